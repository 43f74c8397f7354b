/*
 * Declares read access to a bet request: the GameId enum, a game room id, a long round id, an int
 * area id and an int money amount.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameBetRequestOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    int getAreaId();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    /**
     * getGameIdValue returns the raw number behind the enum, and it can be read even for ids that
     * GameId does not list.
     */
    GameId getGameId();

    int getGameIdValue();

    String getGameRoomId();

    com.google.protobuf.i_2 getGameRoomIdBytes();

    String getInitializationErrorString();

    /**
     * The amount is an int, so a bet cannot exceed Integer.MAX_VALUE. The round id below is a long
     * and has the wider range.
     */
    int getMoney();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    long getRoundId();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
