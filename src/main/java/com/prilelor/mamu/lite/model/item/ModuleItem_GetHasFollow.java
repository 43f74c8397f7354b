/*
 * Asks the server whether the current user follows a given uid and keeps its Boolean reply.
 * operate_getHasFollow wraps the token and target uid in a WhichOperate_GetHasFollow and runs it
 * on the ThreadManager executor. Its run() makes a GET through the model's connection proxy. The
 * onOperate overrides forward errors and progress and parse a success into mGsonResult.
 * operate_canelRequest asks the same proxy to cancel by a tag built from the endpoint URL.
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

public class ModuleItem_GetHasFollow extends ModuleItemBase implements
        ConfigurableModuleItem {

    public ModuleItem_GetHasFollow(Context context) {
        super(context);
    }

    /**
     * Last parsed answer to the has-follow query. It is left unchanged on error, parse failure or
     * a cancelled request.
     */
    public Gson_Result<Boolean> mGsonResult;

    /**
     * Queues the query and returns; the answer arrives later through notifications.
     */
    public void operate_getHasFollow(String token, String followUid){
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetHasFollow(token, followUid));
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        if (which.operate().equals("OperateHasFollow")) {
        } else {
        }
        notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperateHasFollow")) {
        } else {
        }
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 String responseBody) {
        // Must match WhichOperate_GetHasFollow.operate(). Otherwise success is notified without
        // parsing.
        if (which.operate().equals("OperateHasFollow")) {
            final Gson_Result<Boolean> gson = Gson_S
                    .fromJson(responseBody,
                            new TypeToken<Gson_Result<Boolean>>() {
                            }.getType());

            // A null parse returns with no notification of any kind.
            if (gson == null) {
                return;
            } else {
                // The result is published only through beforeNotify, the single place mGsonResult
                // is written.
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

    /**
     * The cancel tag is built from the same base URL plus path as urlOfOperate. Change both
     * together if the endpoint moves, or cancelling will no longer match the request.
     */
    public void operate_canelRequest(){
        getModel().mConnProxy.cancelRequestByTag(Api.getBaseUrl() + "followAction/hasFollow");
    }


    /**
     * Per-call request holder for the token and the uid being checked.
     */
    public class WhichOperate_GetHasFollow implements IModuleItem.IWhichOperate {
        private String token;
        private String followUid;

        public WhichOperate_GetHasFollow(String token, String followUid) {
            this.token = token;
            this.followUid = followUid;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", token);
            // Same parameter name as the follow request, so the two endpoints receive the target
            // in the same field.
            params.put("followUid", followUid);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            // Device id is XOR-encoded with the DecryptKeyHolder key before it is sent.
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public void run() {
            // The proxy receives this item for the outcome and this operate for the URL and
            // parameters.
            getModel().mConnProxy.handleOperate_Get(
                    ModuleItem_GetHasFollow.this, this);
        }

        @Override
        public String operate() {
            // Tag checked by the outer callbacks; keep the literals identical.
            return "OperateHasFollow";
        }

        @Override
        public String urlOfOperate() {
            // Also rebuilt in operate_canelRequest; both must yield the same string.
            return Api.getBaseUrl() + "followAction/hasFollow";
        }

    }

}
