/*
 * Exposes static wrappers over a nested Retrofit interface for settings, reports, following lists,
 * phone validation, passwords, search, visitors and captcha endpoints on the API host. The single
 * client is built when the class initialises, on the API base URL with FunHostInterceptor, so no
 * get() step is needed. Each wrapper applies RxThreadComposeUtil.applySchedulers, and several fill
 * in token, uid, device id or language from AppUtils or DeviceIdentifier instead of taking them
 * from the caller. getSearchUser is the one wrapper that reshapes the payload, turning a string
 * into a user list before the caller sees it.
 */
package com.prilelor.livevoice.model.common;

import android.content.Context;
import android.icu.util.TimeZone;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.mamu.lite.model.gson.Gson_CommonSettings;
import com.prilelor.mamu.lite.model.gson.Gson_JsonData;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemFollowingUser;
import com.prilelor.livevoice.model.bean.ResultCheckFb;
import com.prilelor.livevoice.model.bean.ResultCheckThird;
import com.prilelor.livevoice.model.bean.ResultCovertDiamond;
import com.prilelor.livevoice.model.bean.ResultFollowingList;
import com.prilelor.livevoice.model.bean.ResultLiveVoiceConfig;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.bean.ResultUserVisitor;
import com.prilelor.mamu.lite.model.item.entity.ResultValidateToken;
import com.prilelor.livevoice.model.blockPuzzle.CaptchaGetIt;
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommonFunApiImpl {

    /**
     * Built in the static initializer, so AppConfig.buildApiUrl() is read on first use of the
     * class and the resulting client is shared by every call.
     */
    private static CommonService sCommonService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), CommonService.class
            , new FunHostInterceptor());

    /**
     * 获取downloadManager配置
     *
     * @return Observable
     */
    public static Observable<Gson_Result<Gson_CommonSettings<DownloadObj>>> getCommonDownloadManager() {
        // Takes no arguments because the settings selector is fixed in the endpoint's query
        // string.
        return sCommonService.getCommonDownloadManager()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取Report
     *
     * @return Observable
     */
    public static Observable<Gson_Result<ResultReport>> getReportList(String targetFunId, String type, int parentKey) {
        return sCommonService.getReportList(targetFunId, type, parentKey)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取FollowingList
     *
     * @return Observable
     */
    public static Observable<Gson_Result<ResultFollowingList>> getFollowingList(int page) {
        // Token and uid are read from LiveVoiceApplication.sContext at call time, so the request
        // reflects whichever login is stored then; page goes out as the pageId query parameter.
        return sCommonService.getFollowing(AppUtils.getToken(LiveVoiceApplication.sContext), AppUtils.getUserId(LiveVoiceApplication.sContext), page)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The string becomes the JSON body unchanged, so the caller must pass JSON that is already
     * serialized; nothing here validates it.
     */
    public static Observable<Gson_Result<Object>> postVerify(String toString) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString);
        return sCommonService.postVerify(requestBody)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 发送手机验证码
     *
     * @param bizType     业务类型
     * @param countryType 国家区号
     * @param phoneNum    手机号
     */
    public static Observable<Gson_Result<Object>> getValidateCodeSend(int bizType, String countryType, String phoneNum) {
        // The send step uses GET, so the phone number and country code go in the URL, while the
        // check step below posts form fields.
        return sCommonService.getValidateCodeSend(bizType, countryType, phoneNum)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 校验手机验证码
     *
     * @param bizType  业务类型
     * @param code     验证码
     * @param phoneNum 手机号
     */
    public static Observable<Gson_Result<ResultValidateToken>> postValidateCodeCheck(int bizType, String code, String phoneNum) {
        return sCommonService.postValidateCodeCheck(bizType, code, phoneNum)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 设置密码
     *
     * @param rt   校验token
     * @param op   原密码
     * @param np   新密码
     * @param from 来源
     */
    public static Observable<Gson_Result<Object>> postSetPwd(String rt, String op, String np, int from) {
        return sCommonService.setPwd(rt, op, np, from)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Arguments are renamed on the wire: faceId goes out as id, reasonArray as reasonList and
     * screenShot as location. Token and device id are read from the given context, not from the
     * application context.
     */
    public static Observable<Gson_Result<Object>> getReport(Context context, String reasonArray, String faceId, String type, int reason, int minutes, String description, String screenShot) {
        return sCommonService.getReport(reasonArray, faceId, type, reason, minutes, description, screenShot, AppUtils.getToken(context), AppUtils.getDeviceId(context))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取检查FB的结果
     */
    public static Observable<Gson_Result<ResultCheckFb>> checkFb() {
        return sCommonService.checkFb()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultCheckThird>> checkThird() {
        return sCommonService.checkThird()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The device id comes from DeviceIdentifier.getDeviceId2, unlike getReport and getSearchUser,
     * which use AppUtils.getDeviceId.
     */
    public static Observable<Gson_Result<Gson_JsonData<ResultLiveVoiceConfig>>> getLiveVoiceConfig(Context context, String token) {
        return sCommonService.getLiveVoiceConfigCommon(token, new DeviceIdentifier(context).getDeviceId2())
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取当前是否有可转化的钻石
     *
     * @param token
     * @param source 来源
     */
    public static Observable<Gson_Result<ResultCovertDiamond>> getBalanceCovertDiamond(String token, String source) {
        return sCommonService.getBalanceCovertDiamond(token, source)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取上传相关的配置信息
     */
    public static Observable<Gson_Result<ResultLimitedInfo>> getLimitedInfoLog() {
        // Always asks for the zip pre-upload profile with the literal bizParam value; bizType=5 is
        // fixed in the endpoint path.
        return sCommonService.getLimitedInfoLog("zip", "bizParam")
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Below API 24 both zone values stay empty strings and are still sent. From 24 up they hold
     * the short standard-time name (daylight is passed as false) and the zone ID of the default
     * ICU TimeZone.
     */
    public static Observable<Gson_Result<ResultPayShow>> getPayshow(Context context, String token) {
        String timeZone = "";
        String timezone = "";
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            timezone = TimeZone.getDefault().getID();
        }
        // timezone 参数传显示名，timeZoneName 参数传时区ID
        return sCommonService.getPayshow(new DeviceIdentifier(context).getDeviceId2(), AppUtils.getSelectLanguage(context, ""), timeZone, timezone, token)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Language comes from AppUtils.getSelectLanguage with an empty default, and token and device
     * id come from the application context.
     */
    public static Observable<Gson_Result<List<ItemFollowingUser>>> getSearchUser(String keyWorld) {
        return sCommonService.getSearchUser(AppUtils.getToken(LiveVoiceApplication.sContext), keyWorld, AppUtils.getSelectLanguage(LiveVoiceApplication.sContext, ""), AppUtils.getDeviceId(LiveVoiceApplication.sContext))
                .flatMap(resultData -> {
                    Gson gson = new Gson();
                    // An anonymous TypeToken subclass keeps the generic element type, which
                    // List.class alone cannot give Gson.
                    Type type = new TypeToken<List<ItemFollowingUser>>() {
                    }.getType();

                    // 解码 data 后解析为用户列表
                    List<ItemFollowingUser> followingUserList = gson.fromJson(CipherUtils.decodeXor(resultData.data, ""), type);

                    // A new result object is needed because data changes from String to a list;
                    // code and message are copied unchanged.
                    Gson_Result<List<ItemFollowingUser>> newResultData = new Gson_Result<>();
                    newResultData.data = followingUserList;
                    newResultData.code = resultData.code;
                    newResultData.message = resultData.message;
                    return Observable.just(newResultData);
                })
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取 visitor
     *
     * @param page
     * @param uid
     * @param token
     */
    public static Observable<Gson_Result<ResultUserVisitor>> getUserVisitor(int page, String uid, String token) {
        // Page size is fixed at 20 per request; callers choose only the page number.
        return sCommonService.getUserVisitor(page, 20, uid, token)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取验证码
     */
    public static Observable<Gson_Result<CaptchaGetIt>> postCaptcha(String toString) {
        // Uses the same raw-JSON pattern as postVerify: the caller's string is posted as the body
        // unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString);
        return sCommonService.postCaptcha(requestBody)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 发送加密短信请求
     */
    public static Observable<Gson_Result<String>> postEncryptSend(String toString) {
        // Posts the caller's JSON string as the body and expects a String payload back.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString);
        return sCommonService.postEncryptSend(requestBody)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Paths without a leading slash, such as validate/phone/send, resolve relative to the base
     * URL's path, while slash-prefixed ones replace that path; under Retrofit rules the two forms
     * match only when the base URL has no path.
     */
    interface CommonService {

        @GET("/commonsSettings/get?terminalType=1&applicationName=mamu&name=downloadManager&version=1.0")
        Observable<Gson_Result<Gson_CommonSettings<DownloadObj>>> getCommonDownloadManager();

        @GET("/report/reportList")
        Observable<Gson_Result<ResultReport>> getReportList(@Query("targetFunId") String targetFunId,
                                                   @Query("type") String type,
                                                   @Query("parentKey") int parentKey);

        @POST("/user/verify")
        Observable<Gson_Result<Object>> postVerify(@Body RequestBody byteFile);

        @GET("validate/phone/send")
        Observable<Gson_Result<Object>> getValidateCodeSend(@Query("bizType") int bizType,
                                                   @Query("countryType") String countryType,
                                                   @Query("phoneNum") String phoneNum);

        /**
         * Form-encoded, so the code and phone number travel in the request body.
         */
        @FormUrlEncoded
        @POST("validate/phone/identify")
        Observable<Gson_Result<ResultValidateToken>> postValidateCodeCheck(@Field("bizType") int bizType,
                                                                  @Field("code") String code,
                                                                  @Field("phoneNum") String phoneNum);

        @FormUrlEncoded
        @POST("/user/psw/set")
        Observable<Gson_Result<Object>> setPwd(@Field("rt") String rt,
                                      @Field("op") String op,
                                      @Field("np") String np,
                                      @Field("from") int from);

        /**
         * Every report field, including the free-text description, goes in the query string, so it
         * is URL-encoded into the request URL rather than sent in a body.
         */
        @GET("/report/do")
        Observable<Gson_Result<Object>> getReport(@Query("reasonList") String reasonList,
                                         @Query("id") String id,
                                         @Query("type") String type,
                                         @Query("reason") int reason,
                                         @Query("minutes") int minutes,
                                         @Query("description") String description,
                                         @Query("location") String location,
                                         @Query("token") String token,
                                         @Query("deviceId") String deviceId);

        /**
         * 检查FB
         */
        @GET("/entrance/check")
        Observable<Gson_Result<ResultCheckFb>> checkFb();

        /**
         * 检查三方
         */
        @GET("/entrance/checkThirdLogin")
        Observable<Gson_Result<ResultCheckThird>> checkThird();

        @GET("/rechar/checkCanConvertDiamond")
        Observable<Gson_Result<ResultCovertDiamond>> getBalanceCovertDiamond(@Query("token") String token,
                                                                    @Query("source") String source);

        /**
         * Same settings endpoint as the download manager one, but selects name live_voice at
         * version 2 and also sends token and deviceId.
         */
        @GET("/commonsSettings/get?terminalType=1&applicationName=mamu&name=live_voice&version=2")
        Observable<Gson_Result<Gson_JsonData<ResultLiveVoiceConfig>>> getLiveVoiceConfigCommon(@Query("token") String token,
                                                                                      @Query("deviceId") String deviceId);

        /**
         * 获取上传相关的配置信息
         */
        @FormUrlEncoded
        @POST("/oss/getLimitedInfo?bizType=5")
        Observable<Gson_Result<ResultLimitedInfo>> getLimitedInfoLog(@Field("preUpload") String preUpload,
                                                            @Field("bizParam") String bizParam);

        @GET("/whatsappHelp/payshow")
        Observable<Gson_Result<ResultPayShow>> getPayshow(@Query("deviceId") String deviceId,
                                                 @Query("languageType") String languageType,
                                                 @Query("timezone") String timezone,
                                                 @Query("timeZoneName") String timeZoneName,
                                                 @Query("token") String token);

        /**
         * 获取关注用户Following List
         */
        @GET("/followAction/listFollowing")
        Observable<Gson_Result<ResultFollowingList>> getFollowing(@Query("token") String token,
                                                         @Query("uid") String uid,
                                                         @Query("pageId") int pageId);

        /**
         * data is declared as String because the payload arrives encoded; only the decoded list
         * from getSearchUser reaches callers.
         */
        @GET("/search/searchUser")
        Observable<Gson_Result<String>> getSearchUser(@Query("token") String token,
                                             @Query("searchKey") String searchKey,
                                             @Query("languageType") String languageType,
                                             @Query("deviceId") String deviceId);

        /**
         * 获取visitor
         */
        @GET("/visitor-user/page")
        Observable<Gson_Result<ResultUserVisitor>> getUserVisitor(@Query("page") int page,
                                                         @Query("limit") int limit,
                                                         @Query("uid") String uid,
                                                         @Query("token") String token);

        /**
         * 获取验证码
         */
        @POST("/sms/getCaptcha")
        Observable<Gson_Result<CaptchaGetIt>> postCaptcha(@Body RequestBody requestBody);

        /**
         * 发送加密短信请求
         */
        @POST("/sms/encryptSend")
        Observable<Gson_Result<String>> postEncryptSend(@Body RequestBody requestBody);

    }
}
