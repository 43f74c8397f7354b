/*
 * Wraps a Retrofit service for login, login verification and third-party account binding, and
 * returns each call as an RxJava Observable. All three methods share one service instance, built
 * once from the API host with FunHostInterceptor. Each public method gathers device, locale and
 * session values from app-wide helpers, such as the country code, app version, language, device
 * id, VPN state or the stored user token. It sends them with the caller's credentials to the
 * matching endpoint and applies the shared scheduler transformer before returning.
 */
package com.prilelor.mamu.lite.model.login

import com.prilelor.base.AppBase
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.NetworkUtils
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil
import com.prilelor.mamu.lite.model.UserManager
import com.prilelor.mamu.lite.model.gson.Gson_Result
import com.prilelor.mamu.lite.model.item.ItemUserInfo
import com.prilelor.base.util.PrefsUtil
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object LoginNewApi {
    /**
     * The host is read once, when the object is first used, so later changes to AppConfig do
     * not reach this service.
     */
    private val sLoginService: LoginNewService = RetrofitRxFactory.createService(
            AppConfig.buildApiUrl(),
            LoginNewService::class.java,
            FunHostInterceptor())


    /**
     * 登录
     */
    fun getUserLogin(
            loginType: Int,
            userId: String,
            accessToken: String,
            secretToken: String?
    ):
            Observable<Gson_Result<ItemUserInfo>> {
        // The interface takes secretToken before accessToken, the reverse of this method's
        // parameter order. versionCode is always the fixed "3", while appVersion carries the real
        // app version. The language falls back to "en", and the VPN check is sent as the string
        // "true" or "false".
        return sLoginService.getUserLogin(LogUtils.getSimCountryPrefix(),
                loginType,
                userId,
                secretToken,
                accessToken,
                "3",
                AndroidUtils.getVersionName(LiveVoiceApplication.appContext).toString(),
                GeneralPreference.getSelectLanguage(LiveVoiceApplication.appContext, "en"),
                GeneralPreference.getUserDeviceId(LiveVoiceApplication.appContext),
                NetworkUtils.isVpnActive(AppBase.getInstance()).toString()).compose(
                RxThreadComposeUtil.applySchedulers()
        )
    }

    /**
     * The string is sent unchanged as a UTF-8 JSON body, so the caller must pass JSON that is
     * already complete and encoded.
     */
    fun postVerify(param: String): Observable<Gson_Result<Any>> {
        return sLoginService.postVerify(
                RequestBody.create(
                        "application/json; charset=utf-8".toMediaTypeOrNull(),
                        param)
        ).compose(
                RxThreadComposeUtil.applySchedulers()
        )
    }

    fun getBindThird(
            loginType: Int,
            userId: String,
            accessToken: String,
            secretToken: String?
    ): Observable<Gson_Result<Any>> {
        // The request carries the token of the currently stored user session. Its language comes
        // from PrefsUtil, not from the GeneralPreference value used at login.
        return sLoginService.getBindThird(
                UserManager.getInstance(AppBase.getInstance()).token,
                loginType,
                userId,
                accessToken,
                secretToken,
                PrefsUtil.getSelectLanguage(AppBase.getInstance(), "en")
        ).compose(
                RxThreadComposeUtil.applySchedulers()
        )
    }

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null secretToken is not sent
     * at all. "user/bind" has no leading slash and so resolves relative to the base URL path,
     * while the other two paths replace it.
     */
    interface LoginNewService {


        /**
         * 登录
         */
        @GET("/user/login")
        fun getUserLogin(
                @Query("mccCode")
                mccCode: String,
                @Query("loginType") loginType: Int,
                @Query("userId") userId: String,
                @Query("secretToken") secretToken: String?,
                @Query("accessToken") accessToken: String,
                @Query("versionCode") versionCode: String,
                @Query("appVersion") appVersion: String,
                @Query("languageType") languageType: String,
                @Query("deviceId") deviceId: String,
                @Query("isVpn") isVpn: String
        ): Observable<Gson_Result<ItemUserInfo>>

        @POST("/user/verify")
        fun postVerify(
                @Body requestBody: RequestBody
        ): Observable<Gson_Result<Any>>

        /**
         * 账号绑定
         */
        @GET("user/bind")
        fun getBindThird(
                @Query("token") token: String,
                @Query("loginType") loginType: Int,
                @Query("userId") userId: String,
                @Query("accessToken") accessToken: String,
                @Query("secretToken") secretToken: String?,
                @Query("languageType") languageType: String
        ): Observable<Gson_Result<Any>>
    }

}
