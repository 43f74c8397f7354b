/*
 * Read-only view of a request that closes a game inside a room, identified by an int game id and a
 * string room id, with the usual reflective accessors shared by message and builder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtCloseRoomGameRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * No hasGameId is declared, so a game id of 0 looks the same whether it was set to 0 or never
     * set.
     */
    int getGameId();

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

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
