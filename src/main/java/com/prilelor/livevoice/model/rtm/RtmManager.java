/*
 * Wraps one real-time messaging client as an app-wide singleton. Peer messages are decoded into
 * NtCommand objects and handed first to the built-in global client listener and then to each
 * registered ClientListener. Room, game, global and app-global channels are joined directly
 * through the SDK when AppConfig.currentSeat is 0, and otherwise handed to RoomCommandSender with
 * that seat; messages from directly joined channels go to separate listener lists. Outgoing
 * commands pass through sendClientMessage, which stamps client info and, for some error codes,
 * calls rtmRelogin with a bounded retry budget and a growing timer backoff. init must run first:
 * until it does, mRtmClient is null and the login, join and send methods do nothing.
 */
package com.prilelor.livevoice.model.rtm;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.common.DownloadData;
import com.prilelor.livevoice.model.common.DownloadObj;
import com.prilelor.livevoice.model.common.ProjectDetail;
import com.prilelor.livevoice.model.rtm.listener.ChannelListener;
import com.prilelor.livevoice.model.rtm.listener.ClientListener;
import com.prilelor.livevoice.model.rtm.listener.GameChannelListener;
import com.prilelor.livevoice.model.rtm.listener.GlobalChannelListener;
import com.prilelor.livevoice.model.rtm.rtmbase.RtmInfoApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings;
import com.prilelor.livevoice.net.message.BcMessage;
import com.prilelor.livevoice.net.message.BcMessageType;
import com.prilelor.livevoice.net.message.BcSvipBroadcast;
import com.prilelor.livevoice.net.message.ClientInfo;
import com.prilelor.livevoice.net.message.GmMessage;
import com.prilelor.livevoice.net.message.NtAppAction;
import com.prilelor.livevoice.net.message.NtAttention;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtGameMatchResponse;
import com.prilelor.livevoice.net.message.NtGameOpenTaskNotice;
import com.prilelor.livevoice.net.message.NtGlobalAttention;
import com.prilelor.livevoice.net.message.NtKcReport;
import com.prilelor.livevoice.net.message.NtPreloadRes;
import com.prilelor.livevoice.net.message.NtRefreshCommandResponse;
import com.prilelor.livevoice.net.message.NtString;
import com.prilelor.livevoice.net.message.NtUserAssetChanged;
import com.prilelor.livevoice.net.message.NtUserInvite;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterNotice;
import com.prilelor.livevoice.net.message.NtWebViewInfo;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.view.floatView.tassels.GlobalTasselsManager;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GiftCache;
import com.prilelor.livevoice.utils.IpResolver;
import com.prilelor.livevoice.utils.LogUploader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.analytics2.FirebaseEvents;
import com.prilelor.livevoice.utils.display.DownloadManager;
import com.prilelor.livevoice.utils.display.WebCachePreloader;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.push.PushNotifier;
import com.prilelor.livevoice.utils.push.StringPair;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.rtm.FunRtm;
import com.prilelor.rtm.base.FunRtmChannel;
import com.prilelor.rtm.base.FunRtmChannelListener;
import com.prilelor.rtm.base.FunRtmChannelMember;
import com.prilelor.rtm.base.FunRtmClient;
import com.prilelor.rtm.base.FunRtmClientListener;
import com.prilelor.rtm.base.FunRtmResultCallBack;
import com.prilelor.rtm.base.RtmInitData;
import com.prilelor.rtm.model.FunErrorInfo;
import com.prilelor.rtm.model.FunMessage;
import com.prilelor.rtm.model.FunTimeSync;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Real Time Message Management.
 */

public class RtmManager {

    /**
     * Backoff step in ms. getDelayTime multiplies it by delayCount, so successive relogin waits
     * are 0, 2000, 4000, 6000, 8000 and then 10000 ms on every later failure, until a success
     * resets delayCount.
     */
    private static final long STATIC_DELAY_TIME = 2000;
    /**
     * Game channels keyed by channel id. Only channels created directly through the SDK (seat 0)
     * are stored here, which lets leaveGameChannel find them again to leave and release.
     */
    private HashMap<String, FunRtmChannel> mGameChannels = new HashMap<>();
    /**
     * Room channel made by joinRoomChannel. leaveRoomChannel sets it back to null after leaving
     * and releasing it.
     */
    private FunRtmChannel mRtmChannel;
    /**
     * Global broadcast channel made by joinGlobalChannel and cleared by leaveGlobalChannel.
     */
    private FunRtmChannel mGlobalRtmChannel;
    /**
     * App-global broadcast channel made by joinAppGlobalChannel and cleared by
     * leaveGlobalAppChannel, which logout also calls.
     */
    private FunRtmChannel mGlobalAppRtmChannel;
    /**
     * Client taken from mFunRtm at the end of init. While it is null, the login, join and send
     * methods skip their work without reporting anything.
     */
    private FunRtmClient mRtmClient;
    /**
     * Current SDK instance. init builds a new one whenever this is null, and setFunRtmToNull or a
     * mode change forces that.
     */
    private FunRtm mFunRtm;
    /**
     * Receivers of peer commands, called after mGlobalClientListener for every decoded command.
     */
    private List<ClientListener> mClientListeners = new ArrayList<>();
    /**
     * Receivers of room channel messages. Each one is filtered by its own getSupportType.
     */
    private List<ChannelListener> mChannelListeners = new ArrayList<>();
    /**
     * Receivers of messages from the channel joined by joinGlobalChannel.
     */
    private List<GlobalChannelListener> mGlobalChannelListeners = new ArrayList<>();
    /**
     * Receivers of app-global channel messages and also of B_WORLD_BROADCAST peer commands. The
     * constructor seeds it with the SVIP tassels listener.
     */
    private List<GlobalChannelListener> mGlobalAppChannelListeners = new ArrayList<>();
    /**
     * Receivers of game channel messages from every game channel joined directly.
     */
    private List<GameChannelListener> mGameChannelListeners = new ArrayList<>();
    private List<ChannelListener> mWebViewChannelListeners = new ArrayList<>();
    /**
     * Heartbeat subscription. While it is non-null, keepHeart does not start a second one.
     * leaveRoomChannel disposes it and sets it to null.
     */
    private Disposable mDisposable;
    /**
     * Periodic timer from startRtmLoginCheck that relogins when time syncs stop arriving.
     */
    private Disposable mRtmTimer;
    /**
     * Pending delayed retry scheduled by a failed rtmRelogin. A new failure or a success disposes
     * it before anything else is scheduled.
     */
    private Disposable mRtmDisposable;

    /**
     * Number of relogins a failed send may still trigger. Each such relogin takes one. A
     * successful send or resetRetryCount restores it to 3.
     */
    private int mRetry = 3;

    /**
     * Mode that the current SDK instance was built with. init compares AppConfig.mode against it
     * to decide whether to throw the instance away and rebuild it.
     */
    private int mLastClientSdk = -1;

    private static RtmManager mInstance;

    /**
     * Seat recorded for each game channel at join time. leaveGameChannel uses it to choose between
     * a direct SDK leave (seat 0) and handing the leave to RoomCommandSender.
     */
    private HashMap<String, Integer> mGameChannelTypes = new HashMap<>();

    /**
     * Host entries whose resolved addresses calHt turns into traceHostsText.
     */
    private List<TraceHosts> traceHostsList = new ArrayList<>();
    /**
     * Marked volatile because calHt assigns it on an io thread while readers may call
     * getTraceHostsText from other threads.
     */
    private volatile StringBuilder traceHostsText = null;

    /**
     * Creates the instance on the first call; later calls return that same instance.
     */
    public static RtmManager get() {
        if (mInstance == null) {
            mInstance = new RtmManager();
        }
        return mInstance;
    }

    /**
     * Field initializers run before this constructor body, so mGlobalSvipTasselsListener is
     * already assigned here. It becomes the first app-global listener, ahead of any that callers
     * register.
     */
    public RtmManager() {
        registerGlobalAppChannelListener(mGlobalSvipTasselsListener);
    }

    /**
     * Wall-clock ms of the last time sync, written in onTimeSync. It starts at 0, so a login check
     * that runs before any sync sees a huge gap and relogins.
     */
    private long mLastReceiveHeart = 0L;

    /**
     * Built-in command handler. It runs before the registered ClientListeners for every decoded
     * peer command, and getSupportType decides whether it acts on a given type.
     */
    private ClientListener mGlobalClientListener = new ClientListener() {
        @Override
        public boolean getSupportType(NtCommandType type) {
            // Whitelist for this listener. A command of any other type skips both its
            // onMessageReceived and its onErrorReceived.
            return type == NtCommandType.HEARTBEAT ||
                    type == NtCommandType.ATTENTION ||
                    type == NtCommandType.NOTICE_ROOM_BROADCASTER ||
                    type == NtCommandType.NOTICE_CLIENT_UPLOAD ||
                    type == NtCommandType.GLOBAL_ATTENTION ||
                    type == NtCommandType.KC_REPORT ||
                    type == NtCommandType.USER_LOGOUT ||
                    type == NtCommandType.RECEIVE_ACTION ||
                    type == NtCommandType.REFRESH_EXPLORE_ENTRANCE ||
                    type == NtCommandType.REFRESH_COMMAND ||
                    type == NtCommandType.SHOW_USER_INVITE_DIALOG ||
                    type == NtCommandType.PRELOAD_UPDATE ||
                    type == NtCommandType.CLOSE_WEB_VIEW_CONTAINER ||
                    type == NtCommandType.B_WORLD_BROADCAST ||
                    type == NtCommandType.GAME_MATCH ||
                    type == NtCommandType.GAME_OPEN_TASK ||
                    type == NtCommandType.APP_GUIDE_TO_SCORING ||
                    type == NtCommandType.ASSET_CHANGED ||
                    type == NtCommandType.IM_GIFT_TAB ||
                    type == NtCommandType.ALERT ||
                    type == NtCommandType.FLOATING_WINDOW;
        }

        @Override
        public void onConnectionStateChanged(int status, int reason) {
            // These state/reason pairs first send event type 30, exit the room and reset AppConfig
            // state. After that, the generic broadcasts below still happen for them as well.
            if (status == 5 && (reason == 8 || reason == 5)) {
                EventBus.getEventBus().sendEvent(EventMessage.ofType(30L));
                RoomCommandSender.exitRoom();
                AppConfig.resetState();
            }

            DebugLog.logDebug("RtmDebug", "State : " + status + "  Reason : " + reason);

            // Every change is broadcast with its raw status and reason. On top of that, the pairs
            // (4,4) and (3,2) also send an RTM state event carrying the status.
            EventBus.getEventBus().sendEvent(EventMessage.ofConnectionState(status, reason));
            if (status == 4 && reason == 4) {
                EventBus.getEventBus().sendEvent(EventMessage.ofRtmState(4));
            } else if (status == 3 && reason == 2) {
                EventBus.getEventBus().sendEvent(EventMessage.ofRtmState(3));
            }
        }

        @Override
        public void onErrorReceived(NtCommand error) {
            // Only heartbeat errors lead to an action. When the code is ROOM_USER_NOT_IN, the
            // client exits the room locally to match the server.
            DebugLog.logDebug("NotInRoomDebug", "Type : " + error.getType());
            if (error.getType() == NtCommandType.HEARTBEAT) {
                DebugLog.logDebug("NotInRoomDebug", "getCode : " + error.getError().getCode());
                if (error.getError().getCode() == NtErrorCode.ROOM_USER_NOT_IN) {
                    DebugLog.logDebug("NotInRoomDebug", "Type : " + error.getType());
                    RoomCommandSender.exitRoom();
                }
            }
        }

        @Override
        public void onMessageReceived(NtCommand ntCommand, String peerID) {

            // Dispatch by command type. Most branches parse the payload through RoomCommandSender
            // and do nothing when the parse returns null.
            if (ntCommand.getType() == NtCommandType.ATTENTION) {
                NtAttention attention = RoomCommandSender.parseAttention(ntCommand);
                if (attention != null) {
                    // Each handled ko value does its local action and then acknowledges with "OK",
                    // echoing nani and ko back. Any value not listed, such as 6, 8, 9 or anything
                    // above 10, gets "NG" and no action.
                    switch (attention.getKo()) {
                        case 0:
                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");
                            break;
                        case 1:
                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");
                            // Goes through the singleton, which is this same instance. logout
                            // leaves the app-global channel and logs the client out, and then the
                            // shared state is reset.
                            RtmManager.get().logout();
                            AppConfig.resetState();
                            break;
                        case 2:
                            // The voice channel is left before the acknowledgement is sent. Cases
                            // 3 to 5 likewise act first and acknowledge afterwards.
                            VoiceEngine.Companion.get().leaveChannel();
                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");
                            break;
                        case 3:
                            VoiceEngine.Companion.get().muteLocalAudioStream(true);
                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");
                            break;
                        case 4:
                            // Demotes the user to audience and clears the pinned flag, but does
                            // not mute, unlike the REMOVE notice below.
                            VoiceEngine.Companion.get().setRole(EngineSettings.ROLE_AUDIENCE);
                            RoomSessionManager.getInstance().setPinned(false);
                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");
                            break;
                        case 5:
                            RoomCommandSender.exitRoom();
                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");
                            break;
                        case 7:

                            // gg is matched by substring, so one command can ask for both uploads.
                            // For example, a gg containing both words runs both uploaders before
                            // the single acknowledgement.
                            if(attention.getGg().contains("crashlog")){
                                LogUploader.uploadCrashLog();
                            }
                            if(attention.getGg().contains("agroalog")){
                                LogUploader.uploadAgoraLog();
                            }

                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");

                            break;
                        case 10:
                            // Passes gg on as text in event 95 and leaves the handling to event
                            // subscribers.
                            EventBus.getEventBus().sendEvent(EventMessage.ofText(95L, attention.getGg()));
                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "OK");
                            break;
                        default:
                            RoomCommandSender.sendAttention(attention.getNani(), attention.getKo(), "NG");
                            break;
                    }
                }
            } else if (ntCommand.getType() == NtCommandType.NOTICE_ROOM_BROADCASTER) {
                NtVoiceRoomBroadcasterNotice ntVoiceRoomBroadcasterNotice = RoomCommandSender.parseVoiceRoomBroadcasterNotice(ntCommand);
                if (ntVoiceRoomBroadcasterNotice != null) {
                    // Only REMOVE and SHUT_UP are acted on. Every other notice kind is ignored and
                    // not echoed back.
                    switch (ntVoiceRoomBroadcasterNotice.getNoctice()) {
                        case REMOVE:
                            // Removal demotes the user to audience, mutes local audio and unpins,
                            // then reports the notice back through RoomCommandSender.
                            VoiceEngine.Companion.get().setRole(com.prilelor.livevoice.model.voice.voicesettings.EngineSettings.ROLE_AUDIENCE);
                            VoiceEngine.Companion.get().muteLocalAudioStream(true);
                            RoomSessionManager.getInstance().setPinned(false);
                            RoomCommandSender.noticeRoomBroadcaster(ntVoiceRoomBroadcasterNotice);
                            break;
                        case SHUT_UP:
                            // Silencing keeps the current role. It marks the session as floating,
                            // mutes and reports the notice back.
                            RoomSessionManager.getInstance().setFloating(true);
                            VoiceEngine.Companion.get().muteLocalAudioStream(true);
                            RoomCommandSender.noticeRoomBroadcaster(ntVoiceRoomBroadcasterNotice);
                            break;
                        default:
                            break;
                    }
                }
            } else if (ntCommand.getType() == NtCommandType.NOTICE_CLIENT_UPLOAD) {
                // No payload is parsed; the command's arrival alone starts the upload.
                LogUploader.uploadAgoraLog();
            } else if (ntCommand.getType() == NtCommandType.GLOBAL_ATTENTION) {
                NtGlobalAttention globalAttention = RoomCommandSender.parseGlobalAttention(ntCommand);
                if (globalAttention != null) {
                    switch (globalAttention.getType()) {
                        case PUSH:
                            Gson gson = new Gson();
                            // The global message is JSON for a StringPair whose two strings go to
                            // PushNotifier. Attention types other than PUSH are ignored.
                            StringPair stringPair = gson.fromJson(globalAttention.getGlobalMessage(), StringPair.class);
                            if (stringPair != null) {
                                PushNotifier.getInstance().requestPushData(stringPair.getFirst(), stringPair.getSecond());
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else if (ntCommand.getType() == NtCommandType.KC_REPORT) {
                NtKcReport report = RoomCommandSender.parseKcReport(ntCommand);
                if (report != null) {
                    try {
                        // The TypeToken makes Gson build a Map<String, Object>. Gson turns JSON
                        // numbers inside Object values into Double, which the cast of "value"
                        // below depends on.
                        Type type = new TypeToken<Map<String, Object>>(){}.getType();
                        Map<String, Object> map = new Gson().fromJson(report.getValues(), type);
                        // The event goes to AppsFlyer with the decoded map and is then
                        // acknowledged both to the server and through usage reporting. The
                        // acknowledgement to the server is sent before the Firebase call.
                        AppsFlyerLib.getInstance().logEvent(LiveVoiceApplication.getContext(), report.getName(), map);
                        RoomCommandSender.reportClient("event_kochava_listener", report.getName());
                        // Purchases read product id, revenue and currency from the keys params1,
                        // value and currency. A null map or a value that is not a Double throws,
                        // and the catch below reports it.
                        if ("purchase".equals(report.getName())) {
                            String productId = (String) map.get("params1");
                            Double revenue = (Double) map.get("value");
                            String currency = (String) map.get("currency");
                            FirebaseEvents.logPurchase(LiveVoiceApplication.getContext(), "purchase", productId, revenue, currency);
                        } else {
                            // Events other than purchases pass on the raw JSON values string
                            // instead of the decoded map.
                            FirebaseEvents.logEvent(LiveVoiceApplication.getContext(), report.getName(), report.getValues());
                        }
                        UsageApiImpl.get().report(LiveVoiceApplication.getContext(), "event_kochava_listener", report.getName());
                    } catch (Exception e) {
                        RoomCommandSender.reportClient("event_kochava_listener", "Error : " + report.getName());
                        UsageApiImpl.get().report(LiveVoiceApplication.getContext(), "event_kochava_listener", "error:" + report.getName());
                        e.printStackTrace();
                    }
                } else {
                    // A payload that failed to parse is still reported, so the server can tell the
                    // command arrived.
                    RoomCommandSender.reportClient("event_kochava_listener", "report=null");
                    UsageApiImpl.get().report(LiveVoiceApplication.getContext(), "event_kochava_listener", "report=null");
                }
            } else if (ntCommand.getType() == NtCommandType.USER_LOGOUT) {
                // A server-side logout only sends event 30. Unlike attention ko 1, it does not
                // call logout() or reset AppConfig.
                EventBus.getEventBus().sendEvent(EventMessage.ofType(30L));
            } else if (ntCommand.getType() == NtCommandType.RECEIVE_ACTION) {
                NtAppAction action = RoomCommandSender.parseAppAction(ntCommand);
                // Only the Android block of the action is used. Its action and default action go
                // to ActionRouter, which is given both values.
                if (action != null && action.getAndroid() != null) {
                    ActionRouter.startActionUrl(LiveVoiceApplication.getContext(), action.getAndroid().getAction(),
                            action.getAndroid().getDefaultAction());
                }
            } else if (ntCommand.getType() == NtCommandType.REFRESH_EXPLORE_ENTRANCE) {
                EventBus.getEventBus().sendEvent(EventMessage.ofType(84L));
            } else if (ntCommand.getType() == NtCommandType.REFRESH_COMMAND) {
                NtRefreshCommandResponse response = RoomCommandSender.parseRefreshCommandResponse(ntCommand);
                if (response != null) {
                    // The refresh type is sent on as a dialog-text event.
                    EventBus.getEventBus().sendEvent(EventMessage.ofDialogText(response.getRefreshType()));
                }
            } else if (ntCommand.getType() == NtCommandType.SHOW_USER_INVITE_DIALOG) {
                NtUserInvite invite = RoomCommandSender.parseUserInvite(ntCommand);
                if (invite != null) {
                    EventBus.getEventBus().sendEvent(EventMessage.ofUserInvite(invite));
                }
            } else if (ntCommand.getType() == NtCommandType.PRELOAD_UPDATE) {
                NtPreloadRes res = RoomCommandSender.parsePreloadRes(ntCommand);
                if (res != null) {
                    // The saved detail for this project name is the starting value. If the
                    // preloader's current download list has an entry with the same name, the first
                    // detail of the first matching entry replaces it and is saved.
                    ProjectDetail projectDetail = null;
                    DownloadObj downloadObj = WebCachePreloader.getInstance().getDownloadObj();
                    projectDetail = AppUtils.getH5DownloadProject(LiveVoiceApplication.getContext(), res.getProjectName());
                    if (downloadObj != null && downloadObj.getDownloadList() != null && downloadObj.getDownloadList().size() > 0) {
                        for (DownloadData data : downloadObj.getDownloadList()) {
                            if (data.getProjectName().equals(res.getProjectName())) {
                                projectDetail = data.getProjectDetailList().get(0);
                                AppUtils.saveH5DownloadProject(LiveVoiceApplication.getContext(), data.getProjectName(), projectDetail);
                                break;
                            }
                        }
                    }
                    // If there is neither a saved nor a listed detail, nothing is downloaded.
                    if (projectDetail == null) {
                        return;
                    }
                    ProjectDetail finalProjectDetail = projectDetail;
                    // The download uses the version code and version from the command. All four
                    // listener callbacks are empty, so progress and failures are not surfaced
                    // here.
                    WebCachePreloader.getInstance().downloadProject(res.getProjectName(), finalProjectDetail, res.getVersionCode(),res.getVersion(), new DownloadManager.DownloadListener() {
                        @Override
                        public void downloadFailed(String message) {

                        }

                        @Override
                        public void downloadStart() {

                        }

                        @Override
                        public void downloadFinish(String projectName, Response<ResponseBody> response) {

                        }

                        @Override
                        public void downloading(float current) {

                        }
                    });

                }
            } else if (ntCommand.getType() == NtCommandType.CLOSE_WEB_VIEW_CONTAINER) {
                NtWebViewInfo webViewInfo = RoomCommandSender.parseWebViewInfo(ntCommand);
                if (webViewInfo != null) {
                    // Asks subscribers to close the web view container for the named project.
                    EventBus.getEventBus().sendEvent(EventMessage.ofCloseWebView(webViewInfo.getProjectName()));
                }
            } else if(ntCommand.getType() == NtCommandType.B_WORLD_BROADCAST) {
                // World broadcasts that arrive as peer commands go to the same listeners as
                // app-global channel messages, including the SVIP tassels listener from the
                // constructor. No sender-prefix check is applied on this path.
                BcMessage bcMessage = RoomCommandSender.parseBcMessageFromCommand(ntCommand);
                if (bcMessage != null) {
                    for (GlobalChannelListener listener : getGlobalAppChannelListeners()) {
                        if (listener.getSupportType(bcMessage.getType())) {
                            DebugLog.logInfo("Channel type : " + bcMessage.getType());
                            listener.onMessageReceived(bcMessage);
                        }
                    }
                }
            } else if (ntCommand.getType() == NtCommandType.GAME_MATCH) {
                NtGameMatchResponse response = RoomCommandSender.parseGameMatchResponse(ntCommand);
                if (response != null) {
                    EventBus.getEventBus().sendEvent(EventMessage.ofGameMatch(response));
                }
            } else if (ntCommand.getType() == NtCommandType.GAME_OPEN_TASK) {
                NtGameOpenTaskNotice notice = RoomCommandSender.parseGameOpenTaskNotice(ntCommand);
                if (notice != null) {
                    // Sends event 106 carrying the notice's from field.
                    EventBus.getEventBus().sendEvent(EventMessage.ofText(106L, notice.getFrom()));
                }
            } else if (ntCommand.getType() == NtCommandType.APP_GUIDE_TO_SCORING) {
                NtString data = RoomCommandSender.parseStringFromCommand(ntCommand);
                if (data != null) {
                    // Stores the text in the "sp_select_language" preferences under
                    // "key_app_guide_score_string", replacing any earlier value.
                    AppUtils.saveStringPref(LiveVoiceApplication.getContext(), "sp_select_language", "key_app_guide_score_string", data.getString());
                }
            } else if (ntCommand.getType() == NtCommandType.ASSET_CHANGED) {
                NtUserAssetChanged assetChanged = RoomCommandSender.parseUserAssetChanged(ntCommand);
                if (assetChanged != null) {
                    EventBus.getEventBus().sendEvent(EventMessage.ofAssetChanged(assetChanged));
                }
            } else if (ntCommand.getType() == NtCommandType.IM_GIFT_TAB) {
                // Replaces the cached gift tabs with the parsed list in one step.
                GiftCache.setGiftTabs(RoomCommandSender.parseImGiftTabResponse(ntCommand).getGiftTabList());
            } else if (ntCommand.getType() == NtCommandType.ALERT) {
                NtString data = RoomCommandSender.parseNtString(ntCommand);
                if (data != null) {
                    // Shows the alert text as a toast on the main thread
                    Observable.defer(() -> {
                        ToastUtils.show(LiveVoiceApplication.getContext(), data.getString(), 1);
                        // The empty observable completes as soon as the toast has been shown, so
                        // the subscription ends by itself and needs no disposal.
                        return Observable.empty();
                    }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                }
            } else if (ntCommand.getType() == NtCommandType.FLOATING_WINDOW) {
                // The parsed floating-window payload is sent as an event with no null check in
                // between.
                EventBus.getEventBus().sendEvent(EventMessage.ofFloatingWindow(RoomCommandSender.parseFloatingWindow(ntCommand)));
            }
        }
    };

    /**
     * Handles only BC_SVIP_NOTICE, parsing each broadcast and queueing it on GlobalTasselsManager.
     */
    private GlobalChannelListener mGlobalSvipTasselsListener = new GlobalChannelListener() {
        @Override
        public boolean getSupportType(BcMessageType type) {
            return type == BcMessageType.BC_SVIP_NOTICE;
        }

        @Override
        public void onMessageReceived(BcMessage message) {
            // Checks the type again even though getSupportType already filters, so a direct call
            // with another type does nothing.
            if (message.getType() == BcMessageType.BC_SVIP_NOTICE) {
                BcSvipBroadcast svip = RoomCommandSender.parseSvipBroadcast(message);
                if (svip != null) {
                    GlobalTasselsManager.Companion.getInstance().enqueue(svip);
                }
            }
        }
    };

    /**
     * Returns the current delay and then raises delayCount, up to a cap of 5. Trace: counts
     * 0,1,2,3,4,5 give 0, 2000, 4000, 6000, 8000 and 10000 ms, and it stays at 10000 after that.
     */
    private Long getDelayTime() {
        Long delay = delayCount * STATIC_DELAY_TIME;
        if (delayCount < 5) {
            delayCount++;
        }
        return delay;
    }

    /**
     * Returns true when the existing instance is kept or a new one is built, and false only when
     * an exception escapes. Mode 1 rebuilds on every call; other modes rebuild only when the mode
     * changed. For example, mode 2 followed by 2 reuses the instance, 2 followed by 3 rebuilds,
     * and 1 followed by 1 rebuilds.
     */
    public boolean init(Context context) {
        try {
            DebugLog.logInfo("Init before if Rtm : " + mFunRtm);
            if (AppConfig.mode == 1 || AppConfig.mode != mLastClientSdk) {
                setFunRtmToNull();
            }
            if (mFunRtm == null) {
                // Records the mode before building, so the next init call can compare against it.
                mLastClientSdk = AppConfig.mode;
                mFunRtm = FunRtm.Companion.getRtmInstance();
                mFunRtm.openLog(false);
                // Connection settings are copied from AppConfig as they are at this moment. Later
                // changes to those fields take effect only through a new instance built by a later
                // init.
                RtmInitData rtmInitData = new RtmInitData();
                rtmInitData.setKey("YOUR_RTM_APP_KEY");
                rtmInitData.setType(AppConfig.mode);
                rtmInitData.setAddress(AppConfig.ownerName);
                rtmInitData.setPort(AppConfig.seatCount);
                rtmInitData.setSyncId(AppConfig.lastError);
                rtmInitData.setSessionId(AppConfig.liveId);
                rtmInitData.setServerPrefix(AppConfig.streamUrl);
                // Starts the periodic login check, which runs only in mode 1. It stops any earlier
                // timer first, so calling init again does not stack timers.
                startRtmLoginCheck();
                mFunRtm.init(
                        context, rtmInitData,
                        new FunRtmClientListener() {
                            @Override
                            public void onConnectionStateChanged(int state, int reason) {
                                DebugLog.logDebug("StateDebug", "State : " + state + "  Reason : " + reason);
                                // The built-in listener sees each state change before the
                                // registered listeners do.
                                mGlobalClientListener.onConnectionStateChanged(state, reason);
                                for (ClientListener listener : mClientListeners) {
                                    listener.onConnectionStateChanged(state, reason);
                                }
                            }

                            @Override
                            public void onErrorReceived(@NotNull FunErrorInfo funErrorInfo) {
                                DebugLog.logDebug("StateDebug", "Error Received : " + funErrorInfo.getErrorCode());
                                // SDK errors and token expiry both start a relogin with no command
                                // to resend, since a null builder is ignored by sendClientMessage.
                                rtmRelogin(null);
                            }

                            @Override
                            public void onTokenExpired() {
                                rtmRelogin(null);
                            }

                            @Override
                            public void onUnauthorized() {
                                // An unauthorized callback is only reported; it does not start a
                                // relogin.
                                HashMap<String, String> reportParams = new HashMap<>();
                                reportParams.put("rtmStatus", "Unauthorized");
                                reportParams.put("rtmSessionId", AppConfig.liveId);
                                UsageApiImpl model = UsageApiImpl.get();
                                model.report(LiveVoiceApplication.getContext(), "RTMReport", 1, new Gson().toJson(reportParams));
                            }

                            @Override
                            public void onTimeSync(@NotNull FunTimeSync sync) {
                                // Marks a sync as received, which holds off the relogin from
                                // startRtmLoginCheck.
                                mLastReceiveHeart = System.currentTimeMillis();
                                long nowTime = SystemClock.elapsedRealtimeNanos();
                                // The road time comes from AppConfig.calculateRoadTime. The local
                                // offset is recomputed only when this sample's road time is lower
                                // than the previous one, or when no previous value is stored (0).
                                // serverTimeBase then always takes the latest sample.
                                long baseTime = AppConfig.calculateRoadTime(nowTime,
                                        sync.getClientTimestamp(), sync.getServerTimestamp0(),
                                        sync.getServerTimestamp1());
                                if (baseTime < AppConfig.serverTimeBase || AppConfig.serverTimeBase == 0) {
                                    // serverTimestamp1 is multiplied by 1,000,000 to match
                                    // elapsedRealtimeNanos. Example: now 5,000,000,000, base
                                    // 20,000,000 and timestamp 4,000 give 5e9 − 2e7 − 4e9 =
                                    // 980,000,000.
                                    AppConfig.localTimeBase = nowTime - baseTime - sync.getServerTimestamp1() * 1000000L;
                                }
                                AppConfig.serverTimeBase = baseTime;

                                HashMap<String, String> reportParams = new HashMap<>();
                                reportParams.put("rtmStatus", "RtmSyncTime");
                                reportParams.put("rtmSessionId", AppConfig.liveId);
                                reportParams.put("roadTime", AppConfig.serverTimeBase + "");
                                reportParams.put("clientType", AppConfig.mode + "");
                                reportParams.put("diffTime", AppConfig.localTimeBase + "");
                                UsageApiImpl model = UsageApiImpl.get();
                                model.report(LiveVoiceApplication.getContext(), "RTMReport", 1, new Gson().toJson(reportParams));
                            }

                            @Override
                            public void onMessageReceived(FunMessage funMessage, String peerId) {
                                // The latency report is sent only when the command asks for it
                                // (report == 1) and a server time base already exists. The delay
                                // is AppConfig's current elapsed time minus the command's
                                // createTime. A negative result is tagged BadTime and also carries
                                // the local offset.
                                NtCommand command = RoomCommandSender.parseCommandFromBytes(funMessage.getMessage());
                                if (command.getReport() == 1 && AppConfig.serverTimeBase > 0) {
                                    HashMap<String, String> reportParams = new HashMap<>();
                                    reportParams.put("tag", command.getReportTag());
                                    reportParams.put("id", command.getSeqId() + "");
                                    reportParams.put("type", command.getType().name());
                                    long serverTime = AppConfig.elapsedSeconds(SystemClock.elapsedRealtimeNanos());
                                    long delayTime = serverTime - command.getCreateTime();
                                    reportParams.put("time", delayTime + "");
                                    reportParams.put("rtmSessionId", AppConfig.liveId);
                                    reportParams.put("roadTime", AppConfig.serverTimeBase + "");
                                    DebugLog.logDebug("TimeDebug", "Time : " + (serverTime - command.getCreateTime()));
                                    DebugLog.logDebug("TimeDebug", "ServerTime : " + serverTime);
                                    reportParams.put("clientType", AppConfig.mode + "");
                                    if (delayTime < 0) {
                                        reportParams.put("diffTime", AppConfig.localTimeBase + "");
                                        reportParams.put("rtmStatus", "BadTime");
                                    } else {
                                        reportParams.put("rtmStatus", "ReportTime");
                                    }
                                    UsageApiImpl model = UsageApiImpl.get();
                                    model.report(LiveVoiceApplication.getContext(), "RTMReport", 1, new Gson().toJson(reportParams));
                                }
                                DebugLog.logInfo("Client type : " + command.getType());
                                // A command with a non-OK error goes to onErrorReceived, and one
                                // without an error or with OK goes to onMessageReceived. The
                                // global listener is called first and then each registered
                                // listener, each gated by its own getSupportType.
                                if (command.getError() != null && command.getError().getCode() != NtErrorCode.OK) {
                                    if (mGlobalClientListener.getSupportType(command.getType())) {
                                        mGlobalClientListener.onErrorReceived(command);
                                    }
                                } else {
                                    if (mGlobalClientListener.getSupportType(command.getType())) {
                                        mGlobalClientListener.onMessageReceived(command, peerId);
                                    }
                                }
                                // The loop runs over the live listener list, so listeners should
                                // not register or unregister from inside this callback.
                                for (ClientListener listener : mClientListeners) {
                                    if (command.getError() != null && command.getError().getCode() != NtErrorCode.OK) {
                                        if (listener.getSupportType(command.getType())) {
                                            listener.onErrorReceived(command);
                                        }
                                    } else {
                                        if (listener.getSupportType(command.getType())) {
                                            listener.onMessageReceived(command, peerId);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onRtmErrorReceived(@NotNull FunErrorInfo funErrorInfo) {
                                // Reports the failed SDK message together with the current
                                // time-sync values, then clears RtmInfoApiImpl's have-request
                                // flag.
                                HashMap<String, String> reportParams = new HashMap<>();
                                reportParams.put("rtmStatus", "Rtm Message Failed");
                                reportParams.put("rtmSessionId", AppConfig.liveId);
                                reportParams.put("roadTime", AppConfig.serverTimeBase + "");
                                reportParams.put("clientType", AppConfig.mode + "");
                                reportParams.put("diffTime", AppConfig.localTimeBase + "");
                                reportParams.put("errorDesc", funErrorInfo.getErrorDesc());
                                UsageApiImpl model = UsageApiImpl.get();
                                model.report(LiveVoiceApplication.getContext(), "RTMReport", 1, new Gson().toJson(reportParams));
                                RtmInfoApiImpl.get().setIsHaveRequest(false);
                            }
                        }
                );
                DebugLog.logInfo("Init Rtm");
                // The client is taken only after init has been called on the SDK instance.
                mRtmClient = mFunRtm.getFunRtmClient();
                DebugLog.logInfo("Init Rtm Client");
            }
            // Also reached when the existing instance is kept, so true does not mean a new client
            // was built.
            return true;
        } catch (Exception e) {
            DebugLog.logInfo("Init error : " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * At seat 0 this client creates and joins the SDK channel itself; any other seat hands the
     * join to RoomCommandSender with the seat. If there is no client or the id is empty, nothing
     * happens at seat 0.
     */
    public void joinRoomChannel(String channelId) {
        if (AppConfig.currentSeat == 0) {
            if (mRtmClient != null && !TextUtils.isEmpty(channelId)) {
                mRtmChannel = mRtmClient.createRtmChannel(channelId,
                        new FunRtmChannelListener() {
                            @Override
                            public void onMessageReceived(FunMessage rtmMessage, FunRtmChannelMember rtmChannelMember) {
                                // The latency report works the same way as for peer commands, but
                                // without the server time base check and without the diffTime
                                // field.
                                RmMessage rmMessage = RoomCommandSender.parseRmMessageFromBytes(rtmMessage.getMessage());
                                if (rmMessage.getReport() == 1) {
                                    HashMap<String, String> reportParams = new HashMap<>();
                                    reportParams.put("tag", rmMessage.getReportTag());
                                    reportParams.put("id", rmMessage.getSeqId() + "");
                                    reportParams.put("type", rmMessage.getType().name());
                                    long serverTime = AppConfig.elapsedSeconds(SystemClock.elapsedRealtimeNanos());
                                    long delayTime = serverTime - rmMessage.getCreateTime();
                                    reportParams.put("time", delayTime + "");
                                    reportParams.put("rtmSessionId", AppConfig.liveId);
                                    reportParams.put("roadTime", AppConfig.serverTimeBase + "");
                                    DebugLog.logDebug("TimeDebug", "Time : " + (serverTime - rmMessage.getCreateTime()));
                                    DebugLog.logDebug("TimeDebug", "ServerTime : " + serverTime);
                                    reportParams.put("clientType", AppConfig.mode + "");
                                    if (delayTime < 0) {
                                        reportParams.put("rtmStatus", "BadTime");
                                    } else {
                                        reportParams.put("rtmStatus", "ReportTime");
                                    }
                                    UsageApiImpl model = UsageApiImpl.get();
                                    model.report(LiveVoiceApplication.getContext(), "RTMReport", 1, new Gson().toJson(reportParams));
                                }
                                for (ChannelListener listener : mChannelListeners) {
                                    if (listener.getSupportType(rmMessage.getType())) {
                                        DebugLog.logInfo("Channel type : " + rmMessage.getType());
                                        // Among supported types, CHAT messages are delivered from
                                        // any sender. Other types are delivered only when the
                                        // sender's user id starts with AppConfig.streamUrl, so a
                                        // null member gets only CHAT through.
                                        if (rmMessage.getType() == RmMessageType.CHAT
                                                || ((rtmChannelMember != null && !TextUtils.isEmpty(rtmChannelMember.getUserId()) && rtmChannelMember.getUserId().startsWith(AppConfig.streamUrl)))) {
                                            listener.onMessageReceived(rmMessage);
                                        }
                                    }
                                }
                            }
                        });
                if (mRtmChannel != null) {
                    mRtmChannel.join(new FunRtmResultCallBack() {
                        @Override
                        public void onSuccess() {
                            DebugLog.logInfo("Join rtm channel success");
                        }

                        @Override
                        public void onFailure(FunErrorInfo funErrorInfo) {
                            DebugLog.logInfo("Join rtm channel failed : " + funErrorInfo.toString());
                        }
                    });
                }
            }
        } else {
            RoomCommandSender.joinRoomChannel(channelId, AppConfig.currentSeat);
        }
    }

    public void joinGameChannel(String channelId) {
        joinGameChannel(channelId, "");
    }

    /**
     * Records the seat under the channel id. At seat 0, an id that already has a stored channel is
     * neither recreated nor joined again, and no code event is sent for it. joinGameChannel(id)
     * passes "", so it never sends a code event.
     */
    public void joinGameChannel(String channelId, String code) {
        mGameChannelTypes.remove(channelId);
        mGameChannelTypes.put(channelId, AppConfig.currentSeat);
        FunRtmChannel channel = mGameChannels.get(channelId);
        if (AppConfig.currentSeat == 0) {
            if (mRtmClient != null && !TextUtils.isEmpty(channelId) && channel == null) {
                DebugLog.logDebug("TeenPattiDebug", "JoinGame : " + channelId);
                channel = mRtmClient.createRtmChannel(channelId,
                        new FunRtmChannelListener() {
                            @Override
                            public void onMessageReceived(FunMessage rtmMessage, FunRtmChannelMember rtmChannelMember) {
                                GmMessage gmMessage = RoomCommandSender.parseGmMessageFromBytes(rtmMessage.getMessage());
                                // Game messages have no CHAT exception. Each one needs a parsed
                                // payload and a sender id starting with AppConfig.streamUrl.
                                if (gmMessage != null && rtmChannelMember != null && !TextUtils.isEmpty(rtmChannelMember.getUserId()) && rtmChannelMember.getUserId().startsWith(AppConfig.streamUrl)) {
                                    for (GameChannelListener listener : mGameChannelListeners) {
                                        if (listener.getSupportType(gmMessage.getType())) {
                                            DebugLog.logInfo("Channel type : " + gmMessage.getType());
                                            listener.onMessageReceived(gmMessage);
                                        }
                                    }
                                }
                            }
                        });
                if (channel != null) {
                    FunRtmChannel finalChannel = channel;
                    finalChannel.join(new FunRtmResultCallBack() {
                        @Override
                        public void onSuccess() {
                            DebugLog.logInfo("Join rtm channel success");
                            if (!TextUtils.isEmpty(code)) {
                                // The code is sent only after the join succeeds and only when it
                                // is non-empty.
                                EventBus.getEventBus().sendEvent(EventMessage.ofCode(code));
                            }
                        }

                        @Override
                        public void onFailure(FunErrorInfo funErrorInfo) {
                            DebugLog.logInfo("Join rtm channel failed : " + funErrorInfo.toString());
                        }
                    });
                    // The channel is stored as soon as the join is requested, before the callback
                    // runs, so a leave issued right away still finds it.
                    mGameChannels.remove(channelId);
                    mGameChannels.put(channelId, finalChannel);
                }
            }
        } else {
            RoomCommandSender.joinGameChannel(channelId, AppConfig.currentSeat);
        }
    }

    /**
     * Uses the same seat split as joinRoomChannel. Messages are accepted only from senders whose
     * id starts with AppConfig.streamUrl, and they go to mGlobalChannelListeners.
     */
    public void joinGlobalChannel(String channelId) {
        if (AppConfig.currentSeat == 0) {
            if (mRtmClient != null && !TextUtils.isEmpty(channelId)) {
                mGlobalRtmChannel = mRtmClient.createRtmChannel(channelId,
                        new FunRtmChannelListener() {
                            @Override
                            public void onMessageReceived(FunMessage rtmMessage, FunRtmChannelMember rtmChannelMember) {
                                BcMessage gmMessage = RoomCommandSender.parseBcMessageFromBytes(rtmMessage.getMessage());
                                if (gmMessage != null
                                        && rtmChannelMember != null
                                        && !TextUtils.isEmpty(rtmChannelMember.getUserId())
                                        && rtmChannelMember.getUserId().startsWith(AppConfig.streamUrl)) {
                                    for (GlobalChannelListener listener : mGlobalChannelListeners) {
                                        if (listener.getSupportType(gmMessage.getType())) {
                                            DebugLog.logInfo("Channel type : " + gmMessage.getType());
                                            listener.onMessageReceived(gmMessage);
                                        }
                                    }
                                }
                            }
                        });
                if (mGlobalRtmChannel != null) {
                    mGlobalRtmChannel.join(new FunRtmResultCallBack() {
                        @Override
                        public void onSuccess() {
                            DebugLog.logInfo("Join all rtm channel success");
                        }

                        @Override
                        public void onFailure(FunErrorInfo funErrorInfo) {
                            DebugLog.logInfo("Join all rtm channel failed : " + funErrorInfo.toString());
                        }
                    });
                }
            }
        } else {
            RoomCommandSender.joinBcChannel(channelId, AppConfig.currentSeat);
        }
    }

    /**
     * Same flow as joinGlobalChannel, but it feeds mGlobalAppChannelListeners, which also receive
     * B_WORLD_BROADCAST peer commands.
     */
    public void joinAppGlobalChannel(String channelId) {
        if (AppConfig.currentSeat == 0) {
            if (mRtmClient != null && !TextUtils.isEmpty(channelId)) {
                mGlobalAppRtmChannel = mRtmClient.createRtmChannel(channelId,
                        (rtmMessage, rtmChannelMember) -> {
                            BcMessage gmMessage = RoomCommandSender.parseBcMessageFromBytes(rtmMessage.getMessage());
                            if (gmMessage != null
                                    && rtmChannelMember != null
                                    && !TextUtils.isEmpty(rtmChannelMember.getUserId())
                                    && rtmChannelMember.getUserId().startsWith(AppConfig.streamUrl)) {
                                for (GlobalChannelListener listener : mGlobalAppChannelListeners) {
                                    if (listener.getSupportType(gmMessage.getType())) {
                                        DebugLog.logInfo("Channel type : " + gmMessage.getType());
                                        listener.onMessageReceived(gmMessage);
                                    }
                                }
                            }
                        });
                if (mGlobalAppRtmChannel != null) {
                    mGlobalAppRtmChannel.join(new FunRtmResultCallBack() {
                        @Override
                        public void onSuccess() {
                            DebugLog.logInfo("Join all rtm channel success");
                        }

                        @Override
                        public void onFailure(FunErrorInfo funErrorInfo) {
                            DebugLog.logInfo("Join all rtm channel failed : " + funErrorInfo.toString());
                        }
                    });
                }
            }
        } else {
            RoomCommandSender.joinBcAppChannel(channelId, AppConfig.currentSeat);
        }
    }


    /**
     * The seat defaults to 0 for ids never recorded, so an unknown id takes the direct path and
     * does nothing when no channel is stored. The seat entry stays in place; only
     * leaveAllGameChannel or a new join changes it.
     */
    public void leaveGameChannel(String channelId) {
        int seatType = 0;
        if (mGameChannelTypes.containsKey(channelId)) {
            seatType = mGameChannelTypes.get(channelId);
        }
        if (seatType == 0) {
            FunRtmChannel channel = mGameChannels.get(channelId);
            if (channel != null) {
                channel.leave(new FunRtmResultCallBack() {
                    @Override
                    public void onSuccess() {
                        DebugLog.logInfo("Leave channel" + channelId + "success");
                    }

                    @Override
                    public void onFailure(FunErrorInfo funErrorInfo) {
                        DebugLog.logInfo("Leave all channel failure");
                    }
                });
                // The channel is released right after the leave is requested, without waiting for
                // the leave callback.
                channel.release();
                mGameChannels.remove(channelId);
            }
        } else {
            RoomCommandSender.leaveGameChannel(channelId, seatType);
        }
    }

    /**
     * The loop reads mGameChannelTypes while leaveGameChannel changes only mGameChannels, so the
     * map being iterated is not modified. All seat entries are cleared afterwards.
     */
    public void leaveAllGameChannel() {
        for (String key : mGameChannelTypes.keySet()) {
            leaveGameChannel(key);
        }
        mGameChannelTypes.clear();
    }

    /**
     * Chooses the path by the current seat, not the seat used at join time. It also stops the
     * heartbeat started by keepHeart.
     */
    public void leaveRoomChannel() {
        if (AppConfig.currentSeat == 0) {
            if (mRtmChannel != null) {
                mRtmChannel.leave(new FunRtmResultCallBack() {
                    @Override
                    public void onSuccess() {
                        DebugLog.logInfo("Leave channel success");
                    }

                    @Override
                    public void onFailure(FunErrorInfo funErrorInfo) {
                        DebugLog.logInfo("Leave channel failure");
                    }
                });
                mRtmChannel.release();
                mRtmChannel = null;
            }
        } else {
            RoomCommandSender.leaveRoomChannel2(AppConfig.currentSeat);
        }
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
    }

    /**
     * Leaves and releases the global channel at seat 0, or hands the leave to RoomCommandSender
     * with the current seat.
     */
    public void leaveGlobalChannel() {
        if (AppConfig.currentSeat == 0) {
            if (mGlobalRtmChannel != null) {
                mGlobalRtmChannel.leave(new FunRtmResultCallBack() {
                    @Override
                    public void onSuccess() {
                        DebugLog.logInfo("Leave all channel success");
                    }

                    @Override
                    public void onFailure(FunErrorInfo funErrorInfo) {
                        DebugLog.logInfo("Leave all channel failure");
                    }
                });
                mGlobalRtmChannel.release();
                mGlobalRtmChannel = null;
            }
        } else {
            RoomCommandSender.leaveBcChannel(AppConfig.currentSeat);
        }
    }

    /**
     * Same pattern for the app-global channel. logout calls it before logging the client out.
     */
    public void leaveGlobalAppChannel() {
        if (AppConfig.currentSeat == 0) {
            if (mGlobalAppRtmChannel != null) {
                mGlobalAppRtmChannel.leave(new FunRtmResultCallBack() {
                    @Override
                    public void onSuccess() {
                        DebugLog.logInfo("Leave all channel success");
                    }

                    @Override
                    public void onFailure(FunErrorInfo funErrorInfo) {
                        DebugLog.logInfo("Leave all channel failure");
                    }
                });
                mGlobalAppRtmChannel.release();
                mGlobalAppRtmChannel = null;
            }
        } else {
            RoomCommandSender.leaveBcAppChannel(AppConfig.currentSeat);
        }
    }

    /**
     * Both login overloads forward to the client when it exists. Without a client, the callback is
     * never invoked.
     */
    public void login(String userToken, String userToken1, FunRtmResultCallBack funRtmResultCallBack) {
        if (mRtmClient != null) {
            mRtmClient.login(userToken, userToken1, funRtmResultCallBack);
        }
    }

    public void login(String userToken, String userToken1, int status, FunRtmResultCallBack funRtmResultCallBack) {
        if (mRtmClient != null) {
            mRtmClient.login(userToken, userToken1, status, funRtmResultCallBack);
        }
    }

    /**
     * Only the app-global channel is left here; room, global and game channels are untouched. A
     * logout failure is ignored.
     */
    public void logout() {
        if (mRtmClient != null) {
            leaveGlobalAppChannel();
            mRtmClient.logout(new FunRtmResultCallBack() {
                @Override
                public void onSuccess() {
                    DebugLog.logInfo("Log out success");
                }

                @Override
                public void onFailure(FunErrorInfo funErrorInfo) {
                }
            });
        }
    }

    /**
     * The register methods use ArrayList.add, so a listener added twice is called twice per
     * message, and each unregister removes one occurrence.
     */
    public void registerClientListener(ClientListener clientListener) {
        mClientListeners.add(clientListener);
    }

    public void unregisterClientListener(ClientListener clientListener) {
        mClientListeners.remove(clientListener);
    }

    public void registerChannelListener(ChannelListener channelListener) {
        mChannelListeners.add(channelListener);
    }

    public void unregisterChannelListener(ChannelListener channelListener) {
        mChannelListeners.remove(channelListener);
    }

    public void registerGlobalChannelListener(GlobalChannelListener globalChannelListener) {
        mGlobalChannelListeners.add(globalChannelListener);
    }

    public void unregisterGlobalChannelListener(GlobalChannelListener globalChannelListener) {
        mGlobalChannelListeners.remove(globalChannelListener);
    }

    public void registerGlobalAppChannelListener(GlobalChannelListener globalChannelListener) {
        mGlobalAppChannelListeners.add(globalChannelListener);
    }

    public void unregisterGlobalAppChannelListener(GlobalChannelListener globalChannelListener) {
        mGlobalAppChannelListeners.remove(globalChannelListener);
    }

    public void registerGameChannelListener(GameChannelListener gameChannelListener) {
        mGameChannelListeners.add(gameChannelListener);
    }

    public void unregisterGameChannelListener(GameChannelListener gameChannelListener) {
        mGameChannelListeners.remove(gameChannelListener);
    }

    /**
     * Sends a heartbeat on an io thread every 15 s, with the first one 15 s after the call. It
     * does nothing while a heartbeat is already running, and leaveRoomChannel stops it.
     */
    public void keepHeart() {
        if (mDisposable == null) {
            mDisposable = Observable.interval(15000L, TimeUnit.MILLISECONDS)
                    .doOnComplete(() -> DebugLog.logInfo("结束心跳"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            (hearBeat) -> {
                                DebugLog.logInfo("心跳");
                                RoomCommandSender.sendHeartbeat();
                            },
                            (error) -> {
                                error.printStackTrace();
                            }
                    );
        }
    }

    /**
     * Chat goes through RoomCommandSender, not through sendClientMessage.
     */
    public void sendChannelMessage(RmMessage.Builder rmMessageBuilder) {
        RoomCommandSender.sendChat(rmMessageBuilder);
    }

    public void sendChannelImageMessage(RmMessage.Builder rmMessageBuilder) {
        RoomCommandSender.sendImageChat(rmMessageBuilder);
    }

    /**
     * Backoff step count used by getDelayTime. A successful relogin resets it to 0.
     */
    private int delayCount = 0;

    /**
     * Requests fresh RTM info for the device id. On success it cancels any pending retry, resets
     * the backoff and resends the builder; a null builder sends nothing. On failure, unless info
     * is null or has code 8, it schedules itself again after getDelayTime, first at 0 ms, then 2
     * s, then 4 s.
     */
    private void rtmRelogin(NtCommand.Builder builder) {
        RtmInfoApiImpl.get().getRtmInfo(RoomSessionManager.getInstance().loadDeviceId(LiveVoiceApplication.getContext()), new RtmInfoApiImpl.OnRtmLoginListener() {
            @Override
            public void onSuccess() {
                if (mRtmDisposable != null) {
                    if (!mRtmDisposable.isDisposed()) {
                        mRtmDisposable.dispose();
                        mRtmDisposable = null;
                    }
                }
                delayCount = 0;
                sendClientMessage(builder);
            }

            @Override
            public void onFailed(FunErrorInfo info) {
                if (info != null && info.getErrorCode() != 8) {
                    if (mRtmDisposable != null) {
                        if (!mRtmDisposable.isDisposed()) {
                            mRtmDisposable.dispose();
                            mRtmDisposable = null;
                        }
                    }
                    mRtmDisposable = Observable.timer(getDelayTime(), TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    (time) -> {
                                        rtmRelogin(builder);
                                    },
                                    (error) -> {
                                        error.printStackTrace();
                                    }
                            );
                }
            }
        });
    }

    public void sendClientMessage(NtCommand.Builder cmd) {
        sendClientMessage(cmd, true);
    }

    /**
     * Returns at once for a null builder. Otherwise it stamps ClientInfo onto the caller's
     * builder, serialises the command and sends it to the peer id AppConfig.userToken. The builder
     * is kept so a failed send can be resent after a relogin.
     */
    public void sendClientMessage(NtCommand.Builder cmd, boolean reportError) {
        if (cmd == null) {
            return;
        }

        try {
            final NtCommand.Builder builder = cmd.setClientInfo(ClientInfo.newBuilder()
                    .setAppVersion(DebugLog.getAppVersionCode())
                    .setAppVersionName(DebugLog.getAppVersionName())
                    .setSessionId(TextUtils.isEmpty(RoomSessionManager.getInstance().getRtmToken()) ? "" : RoomSessionManager.getInstance().getRtmToken())
                    .setPackage("com.prilelor.mamu.lite")
                    .setPlatform("Android")
                    .setAppChannel("official")
                    .setLang(AppUtils.getSelectLanguage(LiveVoiceApplication.sContext, "en"))
                    .setUiLang(AppUtils.getSelectAppLanguage(LiveVoiceApplication.sContext, "en"))
                    .setDeviceId(AppUtils.getDeviceId(LiveVoiceApplication.getContext()))
                    .setUserToken(AppUtils.getToken(LiveVoiceApplication.getContext()))
                    .build());
            final NtCommand command = builder.build();
            FunMessage message = new FunMessage();
            message.setMessage(command.toByteArray());
            DebugLog.logInfo("Send Client Message");
            if (mRtmClient != null) {
                DebugLog.logInfo("sendMessageToPeer : " + command.getType());
                String seq = AppConfig.userToken;
                mRtmClient.sendMessageToPeer(seq, message, new FunRtmResultCallBack() {
                    @Override
                    public void onSuccess() {
                        DebugLog.logInfo("Send Message success");
                        // A successful send restores the full relogin budget.
                        mRetry = 3;
                    }

                    @Override
                    public void onFailure(FunErrorInfo funErrorInfo) {
                        DebugLog.logInfo("Send Message Failed : " + funErrorInfo.toString());
                        // The resend from the code 2 branch passes false, so its own failure is
                        // not reported a second time.
                        if (reportError) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("errorCode", funErrorInfo.getErrorCode() + "");
                            params.put("errorDesc", funErrorInfo.getErrorDesc());
                            params.put("status", "SendMessageError");
                            params.put("messageType", command.getType() + "");
                            params.put("funId", AppUtils.getFunId(LiveVoiceApplication.getContext()));
                            UsageApiImpl model = UsageApiImpl.get();
                            model.report(LiveVoiceApplication.getContext(), "RTMReport", 2, new Gson().toJson(params));
                        }
                        // Codes 3, 4 and 102 relogin and resend while budget remains. With a
                        // budget of 3, at most three such relogins happen before a send succeeds
                        // or resetRetryCount is called.
                        if (funErrorInfo.getErrorCode() == 3
                                || funErrorInfo.getErrorCode() == 4) {
                            DebugLog.logInfo("Retry");
                            if (mRetry > 0) {
                                mRetry--;
                                rtmRelogin(builder);
                            }
                        } else if (funErrorInfo.getErrorCode() == 102) {
                            if (mRetry > 0) {
                                mRetry--;
                                rtmRelogin(builder);
                            }
                        } else if (funErrorInfo.getErrorCode() == 2) {
                            // For room-type checks, room joins and common game info, code 2
                            // resends at once without a relogin and without using the budget.
                            if (builder.getType() == NtCommandType.CHECK_ROOM_TYPE || builder.getType() == NtCommandType.JOIN_ROOM
                                    || builder.getType() == NtCommandType.COMMON_GAME_INFO) {
                                DebugLog.logInfo("Send Builder message");
                                DebugLog.logInfo("Builder is null : " + (builder == null));
                                sendClientMessage(builder, false);
                            }
                        } else if (builder.getType() == NtCommandType.CHECK_ROOM_TYPE || builder.getType() == NtCommandType.JOIN_ROOM) {
                            if (TextUtils.isEmpty(AppConfig.roomToken) && mRetry > 0) {
                                mRetry--;
                                rtmRelogin(builder);
                            }
                            HashMap<String, String> params = new HashMap<>();
                            params.put("result", "EnterRoomFailed");
                            params.put("errorCode", funErrorInfo.getErrorCode() + "");
                            params.put("errorDesc", funErrorInfo.getErrorDesc());
                            params.put("rtmLoginStatus", AppConfig.debugEnabled + "");
                            params.put("serverId", seq);
                            params.put("funId", AppUtils.getFunId(LiveVoiceApplication.getContext()));
                            UsageApiImpl model = UsageApiImpl.get();
                            model.report(LiveVoiceApplication.getContext(), "RTMReport", new Gson().toJson(params));
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs only in mode 1. Every timeoutMs it compares the time since the last sync with
     * pingIntervalMs. For example, with checks every 10 s, a 30 s limit and the last sync 35 s
     * ago, every check relogins until a sync arrives.
     */
    public void startRtmLoginCheck() {
        stopRtmLoginCheck();
        if (AppConfig.mode != 1) return;
        DebugLog.logInfo("startRtmLoginCheck");
        mRtmTimer = Observable.interval(AppConfig.timeoutMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (time) -> {
                            if (Math.abs(System.currentTimeMillis() - mLastReceiveHeart) > AppConfig.pingIntervalMs) {
                                rtmRelogin(null);
                            }
                        },
                        (error) -> {
                            error.printStackTrace();
                        }
                );
    }

    /**
     * Disposes the login check timer and sets the field to null. Calling it when no timer exists
     * is harmless.
     */
    public void stopRtmLoginCheck() {
        if (mRtmTimer != null) {
            if (!mRtmTimer.isDisposed()) {
                mRtmTimer.dispose();
                mRtmTimer = null;
            }
        }
    }

    /**
     * Restores the relogin budget used by sendClientMessage failures.
     */
    public void resetRetryCount() {
        mRetry = 3;
    }

    /**
     * Only drops the reference; mRtmClient stays set until the next init builds a new instance and
     * replaces it.
     */
    public void setFunRtmToNull() {
        mFunRtm = null;
    }

    /**
     * A null list is ignored. Otherwise the contents are replaced and the text is recomputed
     * asynchronously.
     */
    public void addTraceHostsList(List<TraceHosts> traceHostsList) {
        if (traceHostsList != null) {
            this.traceHostsList.clear();
            this.traceHostsList.addAll(traceHostsList);
            calHt();
        }
    }

    private List<TraceHosts> getTraceHostsList() {
        return traceHostsList;
    }

    /**
     * Creates an empty builder when none exists, so until calHt finishes this returns empty text
     * or the previous text.
     */
    public StringBuilder getTraceHostsText() {
        if (traceHostsText == null) {
            traceHostsText = new StringBuilder();
        }
        return traceHostsText;
    }

    public void calHt() {
        // Works on a copy, so changes to the list during resolution do not affect the run in
        // progress.
        final List<TraceHosts> hosts = new ArrayList<>(getTraceHostsList());
        Callable<ObservableSource<Boolean>> callable = () -> {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < hosts.size(); i++) {
                TraceHosts traceHosts = hosts.get(i);
                // Concatenating with "" turns a null result into "null". The arguments 1, 1 are
                // passed to IpResolver as they are.
                String ip = "" + IpResolver.resolve(traceHosts.getHost(), 1, 1);
                text.append(traceHosts.getName());
                text.append(",");
                text.append(ip);
                // Entries become "name,ip" joined by "|". Two hosts A and B give "A,ip1|B,ip2",
                // with no trailing separator.
                if (i < hosts.size() - 1) {
                    text.append("|");
                }
            }
            // The finished text is swapped in all at once, so readers never see a half-built
            // value.
            traceHostsText = text;
            return Observable.just(true);
        };
        // Resolution runs on an io thread. Both subscriber callbacks are empty, so a failure
        // leaves the previous text in place.
        Observable.defer(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> {

                        },
                        (error) -> {

                        }
                );
    }

    /**
     * Unlike addTraceHostsList, this stores the caller's list object itself and does not recompute
     * the text.
     */
    public void setTraceHostsList(List<TraceHosts> traceHostsList) {
        this.traceHostsList = traceHostsList;
    }

    public void setTraceHostsText(StringBuilder text) {
        this.traceHostsText = text;
    }

    /**
     * The getters return the live lists, so changes made through them directly affect dispatch.
     */
    public List<GlobalChannelListener> getGlobalChannelListeners() {
        return mGlobalChannelListeners;
    }

    public List<ChannelListener> getChannelListeners() {
        return mChannelListeners;
    }

    public List<GlobalChannelListener> getGlobalAppChannelListeners() {
        return mGlobalAppChannelListeners;
    }

    /**
     * The new list replaces the old one, which also drops the SVIP listener added in the
     * constructor unless the new list contains it.
     */
    public void setGlobalAppChannelListeners(List<GlobalChannelListener> mGlobalAppChannelListeners) {
        this.mGlobalAppChannelListeners = mGlobalAppChannelListeners;
    }

    public List<GameChannelListener> getGameChannelListeners() {
        return mGameChannelListeners;
    }

    /**
     * Compares the numeric part after the last "_" and returns true when the new value is at least
     * the old one. Examples: "a_100" vs "b_99" gives false, and equal suffixes give true. An empty
     * input, a split that returns no items (as for "_") or a non-numeric suffix all give true.
     */
    public static boolean isNewSessionBig(String session, String sessionNew) {
        try {
            if (!TextUtils.isEmpty(session) && !TextUtils.isEmpty(sessionNew)) {
                String[] items = session.split("_");
                String[] itemsNew = sessionNew.split("_");
                if (items != null && items.length > 0 && itemsNew != null && itemsNew.length > 0) {
                    Long lastTime = Long.valueOf(items[items.length - 1]);
                    Long newTime = Long.valueOf(itemsNew[itemsNew.length - 1]);
                    if (lastTime > newTime) {
                        DebugLog.logInfo("SessionBig false");
                        return false;
                    } else {
                        DebugLog.logInfo("SessionBig true");
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }
}
