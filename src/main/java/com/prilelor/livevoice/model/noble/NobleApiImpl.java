/*
 * Static wrappers for four live-server endpoints: tabs, per-tab messages, buying with a key and a
 * day count, and setting a voice room password. Each public method calls the matching method on
 * one shared Retrofit service and applies RxThreadComposeUtil.applySchedulers to the returned
 * Observable. That service is built from the live base URL and a LiveHostInterceptor. Responses
 * stay wrapped in Gson_Result and reach the caller as received.
 */
package com.prilelor.livevoice.model.noble;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultNobleBuy;
import com.prilelor.livevoice.model.bean.ResultNobleMessage;
import com.prilelor.livevoice.model.bean.ResultNobleTabs;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NobleApiImpl {


    /**
     * Built in the static initializer, so the first use of NobleApiImpl creates the service;
     * unlike the other ApiImpl classes here, there is no get() singleton.
     */
    private static NobleService sNobleService = RetrofitRxFactory.createService(
            AppConfig.buildLiveUrl(), NobleService.class, new LiveHostInterceptor());

    public static Observable<Gson_Result<ResultNobleTabs>> getNobleTabs() {
        return sNobleService.getNobleTabs()
                .compose(RxThreadComposeUtil.<Gson_Result<ResultNobleTabs>>applySchedulers());
    }

    public static Observable<Gson_Result<ResultNobleMessage>> getNobleItemMessage(long tabId) {
        return sNobleService.getNobleItemMessage(tabId)
                .compose(RxThreadComposeUtil.<Gson_Result<ResultNobleMessage>>applySchedulers());
    }

    /**
     * key and days are sent as form fields, and the token argument is sent under the field name
     * token even though the service parameter is called deviceId.
     */
    public static Observable<Gson_Result<ResultNobleBuy>> postNobleBuy(String token, long key, int days) {
        return sNobleService.postNobleBuy(token, key, days)
                .compose(RxThreadComposeUtil.<Gson_Result<ResultNobleBuy>>applySchedulers());
    }

    public static Observable<Gson_Result<Object>> postSetPassword(String token, String room_password) {
        return sNobleService.postSetPassword(token, room_password)
                .compose(RxThreadComposeUtil.<Gson_Result<Object>>applySchedulers());
    }

    /**
     * Package-private; Retrofit generates its implementation at runtime from these annotations.
     */
    interface NobleService {

        @GET("/vip/tabs")
        Observable<Gson_Result<ResultNobleTabs>> getNobleTabs();

        @GET("/vip/message")
        Observable<Gson_Result<ResultNobleMessage>> getNobleItemMessage(@Query("tabId") long tabId);

        @POST("/vip/buy")
        @FormUrlEncoded
        Observable<Gson_Result<ResultNobleBuy>> postNobleBuy(
                @Field("token") String deviceId,
                @Field("key") long key,
                @Field("days") int days);

        /**
         * Lives under /voice_room rather than /vip but uses the same live base URL and
         * interceptor.
         */
        @POST("/voice_room/set_password")
        @FormUrlEncoded
        Observable<Gson_Result<Object>> postSetPassword(
                @Field("token") String token,
                @Field("password") String room_password);


    }
}
