/*
 * Lazily created singleton that signs a log-authorization request and returns the server's
 * payload. The first get() runs the private constructor, which builds the shared Retrofit service.
 * getLogAuthorizeInfo then computes an HMAC-SHA1 signature over the device id, the current time
 * and a random number, and sends all four values. It unwraps the response's data field and runs
 * the call on the io scheduler, delivering results on the Android main thread.
 */
package com.prilelor.livevoice.model.loginfo;

import android.content.Context;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.codec.HexUtils;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Random;
import io.reactivex.schedulers.Schedulers;

public class LogInfoApiImpl {

    /**
     * Key for the HMAC-SHA1 in getLogAuthorizeInfo; changing it changes every signature sent.
     */
    private static final String PRIVATE_KEY = "YOUR_SIGNING_KEY";
    private static LogInfoApiImpl serviceApi;
    /**
     * Static, so every instance shares it, but it is only assigned in initService, which runs from
     * the private constructor during the first get().
     */
    private static LogInfoApi mHttpService;

    private LogInfoApiImpl() {
        initService();
    }

    /**
     * Synchronized so two threads racing through the first call cannot both build an instance.
     */
    public static synchronized LogInfoApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new LogInfoApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), LogInfoApi.class, new FunHostInterceptor());
    }


    // Signs deviceId + time + random with PRIVATE_KEY and sends the hex-encoded result
    public Observable<LogAuthorizeInfo> getLogAuthorizeInfo(Context context) {
        try {
            String deviceId = AppPreferences.getDeviceId(context);
            long time = System.currentTimeMillis();
            // A fresh random long on each call, so two requests in the same millisecond still sign
            // different strings; it can be negative, which puts a minus sign into dataString.
            long random = new Random().nextLong();
            // Plain concatenation with no separators: deviceId d1, time 1000 and random -7 give
            // d11000-7.
            String dataString = deviceId + time + random;
            String sign = HexUtils.toHex(HexUtils.hmacSha1(dataString, PRIVATE_KEY));
            return mHttpService.getLogAuthorizeInfo(deviceId, time, random, sign)
                    .flatMap(it -> {
                        // Only the data field goes downstream; the BasicResponse wrapper and
                        // everything else it holds are dropped here.
                        return Observable.just(it.data);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } catch (Exception e) {

        }

        // Reached only when an exception is thrown while the request is being built, so the caller
        // gets null instead of an Observable; network failures arrive later as Observable errors
        // and never reach this catch.
        return null;
    }
}
