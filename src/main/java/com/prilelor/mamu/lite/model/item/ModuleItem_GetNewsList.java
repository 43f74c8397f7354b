/*
 * Loads the notice list for a token and stores the parsed reply in mGsonResult.
 * operate_getNewsList wraps the token in a WhichOperate_GetNewsList and queues it on the shared
 * executor, so the call returns at once. run then sends a GET through the model's connection
 * proxy, with this item as the listener. onOperateSuccess parses the plain JSON body when the
 * operation name is "OperateGetNewsList"; for any other name it only reports completion.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.OperateListener;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetNewsList extends ModuleItemBase implements OperateListener {

    /**
     * Written only inside the beforeNotify callback after a successful parse, and null until then.
     */
    public Gson_Result<ResultNews> mGsonResult;

    public ModuleItem_GetNewsList(Context context) {
        super(context);
    }

    /**
     * The token is captured now. Language and device id are read later on the worker thread, when
     * paramsOfOperate runs.
     */
    public void operate_getNewsList(String token) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetNewsList(token));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate what, Header[] headers, int errorCode) {
        // Every error is forwarded unchanged, with the transport code and no message.
        if (what.operate().equals("OperateGetNewsList")) {

        }
        super.notifyItemError(what, errorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate what, float progress) {
        if (what.operate().equals("OperateGetNewsList")) {

        }
        super.notifyItemProgress(what, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate what, Header[] headers, String response) {
        if (what.operate().equals("OperateGetNewsList")) {
            Type jsonType = new TypeToken<Gson_Result<ResultNews>>() {
            }.getType();
            final Gson_Result<ResultNews> gson = Gson_S.fromJson(response, jsonType);
            // If the reply parses to null, listeners are notified of an error.
            // mGsonResult keeps its previous value.
            if (gson == null) {
                // A parse failure is reported with code -1 and no message.
                super.notifyItemError(what, -1, null, null);
                return;
            }

            super.notifyItemOperated(what, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = gson;
                }
            });

            return;
        }
        // Other operation names complete with no pre-notify step.
        super.notifyItemOperated(what, null);
    }

    public class WhichOperate_GetNewsList implements IModuleItem.IWhichOperate {
        private String token;

        public WhichOperate_GetNewsList(String token) {
            this.token = token;
        }

        @Override
        public String urlOfOperate() {
            // Built from the main base URL, not the backup one. The path is appended directly, so
            // the base must end in a slash.
            String result = Api.getBaseUrl() + "notice/get";
            return result;
        }

        @Override
        public String operate() {
            String result = "OperateGetNewsList";
            return result;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> result = new HashMap<>();
            // A null token goes into the map as a null value, since HashMap accepts nulls.
            result.put("token", token);
            String languageType = PrefsUtil.getSelectLanguage(appContext(), "en");
            result.put("languageType", languageType);
            String deviceId = new DeviceIdentifier(appContext()).getDeviceId2();
            // The device id is encrypted with DecryptKeyHolder before it is sent.
            result.put("deviceId", CipherUtils.encodeXor(deviceId, DecryptKeyHolder.getDecryptKey()));
            return result;
        }

        @Override
        public void run() {
            // Runs on the executor thread and passes the outer item as the listener that receives
            // the GET's callbacks.
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetNewsList.this, this);
        }
    }
}
