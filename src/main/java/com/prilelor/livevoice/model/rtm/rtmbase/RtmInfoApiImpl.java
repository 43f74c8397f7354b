/*
 * Fetches RTM login credentials over HTTP, copies them into AppConfig's shared static fields, then
 * initialises and logs in through RtmManager. The result goes to every listener that asked while
 * the request was in flight. A singleton built by get() holds one Retrofit service. getNewServer
 * and getRtcInfo only unwrap a response's data, run the request on the io scheduler and deliver on
 * the main thread. getRtmInfo groups callers through isHaveRequest: only the first call starts a
 * request and later ones queue their listener. Login success, login failure, init failure and
 * request error each clear the flag and drain the queue.
 */
package com.prilelor.livevoice.model.rtm.rtmbase;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomState;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.AppStateManager;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.rtm.base.FunRtmResultCallBack;
import com.prilelor.rtm.model.FunErrorInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class RtmInfoApiImpl {

    /**
     * Created lazily by the synchronized get(), so concurrent first calls still build one
     * instance.
     */
    private static RtmInfoApiImpl serviceApi;
    /**
     * Static, but assigned from the constructor, so it is set once when the singleton is first
     * built.
     */
    private static RtmInfoApi mHttpService;

    /**
     * Listeners waiting for the running getRtmInfo request; adding the same listener twice means
     * it is called twice.
     */
    private List<OnRtmLoginListener> listeners = new ArrayList<>();
    /**
     * True from the first getRtmInfo call until that request reaches a terminal callback; volatile
     * because it is written from callbacks and from setIsHaveRequest.
     */
    private volatile boolean isHaveRequest = false;

    private RtmInfoApiImpl() {
        initService();
    }

    public static synchronized RtmInfoApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new RtmInfoApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        // The base URL is read once here, so later changes to what AppConfig.buildLiveUrl returns
        // do not reach this service; 10_000L is an extra argument not passed in DaySignApiImpl.
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), RtmInfoApi.class, new LiveHostInterceptor(), 10_000L);
    }

    /**
     * Unwraps response.data from the switch-server call, requesting on the io scheduler and
     * delivering on the main thread.
     */
    public Observable<String> getNewServer(String funId) {
        return mHttpService.getSwitchServer(funId)
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RtmInfo> getRtcInfo(String appId, String token) {
        return mHttpService.getRtcInfo(appId, token)
                .flatMap(rtmInfoBasicResponse -> Observable.just(rtmInfoBasicResponse.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * While a request is running, the listener only joins the queue and is answered by that
     * request's outcome. Otherwise debugEnabled is cleared, the flag is set and the listener is
     * queued before any network work, so later callers see the flag.
     */
    public void getRtmInfo(String funId, OnRtmLoginListener rtmLoginListener) {
        LogUtils2.logInfo("IsHaveRequest");
        if (isHaveRequest) {
            listeners.add(rtmLoginListener);
            return;
        } else {
            AppConfig.debugEnabled = false;
            isHaveRequest = true;
            listeners.add(rtmLoginListener);
        }
        LogUtils2.logInfo("RtmLoginDebug Get Rtm Token");
        // Start of the whole flow, used for totalTime on success; startTime later measures only
        // init plus login.
        long realStartTime = System.currentTimeMillis();
        // Sends 1 or 0 for AppPreferences.isEnabled(), the elapsed-realtime nanosecond clock,
        // device id, version code, traced hosts and the pending room id and code. The login
        // failure path fills the pending fields with the client mode and error code, and success
        // clears them.
        mHttpService.getRtmInfo(funId, AppPreferences.isEnabled() ? 1 : 0,
                SystemClock.elapsedRealtimeNanos(), AppPreferences.getDeviceId(LiveVoiceApplication.getContext()),
                String.valueOf(AndroidUtils.getVersionCode(LiveVoiceApplication.getContext())),
                RtmManager.get().getTraceHostsText().toString(), AppConfig.pendingRoomId, AppConfig.pendingRoomCode)
                .doOnNext(rtmInfoBasicResponse -> {
                    // A 401 posts event type 30, exits the room and resets AppConfig, but the
                    // response still flows on to the later steps.
                    if (rtmInfoBasicResponse.code == 401) {
                        EventBus.getEventBus().sendEvent(EventMessage.ofType(30L));
                        RoomCommandSender.exitRoom();
                        AppConfig.resetState();
                    }
                })
                .flatMap(response -> {
                    if (response.code == 600) {
                        return Observable.just(null);
                    }
                    return Observable.just(response.data);
                })
                .doOnNext(rtmInfo -> {
                    if (rtmInfo == null) {
                        return;
                    }
                    // Shared config is overwritten only when RtmManager.isNewSessionBig accepts
                    // the returned session id against the current AppConfig.liveId. If it does
                    // not, these fields and both reports are skipped, and login still proceeds
                    // with the AppConfig values already stored.
                    if (RtmManager.isNewSessionBig(AppConfig.liveId, rtmInfo.getRtmSessionId())) {
                        // Fields are copied by position in this block, not by matching names; for
                        // example getServerId goes to userToken and getAppId to roomName.
                        AppConfig.userToken = rtmInfo.getServerId();
                        AppConfig.roomToken = rtmInfo.getToken();
                        AppConfig.rtmChannel = rtmInfo.getAccount();
                        AppConfig.streamUrl = TextUtils.isEmpty(rtmInfo.getServerPrefix()) ? "" : rtmInfo.getServerPrefix();
                        AppConfig.liveId = rtmInfo.getRtmSessionId();
                        AppConfig.roomName = rtmInfo.getAppId();
                        AppConfig.ownerName = rtmInfo.getHost();
                        AppConfig.coverUrl = rtmInfo.getHostIp();
                        AppConfig.seatCount = rtmInfo.getPort();
                        AppConfig.mode = rtmInfo.getClientSdk();
                        AppConfig.lastError = rtmInfo.getSyncServerId();
                        AppConfig.currentSeat = rtmInfo.getBcm();
                        AppConfig.retryCount = rtmInfo.getRpl();
                        // Non-positive values fall back to 90000 and 30000; a sessionTimeoutMs of
                        // 0 leaves pingIntervalMs at 90000, while 45000 is kept as is.
                        AppConfig.pingIntervalMs = rtmInfo.getSessionTimeoutMs() > 0 ? rtmInfo.getSessionTimeoutMs() : 90000L;

                        AppConfig.timeoutMs = rtmInfo.getCheckIntervalMs() > 0 ? rtmInfo.getCheckIntervalMs() : 30000L;
                        AppConfig.pushRegion = rtmInfo.getGbc();

                        // receiveNanos is read after the response arrives, in elapsed-realtime nanoseconds
                        // like the timestamp sent with the request.
                        long receiveNanos = SystemClock.elapsedRealtimeNanos();
                        long roadTime = AppConfig.calculateRoadTime(receiveNanos, rtmInfo.getClientTimestamp(), rtmInfo.getServerTimestamp0(), rtmInfo.getServerTimestamp1());
                        // serverTimestamp1 is scaled by 1,000,000 to match receiveNanos's nanosecond unit.
                        // Example: receiveNanos 5,000,000,000, roadTime 200,000,000 and serverTimestamp1 4000 give
                        // diffTime = 5,000,000,000 - 200,000,000 - 4,000,000,000 = 800,000,000.
                        long diffTime = receiveNanos - roadTime - (rtmInfo.getServerTimestamp1() * 1000000L);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("rtmStatus", "HttpSyncTime");
                        // The return value is discarded, so only what this call does inside
                        // AppConfig matters here.
                        AppConfig.elapsedSeconds(receiveNanos);
                        map.put("rtmSessionId", AppConfig.liveId);
                        map.put("roadTime", "" + roadTime);
                        map.put("clientType", "" + AppConfig.mode);
                        map.put("diffTime", "" + diffTime);
                        // The sync-time figures go out as JSON under RTMReport with the extra
                        // argument 1; the BeforeLogin report below uses the other report overload.
                        UsageApiImpl
                                .get().report(LiveVoiceApplication.getContext(), "RTMReport", 1, new Gson().toJson(map));

                        HashMap<String, String> loginToMaps = new HashMap<>();
                        loginToMaps.put("uid", AppPreferences.getFunId(LiveVoiceApplication.getContext()));
                        loginToMaps.put("result", "BeforeLogin");
                        loginToMaps.put("sessionId", AppConfig.liveId);
                        loginToMaps.put("clientType", "" + AppConfig.mode);
                        UsageApiImpl
                                .get().report(LiveVoiceApplication.getContext(), "event_rtm_login_report", new Gson().toJson(loginToMaps));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RtmInfo>() {
                    @Override
                    public void accept(RtmInfo rtmInfo) throws Exception {
                        // For a null rtmInfo nothing runs, so isHaveRequest keeps its value and
                        // listeners stay queued.
                        if (rtmInfo != null) {
                            LogUtils2.logInfo("Rtm Token Get Success : " + rtmInfo.toString());
                            long startTime = System.currentTimeMillis();
                            // Init must succeed before login; a false result goes to the else
                            // branch, which fails every queued listener.
                            boolean intResult = RtmManager.get().init(LiveVoiceApplication.getContext());
                            if (intResult) {
                                LogUtils2.logInfo("Init success and ready to login");
                                // Logs in with the roomToken and rtmChannel just copied, or the
                                // earlier ones when the session was not accepted; 2 is passed as
                                // is.
                                RtmManager.get().login(AppConfig.roomToken, AppConfig.rtmChannel, 2, new FunRtmResultCallBack() {
                                    // One map per login attempt, filled by whichever of onFailure
                                    // or onSuccess runs.
                                    HashMap<String, String> maps = new HashMap<>();

                                    @Override
                                    public void onFailure(FunErrorInfo funErrorInfo) {
                                        // Stores the client mode and error code in the pending
                                        // room fields, so the next getRtmInfo request sends them
                                        // to the server.
                                        AppConfig.pendingRoomCode = "" + AppConfig.mode;
                                        AppConfig.pendingRoomId = "" + funErrorInfo.getErrorCode();
                                        AppConfig.debugEnabled = false;
                                        isHaveRequest = false;
                                        long coastTime = System.currentTimeMillis() - startTime;

                                        maps.put("uid", AppPreferences.getFunId(LiveVoiceApplication.getContext()));
                                        maps.put("coastTime", "" + coastTime);
                                        maps.put("result", "Failed");
                                        maps.put("sessionId", AppConfig.liveId);
                                        maps.put("errorCode", "" + funErrorInfo.getErrorCode());
                                        maps.put("clientType", "" + AppConfig.mode);
                                        UsageApiImpl
                                                .get().report(LiveVoiceApplication.getContext(), "event_rtm_login_report", new Gson().toJson(maps));

                                        // Copying before clearing lets a listener start a new
                                        // getRtmInfo from its callback without this loop draining
                                        // the new registration.
                                        List<OnRtmLoginListener> clone = new ArrayList<>();
                                        clone.addAll(listeners);
                                        listeners.clear();
                                        for (OnRtmLoginListener listener : clone) {
                                            LogUtils2.logDebug("RtmLoginDebug", "Login onFailure");
                                            if (listener != null) {
                                                listener.onFailed(funErrorInfo);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // Cleared so the next request sends empty room id and
                                        // code.
                                        AppConfig.pendingRoomCode = "";
                                        AppConfig.pendingRoomId = "";
                                        AppConfig.debugEnabled = true;
                                        isHaveRequest = false;
                                        long coastTime = System.currentTimeMillis() - startTime;
                                        // totalTime also covers the HTTP request: with
                                        // realStartTime 1000, startTime 1300 and now 1500,
                                        // coastTime is 200 and totalTime 500.
                                        long totalTime = System.currentTimeMillis() - realStartTime;
                                        maps.put("uid", AppPreferences.getFunId(LiveVoiceApplication.getContext()));
                                        maps.put("coastTime", "" + coastTime);
                                        maps.put("totalTime", "" + totalTime);
                                        maps.put("result", "Success");
                                        maps.put("sessionId", AppConfig.liveId);
                                        maps.put("clientType", "" + AppConfig.mode);
                                        UsageApiImpl
                                                .get().report(LiveVoiceApplication.getContext(), "event_rtm_login_report", new Gson().toJson(maps));

                                        List<OnRtmLoginListener> clone = new ArrayList<>();
                                        clone.addAll(listeners);
                                        listeners.clear();
                                        for (OnRtmLoginListener listener : clone) {
                                            LogUtils2.logDebug("RtmLoginDebug", "Login OnSuccess");
                                            if (listener != null) {
                                                listener.onSuccess();
                                            }
                                        }

                                        // Listeners have already been called before the connected
                                        // report, the gift tab request and the channel joins run.
                                        RoomCommandSender.reportClient("rtm_connected", "");
                                        RoomCommandSender.requestImGiftTab();

                                        // The app-wide channel uses pushRegion from the last
                                        // accepted response; room channels are joined only when
                                        // RoomManager has a current room.
                                        RtmManager.get().joinAppGlobalChannel(AppConfig.pushRegion);
                                        if (RoomManager.getInstance().getCurrentRoom() != null) {
                                            RtmManager.get().joinRoomChannel(RoomManager.getInstance().getCurrentRoom().getImChannel());
                                            RtmManager.get().joinGlobalChannel(RoomManager.getInstance().getCurrentRoom().getBcChannel());
                                        }
                                        // Checked apart from RoomManager. With a current room
                                        // here, server room state decides: no data leaves all room
                                        // channels and posts event type 12, and position 0
                                        // switches the engine to audience and marks the user off
                                        // the mic. Errors are only printed.
                                        if (AppStateManager.getInstance().getCurrentRoom() != null) {
                                            RoomApiImpl.get().getUserRoomState().subscribe(response -> {
                                                if (response != null) {
                                                    if (response.data == null) {
                                                        RoomCommandSender.leaveAllRoomChannels();
                                                        EventBus.getEventBus().sendEvent(EventMessage.ofType(12L));
                                                    } else if (response.data != null && ((RoomState) response.data).getPosition() == 0) {
                                                        VoiceEngine.Companion.get().setRole(EngineSettings.ROLE_AUDIENCE);
                                                        AccountManager.get().setOnMic(false);
                                                    }
                                                }
                                            }, e ->
                                                    e.printStackTrace());
                                        }
                                    }
                                });
                            } else {
                                HashMap<String, String> maps = new HashMap<>();
                                // Init failed: the request ends and every queued listener gets a
                                // default FunErrorInfo, with no usage report sent.
                                AppConfig.debugEnabled = false;
                                isHaveRequest = false;
                                List<OnRtmLoginListener> clone = new ArrayList<>();
                                clone.addAll(listeners);
                                listeners.clear();
                                for (OnRtmLoginListener listener : clone) {
                                    LogUtils2.logDebug("RtmLoginDebug", "Login onFailure");
                                    if (listener != null) {
                                        listener.onFailed(new FunErrorInfo());
                                    }
                                }
                            }
                        }
                    }
                }, e -> {
                    // Errors from the HTTP call or the doOnNext steps arrive here. The flag is
                    // cleared, the queue is taken, and a Failed report carries the exception
                    // message. Each listener then gets error code -1 with that message.
                    AppConfig.debugEnabled = false;
                    isHaveRequest = false;
                    List<OnRtmLoginListener> clone = new ArrayList<>();
                    clone.addAll(listeners);
                    listeners.clear();

                    HashMap<String, String> maps = new HashMap<>();
                    maps.put("uid", AppPreferences.getFunId(LiveVoiceApplication.getContext()));
                    maps.put("result", "Failed");
                    maps.put("sessionId", AppConfig.liveId);
                    maps.put("errorDesc", e.getMessage());
                    maps.put("clientType", "" + AppConfig.mode);
                    UsageApiImpl
                            .get().report(LiveVoiceApplication.getContext(), "event_rtm_login_report", new Gson().toJson(maps));

                    LogUtils2.logInfo("RtmLoginDebug Login onFailure");
                    for (OnRtmLoginListener listener : clone) {
                        if (listener != null) {
                            // A new FunErrorInfo per listener, so no two listeners receive the
                            // same object.
                            FunErrorInfo errorInfo = new FunErrorInfo();
                            errorInfo.setErrorCode(-1);
                            errorInfo.setErrorDesc(e.getMessage());
                            listener.onFailed(errorInfo);
                        }
                    }
                });
    }

    /**
     * Lets other code set the in-flight flag directly; with false, the next getRtmInfo starts a
     * new request even if one is running.
     */
    public void setIsHaveRequest(boolean isHaveRequest) {
        this.isHaveRequest = isHaveRequest;
    }

    /**
     * Removes the first queued occurrence, so that registration is not called when the request
     * ends.
     */
    public void unregisterListener(OnRtmLoginListener listener) {
        listeners.remove(listener);
    }


    /**
     * For each queued registration, one of these runs when the request ends by login success,
     * login failure, init failure or request error.
     */
    public interface OnRtmLoginListener {

        void onFailed(FunErrorInfo funErrorInfo);

        void onSuccess();

    }

}
