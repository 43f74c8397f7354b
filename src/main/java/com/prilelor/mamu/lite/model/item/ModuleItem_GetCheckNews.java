/*
 * Polls the notice/check endpoint and keeps the parsed ResultGetEnterAppParams reply.
 * operate_checkNews queues a WhichOperate_DoCheckNews on the ThreadManager executor. Its run
 * forwards to the model's connection proxy only when that proxy exists. Parameters are built when
 * the proxy asks for them, not when the request is queued, so the token and language are read at
 * send time. Errors and progress are forwarded to listeners. A matching success stores the reply
 * in mGsonResult through the beforeNotify hook.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.ConfigurableModuleItem;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultGetEnterAppParams;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetCheckNews extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * Holds the last parsed reply. A null parse is reported as an error and leaves it unchanged.
     */
    public Gson_Result<ResultGetEnterAppParams> mGsonResult;

    public ModuleItem_GetCheckNews(Context appContext) {
        super(appContext);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] operateRespHeaders, int operateRespErrorCode) {
        which.operate().equals("OperateGetCheckNews");
        // Every error is forwarded with the proxy's code and no message.
        notifyItemError(which, operateRespErrorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals("OperateGetCheckNews");
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(final IModuleItem.IWhichOperate which,
                                 Header[] operateRespHeaders, String operateRespString) {
        if(which.operate().equals("OperateGetCheckNews")) {
            Type type = new TypeToken<Gson_Result<ResultGetEnterAppParams>>() {
            }.getType();
            final Gson_Result<ResultGetEnterAppParams> gson =
                    (Gson_Result<ResultGetEnterAppParams>) Gson_S.fromJson(operateRespString, type);

            // A reply that parses to null is reported with code 0 and a message, so listeners get
            // a failure callback rather than nothing.
            if (gson == null) {
                notifyItemError(which, 0, "sever error", null);
                return;
            }

            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = gson;
                }
            });
        }else {
            // Other operate strings are reported as operated without touching mGsonResult.
            notifyItemOperated(which, null);
        }
    }

    /**
     * Takes no arguments. The token comes from UserManager when the parameters are built.
     */
    public void operate_checkNews() {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_DoCheckNews());
    }



    public class WhichOperate_DoCheckNews implements IModuleItem.IWhichOperate {

        @Override
        public void run() {
            // When the model has no connection proxy, run returns and no callback of any kind
            // follows.
            if (getModel().mConnProxy != null){
                getModel().mConnProxy
                        .handleOperate_Get(ModuleItem_GetCheckNews.this, this);
            }
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The token is read from UserManager whether or not the user is logged in.
            params.put("token", UserManager.getInstance(appContext()).getToken());
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            // A fixed value, sent as the string "3" on every request.
            params.put("versionCode", "3");
            // The app's own version code is converted to a string, so a version code of 120 is
            // sent as "120".
            params.put("appVersionCode", String.valueOf(AppUtils.getVersionCode(appContext())));
            return params;
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "notice/check";
        }

        @Override
        public String operate() {
            // Must match the literal compared in onOperateSuccess.
            return "OperateGetCheckNews";
        }
    }
}
