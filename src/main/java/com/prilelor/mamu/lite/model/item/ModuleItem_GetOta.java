/*
 * Asks the server for the app's update description and stores it in the module config when it
 * describes a newer build. onCreate must run first: it keeps the background handler, reads the
 * installed versionCode and reads a channel string from the manifest meta-data. operate_getOta
 * posts a WhichOperate_GetOta carrying the login token (empty when logged out) to that handler.
 * Its run issues a GET through the model's connection proxy, and the success callback compares the
 * reply with the stored Gson_Ota and the installed version, saving it when it qualifies. Listeners
 * are told of success whether or not anything was saved.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.mamu.lite.ConfigurableModuleItem;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.config.ModuleConfig;
import com.prilelor.mamu.lite.model.gson.Gson_JsonData;
import com.prilelor.mamu.lite.model.gson.Gson_Ota;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

/**
 * get the ota info from server
 */
public class ModuleItem_GetOta extends ModuleItemBase implements ConfigurableModuleItem {
    /**
     * Installed version code read in onCreate; it stays 0 if the package lookup fails, which makes
     * any server version above 0 count as newer.
     */
    private int mVersionCode;
    /**
     * Channel name from the manifest meta-data, falling back to "googlePlay" when the key or the
     * whole meta-data bundle is missing.
     */
    private String mMarketCode;
    /** The model's background handler (onCreate's second), on which the request runs. */
    private Handler mWorker;

    public ModuleItem_GetOta(Context context) {
        super(context);
    }

    public String getMarketCode() {
        return mMarketCode;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    @Override
    public void onCreate(Handler workWithUiHandler, Handler workWithBackgroundHandler) {
        super.onCreate(workWithUiHandler, workWithBackgroundHandler);
        mWorker = workWithBackgroundHandler;

        try {
            mVersionCode = appContext().getPackageManager().getPackageInfo(appContext().getPackageName(), 0).versionCode;
            LogUtil.info("ModuleItem_GetOta onCreate mVersionCode:" + mVersionCode);
        } catch (Exception e) {
            LogUtil.error("ModuleItem_GetOta updateVersion met an error:" + e);
        }

        // Set before the try so the default survives both a failed lookup and a null metaData
        // bundle, which throws the NullPointerException caught below.
        mMarketCode = "googlePlay";
        try {
            ApplicationInfo appInfo;
            appInfo = appContext().getPackageManager().getApplicationInfo(appContext().getPackageName(), PackageManager.GET_META_DATA);
            mMarketCode = appInfo.metaData.getString("UMENG_CHANNEL", "googlePlay");
            LogUtil.info("ModuleItem_GetOta onCreate current market name:" + mMarketCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress for this request is ignored.
     */
    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {

    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers, String content) {
        if (which.operate().equals(Operates.OperateGetOta)) {
            Gson_Result<Gson_JsonData<Gson_Ota>> ota_jsonData = Gson_S.fromJson(content, new TypeToken<Gson_Result<Gson_JsonData<Gson_Ota>>>(){}.getType());
            LogUtil.info("ModuleItem_GetOta onOperateSuccess get ota:" + (ota_jsonData == null ? null : ota_jsonData.data));

            // An unparsable reply, missing data or an envelope whose isOk() is false is reported
            // as error type 0, carrying the server message when there is one.
            if (ota_jsonData == null || ota_jsonData.data == null || !ota_jsonData.isOk()) {
                notifyItemError(which, 0, (ota_jsonData == null ? null : ota_jsonData.message), null);
                return;
            }

            // The stored Gson_Ota from the module at index 0 is used without a null check, so the
            // config must already hold an OTA entry when a reply arrives.
            ModuleConfig m = (ModuleConfig) getModule(0);
            Gson_Ota localOta = (Gson_Ota) m.get(ConfigKey.eModuleConfigOta);

            Gson_Ota gson_Ota = ota_jsonData.data.jsonData;
            // save only a newer version whose settings differ from the stored ones or whose notification is still enabled
            boolean isNew =
                    (gson_Ota.versionCode != localOta.versionCode
                            || gson_Ota.mandatory != localOta.mandatory
                            || gson_Ota.viaCDN != localOta.viaCDN
                            || !localOta.notifyDisabled)
                            && gson_Ota.versionCode > mVersionCode;

            // Example: installed 40, stored entry 41 with identical flags and notifyDisabled true;
            // a server 41 fails the first group and nothing is saved, while a server 42 differs
            // from 41 and exceeds 40, so it is saved. If notifyDisabled is false, even a repeat of
            // 41 is saved again.
            if (isNew) {
                m.save(ConfigKey.eModuleConfigOta, gson_Ota);
            }

            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers, int errorType) {
        // Errors for any other tag are dropped without notification.
        if (which.operate().equals(Operates.OperateGetOta)) {
            notifyItemError(which, errorType, null, null);
        }
    }

    public class WhichOperate_GetOta implements IModuleItem.IWhichOperate {
        private String token;

        public WhichOperate_GetOta(String token) {
            this.token = token;
        }

        @Override
        public String operate() {
            return Operates.OperateGetOta;
        }

        @Override
        public String urlOfOperate() {
            // Fixed query fields are part of the URL itself; token and device id travel in the
            // params map.
            return Api.getBaseUrl()
                    + "commonsSettings/get?terminalType=1&applicationName=mamu&name=ota&version=1";
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            DeviceInfo deviceInfo = new DeviceInfo(appContext());
            String encMac = CipherUtils.encodeXor(deviceInfo.getDeviceId(), DecryptKeyHolder.getDecryptKey());
            params.put("deviceId", encMac);

            return params;
        }

        @Override
        public void run() {
            // Unlike the other items' run methods, this one does not check the proxy for null
            // before using it.
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetOta.this, this);
        }
    }

    /**
     * Depends on onCreate having stored the background handler; before that mWorker is null.
     */
    public void operate_getOta() {
        // A logged-out user sends an empty token rather than whatever UserManager still holds.
        String token = UserManager.getInstance(appContext()).getIsLogin() ? UserManager.getInstance(appContext()).getToken() : "";
        mWorker.post(new WhichOperate_GetOta(token));
    }


    class Operates {
        static final String OperateGetOta = "OperateGetOta";
    }
}
