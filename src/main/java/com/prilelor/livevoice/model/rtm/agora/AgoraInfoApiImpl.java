/*
 * Wraps AgoraInfoApi in a lazily built singleton whose Retrofit service is created once, from
 * m2.d() and a LiveHostInterceptor, when get() first runs. Each public call unwraps
 * BasicResponse.data through a Function and then passes Schedulers.io() and
 * AndroidSchedulers.mainThread() to the chain. getRtmInfo also hands each AgoraInfo to onRtmInfo.
 * When the session is newer, onRtmInfo copies its fields into static m2 fields, derives a clock
 * offset from the three timestamps and reports a usage event.
 */
package com.prilelor.livevoice.model.rtm.agora;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.a4;
import com.prilelor.livevoice.utils.m2;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.w2;
import com.prilelor.livevoice.utils.w3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;

public class AgoraInfoApiImpl {
    /**
     * Static and assigned only by initService, so every instance method depends on get() having
     * built the singleton first.
     */
    private static AgoraInfoApi mHttpService;
    private static AgoraInfoApiImpl serviceApi;

    private AgoraInfoApiImpl() {
        initService();
    }

    /**
     * The method lock and the inner block both lock AgoraInfoApiImpl.class, so concurrent first
     * calls build exactly one instance.
     */
    public static synchronized AgoraInfoApiImpl get() {
        AgoraInfoApiImpl agoraInfoApiImpl;
        synchronized (AgoraInfoApiImpl.class) {
            if (serviceApi == null) {
                serviceApi = new AgoraInfoApiImpl();
            }
            agoraInfoApiImpl = serviceApi;
        }
        return agoraInfoApiImpl;
    }

    private void initService() {
        String baseUrl = m2.d();
        // Built once, so a later change in what m2.d() returns does not reach this service.
        mHttpService = RetrofitRxFactory.createService(baseUrl, AgoraInfoApi.class, new LiveHostInterceptor());
    }

    public Observable<String> getNewServer(String ex) {
        // Emits only the data field of the response and drops the BasicResponse wrapper.
        return mHttpService.getSwitchServer(ex).a(new Function() {
            public final Object apply(Object obj) {
                return Observable.a(((BasicResponse) obj).data);
            }
        }).b(Schedulers.io()).a(AndroidSchedulers.mainThread());
    }

    public Observable<AgoraInfo> getRtcInfo(String token, String channelName) {
        return mHttpService.getRtcInfo(token, channelName).a(new Function() {
            public final Object apply(Object obj) {
                return Observable.a(((BasicResponse) obj).data);
            }
        }).b(Schedulers.io()).a(AndroidSchedulers.mainThread());
    }

    public Observable<AgoraInfo> getRtmInfo(String token) {
        // mode is 1 when w2.f() is true and 0 otherwise; timestamp is System.nanoTime(), whose
        // origin is arbitrary, so it only compares with other nanoTime readings in this process.
        return mHttpService.getRtmInfo(token, w2.f() ? 1 : 0, System.nanoTime(), w2.u(LiveVoiceApplication.a()), String.valueOf(w3.b(LiveVoiceApplication.a()))).a(new Function() {
            public final Object apply(Object obj) {
                return Observable.a(((BasicResponse) obj).data);
            }
        }).b(new Consumer() {
            public final void accept(Object obj) throws Exception {
                AgoraInfoApiImpl.onRtmInfo((AgoraInfo) obj);
            }
        }).b(Schedulers.io()).a(AndroidSchedulers.mainThread());
    }

    // Stores the newer RTM session and computes the offset between local and server clocks.
    private static void onRtmInfo(AgoraInfo agoraInfo) throws Exception {
        // A response whose session RtmManager.isNewSessionBig does not judge newer than m2.e is
        // ignored entirely: no field changes and nothing is reported.
        if (RtmManager.isNewSessionBig(m2.e, agoraInfo.getRtmSessionId())) {
            m2.a = agoraInfo.getServerId();
            m2.b = agoraInfo.getToken();
            m2.c = agoraInfo.getAccount();
            m2.d = agoraInfo.getServerPrefix();
            m2.e = agoraInfo.getRtmSessionId();
            m2.f = agoraInfo.getAppId();
            m2.g = agoraInfo.getHost();
            m2.h = agoraInfo.getPort();
            m2.i = agoraInfo.getClientSdk();
            a4.a("Success : " + agoraInfo.toString());
            long nanoTime = System.nanoTime();
            long currentTimeMillis = System.currentTimeMillis();
            String str = "TimeDebug";
            a4.a(str, "System time : " + currentTimeMillis);
            a4.a(str, "nanoTime : " + nanoTime);
            long roadTime = m2.a(nanoTime, agoraInfo.getClientTimestamp(), agoraInfo.getServerTimestamp0(), agoraInfo.getServerTimestamp1());
            a4.a(str, "RoadTime : " + roadTime);
            // Server timestamps are multiplied by 1,000,000 and combined with nanosecond values,
            // so they are treated as milliseconds; e.g. S0 = 4000 and client 3,990,000,000 give
            // (4,000,000,000 − 3,990,000,000) / 1,000,000 = 10.
            long serverTimestamp0 = ((agoraInfo.getServerTimestamp0() * 1000000L) - agoraInfo.getClientTimestamp()) / 1000000L;
            a4.a(str, "S0 - C0 : " + serverTimestamp0);
            a4.a(str, "C1 - S1 : " + ((nanoTime - (agoraInfo.getServerTimestamp1() * 1000000L)) / 1000000L));
            a4.a(str, "ServerTime : " + agoraInfo.getServerTimestamp1());
            a4.a(str, "ServerNanoTime : " + (agoraInfo.getServerTimestamp1() * 1000000L));
            m2.j = roadTime;
            // Offset is local nanoTime minus roadTime minus S1 in nanoseconds; e.g. nanoTime
            // 5,000,000,000, roadTime 20,000,000 and S1 4000 give 980,000,000.
            m2.k = (nanoTime - roadTime) - (agoraInfo.getServerTimestamp1() * 1000000L);
            a4.a(str, "server diff : " + m2.k);
            HashMap hashMap = new HashMap();
            String str2 = "uid";
            hashMap.put(str2, w2.d(LiveVoiceApplication.a()));
            hashMap.put("result", "BeforeLogin");
            hashMap.put("sessionId", m2.e);
            hashMap.put("clientType", m2.i + "");
            // sessionId is the m2.e value just stored, and clientType is m2.i turned into a string
            // by concatenation.
            UsageApiImpl.get().report(LiveVoiceApplication.a(), "event_rtm_login_report", new Gson().toJson(hashMap));
        }
    }
}
