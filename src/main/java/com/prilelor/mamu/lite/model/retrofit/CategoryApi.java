/*
 * Wraps category, banner and push endpoints as RxJava Observables. The same CategoryService
 * interface is built twice, once against the main base URL with FunHostInterceptor and once
 * against the live URL with LiveHostInterceptor. getHotTagList decrypts an XOR-encoded string
 * payload before parsing it. getForuBannerList returns the parsed envelope as is, and
 * getRechargePush is the only call routed to the live host. Every method applies applySchedulers.
 */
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CategoryApi {

    private static CategoryService sCategoryService = RetrofitRxFactory.createService(Api.getBaseUrl(), CategoryService.class, new FunHostInterceptor(), 15 * 1000L);
    /**
     * Shares the interface with sCategoryService, so every endpoint can be called on either host.
     * A method invoked on the wrong instance silently reaches the other server.
     */
    private static CategoryService sLiveService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), CategoryService.class, new LiveHostInterceptor(), 15 * 1000L);

    public static Observable<ResultGetClassifyList> getHotTagList() {
        // The language falls back to "en". The device id is encrypted with DecryptKeyHolder.getDecryptKey().
        // versionCode is fixed at 1, and the null debug value is left out of the query.
        return sCategoryService.getHotTagList(PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), 1, null)
                .compose(RxThreadComposeUtil.<Gson_Result<String>>applySchedulers())
                .flatMap(new Function<Gson_Result<String>, ObservableSource<ResultGetClassifyList>>() {
                    @Override
                    public ObservableSource<ResultGetClassifyList> apply(Gson_Result<String> result) {
                        // The data is decoded with the same key used for the device id and then
                        // parsed. A null data value, a bad decode or a JSON mismatch fails inside
                        // flatMap and reaches the subscriber as onError.
                        return Observable.just(new Gson().fromJson(CipherUtils.decodeXor(result.data, DecryptKeyHolder.getDecryptKey()), ResultGetClassifyList.class));
                    }
                });
    }

    /**
     * The language, encrypted device id and token are read at call time. Unlike getHotTagList, the
     * body is parsed straight into ResultGetClassifyList with no decryption step.
     */
    public static Observable<Gson_Result<ResultGetClassifyList>> getForuBannerList(){
        return sCategoryService.getForuBannerList(PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), UserManager.getInstance(AppBase.getAppContext()).getToken())
                .compose(RxThreadComposeUtil.<Gson_Result<ResultGetClassifyList>>applySchedulers());
    }

    /**
     * Sends no parameters; the live host and any headers come only from sLiveService's base URL
     * and LiveHostInterceptor.
     */
    public static Observable<Gson_Result<ItemPushResult>> getRechargePush(){
        return sLiveService.getRechargePush()
                .compose(RxThreadComposeUtil.<Gson_Result<ItemPushResult>>applySchedulers());
    }

    interface CategoryService {

        /**
         * The path starts with "/", so it is resolved from the host root of whichever base URL the
         * service instance was built with.
         */
        @GET("/v1/category/listHotTag")
        Observable<Gson_Result<String>> getHotTagList(@Query("languageType") String languageType,
                                                      @Query("deviceId") String deviceId,
                                                      @Query("versionCode") int version,
                                                      @Query("debug") String debug);

        @GET("/foruBanner/list")
        Observable<Gson_Result<ResultGetClassifyList>> getForuBannerList(@Query("languageType") String languageType,
                                                                         @Query("deviceId") String deviceId,
                                                                         @Query("token") String token);

        @GET("/user/leaving-app")
        Observable<Gson_Result<ItemPushResult>> getRechargePush();

    }

}
