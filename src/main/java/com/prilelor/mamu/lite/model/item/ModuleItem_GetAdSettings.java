/*
 * Fetches ad settings from the server with an HTTP GET and keeps the parsed reply.
 * operate_getAdSettings picks a token and queues a WhichOperate_GetAdSettings on the ThreadManager
 * executor. That object's run hands both this item and itself to the model's connection proxy,
 * which takes the URL and parameters from it. Replies come back through the onOperate callbacks.
 * These match which.operate() against "OperateGetAdSettings" and then either report an error or
 * store the parsed Gson_Result in mGsonResult while notifying success.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.ConfigurableModuleItem;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_JsonData;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetAdSettings extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * Holds the latest parsed reply. It stays null until a success is parsed, and a failed parse
     * leaves the previous value in place.
     */
    public Gson_Result< Gson_JsonData<Object> > mGsonResult;

    public ModuleItem_GetAdSettings(Context appContext) {
        super(appContext);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] operateRespHeaders, int operateRespErrorCode) {
        // Errors for any other operate string are dropped here without notifying listeners.
        if (which.operate().equals("OperateGetAdSettings")) {
            notifyItemError(which, operateRespErrorCode, null, null);
        }
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
    }

    @Override
    public void onOperateSuccess(final IModuleItem.IWhichOperate which,
                                 Header[] operateRespHeaders, String operateRespString) {

        if (which.operate().equals("OperateGetAdSettings")) {

            // The anonymous TypeToken subclass keeps the full nested generic type for the parser,
            // which a plain class literal would erase.
            Type type = new TypeToken<Gson_Result<Gson_JsonData<Object>>>() {
            }.getType();

            final Gson_Result< Gson_JsonData<Object> > gson =
                    (Gson_Result<Gson_JsonData<Object>>) Gson_S.fromJson(operateRespString, type);

            // A reply that parses to null is reported as an error with code 0 and the message
            // below, so listeners see a failure rather than a stale result.
            if (gson == null) {
                notifyItemError(which, 0, "sever error", null);
                return;
            }

            // mGsonResult is assigned inside the beforeNotify hook, so it changes when
            // notifyItemOperated runs that hook and not directly on this callback's path.
            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = gson;
                }
            });
        } else {
            notifyItemOperated(which, null);
        }
    }

    public void operate_getAdSettings() {
        // Starts empty, so a logged-out user still sends a token parameter, but with an empty
        // value.
        String token = "";
        if(UserManager.getInstance(appContext()).getIsLogin()) {
            token = UserManager.getInstance(appContext()).getToken();
        }
        ThreadManager
                .getInstance()
                .getExecutor()
                .execute(new WhichOperate_GetAdSettings(token));
    }

    /**
     * Describes one request. It carries the token captured when the request was queued and
     * supplies the URL, parameters and operate name that the connection proxy reads.
     */
    public class WhichOperate_GetAdSettings implements IModuleItem.IWhichOperate {

        private String token;

        public WhichOperate_GetAdSettings(String token) {
            this.token = token;
        }

        @Override
        public void run() {
            getModel().mConnProxy
                    .handleOperate_Get(ModuleItem_GetAdSettings.this, this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            // The language is read from preferences on every call and falls back to "en" when none
            // is selected.
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(),"en"));
            // The device id is passed through CipherUtils.encodeXor with the key from
            // DecryptKeyHolder before it is added.
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));

            return params;
        }

        @Override
        public String urlOfOperate() {
            // The whole query string is fixed and is appended to Api.getBaseUrl() with no
            // separator added, so the base URL must supply any trailing slash.
            String url = "commonsSettings/get?terminalType=1&applicationName=mamu&name=adSettings" + "&version=4";
            return Api.getBaseUrl() + url;
        }

        @Override
        public String operate() {
            // Must equal the string checked in onOperateError and onOperateSuccess, or replies
            // fall into the fallback branches.
            return "OperateGetAdSettings";
        }

    }
}
