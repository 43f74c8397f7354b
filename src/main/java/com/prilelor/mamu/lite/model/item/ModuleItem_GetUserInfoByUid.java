/*
 * Looks up another user's profile by uid. operate_getUserInfoByUid queues a
 * WhichOperate_GetUserInfo holding the uid and fromType on the ThreadManager executor. Its run()
 * passes it to the connection proxy as a GET to user/getInfoByUid. The proxy answers through the
 * onOperate callbacks: on success the body is parsed into Gson_Result<ItemUserInfo> and stored in
 * mGsonResult via the callback given to notifyItemOperated. operate_canelRequest asks the proxy to
 * cancel by a tag built from the same URL.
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
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetUserInfoByUid extends ModuleItemBase implements
        ConfigurableModuleItem {


    public ModuleItem_GetUserInfoByUid(Context context) {
        super(context);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers, int statusCode) {
        which.operate().equals(OPERATE_GET_USER_INFO_BY_UID);
        // Only the status code reaches listeners; the two trailing arguments are null.
        notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers, final String response) {
        final String oper = which.operate();
        // Responses for any other operate key skip parsing and are notified with a null callback,
        // so mGsonResult stays unchanged.
        if (oper.equals(OPERATE_GET_USER_INFO_BY_UID)) {

            final Gson_Result<ItemUserInfo> gsonResult =
                    Gson_S.fromJson(response,
                            new TypeToken<Gson_Result<ItemUserInfo>>() {
                            }.getType());

            // If parsing yields null the method returns without any notification, leaving
            // listeners with neither success nor error.
            if (null == gsonResult) {
                return;
            }

            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    // mGsonResult changes only inside beforeNotify, as part of the notification
                    // step.
                    mGsonResult = gsonResult;
                }
            });
        } else {
            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals(OPERATE_GET_USER_INFO_BY_UID);
        notifyItemProgress(which, progress, null);
    }

    /**
     * Most recent successful parse; null before the first one and overwritten by each later one.
     */
    public Gson_Result<ItemUserInfo> mGsonResult;

    /********************************************************
     * This part defines operates which the current module item can do
     ********************************************************/
    private static final String OPERATE_GET_USER_INFO_BY_UID = "OperateGetUserInfoByUid";

    public void operate_getUserInfoByUid(String uid, String fromType) {
        // Both values are captured in the operate object now, and are read only when the proxy
        // later builds the parameter map.
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetUserInfo(uid, fromType));
    }

    public void operate_canelRequest(){
        // The tag is built the same way as urlOfOperate's result, base URL plus
        // "user/getInfoByUid", so both must change together if the path changes.
        getModel().mConnProxy.cancelRequestByTag(Api.getBaseUrl() + "user/getInfoByUid");
    }

    public class WhichOperate_GetUserInfo implements IModuleItem.IWhichOperate {

        @Override
        public void run() {
            // Sent as a GET; the proxy is called without a null check.
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetUserInfoByUid.this, this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            // uid and fromType go in as given by the caller; a null argument becomes a null map
            // value, which HashMap allows.
            params.put("uid", this.uid);
            params.put("fromType", this.fromType);
            params.put("languageType",
                    PrefsUtil.getSelectLanguage(appContext(), "en"));
            params.put("deviceId",
                    CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder
                            .getDecryptKey()));
            // Unlike uid, the token is not passed in; it is read from UserManager each time the
            // map is built.
            params.put("token", UserManager.getInstance(appContext()).getToken());
            return params;
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "user/getInfoByUid";
        }

        @Override
        public String operate() {
            return OPERATE_GET_USER_INFO_BY_UID;
        }

        public WhichOperate_GetUserInfo(String uid, String fromType) {
            super();
            this.uid = uid;
            this.fromType = fromType;
        }

        private String uid;
        private String fromType;
    }

}
