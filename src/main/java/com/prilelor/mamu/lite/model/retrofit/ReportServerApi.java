/*
 * Sends telemetry and activation reports to the backend and fetches the live-user message,
 * returning each as an RxJava Observable. A single Retrofit service, built when the class is first
 * used, carries every request. The public static methods fill in device and user fields
 * themselves, so callers pass only event-specific values. Several report methods share one
 * endpoint and are told apart by the event query value each one hardcodes or receives. Nothing is
 * sent until the returned Observable is subscribed, but the identity values are read when the
 * static method is called.
 */
package com.prilelor.mamu.lite.model.retrofit;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultLiveUser;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.mamu.lite.util.display.CpuInfo;

import io.reactivex.Observable;

import java.util.TimeZone;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import vendor.ssid.core.SsidProvider;

/**
 * Static wrappers around ReportServerService. Every wrapper builds a fresh DeviceIdentifier,
 * encrypts its id with DecryptKeyHolder.getDecryptKey(), adds the user id or token, and applies
 * RxThreadComposeUtil.applySchedulers() before returning.
 */
public class ReportServerApi {

    /**
     * Created once during class initialisation, so Api.getBaseUrl() is read only at that moment;
     * the FunHostInterceptor is attached to this shared client for every call below.
     */
    private static ReportServerService sReportServerService = RetrofitRxFactory.createService(
            Api.getBaseUrl(), ReportServerService.class, new FunHostInterceptor());

    /**
     * Retrofit turns each annotated method into an HTTP request; parameters map to query or form
     * keys by the annotation name, not the Java name, and null String values are left out of the
     * request.
     */
    interface ReportServerService {
        /**
         * First of five methods on the same event-log path; the server separates them by the event
         * value and by which extra query keys are present.
         */
        @GET("v1/event-log/report")
        Observable<Gson_Result<String>> getReportPlaySlow(
                @Query("deviceId") String deviceId,
                @Query("uid") String uid,
                @Query("event") String event,
                @Query("playPostFromListType") int postFromListType,
                @Query("takeTime") long takeTime,
                @Query("postId") String postId
        );

        /**
         * Carries device and network diagnostics as plain strings, including the cpu summary that
         * the wrapper assembles.
         */
        @GET("v1/event-log/report")
        Observable<Gson_Result<String>> getReportPlaySlowInfo(
                @Query("deviceId") String deviceId,
                @Query("uid") String uid,
                @Query("event") String event,
                @Query("postId") String postId,
                @Query("videoLevel") String videoLevel,
                @Query("dns_time") String dnsTime,
                @Query("location") String location,
                @Query("model") String model,
                @Query("memory") String memory,
                @Query("cpu") String cpu,
                @Query("network_speed") String networkSpeed,
                @Query("network_type") String networkType
        );

        /**
         * The only event-log variant whose event name comes from the caller.
         */
        @GET("v1/event-log/report")
        Observable<Gson_Result<String>> getReportPlayStartTime(
                @Query("deviceId") String deviceId,
                @Query("uid") String uid,
                @Query("event") String event,
                @Query("playPostFromListType") int postFromListType,
                @Query("leaveTime") long leaveTime,
                @Query("playTime") long playTime,
                @Query("postId") String postId
        );

        /**
         * params is sent as one opaque query value, so any structure inside it is up to the
         * caller.
         */
        @GET("v1/event-log/report")
        Observable<Gson_Result<String>> getReportPostIdNull(
                @Query("deviceId") String deviceId,
                @Query("uid") String uid,
                @Query("event") String event,
                @Query("params") String params
        );

        @GET("v1/event-log/report")
        Observable<Gson_Result<String>> getReportWebLoadTime(
                @Query("deviceId") String deviceId,
                @Query("uid") String uid,
                @Query("event") String event,
                @Query("status") int status,
                @Query("takeTime") long takeTime
        );

        /**
         * Uses one-letter query keys instead of the event-log names; the wrapper sends the token
         * under u and the version code under v.
         */
        @GET("abba/r")
        Observable<Gson_Result<String>> getReportCommon(
                @Query("d") String deviceId,
                @Query("u") String uid,
                @Query("v") String appVersion,
                @Query("n") String eventName,
                @Query("g") String group,
                @Query("a") String action
        );

        /**
         * Identified by token rather than uid, and returns a ResultLiveUser payload instead of a
         * plain string.
         */
        @GET("uActive/message")
        Observable<Gson_Result<ResultLiveUser>> getLiveUser(
                @Query("deviceId") String deviceId,
                @Query("token") String token,
                @Query("timeZone") String timeZone,
                @Query("timeZoneName") String timeZoneName,
                @Query("locale") String locale
        );

        /**
         * Form-encoded POST, so the fields go in the body; every field is a String, so an argument
         * passed in the wrong position still compiles and is sent under the wrong key.
         */
        @FormUrlEncoded
        @POST("uActive/open")
        Observable<Gson_Result<String>> postActiveOpenReport(
                @Field("vSsid") String vSsid,
                @Field("timezone") String timezone,
                @Field("gmt") String gmt,
                @Field("mccmnc") String mccmnc,
                @Field("aid") String aid,
                @Field("sysLang") String sysLang,
                @Field("resolution") String resolution,
                @Field("availableGoogle") String availableGoogle,
                @Field("gpVersion") String gpVersion,
                @Field("platform") String platform,
                @Field("osVersion") String osVersion,
                @Field("ac") String ac,
                @Field("model") String model,
                @Field("deviceBrand") String deviceBrand,
                @Field("fcmToken") String fcmToken,
                @Field("percentNumb") String percentNumb,
                @Field("userType") String userType,
                @Field("token") String token,
                @Field("deviceId") String deviceId,
                @Field("languageType") String languageType,
                @Field("appVersion") String appVersion,
                @Field("appChannel") String appChannel,
                @Field("country") String country,
                @Field("uiLang") String uiLang
        );

    }

    /**
     * The event name is fixed to playSlow; takeTime is passed unchanged, so its unit is whatever
     * the caller measured.
     */
    public static Observable<Gson_Result<String>> getReportPlaySlow(int postFromListType,
                                                           long takeTime,
                                                           String postId) {
        return sReportServerService.getReportPlaySlow(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                "playSlow", postFromListType, takeTime, postId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Adds device facts gathered at call time: Build.MODEL, memory info, a CPU summary and the
     * current network type.
     */
    public static Observable<Gson_Result<String>> getReportPlaySlowInfo(String postId,
                                                               String videoLevel,
                                                               String dnsTime,
                                                               String location,
                                                               String networkSpeed) {
        // The cpu field joins core count and frequency with no separator before Hz, e.g. 8 cores
        // at 1800 gives core:8Hz:1800.
        return sReportServerService.getReportPlaySlowInfo(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                "playSlowInfo", postId, videoLevel, dnsTime, location,
                Build.MODEL, AppUtils.getMemoryInfo(),
                "core:" + CpuInfo.getCoreCount() + "Hz:" + CpuInfo.getFrequency(),
                networkSpeed, NetworkUtils.getNetworkType(AppBase.getAppContext()))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The caller chooses the event string, so this one wrapper can report different events that
     * share this parameter set; leaveTime and playTime are forwarded as given.
     */
    public static Observable<Gson_Result<String>> getReportPlayStartTime(String event,
                                                                int postFromListType,
                                                                long leaveTime,
                                                                long playTime,
                                                                String postId) {
        return sReportServerService.getReportPlayStartTime(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                event, postFromListType, leaveTime, playTime, postId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Sent under the event postIdNull, with params as the only payload.
     */
    public static Observable<Gson_Result<String>> getReportPostIdNull(String params) {
        return sReportServerService.getReportPostIdNull(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                "postIdNull", params)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The event is ActivityH5LoadTime; status and takeTime are forwarded as received.
     */
    public static Observable<Gson_Result<String>> getReportWebLoadTime(int status, long takeTime) {
        return sReportServerService.getReportWebLoadTime(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                "ActivityH5LoadTime", status, takeTime)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Unlike the report methods, this sends the login token instead of the user id, together with
     * the caller's time zone and locale strings.
     */
    public static Observable<Gson_Result<ResultLiveUser>> getLiveUser(String timeZone,
                                                             String timeZoneName,
                                                             String locale) {
        return sReportServerService.getLiveUser(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                UserManager.getInstance(AppBase.getAppContext()).getToken(), timeZone, timeZoneName, locale)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The u parameter receives the token here, not getUserId(); the version code is sent as its
     * decimal string, e.g. 120 becomes 120.
     */
    public static Observable<Gson_Result<String>> getReportCommon(String eventName,
                                                         String group,
                                                         String action) {
        return sReportServerService.getReportCommon(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                UserManager.getInstance(AppBase.getAppContext()).getToken(),
                String.valueOf(AppUtils.getVersionCode(AppBase.getAppContext())),
                eventName, group, action)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Gathers device, locale, Play services and preference values and posts them in one form
     * request; type ends up in the userType field.
     */
    public static Observable<Gson_Result<String>> postActiveOpenReport(Context context, String type) {
        // Starts empty so the report still goes out when the telephony lookup throws;
        // getSimOperator can itself return an empty string when no SIM is present.
        String mncMcc = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            mncMcc = manager.getSimOperator();
        } catch (Exception e) {
            // The failure is only logged, and mncMcc stays empty.
            e.printStackTrace();
        }
        // Both names come from the device's default zone at call time: gmt is the short
        // standard-time name, which ignores daylight saving, and timezone is the long display name
        // in the default locale.
        TimeZone tz = TimeZone.getDefault();
        String gmt = tz.getDisplayName(false, TimeZone.SHORT);
        String timezone = tz.getDisplayName();

        // From Android N the first entry of the locale list is used, while earlier versions read
        // the single locale field; Resources.getSystem() gives the system setting, not any
        // app-level language override.
        String sysLang = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage() :
                Resources.getSystem().getConfiguration().locale.getLanguage();

        // Arguments are positional and must stay in the interface's order. ANDROID_ID and the
        // device id both pass through encodeXor with the same key. The percent number falls back
        // to -1, which becomes the string -1 when unset. languageType and uiLang come from two
        // different preference readers, both defaulting to en. platform and appChannel are fixed
        // values.
        return sReportServerService.postActiveOpenReport(
                SsidProvider.getVSsid(),
                timezone,
                gmt,
                mncMcc,
                CipherUtils.encodeXor(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), DecryptKeyHolder.getDecryptKey()),
                sysLang,
                PrefsUtil.getResolutions(context, ""),
                String.valueOf(AndroidUtils.getPlayServicesStatus(context)),
                String.valueOf(AndroidUtils.getPlayServicesApkVersion(context)),
                "android",
                Build.VERSION.RELEASE,
                NetworkUtils.getNetworkType(context),
                Build.MODEL,
                Build.BRAND,
                PrefsUtil.getFcmTokenId(context, ""),
                PrefsUtil.getPreferPercentNumber(context, -1) + "",
                type,
                UserManager.getInstance(context).getToken(),
                CipherUtils.encodeXor(new DeviceIdentifier(context).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                PrefsUtil.getSelectLanguage(context, "en"),
                String.valueOf(AppUtils.getVersionCode(context)),
                "official",
                AppPreferences.getCountryCodeFromProperty(context),
                AppPreferences.getSelectAppLanguage(context, "en")

        ).compose(RxThreadComposeUtil.applySchedulers());
    }
}
