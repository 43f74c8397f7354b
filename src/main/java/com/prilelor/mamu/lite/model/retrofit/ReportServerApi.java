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
import com.prilelor.mamu.lite.util.CryptoUtil;
import com.prilelor.mamu.lite.util.DeviceIdProvider;
import com.prilelor.mamu.lite.util.CryptoKeys;
import com.prilelor.mamu.lite.util.display.CpuInfo;

import f.c.m;

import java.util.TimeZone;

import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

/**
 * Static wrappers around ReportServerService. Every wrapper builds a fresh DeviceIdProvider,
 * encrypts its id with CryptoKeys.getKey(), adds the user id or token, and applies
 * RxThreadComposeUtil.applySchedulers() before returning.
 */
public class ReportServerApi {

    /**
     * Built once when the class loads, so Api.getBaseUrl() is read a single time. Later changes to
     * its result do not reach this instance.
     */
    private static ReportServerService sReportServerService = RetrofitRxFactory.createService(
            Api.getBaseUrl(), ReportServerService.class, new FunHostInterceptor());

    /**
     * The five event-log methods share one path. The server can only tell them apart by the
     * "event" value and by which keys are present, so those names must stay exactly as written.
     */
    interface ReportServerService {
        @f_2("v1/event-log/report")
        m<Gson_Result<String>> getReportPlaySlow(
                @t("deviceId") String deviceId,
                @t("uid") String uid,
                @t("event") String event,
                @t("playPostFromListType") int postFromListType,
                @t("takeTime") long takeTime,
                @t("postId") String postId
        );

        @f_2("v1/event-log/report")
        m<Gson_Result<String>> getReportPlaySlowInfo(
                @t("deviceId") String deviceId,
                @t("uid") String uid,
                @t("event") String event,
                @t("postId") String postId,
                @t("videoLevel") String videoLevel,
                @t("dns_time") String dnsTime,
                @t("location") String location,
                @t("model") String model,
                @t("memory") String memory,
                @t("cpu") String cpu,
                @t("network_speed") String networkSpeed,
                @t("network_type") String networkType
        );

        @f_2("v1/event-log/report")
        m<Gson_Result<String>> getReportPlayStartTime(
                @t("deviceId") String deviceId,
                @t("uid") String uid,
                @t("event") String event,
                @t("playPostFromListType") int postFromListType,
                @t("leaveTime") long leaveTime,
                @t("playTime") long playTime,
                @t("postId") String postId
        );

        @f_2("v1/event-log/report")
        m<Gson_Result<String>> getReportPostIdNull(
                @t("deviceId") String deviceId,
                @t("uid") String uid,
                @t("event") String event,
                @t("params") String params
        );

        @f_2("v1/event-log/report")
        m<Gson_Result<String>> getReportWebLoadTime(
                @t("deviceId") String deviceId,
                @t("uid") String uid,
                @t("event") String event,
                @t("status") int status,
                @t("takeTime") long takeTime
        );

        /**
         * The keys d, u, v, n, g and a are the wire names; the Java parameter names only show what
         * goes in each. The "u" key receives the token, not getUserId() as the event-log calls
         * use.
         */
        @f_2("abba/r")
        m<Gson_Result<String>> getReportCommon(
                @t("d") String deviceId,
                @t("u") String uid,
                @t("v") String appVersion,
                @t("n") String eventName,
                @t("g") String group,
                @t("a") String action
        );

        @f_2("uActive/message")
        m<Gson_Result<ResultLiveUser>> getLiveUser(
                @t("deviceId") String deviceId,
                @t("token") String token,
                @t("timeZone") String timeZone,
                @t("timeZoneName") String timeZoneName,
                @t("locale") String locale
        );

        @e_2
        @o("uActive/open")
        m<Gson_Result<String>> postActiveOpenReport(
                @c_2("vSsid") String vSsid,
                @c_2("timezone") String timezone,
                @c_2("gmt") String gmt,
                @c_2("mccmnc") String mccmnc,
                @c_2("aid") String aid,
                @c_2("sysLang") String sysLang,
                @c_2("resolution") String resolution,
                @c_2("availableGoogle") String availableGoogle,
                @c_2("gpVersion") String gpVersion,
                @c_2("platform") String platform,
                @c_2("osVersion") String osVersion,
                @c_2("ac") String ac,
                @c_2("model") String model,
                @c_2("deviceBrand") String deviceBrand,
                @c_2("fcmToken") String fcmToken,
                @c_2("percentNumb") String percentNumb,
                @c_2("userType") String userType,
                @c_2("token") String token,
                @c_2("deviceId") String deviceId,
                @c_2("languageType") String languageType,
                @c_2("appVersion") String appVersion,
                @c_2("appChannel") String appChannel,
                @c_2("country") String country,
                @c_2("uiLang") String uiLang
        );

    }

    public static m<Gson_Result<String>> getReportPlaySlow(int postFromListType,
                                                           long takeTime,
                                                           String postId) {
        return sReportServerService.getReportPlaySlow(CryptoUtil.encrypt(new DeviceIdProvider(AppBase.getAppContext()).getDeviceId(), CryptoKeys.getKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                "playSlow", postFromListType, takeTime, postId)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<String>> getReportPlaySlowInfo(String postId,
                                                               String videoLevel,
                                                               String dnsTime,
                                                               String location,
                                                               String networkSpeed) {
        // The cpu field has no separator before "Hz:". With 8 cores and a frequency of 2000 it
        // reads "core:8Hz:2000".
        return sReportServerService.getReportPlaySlowInfo(CryptoUtil.encrypt(new DeviceIdProvider(AppBase.getAppContext()).getDeviceId(), CryptoKeys.getKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                "playSlowInfo", postId, videoLevel, dnsTime, location,
                Build.MODEL, AppUtils.getMemoryInfo(),
                "core:" + CpuInfo.getCoreCount() + "Hz:" + CpuInfo.getFrequency(),
                networkSpeed, NetworkUtils.getNetworkType(AppBase.getAppContext()))
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Unlike the other event-log wrappers, the event name comes from the caller here.
     */
    public static m<Gson_Result<String>> getReportPlayStartTime(String event,
                                                                int postFromListType,
                                                                long leaveTime,
                                                                long playTime,
                                                                String postId) {
        return sReportServerService.getReportPlayStartTime(CryptoUtil.encrypt(new DeviceIdProvider(AppBase.getAppContext()).getDeviceId(), CryptoKeys.getKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                event, postFromListType, leaveTime, playTime, postId)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<String>> getReportPostIdNull(String params) {
        return sReportServerService.getReportPostIdNull(CryptoUtil.encrypt(new DeviceIdProvider(AppBase.getAppContext()).getDeviceId(), CryptoKeys.getKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                "postIdNull", params)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<String>> getReportWebLoadTime(int status, long takeTime) {
        return sReportServerService.getReportWebLoadTime(CryptoUtil.encrypt(new DeviceIdProvider(AppBase.getAppContext()).getDeviceId(), CryptoKeys.getKey()),
                UserManager.getInstance(AppBase.getAppContext()).getUserId(),
                "ActivityH5LoadTime", status, takeTime)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Sends the token rather than the user id. The time zone and locale values are taken from the
     * caller as given.
     */
    public static m<Gson_Result<ResultLiveUser>> getLiveUser(String timeZone,
                                                             String timeZoneName,
                                                             String locale) {
        return sReportServerService.getLiveUser(CryptoUtil.encrypt(new DeviceIdProvider(AppBase.getAppContext()).getDeviceId(), CryptoKeys.getKey()),
                UserManager.getInstance(AppBase.getAppContext()).getToken(), timeZone, timeZoneName, locale)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<String>> getReportCommon(String eventName,
                                                         String group,
                                                         String action) {
        // The version code is sent as its decimal string, so 152 becomes "152".
        return sReportServerService.getReportCommon(CryptoUtil.encrypt(new DeviceIdProvider(AppBase.getAppContext()).getDeviceId(), CryptoKeys.getKey()),
                UserManager.getInstance(AppBase.getAppContext()).getToken(),
                String.valueOf(AppUtils.getVersionCode(AppBase.getAppContext())),
                eventName, group, action)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<String>> postActiveOpenReport(Context context, String type) {
        String mncMcc = "";
        // Any failure here leaves mncMcc as "", so the open report is still sent without the
        // operator code.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            mncMcc = manager.getSimOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TimeZone tz = TimeZone.getDefault();
        // The short name ignores daylight saving, so gmt stays the standard-time name all year.
        // timezone is the long name in the default locale.
        String gmt = tz.getDisplayName(false, TimeZone.SHORT);
        String timezone = tz.getDisplayName();

        // getLocales() exists only from API 24; older devices read the single locale field.
        // Resources.getSystem() gives the device language, not any language the app applies
        // itself, which is sent separately as uiLang.
        String sysLang = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage() :
                Resources.getSystem().getConfiguration().locale.getLanguage();

        // Arguments bind to the interface parameters by position, and nearly all of them are
        // Strings. Reordering either list still compiles, but it sends values under the wrong
        // field names.
        return sReportServerService.postActiveOpenReport(
                e.g.a.a.m(),
                timezone,
                gmt,
                mncMcc,
                CryptoUtil.encrypt(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), CryptoKeys.getKey()),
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
                CryptoUtil.encrypt(new DeviceIdProvider(context).getDeviceId(), CryptoKeys.getKey()),
                PrefsUtil.getSelectLanguage(context, "en"),
                String.valueOf(AppUtils.getVersionCode(context)),
                "official",
                AppPreferences.getCountryCodeFromProperty(context),
                AppPreferences.getSelectAppLanguage(context, "en")

        ).k(RxThreadComposeUtil.applySchedulers());
    }
}
