/*
 * Wraps the account-binding and phone-verification endpoints as RxJava Observables. A single
 * Retrofit service proxy is built when the class is first loaded, from Api.getBaseUrl() with a
 * FunHostInterceptor. Each static method forwards its arguments to one service method and composes
 * the result with RxThreadComposeUtil.applySchedulers(). Methods that need the session token or
 * the selected language read them from UserManager and PrefsUtil, so callers pass only the
 * request-specific values.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.model.item.entity.ResultBindInfo;
import com.prilelor.mamu.lite.model.item.entity.ResultValidateToken;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class InvitedJoinPlanApi {

    interface InvitedJoinPlanService {
        /**
         * Sends no session token. The caller supplies a validateToken instead, the same kind of
         * value postPhoneUpdate takes.
         */
        @FormUrlEncoded
        @POST("account/third/unbound")
        Observable<Gson_Result<Object>> postThirdUnbound(@retrofit2.http.Field("thirdLoginType") int thirdLoginType,
                                                         @retrofit2.http.Field("validateToken") String validateToken);

        @retrofit2.http.GET("user/bind")
        Observable<Gson_Result<Object>> getBindThird(@retrofit2.http.Query("token") String token,
                                                     @retrofit2.http.Query("loginType") int loginType,
                                                     @retrofit2.http.Query("userId") String userId,
                                                     @retrofit2.http.Query("accessToken") String accessToken,
                                                     @retrofit2.http.Query("secretToken") String secretToken,
                                                     @retrofit2.http.Query("languageType") String languageType);

        /**
         * Both SMS binding endpoints need the session token, which the public wrappers add, so
         * callers never pass it themselves.
         */
        @FormUrlEncoded
        @POST("sms/sendBind")
        Observable<Gson_Result<Object>> postSendBindSms(@retrofit2.http.Field("token") String token,
                                                        @retrofit2.http.Field("phoneNum") String phoneNum,
                                                        @retrofit2.http.Field("countryType") String countryType);

        @FormUrlEncoded
        @POST("sms/bind")
        Observable<Gson_Result<Object>> postBindSms(@retrofit2.http.Field("countryType") String countryType,
                                                    @retrofit2.http.Field("token") String token,
                                                    @retrofit2.http.Field("phoneNum") String phoneNum,
                                                    @retrofit2.http.Field("loginCode") String loginCode,
                                                    @retrofit2.http.Field("languageType") String languageType);

        @FormUrlEncoded
        @POST("user/bindInfo")
        Observable<Gson_Result<ResultBindInfo>> postBindInfo(@retrofit2.http.Field("token") String token);

        @FormUrlEncoded
        @POST("validate/phone/identify")
        Observable<Gson_Result<ResultValidateToken>> postValidateCodeCheck(@retrofit2.http.Field("bizType") int bizType,
                                                                           @retrofit2.http.Field("code") String code,
                                                                           @retrofit2.http.Field("phoneNum") String phoneNum);

        /**
         * The Java parameter is named space, but it is bound to the phoneNum query key, and that
         * key is what the server receives. Retrofit leaves a query pair out entirely when its
         * value is null.
         */
        @retrofit2.http.GET("validate/phone/send")
        Observable<Gson_Result<Object>> getValidateCodeSend(@retrofit2.http.Query("bizType") int bizType,
                                                            @retrofit2.http.Query("countryType") String countryType,
                                                            @retrofit2.http.Query("phoneNum") String space);

        @FormUrlEncoded
        @POST("account/phone/update")
        Observable<Gson_Result<Object>> postPhoneUpdate(@retrofit2.http.Field("validateToken") String validateToken,
                                                        @retrofit2.http.Field("phoneNum") String phoneNum);
    }

    /**
     * Created once during class initialisation and shared by every caller. If Api.getBaseUrl() or
     * the factory throws here, the class fails to initialise and every later use of it fails as
     * well.
     */
    private static InvitedJoinPlanService sInvitedJoinPlanService =
            RetrofitRxFactory.createService(Api.getBaseUrl(), InvitedJoinPlanService.class, new FunHostInterceptor());

    /**
     * Passes its arguments straight through and sends no session token. The ResultValidateToken it
     * yields is the type whose name matches the validateToken that postThirdUnbound and
     * postPhoneUpdate take from their callers.
     */
    public static Observable<Gson_Result<ResultValidateToken>> postValidateCodeCheck(int bizType, String code, String phoneNum) {
        return sInvitedJoinPlanService.postValidateCodeCheck(bizType, code, phoneNum).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The token is read when this method runs, not when the Observable is subscribed. A login
     * change between those two moments is therefore not seen by this request, and the same holds
     * for every wrapper here.
     */
    public static Observable<Gson_Result<ResultBindInfo>> postBindInfo() {
        return sInvitedJoinPlanService.postBindInfo(UserManager.getInstance(AppBase.getAppContext()).getToken()).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Object>> getValidateCodeSend(int bizType,String countryType, String phoneNum) {
        return sInvitedJoinPlanService.getValidateCodeSend(bizType, countryType, phoneNum).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Object>> postThirdUnbound(int thirdLoginType, String validateToken) {
        return sInvitedJoinPlanService.postThirdUnbound(thirdLoginType,validateToken).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Adds the session token, plus the language from PrefsUtil.getSelectLanguage with "en" passed
     * as the fallback value. The caller's accessToken and secretToken keep the same order as in
     * the service signature.
     */
    public static Observable<Gson_Result<Object>> getBindThird(int loginType, String userId,
                                                               String accessToken,
                                                               String secretToken) {
        return sInvitedJoinPlanService.getBindThird(UserManager.getInstance(AppBase.getAppContext()).getToken(),
                loginType, userId, accessToken, secretToken, PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en")).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Object>> postSendBindSms(String phoneNum, String countryType) {
        return sInvitedJoinPlanService.postSendBindSms(UserManager.getInstance(AppBase.getAppContext()).getToken(), phoneNum, countryType).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The argument lists differ: the wrapper slots the session token between countryType and
     * phoneNum, and appends the language last. Any reorder of either list must keep the two in
     * step by name.
     */
    public static Observable<Gson_Result<Object>> postBindSms(String countryType, String phoneNum, String loginCode) {
        return sInvitedJoinPlanService.postBindSms(countryType,
                UserManager.getInstance(AppBase.getAppContext()).getToken(), phoneNum, loginCode, PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en")).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Like postThirdUnbound, this relies on a caller-supplied validateToken and sends no session
     * token.
     */
    public static Observable<Gson_Result<Object>> postPhoneUpdate(String validateToken, String phoneNum) {
        return sInvitedJoinPlanService.postPhoneUpdate(validateToken, phoneNum).compose(RxThreadComposeUtil.applySchedulers());
    }

}
