/*
 * Adds client metadata headers to each request that passes through this OkHttp interceptor, then
 * hands the rebuilt request down the chain. The values come from stored preferences, version and
 * environment helpers, screen density and the current locale. The request is always sent, even
 * when gathering one of the values throws.
 */
package com.prilelor.livevoice.utils.retrofit;

import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // All headers are added inside one try, so if a getter throws (or returns null, which
        // OkHttp's addHeader rejects), the headers before it stay on the builder, the rest are
        // skipped, and the request goes out partly stamped.
        try {
            requestBuilder.addHeader("appVersionName", LogUtils2.getAppVersionName());
            requestBuilder.addHeader("appType", "lite");
            requestBuilder.addHeader("appChannel", "official");
            requestBuilder.addHeader("appVersion", String.valueOf(LogUtils2.getAppVersionCode()));
            requestBuilder.addHeader("token", AppPreferences.getToken(LiveVoiceApplication.getAppContext()));
            requestBuilder.addHeader("languageType", AppPreferences.getSelectLanguage(LiveVoiceApplication.sAppContext, "en"));
            requestBuilder.addHeader("uiLang", AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sAppContext, "en"));
            requestBuilder.addHeader("deviceId", AppPreferences.getDeviceId(LiveVoiceApplication.getAppContext()));
            requestBuilder.addHeader("uid", AppPreferences.getUserId(LiveVoiceApplication.sAppContext));
            requestBuilder.addHeader("country", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.sAppContext));
            requestBuilder.addHeader("openEnvironment", LogUtils2.getEnvironmentStatus());
            requestBuilder.addHeader("environment", LogUtils2.getEnvironmentTagsJson());
            requestBuilder.addHeader("densityDpi", String.valueOf(ScreenUtils2.densityDpi));
            requestBuilder.addHeader("systemlang", AndroidUtils.getCurrentLocale(LiveVoiceApplication.sAppContext).toLanguageTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // addHeader appends rather than replaces, so a header of the same name already on the
        // original request is kept alongside the new value.
        return chain.proceed(requestBuilder.build());
    }
}
