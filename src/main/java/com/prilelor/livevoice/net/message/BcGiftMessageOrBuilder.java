/*
 * Declares read-only accessors for a gift broadcast message. It names both the sending and
 * receiving NtUser and nests the given NtGift, a BcScope and an NTUrl for the "new" background
 * image. The message also has lucky-gift data (a flag, reward diamonds as a long, reward times and
 * an icon URL), a gift tab id, an action string and several icon and background URLs. Each of the
 * five nested messages has a plain getter, an OrBuilder view and a has... check.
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

public interface BcGiftMessageOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    String getAction();

    ByteString getActionBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    String getBgImg();

    ByteString getBgImgBytes();

    String getBgImgV2();

    ByteString getBgImgV2Bytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    int getGiftTabId();

    String getIcon();

    ByteString getIconBytes();

    String getIconV2();

    ByteString getIconV2Bytes();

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
    int getLuckyRewardDiamonds();

    String getLuckyRewardIconUrl();

    ByteString getLuckyRewardIconUrlBytes();

    int getLuckyRewardTimes();

    /**
     * The "new" background image is a nested NTUrl, not a String as in the other Bc messages.
     * Check hasNewBgImgSupportRtl before using it.
     */
    NTUrl getNewBgImgSupportRtl();

    NTUrlOrBuilder getNewBgImgSupportRtlOrBuilder();

    int getNewCountDown();

    String getNewIcon();

    ByteString getNewIconBytes();

    String getNewRewardIcon();

    ByteString getNewRewardIconBytes();

    /**
     * getNtGiftGive and getNtGiftGiveOrBuilder read the same nested NtGift field.
     */
    NtGift getNtGiftGive();

    NtGiftOrBuilder getNtGiftGiveOrBuilder();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    String getRoomId();

    ByteString getRoomIdBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    /**
     * toUser and fromUser are separate nested NtUser fields, each with its own has... check.
     */
    NtUser getToUser();

    NtUserOrBuilder getToUserOrBuilder();

    int getType();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * hasFromUser, hasNewBgImgSupportRtl, hasNtGiftGive, hasScope and hasToUser each report
     * whether one nested message is present.
     */
    boolean hasFromUser();

    boolean hasNewBgImgSupportRtl();

    boolean hasNtGiftGive();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    boolean hasScope();

    boolean hasToUser();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
