package com.prilelor.mamu.lite.model.retrofit.percent;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import f.c.m;

import retrofit2.x.f_2;
import retrofit2.x.t;

public interface PercentApi {

    /**
     * The device id arrives encrypted and appVersion is the numeric version code, as
     * PercentApiImpl sends them.
     */
    @f_2("/push/getPushNum")
    m<Gson_Result<Integer>> getPercentNum(@t("token") String token,
                                          @t("deviceId") String deviceId,
                                          @t("languageType") String languageType,
                                          @t("appVersion") int appVersion);



}
