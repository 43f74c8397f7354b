/*
 * Declares read-only accessors for a game broadcast message. It carries ids, an int type and
 * actionType, the game id, icon and reward data, a message text, and several V2 and "new" image
 * fields. Three booleans (closeFloatingScreen, closeNotice, visibleGameUser) describe what the
 * receiver shows or hides. Its only nested message is the sending NtUser, so hasFromUser is the
 * only field-specific presence check. Unlike BcGameUserWinMoney, it has no scope or nested action.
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

public interface BcGameBroadcastOrBuilder extends j1_2 {
    List findInitializationErrors();

    /**
     * actionType is a plain int, separate from the int type field.
     */
    int getActionType();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    String getBgImgV2();

    i_2 getBgImgV2Bytes();

    boolean getCloseFloatingScreen();

    boolean getCloseNotice();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    String getEndIcon();

    i_2 getEndIconBytes();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getGameIcon();

    i_2 getGameIconBytes();

    /**
     * gameId is a raw int here, while BcGameUserWinMoney and BcGameWinNotice read it as a GameId
     * enum.
     */
    int getGameId();

    String getIconV2();

    i_2 getIconV2Bytes();

    int getId();

    String getInitializationErrorString();

    String getMessage();

    i_2 getMessageBytes();

    String getNewBgImg();

    i_2 getNewBgImgBytes();

    int getNewCountDown();

    String getNewIcon();

    i_2 getNewIconBytes();

    String getNewRewardIcon();

    i_2 getNewRewardIconBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    String getRewardIcon();

    i_2 getRewardIconBytes();

    /**
     * rewardNum is an int count that sits beside the rewardIcon URL.
     */
    int getRewardNum();

    String getRoomId();

    i_2 getRoomIdBytes();

    int getType();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    /**
     * visibleGameUser is a plain boolean, so an unset value reads the same as false.
     */
    boolean getVisibleGameUser();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
