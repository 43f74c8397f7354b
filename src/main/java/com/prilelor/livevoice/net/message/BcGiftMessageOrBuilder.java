/*
 * Declares read-only accessors for a gift broadcast message. It names both the sending and
 * receiving NtUser and nests the given NtGift, a BcScope and an NTUrl for the "new" background
 * image. The message also has lucky-gift data (a flag, reward diamonds as a long, reward times and
 * an icon URL), a gift tab id, an action string and several icon and background URLs. Each of the
 * five nested messages has a plain getter, an OrBuilder view and a has... check.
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

public interface BcGiftMessageOrBuilder extends j1_2 {
    List findInitializationErrors();

    String getAction();

    i_2 getActionBytes();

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

    int getGiftTabId();

    String getIcon();

    i_2 getIconBytes();

    String getIconV2();

    i_2 getIconV2Bytes();

    int getId();

    String getInitializationErrorString();

    /**
     * luckyGift is a flag, and luckyRewardDiamonds, luckyRewardTimes and luckyRewardIconUrl are
     * separate fields read beside it.
     */
    boolean getLuckyGift();

    /**
     * Reward diamonds come back as a long and reward times as an int.
     */
    long getLuckyRewardDiamonds();

    String getLuckyRewardIconUrl();

    i_2 getLuckyRewardIconUrlBytes();

    int getLuckyRewardTimes();

    /**
     * The "new" background image is a nested NTUrl, not a String as in the other Bc messages.
     * Check hasNewBgImgSupportRtl before using it.
     */
    NTUrl getNewBgImgSupportRtl();

    NTUrlOrBuilder getNewBgImgSupportRtlOrBuilder();

    int getNewCountDown();

    String getNewIcon();

    i_2 getNewIconBytes();

    String getNewRewardIcon();

    i_2 getNewRewardIconBytes();

    /**
     * getNtGiftGive and getNtGiftGiveOrBuilder read the same nested NtGift field.
     */
    NtGift getNtGiftGive();

    NtGiftOrBuilder getNtGiftGiveOrBuilder();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    String getRoomId();

    i_2 getRoomIdBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    /**
     * toUser and fromUser are separate nested NtUser fields, each with its own has... check.
     */
    NtUser getToUser();

    NtUserOrBuilder getToUserOrBuilder();

    int getType();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    /**
     * hasFromUser, hasNewBgImgSupportRtl, hasNtGiftGive, hasScope and hasToUser each report
     * whether one nested message is present.
     */
    boolean hasFromUser();

    boolean hasNewBgImgSupportRtl();

    boolean hasNtGiftGive();

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    boolean hasScope();

    boolean hasToUser();

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
