/*
 * Sends a device-and-app report to uActive/open as a POST. operate_postActiveOpenReport queues a
 * WhichOperate_PostActiveOpenReport on the ThreadManager executor, which hands itself to the
 * connection proxy. The proxy then asks it for its URL and parameters. paramsOfOperate gathers
 * build, locale, time zone, network and SIM details, stored preferences, and two ids passed
 * through CipherUtils.encodeXor. The proxy answers through the onOperate callbacks, and a success
 * body is parsed into Gson_Result<String> held in mGsonResult.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.NetworkUtils;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.mamu.lite.ConfigurableModuleItem;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.Header;

import vendor.ssid.core.SsidProvider;

public class ModuleItem_PostActiveOpenReport extends ModuleItemBase implements
        ConfigurableModuleItem {

    public ModuleItem_PostActiveOpenReport(Context context) {
        super(context);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        which.operate().equals(Operate_Commit);
        // Forwards the status code alone; listeners receive null for the other two values.
        notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 final String response) {
        final String oper = which.operate();
        // Other operate keys bypass parsing and reach notifyItemOperated with no callback.
        if (oper.equals(Operate_Commit)) {

            final Gson_Result<String> model = Gson_S.fromJson(
                    response, new TypeToken<Gson_Result<String>>() {
                    }.getType());
            // A null parse ends the method with no notification of any kind.
            if (null == model) {
                return;
            }

            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = model;
                }
            });
        } else {
            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals(Operate_Commit);
        notifyItemProgress(which, progress, null);
    }

    /**
     * Parsed reply of the last successful report, set only through the beforeNotify callback.
     */
    public Gson_Result<String> mGsonResult;

    /********************************************************
     * This part defines operates which the current module item can do
     ********************************************************/
    private static final String Operate_Commit = "OperatePostActiveOpenReport";

    public void operate_postActiveOpenReport(String userType) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_PostActiveOpenReport(userType));
    }

    public class WhichOperate_PostActiveOpenReport implements IModuleItem.IWhichOperate {

        @Override
        public void run() {
            // When the proxy is null, run() does nothing, so none of the onOperate callbacks ever
            // fire for this call.
            if (getModel().mConnProxy != null)
                getModel().mConnProxy.handleOperate_Post(
                        ModuleItem_PostActiveOpenReport.this, this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            // The device id is encrypted with the key from DecryptKeyHolder before it goes in the
            // map.
            params.put("deviceId",
                    CipherUtils.encodeXor(
                            new DeviceInfo(appContext()).getDeviceId(),
                            DecryptKeyHolder.getDecryptKey()));
            // The integer version code becomes decimal text, e.g. 42 is sent as "42".
            params.put("appVersion", String.valueOf(AppUtils.getVersionCode(appContext())));
            params.put("languageType",
                    PrefsUtil.getSelectLanguage(appContext(), "en"));
            params.put("userType", userType);
            params.put("token",
                    UserManager.getInstance(appContext()).getToken());
            // -1 is passed as the fallback argument; concatenating with "" turns the int into
            // text, so a returned -1 is sent as "-1".
            params.put("percentNumb",
                    PrefsUtil.getPreferPercentNumber(appContext(), -1) + "");
            params.put("fcmToken",
                    PrefsUtil.getFcmTokenId(appContext(), ""));
            params.put("deviceBrand", Build.BRAND);
            params.put("model", Build.MODEL);
            // Network type as reported by NetworkUtils at the moment the map is built.
            params.put("ac", NetworkUtils.getNetworkType(appContext()));
            params.put("osVersion", Build.VERSION.RELEASE);
            params.put("platform", "android");
            // Both Play services values are turned into text by concatenation with "".
            params.put("gpVersion", AndroidUtils.getPlayServicesApkVersion(appContext()) + "");
            params.put("availableGoogle", AndroidUtils.getPlayServicesStatus(appContext()) + "");
            params.put("resolution",
                    PrefsUtil.getResolutions(appContext(), ""));
            params.put("uiLang",
                    PrefsUtil.getAppLanguage(appContext(), "en"));
            params.put("vSsid", SsidProvider.getVSsid());
            String sysLang;
            // getLocales() exists only from API 24 (N); there the first, highest-priority locale
            // is used, and older releases read the single locale field. Either way only the
            // language code is kept, e.g. "en" from en_US.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sysLang = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
            } else {
                sysLang = Resources.getSystem().getConfiguration().locale.getLanguage();
            }
            params.put("sysLang", sysLang);
            // ANDROID_ID is read from Settings.Secure and passed through encodeXor with the same
            // DecryptKeyHolder key as deviceId.
            params.put("aid", CipherUtils.encodeXor(
                    Settings.Secure.getString(
                            appContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID), DecryptKeyHolder
                            .getDecryptKey()));

            // Any exception from the service lookup or getSimOperator is printed and swallowed;
            // mccmnc is then left out, and the rest of the map is still returned.
            try {
                TelephonyManager telephonyManager =
                        (TelephonyManager) appContext().getSystemService(Context.TELEPHONY_SERVICE);
                String mcc_mnc = telephonyManager.getSimOperator();
                params.put("mccmnc", mcc_mnc);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TimeZone tz = TimeZone.getDefault();
            // Short name with daylight saving ignored, e.g. "GMT+08:00" or "PST"; the next line
            // takes the long name in the default locale, e.g. "Pacific Standard Time".
            String gmt = tz.getDisplayName(false, TimeZone.SHORT);
            String timezone = tz.getDisplayName();
            params.put("gmt", gmt);
            params.put("timezone", timezone);

            return params;
        }

        @Override
        public String urlOfOperate() {
            // Posted to uActive/open on the primary base URL.
            return Api.getBaseUrl() + "uActive/open";
        }

        @Override
        public String operate() {
            return Operate_Commit;
        }

        /**
         * userType is stored as given and read only when the parameter map is built on the
         * executor thread.
         */
        public WhichOperate_PostActiveOpenReport(String userType) {
            super();
            this.userType = userType;
        }

        private String userType;

    }

}
