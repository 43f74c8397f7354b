/*
 * Looks up search tags that match a search key and keeps the decoded list in mGsonResult.
 * operate_getSearchTags queues a WhichOperate_GetSearchTags on the shared executor, and its run
 * sends a GET through the model's connection proxy with this item as the listener. The reply's
 * data field is an encrypted string. onOperateSuccess therefore parses the envelope, decodes data
 * with CipherUtils.decodeXor and the DecryptKeyHolder key, parses the plain text as a list, and
 * publishes it with the envelope's code and message. A missing envelope and a payload that yields
 * no list are both reported as errors with code 0.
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
import com.prilelor.mamu.lite.model.item.entity.ItemSearchTags;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetSearchTags extends ModuleItemBase implements OperateListener {

    /**
     * Replaced only inside beforeNotify after a successful decode, and null until then.
     */
    public Gson_Result<List<ItemSearchTags>> mGsonResult;

    public ModuleItem_GetSearchTags(Context context) {
        super(context);
    }

    /**
     * Each call builds a new request object, so overlapping searches each carry their own key and
     * token.
     */
    public void operate_getSearchTags(String token, String searchKey) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetSearchTags(token, searchKey));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate what, Header[] headers, int errorCode) {
        // Every error is forwarded with the transport code and no message.
        if (what.operate().equals("OperateGetSearchTags")) {

        }
        super.notifyItemError(what, errorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate what, float progress) {
        // Progress is passed through unchanged for every operation.
        if (what.operate().equals("OperateGetSearchTags")) {

        }
        super.notifyItemProgress(what, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate what, Header[] headers, String response) {
        if (what.operate().equals("OperateGetSearchTags")) {

            Type jsonType = new TypeToken<Gson_Result<String>>() {
            }.getType();
            final Gson_Result<String> envelope = Gson_S.fromJson(response, jsonType);
            // If the envelope or its data is missing, this is reported as an error with code 0.
            if (envelope == null || envelope.data == null) {
                super.notifyItemError(what, 0, "sever error", null);
                return;
            }

            // Stage two decrypts with DecryptKeyHolder and parses the plain text as a list of
            // ItemSearchTags.
            jsonType = new TypeToken<List<ItemSearchTags>>() {
            }.getType();
            final List<ItemSearchTags> itemSearchTags = Gson_S.fromJson(CipherUtils.decodeXor(envelope.data, DecryptKeyHolder.getDecryptKey()), jsonType);
            // The wrapper is built before the null check, but it is published only after the check
            // passes.
            final Gson_Result<List<ItemSearchTags>> gson = new Gson_Result<>();
            gson.data = itemSearchTags;
            gson.code = envelope.code;
            gson.message = envelope.message;
            // A decoded payload that yields no list is reported the same way as a missing
            // envelope.
            if (itemSearchTags == null) {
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

    public class WhichOperate_GetSearchTags implements IModuleItem.IWhichOperate {
        private String token;

        /**
         * Lets any code holding this request object read back which key it searched for.
         */
        public String getSearchKey() {
            return searchKey;
        }

        private String searchKey;

        public WhichOperate_GetSearchTags(String token, String searchKey) {

            this.token = token;
            this.searchKey = searchKey;
        }

        @Override
        public String urlOfOperate() {
            // Built from the main base URL, with the path appended directly.
            String result = Api.getBaseUrl() + "search/searchTag";
            return result;
        }

        @Override
        public String operate() {
            String result = "OperateGetSearchTags";
            return result;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> result = new HashMap<>();
            result.put("token", token);
            // searchKey is sent as given; a null key is stored as a null map value.
            result.put("searchKey", searchKey);
            String languageType = PrefsUtil.getSelectLanguage(appContext(), "en");
            result.put("languageType", languageType);
            String deviceId = new DeviceIdentifier(appContext()).getDeviceId2();
            result.put("deviceId", CipherUtils.encodeXor(deviceId, DecryptKeyHolder.getDecryptKey()));
            return result;
        }

        @Override
        public void run() {
            // Passes the outer item as the listener for the GET's callbacks.
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetSearchTags.this, this);
        }
    }
}
