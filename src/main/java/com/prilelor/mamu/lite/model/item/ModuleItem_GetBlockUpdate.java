/*
 * Sends a GET to the blacklist/update endpoint with a target uid and a type value and keeps the
 * parsed string reply. operate_getBlockUpdate queues a WhichOperate_GetBlockUpdate on the
 * ThreadManager executor, and its run hands this item and the request to the model's connection
 * proxy. Errors and progress are passed straight to listeners. A matching success is parsed into
 * Gson_Result<String>, and mGsonResult is set inside the beforeNotify hook given to
 * notifyItemOperated.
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

public class ModuleItem_GetBlockUpdate extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * Holds the reply of the last successful update. A null parse does not clear it.
     */
    public Gson_Result<String> mGsonResult;

    public ModuleItem_GetBlockUpdate(Context appContext) {
        super(appContext);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] operateRespHeaders, int operateRespErrorCode) {
        which.operate().equals("OperateBlockUpdate");
        // Forwards every error with the proxy's code and no message or extra data.
        notifyItemError(which, operateRespErrorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals("OperateBlockUpdate");
        // Progress is passed through without scaling.
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(final IModuleItem.IWhichOperate which,
                                 Header[] operateRespHeaders, String operateRespString) {
        if (which.operate().equals("OperateBlockUpdate")) {
            Type type = new TypeToken<Gson_Result<String>>() {
            }.getType();
            // The local variable named type here is the reflect Type for parsing. It is unrelated
            // to the request's type parameter.
            final Gson_Result<String> gson = (Gson_Result<String>) Gson_S.fromJson(operateRespString, type);
            // A null parse returns silently, so listeners are not told about this request at all.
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
            // Other operate strings are reported as operated with no hook and no change to
            // mGsonResult.
            notifyItemOperated(which, null);
        }
    }


    /**
     * All three strings are stored as given and sent unchecked. The meaning of the type value is
     * left to the caller and the server.
     */
    public void operate_getBlockUpdate(String token, String blackUid, String type) {
        ThreadManager
            .getInstance()
            .getExecutor()
            .execute(new WhichOperate_GetBlockUpdate(token, blackUid, type));
    }

    /**
     * Captures the token, target uid and type at construction so that later calls to
     * paramsOfOperate always send the same values.
     */
    public class WhichOperate_GetBlockUpdate implements IModuleItem.IWhichOperate {

        private String token;
        private String blackUid;
        private String type;

        public WhichOperate_GetBlockUpdate(String token, String blackUid, String type) {
            this.token = token;
            this.blackUid = blackUid;
            this.type = type;
        }

        @Override
        public void run() {
            getModel().mConnProxy
                .handleOperate_Get(ModuleItem_GetBlockUpdate.this, this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            // The target uid goes under the key "blackUid". A null is put into the map as is.
            params.put("blackUid", blackUid);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(),"en"));
            // The caller's type string is sent unchanged under the key "type".
            params.put("type", type);
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public String urlOfOperate() {
            // The endpoint path has no query string. Every input travels in the parameter map.
            return Api.getBaseUrl() + "blacklist/update";
        }

        @Override
        public String operate() {
            // Must match the literal compared in onOperateSuccess.
            return "OperateBlockUpdate";
        }

    }
}
