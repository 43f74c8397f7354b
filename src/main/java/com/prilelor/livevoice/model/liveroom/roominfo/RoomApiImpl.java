/*
 * Wraps RoomApi in a lazily created singleton and turns its raw Retrofit calls into Observables
 * that run on the io scheduler and deliver on the Android main thread. Some methods fill in values
 * the endpoint needs, such as a generated request id, a fixed type or game id, the stored token,
 * the SIM country prefix, the chosen language or the current time. A few methods show the server
 * message as a toast. The room list also reacts to a 401 by sending the user to login, and it
 * reports how long the list took to arrive.
 */
package com.prilelor.livevoice.model.liveroom.roominfo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.display.WebCachePreloader;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.NetWorkErrorConsumer;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.router.AppNavigator;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

/**
 * 聊天室列表
 */

public class RoomApiImpl {

    private static RoomApiImpl serviceApi = null;

    /**
     * Static but assigned in the constructor, so it is only valid after get() has been called
     * once.
     */
    private static RoomApi mHttpService;

    private RoomApiImpl() {
        initService();
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still build a single instance.
     */
    public static synchronized RoomApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new RoomApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), RoomApi.class, new LiveHostInterceptor());
    }

    public Observable<RoomMeInfoData> getMeInfo() {
        // A fresh id tagged myroom is stored as the session token before the request is made, so
        // the value kept in preferences matches the id sent to the server.
        String requestId = AppPreferences.buildUuid("myroom");
        AppPreferences.setSessionToken(requestId);
        return mHttpService.getMeListInfo(requestId)
                .flatMap(data -> Observable.just(data.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends type "2" and reduces the reply to the boolean from isHas(). A null data field would
     * throw inside flatMap and end the stream with an error.
     */
    public Observable<Boolean> getHaveMyRoom(String token) {
        return mHttpService.getHaveMyRoom("2", token)
                .flatMap(data -> Observable.just(data.data.isHas()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的房间
     */
    public Observable<BasicResponse<MyHomeState>> getMyHomeState() {
        return mHttpService.getMyHomeState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * versionCode is always sent as 1. Any non-empty server message is toasted whatever the
     * response code, and the response itself is still passed on unchanged.
     */
    public Observable<BasicResponse<GameMatch>> getGameMatchRoom(String gameId,String from) {
        return mHttpService.getGameMatchRoom(gameId,from,1)
                .doOnNext(new Consumer<BasicResponse<GameMatch>>() {
                    @Override
                    public void accept(BasicResponse<GameMatch> response) throws Exception {
                        // This toast step sits before observeOn, so this chain does not switch it
                        // to the main thread.
                        if (null != response && !TextUtils.isEmpty(response.message)) {
                            ToastUtils.showShortToast(LiveVoiceApplication.getAppContext(), response.message);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the fixed game id "7" and, unlike getGameMatchRoom, sends no versionCode and shows no
     * toast.
     */
    public Observable<BasicResponse<LudoMatch>> getLudoMatchRoom(String from) {
        return mHttpService.getLudoMatchRoom("7",from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<ResultGameRoom>> getGameRoomList(int gameId, int from) {
        return mHttpService.getGameRoomList(gameId,from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<RoomState>> getUserRoomState() {
        // The token is read from preferences at call time, so each call uses whatever token is
        // stored at that moment.
        return mHttpService.getUserRoomState(AppPreferences.getToken(LiveVoiceApplication.getAppContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Boolean>> canCreateRoom() {
        return mHttpService.getCanCreateRoom()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same toast-on-message pattern as getGameMatchRoom, with the payload left untyped as Object.
     */
    public Observable<BasicResponse<Object>> checkOpenGameMode(String gameId) {
        return mHttpService.checkOpenGameMode(gameId)
                .doOnNext(new Consumer<BasicResponse<Object>>() {
                    @Override
                    public void accept(BasicResponse<Object> response) throws Exception {
                        if (null != response && !TextUtils.isEmpty(response.message)) {
                            ToastUtils.showShortToast(LiveVoiceApplication.getAppContext(), response.message);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<String>> openGameMode(String gameId) {
        return mHttpService.openGameMode(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the SIM country prefix as mccCode, the chosen language (defaulting to "en"), version
     * "2" and the current time as startTime. On error, NetWorkErrorConsumer receives a URL rebuilt
     * from the same values, but without mccCode and startTime.
     */
    public Observable<BasicResponse<RoomInfoData>> getRoomInfo(String token, String type, int page) {
        return mHttpService.getRoomInfo(LogUtils2.getSimCountryPrefix(),
                                        type,
                                        token,
                                        page,
                                        AppPreferences.getSelectLanguage(LiveVoiceApplication.sContext, "en"),
                                        "2",
                                        System.currentTimeMillis())
                .doOnError(new NetWorkErrorConsumer(
                                AppConfig.buildLiveUrl() + "live/room/list"
                                        + "?type=" + type
                                        + "&token=" + token
                                        + "&page=" + page
                                        + "&languageType=" + AppPreferences.getSelectLanguage(LiveVoiceApplication.sContext, "en")
                                        + "&version=" + "2"
                        )
                )
                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(stringBasicResponse -> {
                    if (stringBasicResponse!=null){
                                    // A 401 marks the user as logged out and opens the login
                                    // screen as a new task. The response still flows on to the
                                    // subscriber and to the timing report below.
                                    if (stringBasicResponse.code == 401){
                                            AppPreferences.setLogined(LiveVoiceApplication.getAppContext(),false);
                                            AppNavigator.startLiveLoginNewTask(LiveVoiceApplication.getAppContext(),"server_api_report");
                                        }
                                    // This step runs after observeOn, so it executes on the main
                                    // thread. It is skipped when data is null, which also avoids
                                    // reading a start time from a missing object.
                                    if (stringBasicResponse.data!=null){
                            Map<String, String> map = new HashMap<>();
                                        map.put("downLoad", WebCachePreloader.getInstance().isDownloading() + "");
                            // Elapsed time measured against the start time in the reply; for
                            // example, a clock at 5,000 and a start time of 3,800 gives "1200".
                            // Math.abs keeps the result positive even if that start time is later
                            // than the clock.
                            map.put("costTime", Math.abs(System.currentTimeMillis() - stringBasicResponse.data.getStartTime()) + "");
                            map.put("versionName", LogUtils2.getAppVersionName());
                            map.put("versionCode", LogUtils2.getAppVersionCode() + "");
                            // All values are strings; they are serialized into one JSON object and
                            // sent as the event_pull_explore_time usage event.
                            UsageApiImpl.get().report(LiveVoiceApplication.getAppContext(), "event_pull_explore_time", new Gson().toJson(map));
                                    }
                                }
                                });
    }
}
