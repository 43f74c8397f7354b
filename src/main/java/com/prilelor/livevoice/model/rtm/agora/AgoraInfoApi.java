package com.prilelor.livevoice.model.rtm.agora;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.q.f_2;
import retrofit2.q.s;

/**
 * Retrofit endpoints for RTM and RTC credentials and server switching, each answering with a
 * BasicResponse wrapper.
 */
public interface AgoraInfoApi {

    /**
     * timestamp carries the client's System.nanoTime() reading, read back in onRtmInfo for the
     * clock offset.
     */
    @f_2("/token/rtm")
    m<BasicResponse<AgoraInfo>> getRtmInfo(@s("token") String token, @s("mode") int mode, @s("timestamp") long timestamp, @s("deviceId") String deviceId, @s("appVersion") String appVersion);

    @f_2("/token/rtc")
    m<BasicResponse<AgoraInfo>> getRtcInfo(@s("token") String token, @s("channelName") String channelName);

    @f_2("server/switch")
    m<BasicResponse<String>> getSwitchServer(@s("ex") String ex);
}
