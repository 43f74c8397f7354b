/*
 * Read-only view of an image-and-text chat message, made of a message text, two background URLs,
 * an int text color and an optional nested NtAppAction. Each string also has a ByteString form.
 * Only the action has a presence check, so the strings and the color cannot be told from their
 * defaults through the typed getters.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmImageTextChatOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    /**
     * Check hasAction first when an unset action must be handled apart from an empty one.
     */
    NtAppAction getAction();

    NtAppActionOrBuilder getActionOrBuilder();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    String getBackgroundUrl();

    String getBackgroundUrl2();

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

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    /**
     * Plain int, with no presence check and no enum form.
     */
    int getTextColor();

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
