/*
 * Holds one immutable protocol-buffer message with field numbers 2 to 48 (strings, numbers, flags,
 * nested messages and repeated lists) and converts it to and from the wire format. Incoming bytes
 * reach the message through PARSER, whose parsePartialFrom runs the stream constructor; that
 * constructor reads tag by tag and wraps every list it filled as unmodifiable. Output must run
 * getSerializedSize before writeTo, because writeTo reuses the packed byte counts the size pass
 * stores. New instances are assembled in the nested Builder, which copies lists on first write,
 * can move nested values into field builders, and hands its state to a fresh message in
 * buildPartial. Strings, numbers and flags equal to empty, zero or false are never written, so
 * they read back as defaults.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The stream constructor and Builder.buildPartial both wrap any list they filled in an
 * unmodifiable view before an instance is returned. After that, the only writes to an instance are
 * the cached String or ByteString form of a string field and the memoized size, hash and
 * initialization results, none of which change what the message holds.
 */
public final class NtVoiceRoomJoinResponse extends GeneratedMessageV3 implements NtVoiceRoomJoinResponseOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message made by the no-argument constructor: empty strings, zeros, false, null
     * nested messages and shared empty lists. newBuilder() and getDefaultInstance() both start
     * from it, and Builder.mergeFrom returns at once when handed this exact object.
     */
    private static final NtVoiceRoomJoinResponse DEFAULT_INSTANCE = new NtVoiceRoomJoinResponse();

    /**
     * Single parser for this type; the static parseFrom and parseDelimitedFrom helpers all go
     * through it.
     */
    private static final Parser<NtVoiceRoomJoinResponse> PARSER =
            new com.google.protobuf.AbstractParser<NtVoiceRoomJoinResponse>() {
                @Override
                public NtVoiceRoomJoinResponse parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // parsePartialFrom just runs the stream constructor, so no initialization
                    // check happens at this step, and a failure arrives as
                    // InvalidProtocolBufferException carrying the half-read message.
                    return new NtVoiceRoomJoinResponse(input, extensionRegistry);
                }
            };
    private int bitField0_;
    private int bitField1_;
    /**
     * Caches the result of isInitialized(): -1 before the first call, 1 afterwards. A stored 0
     * would mean false, but this class only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each *_FIELD_NUMBER constant is the number on the wire. The tag the stream constructor
     * switches on is that number times 8 plus the wire type, so field 2 sent length-delimited
     * (type 2) arrives as tag 18.
     */
    public static final int ROOMACCOUNT_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the String and Bytes getters each swap in the form
     * they were asked for. Being volatile, a form stored by one thread's getter is visible to
     * other threads.
     */
    private volatile Object roomAccount_;

    public static final int ROOMTOKEN_FIELD_NUMBER = 3;
    private volatile java.lang.Object roomToken_;

    public static final int ROOM_FIELD_NUMBER = 4;
    /**
     * Null means unset: getRoom() then returns NtVoiceRoom's default instance, hasRoom() reports
     * false, and nothing is written for field 4. A non-null room is written even when every field
     * inside it is empty.
     */
    private com.prilelor.livevoice.net.message.NtVoiceRoom room_;

    public static final int NUMERICACCOUNT_FIELD_NUMBER = 5;
    /**
     * Encoded as uint32 (tag 40), so a negative int goes out as its unsigned bit pattern and takes
     * five value bytes.
     */
    private int numericAccount_;

    public static final int ME_FIELD_NUMBER = 6;
    /**
     * Same null-means-unset rule as room_, for field 6 (tag 50).
     */
    private com.prilelor.livevoice.net.message.NtVoiceRoomUser me_;

    public static final int SYSTEMMESSAGE_FIELD_NUMBER = 7;
    /**
     * Field 7 string; an empty value is skipped on output and so reads back as empty.
     */
    private volatile java.lang.Object systemMessage_;

    public static final int BLOCKEDUIDS_FIELD_NUMBER = 8;
    /**
     * Starts as the shared empty LazyStringList; the stream constructor swaps in a new list on the
     * first field-8 value and freezes it once input ends.
     */
    private LazyStringList blockedUids_;

    public static final int BANUIDS_FIELD_NUMBER = 9;
    /**
     * Field 9 strings, handled exactly like blockedUids_ but with ownership bit 0x80.
     */
    private LazyStringList banUids_;

    public static final int TODAYFREEGIFTIDS_FIELD_NUMBER = 10;
    /**
     * Field 10 strings, ownership bit 0x100 in both the stream constructor and the Builder.
     */
    private LazyStringList todayFreeGiftIds_;

    public static final int ALERT_FIELD_NUMBER = 11;
    /**
     * Field 11 nested message; repeated occurrences on the wire are merged into one value rather
     * than replacing it.
     */
    private com.prilelor.livevoice.net.message.NtVoiceRoomAlert alert_;

    public static final int LUCKYRECHARGE_FIELD_NUMBER = 12;
    private com.prilelor.livevoice.net.message.NtLuckyRecharge luckyRecharge_;

    public static final int RIDE_FIELD_NUMBER = 13;
    private com.prilelor.livevoice.net.message.NtRide ride_;

    public static final int GIFTTABS_FIELD_NUMBER = 14;
    /**
     * Field 14 list of plain strings, not to be confused with giftTab_, which holds field-25
     * NtGiftTab messages.
     */
    private LazyStringList giftTabs_;

    public static final int DAILYGIFTITEM_FIELD_NUMBER = 15;
    private com.prilelor.livevoice.net.message.NtItem dailyGiftItem_;

    public static final int GIFTRANKMESSAGE_FIELD_NUMBER = 16;
    private com.prilelor.livevoice.net.message.NtRoomGiftRankMessage giftRankMessage_;

    public static final int CTRLS_FIELD_NUMBER = 17;
  /**
   * Field 17 values; the reader accepts both one value per tag (tag 136) and packed runs (tag
   * 138), while writeTo always emits the packed form.
   */
  private java.util.List<java.lang.Integer> ctrls_;
    /**
     * Byte count of the packed field-17 values without their tag or length prefix, stored by
     * getSerializedSize and read by writeTo; -1 until the first size pass.
     */
    private int ctrlsMemoizedSerializedSize = -1;

    public static final int TOPCONTRIBUTORS_FIELD_NUMBER = 18;
    /**
     * Field 18 repeated messages; each element is written with its own tag 146 and length prefix.
     */
    private java.util.List<com.prilelor.livevoice.net.message.NtRoomTopContributor> topContributors_;

    public static final int OFFICIALMESSAGE_FIELD_NUMBER = 19;
    private volatile java.lang.Object officialMessage_;

    public static final int ACINFO_FIELD_NUMBER = 20;
    private com.prilelor.livevoice.net.message.NtRoomAcInfo acInfo_;

    public static final int JOINTIME_FIELD_NUMBER = 21;
    /**
     * Written as int64 with tag 168; zero is treated as unset and skipped.
     */
    private long joinTime_;

    public static final int ISGUEST_FIELD_NUMBER = 22;
    /**
     * Flags such as this one are written only when true, so false and unset cannot be told apart
     * after a round trip.
     */
    private boolean isGuest_;

    public static final int GIFTGUIDE_FIELD_NUMBER = 23;
    private com.prilelor.livevoice.net.message.NtGiftGuide giftGuide_;

    public static final int ISGIFTED_FIELD_NUMBER = 24;
    private boolean isGifted_;

    public static final int GIFTTAB_FIELD_NUMBER = 25;
    /**
     * Field 25 repeated NtGiftTab messages, distinct from the field-14 string list giftTabs_.
     */
    private java.util.List<com.prilelor.livevoice.net.message.NtGiftTab> giftTab_;

    public static final int SHOWMOMENT_FIELD_NUMBER = 26;
    private boolean showMoment_;

    public static final int PROVIDER_FIELD_NUMBER = 27;
    /**
     * Plain int32 on the wire (tag 216); a negative value takes ten value bytes.
     */
    private int provider_;

    public static final int REVIEW_FIELD_NUMBER = 28;
    private int review_;

    public static final int ROOMBROADCASTMODE_FIELD_NUMBER = 29;
    private int roomBroadcastMode_;

    public static final int BCBROADCASTMODE_FIELD_NUMBER = 30;
    private int bcBroadcastMode_;

    public static final int COMBOSWITCH_FIELD_NUMBER = 31;
    private boolean comboSwitch_;

    /**
     * Field numbers jump from 31 to 33 here; field 33 arrives as tag 266 (33*8+2).
     */
    public static final int GAMEINROOMRESPONSE_FIELD_NUMBER = 33;
    private com.prilelor.livevoice.net.message.NtGameInRoomResponse gameInRoomResponse_;

    public static final int OPENGAMEID_FIELD_NUMBER = 34;
    private int openGameId_;

    public static final int PRELOADGAMEIDS_FIELD_NUMBER = 35;
    /**
     * Field 35 Integer list, read either unpacked (tag 280) or packed (tag 282) and always written
     * packed.
     */
    private java.util.List<java.lang.Integer> preloadGameIds_;
    /**
     * Packed payload size for field 35, filled by getSerializedSize for writeTo in the same way as
     * ctrlsMemoizedSerializedSize.
     */
    private int preloadGameIdsMemoizedSerializedSize = -1;

    public static final int BACKSTOREGAMEIDS_FIELD_NUMBER = 36;
  /**
   * Field 36 Integer list, read unpacked (tag 288) or packed (tag 290) and written packed.
   */
  private java.util.List<java.lang.Integer> backStoreGameIds_;
    /**
     * Packed payload size for field 36, set by getSerializedSize before writeTo reads it.
     */
    private int backStoreGameIdsMemoizedSerializedSize = -1;

    public static final int ISDISPLAYIMAGECHAT_FIELD_NUMBER = 37;
    private boolean isDisplayImageChat_;

    public static final int RMGAMERESPONSE_FIELD_NUMBER = 38;
    /**
     * Field 38 nested message with the same presence and merge rules as the other single message
     * fields.
     */
    private com.prilelor.livevoice.net.message.RmGameResponse rmGameResponse_;

    public static final int RMAGORAGAMERESPONSE_FIELD_NUMBER = 39;
    private com.prilelor.livevoice.net.message.RmAgoraGameResponse rmAgoraGameResponse_;

    public static final int ISOPENPK_FIELD_NUMBER = 40;
    private boolean isOpenPK_;

    public static final int ISOPENCALCULATOR_FIELD_NUMBER = 41;
    private boolean isOpenCalculator_;

    public static final int RESPONSECS_FIELD_NUMBER = 42;
    /**
     * Field 42 string (tag 338); like every string field it holds a String or ByteString that the
     * getters swap.
     */
    private volatile java.lang.Object responseCs_;

    public static final int SGPGS_FIELD_NUMBER = 43;
    /**
     * Field 43 int32 (tag 344); zero is not written.
     */
    private int sgpgs_;

    public static final int PROVIDERID_FIELD_NUMBER = 44;
    /**
     * Field 44 string (tag 354), empty by default.
     */
    private volatile java.lang.Object providerId_;

    public static final int PROVIDERSG_FIELD_NUMBER = 45;
    private volatile java.lang.Object providerSg_;

    public static final int ROOMINFOREPORTACTION_FIELD_NUMBER = 46;
    private volatile java.lang.Object roomInfoReportAction_;

    public static final int ROOMEXTREPORTACTION_FIELD_NUMBER = 47;
    private volatile java.lang.Object roomExtReportAction_;

    public static final int QUITROOMREPORTACTION_FIELD_NUMBER = 48;
    private volatile java.lang.Object quitRoomReportAction_;


    public static NtVoiceRoomJoinResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_descriptor;
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder(), which for the default instance returns a fresh
     * empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Expects a varint length before the message bytes, so several messages can follow each other
     * in one stream; parseFrom(InputStream) instead reads to the end of the stream.
     */
    public static NtVoiceRoomJoinResponse parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
    }

    /**
     * Parses the whole ByteString as one message through PARSER.
     */
    public static NtVoiceRoomJoinResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Same parser instance as getParserForType(), shared by every caller.
     */
    public static Parser<NtVoiceRoomJoinResponse> parser() {
        return PARSER;
    }

    /**
     * Field-by-field comparison through the getters, so a string held as ByteString on one side
     * and String on the other still compares by its text. Lists compare element by element in
     * order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another class is handed to the superclass comparison rather than rejected
        // here.
        if (!(obj instanceof NtVoiceRoomJoinResponse)) {
            return super.equals(obj);
        }
        NtVoiceRoomJoinResponse other = (NtVoiceRoomJoinResponse) obj;

        // Message fields are compared only when present on this instance.
        boolean result = true;
        // Strings compare by content; an unset string and an empty one are the same value, since
        // both read back as "".
        result = result && getRoomAccount().equals(other.getRoomAccount());
        result = result && getRoomToken().equals(other.getRoomToken());
        // Presence must match first: an unset room and a room equal to NtVoiceRoom's default read
        // the same through getRoom() but are unequal here.
        result = result && (hasRoom() == other.hasRoom());
        if (hasRoom()) {
            result = result && getRoom().equals(other.getRoom());
        }
        result = result && (getNumericAccount() == other.getNumericAccount());
        result = result && (hasMe() == other.hasMe());
        if (hasMe()) {
            result = result && getMe().equals(other.getMe());
        }
        result = result && getSystemMessage().equals(other.getSystemMessage());
        // List equality is order-sensitive, so the same ids in another order make the messages
        // unequal.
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
        // Integer lists compare by boxed values in order; a packed and an unpacked input with the
        // same values give equal lists.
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
        // result stays true only if every field check above passed; the && chain stops evaluating
        // further comparisons after the first mismatch.
        return result;
    }

    /**
     * Never returns null: an unset field yields NtRoomAcInfo's default instance, so callers must
     * use hasAcInfo() to tell unset from empty.
     */
    @Override
    public NtRoomAcInfo getAcInfo() {
        return acInfo_ == null ? NtRoomAcInfo.getDefaultInstance() : acInfo_;
    }

    /**
     * On the built message the read-only view is the message itself; only the Builder can return a
     * live child builder here.
     */
    @Override
    public NtRoomAcInfoOrBuilder getAcInfoOrBuilder() {
        return getAcInfo();
    }

    @Override
    public NtVoiceRoomAlert getAlert() {
        return alert_ == null ? NtVoiceRoomAlert.getDefaultInstance() : alert_;
    }

    @Override
    public NtVoiceRoomAlertOrBuilder getAlertOrBuilder() {
        return getAlert();
    }

    /**
     * Unboxes the stored Integer; an index outside 0..count-1 throws IndexOutOfBoundsException
     * from the list.
     */
    @Override
    public int getBackStoreGameIds(int index) {
        return backStoreGameIds_.get(index).intValue();
    }

    @Override
    public int getBackStoreGameIdsCount() {
        return backStoreGameIds_.size();
    }

    @Override
    public List<Integer> getBackStoreGameIdsList() {
        // Returns the stored list itself, which on a parsed or built message is unmodifiable or an
        // immutable empty list, so callers cannot change the message through it.
        return backStoreGameIds_;
    }

    @Override
    public String getBanUids(int index) {
        return banUids_.get(index);
    }

    @Override
    public ByteString getBanUidsBytes(int index) {
        // Returns the element as UTF-8 bytes from the LazyStringList, which keeps the converted
        // form for later calls.
        return banUids_.getByteString(index);
    }

    @Override
    public int getBanUidsCount() {
        return banUids_.size();
    }

    /**
     * Returned as stored; 0 is both the default and the value for unset.
     */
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

    /**
     * Same unboxing and index rule as getBackStoreGameIds.
     */
    @Override
    public int getCtrls(int index) {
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
        return dailyGiftItem_ == null ? NtItem.getDefaultInstance() : dailyGiftItem_;
    }

    @Override
    public NtItemOrBuilder getDailyGiftItemOrBuilder() {
        return getDailyGiftItem();
    }

    @Override
    public NtGameInRoomResponse getGameInRoomResponse() {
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

    /**
     * Returns the stored NtGiftTab at index; the list holds no nulls because every add path
     * rejects or builds a message.
     */
    @Override
    public NtGiftTab getGiftTab(int index) {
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

    /**
     * The element doubles as its own read-only view on an immutable message.
     */
    @Override
    public NtGiftTabOrBuilder getGiftTabOrBuilder(int index) {
        return giftTab_.get(index);
    }

    /**
     * Returns the same list as getGiftTabList(), typed as the OrBuilder view.
     */
    @Override
    public List<? extends NtGiftTabOrBuilder> getGiftTabOrBuilderList() {
        return giftTab_;
    }

    @Override
    public String getGiftTabs(int index) {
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

    /**
     * Count of field-10 strings; 0 for the shared empty list.
     */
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
    /**
     * Presence is simply a non-null check; the constructor never assigns nested message fields, so
     * they start null.
     */
    @Override
    public boolean hasAlert() {
        return alert_ != null;
    }
    @Override
    public NtLuckyRecharge getLuckyRecharge() {
        return luckyRecharge_ == null ? NtLuckyRecharge.getDefaultInstance() : luckyRecharge_;
    }

    @Override
    public NtLuckyRechargeOrBuilder getLuckyRechargeOrBuilder() {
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
    /**
     * Returns the frozen field-18 list; the OrBuilder variant below returns the same object.
     */
    @Override
    public List<NtRoomTopContributor> getTopContributorsList() {
        return topContributors_;
    }

    @Override
    public List<? extends NtRoomTopContributorOrBuilder>
            getTopContributorsOrBuilderList() {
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
    /**
     * The stored Integer is auto-unboxed on return.
     */
    @Override
    public int getPreloadGameIds(int index) {
        return preloadGameIds_.get(index);
    }
    /**
     * Returns the default instance of RmGameResponse when field 38 is unset.
     */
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

    /**
     * Converts a stored ByteString to String on the first call and writes the String back, so
     * later calls skip decoding. The field never holds null: it starts as "" and every assignment
     * stores a non-null String or ByteString.
     */
    @Override
    public String getResponseCs() {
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

    /**
     * The reverse swap: a String is encoded to UTF-8 once and the ByteString kept, which
     * getSerializedSize and writeTo rely on when they test isEmpty() and then write the same
     * bytes.
     */
    @Override
    public ByteString
    getResponseCsBytes() {
        Object ref = responseCs_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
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

    /**
     * Same String/ByteString swap as getResponseCs, for field 44.
     */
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

    /**
     * Leaves providerId_ in ByteString form; a following getProviderId() decodes it back to String
     * once.
     */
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

    /**
     * String view of field 45, cached after the first decode.
     */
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

    /**
     * Example of the swap: after getSerializedSize has called getRoomAccountBytes, the field holds
     * a ByteString; this call decodes it, stores the String, and returns it, and the next call
     * returns that String directly.
     */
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

    /**
     * Encodes and caches the UTF-8 bytes of field 2; "" becomes the empty ByteString, whose
     * isEmpty() makes the writers skip the field.
     */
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

    /**
     * String view of field 3, with the same cache-on-read behaviour.
     */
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

    /**
     * Returns NtVoiceRoom's default instance when unset, so callers never see null.
     */
    @Override
    public NtVoiceRoom getRoom() {
        return room_ == null ? NtVoiceRoom.getDefaultInstance() : room_;
    }

    @Override
    public NtVoiceRoomOrBuilder getRoomOrBuilder() {
        return getRoom();
    }

    /**
     * The uint32 field arrives in a Java int, so values above 2^31-1 read back negative.
     */
    @Override
    public int getNumericAccount() {
        return numericAccount_;
    }

    /**
     * Default NtVoiceRoomUser when field 6 is unset; hasMe() tells the cases apart.
     */
    @Override
    public NtVoiceRoomUser getMe() {
        return me_ == null ? NtVoiceRoomUser.getDefaultInstance() : me_;
    }

    @Override
    public NtVoiceRoomUserOrBuilder getMeOrBuilder() {
        return getMe();
    }

    /**
     * String view of field 7, decoded once and cached.
     */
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

    /**
     * String view of field 19, decoded once and cached.
     */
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

    /**
     * 0 is returned both for an explicit zero and for an absent field 21.
     */
    @Override
    public long getJoinTime() {
        return joinTime_;
    }

    @Override
    public boolean getShowMoment() {
        return showMoment_;
    }

    /**
     * int32 field 27 as read; no range is enforced.
     */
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

    /**
     * String view of field 46, decoded once and cached.
     */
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

    /**
     * Same PARSER as the static parser() method.
     */
    @Override
    public Parser<NtVoiceRoomJoinResponse> getParserForType() {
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
        // Calling getRoomAccountBytes() here also leaves the field in ByteString form, so
        // computeStringSize and the later writeString reuse the encoded bytes. A value "abc" costs
        // 1 tag byte (18) + 1 length byte + 3 data bytes = 5 bytes.
        if (!getRoomAccountBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, roomAccount_);
        }
        // Field 3 follows the same rule: skipped when empty, otherwise tag 26, length and bytes.
        if (!getRoomTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, roomToken_);
        }
        // Nested messages cost their tag, a length varint and the child's own serialized size, and
        // are counted even when the child is empty, since only the null check decides.
        if (room_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getRoom());
        }
        // Only a nonzero value is sent; computeUInt32Size treats the int as unsigned, so 300 costs
        // 1 tag byte + 2 value bytes = 3.
        if (numericAccount_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(5, numericAccount_);
        }
        if (me_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getMe());
        }
        // Field 7 string size, again converting the field to ByteString through the Bytes getter.
        if (!getSystemMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, systemMessage_);
        }
        {
            // Repeated strings are not packed: each element is its own tag plus length-prefixed
            // bytes. Field 8's tag 66 fits in one byte, hence 1 * count. Example: ["ab","c"] gives
            // dataSize (1+2)+(1+1) = 5, and size grows by 5 + 2 = 7.
            int dataSize = 0;
            for (int i = 0; i < blockedUids_.size(); i++) {
                dataSize += GeneratedMessageV3
                        .computeStringSizeNoTag(blockedUids_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getBlockedUidsList().size();
        }
        {
            // Field 9 strings; tag 74 is one byte, so the same 1-per-element tag cost applies.
            int dataSize = 0;
            for (int i = 0; i < banUids_.size(); i++) {
                dataSize += GeneratedMessageV3
                        .computeStringSizeNoTag(banUids_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getBanUidsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < todayFreeGiftIds_.size(); i++) {
                dataSize += GeneratedMessageV3
                        .computeStringSizeNoTag(todayFreeGiftIds_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getTodayFreeGiftIdsList().size();
        }
        if (alert_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(11, getAlert());
        }
        if (luckyRecharge_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(12, getLuckyRecharge());
        }
        if (ride_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(13, getRide());
        }
        {
            // Field 14 strings; tag 114 is still below 128, so each element's tag is one byte.
            int dataSize = 0;
            for (int i = 0; i < giftTabs_.size(); i++) {
                dataSize += GeneratedMessageV3
                        .computeStringSizeNoTag(giftTabs_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getGiftTabsList().size();
        }
        if (dailyGiftItem_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(15, getDailyGiftItem());
        }
        if (giftRankMessage_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(16, getGiftRankMessage());
        }
        {
            // Packed ints: dataSize sums the varint width of each value, and a negative int32
            // takes ten bytes. The header costs 2 bytes for tag 138 (above 127, so two varint
            // bytes) plus the width of dataSize itself. Example: [1, 300] gives dataSize 1+2 = 3
            // and a total of 3+2+1 = 6.
            int dataSize = 0;
            for (int i = 0; i < ctrls_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(ctrls_.get(i));
            }
            size += dataSize;
            if (!getCtrlsList().isEmpty()) {
                size += 2;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // Stored even for an empty list (as 0), so writeTo always finds a value from this same
            // pass.
            ctrlsMemoizedSerializedSize = dataSize;
        }
        // Each field-18 element costs a two-byte tag (146) plus length and body, all counted by
        // computeMessageSize; an empty list adds nothing.
        for (int i = 0; i < topContributors_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(18, topContributors_.get(i));
        }
        if (!getOfficialMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(19, officialMessage_);
        }
        if (acInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(20, getAcInfo());
        }
        // From field 16 on every tag is at least 128, so even a one-byte value costs three bytes:
        // 2 tag bytes plus the value.
        if (joinTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(21, joinTime_);
        }
        // Field 22's tag 176 needs two varint bytes, so a true flag costs three bytes and false
        // costs none.
        if (isGuest_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(22, isGuest_);
        }
        if (giftGuide_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(23, getGiftGuide());
        }
        if (isGifted_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(24, isGifted_);
        }
        // Field 25 elements, each with a two-byte tag (202) plus length-prefixed body.
        for (int i = 0; i < giftTab_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(25, giftTab_.get(i));
        }
        if (showMoment_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(26, showMoment_);
        }
        // int32 values go out as varints; a negative provider_ costs ten value bytes plus two tag
        // bytes.
        if (provider_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(27, provider_);
        }
        if (review_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(28, review_);
        }
        if (roomBroadcastMode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(29, roomBroadcastMode_);
        }
        if (bcBroadcastMode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(30, bcBroadcastMode_);
        }
        if (comboSwitch_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(31, comboSwitch_);
        }
        if (gameInRoomResponse_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(33, getGameInRoomResponse());
        }
        // Field 34 is counted like the other int32 scalars, only when nonzero.
        if (openGameId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(34, openGameId_);
        }
        {
            // Same packed layout as field 17; tag 282 again needs two bytes, which is the fixed 2
            // added below.
            int dataSize = 0;
            for (int i = 0; i < preloadGameIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(preloadGameIds_.get(i));
            }
            size += dataSize;
            if (!getPreloadGameIdsList().isEmpty()) {
                size += 2;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            preloadGameIdsMemoizedSerializedSize = dataSize;
        }
        {
            // Packed field 36, tag 290, with its payload size kept for writeTo.
            int dataSize = 0;
            for (int i = 0; i < backStoreGameIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(backStoreGameIds_.get(i));
            }
            size += dataSize;
            if (!getBackStoreGameIdsList().isEmpty()) {
                size += 2;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            backStoreGameIdsMemoizedSerializedSize = dataSize;
        }
        // Fields 37, 40 and 41 are flags counted at three bytes each when true.
        if (isDisplayImageChat_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(37, isDisplayImageChat_);
        }
        if (rmGameResponse_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(38, getRmGameResponse());
        }
        if (rmAgoraGameResponse_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(39, getRmAgoraGameResponse());
        }
        if (isOpenPK_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(40, isOpenPK_);
        }
        if (isOpenCalculator_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(41, isOpenCalculator_);
        }
        // Strings from field 42 onward use the same empty-check-then-count pattern, with two-byte
        // tags such as 338 for field 42.
        if (!getResponseCsBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(42, responseCs_);
        }
        // Field 43 is a plain int32 counted only when nonzero.
        if (sgpgs_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(43, sgpgs_);
        }
        if (!getProviderIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(44, providerId_);
        }
        if (!getProviderSgBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(45, providerSg_);
        }
        if (!getRoomInfoReportActionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(46, roomInfoReportAction_);
        }
        if (!getRoomExtReportActionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(47, roomExtReportAction_);
        }
        if (!getQuitRoomReportActionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(48, quitRoomReportAction_);
        }
        // Only written here. The fields counted are not reassigned after construction except
        // between equal String and ByteString forms, so the cached total stays valid.
        memoizedSize = size;
        return size;
    }

    /**
     * Returns the shared empty set; the stream constructor skips unrecognized fields instead of
     * storing them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
  @Override
  public boolean hasGiftRankMessage() {
    return giftRankMessage_ != null;
  }

  @Override
  public boolean hasLuckyRecharge() {
    return luckyRecharge_ != null;
  }

  @Override
  public boolean hasMe() {
    return me_ != null;
  }

  @Override
  public boolean hasRide() {
    return ride_ != null;
  }

  @Override
  public boolean hasRmAgoraGameResponse() {
    return rmAgoraGameResponse_ != null;
  }

  @Override
  public boolean hasRmGameResponse() {
    return rmGameResponse_ != null;
  }

  @Override
  public boolean hasRoom() {
    return room_ != null;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not yet computed; a hash that really comes out as 0
   * is recomputed on every call.
   */
  @Override
  public int hashCode() {
    // Each present field adds its number through 37*hash+n and its value through 53*hash+v, so the
    // same value in two different fields moves the hash differently.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The starting constant and multipliers only need to be fixed for a given class; equal
    // messages then always produce equal hashes.
    int hash = 41;
    // Mixing in the descriptor keeps messages of other types with the same values from sharing a
    // hash so easily.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getRoomAccount().hashCode();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + getRoomToken().hashCode();
    // Unset nested messages are left out entirely, consistent with equals, which treats presence
    // as part of equality.
    if (hasRoom()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getRoom().hashCode();
    }
    hash = (37 * hash) + 5;
    // Numeric and string fields are always mixed in, even at their defaults, since equals compares
    // them unconditionally.
    hash = (53 * hash) + getNumericAccount();
    if (hasMe()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getMe().hashCode();
    }
    hash = (37 * hash) + 7;
    hash = (53 * hash) + getSystemMessage().hashCode();
    // Empty lists are skipped; a non-empty list contributes the hash of its elements in order.
    if (getBlockedUidsCount() > 0) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getBlockedUidsList().hashCode();
    }
    if (getBanUidsCount() > 0) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getBanUidsList().hashCode();
    }
    if (getTodayFreeGiftIdsCount() > 0) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getTodayFreeGiftIdsList().hashCode();
    }
    if (hasAlert()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getAlert().hashCode();
    }
    if (hasLuckyRecharge()) {
      hash = (37 * hash) + 12;
      hash = (53 * hash) + getLuckyRecharge().hashCode();
    }
    if (hasRide()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getRide().hashCode();
    }
    if (getGiftTabsCount() > 0) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getGiftTabsList().hashCode();
    }
    if (hasDailyGiftItem()) {
      hash = (37 * hash) + 15;
      hash = (53 * hash) + getDailyGiftItem().hashCode();
    }
    if (hasGiftRankMessage()) {
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getGiftRankMessage().hashCode();
    }
    if (getCtrlsCount() > 0) {
      hash = (37 * hash) + 17;
      hash = (53 * hash) + getCtrlsList().hashCode();
    }
    if (getTopContributorsCount() > 0) {
      hash = (37 * hash) + 18;
      hash = (53 * hash) + getTopContributorsList().hashCode();
    }
    hash = (37 * hash) + 19;
    hash = (53 * hash) + getOfficialMessage().hashCode();
    if (hasAcInfo()) {
      hash = (37 * hash) + 20;
      hash = (53 * hash) + getAcInfo().hashCode();
    }
    hash = (37 * hash) + 21;
    // Internal.hashLong folds the 64-bit value into an int; hashBoolean maps each flag to one of
    // two fixed ints.
    hash = (53 * hash) + Internal.hashLong(
        getJoinTime());
    hash = (37 * hash) + 22;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsGuest());
    if (hasGiftGuide()) {
      hash = (37 * hash) + 23;
      hash = (53 * hash) + getGiftGuide().hashCode();
    }
    hash = (37 * hash) + 24;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsGifted());
    if (getGiftTabCount() > 0) {
      hash = (37 * hash) + 25;
      hash = (53 * hash) + getGiftTabList().hashCode();
    }
    hash = (37 * hash) + 26;
    hash = (53 * hash) + Internal.hashBoolean(
        getShowMoment());
    hash = (37 * hash) + 27;
    // int fields are added as their own value with no extra mixing.
    hash = (53 * hash) + getProvider();
    hash = (37 * hash) + 28;
    hash = (53 * hash) + getReview();
    hash = (37 * hash) + 29;
    hash = (53 * hash) + getRoomBroadcastMode();
    hash = (37 * hash) + 30;
    hash = (53 * hash) + getBcBroadcastMode();
    hash = (37 * hash) + 31;
    hash = (53 * hash) + Internal.hashBoolean(
        getComboSwitch());
    if (hasGameInRoomResponse()) {
      hash = (37 * hash) + 33;
      hash = (53 * hash) + getGameInRoomResponse().hashCode();
    }
    hash = (37 * hash) + 34;
    hash = (53 * hash) + getOpenGameId();
    if (getPreloadGameIdsCount() > 0) {
      hash = (37 * hash) + 35;
      hash = (53 * hash) + getPreloadGameIdsList().hashCode();
    }
    if (getBackStoreGameIdsCount() > 0) {
      hash = (37 * hash) + 36;
      hash = (53 * hash) + getBackStoreGameIdsList().hashCode();
    }
    hash = (37 * hash) + 37;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsDisplayImageChat());
    if (hasRmGameResponse()) {
      hash = (37 * hash) + 38;
      hash = (53 * hash) + getRmGameResponse().hashCode();
    }
    if (hasRmAgoraGameResponse()) {
      hash = (37 * hash) + 39;
      hash = (53 * hash) + getRmAgoraGameResponse().hashCode();
    }
    hash = (37 * hash) + 40;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsOpenPK());
    hash = (37 * hash) + 41;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsOpenCalculator());
    hash = (37 * hash) + 42;
    // String hashes come from the String form, so the call may decode and cache a stored
    // ByteString.
    hash = (53 * hash) + getResponseCs().hashCode();
    hash = (37 * hash) + 43;
    hash = (53 * hash) + getSgpgs();
    hash = (37 * hash) + 44;
    hash = (53 * hash) + getProviderId().hashCode();
    hash = (37 * hash) + 45;
    hash = (53 * hash) + getProviderSg().hashCode();
    hash = (37 * hash) + 46;
    hash = (53 * hash) + getRoomInfoReportAction().hashCode();
    hash = (37 * hash) + 47;
    hash = (53 * hash) + getRoomExtReportAction().hashCode();
    hash = (37 * hash) + 48;
    hash = (53 * hash) + getQuitRoomReportAction().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    // Stored only after the full computation, so a partially computed hash is never cached.
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Binds reflection accessors for this class and its Builder to the descriptor the first time the
   * table is requested; later calls reuse the same table.
   */
  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
        NtVoiceRoomJoinResponse.class, Builder.class);
  }

  /**
   * There are no required fields to test, so the first call records 1 and returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte memoizedIsInitialized = this.memoizedIsInitialized;
    if (memoizedIsInitialized == 1) {
      return true;
    }
    if (memoizedIsInitialized == 0) {
      return false;
    }
    // Stores 1 so later calls return at the first check.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream stream) throws IOException {
    // Computes the memoized packed list sizes written below.
    getSerializedSize();
    // Fields are written in ascending field-number order with the same skip rules as
    // getSerializedSize; the two must stay in step, or a length-prefixed copy of this message
    // would declare the wrong size.
    if (!getRoomAccountBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 2, roomAccount_);
    }
    if (!getRoomTokenBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 3, roomToken_);
    }
    if (room_ != null) {
      stream.writeMessage(4, getRoom());
    }
    // Reading the field once into a local keeps the test and the write on the same value.
    int numericAccount_ = this.numericAccount_;
    if (numericAccount_ != 0) {
      stream.writeUInt32(5, numericAccount_);
    }
    if (me_ != null) {
      stream.writeMessage(6, getMe());
    }
    if (!getSystemMessageBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 7, systemMessage_);
    }
    // Counter used only by the field-36 loop further down; the other loops declare their own
    // index.
    int i = 0;
    // Each list element gets its own tag 66 and length; getRaw passes on whatever form (String or
    // ByteString) the list holds without converting it.
    for (int index = 0; index < blockedUids_.size(); index++) {
      GeneratedMessageV3.writeString(stream, 8, blockedUids_.getRaw(index));
    }
    for (int index = 0; index < banUids_.size(); index++) {
      GeneratedMessageV3.writeString(stream, 9, banUids_.getRaw(index));
    }
    for (int index = 0; index < todayFreeGiftIds_.size(); index++) {
      GeneratedMessageV3.writeString(stream, 10, todayFreeGiftIds_.getRaw(index));
    }
    if (alert_ != null) {
      stream.writeMessage(11, getAlert());
    }
    if (luckyRecharge_ != null) {
      stream.writeMessage(12, getLuckyRecharge());
    }
    if (ride_ != null) {
      stream.writeMessage(13, getRide());
    }
    for (int index = 0; index < giftTabs_.size(); index++) {
      GeneratedMessageV3.writeString(stream, 14, giftTabs_.getRaw(index));
    }
    if (dailyGiftItem_ != null) {
      stream.writeMessage(15, getDailyGiftItem());
    }
    if (giftRankMessage_ != null) {
      stream.writeMessage(16, getGiftRankMessage());
    }
    // Packed field 17: tag, byte length, then the values.
    if (getCtrlsList().size() > 0) {
      // 138 is field 17 with wire type 2 (17*8+2), written as the two varint bytes
      // getSerializedSize counted.
      stream.writeUInt32NoTag(138);
      stream.writeUInt32NoTag(ctrlsMemoizedSerializedSize);
    }
    // The values follow the header with no tags of their own; an empty list writes neither header
    // nor values.
    for (int index = 0; index < ctrls_.size(); index++) {
      stream.writeInt32NoTag(ctrls_.get(index).intValue());
    }
    // Repeated messages are written one tag per element, never packed.
    for (int index = 0; index < topContributors_.size(); index++) {
      stream.writeMessage(18, topContributors_.get(index));
    }
    if (!getOfficialMessageBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 19, officialMessage_);
    }
    if (acInfo_ != null) {
      stream.writeMessage(20, getAcInfo());
    }
    long joinTime_ = this.joinTime_;
    if (joinTime_ != 0L) {
      stream.writeInt64(21, joinTime_);
    }
    // Booleans are written only when true, matching the size pass.
    boolean isGuest_ = this.isGuest_;
    if (isGuest_) {
      stream.writeBool(22, isGuest_);
    }
    if (giftGuide_ != null) {
      stream.writeMessage(23, getGiftGuide());
    }
    boolean isGifted_ = this.isGifted_;
    if (isGifted_) {
      stream.writeBool(24, isGifted_);
    }
    for (int index = 0; index < giftTab_.size(); index++) {
      stream.writeMessage(25, giftTab_.get(index));
    }
    boolean showMoment_ = this.showMoment_;
    if (showMoment_) {
      stream.writeBool(26, showMoment_);
    }
    int provider_ = this.provider_;
    if (provider_ != 0) {
      stream.writeInt32(27, provider_);
    }
    int review_ = this.review_;
    if (review_ != 0) {
      stream.writeInt32(28, review_);
    }
    int roomBroadcastMode_ = this.roomBroadcastMode_;
    if (roomBroadcastMode_ != 0) {
      stream.writeInt32(29, roomBroadcastMode_);
    }
    int bcBroadcastMode_ = this.bcBroadcastMode_;
    if (bcBroadcastMode_ != 0) {
      stream.writeInt32(30, bcBroadcastMode_);
    }
    boolean comboSwitch_ = this.comboSwitch_;
    if (comboSwitch_) {
      stream.writeBool(31, comboSwitch_);
    }
    if (gameInRoomResponse_ != null) {
      stream.writeMessage(33, getGameInRoomResponse());
    }
    int openGameId_ = this.openGameId_;
    if (openGameId_ != 0) {
      stream.writeInt32(34, openGameId_);
    }
    if (getPreloadGameIdsList().size() > 0) {
      // Tag 282 is field 35 with wire type 2; the length is the byte count stored by the size pass
      // that this method ran first.
      stream.writeUInt32NoTag(282);
      stream.writeUInt32NoTag(preloadGameIdsMemoizedSerializedSize);
    }
    for (int index = 0; index < preloadGameIds_.size(); index++) {
      stream.writeInt32NoTag(preloadGameIds_.get(index).intValue());
    }
    if (getBackStoreGameIdsList().size() > 0) {
      // Tag 290 is field 36 with wire type 2, followed by its stored payload length.
      stream.writeUInt32NoTag(290);
      stream.writeUInt32NoTag(backStoreGameIdsMemoizedSerializedSize);
    }
    // i is still 0 here, since nothing above changes it, so every field-36 value is written.
    for (; i < backStoreGameIds_.size(); i++) {
      stream.writeInt32NoTag(backStoreGameIds_.get(i).intValue());
    }
    boolean isDisplayImageChat_ = this.isDisplayImageChat_;
    if (isDisplayImageChat_) {
      stream.writeBool(37, isDisplayImageChat_);
    }
    if (rmGameResponse_ != null) {
      stream.writeMessage(38, getRmGameResponse());
    }
    if (rmAgoraGameResponse_ != null) {
      stream.writeMessage(39, getRmAgoraGameResponse());
    }
    boolean isOpenPK_ = this.isOpenPK_;
    if (isOpenPK_) {
      stream.writeBool(40, isOpenPK_);
    }
    boolean isOpenCalculator_ = this.isOpenCalculator_;
    if (isOpenCalculator_) {
      stream.writeBool(41, isOpenCalculator_);
    }
    if (!getResponseCsBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 42, responseCs_);
    }
    int sgpgs_ = this.sgpgs_;
    if (sgpgs_ != 0) {
      stream.writeInt32(43, sgpgs_);
    }
    if (!getProviderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 44, providerId_);
    }
    if (!getProviderSgBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 45, providerSg_);
    }
    if (!getRoomInfoReportActionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 46, roomInfoReportAction_);
    }
    if (!getRoomExtReportActionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 47, roomExtReportAction_);
    }
    if (!getQuitRoomReportActionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(stream, 48, quitRoomReportAction_);
    }
  }

  /**
   * Starts from an empty builder and merges the given message, so its unset fields leave the
   * builder's defaults in place.
   */
  public static Builder newBuilder(NtVoiceRoomJoinResponse response) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
  }

  /**
   * Same as parseFrom(ByteString) but passes an extension registry to nested message parsers.
   */
  public static NtVoiceRoomJoinResponse parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public ProtocolStringList getBanUidsList() {
    return banUids_;
  }

  @Override
  public ProtocolStringList getBlockedUidsList() {
    return blockedUids_;
  }

  @Override
  public NtVoiceRoomJoinResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public ProtocolStringList getGiftTabsList() {
    return giftTabs_;
  }

  @Override
  public ProtocolStringList getTodayFreeGiftIdsList() {
    return todayFreeGiftIds_;
  }

  /**
   * Used by Builder.buildPartial, which then assigns every field directly onto the new instance.
   */
  private NtVoiceRoomJoinResponse(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public static NtVoiceRoomJoinResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
  }

  /**
   * Parses a whole byte array as one message.
   */
  public static NtVoiceRoomJoinResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  /**
   * The default instance skips the merge because an empty builder already matches it; any other
   * instance is copied into a new builder through mergeFrom.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  public static NtVoiceRoomJoinResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Reads the stream to its end as one message; use parseDelimitedFrom when messages are
   * length-prefixed.
   */
  public static NtVoiceRoomJoinResponse parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, stream);
  }

  /**
   * Builder tied to a parent, so edits made through it are reported to the enclosing message's
   * builder.
   */
  @Override
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  public static NtVoiceRoomJoinResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
  }

  /**
   * Sets the defaults every other path starts from; nested message fields are not assigned and
   * stay null, which means unset.
   */
  private NtVoiceRoomJoinResponse() {
    roomAccount_ = "";
    roomToken_ = "";
    numericAccount_ = 0;
    systemMessage_ = "";
    // One shared immutable empty list serves all four string lists; the stream constructor and
    // Builder replace it before any add rather than writing into it.
    LazyStringList emptyStrings = LazyStringArrayList.EMPTY;
    blockedUids_ = emptyStrings;
    banUids_ = emptyStrings;
    todayFreeGiftIds_ = emptyStrings;
    giftTabs_ = emptyStrings;
    ctrls_ = Collections.emptyList();
    topContributors_ = Collections.emptyList();
    officialMessage_ = "";
    joinTime_ = 0L;
    isGuest_ = false;
    isGifted_ = false;
    giftTab_ = Collections.emptyList();
    showMoment_ = false;
    provider_ = 0;
    review_ = 0;
    roomBroadcastMode_ = 0;
    bcBroadcastMode_ = 0;
    comboSwitch_ = false;
    openGameId_ = 0;
    preloadGameIds_ = Collections.emptyList();
    backStoreGameIds_ = Collections.emptyList();
    isDisplayImageChat_ = false;
    isOpenPK_ = false;
    isOpenCalculator_ = false;
    responseCs_ = "";
    sgpgs_ = 0;
    providerId_ = "";
    providerSg_ = "";
    roomInfoReportAction_ = "";
    roomExtReportAction_ = "";
    quitRoomReportAction_ = "";
  }

  /**
   * Reads from an already open CodedInputStream without a registry.
   */
  public static NtVoiceRoomJoinResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static NtVoiceRoomJoinResponse parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

    // Reads the message from the wire format tag by tag; repeated fields are frozen once input ends or fails.
    private NtVoiceRoomJoinResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() first gives every field its default, so a field absent from the input keeps that
        // default.
        this();
        // Becomes 1 when tag 0 or a group-end tag ends the loop; every other tag continues it.
        int done = 0;
        // Bits mark lists this constructor allocated and still owns, at the same positions as the
        // Builder's bitField0_: 0x40 field 8, 0x80 field 9, 0x100 field 10, 0x1000 field 14,
        // 0x8000 field 17, 0x10000 field 18, 0x800000 field 25. Only owned lists are wrapped at
        // the end.
        int mutableBitField0 = 0;
        // Second word, bit 1 for field 35 and bit 2 for field 36, as in the Builder's bitField1_.
        int mutableBitField1 = 0;
        while (done == 0) {
            try {
                try {
                    // readTag returns 0 at the end of input, which case 0 turns into the end of
                    // the loop.
                    int tag = input.readTag();
                    // Per-tag locals, reset on every pass; a sub-builder is created only when the
                    // field being read already holds a message.
                    RmAgoraGameResponse.Builder agoraGameSubBuilder = null;
                    RmGameResponse.Builder gameSubBuilder = null;
                    NtGameInRoomResponse.Builder gameInRoomSubBuilder = null;
                    NtGiftGuide.Builder giftGuideSubBuilder = null;
                    NtRoomAcInfo.Builder acInfoSubBuilder = null;
                    NtRoomGiftRankMessage.Builder giftRankSubBuilder = null;
                    NtItem.Builder dailyGiftItemSubBuilder = null;
                    NtRide.Builder rideSubBuilder = null;
                    NtLuckyRecharge.Builder luckyRechargeSubBuilder = null;
                    NtVoiceRoomAlert.Builder alertSubBuilder = null;
                    NtVoiceRoomUser.Builder meSubBuilder = null;
                    NtVoiceRoom.Builder roomSubBuilder = null;
                    // Each case is a precomputed tag: field number times 8 plus wire type 0
                    // (varint) or 2 (length-delimited). continue restarts the while loop for the
                    // next tag; break leaves the switch for the done = 1 line.
                    switch (tag) {
                        // Tag 0 marks end of input, not a field, and ends the parse normally.
                        case 0:
                            break;
                        case 18:
                            // readStringRequireUtf8 rejects invalid UTF-8 with
                            // InvalidProtocolBufferException; a second field-2 entry simply
                            // overwrites the first.
                            roomAccount_ = input.readStringRequireUtf8();
                            continue;
                        case 26:
                            roomToken_ = input.readStringRequireUtf8();
                            continue;
                        case 34:
                            {
                                // A second field-4 entry is merged into the first rather than
                                // replacing it: the earlier message's builder takes the new one
                                // through mergeFrom, and buildPartial stores the combination.
                                NtVoiceRoom room_ = this.room_;
                                if (room_ != null) {
                                    roomSubBuilder = room_.toBuilder();
                                }
                                // The new message is stored first, so when there was no earlier
                                // value nothing more is needed.
                                NtVoiceRoom room = this.room_ = input.readMessage(NtVoiceRoom.parser(), extensionRegistry);
                                if (roomSubBuilder != null) {
                                    roomSubBuilder.mergeFrom(room);
                                    this.room_ = roomSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 40:
                            // Values above 2^31-1 land in the int as negatives; writeTo sends the
                            // same bits back out.
                            numericAccount_ = input.readUInt32();
                            continue;
                        case 50:
                            {
                                NtVoiceRoomUser me_ = this.me_;
                                if (me_ != null) {
                                    meSubBuilder = me_.toBuilder();
                                }
                                NtVoiceRoomUser user = this.me_ = input.readMessage(NtVoiceRoomUser.parser(), extensionRegistry);
                                if (meSubBuilder != null) {
                                    meSubBuilder.mergeFrom(user);
                                    this.me_ = meSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 58:
                            systemMessage_ = input.readStringRequireUtf8();
                            continue;
                        case 66:
                            {
                                // The value is read before the list is allocated, so a failed read
                                // leaves the list and its bit as they were.
                                String value = input.readStringRequireUtf8();
                                // The first field-8 value replaces the shared empty list with a
                                // private LazyStringArrayList and sets 0x40; later values append
                                // to it, keeping wire order.
                                if ((mutableBitField0 & 0x40) != 64) {
                                    blockedUids_ = new LazyStringArrayList();
                                    mutableBitField0 |= 0x40;
                                }
                                blockedUids_.add(value);
                                continue;
                            }
                        case 74:
                            {
                                String value = input.readStringRequireUtf8();
                                if ((mutableBitField0 & 0x80) != 128) {
                                    banUids_ = new LazyStringArrayList();
                                    mutableBitField0 |= 0x80;
                                }
                                banUids_.add(value);
                                continue;
                            }
                        case 82:
                            {
                                String value = input.readStringRequireUtf8();
                                if ((mutableBitField0 & 0x100) != 256) {
                                    todayFreeGiftIds_ = new LazyStringArrayList();
                                    mutableBitField0 |= 0x100;
                                }
                                todayFreeGiftIds_.add(value);
                                continue;
                            }
                        case 90:
                            {
                                NtVoiceRoomAlert alert_ = this.alert_;
                                if (alert_ != null) {
                                    alertSubBuilder = alert_.toBuilder();
                                }
                                NtVoiceRoomAlert alert = this.alert_ = input.readMessage(NtVoiceRoomAlert.parser(), extensionRegistry);
                                if (alertSubBuilder != null) {
                                    alertSubBuilder.mergeFrom(alert);
                                    this.alert_ = alertSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 98:
                            {
                                NtLuckyRecharge luckyRecharge_ = this.luckyRecharge_;
                                if (luckyRecharge_ != null) {
                                    luckyRechargeSubBuilder = luckyRecharge_.toBuilder();
                                }
                                NtLuckyRecharge recharge = this.luckyRecharge_ = input.readMessage(NtLuckyRecharge.parser(), extensionRegistry);
                                if (luckyRechargeSubBuilder != null) {
                                    luckyRechargeSubBuilder.mergeFrom(recharge);
                                    this.luckyRecharge_ = luckyRechargeSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 106:
                            {
                                NtRide ride_ = this.ride_;
                                if (ride_ != null) {
                                    rideSubBuilder = ride_.toBuilder();
                                }
                                NtRide ride = this.ride_ = input.readMessage(NtRide.parser(), extensionRegistry);
                                if (rideSubBuilder != null) {
                                    rideSubBuilder.mergeFrom(ride);
                                    this.ride_ = rideSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 114:
                            {
                                String value = input.readStringRequireUtf8();
                                if ((mutableBitField0 & 0x1000) != 4096) {
                                    giftTabs_ = new LazyStringArrayList();
                                    mutableBitField0 |= 0x1000;
                                }
                                giftTabs_.add(value);
                                continue;
                            }
                        case 122:
                            {
                                NtItem dailyGiftItem_ = this.dailyGiftItem_;
                                if (dailyGiftItem_ != null) {
                                    dailyGiftItemSubBuilder = dailyGiftItem_.toBuilder();
                                }
                                NtItem item = this.dailyGiftItem_ = input.readMessage(NtItem.parser(), extensionRegistry);
                                if (dailyGiftItemSubBuilder != null) {
                                    dailyGiftItemSubBuilder.mergeFrom(item);
                                    this.dailyGiftItem_ = dailyGiftItemSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 130:
                            {
                                NtRoomGiftRankMessage giftRankMessage_ = this.giftRankMessage_;
                                if (giftRankMessage_ != null) {
                                    giftRankSubBuilder = giftRankMessage_.toBuilder();
                                }
                                NtRoomGiftRankMessage message = this.giftRankMessage_ = input.readMessage(NtRoomGiftRankMessage.parser(),
                                        extensionRegistry);
                                if (giftRankSubBuilder != null) {
                                    giftRankSubBuilder.mergeFrom(message);
                                    this.giftRankMessage_ = giftRankSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        // Unpacked form of field 17: one varint per tag 136. Both forms share the
                        // list and its bit, so a sender may mix them and values still append in
                        // arrival order.
                        case 136:
                            {
                                if ((mutableBitField0 & 0x8000) != 32768) {
                                    ctrls_ = new ArrayList<>();
                                    mutableBitField0 |= 0x8000;
                                }
                                // readInt32 reads a varint and keeps the low 32 bits, so a
                                // ten-byte negative value comes back as the original int.
                                ctrls_.add(Integer.valueOf(input.readInt32()));
                                continue;
                            }
                        case 138:
                            {
                                // packed encoding
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                // The list is allocated only while getBytesUntilLimit() is positive. An empty
                                // packed run therefore leaves ctrls_ as this() set it, with the
                                // bit still clear.
                                if ((mutableBitField0 & 0x8000) != 32768 && input.getBytesUntilLimit() > 0) {
                                    ctrls_ = new ArrayList<>();
                                    mutableBitField0 |= 0x8000;
                                }
                                // Reads values until the limit set from the length prefix is used
                                // up; a length that overruns the input makes readInt32 fail.
                                while (input.getBytesUntilLimit() > 0) {
                                    ctrls_.add(Integer.valueOf(input.readInt32()));
                                }
                                // Every pushLimit call in a packed case is paired with one popLimit call taking
                                // its result, made after the element loop and before the next tag.
                                input.popLimit(oldLimit);
                                continue;
                            }
                        case 146:
                            {
                                if ((mutableBitField0 & 0x10000) != 65536) {
                                    topContributors_ = new ArrayList<>();
                                    mutableBitField0 |= 0x10000;
                                }
                                // Repeated messages are appended as read, unlike single message
                                // fields, which merge.
                                topContributors_.add(input.readMessage(NtRoomTopContributor.parser(), extensionRegistry));
                                continue;
                            }
                        case 154:
                            officialMessage_ = input.readStringRequireUtf8();
                            continue;
                        case 162:
                            {
                                NtRoomAcInfo acInfo_ = this.acInfo_;
                                if (acInfo_ != null) {
                                    acInfoSubBuilder = acInfo_.toBuilder();
                                }
                                NtRoomAcInfo info = this.acInfo_ = input.readMessage(NtRoomAcInfo.parser(), extensionRegistry);
                                if (acInfoSubBuilder != null) {
                                    acInfoSubBuilder.mergeFrom(info);
                                    this.acInfo_ = acInfoSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 168:
                            // Field 21 is read as a signed 64-bit varint.
                            joinTime_ = input.readInt64();
                            continue;
                        case 176:
                            // Any nonzero varint reads as true.
                            isGuest_ = input.readBool();
                            continue;
                        case 186:
                            {
                                NtGiftGuide giftGuide_ = this.giftGuide_;
                                if (giftGuide_ != null) {
                                    giftGuideSubBuilder = giftGuide_.toBuilder();
                                }
                                NtGiftGuide guide = this.giftGuide_ = input.readMessage(NtGiftGuide.parser(), extensionRegistry);
                                if (giftGuideSubBuilder != null) {
                                    giftGuideSubBuilder.mergeFrom(guide);
                                    this.giftGuide_ = giftGuideSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 192:
                            isGifted_ = input.readBool();
                            continue;
                        case 202:
                            {
                                if ((mutableBitField0 & 0x800000) != 8388608) {
                                    giftTab_ = new ArrayList<>();
                                    mutableBitField0 |= 0x800000;
                                }
                                giftTab_.add(input.readMessage(NtGiftTab.parser(), extensionRegistry));
                                continue;
                            }
                        case 208:
                            showMoment_ = input.readBool();
                            continue;
                        case 216:
                            // Later occurrences of a scalar field overwrite earlier ones.
                            provider_ = input.readInt32();
                            continue;
                        case 224:
                            review_ = input.readInt32();
                            continue;
                        case 232:
                            roomBroadcastMode_ = input.readInt32();
                            continue;
                        case 240:
                            bcBroadcastMode_ = input.readInt32();
                            continue;
                        case 248:
                            comboSwitch_ = input.readBool();
                            continue;
                        case 266:
                            {
                                NtGameInRoomResponse gameInRoomResponse_ = this.gameInRoomResponse_;
                                if (gameInRoomResponse_ != null) {
                                    gameInRoomSubBuilder = gameInRoomResponse_.toBuilder();
                                }
                                NtGameInRoomResponse response = this.gameInRoomResponse_ = input.readMessage(NtGameInRoomResponse.parser(),
                                        extensionRegistry);
                                if (gameInRoomSubBuilder != null) {
                                    gameInRoomSubBuilder.mergeFrom(response);
                                    this.gameInRoomResponse_ = gameInRoomSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 272:
                            openGameId_ = input.readInt32();
                            continue;
                        case 280:
                            {
                                // Unpacked field 35 (tag 280) uses bit 1 of the second word.
                                if ((mutableBitField1 & 1) != 1) {
                                    preloadGameIds_ = new ArrayList<>();
                                    mutableBitField1 |= 1;
                                }
                                preloadGameIds_.add(Integer.valueOf(input.readInt32()));
                                continue;
                            }
                        case 282:
                            {
                                // packed encoding
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                // Packed field 35: the list is created only if the run is
                                // non-empty, matching the field-17 case.
                                if ((mutableBitField1 & 1) != 1 && input.getBytesUntilLimit() > 0) {
                                    preloadGameIds_ = new ArrayList<>();
                                    mutableBitField1 |= 1;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    preloadGameIds_.add(Integer.valueOf(input.readInt32()));
                                }
                                input.popLimit(oldLimit);
                                continue;
                            }
                        case 288:
                            {
                                if ((mutableBitField1 & 2) != 2) {
                                    backStoreGameIds_ = new ArrayList<>();
                                    mutableBitField1 |= 2;
                                }
                                backStoreGameIds_.add(Integer.valueOf(input.readInt32()));
                                continue;
                            }
                        case 290:
                            {
                                // packed encoding
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                // Packed field 36 under bit 2 of the second word, otherwise the
                                // same as field 35.
                                if ((mutableBitField1 & 2) != 2 && input.getBytesUntilLimit() > 0) {
                                    backStoreGameIds_ = new ArrayList<>();
                                    mutableBitField1 |= 2;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    backStoreGameIds_.add(Integer.valueOf(input.readInt32()));
                                }
                                input.popLimit(oldLimit);
                                continue;
                            }
                        case 296:
                            isDisplayImageChat_ = input.readBool();
                            continue;
                        case 306:
                            {
                                RmGameResponse rmGameResponse_ = this.rmGameResponse_;
                                if (rmGameResponse_ != null) {
                                    gameSubBuilder = rmGameResponse_.toBuilder();
                                }
                                RmGameResponse response = this.rmGameResponse_ = input.readMessage(RmGameResponse.parser(), extensionRegistry);
                                if (gameSubBuilder != null) {
                                    gameSubBuilder.mergeFrom(response);
                                    this.rmGameResponse_ = gameSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 314:
                            {
                                RmAgoraGameResponse rmAgoraGameResponse_ = this.rmAgoraGameResponse_;
                                if (rmAgoraGameResponse_ != null) {
                                    agoraGameSubBuilder = rmAgoraGameResponse_.toBuilder();
                                }
                                RmAgoraGameResponse response = this.rmAgoraGameResponse_ = input.readMessage(RmAgoraGameResponse.parser(),
                                        extensionRegistry);
                                if (agoraGameSubBuilder != null) {
                                    agoraGameSubBuilder.mergeFrom(response);
                                    this.rmAgoraGameResponse_ = agoraGameSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 320:
                            isOpenPK_ = input.readBool();
                            continue;
                        case 328:
                            isOpenCalculator_ = input.readBool();
                            continue;
                        case 338:
                            responseCs_ = input.readStringRequireUtf8();
                            continue;
                        case 344:
                            sgpgs_ = input.readInt32();
                            continue;
                        case 354:
                            providerId_ = input.readStringRequireUtf8();
                            continue;
                        case 362:
                            providerSg_ = input.readStringRequireUtf8();
                            continue;
                        case 370:
                            roomInfoReportAction_ = input.readStringRequireUtf8();
                            continue;
                        case 378:
                            roomExtReportAction_ = input.readStringRequireUtf8();
                            continue;
                        case 386:
                            quitRoomReportAction_ = input.readStringRequireUtf8();
                            continue;
                        // skipField consumes an unrecognized field and returns true; on an
                        // end-group tag it returns false, which ends the parse like end of input.
                        // Skipped fields are not kept anywhere.
                        default:
                            if (!input.skipField(tag)) {
                                break;
                            }
                            continue;
                    }
                    // Reached only through a break: tag 0 or a group end.
                    done = 1;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this half-filled instance to the exception, so a caller such as
                    // Builder.mergeFrom can recover the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are wrapped so the constructor throws only
                    // InvalidProtocolBufferException, still carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                if ((mutableBitField0 & 0x40) == 64) {
                    // String lists are held in LazyStringList and passed through getUnmodifiableView. The other lists are wrapped
                    // with Collections.unmodifiableList, whose writes throw
                    // UnsupportedOperationException.
                    blockedUids_ = blockedUids_.getUnmodifiableView();
                }
                if ((mutableBitField0 & 0x80) == 128) {
                    banUids_ = banUids_.getUnmodifiableView();
                }
                if ((mutableBitField0 & 0x100) == 256) {
                    todayFreeGiftIds_ = todayFreeGiftIds_.getUnmodifiableView();
                }
                if ((mutableBitField0 & 0x1000) == 4096) {
                    giftTabs_ = giftTabs_.getUnmodifiableView();
                }
                if ((mutableBitField0 & 0x8000) == 32768) {
                    ctrls_ = Collections.unmodifiableList(ctrls_);
                }
                if ((mutableBitField0 & 0x10000) == 65536) {
                    topContributors_ = Collections.unmodifiableList(topContributors_);
                }
                if ((mutableBitField0 & 0x800000) == 8388608) {
                    giftTab_ = Collections.unmodifiableList(giftTab_);
                }
                if ((mutableBitField1 & 1) == 1) {
                    preloadGameIds_ = Collections.unmodifiableList(preloadGameIds_);
                }
                if ((mutableBitField1 & 2) == 2) {
                    backStoreGameIds_ = Collections.unmodifiableList(backStoreGameIds_);
                }
                // Called on the failure path too, so the partial message handed out with the
                // exception is in the same frozen state as a finished one.
                makeExtensionsImmutable();
                throw e;
            }
        }
        // Success path: the same wrapping as on failure, so the finished message exposes no list
        // that can be changed.
        if ((mutableBitField0 & 0x40) == 64) {
            blockedUids_ = blockedUids_.getUnmodifiableView();
        }
        if ((mutableBitField0 & 0x80) == 128) {
            banUids_ = banUids_.getUnmodifiableView();
        }
        if ((mutableBitField0 & 0x100) == 256) {
            todayFreeGiftIds_ = todayFreeGiftIds_.getUnmodifiableView();
        }
        if ((mutableBitField0 & 0x1000) == 4096) {
            giftTabs_ = giftTabs_.getUnmodifiableView();
        }
        if ((mutableBitField0 & 0x8000) == 32768) {
            ctrls_ = Collections.unmodifiableList(ctrls_);
        }
        if ((mutableBitField0 & 0x10000) == 65536) {
            topContributors_ = Collections.unmodifiableList(topContributors_);
        }
        if ((mutableBitField0 & 0x800000) == 8388608) {
            giftTab_ = Collections.unmodifiableList(giftTab_);
        }
        if ((mutableBitField1 & 1) == 1) {
            preloadGameIds_ = Collections.unmodifiableList(preloadGameIds_);
        }
        if ((mutableBitField1 & 2) == 2) {
            backStoreGameIds_ = Collections.unmodifiableList(backStoreGameIds_);
        }
        makeExtensionsImmutable();
    }



    /**
     * Mutable counterpart of the message. Lists are shared until first written, then copied and
     * marked owned in bitField0_ or bitField1_; each nested message lives either in its plain
     * field or, after a getXBuilder call, in a field builder, never both. Edits call onChanged()
     * so a parent builder learns of them.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtVoiceRoomJoinResponseOrBuilder {
    /**
     * Null until getAcInfoBuilder or getAcInfoOrBuilder's callers force one; while set it holds
     * the value and acInfo_ stays null.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_;
        private int bcBroadcastMode_;
        /**
         * Ownership bits for list fields: set means the list is a private mutable copy that may be
         * written in place; clear means it may be shared (EMPTY, another message's list, or a
         * frozen view) and must be copied before any write.
         */
        private int bitField0_;
        /**
         * Same role for preloadGameIds_ (value 1) and backStoreGameIds_ (value 2).
         */
        private int bitField1_;
        private boolean comboSwitch_;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtItem, NtItem.Builder, NtItemOrBuilder> dailyGiftItemBuilder_;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> gameInRoomResponseBuilder_;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtGiftGuide, NtGiftGuide.Builder, NtGiftGuideOrBuilder> giftGuideBuilder_;

        /**
         * Field builder for field 16; created on demand and dropped by clearGiftRankMessage and
         * clear().
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtRoomGiftRankMessage, com.prilelor.livevoice.net.message.NtRoomGiftRankMessage.Builder, com.prilelor.livevoice.net.message.NtRoomGiftRankMessageOrBuilder> giftRankMessageBuilder_;
        /**
         * Repeated field builder for field 25; once created, giftTab_ is null and every read and
         * write goes through it.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<com.prilelor.livevoice.net.message.NtGiftTab, com.prilelor.livevoice.net.message.NtGiftTab.Builder, com.prilelor.livevoice.net.message.NtGiftTabOrBuilder> giftTabBuilder_;
        private boolean isDisplayImageChat_;
        private boolean isGifted_;
        private boolean isGuest_;
        private boolean isOpenCalculator_;
        private boolean isOpenPK_;
        private long joinTime_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtLuckyRecharge, com.prilelor.livevoice.net.message.NtLuckyRecharge.Builder, com.prilelor.livevoice.net.message.NtLuckyRechargeOrBuilder> luckyRechargeBuilder_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtVoiceRoomUser, com.prilelor.livevoice.net.message.NtVoiceRoomUser.Builder, com.prilelor.livevoice.net.message.NtVoiceRoomUserOrBuilder> meBuilder_;

        /**
         * Plain scalar fields are copied straight into the message by buildPartial and need no
         * ownership tracking.
         */
        private int numericAccount_;
        private int openGameId_;
        private int provider_;

        private int review_ ;
        private SingleFieldBuilderV3<NtRide, NtRide.Builder, NtRideOrBuilder> rideBuilder_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.RmAgoraGameResponse, com.prilelor.livevoice.net.message.RmAgoraGameResponse.Builder, com.prilelor.livevoice.net.message.RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.RmGameResponse, com.prilelor.livevoice.net.message.RmGameResponse.Builder, com.prilelor.livevoice.net.message.RmGameResponseOrBuilder> rmGameResponseBuilder_;

        private int roomBroadcastMode_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtVoiceRoom, com.prilelor.livevoice.net.message.NtVoiceRoom.Builder, com.prilelor.livevoice.net.message.NtVoiceRoomOrBuilder> roomBuilder_;
        private int sgpgs_;

        private boolean showMoment_ ;
        private com.google.protobuf.RepeatedFieldBuilderV3<com.prilelor.livevoice.net.message.NtRoomTopContributor, com.prilelor.livevoice.net.message.NtRoomTopContributor.Builder, com.prilelor.livevoice.net.message.NtRoomTopContributorOrBuilder> topContributorsBuilder_;
        /**
         * Builder string fields also hold a String or a ByteString; the setXBytes methods store a
         * ByteString after a UTF-8 check.
         */
        private Object roomAccount_ = "";
        private java.lang.Object roomToken_ = "";
        private NtVoiceRoom room_ = null;
        private com.prilelor.livevoice.net.message.NtVoiceRoomUser me_ = null;
        private java.lang.Object systemMessage_ = "";
        /**
         * Set by the constructors to the shared empty list; only an ensure method may replace it
         * with a writable copy.
         */
        private LazyStringList blockedUids_;
        private LazyStringList banUids_;
        private LazyStringList todayFreeGiftIds_;
        private com.prilelor.livevoice.net.message.NtVoiceRoomAlert alert_;
        private com.prilelor.livevoice.net.message.NtLuckyRecharge luckyRecharge_;
        private com.prilelor.livevoice.net.message.NtRide ride_;
        private LazyStringList giftTabs_;
        private com.prilelor.livevoice.net.message.NtItem dailyGiftItem_;
        private com.prilelor.livevoice.net.message.NtRoomGiftRankMessage giftRankMessage_;
        private java.util.List<java.lang.Integer> ctrls_;
        private java.util.List<com.prilelor.livevoice.net.message.NtRoomTopContributor> topContributors_;
        private java.lang.Object officialMessage_;
        private com.prilelor.livevoice.net.message.NtRoomAcInfo acInfo_;
        private com.prilelor.livevoice.net.message.NtGiftGuide giftGuide_;
        private java.util.List<com.prilelor.livevoice.net.message.NtGiftTab> giftTab_;
        private com.prilelor.livevoice.net.message.NtGameInRoomResponse gameInRoomResponse_;
        private java.util.List<java.lang.Integer> preloadGameIds_;
        private java.util.List<java.lang.Integer> backStoreGameIds_;

        private com.prilelor.livevoice.net.message.RmGameResponse rmGameResponse_;

        private com.prilelor.livevoice.net.message.RmAgoraGameResponse rmAgoraGameResponse_;
        private java.lang.Object responseCs_;
        private java.lang.Object providerId_;
        private java.lang.Object providerSg_;
        private java.lang.Object roomInfoReportAction_;
        private java.lang.Object roomExtReportAction_;
        private java.lang.Object quitRoomReportAction_;

        /**
         * Copy-on-write: with bit 2 of bitField1_ clear the list may be EMPTY, a frozen view or
         * another message's list, so it is copied into a new ArrayList before any add, set or
         * remove.
         */
        private void ensureBackStoreGameIdsIsMutable() {
            if ((bitField1_ & 2) != 2) {
                backStoreGameIds_ = new ArrayList(backStoreGameIds_);
                bitField1_ |= 2;
            }
        }

        /**
         * banUids_ is copied into a fresh LazyStringArrayList, so the previous LazyStringList is never written through this
         * builder.
         */
        private void ensureBanUidsIsMutable() {
            if ((bitField0_ & 128) != 128) {
                banUids_ = new LazyStringArrayList(banUids_);
                bitField0_ |= 128;
            }
        }

        /**
         * Same copy-before-write rule as ensureBanUidsIsMutable, for field 8 under bit 0x40 (64).
         */
        private void ensureBlockedUidsIsMutable() {
            if ((bitField0_ & 64) != 64) {
                blockedUids_ = new LazyStringArrayList(blockedUids_);
                bitField0_ |= 64;
            }
        }

        /**
         * Field 17 under bit 0x8000 (32768); the copy is an ArrayList of boxed ints.
         */
        private void ensureCtrlsIsMutable() {
            if ((bitField0_ & 32768) != 32768) {
                ctrls_ = new ArrayList(ctrls_);
                bitField0_ |= 32768;
            }
        }

        /**
         * Used only while no giftTabBuilder_ exists; once one is created, giftTab_ is null and
         * edits go through the field builder instead.
         */
        private void ensureGiftTabIsMutable() {
            if ((bitField0_ & 8388608) != 8388608) {
                giftTab_ = new ArrayList(giftTab_);
                bitField0_ |= 8388608;
            }
        }

        /**
         * Field 14 strings under bit 0x1000 (4096), copied into a new LazyStringArrayList.
         */
        private void ensureGiftTabsIsMutable() {
            if ((bitField0_ & 4096) != 4096) {
                giftTabs_ = new LazyStringArrayList(giftTabs_);
                bitField0_ |= 4096;
            }
        }

        /**
         * Field 35 under value 1 of bitField1_.
         */
        private void ensurePreloadGameIdsIsMutable() {
            if ((bitField1_ & 1) != 1) {
                preloadGameIds_ = new ArrayList(preloadGameIds_);
                bitField1_ |= 1;
            }
        }

        /**
         * Field 10 strings under bit 0x100 (256).
         */
        private void ensureTodayFreeGiftIdsIsMutable() {
            if ((this.bitField0_ & 0x100) != 256) {
                this.todayFreeGiftIds_ = new LazyStringArrayList(this.todayFreeGiftIds_);
                this.bitField0_ |= 0x100;
            }
        }

        /**
         * Field 18 under bit 0x10000; like giftTab_, only used while no topContributorsBuilder_
         * exists.
         */
        private void ensureTopContributorsIsMutable() {
            if ((this.bitField0_ & 0x10000) != 65536) {
                this.topContributors_ = new ArrayList<>(this.topContributors_);
                this.bitField0_ |= 0x10000;
            }
        }

        /**
         * Moves the value from acInfo_ into a new SingleFieldBuilderV3 (seeded with the default
         * instance when unset) and nulls acInfo_, so from then on the field builder is the single
         * source. This builder is passed as parent, so child edits report back here.
         */
        private SingleFieldBuilderV3<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> getAcInfoFieldBuilder() {
            if (this.acInfoBuilder_ == null) {
                this.acInfoBuilder_ = new SingleFieldBuilderV3<>(getAcInfo(), getParentForChildren(), isClean());
                this.acInfo_ = null;
            }
            return this.acInfoBuilder_;
        }

        /**
         * Same hand-off for field 11: alert_ becomes null and alertBuilder_ takes over until
         * cleared.
         */
        private SingleFieldBuilderV3<NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> getAlertFieldBuilder() {
            if (this.alertBuilder_ == null) {
                this.alertBuilder_ = new SingleFieldBuilderV3<>(getAlert(), getParentForChildren(), isClean());
                this.alert_ = null;
            }
            return this.alertBuilder_;
        }

        /**
         * Same hand-off for field 15, seeding the field builder with dailyGiftItem_ or NtItem's
         * default.
         */
        private SingleFieldBuilderV3<NtItem, NtItem.Builder, NtItemOrBuilder> getDailyGiftItemFieldBuilder() {
            if (this.dailyGiftItemBuilder_ == null) {
                this.dailyGiftItemBuilder_ = new SingleFieldBuilderV3<>(getDailyGiftItem(), getParentForChildren(), isClean());
                this.dailyGiftItem_ = null;
            }
            return this.dailyGiftItemBuilder_;
        }

        /**
         * Static descriptor of the message type; the Builder reports the same one.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_descriptor;
        }

        /**
         * Same hand-off for field 33.
         */
        private SingleFieldBuilderV3<NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> getGameInRoomResponseFieldBuilder() {
            if (this.gameInRoomResponseBuilder_ == null) {
                this.gameInRoomResponseBuilder_ = new SingleFieldBuilderV3<>(getGameInRoomResponse(), getParentForChildren(), isClean());
                this.gameInRoomResponse_ = null;
            }
            return this.gameInRoomResponseBuilder_;
        }

        private SingleFieldBuilderV3<NtGiftGuide, NtGiftGuide.Builder, NtGiftGuideOrBuilder> getGiftGuideFieldBuilder() {
            if (this.giftGuideBuilder_ == null) {
                this.giftGuideBuilder_ = new SingleFieldBuilderV3<>(getGiftGuide(), getParentForChildren(), isClean());
                this.giftGuide_ = null;
            }
            return this.giftGuideBuilder_;
        }

        private SingleFieldBuilderV3<NtRoomGiftRankMessage, NtRoomGiftRankMessage.Builder, NtRoomGiftRankMessageOrBuilder> getGiftRankMessageFieldBuilder() {
            if (this.giftRankMessageBuilder_ == null) {
                this.giftRankMessageBuilder_ = new SingleFieldBuilderV3<>(getGiftRankMessage(), getParentForChildren(), isClean());
                this.giftRankMessage_ = null;
            }
            return this.giftRankMessageBuilder_;
        }

        /**
         * Passes whether giftTab_ is privately owned (bit 0x800000), so the repeated field builder
         * knows whether it may change that list directly or must copy it.
         */
        private RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> getGiftTabFieldBuilder() {
            if (this.giftTabBuilder_ == null) {
                this.giftTabBuilder_ = new RepeatedFieldBuilderV3<>(this.giftTab_, (this.bitField0_ & 0x800000) == 8388608,
                        getParentForChildren(), isClean());
                this.giftTab_ = null;
            }
            return this.giftTabBuilder_;
        }

        private SingleFieldBuilderV3<NtLuckyRecharge, NtLuckyRecharge.Builder, NtLuckyRechargeOrBuilder> getLuckyRechargeFieldBuilder() {
            if (this.luckyRechargeBuilder_ == null) {
                this.luckyRechargeBuilder_ = new SingleFieldBuilderV3<>(getLuckyRecharge(), getParentForChildren(), isClean());
                this.luckyRecharge_ = null;
            }
            return this.luckyRechargeBuilder_;
        }

        /**
         * Same hand-off for field 6; getMe() then reads through meBuilder_.
         */
        private SingleFieldBuilderV3<NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> getMeFieldBuilder() {
            if (this.meBuilder_ == null) {
                this.meBuilder_ = new SingleFieldBuilderV3<>(getMe(), getParentForChildren(), isClean());
                this.me_ = null;
            }
            return this.meBuilder_;
        }

        private SingleFieldBuilderV3<NtRide, NtRide.Builder, NtRideOrBuilder> getRideFieldBuilder() {
            if (this.rideBuilder_ == null) {
                this.rideBuilder_ = new SingleFieldBuilderV3<>(getRide(), getParentForChildren(), isClean());
                this.ride_ = null;
            }
            return this.rideBuilder_;
        }

        private SingleFieldBuilderV3<RmAgoraGameResponse, RmAgoraGameResponse.Builder, RmAgoraGameResponseOrBuilder> getRmAgoraGameResponseFieldBuilder() {
            if (this.rmAgoraGameResponseBuilder_ == null) {
                this.rmAgoraGameResponseBuilder_ = new SingleFieldBuilderV3<>(getRmAgoraGameResponse(), getParentForChildren(), isClean());
                this.rmAgoraGameResponse_ = null;
            }
            return this.rmAgoraGameResponseBuilder_;
        }

        private SingleFieldBuilderV3<RmGameResponse, RmGameResponse.Builder, RmGameResponseOrBuilder> getRmGameResponseFieldBuilder() {
            if (this.rmGameResponseBuilder_ == null) {
                this.rmGameResponseBuilder_ = new SingleFieldBuilderV3<>(getRmGameResponse(), getParentForChildren(), isClean());
                this.rmGameResponse_ = null;
            }
            return this.rmGameResponseBuilder_;
        }

        /**
         * Same hand-off for field 4; room_ stays null while roomBuilder_ exists.
         */
        private SingleFieldBuilderV3<NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> getRoomFieldBuilder() {
            if (this.roomBuilder_ == null) {
                this.roomBuilder_ = new SingleFieldBuilderV3<>(getRoom(), getParentForChildren(), isClean());
                this.room_ = null;
            }
            return this.roomBuilder_;
        }

        /**
         * Repeated counterpart for field 18, passing ownership bit 0x10000 in the same way as the
         * giftTab builder.
         */
        private RepeatedFieldBuilderV3<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> getTopContributorsFieldBuilder() {
            if (this.topContributorsBuilder_ == null) {
                this.topContributorsBuilder_ = new RepeatedFieldBuilderV3<>(this.topContributors_, (this.bitField0_ & 0x10000) == 65536,
                        getParentForChildren(), isClean());
                this.topContributors_ = null;
            }
            return this.topContributorsBuilder_;
        }

        // Creates the repeated field builders up front when the runtime asks for it.
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getTopContributorsFieldBuilder();
                getGiftTabFieldBuilder();
            }
        }

        /**
         * Copies first if the list is shared, then appends every element in iteration order.
         */
        public Builder addAllBackStoreGameIds(Iterable<? extends Integer> iterable) {
            ensureBackStoreGameIdsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.backStoreGameIds_);
            onChanged();
            return this;
        }

        /**
         * Appends each string after ensureBanUidsIsMutable has made a private copy.
         */
        public Builder addAllBanUids(Iterable<String> iterable) {
            ensureBanUidsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.banUids_);
            onChanged();
            return this;
        }

        public Builder addAllBlockedUids(Iterable<String> iterable) {
            ensureBlockedUidsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.blockedUids_);
            onChanged();
            return this;
        }

        public Builder addAllCtrls(Iterable<? extends Integer> iterable) {
            ensureCtrlsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.ctrls_);
            onChanged();
            return this;
        }

        /**
         * Goes to the repeated field builder when one exists; otherwise appends to a private copy
         * of giftTab_.
         */
        public Builder addAllGiftTab(Iterable<? extends NtGiftTab> iterable) {
            if (this.giftTabBuilder_ == null) {
                ensureGiftTabIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.giftTab_);
                onChanged();
            } else {
                this.giftTabBuilder_.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addAllGiftTabs(Iterable<String> iterable) {
            ensureGiftTabsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.giftTabs_);
            onChanged();
            return this;
        }

        public Builder addAllPreloadGameIds(Iterable<? extends Integer> iterable) {
            ensurePreloadGameIdsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.preloadGameIds_);
            onChanged();
            return this;
        }

        public Builder addAllTodayFreeGiftIds(Iterable<String> iterable) {
            ensureTodayFreeGiftIdsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.todayFreeGiftIds_);
            onChanged();
            return this;
        }

        /**
         * Same two-path add as addAllGiftTab, for field 18.
         */
        public Builder addAllTopContributors(Iterable<? extends NtRoomTopContributor> iterable) {
            if (this.topContributorsBuilder_ == null) {
                ensureTopContributorsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.topContributors_);
                onChanged();
            } else {
                this.topContributorsBuilder_.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * Autoboxes i into the list after the copy-on-write check.
         */
        public Builder addBackStoreGameIds(int i) {
            ensureBackStoreGameIdsIsMutable();
            this.backStoreGameIds_.add(i);
            onChanged();
            return this;
        }

        /**
         * Null is rejected before the copy, so a failed call leaves both the list and its
         * ownership bit unchanged.
         */
        public Builder addBanUids(String str) {
            Objects.requireNonNull(str);
            ensureBanUidsIsMutable();
            this.banUids_.add(str);
            onChanged();
            return this;
        }

        /**
         * Checks for null and valid UTF-8 before copying the list, so bytes that fail either check
         * add nothing.
         */
        public Builder addBanUidsBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            NtVoiceRoomJoinResponse.checkByteStringIsUtf8(byteString);
            ensureBanUidsIsMutable();
            this.banUids_.add(byteString);
            onChanged();
            return this;
        }

        public Builder addBlockedUids(String str) {
            Objects.requireNonNull(str);
            ensureBlockedUidsIsMutable();
            this.blockedUids_.add(str);
            onChanged();
            return this;
        }

        public Builder addBlockedUidsBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            NtVoiceRoomJoinResponse.checkByteStringIsUtf8(byteString);
            ensureBlockedUidsIsMutable();
            this.blockedUids_.add(byteString);
            onChanged();
            return this;
        }

        /**
         * Any int is accepted; negatives cost ten bytes each in the packed output.
         */
        public Builder addCtrls(int i) {
            ensureCtrlsIsMutable();
            this.ctrls_.add(i);
            onChanged();
            return this;
        }

        /**
         * The null check runs only on the plain-list path; with a field builder the message goes
         * straight to addMessage.
         */
        public Builder addGiftTab(NtGiftTab tab) {
            if (this.giftTabBuilder_ == null) {
                Objects.requireNonNull(tab);
                ensureGiftTabIsMutable();
                this.giftTab_.add(tab);
                onChanged();
            } else {
                this.giftTabBuilder_.addMessage(tab);
            }
            return this;
        }

        /**
         * Creates the repeated field builder if needed and appends a builder seeded from
         * NtGiftTab's default; edits to it show up in this builder's giftTab list.
         */
        public NtGiftTab.Builder addGiftTabBuilder() {
            return getGiftTabFieldBuilder().addBuilder(NtGiftTab.getDefaultInstance());
        }

        public Builder addGiftTabs(String str) {
            Objects.requireNonNull(str);
            ensureGiftTabsIsMutable();
            this.giftTabs_.add(str);
            onChanged();
            return this;
        }

        public Builder addGiftTabsBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            NtVoiceRoomJoinResponse.checkByteStringIsUtf8(byteString);
            ensureGiftTabsIsMutable();
            this.giftTabs_.add(byteString);
            onChanged();
            return this;
        }

        public Builder addPreloadGameIds(int i) {
            ensurePreloadGameIdsIsMutable();
            this.preloadGameIds_.add(i);
            onChanged();
            return this;
        }

        /**
         * Rejects null before touching the field-10 list.
         */
        public Builder addTodayFreeGiftIds(String str) {
            Objects.requireNonNull(str);
            ensureTodayFreeGiftIdsIsMutable();
            this.todayFreeGiftIds_.add(str);
            onChanged();
            return this;
        }

        public Builder addTodayFreeGiftIdsBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            NtVoiceRoomJoinResponse.checkByteStringIsUtf8(byteString);
            ensureTodayFreeGiftIdsIsMutable();
            this.todayFreeGiftIds_.add(byteString);
            onChanged();
            return this;
        }

        /**
         * Same two-path add as addGiftTab, for field 18.
         */
        public Builder addTopContributors(NtRoomTopContributor contributor) {
            if (this.topContributorsBuilder_ == null) {
                Objects.requireNonNull(contributor);
                ensureTopContributorsIsMutable();
                this.topContributors_.add(contributor);
                onChanged();
            } else {
                this.topContributorsBuilder_.addMessage(contributor);
            }
            return this;
        }

        /**
         * Appends an editable NtRoomTopContributor builder, forcing field 18 onto its field
         * builder.
         */
        public NtRoomTopContributor.Builder addTopContributorsBuilder() {
            return getTopContributorsFieldBuilder().addBuilder(NtRoomTopContributor.getDefaultInstance());
        }

        /**
         * Without a field builder only acInfo_ is nulled. With one, the field builder is dropped
         * too, so hasAcInfo() turns false and later reads return the default.
         */
        public Builder clearAcInfo() {
            if (this.acInfoBuilder_ == null) {
                this.acInfo_ = null;
                onChanged();
            } else {
                this.acInfo_ = null;
                this.acInfoBuilder_ = null;
            }
            return this;
        }

        public Builder clearAlert() {
            if (this.alertBuilder_ == null) {
                this.alert_ = null;
                onChanged();
            } else {
                this.alert_ = null;
                this.alertBuilder_ = null;
            }
            return this;
        }

        /**
         * Resets to the shared empty list and clears value 2 so the next add copies it rather than
         * writing into Collections.emptyList().
         */
        public Builder clearBackStoreGameIds() {
            this.backStoreGameIds_ = Collections.emptyList();
            this.bitField1_ &= ~2;
            onChanged();
            return this;
        }

        /**
         * Clearing the bit together with the list means the next addBanUids copies EMPTY instead
         * of writing into it.
         */
        public Builder clearBanUids() {
            this.banUids_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= ~0x80;
            onChanged();
            return this;
        }

        /**
         * Resets to 0, which is also the unset value on the wire.
         */
        public Builder clearBcBroadcastMode() {
            this.bcBroadcastMode_ = 0;
            onChanged();
            return this;
        }

        public Builder clearBlockedUids() {
            this.blockedUids_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= ~0x40;
            onChanged();
            return this;
        }

        public Builder clearComboSwitch() {
            this.comboSwitch_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 17 back to the immutable empty list, ownership bit 0x8000 cleared.
         */
        public Builder clearCtrls() {
            this.ctrls_ = Collections.emptyList();
            this.bitField0_ &= ~0x8000;
            onChanged();
            return this;
        }

        public Builder clearDailyGiftItem() {
            if (this.dailyGiftItemBuilder_ == null) {
                this.dailyGiftItem_ = null;
                onChanged();
            } else {
                this.dailyGiftItem_ = null;
                this.dailyGiftItemBuilder_ = null;
            }
            return this;
        }

        public Builder clearGameInRoomResponse() {
            if (this.gameInRoomResponseBuilder_ == null) {
                this.gameInRoomResponse_ = null;
                onChanged();
            } else {
                this.gameInRoomResponse_ = null;
                this.gameInRoomResponseBuilder_ = null;
            }
            return this;
        }

        public Builder clearGiftGuide() {
            if (this.giftGuideBuilder_ == null) {
                this.giftGuide_ = null;
                onChanged();
            } else {
                this.giftGuide_ = null;
                this.giftGuideBuilder_ = null;
            }
            return this;
        }

        public Builder clearGiftRankMessage() {
            if (this.giftRankMessageBuilder_ == null) {
                this.giftRankMessage_ = null;
                onChanged();
            } else {
                this.giftRankMessage_ = null;
                this.giftRankMessageBuilder_ = null;
            }
            return this;
        }

        /**
         * With a field builder, that builder is emptied but kept, unlike the single-message clear
         * methods, which drop theirs.
         */
        public Builder clearGiftTab() {
            if (this.giftTabBuilder_ == null) {
                this.giftTab_ = Collections.emptyList();
                this.bitField0_ &= ~0x800000;
                onChanged();
            } else {
                this.giftTabBuilder_.clear();
            }
            return this;
        }

        /**
         * Field 14 back to the shared empty list with bit 0x1000 cleared.
         */
        public Builder clearGiftTabs() {
            this.giftTabs_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= ~0x1000;
            onChanged();
            return this;
        }

        public Builder clearIsDisplayImageChat() {
            this.isDisplayImageChat_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsGifted() {
            this.isGifted_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsGuest() {
            this.isGuest_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsOpenCalculator() {
            this.isOpenCalculator_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsOpenPK() {
            this.isOpenPK_ = false;
            onChanged();
            return this;
        }

        /**
         * Zero is both the cleared value and the skipped-on-output value.
         */
        public Builder clearJoinTime() {
            this.joinTime_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearLuckyRecharge() {
            if (this.luckyRechargeBuilder_ == null) {
                this.luckyRecharge_ = null;
                onChanged();
            } else {
                this.luckyRecharge_ = null;
                this.luckyRechargeBuilder_ = null;
            }
            return this;
        }

        /**
         * Drops meBuilder_ as well when present, so hasMe() reports false afterwards.
         */
        public Builder clearMe() {
            if (this.meBuilder_ == null) {
                this.me_ = null;
                onChanged();
            } else {
                this.me_ = null;
                this.meBuilder_ = null;
            }
            return this;
        }

        public Builder clearNumericAccount() {
            this.numericAccount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearOfficialMessage() {
            // Takes the default instance's value, which is the empty string.
            this.officialMessage_ = NtVoiceRoomJoinResponse.getDefaultInstance().getOfficialMessage();
            onChanged();
            return this;
        }

        public Builder clearOpenGameId() {
            openGameId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearPreloadGameIds() {
            preloadGameIds_ = Collections.emptyList();
            bitField1_ &= ~1;
            onChanged();
            return this;
        }

        public Builder clearProvider() {
            provider_ = 0;
            onChanged();
            return this;
        }

        public Builder clearProviderId() {
            providerId_ = NtVoiceRoomJoinResponse.getDefaultInstance().getProviderId();
            onChanged();
            return this;
        }

        public Builder clearProviderSg() {
            providerSg_ = NtVoiceRoomJoinResponse.getDefaultInstance().getProviderSg();
            onChanged();
            return this;
        }

        public Builder clearQuitRoomReportAction() {
            quitRoomReportAction_ = NtVoiceRoomJoinResponse.getDefaultInstance().getQuitRoomReportAction();
            onChanged();
            return this;
        }

        /**
         * Restores "" from the default instance; an empty field 42 is then skipped on output.
         */
        public Builder clearResponseCs() {
            responseCs_ = NtVoiceRoomJoinResponse.getDefaultInstance().getResponseCs();
            onChanged();
            return this;
        }

        public Builder clearReview() {
            review_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRide() {
            if (rideBuilder_ == null) {
                ride_ = null;
                onChanged();
            } else {
                ride_ = null;
                rideBuilder_ = null;
            }
            return this;
        }

        public Builder clearRmAgoraGameResponse() {
            if (rmAgoraGameResponseBuilder_ == null) {
                rmAgoraGameResponse_ = null;
                onChanged();
            } else {
                rmAgoraGameResponse_ = null;
                rmAgoraGameResponseBuilder_ = null;
            }
            return this;
        }

        public Builder clearRmGameResponse() {
            if (rmGameResponseBuilder_ == null) {
                rmGameResponse_ = null;
                onChanged();
            } else {
                rmGameResponse_ = null;
                rmGameResponseBuilder_ = null;
            }
            return this;
        }

        public Builder clearRoom() {
            if (roomBuilder_ == null) {
                room_ = null;
                onChanged();
            } else {
                room_ = null;
                roomBuilder_ = null;
            }
            return this;
        }

        public Builder clearRoomAccount() {
            roomAccount_ = NtVoiceRoomJoinResponse.getDefaultInstance().getRoomAccount();
            onChanged();
            return this;
        }

        public Builder clearRoomBroadcastMode() {
            roomBroadcastMode_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRoomExtReportAction() {
            roomExtReportAction_ = NtVoiceRoomJoinResponse.getDefaultInstance().getRoomExtReportAction();
            onChanged();
            return this;
        }

        public Builder clearRoomInfoReportAction() {
            roomInfoReportAction_ = NtVoiceRoomJoinResponse.getDefaultInstance().getRoomInfoReportAction();
            onChanged();
            return this;
        }

        public Builder clearRoomToken() {
            roomToken_ = NtVoiceRoomJoinResponse.getDefaultInstance().getRoomToken();
            onChanged();
            return this;
        }

        public Builder clearSgpgs() {
            sgpgs_ = 0;
            onChanged();
            return this;
        }

        public Builder clearShowMoment() {
            showMoment_ = false;
            onChanged();
            return this;
        }

        public Builder clearSystemMessage() {
            systemMessage_ = NtVoiceRoomJoinResponse.getDefaultInstance().getSystemMessage();
            onChanged();
            return this;
        }

        public Builder clearTodayFreeGiftIds() {
            todayFreeGiftIds_ = LazyStringArrayList.EMPTY;
            bitField0_ &= ~0x100;
            onChanged();
            return this;
        }

        /**
         * Empties field 18, keeping the repeated field builder if one exists.
         */
        public Builder clearTopContributors() {
            // Local copy so the null test and the clear() call use the same builder reference.
            RepeatedFieldBuilderV3<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_ = this.topContributorsBuilder_;
            if (topContributorsBuilder_ == null) {
                topContributors_ = Collections.emptyList();
                bitField0_ &= ~0x10000;
                onChanged();
            } else {
                topContributorsBuilder_.clear();
            }
            return this;
        }

        /**
         * Reads through the field builder when one exists, since acInfo_ is null then; otherwise
         * returns acInfo_ or the default instance.
         */
        @Override
        public NtRoomAcInfo getAcInfo() {
            SingleFieldBuilderV3<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_ = this.acInfoBuilder_;
            if (acInfoBuilder_ == null) {
                NtRoomAcInfo acInfo_ = this.acInfo_;
                return acInfo_ == null ? NtRoomAcInfo.getDefaultInstance() : acInfo_;
            }
            return acInfoBuilder_.getMessage();
        }

        /**
         * Calling this marks the field present: hasAcInfo() becomes true even if the returned
         * builder is never touched, and buildPartial then emits field 20.
         */
        public NtRoomAcInfo.Builder getAcInfoBuilder() {
            onChanged();
            return (NtRoomAcInfo.Builder) getAcInfoFieldBuilder().getBuilder();
        }

        /**
         * Returns the live child builder when one exists, so callers see edits not yet built, and
         * never creates a field builder itself.
         */
        @Override
        public NtRoomAcInfoOrBuilder getAcInfoOrBuilder() {
            SingleFieldBuilderV3<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_ = this.acInfoBuilder_;
            if (acInfoBuilder_ != null) {
                return acInfoBuilder_.getMessageOrBuilder();
            }
            NtRoomAcInfo acInfo_ = this.acInfo_;
            return acInfo_ == null ? NtRoomAcInfo.getDefaultInstance() : acInfo_;
        }

        @Override
        public NtVoiceRoomAlert getAlert() {
            SingleFieldBuilderV3<NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_ = this.alertBuilder_;
            if (alertBuilder_ == null) {
                NtVoiceRoomAlert alert_ = this.alert_;
                return alert_ == null ? NtVoiceRoomAlert.getDefaultInstance() : alert_;
            }
            return alertBuilder_.getMessage();
        }

        public NtVoiceRoomAlert.Builder getAlertBuilder() {
            onChanged();
            return (NtVoiceRoomAlert.Builder) getAlertFieldBuilder().getBuilder();
        }

        @Override
        public NtVoiceRoomAlertOrBuilder getAlertOrBuilder() {
            SingleFieldBuilderV3<NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_ = this.alertBuilder_;
            if (alertBuilder_ != null) {
                return alertBuilder_.getMessageOrBuilder();
            }
            NtVoiceRoomAlert alert_ = this.alert_;
            return alert_ == null ? NtVoiceRoomAlert.getDefaultInstance() : alert_;
        }

        @Override
        public int getBackStoreGameIds(int i) {
            return backStoreGameIds_.get(i).intValue();
        }

        @Override
        public int getBackStoreGameIdsCount() {
            return backStoreGameIds_.size();
        }

        /**
         * Read-only wrapper around the current list; if an ensure call later copies the list, the
         * wrapper keeps showing the old one.
         */
        @Override
        public List<Integer> getBackStoreGameIdsList() {
            return Collections.unmodifiableList(backStoreGameIds_);
        }

        /**
         * Direct index into the field-9 list; out-of-range indexes throw.
         */
        @Override
        public String getBanUids(int i) {
            return banUids_.get(i);
        }

        @Override
        public ByteString getBanUidsBytes(int i) {
            return banUids_.getByteString(i);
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
        public String getBlockedUids(int i) {
            return blockedUids_.get(i);
        }

        @Override
        public ByteString getBlockedUidsBytes(int i) {
            return blockedUids_.getByteString(i);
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
        public int getCtrls(int i) {
            return ctrls_.get(i).intValue();
        }

        @Override
        public int getCtrlsCount() {
            return ctrls_.size();
        }

        /**
         * Same wrapper behaviour as getBackStoreGameIdsList, for field 17.
         */
        @Override
        public List<Integer> getCtrlsList() {
            return Collections.unmodifiableList(ctrls_);
        }

        @Override
        public NtItem getDailyGiftItem() {
            SingleFieldBuilderV3<NtItem, NtItem.Builder, NtItemOrBuilder> dailyGiftItemBuilder_ = this.dailyGiftItemBuilder_;
            if (dailyGiftItemBuilder_ == null) {
                NtItem dailyGiftItem_ = this.dailyGiftItem_;
                return dailyGiftItem_ == null ? NtItem.getDefaultInstance() : dailyGiftItem_;
            }
            return dailyGiftItemBuilder_.getMessage();
        }

        public NtItem.Builder getDailyGiftItemBuilder() {
            onChanged();
            return (NtItem.Builder) getDailyGiftItemFieldBuilder().getBuilder();
        }

        @Override
        public NtItemOrBuilder getDailyGiftItemOrBuilder() {
            SingleFieldBuilderV3<NtItem, NtItem.Builder, NtItemOrBuilder> dailyGiftItemBuilder_ = this.dailyGiftItemBuilder_;
            if (dailyGiftItemBuilder_ != null) {
                return dailyGiftItemBuilder_.getMessageOrBuilder();
            }
            NtItem dailyGiftItem_ = this.dailyGiftItem_;
            return dailyGiftItem_ == null ? NtItem.getDefaultInstance() : dailyGiftItem_;
        }

        /**
         * Same descriptor as the static getDescriptor().
         */
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_descriptor;
        }

        @Override
        public NtGameInRoomResponse getGameInRoomResponse() {
            SingleFieldBuilderV3<NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> gameInRoomResponseBuilder_ = this.gameInRoomResponseBuilder_;
            if (gameInRoomResponseBuilder_ == null) {
                NtGameInRoomResponse gameInRoomResponse_ = this.gameInRoomResponse_;
                return gameInRoomResponse_ == null ? NtGameInRoomResponse.getDefaultInstance() : gameInRoomResponse_;
            }
            return gameInRoomResponseBuilder_.getMessage();
        }

        public NtGameInRoomResponse.Builder getGameInRoomResponseBuilder() {
            onChanged();
            return (NtGameInRoomResponse.Builder) getGameInRoomResponseFieldBuilder().getBuilder();
        }

        @Override
        public NtGameInRoomResponseOrBuilder getGameInRoomResponseOrBuilder() {
            SingleFieldBuilderV3<NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> gameInRoomResponseBuilder_ = this.gameInRoomResponseBuilder_;
            if (gameInRoomResponseBuilder_ != null) {
                return gameInRoomResponseBuilder_.getMessageOrBuilder();
            }
            NtGameInRoomResponse gameInRoomResponse_ = this.gameInRoomResponse_;
            return gameInRoomResponse_ == null ? NtGameInRoomResponse.getDefaultInstance() : gameInRoomResponse_;
        }

        @Override
        public NtGiftGuide getGiftGuide() {
            SingleFieldBuilderV3<NtGiftGuide, NtGiftGuide.Builder, NtGiftGuideOrBuilder> giftGuideBuilder_ = this.giftGuideBuilder_;
            if (giftGuideBuilder_ == null) {
                NtGiftGuide giftGuide_ = this.giftGuide_;
                return giftGuide_ == null ? NtGiftGuide.getDefaultInstance() : giftGuide_;
            }
            return giftGuideBuilder_.getMessage();
        }

        public NtGiftGuide.Builder getGiftGuideBuilder() {
            onChanged();
            return (NtGiftGuide.Builder) getGiftGuideFieldBuilder().getBuilder();
        }

        @Override
        public NtGiftGuideOrBuilder getGiftGuideOrBuilder() {
            SingleFieldBuilderV3<NtGiftGuide, NtGiftGuide.Builder, NtGiftGuideOrBuilder> giftGuideBuilder_ = this.giftGuideBuilder_;
            if (giftGuideBuilder_ != null) {
                return giftGuideBuilder_.getMessageOrBuilder();
            }
            NtGiftGuide giftGuide_ = this.giftGuide_;
            return giftGuide_ == null ? NtGiftGuide.getDefaultInstance() : giftGuide_;
        }

        @Override
        public NtRoomGiftRankMessage getGiftRankMessage() {
            SingleFieldBuilderV3<NtRoomGiftRankMessage, NtRoomGiftRankMessage.Builder, NtRoomGiftRankMessageOrBuilder> giftRankMessageBuilder_ = this.giftRankMessageBuilder_;
            if (giftRankMessageBuilder_ == null) {
                NtRoomGiftRankMessage giftRankMessage_ = this.giftRankMessage_;
                return giftRankMessage_ == null ? NtRoomGiftRankMessage.getDefaultInstance() : giftRankMessage_;
            }
            return giftRankMessageBuilder_.getMessage();
        }

        public NtRoomGiftRankMessage.Builder getGiftRankMessageBuilder() {
            onChanged();
            return (NtRoomGiftRankMessage.Builder) getGiftRankMessageFieldBuilder().getBuilder();
        }

        @Override
        public NtRoomGiftRankMessageOrBuilder getGiftRankMessageOrBuilder() {
            SingleFieldBuilderV3<NtRoomGiftRankMessage, NtRoomGiftRankMessage.Builder, NtRoomGiftRankMessageOrBuilder> giftRankMessageBuilder_ = this.giftRankMessageBuilder_;
            if (giftRankMessageBuilder_ != null) {
                return giftRankMessageBuilder_.getMessageOrBuilder();
            }
            NtRoomGiftRankMessage giftRankMessage_ = this.giftRankMessage_;
            return giftRankMessage_ == null ? NtRoomGiftRankMessage.getDefaultInstance() : giftRankMessage_;
        }

        @Override
        public NtGiftTab getGiftTab(int i) {
            // Reads from the field builder once one exists, because giftTab_ is null from then on.
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ == null) {
                return giftTab_.get(i);
            }
            return giftTabBuilder_.getMessage(i);
        }

        /**
         * Forces the repeated field builder into existence; afterwards giftTab_ is null and every
         * list accessor goes through the builder.
         */
        public NtGiftTab.Builder getGiftTabBuilder(int i) {
            return (NtGiftTab.Builder) getGiftTabFieldBuilder().getBuilder(i);
        }

        /**
         * Also creates the field builder; the returned list holds one child builder per element.
         */
        public List<NtGiftTab.Builder> getGiftTabBuilderList() {
            return getGiftTabFieldBuilder().getBuilderList();
        }

        @Override
        public int getGiftTabCount() {
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ == null) {
                return giftTab_.size();
            }
            return giftTabBuilder_.getCount();
        }

        /**
         * Wrapper over the plain list; with a field builder, getMessageList builds the element
         * messages instead.
         */
        @Override
        public List<NtGiftTab> getGiftTabList() {
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ == null) {
                return Collections.unmodifiableList(giftTab_);
            }
            return giftTabBuilder_.getMessageList();
        }

        @Override
        public NtGiftTabOrBuilder getGiftTabOrBuilder(int i) {
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ == null) {
                return giftTab_.get(i);
            }
            return giftTabBuilder_.getMessageOrBuilder(i);
        }

        /**
         * With a field builder, mixes built messages and live builders; without one, the plain
         * list serves as its own view.
         */
        @Override
        public List<? extends NtGiftTabOrBuilder> getGiftTabOrBuilderList() {
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ != null) {
                return giftTabBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(giftTab_);
        }

        @Override
        public String getGiftTabs(int i) {
            return giftTabs_.get(i);
        }

        @Override
        public ByteString getGiftTabsBytes(int i) {
            return giftTabs_.getByteString(i);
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

        @Override
        public boolean getIsOpenCalculator() {
            return isOpenCalculator_;
        }

        @Override
        public boolean getIsOpenPK() {
            return isOpenPK_;
        }

        @Override
        public long getJoinTime() {
            return joinTime_;
        }

        @Override
        public NtLuckyRecharge getLuckyRecharge() {
            SingleFieldBuilderV3<NtLuckyRecharge, NtLuckyRecharge.Builder, NtLuckyRechargeOrBuilder> luckyRechargeBuilder_ = this.luckyRechargeBuilder_;
            if (luckyRechargeBuilder_ == null) {
                NtLuckyRecharge luckyRecharge_ = this.luckyRecharge_;
                return luckyRecharge_ == null ? NtLuckyRecharge.getDefaultInstance() : luckyRecharge_;
            }
            return luckyRechargeBuilder_.getMessage();
        }

        public NtLuckyRecharge.Builder getLuckyRechargeBuilder() {
            onChanged();
            return (NtLuckyRecharge.Builder) getLuckyRechargeFieldBuilder().getBuilder();
        }

        /**
         * Plain field when no field builder exists, with NtVoiceRoom's default standing in for
         * null.
         */
        @Override
        public NtVoiceRoom getRoom() {
            if (roomBuilder_ == null) {
                return room_ == null ? NtVoiceRoom.getDefaultInstance() : room_;
            } else {
                return roomBuilder_.getMessage();
            }
        }

        /**
         * onChanged runs before the field builder exists, so the parent learns of the change even
         * if the child is never edited.
         */
        public NtVoiceRoom.Builder getRoomBuilder() {
            onChanged();
            return getRoomFieldBuilder().getBuilder();
        }

        @Override
        public NtVoiceRoomOrBuilder getRoomOrBuilder() {
            if (roomBuilder_ != null) {
                return roomBuilder_.getMessageOrBuilder();
            } else {
                return room_ == null ?
                        NtVoiceRoom.getDefaultInstance() : room_;
            }
        }

        // String fields hold either a String or ByteString and cache the converted form.
        @Override
        public String getRoomAccount() {
            Object ref = roomAccount_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomAccount_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Builder counterpart of the message's Bytes getter: encodes once and keeps the
         * ByteString.
         */
        @Override
        public ByteString
        getRoomAccountBytes() {
            Object ref = roomAccount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomAccount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getRoomToken() {
            Object ref = roomToken_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getRoomTokenBytes() {
            Object ref = roomToken_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getRoomBroadcastMode() {
            return roomBroadcastMode_;
        }

        /**
         * An existing field builder counts as present even when it holds only the default value.
         */
        @Override
        public boolean hasAcInfo() {
            return acInfoBuilder_ != null || acInfo_ != null;
        }

        @Override
        public boolean hasGameInRoomResponse() {
            return gameInRoomResponseBuilder_ != null || gameInRoomResponse_ != null;
        }

        @Override
        public NtVoiceRoomUser getMe() {
            if (meBuilder_ == null) {
                return me_ == null ? NtVoiceRoomUser.getDefaultInstance() : me_;
            } else {
                return meBuilder_.getMessage();
            }
        }

        /**
         * Same presence effect as getAcInfoBuilder: after this call hasMe() is true and field 6 is
         * written.
         */
        public NtVoiceRoomUser.Builder getMeBuilder() {
            onChanged();
            return getMeFieldBuilder().getBuilder();
        }

        @Override
        public NtVoiceRoomUserOrBuilder getMeOrBuilder() {
            if (meBuilder_ != null) {
                return meBuilder_.getMessageOrBuilder();
            } else {
                return me_ == null ?
                        NtVoiceRoomUser.getDefaultInstance() : me_;
            }
        }

        @Override
        public int getNumericAccount() {
            return numericAccount_;
        }

        @Override
        public int getOpenGameId() {
            return openGameId_;
        }

        @Override
        public int getSgpgs() {
            return sgpgs_;
        }

        @Override
        public NtLuckyRechargeOrBuilder getLuckyRechargeOrBuilder() {
            if (luckyRechargeBuilder_ != null) {
                return luckyRechargeBuilder_.getMessageOrBuilder();
            } else {
                return luckyRecharge_ == null ?
                        NtLuckyRecharge.getDefaultInstance() : luckyRecharge_;
            }
        }

        @Override
        public NtRide getRide() {
            if (rideBuilder_ == null) {
                return ride_ == null ? NtRide.getDefaultInstance() : ride_;
            } else {
                return rideBuilder_.getMessage();
            }
        }

        public NtRide.Builder getRideBuilder() {
            onChanged();
            return getRideFieldBuilder().getBuilder();
        }

        @Override
        public NtRideOrBuilder getRideOrBuilder() {
            if (rideBuilder_ != null) {
                return rideBuilder_.getMessageOrBuilder();
            } else {
                return ride_ == null ?
                        NtRide.getDefaultInstance() : ride_;
            }
        }

        @Override
        public String getSystemMessage() {
            Object ref = systemMessage_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                systemMessage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getSystemMessageBytes() {
            Object ref = systemMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                systemMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDailyGiftItem() {
            return dailyGiftItemBuilder_ != null || dailyGiftItem_ != null;
        }

        /**
         * Index into the field-10 list as it stands, shared or owned.
         */
        @Override
        public String getTodayFreeGiftIds(int index) {
            return todayFreeGiftIds_.get(index);
        }

        @Override
        public ByteString getTodayFreeGiftIdsBytes(int index) {
            return todayFreeGiftIds_.getByteString(index);
        }

        @Override
        public int getTodayFreeGiftIdsCount() {
            return todayFreeGiftIds_.size();
        }

        /**
         * Reads from topContributorsBuilder_ once it exists, because topContributors_ is null from
         * then on.
         */
        @Override
        public NtRoomTopContributor getTopContributors(int index) {
            if (topContributorsBuilder_ == null) {
                return topContributors_.get(index);
            } else {
                return topContributorsBuilder_.getMessage(index);
            }
        }

        /**
         * Forces field 18 onto its repeated field builder and returns the child builder at index.
         */
        public NtRoomTopContributor.Builder getTopContributorsBuilder(int index) {
            return getTopContributorsFieldBuilder().getBuilder(index);
        }

        public List<NtRoomTopContributor.Builder> getTopContributorsBuilderList() {
            return getTopContributorsFieldBuilder().getBuilderList();
        }

        @Override
        public int getTopContributorsCount() {
            if (topContributorsBuilder_ == null) {
                return topContributors_.size();
            } else {
                return topContributorsBuilder_.getCount();
            }
        }

        /**
         * Unmodifiable wrapper over the plain list, or the built messages when a field builder
         * exists.
         */
        @Override
        public List<NtRoomTopContributor> getTopContributorsList() {
            if (topContributorsBuilder_ == null) {
                return Collections.unmodifiableList(topContributors_);
            } else {
                return topContributorsBuilder_.getMessageList();
            }
        }

        @Override
        public NtRoomTopContributorOrBuilder getTopContributorsOrBuilder(int index) {
            if (topContributorsBuilder_ == null) {
                return topContributors_.get(index);
            } else {
                return topContributorsBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends NtRoomTopContributorOrBuilder> getTopContributorsOrBuilderList() {
            if (topContributorsBuilder_ != null) {
                return topContributorsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(topContributors_);
            }
        }

        /**
         * True when either a field builder or a plain value exists.
         */
        @Override
        public boolean hasAlert() {
            return alertBuilder_ != null || alert_ != null;
        }

        @Override
        public boolean getShowMoment() {
            return showMoment_;
        }

        @Override
        public int getReview() {
            return review_;
        }

        @Override
        public String getOfficialMessage() {
            Object ref = officialMessage_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                officialMessage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getOfficialMessageBytes() {
            Object ref = officialMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                officialMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Wrapper over field 35 that keeps pointing at the list it was made from if a later write
         * copies it.
         */
        @Override
        public List<Integer>
        getPreloadGameIdsList() {
            return Collections.unmodifiableList(preloadGameIds_);
        }

        @Override
        public int getPreloadGameIdsCount() {
            return preloadGameIds_.size();
        }

        @Override
        public int getPreloadGameIds(int index) {
            return preloadGameIds_.get(index);
        }

        @Override
        public RmGameResponse getRmGameResponse() {
            if (rmGameResponseBuilder_ == null) {
                return rmGameResponse_ == null ? RmGameResponse.getDefaultInstance() : rmGameResponse_;
            } else {
                return rmGameResponseBuilder_.getMessage();
            }
        }

        /**
         * Marks field 38 present and hands out its editable child builder.
         */
        public RmGameResponse.Builder getRmGameResponseBuilder() {
            onChanged();
            return getRmGameResponseFieldBuilder().getBuilder();
        }

        @Override
        public RmGameResponseOrBuilder getRmGameResponseOrBuilder() {
            if (rmGameResponseBuilder_ != null) {
                return rmGameResponseBuilder_.getMessageOrBuilder();
            } else {
                return rmGameResponse_ == null ?
                        RmGameResponse.getDefaultInstance() : rmGameResponse_;
            }
        }

        @Override
        public RmAgoraGameResponse getRmAgoraGameResponse() {
            if (rmAgoraGameResponseBuilder_ == null) {
                return rmAgoraGameResponse_ == null ? RmAgoraGameResponse.getDefaultInstance() : rmAgoraGameResponse_;
            } else {
                return rmAgoraGameResponseBuilder_.getMessage();
            }
        }

        public RmAgoraGameResponse.Builder getRmAgoraGameResponseBuilder() {
            onChanged();
            return getRmAgoraGameResponseFieldBuilder().getBuilder();
        }

        @Override
        public RmAgoraGameResponseOrBuilder getRmAgoraGameResponseOrBuilder() {
            if (rmAgoraGameResponseBuilder_ != null) {
                return rmAgoraGameResponseBuilder_.getMessageOrBuilder();
            } else {
                return rmAgoraGameResponse_ == null ?
                        RmAgoraGameResponse.getDefaultInstance() : rmAgoraGameResponse_;
            }
        }

        /**
         * Same String/ByteString cache as the other builder string getters, for field 42.
         */
        @Override
        public String getResponseCs() {
            Object ref = responseCs_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                responseCs_ = s;
                return s;
            } else {
                return (String) ref;
            }

        }

        @Override
        public ByteString getResponseCsBytes() {
            Object ref = responseCs_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                responseCs_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }

        }

        @Override
        public String getRoomInfoReportAction() {
            Object ref = roomInfoReportAction_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                roomInfoReportAction_ = s;
                return s;
            } else {
                return (String) ref;
            }

        }

        @Override
        public ByteString getRoomInfoReportActionBytes() {
            Object ref = roomInfoReportAction_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomInfoReportAction_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }

        }

        @Override
        public String getRoomExtReportAction() {
            Object ref = roomExtReportAction_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                roomExtReportAction_ = s;
                return s;
            } else {
                return (String) ref;
            }

        }

        @Override
        public ByteString getRoomExtReportActionBytes() {
            Object ref = roomExtReportAction_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomExtReportAction_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }

        }

        @Override
        public String getQuitRoomReportAction() {
            Object ref = quitRoomReportAction_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                quitRoomReportAction_ = s;
                return s;
            } else {
                return (String) ref;
            }

        }

        @Override
        public ByteString getQuitRoomReportActionBytes() {
            Object ref = quitRoomReportAction_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                quitRoomReportAction_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }

        }

        @Override
        public int getProvider() {
            return provider_;
        }

        @Override
        public String getProviderId() {
            Object ref = providerId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                providerId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getProviderIdBytes() {
            Object ref = providerId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                providerId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }

        }

        @Override
        public String getProviderSg() {
            Object ref = providerSg_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                providerSg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getProviderSgBytes() {
            Object ref = providerSg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                providerSg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }

        }

    /**
     * Same accessor table as the message, bound with the Builder class so reflection can reach its
     * setters.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NtVoiceRoomJoinResponse.class, Builder.class);
    }

    /**
     * Present when either roomBuilder_ or room_ is non-null.
     */
    @Override
    public boolean hasRoom() {
      return roomBuilder_ != null || room_ != null;
    }

    // Merges into the current room when one is set, otherwise takes the given one.
    public Builder mergeRoom(NtVoiceRoom value) {
      if (roomBuilder_ == null) {
        if (room_ != null) {
          // The merge goes through a temporary builder and buildPartial, so room_ is replaced by a
          // new message rather than changed in place.
          room_ =
            NtVoiceRoom.newBuilder(room_).mergeFrom(value).buildPartial();
        } else {
          // With no current value the given message is stored as it is; messages are immutable, so
          // sharing it needs no copy.
          room_ = value;
        }
        onChanged();
      } else {
        roomBuilder_.mergeFrom(value);
      }

      return this;
    }
    @Override
    public boolean hasMe() {
      return meBuilder_ != null || me_ != null;
    }
    /**
     * Replaces rather than merges. The null check covers only the plain-field path; with a field
     * builder, setMessage receives the value.
     */
    public Builder setMe(NtVoiceRoomUser value) {
      if (meBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        me_ = value;
        onChanged();
      } else {
        meBuilder_.setMessage(value);
      }

      return this;
    }



    /**
     * Merges value into the current me_ through NtVoiceRoomUser's own mergeFrom; with me_ unset,
     * value is stored directly.
     */
    public Builder mergeMe(NtVoiceRoomUser value) {
      if (meBuilder_ == null) {
        if (me_ != null) {
          me_ =
            NtVoiceRoomUser.newBuilder(me_).mergeFrom(value).buildPartial();
        } else {
          me_ = value;
        }
        onChanged();
      } else {
        meBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Replaces one element, copying a shared list first; index must already exist in the list.
     */
    public Builder setBlockedUids(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureBlockedUidsIsMutable();
      blockedUids_.set(index, value);
      onChanged();
      return this;
    }

    public Builder setBanUids(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureBanUidsIsMutable();
      banUids_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * Replaces field 11 outright; use mergeAlert to combine with the current value.
     */
    public Builder setAlert(NtVoiceRoomAlert value) {
      if (alertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        alert_ = value;
        onChanged();
      } else {
        alertBuilder_.setMessage(value);
      }

      return this;
    }



    /**
     * Same merge-or-take rule as mergeRoom, for field 11.
     */
    public Builder mergeAlert(NtVoiceRoomAlert value) {
      if (alertBuilder_ == null) {
        if (alert_ != null) {
          alert_ =
            NtVoiceRoomAlert.newBuilder(alert_).mergeFrom(value).buildPartial();
        } else {
          alert_ = value;
        }
        onChanged();
      } else {
        alertBuilder_.mergeFrom(value);
      }

      return this;
    }
    @Override
    public boolean hasLuckyRecharge() {
      return luckyRechargeBuilder_ != null || luckyRecharge_ != null;
    }
    public Builder setLuckyRecharge(NtLuckyRecharge value) {
      if (luckyRechargeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        luckyRecharge_ = value;
        onChanged();
      } else {
        luckyRechargeBuilder_.setMessage(value);
      }

      return this;
    }



    public Builder mergeLuckyRecharge(NtLuckyRecharge value) {
      if (luckyRechargeBuilder_ == null) {
        if (luckyRecharge_ != null) {
          luckyRecharge_ =
            NtLuckyRecharge.newBuilder(luckyRecharge_).mergeFrom(value).buildPartial();
        } else {
          luckyRecharge_ = value;
        }
        onChanged();
      } else {
        luckyRechargeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Zero is accepted but acts as unset: it is not written, and mergeFrom ignores a zero in the
     * source.
     */
    public Builder setJoinTime(long value) {

      joinTime_ = value;
      onChanged();
      return this;
    }

    /**
     * false is the unset value, so setting it has the same wire effect as clearing.
     */
    public Builder setIsGuest(boolean value) {

      isGuest_ = value;
      onChanged();
      return this;
    }

    public Builder setIsGifted(boolean value) {

      isGifted_ = value;
      onChanged();
      return this;
    }

    public Builder setBcBroadcastMode(int value) {

      bcBroadcastMode_ = value;
      onChanged();
      return this;
    }

    @Override
    public boolean hasRide() {
      return rideBuilder_ != null || ride_ != null;
    }

    /**
     * Same merge-or-take rule as mergeRoom, for field 13.
     */
    public Builder mergeRide(NtRide value) {
      if (rideBuilder_ == null) {
        if (ride_ != null) {
          ride_ =
            NtRide.newBuilder(ride_).mergeFrom(value).buildPartial();
        } else {
          ride_ = value;
        }
        onChanged();
      } else {
        rideBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Replaces one field-14 string after a copy-on-write check; null is rejected first.
     */
    public Builder setGiftTabs(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGiftTabsIsMutable();
      giftTabs_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * Replaces field 15; with a field builder the value goes through setMessage instead.
     */
    public Builder setDailyGiftItem(NtItem value) {
      if (dailyGiftItemBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        dailyGiftItem_ = value;
        onChanged();
      } else {
        dailyGiftItemBuilder_.setMessage(value);
      }

      return this;
    }



    public Builder mergeDailyGiftItem(NtItem value) {
      if (dailyGiftItemBuilder_ == null) {
        if (dailyGiftItem_ != null) {
          dailyGiftItem_ =
            NtItem.newBuilder(dailyGiftItem_).mergeFrom(value).buildPartial();
        } else {
          dailyGiftItem_ = value;
        }
        onChanged();
      } else {
        dailyGiftItemBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Autoboxes value into position index of a private copy of field 17.
     */
    public Builder setCtrls(int index, int value) {
      ensureCtrlsIsMutable();
      ctrls_.set(index, value);
      onChanged();
      return this;
    }
    public Builder setComboSwitch(boolean value) {

      comboSwitch_ = value;
      onChanged();
      return this;
    }

    @Override
    public boolean hasGiftRankMessage() {
      return giftRankMessageBuilder_ != null || giftRankMessage_ != null;
    }
    /**
     * Replaces field 16 outright; mergeGiftRankMessage combines instead.
     */
    public Builder setGiftRankMessage(NtRoomGiftRankMessage value) {
      if (giftRankMessageBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        giftRankMessage_ = value;
        onChanged();
      } else {
        giftRankMessageBuilder_.setMessage(value);
      }

      return this;
    }



    public Builder mergeGiftRankMessage(NtRoomGiftRankMessage value) {
      if (giftRankMessageBuilder_ == null) {
        if (giftRankMessage_ != null) {
          giftRankMessage_ =
            NtRoomGiftRankMessage.newBuilder(giftRankMessage_).mergeFrom(value).buildPartial();
        } else {
          giftRankMessage_ = value;
        }
        onChanged();
      } else {
        giftRankMessageBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Removing from the plain list copies it first when shared; the field-builder path removes
     * there.
     */
    public Builder removeTopContributors(int index) {
      if (topContributorsBuilder_ == null) {
        ensureTopContributorsIsMutable();
        topContributors_.remove(index);
        onChanged();
      } else {
        topContributorsBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Null check applies only when no field builder exists.
     */
    public Builder setAcInfo(NtRoomAcInfo value) {
      if (acInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        acInfo_ = value;
        onChanged();
      } else {
        acInfoBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder mergeAcInfo(NtRoomAcInfo value) {
      if (acInfoBuilder_ == null) {
        if (acInfo_ != null) {
          acInfo_ =
            NtRoomAcInfo.newBuilder(acInfo_).mergeFrom(value).buildPartial();
        } else {
          acInfo_ = value;
        }
        onChanged();
      } else {
        acInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Only true is written to the wire.
     */
    public Builder setIsOpenPK(boolean value) {

      isOpenPK_ = value;
      onChanged();
      return this;
    }

    @Override
    public boolean hasGiftGuide() {
      return giftGuideBuilder_ != null || giftGuide_ != null;
    }
    public Builder setGiftGuide(NtGiftGuide value) {
      if (giftGuideBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        giftGuide_ = value;
        onChanged();
      } else {
        giftGuideBuilder_.setMessage(value);
      }

      return this;
    }



    public Builder mergeGiftGuide(NtGiftGuide value) {
      if (giftGuideBuilder_ == null) {
        if (giftGuide_ != null) {
          giftGuide_ =
            NtGiftGuide.newBuilder(giftGuide_).mergeFrom(value).buildPartial();
        } else {
          giftGuide_ = value;
        }
        onChanged();
      } else {
        giftGuideBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder setIsOpenCalculator(boolean value) {

      isOpenCalculator_ = value;
      onChanged();
      return this;
    }

    /**
     * Replaces element index; on the plain path null is rejected before the list is copied.
     */
    public Builder setGiftTab(
        int index, NtGiftTab value) {
      if (giftTabBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGiftTabIsMutable();
        giftTab_.set(index, value);
        onChanged();
      } else {
        giftTabBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * Shifts later elements left by one; an index outside 0..count-1 throws from the list.
     */
    public Builder removeGiftTab(int index) {
      if (giftTabBuilder_ == null) {
        ensureGiftTabIsMutable();
        giftTab_.remove(index);
        onChanged();
      } else {
        giftTabBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Replaces field 33; the null check is on the plain-field path only.
     */
    public Builder setGameInRoomResponse(NtGameInRoomResponse value) {
      if (gameInRoomResponseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        gameInRoomResponse_ = value;
        onChanged();
      } else {
        gameInRoomResponseBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder mergeGameInRoomResponse(NtGameInRoomResponse value) {
      if (gameInRoomResponseBuilder_ == null) {
        if (gameInRoomResponse_ != null) {
          gameInRoomResponse_ =
            NtGameInRoomResponse.newBuilder(gameInRoomResponse_).mergeFrom(value).buildPartial();
        } else {
          gameInRoomResponse_ = value;
        }
        onChanged();
      } else {
        gameInRoomResponseBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Replaces one value in a private copy of field 36.
     */
    public Builder setBackStoreGameIds(int index, int value) {
      ensureBackStoreGameIdsIsMutable();
      backStoreGameIds_.set(index, value);
      onChanged();
      return this;
    }

    public Builder setIsDisplayImageChat(boolean value) {

      isDisplayImageChat_ = value;
      onChanged();
      return this;
    }

    @Override
    public boolean hasRmGameResponse() {
      return rmGameResponseBuilder_ != null || rmGameResponse_ != null;
    }

    /**
     * Merge-or-take for field 38, as in mergeRoom.
     */
    public Builder mergeRmGameResponse(RmGameResponse value) {
      if (rmGameResponseBuilder_ == null) {
        if (rmGameResponse_ != null) {
          rmGameResponse_ =
            RmGameResponse.newBuilder(rmGameResponse_).mergeFrom(value).buildPartial();
        } else {
          rmGameResponse_ = value;
        }
        onChanged();
      } else {
        rmGameResponseBuilder_.mergeFrom(value);
      }

      return this;
    }

    @Override
    public boolean hasRmAgoraGameResponse() {
      return rmAgoraGameResponseBuilder_ != null || rmAgoraGameResponse_ != null;
    }

    /**
     * Merge-or-take for field 39, as in mergeRoom.
     */
    public Builder mergeRmAgoraGameResponse(RmAgoraGameResponse value) {
      if (rmAgoraGameResponseBuilder_ == null) {
        if (rmAgoraGameResponse_ != null) {
          rmAgoraGameResponse_ =
            RmAgoraGameResponse.newBuilder(rmAgoraGameResponse_).mergeFrom(value).buildPartial();
        } else {
          rmAgoraGameResponse_ = value;
        }
        onChanged();
      } else {
        rmAgoraGameResponseBuilder_.mergeFrom(value);
      }

      return this;
    }

        /**
         * Stored as given; negative values go out as large uint32 numbers on the wire.
         */
        public Builder setNumericAccount(int value) { this.numericAccount_ = value; onChanged(); return this; }

        /**
         * Stores the String; the Bytes getter encodes it later when needed.
         */
        public Builder setOfficialMessage(String value) {
            if (value == null)
                throw new NullPointerException();
            officialMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Keeps the ByteString form so no encoding is needed at write time; invalid UTF-8 is
         * rejected before the field changes.
         */
        public Builder setOfficialMessageBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            officialMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Zero makes field 34 unset on output.
         */
        public Builder setOpenGameId(int value) { this.openGameId_ = value; onChanged(); return this; }

        /**
         * index must already exist; the list is copied first if shared.
         */
        public Builder setPreloadGameIds(int index, int value) {
            ensurePreloadGameIdsIsMutable();
            preloadGameIds_.set(index, value);
            onChanged();
            return this;
        }

        public Builder setProvider(int value) { this.provider_ = value; onChanged(); return this; }

        /**
         * Null is rejected; an empty string is allowed and leaves field 44 off the wire.
         */
        public Builder setProviderId(String value) {
            if (value == null)
                throw new NullPointerException();
            providerId_ = value;
            onChanged();
            return this;
        }

        public Builder setProviderIdBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            providerId_ = value;
            onChanged();
            return this;
        }

        public Builder setProviderSg(String value) {
            if (value == null)
                throw new NullPointerException();
            providerSg_ = value;
            onChanged();
            return this;
        }

        public Builder setProviderSgBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            providerSg_ = value;
            onChanged();
            return this;
        }

        public Builder setQuitRoomReportAction(String value) {
            if (value == null)
                throw new NullPointerException();
            quitRoomReportAction_ = value;
            onChanged();
            return this;
        }

        public Builder setQuitRoomReportActionBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            quitRoomReportAction_ = value;
            onChanged();
            return this;
        }

        public Builder setResponseCs(String value) {
            if (value == null)
                throw new NullPointerException();
            responseCs_ = value;
            onChanged();
            return this;
        }

        public Builder setResponseCsBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            responseCs_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int accepted; zero makes field 28 unset.
         */
        public Builder setReview(int value) { this.review_ = value; onChanged(); return this; }

        /**
         * Replaces field 13; with a field builder setMessage takes the value.
         */
        public Builder setRide(NtRide value) {
            if (rideBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                ride_ = value;
                onChanged();
            } else rideBuilder_.setMessage(value);
            return this;
        }

        public Builder setRmAgoraGameResponse(RmAgoraGameResponse value) {
            if (rmAgoraGameResponseBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                rmAgoraGameResponse_ = value;
                onChanged();
            } else rmAgoraGameResponseBuilder_.setMessage(value);
            return this;
        }

        public Builder setRmGameResponse(RmGameResponse value) {
            if (rmGameResponseBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                rmGameResponse_ = value;
                onChanged();
            } else rmGameResponseBuilder_.setMessage(value);
            return this;
        }

        /**
         * Replaces field 4; use mergeRoom to combine with the current value.
         */
        public Builder setRoom(NtVoiceRoom value) {
            if (roomBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                room_ = value;
                onChanged();
            } else roomBuilder_.setMessage(value);
            return this;
        }

        /**
         * Empty string is allowed but means unset on output.
         */
        public Builder setRoomAccount(String value) {
            if (value == null)
                throw new NullPointerException();
            roomAccount_ = value;
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, so the field never holds bytes that getRoomAccount()
         * could not decode.
         */
        public Builder setRoomAccountBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            roomAccount_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomBroadcastMode(int value) { this.roomBroadcastMode_ = value; onChanged(); return this; }

        public Builder setRoomExtReportAction(String value) {
            if (value == null)
                throw new NullPointerException();
            roomExtReportAction_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomExtReportActionBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            roomExtReportAction_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomInfoReportAction(String value) {
            if (value == null)
                throw new NullPointerException();
            roomInfoReportAction_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomInfoReportActionBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            roomInfoReportAction_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomToken(String value) {
            if (value == null)
                throw new NullPointerException();
            roomToken_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomTokenBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            roomToken_ = value;
            onChanged();
            return this;
        }

        /**
         * Zero makes field 43 unset.
         */
        public Builder setSgpgs(int value) { this.sgpgs_ = value; onChanged(); return this; }

        public Builder setShowMoment(boolean value) { this.showMoment_ = value; onChanged(); return this; }

        public Builder setSystemMessage(String value) {
            if (value == null)
                throw new NullPointerException();
            systemMessage_ = value;
            onChanged();
            return this;
        }

        public Builder setSystemMessageBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            checkByteStringIsUtf8(value);
            systemMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Null is rejected before the field-10 list is copied.
         */
        public Builder setTodayFreeGiftIds(int index, String value) {
            if (value == null)
                throw new NullPointerException();
            ensureTodayFreeGiftIdsIsMutable();
            todayFreeGiftIds_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * Replaces element index of field 18, copying a shared list first on the plain path.
         */
        public Builder setTopContributors(int index, NtRoomTopContributor value) {
            if (topContributorsBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                ensureTopContributorsIsMutable();
                topContributors_.set(index, value);
                onChanged();
            } else topContributorsBuilder_.setMessage(index, value);
            return this;
        }

        /**
         * Once the list is owned by this builder, later adds show through the view; an add that
         * first copies the list leaves the view on the old one.
         */
        @Override
        public ProtocolStringList getBanUidsList() {
            return banUids_.getUnmodifiableView();
        }

        /**
         * Read-only view of field 8 with the same copy caveat as getBanUidsList.
         */
        @Override
        public ProtocolStringList getBlockedUidsList() {
            return blockedUids_.getUnmodifiableView();
        }

        @Override
        public ProtocolStringList getGiftTabsList() {
            return giftTabs_.getUnmodifiableView();
        }

        @Override
        public ProtocolStringList getTodayFreeGiftIdsList() {
            return todayFreeGiftIds_.getUnmodifiableView();
        }

        /**
         * Matches the message's defaults field by field, with nested messages null, then may
         * create the repeated field builders.
         */
        private Builder() {
            LazyStringList emptyStrings = LazyStringArrayList.EMPTY;
            blockedUids_ = emptyStrings;
            banUids_ = emptyStrings;
            todayFreeGiftIds_ = emptyStrings;
            alert_ = null;
            luckyRecharge_ = null;
            ride_ = null;
            giftTabs_ = emptyStrings;
            dailyGiftItem_ = null;
            giftRankMessage_ = null;
            ctrls_ = Collections.emptyList();
            topContributors_ = Collections.emptyList();
            officialMessage_ = "";
            acInfo_ = null;
            giftGuide_ = null;
            giftTab_ = Collections.emptyList();
            gameInRoomResponse_ = null;
            preloadGameIds_ = Collections.emptyList();
            backStoreGameIds_ = Collections.emptyList();
            rmGameResponse_ = null;
            rmAgoraGameResponse_ = null;
            responseCs_ = "";
            providerId_ = "";
            providerSg_ = "";
            roomInfoReportAction_ = "";
            roomExtReportAction_ = "";
            quitRoomReportAction_ = "";
            // Runs last so any repeated field builder it creates wraps the empty lists just
            // assigned.
            maybeForceBuilderInitialization();
        }

        /**
         * Descriptor-based add forwarded to the superclass; overridden only to return this Builder
         * type.
         */
        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * isInitialized() on the built message returns true on every path, so build() returns the
         * same object buildPartial() produced.
         */
        @Override
        public NtVoiceRoomJoinResponse build() {
            NtVoiceRoomJoinResponse response = buildPartial();
            // The check always passes for this type, so the exception below is not reached.
            if (!response.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(response);
            }
            return response;
        }

        /**
         * Inserts a fresh NtGiftTab builder at index, shifting later elements right.
         */
        public NtGiftTab.Builder addGiftTabBuilder(
                int index) {
            return (NtGiftTab.Builder) getGiftTabFieldBuilder()
                    .addBuilder(index, NtGiftTab.getDefaultInstance());
        }

        public NtRoomTopContributor.Builder addTopContributorsBuilder(
                int index) {
            return (NtRoomTopContributor.Builder) getTopContributorsFieldBuilder()
                    .addBuilder(index,
                            NtRoomTopContributor.getDefaultInstance());
        }

        /**
         * Builds the given builder now; later edits to builderForValue do not reach this field.
         */
        public Builder setAcInfo(NtRoomAcInfo.Builder builderForValue) {
            if (acInfoBuilder_ == null) {
                acInfo_ = builderForValue.build();
                onChanged();
            } else {
                acInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same snapshot rule as setAcInfo(Builder), for field 11.
         */
        public Builder setAlert(NtVoiceRoomAlert.Builder builderForValue) {
            if (alertBuilder_ == null) {
                alert_ = builderForValue.build();
                onChanged();
            } else {
                alertBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setDailyGiftItem(NtItem.Builder builderForValue) {
            if (dailyGiftItemBuilder_ == null) {
                dailyGiftItem_ = builderForValue.build();
                onChanged();
            } else {
                dailyGiftItemBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setGameInRoomResponse(
                NtGameInRoomResponse.Builder builderForValue) {
            if (gameInRoomResponseBuilder_ == null) {
                gameInRoomResponse_ = builderForValue.build();
                onChanged();
            } else {
                gameInRoomResponseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setGiftGuide(NtGiftGuide.Builder builderForValue) {
            if (giftGuideBuilder_ == null) {
                giftGuide_ = builderForValue.build();
                onChanged();
            } else {
                giftGuideBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        @Override
        public NtVoiceRoomJoinResponse buildPartial() {
            NtVoiceRoomJoinResponse result = new NtVoiceRoomJoinResponse(this);
            // Strings are handed over in whatever form they hold; String and ByteString are both
            // immutable, so the builder and the message can share them.
            result.roomAccount_ = roomAccount_;
            result.roomToken_ = roomToken_;
            // For each nested message, if a field builder has been created, the plain field is
            // stale and the field builder's build() supplies the value.
            if (roomBuilder_ == null) {
                result.room_ = room_;
            } else {
                result.room_ = roomBuilder_.build();
            }
            // Scalars are copied by value, so later builder edits do not affect the returned
            // message.
            result.numericAccount_ = numericAccount_;
            if (meBuilder_ == null) {
                result.me_ = me_;
            } else {
                result.me_ = meBuilder_.build();
            }
            result.systemMessage_ = systemMessage_;
            // Lists still owned by this builder are frozen before being handed to the message.
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                blockedUids_ = blockedUids_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000040);
            }
            result.blockedUids_ = blockedUids_;
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                banUids_ = banUids_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000080);
            }
            result.banUids_ = banUids_;
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                todayFreeGiftIds_ = todayFreeGiftIds_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000100);
            }
            result.todayFreeGiftIds_ = todayFreeGiftIds_;
            if (alertBuilder_ == null) {
                result.alert_ = alert_;
            } else {
                result.alert_ = alertBuilder_.build();
            }
            if (luckyRechargeBuilder_ == null) {
                result.luckyRecharge_ = luckyRecharge_;
            } else {
                result.luckyRecharge_ = luckyRechargeBuilder_.build();
            }
            if (rideBuilder_ == null) {
                result.ride_ = ride_;
            } else {
                result.ride_ = rideBuilder_.build();
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                giftTabs_ = giftTabs_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00001000);
            }
            result.giftTabs_ = giftTabs_;
            if (dailyGiftItemBuilder_ == null) {
                result.dailyGiftItem_ = dailyGiftItem_;
            } else {
                result.dailyGiftItem_ = dailyGiftItemBuilder_.build();
            }
            if (giftRankMessageBuilder_ == null) {
                result.giftRankMessage_ = giftRankMessage_;
            } else {
                result.giftRankMessage_ = giftRankMessageBuilder_.build();
            }
            // ctrls_ holds boxed Integers, so it is wrapped as unmodifiable rather than frozen
            // through LazyStringList.getUnmodifiableView() like the string lists above.
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                ctrls_ = Collections.unmodifiableList(ctrls_);
                bitField0_ = (bitField0_ & ~0x00008000);
            }
            result.ctrls_ = ctrls_;
            if (topContributorsBuilder_ == null) {
                if (((bitField0_ & 0x00010000) == 0x00010000)) {
                    topContributors_ = Collections.unmodifiableList(
                            topContributors_);
                    bitField0_ = (bitField0_ & ~0x00010000);
                }
                result.topContributors_ = topContributors_;
            } else {
                // RepeatedFieldBuilderV3.build() is used here, while SingleFieldBuilderV3.build() is used for single nested fields; the field builder
                // returns the whole list of built elements.
                result.topContributors_ = topContributorsBuilder_.build();
            }
            result.officialMessage_ = officialMessage_;
            if (acInfoBuilder_ == null) {
                result.acInfo_ = acInfo_;
            } else {
                result.acInfo_ = acInfoBuilder_.build();
            }
            result.joinTime_ = joinTime_;
            result.isGuest_ = isGuest_;
            if (giftGuideBuilder_ == null) {
                result.giftGuide_ = giftGuide_;
            } else {
                result.giftGuide_ = giftGuideBuilder_.build();
            }
            result.isGifted_ = isGifted_;
            if (giftTabBuilder_ == null) {
                if (((bitField0_ & 0x00800000) == 0x00800000)) {
                    giftTab_ = Collections.unmodifiableList(giftTab_);
                    bitField0_ = (bitField0_ & ~0x00800000);
                }
                result.giftTab_ = giftTab_;
            } else {
                result.giftTab_ = giftTabBuilder_.build();
            }
            result.showMoment_ = showMoment_;
            result.provider_ = provider_;
            result.review_ = review_;
            result.roomBroadcastMode_ = roomBroadcastMode_;
            result.bcBroadcastMode_ = bcBroadcastMode_;
            result.comboSwitch_ = comboSwitch_;
            if (gameInRoomResponseBuilder_ == null) {
                result.gameInRoomResponse_ = gameInRoomResponse_;
            } else {
                result.gameInRoomResponse_ = gameInRoomResponseBuilder_.build();
            }
            result.openGameId_ = openGameId_;
            // Field bits run past 32, so preloadGameIds_ and backStoreGameIds_ use bits 0 and 1 of
            // bitField1_ rather than bitField0_. Any new bit test must use the same word and mask
            // as clear.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                preloadGameIds_ = Collections.unmodifiableList(
                        preloadGameIds_);
                bitField1_ = (bitField1_ & ~0x00000001);
            }
            result.preloadGameIds_ = preloadGameIds_;
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                backStoreGameIds_ = Collections.unmodifiableList(
                        backStoreGameIds_);
                bitField1_ = (bitField1_ & ~0x00000002);
            }
            result.backStoreGameIds_ = backStoreGameIds_;
            result.isDisplayImageChat_ = isDisplayImageChat_;
            if (rmGameResponseBuilder_ == null) {
                result.rmGameResponse_ = rmGameResponse_;
            } else {
                result.rmGameResponse_ = rmGameResponseBuilder_.build();
            }
            if (rmAgoraGameResponseBuilder_ == null) {
                result.rmAgoraGameResponse_ = rmAgoraGameResponse_;
            } else {
                result.rmAgoraGameResponse_ = rmAgoraGameResponseBuilder_.build();
            }
            result.isOpenPK_ = isOpenPK_;
            result.isOpenCalculator_ = isOpenCalculator_;
            result.responseCs_ = responseCs_;
            result.sgpgs_ = sgpgs_;
            result.providerId_ = providerId_;
            result.providerSg_ = providerSg_;
            result.roomInfoReportAction_ = roomInfoReportAction_;
            result.roomExtReportAction_ = roomExtReportAction_;
            result.quitRoomReportAction_ = quitRoomReportAction_;
            // The message's bit words are left at 0; its field presence is decided by null checks
            // and default values, not by these bits.
            result.bitField0_ = 0;
            result.bitField1_ = 0;
            // Informs the superclass a message was built from the current state.
            onBuilt();
            return result;
        }

        /**
         * The clear, clone and mergeFrom overloads differ only in declared return type. Each
         * forwards to one implementation, so callers typed as Message.Builder, MessageLite.Builder or Builder all get the
         * same behaviour.
         */

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            // Descriptor-based clear forwarded to the superclass; overridden only to return this
            // Builder type.
            return super.clearField(field);
        }


        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            // Forwarded unchanged; this message's fields are not grouped in any oneof.
            return super.clearOneof(oneof);
        }



        /**
         * After clear, every field holds the same value as in getDefaultInstance(), and no list
         * is marked as owned by this builder.
         */
        @Override
        public Builder clear() {
            super.clear();
            roomAccount_ = "";

            roomToken_ = "";

            // Single nested fields drop their field builder as well as the value, so hasRoom() is
            // false afterwards.
            if (roomBuilder_ == null) {
                room_ = null;
            } else {
                room_ = null;
                roomBuilder_ = null;
            }
            numericAccount_ = 0;

            // Same drop of field builder and value for field 6.
            if (meBuilder_ == null) {
                me_ = null;
            } else {
                me_ = null;
                meBuilder_ = null;
            }
            systemMessage_ = "";

            // LazyStringArrayList.EMPTY is a shared empty string list. Its ownership bit is cleared at the same time, so
            // this builder never writes into the shared instance.
            blockedUids_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000040);
            banUids_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000080);
            todayFreeGiftIds_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000100);
            // Field 11 is reset the same way; later getAlert() calls return the default.
            if (alertBuilder_ == null) {
                alert_ = null;
            } else {
                alert_ = null;
                alertBuilder_ = null;
            }
            if (luckyRechargeBuilder_ == null) {
                luckyRecharge_ = null;
            } else {
                luckyRecharge_ = null;
                luckyRechargeBuilder_ = null;
            }
            if (rideBuilder_ == null) {
                ride_ = null;
            } else {
                ride_ = null;
                rideBuilder_ = null;
            }
            giftTabs_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00001000);
            if (dailyGiftItemBuilder_ == null) {
                dailyGiftItem_ = null;
            } else {
                dailyGiftItem_ = null;
                dailyGiftItemBuilder_ = null;
            }
            if (giftRankMessageBuilder_ == null) {
                giftRankMessage_ = null;
            } else {
                giftRankMessage_ = null;
                giftRankMessageBuilder_ = null;
            }
            // Field 17 back to the immutable empty list, with its ownership bit cleared alongside.
            ctrls_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00008000);
            // Repeated message field builders are emptied with clear() rather than dropped, unlike
            // single nested ones. Any element builders obtained earlier then belong to an empty
            // list.
            if (topContributorsBuilder_ == null) {
                topContributors_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00010000);
            } else {
                topContributorsBuilder_.clear();
            }
            // Strings return to "", which is the default instance's value too.
            officialMessage_ = "";

            if (acInfoBuilder_ == null) {
                acInfo_ = null;
            } else {
                acInfo_ = null;
                acInfoBuilder_ = null;
            }
            joinTime_ = 0L;

            isGuest_ = false;

            if (giftGuideBuilder_ == null) {
                giftGuide_ = null;
            } else {
                giftGuide_ = null;
                giftGuideBuilder_ = null;
            }
            isGifted_ = false;

            if (giftTabBuilder_ == null) {
                giftTab_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00800000);
            } else {
                giftTabBuilder_.clear();
            }
            showMoment_ = false;

            provider_ = 0;

            review_ = 0;

            roomBroadcastMode_ = 0;

            bcBroadcastMode_ = 0;

            comboSwitch_ = false;

            if (gameInRoomResponseBuilder_ == null) {
                gameInRoomResponse_ = null;
            } else {
                gameInRoomResponse_ = null;
                gameInRoomResponseBuilder_ = null;
            }
            openGameId_ = 0;

            // Both list fields of bitField1_ are reset together with their bits; leaving a bit set
            // over Collections.emptyList() would let the next add skip the copy and fail on the
            // immutable list.
            preloadGameIds_ = Collections.emptyList();
            bitField1_ = (bitField1_ & ~0x00000001);
            backStoreGameIds_ = Collections.emptyList();
            bitField1_ = (bitField1_ & ~0x00000002);
            isDisplayImageChat_ = false;

            if (rmGameResponseBuilder_ == null) {
                rmGameResponse_ = null;
            } else {
                rmGameResponse_ = null;
                rmGameResponseBuilder_ = null;
            }
            if (rmAgoraGameResponseBuilder_ == null) {
                rmAgoraGameResponse_ = null;
            } else {
                rmAgoraGameResponse_ = null;
                rmAgoraGameResponseBuilder_ = null;
            }
            isOpenPK_ = false;

            isOpenCalculator_ = false;

            responseCs_ = "";

            sgpgs_ = 0;

            providerId_ = "";

            providerSg_ = "";

            roomInfoReportAction_ = "";

            roomExtReportAction_ = "";

            quitRoomReportAction_ = "";

            return this;
        }


        /**
         * Same object as NtVoiceRoomJoinResponse.getDefaultInstance().
         */
        @Override
        public NtVoiceRoomJoinResponse getDefaultInstanceForType() {
            return NtVoiceRoomJoinResponse.getDefaultInstance();
        }

        /**
         * Both mergeFrom overloads read the stream through mergeFrom with the given extension
         * registry. An IOException from the stream passes straight to the caller.
         */



        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Descriptor-based set forwarded to the superclass; overridden only to return this
            // Builder type.
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            // Descriptor-based set of one list element, forwarded unchanged.
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Builds builderForValue now and stores the snapshot in field 16.
         */
        public Builder setGiftRankMessage(
                com.prilelor.livevoice.net.message.NtRoomGiftRankMessage.Builder builderForValue) {
            if (giftRankMessageBuilder_ == null) {
                giftRankMessage_ = builderForValue.build();
                onChanged();
            } else {
                giftRankMessageBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setLuckyRecharge(
                com.prilelor.livevoice.net.message.NtLuckyRecharge.Builder builderForValue) {
            if (luckyRechargeBuilder_ == null) {
                luckyRecharge_ = builderForValue.build();
                onChanged();
            } else {
                luckyRechargeBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Snapshot setter for field 6; later changes to builderForValue are not seen here.
         */
        public Builder setMe(
                com.prilelor.livevoice.net.message.NtVoiceRoomUser.Builder builderForValue) {
            if (meBuilder_ == null) {
                me_ = builderForValue.build();
                onChanged();
            } else {
                meBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setRide(
                com.prilelor.livevoice.net.message.NtRide.Builder builderForValue) {
            if (rideBuilder_ == null) {
                ride_ = builderForValue.build();
                onChanged();
            } else {
                rideBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setRmAgoraGameResponse(
                com.prilelor.livevoice.net.message.RmAgoraGameResponse.Builder builderForValue) {
            if (rmAgoraGameResponseBuilder_ == null) {
                rmAgoraGameResponse_ = builderForValue.build();
                onChanged();
            } else {
                rmAgoraGameResponseBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setRmGameResponse(
                com.prilelor.livevoice.net.message.RmGameResponse.Builder builderForValue) {
            if (rmGameResponseBuilder_ == null) {
                rmGameResponse_ = builderForValue.build();
                onChanged();
            } else {
                rmGameResponseBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setRoom(
                com.prilelor.livevoice.net.message.NtVoiceRoom.Builder builderForValue) {
            if (roomBuilder_ == null) {
                room_ = builderForValue.build();
                onChanged();
            } else {
                roomBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Inserts at index, shifting later tabs right; index may equal the count to append.
         */
        public Builder addGiftTab(
                int index, com.prilelor.livevoice.net.message.NtGiftTab value) {
            if (giftTabBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureGiftTabIsMutable();
                giftTab_.add(index, value);
                onChanged();
            } else {
                giftTabBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * Positional insert for field 18, with the same index rule as addGiftTab(int, NtGiftTab).
         */
        public Builder addTopContributors(
                int index, com.prilelor.livevoice.net.message.NtRoomTopContributor value) {
            if (topContributorsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureTopContributorsIsMutable();
                topContributors_.add(index, value);
                onChanged();
            } else {
                topContributorsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * Copy of this builder made by the superclass, returned as this Builder type.
         */
        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * A message of this exact type takes the typed merge below; anything else goes to the
         * superclass's descriptor-based merge.
         */
        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NtVoiceRoomJoinResponse) {
                return mergeFrom((NtVoiceRoomJoinResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Replaces element index with a snapshot of builderForValue.
         */
        public Builder setGiftTab(
                int index, com.prilelor.livevoice.net.message.NtGiftTab.Builder builderForValue) {
            if (giftTabBuilder_ == null) {
                ensureGiftTabIsMutable();
                giftTab_.set(index, builderForValue.build());
                onChanged();
            } else {
                giftTabBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setTopContributors(
                int index, com.prilelor.livevoice.net.message.NtRoomTopContributor.Builder builderForValue) {
            if (topContributorsBuilder_ == null) {
                ensureTopContributorsIsMutable();
                topContributors_.set(index, builderForValue.build());
                onChanged();
            } else {
                topContributorsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Merge rules: a scalar or string in other overwrites this builder only when it is not the
         * default (0, false or empty), nested messages present in other are merged field by field,
         * and lists are appended.
         */
        public Builder mergeFrom(NtVoiceRoomJoinResponse other) {
            // The default instance has nothing to contribute, so this returns without calling
            // onChanged.
            if (other == NtVoiceRoomJoinResponse.getDefaultInstance()) return this;
            if (!other.getRoomAccount().isEmpty()) {
                // Copies the raw field; the getter call just above has left it holding a String.
                roomAccount_ = other.roomAccount_;
                onChanged();
            }
            if (!other.getRoomToken().isEmpty()) {
                roomToken_ = other.roomToken_;
                onChanged();
            }
            // Presence, not content, decides: a set but empty room in other still goes through
            // mergeRoom and marks the field present here.
            if (other.hasRoom()) {
                mergeRoom(other.getRoom());
            }
            // Zero in other means unset and never clears a nonzero value already in this builder.
            if (other.getNumericAccount() != 0) {
                setNumericAccount(other.getNumericAccount());
            }
            if (other.hasMe()) {
                mergeMe(other.getMe());
            }
            if (!other.getSystemMessage().isEmpty()) {
                systemMessage_ = other.systemMessage_;
                onChanged();
            }
            // An empty list in other changes nothing here.
            if (!other.blockedUids_.isEmpty()) {
                // When this list is empty the other message's list is taken by reference and the
                // ownership bit cleared, so no copy is made until this builder writes. Example:
                // merging ["a"] into an empty builder shares other's list; a following
                // addBlockedUids("b") copies it and appends, leaving ["a","b"].
                if (blockedUids_.isEmpty()) {
                    blockedUids_ = other.blockedUids_;
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    // This list already has elements, so it is made private and other's elements
                    // are appended after them.
                    ensureBlockedUidsIsMutable();
                    blockedUids_.addAll(other.blockedUids_);
                }
                onChanged();
            }
            if (!other.banUids_.isEmpty()) {
                if (banUids_.isEmpty()) {
                    banUids_ = other.banUids_;
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    ensureBanUidsIsMutable();
                    banUids_.addAll(other.banUids_);
                }
                onChanged();
            }
            if (!other.todayFreeGiftIds_.isEmpty()) {
                if (todayFreeGiftIds_.isEmpty()) {
                    todayFreeGiftIds_ = other.todayFreeGiftIds_;
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    ensureTodayFreeGiftIdsIsMutable();
                    todayFreeGiftIds_.addAll(other.todayFreeGiftIds_);
                }
                onChanged();
            }
            if (other.hasAlert()) {
                mergeAlert(other.getAlert());
            }
            if (other.hasLuckyRecharge()) {
                mergeLuckyRecharge(other.getLuckyRecharge());
            }
            if (other.hasRide()) {
                mergeRide(other.getRide());
            }
            if (!other.giftTabs_.isEmpty()) {
                if (giftTabs_.isEmpty()) {
                    giftTabs_ = other.giftTabs_;
                    bitField0_ = (bitField0_ & ~0x00001000);
                } else {
                    ensureGiftTabsIsMutable();
                    giftTabs_.addAll(other.giftTabs_);
                }
                onChanged();
            }
            if (other.hasDailyGiftItem()) {
                mergeDailyGiftItem(other.getDailyGiftItem());
            }
            if (other.hasGiftRankMessage()) {
                mergeGiftRankMessage(other.getGiftRankMessage());
            }
            // Field 17 follows the same share-or-append rule, with bit 0x8000.
            if (!other.ctrls_.isEmpty()) {
                if (ctrls_.isEmpty()) {
                    ctrls_ = other.ctrls_;
                    bitField0_ = (bitField0_ & ~0x00008000);
                } else {
                    ensureCtrlsIsMutable();
                    ctrls_.addAll(other.ctrls_);
                }
                onChanged();
            }
            // Without a field builder the list follows the same share-or-append rule as the string
            // lists.
            if (topContributorsBuilder_ == null) {
                if (!other.topContributors_.isEmpty()) {
                    if (topContributors_.isEmpty()) {
                        topContributors_ = other.topContributors_;
                        bitField0_ = (bitField0_ & ~0x00010000);
                    } else {
                        ensureTopContributorsIsMutable();
                        topContributors_.addAll(other.topContributors_);
                    }
                    onChanged();
                }
            } else {
                // With a field builder, other's elements either replace an empty builder or are
                // appended through it.
                if (!other.topContributors_.isEmpty()) {
                    // An empty repeated field builder is thrown away so other's list can be shared
                    // directly; it is rebuilt at once only when alwaysUseFieldBuilders is set.
                    if (topContributorsBuilder_.isEmpty()) {
                        // dispose detaches the old field builder before the reference is dropped.
                        topContributorsBuilder_.dispose();
                        topContributorsBuilder_ = null;
                        topContributors_ = other.topContributors_;
                        bitField0_ = (bitField0_ & ~0x00010000);
                        // Without alwaysUseFieldBuilders the field stays on the plain shared list
                        // until a builder method asks for one.
                        topContributorsBuilder_ =
                                com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse.alwaysUseFieldBuilders ? getTopContributorsFieldBuilder() : null;
                    } else {
                        topContributorsBuilder_.addAllMessages(other.topContributors_);
                    }
                }
            }
            if (!other.getOfficialMessage().isEmpty()) {
                officialMessage_ = other.officialMessage_;
                onChanged();
            }
            if (other.hasAcInfo()) {
                mergeAcInfo(other.getAcInfo());
            }
            // Nonzero scalar values go through the public setters, which also call onChanged.
            if (other.getJoinTime() != 0L) {
                setJoinTime(other.getJoinTime());
            }
            if (other.getIsGuest() != false) {
                setIsGuest(other.getIsGuest());
            }
            if (other.hasGiftGuide()) {
                mergeGiftGuide(other.getGiftGuide());
            }
            if (other.getIsGifted() != false) {
                setIsGifted(other.getIsGifted());
            }
            // Field 25 uses the same two-path merge as field 18.
            if (giftTabBuilder_ == null) {
                if (!other.giftTab_.isEmpty()) {
                    if (giftTab_.isEmpty()) {
                        giftTab_ = other.giftTab_;
                        bitField0_ = (bitField0_ & ~0x00800000);
                    } else {
                        ensureGiftTabIsMutable();
                        giftTab_.addAll(other.giftTab_);
                    }
                    onChanged();
                }
            } else {
                if (!other.giftTab_.isEmpty()) {
                    if (giftTabBuilder_.isEmpty()) {
                        giftTabBuilder_.dispose();
                        giftTabBuilder_ = null;
                        giftTab_ = other.giftTab_;
                        bitField0_ = (bitField0_ & ~0x00800000);
                        giftTabBuilder_ =
                                com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse.alwaysUseFieldBuilders ?
                                        getGiftTabFieldBuilder() : null;
                    } else {
                        giftTabBuilder_.addAllMessages(other.giftTab_);
                    }
                }
            }
            if (other.getShowMoment() != false) {
                setShowMoment(other.getShowMoment());
            }
            if (other.getProvider() != 0) {
                setProvider(other.getProvider());
            }
            if (other.getReview() != 0) {
                setReview(other.getReview());
            }
            if (other.getRoomBroadcastMode() != 0) {
                setRoomBroadcastMode(other.getRoomBroadcastMode());
            }
            if (other.getBcBroadcastMode() != 0) {
                setBcBroadcastMode(other.getBcBroadcastMode());
            }
            if (other.getComboSwitch() != false) {
                setComboSwitch(other.getComboSwitch());
            }
            if (other.hasGameInRoomResponse()) {
                mergeGameInRoomResponse(other.getGameInRoomResponse());
            }
            if (other.getOpenGameId() != 0) {
                setOpenGameId(other.getOpenGameId());
            }
            // Field 35 shares or appends under value 1 of bitField1_.
            if (!other.preloadGameIds_.isEmpty()) {
                if (preloadGameIds_.isEmpty()) {
                    preloadGameIds_ = other.preloadGameIds_;
                    bitField1_ = (bitField1_ & ~0x00000001);
                } else {
                    ensurePreloadGameIdsIsMutable();
                    preloadGameIds_.addAll(other.preloadGameIds_);
                }
                onChanged();
            }
            if (!other.backStoreGameIds_.isEmpty()) {
                if (backStoreGameIds_.isEmpty()) {
                    backStoreGameIds_ = other.backStoreGameIds_;
                    bitField1_ = (bitField1_ & ~0x00000002);
                } else {
                    ensureBackStoreGameIdsIsMutable();
                    backStoreGameIds_.addAll(other.backStoreGameIds_);
                }
                onChanged();
            }
            if (other.getIsDisplayImageChat() != false) {
                setIsDisplayImageChat(other.getIsDisplayImageChat());
            }
            if (other.hasRmGameResponse()) {
                mergeRmGameResponse(other.getRmGameResponse());
            }
            if (other.hasRmAgoraGameResponse()) {
                mergeRmAgoraGameResponse(other.getRmAgoraGameResponse());
            }
            if (other.getIsOpenPK() != false) {
                setIsOpenPK(other.getIsOpenPK());
            }
            if (other.getIsOpenCalculator() != false) {
                setIsOpenCalculator(other.getIsOpenCalculator());
            }
            // Non-empty strings from other replace this builder's value; they are not
            // concatenated.
            if (!other.getResponseCs().isEmpty()) {
                responseCs_ = other.responseCs_;
                onChanged();
            }
            if (other.getSgpgs() != 0) {
                setSgpgs(other.getSgpgs());
            }
            if (!other.getProviderId().isEmpty()) {
                providerId_ = other.providerId_;
                onChanged();
            }
            if (!other.getProviderSg().isEmpty()) {
                providerSg_ = other.providerSg_;
                onChanged();
            }
            if (!other.getRoomInfoReportAction().isEmpty()) {
                roomInfoReportAction_ = other.roomInfoReportAction_;
                onChanged();
            }
            if (!other.getRoomExtReportAction().isEmpty()) {
                roomExtReportAction_ = other.roomExtReportAction_;
                onChanged();
            }
            if (!other.getQuitRoomReportAction().isEmpty()) {
                quitRoomReportAction_ = other.quitRoomReportAction_;
                onChanged();
            }
            // A final onChanged runs even when no field was taken from other.
            onChanged();
            return this;
        }

        /**
         * Appends a snapshot of builderForValue to field 25.
         */
        public Builder addGiftTab(
                com.prilelor.livevoice.net.message.NtGiftTab.Builder builderForValue) {
            if (giftTabBuilder_ == null) {
                ensureGiftTabIsMutable();
                giftTab_.add(builderForValue.build());
                onChanged();
            } else {
                giftTabBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addTopContributors(
                com.prilelor.livevoice.net.message.NtRoomTopContributor.Builder builderForValue) {
            if (topContributorsBuilder_ == null) {
                ensureTopContributorsIsMutable();
                topContributors_.add(builderForValue.build());
                onChanged();
            } else {
                topContributorsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Inserts a snapshot of builderForValue at index in field 25.
         */
        public Builder addGiftTab(
                int index, com.prilelor.livevoice.net.message.NtGiftTab.Builder builderForValue) {
            if (giftTabBuilder_ == null) {
                ensureGiftTabIsMutable();
                giftTab_.add(index, builderForValue.build());
                onChanged();
            } else {
                giftTabBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addTopContributors(
                int index, com.prilelor.livevoice.net.message.NtRoomTopContributor.Builder builderForValue) {
            if (topContributorsBuilder_ == null) {
                ensureTopContributorsIsMutable();
                topContributors_.add(index, builderForValue.build());
                onChanged();
            } else {
                topContributorsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Same defaults as Builder(), for a builder nested under a parent message builder.
         */
        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            blockedUids_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            banUids_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            todayFreeGiftIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            alert_ = null;
            luckyRecharge_ = null;
            ride_ = null;
            giftTabs_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            dailyGiftItem_ = null;
            giftRankMessage_ = null;
            ctrls_ = java.util.Collections.emptyList();
            topContributors_ = java.util.Collections.emptyList();
            officialMessage_ = "";
            acInfo_ = null;
            giftGuide_ = null;
            giftTab_ = java.util.Collections.emptyList();
            gameInRoomResponse_ = null;
            preloadGameIds_ = java.util.Collections.emptyList();
            backStoreGameIds_ = java.util.Collections.emptyList();
            rmGameResponse_ = null;
            rmAgoraGameResponse_ = null;
            responseCs_ = "";
            providerId_ = "";
            providerSg_ = "";
            roomInfoReportAction_ = "";
            roomExtReportAction_ = "";
            quitRoomReportAction_ = "";
            maybeForceBuilderInitialization();
        }

        @java.lang.Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Stays null if the parser throws before building anything, which the finally block
            // checks.
            NtVoiceRoomJoinResponse parsedMessage = null;
            try {
                // parsePartialFrom throws on bad input with the half-read message attached; the
                // catch pulls it out so the finally block can merge whatever was read before
                // rethrowing.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is the instance the stream constructor attached before
                // rethrowing.
                parsedMessage = (NtVoiceRoomJoinResponse) e.getUnfinishedMessage();
                // unwrapIOException returns the original IOException when the failure came from
                // the stream, otherwise the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so fields read before a failure still land in
                // this builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Returns true unconditionally; there are no required fields for build() to enforce.
         */
        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Ignores the given set and returns this builder unchanged; unknown fields are not kept on
         * this type.
         */
        @java.lang.Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also ignores its argument, matching the stream constructor, which skips unknown fields.
         */
        @java.lang.Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
