/*
 * Posts a new comment, or a reply, to a post. operate_postComment captures the token, post id,
 * comment text and reply id in a WhichOperate_PostComment and queues it on the ThreadManager
 * executor. Its run() hands it to the connection proxy as a POST to uAction/newComment. The proxy
 * answers through the onOperate callbacks. A successful body is parsed into
 * Gson_Result<ResultPostComment> and stored in mGsonResult by the callback given to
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
import com.prilelor.mamu.lite.model.item.entity.ResultPostComment;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_PostComment extends ModuleItemBase implements
        ConfigurableModuleItem {

        public ModuleItem_PostComment(Context context) {
        super(context);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        which.operate().equals(Operate_PostComment);
        // Only the status code is passed on; the two trailing arguments are null.
        notifyItemError(which, statusCode, null,
                null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 final String response) {
        final String oper = which.operate();
        // Other operate keys skip parsing and go to notifyItemOperated with a null callback.
        if (oper.equals(Operate_PostComment)) {

            final Gson_Result<ResultPostComment> model = Gson_S.fromJson(
                    response, new TypeToken<Gson_Result<ResultPostComment>>() {
                    }.getType());
            // If the body parses to null, the method returns and no listener is notified.
            if (null == model) {
                return;
            }

            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    // Deferred to beforeNotify so that mGsonResult changes as part of the
                    // notification step.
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
                .equals(Operate_PostComment);
        notifyItemProgress(which, progress, null);
    }

    /**
     * Reply from the last successful comment post; null before the first.
     */
    public Gson_Result<ResultPostComment> mGsonResult;

    /********************************************************
     * This part defines operates which the current module item can do
     ********************************************************/
    private static final String Operate_PostComment = "OperatePostComment";

    public void operate_postComment(String token,
                                    String postId,
                                    String comment,
                                    long replyCommentId) {
        // All four values are copied into the operate object now; the map is built later on the
        // executor thread.
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_PostComment(token,
                postId,
                comment,
                replyCommentId));
    }

    public class WhichOperate_PostComment implements IModuleItem.IWhichOperate {

        @Override
        public void run() {
            // The proxy is used without a null check; the request is sent as a POST.
            getModel().mConnProxy.handleOperate_Post(ModuleItem_PostComment.this,
                    this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            // Here the token is the caller's argument, while the check-in and report items read
            // theirs from UserManager.
            params.put("token", token);
            params.put("postId", postId);
            params.put("comment", comment);
            // The long is sent as decimal text, e.g. 12345 becomes "12345" and 0 becomes "0".
            params.put("replyCommentId", String.valueOf(replyCommentId));
            params.put("languageType",
                    PrefsUtil.getSelectLanguage(appContext(), "en"));
            params.put("deviceId",
                    CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder
                            .getDecryptKey()));
            // Fixed at "2", independent of the installed app version.
            params.put("versionCode", "2");
            return params;
        }

        @Override
        public String urlOfOperate() {
            // Posted to uAction/newComment on the primary base URL.
            return Api.getBaseUrl() + "uAction/newComment";
        }

        @Override
        public String operate() {
            return Operate_PostComment;
        }

        public WhichOperate_PostComment(String token,
                                        String postId,
                                        String comment,
                                        long replyCommentId) {
            super();
            this.token = token;
            this.postId = postId;
            this.comment = comment;
            this.replyCommentId = replyCommentId;
        }

        private String token;
        private String postId;
        private String comment;
        private long replyCommentId;
    }

}
