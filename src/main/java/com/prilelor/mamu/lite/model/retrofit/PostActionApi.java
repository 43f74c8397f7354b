/*
 * Exposes a set of post, moderation, reporting and stat endpoints as static methods that return
 * RxJava Observables. A single Retrofit service built when the class loads holds the endpoint
 * declarations. Each public wrapper reads the shared request values at call time: the login token,
 * an XOR-encoded device id and the selected language, plus for many calls a version code, the
 * fixed channel "official", a country code and a UI language. It passes these with the caller's
 * arguments to the matching service method. It then applies RxThreadComposeUtil.applySchedulers
 * before returning the Gson_Result stream, which the caller subscribes to.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultHasReward;
import com.prilelor.mamu.lite.model.item.entity.ResultSettingsForbit;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no instance state; every member is static, and all wrappers share the one service below.
 */
public class PostActionApi {

  /**
   * Built once when the class loads, so Api.getBaseUrl() is read a single time and a later change
   * to it does not reach this service. Every request goes through the FunHostInterceptor passed
   * here.
   */
  private static PostActionService sPostActionService =
      RetrofitRxFactory.createService(Api.getBaseUrl(), PostActionService.class,
          new FunHostInterceptor());

  interface PostActionService {

    /**
     * The Boolean payload comes from the server envelope; the wrapper hands it through without
     * checking it.
     */
    @GET("uAction/del") Observable<Gson_Result<Boolean>> getPostDel(
        @Query("token") String token, @Query("deviceId") String deviceId,
        @Query("languageType") String languageType, @Query("postId") String postId);

    /**
     * The int type is converted to its decimal text by Retrofit, so 2 goes out as type=2.
     */
    @GET("uAction/delByAdmin")
    Observable<Gson_Result<Boolean>> getPostDelByAdmin(@Query("token") String token,
        @Query("deviceId") String deviceId, @Query("languageType") String languageType,
        @Query("postId") String postId, @Query("type") int type);

    /**
     * The only endpoint here whose payload is a Long rather than a Boolean or String.
     */
    @GET("uAction/likePost") Observable<Gson_Result<Long>> getPostLike(
        @Query("token") String token, @Query("deviceId") String deviceId,
        @Query("languageType") String languageType, @Query("postId") String postId);

    /**
     * Unlike delByAdmin, type is a String here, so the caller's text is sent unchanged.
     */
    @GET("report/doReport") Observable<Gson_Result<Boolean>> getPostReport(
        @Query("token") String token, @Query("deviceId") String deviceId,
        @Query("languageType") String languageType, @Query("postId") String postId,
        @Query("type") String type);

    /**
     * Sends both versionCode and appVersion; the wrapper fills versionCode with the constant "1"
     * and appVersion with the numeric app version code.
     */
    @GET("prohibitCommentUser/check")
    Observable<Gson_Result<ResultSettingsForbit>> getProhibitCommentCheck(
        @Query("token") String token, @Query("deviceId") String deviceId,
        @Query("languageType") String languageType,
        @Query("versionCode") String versionCode,
        @Query("appVersion") String appVersion,
        @Query("appChannel") String appChannel, @Query("country") String country,
        @Query("uiLang") String uiLang);

    /**
     * Carries appVersion but no versionCode field, unlike the check call above.
     */
    @GET("prohibitCommentUser/update")
    Observable<Gson_Result<String>> getProhibitCommentUpdate(
        @Query("token") String token, @Query("deviceId") String deviceId,
        @Query("languageType") String languageType, @Query("type") String type,
        @Query("appVersion") String appVersion,
        @Query("appChannel") String appChannel, @Query("country") String country,
        @Query("uiLang") String uiLang);

    /**
     * comment comes before postId in this signature, the reverse of the wrapper's parameter order.
     */
    @FormUrlEncoded @POST("uAction/pasteAction") Observable<Gson_Result<Boolean>> postPasteReport(
        @Field("token") String token, @Field("deviceId") String deviceId,
        @Field("languageType") String languageType,
        @Field("comment") String comment, @Field("postId") String postId,
        @Field("appVersion") String appVersion,
        @Field("appChannel") String appChannel, @Field("country") String country,
        @Field("uiLang") String uiLang);

    /**
     * Sends only the common token, device id and language plus the phone fields, with no app
     * version, channel, country or UI language.
     */
    @FormUrlEncoded @POST("sms/sendWhatsApp") Observable<Gson_Result<Object>> postSendWhatsApp(
        @Field("token") String token, @Field("deviceId") String deviceId,
        @Field("languageType") String languageType,
        @Field("phoneNum") String phoneNum,
        @Field("countryType") String countryType);

    /**
     * The query key is lowercase "tagid" even though the Java parameter is tagId; the server sees
     * only the key.
     */
    @GET("tag/moveToRecent") Observable<Gson_Result<Boolean>> getDelPostByTag(
        @Query("token") String token, @Query("deviceId") String deviceId,
        @Query("languageType") String languageType, @Query("postId") String postId,
        @Query("tagid") String tagId, @Query("appVersion") String appVersion,
        @Query("appChannel") String appChannel, @Query("country") String country,
        @Query("uiLang") String uiLang);

    /**
     * Takes no token, unlike the other endpoints here; identity comes only from the uid, postUid
     * and deviceId fields.
     */
    @FormUrlEncoded @POST("uStat/leftPostDetail")
    Observable<Gson_Result<Boolean>> getReportAIData(@Field("postId") String postId,
        @Field("postUid") String postUid, @Field("uid") String uid,
        @Field("playTime") String playTime, @Field("videoTime") String videoTime,
        @Field("doLike") String doLike, @Field("doFollow") String doFollow,
        @Field("doEnterPersonalCenter") String doEnterPersonalCenter,
        @Field("doComment") String doComment,
        @Field("deviceId") String deviceId,
        @Field("recommendType") String recommendType,
        @Field("languageType") String languageType,
        @Field("appVersion") String appVersion,
        @Field("appChannel") String appChannel, @Field("country") String country,
        @Field("uiLang") String uiLang);

    @FormUrlEncoded @POST("uActive/location")
    Observable<Gson_Result<String>> postLocationInfo(@Field("token") String token,
        @Field("deviceId") String deviceId, @Field("languageType") String languageType,
        @Field("lng") String lng, @Field("lat") String lat,
        @Field("appVersion") String appVersion, @Field("appChannel") String appChannel,
        @Field("country") String country, @Field("uiLang") String uiLang);

    /**
     * The device id field sits third, after secUid and openEnvironment, so argument order differs
     * from the other endpoints.
     */
    @FormUrlEncoded @POST("gp/install")
    Observable<Gson_Result<String>>
    getReportGoogleInstall(@Field("secUid") String secUid,
        @Field("openEnvironment") String openEnvironment, @Field("deviceId") String deviceId,
        @Field("token") String token, @Field("languageType") String languageType,
        @Field("versionCode") String versionCode, @Field("appVersion") String appVersion,
        @Field("appChannel") String appChannel, @Field("country") String countryCode,
        @Field("uiLang") String uiLang);

    /**
     * deviceId comes before token in this signature, so the wrapper must pass them in that order.
     */
    @FormUrlEncoded @POST("activity/config") Observable<Gson_Result<ResultHasReward>> postHasReward(
        @Field("deviceId") String deviceId, @Field("token") String token,
        @Field("languageType") String languageType,
        @Field("appVersion") String appVersion,
        @Field("appChannel") String appChannel, @Field("country") String country,
        @Field("uiLang") String uiLang);
  }

  /**
   * The token and language are read again on every call rather than cached, so a login or language
   * change applies to the next request. The returned Observable runs the request only when
   * subscribed.
   */
  public static Observable<Gson_Result<Long>> getPostLike(String postId) {
    // Shared pattern: the token comes from UserManager, and the device id comes from a new
    // DeviceIdentifier and is encrypted with DecryptKeyHolder.getDecryptKey(). The language is read with "en"
    // passed as the default.
    return sPostActionService.getPostLike(UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), postId)
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Sends the same common values as getPostLike, with postId last.
   */
  public static Observable<Gson_Result<Boolean>> getPostDel(String postId) {
    return sPostActionService.getPostDel(UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), postId)
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Same as getPostDel but also forwards the caller's int type to the admin endpoint.
   */
  public static Observable<Gson_Result<Boolean>> getPostDelByAdmin(String postId, int type) {
    return sPostActionService.getPostDelByAdmin(UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), postId, type)
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * type is forwarded as given; this method does not check it.
   */
  public static Observable<Gson_Result<Boolean>> getPostReport(String postId, String type) {
    return sPostActionService.getPostReport(UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), postId, type)
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Takes no arguments; every value is gathered here. The fourth argument is the fixed "1" for
   * versionCode, and the fifth is the app version code as text. For example, a version code of 120
   * sends versionCode=1 and appVersion=120.
   */
  public static Observable<Gson_Result<ResultSettingsForbit>> getProhibitCommentCheck() {
    return sPostActionService.getProhibitCommentCheck(
        UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
        "1", String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
        "official", AppPreferences.getCountryCodeFromProperty(
            LiveVoiceApplication.sContext),
        AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sContext, "en"))
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Country and UI language are read through LiveVoiceApplication.sContext, while the token,
   * device id and language use AppBase.getContext(); both contexts must be set before this runs.
   */
  public static Observable<Gson_Result<String>> getProhibitCommentUpdate(String type) {
    return sPostActionService.getProhibitCommentUpdate(
        UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), type,
        String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
        "official", AppPreferences.getCountryCodeFromProperty(
            LiveVoiceApplication.sContext),
        AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sContext, "en"))
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Accepts (postId, comment) but passes comment first, matching the service signature. Swapping
   * them here would send the comment as the post id.
   */
  public static Observable<Gson_Result<Boolean>> postPasteReport(String postId, String comment) {
    return sPostActionService.postPasteReport(
        UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
        comment, postId, String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
        "official", AppPreferences.getCountryCodeFromProperty(
            LiveVoiceApplication.sContext),
        AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sContext, "en"))
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Sends only the common values and the two phone arguments, with no version or channel data.
   */
  public static Observable<Gson_Result<Object>> postSendWhatsApp(String phoneNum,
      String countryType) {
    return sPostActionService.postSendWhatsApp(
        UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
            DecryptKeyHolder.getDecryptKey()), PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
        phoneNum, countryType).compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Sends postId and tagId after the common three values, then the same version, channel, country
   * and UI language tail as the other tag-free wrappers.
   */
  public static Observable<Gson_Result<Boolean>> getDelPostByTag(String postId, String tagId) {
    return sPostActionService.getDelPostByTag(
        UserManager.getInstance(AppBase.getContext()).getToken(),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
        postId, tagId, String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
        "official", AppPreferences.getCountryCodeFromProperty(
            LiveVoiceApplication.sContext),
        AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sContext, "en"))
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Callers pass numbers and int flags, and this method turns each into decimal text for the form.
   */
  public static Observable<Gson_Result<Boolean>> getReportAIData(String postId, String postUid,
      String uid, long playTime, long videoTime, int doLike, int doFollow,
      int doEnterPersonalCenter, int doComment, int recommendType) {
    // Order follows the service signature: the post fields, the five counters as text, then the
    // encoded device id, recommendType, language and the common tail. For example, playTime 1500
    // and doLike 1 go out as "1500" and "1". No token is read.
    return sPostActionService.getReportAIData(postId, postUid, uid, String.valueOf(playTime),
        String.valueOf(videoTime), String.valueOf(doLike), String.valueOf(doFollow),
        String.valueOf(doEnterPersonalCenter), String.valueOf(doComment),
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
        String.valueOf(recommendType),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
        String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
        "official", AppPreferences.getCountryCodeFromProperty(
            LiveVoiceApplication.sContext),
        AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sContext, "en"))
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * deviceId is sent exactly as the caller passes it. Every other wrapper here encrypts the local
   * device id with DecryptKeyHolder.getDecryptKey() first.
   */
  public static Observable<Gson_Result<String>> getReportGoogleInstall(String deviceId,
      String secUid) {
    // The environment status from LogUtils2 fills the openEnvironment field. The constant "1"
    // fills versionCode and the app version code fills appVersion, as in getProhibitCommentCheck.
    return sPostActionService.getReportGoogleInstall(secUid,
        LogUtils2.getEnvironmentStatus(), deviceId,
        UserManager.getInstance(AppBase.getContext()).getToken(),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
        "1", String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
        "official", AppPreferences.getCountryCodeFromProperty(
            LiveVoiceApplication.sContext),
        AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sContext, "en"))
        .compose(RxThreadComposeUtil.applySchedulers());
  }

  /**
   * Takes no arguments and returns the reward configuration wrapped in Gson_Result.
   */
  public static Observable<Gson_Result<ResultHasReward>> postHasReward() {
    // The encoded device id is the first argument and the token the second, matching this
    // endpoint's field order rather than the token-first order of the other wrappers.
    return sPostActionService.postHasReward(
        CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
            DecryptKeyHolder.getDecryptKey()), UserManager.getInstance(AppBase.getContext()).getToken(),
        PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
        String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
        "official", AppPreferences.getCountryCodeFromProperty(
            LiveVoiceApplication.sContext),
        AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sContext, "en"))
        .compose(RxThreadComposeUtil.applySchedulers());
  }
}
