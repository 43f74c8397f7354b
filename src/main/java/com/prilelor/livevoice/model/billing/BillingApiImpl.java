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

import f.c.m;

import java.util.HashMap;
import java.util.List;

import retrofit2.x.a;
import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

/**
 * Static wrappers over BillingService. Each one applies RxThreadComposeUtil.applySchedulers() to
 * the service result before returning it.
 */
public class BillingApiImpl {

    /**
     * One service instance is shared by every method. It is built once when the class loads,
     * against the live base URL and with LiveHostInterceptor attached.
     */
    private static BillingService sBillingService = RetrofitRxFactory.createService(
            AppConfig.buildLiveUrl(), BillingService.class, new LiveHostInterceptor());

    public static m<Gson_Result<ResultConfigCommon>> getConfigCommon(String modes){
        return sBillingService.getConfigCommon(modes).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<BasicResponse<ResultCountry>> getCountry() {
        return sBillingService.getCountryChoose().k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ResultProductListAll>> getProductListAll(String accessToken, String countryCode) {
        return sBillingService.getProductListAll(accessToken, countryCode).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<List<ItemProduct>>> getProductList() {
        return sBillingService.getProductList().k(RxThreadComposeUtil.applySchedulers());
    }
    public static m<BasicResponse<ResultProductListAll>> getProductListAllChannel(String deviceOs, String countryCode, String proxySellerId) {
        return sBillingService.getProductListAllChannel(deviceOs, countryCode, proxySellerId).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<BasicResponse<List<BillingChannel>>> getPayChannel(String productCode, String price, String countryCode) {
        return sBillingService.getPayChannel(productCode, price, countryCode).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<BasicResponse<List<BillingChannel>>> getVipProductChannel(String productId, String price, String countryCode) {
        return sBillingService.getVipProductChannel(productId, price, countryCode).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ItemUserProfile>> getUserProfile(String accessToken, String uid) {
        // A new session id is built and stored in preferences before the request is made. The same
        // value goes out as the "requestId" query parameter, so the stored id matches the latest
        // profile request even when that request fails.
        String sessionId = AppPreferences.buildUuid("profile");
        AppPreferences.setSessionId(sessionId);
        // The user level is saved only when the response and its data are both non-null; otherwise
        // the stored level stays as it was.
        return sBillingService.getUserProfile(sessionId, accessToken, uid).v(profile -> {
            if (profile != null && profile.data != null) {
                AppPreferences.setUserLevel(LiveVoiceApplication.getContext(),profile.data.level);
            }
        }).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<BasicResponse<ResultOrderList>> getOrderList(int page) {
        return sBillingService.getOrderList(page).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ResultWithdraw>> postWithdraw(String token, long diamond){
        return sBillingService.postWithdraw(token,diamond).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ResultWithdraw>> postWithdrawDiamond(String token, long diamond){
        return sBillingService.postWithdrawDiamond(token,diamond).k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Unlike the other two withdraw calls, this one sends no token. The amount goes out as
     * "value", as it does in both of those.
     */
    public static m<Gson_Result<ResultWithdraw>> postWithdrawCrystal(long Crystal){
        return sBillingService.postWithdrawCrystal(Crystal).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ResultCrystalExchange>> getCrystalExchange(){
        return sBillingService.getCrystalExchange().k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The token is read from preferences on each call rather than passed in. fromChannel goes out
     * as "fromFunid".
     */
    public static m<Gson_Result<ResultDiamondSeller>> getDiamondSeller(String fromChannel){
        return sBillingService.getDiamondSeller(AppPreferences.getToken(LiveVoiceApplication.appContext), fromChannel).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<NtLuckyRecharge> getLuckyRecharge(){
        return sBillingService.getNtLuckyRecharge().y(data -> {
            // The data is parsed only when the response exists and its data string is non-empty.
            if(data != null && !TextUtils.isEmpty((String)data.data)){
                return m.M(RoomCommandSender.parseLuckyRecharge((String)data.data));
            }
            return null;
        }).k(RxThreadComposeUtil.applySchedulers());
    }
    public static m<Gson_Result<String>> postWebPayOrder(
            String token, String countryCode, String currency,
            String productName, String productId, String price){
        // This overload sends null for payTypeId, from and proxySellerId. The overload below fills
        // "from" from ChannelUtil.
        return sBillingService.postWebPayOrder(token, countryCode, currency,productName,productId,price,null,null,null).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<String>> postWebPayOrder(
            String token, String countryCode, String currency,
            String productName, String productId, String price,String payTypeId,String proxySellerId){
        return sBillingService.postWebPayOrder(token, countryCode, currency,productName,productId,price,payTypeId,ChannelUtil.getFromChannel(),proxySellerId).k(RxThreadComposeUtil.applySchedulers());

    }

    /**
     * Adds "from" to the caller's own map before sending and replaces any "from" entry already
     * there, so a map reused across calls keeps this entry afterwards.
     */
    public static m<Gson_Result<ResultBilling>> postBuy(HashMap params) {
        params.put("from",ChannelUtil.getFromChannel());
        return sBillingService.postBuy(params).k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Like getDiamondSeller, this reads the token from preferences on each call.
     */
    public static m<BasicResponse<ResultWalletHistory>> getWalletHistory(int tab, long previous, long current, int page) {
        return sBillingService.getWalletHistory(AppPreferences.getToken(LiveVoiceApplication.appContext), tab, previous, current, page).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<BasicResponse<ResultWalletHistoryMessage>> getWalletHistoryMessage(long id) {
        return sBillingService.getWalletHistoryMessage(id).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<List<ItemGiftReceived>>> getGiftReceived(String access_token, String uid) {
        return sBillingService.getGiftReceived(access_token, uid).k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<List<ItemGiftReceived>>> getGiftSend(String access_token, String uid) {
        return sBillingService.getGiftSend(access_token, uid).k(RxThreadComposeUtil.applySchedulers());
    }

    interface BillingService {

        @o("/pay/gp/buy")
        m<Gson_Result<ResultBilling>> postBuy(@a HashMap params);

        @f_2("/product/listx")
        m<Gson_Result<ResultProductListAll>> getProductListAll(@t("token") String token, @t("countryCode") String countryCode);

        @f_2("/product/list")
        m<Gson_Result<List<ItemProduct>>> getProductList();

        @f_2("/product/listProductAssign")
        m<BasicResponse<ResultProductListAll>> getProductListAllChannel(@t("from") String deviceOs, @t("countryCode") String countryCode, @t("proxySellerId") String proxySellerId);

        @f_2("/order/list")
        m<BasicResponse<ResultOrderList>> getOrderList(@t("page") int page);

        /**
         * productName is sent under the form field "uid". The three trailing fields may be null
         * when the shorter overload is used.
         */
        @e_2
        @o("/web-play/createOrder")
        m<Gson_Result<String>> postWebPayOrder(@c_2("token") String token,
                                                        @c_2("countryCode")String countryCode,
                                                        @c_2("currency")String currency,
                                                        @c_2("uid")String productName,
                                                        @c_2("productId")String productId,
                                                        @c_2("price") String price,
                                                        @c_2("payTypeId") String payTypeId,
                                                        @c_2("from") String from,
                                                        @c_2("proxySellerId") String proxySellerId);

        @f_2("/pay-channel/listPayChannel")
        m<BasicResponse<List<BillingChannel>>> getPayChannel(@t("productId") String productCode, @t("price") String price, @t("countryCode") String countryCode);

        @f_2("/pay-channel/listVipProductChannel")
        m<BasicResponse<List<BillingChannel>>> getVipProductChannel(@t("productId") String productId, @t("price") String price, @t("countryCode") String countryCode);

        @f_2("/user/profile")
        m<Gson_Result<ItemUserProfile>> getUserProfile(@t("requestId") String requestId, @t("token") String accessToken, @t("uid")String uid);

        @f_2("/pay-channel/listPayCountry")
        m<BasicResponse<ResultCountry>> getCountryChoose();

        @e_2
        @o("/withdraw/bean")
        m<Gson_Result<ResultWithdraw>> postWithdraw(@c_2("token") String token, @c_2("value") long diamond);

        @e_2
        @o("/withdraw/bean_to_diamond")
        m<Gson_Result<ResultWithdraw>> postWithdrawDiamond(@c_2("token") String token, @c_2("value") long Diamond);

        @e_2
        @o("/withdraw/diamond_to_crystal")
        m<Gson_Result<ResultWithdraw>> postWithdrawCrystal(@c_2("value") long crystal);

        @f_2("/config/crystal_exchange")
        m<Gson_Result<ResultCrystalExchange>> getCrystalExchange();

        @f_2("/diamond/seller/")
        m<Gson_Result<ResultDiamondSeller>> getDiamondSeller(@t("token") String token, @t("fromFunid")String fromFunid);

        @f_2("/user/recharge-reward")
        m<BasicResponse<String>> getNtLuckyRecharge();

        /**
         * Query names differ from the parameter names: tab goes out as "pageIndex", previous as
         * "id", current as "assetId" and page as "type". Callers must pass arguments in this
         * positional order.
         */
        @f_2("/userAccountRecord/list")
        m<BasicResponse<ResultWalletHistory>> getWalletHistory(@t("token") String token, @t("pageIndex") int tab, @t("id") long previous, @t("assetId") long current, @t("type") int page);

        /**
         * The id argument is sent as "assetId".
         */
        @f_2("/userAccountRecord/message")
        m<BasicResponse<ResultWalletHistoryMessage>> getWalletHistoryMessage(@t("assetId") long id);

        @f_2("/user/in_gift_list")
        m<Gson_Result<List<ItemGiftReceived>>> getGiftReceived(@t("token") String access_token, @t("uid") String uid);

        @f_2("/user/out_gift_list")
        m<Gson_Result<List<ItemGiftReceived>>> getGiftSend(@t("token") String access_token, @t("uid") String uid);

        /**
         * The modes argument is sent as the "token" query parameter.
         */
        @f_2("/config/common")
        m<Gson_Result<ResultConfigCommon>> getConfigCommon(@t("token") String modes);
    }
}
