package com.prilelor.livevoice.model.rtm.rtmbase;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.x.f_2;
import retrofit2.x.t;

public interface RtmInfoApi {

    @f_2("/token/rtm")
    m<BasicResponse<RtmInfo>> getRtmInfo(@t("token") String token,
                                         @t("mode") int mode,
                                         @t("timestamp") long timeStamp,
                                         @t("deviceId") String deviceId,
                                         @t("appVersion") String appVersion,
                                         @t("ht") String ht,
                                         @t("dx") String dx,
                                         @t("de") String de);

    /**
     * Uses the same RtmInfo type as /token/rtm, so only the fields this reply carries are set.
     */
    @f_2("/token/rtc")
    m<BasicResponse<RtmInfo>> getRtcInfo(@t("token") String token,
                                         @t("channelName") String channelName);

    /**
     * Unlike the other paths here, this one has no leading slash. Check how it joins with the base
     * URL before changing either.
     */
    @f_2("server/switch")
    m<BasicResponse<String>> getSwitchServer(@t("ex") String ex);
}
