/*
 * Read-only view of a request to clear a room's chat, whose only own field is the room id; the
 * remaining methods are the generic descriptor-based accessors that every message view here
 * declares.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtClearRoomChatRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * No hasRoomId is declared, so this view can't report whether the id was ever set, only what
     * it currently holds.
     */
    String getRoomId();

    com.google.protobuf.ByteString getRoomIdBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
