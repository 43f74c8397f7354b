/*
 * Declares Retrofit endpoints for RTM info, RTC info and a server-switch string, each wrapped in
 * BasicResponse and emitted as an Observable.
 */
package com.prilelor.livevoice.model.rtm.agora;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AgoraInfoApi {

    @GET("/token/rtm")
    Observable<BasicResponse<AgoraInfo>> getRtmInfo(@Query("token") String token, @Query("mode") int mode, @Query("timestamp") long timestamp, @Query("deviceId") String deviceId, @Query("appVersion") String appVersion);

    @GET("/token/rtc")
    Observable<BasicResponse<AgoraInfo>> getRtcInfo(@Query("token") String token, @Query("channelName") String channelName);

    /**
     * Without a leading slash Retrofit appends this path to the base URL's path, while the two
     * paths above replace it.
     */
    @GET("server/switch")
    Observable<BasicResponse<String>> getSwitchServer(@Query("ex") String ex);
}
