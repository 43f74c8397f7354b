package com.prilelor.livevoice.net.message;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.i0;
import com.google.protobuf.j0;
import com.google.protobuf.o;
import com.google.protobuf.s;
import com.google.protobuf.w;
import com.google.protobuf.x;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message for the voice-room join response, read from the protobuf wire format. Text fields are
 * kept as Object, as protobuf does for strings, nested messages are single references, and
 * repeated fields are lists.
 */
public final class NtVoiceRoomJoinResponse extends s implements NtVoiceRoomJoinResponseOrBuilder {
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
    private NtVoiceRoom room_;
    private NtVoiceRoomUser me_;
    private NtVoiceRoomAlert alert_;
    private NtLuckyRecharge luckyRecharge_;
    private NtRide ride_;
    private NtItem dailyGiftItem_;
    private NtRoomGiftRankMessage giftRankMessage_;
    private NtRoomAcInfo acInfo_;
    private NtGiftGuide giftGuide_;
    private NtGameInRoomResponse gameInRoomResponse_;
    private RmGameResponse rmGameResponse_;
    private RmAgoraGameResponse rmAgoraGameResponse_;

    // Reads the message from the wire format tag by tag; repeated fields are frozen once input ends or fails.
    private NtVoiceRoomJoinResponse(com.google.protobuf.h_2 input, o extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Set to 1 only when the switch falls out through a break, which happens on tag 0 or on
        // the default branch. Every field case ends in continue.
        int done = 0;
        // Each bit marks a repeated list this parse has already allocated. Word 0 covers
        // blockedUids_, banUids_, todayFreeGiftIds_, giftTabs_, ctrls_, topContributors_ and
        // giftTab_. Word 1 covers preloadGameIds_ (bit 1) and backStoreGameIds_ (bit 2).
        int mutableBitField0 = 0;
        int mutableBitField1 = 0;
        while (done == 0) {
            try {
                try {
                    int tag = input.F();
                    // These are declared inside the loop so a builder from an earlier tag never
                    // reaches a later case. Each stays null unless its field already holds a
                    // value.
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
                    // A tag is (field number << 3) | wire type. Wire type 0 is a varint and wire
                    // type 2 is length-delimited. For example, 18 = (2 << 3) | 2 is field 2 as a
                    // length-delimited value.
                    switch (tag) {
                        // Field numbers start at 1, so 0 is never a field tag and ends the loop.
                        case 0:
                            break;
                        case 18:
                            // For singular text and scalar fields, a later occurrence of the same
                            // tag overwrites the earlier value.
                            roomAccount_ = input.E();
                            continue;
                        case 26:
                            roomToken_ = input.E();
                            continue;
                        // 34 = (4 << 3) | 2. When the field has already been read, the new value
                        // is merged into the old one rather than replacing it, as protobuf
                        // requires for embedded messages.
                        case 34:
                            {
                                NtVoiceRoom room_ = this.room_;
                                if (room_ != null) {
                                    roomSubBuilder = room_.toBuilder();
                                }
                                // The newly read value is stored first. If an earlier value
                                // existed, the merged result built just below then replaces it.
                                NtVoiceRoom room = this.room_ = input.v(NtVoiceRoom.parser(), extensionRegistry);
                                if (roomSubBuilder != null) {
                                    roomSubBuilder.mergeFrom(room);
                                    this.room_ = roomSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        // 40 = (5 << 3) | 0, a varint field.
                        case 40:
                            numericAccount_ = input.G();
                            continue;
                        case 50:
                            {
                                NtVoiceRoomUser me_ = this.me_;
                                if (me_ != null) {
                                    meSubBuilder = me_.toBuilder();
                                }
                                NtVoiceRoomUser user = this.me_ = input.v(NtVoiceRoomUser.parser(), extensionRegistry);
                                if (meSubBuilder != null) {
                                    meSubBuilder.mergeFrom(user);
                                    this.me_ = meSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 58:
                            systemMessage_ = input.E();
                            continue;
                        case 66:
                            {
                                String value = input.E();
                                // 0x40 is 64, so this test holds only before the first element.
                                // The list is allocated once per parse, and later occurrences
                                // append to it.
                                if ((mutableBitField0 & 0x40) != 64) {
                                    blockedUids_ = new w();
                                    mutableBitField0 |= 0x40;
                                }
                                // Strings are appended in wire order. Duplicates are kept.
                                blockedUids_.add(value);
                                continue;
                            }
                        case 74:
                            {
                                String value = input.E();
                                if ((mutableBitField0 & 0x80) != 128) {
                                    banUids_ = new w();
                                    mutableBitField0 |= 0x80;
                                }
                                banUids_.add(value);
                                continue;
                            }
                        case 82:
                            {
                                String value = input.E();
                                if ((mutableBitField0 & 0x100) != 256) {
                                    todayFreeGiftIds_ = new w();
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
                                NtVoiceRoomAlert alert = this.alert_ = input.v(NtVoiceRoomAlert.parser(), extensionRegistry);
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
                                NtLuckyRecharge recharge = this.luckyRecharge_ = input.v(NtLuckyRecharge.parser(), extensionRegistry);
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
                                NtRide ride = this.ride_ = input.v(NtRide.parser(), extensionRegistry);
                                if (rideSubBuilder != null) {
                                    rideSubBuilder.mergeFrom(ride);
                                    this.ride_ = rideSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 114:
                            {
                                String value = input.E();
                                if ((mutableBitField0 & 0x1000) != 4096) {
                                    giftTabs_ = new w();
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
                                NtItem item = this.dailyGiftItem_ = input.v(NtItem.parser(), extensionRegistry);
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
                                NtRoomGiftRankMessage message = this.giftRankMessage_ = input.v(NtRoomGiftRankMessage.parser(),
                                        extensionRegistry);
                                if (giftRankSubBuilder != null) {
                                    giftRankSubBuilder.mergeFrom(message);
                                    this.giftRankMessage_ = giftRankSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        // 136 = (17 << 3) | 0 is one unpacked element of field 17. Case 138 = (17
                        // << 3) | 2 is the packed form of the same field. Both share bit 0x8000,
                        // so mixed encodings append to a single list in arrival order.
                        case 136:
                            {
                                if ((mutableBitField0 & 0x8000) != 32768) {
                                    ctrls_ = new ArrayList<>();
                                    mutableBitField0 |= 0x8000;
                                }
                                ctrls_.add(Integer.valueOf(input.t()));
                                continue;
                            }
                        case 138:
                            {
                                // packed encoding
                                int oldLimit = input.k(input.x());
                                // The list is allocated only while d() is positive. An empty
                                // packed run therefore leaves ctrls_ as this() set it, with the
                                // bit still clear.
                                if ((mutableBitField0 & 0x8000) != 32768 && input.d() > 0) {
                                    ctrls_ = new ArrayList<>();
                                    mutableBitField0 |= 0x8000;
                                }
                                while (input.d() > 0) {
                                    ctrls_.add(Integer.valueOf(input.t()));
                                }
                                // Every k call in a packed case is paired with one j call taking
                                // its result, made after the element loop and before the next tag.
                                input.j(oldLimit);
                                continue;
                            }
                        // 146 = (18 << 3) | 2. Unlike the singular message fields, each occurrence
                        // adds a new element and is never merged into an earlier one.
                        case 146:
                            {
                                if ((mutableBitField0 & 0x10000) != 65536) {
                                    topContributors_ = new ArrayList<>();
                                    mutableBitField0 |= 0x10000;
                                }
                                topContributors_.add(input.v(NtRoomTopContributor.parser(), extensionRegistry));
                                continue;
                            }
                        case 154:
                            officialMessage_ = input.E();
                            continue;
                        case 162:
                            {
                                NtRoomAcInfo acInfo_ = this.acInfo_;
                                if (acInfo_ != null) {
                                    acInfoSubBuilder = acInfo_.toBuilder();
                                }
                                NtRoomAcInfo info = this.acInfo_ = input.v(NtRoomAcInfo.parser(), extensionRegistry);
                                if (acInfoSubBuilder != null) {
                                    acInfoSubBuilder.mergeFrom(info);
                                    this.acInfo_ = acInfoSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        // 168 = (21 << 3) | 0. This is the only field stored as a long.
                        case 168:
                            joinTime_ = input.u();
                            continue;
                        case 176:
                            isGuest_ = input.l();
                            continue;
                        case 186:
                            {
                                NtGiftGuide giftGuide_ = this.giftGuide_;
                                if (giftGuide_ != null) {
                                    giftGuideSubBuilder = giftGuide_.toBuilder();
                                }
                                NtGiftGuide guide = this.giftGuide_ = input.v(NtGiftGuide.parser(), extensionRegistry);
                                if (giftGuideSubBuilder != null) {
                                    giftGuideSubBuilder.mergeFrom(guide);
                                    this.giftGuide_ = giftGuideSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 192:
                            isGifted_ = input.l();
                            continue;
                        // giftTab_ (bit 0x800000) and giftTabs_ (bit 0x1000) are separate fields
                        // with separate lists and bits. Changing one leaves the other alone.
                        case 202:
                            {
                                if ((mutableBitField0 & 0x800000) != 8388608) {
                                    giftTab_ = new ArrayList<>();
                                    mutableBitField0 |= 0x800000;
                                }
                                giftTab_.add(input.v(NtGiftTab.parser(), extensionRegistry));
                                continue;
                            }
                        case 208:
                            showMoment_ = input.l();
                            continue;
                        case 216:
                            provider_ = input.t();
                            continue;
                        case 224:
                            review_ = input.t();
                            continue;
                        case 232:
                            roomBroadcastMode_ = input.t();
                            continue;
                        case 240:
                            bcBroadcastMode_ = input.t();
                            continue;
                        case 248:
                            comboSwitch_ = input.l();
                            continue;
                        // 266 = (33 << 3) | 2. Tags from 128 upward still follow the same formula.
                        case 266:
                            {
                                NtGameInRoomResponse gameInRoomResponse_ = this.gameInRoomResponse_;
                                if (gameInRoomResponse_ != null) {
                                    gameInRoomSubBuilder = gameInRoomResponse_.toBuilder();
                                }
                                NtGameInRoomResponse response = this.gameInRoomResponse_ = input.v(NtGameInRoomResponse.parser(),
                                        extensionRegistry);
                                if (gameInRoomSubBuilder != null) {
                                    gameInRoomSubBuilder.mergeFrom(response);
                                    this.gameInRoomResponse_ = gameInRoomSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 272:
                            openGameId_ = input.t();
                            continue;
                        // 280 = (35 << 3) | 0 and 282 = (35 << 3) | 2 both feed preloadGameIds_.
                        // This field and backStoreGameIds_ keep their allocation bits in word 1.
                        case 280:
                            {
                                if ((mutableBitField1 & 1) != 1) {
                                    preloadGameIds_ = new ArrayList<>();
                                    mutableBitField1 |= 1;
                                }
                                preloadGameIds_.add(Integer.valueOf(input.t()));
                                continue;
                            }
                        case 282:
                            {
                                // packed encoding
                                int oldLimit = input.k(input.x());
                                // The same rule as for ctrls_ applies: an empty packed run
                                // allocates nothing.
                                if ((mutableBitField1 & 1) != 1 && input.d() > 0) {
                                    preloadGameIds_ = new ArrayList<>();
                                    mutableBitField1 |= 1;
                                }
                                while (input.d() > 0) {
                                    preloadGameIds_.add(Integer.valueOf(input.t()));
                                }
                                input.j(oldLimit);
                                continue;
                            }
                        case 288:
                            {
                                if ((mutableBitField1 & 2) != 2) {
                                    backStoreGameIds_ = new ArrayList<>();
                                    mutableBitField1 |= 2;
                                }
                                backStoreGameIds_.add(Integer.valueOf(input.t()));
                                continue;
                            }
                        case 290:
                            {
                                // packed encoding
                                int oldLimit = input.k(input.x());
                                if ((mutableBitField1 & 2) != 2 && input.d() > 0) {
                                    backStoreGameIds_ = new ArrayList<>();
                                    mutableBitField1 |= 2;
                                }
                                while (input.d() > 0) {
                                    backStoreGameIds_.add(Integer.valueOf(input.t()));
                                }
                                input.j(oldLimit);
                                continue;
                            }
                        case 296:
                            isDisplayImageChat_ = input.l();
                            continue;
                        case 306:
                            {
                                RmGameResponse rmGameResponse_ = this.rmGameResponse_;
                                if (rmGameResponse_ != null) {
                                    gameSubBuilder = rmGameResponse_.toBuilder();
                                }
                                RmGameResponse response = this.rmGameResponse_ = input.v(RmGameResponse.parser(), extensionRegistry);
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
                                RmAgoraGameResponse response = this.rmAgoraGameResponse_ = input.v(RmAgoraGameResponse.parser(),
                                        extensionRegistry);
                                if (agoraGameSubBuilder != null) {
                                    agoraGameSubBuilder.mergeFrom(response);
                                    this.rmAgoraGameResponse_ = agoraGameSubBuilder.buildPartial();
                                }
                                continue;
                            }
                        case 320:
                            isOpenPK_ = input.l();
                            continue;
                        case 328:
                            isOpenCalculator_ = input.l();
                            continue;
                        case 338:
                            responseCs_ = input.E();
                            continue;
                        case 344:
                            sgpgs_ = input.t();
                            continue;
                        case 354:
                            providerId_ = input.E();
                            continue;
                        case 362:
                            providerSg_ = input.E();
                            continue;
                        case 370:
                            roomInfoReportAction_ = input.E();
                            continue;
                        case 378:
                            roomExtReportAction_ = input.E();
                            continue;
                        // 386 = (48 << 3) | 2 is the highest tag this switch handles.
                        case 386:
                            quitRoomReportAction_ = input.E();
                            continue;
                        // Tags not listed go to J. A false result ends the loop just as tag 0
                        // does.
                        default:
                            if (!input.J(tag)) {
                                break;
                            }
                            continue;
                    }
                    // Reached only through a break, so the outer while exits after this pass.
                    done = 1;
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave through here with this message passed to i.
                    throw e.i(this);
                } catch (IOException e) {
                    // Other I/O failures are wrapped, so callers only see
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).i(this);
                }
            } catch (Throwable e) {
                // Lists are frozen on the failure path too, so an aborted parse leaves no list
                // writable. This block must list the same fields and bits as the one after the
                // loop.
                if ((mutableBitField0 & 0x40) == 64) {
                    // String lists are held in x and passed through f. The other lists are wrapped
                    // with Collections.unmodifiableList, whose writes throw
                    // UnsupportedOperationException.
                    blockedUids_ = blockedUids_.f();
                }
                if ((mutableBitField0 & 0x80) == 128) {
                    banUids_ = banUids_.f();
                }
                if ((mutableBitField0 & 0x100) == 256) {
                    todayFreeGiftIds_ = todayFreeGiftIds_.f();
                }
                if ((mutableBitField0 & 0x1000) == 4096) {
                    giftTabs_ = giftTabs_.f();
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
                // The original throwable is rethrown unchanged after freezing.
                throw e;
            }
        }
        // This is the normal exit. It must mirror the catch block above. A new repeated field
        // needs its bit test and freeze added in both places.
        if ((mutableBitField0 & 0x40) == 64) {
            blockedUids_ = blockedUids_.f();
        }
        if ((mutableBitField0 & 0x80) == 128) {
            banUids_ = banUids_.f();
        }
        if ((mutableBitField0 & 0x100) == 256) {
            todayFreeGiftIds_ = todayFreeGiftIds_.f();
        }
        if ((mutableBitField0 & 0x1000) == 4096) {
            giftTabs_ = giftTabs_.f();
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
        // Runs on both exits, after the lists are frozen.
        makeExtensionsImmutable();
    }

    /**
     * Builder for this message. Repeated fields are copied before the first write, so a list
     * shared with another object is left unchanged.
     */
    public static final class Builder extends s.b_2<Builder> implements NtVoiceRoomJoinResponseOrBuilder {
        private j0<NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_;
        private j0<NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_;
        /**
         * The builder uses the same bit masks as the parser for list ownership: 64 blockedUids_,
         * 128 banUids_, 4096 giftTabs_, 32768 ctrls_, 8388608 giftTab_, and in word 1, 1
         * preloadGameIds_ and 2 backStoreGameIds_.
         */
        private int bcBroadcastMode_;
        private int bitField0_;
        private int bitField1_;
        private boolean comboSwitch_;
        private j0<NtItem, NtItem.Builder, NtItemOrBuilder> dailyGiftItemBuilder_;
        private j0<NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> gameInRoomResponseBuilder_;
        private j0<NtGiftGuide, NtGiftGuide.Builder, NtGiftGuideOrBuilder> giftGuideBuilder_;
        private j0<NtRoomGiftRankMessage, NtRoomGiftRankMessage.Builder, NtRoomGiftRankMessageOrBuilder> giftRankMessageBuilder_;
        private i0<NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_;
        private boolean isDisplayImageChat_;
        private boolean isGifted_;
        private boolean isGuest_;
        private boolean isOpenCalculator_;
        private boolean isOpenPK_;
        private long joinTime_;
        private j0<NtLuckyRecharge, NtLuckyRecharge.Builder, NtLuckyRechargeOrBuilder> luckyRechargeBuilder_;
        private j0<NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> meBuilder_;
        private int numericAccount_;
        private int openGameId_;
        private int provider_;
        private int review_;
        private j0<NtRide, NtRide.Builder, NtRideOrBuilder> rideBuilder_;
        private j0<RmAgoraGameResponse, RmAgoraGameResponse.Builder, RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;
        private j0<RmGameResponse, RmGameResponse.Builder, RmGameResponseOrBuilder> rmGameResponseBuilder_;
        private int roomBroadcastMode_;
        private j0<NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> roomBuilder_;
        private int sgpgs_;
        private boolean showMoment_;
        private i0<NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_;
        /**
         * Text fields that have initializers start as the empty string rather than null.
         */
        private Object roomAccount_ = "";
        private Object roomToken_ = "";
        private NtVoiceRoom room_ = null;
        private NtVoiceRoomUser me_ = null;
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
         * Copy-on-write. The first write after the bit is clear copies the current list into one
         * this builder owns. Later calls see the bit set and write to that copy.
         */
        private void ensureBackStoreGameIdsIsMutable() {
            if ((bitField1_ & 2) != 2) {
                backStoreGameIds_ = new ArrayList(backStoreGameIds_);
                bitField1_ |= 2;
            }
        }

        /**
         * banUids_ is copied into a fresh w, so the previous x is never written through this
         * builder.
         */
        private void ensureBanUidsIsMutable() {
            if ((bitField0_ & 128) != 128) {
                banUids_ = new w(banUids_);
                bitField0_ |= 128;
            }
        }

        private void ensureBlockedUidsIsMutable() {
            if ((bitField0_ & 64) != 64) {
                blockedUids_ = new w(blockedUids_);
                bitField0_ |= 64;
            }
        }

        /**
         * ctrls_ shares bit 32768 with the parser's mask 0x8000. The value must stay the same in
         * both places.
         */
        private void ensureCtrlsIsMutable() {
            if ((bitField0_ & 32768) != 32768) {
                ctrls_ = new ArrayList(ctrls_);
                bitField0_ |= 32768;
            }
        }

        /**
         * 8388608 is 0x800000 (bit 23). It guards giftTab_, not giftTabs_.
         */
        private void ensureGiftTabIsMutable() {
            if ((bitField0_ & 8388608) != 8388608) {
                giftTab_ = new ArrayList(giftTab_);
                bitField0_ |= 8388608;
            }
        }

        /**
         * 4096 is 0x1000. It guards the string list giftTabs_.
         */
        private void ensureGiftTabsIsMutable() {
            if ((bitField0_ & 4096) != 4096) {
                giftTabs_ = new w(giftTabs_);
                bitField0_ |= 4096;
            }
        }

        /**
         * preloadGameIds_ uses bit 1 of bitField1_, because its flag lives in word 1 as it does in
         * the parser.
         */
        private void ensurePreloadGameIdsIsMutable() {
            if ((bitField1_ & 1) != 1) {
                preloadGameIds_ = new ArrayList(preloadGameIds_);
                bitField1_ |= 1;
            }
        }
    }
}
