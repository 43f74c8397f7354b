/*
 * Declares read-only accessors for a message about a user winning money in a game. The amount
 * comes from getWinMoney as a long. The game is identified by a GameId enum and a game name. The
 * message nests an NtClientAction, the sending NtUser and a BcScope, each with a has... check and
 * an OrBuilder view. It also carries the plain, V2 and "new" background and icon URLs, plus a
 * reward icon. Each String has an i_2 twin through its ...Bytes getter.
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

public interface BcGameUserWinMoneyOrBuilder extends j1_2 {
    List findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    String getBgImg();

    i_2 getBgImgBytes();

    String getBgImgV2();

    i_2 getBgImgV2Bytes();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    /**
     * getGameId and getGameIdValue read one field, as a GameId and as its int number.
     */
    GameId getGameId();

    int getGameIdValue();

    String getGameName();

    i_2 getGameNameBytes();

    String getIcon();

    i_2 getIconBytes();

    String getIconV2();

    i_2 getIconV2Bytes();

    int getId();

    String getInitializationErrorString();

    boolean getMalacca();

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

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    int getType();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    /**
     * winMoney is a long, so amounts beyond the int range fit, unlike the int rewardNum in
     * BcGameBroadcast.
     */
    long getWinMoney();

    /**
     * hasAction, hasFromUser and hasScope separate the three nested messages that were set from
     * those left unset.
     */
    boolean hasAction();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    boolean hasScope();

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
