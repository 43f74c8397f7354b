/*
 * Declares read-only accessors for a game configuration message. It covers the loading screen
 * (logo and background URLs, background colour, height and minimum loading time), the game
 * background URL and height, a front-loading flag and a repeated list of integer fees. Each typed
 * getter reads one field. The descriptor-based methods (getField, hasField, getRepeatedField,
 * getRepeatedFieldCount) reach the same data through a Descriptors.FieldDescriptor descriptor, so generic code can
 * walk the message without knowing these names.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public interface AgoraGameConfigOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    /**
     * Declared apart from getDefaultInstanceForType because it overrides the MessageLiteOrBuilder method, which
     * returns MessageLite rather than Message.
     */

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    /**
     * getFees(index), getFeesCount and getFeesList read one repeated int field, so a valid index
     * runs from 0 to getFeesCount() minus one.
     */
    int getFees(int index);

    int getFeesCount();

    List<Integer> getFeesList();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean getFrontLoading();

    String getGameBGUrl();

    ByteString getGameBGUrlBytes();

    int getGameHeight();

    String getInitializationErrorString();

    String getLoadingAndSettingBGUrl();

    ByteString getLoadingAndSettingBGUrlBytes();

    int getLoadingBgColor();

    int getLoadingHeight();

    String getLoadingLogoUrl();

    ByteString getLoadingLogoUrlBytes();

    int getMinLoadingTime();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
