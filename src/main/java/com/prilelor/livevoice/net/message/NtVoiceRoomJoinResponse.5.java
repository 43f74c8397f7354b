package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Message type filled in through Builder. Repeated fields are held as lists, and singular message
 * fields as references that may be null.
 */
public final class NtVoiceRoomJoinResponse extends GeneratedMessageV3 implements NtVoiceRoomJoinResponseOrBuilder {
    private NtRoomAcInfo acInfo_;
    private NtVoiceRoomAlert alert_;
    private List<Integer> backStoreGameIds_;
    private LazyStringList banUids_;
    private int bcBroadcastMode_;
    private int bitField0_;
    private int bitField1_;
    private LazyStringList blockedUids_;
    private boolean comboSwitch_;
    private List<Integer> ctrls_;
    private NtItem dailyGiftItem_;
    private NtGameInRoomResponse gameInRoomResponse_;
    private NtGiftGuide giftGuide_;
    private NtRoomGiftRankMessage giftRankMessage_;
    private List<NtGiftTab> giftTab_;
    private LazyStringList giftTabs_;
    private boolean isDisplayImageChat_;
    private boolean isGifted_;
    private boolean isGuest_;
    private boolean isOpenCalculator_;
    private boolean isOpenPK_;
    private long joinTime_;
    private NtLuckyRecharge luckyRecharge_;
    private NtVoiceRoomUser me_;
    private int numericAccount_;
    private volatile Object officialMessage_;
    private List<Integer> preloadGameIds_;
    private NtRide ride_;
    private RmAgoraGameResponse rmAgoraGameResponse_;
    private RmGameResponse rmGameResponse_;
    private NtVoiceRoom room_;
    private LazyStringList todayFreeGiftIds_;
    private List<NtRoomTopContributor> topContributors_;

    /**
     * Each singular message field lives either in a plain field or, once requested, in a
     * SingleFieldBuilderV3. Each repeated field lives in a plain list, except topContributors and
     * giftTab, which can move into a RepeatedFieldBuilderV3.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtVoiceRoomJoinResponseOrBuilder {
        private SingleFieldBuilderV3<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_;
        private SingleFieldBuilderV3<NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_;
        private int bcBroadcastMode_;
        private int bitField0_;
        private int bitField1_;
        private LazyStringList blockedUids_;
        private LazyStringList banUids_;
        private boolean comboSwitch_;
        private SingleFieldBuilderV3<NtItem, NtItem.Builder, NtItemOrBuilder> dailyGiftItemBuilder_;
        private SingleFieldBuilderV3<NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> gameInRoomResponseBuilder_;
        private SingleFieldBuilderV3<NtGiftGuide, NtGiftGuide.Builder, NtGiftGuideOrBuilder> giftGuideBuilder_;
        private SingleFieldBuilderV3<NtRoomGiftRankMessage, NtRoomGiftRankMessage.Builder, NtRoomGiftRankMessageOrBuilder> giftRankMessageBuilder_;
        private RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_;
        private boolean isDisplayImageChat_;
        private boolean isGifted_;
        private boolean isGuest_;
        private boolean isOpenCalculator_;
        private boolean isOpenPK_;
        private long joinTime_;
        private SingleFieldBuilderV3<NtLuckyRecharge, NtLuckyRecharge.Builder, NtLuckyRechargeOrBuilder> luckyRechargeBuilder_;
        private SingleFieldBuilderV3<NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> meBuilder_;
        private int numericAccount_;
        private SingleFieldBuilderV3<NtRide, NtRide.Builder, NtRideOrBuilder> rideBuilder_;
        private SingleFieldBuilderV3<RmAgoraGameResponse, RmAgoraGameResponse.Builder, RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;
        private SingleFieldBuilderV3<RmGameResponse, RmGameResponse.Builder, RmGameResponseOrBuilder> rmGameResponseBuilder_;
        private SingleFieldBuilderV3<NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> roomBuilder_;
        private RepeatedFieldBuilderV3<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_;
        private NtVoiceRoom room_ = null;
        private NtVoiceRoomUser me_ = null;
        private LazyStringList todayFreeGiftIds_;
        private NtVoiceRoomAlert alert_;
        private NtLuckyRecharge luckyRecharge_;
        private NtRide ride_;
        private LazyStringList giftTabs_;
        private NtItem dailyGiftItem_;
        private NtRoomGiftRankMessage giftRankMessage_;
        private List<Integer> ctrls_;
        private List<NtRoomTopContributor> topContributors_;
        private Object officialMessage_;
        private NtRoomAcInfo acInfo_;
        private NtGiftGuide giftGuide_;
        private List<NtGiftTab> giftTab_;
        private NtGameInRoomResponse gameInRoomResponse_;
        private List<Integer> preloadGameIds_;
        private List<Integer> backStoreGameIds_;
        private RmGameResponse rmGameResponse_;
        private RmAgoraGameResponse rmAgoraGameResponse_;

        private void ensureTodayFreeGiftIdsIsMutable() {
            // Bit 0x100 (256) of bitField0_ marks todayFreeGiftIds_ as a list this builder owns.
            // Until it is set, the field may point at a shared list such as
            // LazyStringArrayList.EMPTY, so every add path must call this before writing.
            if ((this.bitField0_ & 0x100) != 256) {
                // The copy is made once; the bit set below makes later adds write straight into
                // it.
                this.todayFreeGiftIds_ = new LazyStringArrayList(this.todayFreeGiftIds_);
                this.bitField0_ |= 0x100;
            }
        }

        private void ensureTopContributorsIsMutable() {
            // Bit 0x10000 (65536) plays the same ownership role for topContributors_. With
            // bitField0_ = 0x10100, both this list and todayFreeGiftIds_ are already private
            // copies.
            if ((this.bitField0_ & 0x10000) != 65536) {
                this.topContributors_ = new ArrayList<>(this.topContributors_);
                this.bitField0_ |= 0x10000;
            }
        }

        /**
         * Switches acInfo from a plain field to a nested field builder on first use. The same
         * pattern repeats for every singular message field below.
         */
        private SingleFieldBuilderV3<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> getAcInfoFieldBuilder() {
            if (this.acInfoBuilder_ == null) {
                // getAcInfo() must be read before acInfo_ is nulled. Otherwise the field builder
                // would start empty and the current value would be lost.
                this.acInfoBuilder_ = new SingleFieldBuilderV3<>(getAcInfo(), getParentForChildren(), isClean());
                // From here on acInfoBuilder_ is the only holder of the value, and acInfo_ stays
                // null.
                this.acInfo_ = null;
            }
            return this.acInfoBuilder_;
        }

        private SingleFieldBuilderV3<NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> getAlertFieldBuilder() {
            if (this.alertBuilder_ == null) {
                this.alertBuilder_ = new SingleFieldBuilderV3<>(getAlert(), getParentForChildren(), isClean());
                this.alert_ = null;
            }
            return this.alertBuilder_;
        }

        private SingleFieldBuilderV3<NtItem, NtItem.Builder, NtItemOrBuilder> getDailyGiftItemFieldBuilder() {
            if (this.dailyGiftItemBuilder_ == null) {
                this.dailyGiftItemBuilder_ = new SingleFieldBuilderV3<>(getDailyGiftItem(), getParentForChildren(), isClean());
                this.dailyGiftItem_ = null;
            }
            return this.dailyGiftItemBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_descriptor;
        }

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

        private RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> getGiftTabFieldBuilder() {
            if (this.giftTabBuilder_ == null) {
                // The second argument tells the repeated field builder whether giftTab_ is already
                // owned here (bit 0x800000, 8388608). If it is not, the field builder copies the
                // list before its first change instead of writing into a shared one.
                this.giftTabBuilder_ = new RepeatedFieldBuilderV3<>(this.giftTab_, (this.bitField0_ & 0x800000) == 8388608,
                        getParentForChildren(), isClean());
                // Once the field builder exists, giftTab_ stays null, so every giftTab method has
                // to take its builder branch.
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

        private SingleFieldBuilderV3<NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> getRoomFieldBuilder() {
            if (this.roomBuilder_ == null) {
                this.roomBuilder_ = new SingleFieldBuilderV3<>(getRoom(), getParentForChildren(), isClean());
                this.room_ = null;
            }
            return this.roomBuilder_;
        }

        private RepeatedFieldBuilderV3<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> getTopContributorsFieldBuilder() {
            if (this.topContributorsBuilder_ == null) {
                // Same ownership flag as in ensureTopContributorsIsMutable, passed on so a shared
                // list is copied before it is changed.
                this.topContributorsBuilder_ = new RepeatedFieldBuilderV3<>(this.topContributors_, (this.bitField0_ & 0x10000) == 65536,
                        getParentForChildren(), isClean());
                this.topContributors_ = null;
            }
            return this.topContributorsBuilder_;
        }

        // Creates the repeated field builders up front when the runtime asks for it.
        private void maybeForceBuilderInitialization() {
            // When this flag is off, the repeated field builders are only created on demand, for
            // example by addTopContributorsBuilder or addGiftTabBuilder.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getTopContributorsFieldBuilder();
                getGiftTabFieldBuilder();
            }
        }

        public Builder addAllBackStoreGameIds(Iterable<? extends Integer> iterable) {
            ensureBackStoreGameIdsIsMutable();
            // addAll throws NullPointerException on a null element, which matches the
            // requireNonNull checks in the single-element adders.
            AbstractMessageLite.Builder.addAll(iterable, this.backStoreGameIds_);
            onChanged();
            return this;
        }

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

        public Builder addAllGiftTab(Iterable<? extends NtGiftTab> iterable) {
            // There are two storage modes: a plain list while no field builder exists, and the
            // field builder afterwards. Any new giftTab method must handle both branches.
            if (this.giftTabBuilder_ == null) {
                ensureGiftTabIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.giftTab_);
                onChanged();
            } else {
                // No onChanged here, because the field builder reports the change to its parent
                // itself.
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

        public Builder addBackStoreGameIds(int i) {
            ensureBackStoreGameIdsIsMutable();
            this.backStoreGameIds_.add(i);
            onChanged();
            return this;
        }

        public Builder addBanUids(String str) {
            Objects.requireNonNull(str);
            ensureBanUidsIsMutable();
            this.banUids_.add(str);
            onChanged();
            return this;
        }

        public Builder addBanUidsBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            // The UTF-8 check runs before ensureBanUidsIsMutable, so rejected bytes leave both the
            // list and its ownership bit untouched.
            NtVoiceRoomJoinResponse.checkByteStringIsUtf8(byteString);
            ensureBanUidsIsMutable();
            // The LazyStringList keeps the ByteString as given and converts it to a String only
            // when it is read.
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

        public Builder addCtrls(int i) {
            ensureCtrlsIsMutable();
            this.ctrls_.add(i);
            onChanged();
            return this;
        }

        public Builder addGiftTab(NtGiftTab tab) {
            if (this.giftTabBuilder_ == null) {
                // Null is rejected before the list is made mutable, so a failing call leaves the
                // builder unchanged.
                Objects.requireNonNull(tab);
                ensureGiftTabIsMutable();
                this.giftTab_.add(tab);
                onChanged();
            } else {
                this.giftTabBuilder_.addMessage(tab);
            }
            return this;
        }

        public NtGiftTab.Builder addGiftTabBuilder() {
            // This forces giftTab into field-builder mode. Nothing shown here switches it back,
            // since clearGiftTab only empties the field builder. The new element starts as
            // NtGiftTab's default instance.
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

        public NtRoomTopContributor.Builder addTopContributorsBuilder() {
            return getTopContributorsFieldBuilder().addBuilder(NtRoomTopContributor.getDefaultInstance());
        }

        public Builder clearAcInfo() {
            // With no field builder, nulling the plain field is enough and onChanged reports the
            // change.
            if (this.acInfoBuilder_ == null) {
                this.acInfo_ = null;
                onChanged();
            } else {
                // With a field builder, the builder itself is dropped, so the next
                // getAcInfoFieldBuilder call creates a new one from whatever getAcInfo then
                // returns.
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

        public Builder clearBackStoreGameIds() {
            // Resets to the shared immutable empty list. Clearing the bit below makes the next add
            // copy it instead of writing into it.
            this.backStoreGameIds_ = Collections.emptyList();
            // Ownership of backStoreGameIds is tracked in bit 2 of bitField1_, not bitField0_.
            // Leaving it set would make the next add write into Collections.emptyList(), which
            // throws UnsupportedOperationException.
            this.bitField1_ &= ~2;
            onChanged();
            return this;
        }

        public Builder clearBanUids() {
            // LazyStringArrayList.EMPTY is shared, so bit 0x80 must be cleared with it to make
            // ensureBanUidsIsMutable copy before the next add.
            this.banUids_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= ~0x80;
            onChanged();
            return this;
        }

        public Builder clearBcBroadcastMode() {
            // Scalar fields have no ownership bit; resetting to the default 0 is all a clear
            // needs.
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

        public Builder clearCtrls() {
            this.ctrls_ = Collections.emptyList();
            // Bit 0x8000 is the ownership bit for ctrls_. It must drop together with the list
            // reset, or a later add would target Collections.emptyList().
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

        public Builder clearGiftTab() {
            if (this.giftTabBuilder_ == null) {
                this.giftTab_ = Collections.emptyList();
                // Clears the same bit that getGiftTabFieldBuilder passes on as the ownership flag.
                this.bitField0_ &= ~0x800000;
                onChanged();
            } else {
                // In builder mode the field builder is emptied rather than discarded, so giftTab
                // stays in builder mode.
                this.giftTabBuilder_.clear();
            }
            return this;
        }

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
            // Taken from the default instance, so a cleared builder always reports the same value
            // as an unset field.
            this.officialMessage_ = NtVoiceRoomJoinResponse.getDefaultInstance().getOfficialMessage();
            onChanged();
            return this;
        }
    }
}
