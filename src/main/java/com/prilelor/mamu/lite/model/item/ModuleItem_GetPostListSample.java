/*
 * Fetches one page of creator sample videos, where the reply's data field is an encrypted string.
 * onOperateSuccess first parses the body as a Gson_Result whose data is a String. It then decodes
 * that string with CipherUtils.decodeXor and the DecryptKeyHolder key, parses the plain text as
 * ResultGetPostListSample, and rebuilds a typed Gson_Result that carries the envelope's code and
 * message. operate_getPostListSample queues a WhichOperate_GetPostListSample on the shared
 * executor, and its run sends the GET through the model's connection proxy with this item as the
 * listener.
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
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultGetPostListSample;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetPostListSample extends ModuleItemBase implements OperateListener {

    /**
     * Set only in beforeNotify, after both parsing stages succeed.
     */
    public Gson_Result<ResultGetPostListSample> mGsonResult;

    public ModuleItem_GetPostListSample(Context context) {
        super(context);
    }

    /**
     * pageId is fixed into the request object now. The token, language and device id are read
     * later, when the parameters are built.
     */
    public void operate_getPostListSample(int pageId) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetPostListSample(pageId));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate what, Header[] headers, int errorCode) {
        // Errors for every operation are forwarded with the transport code and no message.
        if (what.operate().equals("OperateGetPostListSample")) {

        }
        super.notifyItemError(what, errorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate what, float progress) {
        if (what.operate().equals("OperateGetPostListSample")) {

        }
        super.notifyItemProgress(what, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate what, Header[] headers, String response) {
        if (what.operate().equals("OperateGetPostListSample")) {
            Type jsonType = new TypeToken<Gson_Result<String>>() {
            }.getType();
            final Gson_Result<String> envelope = Gson_S.fromJson(response, jsonType);
            // When the envelope or its data is missing, the method returns without notifying
            // listeners. They get neither success nor error for this request, and mGsonResult
            // keeps its value.
            if (envelope == null || envelope.data == null) {
                return;
            }
            jsonType = new TypeToken<ResultGetPostListSample>() {
            }.getType();

            final ResultGetPostListSample resultGetPostListSample = Gson_S.fromJson(CipherUtils.decodeXor(envelope.data, DecryptKeyHolder.getDecryptKey()), jsonType);
            // The typed result is assembled before the null check below, but it is published only
            // if decoding produced an object.
            final Gson_Result<ResultGetPostListSample> gson = new Gson_Result<>();
            gson.data = resultGetPostListSample;
            gson.code = envelope.code;
            gson.message = envelope.message;

            // A decoded payload that yields no object is reported as error code 0.
            if (resultGetPostListSample == null) {
                super.notifyItemError(what, 0, "sever error", null);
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

    public class WhichOperate_GetPostListSample implements IModuleItem.IWhichOperate {
        private int pageId;

        public WhichOperate_GetPostListSample(int pageId) {
            this.pageId = pageId;
        }

        @Override
        public String urlOfOperate() {
            String result = Api.getBaseUrl() + "creatorSampleVideo/list";
            return result;
        }

        @Override
        public String operate() {
            String result = "OperateGetPostListSample";
            return result;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> result = new HashMap<>();
            String languageType = PrefsUtil.getSelectLanguage(appContext(), "en");
            result.put("languageType", languageType);
            String deviceId = new DeviceIdentifier(appContext()).getDeviceId2();


            // The int page number is sent as decimal text; for example, 3 becomes "3".
            result.put("pageId", String.valueOf(pageId));
            result.put("deviceId", CipherUtils.encodeXor(deviceId, DecryptKeyHolder.getDecryptKey()));
            // The token comes from UserManager at send time, not from the caller.
            result.put("token", UserManager.getInstance(appContext()).getToken());
            return result;
        }

        @Override
        public void run() {
            // Passes the outer item as the listener for the GET's callbacks.
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetPostListSample.this, this);
        }
    }
}
