/*
 * Presents a room game response for both the protobuf message and its builder. Scalar fields give
 * the room, game, state, sequence id, the admin and pop flags, and a maintenance text. Four nested
 * messages carry wheel info, wheel config, the player list and the game result, and each has its
 * own has-check.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public interface RmGameResponseOrBuilder extends j1_2 {
    /**
     * Boolean getters have no has-method, so false and unset look the same.
     */
    boolean getAdmin();

    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    d1_2 getDefaultInstanceForType();

    @Override
    g1_2 getDefaultInstanceForType_2();

    @Override
    o_2.b_2 getDescriptorForType();

    @Override
    Object getField(o_2.g_2 field);

    int getGameId();

    GameWheelInfo getGameWheelInfo();

    GameWheelInfoOrBuilder getGameWheelInfoOrBuilder();

    String getInitializationErrorString();

    String getMaintainMsg();

    i_2 getMaintainMsgBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    GmInRoomPlayerListResponse getPlayerList();

    GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder();

    boolean getPop();

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    /**
     * Returns the default RoomGameResult when unset, never null, so hasResult decides whether a
     * result is really present.
     */
    RoomGameResult getResult();

    RoomGameResultOrBuilder getResultOrBuilder();

    String getRoomId();

    i_2 getRoomIdBytes();

    long getSeqId();

    int getState();

    @Override
    o2_2 getUnknownFields();

    GameWheelConfig getWheelConfig();

    GameWheelConfigOrBuilder getWheelConfigOrBuilder();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasGameWheelInfo();

    boolean hasOneof(o_2.l_2 oneof);

    boolean hasPlayerList();

    boolean hasResult();

    boolean hasWheelConfig();

    @Override
    boolean isInitialized();
}
