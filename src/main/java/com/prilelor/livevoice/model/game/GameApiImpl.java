/*
 * Wraps the GameApi Retrofit service in a lazily built singleton, so every call runs its network
 * work on the RxJava IO scheduler and hands results to the Android main thread. get() creates the
 * instance on first use, and its constructor creates the shared service through RetrofitRxFactory
 * with the live base URL and a LiveHostInterceptor, and every method then delegates to that static
 * service. Some methods return the BasicResponse whole. Others unwrap it to data, or for the win
 * history to the inner list, so their subscribers see only the payload. The dice and PK-switch
 * methods build JSON bodies by hand before posting.
 */
package com.prilelor.livevoice.model.game;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.game.calculator.CalculatorHistoryList;
import com.prilelor.livevoice.model.game.multiWheel.MultiWheelChooseRoom;
import com.prilelor.livevoice.model.game.pk.PkSettings;
import com.prilelor.livevoice.model.game.pk.PkStatus;
import com.prilelor.livevoice.model.game.treasure.TreasureHistoryList;
import com.prilelor.livevoice.model.game.wheel.WheelData;
import com.prilelor.livevoice.model.game.wheel.WheelHistoryList;
import com.prilelor.livevoice.model.game.wheel.WheelResult;
import com.prilelor.livevoice.model.cinema.CinemaHomeTab;
import com.prilelor.livevoice.model.cinema.CinemaPlayList;
import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumExt;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class GameApiImpl {
    /**
     * Set only in initService, which runs from the private constructor, so it is non-null once
     * get() has returned.
     */
    private static GameApi mHttpService;
    private static GameApiImpl serviceApi;

    private GameApiImpl(){
        initService();
    }

    /**
     * synchronized keeps two threads from each building an instance, and with it a second Retrofit
     * service, on the first call.
     */
    public static synchronized GameApiImpl get(){
        if(serviceApi == null){
            serviceApi = new GameApiImpl();
        }
        return serviceApi;
    }

    /**
     * Runs once, because the constructor runs only behind the null check in get().
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), GameApi.class, new LiveHostInterceptor());
    }

    public Observable<BasicResponse<CinemaHomeTab>> getCinemaHomeTab() {
        // subscribeOn moves the request to the IO scheduler and observeOn delivers the reply on
        // the main thread. Every method below repeats this pair, so subscribers may touch views in
        // onNext.
        return mHttpService.getCinemaHomeTab().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<CinemaPlayList>> getCinemaPlayList(String roomId) {
        return mHttpService.getCinemaPlayList(roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Object>> controlCinemaPlayList(String roomId, int action, String target) {
        return mHttpService.controlCinemaPlayList(roomId, action, target).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Object>> controlPlay(String roomId, int action, String url, String id) {
        return mHttpService.controlPlay(roomId, action, url, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Object>> controlCinemaState(String roomId, boolean open) {
        return mHttpService.controlCinemaState(roomId, open).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<String>> acceptPkInvite(String roomId) {
        return mHttpService.acceptPkInvite(roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * flatMap unwraps the payload on the IO thread, before observeOn. Observable.just rejects
     * null, so a reply without data reaches the subscriber as an error instead of an item.
     */
    public Observable<CalculatorHistoryList> getCalculatorHistoryList(String roomId, String rankUid, int page) {
        return mHttpService.getCalcRankingList(roomId, rankUid, page)
                .flatMap(t -> Observable.just(t.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Boolean>> getCanInvitedState() {
        return mHttpService.getCanInvitedState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<String>> getCanPopPkSettings() {
        return mHttpService.getCanPopPkSettings().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<LuckyNumExt>> getLuckyNumbConfig(String roomId){
        return mHttpService.getLuckyNumbConfig(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page size is fixed at 10, and start is passed through unchanged.
     */
    public Observable<BasicResponse<MultiWheelChooseRoom>> getMultiWheelChooseRoomList(String gameId, int start){
        return mHttpService.getMultiWheelChooseRoomList(gameId, start, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<PkSettings>> getPkSettingsInfo() {
        return mHttpService.getPkSettingsInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<PkStatus>> getRandomPkStatus() {
        return mHttpService.getRandomPkStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same unwrap as getCalculatorHistoryList, so a null data also ends as an error here.
     */
    public Observable<TreasureHistoryList> getTreasureHistoryList(){
        return mHttpService.getTreasureHistoryList().flatMap(t -> Observable.just(t.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WheelData> getWheelData(){
        return mHttpService.getWheelData().flatMap(t -> Observable.just(t.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WheelHistoryList> getWheelHistoryList(){
        return mHttpService.getWheelHistoryList().flatMap(t -> Observable.just(t.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Retrofit's Observable is cold, so each subscription to the returned value sends a new spin
     * POST.
     */
    public Observable<WheelResult> getWheelResult(int count, String version){
        return mHttpService.getWheelResult(count, version).flatMap(t -> Observable.just(t.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps twice, first to data and then to its list. A null data throws inside flatMap, and a
     * null list is rejected by Observable.just, so both reach the subscriber as an error.
     */
    public Observable<List<WinArea>> getWinAreaList() {
        return mHttpService.getWinAreaList().flatMap(t -> Observable.just(t.data.getList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<String>> rejectPkInvite(String roomId, boolean rejectAllTime) {
        return mHttpService.rejectPkInvite(roomId, rejectAllTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * win is sent as the rangeId form field of saveConfig.
     */
    public Observable<BasicResponse<LuckyNumExt>> saveLuckyNumbConfig(String roomId, String diamondId, String win){
        return mHttpService.saveConfig(roomId, diamondId, win).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<String>> sendDice(String roomId) {
        // Gson turns the one-entry map into a JSON object, for example room 123 gives
        // {"roomId":"123"}, which goes out as an application/json body.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("roomId", roomId);
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json"), new Gson().toJson(hashMap));
        return mHttpService.sendDice(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Object>> sendLuckyNumber(String roomId, int diamond){
        return mHttpService.sendLuckyNumber(roomId, diamond).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Boolean>> switchInviteState(boolean on) {
        HashMap hashMap = new HashMap<String, String>();
        // The flag is stored as text, so the body is {"open":"true"} or {"open":"false"}, a JSON
        // string rather than a JSON boolean.
        hashMap.put("open", on ? "true" : "false");
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json"), new Gson().toJson(hashMap));
        return mHttpService.switchInviteState(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Boolean>> switchPkTimeState(int time) {
        HashMap hashMap = new HashMap<String, String>();
        // time becomes a string value, for example 30 gives {"time":"30"}, and it is posted to the
        // same endpoint that switchInviteState uses.
        hashMap.put("time", time + "");
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json"), new Gson().toJson(hashMap));
        return mHttpService.switchInviteState(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the typed link through as the url query, which Retrofit encodes for the query string.
     */
    public Observable<BasicResponse<String>> checkYouVideoUrl(String url) {
        return mHttpService.checkYouVideoUrl(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
