/*
 * Declares the Retrofit GET request for the maximum record time. It sends the token, device id,
 * language and app version as query parameters and returns the wrapped SecondData as an RxJava
 * Observable.
 */
package com.prilelor.mamu.lite.model.retrofit.vippermission;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VipVideoApi {

    @GET("/postUpload/maxSecondForRecord")
    Observable<Gson_Result<SecondData>> getVipVideoMaxRecordTime(@Query("token") String token,
                              @Query("deviceId") String deviceId,
                              @Query("languageType") String languageType,
                              @Query("appVersion") int versionCode);
}
