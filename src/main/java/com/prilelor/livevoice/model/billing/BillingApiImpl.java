/*
 * Wraps a Retrofit service for the live server's billing features: products, pay channels and
 * countries, web and store purchases, withdrawals and conversions, wallet history, gifts and the
 * user profile. One service instance is shared by every static wrapper. Each wrapper forwards its
 * arguments to the matching interface method and applies the same RxThreadComposeUtil transformer.
 * A few wrappers add values first, such as a stored token, a recharge source or a session id, or
 * act on the response by saving the user level or parsing a lucky-recharge payload. Retrofit's Rx
 * observables are cold, so no request is sent until a caller subscribes.
 */
package com.prilelor.livevoice.model.billing;

import android.text.TextUtils;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemGiftReceived;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.bean.ResultBilling;
import com.prilelor.livevoice.model.bean.ResultConfigCommon;
import com.prilelor.livevoice.model.bean.ResultCountry;
import com.prilelor.livevoice.model.bean.ResultCrystalExchange;
import com.prilelor.livevoice.model.bean.ResultDiamondSeller;
import com.prilelor.livevoice.model.bean.ResultOrderList;
import com.prilelor.livevoice.model.bean.ResultProductListAll;
import com.prilelor.livevoice.model.bean.ResultWalletHistory;
import com.prilelor.livevoice.model.bean.ResultWalletHistoryMessage;
import com.prilelor.livevoice.model.bean.ResultWithdraw;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BillingApiImpl {

    /**
     * Created once during class initialization and reused by every wrapper below. Every path in
     * BillingService is resolved against AppConfig.buildLiveUrl(), and each call goes through the
     * LiveHostInterceptor passed here.
     */
    private static BillingService sBillingService = RetrofitRxFactory.createService(
            AppConfig.buildLiveUrl(), BillingService.class, new LiveHostInterceptor());

    /**
     * The modes argument is sent as the token query parameter of /config/common; no modes key goes
     * on the wire.
     */
    public static Observable<Gson_Result<ResultConfigCommon>> getConfigCommon(String modes){
        return sBillingService.getConfigCommon(modes).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<BasicResponse<ResultCountry>> getCountry() {
        return sBillingService.getCountryChoose().compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultProductListAll>> getProductListAll(String accessToken, String countryCode) {
        return sBillingService.getProductListAll(accessToken, countryCode).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<List<ItemProduct>>> getProductList() {
        return sBillingService.getProductList().compose(RxThreadComposeUtil.applySchedulers());
    }
    /**
     * deviceOs goes out as the from query parameter; a null proxySellerId or countryCode is left
     * out of the query string by Retrofit.
     */
    public static Observable<BasicResponse<ResultProductListAll>> getProductListAllChannel(String deviceOs, String countryCode, String proxySellerId) {
        return sBillingService.getProductListAllChannel(deviceOs, countryCode, proxySellerId).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * productCode is sent as productId, so this and getVipProductChannel send the same three query
     * keys and differ only in path.
     */
    public static Observable<BasicResponse<List<BillingChannel>>> getPayChannel(String productCode, String price, String countryCode) {
        return sBillingService.getPayChannel(productCode, price, countryCode).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<BasicResponse<List<BillingChannel>>> getVipProductChannel(String productId, String price, String countryCode) {
        return sBillingService.getVipProductChannel(productId, price, countryCode).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The session id is generated and stored when this method is called, not when the result is
     * subscribed, so it changes even if nobody subscribes. The same value goes out as requestId,
     * tying the stored id to this request.
     */
    public static Observable<Gson_Result<ItemUserProfile>> getUserProfile(String accessToken, String uid) {
        String sessionId = AppPreferences.buildUuid("profile");
        AppPreferences.setSessionId(sessionId);
        return sBillingService.getUserProfile(sessionId, accessToken, uid).doOnNext(profile -> {
            // Only a response with non-null data updates the stored level; the profile itself
            // passes on unchanged to subscribers either way.
            if (profile != null && profile.data != null) {
                AppPreferences.setUserLevel(LiveVoiceApplication.getContext(),profile.data.level);
            }
        }).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<BasicResponse<ResultOrderList>> getOrderList(int page) {
        return sBillingService.getOrderList(page).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * This call and postWithdrawDiamond post the caller's token plus a value field;
     * postWithdrawCrystal posts only value, with no token field.
     */
    public static Observable<Gson_Result<ResultWithdraw>> postWithdraw(String token, long diamond){
        return sBillingService.postWithdraw(token,diamond).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultWithdraw>> postWithdrawDiamond(String token, long diamond){
        return sBillingService.postWithdrawDiamond(token,diamond).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultWithdraw>> postWithdrawCrystal(long Crystal){
        return sBillingService.postWithdrawCrystal(Crystal).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultCrystalExchange>> getCrystalExchange(){
        return sBillingService.getCrystalExchange().compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The token is read from AppPreferences when this method is called rather than passed in, and
     * fromChannel is sent under the key fromFunid.
     */
    public static Observable<Gson_Result<ResultDiamondSeller>> getDiamondSeller(String fromChannel){
        return sBillingService.getDiamondSeller(AppPreferences.getToken(LiveVoiceApplication.appContext), fromChannel).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<NtLuckyRecharge> getLuckyRecharge(){
        // Only a non-null response whose data is a non-empty string is parsed by RoomCommandSender
        // into the emitted NtLuckyRecharge.
        return sBillingService.getNtLuckyRecharge().flatMap(data -> {
            if(data != null && !TextUtils.isEmpty((String)data.data)){
                return Observable.just(RoomCommandSender.parseLuckyRecharge((String)data.data));
            }
            return null;
        }).compose(RxThreadComposeUtil.applySchedulers());
    }
    public static Observable<Gson_Result<String>> postWebPayOrder(
            String token, String countryCode, String currency,
            String productName, String productId, String price){
        return sBillingService.postWebPayOrder(token, countryCode, currency,productName,productId,price,null,null,null).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<String>> postWebPayOrder(
            String token, String countryCode, String currency,
            String productName, String productId, String price,String payTypeId,String proxySellerId){
        // Adds the recharge source from ChannelUtil as the from field. Per the interface mapping,
        // productName travels in the uid form field.
        return sBillingService.postWebPayOrder(token, countryCode, currency,productName,productId,price,payTypeId,ChannelUtil.getRechargeSource(),proxySellerId).compose(RxThreadComposeUtil.applySchedulers());

    }

    public static Observable<Gson_Result<ResultBilling>> postBuy(HashMap params) {
        // Changes the caller's map: any existing from entry is replaced before the map is sent as
        // the body. A null map throws NullPointerException here, before an observable exists.
        params.put("from",ChannelUtil.getRechargeSource());
        return sBillingService.postBuy(params).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Arguments map to query keys by position, not by name: tab goes as pageIndex, previous as id,
     * current as assetId and page as type. For example, getWalletHistory(1, 0, 5, 2) sends
     * pageIndex=1, id=0, assetId=5, type=2, with the stored token added first.
     */
    public static Observable<BasicResponse<ResultWalletHistory>> getWalletHistory(int tab, long previous, long current, int page) {
        return sBillingService.getWalletHistory(AppPreferences.getToken(LiveVoiceApplication.appContext), tab, previous, current, page).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<BasicResponse<ResultWalletHistoryMessage>> getWalletHistoryMessage(long id) {
        // The record id is sent as assetId.
        return sBillingService.getWalletHistoryMessage(id).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Shares ItemGiftReceived with getGiftSend; the two differ only in path, in_gift_list against
     * out_gift_list.
     */
    public static Observable<Gson_Result<List<ItemGiftReceived>>> getGiftReceived(String access_token, String uid) {
        return sBillingService.getGiftReceived(access_token, uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<List<ItemGiftReceived>>> getGiftSend(String access_token, String uid) {
        return sBillingService.getGiftSend(access_token, uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    interface BillingService {

        /**
         * The one endpoint that sends a request body; the others use query strings or form fields.
         */
        @POST("/pay/gp/buy")
        Observable<Gson_Result<ResultBilling>> postBuy(@Body HashMap params);

        @GET("/product/listx")
        Observable<Gson_Result<ResultProductListAll>> getProductListAll(@Query("token") String token, @Query("countryCode") String countryCode);

        @GET("/product/list")
        Observable<Gson_Result<List<ItemProduct>>> getProductList();

        @GET("/product/listProductAssign")
        Observable<BasicResponse<ResultProductListAll>> getProductListAllChannel(@Query("from") String deviceOs, @Query("countryCode") String countryCode, @Query("proxySellerId") String proxySellerId);

        @GET("/order/list")
        Observable<BasicResponse<ResultOrderList>> getOrderList(@Query("page") int page);

        @FormUrlEncoded
        @POST("/web-play/createOrder")
        Observable<Gson_Result<String>> postWebPayOrder(@Field("token") String token,
                                                        @Field("countryCode")String countryCode,
                                                        @Field("currency")String currency,
                                                        @Field("uid")String productName,
                                                        @Field("productId")String productId,
                                                        @Field("price") String price,
                                                        @Field("payTypeId") String payTypeId,
                                                        @Field("from") String from,
                                                        @Field("proxySellerId") String proxySellerId);

        @GET("/pay-channel/listPayChannel")
        Observable<BasicResponse<List<BillingChannel>>> getPayChannel(@Query("productId") String productCode, @Query("price") String price, @Query("countryCode") String countryCode);

        @GET("/pay-channel/listVipProductChannel")
        Observable<BasicResponse<List<BillingChannel>>> getVipProductChannel(@Query("productId") String productId, @Query("price") String price, @Query("countryCode") String countryCode);

        @GET("/user/profile")
        Observable<Gson_Result<ItemUserProfile>> getUserProfile(@Query("requestId") String requestId, @Query("token") String accessToken, @Query("uid")String uid);

        @GET("/pay-channel/listPayCountry")
        Observable<BasicResponse<ResultCountry>> getCountryChoose();

        @FormUrlEncoded
        @POST("/withdraw/bean")
        Observable<Gson_Result<ResultWithdraw>> postWithdraw(@Field("token") String token, @Field("value") long diamond);

        @FormUrlEncoded
        @POST("/withdraw/bean_to_diamond")
        Observable<Gson_Result<ResultWithdraw>> postWithdrawDiamond(@Field("token") String token, @Field("value") long Diamond);

        @FormUrlEncoded
        @POST("/withdraw/diamond_to_crystal")
        Observable<Gson_Result<ResultWithdraw>> postWithdrawCrystal(@Field("value") long crystal);

        @GET("/config/crystal_exchange")
        Observable<Gson_Result<ResultCrystalExchange>> getCrystalExchange();

        /**
         * The trailing slash is part of the requested path; Retrofit sends it as written.
         */
        @GET("/diamond/seller/")
        Observable<Gson_Result<ResultDiamondSeller>> getDiamondSeller(@Query("token") String token, @Query("fromFunid")String fromFunid);

        /**
         * The payload arrives as a String and is parsed by getLuckyRecharge rather than by the
         * converter.
         */
        @GET("/user/recharge-reward")
        Observable<BasicResponse<String>> getNtLuckyRecharge();

        @GET("/userAccountRecord/list")
        Observable<BasicResponse<ResultWalletHistory>> getWalletHistory(@Query("token") String token, @Query("pageIndex") int tab, @Query("id") long previous, @Query("assetId") long current, @Query("type") int page);

        @GET("/userAccountRecord/message")
        Observable<BasicResponse<ResultWalletHistoryMessage>> getWalletHistoryMessage(@Query("assetId") long id);

        @GET("/user/in_gift_list")
        Observable<Gson_Result<List<ItemGiftReceived>>> getGiftReceived(@Query("token") String access_token, @Query("uid") String uid);

        @GET("/user/out_gift_list")
        Observable<Gson_Result<List<ItemGiftReceived>>> getGiftSend(@Query("token") String access_token, @Query("uid") String uid);

        /**
         * Reached through getConfigCommon, whose string fills this token key.
         */
        @GET("/config/common")
        Observable<Gson_Result<ResultConfigCommon>> getConfigCommon(@Query("token") String modes);
    }
}
