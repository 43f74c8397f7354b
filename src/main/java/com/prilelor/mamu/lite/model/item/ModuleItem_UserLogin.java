/*
 * Sends a login request with a login type, user id and access and secret tokens, and keeps the
 * parsed Gson_Result<ItemUserInfo>. operate_login runs a WhichOperate_DoLogin on the ThreadManager
 * executor. Its run() passes this item as callback to mConnProxy.handleOperate_Get, so this login
 * goes through the GET handler while the SMS items use the POST one. The success callback checks
 * the operate() string and stores the result in mGsonResult through the notifyItemOperated hook.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.OperateCallback;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

/**
 * Logs in with a loginType, a userId and tokens through user/login on the Api.getBaseUrl() host. The SMS
 * items use the Api.getBackupBaseUrl() host.
 */
public class ModuleItem_UserLogin extends ModuleItemBase implements OperateCallback {
    /**
     * Changed only by the success hooks and set to null when Gson_S returns null, so an earlier
     * login's result does not survive a failed parse.
     */
    public Gson_Result<com.prilelor.mamu.lite.model.item.ItemUserInfo> mGsonResult;

    public class WhichOperate_DoLogin implements IModuleItem.IWhichOperate {
        private String accessToken;
        private int loginType;
        private String secretToken;
        private String userId;

        public WhichOperate_DoLogin(int loginType, String userId, String accessToken, String secretToken) {
            this.loginType = loginType;
            this.userId = userId;
            this.accessToken = accessToken;
            this.secretToken = secretToken;
        }

        /**
         * loginType is sent as its decimal string, e.g. 2 becomes "2"; versionCode is fixed at
         * "3", against "2" for sms/login.
         */
        public Map<String, String> paramsOfOperate() {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("mccCode", LogUtils2.getSimCountryPrefix());
            hashMap.put("loginType", String.valueOf(this.loginType));
            hashMap.put("userId", this.userId);
            hashMap.put("secretToken", this.secretToken);
            hashMap.put("accessToken", this.accessToken);
            hashMap.put("versionCode", "3");
            // The device id is XOR-encoded with the DecryptKeyHolder key, as in the SMS requests.
            hashMap.put("deviceId", CipherUtils.encodeXor(new DeviceIdentifier(ModuleItem_UserLogin.this.appContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()));
            hashMap.put("appVersion", String.valueOf(AppUtils.getVersionCode(ModuleItem_UserLogin.this.appContext())));
            hashMap.put("languageType", PrefsUtil.getSelectLanguage(ModuleItem_UserLogin.this.appContext(), "en"));
            return hashMap;
        }

        public void run() {
            ModuleItem_UserLogin.this.getModel().mConnProxy.handleOperate_Get(ModuleItem_UserLogin.this, this);
        }

        public String urlOfOperate() {
            return Api.getBaseUrl() + "user/login";
        }

        public String operate() {
            return "OperateUserLogin";
        }
    }

    public ModuleItem_UserLogin(Context context) {
        super(context);
    }

    public void onOperateError(IModuleItem.IWhichOperate iWhichOperate, Header[] headers, int errorCode) {
        iWhichOperate.operate().equals("OperateUserLogin");
        // Forwards errorCode with no payload; mGsonResult keeps its last value.
        notifyItemError(iWhichOperate, errorCode, null, null);
    }

    public void onOperateProgress(IModuleItem.IWhichOperate iWhichOperate, float progress) {
        iWhichOperate.operate().equals("OperateUserLogin");
        // Progress is forwarded unchanged with no payload.
        notifyItemProgress(iWhichOperate, progress, null);
    }

    public void onOperateSuccess(final IModuleItem.IWhichOperate iWhichOperate, Header[] headers, String response) {
        if (iWhichOperate.operate().equals("OperateUserLogin")) {
            // The anonymous TypeToken subclass keeps the ItemUserInfo type argument so Gson_S does
            // not lose it to erasure.
            final Gson_Result fromJson = (Gson_Result) Gson_S.fromJson(response, new TypeToken<Gson_Result<com.prilelor.mamu.lite.model.item.ItemUserInfo>>() {}.getType());
            if (fromJson != null) {
                notifyItemOperated(iWhichOperate, new IModuleItem.ItemBeforeNotifyInUiThread() {
                    public void beforeNotify() {
                        ModuleItem_UserLogin.this.mGsonResult = fromJson;
                    }
                });
                return;
            }
            notifyItemOperated(iWhichOperate, new IModuleItem.ItemBeforeNotifyInUiThread() {
                public void beforeNotify() {
                    ModuleItem_UserLogin.this.mGsonResult = null;
                }
            });
            return;
        }
        // Any other operate name is notified with a null hook, leaving mGsonResult as it was.
        notifyItemOperated(iWhichOperate, null);
    }

    public void operate_login(int loginType, String userId, String accessToken, String secretToken) {
        // Returns at once; the request starts only when the shared executor runs the operate.
        com.prilelor.base.thread.ThreadManager.getInstance().getExecutor().execute(new WhichOperate_DoLogin(loginType, userId, accessToken, secretToken));
    }
}
