package com.prilelor.mamu.lite.model.retrofit;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultBigImage;
import com.prilelor.mamu.lite.model.item.entity.ResultSettingsCommon;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;

import f.c.m;

import retrofit2.x.f_2;
import retrofit2.x.t;

/**
 * Unlike the other APIs in this package, this service is created without a timeout argument.
 */
public class BigImageApi {

    private static BigImageService sBigImageService = RetrofitRxFactory.createService(Api.getBaseUrl(), BigImageService.class, new FunHostInterceptor());

    public static m<Gson_Result<ResultBigImage>> getBigImageUrl(String uid) {
        return sBigImageService.getBigImageUrl(uid)
                .k(RxThreadComposeUtil.<Gson_Result<ResultBigImage>>applySchedulers());
    }

    public static m<Gson_Result<ResultSettingsCommon>> getSettingsCommon() {
        // The token is read from UserManager each time the method is called, so it follows the
        // current login.
        return sBigImageService.getSettingsCommon(UserManager.getInstance(AppBase.getAppContext()).getToken())
                .k(RxThreadComposeUtil.<Gson_Result<ResultSettingsCommon>>applySchedulers());
    }

    /**
     * These paths have no leading "/". Retrofit resolves them relative to the path of
     * Api.getBaseUrl().
     */
    interface BigImageService {

        @f_2("user/getUserIcon")
        m<Gson_Result<ResultBigImage>> getBigImageUrl(@t("uid") String uid);

        @f_2("commonsSettings/client")
        m<Gson_Result<ResultSettingsCommon>> getSettingsCommon(@t("token") String token);
    }
}
