/*
 * Retrofit declarations for fetching RTM and RTC connection details and a server-switch value.
 * Both token calls return a BasicResponse of RtmInfo. The RTM call sends the token, a mode, a
 * timestamp, the device id, the app version and three short-named strings as query parameters.
 */
package com.prilelor.livevoice.model.rtm.rtmbase;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RtmInfoApi {

    @GET("/token/rtm")
    Observable<BasicResponse<RtmInfo>> getRtmInfo(@Query("token") String token,
                                         @Query("mode") int mode,
                                         @Query("timestamp") long timeStamp,
                                         @Query("deviceId") String deviceId,
                                         @Query("appVersion") String appVersion,
                                         @Query("ht") String ht,
                                         @Query("dx") String dx,
                                         @Query("de") String de);

    /**
     * Only token and channelName are sent, yet the result is parsed into the same RtmInfo type as
     * the RTM call.
     */
    @GET("/token/rtc")
    Observable<BasicResponse<RtmInfo>> getRtcInfo(@Query("token") String token,
                                         @Query("channelName") String channelName);

    /**
     * No leading slash, so Retrofit resolves this path relative to the base URL's path, while the
     * slash-prefixed paths replace that path.
     */
    @GET("server/switch")
    Observable<BasicResponse<String>> getSwitchServer(@Query("ex") String ex);
}
