package com.prilelor.livevoice.net.message;
import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.i0;
import com.google.protobuf.j0;
import com.google.protobuf.n0;
import com.google.protobuf.o;
import com.google.protobuf.s;
import com.google.protobuf.w;
import com.google.protobuf.x;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable result of a voice room join. Scalars default to 0, false or "", nested messages to
 * null, and lists to empty ones, as set by the Builder's clear_3.
 */
public final class NtVoiceRoomJoinResponse extends
        s implements
        NtVoiceRoomJoinResponseOrBuilder {
    /**
     * The message side never sets these bits: buildPartial always stores 0 in both words.
     */
    private int bitField0_;
    private int bitField1_;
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

    /**
     * Mutable builder for the join response. Bits in bitField0_ and bitField1_ record which lists
     * this builder owns and may still change; buildPartial freezes those lists and clears the
     * bits.
     */
    public static final class Builder extends
            s.b_2<Builder> implements
            NtVoiceRoomJoinResponseOrBuilder {
        private int bitField0_;
        private int bitField1_;

        private Object roomAccount_ = "";
        private Object roomToken_ = "";
        private NtVoiceRoom room_ = null;
        private j0<NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> roomBuilder_;

        private int numericAccount_;
        private NtVoiceRoomUser me_ = null;
        private j0<NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> meBuilder_;

        private Object systemMessage_ = "";
        private x blockedUids_;
        private x banUids_;
        private x todayFreeGiftIds_;
        private NtVoiceRoomAlert alert_;
        private j0<NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_;

        private NtLuckyRecharge luckyRecharge_;
        private j0<NtLuckyRecharge, NtLuckyRecharge.Builder, NtLuckyRechargeOrBuilder> luckyRechargeBuilder_;

        private NtRide ride_;
        private j0<NtRide, NtRide.Builder, NtRideOrBuilder> rideBuilder_;

        private x giftTabs_;
        private NtItem dailyGiftItem_;
        private j0<NtItem, NtItem.Builder, NtItemOrBuilder> dailyGiftItemBuilder_;

        private NtRoomGiftRankMessage giftRankMessage_;
        private j0<NtRoomGiftRankMessage, NtRoomGiftRankMessage.Builder, NtRoomGiftRankMessageOrBuilder> giftRankMessageBuilder_;

        private List<Integer> ctrls_;

        private i0<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_;

        private j0<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_;

        private long joinTime_;
        private boolean isGuest_;
        private j0<NtGiftGuide, NtGiftGuide.Builder, NtGiftGuideOrBuilder> giftGuideBuilder_;

        private boolean isGifted_;
        private i0<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_;

        private boolean showMoment_;
        private int provider_;
        private int review_;
        private int roomBroadcastMode_;
        private int bcBroadcastMode_;
        private boolean comboSwitch_;
        private j0<NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> gameInRoomResponseBuilder_;

        private int openGameId_;
        private boolean isDisplayImageChat_;
        private j0<RmGameResponse, RmGameResponse.Builder, RmGameResponseOrBuilder> rmGameResponseBuilder_;

        private j0<RmAgoraGameResponse, RmAgoraGameResponse.Builder, RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;

        private boolean isOpenPK_;
        private boolean isOpenCalculator_;
        private int sgpgs_;

        /**
         * Inserts a new tab at index, seeded from NtGiftTab's default instance, and returns that
         * element's builder. This creates the gift tab field builder if it does not yet exist,
         * after which the plain giftTab_ list is no longer read by buildPartial.
         */
        public NtGiftTab.Builder addGiftTabBuilder(
                int index) {
            return (NtGiftTab.Builder) getGiftTabFieldBuilder()
                    .c(index, NtGiftTab.getDefaultInstance());
        }

        /**
         * Same pattern as addGiftTabBuilder, applied to the top contributors list.
         */
        public NtRoomTopContributor.Builder addTopContributorsBuilder(
                int index) {
            return (NtRoomTopContributor.Builder) getTopContributorsFieldBuilder()
                    .c(index,
                            NtRoomTopContributor.getDefaultInstance());
        }

        /**
         * The sub-builder is built at once, so changes made to builderForValue later do not reach
         * this field. When a field builder exists, the value goes to it instead, because
         * buildPartial reads from the field builder.
         */
        public Builder setAcInfo(NtRoomAcInfo.Builder builderForValue) {
            if (acInfoBuilder_ == null) {
                acInfo_ = builderForValue.build();
                onChanged();
            } else {
                acInfoBuilder_.j(builderForValue.build());
            }

            return this;
        }

        /**
         * Same rule as setAcInfo: the value is copied at call time and goes through alertBuilder_
         * once that exists.
         */
        public Builder setAlert(NtVoiceRoomAlert.Builder builderForValue) {
            if (alertBuilder_ == null) {
                alert_ = builderForValue.build();
                onChanged();
            } else {
                alertBuilder_.j(builderForValue.build());
            }

            return this;
        }

        /**
         * Same rule as setAcInfo, applied to dailyGiftItem_ and dailyGiftItemBuilder_.
         */
        public Builder setDailyGiftItem(NtItem.Builder builderForValue) {
            if (dailyGiftItemBuilder_ == null) {
                dailyGiftItem_ = builderForValue.build();
                onChanged();
            } else {
                dailyGiftItemBuilder_.j(builderForValue.build());
            }

            return this;
        }

        /**
         * Same rule as setAcInfo, applied to gameInRoomResponse_ and gameInRoomResponseBuilder_.
         */
        public Builder setGameInRoomResponse(
                NtGameInRoomResponse.Builder builderForValue) {
            if (gameInRoomResponseBuilder_ == null) {
                gameInRoomResponse_ = builderForValue.build();
                onChanged();
            } else {
                gameInRoomResponseBuilder_.j(builderForValue.build());
            }

            return this;
        }

        /**
         * Same rule as setAcInfo, applied to giftGuide_ and giftGuideBuilder_.
         */
        public Builder setGiftGuide(NtGiftGuide.Builder builderForValue) {
            if (giftGuideBuilder_ == null) {
                giftGuide_ = builderForValue.build();
                onChanged();
            } else {
                giftGuideBuilder_.j(builderForValue.build());
            }

            return this;
        }

        @Override
        public NtVoiceRoomJoinResponse buildPartial() {
            // The message is built straight from this builder's fields, with no copying, so any
            // list handed over must not be changed by this builder afterwards. The frozen-list
            // steps below guarantee that.
            NtVoiceRoomJoinResponse result = new NtVoiceRoomJoinResponse(this);
            result.roomAccount_ = roomAccount_;
            result.roomToken_ = roomToken_;
            // For each nested message, if a field builder has been created, the plain field is
            // stale and the field builder's b() supplies the value.
            if (roomBuilder_ == null) {
                result.room_ = room_;
            } else {
                result.room_ = roomBuilder_.b();
            }
            result.numericAccount_ = numericAccount_;
            if (meBuilder_ == null) {
                result.me_ = me_;
            } else {
                result.me_ = meBuilder_.b();
            }
            result.systemMessage_ = systemMessage_;
            // Lists still owned by this builder are frozen before being handed to the message.
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // blockedUids_ is the seventh field, so it uses bit 6 (0x40). Clearing the bit
                // after freezing means the builder no longer treats this list as its own, and the
                // built message keeps the frozen copy.
                blockedUids_ = blockedUids_.f();
                bitField0_ = (bitField0_ & ~0x00000040);
            }
            result.blockedUids_ = blockedUids_;
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                banUids_ = banUids_.f();
                bitField0_ = (bitField0_ & ~0x00000080);
            }
            result.banUids_ = banUids_;
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                todayFreeGiftIds_ = todayFreeGiftIds_.f();
                bitField0_ = (bitField0_ & ~0x00000100);
            }
            result.todayFreeGiftIds_ = todayFreeGiftIds_;
            if (alertBuilder_ == null) {
                result.alert_ = alert_;
            } else {
                result.alert_ = alertBuilder_.b();
            }
            if (luckyRechargeBuilder_ == null) {
                result.luckyRecharge_ = luckyRecharge_;
            } else {
                result.luckyRecharge_ = luckyRechargeBuilder_.b();
            }
            if (rideBuilder_ == null) {
                result.ride_ = ride_;
            } else {
                result.ride_ = rideBuilder_.b();
            }
            // giftTabs_ (bit 12, 0x1000) is a string list and separate from the message list
            // giftTab_ (bit 23, 0x800000). Keep the two masks distinct.
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                giftTabs_ = giftTabs_.f();
                bitField0_ = (bitField0_ & ~0x00001000);
            }
            result.giftTabs_ = giftTabs_;
            if (dailyGiftItemBuilder_ == null) {
                result.dailyGiftItem_ = dailyGiftItem_;
            } else {
                result.dailyGiftItem_ = dailyGiftItemBuilder_.b();
            }
            if (giftRankMessageBuilder_ == null) {
                result.giftRankMessage_ = giftRankMessage_;
            } else {
                result.giftRankMessage_ = giftRankMessageBuilder_.b();
            }
            // ctrls_ holds boxed Integers, so it is wrapped as unmodifiable rather than frozen
            // through x.f() like the string lists above.
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                ctrls_ = Collections.unmodifiableList(ctrls_);
                bitField0_ = (bitField0_ & ~0x00008000);
            }
            result.ctrls_ = ctrls_;
            // A repeated message field is held either as a plain list or through a field builder,
            // never both. When the field builder exists, it alone produces the list the message
            // gets.
            if (topContributorsBuilder_ == null) {
                if (((bitField0_ & 0x00010000) == 0x00010000)) {
                    topContributors_ = Collections.unmodifiableList(
                            topContributors_);
                    bitField0_ = (bitField0_ & ~0x00010000);
                }
                result.topContributors_ = topContributors_;
            } else {
                // g() is used here, while b() is used for single nested fields; the field builder
                // returns the whole list of built elements.
                result.topContributors_ = topContributorsBuilder_.g();
            }
            result.officialMessage_ = officialMessage_;
            if (acInfoBuilder_ == null) {
                result.acInfo_ = acInfo_;
            } else {
                result.acInfo_ = acInfoBuilder_.b();
            }
            result.joinTime_ = joinTime_;
            result.isGuest_ = isGuest_;
            if (giftGuideBuilder_ == null) {
                result.giftGuide_ = giftGuide_;
            } else {
                result.giftGuide_ = giftGuideBuilder_.b();
            }
            result.isGifted_ = isGifted_;
            if (giftTabBuilder_ == null) {
                if (((bitField0_ & 0x00800000) == 0x00800000)) {
                    giftTab_ = Collections.unmodifiableList(giftTab_);
                    bitField0_ = (bitField0_ & ~0x00800000);
                }
                result.giftTab_ = giftTab_;
            } else {
                result.giftTab_ = giftTabBuilder_.g();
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
                result.gameInRoomResponse_ = gameInRoomResponseBuilder_.b();
            }
            result.openGameId_ = openGameId_;
            // Field bits run past 32, so preloadGameIds_ and backStoreGameIds_ use bits 0 and 1 of
            // bitField1_ rather than bitField0_. Any new bit test must use the same word and mask
            // as clear_3.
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
                result.rmGameResponse_ = rmGameResponseBuilder_.b();
            }
            if (rmAgoraGameResponseBuilder_ == null) {
                result.rmAgoraGameResponse_ = rmAgoraGameResponse_;
            } else {
                result.rmAgoraGameResponse_ = rmAgoraGameResponseBuilder_.b();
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
            // The message keeps no ownership flags. In the builder, a set bit only means that this
            // builder holds a list it may still change, and every such bit has just been cleared
            // above.
            result.bitField0_ = 0;
            result.bitField1_ = 0;
            // onBuilt runs only after every field is copied, so any notice it sends describes a
            // complete message.
            onBuilt();
            return result;
        }

        /**
         * The clear, clone and mergeFrom overloads differ only in declared return type. Each
         * forwards to one implementation, so callers typed as b0.a, c0.a or Builder all get the
         * same behaviour.
         */
        @Override
        public b0.a clear() {
            return clear_3();
        }

        @Override
        public Builder clearField(
                Descriptors.f_2 field) {
            return super.clearField(field);
        }

        @Override
        public b0.a clearOneof(
                Descriptors.j_2 oneof) {
            return clearOneof_2(oneof);
        }

        @Override
        public Builder clearOneof_2(
                Descriptors.j_2 oneof) {
            return super.clearOneof_2(oneof);
        }

        @Override
        public c0.a clear_2() {
            return clear_3();
        }

        @Override
        public b0.a clone() {
            return clone_4();
        }

        /**
         * After clear_3, every field holds the same value as in getDefaultInstance(), and no list
         * is marked as owned by this builder.
         */
        @Override
        public Builder clear_3() {
            super.clear_3();
            roomAccount_ = "";

            roomToken_ = "";

            // For a single nested field, the field builder is dropped, not reset, so the next
            // builder request starts from the null value set here.
            if (roomBuilder_ == null) {
                room_ = null;
            } else {
                room_ = null;
                roomBuilder_ = null;
            }
            numericAccount_ = 0;

            if (meBuilder_ == null) {
                me_ = null;
            } else {
                me_ = null;
                meBuilder_ = null;
            }
            systemMessage_ = "";

            // w.c is a shared empty string list. Its ownership bit is cleared at the same time, so
            // this builder never writes into the shared instance.
            blockedUids_ = w.c;
            bitField0_ = (bitField0_ & ~0x00000040);
            banUids_ = w.c;
            bitField0_ = (bitField0_ & ~0x00000080);
            todayFreeGiftIds_ = w.c;
            bitField0_ = (bitField0_ & ~0x00000100);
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
            giftTabs_ = w.c;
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
            ctrls_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00008000);
            // Repeated message field builders are emptied with h() rather than dropped, unlike
            // single nested ones. Any element builders obtained earlier then belong to an empty
            // list.
            if (topContributorsBuilder_ == null) {
                topContributors_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00010000);
            } else {
                topContributorsBuilder_.h();
            }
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
                giftTabBuilder_.h();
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

            // The plain int lists are reset to Collections.emptyList(), which cannot be modified.
            // Their bits in bitField1_ are cleared so that the empty lists are not treated as
            // owned.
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

        @Override
        public c0.a clone_3() {
            return clone_4();
        }

        @Override
        public NtVoiceRoomJoinResponse getDefaultInstanceForType() {
            return NtVoiceRoomJoinResponse.getDefaultInstance();
        }

        /**
         * Both mergeFrom overloads read the stream through mergeFrom_14 with the given extension
         * registry. An IOException from the stream passes straight to the caller.
         */
        @Override
        public com.google.protobuf.b_2.a mergeFrom_4(com.google.protobuf.h_2 input,
                                                     o extensionRegistry)
                throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        @Override
        public b0.a mergeFrom(com.google.protobuf.h_2 input,
                              o extensionRegistry)
                throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        @Override
        public b0.a mergeUnknownFields(
                final n0 unknownFields) {
            return mergeUnknownFields_2(unknownFields);
        }

        @Override
        public Builder setField(
                Descriptors.f_2 field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField_2(
                Descriptors.f_2 field,
                int index, Object value) {
            return super.setRepeatedField_2(field, index, value);
        }
    }
}
