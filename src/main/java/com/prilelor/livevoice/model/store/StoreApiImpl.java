/*
 * Exposes the store and privilege server endpoints as RxJava Observables. A nested Retrofit
 * interface declares each route and how its arguments are sent. A static initializer builds one
 * shared service from the live base URL with a LiveHostInterceptor. Each public static wrapper
 * forwards its arguments unchanged to that service and composes
 * RxThreadComposeUtil.applySchedulers() onto the result, so callers subscribe to an already
 * scheduled stream.
 */
package com.prilelor.livevoice.model.store;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultPrivilegeInfo;
import com.prilelor.livevoice.model.bean.ResultPrivilegeList;
import com.prilelor.livevoice.model.bean.ResultStoreBuy;
import com.prilelor.livevoice.model.bean.ResultStoreList;
import com.prilelor.livevoice.model.bean.ResultStoreType;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class StoreApiImpl {

    interface StoreApiService {

        @GET("/store/my_items")
        Observable<Gson_Result<ResultStoreList>> getMineStoreGoods(@Query("type") int type, @Query("storeType") int storeType);

        @GET("/store/items")
        Observable<Gson_Result<ResultStoreList>> getStoreGoods(@Query("type") int type, @Query("storeType") int storeType);

        @GET("/store/item_types")
        Observable<Gson_Result<ResultStoreType>> getStoreType(@Query("storeType") int storeType);

        /**
         * The form field names differ from the wrapper's parameter names: the item id goes out as
         * item_id and the source as from.
         */
        @FormUrlEncoded
        @POST("/store/buy")
        Observable<Gson_Result<ResultStoreBuy>> postStoreBuy(@Field("item_id") String itemId, @Field("days") int days, @Field("from") String from, @Field("storeType") int storeType);

        @FormUrlEncoded
        @POST("/store/use")
        Observable<Gson_Result<String>> postStoreUse(@Field("item_id") String itemId);

        @FormUrlEncoded
        @POST("/store/cancel")
        Observable<Gson_Result<String>> postStoreCancel(@Field("item_id") String itemId);

        @POST("/prop/privilege/usePrivilege")
        Observable<Gson_Result<String>> usePrivilege(@Body RequestBody requestBody);

        @GET("/prop/privilege/info")
        Observable<Gson_Result<ResultPrivilegeInfo>> getPrivilegeInfo(@Query("privilegeType") int privilegeType);

        /**
         * Unlike the other privilege call, the payload here is a JSON list that is parsed into a
         * List of ResultPrivilegeList.
         */
        @GET("/prop/privilege/list")
        Observable<Gson_Result<List<ResultPrivilegeList>>> getPrivilegeList(@Query("privilegeType") int privilegeType);
    }

    /**
     * Assigned once during class initialization and then shared by every wrapper below, so all
     * store calls go through the same base URL and interceptor.
     */
    private static StoreApiService sStoreApiService;

    static {
        // Runs when the class is first used. Under Java rules, an exception thrown here surfaces
        // as ExceptionInInitializerError, and every later use of the class then fails.
        sStoreApiService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), StoreApiService.class, new LiveHostInterceptor());
    }

    public static Observable<Gson_Result<ResultStoreList>> getMineStoreGoods(int type, int storeType) {
        return sStoreApiService.getMineStoreGoods(type, storeType).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultStoreList>> getStoreGoods(int type, int storeType) {
        return sStoreApiService.getStoreGoods(type, storeType).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * potId is sent as the item_id field and path as the from field; days and storeType are sent
     * under their own names.
     */
    public static Observable<Gson_Result<ResultStoreBuy>> postStoreBuy(String potId, int days, String path, int storeType) {
        return sStoreApiService.postStoreBuy(potId, days, path, storeType).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultStoreType>> getStoreType(int storeType) {
        return sStoreApiService.getStoreType(storeType).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<String>> postStoreUse(String itemId) {
        return sStoreApiService.postStoreUse(itemId).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<String>> postStoreCancel(String itemId) {
        return sStoreApiService.postStoreCancel(itemId).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The body is forwarded untouched, so its content and content type are set entirely by the
     * caller.
     */
    public static Observable<Gson_Result<String>> usePrivilege(@Body RequestBody requestBody) {
        return sStoreApiService.usePrivilege(requestBody).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultPrivilegeInfo>> getPrivilegeInfo(int privilegeType) {
        return sStoreApiService.getPrivilegeInfo(privilegeType).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * privilegeType is sent as the query parameter of the list route. The same parameter name is
     * used by getPrivilegeInfo.
     */
    public static Observable<Gson_Result<List<ResultPrivilegeList>>> getPrivilegeList(int privilegeType) {
        return sStoreApiService.getPrivilegeList(privilegeType).compose(RxThreadComposeUtil.applySchedulers());
    }


}
