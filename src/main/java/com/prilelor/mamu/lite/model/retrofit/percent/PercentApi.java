/*
 * Retrofit interface with a single GET to /push/getPushNum that returns an integer for a given
 * token, device id, language and app version code.
 */
package com.prilelor.mamu.lite.model.retrofit.percent;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PercentApi {

    @GET("/push/getPushNum")
    Observable<Gson_Result<Integer>> getPercentNum(@Query("token") String token,
                                          @Query("deviceId") String deviceId,
                                          @Query("languageType") String languageType,
                                          @Query("appVersion") int appVersion);



}
