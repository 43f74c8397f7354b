/*
 * Abstract base for the voice-room screen. onCreate checks login, lets the window draw behind the
 * system bars, copies identity and session values from intent extras into RoomSessionManager and
 * reports an entry event, then logs into RTM; on success it registers its listeners and sends the
 * join request for the room id in the intent. Each listener filters message types in
 * getSupportType, parses the payload with RoomCommandSender and, mostly through runOnUiThread,
 * calls one of the abstract hooks, so a subclass sees server events only as typed callbacks.
 * Several broadcast payloads are rebuilt into RmMessage objects so they reach the same
 * receiveMessage path as room chat. mEnterRoomStates records how far entry got and is reported
 * from finish unless the join succeeded; delayCount and mRtmHandler pace login retries, and
 * onDestroy cancels retries and unregisters every listener.
 */
package com.prilelor.livevoice.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.protobuf.AbstractMessageLite;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.rtm.clientmessage.MessageClient;
import com.prilelor.livevoice.model.rtm.listener.ChannelListener;
import com.prilelor.livevoice.model.rtm.listener.ClientListener;
import com.prilelor.livevoice.model.rtm.listener.GameChannelListener;
import com.prilelor.livevoice.model.rtm.listener.GlobalChannelListener;
import com.prilelor.livevoice.model.rtm.rtmbase.RtmInfoApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.BcImageTextChat;
import com.prilelor.livevoice.net.message.BcLuckyBox;
import com.prilelor.livevoice.net.message.BcLuckyGiftScreenNotice;
import com.prilelor.livevoice.net.message.BcMessage;
import com.prilelor.livevoice.net.message.BcMessageType;
import com.prilelor.livevoice.net.message.BcPkScreenNewNotice;
import com.prilelor.livevoice.net.message.BcRelationTextChat;
import com.prilelor.livevoice.net.message.BcTreasureMessage;
import com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse;
import com.prilelor.livevoice.net.message.GmMessage;
import com.prilelor.livevoice.net.message.GmMessageType;
import com.prilelor.livevoice.net.message.NtAppAction;
import com.prilelor.livevoice.net.message.NtApplyTakeLockPositionRequest;
import com.prilelor.livevoice.net.message.NtAttention;
import com.prilelor.livevoice.net.message.NtBottomRechargeDialogParams;
import com.prilelor.livevoice.net.message.NtCheckRoomTypeResponse;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtConfig;
import com.prilelor.livevoice.net.message.NtDialog;
import com.prilelor.livevoice.net.message.NtEntranceUpdate;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtErrorInfo;
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse;
import com.prilelor.livevoice.net.message.NtExtGameResponse;
import com.prilelor.livevoice.net.message.NtFollowUserTips;
import com.prilelor.livevoice.net.message.NtGameBackgroundResponse;
import com.prilelor.livevoice.net.message.NtGameBetResponse;
import com.prilelor.livevoice.net.message.NtGameInRoomResponse;
import com.prilelor.livevoice.net.message.NtGameInRoomState;
import com.prilelor.livevoice.net.message.NtGameJoinResponse;
import com.prilelor.livevoice.net.message.NtGameResult;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse;
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogResponse;
import com.prilelor.livevoice.net.message.NtGetRoomUserListResponse;
import com.prilelor.livevoice.net.message.NtGetUserPropActionResponse;
import com.prilelor.livevoice.net.message.NtGetVoiceGroupMemberListResponse;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftGiveResponse;
import com.prilelor.livevoice.net.message.NtGroupInviteRequest;
import com.prilelor.livevoice.net.message.NtGroupMemberRemoveNotify;
import com.prilelor.livevoice.net.message.NtGuideEnterRoomNotice;
import com.prilelor.livevoice.net.message.NtGuideTakenPositionNotice;
import com.prilelor.livevoice.net.message.NtInvitePk;
import com.prilelor.livevoice.net.message.NtInviteToPositionReply;
import com.prilelor.livevoice.net.message.NtInviteToPositionRequest;
import com.prilelor.livevoice.net.message.NtLuckyBox;
import com.prilelor.livevoice.net.message.NtLuckyGiftReward;
import com.prilelor.livevoice.net.message.NtNewNotice;
import com.prilelor.livevoice.net.message.NtNoticeData;
import com.prilelor.livevoice.net.message.NtPkInfoResponse;
import com.prilelor.livevoice.net.message.NtPkInfoState;
import com.prilelor.livevoice.net.message.NtPkInitiateRequest;
import com.prilelor.livevoice.net.message.NtProductUpdateMessage;
import com.prilelor.livevoice.net.message.NtReplyTakeLockPositionReply;
import com.prilelor.livevoice.net.message.NtRoomBonus;
import com.prilelor.livevoice.net.message.NtRoomConfig;
import com.prilelor.livevoice.net.message.NtSetRoomAdminResponse;
import com.prilelor.livevoice.net.message.NtSgpGuideStep;
import com.prilelor.livevoice.net.message.NtShareMomentWindow;
import com.prilelor.livevoice.net.message.NtSomeStateChanged;
import com.prilelor.livevoice.net.message.NtSpecialAttentionInvite;
import com.prilelor.livevoice.net.message.NtSpecialAttentionNewUser;
import com.prilelor.livevoice.net.message.NtSpecialAttentionUser;
import com.prilelor.livevoice.net.message.NtString;
import com.prilelor.livevoice.net.message.NtTrackerChat;
import com.prilelor.livevoice.net.message.NtTreasuresResponse;
import com.prilelor.livevoice.net.message.NtTreasuresStatusResponse;
import com.prilelor.livevoice.net.message.NtUpdateSvipUserMessage;
import com.prilelor.livevoice.net.message.NtUpdateVipUserMessage;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtUserAssetChanged;
import com.prilelor.livevoice.net.message.NtUserFrameAdminChat;
import com.prilelor.livevoice.net.message.NtUserFrameBottomTips;
import com.prilelor.livevoice.net.message.NtVoiceGroupInfo;
import com.prilelor.livevoice.net.message.NtVoiceGroupJoinResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.net.message.NtVoiceRoomAlert;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterNotice;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoomToGameResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoomType;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserList;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserNotice;
import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmGameBackgroundResponse;
import com.prilelor.livevoice.net.message.RmGameResponse;
import com.prilelor.livevoice.net.message.RmGiftMessage;
import com.prilelor.livevoice.net.message.RmGlobalPkScreenNewNotice;
import com.prilelor.livevoice.net.message.RmGroupUpdate;
import com.prilelor.livevoice.net.message.RmImageMessage;
import com.prilelor.livevoice.net.message.RmImageTextChat;
import com.prilelor.livevoice.net.message.RmInRoomResponse;
import com.prilelor.livevoice.net.message.RmLuckyBoxChat;
import com.prilelor.livevoice.net.message.RmLuckyGiftScreenNotice;
import com.prilelor.livevoice.net.message.RmLuckyNumber;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.net.message.RmMicEmojiMessage;
import com.prilelor.livevoice.net.message.RmPkGameInfoUpdate;
import com.prilelor.livevoice.net.message.RmPkStateChange;
import com.prilelor.livevoice.net.message.RmPositionUpdate;
import com.prilelor.livevoice.net.message.RmRelationTextChat;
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
import com.prilelor.livevoice.net.message.RmTrackerChat;
import com.prilelor.livevoice.net.message.RmTreasureExprUpdate;
import com.prilelor.livevoice.net.message.RmTreasureReward;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.fragment.LiveSquareFragment;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.AppStateManager;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.rtm.model.FunErrorInfo;

import app.res.ResourceIds;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * 直播聊天室页面
 */
public abstract class BaseLiveVoiceRoomActivity extends BaseActivity{
    /**
     * Intent extra keys read in onCreate, initRtm and the login callbacks, so whoever starts the
     * activity must use them. UID, USER_NAME, FUN_ID and TOKEN fall back to stored AppUtils values
     * when missing. ROOM may be empty or "-1", which means no room is joined. PUSH_ID becomes the
     * session id and is reused for heartbeat rejoins, and GAME_PASSWORD is stored in
     * RoomSessionManager.
     */
    public static final String FUN_ID = "fun_id";
    public static final String UID = "uid";
    public static final String TOKEN = "token";
    public static final String USER_NAME = "user_name";
    public static final String FROM = "from";
    public static final String ROOM = "room";
    public static final String GAME_ID = "game_id";
    public static final String PUSH_ID = "pushId";
    public static final String GAME_PASSWORD = "gamePassword";
    public static final boolean DEBUG = false;

    public static final int CHOOSE_PICK_REQUEST_CODE = 0x01;

    /**
     * Step of the login retry back-off in getDelayTime, in milliseconds: each retry waits
     * delayCount times this value.
     */
    private static final long STATIC_DELAY_TIME = 2000;
    /**
     * Smallest gap in milliseconds between two rejoins that canEnter will allow.
     */
    private static final int MIN_DELAY_TIME = 5_000;
    /**
     * Static, so the throttle in canEnter is shared by every instance of this class and its
     * subclasses in the process, not reset per screen.
     */
    private static long lastEnter = 0;
    /**
     * Push or session id taken from the intent in onCreate; the heartbeat listener sends it again
     * when it rejoins the room.
     */
    public String mPushId = "";
    /**
     * Progress marker for room entry. It starts at "onCreate", becomes "RtmLogin" when login
     * starts, then "JoinRoom" or "NoRoomId" after login, and "Success" only when a JOIN_ROOM reply
     * parses. finish reports any value other than "Success".
     */
    private String mEnterRoomStates = "onCreate";


    /**
     * Throttle for automatic rejoins. lastEnter is updated even when the answer is false, so
     * steady calls keep being refused. Example: the first call sees lastEnter 0 and returns true;
     * a call 3000 ms later returns false and moves lastEnter; a call 4000 ms after that is still
     * under 5000 ms and returns false again.
     */
    public static boolean canEnter() {
        long now = System.currentTimeMillis();
        boolean can = (now - lastEnter) >= MIN_DELAY_TIME;
        lastEnter = now;
        return can;
    }

    /**
     * Result callback for the getRtmInfo request sent by rtmLogin. Success and failure code 8 both
     * register listeners, then either join the intent's room or only report, and then call
     * rtmLoginSuccess. Every other failure schedules another rtmLogin on mRtmHandler.
     */
    private RtmInfoApiImpl.OnRtmLoginListener mRtmListener = new RtmInfoApiImpl.OnRtmLoginListener() {

        @Override
        public void onSuccess() {
            // Resets the back-off so a later run of failures starts again from a zero delay.
            delayCount = 0;
            mRtmHandler.removeCallbacks(null);
            // Listeners are registered before the join request is sent, so mJoinListener is
            // already attached when the JOIN_ROOM reply or its error arrives.
            registerListener();
            DebugLog.logInfo("Login Success");
            Intent intent = getIntent();
            if (intent != null) {
                String roomId = intent.getStringExtra(ROOM);
                String from = intent.getStringExtra(FROM);
                String pushId = intent.getStringExtra(PUSH_ID);
                DebugLog.logInfo("Room Name : " + roomId);
                // An empty room id, or the literal "-1", means there is nothing to join. Only a
                // Recommend_Push usage report is sent, and rtmLoginSuccess below is still called.
                if (TextUtils.isEmpty(roomId) || roomId.equals("-1")) {
                    mEnterRoomStates = "NoRoomId";
                    try {
                        HashMap<String, String> body = new HashMap<>();
                        body.put("type", "LiveVoiceRoomActivity");
                        // An empty push id is sent as "", and a missing room id as the marker
                        // "EmptyRoomId", so the report body never holds null values.
                        body.put("sessionId", TextUtils.isEmpty(pushId) ? "" : pushId);
                        body.put("roomId", TextUtils.isEmpty(roomId) ? "EmptyRoomId" : roomId);
                        // Inside try/catch, so a failing report or JSON step only prints a stack
                        // trace and does not stop rtmLoginSuccess from running.
                        UsageApiImpl.get().report(BaseLiveVoiceRoomActivity.this, "Recommend_Push", new Gson().toJson(body));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mEnterRoomStates = "JoinRoom";
                    // Sends the join request. Its reply comes back through mJoinListener, which
                    // sets the state to "Success" and calls joinRoom.
                    RoomCommandSender.joinRoom(roomId, from, pushId);
                }
                // Runs whether or not a join request was sent, so the subclass must cope with a
                // room-less start.
                rtmLoginSuccess();
            }
        }

        @Override
        public void onFailed(FunErrorInfo error) {
            // error.toString() is called without a null check, so this callback relies on
            // RtmInfoApiImpl always passing an error object.
            DebugLog.logInfo("Login failed : " + error.toString());
            mRtmHandler.removeCallbacks(null);
            // error code 8 is handled like a successful login
            if (error.getErrorCode() == 8) {
                delayCount = 0;
                registerListener();
                DebugLog.logInfo("Login Success");
                // Same entry steps as onSuccess and as the debug branch of initRtm; a change to
                // one of the three copies has to be made in the others too.
                Intent intent = getIntent();
                if (intent != null) {
                    String roomId = intent.getStringExtra(ROOM);
                    String from = intent.getStringExtra(FROM);
                    String pushId = intent.getStringExtra(PUSH_ID);
                    DebugLog.logInfo("Room Name : " + roomId);
                    if (TextUtils.isEmpty(roomId) || roomId.equals("-1")) {
                        mEnterRoomStates = "NoRoomId";
                        try {
                            HashMap<String, String> body = new HashMap<>();
                            body.put("type", "LiveVoiceRoomActivity");
                            body.put("sessionId", TextUtils.isEmpty(pushId) ? "" : pushId);
                            body.put("roomId", TextUtils.isEmpty(roomId) ? "EmptyRoomId" : roomId);
                            UsageApiImpl.get().report(BaseLiveVoiceRoomActivity.this, "Recommend_Push", new Gson().toJson(body));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mEnterRoomStates = "JoinRoom";
                        RoomCommandSender.joinRoom(roomId, from, pushId);
                    }
                    rtmLoginSuccess();
                }
            } else {
                // Retries with a growing delay. The first retry runs after 0 ms, the next after
                // 2000 ms, and so on up to 10000 ms. onDestroy clears this handler with
                // removeCallbacksAndMessages, which stops retries once the screen is gone.
                mRtmHandler.postDelayed(() -> rtmLogin(BaseLiveVoiceRoomActivity.this), getDelayTime());
            }
        }

    };
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * retries posted here run on that thread.
     */
    private Handler mRtmHandler = new Handler();
    /**
     * Number of login retries so far, capped at 5 by getDelayTime and reset to 0 on every
     * successful login.
     */
    private int delayCount = 0;

    /**
     * Returns the delay for the current count, then raises the count while it is below 5. Trace:
     * successive calls give 0, 2000, 4000, 6000, 8000 ms, and from then on 10000 ms each time.
     */
    private Long getDelayTime() {
        Long delayTime = delayCount * STATIC_DELAY_TIME;
        if (delayCount < 5) {
            delayCount++;
        }
        return delayTime;
    }

    /**
     * 拦截房间发送的命令
     */
    private ClientListener mUserManager = new ClientListener() {
        // The listener methods are synchronized on this anonymous object, so parsing here is
        // serialized per listener; the hooks posted with runOnUiThread run later on the UI thread,
        // outside that lock. Every type handled in onMessageReceived below must also be listed in
        // this filter.
        @Override
        public synchronized boolean getSupportType(NtCommandType type) {
            return type == NtCommandType.GET_USER_INFO
                    || type == NtCommandType.GET_ROOM_USER_LIST
                    || type == NtCommandType.GET_NEW_ROOM_CONTRIBUTOR_LIST
                    || type == NtCommandType.NOTICE_ROOM_USER
                    || type == NtCommandType.SET_ROOM_ADMIN
                    || type == NtCommandType.GET_ROOM_ADMIN_LIST
                    || type == NtCommandType.GET_ROOM_GIFT_LOG
                    || type == NtCommandType.SEND_GIFT
                    || type == NtCommandType.GET_FOLLOW_STATE
                    || type == NtCommandType.DIALOG
                    || type == NtCommandType.KICK_USER_REQUEST
                    || type == NtCommandType.INVITE_TO_POSITION
                    || type == NtCommandType.INVITE_TO_POSITION_REPLY
                    || type == NtCommandType.GROUP_INFO
                    || type == NtCommandType.GROUP_MEMBER_LIST
                    || type == NtCommandType.GROUP_JOIN
                    || type == NtCommandType.GROUP_EXIT
                    || type == NtCommandType.GROUP_MEMBER_REMOVE_NOTIFY
                    || type == NtCommandType.GROUP_MEMBER_INVITE
                    || type == NtCommandType.CONFIG
                    || type == NtCommandType.GET_ROOM_BADGET_INFO
                    || type == NtCommandType.GET_USER_PROP_ACTION
                    || type == NtCommandType.PRODUCT_UPDATE_MESSAGE
                    || type == NtCommandType.SHOW_NOTICE
                    || type == NtCommandType.NEW_NOTICE
                    || type == NtCommandType.UPDATE_ENTRANCE
                    || type == NtCommandType.ASSET_CHANGED
                    || type == NtCommandType.FOLLOW_USER_TIPS
                    || type == NtCommandType.APPLY_TAKE_LOCK_POSITION
                    || type == NtCommandType.APPLY_TAKE_LOCK_POSITION_TO_SELF
                    || type == NtCommandType.REPLY_TAKE_LOCK_POSITION
                    || type == NtCommandType.UPDATE_VIP_USER_MESSAGE
                    || type == NtCommandType.TREASURES_RESULT_V2
                    || type == NtCommandType.TREASURES_STATUS_V2
                    || type == NtCommandType.PK_INFO
                    || type == NtCommandType.REQUIRE_LOGIN
                    || type == NtCommandType.LUCKY_BOX
                    || type == NtCommandType.SHOW_BOTTOM_RECHARGE_DIALOG
                    || type == NtCommandType.SOME_STATE_CHANGED
                    || type == NtCommandType.COMMON_GAME_INFO
                    || type == NtCommandType.COMMON_GAME_REQUEST
                    || type == NtCommandType.USER_FRAME_BOTTOM_TIPS
                    || type == NtCommandType.USER_FRAME_ADMIN_CHAT
                    || type == NtCommandType.SHOW_INVITE_PK_DIALOG
                    || type == NtCommandType.SPECIAL_ATTENTION_INVITE
                    || type == NtCommandType.SPECIAL_ATTENTION_USER
                    || type == NtCommandType.SPECIAL_ATTENTION_NEW_USER
                    || type == NtCommandType.SPECIAL_ATTENTION_V2_INVITE
                    || type == NtCommandType.TRACKER_MESSAGE
                    || type == NtCommandType.GUIDE_ENTER_ROOM_NOTICE
                    || type == NtCommandType.GUIDE_TAKEN_POSITION_NOTICE
                    || type == NtCommandType.GAME_IN_ROOM
                    || type == NtCommandType.GAME_IN_ROOM_REQUEST
                    || type == NtCommandType.GAME_IN_ROOM_STATE
                    || type == NtCommandType.UPDATE_SVIP_USER_MESSAGE
                    || type == NtCommandType.ROOM_BONUS_MESSAGE
                    || type == NtCommandType.ROOM_CONFIG
                    || type == NtCommandType.RECEIVE_ACTION_IN_ROOM
                    || type == NtCommandType.FINISH_SGP_GUIDE_STEP
                    || type == NtCommandType.LUCKY_GIFT_REWARD
                    || type == NtCommandType.SHARE_MOMENT_WINDOW;
        }

        // Large type switch. Each branch parses the command with the matching RoomCommandSender
        // method and, if the result is non-null, posts the abstract hook to the UI thread.
        // USER_FRAME_ADMIN_CHAT and GAME_IN_ROOM_STATE call their hooks directly on the delivering
        // thread, and SPECIAL_ATTENTION_V2_INVITE only stores its value in RoomSessionManager.
        @Override
        public synchronized void onMessageReceived(NtCommand command, String commandString) {
            if (command.getType() == NtCommandType.GET_USER_INFO) {
                NtVoiceRoomUser user = RoomCommandSender.parseVoiceRoomUser(command);
                if (user != null) {
                    // The command's getCs() bytes, decoded as UTF-8, are passed as the userId
                    // argument of getUserInfo.
                    runOnUiThread(() -> getUserInfo(user, command.getCs().toStringUtf8()));
                }
            } else if (command.getType() == NtCommandType.GET_ROOM_USER_LIST) {
                NtGetRoomUserListResponse response = RoomCommandSender.parseRoomUserListResponse(command);
                if (response != null) {
                    runOnUiThread(() -> getRoomOnLineUser(response));
                }
            } else if (command.getType() == NtCommandType.GET_NEW_ROOM_CONTRIBUTOR_LIST) {
                NtGetRoomContributorListResponse response = RoomCommandSender.parseRoomContributorListResponse(command);
                // Without a parsed list or a non-empty getCs() value the reply is dropped and
                // getRoomContributor is never called.
                if (response == null || command.getCs().isEmpty()) {
                    return;
                }
                // getCs() carries the request type as a decimal string, which is compared with
                // each enum's getNumber(). A value that matches none of the three leaves the
                // default NEW_DAILY. For example, the text of NEW_MONTHLY.getNumber() selects
                // NEW_MONTHLY.
                String type = command.getCs().toStringUtf8();
                NtGetRoomContributorListRequest.Type requestType = NtGetRoomContributorListRequest.Type.NEW_DAILY;
                if (type.equals(requestType.getNumber() + "")) {
                    requestType = NtGetRoomContributorListRequest.Type.NEW_DAILY;
                } else if (type.equals(NtGetRoomContributorListRequest.Type.NEW_WEEKLY.getNumber() + "")) {
                    requestType = NtGetRoomContributorListRequest.Type.NEW_WEEKLY;
                } else if (type.equals(NtGetRoomContributorListRequest.Type.NEW_MONTHLY.getNumber() + "")) {
                    requestType = NtGetRoomContributorListRequest.Type.NEW_MONTHLY;
                }

                // requestType is reassigned above, so it is not effectively final; the lambda
                // needs this final copy.
                final NtGetRoomContributorListRequest.Type finalRequestType = requestType;
                runOnUiThread(() -> getRoomContributor(response, finalRequestType));
            } else if (command.getType() == NtCommandType.NOTICE_ROOM_USER) {
                NtVoiceRoomUserNotice notice = RoomCommandSender.parseVoiceRoomUserNotice(command);
                if (notice != null) {
                    runOnUiThread(() -> {
                        // Switches on the raw enum number. Numbers 0 and 1 go to banChat, with
                        // true only for BAN_CHAT; numbers 2 and 3 go to beAdmin with the getCs()
                        // text and true only for BE_ADMIN. Any other number does nothing.
                        switch (notice.getNoctice().getNumber()) {
                            case 0:
                            case 1:
                                banChat(notice.getNoctice() == NtVoiceRoomUserNotice.Notice.BAN_CHAT);
                                break;
                            case 2:
                            case 3:
                                beAdmin(command.getCs().toStringUtf8(), notice.getNoctice() == NtVoiceRoomUserNotice.Notice.BE_ADMIN);
                                break;
                        }
                    });
                }
            } else if (command.getType() == NtCommandType.GET_ROOM_ADMIN_LIST) {
                NtVoiceRoomUserList list = RoomCommandSender.parseVoiceRoomUserList(command);
                runOnUiThread(() -> getAdminList(list));
            } else if (command.getType() == NtCommandType.SET_ROOM_ADMIN) {
                NtSetRoomAdminResponse response = RoomCommandSender.parseSetRoomAdminResponse(command);
                if (response != null) {
                    runOnUiThread(() -> setAdminResponse(response));
                }
            } else if (command.getType() == NtCommandType.GET_ROOM_GIFT_LOG) {
                NtGetRoomGiftLogResponse response = RoomCommandSender.parseRoomGiftLogResponse(command);
                if (response != null) {
                    runOnUiThread(() -> getRoomGiftLog(response));
                }
            } else if (command.getType() == NtCommandType.SEND_GIFT) {
                NtGiftGiveResponse giftGiveResponse = RoomCommandSender.parseGiftGiveResponse(command);
                if (giftGiveResponse != null) {
                    runOnUiThread(() -> sendGiftSuccess(giftGiveResponse));
                }
            } else if (command.getType() == NtCommandType.GET_FOLLOW_STATE) {
                NtString state = RoomCommandSender.parseStringResponse(command);
                if (state != null) {
                    runOnUiThread(() -> getFollowState(state));
                }
            } else if (command.getType() == NtCommandType.DIALOG) {
                NtDialog dialog = RoomCommandSender.parseDialog(command);
                if (dialog != null) {
                    runOnUiThread(() -> dialogServerTip(dialog));
                }
            } else if (command.getType() == NtCommandType.KICK_USER_REQUEST) {
                NtUser user = RoomCommandSender.parseUser(command);
                if (user != null) {
                    runOnUiThread(() -> kickConfirm(user));
                }
            } else if (command.getType() == NtCommandType.INVITE_TO_POSITION) {
                NtInviteToPositionRequest request = RoomCommandSender.parseInviteToPositionRequest(command);
                NtVoiceRoom room = AppStateManager.getInstance().getCurrentRoom();
                // The invite is shown only if it carries a non-empty ticket and names the room
                // AppStateManager holds as current. An invite for another room, or one that
                // arrives while there is no current room, is dropped with no callback.
                if (request != null
                        && !TextUtils.isEmpty(request.getInviteTicket())
                        && room != null
                        && room.getId() != null
                        && room.getId().equals(request.getRoomId())) {
                    runOnUiThread(() -> receiveInviteMic(request));
                }
            } else if (command.getType() == NtCommandType.INVITE_TO_POSITION_REPLY) {
                NtInviteToPositionReply request = RoomCommandSender.parseInviteToPositionReply(command);
                if (request != null) {
                    runOnUiThread(() -> receiveInviteMicReply(request));
                }
            } else if (command.getType() == NtCommandType.GROUP_INFO) {
                NtVoiceGroupInfo response = RoomCommandSender.parseVoiceGroupInfo(command);
                if (response != null) {
                    runOnUiThread(() -> receiveGroupInfo(response, command.getCs().toStringUtf8()));
                }
            } else if (command.getType() == NtCommandType.GROUP_MEMBER_LIST) {
                NtGetVoiceGroupMemberListResponse response = RoomCommandSender.parseVoiceGroupMemberListResponse(command);
                if (response != null) {
                    runOnUiThread(() -> receiveGroupUserList(response));

                }
            } else if (command.getType() == NtCommandType.GROUP_JOIN) {
                NtVoiceGroupJoinResponse response = RoomCommandSender.parseVoiceGroupJoinResponse(command);
                if (response != null) {
                    runOnUiThread(() -> joinGroupSuccess(response));
                }
            } else if (command.getType() == NtCommandType.GROUP_EXIT) {
                // GROUP_EXIT carries no payload here; the command type alone triggers
                // unJoinGroupSuccess.
                runOnUiThread(() -> unJoinGroupSuccess());
            } else if (command.getType() == NtCommandType.GROUP_MEMBER_REMOVE_NOTIFY) {
                NtGroupMemberRemoveNotify notify = RoomCommandSender.parseGroupMemberRemoveNotify(command);
                if (notify != null) {
                    runOnUiThread(() -> beRemoveGroup(notify));
                }
            } else if (command.getType() == NtCommandType.GROUP_MEMBER_INVITE) {
                NtGroupInviteRequest response = RoomCommandSender.parseGroupInviteRequest(command);
                if (response != null) {
                    runOnUiThread(() -> beInviteIntoGroup(response));
                }
            } else if (command.getType() == NtCommandType.CONFIG) {
                NtConfig config = RoomCommandSender.parseConfig(command);
                if (config != null) {
                    runOnUiThread(() -> receiveCommonConfig(config));
                }
            } else if (command.getType() == NtCommandType.GET_ROOM_BADGET_INFO) {
                NtVoiceRoomAlert response = RoomCommandSender.parseVoiceRoomAlert(command);
                if (response != null) {
                    runOnUiThread(() -> receiveBadgeAlert(response));
                }
            } else if (command.getType() == NtCommandType.GET_USER_PROP_ACTION) {
                NtGetUserPropActionResponse response = RoomCommandSender.parseUserPropActionResponse(command);
                if (response != null) {
                    runOnUiThread(() -> receiveUserPropAction(response));
                }
            } else if (command.getType() == NtCommandType.PRODUCT_UPDATE_MESSAGE) {
                NtProductUpdateMessage response = RoomCommandSender.parseProductUpdate(command);
                if (response != null) {
                    runOnUiThread(() -> receiveProductUpdateResponse(response));
                }
            } else if (command.getType() == NtCommandType.SHOW_NOTICE) {
                NtNoticeData response = RoomCommandSender.parseNoticeData(command);
                if (response != null) {
                    runOnUiThread(() -> receiveNotice(response));
                }
            } else if (command.getType() == NtCommandType.NEW_NOTICE) {
                NtNewNotice response = RoomCommandSender.parseNewNotice(command);
                if (response != null) {
                    runOnUiThread(() -> requestNoticeDialog(response));
                }
            } else if (command.getType() == NtCommandType.UPDATE_ENTRANCE) {
                NtEntranceUpdate update = RoomCommandSender.parseEntranceUpdate(command);
                if (update != null) {
                    runOnUiThread(() -> updateGameEntrance(update));
                }
            } else if (command.getType() == NtCommandType.ASSET_CHANGED) {
                NtUserAssetChanged response = RoomCommandSender.parseUserAssetChanged(command);
                if (response != null) {
                    runOnUiThread(() -> updateUserAsset(response));
                }
            } else if (command.getType() == NtCommandType.FOLLOW_USER_TIPS) {
                NtFollowUserTips response = RoomCommandSender.parseFollowUserTips(command);
                if (response != null) {
                    runOnUiThread(() -> receiveUserFollowTip(response));
                }
            } else if (command.getType() == NtCommandType.APPLY_TAKE_LOCK_POSITION) {
                NtApplyTakeLockPositionRequest response = RoomCommandSender.parseApplyTakeLockPositionRequest(command);
                if (response != null) {
                    runOnUiThread(() -> receiveLockMicRequest(response));
                }
            } else if (command.getType() == NtCommandType.APPLY_TAKE_LOCK_POSITION_TO_SELF) {
                // Same payload type as APPLY_TAKE_LOCK_POSITION; only the command type decides
                // whether receiveLockMicRequest or receiveTakingLockMicRequest is called.
                NtApplyTakeLockPositionRequest response = RoomCommandSender.parseApplyTakeLockPositionRequest(command);
                if (response != null) {
                    runOnUiThread(() -> receiveTakingLockMicRequest(response));
                }
            } else if (command.getType() == NtCommandType.REPLY_TAKE_LOCK_POSITION) {
                NtReplyTakeLockPositionReply response = RoomCommandSender.parseReplyTakeLockPositionReply(command);
                if (response != null) {
                    runOnUiThread(() -> receiveLockMicReply(response));
                }
            } else if (command.getType() == NtCommandType.UPDATE_VIP_USER_MESSAGE) {
                NtUpdateVipUserMessage response = RoomCommandSender.parseUpdateVipUser(command);
                if (response != null) {
                    runOnUiThread(() -> updateVipUser(response));
                }
            } else if (command.getType() == NtCommandType.TREASURES_RESULT_V2) {
                NtTreasuresResponse response = RoomCommandSender.parseTreasuresResponse(command);
                if (response != null) {
                    runOnUiThread(() -> treasureResponse(response));
                }
            } else if (command.getType() == NtCommandType.TREASURES_STATUS_V2) {
                NtTreasuresStatusResponse response = RoomCommandSender.parseTreasuresStatusResponse(command);
                if (response != null) {
                    runOnUiThread(() -> treasureStateResponse(response));
                }
            } else if (command.getType() == NtCommandType.PK_INFO) {
                NtPkInfoResponse response = RoomCommandSender.parsePkInfoResponse(command);
                // updatePkState is also fed from the PK_GAME_STATE_CHANGE channel message, so both
                // paths hand it the same NtPkInfoState type.
                if (response != null && response.getInfo() != null) {
                    runOnUiThread(() -> updatePkState(response.getInfo()));
                }
            } else if (command.getType() == NtCommandType.REQUIRE_LOGIN) {
                // The server asks for login; the subclass decides how login() handles it.
                runOnUiThread(() -> login());
            } else if (command.getType() == NtCommandType.LUCKY_BOX) {
                NtLuckyBox response = RoomCommandSender.parseNtLuckyBox(command);
                runOnUiThread(() -> receiveLuckyBox(response));
            } else if (command.getType() == NtCommandType.SHOW_BOTTOM_RECHARGE_DIALOG) {
                NtBottomRechargeDialogParams response = RoomCommandSender.parseBottomRechargeDialogParams(command);
                if (response != null) {
                    runOnUiThread(() -> showBottomRechargeView(response));
                }
            } else if (command.getType() == NtCommandType.SOME_STATE_CHANGED) {
                NtSomeStateChanged response = RoomCommandSender.parseSomeStateChanged(command);
                if (response != null) {
                    runOnUiThread(() -> someStateChanged(response));
                }
            } else if (command.getType() == NtCommandType.COMMON_GAME_INFO) {
                NtExtGameInfoResponse response = RoomCommandSender.parseExtGameInfoResponse(command);
                if (response != null) {
                    runOnUiThread(() -> getH5GameInfo(response));
                }
            } else if (command.getType() == NtCommandType.COMMON_GAME_REQUEST) {
                NtExtGameResponse response = RoomCommandSender.parseExtGameResponse(command);
                if (response != null) {
                    runOnUiThread(() -> updateH5GameMsg(response));
                }
            } else if (command.getType() == NtCommandType.USER_FRAME_BOTTOM_TIPS) {
                NtUserFrameBottomTips response = RoomCommandSender.parseUserFrameBottomTips(command);
                if (response != null) {
                    runOnUiThread(() -> popBottomWearFrame(response));
                }
            } else if (command.getType() == NtCommandType.USER_FRAME_ADMIN_CHAT) {
                NtUserFrameAdminChat response = RoomCommandSender.parseUserFrameAdminChat(command);
                if (response != null) {
                    // Called directly on the delivering thread, not through runOnUiThread, so the
                    // implementation has to post any view work itself.
                    receiveAdminFrameChat(response);
                }
            } else if (command.getType() == NtCommandType.SHOW_INVITE_PK_DIALOG) {
                NtInvitePk response = RoomCommandSender.parseInvitePk(command);
                if (response != null) {
                    runOnUiThread(() -> receivePkInvite(response));
                }
            } else if (command.getType() == NtCommandType.SPECIAL_ATTENTION_INVITE) {
                NtSpecialAttentionInvite response = RoomCommandSender.parseSpecialAttentionInvite(command);
                if (response != null) {
                    runOnUiThread(() -> receiveSpecialInvite(response));
                }
            } else if (command.getType() == NtCommandType.SPECIAL_ATTENTION_USER) {
                NtSpecialAttentionUser response = RoomCommandSender.parseSpecialAttentionUser(command);
                if (response != null) {
                    runOnUiThread(() -> receiveSpecialUser(response));
                }
            } else if (command.getType() == NtCommandType.SPECIAL_ATTENTION_NEW_USER) {
                NtSpecialAttentionNewUser response = RoomCommandSender.parseSpecialAttentionNewUser(command);
                if (response != null) {
                    runOnUiThread(() -> receiveSpecialNewUser(response));
                }
            } else if (command.getType() == NtCommandType.SPECIAL_ATTENTION_V2_INVITE) {
                // No UI callback: the parsed invite is stored in RoomSessionManager for other code
                // to read.
                RoomSessionManager.getInstance().setSpecialAttentionInvite(
                        RoomCommandSender.parseSpecialAttentionV2Invite(command));
            } else if (command.getType() == NtCommandType.TRACKER_MESSAGE) {
                NtTrackerChat response = RoomCommandSender.parseTrackerChat(command);
                if (response != null) {
                    // The tracker command is rebuilt as an RmTrackerChat inside an RmMessage of
                    // type TRACKER_CHAT, so it is drawn by receiveMessage like a channel chat.
                    // Only uid, name and the two background URLs are carried over.
                    AbstractMessageLite chat = RmTrackerChat.newBuilder()
                            .setUid(response.getUid())
                            .setName(response.getName())
                            .setBgUrl(response.getBgUrl())
                            .setBgUrl2(response.getBgUrl2())
                            .build();

                    RmMessage rmMessage = RmMessage.newBuilder()
                            .setType(RmMessageType.TRACKER_CHAT)
                            .setData(chat.toByteString())
                            .build();

                    runOnUiThread(() -> receiveMessage(rmMessage));
                }
            } else if (command.getType() == NtCommandType.GUIDE_ENTER_ROOM_NOTICE) {
                NtGuideEnterRoomNotice response = RoomCommandSender.parseGuideEnterRoomNotice(command);
                if (response != null) {
                    runOnUiThread(() -> showWelcomeMessage(response));
                }
            } else if (command.getType() == NtCommandType.GUIDE_TAKEN_POSITION_NOTICE) {
                NtGuideTakenPositionNotice response = RoomCommandSender.parseGuideTakenPositionNotice(command);
                if (response != null) {
                    runOnUiThread(() -> guideTakenPosition(response));
                }
            } else if (command.getType() == NtCommandType.GAME_IN_ROOM) {
                NtGameInRoomResponse response = RoomCommandSender.parseGameInRoomResponse(command);
                if (response != null) {
                    runOnUiThread(() -> receiveGameInRoomResponse(response));
                }
            } else if (command.getType() == NtCommandType.GAME_IN_ROOM_REQUEST) {
                NtExtGameResponse response = RoomCommandSender.parseExtGameResponse(command);
                if (response != null) {
                    runOnUiThread(() -> updateGameInRoomMsg(response));
                }
            } else if (command.getType() == NtCommandType.GAME_IN_ROOM_STATE) {
                NtGameInRoomState response = RoomCommandSender.parseGameInRoomState(command);
                if (response != null) {
                    // Runs on the delivering thread, unlike most hooks in this listener.
                    receiveGameInRoomStatus(response);
                }
            } else if (command.getType() == NtCommandType.UPDATE_SVIP_USER_MESSAGE) {
                NtUpdateSvipUserMessage response = RoomCommandSender.parseUpdateSvipUser(command);
                if (response != null) {
                    runOnUiThread(() -> updateSvipUser(response));
                }
            } else if (command.getType() == NtCommandType.ROOM_BONUS_MESSAGE) {
                NtRoomBonus response = RoomCommandSender.parseRoomBonus(command);
                if (response != null) {
                    runOnUiThread(() -> receiveRoomBonus(response));
                }
            } else if (command.getType() == NtCommandType.ROOM_CONFIG) {
                NtRoomConfig response = RoomCommandSender.parseRoomConfig(command);
                if (response != null) {
                    runOnUiThread(() -> receiveRoomConfig(response));
                }
            } else if (command.getType() == NtCommandType.RECEIVE_ACTION_IN_ROOM) {
                NtAppAction response = RoomCommandSender.parseAppAction(command);
                if (response != null) {
                    runOnUiThread(() -> {
                        // The payload's Android action and its default action are passed together
                        // to ActionRouter, with this activity as the context.
                        ActionRouter.startActionUrl(
                                BaseLiveVoiceRoomActivity.this, response.getAndroid().getAction(),
                                response.getAndroid().getDefaultAction());
                    });
                }
            } else if (command.getType() == NtCommandType.FINISH_SGP_GUIDE_STEP) {
                NtSgpGuideStep response = RoomCommandSender.parseSgpGuideStep(command);
                if (response != null) {
                    runOnUiThread(() -> receiveSgpGuideStep(response));
                }
            } else if (command.getType() == NtCommandType.LUCKY_GIFT_REWARD) {
                NtLuckyGiftReward response = RoomCommandSender.parseLuckyGiftReward(command);
                if (response != null) {
                    runOnUiThread(() -> receiveLuckyGiftReward(response));
                }
            } else if (command.getType() == NtCommandType.SHARE_MOMENT_WINDOW) {
                NtShareMomentWindow response = RoomCommandSender.parseShareMomentWindow(command);
                if (response != null) {
                    runOnUiThread(() -> showPartyShareMoment(response));
                }
            }
        }

        // Error handling by code. USER_ASSET_NOT_ENOUGH carries a diamond count in its message;
        // USER_NOT_LOGIN closes the screen; ROOM_POSITION_HAS_USER calls autoTakePosition at once
        // on the delivering thread; OPERATION_FORBIDDEN calls errorOperateForbid. Any other code,
        // or an error that does not parse, is ignored.
        @Override
        public synchronized void onErrorReceived(NtCommand command) {
            NtErrorInfo error = RoomCommandSender.getCommandError(command);
            if (error != null) {
                if (error.getCode().equals(NtErrorCode.USER_ASSET_NOT_ENOUGH)) {
                    runOnUiThread(() -> {
                        try {
                            // Example: a message of "120" calls updateDiamond(120). A message such
                            // as "abc" throws NumberFormatException, which is caught and printed,
                            // and updateDiamond is not called.
                            int diamond = Integer.valueOf(error.getMessage());
                            updateDiamond(diamond);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    });
                } else if (error.getCode().equals(NtErrorCode.USER_NOT_LOGIN)) {
                    runOnUiThread(() -> {
                        // The isFinishing check keeps finish from running twice, which would also
                        // send the EnterRoomReport from the overridden finish a second time.
                        if (!isFinishing()) {
                            finish();
                        }
                    });
                } else if (error.getCode().equals(NtErrorCode.ROOM_POSITION_HAS_USER)) {
                    RoomCommandSender.autoTakePosition();
                } else if (error.getCode().equals(NtErrorCode.OPERATION_FORBIDDEN)) {
                    runOnUiThread(() -> errorOperateForbid());
                }
            }
        }

    };

    /**
     * 监听游戏状况的回调
     */
    private ClientListener mGameManager = new ClientListener() {
        // Filter for the newer game command set. Of these types, NEW_GAME_JOIN, NEW_GAME_BET and
        // NEW_GAME_RESULT reach hooks, OPEN_GAME_PAD opens the pad and OPEN_GAME_ROOM_LIST posts
        // an event.
        @Override
        public boolean getSupportType(NtCommandType type) {
            return type == NtCommandType.NEW_GAME_JOIN
                    || type == NtCommandType.NEW_GAME_BET
                    || type == NtCommandType.NEW_GAME_RESULT
                    || type == NtCommandType.DBG_MSG
                    || type == NtCommandType.OPEN_GAME_PAD
                    || type == NtCommandType.OPEN_GAME_ROOM_LIST;
        }

        @Override
        public void onMessageReceived(NtCommand command, String commandString) {
            if (command.getType() == NtCommandType.NEW_GAME_JOIN) {
                NtGameJoinResponse response = RoomCommandSender.parseGameJoinResponse(command);
                if (response != null) {
                    runOnUiThread(() -> joinGameSuccess(response));
                }
            } else if (command.getType() == NtCommandType.NEW_GAME_BET) {
                NtGameBetResponse response = RoomCommandSender.parseGameBetResponse(command);
                if (response != null) {
                    runOnUiThread(() -> receiveGameBetResponse(response));
                }
            } else if (command.getType() == NtCommandType.NEW_GAME_RESULT) {
                NtGameResult result = RoomCommandSender.parseGameResult(command);
                if (result != null) {
                    runOnUiThread(() -> receiveGameResult(result));
                }
            } else if (command.getType() == NtCommandType.DBG_MSG) {
                // debug messages are ignored
            } else if (command.getType() == NtCommandType.OPEN_GAME_PAD) {
                // A method reference to autoPopGamePad, posted to the UI thread; this command has
                // no payload.
                runOnUiThread(BaseLiveVoiceRoomActivity.this::autoPopGamePad);
            } else if (command.getType() == NtCommandType.OPEN_GAME_ROOM_LIST) {
                // No hook: an EventMessage of type 94 is sent on the app EventBus straight from
                // the delivering thread.
                EventBus.getEventBus().sendEvent(EventMessage.ofType(94L));
            }
        }

        @Override
        public void onErrorReceived(NtCommand command) {

        }
    };

    /**
     * Room-game listener. registerListener adds it to both RtmManager and MessageClient, so
     * commands from either source land here. It also unpacks the B_*_BROADCAST wrappers and
     * replays their contents to other registered listeners.
     */
    private ClientListener mRoomGameManager = new ClientListener() {
        @Override
        public boolean getSupportType(NtCommandType type) {
            return type == NtCommandType.GAME_JOIN
                    || type == NtCommandType.GAME_BET
                    || type == NtCommandType.GAME_BET_CHIP
                    || type == NtCommandType.GAME_RESULT
                    || type == NtCommandType.B_GAME_USER_WIN_MONEY
                    || type == NtCommandType.B_GAME_WIN_NOTICE
                    || type == NtCommandType.B_LUCKY_WHEEL_WIN_REWARD
                    || type == NtCommandType.B_LUCKY_WHEEL_WIN_NOTICE
                    || type == NtCommandType.B_REWARD_POINT_WIN_NOTICE
                    || type == NtCommandType.B_H5GAME_WIN_NOTICE
                    || type == NtCommandType.B_H5GAME_USER_WIN_MONEY
                    || type == NtCommandType.B_H5ACTIVITY_NOTICE
                    || type == NtCommandType.B_H5ACTIVITY_ANIM
                    || type == NtCommandType.B_ROOM_BROADCAST
                    || type == NtCommandType.B_GAME_BROADCAST
                    || type == NtCommandType.B_WORLD_BROADCAST
                    || type == NtCommandType.GAME_BACKGROUND;
        }

        @Override
        public void onMessageReceived(NtCommand command, String commandString) {
            // GAME_JOIN, GAME_BET and GAME_RESULT use the same parsers as the NEW_GAME_* types in
            // mGameManager but lead to the TeenPatti hooks. GAME_BET and GAME_BET_CHIP share one
            // response type and differ only in the hook they call.
            if (command.getType() == NtCommandType.GAME_JOIN) {
                NtGameJoinResponse response = RoomCommandSender.parseGameJoinResponse(command);
                if (response != null) {
                    runOnUiThread(() -> joinTeenpattiSuccess(response));
                }
            } else if (command.getType() == NtCommandType.GAME_BET) {
                NtGameBetResponse response = RoomCommandSender.parseGameBetResponse(command);
                if (response != null) {
                    runOnUiThread(() -> receiveTeenPattiBetResponse(response));
                }
            } else if (command.getType() == NtCommandType.GAME_BET_CHIP) {
                NtGameBetResponse response = RoomCommandSender.parseGameBetResponse(command);
                if (response != null) {
                    runOnUiThread(() -> receiveTeenPattiChipBetResponse(response));
                }
            } else if (command.getType() == NtCommandType.GAME_RESULT) {
                NtGameResult result = RoomCommandSender.parseGameResult(command);
                if (result != null) {
                    runOnUiThread(() -> receiveTeenPattiBetResult(result));
                }
            } else if (command.getType() == NtCommandType.B_GAME_USER_WIN_MONEY
                    || command.getType() == NtCommandType.B_GAME_WIN_NOTICE
                    || command.getType() == NtCommandType.B_LUCKY_WHEEL_WIN_REWARD
                    || command.getType() == NtCommandType.B_LUCKY_WHEEL_WIN_NOTICE
                    || command.getType() == NtCommandType.B_H5GAME_USER_WIN_MONEY
                    || command.getType() == NtCommandType.B_H5GAME_WIN_NOTICE
                    || command.getType() == NtCommandType.B_H5ACTIVITY_NOTICE
                    || command.getType() == NtCommandType.B_H5ACTIVITY_ANIM) {
                // Dispatch here uses the inner BcMessageType, not the command type. The three
                // user-win-money and reward types go to receiveGlobalTassels; the notice and
                // activity types go through the second chain. No inner type appears in both, so
                // each message reaches at most one hook, and an inner type matching neither list
                // is dropped.
                BcMessage bcMessage = RoomCommandSender.parseBcMessageFromCommand(command);
                if (bcMessage.getType() == BcMessageType.BC_GAME_USER_WIN_MONEY
                        || bcMessage.getType() == BcMessageType.BC_LUCKY_WHEEL_WIN_REWARD
                        || bcMessage.getType() == BcMessageType.BC_H5GAME_USER_WIN_MONEY) {
                    runOnUiThread(() -> receiveGlobalTassels(bcMessage));
                }
                if (bcMessage.getType() == BcMessageType.BC_GAME_WIN_NOTICE) {
                    runOnUiThread(() -> receiveGlobalTeenPattiWinMessage(bcMessage));
                } else if (bcMessage.getType() == BcMessageType.BC_LUCKY_WHEEL_WIN_NOTICE) {
                    runOnUiThread(() -> receiveGlobalWheelWinMessage(bcMessage));
                } else if (bcMessage.getType() == BcMessageType.BC_H5GAME_WIN_NOTICE
                        || bcMessage.getType() == BcMessageType.BC_H5GAME_NEW_WIN_NOTICE) {
                    runOnUiThread(() -> receiveGlobalH5GameMessage(bcMessage));
                } else if (bcMessage.getType() == BcMessageType.BC_H5_ACTIVITY_NOTICE) {
                    runOnUiThread(() -> receiveH5ActivityNotice(bcMessage));
                } else if (bcMessage.getType() == BcMessageType.BC_H5_ACTIVITY_ANIM) {
                    runOnUiThread(() -> receiveActivityAnimMessage(bcMessage));
                }

            } else if (command.getType() == NtCommandType.B_REWARD_POINT_WIN_NOTICE) {
                BcMessage bcMessage = RoomCommandSender.parseBcMessageFromCommand(command);
                if (bcMessage != null) {
                    runOnUiThread(() -> receiveCollectCardTip(bcMessage));
                }
            } else if (command.getType() == NtCommandType.B_ROOM_BROADCAST) {
                // The room broadcast is unwrapped into an RmMessage and replayed on the UI thread
                // to every channel listener registered with RtmManager whose getSupportType
                // accepts its type. Because the replay already runs on the UI thread, the
                // runOnUiThread calls inside those listeners run their hooks at once.
                RmMessage rmMessage = RoomCommandSender.parseRmMessageFromCommand(command);
                if (rmMessage != null) {
                    runOnUiThread(() -> {
                        for (ChannelListener listener : RtmManager.get().getChannelListeners()) {
                            if (listener.getSupportType(rmMessage.getType())) {
                                DebugLog.logInfo("Channel type : " + rmMessage.getType());
                                listener.onMessageReceived(rmMessage);
                            }
                        }
                    });
                }
            } else if (command.getType() == NtCommandType.B_GAME_BROADCAST) {
                // Same replay for game-channel messages: each registered GameChannelListener that
                // accepts the GmMessage type gets it on the UI thread.
                GmMessage gmMessage = RoomCommandSender.parseGmMessageFromCommand(command);
                if (gmMessage != null) {
                    runOnUiThread(() -> {
                        for (GameChannelListener listener : RtmManager.get().getGameChannelListeners()) {
                            if (listener.getSupportType(gmMessage.getType())) {
                                DebugLog.logInfo("Channel type : " + gmMessage.getType());
                                listener.onMessageReceived(gmMessage);
                            }
                        }
                    });
                }
            } else if (command.getType() == NtCommandType.B_WORLD_BROADCAST) {
                // Same replay for world broadcasts, to every registered GlobalChannelListener that
                // accepts the BcMessage type, which includes mGlobalTasselsListener.
                BcMessage bcMessage = RoomCommandSender.parseBcMessageFromCommand(command);
                if (bcMessage != null) {
                    runOnUiThread(() -> {
                        for (GlobalChannelListener listener : RtmManager.get().getGlobalChannelListeners()) {
                            if (listener.getSupportType(bcMessage.getType())) {
                                DebugLog.logInfo("Channel type : " + bcMessage.getType());
                                listener.onMessageReceived(bcMessage);
                            }
                        }
                    });
                }
            } else if (command.getType() == NtCommandType.GAME_BACKGROUND) {
                NtGameBackgroundResponse response = RoomCommandSender.parseGameBackgroundResponse(command);
                if (response != null) {
                    // receiveGameBackGroundUpdate is also fed by the RM_GAME_BACKGROUND channel
                    // message, each time with a game id and an image URL.
                    runOnUiThread(() -> receiveGameBackGroundUpdate(response.getGameId(), response.getBackgroundImg()));
                }
            }
        }

        @Override
        public void onErrorReceived(NtCommand command) {

        }
    };


    /**
     * 监听位置用户改变的回调
     */
    private ClientListener mMicroManager = new ClientListener() {
        // Microphone-position listener: position taken or left, broadcaster notices, and replies
        // to broadcaster updates.
        @Override
        public synchronized boolean getSupportType(NtCommandType type) {
            return type == NtCommandType.TAKEN_POSITION
                    || type == NtCommandType.LEAVE_POSITION
                    || type == NtCommandType.NOTICE_ROOM_BROADCASTER
                    || type == NtCommandType.UPDATE_ROOM_BROADCASTER;
        }


        @Override
        public synchronized void onMessageReceived(NtCommand command, String commandString) {
            NtCommandType type = command.getType();
            // TAKEN_POSITION and LEAVE_POSITION are not parsed; the command type alone triggers
            // pickUpMicrophone or putDownMicrophone.
            if (type == NtCommandType.TAKEN_POSITION) {
                // 上麦
                runOnUiThread(() -> pickUpMicrophone());

            } else if (type == NtCommandType.LEAVE_POSITION) {
                // 下麦
                runOnUiThread(() -> putDownMicrophone());

            } else if (type == NtCommandType.NOTICE_ROOM_BROADCASTER) {
                NtVoiceRoomBroadcasterNotice notice = RoomCommandSender.parseVoiceRoomBroadcasterNotice(command);
                if (notice != null) {
                    // Only KICK and ALLOW_SPEAK send the notice on with noticeRoomBroadcaster,
                    // while REMOVE and SHUT_UP only notify the subclass. The forward runs at once
                    // on this thread, while the hook is queued, so the forward can go out before
                    // the UI reacts.
                    switch (notice.getNoctice()) {
                        case KICK:
                            runOnUiThread(() -> kicked(notice.getReason()));
                            RoomCommandSender.noticeRoomBroadcaster(notice);
                            break;
                        case REMOVE:
                            // 抱下麦
                            runOnUiThread(() -> removed(notice.getReason()));
                            break;
                        case SHUT_UP:
                            // 禁麦
                            runOnUiThread(() -> mute(notice.getReason()));
                            break;
                        case ALLOW_SPEAK:
                            runOnUiThread(() -> allowSpeak(notice.getReason()));
                            // 发送通知消息
                            RoomCommandSender.noticeRoomBroadcaster(notice);
                        // ALLOW_SPEAK has no break and falls through to here; default only breaks,
                        // so nothing more runs.
                        default:
                            break;
                    }
                }
            } else if (type == NtCommandType.UPDATE_ROOM_BROADCASTER) {
                NtVoiceRoomBroadcasterUpdateResponse response = RoomCommandSender.parseBroadcasterUpdateResponse(command);
                if (response != null) {
                    runOnUiThread(() -> updateManagerResult(response));
                }
            }
        }

        // Shows the server's message as a short toast when the position is already taken or is
        // locked. The toast call runs on the delivering thread, and every error is logged first.
        @Override
        public synchronized void onErrorReceived(NtCommand command) {
            NtErrorInfo errorInfo = RoomCommandSender.getCommandError(command);
            DebugLog.logInfo("Info : " + errorInfo.getMessage());
            if(errorInfo.getCode().equals(NtErrorCode.ROOM_POSITION_HAS_USER) || errorInfo.getCode().equals(NtErrorCode.ROOM_POSITION_LOCK)){
                ToastUtils.showShortToast(BaseLiveVoiceRoomActivity.this, errorInfo.getMessage());
            }
        }
    };

    /**
     * 监听进出消息的回调
     */
    private ClientListener mJoinListener = new ClientListener() {
        // Room entry listener: join reply, room-type check and exit reply, plus the entry errors
        // that decide how the subclass rejects or prompts the user.
        @Override
        public synchronized boolean getSupportType(NtCommandType type) {
            return type == NtCommandType.JOIN_ROOM
                    || type == NtCommandType.CHECK_ROOM_TYPE
                    || type == NtCommandType.EXIT_ROOM;
        }

        @Override
        public synchronized void onErrorReceived(NtCommand command) {
            // An EXIT_ROOM error is no entry failure, so it is left alone.
            if (command.getType() == NtCommandType.EXIT_ROOM) {
                return;
            }
            // Each known code maps to one subclass reaction. ROOM_NOT_EXISTS passes null to
            // rejectEnterRoom, and FAIL only shows a toast when its message is non-empty. Any
            // other code is only logged.
            NtErrorInfo info = RoomCommandSender.getCommandError(command);
            if (info != null) {
                if (info.getCode().equals(NtErrorCode.ROOM_BLOCK_BY_KICK)) {
                    runOnUiThread(() -> {
                        String message = "";
                        try {
                            // The message holds the block length in minutes. Above 60 it is shown
                            // in whole hours by integer division, so 150 becomes "2" hours, while
                            // exactly 60 stays "60" minutes. A message that is not a number leaves
                            // message as "", and rejectEnterRoom("") is still called.
                            int minute = Integer.valueOf(info.getMessage());
                            if (minute > 60) {
                                message = String.format(Locale.US, getString(ResourceIds.room_kick_block_hours), ((minute / 60) + ""));
                            } else {
                                message = String.format(Locale.US, getString(ResourceIds.room_kick_block_minutes), (minute + ""));
                            }
                        } catch (Exception e) {

                        }
                        rejectEnterRoom(message);
                    });
                } else if (info.getCode().equals(NtErrorCode.ROOM_BLOCK_BY_BLACK_LIST)) {
                    DebugLog.logInfo("Room block user");
                    runOnUiThread(() -> blockedEnterRoom());
                } else if (info.getCode().equals(NtErrorCode.ROOM_PASSWORD_ERROR)) {
                    runOnUiThread(() -> enterRoomPassPortError(info.getMessage()));
                } else if (info.getCode().equals(NtErrorCode.ROOM_FORBIDDEN)) {
                    runOnUiThread(() -> rejectEnterRoom(info.getMessage()));
                } else if (info.getCode().equals(NtErrorCode.ROOM_NOT_EXISTS)) {
                    runOnUiThread(() -> rejectEnterRoom(null));
                } else if (info.getCode().equals(NtErrorCode.ROOM_REQUIRE_PASSWORD)) {
                    // Builds a CHECK_ROOM_TYPE-style response of type PASSWORD, with the room id
                    // taken from the error message, so checkRoomType handles this error the same
                    // way as a real type check that asks for a password.
                    NtCheckRoomTypeResponse response = NtCheckRoomTypeResponse.newBuilder()
                            .setRoomType(NtVoiceRoomType.PASSWORD)
                            .setRoomId(info.getMessage())
                            .build();
                    runOnUiThread(() -> checkRoomType(response));
                } else if (info.getCode().equals(NtErrorCode.FAIL)) {
                    if (!info.getMessage().isEmpty()) {
                        // Shown with the application context, from the delivering thread, without
                        // runOnUiThread.
                        ToastUtils.showToast(LiveVoiceApplication.getAppContext(), info.getMessage(), Toast.LENGTH_LONG);
                    }
                }
                DebugLog.logInfo("Code : " + info.getCode() + "   Message : " + info.getMessage());
            }
        }

        @Override
        public synchronized void onMessageReceived(NtCommand command, String commandString) {
            // Any exception from parsing or from the hooks is caught and logged, so it never
            // escapes into the RTM delivery code.
            try {
                if (command.getType() == NtCommandType.CHECK_ROOM_TYPE) {
                    NtCheckRoomTypeResponse response = RoomCommandSender.parseCheckRoomTypeResponse(command);
                    if (response != null) {
                        runOnUiThread(() -> checkRoomType(response));
                    }
                } else if (command.getType() == NtCommandType.JOIN_ROOM) {
                    NtVoiceRoomJoinResponse response = RoomCommandSender.parseVoiceRoomJoinResponse(command);
                    DebugLog.logInfo("加入房间成功");
                    if (response != null) {
                        // Entry counts as successful only once the reply parses; this stops finish
                        // from sending the EnterRoomReport. joinRoom is then called directly on
                        // this thread, not on the UI thread.
                        mEnterRoomStates = "Success";
                        joinRoom(response);
                    }
                } else if (command.getType() == NtCommandType.EXIT_ROOM) {
                    // EXIT_ROOM replies always call exitRoomCallBack with true; EXIT_ROOM errors
                    // are ignored above.
                    runOnUiThread(() -> exitRoomCallBack(true));
                }
            } catch (Exception e) {
                DebugLog.logInfo("Error : " + e.getMessage());
            }

        }
    };

    /**
     * Room-channel listener for gift and lucky-gift notices. A gift message is read as a BcMessage
     * and shown as a global banner. A lucky-gift screen notice is rebuilt into an
     * RM_LUCK_GIFT_SCREEN_NOTICE RmMessage for receiveMessage, the same conversion as
     * BC_LUCK_GIFT_SCREEN_NOTICE in mGlobalTasselsListener, so both copies must stay
     * field-for-field alike.
     */
    private ChannelListener mLockRoomBroadcastListener = new ChannelListener() {
        @Override
        public boolean getSupportType(RmMessageType type) {
            return type == RmMessageType.SEND_GIFT_MESSAGE
                    || type == RmMessageType.SEND_LUCK_GIFT_SCREEN_NOTICE;
        }

        @Override
        public void onMessageReceived(RmMessage rmMessage) {
            if (rmMessage.getType() == RmMessageType.SEND_GIFT_MESSAGE) {
                BcMessage bcMessage = RoomCommandSender.parseBcMessageFromRm(rmMessage);
                if (bcMessage != null) {
                    runOnUiThread(() -> receiveGlobalTassels(bcMessage));
                }
            } else if (rmMessage.getType() == RmMessageType.SEND_LUCK_GIFT_SCREEN_NOTICE) {
                BcMessage bcMessage = RoomCommandSender.parseBcMessageFromRm(rmMessage);
                if (bcMessage != null) {
                    BcLuckyGiftScreenNotice notice = RoomCommandSender.parseLuckyGiftScreenNotice(bcMessage);
                    if (notice != null) {
                    	AbstractMessageLite luckyChat = RmLuckyGiftScreenNotice.newBuilder()
                        		.setGiftName(notice.getGiftName())
                        		.setUserName(notice.getUserName())
                        		.setTimes(notice.getTimes())
                        		.setBubbleUrl(notice.getBubbleUrl())
                        		.setBubbleB2Url(notice.getBubbleB2Url())
                        		.setGiftCount(notice.getGiftCount())
                        		.setGiftTabId(notice.getGiftTabId())
                        		.setGiftId(notice.getGiftId())
                                .build();
                    	
                    	RmMessage lcuckyReply = RmMessage.newBuilder()
                    			.setData(luckyChat.toByteString())
                    			.setType(RmMessageType.RM_LUCK_GIFT_SCREEN_NOTICE)
                    			.build();
                    	
                    	runOnUiThread(() -> receiveMessage(lcuckyReply));
                    }
                }
            }
        }
    };

    /*
     * 监听房间广播的回调
     */
    private ChannelListener mBroadcastListener = new ChannelListener() {
        // Filter for room-state broadcasts. Types added here need a branch in onMessageReceived
        // below, and the reverse also holds.
        @Override
        public synchronized boolean getSupportType(RmMessageType type) {
            return type == RmMessageType.ROOM_INFO_UPDATE || type == RmMessageType.POSITION_UPDATE
                    || type == RmMessageType.USER_UPDATE
                    || type == RmMessageType.ROOM_GIFT_RANK_MESSAGE
                    || type == RmMessageType.ROOM_TOP_CONTRIBUTOR_UPDATE
                    || type == RmMessageType.TREASURE_EXPR_UPDATE_V2
                    || type == RmMessageType.TREASURE_REWARD_V2
                    || type == RmMessageType.TREASURE_REWARD_MESSAGE_V2
                    || type == RmMessageType.PK_GAME_MATCHING_TIME_OUT
                    || type == RmMessageType.PK_GAME_STATE_CHANGE
                    || type == RmMessageType.PK_GAMING_INFO_UPDATE
                    || type == RmMessageType.ROOM_MODE_CHANGE
                    || type == RmMessageType.ROOM_MODE_NOTICE
                    || type == RmMessageType.ROOM_ATTENTION
                    || type == RmMessageType.ROOM_ICON_BANNER
                    || type == RmMessageType.RM_GAME_IN_ROOM_NOTICE
                    || type == RmMessageType.RM_GAME_IN_ROOM_POP
                    || type == RmMessageType.RM_ALERT
                    || type == RmMessageType.RM_ROOM_GAME_RESPONSE
                    || type == RmMessageType.RM_ROOM_GAME_NOTICE
                    || type == RmMessageType.WHEEL_BOX_REWARD_MESSAGE
                    || type == RmMessageType.RM_ROOM_GAME_ACTION_NOTICE
                    || type == RmMessageType.RM_ROOM_AGORA_GAME_NOTICE
                    || type == RmMessageType.RM_PK_SCREEN_NOTICE
                    || type == RmMessageType.RM_GAME_BACKGROUND
                    || type == RmMessageType.RM_PK_SCREEN_NEW_NOTICE
                    || type == RmMessageType.ROOM_CINEMA_FILM_STATE;
        }

        // Most branches parse and post one hook. RM_GAME_IN_ROOM_NOTICE, RM_PK_SCREEN_NOTICE and
        // RM_PK_SCREEN_NEW_NOTICE go to receiveMessage unparsed. Three wheel-related types share
        // receiveWheelGameNotice, and RM_ROOM_AGORA_GAME_NOTICE is accepted by the filter but does
        // nothing.
        @Override
        public synchronized void onMessageReceived(RmMessage rmMessage) {
            if (rmMessage.getType() == RmMessageType.ROOM_CINEMA_FILM_STATE) {
                RmRoomCinemaFilmState state = RoomCommandSender.parseCinemaFilmState(rmMessage);
                if (state != null) {
                    runOnUiThread(() -> updateCinemaState(state));
                }
            } else if (rmMessage.getType() == RmMessageType.POSITION_UPDATE) {
                RmPositionUpdate update = RoomCommandSender.parsePositionUpdate(rmMessage);
                if (update != null) {
                    runOnUiThread(() -> updateMicInfo(update));
                }
            } else if (rmMessage.getType() == RmMessageType.ROOM_INFO_UPDATE) {
                RmRoomInfoUpdate roomInfoUpdate = RoomCommandSender.parseRoomInfoUpdate(rmMessage);
                if (roomInfoUpdate != null) {
                    runOnUiThread(() -> updateRoomInfo(roomInfoUpdate));
                }
            } else if (rmMessage.getType() == RmMessageType.USER_UPDATE) {
                RmRoomUserUpdate roomUserUpdate = RoomCommandSender.parseRoomUserUpdate(rmMessage);
                if (roomUserUpdate != null) {
                    runOnUiThread(() -> roomUserUpdate(roomUserUpdate));
                }
            } else if (rmMessage.getType() == RmMessageType.ROOM_GIFT_RANK_MESSAGE) {
                RmRoomGiftRankMessage response = RoomCommandSender.parseRoomGiftRank(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> updateRoomRank(response));
                }
            } else if (rmMessage.getType() == RmMessageType.ROOM_TOP_CONTRIBUTOR_UPDATE) {
                RmRoomTopContributorUpdate response = RoomCommandSender.parseRoomTopContributorUpdate(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> updateTopContributor(response));
                }
            } else if (rmMessage.getType() == RmMessageType.TREASURE_EXPR_UPDATE_V2) {
                RmTreasureExprUpdate response = RoomCommandSender.parseTreasureExprUpdate(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> updateTreasureExpr(response));
                }
            } else if (rmMessage.getType() == RmMessageType.TREASURE_REWARD_V2) {
                RmTreasureReward response = RoomCommandSender.parseTreasureReward(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> startCountDownToOpenTreasureBox(response));
                }
            } else if (rmMessage.getType() == RmMessageType.TREASURE_REWARD_MESSAGE_V2) {
                BcTreasureMessage response = RoomCommandSender.parseBcTreasureMessage(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> receiveTreasurePrizeMessage(response));
                }
            } else if (rmMessage.getType() == RmMessageType.PK_GAME_MATCHING_TIME_OUT) {
                // When PK matching times out, a new PK initiate request of type REQUEST is sent at
                // once, with no UI callback.
                RoomCommandSender.initiatePk(NtPkInitiateRequest.RequestType.REQUEST);
            } else if (rmMessage.getType() == RmMessageType.PK_GAME_STATE_CHANGE) {
                RmPkStateChange response = RoomCommandSender.parsePkStateChange(rmMessage);
                if (response != null && response.getInfo() != null) {
                    runOnUiThread(() -> updatePkState(response.getInfo()));
                }
            } else if (rmMessage.getType() == RmMessageType.PK_GAMING_INFO_UPDATE) {
                RmPkGameInfoUpdate response = RoomCommandSender.parsePkGameInfoUpdate(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> updatePkExp(response));
                }
            } else if (rmMessage.getType() == RmMessageType.ROOM_MODE_CHANGE) {
                RmRoomModeChange response = RoomCommandSender.parseRoomModeChange(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> changeGameMode(response.getResponse()));
                }
            } else if (rmMessage.getType() == RmMessageType.ROOM_MODE_NOTICE) {
                RmRoomModeNotice response = RoomCommandSender.parseRoomModeNotice(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> sendGameModeNoticeMessage(response));
                }
            } else if (rmMessage.getType() == RmMessageType.ROOM_ATTENTION) {
                NtAttention attention = RoomCommandSender.parseAttentionMessage(rmMessage);
                if (attention != null) {
                    // No UI: only when getKo() is 6 does it reply through sendAttention with
                    // getNani(), that same value and "OK". Other values are ignored.
                    if (attention.getKo() == 6) {
                        RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");
                    }
                }
            } else if (rmMessage.getType() == RmMessageType.ROOM_ICON_BANNER) {
                RmRoomBannerRefresh refresh = RoomCommandSender.parseRoomBannerRefresh(rmMessage);
                if (refresh != null) {
                    runOnUiThread(() -> refreshBannerData(refresh));
                }
            } else if (rmMessage.getType() == RmMessageType.RM_GAME_IN_ROOM_NOTICE) {
                runOnUiThread(() -> receiveMessage(rmMessage));
            } else if (rmMessage.getType() == RmMessageType.RM_GAME_IN_ROOM_POP) {
                RmInRoomResponse response = RoomCommandSender.parseInRoomResponse(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> receiveGameInRoomResponse(response));
                }
            } else if (rmMessage.getType() == RmMessageType.RM_ALERT) {
                RmString string = RoomCommandSender.parseStringMessage(rmMessage);
                if (string != null) {
                    runOnUiThread(() -> toastServerTip(string.getString()));
                }
            } else if (rmMessage.getType() == RmMessageType.RM_ROOM_GAME_RESPONSE) {
                RmGameResponse response = RoomCommandSender.parseGameResponse(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> receiveDialogWheel(response));
                }
            } else if (rmMessage.getType() == RmMessageType.RM_ROOM_GAME_NOTICE) {
                runOnUiThread(() -> receiveWheelGameNotice(rmMessage));
            } else if (rmMessage.getType() == RmMessageType.WHEEL_BOX_REWARD_MESSAGE) {
                runOnUiThread(() -> receiveWheelGameNotice(rmMessage));
            } else if (rmMessage.getType() == RmMessageType.RM_ROOM_GAME_ACTION_NOTICE) {
                runOnUiThread(() -> receiveWheelGameNotice(rmMessage));
            } else if (rmMessage.getType() == RmMessageType.RM_ROOM_AGORA_GAME_NOTICE) {
                // not handled here
            } else if (rmMessage.getType() == RmMessageType.RM_PK_SCREEN_NOTICE) {
                runOnUiThread(() -> receiveMessage(rmMessage));
            } else if (rmMessage.getType() == RmMessageType.RM_GAME_BACKGROUND) {
                RmGameBackgroundResponse response = RoomCommandSender.parseGameBackgroundRmResponse(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> receiveGameBackGroundUpdate(response.getGameId(), response.getBackgroundImg()));
                }
            } else if (rmMessage.getType() == RmMessageType.RM_PK_SCREEN_NEW_NOTICE) {
                runOnUiThread(() -> receiveMessage(rmMessage));
            }
        }

    };

    /**
     * Chat-area listener. Each branch either consumes the message with an early return or falls
     * through to the single receiveMessage call at the end.
     */
    private ChannelListener mMessageListener = new ChannelListener() {
        @Override
        public synchronized boolean getSupportType(RmMessageType type) {
            return type == RmMessageType.GIFT
                    || type == RmMessageType.CHAT
                    || type == RmMessageType.PHOTO
                    || type == RmMessageType.GROUP_INFO_UPDATE
                    || type == RmMessageType.SYSTEM
                    || type == RmMessageType.ROOM_RIDE_UPDATE
                    || type == RmMessageType.LUCKY_BOX_CHAT
                    || type == RmMessageType.MIC_EMOJI
                    || type == RmMessageType.LUCKY_NUMBER_CHAT
                    || type == RmMessageType.REFRESH_ENTRANCE
                    || type == RmMessageType.IMAGE_TEXT_CHAT
                    || type == RmMessageType.DICE_GAME_CHAT
                    || type == RmMessageType.TRACKER_CHAT;
        }

        // Routing: GIFT, SYSTEM USER_KICK, a parsed ROOM_RIDE_UPDATE, MIC_EMOJI, LUCKY_NUMBER_CHAT
        // and REFRESH_ENTRANCE are always consumed. Own CHAT and PHOTO messages, and photos before
        // the ready flag is set, are dropped. A group update with a non-zero action is consumed.
        // Everything else, such as LUCKY_BOX_CHAT or IMAGE_TEXT_CHAT, ends in receiveMessage.
        @Override
        public synchronized void onMessageReceived(RmMessage rmMessage) {
            if (rmMessage.getType() == RmMessageType.GIFT) {
                RmGiftMessage giftMessage = RoomCommandSender.parseRmGiftMessage(rmMessage);
                NtGift gift = giftMessage.getNtGiftGive();
                if (gift != null && giftMessage.getToUser() != null) {
                    runOnUiThread(() -> {
                        // Level-up check: the sender is the current user and the level in the gift
                        // message differs from the cached room user's level. Example: cached level
                        // 9, gift shows 10, so levelUp(10) runs before the gift is shown. Any
                        // difference triggers it, and it is skipped when no room user is cached.
                        if (giftMessage.getFromUser().getUid().equals(RoomSessionManager.getInstance().getUid())
                                && RoomSessionManager.getInstance().getRoomUser() != null
                                && giftMessage.getFromUser().getLevel() != RoomSessionManager.getInstance().getRoomUser().getUser().getLevel()) {
                            // 提示用户升级了
                            levelUp(giftMessage.getFromUser().getLevel());
                        }
                        // showGift runs before receiveGiftMessage, and gifts never reach
                        // receiveMessage because of the return below.
                        showGift(gift, giftMessage);
                        receiveGiftMessage(gift, giftMessage);
                    });
                }
                return;
            } else if (rmMessage.getType() == RmMessageType.GROUP_INFO_UPDATE) {
                RmGroupUpdate response = RoomCommandSender.parseGroupUpdate(rmMessage);
                if (response != null) {
                    runOnUiThread(() -> receiveGroupUpdate(response));
                    // The group update always reaches receiveGroupUpdate. Only action number 0, or
                    // a failed parse, lets the message fall through into the chat list as well.
                    if (response.getAction().getNumber() != 0) {
                        return;
                    }
                }
            } else if (rmMessage.getType() == RmMessageType.ENTER_ROOM) {
                RmChatMessage chatMessage = RoomCommandSender.parseChatMessage(rmMessage);
                // Hides the current user's own entry line, comparing against the uid of the room
                // user cached in RoomSessionManager.
                if (chatMessage != null && chatMessage.getUid().equals(RoomSessionManager.getInstance().getRoomUser().getUser().getUid())) {
                    return;
                }
            } else if (rmMessage.getType() == RmMessageType.SYSTEM) {
                RmSystemMessage systemMessage = RoomCommandSender.parseSystemMessage(rmMessage);
                if (systemMessage != null && systemMessage.getType() == RmSystemMessage.Type.USER_KICK) {
                    runOnUiThread(() -> receiveKickedOutMessage(rmMessage));
                    return;
                }
            } else if (rmMessage.getType() == RmMessageType.ROOM_RIDE_UPDATE) {
                RmRoomRideUpdate rideUpdate = RoomCommandSender.parseRoomRideUpdate(rmMessage);
                //入房动画
                if (rideUpdate != null) {
                    // A ride from the current user is not animated, but the message is consumed
                    // either way; a ride that fails to parse falls through to receiveMessage.
                    if (!RoomSessionManager.getInstance().getUid().equals(rideUpdate.getRoomUser().getUser().getUid())) {
                        runOnUiThread(() -> showEnterAnim(rideUpdate));
                    }
                    return;
                }
            } else if (rmMessage.getType() == RmMessageType.MIC_EMOJI) {
                RmMicEmojiMessage emojiMessage = RoomCommandSender.parseMicEmojiMessage(rmMessage);
                if (emojiMessage != null) {
                    runOnUiThread(() -> showMicEmoji(emojiMessage));
                }
                return;
            } else if (rmMessage.getType() == RmMessageType.LUCKY_NUMBER_CHAT){
                RmLuckyNumber number = RoomCommandSender.parseLuckyNumber(rmMessage);
                if (number != null) {
                    runOnUiThread(() -> receiveLuckyNumberMessage(number));
                }
                return;
            } else if (rmMessage.getType() == RmMessageType.REFRESH_ENTRANCE) {
                runOnUiThread(() -> {
                    updateGameEntrance();
                });
                return;
            } else if (rmMessage.getType() == RmMessageType.CHAT) {
                RmChatMessage chatMessage = RoomCommandSender.parseChatMessage(rmMessage);
                // The user's own chat lines are skipped by comparing against AppUtils.getFunId,
                // not against the RoomSessionManager uid used for gifts and rides.
                if (chatMessage != null && chatMessage.getUid().equals(AppUtils.getFunId(BaseLiveVoiceRoomActivity.this))) {
                    return;
                }
            } else if (rmMessage.getType() == RmMessageType.PHOTO) {

                // getReadyFlag returns a Boolean that may be null; null or false drops every
                // photo, and once it is true only the current user's own photos are dropped.
                if (AppStateManager.getInstance().getReadyFlag() != null && AppStateManager.getInstance().getReadyFlag()) {
                    RmImageMessage imageMessage = RoomCommandSender.parseImageMessage(rmMessage);
                    if (imageMessage != null && imageMessage.getUid().equals(AppUtils.getFunId(BaseLiveVoiceRoomActivity.this))) {
                        return;
                    }
                } else {
                    return;
                }
            }
            // Reached only by types no branch above consumed.
            runOnUiThread(() -> receiveMessage(rmMessage));
        }

    };

    /**
     * Global broadcast listener. Banner-type messages go to receiveGlobalTassels; notice types go
     * to their own hooks; chat-like types are rebuilt as RmMessage objects for receiveMessage.
     */
    private GlobalChannelListener mGlobalTasselsListener = new GlobalChannelListener() {

        @Override
        public boolean getSupportType(BcMessageType type) {
            return type == BcMessageType.BC_GIFT
                    || type == BcMessageType.BC_LEVEL_UP
                    || type == BcMessageType.BC_GAME_WIN_NOTICE
                    || type == BcMessageType.BC_GAME_USER_WIN_MONEY
                    || type == BcMessageType.BC_LUCKY_WHEEL_WIN_REWARD
                    || type == BcMessageType.BC_LUCKY_WHEEL_WIN_NOTICE
                    || type == BcMessageType.BC_TREASURE_CLEAR
                    || type == BcMessageType.BC_H5GAME_USER_WIN_MONEY
                    || type == BcMessageType.BC_H5GAME_WIN_NOTICE
                    || type == BcMessageType.BC_H5GAME_NEW_WIN_NOTICE
                    || type == BcMessageType.BC_H5_ACTIVITY_BROADCAST
                    || type == BcMessageType.BC_H5_ACTIVITY_ANIM
                    || type == BcMessageType.BC_H5_ACTIVITY_NOTICE
                    || type == BcMessageType.BC_IMAGE_TEXT_CHAT
                    || type == BcMessageType.BC_LUCKY_BOX
                    || type == BcMessageType.BC_RELATIONSHIP_BROADCAST
                    || type == BcMessageType.BC_RELATION_TEXT_CHAT
                    || type == BcMessageType.BC_GIFT_WHEEL_BROADCAST_NEW
                    || type == BcMessageType.BC_LUCK_GIFT_SCREEN_NOTICE
                    || type == BcMessageType.BC_PK_SCREEN_NOTICE
                    || type == BcMessageType.BC_ROOM_GIFT
                    || type == BcMessageType.BC_OPEN_TREASURE;
        }

        @Override
        public void onMessageReceived(BcMessage bcMessage) {
            // The first check and the following chain share no type, so each accepted type reaches
            // exactly one hook.
            if (bcMessage.getType() == BcMessageType.BC_GIFT
                    || bcMessage.getType() == BcMessageType.BC_LEVEL_UP
                    || bcMessage.getType() == BcMessageType.BC_GAME_USER_WIN_MONEY
                    || bcMessage.getType() == BcMessageType.BC_LUCKY_WHEEL_WIN_REWARD
                    || bcMessage.getType() == BcMessageType.BC_H5GAME_USER_WIN_MONEY
                    || bcMessage.getType() == BcMessageType.BC_H5_ACTIVITY_BROADCAST
                    || bcMessage.getType() == BcMessageType.BC_RELATIONSHIP_BROADCAST
                    || bcMessage.getType() == BcMessageType.BC_ROOM_GIFT
                    || bcMessage.getType() == BcMessageType.BC_OPEN_TREASURE) {
                runOnUiThread(() -> receiveGlobalTassels(bcMessage));
            }
            if (bcMessage.getType() == BcMessageType.BC_GAME_WIN_NOTICE) {
                runOnUiThread(() -> receiveGlobalTeenPattiWinMessage(bcMessage));
            } else if (bcMessage.getType() == BcMessageType.BC_LUCKY_WHEEL_WIN_NOTICE) {
                runOnUiThread(() -> receiveGlobalWheelWinMessage(bcMessage));
            } else if (bcMessage.getType() == BcMessageType.BC_H5GAME_WIN_NOTICE
                    || bcMessage.getType() == BcMessageType.BC_H5GAME_NEW_WIN_NOTICE) {
                runOnUiThread(() -> receiveGlobalH5GameMessage(bcMessage));
            } else if (bcMessage.getType() == BcMessageType.BC_H5_ACTIVITY_ANIM) {
                runOnUiThread(() -> receiveActivityAnimMessage(bcMessage));
            } else if (bcMessage.getType() == BcMessageType.BC_TREASURE_CLEAR) {
                runOnUiThread(() -> clearTreasureExpr(bcMessage));
            } else if (bcMessage.getType() == BcMessageType.BC_H5_ACTIVITY_NOTICE) {
                runOnUiThread(() -> receiveH5ActivityNotice(bcMessage));
            } else if (bcMessage.getType() == BcMessageType.BC_IMAGE_TEXT_CHAT) {
                BcImageTextChat textChat = RoomCommandSender.parseBcImageTextChat(bcMessage);

                // Copies message, action, text color and both background URLs into an
                // RmImageTextChat, so it shows in the chat list as an IMAGE_TEXT_CHAT.
                AbstractMessageLite imageTextChat = RmImageTextChat.newBuilder()
                        .setMessage(textChat.getMessage())
                        .setAction(textChat.getAction())
                        .setTextColor(textChat.getTextColor())
                        .setBackgroundUrl(textChat.getBackgroundUrl())
                        .setBackgroundUrl2(textChat.getBackgroundUrl2()).build();

                RmMessage rmMessage = RmMessage.newBuilder()
                        .setData(imageTextChat.toByteString())
                        .setType(RmMessageType.IMAGE_TEXT_CHAT)
                        .build();

                runOnUiThread(() -> receiveMessage(rmMessage));
            } else if (bcMessage.getType() == BcMessageType.BC_LUCKY_BOX) {
                BcLuckyBox box = RoomCommandSender.parseBcLuckyBox(bcMessage);
                if (box != null) {
                    // A lucky box from the room the user is in is dropped here. Boxes from other
                    // rooms, or any box while no room is current, become LUCKY_BOX_GLOBAL_CHAT
                    // messages carrying all the box fields.
                    if (AppStateManager.getInstance().getCurrentRoom() != null
                            && box.getRoomId().equals(AppStateManager.getInstance().getCurrentRoom().getId())) {
                        DebugLog.logDebug("LuckyDebug", "return");
                        return;
                    }
                    DebugLog.logDebug("LuckyDebug", "not return");
                    AbstractMessageLite luckyChat = RmLuckyBoxChat.newBuilder()
                    		.setMeUid(box.getMeUid())
                    		.setMeName(box.getMeName())
                    		.setUid(box.getUid())
                    		.setName(box.getName())
                    		.setGiftId(box.getGiftId())
                    		.setGiftName(box.getGiftName())
                    		.setGiftUrl(box.getGiftUrl())
                    		.setNeedDiamond(box.getNeedDiamond())
                    		.setGiftTabId(box.getGiftTabId())
                    		.setRoomId(box.getRoomId())
                    		.setBoxDiamond(box.getBoxDiamond())
                    		.setBoxUrl(box.getBoxUrl())
                    		.setType(box.getType())
                            .build();
                    
                    RmMessage lcuckyReply = RmMessage.newBuilder()
                    			.setData(luckyChat.toByteString())
                    			.setType(RmMessageType.LUCKY_BOX_GLOBAL_CHAT)
                    			.build();
                    runOnUiThread(() -> receiveMessage(lcuckyReply));
                }
            }  else if (bcMessage.getType() == BcMessageType.BC_RELATION_TEXT_CHAT) {
                BcRelationTextChat chat = RoomCommandSender.parseRelationTextChat(bcMessage);
                if (chat != null) {
                    // Only message, text color and button image carry over into the
                    // RM_RELATION_TEXT_CHAT message.
                    AbstractMessageLite chatRm = RmRelationTextChat.newBuilder()
                            .setMessage(chat.getMessage())
                            .setTextColor(chat.getTextColor())
                            .setBtnImg(chat.getBtnImg())
                            .build();
                    RmMessage rmMessage = RmMessage.newBuilder()
                            .setData(chatRm.toByteString())
                            .setType(RmMessageType.RM_RELATION_TEXT_CHAT)
                            .build();

                    runOnUiThread(() -> receiveMessage(rmMessage));
                }
            } else if (bcMessage.getType() == BcMessageType.BC_GIFT_WHEEL_BROADCAST_NEW) {
                runOnUiThread(() -> receiveGameBroadcast(bcMessage));
            } else if (bcMessage.getType() == BcMessageType.BC_LUCK_GIFT_SCREEN_NOTICE) {
                BcLuckyGiftScreenNotice notice = RoomCommandSender.parseLuckyGiftScreenNotice(bcMessage);
                if (notice != null) {
                	// Same field copy as the lucky-gift path in mLockRoomBroadcastListener, so
                	// global and room-channel lucky-gift notices reach receiveMessage in the same
                	// form.
                	AbstractMessageLite luckyChat = RmLuckyGiftScreenNotice.newBuilder()
                    		.setGiftName(notice.getGiftName())
                    		.setUserName(notice.getUserName())
                    		.setTimes(notice.getTimes())
                    		.setBubbleUrl(notice.getBubbleUrl())
                    		.setBubbleB2Url(notice.getBubbleB2Url())
                    		.setGiftCount(notice.getGiftCount())
                    		.setGiftTabId(notice.getGiftTabId())
                    		.setGiftId(notice.getGiftId())
                            .build();
                	
                	RmMessage lcuckyReply = RmMessage.newBuilder()
                			.setData(luckyChat.toByteString())
                			.setType(RmMessageType.RM_LUCK_GIFT_SCREEN_NOTICE)
                			.build();
                	
                	runOnUiThread(() -> receiveMessage(lcuckyReply));
                }
            } else if (bcMessage.getType() == BcMessageType.BC_PK_SCREEN_NOTICE) {
                BcPkScreenNewNotice response = RoomCommandSender.parsePkScreenNewNotice(bcMessage);
                if (response != null) {
                    // Copies the PK screen notice fields, including the jump room id and hour
                    // time, into an RM_GLOBAL_SCREEN_NOTICE message for the chat list.
                    AbstractMessageLite globalPk = RmGlobalPkScreenNewNotice.newBuilder()
                    	.setType(response.getType())
                    	.setUsage(response.getUsage())
                    	.setRoomId(response.getRoomId())
                    	.setRoomName(response.getRoomName())
                    	.setJumpRoomId(response.getJumpRoomId())
                    	.setPkHourTime(response.getPkHourTime())
                    	.setCompleteContent(response.getCompleteContent())
                        .build();
                    
                    RmMessage rmMessage = RmMessage.newBuilder()
                			.setData(globalPk.toByteString())
                			.setType(RmMessageType.RM_GLOBAL_SCREEN_NOTICE)
                			.build();
                    
                    runOnUiThread(() -> receiveMessage(rmMessage));
                }
            }
        }

    };

    /**
     * Multi-wheel game channel: only GM_COS_WHEEL_STATE_CHANGE is accepted, and it is passed on
     * unparsed.
     */
    private GameChannelListener mGameChannelListener = new GameChannelListener() {
        @Override
        public boolean getSupportType(GmMessageType type) {
            return type == GmMessageType.GM_COS_WHEEL_STATE_CHANGE;
        }

        @Override
        public void onMessageReceived(GmMessage message) {
            if (message.getType() == GmMessageType.GM_COS_WHEEL_STATE_CHANGE) {
                runOnUiThread(() -> receiveMultiWheelStateChange(message));
            }
        }
    };

    /**
     * TeenPatti channel: every delivered message goes to receiveTeenPattiMessage, and a
     * GM_TP_STATE_CHANGE goes first to receiveTeenPattiStateChange. Since the filter accepts only
     * that type, each accepted message triggers both hooks in that order.
     */
    private GameChannelListener mTeenPattiChannelListener = new GameChannelListener() {
        @Override
        public boolean getSupportType(GmMessageType type) {
            return type == GmMessageType.GM_TP_STATE_CHANGE;
        }

        @Override
        public void onMessageReceived(GmMessage message) {
            if (message.getType() == GmMessageType.GM_TP_STATE_CHANGE) {
                runOnUiThread(() -> receiveTeenPattiStateChange(message));
            }

            runOnUiThread(() -> receiveTeenPattiMessage(message));
        }
    };


    /**
     * Game-in-room channel: two notice types are passed on unparsed, and the player list is parsed
     * before it reaches the subclass.
     */
    private GameChannelListener mH5GameChannelListener = new GameChannelListener() {

        @Override
        public boolean getSupportType(GmMessageType type) {
            return type == GmMessageType.COMMON_GAME_NOTICE
                    || type == GmMessageType.GAME_IN_ROOM_NOTICE
                    || type == GmMessageType.GAME_IN_ROOM_PLAYER_LIST;
        }

        @Override
        public void onMessageReceived(GmMessage message) {
            if (message.getType() == GmMessageType.COMMON_GAME_NOTICE) {
                runOnUiThread(() -> receiveH5GameNotice(message));
            } else if (message.getType() == GmMessageType.GAME_IN_ROOM_NOTICE) {
                runOnUiThread(() -> receiveGameInRoomNotice(message));
            } else if (message.getType() == GmMessageType.GAME_IN_ROOM_PLAYER_LIST) {
                GmInRoomPlayerListResponse response = RoomCommandSender.parseInRoomPlayerListResponse(message);
                if (response != null) {
                    runOnUiThread(() -> receiveGameInRoomPlayerList(response));
                }
            }
        }
    };

    /**
     * Heartbeat listener. It logs connection state changes, and when a heartbeat fails with
     * ROOM_USER_NOT_IN it rejoins the current room, at most once per canEnter window.
     */
    private ClientListener mHeartListener = new ClientListener() {
        @Override
        public void onConnectionStateChanged(int newState, int reason) {
            DebugLog.logInfo("Connection State : " + newState + "   Reason : " + reason);
        }

        @Override
        public boolean getSupportType(NtCommandType type) {
            return type == NtCommandType.HEARTBEAT;
        }

        @Override
        public void onErrorReceived(NtCommand command) {
            if (command.getError().getCode() == NtErrorCode.ROOM_USER_NOT_IN) {
                // Because && short-circuits, canEnter is only checked when a current room exists,
                // so a missing room does not use up the 5-second window.
                if (AppStateManager.getInstance().getCurrentRoom() != null && canEnter()) {
                    DebugLog.logInfo("Not In Romm");
                    // Sends a heartbeat, then a join with "re_login" as the source and the stored
                    // push id, and only then tells the subclass through rejoinRoom.
                    RoomCommandSender.sendHeartbeat();
                    RoomCommandSender.joinRoom(AppStateManager.getInstance().getCurrentRoom().getId(),"re_login",mPushId);
                    runOnUiThread(() -> rejoinRoom());
                }
            }
        }


        @Override
        public void onMessageReceived(NtCommand command, String commandString) {

        }
    };


    /**
     * Reports unfinished entries before closing. For example, the login redirect in onCreate
     * finishes while the state is still "onCreate", so an EnterRoomReport with that state and the
     * fun id is sent.
     */
    @Override
    public void finish() {
        DebugLog.logDebug("ExitState", mEnterRoomStates);
        if (!TextUtils.isEmpty(mEnterRoomStates) && !mEnterRoomStates.equals("Success")) {
            HashMap<String, String> body = new HashMap<>();
            body.put("funId", AppUtils.getFunId(this));
            body.put("exitState", mEnterRoomStates);
            UsageApiImpl.get().report(this, "EnterRoomReport", new Gson().toJson(body));
        }
        super.finish();
    }

    /**
     * Order: the login gate, window setup, session values from the intent, then initRtm. The early
     * return in the login gate skips everything after it, including listener registration.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // The user is not logged in: the target room and password are stored in
        // LiveSquareFragment's static fields and the login screen is started with FROM prefixed.
        // For example, FROM "push" becomes "live_push", and a missing FROM becomes "live_null"
        // through string concatenation.
        if (!AppUtils.isLogined(this) && !AppUtils.isEnabled()) {
            // Not logged in: remember the target room and open the login screen
            LiveSquareFragment.roomId = intent.getStringExtra(ROOM);
            LiveSquareFragment.roomPassword = intent.getStringExtra(GAME_PASSWORD);
            Intent loginIntent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
            loginIntent.putExtra(FROM, "live_" + intent.getStringExtra(FROM));
            startActivity(loginIntent);
            finish();
            return;
        }
        // Draw behind transparent system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the translucent flags are cleared and the layout is extended
            // under the status and navigation bars with a transparent status bar; older versions
            // only get the translucent flags.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (intent != null) {
            mPushId = intent.getStringExtra(PUSH_ID);
            String uid = intent.getStringExtra(UID);
            String userName = intent.getStringExtra(USER_NAME);
            String funId = intent.getStringExtra(FUN_ID);
            String token = intent.getStringExtra(TOKEN);
            String from = intent.getStringExtra(FROM);
            String roomId = intent.getStringExtra(ROOM);
            String gamePassword = intent.getStringExtra(GAME_PASSWORD);
            // An absent password is stored as "", so a value left from an earlier entry is
            // overwritten.
            if (!TextUtils.isEmpty(gamePassword)) {
                RoomSessionManager.getInstance().setGamePassword(gamePassword);
            } else {
                RoomSessionManager.getInstance().setGamePassword("");
            }
            Gson gson = new Gson();
            HashMap<String, String> body = new HashMap<>();
            body.put("from", from);
            // A missing room id is reported as the marker text instead of null; the uid comes from
            // AppUtils, not from the UID extra.
            body.put("room", TextUtils.isEmpty(roomId) ? "RoomId is empty" : roomId);
            body.put("uid", AppUtils.getUserId(this));
            body.put("clientType", "" + AppConfig.mode);
            String json = gson.toJson(body);
            UsageApiImpl.get().report(this, "event_enter_room", json, true);
            // Each identity value prefers the intent extra and otherwise falls back to the value
            // AppUtils has stored. Note that uid falls back to the fun id.
            if (!TextUtils.isEmpty(uid)) {
                RoomSessionManager.getInstance().setUid(uid);
            } else {
                RoomSessionManager.getInstance().setUid(AppUtils.getFunId(this));
            }
            if (!TextUtils.isEmpty(userName)) {
                RoomSessionManager.getInstance().setUserName(userName);
            } else {
                RoomSessionManager.getInstance().setUserName(AppUtils.getNickname(this));
            }
            if (!TextUtils.isEmpty(funId)) {
                RoomSessionManager.getInstance().setFunId(funId);
            } else {
                RoomSessionManager.getInstance().setFunId(AppUtils.getFunId(this));
            }
            if (!TextUtils.isEmpty(token)) {
                RoomSessionManager.getInstance().setToken(token);
            } else {
                RoomSessionManager.getInstance().setToken(AppUtils.getToken(this));
            }
            // A push id always wins. Without one, a session id is made only when FROM is given and
            // no session id exists yet; for example, FROM "square" gives "square-" followed by a
            // random UUID. Otherwise any existing session id is kept.
            if (!TextUtils.isEmpty(mPushId)) {
                RoomSessionManager.getInstance().setSessionId(mPushId);
            } else if (!TextUtils.isEmpty(from) && TextUtils.isEmpty(RoomSessionManager.getInstance().getSessionId())) {
                UUID uuid = UUID.randomUUID();
                RoomSessionManager.getInstance().setSessionId(from + "-" + uuid.toString());
            }
        }
        // Runs even when the intent is null; the non-debug path then still logs in, while the
        // debug branch does nothing.
        initRtm(intent);
    }

    /**
     * Retry state is reset and pending login retries are removed before the listeners are
     * detached, so no delayed rtmLogin can run after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        RtmManager.get().resetRetryCount();
        mRtmHandler.removeCallbacksAndMessages(null);
        unregisterListener();
        super.onDestroy();
    }

    /**
     * 初始化 RTM
     */
    private void initRtm(Intent intent) {
        // In debug mode the RTM login is skipped and the success steps run at once: register
        // listeners, join or report, then rtmLoginSuccess. Otherwise the state becomes "RtmLogin"
        // and the asynchronous login starts.
        if (AppConfig.debugEnabled) {
            if (intent != null) {
                registerListener();
                DebugLog.logInfo("Login Success");
                String roomId = intent.getStringExtra(ROOM);
                String from = intent.getStringExtra(FROM);
                String pushId = intent.getStringExtra(PUSH_ID);
                DebugLog.logInfo("Room Name : " + roomId);
                if (TextUtils.isEmpty(roomId) || roomId.equals("-1")) {
                    mEnterRoomStates = "NoRoomId";
                    try {
                        HashMap<String, String> body = new HashMap<>();
                        body.put("type", "LiveVoiceRoomActivity");
                        body.put("sessionId", TextUtils.isEmpty(pushId) ? "" : pushId);
                        body.put("roomId", TextUtils.isEmpty(roomId) ? "EmptyRoomId" : roomId);
                        UsageApiImpl.get().report(this, "Recommend_Push", new Gson().toJson(body));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mEnterRoomStates = "JoinRoom";
                    RoomCommandSender.joinRoom(roomId, from, pushId);
                }
                rtmLoginSuccess();
            }
        } else {
            DebugLog.logInfo("RTM Login");
            mEnterRoomStates = "RtmLogin";
            rtmLogin(this);
        }
    }

    /**
     * Called only after login succeeds, or directly in debug mode. Client, channel, global and
     * game-channel listeners go to their own RtmManager lists, and mRoomGameManager is added to
     * MessageClient as well.
     */
    private void registerListener() {
        RtmManager.get().registerClientListener(mHeartListener);
        RtmManager.get().registerChannelListener(mBroadcastListener);
        RtmManager.get().registerClientListener(mJoinListener);
        RtmManager.get().registerClientListener(mMicroManager);
        RtmManager.get().registerChannelListener(mMessageListener);
        RtmManager.get().registerClientListener(mUserManager);
        //添加游戏回调
        RtmManager.get().registerClientListener(mRoomGameManager);
        RtmManager.get().registerClientListener(mGameManager);
        RtmManager.get().registerChannelListener(mLockRoomBroadcastListener);
        RtmManager.get().registerGlobalChannelListener(mGlobalTasselsListener);
        RtmManager.get().registerGameChannelListener(mTeenPattiChannelListener);
        RtmManager.get().registerGameChannelListener(mGameChannelListener);
        RtmManager.get().registerGameChannelListener(mH5GameChannelListener);

        MessageClient.Companion.get().registerListener(mRoomGameManager);
    }

    /**
     * Detaches everything that registerListener added, and also detaches mRtmListener from
     * RtmInfoApiImpl. It is protected, so subclasses may call it in addition to onDestroy.
     */
    protected void unregisterListener() {
        RtmInfoApiImpl.get().unregisterListener(mRtmListener);
        RtmManager.get().unregisterClientListener(mHeartListener);
        RtmManager.get().unregisterClientListener(mJoinListener);
        RtmManager.get().unregisterClientListener(mMicroManager);
        RtmManager.get().unregisterChannelListener(mMessageListener);
        RtmManager.get().unregisterChannelListener(mBroadcastListener);
        RtmManager.get().unregisterClientListener(mUserManager);
        RtmManager.get().unregisterClientListener(mRoomGameManager);
        RtmManager.get().unregisterClientListener(mGameManager);
        RtmManager.get().unregisterChannelListener(mLockRoomBroadcastListener);
        RtmManager.get().unregisterGlobalChannelListener(mGlobalTasselsListener);
        RtmManager.get().unregisterGameChannelListener(mTeenPattiChannelListener);
        RtmManager.get().unregisterGameChannelListener(mGameChannelListener);
        RtmManager.get().unregisterGameChannelListener(mH5GameChannelListener);

        MessageClient.Companion.get().unregisterListener(mRoomGameManager);
    }

    /**
     * Asks RtmInfoApiImpl for RTM info using the login id from RoomSessionManager; the outcome
     * arrives in mRtmListener, which may schedule this method again after a delay.
     */
    private void rtmLogin(Context context) {
        DebugLog.logInfo("Rtm Login in base live room activity");
        mEnterRoomStates = "RtmLogin";
        RtmInfoApiImpl.get().getRtmInfo(RoomSessionManager.getInstance().getLoginId(context), mRtmListener);
    }


    /*
     * 加入房间成功
     */
    protected abstract void joinRoom(NtVoiceRoomJoinResponse response);

    /*
     * RTM 登录成功
     */
    protected abstract void rtmLoginSuccess();

    /*
     *被拒绝进入房间
     */
    protected abstract void rejectEnterRoom(String message);

    /*
     * 房间密码错误
     */
    protected abstract void enterRoomPassPortError(String message);

    /*
     * 拉黑用户禁止进入直播间
     */
    protected abstract void blockedEnterRoom();

    /*
     * 变更身份
     */
    protected abstract void beAdmin(String funId, boolean beAdmin);

    /*
     * 禁止聊天
     */
    protected abstract void banChat(boolean banChat);

    /*
     * 设置管理员返回
     */
    protected abstract void setAdminResponse(NtSetRoomAdminResponse response);

    /*
     * 获取管理员列表
     */
    protected abstract void getAdminList(NtVoiceRoomUserList response);

    /*
     * 获取房间礼物记录
     */
    protected abstract void getRoomGiftLog(NtGetRoomGiftLogResponse response);

    /*
     * 获取房间贡献值榜单
     */
    protected abstract void getRoomContributor(NtGetRoomContributorListResponse response, NtGetRoomContributorListRequest.Type type);

    /*
     *获取用户状态
     */
    protected abstract void getUserInfo(NtVoiceRoomUser user, String userId);

    /*
     * 获取房间在线用户
     */
    protected abstract void getRoomOnLineUser(NtGetRoomUserListResponse response);


    /*
     * 上麦
     */
    protected abstract void pickUpMicrophone();

    /*
     * 下麦
     */
    protected abstract void putDownMicrophone();

    /**
     * Called on the UI thread for a KICK notice; the notice may already have been forwarded with
     * noticeRoomBroadcaster by then.
     */
    protected abstract void kicked(String reason);

    /*
     * 抱下麦
     */
    protected abstract void removed(String reason);

    /*
     * 禁麦
     */
    protected abstract void mute(String reason);

    /*
     * 允许上麦
     */
    protected abstract void allowSpeak(String reason);

    /*
     * 赠送礼物成功
     */
    protected abstract void sendGiftSuccess(NtGiftGiveResponse response);

    /*
     * 获取用户关注状态
     */
    protected abstract void getFollowState(NtString state);

    /*
     * 弹出服务器文案
     */
    protected abstract void dialogServerTip(NtDialog dialog);


    /**
     * 退出房间回调
     */
    protected abstract void exitRoomCallBack(Boolean exit);

    /**
     * 踢出用户确认
     */
    protected abstract void kickConfirm(NtUser user);

    /**
     * 邀请上麦
     */
    protected abstract void receiveInviteMic(NtInviteToPositionRequest request);

    /**
     * 通知邀请上麦结果
     */
    protected abstract void receiveInviteMicReply(NtInviteToPositionReply reply);

    /*
     * 获取群组信息
     */
    protected abstract void receiveGroupInfo(NtVoiceGroupInfo response, String callId);

    /*
     * 获取群组用户列表
     */
    protected abstract void receiveGroupUserList(NtGetVoiceGroupMemberListResponse response);

    /*
     * 加入群组成功
     */
    protected abstract void joinGroupSuccess(NtVoiceGroupJoinResponse response);

    /*
     * 退出群组成功
     */
    protected abstract void unJoinGroupSuccess();

    /*
     * 被踢出群组
     */
    protected abstract void beRemoveGroup(NtGroupMemberRemoveNotify response);

    /*
     * 邀请加入群组
     */
    protected abstract void beInviteIntoGroup(NtGroupInviteRequest response);

    /**
     * 通用配置
     */
    protected abstract void receiveCommonConfig(NtConfig response);

    protected abstract void receiveBadgeAlert(NtVoiceRoomAlert response);

    protected abstract void receiveUserPropAction(NtGetUserPropActionResponse response);

    /**
     * 接收道具升级
     */
    protected abstract void receiveProductUpdateResponse(NtProductUpdateMessage response);


    /**
     * Called on the UI thread after the heartbeat listener has already sent the rejoin request.
     */
    protected abstract void rejoinRoom();

    /**
     * 接收PK邀请
     */
    protected abstract void receivePkInvite(NtInvitePk response);

    protected abstract void receiveNotice(NtNoticeData response);

    /**
     * 接收最新公告Dialog
     */
    protected abstract void requestNoticeDialog(NtNewNotice response);

    /**
     * 刷新游戏入口
     */
    protected abstract void updateGameEntrance(NtEntranceUpdate update);

    /**
     * 游戏广播入口
     */
    protected abstract void receiveGameBroadcast(BcMessage bcMessage);


    /**
     * Gets the raw GM_COS_WHEEL_STATE_CHANGE message unparsed.
     */
    protected abstract void receiveMultiWheelStateChange(GmMessage message);

    protected abstract void receiveTeenPattiStateChange(GmMessage message);

    /**
     * Gets every message delivered to the TeenPatti channel listener, after
     * receiveTeenPattiStateChange for state changes.
     */
    protected abstract void receiveTeenPattiMessage(GmMessage message);

    protected abstract void receiveGameBetResponse(NtGameBetResponse response);

    protected abstract void receiveGameResult(NtGameResult result);

    /**
     * Fed by NEW_GAME_JOIN; the older GAME_JOIN command uses the same parser but calls
     * joinTeenpattiSuccess.
     */
    protected abstract void joinGameSuccess(NtGameJoinResponse response);

    /**
     * Update the balance
     */
    protected abstract void updateUserAsset(NtUserAssetChanged asset);

    protected abstract void receiveUserFollowTip(NtFollowUserTips tip);

    /**
     * Gets the diamond count parsed from the message of a USER_ASSET_NOT_ENOUGH error.
     */
    protected abstract void updateDiamond(int diamond);

    protected abstract void popBottomWearFrame(NtUserFrameBottomTips popBottomWearFrame);

    /**
     * Called off the UI thread, straight from the command listener.
     */
    protected abstract void receiveAdminFrameChat(NtUserFrameAdminChat chat);

    protected abstract void showBottomRechargeView(NtBottomRechargeDialogParams params);

    protected abstract void someStateChanged(NtSomeStateChanged changed);

    protected abstract void showPartyShareMoment(@NotNull NtShareMomentWindow momentWindow);

    /**
     * auto pop game pad
     */
    protected abstract void autoPopGamePad();

    protected abstract void updateH5GameMsg(NtExtGameResponse response);

    protected abstract void getH5GameInfo(NtExtGameInfoResponse response);

    protected abstract void showWelcomeMessage(NtGuideEnterRoomNotice notice);


    protected abstract void guideTakenPosition(NtGuideTakenPositionNotice notice);

    protected abstract void receiveGameInRoomNotice(GmMessage message);

    /**
     * The no-argument form answers a REFRESH_ENTRANCE channel message, and the one-argument form
     * an UPDATE_ENTRANCE command.
     */
    protected abstract void updateGameEntrance();

    protected abstract void receiveGameInRoomPlayerList(GmInRoomPlayerListResponse response);

    /**
     * Called before receiveGiftMessage for the same gift, on the UI thread.
     */
    protected abstract void showGift(NtGift gift, RmGiftMessage message);

    protected abstract void updateGameInRoomMsg(NtExtGameResponse response);

    protected abstract void receiveH5GameNotice(GmMessage message);

    /**
     * Fed by the GAME_IN_ROOM command; the RmInRoomResponse overload is fed by the
     * RM_GAME_IN_ROOM_POP channel message.
     */
    protected abstract void receiveGameInRoomResponse(NtGameInRoomResponse response);

    /**
     * Called off the UI thread, straight from the command listener.
     */
    protected abstract void receiveGameInRoomStatus(NtGameInRoomState state);

    protected abstract void updateSvipUser(NtUpdateSvipUserMessage update);

    protected abstract void receiveRoomBonus(NtRoomBonus response);

    protected abstract void receiveGroupUpdate(RmGroupUpdate groupUpdate);

    /**
     * Receives channel messages left over by mMessageListener, some raw room broadcasts, and
     * messages built from other payloads: TRACKER_CHAT, RM_LUCK_GIFT_SCREEN_NOTICE,
     * IMAGE_TEXT_CHAT, LUCKY_BOX_GLOBAL_CHAT, RM_RELATION_TEXT_CHAT and RM_GLOBAL_SCREEN_NOTICE.
     */
    protected abstract void receiveMessage(RmMessage message);

    protected abstract void receiveDialogWheel(RmGameResponse response);

    /** The room cinema opened or closed, or a film started (ROOM_CINEMA_FILM_STATE). */
    protected abstract void updateCinemaState(RmRoomCinemaFilmState state);

    /**
     * Shared by RM_ROOM_GAME_NOTICE, WHEEL_BOX_REWARD_MESSAGE and RM_ROOM_GAME_ACTION_NOTICE, so
     * the implementation has to branch on the message type.
     */
    protected abstract void receiveWheelGameNotice(RmMessage message);

    protected abstract void receiveGlobalWheelWinMessage(BcMessage bcMessage);

    protected abstract void receiveGlobalTeenPattiWinMessage(BcMessage message);

    /**
     * Fed from three places: win-money command broadcasts, gift messages on the room channel, and
     * banner types on the global channel.
     */
    protected abstract void receiveGlobalTassels(BcMessage message);

    protected abstract void receiveTeenPattiBetResponse(NtGameBetResponse response);

    protected abstract void receiveTeenPattiChipBetResponse(NtGameBetResponse response);

    protected abstract void receiveTeenPattiBetResult(NtGameResult result);

    protected abstract void receiveCollectCardTip(BcMessage bcMessage);

    /**
     * Fed by GAME_JOIN, while NEW_GAME_JOIN calls joinGameSuccess.
     */
    protected abstract void joinTeenpattiSuccess(NtGameJoinResponse response);

    protected abstract void receiveGlobalH5GameMessage(BcMessage bcMessage);

    protected abstract void receiveH5ActivityNotice(BcMessage bcMessage);

    protected abstract void receiveActivityAnimMessage(BcMessage bcMessage);

    protected abstract void updateRoomInfo(RmRoomInfoUpdate roomInfoUpdate);
    protected abstract void receiveRoomConfig(NtRoomConfig roomConfig);

    /**
     * Fed by both the PK_INFO command and the PK_GAME_STATE_CHANGE channel message, in each case
     * only when the info is non-null.
     */
    protected abstract void  updatePkState(NtPkInfoState pkState);

    protected abstract void showEnterAnim(RmRoomRideUpdate rideUpdate);

    protected abstract void roomUserUpdate(RmRoomUserUpdate userUpdate);

    protected abstract void updateMicInfo(RmPositionUpdate positionUpdate);

    protected abstract void toastServerTip(String message);

    protected abstract void receiveGameInRoomResponse(RmInRoomResponse response);

    protected abstract void updatePkExp(RmPkGameInfoUpdate update);

    protected abstract void updateRoomRank(RmRoomGiftRankMessage message);

    protected abstract void updateTopContributor(RmRoomTopContributorUpdate topContributorUpdate) ;

    protected abstract void updateTreasureExpr(RmTreasureExprUpdate update);

    protected abstract void startCountDownToOpenTreasureBox(RmTreasureReward reward);

    protected abstract void receiveTreasurePrizeMessage(BcTreasureMessage response);

    /**
     * Gets the inner response of a ROOM_MODE_CHANGE message.
     */
    protected abstract void changeGameMode(NtVoiceRoomToGameResponse response);

    protected abstract void refreshBannerData(RmRoomBannerRefresh response);

    protected abstract void sendGameModeNoticeMessage(RmRoomModeNotice notice);

    protected abstract void receiveLockMicRequest(NtApplyTakeLockPositionRequest response);

    protected abstract void receiveTakingLockMicRequest(NtApplyTakeLockPositionRequest response);

    protected abstract void receiveLockMicReply(NtReplyTakeLockPositionReply response);

    protected abstract void updateVipUser(NtUpdateVipUserMessage response);

    protected abstract void treasureResponse(NtTreasuresResponse response);

    protected abstract void treasureStateResponse(NtTreasuresStatusResponse response);

    protected abstract void updateManagerResult(NtVoiceRoomBroadcasterUpdateResponse response);

    protected abstract void receiveGiftMessage(NtGift gift, RmGiftMessage message);

    protected abstract void changeLocalVoice();

    protected abstract void changeMicState();

    protected abstract void receiveKickedOutMessage(RmMessage message);

    protected abstract void clearTreasureExpr(BcMessage message);
    protected abstract void receiveLuckyBox(NtLuckyBox luckyBox);

    protected abstract void errorOperateForbid();

    /**
     * Fed by the GAME_BACKGROUND command and by the RM_GAME_BACKGROUND channel message, each time
     * with a game id and an image URL.
     */
    protected abstract void receiveGameBackGroundUpdate(int gameId, String bgUrl);

    protected abstract void receiveLuckyNumberMessage(RmLuckyNumber number);

    /**
     * Gets the sender's new level from a gift message sent by the current user.
     */
    protected abstract void levelUp(int level);

    /**
     * Gets either a parsed CHECK_ROOM_TYPE reply or a PASSWORD-type response built from a
     * ROOM_REQUIRE_PASSWORD error, whose room id is the error message text.
     */
    protected abstract void checkRoomType(NtCheckRoomTypeResponse response);

    /**
     * Called on the UI thread when the server sends REQUIRE_LOGIN.
     */
    protected abstract void login();

    protected abstract void receiveSpecialInvite(NtSpecialAttentionInvite invite);

    protected abstract void receiveSpecialUser(NtSpecialAttentionUser user);

    protected abstract void receiveSpecialNewUser(NtSpecialAttentionNewUser user);

    protected abstract void receiveSgpGuideStep(NtSgpGuideStep step);

    protected abstract void receiveLuckyGiftReward(@NotNull NtLuckyGiftReward reward);


    protected abstract void showMicEmoji(RmMicEmojiMessage emoji);



}
