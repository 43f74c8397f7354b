/*
 * Declares read access to a bet response: the GameId enum, a game room id, an area id, and three
 * money figures for bet money, bet total money and user wallet money.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameBetResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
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
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    GameId getGameId();

    int getGameIdValue();

    String getGameRoomId();

    com.google.protobuf.ByteString getGameRoomIdBytes();

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    /**
     * The getter name is spelled getUserWalletMoneny, and callers must use it exactly as spelled.
     */
    int getUserWalletMoneny();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
