package com.prilelor.livevoice.net.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import java.util.List;

/**
 * Immutable join-room reply built by its Builder. Unset message fields read as their type's
 * default instance rather than null.
 */
public final class NtVoiceRoomJoinResponse extends GeneratedMessageV3 implements NtVoiceRoomJoinResponseOrBuilder {
    /**
     * Bit masks covering the whole message. The builder uses the matching bits to track whether
     * each repeated list is its own mutable copy.
     */
    private int bitField0_;
    private int bitField1_;
    /**
     * String fields hold either a String or a ByteString and are converted on first access. They
     * are volatile so the converted value is published whole to other threads reading the same
     * immutable message.
     */
    private volatile Object roomAccount_;
    private volatile Object roomToken_;
    private volatile Object systemMessage_;
    private LazyStringList blockedUids_;
    private LazyStringList banUids_;
    private LazyStringList todayFreeGiftIds_;
    private LazyStringList giftTabs_;
    private List<Integer> ctrls_;
    private List<NtRoomTopContributor> topContributors_;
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
    private NtVoiceRoomAlert alert_;
    private NtVoiceRoom room_;

    /**
     * Mutable counterpart of NtVoiceRoomJoinResponse. Each nested message field lives either in
     * its plain field or, after its builder getter is first called, in a field builder. Every
     * accessor checks the builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtVoiceRoomJoinResponseOrBuilder {
        private SingleFieldBuilderV3<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_;
        private SingleFieldBuilderV3<NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_;
        private int bcBroadcastMode_;
        private int bitField0_;
        private int bitField1_;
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
        private int openGameId_;
        private int provider_;
        private int review_;
        private SingleFieldBuilderV3<NtRide, NtRide.Builder, NtRideOrBuilder> rideBuilder_;
        private SingleFieldBuilderV3<RmAgoraGameResponse, RmAgoraGameResponse.Builder, RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;
        private SingleFieldBuilderV3<RmGameResponse, RmGameResponse.Builder, RmGameResponseOrBuilder> rmGameResponseBuilder_;
        private int roomBroadcastMode_;
        private SingleFieldBuilderV3<NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> roomBuilder_;
        private int sgpgs_;
        private boolean showMoment_;
        private RepeatedFieldBuilderV3<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_;
        /**
         * String fields start as "" and may later hold a ByteString. Accessors are expected to
         * convert between the two forms.
         */
        private Object roomAccount_ = "";
        private Object roomToken_ = "";
        /**
         * Null means unset. getRoom-style accessors substitute the default instance, so callers
         * never see null.
         */
        private NtVoiceRoom room_ = null;
        private Object systemMessage_ = "";
        private LazyStringList blockedUids_;
        private LazyStringList banUids_;
        private LazyStringList todayFreeGiftIds_;
        private NtVoiceRoomAlert alert_;
        private NtRide ride_;
        private LazyStringList giftTabs_;
        private NtItem dailyGiftItem_;
        private NtRoomGiftRankMessage giftRankMessage_;
        private List<Integer> ctrls_;
        private List<NtRoomTopContributor> topContributors_;
        private NtRoomAcInfo acInfo_;
        private NtGiftGuide giftGuide_;
        private List<NtGiftTab> giftTab_;
        private NtGameInRoomResponse gameInRoomResponse_;
        private List<Integer> preloadGameIds_;
        private List<Integer> backStoreGameIds_;
        private RmGameResponse rmGameResponse_;
        private RmAgoraGameResponse rmAgoraGameResponse_;
        private Object responseCs_;
        private Object providerId_;
        private Object providerSg_;
        private Object roomInfoReportAction_;
        private Object roomExtReportAction_;
        private Object quitRoomReportAction_;

        public Builder clearOpenGameId() {
            // Zero is the scalar default, so a cleared field is indistinguishable from an unset
            // one.
            openGameId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearPreloadGameIds() {
            preloadGameIds_ = Collections.emptyList();
            // Bit 0 of bitField1_ records that preloadGameIds_ is this builder's own mutable copy.
            // Clearing it alongside the shared empty list means the next add must copy the list
            // first rather than write into Collections.emptyList().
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
            // Resets to the default instance's value instead of a literal, so a cleared field
            // always reads the same as one never set.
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
            // Once a nested builder has been created, it holds the live value and ride_ is stale.
            // Clearing must null both, otherwise the getters would keep reading through the old
            // builder.
            if (rideBuilder_ == null) {
                ride_ = null;
                onChanged();
            } else {
                ride_ = null;
                // Dropping the field builder detaches any NtRide.Builder obtained earlier. Later
                // edits through it no longer reach this message.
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
            // False is the boolean default, so clearing and never setting read the same.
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
            // Bit 0x100 of bitField0_ is the ownership flag for todayFreeGiftIds_. Clearing it
            // marks the shared LazyStringArrayList.EMPTY as borrowed, so a later add copies it
            // before changing it.
            bitField0_ &= ~0x100;
            onChanged();
            return this;
        }

        public Builder clearTopContributors() {
            // While a repeated field builder exists, it owns the elements and topContributors_ is
            // not consulted. Clearing the builder's contents keeps builders already handed out
            // attached, so the ownership bit is left alone.
            RepeatedFieldBuilderV3<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_ = this.topContributorsBuilder_;
            if (topContributorsBuilder_ == null) {
                topContributors_ = Collections.emptyList();
                // Bit 0x10000 of bitField0_ is the ownership flag for topContributors_. It is
                // dropped together with the swap to the shared empty list, for the same
                // copy-before-write reason.
                bitField0_ &= ~0x10000;
                onChanged();
            } else {
                topContributorsBuilder_.clear();
            }
            return this;
        }

        @Override
        public NtRoomAcInfo getAcInfo() {
            SingleFieldBuilderV3<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_ = this.acInfoBuilder_;
            // Without a field builder, a null acInfo_ means unset and the shared default instance
            // is returned. This getter therefore never returns null.
            if (acInfoBuilder_ == null) {
                NtRoomAcInfo acInfo_ = this.acInfo_;
                return acInfo_ == null ? NtRoomAcInfo.getDefaultInstance() : acInfo_;
            }
            // With a field builder present, getMessage builds the current child value from it,
            // picking up edits made through getAcInfoBuilder.
            return acInfoBuilder_.getMessage();
        }

        public NtRoomAcInfo.Builder getAcInfoBuilder() {
            // Marks this builder dirty before handing out the child builder. From here on the
            // field builder owns the value and acInfo_ is no longer read.
            onChanged();
            return (NtRoomAcInfo.Builder) getAcInfoFieldBuilder().getBuilder();
        }

        @Override
        public NtRoomAcInfoOrBuilder getAcInfoOrBuilder() {
            SingleFieldBuilderV3<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_ = this.acInfoBuilder_;
            if (acInfoBuilder_ != null) {
                // Returns the live child builder view without building a message, so the caller
                // sees uncommitted edits. It may change after return.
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
            // Unboxes the stored Integer. An index outside 0..count-1 throws
            // IndexOutOfBoundsException.
            return backStoreGameIds_.get(i).intValue();
        }

        @Override
        public int getBackStoreGameIdsCount() {
            return backStoreGameIds_.size();
        }

        @Override
        public List<Integer> getBackStoreGameIdsList() {
            // Read-only view over the builder's list. It reflects later changes to this builder,
            // and modifying it throws UnsupportedOperationException.
            return Collections.unmodifiableList(backStoreGameIds_);
        }

        @Override
        public String getBanUids(int i) {
            return banUids_.get(i);
        }

        @Override
        public ByteString getBanUidsBytes(int i) {
            // The lazy list keeps each element as String or bytes. This returns the bytes form,
            // encoding from the String if needed.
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
            // The lazy list decodes to a String on demand. An index outside 0..count-1 throws.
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
            // Unboxes the stored Integer. An index past the end throws IndexOutOfBoundsException.
            return ctrls_.get(i).intValue();
        }

        @Override
        public int getCtrlsCount() {
            return ctrls_.size();
        }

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

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            // Descriptor comes from the shared outer class. Reflection-based parsing and printing
            // depend on it matching this class's fields.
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
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ == null) {
                // Without a repeated field builder, elements come straight from giftTab_.
                // Out-of-range indices throw from the list.
                return giftTab_.get(i);
            }
            return giftTabBuilder_.getMessage(i);
        }

        public NtGiftTab.Builder getGiftTabBuilder(int i) {
            // Creates the repeated field builder on first use and moves giftTab_ into it. From
            // then on every giftTab accessor reads from the builder.
            return (NtGiftTab.Builder) getGiftTabFieldBuilder().getBuilder(i);
        }

        public List<NtGiftTab.Builder> getGiftTabBuilderList() {
            return getGiftTabFieldBuilder().getBuilderList();
        }

        @Override
        public int getGiftTabCount() {
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ == null) {
                // Count comes from whichever of the list or the builder currently owns the
                // elements.
                return giftTab_.size();
            }
            return giftTabBuilder_.getCount();
        }

        @Override
        public List<NtGiftTab> getGiftTabList() {
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ == null) {
                // Read-only view when no builder exists. Once the builder exists, its own message
                // list is returned instead.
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

        @Override
        public List<? extends NtGiftTabOrBuilder> getGiftTabOrBuilderList() {
            RepeatedFieldBuilderV3<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_ = this.giftTabBuilder_;
            if (giftTabBuilder_ != null) {
                // Items may be live child builders rather than built messages, so values can
                // change after this call returns.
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
    }
}
