/*
 * Fetches recommended search tags for a token and page, where the reply's data field holds an
 * encrypted JSON list. onOperateSuccess parses the envelope with data as a String, decodes that
 * string through CipherUtils.decodeXor, and parses the result as a List of
 * ItemSearchRecommendTags. It then wraps the list with the envelope's code and message before
 * publishing it in mGsonResult. Requests go out through operate_getSearchRecommendTagsList, which
 * queues a WhichOperate_GetSearchRecommendTagsList on the shared executor; its run sends a GET
 * through the model's connection proxy.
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
import com.prilelor.mamu.lite.model.item.entity.ItemSearchRecommendTags;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetSearchRecommendTagsList extends ModuleItemBase implements OperateListener {

    /**
     * Holds the decoded tag list together with the server's code and message, and is replaced only
     * in beforeNotify.
     */
    public Gson_Result<List<ItemSearchRecommendTags>> mGsonResult;

    public ModuleItem_GetSearchRecommendTagsList(Context context) {
        super(context);
    }

    /**
     * pageId is passed as a String and sent unchanged, so the caller decides how it is formatted.
     */
    public void operate_getSearchRecommendTagsList(String token, String pageId) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetSearchRecommendTagsList(token, pageId));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate what, Header[] headers, int errorCode) {
        // The name compared here must equal what operate() returns. Errors are forwarded with the
        // transport code whatever the name is.
        if (what.operate().equals("OperateGetSearchRecommendTags")) {

        }
        super.notifyItemError(what, errorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate what, float progress) {
        // Progress is passed through unchanged for every operation.
        if (what.operate().equals("OperateGetSearchRecommendTags")) {

        }
        super.notifyItemProgress(what, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate what, Header[] headers, String response) {
        if (what.operate().equals("OperateGetSearchRecommendTags")) {
            Type jsonType = new TypeToken<Gson_Result<String>>() {
            }.getType();
            final Gson_Result<String> envelope = Gson_S.fromJson(response, jsonType);
            // A missing envelope or data field ends the call without notifying any listener, and
            // mGsonResult keeps its value.
            if (envelope == null || envelope.data == null) {
                return;
            }

            // Stage two decrypts with DecryptKeyHolder and parses the plain text as a list of
            // ItemSearchRecommendTags.
            jsonType = new TypeToken<List<ItemSearchRecommendTags>>() {
            }.getType();
            final List<ItemSearchRecommendTags> itemSearchTags = Gson_S.fromJson(CipherUtils.decodeXor(envelope.data, DecryptKeyHolder.getDecryptKey()), jsonType);
            final Gson_Result<List<ItemSearchRecommendTags>> gson = new Gson_Result<>();
            gson.data = itemSearchTags;
            gson.code = envelope.code;
            gson.message = envelope.message;

            // A decoded empty JSON array parses to an empty, non-null list and counts as success.
            // Only a payload that yields no list reaches this error, which uses code 0.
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

    public class WhichOperate_GetSearchRecommendTagsList implements IModuleItem.IWhichOperate {
        private String token;  //token
        private String pageId; //页数

        public WhichOperate_GetSearchRecommendTagsList(String token, String pageId) {
            this.token = token;
            this.pageId = pageId;
        }

        @Override
        public String urlOfOperate() {
            // Uses the backup base URL, and the path is appended without a separator.
            String result = Api.getBackupBaseUrl() + "search/listRecommendTags";
            return result;
        }

        @Override
        public String operate() {
            String result = "OperateGetSearchRecommendTags";
            return result;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> result = new HashMap<>();
            result.put("token", token);
            result.put("pageId", pageId);
            String languageType = PrefsUtil.getSelectLanguage(appContext(), "en");
            result.put("languageType", languageType);
            String deviceId = new DeviceIdentifier(appContext()).getDeviceId2();
            // The device id is encoded with the DecryptKeyHolder key each time the parameters are
            // built.
            result.put("deviceId", CipherUtils.encodeXor(deviceId, DecryptKeyHolder.getDecryptKey()));
            return result;
        }

        @Override
        public void run() {
            // Without a connection proxy, the request is dropped and no callback follows.
            if (getModel().mConnProxy != null) {
                getModel().mConnProxy.handleOperate_Get(ModuleItem_GetSearchRecommendTagsList.this, this);
            }
        }
    }
}
