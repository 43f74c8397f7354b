/*
 * Read-only accessors shared by a wheel-game state protobuf message and its builder. It joins int
 * counters (cool-down time, live and total player counts), a repeated RoomGamePlayerInfo list,
 * three RoomGameItem sub-messages for cost, award and win, a page config and a WheelGiftBox. Each
 * single sub-message pairs a has-method for presence with an OrBuilder getter. The player list
 * offers list, indexed and count access.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GameWheelInfoOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    /**
     * The award, cost and win items share the RoomGameItem type and differ only by field, so each
     * has its own has-method to test presence.
     */
    RoomGameItem getAwardItem();

    RoomGameItemOrBuilder getAwardItemOrBuilder();

    int getCoolDownTime();

    RoomGameItem getCostItem();

    RoomGameItemOrBuilder getCostItemOrBuilder();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    GameWheelPageConfig getGameWheelPageConfig();

    GameWheelPageConfigOrBuilder getGameWheelPageConfigOrBuilder();

    String getInitializationErrorString();

    int getLivePlayerNum();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    RoomGamePlayerInfo getPlayers(int i);

    int getPlayersCount();

    List<RoomGamePlayerInfo> getPlayersList();

    /**
     * Indexed reads need 0 <= i < getPlayersCount(); the OrBuilder form gives a read-only view of
     * the player without building it.
     */
    RoomGamePlayerInfoOrBuilder getPlayersOrBuilder(int i);

    List<? extends RoomGamePlayerInfoOrBuilder> getPlayersOrBuilderList();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    int getTotalPlayerNum();

    @Override
    UnknownFieldSet getUnknownFields();

    WheelGiftBox getWheelGiftBox();

    WheelGiftBoxOrBuilder getWheelGiftBoxOrBuilder();

    RoomGameItem getWinItem();

    RoomGameItemOrBuilder getWinItemOrBuilder();

    boolean hasAwardItem();

    boolean hasCostItem();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasGameWheelPageConfig();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasWheelGiftBox();

    boolean hasWinItem();

    @Override
    boolean isInitialized();
}
