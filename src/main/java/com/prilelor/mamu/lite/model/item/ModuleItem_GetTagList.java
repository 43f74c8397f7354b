/*
 * Fetches the tag list for a post and stores the parsed reply in mGsonResult. operate_getTagList
 * queues a WhichOperate_GetTagList carrying the post id on the shared executor. Its run sends a
 * GET through the model's connection proxy, passing this item as the listener for the callbacks.
 * The reply body is plain JSON parsed straight into a Gson_Result, with no decoding of the data
 * field.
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
import com.prilelor.mamu.lite.model.item.entity.ResultGetTagList;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetTagList extends ModuleItemBase implements OperateListener {

    /**
     * Set only in beforeNotify after a parse succeeds, so it keeps its earlier value on any
     * failure.
     */
    public Gson_Result<ResultGetTagList> mGsonResult;

    public ModuleItem_GetTagList(Context context) {
        super(context);
    }

    /**
     * Only the post id is captured here. The token, device id and language are read when the
     * parameters are built on the worker thread.
     */
    public void operate_getTagList(String postId) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetTagList(postId));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate what, Header[] headers, int errorCode) {
        // Every error is forwarded with the transport code and no message.
        if (what.operate().equals("OperateGetTagList")) {

        }
        super.notifyItemError(what, errorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate what, float progress) {
        // Progress is passed through unchanged for every operation.
        if (what.operate().equals("OperateGetTagList")) {

        }
        super.notifyItemProgress(what, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate what, Header[] headers, String response) {
        if (what.operate().equals("OperateGetTagList") || what.operate().equals("OperateGetTagList")) {
            Type jsonType = new TypeToken<Gson_Result<ResultGetTagList>>() {
            }.getType();
            final Gson_Result<ResultGetTagList> gson = Gson_S.fromJson(response, jsonType);
            // A reply that cannot be parsed gives null and is reported as error code 0, with no
            // result stored.
            if (gson == null) {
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

    public class WhichOperate_GetTagList implements IModuleItem.IWhichOperate {
        private String postId;

        public WhichOperate_GetTagList(String postId) {
            this.postId = postId;
        }

        @Override
        public String urlOfOperate() {
            // Uses the main base URL, with the path appended without a separator.
            String result = Api.getBaseUrl() + "tag/listTag";
            return result;
        }

        @Override
        public String operate() {
            String result = "OperateGetTagList";
            return result;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> result = new HashMap<>();
            // The parameters sent are postId, a constant versionCode of "1", the encoded device
            // id, the UserManager token and languageType.
            result.put("postId", postId);
            result.put("versionCode", "1");
            String deviceId = new DeviceIdentifier(appContext()).getDeviceId2();
            result.put("deviceId", CipherUtils.encodeXor(deviceId, DecryptKeyHolder.getDecryptKey()));
            result.put("token", UserManager.getInstance(appContext()).getToken());
            // The second argument, "en", is the language used when no selection is stored.
            String languageType = PrefsUtil.getSelectLanguage(appContext(), "en");
            result.put("languageType", languageType);
            return result;
        }

        @Override
        public void run() {
            // Hands this request, with the outer item as the listener, to handleOperate_Get.
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetTagList.this, this);
        }
    }
}
