/*
 * Read-only accessors shared by a protobuf broadcast message and its builder: text fields each
 * with a raw ByteString form, a nested action, two int fields, a repeated list of text color
 * ranges, and the reflective MessageOrBuilder methods redeclared.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcSvipBroadcastOrBuilder extends MessageOrBuilder {

    /**
     * Each string field has a matching Bytes getter that gives its UTF-8 encoding.
     */
    String getAvatar();

    ByteString getAvatarBytes();

    @Override
    Message getDefaultInstanceForType();

    String getDesc();

    ByteString getDescBytes();

    NtAppAction getAction();

    NtAppActionOrBuilder getActionOrBuilder();

    /**
     * Tells whether the action field is set; check it before relying on getAction.
     */
    boolean hasAction();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    String getName();

    ByteString getNameBytes();

    int getStayTime();

    int getSvipLevel();

    String getSvipUrl();

    ByteString getSvipUrlBytes();

    /**
     * Valid indexes run from zero to getRangeListCount() minus one.
     */
    TextColorRange getRangeList(int index);

    int getRangeListCount();

    List<TextColorRange> getRangeListList();

    /**
     * OrBuilder views let callers read list elements without building them.
     */
    TextColorRangeOrBuilder getRangeListOrBuilder(int index);

    List<? extends TextColorRangeOrBuilder> getRangeListOrBuilderList();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    /**
     * Pairs with isInitialized, which reports true when this list is empty.
     */
    List<String> findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();
}
