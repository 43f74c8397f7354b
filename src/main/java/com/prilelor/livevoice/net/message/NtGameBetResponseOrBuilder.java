/*
 * Declares read access to a bet response: the GameId enum, a game room id, an area id, and three
 * money figures for bet money, bet total money and user wallet money.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameBetResponseOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    int getAreaId();

    /**
     * All three money figures are ints, so each is limited to Integer.MAX_VALUE, and all read zero
     * when unset.
     */
    int getBetMoney();

    int getBetTotalMoney();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    GameId getGameId();

    int getGameIdValue();

    String getGameRoomId();

    com.google.protobuf.i_2 getGameRoomIdBytes();

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    /**
     * The getter name is spelled getUserWalletMoneny, and callers must use it exactly as spelled.
     */
    int getUserWalletMoneny();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
