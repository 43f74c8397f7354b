/*
 * Two thin wrappers over a service built against the main base URL. Each applies applySchedulers
 * and returns the raw Gson_Result envelope, leaving any status checking to the caller.
 * getSettingsCommon reads the current user's token from UserManager at each call, so it reflects
 * the latest login.
 */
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

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BigImageApi {

    private static BigImageService sBigImageService = RetrofitRxFactory.createService(Api.getBaseUrl(), BigImageService.class, new FunHostInterceptor());

    public static Observable<Gson_Result<ResultBigImage>> getBigImageUrl(String uid) {
        return sBigImageService.getBigImageUrl(uid)
                .compose(RxThreadComposeUtil.<Gson_Result<ResultBigImage>>applySchedulers());
    }

    public static Observable<Gson_Result<ResultSettingsCommon>> getSettingsCommon() {
        return sBigImageService.getSettingsCommon(UserManager.getInstance(AppBase.getAppContext()).getToken())
                .compose(RxThreadComposeUtil.<Gson_Result<ResultSettingsCommon>>applySchedulers());
    }

    interface BigImageService {

        /**
         * These paths have no leading "/", so Retrofit resolves them relative to the base URL's
         * path, unlike the absolute paths in the sibling services.
         */
        @GET("user/getUserIcon")
        Observable<Gson_Result<ResultBigImage>> getBigImageUrl(@Query("uid") String uid);

        @GET("commonsSettings/client")
        Observable<Gson_Result<ResultSettingsCommon>> getSettingsCommon(@Query("token") String token);
    }
}
