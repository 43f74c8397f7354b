/*
 * Posts a phone number and SMS code to sms/login on the backup base URL and keeps the parsed
 * Gson_Result<ItemUserInfo>. operate_postSmsLogin runs a WhichOperate_PostSmsLogin on the
 * ThreadManager executor. Its run() hands this item, as OperateCallback, and itself to
 * mConnProxy.handleOperate_Post. The callbacks match on the operate() string, and on success the
 * parsed result is written to mGsonResult inside the hook given to notifyItemOperated.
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

public class ModuleItem_PostSmsLogin extends ModuleItemBase implements OperateCallback {
    /**
     * Set only inside notifyItemOperated hooks, and null after a response that Gson_S could not
     * parse, so a stale result is not kept.
     */
    public Gson_Result<com.prilelor.mamu.lite.model.item.ItemUserInfo> mGsonResult;

    public class WhichOperate_PostSmsLogin implements IModuleItem.IWhichOperate {
        private String loginCode;
        private String phoneNum;
        private String countryType;

        public WhichOperate_PostSmsLogin(String phoneNum, String loginCode, String countryType) {
            this.loginCode = loginCode;
            this.phoneNum = phoneNum;
            this.countryType = countryType;
        }

        /**
         * Built anew on each call, so mccCode, deviceId, appVersion and languageType are read at
         * that moment, with "en" as the language fallback.
         */
        public Map<String, String> paramsOfOperate() {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("mccCode", LogUtils2.getSimCountryPrefix());
            hashMap.put("countryType", this.countryType);
            hashMap.put("loginCode", this.loginCode);
            hashMap.put("phoneNum", this.phoneNum);
            // The id from getDeviceId2 goes through CipherUtils.encodeXor with the key from
            // DecryptKeyHolder before it is put in the map.
            hashMap.put("deviceId", CipherUtils.encodeXor(new DeviceIdentifier(ModuleItem_PostSmsLogin.this.appContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()));
            // Fixed at "2" here, while the user/login request sends "3".
            hashMap.put("versionCode", "2");
            hashMap.put("appVersion", String.valueOf(AppUtils.getVersionCode(ModuleItem_PostSmsLogin.this.appContext())));
            hashMap.put("languageType", PrefsUtil.getSelectLanguage(ModuleItem_PostSmsLogin.this.appContext(), "en"));
            return hashMap;
        }

        public void run() {
            ModuleItem_PostSmsLogin.this.getModel().mConnProxy.handleOperate_Post(ModuleItem_PostSmsLogin.this, this);
        }

        public String urlOfOperate() {
            return Api.getBackupBaseUrl() + "sms/login";
        }

        public String operate() {
            return "OperatePostSmsLogin";
        }
    }

    public ModuleItem_PostSmsLogin(Context context) {
        super(context);
    }

    public void onOperateError(IModuleItem.IWhichOperate iWhichOperate, Header[] headers, int errorCode) {
        iWhichOperate.operate().equals("OperatePostSmsLogin");
        // Forwards errorCode with no extra payload and leaves mGsonResult unchanged.
        notifyItemError(iWhichOperate, errorCode, null, null);
    }

    public void onOperateProgress(IModuleItem.IWhichOperate iWhichOperate, float progress) {
        iWhichOperate.operate().equals("OperatePostSmsLogin");
        notifyItemProgress(iWhichOperate, progress, null);
    }

    public void onOperateSuccess(final IModuleItem.IWhichOperate iWhichOperate, Header[] headers, String response) {
        if (iWhichOperate.operate().equals("OperatePostSmsLogin")) {
            // The anonymous TypeToken subclass keeps the ItemUserInfo type argument, which erasure
            // would otherwise drop.
            final Gson_Result fromJson = (Gson_Result) Gson_S.fromJson(response, new TypeToken<Gson_Result<com.prilelor.mamu.lite.model.item.ItemUserInfo>>() {}.getType());
            if (fromJson != null) {
                notifyItemOperated(iWhichOperate, new IModuleItem.ItemBeforeNotifyInUiThread() {
                    public void beforeNotify() {
                        ModuleItem_PostSmsLogin.this.mGsonResult = fromJson;
                    }
                });
                return;
            }
            notifyItemOperated(iWhichOperate, new IModuleItem.ItemBeforeNotifyInUiThread() {
                public void beforeNotify() {
                    ModuleItem_PostSmsLogin.this.mGsonResult = null;
                }
            });
            return;
        }
        // Other operate names are notified without a hook, so mGsonResult keeps its previous
        // value.
        notifyItemOperated(iWhichOperate, null);
    }

    public void operate_postSmsLogin(String phoneNum, String loginCode, String countryType) {
        // Returns at once; the network work happens when the executor runs the operate's run().
        com.prilelor.base.thread.ThreadManager.getInstance().getExecutor().execute(new WhichOperate_PostSmsLogin(phoneNum, loginCode, countryType));
    }
}
