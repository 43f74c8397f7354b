package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.s;
import java.util.List;

/**
 * Reply to a voice room join. Scalars left at zero, false or empty are left out of the serialized
 * size, and so are sub-messages left null. A reader therefore cannot tell them apart from values
 * that were never set.
 */
public final class NtVoiceRoomJoinResponse extends s implements NtVoiceRoomJoinResponseOrBuilder {
    /**
     * Payload byte counts of the three packed int lists, filled in by getSerializedSize. The value
     * -1 means not yet computed.
     */
    private int ctrlsMemoizedSerializedSize = -1;
    private int preloadGameIdsMemoizedSerializedSize = -1;
    private int backStoreGameIdsMemoizedSerializedSize = -1;
    /**
     * Each of these string fields holds whichever form, String or ByteString, was last requested.
     * They are volatile so that a swapped reference is seen by other threads.
     */
    private volatile Object roomAccount_;
    private volatile Object roomToken_;
    private int numericAccount_;
    private volatile Object systemMessage_;
    private LazyStringList blockedUids_;
    private LazyStringList banUids_;
    private LazyStringList todayFreeGiftIds_;
    private LazyStringList giftTabs_;
    private List<Integer> ctrls_;
    private List<NtRoomTopContributor> topContributors_;
    private volatile Object officialMessage_;
    private long joinTime_;
    private boolean isGuest_;
    private boolean isGifted_;
    private List<NtGiftTab> giftTab_;
    private boolean showMoment_;
    private int provider_;
    private int review_;
    private int roomBroadcastMode_;
    private int bcBroadcastMode_;
    private boolean comboSwitch_;
    private int openGameId_;
    private List<Integer> preloadGameIds_;
    private List<Integer> backStoreGameIds_;
    private boolean isDisplayImageChat_;
    private boolean isOpenPK_;
    private boolean isOpenCalculator_;
    private volatile Object responseCs_;
    private int sgpgs_;
    private volatile Object providerId_;
    private volatile Object providerSg_;
    private volatile Object roomInfoReportAction_;
    private volatile Object roomExtReportAction_;
    private volatile Object quitRoomReportAction_;
    private RmAgoraGameResponse rmAgoraGameResponse_;
    private RmGameResponse rmGameResponse_;
    private NtGameInRoomResponse gameInRoomResponse_;
    private NtGiftGuide giftGuide_;
    private NtRoomAcInfo acInfo_;
    private NtRoomGiftRankMessage giftRankMessage_;
    private NtItem dailyGiftItem_;
    private NtRide ride_;
    private NtLuckyRecharge luckyRecharge_;
    private NtVoiceRoomAlert alert_;
    private NtVoiceRoomUser me_;
    private NtVoiceRoom room_;

    @Override
    public int getTodayFreeGiftIdsCount() {
        return todayFreeGiftIds_.size();
    }
    @Override
    public String getTodayFreeGiftIds(int index) {
        return todayFreeGiftIds_.get(index);
    }

    @Override
    public ByteString getTodayFreeGiftIdsBytes(int index) {
        return todayFreeGiftIds_.getByteString(index);
    }
    @Override
    public boolean hasAlert() {
        // Presence depends only on the null check. The message getters return a default instance
        // rather than null.
        return alert_ != null;
    }
    @Override
    public NtLuckyRecharge getLuckyRecharge() {
        // Never returns null: a null luckyRecharge_ reads as the default instance. The result
        // alone cannot show whether the value was set.
        return luckyRecharge_ == null ? NtLuckyRecharge.getDefaultInstance() : luckyRecharge_;
    }

    @Override
    public NtLuckyRechargeOrBuilder getLuckyRechargeOrBuilder() {
        // The message itself serves as its read-only view.
        return getLuckyRecharge();
    }

    @Override
    public NtRide getRide() {
        return ride_ == null ? NtRide.getDefaultInstance() : ride_;
    }

    @Override
    public NtRideOrBuilder getRideOrBuilder() {
        return getRide();
    }

    @Override
    public boolean hasDailyGiftItem() {
        return dailyGiftItem_ != null;
    }
    @Override
    public List<NtRoomTopContributor> getTopContributorsList() {
        // Returns the backing list itself rather than a copy, so callers share it with this
        // message.
        return topContributors_;
    }

    @Override
    public List<? extends NtRoomTopContributorOrBuilder>
            getTopContributorsOrBuilderList() {
        // Returns the same list as getTopContributorsList, typed with the wider element type.
        return topContributors_;
    }
    @Override
    public int getTopContributorsCount() {
        return topContributors_.size();
    }
    @Override
    public NtRoomTopContributor getTopContributors(int index) {
        return topContributors_.get(index);
    }

    @Override
    public NtRoomTopContributorOrBuilder getTopContributorsOrBuilder(int index) {
        // Returns the same element as getTopContributors; the message itself serves as its view.
        return topContributors_.get(index);
    }

    @Override
    public boolean hasAcInfo() {
        return acInfo_ != null;
    }

    @Override
    public boolean hasGiftGuide() {
        return giftGuide_ != null;
    }

    @Override
    public List<Integer> getPreloadGameIdsList() {
        return preloadGameIds_;
    }
    @Override
    public int getPreloadGameIdsCount() {
        return preloadGameIds_.size();
    }
    @Override
    public int getPreloadGameIds(int index) {
        // Unboxes the stored Integer. An out-of-range index fails as List.get does.
        return preloadGameIds_.get(index);
    }
    @Override
    public RmGameResponse getRmGameResponse() {
        return rmGameResponse_ == null ? RmGameResponse.getDefaultInstance() : rmGameResponse_;
    }

    @Override
    public RmGameResponseOrBuilder getRmGameResponseOrBuilder() {
        return getRmGameResponse();
    }

    @Override
    public RmAgoraGameResponse getRmAgoraGameResponse() {
        return rmAgoraGameResponse_ == null ? RmAgoraGameResponse.getDefaultInstance() : rmAgoraGameResponse_;
    }

    @Override
    public RmAgoraGameResponseOrBuilder getRmAgoraGameResponseOrBuilder() {
        return getRmAgoraGameResponse();
    }

    @Override
    public String getResponseCs() {
        // responseCs_ holds either a String or a ByteString, and it must never be null. Reading
        // the String form swaps the field to it, so the next String read skips the UTF-8 decode.
        Object ref = responseCs_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            responseCs_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getResponseCsBytes() {
        // This is the reverse swap: it caches the UTF-8 encoding in place of the String. If calls
        // alternate between the two getters, each call converts again.
        Object ref = responseCs_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            // Once this assignment runs, getResponseCs has to decode again on its next call.
            responseCs_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getSgpgs() {
        return sgpgs_;
    }

    @Override
    public String getProviderId() {
        Object ref = providerId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            providerId_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getProviderIdBytes() {
        Object ref = providerId_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            providerId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getProviderSg() {
        Object ref = providerSg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            providerSg_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getProviderSgBytes() {
        Object ref = providerSg_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            providerSg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getRoomAccount() {
        Object ref = roomAccount_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomAccount_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRoomAccountBytes() {
        Object ref = roomAccount_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            roomAccount_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getRoomToken() {
        Object ref = roomToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomToken_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRoomTokenBytes() {
        Object ref = roomToken_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            roomToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public NtVoiceRoom getRoom() {
        return room_ == null ? NtVoiceRoom.getDefaultInstance() : room_;
    }

    @Override
    public NtVoiceRoomOrBuilder getRoomOrBuilder() {
        return getRoom();
    }

    @Override
    public int getNumericAccount() {
        return numericAccount_;
    }

    @Override
    public NtVoiceRoomUser getMe() {
        return me_ == null ? NtVoiceRoomUser.getDefaultInstance() : me_;
    }

    @Override
    public NtVoiceRoomUserOrBuilder getMeOrBuilder() {
        return getMe();
    }

    @Override
    public String getSystemMessage() {
        Object ref = systemMessage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            systemMessage_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getSystemMessageBytes() {
        Object ref = systemMessage_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            systemMessage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getOfficialMessage() {
        Object ref = officialMessage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            officialMessage_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getOfficialMessageBytes() {
        Object ref = officialMessage_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            officialMessage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getJoinTime() {
        return joinTime_;
    }

    @Override
    public boolean getShowMoment() {
        return showMoment_;
    }

    @Override
    public int getProvider() {
        return provider_;
    }

    @Override
    public int getReview() {
        return review_;
    }

    @Override
    public int getRoomBroadcastMode() {
        return roomBroadcastMode_;
    }

    @Override
    public boolean hasGameInRoomResponse() {
        return gameInRoomResponse_ != null;
    }

    @Override
    public int getOpenGameId() {
        return openGameId_;
    }

    @Override
    public boolean getIsOpenPK() {
        return isOpenPK_;
    }

    @Override
    public boolean getIsOpenCalculator() {
        return isOpenCalculator_;
    }

    @Override
    public String getRoomInfoReportAction() {
        Object ref = roomInfoReportAction_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomInfoReportAction_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRoomInfoReportActionBytes() {
        Object ref = roomInfoReportAction_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            roomInfoReportAction_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getRoomExtReportAction() {
        Object ref = roomExtReportAction_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomExtReportAction_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRoomExtReportActionBytes() {
        Object ref = roomExtReportAction_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            roomExtReportAction_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getQuitRoomReportAction() {
        Object ref = quitRoomReportAction_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            quitRoomReportAction_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getQuitRoomReportActionBytes() {
        Object ref = quitRoomReportAction_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            quitRoomReportAction_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<NtVoiceRoomJoinResponse> getParserForType() {
        // Every instance shares the same parser.
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first computation; -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Calling getRoomAccountBytes first leaves roomAccount_ holding a ByteString. The
        // emptiness test therefore runs on the UTF-8 bytes, and computeStringSize receives the
        // already converted form. An empty string is the default value and is not counted.
        if (!getRoomAccountBytes().isEmpty()) {
            size += s.computeStringSize(2, roomAccount_);
        }
        if (!getRoomTokenBytes().isEmpty()) {
            size += s.computeStringSize(3, roomToken_);
        }
        // Sub-messages are counted only while their field is non-null. The default instance
        // returned by getRoom for a null room_ never adds bytes.
        if (room_ != null) {
            size += CodedOutputStream
                    .E(4, getRoom());
        }
        if (numericAccount_ != 0) {
            size += CodedOutputStream
                    .Q(5, numericAccount_);
        }
        if (me_ != null) {
            size += CodedOutputStream
                    .E(6, getMe());
        }
        // Same emptiness rule as roomAccount_, applied to field 7.
        if (!getSystemMessageBytes().isEmpty()) {
            size += s.computeStringSize(7, systemMessage_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < blockedUids_.size(); i++) {
                dataSize += s
                        .computeStringSizeNoTag(blockedUids_.getRaw(i));
            }
            size += dataSize;
            // The 1 is the tag cost per element: each string is written with its own one-byte tag,
            // followed by its length-prefixed UTF-8 data. For example, "ab" and "cde" give (1+2) +
            // (1+3) + 2 tags = 9 bytes. An empty list adds 0.
            size += 1 * getBlockedUidsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < banUids_.size(); i++) {
                dataSize += s
                        .computeStringSizeNoTag(banUids_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getBanUidsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < todayFreeGiftIds_.size(); i++) {
                dataSize += s
                        .computeStringSizeNoTag(todayFreeGiftIds_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getTodayFreeGiftIdsList().size();
        }
        if (alert_ != null) {
            size += CodedOutputStream
                    .E(11, getAlert());
        }
        if (luckyRecharge_ != null) {
            size += CodedOutputStream
                    .E(12, getLuckyRecharge());
        }
        if (ride_ != null) {
            size += CodedOutputStream
                    .E(13, getRide());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < giftTabs_.size(); i++) {
                dataSize += s
                        .computeStringSizeNoTag(giftTabs_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getGiftTabsList().size();
        }
        if (dailyGiftItem_ != null) {
            size += CodedOutputStream
                    .E(15, getDailyGiftItem());
        }
        if (giftRankMessage_ != null) {
            size += CodedOutputStream
                    .E(16, getGiftRankMessage());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < ctrls_.size(); i++) {
                dataSize += CodedOutputStream
                        .w(ctrls_.get(i));
            }
            size += dataSize;
            if (!getCtrlsList().isEmpty()) {
                // The 2 is the tag of field 17 with the length-delimited wire type: (17 << 3) | 2
                // = 138, which is above 127 and so takes two varint bytes. An empty list adds
                // nothing at all, not even the tag or the length prefix.
                size += 2;
                size += CodedOutputStream.w(dataSize);
            }
            // Records only the packed payload length, without the tag or the length prefix. It
            // stays -1 until a call to getSerializedSize gets past the cache check, and later
            // calls return early without updating it.
            ctrlsMemoizedSerializedSize = dataSize;
        }
        // Repeated messages are not packed. Every element carries its own tag, so an empty list
        // adds nothing.
        for (int i = 0; i < topContributors_.size(); i++) {
            size += CodedOutputStream
                    .E(18, topContributors_.get(i));
        }
        // Same emptiness rule, applied to field 19.
        if (!getOfficialMessageBytes().isEmpty()) {
            size += s.computeStringSize(19, officialMessage_);
        }
        if (acInfo_ != null) {
            size += CodedOutputStream
                    .E(20, getAcInfo());
        }
        // Zero is the default and is omitted. False booleans and zero ints below follow the same
        // rule, so on the wire they look the same as unset.
        if (joinTime_ != 0L) {
            size += CodedOutputStream
                    .x(21, joinTime_);
        }
        if (isGuest_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(22, isGuest_);
        }
        if (giftGuide_ != null) {
            size += CodedOutputStream
                    .E(23, getGiftGuide());
        }
        if (isGifted_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(24, isGifted_);
        }
        for (int i = 0; i < giftTab_.size(); i++) {
            size += CodedOutputStream
                    .E(25, giftTab_.get(i));
        }
        if (showMoment_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(26, showMoment_);
        }
        if (provider_ != 0) {
            size += CodedOutputStream
                    .v(27, provider_);
        }
        if (review_ != 0) {
            size += CodedOutputStream
                    .v(28, review_);
        }
        if (roomBroadcastMode_ != 0) {
            size += CodedOutputStream
                    .v(29, roomBroadcastMode_);
        }
        if (bcBroadcastMode_ != 0) {
            size += CodedOutputStream
                    .v(30, bcBroadcastMode_);
        }
        if (comboSwitch_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(31, comboSwitch_);
        }
        if (gameInRoomResponse_ != null) {
            size += CodedOutputStream
                    .E(33, getGameInRoomResponse());
        }
        if (openGameId_ != 0) {
            size += CodedOutputStream
                    .v(34, openGameId_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < preloadGameIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .w(preloadGameIds_.get(i));
            }
            size += dataSize;
            if (!getPreloadGameIdsList().isEmpty()) {
                // Same two-byte tag rule for field 35: (35 << 3) | 2 = 282. An empty list is
                // skipped entirely.
                size += 2;
                size += CodedOutputStream.w(dataSize);
            }
            preloadGameIdsMemoizedSerializedSize = dataSize;
        }
        {
            int dataSize = 0;
            for (int i = 0; i < backStoreGameIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .w(backStoreGameIds_.get(i));
            }
            size += dataSize;
            if (!getBackStoreGameIdsList().isEmpty()) {
                // Field 36 gives (36 << 3) | 2 = 290, which also needs two bytes. An empty list is
                // skipped entirely.
                size += 2;
                size += CodedOutputStream.w(dataSize);
            }
            backStoreGameIdsMemoizedSerializedSize = dataSize;
        }
        if (isDisplayImageChat_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(37, isDisplayImageChat_);
        }
        if (rmGameResponse_ != null) {
            size += CodedOutputStream
                    .E(38, getRmGameResponse());
        }
        if (rmAgoraGameResponse_ != null) {
            size += CodedOutputStream
                    .E(39, getRmAgoraGameResponse());
        }
        if (isOpenPK_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(40, isOpenPK_);
        }
        if (isOpenCalculator_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(41, isOpenCalculator_);
        }
        // Fields 42 to 48 use the same emptiness test. Each call also leaves its field in
        // ByteString form.
        if (!getResponseCsBytes().isEmpty()) {
            size += s.computeStringSize(42, responseCs_);
        }
        if (sgpgs_ != 0) {
            size += CodedOutputStream
                    .v(43, sgpgs_);
        }
        if (!getProviderIdBytes().isEmpty()) {
            size += s.computeStringSize(44, providerId_);
        }
        if (!getProviderSgBytes().isEmpty()) {
            size += s.computeStringSize(45, providerSg_);
        }
        if (!getRoomInfoReportActionBytes().isEmpty()) {
            size += s.computeStringSize(46, roomInfoReportAction_);
        }
        if (!getRoomExtReportActionBytes().isEmpty()) {
            size += s.computeStringSize(47, roomExtReportAction_);
        }
        if (!getQuitRoomReportActionBytes().isEmpty()) {
            size += s.computeStringSize(48, quitRoomReportAction_);
        }
        // Nothing here resets the cache. If a field changed after the first call, later calls
        // would still return this stale total.
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always returns the empty set, so unknown fields never add to getSerializedSize.
        return UnknownFieldSet.getDefaultInstance();
    }

}
