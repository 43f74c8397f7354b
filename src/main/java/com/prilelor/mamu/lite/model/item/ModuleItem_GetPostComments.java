/*
 * Fetches one page of comments for a post and keeps the parsed result for the UI.
 * operate_getPostComments packs its arguments into a WhichOperate_GetPostComments and runs it on
 * the shared executor. Its run asks the model's connection proxy for a GET, which builds the
 * request from urlOfOperate and paramsOfOperate and calls back into this item. Unlike the decoded
 * endpoints, the response body is parsed directly into Gson_Result<ResultGetPostComments> and
 * stored in mGsonResult just before listeners are notified.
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

public class ModuleItem_GetPostComments extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * Holds only the latest parsed page; each successful response replaces it rather than adding
     * to it.
     */
    public Gson_Result<ResultGetPostComments> mGsonResult;

    public ModuleItem_GetPostComments(Context c) {
        super(c);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers, String content) {
        if (which.operate().equals(Operates.OperateGetPostComments)) {
            // No decoding step here: the data field is parsed as plain JSON.
            Gson_Result<ResultGetPostComments> items_gson = Gson_S.fromJson(content, new TypeToken<Gson_Result<ResultGetPostComments>>() {}.getType());
            // An unparsable response returns without notifying success or error.
            if(items_gson == null){
                return;
            }
            // Any parsed envelope counts as success whatever its code; the server code and message
            // reach readers through mGsonResult.
            final Gson_Result<ResultGetPostComments> gson = items_gson;
            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    if (gson != null) {
                        mGsonResult = gson;
                    }
                }
            });
        } else {
            // Other tags are reported as success without changing mGsonResult.
            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers, int errorType) {
        which.operate().equals(Operates.OperateGetPostComments);
        notifyItemError(which, errorType, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals(Operates.OperateGetPostComments);
        notifyItemProgress(which, progress, null);
    }

    class Operates {
        static final String OperateGetPostComments = "OperateGetPostComments";
    }

    /**
     * Returns at once; the fetch runs on the ThreadManager executor and reports through the
     * callbacks above.
     */
    public void operate_getPostComments(String token, String postId, int pageIndex, String commentId, int type) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetPostComments(token, postId, pageIndex, commentId, type));
    }

    public class WhichOperate_GetPostComments implements IModuleItem.IWhichOperate {
        private String token;
        private String postId;
        private int pageIndex;
        private String commentId;
        private int type;

        public WhichOperate_GetPostComments(String token, String postId, int pageIndex, String commentId, int type) {
            this.token = token;
            this.postId = postId;
            this.pageIndex = pageIndex;
            this.commentId = commentId;
            this.type = type;
        }

        @Override
        public String operate() {
            return Operates.OperateGetPostComments;
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "post/listComment";
        }

        /**
         * Rebuilt for each request. pageIndex is sent under the key "pageId", numbers go as
         * decimal strings, commentId is passed through as given, and "en" is the language default.
         */
        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("type", String.valueOf(type));
            paramsMap.put("token", token);
            paramsMap.put("postId", postId);
            paramsMap.put("pageId", String.valueOf(pageIndex));
            paramsMap.put("commentId", commentId);
            String language = PrefsUtil.getSelectLanguage(appContext(), "en");
            paramsMap.put("languageType", language);
            DeviceInfo deviceInfo = new DeviceInfo(appContext());
            String eDeviceId = CipherUtils.encodeXor(deviceInfo.getDeviceId(), DecryptKeyHolder.getDecryptKey());
            paramsMap.put("deviceId", eDeviceId);
            // Fixed value for this endpoint, unrelated to the installed app's version code.
            paramsMap.put("versionCode", "2");
            return paramsMap;
        }

        @Override
        public void run() {
            // Without a proxy the request is dropped and no callback fires.
            if (getModel().mConnProxy != null) {
                getModel().mConnProxy.handleOperate_Get(ModuleItem_GetPostComments.this, this);
            }
        }
    }
}
