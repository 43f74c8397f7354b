package com.prilelor.livevoice.net.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.h0;
import com.google.protobuf.i0;
import com.google.protobuf.j0;
import com.google.protobuf.s;
import com.google.protobuf.w;
import com.google.protobuf.x;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * This is the message type for the response to joining a voice room. Its values are assembled
 * through the nested Builder.
 */
public final class NtVoiceRoomJoinResponse extends s implements NtVoiceRoomJoinResponseOrBuilder {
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
    private List<NtGiftTab> giftTab_;
    private boolean showMoment_;
    private int provider_;
    private int review_;
    private int roomBroadcastMode_;
    private int openGameId_;
    private List<Integer> preloadGameIds_;
    private List<Integer> backStoreGameIds_;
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
    private NtVoiceRoom room_;

    /**
     * Every setter returns this so calls can be chained. Object-valued setters reject null, except
     * where a value is handed to an active field builder.
     */
    public static final class Builder extends s.b_2<Builder> implements NtVoiceRoomJoinResponseOrBuilder {
        private int numericAccount_;
        private int openGameId_;
        private int provider_;
        private int review_;
        /**
         * While this is non-null it holds the ride value and setRide no longer writes ride_. The
         * other message fields with a matching ...Builder_ follow the same rule.
         */
        private j0<NtRide, NtRide.Builder, NtRideOrBuilder> rideBuilder_;
        private j0<RmAgoraGameResponse, RmAgoraGameResponse.Builder, RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;
        private j0<RmGameResponse, RmGameResponse.Builder, RmGameResponseOrBuilder> rmGameResponseBuilder_;
        private int roomBroadcastMode_;
        private j0<NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> roomBuilder_;
        private int sgpgs_;
        private boolean showMoment_;
        private i0<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_;
        /**
         * The string fields are typed Object because each plain setter stores a String, and each
         * ...Bytes setter stores the ByteString it was given in the same slot.
         */
        private Object roomAccount_ = "";
        private Object roomToken_ = "";
        private NtVoiceRoom room_ = null;
        private Object systemMessage_ = "";
        private x blockedUids_;
        private x banUids_;
        private x todayFreeGiftIds_;
        private NtVoiceRoomAlert alert_;
        private NtLuckyRecharge luckyRecharge_;
        private NtRide ride_;
        private x giftTabs_;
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
        private Object responseCs_;
        private Object providerId_;
        private Object providerSg_;
        private Object roomInfoReportAction_;
        private Object roomExtReportAction_;
        private Object quitRoomReportAction_;

        /**
         * There is no range check: any int, including zero and negatives, is stored as given. The
         * same holds for the other int setters and for setShowMoment.
         */
        public Builder setNumericAccount(int value) { this.numericAccount_ = value; onChanged(); return this; }

        /**
         * Null is rejected with NullPointerException before anything is stored. The empty string
         * is accepted and is also the starting value.
         */
        public Builder setOfficialMessage(String value) {
            if (value == null)
                throw new NullPointerException();
            officialMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * The check runs before the assignment, so a value it rejects leaves officialMessage_
         * unchanged.
         */
        public Builder setOfficialMessageBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkOfficialMessageBytes(value);
            officialMessage_ = value;
            onChanged();
            return this;
        }

        public Builder setOpenGameId(int value) { this.openGameId_ = value; onChanged(); return this; }

        /**
         * The list starts as Collections.emptyList(), which throws UnsupportedOperationException
         * on set, so ensurePreloadGameIdsIsMutable has to run first. The index must point at an
         * existing element, because set replaces and never appends. On an empty list any index
         * throws IndexOutOfBoundsException.
         */
        public Builder setPreloadGameIds(int index, int value) {
            ensurePreloadGameIdsIsMutable();
            preloadGameIds_.set(index, value);
            onChanged();
            return this;
        }

        public Builder setProvider(int value) { this.provider_ = value; onChanged(); return this; }

        public Builder setProviderId(String value) {
            if (value == null)
                throw new NullPointerException();
            providerId_ = value;
            onChanged();
            return this;
        }

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setProviderIdBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkProviderIdBytes(value);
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

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setProviderSgBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkProviderSgBytes(value);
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

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setQuitRoomReportActionBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkQuitRoomReportActionBytes(value);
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

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setResponseCsBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkResponseCsBytes(value);
            responseCs_ = value;
            onChanged();
            return this;
        }

        public Builder setReview(int value) { this.review_ = value; onChanged(); return this; }

        /**
         * There are two storage paths. Without rideBuilder_, the value goes into ride_ after the
         * null check. Once rideBuilder_ exists, the value is handed to it and ride_ is left as it
         * was, so the current value lives in whichever path is active.
         */
        public Builder setRide(NtRide value) {
            if (rideBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                ride_ = value;
                onChanged();
            } else rideBuilder_.j(value);
            return this;
        }

        /**
         * Same two storage paths as setRide.
         */
        public Builder setRmAgoraGameResponse(RmAgoraGameResponse value) {
            if (rmAgoraGameResponseBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                rmAgoraGameResponse_ = value;
                onChanged();
            } else rmAgoraGameResponseBuilder_.j(value);
            return this;
        }

        /**
         * Same two storage paths as setRide.
         */
        public Builder setRmGameResponse(RmGameResponse value) {
            if (rmGameResponseBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                rmGameResponse_ = value;
                onChanged();
            } else rmGameResponseBuilder_.j(value);
            return this;
        }

        /**
         * Same two storage paths as setRide.
         */
        public Builder setRoom(NtVoiceRoom value) {
            if (roomBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                room_ = value;
                onChanged();
            } else roomBuilder_.j(value);
            return this;
        }

        public Builder setRoomAccount(String value) {
            if (value == null)
                throw new NullPointerException();
            roomAccount_ = value;
            onChanged();
            return this;
        }

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setRoomAccountBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkRoomAccountBytes(value);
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

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setRoomExtReportActionBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkRoomExtReportActionBytes(value);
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

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setRoomInfoReportActionBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkRoomInfoReportActionBytes(value);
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

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setRoomTokenBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkRoomTokenBytes(value);
            roomToken_ = value;
            onChanged();
            return this;
        }

        public Builder setSgpgs(int value) { this.sgpgs_ = value; onChanged(); return this; }

        public Builder setShowMoment(boolean value) { this.showMoment_ = value; onChanged(); return this; }

        public Builder setSystemMessage(String value) {
            if (value == null)
                throw new NullPointerException();
            systemMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Check first, then store, as in setOfficialMessageBytes.
         */
        public Builder setSystemMessageBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            NtVoiceRoomJoinResponse.checkSystemMessageBytes(value);
            systemMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Null is rejected before the list is touched, so a failed call leaves todayFreeGiftIds_
         * as it was. The index must name an existing position, because set replaces rather than
         * appends.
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
         * Without topContributorsBuilder_, the value replaces an existing entry in
         * topContributors_ after the null check. Once that builder exists, the call goes to it
         * instead and topContributors_ is not written.
         */
        public Builder setTopContributors(int index, NtRoomTopContributor value) {
            if (topContributorsBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                ensureTopContributorsIsMutable();
                topContributors_.set(index, value);
                onChanged();
            } else topContributorsBuilder_.x(index, value);
            return this;
        }

        @Override
        public h0 getBanUidsList() {
            return banUids_.f();
        }

        @Override
        public h0 getBlockedUidsList() {
            return blockedUids_.f();
        }

        @Override
        public h0 getGiftTabsList() {
            return giftTabs_.f();
        }

        @Override
        public h0 getTodayFreeGiftIdsList() {
            return todayFreeGiftIds_.f();
        }

        /**
         * Every repeated field starts empty. The four string lists below start out as one shared
         * instance, so writing to one of them in place would also change the others. The indexed
         * setter for todayFreeGiftIds_ therefore calls ensureTodayFreeGiftIdsIsMutable before it
         * writes.
         */
        private Builder() {
            x emptyStrings = w.c;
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
            // This runs after every field has been given its starting value.
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * This builds first and then refuses to hand out a message whose isInitialized() is false,
         * throwing instead. Callers who want the result without that check can call buildPartial
         * directly.
         */
        @Override
        public NtVoiceRoomJoinResponse build() {
            NtVoiceRoomJoinResponse response = buildPartial();
            if (!response.isInitialized()) {
                throw com.google.protobuf.a.a_2.newUninitializedMessageException(response);
            }
            return response;
        }
    }
}
