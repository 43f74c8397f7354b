/*
 * Sends a post id and a tag id to the tag/moveToRecent endpoint and keeps the Boolean reply in
 * mGsonResult. operate_getDelPostByTag packs post id, tag id and token into a
 * WhichOperate_DoDelPostByTag and runs it on the shared executor. run passes the item and the
 * operate to the model's connection proxy as a GET. onOperateSuccess parses a Gson_Result<Boolean>
 * and sets mGsonResult in the beforeNotify callback, while errors and progress pass straight
 * through.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem.ItemBeforeNotifyInUiThread;
import com.prilelor.base.model.IModuleItem.IWhichOperate;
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

public class ModuleItem_GetDelPostByTag extends ModuleItemBase implements ConfigurableModuleItem {
    /**
     * Holds the last parsed reply; data is a Boolean object, so it is null if the reply omitted
     * the field.
     */
    public Gson_Result<Boolean> mGsonResult;

    public ModuleItem_GetDelPostByTag(Context context) {
        super(context);
    }

    @Override
    public void onOperateError(IWhichOperate operate, Header[] headers, int errorCode) {
        notifyItemError(operate, errorCode, null, null);
    }

    @Override
    public void onOperateProgress(IWhichOperate operate, float progress) {
        notifyItemProgress(operate, progress, null);
    }

    @Override
    public void onOperateSuccess(IWhichOperate operate, Header[] headers, String response) {

        // Replies for any other operate are notified as done with no result.
        if (operate.operate().equals("OperateGetDelPostByTag")) {
            Gson_Result<Boolean> gson = Gson_S.fromJson(response,
                    new TypeToken<Gson_Result<Boolean>>() {
                    }.getType());
            // An unparseable reply returns with no notify, so listeners get neither success nor
            // error.
            if (null == gson) {
                return;
            }
            // mGsonResult is assigned in the beforeNotify callback, so it changes as part of the
            // notify call.
            notifyItemOperated(operate, new ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {

                    mGsonResult = gson;

                }
            });
        } else {
            notifyItemOperated(operate, null);
        }
    }

    /**
     * The arguments are post, tag, token, and they are passed to the operate in that same order.
     */
    public void operate_getDelPostByTag(String postId, String tagId, String token) {
        ThreadManager.getInstance().getExecutor().execute(new ModuleItem_GetDelPostByTag.WhichOperate_DoDelPostByTag(postId, tagId, token));
    }

    public class WhichOperate_DoDelPostByTag implements IWhichOperate {
        private String postId;
        private String token;
        private String tagId;

        /**
         * The second argument is the tag id, stored in tagId; the order differs from the field
         * declarations.
         */
        public WhichOperate_DoDelPostByTag(String postId, String tag, String token) {
            super();
            this.postId = postId;
            this.tagId = tag;
            this.token = token;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("postId", postId);
            // The tag is sent under the lower-case key tagid.
            params.put("tagid", tagId);
            params.put("token", token);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;

        }

        @Override
        public void run() {
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetDelPostByTag.this, this);
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "tag/moveToRecent";
        }

        @Override
        public String operate() {
            return "OperateGetDelPostByTag";
        }
    }
}
