/*
 * Issues the SMS-code and third-party login requests and fetches the shared client settings,
 * returning each as an RxJava Observable composed with RxThreadComposeUtil.applySchedulers(). One
 * Retrofit proxy, built at class load from Api.getBaseUrl() with a FunHostInterceptor, serves all
 * four calls. Each public method gathers the device context it needs at call time: session token,
 * SIM country prefix from LogUtils2, app version code and selected language. It then fills fixed
 * literals for the remaining fields, so callers pass only what the user entered or what a
 * third-party sign-in returned.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_JsonData;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemCommonSettings;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Login and startup-settings calls. Every call sends the device id encrypted with
 * DecryptKeyHolder.getDecryptKey() rather than raw. A new DeviceIdentifier is built for each request.
 */
public class LoginApi {

    /**
     * Every path starts with a slash, so Retrofit resolves it from the host root and drops any
     * path segment in the base URL. With a base URL whose path is /api/, /sms/send resolves to
     * /sms/send, not /api/sms/send.
     */
    interface LoginService {

        @retrofit2.http.FormUrlEncoded
        @POST("/sms/send")
        Observable<Gson_Result<String>> postSmsSend(@retrofit2.http.Field("countryType") String countryType,
                                                    @retrofit2.http.Field("phoneNum") String phoneNum,
                                                    @retrofit2.http.Field("languageType") String languageType,
                                                    @retrofit2.http.Field("token") String token,
                                                    @retrofit2.http.Field("deviceId") String deviceId);

        @retrofit2.http.FormUrlEncoded
        @POST("/sms/login")
        Observable<Gson_Result<ItemUserInfo>> postSmsLogin(@retrofit2.http.Field("mccCode") String mccCode,
                                                           @retrofit2.http.Field("countryType") String countryType,
                                                           @retrofit2.http.Field("loginCode") String loginCode,
                                                           @retrofit2.http.Field("phoneNum") String phoneNum,
                                                           @retrofit2.http.Field("deviceId") String deviceId,
                                                           @retrofit2.http.Field("appVersion") String appVersion,
                                                           @retrofit2.http.Field("languageType") String languageType,
                                                           @retrofit2.http.Field("versionCode") String versionCode);

        @retrofit2.http.GET("/user/login")
        Observable<Gson_Result<ItemUserInfo>> getUserLogin(@retrofit2.http.Query("mccCode") String mccCode,
                                                           @retrofit2.http.Query("loginType") int loginType,
                                                           @retrofit2.http.Query("userId") String userId,
                                                           @retrofit2.http.Query("secretToken") String secretToken,
                                                           @retrofit2.http.Query("accessToken") String accessToken,
                                                           @retrofit2.http.Query("versionCode") String versionCode,
                                                           @retrofit2.http.Query("appVersion") String appVersion,
                                                           @retrofit2.http.Query("languageType") String languageType,
                                                           @retrofit2.http.Query("deviceId") String deviceId);

        @retrofit2.http.GET("/commonsSettings/get?terminalType=1&applicationName=mamu&name=commonSettings&version=10")
        Observable<Gson_Result<Gson_JsonData<ItemCommonSettings>>> getCommonSettings(@retrofit2.http.Query("token") String token,
                                                                                     @retrofit2.http.Query("deviceId") String deviceId,
                                                                                     @retrofit2.http.Query("languageType") String languageType,
                                                                                     @retrofit2.http.Query("appVersion") String appVersion,
                                                                                     @retrofit2.http.Query("appChannel") String appChannel,
                                                                                     @retrofit2.http.Query("country") String country,
                                                                                     @retrofit2.http.Query("uiLang") String uiLang);
    }

    /**
     * Built once at class initialisation. If Api.getBaseUrl() or the factory throws here, every
     * later use of LoginApi fails.
     */
    private static LoginService sLoginService =
            RetrofitRxFactory.createService(Api.getBaseUrl(), LoginService.class, new FunHostInterceptor());

    /**
     * The token may not exist yet before login. Whatever getToken returns is sent as is, and
     * Retrofit omits the field if it is null.
     */
    public static Observable<Gson_Result<String>> postSmsSend(String countryType, String phoneNum) {
        String token = UserManager.getInstance(AppBase.getAppContext()).getToken();
        return sLoginService.postSmsSend(countryType , phoneNum, PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"), token, CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Argument positions matter here. The numeric version code from AppUtils fills the appVersion
     * field, while versionCode is the fixed string "2". For version code 105, the form carries
     * appVersion=105 and versionCode=2.
     */
    public static Observable<Gson_Result<ItemUserInfo>> postSmsLogin(String phoneNum, String loginCode, String countryType) {
        // Read on every call rather than cached, and sent as the mccCode field.
        String mcc = LogUtils2.getSimCountryPrefix();

        return sLoginService.postSmsLogin(mcc, countryType, loginCode, phoneNum,
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), String.valueOf(AppUtils.getVersionCode(AppBase.getAppContext())), PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"), "2").compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The caller passes accessToken before secretToken, but the service takes secretToken first.
     * The call on the return line swaps them back, so edit both lists together, matching by name.
     * Here the fixed versionCode is "3", where postSmsLogin sends "2".
     */
    public static Observable<Gson_Result<ItemUserInfo>> getUserLogin(int loginType,
                                                                     String userId,
                                                                     String accessToken,
                                                                     String secretToken) {
        String mcc = LogUtils2.getSimCountryPrefix();

        return sLoginService.getUserLogin(mcc, loginType, userId, secretToken, accessToken, "3", String.valueOf(AppUtils.getVersionCode(AppBase.getAppContext())), PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey())).compose(RxThreadComposeUtil.applySchedulers());
    }


    /**
     * languageType and uiLang come from two different helpers, PrefsUtil.getSelectLanguage and
     * AppPreferences.getSelectAppLanguage, and nothing here ties the two together. country and
     * uiLang are read through LiveVoiceApplication.appContext rather than AppBase.getAppContext().
     */
    public static Observable<Gson_Result<Gson_JsonData<ItemCommonSettings>>> getCommonSettings() {

        String token = UserManager.getInstance(AppBase.getAppContext()).getToken();

        // Converted to a string and sent under the appVersion key, as the login calls also do.
        int versionCode = AppUtils.getVersionCode(AppBase.getAppContext());

        String country = AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.appContext);
        String uiLang = AppPreferences.getSelectAppLanguage(LiveVoiceApplication.appContext, "en");

        // appChannel is always the literal "official". The token is sent even when none is stored,
        // and Retrofit drops the parameter if it is null.
        return sLoginService.getCommonSettings(token,
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"),
                String.valueOf(versionCode),
                "official",
                country,
                uiLang).compose(RxThreadComposeUtil.applySchedulers());
    }
}
