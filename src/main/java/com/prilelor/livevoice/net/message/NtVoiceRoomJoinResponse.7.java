package com.prilelor.livevoice.net.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.i0;
import com.google.protobuf.j0;
import com.google.protobuf.s;
import java.util.Collections;
import java.util.List;

/**
 * Response message for joining a voice room. String fields are typed Object so they can hold
 * either a String or a ByteString. They are volatile, so a value written by one thread is seen
 * whole by later reads in other threads.
 */
public final class NtVoiceRoomJoinResponse extends s
        implements NtVoiceRoomJoinResponseOrBuilder {
    private volatile Object roomAccount_;
    private volatile Object roomToken_;
    private int numericAccount_;
    private volatile Object systemMessage_;
    private LazyStringList todayFreeGiftIds_;
    private List<NtRoomTopContributor> topContributors_;
    private volatile Object officialMessage_;
    private boolean showMoment_;
    private int provider_;
    private int review_;
    private int roomBroadcastMode_;
    private int openGameId_;
    private List<Integer> preloadGameIds_;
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
    private NtRoomAcInfo acInfo_;
    private NtItem dailyGiftItem_;
    private NtRide ride_;
    private NtLuckyRecharge luckyRecharge_;
    private NtVoiceRoomAlert alert_;
    private NtVoiceRoomUser me_;
    private NtVoiceRoom room_;

    /**
     * Each message-typed field has two slots: a plain value and a nested-builder holder. Once the
     * holder is non-null, every getter reads from it and ignores the plain value, so both slots
     * must never be treated as live at once.
     */
    public  static final class Builder extends
            s.b_2<Builder> implements
            NtVoiceRoomJoinResponseOrBuilder {

        private NtVoiceRoom room_;
        private j0<
                NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> roomBuilder_;

        /**
         * Never returns null. An unset room reads as the default instance, so this getter alone
         * cannot tell unset from empty.
         */
        @Override
        public NtVoiceRoom getRoom() {
            if (roomBuilder_ == null) {
                return room_ == null ? NtVoiceRoom.getDefaultInstance() : room_;
            } else {
                return roomBuilder_.f();
            }
        }

        /**
         * Marks this builder changed before handing out the nested builder. The caller may edit
         * the room through the returned builder without going through any setter here.
         */
        public NtVoiceRoom.Builder getRoomBuilder() {
            onChanged();
            return getRoomFieldBuilder().e();
        }

        /**
         * Read-only access that neither calls onChanged nor hands out a mutable builder. Prefer
         * this over getRoomBuilder when only reading.
         */
        @Override
        public NtVoiceRoomOrBuilder getRoomOrBuilder() {
            if (roomBuilder_ != null) {
                return roomBuilder_.g();
            } else {
                return room_ == null ?
                        NtVoiceRoom.getDefaultInstance() : room_;
            }
        }

        private Object roomAccount_ = "";

        // String fields hold either a String or ByteString and cache the converted form.
        @Override
        public String getRoomAccount() {
            // The converted String replaces the stored bytes. A later getRoomAccountBytes
            // therefore re-encodes, and alternating the two getters converts on every call.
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

        @Override
        public ByteString
        getRoomAccountBytes() {
            // Mirror of getRoomAccount. The encoded form replaces the String, e.g. "é" is one char
            // but two UTF-8 bytes.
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

        private Object roomToken_ = "";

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

        /**
         * Raw int with no mapping here. Unset and 0 read the same.
         */
        private int roomBroadcastMode_;

        @Override
        public int getRoomBroadcastMode() {
            return roomBroadcastMode_;
        }

        private NtRoomAcInfo acInfo_;
        private j0<
                NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_;

        /**
         * Present as soon as a nested builder exists, even if nothing was ever set on it. Only the
         * default acInfo_ of null with no builder reads as absent.
         */
        @Override
        public boolean hasAcInfo() {
            return acInfoBuilder_ != null || acInfo_ != null;
        }

        private NtGameInRoomResponse gameInRoomResponse_;
        private j0<
                NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> gameInRoomResponseBuilder_;

        /**
         * Same presence rule as hasAcInfo: a nested builder alone makes this true.
         */
        @Override
        public boolean hasGameInRoomResponse() {
            return gameInRoomResponseBuilder_ != null || gameInRoomResponse_ != null;
        }

        private NtVoiceRoomUser me_;
        private j0<
                NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> meBuilder_;

        @Override
        public NtVoiceRoomUser getMe() {
            if (meBuilder_ == null) {
                return me_ == null ? NtVoiceRoomUser.getDefaultInstance() : me_;
            } else {
                return meBuilder_.f();
            }
        }

        /**
         * Same reason as getRoomBuilder: edits through the returned builder bypass this builder's
         * setters, so it is marked changed first.
         */
        public NtVoiceRoomUser.Builder getMeBuilder() {
            onChanged();
            return getMeFieldBuilder().e();
        }

        @Override
        public NtVoiceRoomUserOrBuilder getMeOrBuilder() {
            if (meBuilder_ != null) {
                return meBuilder_.g();
            } else {
                return me_ == null ?
                        NtVoiceRoomUser.getDefaultInstance() : me_;
            }
        }

        /**
         * Scalar fields have no presence check in this builder. 0 means both unset and explicitly
         * zero.
         */
        private int numericAccount_;

        @Override
        public int getNumericAccount() {
            return numericAccount_;
        }

        private int openGameId_;

        @Override
        public int getOpenGameId() {
            return openGameId_;
        }

        private int sgpgs_;

        @Override
        public int getSgpgs() {
            return sgpgs_;
        }

        private NtLuckyRecharge luckyRecharge_;
        private j0<
                NtLuckyRecharge, NtLuckyRecharge.Builder, NtLuckyRechargeOrBuilder> luckyRechargeBuilder_;

        /**
         * Falls back to the default instance, never null, when neither slot is set.
         */
        @Override
        public NtLuckyRechargeOrBuilder getLuckyRechargeOrBuilder() {
            if (luckyRechargeBuilder_ != null) {
                return luckyRechargeBuilder_.g();
            } else {
                return luckyRecharge_ == null ?
                        NtLuckyRecharge.getDefaultInstance() : luckyRecharge_;
            }
        }

        private NtRide ride_;
        private j0<
                NtRide, NtRide.Builder, NtRideOrBuilder> rideBuilder_;

        @Override
        public NtRide getRide() {
            if (rideBuilder_ == null) {
                return ride_ == null ? NtRide.getDefaultInstance() : ride_;
            } else {
                return rideBuilder_.f();
            }
        }

        /**
         * Marks this builder changed before exposing the nested ride builder, for the same reason
         * as getRoomBuilder.
         */
        public NtRide.Builder getRideBuilder() {
            onChanged();
            return getRideFieldBuilder().e();
        }

        @Override
        public NtRideOrBuilder getRideOrBuilder() {
            if (rideBuilder_ != null) {
                return rideBuilder_.g();
            } else {
                return ride_ == null ?
                        NtRide.getDefaultInstance() : ride_;
            }
        }

        private Object systemMessage_ = "";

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

        private NtItem dailyGiftItem_;
        private j0<
                NtItem, NtItem.Builder, NtItemOrBuilder> dailyGiftItemBuilder_;

        @Override
        public boolean hasDailyGiftItem() {
            return dailyGiftItemBuilder_ != null || dailyGiftItem_ != null;
        }

        private LazyStringList todayFreeGiftIds_;

        /**
         * Valid indexes are 0 to getTodayFreeGiftIdsCount() - 1. Anything else makes the list
         * throw.
         */
        @Override
        public String getTodayFreeGiftIds(int index) {
            return todayFreeGiftIds_.get(index);
        }

        @Override
        public ByteString getTodayFreeGiftIdsBytes(int index) {
            // Reads the same element as getTodayFreeGiftIds, but in its ByteString form.
            return todayFreeGiftIds_.getByteString(index);
        }

        @Override
        public int getTodayFreeGiftIdsCount() {
            return todayFreeGiftIds_.size();
        }

        private List<NtRoomTopContributor> topContributors_;
        private i0<
                NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_;

        /**
         * Reads from the repeated-field holder once it exists, otherwise from the plain list. The
         * index must be in range in either case.
         */
        @Override
        public NtRoomTopContributor getTopContributors(int index) {
            if (topContributorsBuilder_ == null) {
                return topContributors_.get(index);
            } else {
                return topContributorsBuilder_.o(index);
            }
        }

        public NtRoomTopContributor.Builder getTopContributorsBuilder(int index) {
            return getTopContributorsFieldBuilder().l(index);
        }

        /**
         * Returns builders for every element, so each one can be edited in place.
         */
        public List<NtRoomTopContributor.Builder> getTopContributorsBuilderList() {
            return getTopContributorsFieldBuilder().m();
        }

        @Override
        public int getTopContributorsCount() {
            // The count comes from whichever slot is active, matching the indexed getters.
            if (topContributorsBuilder_ == null) {
                return topContributors_.size();
            } else {
                return topContributorsBuilder_.n();
            }
        }

        @Override
        public List<NtRoomTopContributor> getTopContributorsList() {
            if (topContributorsBuilder_ == null) {
                // An unmodifiable view, not a copy. Later additions to the backing list show up in
                // a list already handed out.
                return Collections.unmodifiableList(topContributors_);
            } else {
                return topContributorsBuilder_.q();
            }
        }

        @Override
        public NtRoomTopContributorOrBuilder getTopContributorsOrBuilder(int index) {
            // Without a holder, the stored message itself serves as the read view.
            if (topContributorsBuilder_ == null) {
                return topContributors_.get(index);
            } else {
                return topContributorsBuilder_.r(index);
            }
        }

        @Override
        public List<? extends NtRoomTopContributorOrBuilder> getTopContributorsOrBuilderList() {
            // Same view rule as getTopContributorsList: callers cannot add or remove through the
            // returned list.
            if (topContributorsBuilder_ != null) {
                return topContributorsBuilder_.s();
            } else {
                return Collections.unmodifiableList(topContributors_);
            }
        }

        private NtVoiceRoomAlert alert_;
        private j0<
                NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_;

        /**
         * Same presence rule as hasAcInfo.
         */
        @Override
        public boolean hasAlert() {
            return alertBuilder_ != null || alert_ != null;
        }

        /**
         * Defaults to false, which also stands for unset.
         */
        private boolean showMoment_ ;

        @Override
        public boolean getShowMoment() {
            return showMoment_;
        }

        private int review_ ;

        @Override
        public int getReview() {
            return review_;
        }

        private Object officialMessage_;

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

        private List<Integer> preloadGameIds_;

        @Override
        public List<Integer>
        getPreloadGameIdsList() {
            // Unmodifiable view of the backing list, so the ids cannot be changed through it.
            return Collections.unmodifiableList(preloadGameIds_);
        }

        @Override
        public int getPreloadGameIdsCount() {
            return preloadGameIds_.size();
        }

        @Override
        public int getPreloadGameIds(int index) {
            // Unboxes the stored Integer to int. Valid indexes are 0 to getPreloadGameIdsCount() -
            // 1.
            return preloadGameIds_.get(index);
        }

        private RmGameResponse rmGameResponse_;
        private j0<
                RmGameResponse, RmGameResponse.Builder, RmGameResponseOrBuilder> rmGameResponseBuilder_;

        @Override
        public RmGameResponse getRmGameResponse() {
            // Never returns null. An unset field yields the default instance.
            if (rmGameResponseBuilder_ == null) {
                return rmGameResponse_ == null ? RmGameResponse.getDefaultInstance() : rmGameResponse_;
            } else {
                return rmGameResponseBuilder_.f();
            }
        }

        public RmGameResponse.Builder getRmGameResponseBuilder() {
            // Marks this builder changed before returning the nested game-response builder, as in
            // getRoomBuilder.
            onChanged();
            return getRmGameResponseFieldBuilder().e();
        }

        @Override
        public RmGameResponseOrBuilder getRmGameResponseOrBuilder() {
            if (rmGameResponseBuilder_ != null) {
                return rmGameResponseBuilder_.g();
            } else {
                return rmGameResponse_ == null ?
                        RmGameResponse.getDefaultInstance() : rmGameResponse_;
            }
        }

        private RmAgoraGameResponse rmAgoraGameResponse_;
        private j0<
                RmAgoraGameResponse, RmAgoraGameResponse.Builder, RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;

        @Override
        public RmAgoraGameResponse getRmAgoraGameResponse() {
            // Same fallback as getRmGameResponse: the default instance rather than null.
            if (rmAgoraGameResponseBuilder_ == null) {
                return rmAgoraGameResponse_ == null ? RmAgoraGameResponse.getDefaultInstance() : rmAgoraGameResponse_;
            } else {
                return rmAgoraGameResponseBuilder_.f();
            }
        }

        public RmAgoraGameResponse.Builder getRmAgoraGameResponseBuilder() {
            // Marks this builder changed before handing out the nested builder, as in
            // getRoomBuilder.
            onChanged();
            return getRmAgoraGameResponseFieldBuilder().e();
        }

        @Override
        public RmAgoraGameResponseOrBuilder getRmAgoraGameResponseOrBuilder() {
            if (rmAgoraGameResponseBuilder_ != null) {
                return rmAgoraGameResponseBuilder_.g();
            } else {
                return rmAgoraGameResponse_ == null ?
                        RmAgoraGameResponse.getDefaultInstance() : rmAgoraGameResponse_;
            }
        }

        private Object responseCs_;

        @Override
        public String getResponseCs() {
            // Same String/ByteString caching as the other string fields. The converted form
            // replaces the stored one.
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

        private Object roomInfoReportAction_;

        @Override
        public String getRoomInfoReportAction() {
            // Stores the decoded String back, so repeated calls return the same instance without
            // decoding again.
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
            // Stores the encoded bytes back, so repeated calls return the same ByteString.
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

        private Object roomExtReportAction_;

        @Override
        public String getRoomExtReportAction() {
            // Same caching rule as getRoomInfoReportAction.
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

        private Object quitRoomReportAction_;

        @Override
        public String getQuitRoomReportAction() {
            // Same caching rule as getRoomInfoReportAction.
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

        private int provider_;

        /**
         * Raw int with no mapping here. Unset and 0 read the same.
         */
        @Override
        public int getProvider() {
            return provider_;
        }

        private Object providerId_;

        @Override
        public String getProviderId() {
            // Converts and caches like the other string fields. The last form asked for is the one
            // kept.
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

        private Object providerSg_;

        @Override
        public String getProviderSg() {
            // Converts and caches like getProviderId.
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
    }


}
