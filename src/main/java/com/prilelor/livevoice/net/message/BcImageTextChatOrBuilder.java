/*
 * Declares the read-only accessors for BcImageTextChat messages: a text message with an
 * NtAppAction, two background URLs and a text colour, readable from the message or its builder. It
 * has no fromUser or scope field, so the action is its only nested message.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcImageTextChatOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    NtAppAction getAction();

    NtAppActionOrBuilder getActionOrBuilder();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    /**
     * getBackgroundUrl and getBackgroundUrl2 are independent fields, and each has its own UTF-8
     * ByteString twin.
     */
    ByteString getBackgroundUrl2Bytes();

    ByteString getBackgroundUrlBytes();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    String getMessage();

    ByteString getMessageBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    String getBackgroundUrl();

    String getBackgroundUrl2();

    /**
     * A plain int with no presence check, so an unset colour reads as 0.
     */
    int getTextColor();
}
