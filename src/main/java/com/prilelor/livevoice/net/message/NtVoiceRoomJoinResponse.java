package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class NtVoiceRoomJoinResponse extends GeneratedMessageV3 implements NtVoiceRoomJoinResponseOrBuilder {

    /**
     * Fixed at 0 for this generated message class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance: newBuilder() starts from it, and getters of other messages can return
     * it for an unset field of this type.
     */
    private static final NtVoiceRoomJoinResponse DEFAULT_INSTANCE = new NtVoiceRoomJoinResponse();

    private static final Parser<NtVoiceRoomJoinResponse> PARSER =
            new com.google.protobuf.AbstractParser<NtVoiceRoomJoinResponse>() {
                @Override
                public NtVoiceRoomJoinResponse parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // parsePartialFrom does not check initialization; the parseFrom entry points
                    // inherited from AbstractParser run that check after this constructor returns.
                    return new NtVoiceRoomJoinResponse(input, extensionRegistry);
                }
            };

    private int bitField0_;
    private int bitField1_;
    /**
     * Caches the isInitialized result: -1 means not checked yet, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field-number constants must match the tags in the descriptor; changing one makes this class
     * read and write a different wire field. Numbers 1 and 32 are not used by any field here.
     */
    public static final int ROOMACCOUNT_FIELD_NUMBER = 2;
    /**
     * Declared as Object because it can hold either a decoded String or the raw ByteString. It is
     * volatile so a getter on one thread can swap in the decoded form and other threads see it.
     */
    private volatile Object roomAccount_;

    public static final int ROOMTOKEN_FIELD_NUMBER = 3;
    private volatile Object roomToken_;

    public static final int ROOM_FIELD_NUMBER = 4;
    private NtVoiceRoom room_;

    public static final int NUMERICACCOUNT_FIELD_NUMBER = 5;
    private int numericAccount_;

    public static final int ME_FIELD_NUMBER = 6;
    private NtVoiceRoomUser me_;

    public static final int SYSTEMMESSAGE_FIELD_NUMBER = 7;
    private volatile Object systemMessage_;

    public static final int BLOCKEDUIDS_FIELD_NUMBER = 8;
    private LazyStringList blockedUids_;

    public static final int BANUIDS_FIELD_NUMBER = 9;
    private LazyStringList banUids_;

    public static final int TODAYFREEGIFTIDS_FIELD_NUMBER = 10;
    private LazyStringList todayFreeGiftIds_;

    public static final int ALERT_FIELD_NUMBER = 11;
    private NtVoiceRoomAlert alert_;

    public static final int LUCKYRECHARGE_FIELD_NUMBER = 12;
    private NtLuckyRecharge luckyRecharge_;

    public static final int RIDE_FIELD_NUMBER = 13;
    private NtRide ride_;

    public static final int GIFTTABS_FIELD_NUMBER = 14;
    private LazyStringList giftTabs_;

    public static final int DAILYGIFTITEM_FIELD_NUMBER = 15;
    private NtItem dailyGiftItem_;

    public static final int GIFTRANKMESSAGE_FIELD_NUMBER = 16;
    private NtRoomGiftRankMessage giftRankMessage_;

    public static final int CTRLS_FIELD_NUMBER = 17;
    private List<Integer> ctrls_;
    /**
     * Cached byte length of the packed encoding of ctrls_, needed to write the length prefix
     * before the elements; -1 means not computed yet.
     */
    private int ctrlsMemoizedSerializedSize = -1;

    public static final int TOPCONTRIBUTORS_FIELD_NUMBER = 18;
    private List<NtRoomTopContributor> topContributors_;

    public static final int OFFICIALMESSAGE_FIELD_NUMBER = 19;
    private volatile Object officialMessage_;

    public static final int ACINFO_FIELD_NUMBER = 20;
    private NtRoomAcInfo acInfo_;

    public static final int JOINTIME_FIELD_NUMBER = 21;
    private long joinTime_;

    public static final int ISGUEST_FIELD_NUMBER = 22;
    private boolean isGuest_;

    public static final int GIFTGUIDE_FIELD_NUMBER = 23;
    private NtGiftGuide giftGuide_;

    public static final int ISGIFTED_FIELD_NUMBER = 24;
    private boolean isGifted_;

    public static final int GIFTTAB_FIELD_NUMBER = 25;
    private List<NtGiftTab> giftTab_;

    public static final int SHOWMOMENT_FIELD_NUMBER = 26;
    private boolean showMoment_;

    public static final int PROVIDER_FIELD_NUMBER = 27;
    private int provider_;

    public static final int REVIEW_FIELD_NUMBER = 28;
    private int review_;

    public static final int ROOMBROADCASTMODE_FIELD_NUMBER = 29;
    private int roomBroadcastMode_;

    public static final int BCBROADCASTMODE_FIELD_NUMBER = 30;
    private int bcBroadcastMode_;

    public static final int COMBOSWITCH_FIELD_NUMBER = 31;
    private boolean comboSwitch_;

    public static final int GAMEINROOMRESPONSE_FIELD_NUMBER = 33;
    private NtGameInRoomResponse gameInRoomResponse_;

    public static final int OPENGAMEID_FIELD_NUMBER = 34;
    private int openGameId_;

    public static final int PRELOADGAMEIDS_FIELD_NUMBER = 35;
    private List<Integer> preloadGameIds_;
    private int preloadGameIdsMemoizedSerializedSize = -1;

    public static final int BACKSTOREGAMEIDS_FIELD_NUMBER = 36;
    private List<Integer> backStoreGameIds_;
    private int backStoreGameIdsMemoizedSerializedSize = -1;

    public static final int ISDISPLAYIMAGECHAT_FIELD_NUMBER = 37;
    private boolean isDisplayImageChat_;

    public static final int RMGAMERESPONSE_FIELD_NUMBER = 38;
    private RmGameResponse rmGameResponse_;

    public static final int RMAGORAGAMERESPONSE_FIELD_NUMBER = 39;
    private RmAgoraGameResponse rmAgoraGameResponse_;

    public static final int ISOPENPK_FIELD_NUMBER = 40;
    private boolean isOpenPK_;

    public static final int ISOPENCALCULATOR_FIELD_NUMBER = 41;
    private boolean isOpenCalculator_;

    public static final int RESPONSECS_FIELD_NUMBER = 42;
    private volatile Object responseCs_;

    public static final int SGPGS_FIELD_NUMBER = 43;
    private int sgpgs_;

    public static final int PROVIDERID_FIELD_NUMBER = 44;
    private volatile Object providerId_;

    public static final int PROVIDERSG_FIELD_NUMBER = 45;
    private volatile Object providerSg_;

    public static final int ROOMINFOREPORTACTION_FIELD_NUMBER = 46;
    private volatile Object roomInfoReportAction_;

    public static final int ROOMEXTREPORTACTION_FIELD_NUMBER = 47;
    private volatile Object roomExtReportAction_;

    public static final int QUITROOMREPORTACTION_FIELD_NUMBER = 48;
    private volatile Object quitRoomReportAction_;


    public static NtVoiceRoomJoinResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in the outer file class and is shared by every instance of this
        // type.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_descriptor;
    }

    public static Builder newBuilder() {
        // Builders always start from the default instance, so every field begins unset or zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static NtVoiceRoomJoinResponse parseDelimitedFrom(InputStream stream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes. It returns null if the
        // stream is already at its end, and parse errors surface as IOException.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
    }

    public static NtVoiceRoomJoinResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
        // message.
        return PARSER.parseFrom(data);
    }

    public static Parser<NtVoiceRoomJoinResponse> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtVoiceRoomJoinResponse)) {
            // A different class may still be a message of the same type, so the base class decides
            // using its descriptor-driven field comparison instead of returning false.
            return super.equals(obj);
        }
        NtVoiceRoomJoinResponse other = (NtVoiceRoomJoinResponse) obj;

        // Message fields are compared only when present on this instance.
        boolean result = true;
        result = result && getRoomAccount().equals(other.getRoomAccount());
        result = result && getRoomToken().equals(other.getRoomToken());
        // Presence is compared before value, so a message field left unset and one set to its
        // default instance are not equal, even though both getters return the same default.
        result = result && (hasRoom() == other.hasRoom());
        if (hasRoom()) {
            result = result && getRoom().equals(other.getRoom());
        }
        // Scalars, strings and lists have no presence check, so an unset value and an explicit
        // zero, false or empty string compare equal.
        result = result && (getNumericAccount() == other.getNumericAccount());
        result = result && (hasMe() == other.hasMe());
        if (hasMe()) {
            result = result && getMe().equals(other.getMe());
        }
        result = result && getSystemMessage().equals(other.getSystemMessage());
        // List equality is element by element and in order, so the same uids in a different order
        // make the messages unequal.
        result = result && getBlockedUidsList().equals(other.getBlockedUidsList());
        result = result && getBanUidsList().equals(other.getBanUidsList());
        result = result && getTodayFreeGiftIdsList().equals(other.getTodayFreeGiftIdsList());
        result = result && (hasAlert() == other.hasAlert());
        if (hasAlert()) {
            result = result && getAlert().equals(other.getAlert());
        }
        result = result && (hasLuckyRecharge() == other.hasLuckyRecharge());
        if (hasLuckyRecharge()) {
            result = result && getLuckyRecharge().equals(other.getLuckyRecharge());
        }
        result = result && (hasRide() == other.hasRide());
        if (hasRide()) {
            result = result && getRide().equals(other.getRide());
        }
        result = result && getGiftTabsList().equals(other.getGiftTabsList());
        result = result && (hasDailyGiftItem() == other.hasDailyGiftItem());
        if (hasDailyGiftItem()) {
            result = result && getDailyGiftItem().equals(other.getDailyGiftItem());
        }
        result = result && (hasGiftRankMessage() == other.hasGiftRankMessage());
        if (hasGiftRankMessage()) {
            result = result && getGiftRankMessage().equals(other.getGiftRankMessage());
        }
        result = result && getCtrlsList().equals(other.getCtrlsList());
        result = result && getTopContributorsList().equals(other.getTopContributorsList());
        result = result && getOfficialMessage().equals(other.getOfficialMessage());
        result = result && (hasAcInfo() == other.hasAcInfo());
        if (hasAcInfo()) {
            result = result && getAcInfo().equals(other.getAcInfo());
        }
        result = result && (getJoinTime() == other.getJoinTime());
        result = result && (getIsGuest() == other.getIsGuest());
        result = result && (hasGiftGuide() == other.hasGiftGuide());
        if (hasGiftGuide()) {
            result = result && getGiftGuide().equals(other.getGiftGuide());
        }
        result = result && (getIsGifted() == other.getIsGifted());
        result = result && getGiftTabList().equals(other.getGiftTabList());
        result = result && (getShowMoment() == other.getShowMoment());
        result = result && (getProvider() == other.getProvider());
        result = result && (getReview() == other.getReview());
        result = result && (getRoomBroadcastMode() == other.getRoomBroadcastMode());
        result = result && (getBcBroadcastMode() == other.getBcBroadcastMode());
        result = result && (getComboSwitch() == other.getComboSwitch());
        result = result && (hasGameInRoomResponse() == other.hasGameInRoomResponse());
        if (hasGameInRoomResponse()) {
            result = result && getGameInRoomResponse().equals(other.getGameInRoomResponse());
        }
        result = result && (getOpenGameId() == other.getOpenGameId());
        result = result && getPreloadGameIdsList().equals(other.getPreloadGameIdsList());
        result = result && getBackStoreGameIdsList().equals(other.getBackStoreGameIdsList());
        result = result && (getIsDisplayImageChat() == other.getIsDisplayImageChat());
        result = result && (hasRmGameResponse() == other.hasRmGameResponse());
        if (hasRmGameResponse()) {
            result = result && getRmGameResponse().equals(other.getRmGameResponse());
        }
        result = result && (hasRmAgoraGameResponse() == other.hasRmAgoraGameResponse());
        if (hasRmAgoraGameResponse()) {
            result = result && getRmAgoraGameResponse().equals(other.getRmAgoraGameResponse());
        }
        result = result && (getIsOpenPK() == other.getIsOpenPK());
        result = result && (getIsOpenCalculator() == other.getIsOpenCalculator());
        result = result && getResponseCs().equals(other.getResponseCs());
        result = result && (getSgpgs() == other.getSgpgs());
        result = result && getProviderId().equals(other.getProviderId());
        result = result && getProviderSg().equals(other.getProviderSg());
        result = result && getRoomInfoReportAction().equals(other.getRoomInfoReportAction());
        result = result && getRoomExtReportAction().equals(other.getRoomExtReportAction());
        result = result && getQuitRoomReportAction().equals(other.getQuitRoomReportAction());
        return result;
    }

    @Override
    public NtRoomAcInfo getAcInfo() {
        // Never returns null. An unset field yields the shared default instance, so callers must
        // use hasAcInfo() to tell "absent" from "present but empty".
        return acInfo_ == null ? NtRoomAcInfo.getDefaultInstance() : acInfo_;
    }

    @Override
    public NtRoomAcInfoOrBuilder getAcInfoOrBuilder() {
        // An immutable message is its own OrBuilder view, so this returns the same object as
        // getAcInfo().
        return getAcInfo();
    }

    @Override
    public NtVoiceRoomAlert getAlert() {
        // Like getAcInfo, this returns the default alert instead of null when no alert was sent.
        return alert_ == null ? NtVoiceRoomAlert.getDefaultInstance() : alert_;
    }

    @Override
    public NtVoiceRoomAlertOrBuilder getAlertOrBuilder() {
        return getAlert();
    }

    @Override
    public int getBackStoreGameIds(int index) {
        // Elements are stored boxed and unboxed on each call. An index outside 0..count-1 throws
        // IndexOutOfBoundsException.
        return backStoreGameIds_.get(index).intValue();
    }

    @Override
    public int getBackStoreGameIdsCount() {
        return backStoreGameIds_.size();
    }

    @Override
    public List<Integer> getBackStoreGameIdsList() {
        return backStoreGameIds_;
    }

    @Override
    public String getBanUids(int index) {
        // Decodes the entry to a String; an index outside 0..count-1 throws
        // IndexOutOfBoundsException.
        return banUids_.get(index);
    }

    @Override
    public ByteString getBanUidsBytes(int index) {
        // Returns the UTF-8 bytes for the entry without decoding it to a String.
        return banUids_.getByteString(index);
    }

    @Override
    public int getBanUidsCount() {
        return banUids_.size();
    }

    @Override
    public int getBcBroadcastMode() {
        return bcBroadcastMode_;
    }

    @Override
    public String getBlockedUids(int index) {
        return blockedUids_.get(index);
    }

    @Override
    public ByteString getBlockedUidsBytes(int index) {
        return blockedUids_.getByteString(index);
    }

    @Override
    public int getBlockedUidsCount() {
        return blockedUids_.size();
    }

    @Override
    public boolean getComboSwitch() {
        return comboSwitch_;
    }

    @Override
    public int getCtrls(int index) {
        // Each ctrls value is unboxed on read. Repeated calls in a loop unbox every time, so
        // getCtrlsList() avoids that when iterating.
        return ctrls_.get(index).intValue();
    }

    @Override
    public int getCtrlsCount() {
        return ctrls_.size();
    }

    @Override
    public List<Integer> getCtrlsList() {
        return ctrls_;
    }

    @Override
    public NtItem getDailyGiftItem() {
        // Returns NtItem's default instance when dailyGiftItem_ is null; presence is only visible
        // through hasDailyGiftItem().
        return dailyGiftItem_ == null ? NtItem.getDefaultInstance() : dailyGiftItem_;
    }

    @Override
    public NtItemOrBuilder getDailyGiftItemOrBuilder() {
        return getDailyGiftItem();
    }

    @Override
    public NtGameInRoomResponse getGameInRoomResponse() {
        // Never null; an absent game response reads as the default instance.
        return gameInRoomResponse_ == null ? NtGameInRoomResponse.getDefaultInstance() : gameInRoomResponse_;
    }

    @Override
    public NtGameInRoomResponseOrBuilder getGameInRoomResponseOrBuilder() {
        return getGameInRoomResponse();
    }

    @Override
    public NtGiftGuide getGiftGuide() {
        return giftGuide_ == null ? NtGiftGuide.getDefaultInstance() : giftGuide_;
    }

    @Override
    public NtGiftGuideOrBuilder getGiftGuideOrBuilder() {
        return getGiftGuide();
    }

    @Override
    public NtRoomGiftRankMessage getGiftRankMessage() {
        return giftRankMessage_ == null ? NtRoomGiftRankMessage.getDefaultInstance() : giftRankMessage_;
    }

    @Override
    public NtRoomGiftRankMessageOrBuilder getGiftRankMessageOrBuilder() {
        return getGiftRankMessage();
    }

    @Override
    public NtGiftTab getGiftTab(int index) {
        // Returns the stored NtGiftTab element itself.
        return giftTab_.get(index);
    }

    @Override
    public int getGiftTabCount() {
        return giftTab_.size();
    }

    @Override
    public List<NtGiftTab> getGiftTabList() {
        return giftTab_;
    }

    @Override
    public NtGiftTabOrBuilder getGiftTabOrBuilder(int index) {
        return giftTab_.get(index);
    }

    @Override
    public List<? extends NtGiftTabOrBuilder> getGiftTabOrBuilderList() {
        // Returns the same list as getGiftTabList(), typed for callers that only need read access.
        return giftTab_;
    }

    @Override
    public String getGiftTabs(int index) {
        // giftTabs (field 14, strings) and giftTab (field 25, messages) are separate fields; these
        // accessors read only the string list.
        return giftTabs_.get(index);
    }

    @Override
    public ByteString getGiftTabsBytes(int index) {
        return giftTabs_.getByteString(index);
    }

    @Override
    public int getGiftTabsCount() {
        return giftTabs_.size();
    }

    @Override
    public boolean getIsDisplayImageChat() {
        return isDisplayImageChat_;
    }

    @Override
    public boolean getIsGifted() {
        return isGifted_;
    }

    @Override
    public boolean getIsGuest() {
        return isGuest_;
    }
}
