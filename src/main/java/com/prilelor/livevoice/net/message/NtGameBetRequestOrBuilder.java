/*
 * Declares read access to a bet request: the GameId enum, a game room id, a long round id, an int
 * area id and an int money amount.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameBetRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    int getAreaId();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    /**
     * getGameIdValue returns the raw number behind the enum, and it can be read even for ids that
     * GameId does not list.
     */
    GameId getGameId();

    int getGameIdValue();

    String getGameRoomId();

    com.google.protobuf.ByteString getGameRoomIdBytes();

    String getInitializationErrorString();

    /**
     * The amount is an int, so a bet cannot exceed Integer.MAX_VALUE. The round id below is a long
     * and has the wider range.
     */
    int getMoney();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    long getRoundId();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
