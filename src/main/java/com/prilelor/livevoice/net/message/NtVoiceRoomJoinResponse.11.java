package com.prilelor.livevoice.net.message;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

/**
 * Protobuf message. Repeated fields hold immutable lists, and string fields hold either a String
 * or bytes, converted on first access; volatile makes that lazily converted value visible to other
 * threads.
 */
public final class NtVoiceRoomJoinResponse extends com.google.protobuf.GeneratedMessageV3 implements
        NtVoiceRoomJoinResponseOrBuilder {
    /**
     * Per-field flag words. In the builder, bits of these words record whether a repeated field's
     * list is owned by this instance and may be written in place.
     */
    private int bitField0_;
    private int bitField1_;
    private volatile java.lang.Object roomAccount_;
    private volatile java.lang.Object roomToken_;
    private volatile java.lang.Object systemMessage_;
    private LazyStringList blockedUids_;
    private LazyStringList banUids_;
    private LazyStringList todayFreeGiftIds_;
    private LazyStringList giftTabs_;
    private java.util.List<java.lang.Integer> ctrls_;
    private java.util.List<com.prilelor.livevoice.net.message.NtRoomTopContributor> topContributors_;
    private volatile java.lang.Object officialMessage_;
    private java.util.List<com.prilelor.livevoice.net.message.NtGiftTab> giftTab_;
    private java.util.List<java.lang.Integer> preloadGameIds_;
    private java.util.List<java.lang.Integer> backStoreGameIds_;
    private volatile java.lang.Object responseCs_;
    private volatile java.lang.Object providerId_;
    private volatile java.lang.Object providerSg_;
    private volatile java.lang.Object roomInfoReportAction_;
    private volatile java.lang.Object roomExtReportAction_;
    private volatile java.lang.Object quitRoomReportAction_;
    private com.prilelor.livevoice.net.message.RmAgoraGameResponse rmAgoraGameResponse_;
    private com.prilelor.livevoice.net.message.RmGameResponse rmGameResponse_;
    private com.prilelor.livevoice.net.message.NtGameInRoomResponse gameInRoomResponse_;
    private com.prilelor.livevoice.net.message.NtGiftGuide giftGuide_;
    private com.prilelor.livevoice.net.message.NtRoomAcInfo acInfo_;
    private com.prilelor.livevoice.net.message.NtRoomGiftRankMessage giftRankMessage_;
    private com.prilelor.livevoice.net.message.NtItem dailyGiftItem_;
    private com.prilelor.livevoice.net.message.NtRide ride_;
    private com.prilelor.livevoice.net.message.NtLuckyRecharge luckyRecharge_;
    private com.prilelor.livevoice.net.message.NtVoiceRoomAlert alert_;
    private com.prilelor.livevoice.net.message.NtVoiceRoomUser me_;
    private com.prilelor.livevoice.net.message.NtVoiceRoom room_;

    /**
     * Mutable builder. Each message-typed field is held either as a plain value or through a field
     * builder, never both at once; every setter checks which form is active.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<
                    Builder> implements NtVoiceRoomJoinResponseOrBuilder {
        private int bitField0_;
        private int bitField1_;

        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtRoomGiftRankMessage, com.prilelor.livevoice.net.message.NtRoomGiftRankMessage.Builder, com.prilelor.livevoice.net.message.NtRoomGiftRankMessageOrBuilder> giftRankMessageBuilder_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtLuckyRecharge, com.prilelor.livevoice.net.message.NtLuckyRecharge.Builder, com.prilelor.livevoice.net.message.NtLuckyRechargeOrBuilder> luckyRechargeBuilder_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtVoiceRoomUser, com.prilelor.livevoice.net.message.NtVoiceRoomUser.Builder, com.prilelor.livevoice.net.message.NtVoiceRoomUserOrBuilder> meBuilder_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtRide, com.prilelor.livevoice.net.message.NtRide.Builder, com.prilelor.livevoice.net.message.NtRideOrBuilder> rideBuilder_;
        private java.lang.Object roomAccount_ = "";
        private java.lang.Object roomToken_ = "";
        private com.prilelor.livevoice.net.message.NtVoiceRoomUser me_ = null;
        private java.lang.Object systemMessage_ = "";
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
        private com.google.protobuf.RepeatedFieldBuilderV3<com.prilelor.livevoice.net.message.NtRoomTopContributor, com.prilelor.livevoice.net.message.NtRoomTopContributor.Builder, com.prilelor.livevoice.net.message.NtRoomTopContributorOrBuilder> topContributorsBuilder_;
        private java.lang.Object officialMessage_;
        private com.prilelor.livevoice.net.message.NtRoomAcInfo acInfo_;
        private com.prilelor.livevoice.net.message.NtGiftGuide giftGuide_;
        private java.util.List<com.prilelor.livevoice.net.message.NtGiftTab> giftTab_;
        private com.google.protobuf.RepeatedFieldBuilderV3<com.prilelor.livevoice.net.message.NtGiftTab, com.prilelor.livevoice.net.message.NtGiftTab.Builder, com.prilelor.livevoice.net.message.NtGiftTabOrBuilder> giftTabBuilder_;
        private com.prilelor.livevoice.net.message.NtGameInRoomResponse gameInRoomResponse_;
        private java.util.List<java.lang.Integer> preloadGameIds_;
        private java.util.List<java.lang.Integer> backStoreGameIds_;
        private java.lang.Object responseCs_;
        private java.lang.Object providerId_;
        private java.lang.Object providerSg_;
        private java.lang.Object roomInfoReportAction_;
        private java.lang.Object roomExtReportAction_;
        private java.lang.Object quitRoomReportAction_;

        public Builder setGiftRankMessage(
                com.prilelor.livevoice.net.message.NtRoomGiftRankMessage.Builder builderForValue) {
            // Without a nested builder, the value is stored directly and listeners are notified.
            // With one, the value goes through it so views already handed out stay consistent.
            if (giftRankMessageBuilder_ == null) {
                // build() takes a snapshot now, so later changes to builderForValue do not reach
                // this field.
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
         * Same two-path rule as setGiftRankMessage. A null builderForValue fails in build().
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

        private com.prilelor.livevoice.net.message.RmAgoraGameResponse rmAgoraGameResponse_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.RmAgoraGameResponse, com.prilelor.livevoice.net.message.RmAgoraGameResponse.Builder, com.prilelor.livevoice.net.message.RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;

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

        private com.prilelor.livevoice.net.message.RmGameResponse rmGameResponse_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.RmGameResponse, com.prilelor.livevoice.net.message.RmGameResponse.Builder, com.prilelor.livevoice.net.message.RmGameResponseOrBuilder> rmGameResponseBuilder_;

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

        private com.prilelor.livevoice.net.message.NtVoiceRoom room_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtVoiceRoom, com.prilelor.livevoice.net.message.NtVoiceRoom.Builder, com.prilelor.livevoice.net.message.NtVoiceRoomOrBuilder> roomBuilder_;

        /**
         * Replaces the whole room value with a built snapshot; it does not merge into the existing
         * one. mergeFrom uses mergeRoom for that.
         */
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
         * index must be between 0 and the current size, or the list insert throws
         * IndexOutOfBoundsException.
         */
        public Builder addGiftTab(
                int index, com.prilelor.livevoice.net.message.NtGiftTab value) {
            if (giftTabBuilder_ == null) {
                // Null is rejected before the list is made mutable, so a failed call leaves the
                // field unchanged.
                Objects.requireNonNull(value);
                ensureGiftTabIsMutable();
                giftTab_.add(index, value);
                onChanged();
            } else {
                giftTabBuilder_.addMessage(index, value);
            }
            return this;
        }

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
         * Overridden only to narrow the return type to Builder.
         */
        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }

        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Dispatches to the typed merge. Any other message type goes through the generic
            // reflective merge in the superclass.
            if (other instanceof NtVoiceRoomJoinResponse) {
                return mergeFrom((NtVoiceRoomJoinResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Replaces the element at index, which must be below the current size. It does not append.
         */
        public Builder setGiftTab(
                int index, com.prilelor.livevoice.net.message.NtGiftTab.Builder builderForValue) {
            if (giftTabBuilder_ == null) {
                ensureGiftTabIsMutable();
                // The list may be a shared immutable list, so it must be made mutable before set
                // is called.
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
         * Merges other into this builder field by field. Strings and scalars are copied only when
         * other holds a non-default value, so an empty string, 0 or false in other never clears a
         * value already set here; for example, merging a numericAccount of 0 over 7 leaves 7.
         * Message fields merge recursively, and repeated fields are appended, with duplicates
         * kept.
         */
        public Builder mergeFrom(NtVoiceRoomJoinResponse other) {
            // Merging the shared default instance cannot change anything, so it returns early
            // without calling onChanged.
            if (other == NtVoiceRoomJoinResponse.getDefaultInstance()) return this;
            if (!other.getRoomAccount().isEmpty()) {
                // Copies the stored object rather than the String from the getter, so a value
                // still held as bytes stays unconverted.
                roomAccount_ = other.roomAccount_;
                onChanged();
            }
            if (!other.getRoomToken().isEmpty()) {
                roomToken_ = other.roomToken_;
                onChanged();
            }
            if (other.hasRoom()) {
                mergeRoom(other.getRoom());
            }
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
            // When this list is still empty, other's list is adopted by reference instead of
            // copied. Otherwise other's items are appended after ours: merging ["a"] with
            // ["b","c"] gives ["a","b","c"].
            if (!other.blockedUids_.isEmpty()) {
                if (blockedUids_.isEmpty()) {
                    blockedUids_ = other.blockedUids_;
                    // The adopted list belongs to other, so the ownership bit for this field is
                    // cleared. The next write must then go through ensureBlockedUidsIsMutable,
                    // which makes a private copy, and never into other's list. The same pattern,
                    // with its own bit, applies to every repeated field below.
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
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
            // No field builder is active, so other's messages are merged straight into the plain
            // list.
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
                // A nested field builder exists. If it holds nothing, it is disposed and replaced
                // by other's list, which is cheaper than copying each message into it. It is
                // recreated only when alwaysUseFieldBuilders forces it; otherwise the plain list
                // path takes over.
                if (!other.topContributors_.isEmpty()) {
                    if (topContributorsBuilder_.isEmpty()) {
                        topContributorsBuilder_.dispose();
                        topContributorsBuilder_ = null;
                        topContributors_ = other.topContributors_;
                        bitField0_ = (bitField0_ & ~0x00010000);
                        topContributorsBuilder_ =
                                com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse.alwaysUseFieldBuilders ? getTopContributorsFieldBuilder() : null;
                    } else {
                        // The builder already holds items, so other's messages are appended
                        // through it, keeping any child builders handed out earlier in sync.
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
            // Same list-or-builder split as topContributors, with the giftTab flag bit.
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
                // Same rule as for topContributors: an empty field builder is dropped in favour of
                // sharing other's list, and a non-empty one receives appended messages.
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
            onChanged();
            return this;
        }

        /**
         * Appends at the end. Null is not checked explicitly; it fails in build().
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
         * Inserts at index and shifts later items right. The index must be between 0 and the size.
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
         * Every field starts at an empty or shared constant, such as LazyStringArrayList.EMPTY or
         * Collections.emptyList(). These cannot be written, so each mutator copies them first.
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
            // Collections.emptyList() is immutable; adding to it directly would throw
            // UnsupportedOperationException.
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
            // Runs after the defaults above, so any field builders it creates start from empty
            // values.
            maybeForceBuilderInitialization();
        }

        @java.lang.Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            NtVoiceRoomJoinResponse parsedMessage = null;
            try {
                // Fields read before a parse error are still merged: the unfinished message is
                // taken from the exception and merged in finally, and only then does the error
                // propagate. A failed parse can therefore leave the builder partly updated.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtVoiceRoomJoinResponse) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the failure came from the stream rather
                // than from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Has no required fields to check, so it always reports true and build() never rejects a
         * message as incomplete.
         */
        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        @java.lang.Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


    }

}
