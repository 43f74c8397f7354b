/*
 * Read-only view of a message that carries an action type, a game id and three nested messages: a
 * game config, game info and an in-room player list. Each nested field has a has-method for
 * presence, a getter for the message and an OrBuilder getter for reading it from either a message
 * or a builder.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmAgoraGameResponseOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    /**
     * Plain int fields have no has-method, so a zero value cannot be told apart from an unset one.
     */
    int getActionType();

    AgoraGameConfig getAgoraGameConfig();

    AgoraGameConfigOrBuilder getAgoraGameConfigOrBuilder();

    AgoraGameInfo getAgoraGameInfo();

    AgoraGameInfoOrBuilder getAgoraGameInfoOrBuilder();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    int getGameId();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    GmInRoomPlayerListResponse getPlayerList();

    GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * Check these before relying on the matching getter to tell an absent nested message from a
     * present one.
     */
    boolean hasAgoraGameConfig();

    boolean hasAgoraGameInfo();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasPlayerList();

    @Override
    boolean isInitialized();
}
