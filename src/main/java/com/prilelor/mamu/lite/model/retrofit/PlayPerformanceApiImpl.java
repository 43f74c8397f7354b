/*
 * Reports playback timing and status figures to the server in fire-and-forget fashion. postRequest
 * is the only public entry. It builds the POST through the private wrapper, which applies the
 * shared scheduler transformer, then subscribes at once with an observer whose callbacks are all
 * empty. Callers get no result, cannot cancel the request, and see nothing if it fails.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.http.POST;

public class PlayPerformanceApiImpl {

    interface PlayPerformanceService {
        @retrofit2.http.FormUrlEncoded
        @POST("/uAction/playPerformance")
        Observable<Gson_Result<String>> postPlayPerformance(
                @retrofit2.http.Field("responseTime") long responseTime,
                @retrofit2.http.Field("httpStatusCode") int httpStatusCode,
                @retrofit2.http.Field("cacheType") int cacheType,
                @retrofit2.http.Field("requestType") int requestType,
                @retrofit2.http.Field("cdnHost") String cdnHost
        );
    }

    /**
     * Built once at class load from the base URL with a FunHostInterceptor, in the same way as the
     * other service holders in this package.
     */
    private static PlayPerformanceService sPlayPerformanceService =
            RetrofitRxFactory.createService(Api.getBaseUrl(), PlayPerformanceService.class, new FunHostInterceptor());

    private static Observable<Gson_Result<String>> postPlayPerformance(long responseTime, int httpStatusCode, int cacheType, int requestType, String cdnHost) {
        return sPlayPerformanceService.postPlayPerformance(responseTime, httpStatusCode, cacheType, requestType, cdnHost ).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Subscribing here is what starts the request. The Disposable handed to onSubscribe is not
     * kept, so the call runs to completion or error whatever the caller's lifecycle. Because an
     * onError is supplied, errors end there and do not reach RxJava's global error handler.
     */
    public static void postRequest(long responseTime, int httpStatusCode, int cacheType, int requestType, String cdnHost) {
        postPlayPerformance(responseTime, httpStatusCode, cacheType, requestType, cdnHost).subscribe(new Observer<Gson_Result<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<String> stringGson_result) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
