/*
 * Presents a room game response for both the protobuf message and its builder. Scalar fields give
 * the room, game, state, sequence id, the admin and pop flags, and a maintenance text. Four nested
 * messages carry wheel info, wheel config, the player list and the game result, and each has its
 * own has-check.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public interface RmGameResponseOrBuilder extends MessageOrBuilder {
    /**
     * Boolean getters have no has-method, so false and unset look the same.
     */
    boolean getAdmin();

    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    int getGameId();

    GameWheelInfo getGameWheelInfo();

    GameWheelInfoOrBuilder getGameWheelInfoOrBuilder();

    String getInitializationErrorString();

    String getMaintainMsg();

    ByteString getMaintainMsgBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    GmInRoomPlayerListResponse getPlayerList();

    GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder();

    boolean getPop();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    /**
     * Returns the default RoomGameResult when unset, never null, so hasResult decides whether a
     * result is really present.
     */
    RoomGameResult getResult();

    RoomGameResultOrBuilder getResultOrBuilder();

    String getRoomId();

    ByteString getRoomIdBytes();

    long getSeqId();

    int getState();

    @Override
    UnknownFieldSet getUnknownFields();

    GameWheelConfig getWheelConfig();

    GameWheelConfigOrBuilder getWheelConfigOrBuilder();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasGameWheelInfo();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasPlayerList();

    boolean hasResult();

    boolean hasWheelConfig();

    @Override
    boolean isInitialized();
}
