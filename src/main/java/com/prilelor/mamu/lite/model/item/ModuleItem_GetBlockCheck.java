/*
 * Sends a GET to the blacklist/check endpoint for one checkUid and keeps the parsed string reply.
 * operate_getBlockCheck queues a WhichOperate_GetBlockCheck on the ThreadManager executor, and its
 * run passes this item and the request to the model's connection proxy. The onOperate callbacks
 * then forward errors and progress to listeners. On a matching success they parse the body into
 * Gson_Result<String> and store it in mGsonResult through the beforeNotify hook.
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

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetBlockCheck extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * Holds the last parsed reply. A null parse leaves it unchanged.
     */
    public Gson_Result<String> mGsonResult;

    public ModuleItem_GetBlockCheck(Context appContext) {
        super(appContext);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] operateRespHeaders, int operateRespErrorCode) {
        which.operate().equals("OperateBlockCheck");
        // Errors are forwarded for every operate string, with the proxy's code and no message or
        // extra data.
        notifyItemError(which, operateRespErrorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals("OperateBlockCheck");
        // Progress values are passed on to listeners unchanged.
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(final IModuleItem.IWhichOperate which,
                                 Header[] operateRespHeaders, String operateRespString) {
        if (which.operate().equals("OperateBlockCheck")) {
            Type type = new TypeToken<Gson_Result<String>>() {}.getType();
            final Gson_Result<String> gson = (Gson_Result<String>) Gson_S.fromJson(operateRespString, type);
            // A null parse returns without any notification, so listeners get neither success nor
            // error for this request and mGsonResult keeps its old value.
            if (gson == null) {
                return;
            }
            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = gson;
                }
            });
        } else {
            // Other operate strings are reported as operated with no hook, so mGsonResult is left
            // untouched.
            notifyItemOperated(which, null);
        }
    }


    /**
     * The caller supplies the token. The login state is not consulted here, so a null or empty
     * token is sent as given.
     */
    public void operate_getBlockCheck(String token, String uid) {
        ThreadManager
            .getInstance()
            .getExecutor()
            .execute(new WhichOperate_GetBlockCheck(token, uid));
    }

    /**
     * Captures the token and checked uid at construction and supplies them to the proxy through
     * paramsOfOperate.
     */
    public class WhichOperate_GetBlockCheck implements IModuleItem.IWhichOperate {

        private String token;
        private String checkUid;

        public WhichOperate_GetBlockCheck(String token, String checkUid) {
            this.token = token;
            this.checkUid = checkUid;
        }

        @Override
        public void run() {
            getModel().mConnProxy
                .handleOperate_Get(ModuleItem_GetBlockCheck.this, this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(),"en"));
            // The checked uid goes under the key "checkUid". HashMap accepts null, so a null uid
            // is put into the map as is.
            params.put("checkUid", checkUid);
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "blacklist/check";
        }

        @Override
        public String operate() {
            // Must stay equal to the literal compared in onOperateSuccess.
            return "OperateBlockCheck";
        }

    }
}
