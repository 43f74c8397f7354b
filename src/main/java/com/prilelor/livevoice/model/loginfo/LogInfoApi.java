package com.prilelor.livevoice.model.loginfo;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.x.f_2;
import retrofit2.x.t;

public interface LogInfoApi {

    /**
     * sign is built in LogInfoApiImpl over deviceId, time and random in that order, so all four
     * values must come from the same call.
     */
    @f_2("/log/sts/authorize")
    m<BasicResponse<LogAuthorizeInfo>> getLogAuthorizeInfo(
            @t("deviceId") String deviceId,
            @t("time") long time,
            @t("random") long random,
            @t("sign") String sign);
}
