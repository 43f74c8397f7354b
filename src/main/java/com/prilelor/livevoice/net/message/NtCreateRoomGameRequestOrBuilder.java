/*
 * Read-only view of a request to create a game in a room. The game is given as an int id, the item
 * id and room id as strings, and a boolean marks whether the requester joins the game itself.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtCreateRoomGameRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    int getGameId();

    String getInitializationErrorString();

    String getItemId();

    com.google.protobuf.ByteString getItemIdBytes();

    /**
     * No presence method exists, so false covers both an explicit no and a field that was never
     * set.
     */
    boolean getJoinSelf();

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
