/*
 * Deletes a comment by its numeric id. operate_postCommentDelete captures the token and comment id
 * in a WhichOperate_PostCommentDelete and queues it on the ThreadManager executor. Its run() sends
 * it through the connection proxy's handleOperate_Get to uAction/delComment, so the request is a
 * GET despite the class name. The proxy answers through the onOperate callbacks, and a success
 * body is parsed into Gson_Result<String> and stored in mGsonResult inside the callback given to
 * notifyItemOperated.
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

public class ModuleItem_PostCommentDelete extends ModuleItemBase implements
        ConfigurableModuleItem {

    public ModuleItem_PostCommentDelete(Context context) {
        super(context);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        which.operate()
                .equals(Operate_PostCommentDelete);
        // Only the status code reaches listeners; headers and body are not forwarded.
        notifyItemError(which, statusCode, null,
                null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 final String response) {
        final String oper = which.operate();
        // Any other operate key bypasses parsing and is notified with no callback.
        if (oper
                .equals(Operate_PostCommentDelete)) {

            final Gson_Result<String> model = Gson_S.fromJson(
                    response, new TypeToken<Gson_Result<String>>() {
                    }.getType());
            // A null parse result ends the method with no notification.
            if (null == model) {
                return;
            }

            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    // mGsonResult is set only inside beforeNotify, as part of the notification
                    // step.
                    mGsonResult = model;
                }
            });
        } else {
            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate()
                .equals(Operate_PostCommentDelete);
        notifyItemProgress(which, progress, null);
    }

    /**
     * Parsed reply of the last successful delete; null before the first.
     */
    public Gson_Result<String> mGsonResult;

    /********************************************************
     * This part defines operates which the current module item can do
     ********************************************************/
    private static final String Operate_PostCommentDelete = "OperatePostCommentDelete";

    public void operate_postCommentDelete(String token, long commentId) {
        // Returns immediately; the outcome arrives later through the onOperate callbacks.
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_PostCommentDelete(token, commentId));
    }

    public class WhichOperate_PostCommentDelete implements IModuleItem.IWhichOperate {

        @Override
        public void run() {
            // Uses handleOperate_Get, so the parameters go out with a GET request, not a POST.
            getModel().mConnProxy.handleOperate_Get(
                    ModuleItem_PostCommentDelete.this,
                    this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            // The comment id is sent under the key "id" as decimal text, e.g. 987 becomes "987".
            params.put("id", String.valueOf(commentId));
            params.put("languageType",
                    PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The device id goes through encodeXor with the DecryptKeyHolder key before it is
            // added.
            params.put("deviceId",
                    CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder
                            .getDecryptKey()));
            return params;
        }

        @Override
        public String urlOfOperate() {
            // Sent to uAction/delComment on the primary base URL.
            return Api.getBaseUrl() + "uAction/delComment";
        }

        @Override
        public String operate() {
            return Operate_PostCommentDelete;
        }

        public WhichOperate_PostCommentDelete(String token, long commentId) {
            super();
            this.token = token;
            this.commentId = commentId;
        }

        private String token;
        private long commentId;
    }

}
