/*
 * Read-only view of a request to create a game in a room. The game is given as an int id, the item
 * id and room id as strings, and a boolean marks whether the requester joins the game itself.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtCreateRoomGameRequestOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    int getGameId();

    String getInitializationErrorString();

    String getItemId();

    com.google.protobuf.i_2 getItemIdBytes();

    /**
     * No presence method exists, so false covers both an explicit no and a field that was never
     * set.
     */
    boolean getJoinSelf();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getRoomId();

    com.google.protobuf.i_2 getRoomIdBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}
