/*
 * Loads app-wide settings and copies the admin user id list and several URLs into ConfigStore's
 * static fields. operate_getCommonSettings sends the token only when UserManager reports a login,
 * and an empty string otherwise. It runs the request on the shared executor, and run hands it to
 * the model's connection proxy as a GET whose query string names the settings set. On success the
 * reply is parsed as a Gson_Result wrapping a Gson_JsonData of ItemCommonSettings. Inside the
 * beforeNotify callback it is stored in mGsonResult and copied into ConfigStore.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem.ItemBeforeNotifyInUiThread;
import com.prilelor.base.model.IModuleItem.IWhichOperate;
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
import com.prilelor.mamu.lite.ui.activity.ConfigStore;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetCommonSettings extends ModuleItemBase
        implements ConfigurableModuleItem {
    /**
     * Stored even when data or jsonData is null; in that case ConfigStore keeps its previous
     * values.
     */
    public Gson_Result<Gson_JsonData<ItemCommonSettings>> mGsonResult;

    public ModuleItem_GetCommonSettings(Context context) {
        super(context);
    }

    @Override
    public void onOperateError(IWhichOperate operate, Header[] headers, int errorCode) {
        // Errors reported for any other operate are dropped without a notify call.
        if (operate.operate().equals("OperateGetCommonSettings")) {
            notifyItemError(operate, errorCode, null, null);
        }
    }

    @Override
    public void onOperateProgress(IWhichOperate operate, float progress) {
    }

    @Override
    public void onOperateSuccess(IWhichOperate operate, Header[] headers,
                                 String response) {

        if (operate.operate().equals("OperateGetCommonSettings")) {
            final Gson_Result<Gson_JsonData<ItemCommonSettings>> gson = Gson_S.fromJson(
                    response,
                    new TypeToken<Gson_Result<Gson_JsonData<ItemCommonSettings>>>() {
                    }.getType());
            // A reply that fails to parse is reported as an error with code 0. A parsed reply with
            // empty data still counts as success.
            if (null == gson) {
                notifyItemError(operate, 0, "sever error", null);
                return;
            }
            notifyItemOperated(operate, new ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {

                    mGsonResult = gson;
                    // Guards both levels: a null data or a null jsonData leaves settings null and
                    // skips every ConfigStore write.
                    ItemCommonSettings settings = gson.data == null ? null : gson.data.jsonData;
                    if (settings != null) {
                        // Each value is copied as it stands, so a null in the reply overwrites the
                        // stored value with null.
                        ConfigStore.adminUserIds = settings.userIdsCanDeletPeost;
                        ConfigStore.shareDownloadUrl = settings.defaultShareUrl;
                        ConfigStore.refundPolicyUrl = settings.urlRefund;
                        ConfigStore.contactUsUrl = settings.urlContact;
                        ConfigStore.intellectualPropertyUrl = settings.urlIntellectual;
                        ConfigStore.aboutUsUrl = settings.urlAbout;
                    }

                }
            });
        } else {
            notifyItemOperated(operate, null);
        }
    }

    public void operate_getCommonSettings() {
        // A logged-out user sends an empty token. The token is fixed when the operate is built,
        // not when the request runs.
        String token = "";
        if (UserManager.getInstance(appContext()).getIsLogin()) {
            token = UserManager.getInstance(appContext()).getToken();
        }
        ThreadManager.getInstance().getExecutor().execute(new ModuleItem_GetCommonSettings.WhichOperate_GetCommonSettings(token));
    }

    public class WhichOperate_GetCommonSettings implements IWhichOperate {
        private String token;

        public WhichOperate_GetCommonSettings(String token) {
            super();
            this.token = token;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            // May be the empty string set by operate_getCommonSettings; it is sent anyway.
            params.put("token", token);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;

        }

        @Override
        public void run() {
            getModel().mConnProxy.handleOperate_Get(
                    ModuleItem_GetCommonSettings.this, this);
        }

        @Override
        public String urlOfOperate() {
            // The terminal type, application name, settings name and version are fixed in the
            // query string and are not taken from paramsOfOperate.
            return Api.getBaseUrl() +
                    "commonsSettings/get?terminalType=1&applicationName=mamu&name=commonSettings&version=10";
        }

        @Override
        public String operate() {
            return "OperateGetCommonSettings";
        }
    }
}
