/*
 * Read-only view of a request that closes a game inside a room, identified by an int game id and a
 * string room id, with the usual reflective accessors shared by message and builder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtCloseRoomGameRequestOrBuilder extends com.google.protobuf.j1_2 {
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

    /**
     * No hasGameId is declared, so a game id of 0 looks the same whether it was set to 0 or never
     * set.
     */
    int getGameId();

    String getInitializationErrorString();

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
