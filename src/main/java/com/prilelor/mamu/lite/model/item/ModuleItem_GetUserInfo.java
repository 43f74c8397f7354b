/*
 * Fetches the signed-in user's profile. operate_getUserInfo wraps the caller's token in a
 * WhichOperate_GetUserInfo and queues it on the ThreadManager executor. Its run() hands the
 * operate object to the connection proxy as a GET to user/getInfo on the backup base URL. The
 * proxy later calls onOperateSuccess, onOperateError or onOperateProgress with that same object.
 * On success the JSON is parsed into Gson_Result<ResultGetUserInfo>, and the callback given to
 * notifyItemOperated copies the result into mGsonResult.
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
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultGetUserInfo;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetUserInfo extends ModuleItemBase implements
        ConfigurableModuleItem {

    public ModuleItem_GetUserInfo(Context context) {
        super(context);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        which.operate().equals(Operate_GetUserInfo);
        // Forwards only the HTTP status code; both trailing arguments are null, so listeners get
        // no body or headers for the failure.
        notifyItemError(which, statusCode, null,
                null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 final String response) {
        final String oper = which.operate();
        // Only this item's own operate key is parsed; any other key is passed to
        // notifyItemOperated with no callback, leaving mGsonResult as it was.
        if (oper.equals(Operate_GetUserInfo)) {

            final Gson_Result<ResultGetUserInfo> model = Gson_S.fromJson(
                    response, new TypeToken<Gson_Result<ResultGetUserInfo>>() {
                    }.getType());
            // A null parse result returns early, so no listener hears of success or error for this
            // request.
            if (null == model) {
                return;
            }

            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    // The assignment is deferred into beforeNotify, tying the update of
                    // mGsonResult to the notification step driven by notifyItemOperated.
                    mGsonResult = model;
                }
            });
        } else {
            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals(Operate_GetUserInfo);
        notifyItemProgress(which, progress, null);
    }

    /**
     * Last parsed response: null until the first successful parse, and replaced by each later one.
     */
    public Gson_Result<ResultGetUserInfo> mGsonResult;

    /********************************************************
     * This part defines operates which the current module item can do
     ********************************************************/
    private static final String Operate_GetUserInfo = "OperateGetUserInfo";

    public void operate_getUserInfo(String token) {
        // Returns at once; the request runs on an executor thread, and its outcome arrives only
        // through the onOperate callbacks.
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetUserInfo(token));
    }

    public class WhichOperate_GetUserInfo implements IModuleItem.IWhichOperate {

        @Override
        public void run() {
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetUserInfo.this,
                    this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("token", this.token);
            // The stored language preference is read each time the map is built, with "en" passed
            // as the fallback argument.
            params.put("languageType",
                    PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The device id is not sent as read; it first goes through CipherUtils.encodeXor with
            // the key from DecryptKeyHolder.
            params.put("deviceId",
                    CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder
                            .getDecryptKey()));
            // Fixed at "1", whatever version of the app is installed.
            params.put("versionCode", "1");
            return params;
        }

        @Override
        public String urlOfOperate() {
            // This request uses the backup base URL, while the other items in this package build
            // theirs on Api.getBaseUrl().
            return Api.getBackupBaseUrl() + "user/getInfo";
        }

        @Override
        public String operate() {
            return Operate_GetUserInfo;
        }

        public WhichOperate_GetUserInfo(String token) {
            super();
            this.token = token;
        }

        private String token;
    }

}
