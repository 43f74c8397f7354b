/*
 * Declares read-only accessors for a game launch configuration: app id and channel, user and room
 * ids, code, language, currency icon, game mode, scene mode and gsp. Every String field has a
 * ...Bytes twin returning ByteString. No typed getter here reads a repeated or nested field, so only the
 * generic getRepeatedField and getRepeatedFieldCount reach lists by descriptor.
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

public interface BaiShunGameConfigOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    String getAppChannel();

    ByteString getAppChannelBytes();

    /**
     * getAppId returns a long while gsp and sceneMode are int, so an app id may exceed the int
     * range.
     */
    long getAppId();

    String getCode();

    ByteString getCodeBytes();

    String getCurrencyIcon();

    ByteString getCurrencyIconBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getGameMode();

    ByteString getGameModeBytes();

    int getGsp();

    String getInitializationErrorString();

    String getLanguage();

    ByteString getLanguageBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    String getRoomId();

    ByteString getRoomIdBytes();

    /**
     * sceneMode is a raw int and gameMode a String; neither has an enum accessor here.
     */
    int getSceneMode();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    String getUserId();

    ByteString getUserIdBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
