/*
 * Wraps ChatApi in a lazily created singleton that holds two Retrofit clients. One points at the
 * API base URL with FunHostInterceptor and serves only chatMsgCheck; the other points at the live
 * base URL with LiveHostInterceptor and serves the rest. Returning methods run the request on the
 * io scheduler, deliver on the Android main thread, and leave subscribing to the caller. inviteBd
 * and reportMsg subscribe themselves and return nothing, so callers cannot observe their outcome.
 */
package com.prilelor.livevoice.model.chat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.codec.HexUtils;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public class ChatApiImpl {

    /**
     * The clients are static but assigned in the private constructor, so they are null until get()
     * has run once; every public method is an instance method and is reached through get().
     */
    private static ChatApiImpl serviceApi;
    private static ChatApi mHttpService;
    private static ChatApi mLiveHttpService;

    private ChatApiImpl() {
        initService();
    }

    /**
     * synchronized makes the null check and construction atomic, so concurrent first callers share
     * one instance and one pair of clients.
     */
    public static synchronized ChatApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new ChatApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), ChatApi.class
                , new FunHostInterceptor());

        mLiveHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), ChatApi.class
                , new LiveHostInterceptor());
    }

    /**
     * The HMAC-SHA1 input is msg followed by the decimal millisecond time; for example "hi" at
     * time 12345 signs "hi12345". The same time value is sent alongside, so the server can
     * recompute the signature.
     */
    public Observable<BasicResponse<String>> chatMsgCheck(String msg) {
        long time = System.currentTimeMillis();
        // 对 msg + time 计算签名
        byte[] sign = new byte[0];
        try {
            sign = HexUtils.hmacSha1(msg + time, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String signHex = HexUtils.toHex(sign);
        return mHttpService.chatMsgCheck(msg, time, signHex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gson turns the two-entry map into a JSON object that is posted as an application/json body;
     * HashMap fixes no key order, which a JSON object does not need.
     */
    public Observable<BasicResponse<Object>> editNickname(String toUid ,String nickName) {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("toUid",toUid);
        requestData.put("nickName",nickName);
        Gson gson = new Gson();
        String jsonRequestBody = gson.toJson(requestData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequestBody);
        return mLiveHttpService.editNickname(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<Object>> firstDefaultTip() {
        return mLiveHttpService.firstDefaultTip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<ImProfileData>> getImProfile(String toUid) {
        return mLiveHttpService.getImProfile(toUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<ShortCutDataList>> getShortCutDataList() {
        return mLiveHttpService.getShortCutList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The list is nested under one key, so ["a","b"] is sent as {"uidList":["a","b"]}, and an
     * empty list sends an empty array.
     */
    public Observable<BasicResponse<List<UserRoomList>>> getUserRoomList(List<String> uidList) {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("uidList",uidList);
        Gson gson = new Gson();
        String jsonRequestBody = gson.toJson(requestData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequestBody);
        return mLiveHttpService.getUserRoomList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: it subscribes at once, shows the server message as a short toast on the
     * main thread when it is non-empty, and only prints errors; the Disposable is discarded.
     */
    public void inviteBd(String toUid) {
        mLiveHttpService.inviteBd(toUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(result != null && !TextUtils.isEmpty(result.message)) {
                        ToastUtils.showShortToast(LiveVoiceApplication.getInstance(),result.message);
                    }
                }, Throwable::printStackTrace);
    }

    public void reportMsg(String message) {
        // The device id from RoomSessionManager goes in the token field; the success handler is
        // empty, so the response is ignored and failures are only printed.
        mLiveHttpService.reportMsg(RoomSessionManager.getInstance().getDeviceId(), message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                }, Throwable::printStackTrace);
    }

    /**
     * Reduces the judge response to its isShowButton flag; the flatMap runs on the io thread with
     * the response, and the Boolean is emitted on the main thread.
     */
    public Observable<Boolean> showButton(String toUid) {
        return mLiveHttpService.judgeInviteVisible(toUid)
                .flatMap(resultData -> {
                    boolean isShowButton = resultData.data.isShowButton();
                    return Observable.just(isShowButton);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
