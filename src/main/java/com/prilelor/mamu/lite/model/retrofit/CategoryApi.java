package com.prilelor.mamu.lite.model.retrofit;

import com.google.gson.Gson;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPushResult;
import com.prilelor.mamu.lite.model.item.entity.ResultGetClassifyList;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import f.c.m;
import f.c.p;
import f.c.x.e_2;

import retrofit2.x.f_2;
import retrofit2.x.t;

public class CategoryApi {

    /**
     * The two clients share one interface but use different base URLs and interceptors. A method
     * is only correct on the client whose host serves its path.
     */
    private static CategoryService sCategoryService = RetrofitRxFactory.createService(Api.getBaseUrl(), CategoryService.class, new FunHostInterceptor(), 15 * 1000L);
    /**
     * Only getRechargePush uses this live-host client.
     */
    private static CategoryService sLiveService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), CategoryService.class, new LiveHostInterceptor(), 15 * 1000L);

    public static m<ResultGetClassifyList> getHotTagList() {
        // The language falls back to "en". The device id is encrypted with DecryptKeyHolder.getDecryptKey().
        // versionCode is fixed at 1, and the null debug value is left out of the query.
        return sCategoryService.getHotTagList(PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), 1, null)
                .k(RxThreadComposeUtil.<Gson_Result<String>>applySchedulers())
                .y(new e_2<Gson_Result<String>, p<ResultGetClassifyList>>() {
                    @Override
                    public p<ResultGetClassifyList> apply(Gson_Result<String> result) {
                        // The response data is encrypted JSON. It is decrypted with the same key
                        // and then parsed into ResultGetClassifyList.
                        return m.M(new Gson().fromJson(CipherUtils.decodeXor(result.data, DecryptKeyHolder.getDecryptKey()), ResultGetClassifyList.class));
                    }
                });
    }

    public static m<Gson_Result<ResultGetClassifyList>> getForuBannerList(){
        // Unlike getHotTagList, this response is returned as parsed, with no decryption step.
        return sCategoryService.getForuBannerList(PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), UserManager.getInstance(AppBase.getAppContext()).getToken())
                .k(RxThreadComposeUtil.<Gson_Result<ResultGetClassifyList>>applySchedulers());
    }

    public static m<Gson_Result<ItemPushResult>> getRechargePush(){
        return sLiveService.getRechargePush()
                .k(RxThreadComposeUtil.<Gson_Result<ItemPushResult>>applySchedulers());
    }

    interface CategoryService {

        @f_2("/v1/category/listHotTag")
        m<Gson_Result<String>> getHotTagList(@t("languageType") String languageType,
                                                      @t("deviceId") String deviceId,
                                                      @t("versionCode") int version,
                                                      @t("debug") String debug);

        @f_2("/foruBanner/list")
        m<Gson_Result<ResultGetClassifyList>> getForuBannerList(@t("languageType") String languageType,
                                                                         @t("deviceId") String deviceId,
                                                                         @t("token") String token);

        @f_2("/user/leaving-app")
        m<Gson_Result<ItemPushResult>> getRechargePush();

    }

}
