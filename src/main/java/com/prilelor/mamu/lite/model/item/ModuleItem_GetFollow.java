/*
 * Asks the server to follow another user and keeps its Boolean reply. operate_getFollow packs the
 * token and target uid into a WhichOperate_GetFollow and runs it on the ThreadManager executor.
 * That object's run() hands the request to the model's connection proxy as a GET. The three
 * onOperate overrides turn the outcome into base class notifications, and a parsed success is
 * published through mGsonResult.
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
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetFollow extends ModuleItemBase implements
        ConfigurableModuleItem {

    /**
     * Last parsed follow reply. It is written only inside the callback given to
     * notifyItemOperated, so it keeps its old value after an error or a failed parse.
     */
    public Gson_Result<Boolean> mGsonResult;

    public ModuleItem_GetFollow(Context context) {
        super(context);
    }

    /**
     * Returns at once, because the request runs later on an executor thread; callers must wait for
     * a notification rather than read mGsonResult straight after this call.
     */
    public void operate_getFollow(String token, String followUid){
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetFollow(token, followUid));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        if (which.operate().equals("OperateFollow")) {
        } else {
        }
        notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperateFollow")) {
        } else {
        }
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 String responseBody) {
        // This literal must match what WhichOperate_GetFollow.operate() returns. Any other operate
        // name falls to the else branch and is reported as done with no result.
        if (which.operate().equals("OperateFollow")) {
            final Gson_Result<Boolean> gson = Gson_S
                    .fromJson(responseBody,
                            new TypeToken<Gson_Result<Boolean>>() {
                            }.getType());

            // When Gson_S.fromJson gives null, the method returns without sending any
            // notification, so listeners hear neither success nor error.
            if (gson == null) {
                return;
            } else {
                // The parsed reply is not stored directly. It is handed over through the
                // beforeNotify callback, which is the only place mGsonResult is assigned.
                notifyItemOperated(which,
                        new IModuleItem.ItemBeforeNotifyInUiThread() {
                            @Override
                            public void beforeNotify() {
                                mGsonResult = gson;
                            }

                        });
            }

        } else {
            notifyItemOperated(which, null);
        }
    }


    public class WhichOperate_GetFollow implements IModuleItem.IWhichOperate {
        private String token;
        private String followUid;

        public WhichOperate_GetFollow(String token, String followUid) {
            this.token = token;
            this.followUid = followUid;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", token);
            params.put("followUid", followUid);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The raw device id is never sent; it is passed through CipherUtils.encodeXor with the
            // key from DecryptKeyHolder first.
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public void run() {
            // Passes the outer item, whose onOperate overrides handle the reply, together with
            // this object, which supplies the URL and the parameters.
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetFollow.this,
                    this);
        }

        @Override
        public String operate() {
            // Tag compared by onOperateSuccess, onOperateError and onOperateProgress; rename it in
            // all places together.
            return "OperateFollow";
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "followAction/follow";
        }
    }

}
