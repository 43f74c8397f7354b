/*
 * Fetches the users who liked a post and keeps the decoded result for the UI.
 * operate_getLikersList wraps the post id in a WhichOperate_GetLikersList and runs it on the
 * shared ThreadManager executor. Its run hands itself to the model's connection proxy as a GET;
 * the proxy reads operate, urlOfOperate and paramsOfOperate, then calls back onOperateSuccess,
 * onOperateError or onOperateProgress on this item. On success the envelope is parsed with a
 * string data field, that string is decoded with the DecryptKeyHolder key into ItemResultLikers,
 * and the rebuilt result is published to mGsonResult just before listeners are notified.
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

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetLikersList extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * Written only in the beforeNotify callback given to notifyItemOperated, so it is already set
     * when listeners hear of a success; any failure leaves the previous value in place.
     */
    public Gson_Result<ItemResultLikers> mGsonResult;

    public ModuleItem_GetLikersList(Context c) {
        super(c);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers, String content) {
        if (which.operate().equals(Operates.OperateListLikers)) {
            // The envelope is parsed first with data typed as String, because the real payload is
            // encoded text that must be decoded before it can be parsed as JSON.
            Gson_Result<String> resultString = Gson_S.fromJson(content, new TypeToken<Gson_Result<String>>(){}.getType());
            // An unparsable response, or one with no data, returns without notifying success or
            // error, so a caller waiting on this operation hears nothing.
            if(resultString == null || resultString.data == null){
                return;
            }
            Type type = new TypeToken<ItemResultLikers>(){}.getType();
            // the payload arrives encrypted inside the data field
            ItemResultLikers items = Gson_S.fromJson(CipherUtils.decodeXor(resultString.data, DecryptKeyHolder.getDecryptKey()),type);
            // Copies code and message from the outer envelope so consumers get the same
            // Gson_Result shape as an endpoint that needs no decoding.
            final Gson_Result<ItemResultLikers> result = new Gson_Result<>();
            result.data = items;
            result.code = resultString.code;
            result.message = resultString.message;
            // If decoding or parsing yields null, error type 0 is reported instead and mGsonResult
            // keeps its old value.
            if (items == null) {
                notifyItemError(which, 0, "sever error", null);
                return;
            }
            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = result;
                }
            });
        } else {
            // Any other operate tag is reported as a plain success without touching mGsonResult.
            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers, int errorType) {
        which.operate().equals(Operates.OperateListLikers);
        notifyItemError(which, errorType, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals(Operates.OperateListLikers);
        notifyItemProgress(which, progress, null);
    }

    class Operates {
        static final String OperateListLikers = "OperateListLikers";
    }

    /**
     * Returns at once; the request runs on the executor and its outcome arrives through the
     * callbacks above.
     */
    public void operate_getLikersList(String postId) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetLikersList(postId));
    }

    public class WhichOperate_GetLikersList implements IModuleItem.IWhichOperate {
        private String postId;

        public WhichOperate_GetLikersList(String postId) {
            this.postId = postId;
        }

        @Override
        public String operate() {
            return Operates.OperateListLikers;
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "post/getLikeUserList";
        }

        /**
         * Built each time the proxy asks, so language, device id and token are read at send time,
         * not when the operation object was created; "en" is passed as the language default.
         */
        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("postId", postId);
            String language = PrefsUtil.getSelectLanguage(appContext(), "en");
            paramsMap.put("languageType", language);
            DeviceInfo deviceInfo = new DeviceInfo(appContext());
            // The device id is sent encrypted with the key from DecryptKeyHolder.getDecryptKey(), the
            // same call used to decrypt responses.
            String eDeviceId = CipherUtils.encodeXor(deviceInfo.getDeviceId(), DecryptKeyHolder.getDecryptKey());
            paramsMap.put("deviceId", eDeviceId);
            String token = UserManager.getInstance(appContext()).getToken();
            paramsMap.put("token", token);
            return paramsMap;
        }

        @Override
        public void run() {
            // With no connection proxy the operation is dropped and no callback ever fires.
            if (getModel().mConnProxy != null) {
                getModel().mConnProxy.handleOperate_Get(ModuleItem_GetLikersList.this, this);
            }
        }
    }
}
