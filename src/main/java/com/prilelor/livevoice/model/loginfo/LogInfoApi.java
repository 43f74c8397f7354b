/*
 * Retrofit interface for one GET request that asks the server for log authorization info, wrapped
 * in BasicResponse and returned as an RxJava Observable.
 */
package com.prilelor.livevoice.model.loginfo;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LogInfoApi {

    @GET("/log/sts/authorize")
    Observable<BasicResponse<LogAuthorizeInfo>> getLogAuthorizeInfo(
            @Query("deviceId") String deviceId,
            @Query("time") long time,
            @Query("random") long random,
            @Query("sign") String sign);
}
