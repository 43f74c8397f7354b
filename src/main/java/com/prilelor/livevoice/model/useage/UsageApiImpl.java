/*
 * Sends analytics and error events to the server through a lazily created singleton obtained with
 * get(). The constructor builds four Retrofit services of the same UsageApi type, each against a
 * different base URL or interceptor. report() is the central path: it logs the event, can forward
 * it to EventTracker, skips when there is no usable context, and then posts the event with a
 * device id, an encoded prefixed device identifier and a conditional ssid. The error helpers build
 * parameter maps and funnel into report(); reportAsset funnels into reportVn, which posts JSON to
 * the report service. The Rx calls subscribe immediately on the io scheduler and only print
 * errors.
 */
package com.prilelor.livevoice.model.useage;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.analytics.EventTracker;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.retrofit.AIReportHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.ReportInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.router.AppNavigator;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import vendor.ssid.core.SsidProvider;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UsageApiImpl {
    /**
     * Read on every call by aiReport and report as the encodeXor key. Because it is public and
     * mutable, a new value affects every later event.
     */
    public static String key = "";

    private static UsageApiImpl serviceApi;
    private UsageApi mHttpService;
    private UsageApi mAiHttpService;
    private UsageApi mLiveService;
    private UsageApi mReportService;

    /**
     * Synchronized so that two concurrent first calls still create only one instance, and
     * therefore only one set of services.
     */
    public static synchronized UsageApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new UsageApiImpl();
        }

        return serviceApi;
    }

    private UsageApiImpl() {
        initService();
    }

    /**
     * mHttpService and mReportService share the buildApiUrl base and differ only in their
     * interceptor. The AI service uses getApiBaseUrl and the live service uses buildLiveUrl.
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), UsageApi.class, new FunHostInterceptor(), false);
        mAiHttpService = RetrofitRxFactory.createService(AppConfig.getApiBaseUrl(), UsageApi.class, new AIReportHostInterceptor(), false);
        mLiveService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), UsageApi.class, new LiveHostInterceptor(), false);
        mReportService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), UsageApi.class, new ReportInterceptor(), false);
    }

    /**
     * Nothing is sent when the context is null or is a finishing Activity. Otherwise the event
     * string is encoded with key before it is sent, and a successful response is ignored.
     */
    public void aiReport(Context context, String event) {
        LogUtils2.logDebug("AIEventDebug", "Event : " + event);
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            String encodeEvent = CipherUtils.encodeXor(event, key);
            mAiHttpService.aiReport(encodeEvent).subscribeOn(Schedulers.io()).subscribe(response -> {

            }, error -> {
                error.printStackTrace();
            });
        }

    }

    /**
     * Delegates with vnReport set to false, so these events never reach EventTracker.
     */
    public void report(Context context, String event, String value) {
        report(context, event, value, false);
    }

    /**
     * EventTracker tracking runs before the context check. With vnReport true, an event is
     * therefore tracked even when the context is null or the Activity is finishing, although the
     * server call is skipped.
     */
    public void report(Context context, String event, String value, boolean vnReport) {
        LogUtils2.logDebug("EventDebug", "Event : " + event + "   Value : " + value);
        if (vnReport) {
            EventTracker.Companion.getInstance().track(event, value);
        }
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            String deviceId = RoomStateHolder.getInstance().loadDeviceId(context.getApplicationContext());
            String gaid = new DeviceIdentifier(context).getPrefixedDeviceId();
            String encodeGaid = CipherUtils.encodeXor(gaid, key);
            // An ssid is attached only for logged-out users; a logged-in user sends null here.
            String ssid = AppPreferences.isLogined(context) ? null : SsidProvider.getVSsid();
            mHttpService.report(value, event, deviceId, encodeGaid, ssid).subscribeOn(Schedulers.io()).subscribe(response -> {
                // A needLogin response clears the stored login flag and opens the login screen in
                // a new task, tagged "server_api_report". The lambda keeps a reference to the
                // context until the response arrives.
                if (response.needLogin()) {
                    AppPreferences.setLogined(context, false);
                    AppNavigator.startLiveLoginNewTask(context, "server_api_report");
                    return;
                }
            }, error -> {
                error.printStackTrace();
            });
        }
    }

    /**
     * Sends only when level is at most AppConfig.retryCount. For example, with retryCount 3, a
     * level of 5 sends nothing and a level of 2 goes to report with vnReport false.
     */
    public void report(Context context, String event, int level, String value) {
        if (AppConfig.retryCount < level) {
        } else {
            report(context, event, value, false);
        }
    }

    /**
     * Unlike the other reporters, this returns an unexecuted Call with no scheduler applied. The
     * caller must execute or enqueue it.
     */
    public Call<Object> reportList(RequestBody body) {
        return mHttpService.reportList(body);
    }

    /**
     * The map is passed as the value through Map.toString(), so the server receives HashMap's
     * {key=value, ...} text in no fixed order rather than JSON.
     */
    public void reportGameError(Context context, String url, String msg) {
        Map<String, String> extraParams2 = new HashMap();
        extraParams2.put("url", url);
        extraParams2.put("msg", msg);
        extraParams2.put("appVersionName", LogUtils2.getAppVersionName());
        extraParams2.put("appChannel", "official");
        extraParams2.put("appVersion", "" + LogUtils2.getAppVersionCode());
        extraParams2.put("", AppPreferences.getFunId(LiveVoiceApplication.getAppContext()));
        extraParams2.put("languageType", AppPreferences.getSelectLanguage(LiveVoiceApplication.sAppContext, ""));
        extraParams2.put("uiLang", AppPreferences.getSelectAppLanguage(LiveVoiceApplication.sAppContext, ""));
        extraParams2.put("deviceId", new DeviceIdentifier(context).getPrefixedDeviceId());
        extraParams2.put("uid", AppPreferences.getUserId(LiveVoiceApplication.sAppContext));
        extraParams2.put("country", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.sAppContext));
        report(context, "h5_game_error", extraParams2.toString());
    }


    public void reportGhost(String content) {
        mLiveService.reportGhost(content).subscribeOn(Schedulers.io()).subscribe(response -> {

        }, error -> {
            error.printStackTrace();
        });
    }
    /**
     * Nothing is reported when the two values are equal. With nativeType 2 the values go under the
     * bean keys and with 1 under the diamond keys; any other type sends only scene. For example,
     * ("shop", 1, 10, 15) sends {scene=shop, nativeDiamond=10, serverDiamond=15} as
     * event_asset_update.
     */
    public void reportAsset(String scene, int nativeType, int serverBeforeValue, int serverLatestValue) {
        if (serverBeforeValue != serverLatestValue) {
            HashMap params = new HashMap<String, Object>();
            params.put("scene", scene);
            if (nativeType == 2) {
                params.put("nativeBeans", serverBeforeValue);
            } else if (nativeType == 1) {
                params.put("nativeDiamond", serverBeforeValue);
            }
            if (nativeType == 2) {
                params.put("serverBeans", serverLatestValue);
            } else if (nativeType == 1) {
                params.put("serverDiamond", serverLatestValue);
            }
            UsageApiImpl.get().reportVn("event_asset_update", params);
        }
    }
    /**
     * Unlike reportGameError, this serializes its map with Gson, so the value sent is a JSON
     * object string.
     */
    public void reportH5Error(Context context, String from, String url, String msg) {
        Map<String, String> map = new HashMap();
        map.put("url", url);
        map.put("from", from);
        map.put("msg", msg);
        map.put("", AppPreferences.getFunId(LiveVoiceApplication.getAppContext()));
        Gson mGson = new Gson();
        report(context, "h5_error", mGson.toJson(map));
    }


    public void reportVn(String event, HashMap<String,Object> params) {
        reportVn(event, params, false);
    }

    /**
     * params is nested under "params" next to event, the reportVn flag and an ssid that, unlike in
     * report(), is always included. The whole map is posted as UTF-8 JSON to the report service.
     */
    public void reportVn(String event, HashMap<String,Object> params, boolean vnReport) {
        HashMap reportData = new HashMap<String, Object>();
        reportData.put("event", event);
        reportData.put("reportVn", vnReport);
        reportData.put("ssid", SsidProvider.getVSsid());
        reportData.put("params", params);

        Gson mGson = new Gson();
        String reportStr = mGson.toJson(reportData);
        RequestBody reportBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reportStr);
        mReportService.reportVn(reportBody).subscribeOn(Schedulers.io()).subscribe(response -> {

        }, error -> {
            error.printStackTrace();
        });
    }
}
