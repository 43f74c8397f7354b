/*
 * Collects static helpers that wrap protobuf payloads in NtCommand envelopes for the server and
 * unwrap received envelopes into typed messages. Most senders build a payload, put its bytes into
 * the command's data (sometimes with a text cs tag) and hand the builder to
 * RtmManager.sendClientMessage. The broadcast-state senders instead try MessageClient with a
 * Base64 string and fall back to RtmManager when it reports failure. Parsers read the data of an
 * NtCommand, RmMessage, BcMessage or GmMessage and return null when the bytes do not parse. The
 * join calls store channel ids in static fields that the matching leave calls read, and most room
 * openers chain down to openLiveRoom or openRoomActivity.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.rtm.clientmessage.MessageClient;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.net.message.BcActivityAnim;
import com.prilelor.livevoice.net.message.BcGameBroadcast;
import com.prilelor.livevoice.net.message.BcGameUserWinMoney;
import com.prilelor.livevoice.net.message.BcGameWinNotice;
import com.prilelor.livevoice.net.message.BcGiftMessage;
import com.prilelor.livevoice.net.message.BcH5ActivityBroadcast;
import com.prilelor.livevoice.net.message.BcH5ActivityNotice;
import com.prilelor.livevoice.net.message.BcH5GameUserWinMoney;
import com.prilelor.livevoice.net.message.BcH5GameWinNotice;
import com.prilelor.livevoice.net.message.BcImageTextChat;
import com.prilelor.livevoice.net.message.BcLevelUpMessage;
import com.prilelor.livevoice.net.message.BcLuckyBox;
import com.prilelor.livevoice.net.message.BcLuckyGiftScreenNotice;
import com.prilelor.livevoice.net.message.BcLuckyWheelWinNotice;
import com.prilelor.livevoice.net.message.BcLuckyWheelWinReward;
import com.prilelor.livevoice.net.message.BcMessage;
import com.prilelor.livevoice.net.message.BcPkScreenNewNotice;
import com.prilelor.livevoice.net.message.BcRelationTextChat;
import com.prilelor.livevoice.net.message.BcRelationshipBroadcast;
import com.prilelor.livevoice.net.message.BcRoomGiftMessage;
import com.prilelor.livevoice.net.message.BcRoomTreasureMessage;
import com.prilelor.livevoice.net.message.BcSvipBroadcast;
import com.prilelor.livevoice.net.message.BcTreasureClearMessage;
import com.prilelor.livevoice.net.message.BcTreasureMessage;
import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.net.message.GmExtGameNotice;
import com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse;
import com.prilelor.livevoice.net.message.GmMessage;
import com.prilelor.livevoice.net.message.GmTpStateChangeMessage;
import com.prilelor.livevoice.net.message.NtAgoraGameRequest;
import com.prilelor.livevoice.net.message.NtAppAction;
import com.prilelor.livevoice.net.message.NtApplyTakeLockPositionRequest;
import com.prilelor.livevoice.net.message.NtAttention;
import com.prilelor.livevoice.net.message.NtBottomRechargeDialogParams;
import com.prilelor.livevoice.net.message.NtBroadcastState;
import com.prilelor.livevoice.net.message.NtCalcResetRequest;
import com.prilelor.livevoice.net.message.NtCheckRoomTypeResponse;
import com.prilelor.livevoice.net.message.NtClientReport;
import com.prilelor.livevoice.net.message.NtCloseRoomGameRequest;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtConfig;
import com.prilelor.livevoice.net.message.NtCreateRoomGameRequest;
import com.prilelor.livevoice.net.message.NtDialog;
import com.prilelor.livevoice.net.message.NtEntranceUpdate;
import com.prilelor.livevoice.net.message.NtErrorInfo;
import com.prilelor.livevoice.net.message.NtExtGameInfoRequest;
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse;
import com.prilelor.livevoice.net.message.NtExtGameRequest;
import com.prilelor.livevoice.net.message.NtExtGameResponse;
import com.prilelor.livevoice.net.message.NtFloatingWindow;
import com.prilelor.livevoice.net.message.NtFollowUserTips;
import com.prilelor.livevoice.net.message.NtGameBackgroundResponse;
import com.prilelor.livevoice.net.message.NtGameBetRequest;
import com.prilelor.livevoice.net.message.NtGameBetResponse;
import com.prilelor.livevoice.net.message.NtGameInRoomRequest;
import com.prilelor.livevoice.net.message.NtGameInRoomResponse;
import com.prilelor.livevoice.net.message.NtGameInRoomState;
import com.prilelor.livevoice.net.message.NtGameJoinRequest;
import com.prilelor.livevoice.net.message.NtGameJoinResponse;
import com.prilelor.livevoice.net.message.NtGameMatchRequest;
import com.prilelor.livevoice.net.message.NtGameMatchResponse;
import com.prilelor.livevoice.net.message.NtGameOpenTaskNotice;
import com.prilelor.livevoice.net.message.NtGameResult;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse;
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogRequest;
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogResponse;
import com.prilelor.livevoice.net.message.NtGetRoomUserListRequest;
import com.prilelor.livevoice.net.message.NtGetRoomUserListResponse;
import com.prilelor.livevoice.net.message.NtGetUserPropActionRequest;
import com.prilelor.livevoice.net.message.NtGetUserPropActionResponse;
import com.prilelor.livevoice.net.message.NtGetVoiceGroupMemberListRequest;
import com.prilelor.livevoice.net.message.NtGetVoiceGroupMemberListResponse;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftComboEndedRequest;
import com.prilelor.livevoice.net.message.NtGiftGiveRequest;
import com.prilelor.livevoice.net.message.NtGiftGiveResponse;
import com.prilelor.livevoice.net.message.NtGlobalAttention;
import com.prilelor.livevoice.net.message.NtGroupInviteRequest;
import com.prilelor.livevoice.net.message.NtGroupRejectInviteRequest;
import com.prilelor.livevoice.net.message.NtGroupMemberRemoveNotify;
import com.prilelor.livevoice.net.message.NtGuideEnterRoomNotice;
import com.prilelor.livevoice.net.message.NtGuideTakenPositionNotice;
import com.prilelor.livevoice.net.message.NtHeartbeat;
import com.prilelor.livevoice.net.message.NtImGiftMessage;
import com.prilelor.livevoice.net.message.NtImGiftTabResponse;
import com.prilelor.livevoice.net.message.NtInvitePk;
import com.prilelor.livevoice.net.message.NtInviteToPositionReply;
import com.prilelor.livevoice.net.message.NtInviteToPositionRequest;
import com.prilelor.livevoice.net.message.NtJoinRoomGameRequest;
import com.prilelor.livevoice.net.message.NtKcReport;
import com.prilelor.livevoice.net.message.NtKeepRoomRequest;
import com.prilelor.livevoice.net.message.NtLuckyBox;
import com.prilelor.livevoice.net.message.NtLuckyGiftReward;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.net.message.NtMicEmojiRequest;
import com.prilelor.livevoice.net.message.NtNewNotice;
import com.prilelor.livevoice.net.message.NtNoticeData;
import com.prilelor.livevoice.net.message.NtPkInfoRequest;
import com.prilelor.livevoice.net.message.NtPkInfoResponse;
import com.prilelor.livevoice.net.message.NtPkInitiateRequest;
import com.prilelor.livevoice.net.message.NtPkStopRequest;
import com.prilelor.livevoice.net.message.NtPreloadRes;
import com.prilelor.livevoice.net.message.NtProductUpdateMessage;
import com.prilelor.livevoice.net.message.NtRefreshCommandResponse;
import com.prilelor.livevoice.net.message.NtReplyTakeLockPositionReply;
import com.prilelor.livevoice.net.message.NtReportRoomRequest;
import com.prilelor.livevoice.net.message.NtReportRoomUserRequest;
import com.prilelor.livevoice.net.message.NtRoomBonus;
import com.prilelor.livevoice.net.message.NtRoomConfig;
import com.prilelor.livevoice.net.message.NtRoomGameRequest;
import com.prilelor.livevoice.net.message.NtRoomShown;
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtSetRoomAdminResponse;
import com.prilelor.livevoice.net.message.NtSgpGuideStep;
import com.prilelor.livevoice.net.message.NtShareMomentWindow;
import com.prilelor.livevoice.net.message.NtSomeStateChanged;
import com.prilelor.livevoice.net.message.NtSpecialAttentionInvite;
import com.prilelor.livevoice.net.message.NtSpecialAttentionNewUser;
import com.prilelor.livevoice.net.message.NtSpecialAttentionUser;
import com.prilelor.livevoice.net.message.NtSpecialAttentionV2Invite;
import com.prilelor.livevoice.net.message.NtStartRoomGameRequest;
import com.prilelor.livevoice.net.message.NtString;
import com.prilelor.livevoice.net.message.NtTrackerChat;
import com.prilelor.livevoice.net.message.NtTreasuresRequest;
import com.prilelor.livevoice.net.message.NtTreasuresResponse;
import com.prilelor.livevoice.net.message.NtTreasuresStatusRequest;
import com.prilelor.livevoice.net.message.NtTreasuresStatusResponse;
import com.prilelor.livevoice.net.message.NtUpdateSvipUserMessage;
import com.prilelor.livevoice.net.message.NtUpdateVipUserMessage;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtUserAssetChanged;
import com.prilelor.livevoice.net.message.NtUserFrameAdminChat;
import com.prilelor.livevoice.net.message.NtUserFrameBottomTips;
import com.prilelor.livevoice.net.message.NtUserInvite;
import com.prilelor.livevoice.net.message.NtVoiceGroupExitRequest;
import com.prilelor.livevoice.net.message.NtVoiceGroupInfo;
import com.prilelor.livevoice.net.message.NtVoiceGroupJoinRequest;
import com.prilelor.livevoice.net.message.NtVoiceGroupJoinResponse;
import com.prilelor.livevoice.net.message.NtVoiceGroupMemberUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomAlert;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterNotice;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoomPositionUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomToGameRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserList;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserNotice;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserUpdateRequest;
import com.prilelor.livevoice.net.message.NtWebAndroidChannel;
import com.prilelor.livevoice.net.message.NtWebApiRequest;
import com.prilelor.livevoice.net.message.NtWebApiResponse;
import com.prilelor.livevoice.net.message.NtWebViewInfo;
import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmDiceGame;
import com.prilelor.livevoice.net.message.RmGameBackgroundResponse;
import com.prilelor.livevoice.net.message.RmGameResponse;
import com.prilelor.livevoice.net.message.RmGameWinNotice;
import com.prilelor.livevoice.net.message.RmGiftMessage;
import com.prilelor.livevoice.net.message.RmGroupUpdate;
import com.prilelor.livevoice.net.message.RmGuideTakenPositionNotice;
import com.prilelor.livevoice.net.message.RmImageMessage;
import com.prilelor.livevoice.net.message.RmImageTextChat;
import com.prilelor.livevoice.net.message.RmInRoomResponse;
import com.prilelor.livevoice.net.message.RmLuckyBoxChat;
import com.prilelor.livevoice.net.message.RmLuckyNumber;
import com.prilelor.livevoice.net.message.RmLuckyWheelWinNotice;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.net.message.RmMicEmojiMessage;
import com.prilelor.livevoice.net.message.RmNewGiftMessage;
import com.prilelor.livevoice.net.message.RmPkGameInfoUpdate;
import com.prilelor.livevoice.net.message.RmPkStateChange;
import com.prilelor.livevoice.net.message.RmPositionUpdate;
import com.prilelor.livevoice.net.message.RmRelationTextChat;
import com.prilelor.livevoice.net.message.RmRoomAcMessage;
import com.prilelor.livevoice.net.message.RmRoomBannerRefresh;
import com.prilelor.livevoice.net.message.RmRoomGiftRankMessage;
import com.prilelor.livevoice.net.message.RmRoomCinemaFilmState;
import com.prilelor.livevoice.net.message.RmRoomInfoUpdate;
import com.prilelor.livevoice.net.message.RmRoomModeChange;
import com.prilelor.livevoice.net.message.RmRoomModeNotice;
import com.prilelor.livevoice.net.message.RmRoomRideUpdate;
import com.prilelor.livevoice.net.message.RmRoomTopContributorUpdate;
import com.prilelor.livevoice.net.message.RmRoomUserUpdate;
import com.prilelor.livevoice.net.message.RmString;
import com.prilelor.livevoice.net.message.RmSystemMessage;
import com.prilelor.livevoice.net.message.RmTreasureExprUpdate;
import com.prilelor.livevoice.net.message.RmTreasureMessage;
import com.prilelor.livevoice.net.message.RmTreasureReward;
import com.prilelor.livevoice.net.message.RmWebAndroidChannel;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.fragment.LiveSquareFragment;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.codec.Base64Util;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.permission.PermissionRequest;

import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each static synchronized method here locks RoomCommandSender.class, so those methods run one at
 * a time across threads; the methods without synchronized take no lock and can run alongside them.
 */
public class RoomCommandSender {

    public static int selectedIndex = -1;
    // Channel ids remembered by the join calls and reused by the matching leave calls.
    public static String bcAppChannelId = "";
    /**
     * Written by joinBcChannel and read by leaveBcChannel; it is kept apart from bcAppChannelId
     * even though both channels send type "bc", so leaving one never sends the other's id.
     */
    public static String bcChannelId = "";
    /**
     * Written by joinRoomChannel and read by leaveRoomChannel2; joinGameChannel stores nothing
     * comparable, so leaveGameChannel has to be handed its channel id again.
     */
    public static String roomChannelId = "";

    /**
     * Second stage of broadcast handling: reads the BcMessage's data as a BcLuckyBox. Only
     * InvalidProtocolBufferException is caught, so a null bcMessage still throws
     * NullPointerException to the caller. Empty data is not an error: protobuf parses zero bytes
     * into the default message with every field unset.
     */
    public static synchronized BcLuckyBox parseBcLuckyBox(BcMessage bcMessage) {
        BcLuckyBox bcLuckyBox = null;
        try {
            bcLuckyBox = BcLuckyBox.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcLuckyBox;
    }

    /**
     * Stamps the heartbeat with the wall-clock time in milliseconds at the moment of building, so
     * every call carries a fresh timestamp. The command is returned as an unbuilt builder for
     * RtmManager to finish; any exception yields null, which sendHeartbeat checks before sending.
     */
    private synchronized static NtCommand.Builder buildHeartbeatCommand() {
        try {
            AbstractMessageLite ntHeartbeat = NtHeartbeat.newBuilder().setClientTimestamp(System.currentTimeMillis()).build();
            return NtCommand.newBuilder().setType(NtCommandType.HEARTBEAT).setData(ntHeartbeat.toByteString());
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Unwraps a room message's data as RmRoomAcMessage; malformed bytes give null, while a null
     * rmMessage throws because only the protobuf parse exception is caught.
     */
    public static synchronized RmRoomAcMessage parseRoomAcMessage(RmMessage rmMessage) {
        RmRoomAcMessage rmRoomAcMessage = null;
        try {
            rmRoomAcMessage = RmRoomAcMessage.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return rmRoomAcMessage;
    }

    /**
     * Marks the client ready on a room channel with type "rm", the caller's broadcast mode and
     * ready=true. The id is stored in roomChannelId before anything else, so leaveRoomChannel2
     * later targets it even if building the command then fails. Every exception is swallowed, so
     * the caller gets no sign of failure.
     */
    public static synchronized void joinRoomChannel(String channelId, int bcMode) {
        try {
            roomChannelId = channelId;
            AbstractMessageLite broadcastState = NtBroadcastState.newBuilder()
                    .setChannelId(channelId)
                    .setType("rm")
                    .setBroadcastMode(bcMode)
                    .setReady(true)
                    .build();

            NtCommand.Builder command = NtCommand.newBuilder()
                    .setType(NtCommandType.B_SET_BROADCAST_STATE)
                    .setData(broadcastState.toByteString());

            // MessageClient takes text, so the serialized command is Base64-encoded;
            // Base64.DEFAULT inserts line breaks into long output. The callback reuses the same
            // builder, so a fallback send through RtmManager carries the same payload.
            if (command != null) {
                DebugLog.logDebug("ChannelDebug", "Join Room Channel : true ready");
                // Falls back to the RTM client when the message client could not send.
                MessageClient.Companion.get().sendMessage(
                        Base64.encodeToString(command.build().toByteArray(), Base64.DEFAULT),
                        success -> {
                            // Only a reported failure triggers the second send; after a success
                            // nothing more is sent.
                            if (!success) {
                                RtmManager.get().sendClientMessage(command);
                            }
                        }
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks for one page of the room contributor list of the given type. The type's enum number
     * also goes into cs as decimal UTF-8 text, so a type numbered 2 gives cs "2", alongside the
     * full request in data. Exceptions are printed and nothing is sent.
     */
    public static void requestRoomContributorList(NtGetRoomContributorListRequest.Type type, int page) {
        try {
            AbstractMessageLite ntMsg = NtGetRoomContributorListRequest.newBuilder().setType(type).setPage(page).build();
            // The empty-string concatenation turns the int into its decimal text before
            // copyFromUtf8.
            ByteString cs = ByteString.copyFromUtf8(type.getNumber() + "");
            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GET_NEW_ROOM_CONTRIBUTOR_LIST).setCs(cs).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike most parsers here, it prints the stack trace on malformed data and then returns the
     * result, which is still null at that point.
     */
    public static synchronized BcLuckyGiftScreenNotice parseLuckyGiftScreenNotice(BcMessage bcMessage) {
        BcLuckyGiftScreenNotice msg = null;
        try {
            msg = BcLuckyGiftScreenNotice.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Reads an NtImGiftMessage straight from the command's data; malformed bytes give null and a
     * null command throws.
     */
    public static synchronized NtImGiftMessage parseImGiftMessage(NtCommand command) {
        NtImGiftMessage msg = null;
        try {
            msg = NtImGiftMessage.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Unwraps an RmRoomBannerRefresh from a room message; only the protobuf parse exception
     * becomes null.
     */
    public static synchronized RmRoomBannerRefresh parseRoomBannerRefresh(RmMessage rmMessage) {
        RmRoomBannerRefresh msg = null;
        try {
            msg = RmRoomBannerRefresh.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Requests one page of the room user list. There is no try block, so a failure while building
     * or sending reaches the caller; the page number is passed on without any range check.
     */
    public static void requestRoomUserList(int page) {
        AbstractMessageLite ntMsg = NtGetRoomUserListRequest.newBuilder().setPage(page).build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GET_ROOM_USER_LIST).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcLuckyWheelWinReward, returning null for
     * bytes that do not parse.
     */
    public static synchronized BcLuckyWheelWinReward parseLuckyWheelWinReward(BcMessage bcMessage) {
        BcLuckyWheelWinReward reward = null;
        try {
            reward = BcLuckyWheelWinReward.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return reward;
    }

    /**
     * Builds a PHOTO room message whose payload copies the sender's name, uid, level, avatar, VIP
     * levels, limits and group level from roomUser, plus the image URL and requestId as sendTag.
     * With a null roomUser every payload field stays unset, yet a PHOTO message with an empty
     * payload is still returned.
     */
    public static RmMessage.Builder buildPhotoMessage(Context context, String requestId, String imageUrl, NtVoiceRoomUser roomUser) {
        RmImageMessage.Builder message = RmImageMessage.newBuilder();
        if (roomUser != null) {
            message.setUserName(roomUser.getUser().getName());
            message.setUid(roomUser.getUser().getUid());
            message.setLevel(roomUser.getUser().getLevel());
            message.setImageUrl(imageUrl);
            message.setGroupLevel(roomUser.getGroupMemberLevel());
            message.setAvatar(roomUser.getUser().getAvatar());
            message.setLimits(roomUser.getUser().getLimits());
            message.setIsNew(roomUser.getUser().getIsNew());
            message.setFamily(roomUser.getUser().getFamily());
            message.setNewTracker(roomUser.getUser().getNewTracker());
            message.setSuperVipLevel(roomUser.getUser().getSuperVipLevel());
            message.setSvipLevel(roomUser.getUser().getSvipLevel());
            message.setSuperLimits(roomUser.getUser().getSuperLimits());
            message.setSendTag(requestId);
            // Titles are copied one at a time by index; an empty list adds nothing and keeps the
            // payload's title list empty.
            if (!CollectionUtils.isEmpty(roomUser.getUser().getPersonTitleListList())) {
                for (int i = 0; i < roomUser.getUser().getPersonTitleListList().size(); i++) {
                    message.addPersonTitleList(roomUser.getUser().getPersonTitleList(i));
                }
            }
            // Empty badge strings are dropped while the rest keep their order, so badges ["a", "",
            // "b"] become ["a", "b"].
            if (roomUser.getUser().getBadgeIconList() != null &&
                roomUser.getUser().getBadgeIconList().size() > 0) {
                for (int i = 0; i < roomUser.getUser().getBadgeIconList().size(); i++) {
                    if (!TextUtils.isEmpty(roomUser.getUser().getBadgeIconList().get(i))) {
                        message.addBadgeIcon(roomUser.getUser().getBadgeIconList().get(i));
                    }
                }
            }
        }
        // The payload is built and serialized at this point, so later changes to the local builder
        // cannot reach the returned RmMessage builder.
        return RmMessage.newBuilder()
                .setType(RmMessageType.PHOTO)
                .setData(message.build().toByteString());
    }

    /**
     * Catches every Exception, so a null rmMessage also yields null here, unlike the parsers that
     * catch only InvalidProtocolBufferException.
     */
    public static synchronized RmRoomInfoUpdate parseRoomInfoUpdate(RmMessage rmMessage) {
        RmRoomInfoUpdate rmRoomInfoUpdate = null;
        try {
            rmRoomInfoUpdate = RmRoomInfoUpdate.parseFrom(rmMessage.getData());
        } catch (Exception e) {
            return null;
        }
        return rmRoomInfoUpdate;
    }

    /**
     * Sends SET_ROOM_ADMIN with the target uid and action. There is no try block, and protobuf
     * string setters throw NullPointerException on null, so a null uid throws to the caller.
     */
    public static void setRoomAdmin(String uid, NtSetRoomAdminRequest.Action action) {
        AbstractMessageLite ntMsg = NtSetRoomAdminRequest.newBuilder().setUid(uid).setAction(action).build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.SET_ROOM_ADMIN).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * First stage of broadcast handling: the command's data becomes a BcMessage, whose own data
     * the Bc parsers in this class read in turn. Every exception, including a null command, gives
     * null.
     */
    public static synchronized BcMessage parseBcMessageFromCommand(NtCommand command) {
        BcMessage bcMessage = null;
        try {
            bcMessage = BcMessage.parseFrom(command.getData());
        } catch (Exception e) {
            return null;
        }
        return bcMessage;
    }

    /**
     * Reads a GmInRoomPlayerListResponse from a GmMessage, which parseGmMessageFromCommand or
     * parseGmMessageFromBytes produce; malformed data gives null.
     */
    public static synchronized GmInRoomPlayerListResponse parseInRoomPlayerListResponse(GmMessage gmMessage) {
        GmInRoomPlayerListResponse gmInRoomPlayerListResponse = null;
        try {
            gmInRoomPlayerListResponse = GmInRoomPlayerListResponse.parseFrom(gmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return gmInRoomPlayerListResponse;
    }

    /**
     * Unwraps an RmRoomModeChange; a null message throws, bad bytes give null.
     */
    public static synchronized RmRoomModeChange parseRoomModeChange(RmMessage rmMessage) {
        RmRoomModeChange msg = null;
        try {
            msg = RmRoomModeChange.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Wraps buildStartRoomGameRequest in ROOM_GAME_START. When that builder fails and returns
     * null, calling toByteString on it throws NullPointerException, which the catch prints, and
     * nothing is sent.
     */
    public static synchronized void startRoomGame() {
        try {
            NtCommand.Builder command = NtCommand.newBuilder().setType(NtCommandType.ROOM_GAME_START).setData(buildStartRoomGameRequest().toByteString());
            if (command != null)
                RtmManager.get().sendClientMessage(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as parseBcMessageFromCommand but for a BcMessage carried inside a room message; any
     * exception is printed before null is returned.
     */
    public static synchronized BcMessage parseBcMessageFromRm(RmMessage rmMessage) {
        BcMessage bcMessage = null;
        try {
            bcMessage = BcMessage.parseFrom(rmMessage.getData());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bcMessage;
    }

    /**
     * Returns the command's error field as is; protobuf returns the default NtErrorInfo rather
     * than null when the field is unset, so a non-null command always yields a non-null result.
     */
    public static synchronized NtErrorInfo getCommandError(NtCommand command) {
        return command.getError();
    }

    /**
     * Unwraps an RmRoomModeNotice; only malformed bytes become null.
     */
    public static synchronized RmRoomModeNotice parseRoomModeNotice(RmMessage rmMessage) {
        RmRoomModeNotice msg = null;
        try {
            msg = RmRoomModeNotice.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Sends PK_STOP for the given id. Every exception is dropped without a log, so a null id means
     * nothing is sent and nothing is reported.
     */
    public static void stopPk(String id) {
        try {
            AbstractMessageLite ntMsg = NtPkStopRequest.newBuilder().setId(id).build();
            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.PK_STOP).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Parses raw bytes rather than a wrapper's data field; a null array or malformed input both
     * give null because every Exception is caught.
     */
    public static synchronized BcMessage parseBcMessageFromBytes(byte[] bytes) {
        BcMessage bcMessage = null;
        try {
            bcMessage = BcMessage.parseFrom(bytes);
        } catch (Exception e) {
            return null;
        }
        return bcMessage;
    }

    /**
     * Fills a request with the fixed game id 18 and the id of AppStateManager's current room. Any
     * exception, such as a null current room, makes it return null; initRoomGame then fails on
     * that null inside its own try and sends nothing.
     */
    public static synchronized NtRoomGameRequest buildRoomGameRequest() {
        try {
            return NtRoomGameRequest.newBuilder()
                    .setGameId(18)
                    .setRoomId(AppStateManager.getInstance().getCurrentRoom().getId()).build();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Unwraps an RmRoomRideUpdate; bad bytes give null.
     */
    public static synchronized RmRoomRideUpdate parseRoomRideUpdate(RmMessage rmMessage) {
        RmRoomRideUpdate msg = null;
        try {
            msg = RmRoomRideUpdate.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Asks to take the locked seat at position under APPLY_TAKE_LOCK_POSITION. Unlike
     * inviteToPosition, a negative index is passed on unchanged.
     */
    public static void applyTakeLockPosition(int position) {
        try {
            AbstractMessageLite ntMsg = NtApplyTakeLockPositionRequest.newBuilder()
                    .setPositionIndex(position)
                    .build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.APPLY_TAKE_LOCK_POSITION)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcPkScreenNewNotice, or null for malformed
     * data.
     */
    public static synchronized BcPkScreenNewNotice parsePkScreenNewNotice(BcMessage msg) {
        BcPkScreenNewNotice notice = null;
        try {
            notice = BcPkScreenNewNotice.parseFrom(msg.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return notice;
    }

    /**
     * Returns null for empty data as well as malformed data. Without the size check, zero bytes
     * would parse into a default reply with every field unset, which a caller could not tell from
     * a real reply. Not synchronized.
     */
    public static NtInviteToPositionReply parseInviteToPositionReply(NtCommand command) {
        try {
            if (command.getData().size() == 0) {
                return null;
            }
            return NtInviteToPositionReply.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmString from a room message; only protobuf parse failures become null.
     */
    public static synchronized RmString parseStringMessage(RmMessage rmMessage) {
        RmString msg = null;
        try {
            msg = RmString.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Places a bet of money on areaId for round roundId in the GameId.TeenPatti game under
     * GAME_BET. placeGameBetChip builds the identical request and differs only in its command
     * type.
     */
    public static synchronized void placeGameBet(int money, int areaId, long roundId) {
        try {
            AbstractMessageLite ntMsg = NtGameBetRequest.newBuilder()
                    .setGameId(GameId.TeenPatti)
                    .setMoney(money).setRoundId(roundId)
                    .setAreaId(areaId)
                    .build();

            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GAME_BET).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcRelationTextChat, or null for malformed
     * data.
     */
    public static synchronized BcRelationTextChat parseRelationTextChat(BcMessage bcMessage) {
        BcRelationTextChat msg = null;

        try {
            msg = BcRelationTextChat.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Unlike parseInviteToPositionReply, empty data is not singled out here and yields a default
     * request with all fields unset.
     */
    public static NtInviteToPositionRequest parseInviteToPositionRequest(NtCommand command) {
        try {
            return NtInviteToPositionRequest.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmSystemMessage; bad bytes give null and a null message throws.
     */
    public static synchronized RmSystemMessage parseSystemMessage(RmMessage rmMessage) {
        RmSystemMessage msg = null;
        try {
            msg = RmSystemMessage.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Same payload as placeGameBet; only GAME_BET_CHIP tells the two apart, so a change to one
     * request's fields is not picked up by the other.
     */
    public static synchronized void placeGameBetChip(int money, int areaId, long roundId) {
        try {
            AbstractMessageLite ntMsg = NtGameBetRequest.newBuilder()
                    .setGameId(GameId.TeenPatti)
                    .setMoney(money).setRoundId(roundId)
                    .setAreaId(areaId)
                    .build();

            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GAME_BET_CHIP).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcRoomGiftMessage, or null for bytes that do
     * not parse.
     */
    public static synchronized BcRoomGiftMessage parseRoomGiftMessage(BcMessage msg) {
        BcRoomGiftMessage giftMessage = null;
        try {
            giftMessage = BcRoomGiftMessage.parseFrom(msg.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return giftMessage;
    }

    /**
     * Reads an NtVoiceGroupJoinResponse from the command data; not synchronized, and a null
     * command throws.
     */
    public static NtVoiceGroupJoinResponse parseVoiceGroupJoinResponse(NtCommand command) {
        try {
            return NtVoiceGroupJoinResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtVoiceRoomUserList from the command data; malformed bytes give null.
     */
    public static NtVoiceRoomUserList parseVoiceRoomUserList(NtCommand command) {
        try {
            return NtVoiceRoomUserList.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Joins the GameId.TeenPatti game with the caller's requestId and the current time in
     * milliseconds, sent as GAME_JOIN; exceptions are printed and nothing is sent.
     */
    public static synchronized void joinGame(String requestId) {
        try {
            NtCommand.Builder builder = NtCommand.newBuilder();
            AbstractMessageLite joinRequest = NtGameJoinRequest.newBuilder()
                    .setGameId(GameId.TeenPatti)
                    .setClientTimestamp(System.currentTimeMillis())
                    .setRequestId(requestId)
                    .build();
            builder.setType(NtCommandType.GAME_JOIN).setData(joinRequest.toByteString());
            RtmManager.get().sendClientMessage(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcSvipBroadcast, or null for malformed data.
     */
    public static synchronized BcSvipBroadcast parseSvipBroadcast(BcMessage bcMessage) {
        BcSvipBroadcast bcSvipBroadcast = null;
        try {
            bcSvipBroadcast = BcSvipBroadcast.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcSvipBroadcast;
    }

    /**
     * Reads an NtVoiceRoomJoinResponse from the command data; only malformed bytes become null.
     */
    public static synchronized NtVoiceRoomJoinResponse parseVoiceRoomJoinResponse(NtCommand command) {
        NtVoiceRoomJoinResponse response = null;
        try {
            response = NtVoiceRoomJoinResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return response;
    }

    /**
     * Reads an NtRoomConfig from the command data; only malformed bytes become null.
     */
    public static synchronized NtRoomConfig parseRoomConfig(NtCommand command) {
        NtRoomConfig config = null;
        try {
            config = NtRoomConfig.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e1) {
            return null;
        }
        return config;
    }

    /**
     * Requests treasure results for user uid in room rid under TREASURES_RESULT_V2. Exceptions are
     * dropped without a log, unlike requestTreasuresStatus, which prints them.
     */
    public static synchronized void requestTreasuresResult(String uid, String rid) {
        try {
            AbstractMessageLite ntMsg = NtTreasuresRequest.newBuilder()
                    .setUid(uid)
                    .setRoomId(rid)
                    .build();
            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.TREASURES_RESULT_V2).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcRoomTreasureMessage, or null for malformed
     * data.
     */
    public static synchronized BcRoomTreasureMessage parseRoomTreasureMessage(BcMessage bcMessage) {
        BcRoomTreasureMessage msg = null;
        try {
            msg = BcRoomTreasureMessage.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Same fixed game id 18 and current room as buildRoomGameRequest; returns null on any
     * exception, which joinRoomGame's catch then absorbs.
     */
    public static synchronized NtJoinRoomGameRequest buildJoinRoomGameRequest() {
        try {
            return NtJoinRoomGameRequest.newBuilder()
                    .setGameId(18)
                    .setRoomId(AppStateManager.getInstance().getCurrentRoom().getId()).build();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Reads an NtGetRoomUserListResponse from the command data; malformed bytes give null.
     */
    public static NtGetRoomUserListResponse parseRoomUserListResponse(NtCommand command) {
        try {
            return NtGetRoomUserListResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Leaves the current room completely: sends a bare EXIT_ROOM with no data, then leaves voice,
     * the room channel, the global channel and every game channel, and clears the pinned flag and
     * stored room info. The teardown sits outside the try, so it runs even when sending EXIT_ROOM
     * throws; an exception from the teardown itself reaches the caller.
     */
    public static void exitRoom() {
        try {
            NtCommand.Builder builder = NtCommand.newBuilder().setType(NtCommandType.EXIT_ROOM);

            if (builder != null) {
                RtmManager.get().sendClientMessage(builder);
            }
        } catch (Exception ignored) {
        }

        VoiceEngine.Companion.get().leaveChannel();
        RtmManager.get().leaveRoomChannel();
        RtmManager.get().leaveGlobalChannel();
        RtmManager.get().leaveAllGameChannel();
        // The room openers test getRoomInfo() for null before tearing down a room, so this reset
        // changes what they do on their next call.
        RoomSessionManager.getInstance().setPinned(false);
        RoomSessionManager.getInstance().setRoomInfo(null);
    }

    /**
     * Requests treasure status for user uid in room rid under TREASURES_STATUS_V2; exceptions are
     * printed and nothing is sent.
     */
    public static synchronized void requestTreasuresStatus(String uid, String rid) {
        try {
            AbstractMessageLite ntMsg = NtTreasuresStatusRequest.newBuilder()
                    .setUid(uid)
                    .setRoomId(rid)
                    .build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.TREASURES_STATUS_V2)
                            .setData(ntMsg.toByteString());

            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcGameUserWinMoney, or null for malformed
     * data.
     */
    public static synchronized BcGameUserWinMoney parseGameUserWinMoney(BcMessage bcMessage) {
        BcGameUserWinMoney bcGameUserWinMoney = null;
        try {
            bcGameUserWinMoney = BcGameUserWinMoney.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcGameUserWinMoney;
    }

    /**
     * Reads an NtLuckyBox straight from a command, as opposed to the BcLuckyBox inside a broadcast
     * that parseBcLuckyBox reads.
     */
    public static NtLuckyBox parseNtLuckyBox(NtCommand command) {
        try {
            return NtLuckyBox.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }

    }

    /**
     * Reads an NtGetRoomGiftLogResponse from the command data; malformed bytes give null.
     */
    public static NtGetRoomGiftLogResponse parseRoomGiftLogResponse(NtCommand command) {
        try {
            return NtGetRoomGiftLogResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Marks the client not ready on a game channel with type "gm" and ready=false. No game channel
     * id is stored anywhere, so the caller must pass the same id it gave joinGameChannel. Delivery
     * tries MessageClient first and RtmManager only when MessageClient reports failure; exceptions
     * are swallowed.
     */
    public static synchronized void leaveGameChannel(String channelId, int bcMode) {
        try {
            AbstractMessageLite broadcastState = NtBroadcastState.newBuilder()
                    .setChannelId(channelId)
                    .setType("gm")
                    .setBroadcastMode(bcMode)
                    .setReady(false)
                    .build();

            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.B_SET_BROADCAST_STATE)
                            .setData(broadcastState.toByteString());

            DebugLog.logDebug("ChannelDebug", "Leave Game Channel : false ready");
            if (command != null) {
                MessageClient.Companion.get().sendMessage(
                        Base64.encodeToString(command.build().toByteArray(), Base64.DEFAULT),
                        success -> {
                            if (!success) {
                                RtmManager.get().sendClientMessage(command);
                            }
                        }
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends GET_USER_INFO with no protobuf payload: data holds requestId and cs holds uid, both as
     * raw UTF-8. requestGroupInfo uses the other slot for its requestId, putting it in cs.
     */
    public static void requestUserInfo(String requestId, String uid) {
        try {
            NtCommand.Builder builder = NtCommand.newBuilder();
            ByteString data = ByteString.copyFromUtf8(requestId);
            ByteString cs = ByteString.copyFromUtf8(uid);

            builder.setType(NtCommandType.GET_USER_INFO);
            builder.setCs(cs);
            builder.setData(data);
            RtmManager.get().sendClientMessage(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcGameWinNotice, the input type of
     * toRmGameWinNotice.
     */
    public static synchronized BcGameWinNotice parseGameWinNotice(BcMessage bcMessage) {
        BcGameWinNotice bcGameWinNotice = null;
        try {
            bcGameWinNotice = BcGameWinNotice.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcGameWinNotice;
    }

    /**
     * Unwraps an RmLuckyBoxChat from a room message; bad bytes give null.
     */
    public static synchronized RmLuckyBoxChat parseLuckyBoxChat(RmMessage rmMessage) {
        RmLuckyBoxChat rmLuckyBoxChat = null;
        try {
            rmLuckyBoxChat = RmLuckyBoxChat.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return rmLuckyBoxChat;
    }

    /**
     * Not synchronized, so it can run while a synchronized helper holds the class lock; it touches
     * no shared state, so that overlap does not change its result.
     */
    public static RmRoomGiftRankMessage parseRoomGiftRank(RmMessage rmMessage) {
        RmRoomGiftRankMessage giftRank = null;
        try {
            giftRank = RmRoomGiftRankMessage.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return giftRank;
    }

    /**
     * Sends ready=false with type "bc" for bcAppChannelId, the id stored by the last
     * joinBcAppChannel call, using the same MessageClient-then-RtmManager delivery as the joins.
     * Exceptions are swallowed.
     */
    public static synchronized void leaveBcAppChannel(int bcMode) {
        try {
            AbstractMessageLite broadcastState = NtBroadcastState.newBuilder()
                    .setChannelId(bcAppChannelId)
                    .setType("bc")
                    .setBroadcastMode(bcMode)
                    .setReady(false)
                    .build();

            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.B_SET_BROADCAST_STATE)
                            .setData(broadcastState.toByteString());

            DebugLog.logDebug("ChannelDebug", "Leave BC App Channel : false ready");
            if (command != null) {
                MessageClient.Companion.get().sendMessage(
                        Base64.encodeToString(command.build().toByteArray(), Base64.DEFAULT),
                        success -> {
                            if (!success) {
                                RtmManager.get().sendClientMessage(command);
                            }
                        }
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests the prop actions of type for user uid under GET_USER_PROP_ACTION; data is set
     * before the type here, which makes no difference to the built command. Exceptions are
     * printed.
     */
    public static void requestUserPropAction(String uid, NtGetUserPropActionRequest.Type type) {
        try {
            AbstractMessageLite ntMsg = NtGetUserPropActionRequest.newBuilder()
                    .setUid(uid)
                    .setType(type)
                    .build();

            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setData(ntMsg.toByteString())
                            .setType(NtCommandType.GET_USER_PROP_ACTION);

            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an NtRoomBonus from the command data; only malformed bytes become null.
     */
    public static synchronized NtRoomBonus parseRoomBonus(NtCommand command) {
        NtRoomBonus bonus = null;
        try {
            bonus = NtRoomBonus.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bonus;
    }

    /**
     * Reads an NtLuckyGiftReward from the command data; only malformed bytes become null.
     */
    public static synchronized NtLuckyGiftReward parseLuckyGiftReward(NtCommand command) {
        NtLuckyGiftReward reward = null;
        try {
            reward = NtLuckyGiftReward.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return reward;
    }

    /**
     * Reads an NtGiftGiveResponse from the command data; not synchronized, and a null command
     * throws.
     */
    public static NtGiftGiveResponse parseGiftGiveResponse(NtCommand command) {
        try {
            return NtGiftGiveResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmRoomTopContributorUpdate; not synchronized, and bad bytes give null.
     */
    public static RmRoomTopContributorUpdate parseRoomTopContributorUpdate(RmMessage rmMessage) {
        RmRoomTopContributorUpdate update = null;
        try {
            update = RmRoomTopContributorUpdate.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return update;
    }

    /**
     * Reads bcChannelId, not bcAppChannelId, although both channels send type "bc"; calling the
     * wrong leave would send the other channel's id with ready=false.
     */
    public static synchronized void leaveBcChannel(int bcMode) {
        try {
            AbstractMessageLite broadcastState = NtBroadcastState.newBuilder()
                    .setChannelId(bcChannelId)
                    .setType("bc")
                    .setBroadcastMode(bcMode)
                    .setReady(false)
                    .build();

            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.B_SET_BROADCAST_STATE)
                            .setData(broadcastState.toByteString());

            DebugLog.logDebug("ChannelDebug", "Leave BC Channel : false ready");
            if (command != null) {
                MessageClient.Companion.get().sendMessage(
                        Base64.encodeToString(command.build().toByteArray(), Base64.DEFAULT),
                        success -> {
                            if (!success) {
                                RtmManager.get().sendClientMessage(command);
                            }
                        }
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Forwards a web page's API request together with its view tag and callback name under
     * WEB_API_REQUEST. A null or empty callBack becomes an empty string because protobuf string
     * setters throw NullPointerException on null. data and clientWebViewTag get no such guard, and
     * with no try block a null there throws to the caller.
     */
    public static void sendWebApiRequest(String data, String clientWebViewTag, String callBack) {
        String call = callBack;
        if (TextUtils.isEmpty(callBack)) {
            call = "";
        }
        AbstractMessageLite ntMsg = NtWebApiRequest.newBuilder()
                .setWebApiRequestData(data)
                .setWebCallBack(call)
                .setClientWebViewTag(clientWebViewTag)
                .build();

        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.WEB_API_REQUEST).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Reads an NtVoiceRoomBroadcasterNotice, the type that noticeRoomBroadcaster takes and echoes;
     * malformed bytes give null.
     */
    public static synchronized NtVoiceRoomBroadcasterNotice parseVoiceRoomBroadcasterNotice(NtCommand command) {
        NtVoiceRoomBroadcasterNotice notice = null;
        try {
            notice = NtVoiceRoomBroadcasterNotice.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return notice;
    }

    /**
     * Takes a Base64 text payload instead of a command: the string's ASCII bytes go through
     * Base64Util.decode and the result is parsed as NtLuckyRecharge. Any exception, including a
     * null string or a decode failure, gives null.
     */
    public static synchronized NtLuckyRecharge parseLuckyRecharge(String command) {
        NtLuckyRecharge recharge = null;
        try {
            byte[] commandBytes = Base64Util.decode(command.getBytes("ASCII"));
            recharge = NtLuckyRecharge.parseFrom(commandBytes);
        } catch (Exception e) {
            return null;
        }
        return recharge;
    }

    /**
     * Reads an NtVoiceRoomUser from the command data; malformed bytes give null.
     */
    public static NtVoiceRoomUser parseVoiceRoomUser(NtCommand command) {
        try {
            return NtVoiceRoomUser.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Sends a bare LEAVE_POSITION whose data is empty, so it names no seat; exceptions are
     * printed.
     */
    public static synchronized void leavePosition() {
        try {
            NtCommand.Builder builder = NtCommand.newBuilder().setType(NtCommandType.LEAVE_POSITION);
            if (builder != null) {
                RtmManager.get().sendClientMessage(builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The NtCalcResetRequest has no fields set, so it serializes to zero bytes and the CALC_RESET
     * command's data ends up empty. No try block.
     */
    public static synchronized void requestCalcReset() {
        AbstractMessageLite ntMsg = NtCalcResetRequest.newBuilder()
                .build();

        NtCommand.Builder ntCommand = NtCommand.newBuilder().setData(ntMsg.toByteString()).setType(NtCommandType.CALC_RESET);
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Builds a CHAT room message from roomUser's details, the text and the mentioned uids. A null
     * roomUser leaves the payload empty but still returns a CHAT message. mentionUids goes through
     * addAllMentionUids, which throws NullPointerException for a null list.
     */
    public static RmMessage.Builder buildChatMessage(Context context, String text, NtVoiceRoomUser roomUser, List<String> mentionUids) {
        RmChatMessage.Builder builder = RmChatMessage.newBuilder();
        if (roomUser != null) {
            builder.setUserName(roomUser.getUser().getName());
            builder.setUid(roomUser.getUser().getUid());
            builder.setLevel(roomUser.getUser().getLevel());
            builder.setMessage(text);
            builder.setGroupLevel(roomUser.getGroupMemberLevel());
            builder.setAvatar(roomUser.getUser().getAvatar());
            builder.setLimits(roomUser.getUser().getLimits());
            builder.setIsNew(roomUser.getUser().getIsNew());
            builder.setFamily(roomUser.getUser().getFamily());
            builder.setNewTracker(roomUser.getUser().getNewTracker());
            builder.addAllMentionUids(mentionUids);
            builder.setSuperVipLevel(roomUser.getUser().getSuperVipLevel());
            builder.setSvipLevel(roomUser.getUser().getSvipLevel());
            builder.setSuperLimits(roomUser.getUser().getSuperLimits());
            // Title and badge copying match buildPhotoMessage: every title is kept, and empty
            // badge strings are skipped.
            if (!CollectionUtils.isEmpty(roomUser.getUser().getPersonTitleListList())) {
                for (int i = 0; i < roomUser.getUser().getPersonTitleListList().size(); i++) {
                    builder.addPersonTitleList(roomUser.getUser().getPersonTitleList(i));
                }
            }
            if (roomUser.getUser().getBadgeIconList() != null &&
                roomUser.getUser().getBadgeIconList().size() > 0) {
                for (int i = 0; i < roomUser.getUser().getBadgeIconList().size(); i++) {
                    if (!TextUtils.isEmpty(roomUser.getUser().getBadgeIconList().get(i))) {
                        builder.addBadgeIcon(roomUser.getUser().getBadgeIconList().get(i));
                    }
                }
            }
        }
        return RmMessage.newBuilder()
                .setType(RmMessageType.CHAT)
                .setData(builder.build().toByteString());
    }

    /**
     * Second stage after a BcMessage parse: reads a BcLuckyWheelWinNotice, the input type of
     * toRmLuckyWheelWinNotice.
     */
    public static synchronized BcLuckyWheelWinNotice parseBcLuckyWheelWinNotice(BcMessage bcMessage) {
        BcLuckyWheelWinNotice notice = null;
        try {
            notice = BcLuckyWheelWinNotice.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return notice;
    }

    /**
     * Reads an NtGetRoomContributorListResponse from the command data; malformed bytes give null.
     */
    public static NtGetRoomContributorListResponse parseRoomContributorListResponse(NtCommand command) {
        try {
            return NtGetRoomContributorListResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtGetVoiceGroupMemberListResponse from the command data; malformed bytes give null.
     */
    public static NtGetVoiceGroupMemberListResponse parseVoiceGroupMemberListResponse(NtCommand command) {
        try {
            return NtGetVoiceGroupMemberListResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtCheckRoomTypeResponse from the command data; only protobuf parse failures become
     * null.
     */
    public static synchronized NtCheckRoomTypeResponse parseCheckRoomTypeResponse(NtCommand command) {
        NtCheckRoomTypeResponse response = null;
        try {
            response = NtCheckRoomTypeResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return response;
    }

    /**
     * Unwraps an RmMicEmojiMessage from a room message; bad bytes give null.
     */
    public static synchronized RmMicEmojiMessage parseMicEmojiMessage(RmMessage rmMessage) {
        RmMicEmojiMessage rmMicEmojiMessage = null;
        try {
            rmMicEmojiMessage = RmMicEmojiMessage.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return rmMicEmojiMessage;
    }

    /**
     * Reads an NtVoiceRoomUserNotice from the command data; not synchronized, and a null command
     * throws.
     */
    public static NtVoiceRoomUserNotice parseVoiceRoomUserNotice(NtCommand command) {
        try {
            return NtVoiceRoomUserNotice.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Counterpart of joinRoomChannel: reads roomChannelId and sends type "rm" with ready=false.
     * Neither exitRoom nor leaveAllRoomChannels calls it, so the not-ready state goes out only
     * when this is called.
     */
    public static synchronized void leaveRoomChannel2(int bcMode) {
        try {
            AbstractMessageLite broadcastState = NtBroadcastState.newBuilder()
                    .setChannelId(roomChannelId)
                    .setType("rm")
                    .setBroadcastMode(bcMode)
                    .setReady(false)
                    .build();

            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.B_SET_BROADCAST_STATE)
                            .setData(broadcastState.toByteString());

            DebugLog.logDebug("ChannelDebug", "Leave Room Channel : false ready");
            if (command != null) {
                MessageClient.Companion.get().sendMessage(
                        Base64.encodeToString(command.build().toByteArray(), Base64.DEFAULT),
                        success -> {
                            if (!success) {
                                RtmManager.get().sendClientMessage(command);
                            }
                        }
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Wraps an already built room message in SEND_IMAGE_CHAT and sends it as a client command; any
     * exception, such as a null builder, is swallowed without a log.
     */
    public static synchronized void sendImageChat(RmMessage.Builder builder) {
        try {
            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.SEND_IMAGE_CHAT)
                            .setData(builder.build().toByteString());
            RtmManager.get().sendClientMessage(command);
        } catch (Exception e) {
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcTreasureClearMessage, or null for malformed
     * data.
     */
    public static synchronized BcTreasureClearMessage parseBcTreasureClearMessage(BcMessage bcMessage) {
        BcTreasureClearMessage bcTreasureClearMessage = null;
        try {
            bcTreasureClearMessage = BcTreasureClearMessage.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcTreasureClearMessage;
    }

    /**
     * Unwraps an RmNewGiftMessage; only protobuf parse failures become null.
     */
    public static synchronized RmNewGiftMessage parseNewGiftMessage(RmMessage rmMessage) {
        RmNewGiftMessage giftMessage = null;
        try {
            giftMessage = RmNewGiftMessage.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return giftMessage;
    }

    /**
     * Unwraps an RmRoomUserUpdate; not synchronized, and bad bytes give null.
     */
    public static RmRoomUserUpdate parseRoomUserUpdate(RmMessage rmMessage) {
        RmRoomUserUpdate update = null;
        try {
            update = RmRoomUserUpdate.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return update;
    }

    /**
     * Applies operation to user uid's broadcaster state, with block copied into isBlock, under
     * UPDATE_ROOM_BROADCASTER; failures are swallowed without a log.
     */
    public static synchronized void updateRoomBroadcaster(String uid, NtVoiceRoomBroadcasterUpdateRequest.Operation operation, boolean block) {
        try {
            NtVoiceRoomBroadcasterUpdateRequest.Builder builder = NtVoiceRoomBroadcasterUpdateRequest.newBuilder();
            builder.setUid(uid);
            builder.setOperation(operation);
            builder.setIsBlock(block);
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.UPDATE_ROOM_BROADCASTER)
                            .setData(builder.build().toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the chat as a channel message through sendChannelMessage, whereas sendChat wraps a
     * message in a SEND_CHAT client command. Errors from building or sending are printed.
     */
    public static synchronized void sendChatMessage(Context context, String text, NtVoiceRoomUser user, List<String> mentionUids) {
        try {
            RmMessage.Builder message = buildChatMessage(context, text, user, mentionUids);
            if (message != null) {
                RtmManager.get().sendChannelMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fixed game id 18 and current room as the other room-game builders; returns null on any
     * exception, which closeRoomGame's catch absorbs.
     */
    public static synchronized NtCloseRoomGameRequest buildCloseRoomGameRequest() {
        try {
            return NtCloseRoomGameRequest.newBuilder()
                    .setGameId(18)
                    .setRoomId(AppStateManager.getInstance().getCurrentRoom().getId()).build();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Reads an NtNewNotice from the command data; malformed bytes give null.
     */
    public static NtNewNotice parseNewNotice(NtCommand command) {
        try {
            return NtNewNotice.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtDialog from the command data; malformed bytes give null.
     */
    public static NtDialog parseDialog(NtCommand command) {
        try {
            return NtDialog.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Locks (lock=true) or unlocks seat position with a single LOCK operation; lockAllPositions
     * sends LOCK_ALL without an index under the same UPDATE_ROOM_POSITION type.
     */
    public static synchronized void updateRoomPositionLock(boolean lock, int position) {
        try {
            AbstractMessageLite ntMsg = NtVoiceRoomPositionUpdateRequest.newBuilder()
                    .setIndex(position)
                    .addOperations(NtVoiceRoomPositionUpdateRequest.Operation.LOCK)
                    .setLock(lock).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.UPDATE_ROOM_POSITION)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes a ready room message into a SEND_CHAT client command; any failure, including a
     * null message, is swallowed.
     */
    public static synchronized void sendChat(RmMessage.Builder message) {
        try {
            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.SEND_CHAT)
                            .setData(message.build().toByteString());
            RtmManager.get().sendClientMessage(command);
        } catch (Exception e) {
        }
    }

    /**
     * Decodes a Base64 text command into an NtCommand: the ASCII bytes go through
     * Base64Util.decode, then NtCommand.parseFrom. Any failure, including a null string, returns
     * null.
     */
    public static synchronized NtCommand parseCommandFromString(String command) {
        NtCommand nativeCommand = null;
        try {
            byte[] commandBytes = Base64Util.decode(command.getBytes("ASCII"));
            nativeCommand = NtCommand.parseFrom(commandBytes);
        } catch (Exception e) {
            return null;
        }

        return nativeCommand;
    }

    /**
     * Reads an NtNoticeData from the command data; malformed bytes give null.
     */
    public static NtNoticeData parseNoticeData(NtCommand command) {
        try {
            return NtNoticeData.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Same parse as parseStringResponse and parseStringFromCommand: all three read NtString from
     * the command data and return null only for malformed bytes.
     */
    public static NtString parseNtString(NtCommand command) {
        try {
            return NtString.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Sends LOCK_ALL with the lock flag and no seat index, so the server gets no single position;
     * exceptions are printed.
     */
    public static synchronized void lockAllPositions(boolean lock) {
        try {
            AbstractMessageLite ntMsg = NtVoiceRoomPositionUpdateRequest.newBuilder()
                    .addOperations(NtVoiceRoomPositionUpdateRequest.Operation.LOCK_ALL)
                    .setLock(lock).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.UPDATE_ROOM_POSITION)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a gift through SEND_GIFT and then reports it with reportGiftToAi. An empty gift id
     * stops both before anything is sent, and a null ntGift throws since there is no try block.
     * comboSessionId is the same field that sendGiftComboEnded later sends.
     */
    public static void sendGift(NtGift ntGift, String receivedUid, String tab, boolean sendToMany, int tabId, String selectionId, String comboSessionId) {
        if (TextUtils.isEmpty(ntGift.getId())) {
            return;
        }

        AbstractMessageLite ntMsg = NtGiftGiveRequest.newBuilder()
                .setSendToMany(sendToMany)
                .setSelectionId(selectionId)
                .setTabId(tabId)
                .setTab(tab)
                .setGift(ntGift)
                .setReceivedUid(receivedUid)
                .setComboSessionId(comboSessionId)
                .build();

        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.SEND_GIFT).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }

        // The report runs right after the command is handed to RtmManager; the send's outcome is
        // not checked first.
        reportGiftToAi(ntGift, receivedUid);
    }

    /**
     * Parses raw bytes as an NtCommand; any exception, including a null array, gives null.
     */
    public synchronized static NtCommand parseCommandFromBytes(byte[] bytes) {
        NtCommand command = null;
        try {
            command = NtCommand.parseFrom(bytes);
        } catch (Exception e) {
            return null;
        }
        return command;
    }

    /**
     * Reads NtAttention from a command; parseAttentionMessage reads the same type from a room
     * message.
     */
    public synchronized static NtAttention parseAttention(NtCommand command) {
        NtAttention bcMessage = null;
        try {
            bcMessage = NtAttention.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcMessage;
    }

    /**
     * Reads an NtSetRoomAdminResponse from the command data; malformed bytes give null.
     */
    public static NtSetRoomAdminResponse parseSetRoomAdminResponse(NtCommand command) {
        try {
            return NtSetRoomAdminResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Sends ATTENTION with reason in Nani, recover in Ko and requestId in Gg of NtAttention;
     * exceptions are printed.
     */
    public synchronized static void sendAttention(String reason, int recover, String requestId) {
        try {
            AbstractMessageLite ntMsg = NtAttention.newBuilder().setNani(reason).setKo(recover).setGg(requestId).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.ATTENTION)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * buildHeartbeatCommand returns null after an internal failure, and the check skips the send
     * in that case.
     */
    public synchronized static void sendHeartbeat() {
        NtCommand.Builder ntCommand = buildHeartbeatCommand();
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Reads an NtConfig from the command data; malformed bytes give null.
     */
    public static NtConfig parseConfig(NtCommand command) {
        try {
            return NtConfig.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads NtAttention from a room message's data rather than a command's; only malformed bytes
     * become null.
     */
    public synchronized static NtAttention parseAttentionMessage(RmMessage rmMessage) {
        NtAttention bcMessage = null;
        try {
            bcMessage = NtAttention.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcMessage;
    }

    /**
     * Reads an NtSgpGuideStep, the same type finishSgpGuideStep sends; malformed bytes give null.
     */
    public static synchronized NtSgpGuideStep parseSgpGuideStep(NtCommand command) {
        NtSgpGuideStep step = null;
        try {
            step = NtSgpGuideStep.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return step;
    }

    /**
     * Sends a bare SHOW_LUCKY_RECHARGE command with no data; there is no try block.
     */
    public synchronized static void showLuckyRecharge() {
        NtCommand.Builder ntCommand =
                NtCommand.newBuilder()
                        .setType(NtCommandType.SHOW_LUCKY_RECHARGE);
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Same empty-id guard and AI report as sendGift, but under IM_SEND_GIFT and without a combo
     * session id.
     */
    public static void sendImGift(NtGift ntGift, String receivedUid, String tab, boolean sendToMany, int tabId, String selectionId) {
        if (TextUtils.isEmpty(ntGift.getId())) {
            return;
        }

        AbstractMessageLite ntMsg = NtGiftGiveRequest.newBuilder()
                .setSendToMany(sendToMany)
                .setSelectionId(selectionId)
                .setTabId(tabId)
                .setTab(tab)
                .setGift(ntGift)
                .setReceivedUid(receivedUid)
                .build();

        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.IM_SEND_GIFT).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
        reportGiftToAi(ntGift, receivedUid);
    }

    /**
     * Sends tab as itemId and joinSelf unchanged, with game id 18 and the current room's id;
     * returns null on any failure, which createRoomGame's catch absorbs.
     */
    public synchronized static NtCreateRoomGameRequest buildCreateRoomGameRequest(String tab, boolean joinSelf) {
        try {
            return NtCreateRoomGameRequest.newBuilder()
                    .setGameId(18)
                    .setRoomId(AppStateManager.getInstance().getCurrentRoom().getId())
                    .setItemId(tab)
                    .setJoinSelf(joinSelf)
                    .build();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Reads an NtGameBackgroundResponse from the command data; malformed bytes give null.
     */
    public static NtGameBackgroundResponse parseGameBackgroundResponse(NtCommand command) {
        try {
            return NtGameBackgroundResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtSpecialAttentionInvite from the command data; malformed bytes give null.
     */
    public static NtSpecialAttentionInvite parseSpecialAttentionInvite(NtCommand command) {
        try {
            return NtSpecialAttentionInvite.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Answers an invitation identified by inviteTicket, sending the chosen action and the
     * inviter's name under INVITE_TO_POSITION_REPLY; exceptions are printed.
     */
    public synchronized static void replyInviteToPosition(NtInviteToPositionReply.Action action, String inviteTicket, String fromUserName) {
        try {
            AbstractMessageLite ntMsg = NtInviteToPositionReply.newBuilder()
                    .setAction(action)
                    .setFromUserName(fromUserName)
                    .setInviteTicket(inviteTicket)
                    .build();

            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.INVITE_TO_POSITION_REPLY).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the PHOTO message through sendChannelImageMessage, a separate RtmManager call from the
     * sendChannelMessage used for text chat.
     */
    public static synchronized void sendChannelImage(Context context, String requestId, String imageUrl, NtVoiceRoomUser roomUser) {
        try {
            RmMessage.Builder message = buildPhotoMessage(context, requestId, imageUrl, roomUser);
            if (message != null) {
                RtmManager.get().sendChannelImageMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an NtGuideEnterRoomNotice from the command data; only malformed bytes become null.
     */
    public synchronized static NtGuideEnterRoomNotice parseGuideEnterRoomNotice(NtCommand command) {
        NtGuideEnterRoomNotice bcMessage = null;
        try {
            bcMessage = NtGuideEnterRoomNotice.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcMessage;
    }

    /**
     * Reads an NtGlobalAttention from the command data; only malformed bytes become null.
     */
    public synchronized static NtGlobalAttention parseGlobalAttention(NtCommand command) {
        NtGlobalAttention ret = null;
        try {
            ret = NtGlobalAttention.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Reads an NtSpecialAttentionV2Invite from the command data; malformed bytes give null.
     */
    public static NtSpecialAttentionV2Invite parseSpecialAttentionV2Invite(NtCommand command) {
        try {
            return NtSpecialAttentionV2Invite.parseFrom(command.getData());

        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Answers a take-lock-position application identified by applyTicket with
     * NtReplyTakeLockPositionReply, the type parseReplyTakeLockPositionReply reads; exceptions are
     * printed.
     */
    public static void replyTakeLockPosition(NtReplyTakeLockPositionReply.Action action, String applyTicket, String fromUserName) {
        try {
            AbstractMessageLite ntMsg = NtReplyTakeLockPositionReply.newBuilder()
                    .setAction(action)
                    .setFromUserName(fromUserName)
                    .setApplyTicket(applyTicket)
                    .build();
            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.REPLY_TAKE_LOCK_POSITION).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends KEEP_ROOM with the room id rid; exceptions are printed and nothing is sent.
     */
    public synchronized static void keepRoom(String rid) {
        try {
            AbstractMessageLite ntMsg = NtKeepRoomRequest.newBuilder().setRoomId(rid).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.KEEP_ROOM)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an NtEntranceUpdate from the command data; malformed bytes give null.
     */
    public static NtEntranceUpdate parseEntranceUpdate(NtCommand command) {
        try {
            return NtEntranceUpdate.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtKcReport from the command data; only malformed bytes become null.
     */
    public static synchronized NtKcReport parseKcReport(NtCommand command) {
        NtKcReport ret = null;
        try {
            ret = NtKcReport.parseFrom(command.getData());

        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Same fixed game id 18 and current room as the other room-game builders; a failure returns
     * null, which startRoomGame's catch absorbs.
     */
    public synchronized static NtStartRoomGameRequest buildStartRoomGameRequest() {
        try {
            return NtStartRoomGameRequest.newBuilder()
                    .setGameId(18)
                    .setRoomId(AppStateManager.getInstance().getCurrentRoom().getId()).build();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Sends a REPORT carrying the device id from AppUtils in D, key in K and s in S. There is no
     * try block, so failures reach the caller.
     */
    public static void reportClient(String key, String s) {
        AbstractMessageLite ntMsg = NtClientReport.newBuilder()
                .setD(AppUtils.getDeviceId(LiveVoiceApplication.getAppContext()))
                .setK(key)
                .setS(s)
                .build();

        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.REPORT).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Sends SEND_MIC_EMOJI with the emoji name and the user id from AppUtils.getFunId; exceptions
     * are printed.
     */
    public static synchronized void sendMicEmoji(String emojiName) {
        try {
            AbstractMessageLite ntMsg = NtMicEmojiRequest.newBuilder()
                    .setEmojiName(emojiName)
                    .setUserId(AppUtils.getFunId(LiveVoiceApplication.getAppContext()))
                    .build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.SEND_MIC_EMOJI)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an NtExtGameInfoResponse from the command data; malformed bytes give null.
     */
    public static NtExtGameInfoResponse parseExtGameInfoResponse(NtCommand command) {
        try {
            return NtExtGameInfoResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtSpecialAttentionNewUser from the command data; malformed bytes give null.
     */
    public static NtSpecialAttentionNewUser parseSpecialAttentionNewUser(NtCommand command) {
        try {
            return NtSpecialAttentionNewUser.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtSomeStateChanged from the command data; malformed bytes give null.
     */
    public static NtSomeStateChanged parseSomeStateChanged(NtCommand command) {
        try {
            return NtSomeStateChanged.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Builds and submits one AI usage record for a gift: the session id is the RTM token,
     * playPostFromListType is looked up from that token, postUid is the receiver and uid is the
     * current room user's funUid. The record has event type 101 and one list entry under key "101"
     * holding the room id and gift id. A failure in the outer block, such as a null room user,
     * drops the report after printing the trace.
     */
    public static synchronized void reportGiftToAi(NtGift giftOut, String postUid) {
        try {
            AIDataHelper ai = new AIDataHelper();
            ai.data.playPostFromListType = ai.getPlayListBySessionId(RoomSessionManager.getInstance().getRtmToken());
            ai.data.sessionId = RoomSessionManager.getInstance().getRtmToken();
            RoomInfo roomInfo = RoomSessionManager.getInstance().getRoomInfo();
            ai.data.postUid = postUid;
            ai.data.uid = RoomSessionManager.getInstance().getRoomUser().getUser().getFunUid();
            // postId is optional: a room id that is not a decimal long, such as "r12", leaves it
            // unset and the report still goes out.
            try {
                ai.data.postId = Long.parseLong(roomInfo.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null roomInfo is also caught by the inner catch above, but then this put throws
            // and the outer catch drops the whole report.
            HashMap<String, String> giftEntry = new HashMap<>();
            giftEntry.put("roomId", roomInfo.getId());
            giftEntry.put("giftId", giftOut.getId());
            List entries = new ArrayList<>();
            entries.add(giftEntry);
            ai.data.eventType = 101;
            ai.clearExtractMap();
            ai.setList("101", entries);
            UsageApiImpl.get().aiReport(LiveVoiceApplication.getAppContext(), ai.getJsonStr());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends ROOM_SHOWN with the room id and requestId as responseCs; exceptions are printed.
     */
    public synchronized static void sendRoomShown(String rid, String requestId) {
        try {
            AbstractMessageLite ntMsg = NtRoomShown.newBuilder().setRoomId(rid).setResponseCs(requestId).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.ROOM_SHOWN)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a bare AUTO_TAKE_POSITION with no data, so no seat index is given; there is no try
     * block.
     */
    public synchronized static void autoTakePosition() {
        NtCommand.Builder ntCommand =
                NtCommand.newBuilder()
                        .setType(NtCommandType.AUTO_TAKE_POSITION);
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Reads an NtExtGameResponse from the command data; malformed bytes give null.
     */
    public static NtExtGameResponse parseExtGameResponse(NtCommand command) {
        try {
            return NtExtGameResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtSpecialAttentionUser from the command data; malformed bytes give null.
     */
    public static NtSpecialAttentionUser parseSpecialAttentionUser(NtCommand command) {
        try {
            return NtSpecialAttentionUser.parseFrom(command.getData());

        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtReplyTakeLockPositionReply from the command data; malformed bytes give null.
     */
    public static NtReplyTakeLockPositionReply parseReplyTakeLockPositionReply(NtCommand command) {
        try {
            return NtReplyTakeLockPositionReply.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Sends a bare GET_ROOM_ADMIN_LIST with no data or cs; there is no try block.
     */
    public static void requestRoomAdminList() {
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GET_ROOM_ADMIN_LIST);
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Sends FINISH_SGP_GUIDE_STEP with the finished step number; exceptions are printed.
     */
    public static synchronized void finishSgpGuideStep(int step) {
        try {
            AbstractMessageLite ntMsg = NtSgpGuideStep.newBuilder()
                    .setStep(step)
                    .build();
            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.FINISH_SGP_GUIDE_STEP).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends UPDATE_ROOM_USER with the target uid and operation; no try block, so a null uid throws
     * to the caller.
     */
    public synchronized static void updateRoomUser(String uid, NtVoiceRoomUserUpdateRequest.Operation operation) {
        AbstractMessageLite ntMsg = NtVoiceRoomUserUpdateRequest.newBuilder()
                .setUid(uid)
                .setOperation(operation)
                .build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.UPDATE_ROOM_USER).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Identical to parseNtString: reads NtString from the command data.
     */
    public static NtString parseStringResponse(NtCommand command) {
        try {
            return NtString.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtTrackerChat from the command data; malformed bytes give null.
     */
    public static NtTrackerChat parseTrackerChat(NtCommand command) {
        try {
            return NtTrackerChat.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtApplyTakeLockPositionRequest, the same type applyTakeLockPosition sends;
     * malformed bytes give null.
     */
    public static NtApplyTakeLockPositionRequest parseApplyTakeLockPositionRequest(NtCommand command) {
        try {
            return NtApplyTakeLockPositionRequest.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Sends the room id and game id under AGORA_GAME_REQUEST; exceptions are printed and nothing
     * is sent.
     */
    public static synchronized void sendAgoraGameRequest(String roomId, int gameId) {
        try {
            AbstractMessageLite ntMsg = NtAgoraGameRequest.newBuilder().setGameId(gameId).setRoomId(roomId).build();
            NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.AGORA_GAME_REQUEST).setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves the voice channel and the room channel and clears the pinned flag and room info,
     * without sending EXIT_ROOM and without leaving the global or game channels as exitRoom does.
     * openLiveRoom and openRoomActivity call it before switching to a different room.
     */
    public static void leaveAllRoomChannels() {
        VoiceEngine.Companion.get().leaveChannel();
        RtmManager.get().leaveRoomChannel();
        RoomSessionManager.getInstance().setPinned(false);
        RoomSessionManager.getInstance().setRoomInfo(null);
    }

    /**
     * Copies nine fields of a broadcast lucky-wheel notice into the room-message form. A null
     * notice, or a null value reaching a setter, throws inside the try and null is returned.
     */
    public synchronized static RmLuckyWheelWinNotice toRmLuckyWheelWinNotice(BcLuckyWheelWinNotice notice) {
        RmLuckyWheelWinNotice rmLuckyWheelWinNotice = null;
        try {
            rmLuckyWheelWinNotice = RmLuckyWheelWinNotice.newBuilder()
                    .setScope(notice.getScope())
                    .setAction(notice.getAction())
                    .setFromUser(notice.getFromUser())
                    .setId(notice.getId())
                    .setMoney(notice.getMoney())
                    .setRewardName(notice.getRewardName())
                    .setActionText(notice.getActionText())
                    .setCount(notice.getCount())
                    .setTotalMoney(notice.getTotalMoney())
                    .build();
        } catch (Exception e) {
        }
        return rmLuckyWheelWinNotice;
    }

    /**
     * Reads an NtFollowUserTips from the command data; only malformed bytes become null.
     */
    public synchronized static NtFollowUserTips parseFollowUserTips(NtCommand command) {
        NtFollowUserTips ret = null;
        try {
            ret = NtFollowUserTips.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Reads an NtWebAndroidChannel from the command data; parseWebAndroidChannelRm reads the
     * room-message counterpart.
     */
    public static NtWebAndroidChannel parseWebAndroidChannel(NtCommand ntCommand) {
        NtWebAndroidChannel channel = null;
        try {
            channel = NtWebAndroidChannel.parseFrom(ntCommand.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return channel;
    }

    /**
     * Reads an NtGuideTakenPositionNotice from a command; parseGuideTakenPositionNoticeRm reads
     * the room-message counterpart.
     */
    public static synchronized NtGuideTakenPositionNotice parseGuideTakenPositionNotice(NtCommand command) {
        NtGuideTakenPositionNotice bcMessage = null;
        try {
            bcMessage = NtGuideTakenPositionNotice.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcMessage;
    }

    /**
     * Sends a bare GET_ROOM_BADGET_INFO with no data; there is no try block.
     */
    public static void requestRoomBadgeInfo() {
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GET_ROOM_BADGET_INFO);
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Asks for the audio permission and, once granted and the voice engine allows the mic, sends
     * TAKEN_POSITION with the seat index as decimal text, so index 3 becomes data "3". Whether the
     * permission was already held is sampled before the request starts. The subscription may
     * deliver after this method returns, so the class lock taken by synchronized covers only
     * setting up the request, not the callbacks.
     */
    public static synchronized void requestRecordPermissionAndTakePosition(FragmentActivity activity, int positionIndex) {
        try {
            PermissionRequest request = new PermissionRequest(activity);

            String[] permissions = {"android.permission.RECORD_AUDIO"};
            boolean hasPermission = hasRecordPermission(LiveVoiceApplication.getAppContext(), "android.permission.RECORD_AUDIO");

            request.request(permissions).subscribe(granted -> {
                if (granted) {
                    // A granted permission is not enough: when getCanOnMic is false the user sees
                    // micUnavailable and neither the Allow report nor the seat command is sent.
                    if (!VoiceEngine.Companion.get().getCanOnMic()) {
                        Toast.makeText(LiveVoiceApplication.getAppContext(), ResourceIds.micUnavailable, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Restart audio when the permission was granted only just now.
                    if (!hasPermission) {
                        VoiceEngine.Companion.get().disableAudio();
                        VoiceEngine.Companion.get().enableAudio();
                    }
                    // The Allow report is made before the seat command is built and sent.
                    UsageApiImpl.get().report(activity, "event_enter_room_permission_click", "Allow", true);
                    ByteString data = ByteString.copyFromUtf8("" + positionIndex);
                    NtCommand.Builder builder = NtCommand.newBuilder()
                            .setType(NtCommandType.TAKEN_POSITION)
                            .setData(data);
                    if (builder != null) {
                        RtmManager.get().sendClientMessage(builder);
                    }
                } else {
                    // A denial reports Not_Allow and shows micPermissionDenied.
                    UsageApiImpl.get().report(activity, "event_enter_room_permission_click", "Not_Allow", true);
                    ToastUtils.showShortToast(activity, activity.getString(ResourceIds.micPermissionDenied));
                }
            }, throwable -> {
                // An error from the request shows the same toast as a denial but makes no report.
                ToastUtils.showShortToast(activity, activity.getString(ResourceIds.micPermissionDenied));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a compact chat payload with only nine fields; unlike buildChatMessage it copies no
     * VIP levels, titles, badges or mentions. A null roomUser throws inside the try and the method
     * returns null.
     */
    public static synchronized RmChatMessage buildRmChatMessage(NtVoiceRoomUser roomUser, String text) {
        RmChatMessage rmChatMessage = null;
        try {
            rmChatMessage = RmChatMessage.newBuilder()
                    .setMessage(text)
                    .setUid(roomUser.getUser().getUid())
                    .setUserName(roomUser.getUser().getName())
                    .setAvatar(roomUser.getUser().getAvatar())
                    .setLimits(roomUser.getUser().getLimits())
                    .setLevel(roomUser.getUser().getLevel())
                    .setFamily(roomUser.getUser().getFamily())
                    .setNewTracker(roomUser.getUser().getNewTracker())
                    .setGroupLevel(roomUser.getGroupMemberLevel())
                    .build();
        } catch (Exception e) {
        }

        return rmChatMessage;
    }

    /**
     * Reads an NtUserFrameAdminChat from the command data; malformed bytes give null.
     */
    public static NtUserFrameAdminChat parseUserFrameAdminChat(NtCommand command) {
        try {
            return NtUserFrameAdminChat.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtFloatingWindow from the command data; only malformed bytes become null.
     */
    public synchronized static NtFloatingWindow parseFloatingWindow(NtCommand command) {
        NtFloatingWindow ret = null;
        try {
            ret = NtFloatingWindow.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Reads an NtGameBetResponse from the command data; only malformed bytes become null.
     */
    public synchronized static NtGameBetResponse parseGameBetResponse(NtCommand command) {
        NtGameBetResponse bcMessage = null;
        try {
            bcMessage = NtGameBetResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcMessage;
    }

    /**
     * Echoes a received broadcaster notice back under NOTICE_ROOM_BROADCASTER with finish set to
     * true, keeping its Noctice text, reason and ticket. No try block, so a null notice throws.
     */
    public static void noticeRoomBroadcaster(NtVoiceRoomBroadcasterNotice originalMessage) {
        AbstractMessageLite ntMsg = NtVoiceRoomBroadcasterNotice.newBuilder()
                .setNoctice(originalMessage.getNoctice())
                .setReason(originalMessage.getReason())
                .setFinish(true)
                .setTicket(originalMessage.getTicket())
                .build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.NOTICE_ROOM_BROADCASTER).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Asks PackageManager whether the given permission is granted to the package name passed to
     * checkPermission; the context serves only to reach PackageManager.
     */
    private static boolean hasRecordPermission(Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        boolean isGranted = PackageManager.PERMISSION_GRANTED == pm.checkPermission(permission, "com.prilelor.mamu.lite");
        return isGranted;
    }

    /**
     * Sends GROUP_EXIT for groupId; no try block, so a null id throws to the caller.
     */
    public static void exitVoiceGroup(String groupId) {
        AbstractMessageLite ntMsg = NtVoiceGroupExitRequest.newBuilder().setGroupId(groupId).build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GROUP_EXIT).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Copies eight fields of a broadcast game-win notice, Malacca included, into the room-message
     * form; any exception makes it return null.
     */
    public static synchronized RmGameWinNotice toRmGameWinNotice(BcGameWinNotice notice) {
        RmGameWinNotice rmGameWinNotice = null;
        try {
            rmGameWinNotice = RmGameWinNotice.newBuilder()
                    .setScope(notice.getScope())
                    .setAction(notice.getAction())
                    .setFromUser(notice.getFromUser())
                    .setId(notice.getId())
                    .setGameId(notice.getGameId())
                    .setMessage(notice.getMessage())
                    .setMalacca(notice.getMalacca())
                    .setActionText(notice.getActionText())
                    .build();
        } catch (Exception e) {
        }
        return rmGameWinNotice;
    }

    /**
     * Reads an NtUserFrameBottomTips from the command data; malformed bytes give null.
     */
    public static NtUserFrameBottomTips parseUserFrameBottomTips(NtCommand command) {
        try {
            return NtUserFrameBottomTips.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtShareMomentWindow from the command data; only malformed bytes become null.
     */
    public synchronized static NtShareMomentWindow parseShareMomentWindow(NtCommand command) {
        NtShareMomentWindow ret = null;
        try {
            ret = NtShareMomentWindow.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Reads an NtGameResult from the command data; only malformed bytes become null.
     */
    public synchronized static NtGameResult parseGameResult(NtCommand command) {
        NtGameResult bcMessage = null;
        try {
            bcMessage = NtGameResult.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcMessage;
    }

    /**
     * Wraps buildCloseRoomGameRequest in ROOM_GAME_CLOSE; a null from that builder throws on
     * toByteString, the catch prints it and nothing is sent.
     */
    public synchronized static void closeRoomGame() {
        try {
            NtCommand.Builder command = NtCommand.newBuilder().setType(NtCommandType.ROOM_GAME_CLOSE).setData(buildCloseRoomGameRequest().toByteString());
            if (command != null)
                RtmManager.get().sendClientMessage(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends GROUP_MEMBER_UPDATE applying action to member toUid; there is no try block.
     */
    public static void updateVoiceGroupMember(String toUid, NtVoiceGroupMemberUpdateRequest.Action action) {
        AbstractMessageLite ntMsg = NtVoiceGroupMemberUpdateRequest.newBuilder()
                .setToUid(toUid)
                .setAction(action)
                .build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GROUP_MEMBER_UPDATE).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Wraps already serialized content in a finished RmMessage of the given type; a null type or
     * content makes a setter throw, and null is returned.
     */
    public static synchronized RmMessage buildRmMessage(RmMessageType type, ByteString content) {
        RmMessage message = null;
        try {
            message = RmMessage.newBuilder().setType(type).setData(content).build();
        } catch (Exception e) {
        }
        return message;
    }

    /**
     * Reads an NtGameInRoomResponse from the command data; malformed bytes give null.
     */
    public static NtGameInRoomResponse parseGameInRoomResponse(NtCommand command) {
        try {
            return NtGameInRoomResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmPkGameInfoUpdate from a room message; bad bytes give null.
     */
    public synchronized static RmPkGameInfoUpdate parsePkGameInfoUpdate(RmMessage message) {
        RmPkGameInfoUpdate rmPkGameInfoUpdate = null;
        try {
            rmPkGameInfoUpdate = RmPkGameInfoUpdate.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return rmPkGameInfoUpdate;
    }

    /**
     * Unwraps an RmTreasureExprUpdate; not synchronized, and bad bytes give null.
     */
    public static RmTreasureExprUpdate parseTreasureExprUpdate(RmMessage rmMessage) {
        RmTreasureExprUpdate update = null;
        try {
            update = RmTreasureExprUpdate.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return update;
    }

    /**
     * Wraps buildCreateRoomGameRequest(tab, joinSelf) in ROOM_GAME_CREATE; a null from that
     * builder throws on toByteString, the catch prints it and nothing is sent.
     */
    public static synchronized void createRoomGame(String tab, boolean joinSelf) {
        try {
            NtCommand.Builder command = NtCommand.newBuilder().setType(NtCommandType.ROOM_GAME_CREATE).setData(buildCreateRoomGameRequest(tab, joinSelf).toByteString());
            if (command != null) {
                RtmManager.get().sendClientMessage(command);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the reward icon, room id and user of a BcTreasureMessage into an RmTreasureMessage;
     * any exception gives null, and unlike the other converters it is not synchronized.
     */
    public static RmTreasureMessage toRmTreasureMessage(BcTreasureMessage message) {
        RmTreasureMessage result = null;
        try {
            result = RmTreasureMessage.newBuilder()
                    .setRewardIcon(message.getRewardIcon())
                    .setRoomId(message.getRoomId())
                    .setUser(message.getUser())
                    .build();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Reads an NtGameInRoomState from the command data; malformed bytes give null.
     */
    public static NtGameInRoomState parseGameInRoomState(NtCommand command) {
        try {
            return NtGameInRoomState.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtPkInfoResponse, the reply type for requestPkInfo's command; malformed bytes give
     * null.
     */
    public static NtPkInfoResponse parsePkInfoResponse(NtCommand command) {
        try {
            return NtPkInfoResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads a BcTreasureMessage from a room message's data, the input type of toRmTreasureMessage;
     * only malformed bytes become null.
     */
    public synchronized static BcTreasureMessage parseBcTreasureMessage(RmMessage rmMessage) {
        BcTreasureMessage bcTreasureMessage = null;
        try {
            bcTreasureMessage = BcTreasureMessage.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcTreasureMessage;
    }

    /**
     * Sends GET_FOLLOW_STATE with uid as raw UTF-8 data; sendCommandWithCs puts a uid in cs
     * instead.
     */
    public static void requestFollowState(String uid) {
        NtCommand.Builder builder = NtCommand.newBuilder();
        ByteString data = ByteString.copyFromUtf8(uid);
        builder.setType(NtCommandType.GET_FOLLOW_STATE);
        builder.setData(data);
        RtmManager.get().sendClientMessage(builder);
    }

    /**
     * Reads an NtGameJoinResponse from the command data; only malformed bytes become null.
     */
    public static synchronized NtGameJoinResponse parseGameJoinResponse(NtCommand command) {
        NtGameJoinResponse response = null;
        try {
            response = NtGameJoinResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return response;
    }

    /**
     * Reads an NtInvitePk from the command data; malformed bytes give null.
     */
    public static NtInvitePk parseInvitePk(NtCommand command) {
        try {
            return NtInvitePk.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmTreasureReward; not synchronized, and bad bytes give null.
     */
    public static RmTreasureReward parseTreasureReward(RmMessage rmMessage) {
        RmTreasureReward reward = null;
        try {
            reward = RmTreasureReward.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return reward;
    }

    /**
     * DebugLog.isQuickClick rejects rapid repeats before anything is built, so a second tap inside
     * its window sends nothing. uid comes from AppUtils.getFunId and the room id from
     * AppStateManager's current room; a null current room throws inside the try and nothing is
     * sent.
     */
    public static void sendGameInRoom(int gameId, int type) {
        if (DebugLog.isQuickClick()) {
            return;
        }

        try {
            AbstractMessageLite ntMsg = NtGameInRoomRequest.newBuilder().setUid(AppUtils.getFunId(LiveVoiceApplication.getAppContext()))
                    .setRoomId(AppStateManager.getInstance().getCurrentRoom().getId()).setGameId(gameId).setType(type).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.GAME_IN_ROOM)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * count is written into the request's type field, and the reward strings, combo session id and
     * receiver are passed through unchanged under GIFT_COMBO_ENDED; exceptions are printed.
     */
    public static synchronized void sendGiftComboEnded(int count, String comboRewardBonus, String comboRewardDiamonds, String comboSessionId, String receivedUid) {
        try {
            AbstractMessageLite ntMsg = NtGiftComboEndedRequest.newBuilder()
                    .setType(count)
                    .setComboRewardBonus(comboRewardBonus)
                    .setComboRewardDiamonds(comboRewardDiamonds)
                    .setComboSessionId(comboSessionId)
                    .setReceivedUid(receivedUid)
                    .build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.GIFT_COMBO_ENDED)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an NtGameMatchResponse from the command data; only malformed bytes become null.
     */
    public synchronized static NtGameMatchResponse parseGameMatchResponse(NtCommand command) {
        NtGameMatchResponse ret = null;
        try {
            ret = NtGameMatchResponse.parseFrom(command.getData());

        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Unwraps an RmPkStateChange from a room message; bad bytes give null.
     */
    public synchronized static RmPkStateChange parsePkStateChange(RmMessage message) {
        RmPkStateChange ret = null;
        try {
            ret = RmPkStateChange.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Reads an NtTreasuresResponse from the command data; malformed bytes give null.
     */
    public static NtTreasuresResponse parseTreasuresResponse(NtCommand command) {
        try {
            return NtTreasuresResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Does nothing when RoomSessionManager holds no room info; otherwise asks for gameId's info in
     * that room under COMMON_GAME_INFO. There is no try block, so errors while sending reach the
     * caller.
     */
    public static void requestCommonGameInfo(int gameId) {
        if (RoomSessionManager.getInstance().getRoomInfo() == null) {
            return;
        }
        AbstractMessageLite ntGame = NtExtGameInfoRequest.newBuilder()
                .setGameId(gameId)
                .setRoomId(RoomSessionManager.getInstance().getRoomInfo().getId())
                .build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.COMMON_GAME_INFO).setData(ntGame.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Opens a room through openRoom with showSquare "false" and no login texts; gap ends up as the
     * gamePassword extra or as LiveSquareFragment.roomPassword.
     */
    public static void openRoomWithoutSquare(Context context, String roomId, String gap, String from) {
        openRoom(context, roomId, gap, from, "false");
    }

    /**
     * Reads an NtGameOpenTaskNotice from the command data; only malformed bytes become null.
     */
    public static synchronized NtGameOpenTaskNotice parseGameOpenTaskNotice(NtCommand command) {
        NtGameOpenTaskNotice result = null;
        try {
            result = NtGameOpenTaskNotice.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return result;
    }

    /**
     * Reads an NtPreloadRes from the command data; only malformed bytes become null.
     */
    public static synchronized NtPreloadRes parsePreloadRes(NtCommand command) {
        NtPreloadRes resMessage = null;
        try {
            resMessage = NtPreloadRes.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e1) {
            return null;
        }
        return resMessage;
    }

    /**
     * Reads an NtTreasuresStatusResponse from the command data; only malformed bytes become null.
     */
    public synchronized static NtTreasuresStatusResponse parseTreasuresStatusResponse(NtCommand command) {
        NtTreasuresStatusResponse ret = null;
        try {
            ret = NtTreasuresStatusResponse.parseFrom(command.getData());

        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Sends GAME_MATCH with mode as the request's type and from as its from;
     * requestGameMatchWithFee fills mode and fee as well.
     */
    public static void requestGameMatch(int gameId, int mode, String from) {
        AbstractMessageLite data = NtGameMatchRequest.newBuilder()
                .setFrom(from)
                .setGameId(gameId)
                .setType(mode)
                .build();
        NtCommand.Builder command = NtCommand.newBuilder()
                .setType(NtCommandType.GAME_MATCH)
                .setData(data.toByteString());

        if (command != null) {
            RtmManager.get().sendClientMessage(command);
        }
    }

    /**
     * Passes null login texts to openLiveRoom, so a login screen started from here gets no
     * login_text or login_header values.
     */
    public static void openRoom(Context context, String roomId, String gap, String from, String showSquare) {
        openLiveRoom(context, roomId, gap, from, null, null, showSquare);
    }

    /**
     * Unwraps an RmRoomCinemaFilmState; not synchronized, and bad bytes give null.
     */
    public static RmRoomCinemaFilmState parseCinemaFilmState(RmMessage message) {
        try {
            return RmRoomCinemaFilmState.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmGameResponse from a room message; bad bytes give null.
     */
    public synchronized static RmGameResponse parseGameResponse(RmMessage message) {
        RmGameResponse ret = null;
        try {
            ret = RmGameResponse.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Reads an NtProductUpdateMessage from the command data; malformed bytes give null.
     */
    public static NtProductUpdateMessage parseProductUpdate(NtCommand command) {
        try {
            return NtProductUpdateMessage.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtVoiceRoomBroadcasterUpdateResponse, the reply type for updateRoomBroadcaster's
     * command; only malformed bytes become null.
     */
    public synchronized static NtVoiceRoomBroadcasterUpdateResponse parseBroadcasterUpdateResponse(NtCommand command) {
        NtVoiceRoomBroadcasterUpdateResponse response = null;
        try {
            response = NtVoiceRoomBroadcasterUpdateResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return response;
    }

    /**
     * Sends GAME_MATCH with matchType as type, duration as mode, channelId as from and the fee
     * text; no try block.
     */
    public static void requestGameMatchWithFee(int gameId, int matchType, String channelId, int duration, String fee) {
        AbstractMessageLite data = NtGameMatchRequest.newBuilder()
                .setFrom(channelId)
                .setGameId(gameId)
                .setType(matchType)
                .setMode(duration)
                .setFee(fee)
                .build();
        NtCommand.Builder command = NtCommand.newBuilder()
                .setType(NtCommandType.GAME_MATCH)
                .setData(data.toByteString());

        if (command != null) {
            RtmManager.get().sendClientMessage(command);
        }
    }

    /**
     * Opens roomId, first tearing down a different active room. The repeat-click guard returns
     * before any side effect. The teardown runs only when room info exists, roomId is non-empty
     * and differs from the current id: in room "A", opening "B" leaves and posts an EventMessage
     * of type 12, while opening "A" or an empty id keeps the room.
     */
    public static void openLiveRoom(Context context, String roomId, String gap, String from, String textLogin, String headLine, String showSquare) {
        if (DebugLog.isRepeatClick())
            return;
        if (RoomSessionManager.getInstance().getRoomInfo() != null && !TextUtils.isEmpty(roomId) && !roomId.equals(RoomSessionManager.getInstance().getRoomInfo().getId())) {
            leaveAllRoomChannels();
            EventBus.getEventBus().sendEvent(EventMessage.ofType(12L));
        }
        // The login screen is used only when the user is neither logged in nor enabled. In that
        // case the room id and gap are parked in LiveSquareFragment rather than in the intent, so
        // whatever runs after login must read them from there.
        if (!AppUtils.isLogined(context) && !AppUtils.isEnabled()) {
            LiveSquareFragment.roomId = roomId;
            LiveSquareFragment.roomPassword = gap;
            Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
            intent.putExtra("from", "live_" + from);
            intent.putExtra("login_text", textLogin);
            intent.putExtra("login_header", headLine);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // textLogin and headLine go only into the login intent; this branch passes the room id
            // as "room" and showSquare as a String under "openLiveSquare".
            Intent intent = new Intent(context, LiveVoiceRoomActivity.class);
            intent.putExtra("room", roomId);
            intent.putExtra("from", from);
            // The same gap value is passed as "gamePassword" here and as LiveSquareFragment.roomPassword
            // in the login branch.
            intent.putExtra("gamePassword", gap);
            intent.putExtra("openLiveSquare", showSquare);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Opens a multi-player wheel room (WheelLiveRoomActivity) of a game room list: the voice room,
     * the game room in it and its password. A user who is not logged in goes to the login screen
     * with the room kept in LiveSquareFragment, as openRoomActivity does.
     */
    public static void enterWheelRoom(Context context, String roomId, String gameRoomId, String password, String from) {
        // A null context or an empty room id returns before anything else, including the login
        // branch.
        if (context == null || TextUtils.isEmpty(roomId))
            return;
        // This login branch runs without the repeat-click guard and without the room teardown that
        // openLiveRoom performs first.
        if (!AppUtils.isLogined(context) && !AppUtils.isEnabled()) {
            LiveSquareFragment.roomId = roomId;
            LiveSquareFragment.roomPassword = password;
            Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
            intent.putExtra("from", "live_" + from);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // Named by class, so that this sender does not need the wheel room to compile. Where the
        // app has no wheel room screen, the game room's voice room opens; its wheel is a dialog there.
        Intent intent = new Intent().setClassName(context, "com.prilelor.livevoice.ui.activity.WheelLiveRoomActivity");
        // resolveActivity returns null when no installed activity matches the class name; the
        // fallback passes on only roomId and from, so gameRoomId and password are dropped.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            openRoomDefault(context, roomId, from);
            return;
        }
        // This path does not leave the current room before starting the activity, unlike
        // openLiveRoom and openRoomActivity.
        intent.putExtra("room", roomId);
        intent.putExtra("gameRoomId", gameRoomId);
        intent.putExtra("gamePassword", password);
        intent.putExtra("from", from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Unwraps an RmGiftMessage from a room message; only protobuf parse failures become null.
     */
    public synchronized static RmGiftMessage parseRmGiftMessage(RmMessage bcMessage) {
        RmGiftMessage bcGiftMessage = null;
        try {
            bcGiftMessage = RmGiftMessage.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcGiftMessage;
    }

    /**
     * Reads an NtBottomRechargeDialogParams from the command data; malformed bytes give null.
     */
    public static NtBottomRechargeDialogParams parseBottomRechargeDialogParams(NtCommand command) {
        try {
            return NtBottomRechargeDialogParams.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtUpdateSvipUserMessage from the command data; only malformed bytes become null.
     */
    public synchronized static NtUpdateSvipUserMessage parseUpdateSvipUser(NtCommand command) {
        NtUpdateSvipUserMessage message = null;
        try {
            message = NtUpdateSvipUserMessage.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return message;
    }

    /**
     * Sends a text payload in NtExtGameRequest's data field under COMMON_GAME_REQUEST;
     * requestCommonGameBytes uses the same command type with the buffer field instead.
     */
    public static void requestCommonGameMsg(String paramData) {
        DebugLog.logDebug("GameDebug", "Request Game Msg By String");
        AbstractMessageLite data = NtExtGameRequest.newBuilder()
                .setData(paramData)
                .build();
        NtCommand.Builder command = NtCommand.newBuilder()
                .setType(NtCommandType.COMMON_GAME_REQUEST)
                .setData(data.toByteString());

        if (command != null) {
            RtmManager.get().sendClientMessage(command);
        }
    }

    /**
     * Routes through openRoomFromSource with showSquare "false", so the room opens without the
     * live square and without any login texts.
     */
    public static void openRoomDefault(Context context, String roomId, String from) {
        openRoomFromSource(context, roomId, from, "false");
    }

    /**
     * Reads an NtUpdateVipUserMessage from the command data; only malformed bytes become null.
     */
    public synchronized static NtUpdateVipUserMessage parseUpdateVipUser(NtCommand command) {
        NtUpdateVipUserMessage message = null;
        try {
            message = NtUpdateVipUserMessage.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return message;
    }

    /**
     * Reads an NtRefreshCommandResponse from the command data; only malformed bytes become null.
     */
    public synchronized static NtRefreshCommandResponse parseRefreshCommandResponse(NtCommand command) {
        NtRefreshCommandResponse result = null;
        try {
            result = NtRefreshCommandResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return result;
    }

    /**
     * ByteString.copyFrom copies the array, so changing bytes after the call does not alter what
     * is sent; a null array throws to the caller.
     */
    public static void requestCommonGameBytes(byte[] bytes) {
        AbstractMessageLite data = NtExtGameRequest.newBuilder()
                .setBuffer(ByteString.copyFrom(bytes))
                .build();
        NtCommand.Builder command = NtCommand.newBuilder()
                .setType(NtCommandType.COMMON_GAME_REQUEST)
                .setData(data.toByteString());

        if (command != null) {
            RtmManager.get().sendClientMessage(command);
        }
    }

    /**
     * Passes an empty pushId, which openRoomActivity leaves off the intent, and null login texts.
     */
    public static void openRoomFromSource(Context context, String roomId, String from, String showSquare) {
        openRoomActivity(context, roomId, from, null, null, showSquare,"");
    }

    /**
     * Reads an NtImGiftTabResponse, the reply type for requestImGiftTab's command; only malformed
     * bytes become null.
     */
    public synchronized static NtImGiftTabResponse parseImGiftTabResponse(NtCommand command) {
        NtImGiftTabResponse ret = null;
        try {
            ret = NtImGiftTabResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Second stage after a BcMessage parse: reads a BcRelationshipBroadcast, or null for malformed
     * data.
     */
    public synchronized static BcRelationshipBroadcast parseRelationshipBroadcast(BcMessage bcMessage) {
        BcRelationshipBroadcast bcRelationshipBroadcast = null;
        try {
            bcRelationshipBroadcast = BcRelationshipBroadcast.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcRelationshipBroadcast;
    }

    /**
     * Reads an NtUserAssetChanged from the command data; malformed bytes give null.
     */
    public static NtUserAssetChanged parseUserAssetChanged(NtCommand command) {
        try {
            return NtUserAssetChanged.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Asks for one page of the room gift log; as in requestRoomContributorList, the type's enum
     * number also goes into cs as decimal text, so number 1 gives cs "1". Exceptions are printed.
     */
    public static void requestRoomGiftLog(NtGetRoomGiftLogRequest.Type type, int page) {
        try {
            AbstractMessageLite ntMsg = NtGetRoomGiftLogRequest.newBuilder()
                    .setType(type)
                    .setPage(page)
                    .build();

            ByteString cs = ByteString.copyFromUtf8(type.getNumber() + "");

            NtCommand.Builder ntCommand = NtCommand.newBuilder()
                    .setType(NtCommandType.GET_ROOM_GIFT_LOG)
                    .setCs(cs)
                    .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the caller's login texts on to openRoomActivity with an empty pushId.
     */
    public static void openRoomWithParams(Context context, String roomId, String from, String textLogin, String headLine, String showSquare) {
        openRoomActivity(context, roomId, from, textLogin, headLine, showSquare,"");
    }

    /**
     * Reads a GmExtGameNotice from a GmMessage's data; only malformed bytes become null.
     */
    public synchronized static GmExtGameNotice parseExtGameNotice(GmMessage gmMessage) {
        GmExtGameNotice notice = null;
        try {
            notice = GmExtGameNotice.parseFrom(gmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return notice;
    }

    /**
     * Unwraps an RmChatMessage, the payload type that buildChatMessage and buildRmChatMessage
     * produce; bad bytes give null.
     */
    public synchronized static RmChatMessage parseChatMessage(RmMessage rmMessage) {
        RmChatMessage message = null;
        try {
            message = RmChatMessage.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return message;
    }

    /**
     * Reads an NtUser from the command data; malformed bytes give null.
     */
    public static NtUser parseUser(NtCommand command) {
        try {
            return NtUser.parseFrom(command.getData());

        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Sends a bare IM_GIFT_TAB with no data; there is no try block.
     */
    public static synchronized void requestImGiftTab() {
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.IM_GIFT_TAB);
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Same flow as openLiveRoom, but with an optional pushId and no gap. The login branch sets
     * only LiveSquareFragment.roomId and leaves roomPassword untouched, so a value left there by an
     * earlier openLiveRoom call remains.
     */
    public static void openRoomActivity(Context context, String roomId, String from, String textLogin, String headLine, String showSquare,String pushId) {
        if (DebugLog.isRepeatClick())
            return;

        // Same teardown rule as openLiveRoom: only a different, non-empty room id while room info
        // exists triggers leaveAllRoomChannels and the type 12 event.
        if (RoomSessionManager.getInstance().getRoomInfo() != null && !TextUtils.isEmpty(roomId) && !roomId.equals(RoomSessionManager.getInstance().getRoomInfo().getId())) {
            leaveAllRoomChannels();
            EventBus.getEventBus().sendEvent(EventMessage.ofType(12L));
        }

        if (!AppUtils.isLogined(context) && !AppUtils.isEnabled()) {
            LiveSquareFragment.roomId = roomId;
            Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
            intent.putExtra("from", "live_" + from);
            intent.putExtra("login_text", textLogin);
            intent.putExtra("login_header", headLine);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, LiveVoiceRoomActivity.class);
            intent.putExtra("room", roomId);
            intent.putExtra("from", from);
            intent.putExtra("openLiveSquare", showSquare);
            // pushId goes on the intent only when non-empty, so null and "" both leave the extra
            // absent.
            if(!TextUtils.isEmpty(pushId)) {
                intent.putExtra("pushId", pushId);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * First stage for game messages: the command's data becomes a GmMessage, whose data
     * parseInRoomPlayerListResponse, parseExtGameNotice and parseTpStateChange read. Any exception
     * gives null.
     */
    public synchronized static GmMessage parseGmMessageFromCommand(NtCommand command) {
        GmMessage gmMessage = null;
        try {
            gmMessage = GmMessage.parseFrom(command.getData());
        } catch (Exception e) {
            return null;
        }
        return gmMessage;
    }

    /**
     * Unwraps an RmDiceGame from a room message; bad bytes give null.
     */
    public synchronized static RmDiceGame parseDiceGame(RmMessage message) {
        RmDiceGame data = null;
        try {
            data = RmDiceGame.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return data;
    }

    /**
     * Reads an NtUserInvite from the command data; only malformed bytes become null.
     */
    public synchronized static NtUserInvite parseUserInvite(NtCommand command) {
        NtUserInvite ret = null;
        try {
            ret = NtUserInvite.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Sends GROUP_INFO with requestId in cs and no data, the other slot from requestUserInfo,
     * which puts its requestId in data.
     */
    public static void requestGroupInfo(String requestId) {
        ByteString data = ByteString.copyFromUtf8(requestId);
        NtCommand.Builder builder = NtCommand.newBuilder().setCs(data).setType(NtCommandType.GROUP_INFO);
        if (builder != null) {
            RtmManager.get().sendClientMessage(builder);
        }
    }

    /**
     * Unlike the other openers, it calls exitRoom unconditionally, so even the same room is left
     * and EXIT_ROOM sent before reopening; the type 12 event follows. Its login branch parks only
     * the room id.
     */
    public static void openRoomFromNotification(Context context, String roomId, String from) {
        if (DebugLog.isRepeatClick())
            return;
        exitRoom();
        EventBus.getEventBus().sendEvent(EventMessage.ofType(12L));
        if (!AppUtils.isLogined(context) && !AppUtils.isEnabled()) {
            LiveSquareFragment.roomId = roomId;
            Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
            intent.putExtra("from", "live_" + from);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, LiveVoiceRoomActivity.class);
            intent.putExtra("room", roomId);
            intent.putExtra("from", from);
            intent.putExtra("openLiveSquare", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Parses raw bytes as a GmMessage; any exception, including a null array, gives null.
     */
    public synchronized static GmMessage parseGmMessageFromBytes(byte[] bytes) {
        GmMessage gmMessage = null;
        try {
            gmMessage = GmMessage.parseFrom(bytes);
        } catch (Exception e) {
            return null;
        }
        return gmMessage;
    }

    /**
     * Unwraps an RmGameBackgroundResponse; parseGameBackgroundResponse reads the command
     * counterpart.
     */
    public static RmGameBackgroundResponse parseGameBackgroundRmResponse(RmMessage message) {
        try {
            return RmGameBackgroundResponse.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtGetUserPropActionResponse, the reply type for requestUserPropAction's command;
     * malformed bytes give null.
     */
    public static NtGetUserPropActionResponse parseUserPropActionResponse(NtCommand command) {
        try {
            return NtGetUserPropActionResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Requests one page of the voice group member list under GROUP_MEMBER_LIST; there is no try
     * block.
     */
    public static void requestGroupMemberList(int page) {
        AbstractMessageLite ntMsg = NtGetVoiceGroupMemberListRequest.newBuilder().setPage(page).build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GROUP_MEMBER_LIST).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Generic sender that puts uid as raw UTF-8 into cs (follow and unfollow from the user card).
     */
    public static void sendCommandWithCs(NtCommandType type, String uid) {
        // No try block or guard: a null uid throws from ByteString.copyFromUtf8 to the caller.
        NtCommand.Builder builder = NtCommand.newBuilder().setType(type).setCs(ByteString.copyFromUtf8(uid));
        RtmManager.get().sendClientMessage(builder);
    }

    /**
     * Same as sendCommandWithCs but the uid goes in data; kickUser and requestFollowState build
     * the same shape with fixed types.
     */
    public static void sendCommandWithData(NtCommandType type, String uid) {
        ByteString data = ByteString.copyFromUtf8(uid);
        NtCommand.Builder builder = NtCommand.newBuilder().setType(type).setData(data);
        if (builder != null) {
            RtmManager.get().sendClientMessage(builder);
        }
    }

    /**
     * Reads a GmTpStateChangeMessage from a GmMessage's data; only malformed bytes become null.
     */
    public synchronized static GmTpStateChangeMessage parseTpStateChange(GmMessage message) {
        GmTpStateChangeMessage data = null;
        try {
            data = GmTpStateChangeMessage.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return data;
    }

    /**
     * Unwraps an RmInRoomResponse from a room message; bad bytes give null.
     */
    public synchronized static RmInRoomResponse parseInRoomResponse(RmMessage message) {
        RmInRoomResponse ret = null;
        try {
            ret = RmInRoomResponse.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Reads an NtWebApiResponse, the reply type for sendWebApiRequest's command; malformed bytes
     * give null.
     */
    public static NtWebApiResponse parseWebApiResponse(NtCommand command) {
        try {
            return NtWebApiResponse.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Wraps buildRoomGameRequest in ROOM_GAME_INIT; a null from that builder throws on
     * toByteString, the catch prints it and nothing is sent.
     */
    public synchronized static void initRoomGame() {
        try {
            NtCommand.Builder command = NtCommand.newBuilder().setType(NtCommandType.ROOM_GAME_INIT).setData(buildRoomGameRequest().toByteString());
            if (command != null)
                RtmManager.get().sendClientMessage(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcActivityAnim, or null for malformed data.
     */
    public synchronized static BcActivityAnim parseActivityAnim(BcMessage message) {
        BcActivityAnim activityAnim = null;
        try {
            activityAnim = BcActivityAnim.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return activityAnim;
    }

    /**
     * Reads an NtVoiceGroupInfo, the reply type for requestGroupInfo's command; malformed bytes
     * give null.
     */
    public static NtVoiceGroupInfo parseVoiceGroupInfo(NtCommand command) {
        try {
            return NtVoiceGroupInfo.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Catches every Exception, so a null message gives null here rather than throwing.
     */
    public static RmGroupUpdate parseGroupUpdate(RmMessage message) {
        RmGroupUpdate update = null;
        try {
            update = RmGroupUpdate.parseFrom(message.getData());
        } catch (Exception e) {
            return null;
        }
        return update;
    }

    /**
     * Unwraps an RmWebAndroidChannel from a room message; bad bytes give null.
     */
    public static RmWebAndroidChannel parseWebAndroidChannelRm(RmMessage rmMessage) {
        RmWebAndroidChannel channel = null;
        try {
            channel = RmWebAndroidChannel.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return channel;
    }

    /**
     * Asks to switch the current voice room to gameType with autoMatch false under
     * VOICE_ROOM_TO_GAME. Room info comes from RoomSessionManager; when it is null the
     * NullPointerException is swallowed after the debug log and nothing is sent.
     */
    public static void enterGameMode(NtVoiceRoomGameType gameType) {
        try {
            DebugLog.logDebug("GameModeDebug", "Enter Game Mode : " + gameType);
            AbstractMessageLite toGameRequest = NtVoiceRoomToGameRequest.newBuilder()
                    .setId(RoomSessionManager.getInstance().getRoomInfo().getId())
                    .setGameType(gameType)
                    .setAutoMatch(false)
                    .build();

            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.VOICE_ROOM_TO_GAME)
                            .setData(toGameRequest.toByteString());

            if (command != null) {
                RtmManager.get().sendClientMessage(command);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads an NtAppAction from the command data; only malformed bytes become null.
     */
    public synchronized static NtAppAction parseAppAction(NtCommand command) {
        NtAppAction action = null;
        try {
            action = NtAppAction.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return action;
    }

    /**
     * Reads an NtGroupInviteRequest from the command data; malformed bytes give null.
     */
    public static NtGroupInviteRequest parseGroupInviteRequest(NtCommand command) {
        try {
            return NtGroupInviteRequest.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmImageMessage, the payload type buildPhotoMessage produces; bad bytes give null.
     */
    public synchronized static RmImageMessage parseImageMessage(RmMessage rmMessage) {
        RmImageMessage rmImageMessage = null;
        try {
            rmImageMessage = RmImageMessage.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return rmImageMessage;
    }

    /**
     * Reads an NtWebViewInfo from the command data; only malformed bytes become null.
     */
    public synchronized static NtWebViewInfo parseWebViewInfo(NtCommand command) {
        NtWebViewInfo child = null;
        try {
            child = NtWebViewInfo.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return child;
    }

    /**
     * Wraps buildJoinRoomGameRequest in ROOM_GAME_JOIN; a null from that builder throws on
     * toByteString, the catch prints it and nothing is sent.
     */
    public synchronized static void joinRoomGame() {
        try {
            NtCommand.Builder command = NtCommand.newBuilder().setType(NtCommandType.ROOM_GAME_JOIN).setData(buildJoinRoomGameRequest().toByteString());
            if (command != null)
                RtmManager.get().sendClientMessage(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Third identical NtString parse, alongside parseNtString and parseStringResponse.
     */
    public static NtString parseStringFromCommand(NtCommand command) {
        try {
            return NtString.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Reads an NtGroupMemberRemoveNotify from the command data; malformed bytes give null.
     */
    public static NtGroupMemberRemoveNotify parseGroupMemberRemoveNotify(NtCommand command) {
        try {
            return NtGroupMemberRemoveNotify.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmImageTextChat from a room message; bad bytes give null.
     */
    public synchronized static RmImageTextChat parseRmImageTextChat(RmMessage message) {
        RmImageTextChat data = null;
        try {
            data = RmImageTextChat.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return data;
    }

    /**
     * Invites user uid to a seat under INVITE_TO_POSITION, recording from as the source;
     * exceptions are printed.
     */
    public synchronized static void inviteToPosition(String uid, int positionIndex, String from) {
        try {
            // A negative index is clamped to seat 0, so -1 invites to seat 0; an index above the
            // room's seat count is not checked here.
            if (positionIndex < 0) {
                positionIndex = 0;
            }
            AbstractMessageLite ntMsg = NtInviteToPositionRequest.newBuilder()
                    .setFrom(from)
                    .setUid(uid)
                    .setPositionIndex(positionIndex).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.INVITE_TO_POSITION)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends KICK_USER_REQUEST with uid as raw UTF-8 data and no protobuf payload; exceptions are
     * printed.
     */
    public synchronized static void kickUser(String uid) {
        try {
            ByteString data = ByteString.copyFromUtf8(uid);

            NtCommand.Builder command = NtCommand.newBuilder().setType(NtCommandType.KICK_USER_REQUEST).setData(data);
            if (command != null)
                RtmManager.get().sendClientMessage(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an NtVoiceRoomAlert from the command data; malformed bytes give null.
     */
    public static NtVoiceRoomAlert parseVoiceRoomAlert(NtCommand command) {
        try {
            return NtVoiceRoomAlert.parseFrom(command.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Unwraps an RmGuideTakenPositionNotice from a room message; bad bytes give null.
     */
    public static synchronized RmGuideTakenPositionNotice parseGuideTakenPositionNoticeRm(RmMessage rmMessage) {
        RmGuideTakenPositionNotice notice = null;
        try {
            notice = RmGuideTakenPositionNotice.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return notice;
    }

    /**
     * Unwraps an RmLuckyNumber from a room message; bad bytes give null.
     */
    public synchronized static RmLuckyNumber parseLuckyNumber(RmMessage message) {
        RmLuckyNumber ret = null;
        try {
            ret = RmLuckyNumber.parseFrom(message.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return ret;
    }

    /**
     * Marks the client ready on a game channel with type "gm" and ready=true. Unlike the other
     * joins it stores no channel id, so leaveGameChannel needs the id passed again. Exceptions are
     * swallowed.
     */
    public synchronized static void joinGameChannel(String channelId, int bcMode) {
        try {
            AbstractMessageLite broadcastState = NtBroadcastState.newBuilder()
                    .setChannelId(channelId)
                    .setType("gm")
                    .setBroadcastMode(bcMode)
                    .setReady(true)
                    .build();

            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.B_SET_BROADCAST_STATE)
                            .setData(broadcastState.toByteString());

            DebugLog.logDebug("ChannelDebug", "Join Game Channel : true ready");

            if (command != null) {
                MessageClient.Companion.get().sendMessage(
                        Base64.encodeToString(command.build().toByteArray(), Base64.DEFAULT),
                        success -> {
                            if (!success) {
                                RtmManager.get().sendClientMessage(command);
                            }
                        }
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts a PK for the current room with requestType under PK_INITIATE; exceptions, such as
     * missing room info, are dropped without a log.
     */
    public static void initiatePk(NtPkInitiateRequest.RequestType requestType) {
        try {
            AbstractMessageLite ntMsg = NtPkInitiateRequest.newBuilder().setId(RoomSessionManager.getInstance().getRoomInfo().getId()).setRequestType(requestType).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.PK_INITIATE)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Second stage after a BcMessage parse: reads a BcGameBroadcast, or null for malformed data.
     */
    public synchronized static BcGameBroadcast parseGameBroadcast(BcMessage bcMessage) {
        BcGameBroadcast bcGameBroadcast = null;
        try {
            bcGameBroadcast = BcGameBroadcast.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcGameBroadcast;
    }


    /**
     * Second stage after a BcMessage parse: reads a BcH5ActivityBroadcast, or null for malformed
     * data.
     */
    public synchronized static BcH5ActivityBroadcast parseH5ActivityBroadcast(BcMessage bcMessage) {
        BcH5ActivityBroadcast bcH5ActivityBroadcast = null;
        try {
            bcH5ActivityBroadcast = BcH5ActivityBroadcast.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcH5ActivityBroadcast;
    }


    /**
     * First stage for room messages: the command's data becomes an RmMessage, whose data the Rm
     * parsers read. Any exception, including a null command, gives null.
     */
    public synchronized static RmMessage parseRmMessageFromCommand(NtCommand command) {
        RmMessage rmMessage = null;
        try {
            rmMessage = RmMessage.parseFrom(command.getData());
        } catch (Exception e) {
            return null;
        }
        return rmMessage;
    }

    /**
     * Marks the client ready on the app-wide "bc" channel; the id is stored in bcAppChannelId
     * first, so leaveBcAppChannel later targets it even if building the command fails. Exceptions
     * are swallowed.
     */
    public synchronized static void joinBcAppChannel(String channelId, int bcMode) {
        try {
            bcAppChannelId = channelId;
            AbstractMessageLite broadcastState = NtBroadcastState.newBuilder()
                    .setChannelId(channelId)
                    .setType("bc")
                    .setBroadcastMode(bcMode)
                    .setReady(true)
                    .build();

            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.B_SET_BROADCAST_STATE)
                            .setData(broadcastState.toByteString());

            DebugLog.logDebug("ChannelDebug", "Join BC App Channel : true ready");

            if (command != null) {
                MessageClient.Companion.get().sendMessage(
                        Base64.encodeToString(command.build().toByteArray(), Base64.DEFAULT),
                        success -> {
                            if (!success) {
                                RtmManager.get().sendClientMessage(command);
                            }
                        }
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same request as initiatePk plus the invited room id and the fixed type 1; exceptions are
     * dropped without a log.
     */
    public static void initiatePkInvite(NtPkInitiateRequest.RequestType requestType, String inviteRoomId) {
        try {
            AbstractMessageLite ntMsg = NtPkInitiateRequest.newBuilder().setId(RoomSessionManager.getInstance().getRoomInfo().getId())
                    .setInviteRoomId(inviteRoomId)
                    .setType(1)
                    .setRequestType(requestType).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.PK_INITIATE)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcGiftMessage, or null for malformed data.
     */
    public synchronized static BcGiftMessage parseBcGiftMessage(BcMessage msg) {
        BcGiftMessage giftMessage = null;
        try {
            giftMessage = BcGiftMessage.parseFrom(msg.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return giftMessage;
    }

    /**
     * Second stage after a BcMessage parse: reads a BcH5ActivityNotice, or null for malformed
     * data.
     */
    public synchronized static BcH5ActivityNotice parseH5ActivityNotice(BcMessage bcMessage) {
        BcH5ActivityNotice bcH5ActivityNotice = null;
        try {
            bcH5ActivityNotice = BcH5ActivityNotice.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcH5ActivityNotice;
    }

    /**
     * Parses raw bytes as an RmMessage; any exception, including a null array, gives null.
     */
    public synchronized static RmMessage parseRmMessageFromBytes(byte[] bytes) {
        RmMessage rmMessage = null;
        try {
            rmMessage = RmMessage.parseFrom(bytes);
        } catch (Exception e) {
            return null;
        }
        return rmMessage;
    }

    /**
     * Marks the client ready on a "bc" channel; the id is stored in bcChannelId first, which
     * leaveBcChannel reads. Exceptions are swallowed.
     */
    public synchronized static void joinBcChannel(String channelId, int bcMode) {
        try {
            bcChannelId = channelId;
            AbstractMessageLite broadcastState = NtBroadcastState.newBuilder()
                    .setChannelId(channelId)
                    .setType("bc")
                    .setBroadcastMode(bcMode)
                    .setReady(true)
                    .build();

            NtCommand.Builder command =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.B_SET_BROADCAST_STATE)
                            .setData(broadcastState.toByteString());

            DebugLog.logDebug("ChannelDebug", "Join BC Channel : true ready");

            if (command != null) {
                MessageClient.Companion.get().sendMessage(
                        Base64.encodeToString(command.build().toByteArray(), Base64.DEFAULT),
                        success -> {
                            if (!success) {
                                RtmManager.get().sendClientMessage(command);
                            }
                        }
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests PK info for the current room's id under PK_INFO; a null room info throws inside the
     * try and nothing is sent or logged.
     */
    public static void requestPkInfo() {
        try {
            AbstractMessageLite ntMsg = NtPkInfoRequest.newBuilder().setId(RoomSessionManager.getInstance().getRoomInfo().getId()).build();
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.PK_INFO)
                            .setData(ntMsg.toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Second stage after a BcMessage parse: reads a BcImageTextChat, or null for malformed data.
     */
    public synchronized static BcImageTextChat parseBcImageTextChat(BcMessage bcMessage) {
        BcImageTextChat msg = null;
        try {
            msg = BcImageTextChat.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Second stage after a BcMessage parse: reads a BcH5GameUserWinMoney, or null for malformed
     * data.
     */
    public synchronized static BcH5GameUserWinMoney parseH5GameUserWinMoney(BcMessage bcMessage) {
        BcH5GameUserWinMoney bcH5GameUserWinMoney = null;
        try {
            bcH5GameUserWinMoney = BcH5GameUserWinMoney.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcH5GameUserWinMoney;
    }

    /**
     * Catches every Exception, so a null room message gives null here rather than throwing.
     */
    public synchronized static RmPositionUpdate parsePositionUpdate(RmMessage rmMessage) {
        RmPositionUpdate rmPositionUpdate = null;
        try {
            rmPositionUpdate = RmPositionUpdate.parseFrom(rmMessage.getData());
        } catch (Exception e) {
            return null;
        }
        return rmPositionUpdate;
    }

    /**
     * Sends GROUP_JOIN for the group id; there is no try block, so a null id throws to the caller.
     */
    public static void joinVoiceGroup(String groupid) {
        AbstractMessageLite ntMsg = NtVoiceGroupJoinRequest.newBuilder().setGroupId(groupid).build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GROUP_JOIN).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Turns down a group invitation: the answer goes back under the invitation's command type with
     * the group and the inviter.
     */
    public static void rejectGroupInvite(String groupId, String fromUid) {
        // No try block or null check; a null groupId or fromUid throws from the protobuf setter to
        // the caller.
        AbstractMessageLite ntMsg = NtGroupRejectInviteRequest.newBuilder().setGroupId(groupId).setFromUid(fromUid).build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.GROUP_MEMBER_INVITE).setData(ntMsg.toByteString());
        RtmManager.get().sendClientMessage(ntCommand);
    }

    /**
     * Reports user uid in room rid with the given reason under REPORT_ROOM_USER; there is no try
     * block.
     */
    public static void reportRoomUser(String rid, String reason, String uid) {
        AbstractMessageLite ntMsg = NtReportRoomUserRequest.newBuilder()
                .setReason(reason)
                .setRoomId(rid)
                .setUid(uid).build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.REPORT_ROOM_USER).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }

    /**
     * Second stage after a BcMessage parse: reads a BcLevelUpMessage, or null for malformed data.
     */
    public synchronized static BcLevelUpMessage parseLevelUpMessage(BcMessage msg) {
        BcLevelUpMessage levelUpMessage = null;
        try {
            levelUpMessage = BcLevelUpMessage.parseFrom(msg.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return levelUpMessage;
    }

    /**
     * Second stage after a BcMessage parse: reads a BcH5GameWinNotice, or null for malformed data.
     */
    public synchronized static BcH5GameWinNotice parseH5GameWinNotice(BcMessage bcMessage) {
        BcH5GameWinNotice bcH5GameWinNotice = null;
        try {
            bcH5GameWinNotice = BcH5GameWinNotice.parseFrom(bcMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return bcH5GameWinNotice;
    }

    /**
     * Unwraps an RmRelationTextChat; parseRelationTextChat reads the broadcast counterpart.
     */
    public synchronized static RmRelationTextChat parseRelationTextChatRm(RmMessage rmMessage) {
        RmRelationTextChat msg = null;
        try {
            msg = RmRelationTextChat.parseFrom(rmMessage.getData());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        return msg;
    }

    /**
     * Sends JOIN_ROOM for rid. An empty or null from is replaced by "unDefined", keeper and the
     * two password fields are read from RoomSessionManager at call time, and the version code is
     * fixed at 2. Exceptions are printed and nothing is sent.
     */
    public synchronized static void joinRoom(String rid, String from, String pushId) {
        try {
            NtVoiceRoomJoinRequest.Builder builder = NtVoiceRoomJoinRequest.newBuilder();
            builder.setFrom(TextUtils.isEmpty(from) ? "unDefined" : from);
            builder.setRoomId(rid);
            builder.setKeeper(RoomSessionManager.getInstance().getGameRunning());
            builder.setPassword(RoomSessionManager.getInstance().getBackgroundUrl());
            builder.setGamePassword(RoomSessionManager.getInstance().getReason());
            builder.setVersionCode(2);
            // pushId is set only when non-empty, since the protobuf setter would throw on null.
            if(!TextUtils.isEmpty(pushId)) {
                builder.setPushId(pushId);
            }
            NtCommand.Builder ntCommand =
                    NtCommand.newBuilder()
                            .setType(NtCommandType.JOIN_ROOM)
                            .setData(builder.build().toByteString());
            if (ntCommand != null) {
                RtmManager.get().sendClientMessage(ntCommand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No try block, so a null roomId or reason throws to the caller.
     */
    public static void reportRoom(String roomId, String reason) {
        AbstractMessageLite ntMsg = NtReportRoomRequest.newBuilder()
                .setReason(reason)
                .setRoomId(roomId).build();
        NtCommand.Builder ntCommand = NtCommand.newBuilder().setType(NtCommandType.REPORT_ROOM).setData(ntMsg.toByteString());
        if (ntCommand != null) {
            RtmManager.get().sendClientMessage(ntCommand);
        }
    }
}
