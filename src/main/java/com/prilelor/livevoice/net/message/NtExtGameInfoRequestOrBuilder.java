/*
 * Declares read access to a request that holds an int game id and a room id. The room id can be
 * read as a String or in encoded byte form.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtExtGameInfoRequestOrBuilder extends com.google.protobuf.j1_2 {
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
    Object getField(com.google.protobuf.o_2.g_2 field);

    /**
     * The game id is a plain int, not the GameId enum that the bet messages use. An unset id reads
     * as zero, so zero can mean nothing was sent.
     */
    int getGameId();

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    String getRoomId();

    com.google.protobuf.i_2 getRoomIdBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
