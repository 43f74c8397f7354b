package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.h0;
import com.google.protobuf.o;
import com.google.protobuf.s;
import com.google.protobuf.t;
import com.google.protobuf.w;
import com.google.protobuf.x;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class NtVoiceRoomJoinResponse extends
    s implements
    NtVoiceRoomJoinResponseOrBuilder {
  /**
   * A single shared instance; getDefaultInstanceForType always returns it, and toTypedBuilder
   * treats it as a special case.
   */
  private static final NtVoiceRoomJoinResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NtVoiceRoomJoinResponse();
  }
  // Packed list sizes, filled in by getSerializedSize() and used by writeTo().
  private int ctrlsMemoizedSerializedSize = -1;
  private int preloadGameIdsMemoizedSerializedSize = -1;
  private int backStoreGameIdsMemoizedSerializedSize = -1;
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * String fields are declared as Object so they can hold either the text or its encoded byte
   * form.
   */
  private volatile Object roomAccount_;
  private volatile Object roomToken_;
  private int numericAccount_;
  private volatile Object systemMessage_;
  private x blockedUids_;
  private x banUids_;
  private x todayFreeGiftIds_;
  private x giftTabs_;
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
  public boolean hasGiftRankMessage() {
    // Presence of a sub-message means a non-null reference; the constructor leaves all of them
    // null.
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

  @Override
  public int hashCode() {
    // 0 means "not yet computed", so a message whose hash really comes out as 0 is rehashed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Each field mixes in its field number first (37 * hash + number), then its value (53 * hash +
    // value). Field numbers here must match the ones writeTo uses.
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getRoomAccount().hashCode();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + getRoomToken().hashCode();
    // Sub-messages are mixed in only when present, so an unset sub-message and one never assigned
    // hash the same.
    if (hasRoom()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getRoom().hashCode();
    }
    hash = (37 * hash) + 5;
    // Scalars and strings are always mixed in, even at their default of 0, false or "".
    hash = (53 * hash) + getNumericAccount();
    if (hasMe()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getMe().hashCode();
    }
    hash = (37 * hash) + 7;
    hash = (53 * hash) + getSystemMessage().hashCode();
    // Repeated fields count only when non-empty, so an empty list hashes like an unset one.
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
    // Long and boolean values go through a helper so they can be folded into the int hash.
    hash = (53 * hash) + t.h(
        getJoinTime());
    hash = (37 * hash) + 22;
    hash = (53 * hash) + t.c(
        getIsGuest());
    if (hasGiftGuide()) {
      hash = (37 * hash) + 23;
      hash = (53 * hash) + getGiftGuide().hashCode();
    }
    hash = (37 * hash) + 24;
    hash = (53 * hash) + t.c(
        getIsGifted());
    if (getGiftTabCount() > 0) {
      hash = (37 * hash) + 25;
      hash = (53 * hash) + getGiftTabList().hashCode();
    }
    hash = (37 * hash) + 26;
    hash = (53 * hash) + t.c(
        getShowMoment());
    hash = (37 * hash) + 27;
    hash = (53 * hash) + getProvider();
    hash = (37 * hash) + 28;
    hash = (53 * hash) + getReview();
    hash = (37 * hash) + 29;
    hash = (53 * hash) + getRoomBroadcastMode();
    hash = (37 * hash) + 30;
    hash = (53 * hash) + getBcBroadcastMode();
    hash = (37 * hash) + 31;
    hash = (53 * hash) + t.c(
        getComboSwitch());
    if (hasGameInRoomResponse()) {
      // There is no field 32: it is neither hashed nor written anywhere in this class.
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
    hash = (53 * hash) + t.c(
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
    hash = (53 * hash) + t.c(
        getIsOpenPK());
    hash = (37 * hash) + 41;
    hash = (53 * hash) + t.c(
        getIsOpenCalculator());
    hash = (37 * hash) + 42;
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
    // Unknown fields take part, so two messages that differ only in unknown fields hash
    // differently.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected s.f_2 internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_fieldAccessorTable.e(
        NtVoiceRoomJoinResponse.class, Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    byte memoizedIsInitialized = this.memoizedIsInitialized;
    if (memoizedIsInitialized == 1) {
      return true;
    }
    if (memoizedIsInitialized == 0) {
      return false;
    }
    // This message has no required fields, so the first check always caches and returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  // Generic-typed variant of toTypedBuilder().
  public b0.a toBuilder() {
    return toTypedBuilder();
  }

  @Override
  public void writeTo(CodedOutputStream stream) throws IOException {
    // Computes the memoized packed list sizes written below.
    getSerializedSize();
    // Empty strings are not written; a reader that sees no field 2 gets "" back, the same value.
    if (!getRoomAccountBytes().isEmpty()) {
      s.writeString(stream, 2, roomAccount_);
    }
    if (!getRoomTokenBytes().isEmpty()) {
      s.writeString(stream, 3, roomToken_);
    }
    if (room_ != null) {
      stream.A0(4, getRoom());
    }
    int numericAccount_ = this.numericAccount_;
    // Zero is the default and is skipped, so 0 and "never set" look the same on the wire.
    if (numericAccount_ != 0) {
      stream.M0(5, numericAccount_);
    }
    if (me_ != null) {
      stream.A0(6, getMe());
    }
    if (!getSystemMessageBytes().isEmpty()) {
      s.writeString(stream, 7, systemMessage_);
    }
    int i = 0;
    // Repeated strings are unpacked: each element gets its own field-8 tag, including empty
    // strings.
    for (int index = 0; index < blockedUids_.size(); index++) {
      s.writeString(stream, 8, blockedUids_.g(index));
    }
    for (int index = 0; index < banUids_.size(); index++) {
      s.writeString(stream, 9, banUids_.g(index));
    }
    for (int index = 0; index < todayFreeGiftIds_.size(); index++) {
      s.writeString(stream, 10, todayFreeGiftIds_.g(index));
    }
    if (alert_ != null) {
      stream.A0(11, getAlert());
    }
    if (luckyRecharge_ != null) {
      stream.A0(12, getLuckyRecharge());
    }
    if (ride_ != null) {
      stream.A0(13, getRide());
    }
    for (int index = 0; index < giftTabs_.size(); index++) {
      s.writeString(stream, 14, giftTabs_.g(index));
    }
    if (dailyGiftItem_ != null) {
      stream.A0(15, getDailyGiftItem());
    }
    if (giftRankMessage_ != null) {
      stream.A0(16, getGiftRankMessage());
    }
    // Packed field 17: tag, byte length, then the values.
    if (getCtrlsList().size() > 0) {
      // 138 is (17 << 3) | 2, field 17 with the length-delimited wire type; at over 127 it takes
      // two bytes as a varint.
      stream.N0(138);
      stream.N0(ctrlsMemoizedSerializedSize);
    }
    // Elements follow with no per-element tag; an empty list writes nothing, since the header
    // above is also skipped.
    for (int index = 0; index < ctrls_.size(); index++) {
      stream.x0(ctrls_.get(index).intValue());
    }
    // Each contributor is a separate length-delimited entry under field 18.
    for (int index = 0; index < topContributors_.size(); index++) {
      stream.A0(18, topContributors_.get(index));
    }
    if (!getOfficialMessageBytes().isEmpty()) {
      s.writeString(stream, 19, officialMessage_);
    }
    if (acInfo_ != null) {
      stream.A0(20, getAcInfo());
    }
    long joinTime_ = this.joinTime_;
    if (joinTime_ != 0L) {
      stream.y0(21, joinTime_);
    }
    boolean isGuest_ = this.isGuest_;
    // Booleans are written only when true, since false is the default.
    if (isGuest_) {
      stream.e0(22, isGuest_);
    }
    if (giftGuide_ != null) {
      stream.A0(23, getGiftGuide());
    }
    boolean isGifted_ = this.isGifted_;
    if (isGifted_) {
      stream.e0(24, isGifted_);
    }
    for (int index = 0; index < giftTab_.size(); index++) {
      stream.A0(25, giftTab_.get(index));
    }
    boolean showMoment_ = this.showMoment_;
    if (showMoment_) {
      stream.e0(26, showMoment_);
    }
    int provider_ = this.provider_;
    if (provider_ != 0) {
      // Fields 27 to 30, 34 and 43 are written as signed varints; a negative value takes ten
      // bytes.
      stream.w0(27, provider_);
    }
    int review_ = this.review_;
    if (review_ != 0) {
      stream.w0(28, review_);
    }
    int roomBroadcastMode_ = this.roomBroadcastMode_;
    if (roomBroadcastMode_ != 0) {
      stream.w0(29, roomBroadcastMode_);
    }
    int bcBroadcastMode_ = this.bcBroadcastMode_;
    if (bcBroadcastMode_ != 0) {
      stream.w0(30, bcBroadcastMode_);
    }
    boolean comboSwitch_ = this.comboSwitch_;
    if (comboSwitch_) {
      stream.e0(31, comboSwitch_);
    }
    if (gameInRoomResponse_ != null) {
      stream.A0(33, getGameInRoomResponse());
    }
    int openGameId_ = this.openGameId_;
    if (openGameId_ != 0) {
      stream.w0(34, openGameId_);
    }
    if (getPreloadGameIdsList().size() > 0) {
      // 282 is (35 << 3) | 2, the packed header tag for preloadGameIds.
      stream.N0(282);
      stream.N0(preloadGameIdsMemoizedSerializedSize);
    }
    for (int index = 0; index < preloadGameIds_.size(); index++) {
      stream.x0(preloadGameIds_.get(index).intValue());
    }
    if (getBackStoreGameIdsList().size() > 0) {
      // 290 is (36 << 3) | 2, the packed header tag for backStoreGameIds.
      stream.N0(290);
      stream.N0(backStoreGameIdsMemoizedSerializedSize);
    }
    // i is still 0 here: it is declared before the string loops and nothing changes it until this
    // loop.
    for (; i < backStoreGameIds_.size(); i++) {
      stream.x0(backStoreGameIds_.get(i).intValue());
    }
    boolean isDisplayImageChat_ = this.isDisplayImageChat_;
    if (isDisplayImageChat_) {
      stream.e0(37, isDisplayImageChat_);
    }
    if (rmGameResponse_ != null) {
      stream.A0(38, getRmGameResponse());
    }
    if (rmAgoraGameResponse_ != null) {
      stream.A0(39, getRmAgoraGameResponse());
    }
    boolean isOpenPK_ = this.isOpenPK_;
    if (isOpenPK_) {
      stream.e0(40, isOpenPK_);
    }
    boolean isOpenCalculator_ = this.isOpenCalculator_;
    if (isOpenCalculator_) {
      stream.e0(41, isOpenCalculator_);
    }
    if (!getResponseCsBytes().isEmpty()) {
      s.writeString(stream, 42, responseCs_);
    }
    int sgpgs_ = this.sgpgs_;
    if (sgpgs_ != 0) {
      stream.w0(43, sgpgs_);
    }
    if (!getProviderIdBytes().isEmpty()) {
      s.writeString(stream, 44, providerId_);
    }
    if (!getProviderSgBytes().isEmpty()) {
      s.writeString(stream, 45, providerSg_);
    }
    if (!getRoomInfoReportActionBytes().isEmpty()) {
      s.writeString(stream, 46, roomInfoReportAction_);
    }
    if (!getRoomExtReportActionBytes().isEmpty()) {
      s.writeString(stream, 47, roomExtReportAction_);
    }
    if (!getQuitRoomReportActionBytes().isEmpty()) {
      s.writeString(stream, 48, quitRoomReportAction_);
    }
  }

  public static Builder newBuilder(NtVoiceRoomJoinResponse response) {
    // Starting from an empty builder and merging copies every field that is set in response.
    return DEFAULT_INSTANCE.toTypedBuilder().mergeFrom(response);
  }

  public static NtVoiceRoomJoinResponse parseFrom(com.google.protobuf.g_2 data, o extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public h0 getBanUidsList() {
    return banUids_;
  }

  @Override
  public h0 getBlockedUidsList() {
    return blockedUids_;
  }

  @Override
  public c0 getDefaultInstanceForType_2() {
    return getDefaultInstanceForType();
  }

  @Override
  public h0 getGiftTabsList() {
    return giftTabs_;
  }

  @Override
  public h0 getTodayFreeGiftIdsList() {
    return todayFreeGiftIds_;
  }

  private NtVoiceRoomJoinResponse(s.b_2<?> builder) {
    super(builder);
  }

  public static NtVoiceRoomJoinResponse parseDelimitedFrom(InputStream stream, o extensionRegistry)
      throws IOException {
    // Reads a length prefix first, then exactly that many bytes as one message.
    return s.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
  }

  public static NtVoiceRoomJoinResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  @Override
  public NtVoiceRoomJoinResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public Builder toTypedBuilder() {
    // The default instance has nothing to copy, so a fresh builder skips the merge.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  public static NtVoiceRoomJoinResponse parseFrom(byte[] data, o extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static NtVoiceRoomJoinResponse parseFrom(InputStream stream) throws IOException {
    return s.parseWithIOException(PARSER, stream);
  }

  @Override
  protected Builder newBuilderForType(s.c_2 parent) {
    return new Builder(parent);
  }

  public static NtVoiceRoomJoinResponse parseFrom(InputStream stream, o extensionRegistry) throws IOException {
    return s.parseWithIOException(PARSER, stream, extensionRegistry);
  }

  /**
   * Every field starts at its protobuf default, which matches the values writeTo skips.
   */
  private NtVoiceRoomJoinResponse() {
    roomAccount_ = "";
    roomToken_ = "";
    numericAccount_ = 0;
    systemMessage_ = "";
    // All four repeated string fields start out sharing one empty list instance.
    x emptyStrings = w.c;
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

  public static NtVoiceRoomJoinResponse parseFrom(com.google.protobuf.h_2 input) throws IOException {
    return s.parseWithIOException(PARSER, input);
  }

  public static NtVoiceRoomJoinResponse parseFrom(com.google.protobuf.h_2 input, o extensionRegistry)
      throws IOException {
    return s.parseWithIOException(PARSER, input, extensionRegistry);
  }
}
