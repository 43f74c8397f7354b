/*
 * Checks through the prohibitCommentUser endpoint whether a uid is barred from commenting, and
 * keeps the parsed string reply. operate_getCanComment queues a WhichOperate_GetCanComment on the
 * ThreadManager executor, and its run passes this item and the request to the model's connection
 * proxy. operate_canelRequest cancels in-flight requests by using that same endpoint URL as the
 * tag. Errors and progress are forwarded to listeners. A matching success stores the parsed
 * Gson_Result<String> in mGsonResult through the beforeNotify hook.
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

public class ModuleItem_GetCanComment extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * Holds the last reply. A failed parse sets it to null, unlike the other items, which leave it
     * unchanged.
     */
    public Gson_Result<String> mGsonResult;

    public ModuleItem_GetCanComment(Context appContext) {
        super(appContext);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] operateRespHeaders, int operateRespErrorCode) {
        which.operate().equals("OperateCanComment");
        // Errors from the proxy are forwarded with their own code. The parse-failure path below
        // uses -1 instead.
        notifyItemError(which, operateRespErrorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals("OperateCanComment");
        // Progress is forwarded to listeners unchanged.
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(final IModuleItem.IWhichOperate which,
                                 Header[] operateRespHeaders, String operateRespString) {
        if (which.operate().equals("OperateCanComment")) {
            Type type = new TypeToken<Gson_Result<String>>() {
            }.getType();
            final Gson_Result<String> gson = (Gson_Result<String>) Gson_S.fromJson(operateRespString, type);
            // On a null parse, mGsonResult is cleared and listeners are notified of an error.
            if (gson == null) {
                // The field is cleared directly on this callback's path, not inside a beforeNotify
                // hook as on success.
                mGsonResult = null;
                notifyItemError(which, -1, null, null);
                return;
            }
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


    public void operate_getCanComment(String token, String uid) {
        ThreadManager
            .getInstance()
            .getExecutor()
            .execute(new WhichOperate_GetCanComment(token, uid));
    }

    /**
     * Cancels by tag. The tag is the same string that urlOfOperate returns, so both must change
     * together, or the cancel will no longer match the request.
     */
    public void operate_canelRequest() {
        getModel().mConnProxy
                .cancelRequestByTag(Api.getBaseUrl() + "prohibitCommentUser/checkIfProhibitCommentByUid");
    }

    public class WhichOperate_GetCanComment implements IModuleItem.IWhichOperate {

        /**
         * Both values are captured when the request is created and are sent under the keys "token"
         * and "uid".
         */
        private String token, uid;

        public WhichOperate_GetCanComment(String token, String uid) {
            this.token = token;
            this.uid = uid;
        }

        @Override
        public void run() {
            getModel().mConnProxy
                .handleOperate_Get(ModuleItem_GetCanComment.this, this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            // A null uid is put into the map as given.
            params.put("uid", uid);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(),"en"));
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public String urlOfOperate() {
            // The full URL is also the cancel tag used by operate_canelRequest.
            return Api.getBaseUrl() + "prohibitCommentUser/checkIfProhibitCommentByUid";
        }

        @Override
        public String operate() {
            // Must match the literal compared in onOperateSuccess.
            return "OperateCanComment";
        }
    }
}
