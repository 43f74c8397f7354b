/*
 * Fetches a page of posts from followed users, where the server wraps the post list as an encoded
 * string. operate_getFollowingPostList queues a WhichOperate_GetFollowingPostList on the
 * ThreadManager executor, and its run() makes a GET via the model's connection proxy. On success
 * the body is parsed twice: first as Gson_Result<String>, then the decoded data string as
 * List<ItemPost>. The result is rebuilt as Gson_Result<List<ItemPost>> and published through
 * mGsonResult.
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

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetFollowingPostList extends ModuleItemBase implements
        ConfigurableModuleItem {

    public ModuleItem_GetFollowingPostList(Context context) {
        super(context);
    }

    /**
     * Holds the decoded posts together with the code and message from the outer reply. It is
     * replaced only after a successful decode and parse.
     */
    public Gson_Result<List<ItemPost>> mGsonResult;

    /**
     * postId and type are sent as edgePostId and fromType, so callers pass them under those
     * meanings. Returns before the request runs.
     */
    public void operate_getFollowingPostList(String token,int page,long postId, int type){
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetFollowingPostList(token,page, postId, type));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        if (which.operate().equals("OperateListFollowingPost")) {
        } else {
        }
        notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperateListFollowingPost")) {
        } else {
        }
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 String responseBody) {
        // The literal must match WhichOperate_GetFollowingPostList.operate(), or the reply skips
        // decoding and is notified with no data.
        if (which.operate().equals("OperateListFollowingPost")) {
            final Gson_Result<String> result = Gson_S.fromJson(responseBody, new TypeToken<Gson_Result<String>>(){}.getType());
            // Both a failed outer parse and an absent data field end the call without any
            // notification.
            if (result == null || result.data == null) return;
            // The post list arrives encrypted in the data field
            String jsonData = CipherUtils.decodeXor(result.data, DecryptKeyHolder.getDecryptKey());
            Type t=new TypeToken<List<ItemPost>>() { }.getType();
            // jsonData is the XOR-decoded text. If it is not a valid post array, postsList is null
            // and the branch below reports an error.
            List<ItemPost> postsList = Gson_S.fromJson(jsonData ,t );
            // Copies code and message from the outer result, so listeners see the server's status
            // beside the decoded list.
            final Gson_Result<List<ItemPost>> resultPost = new Gson_Result<List<ItemPost>>();
            resultPost.data = postsList;
            resultPost.code = result.code;
            resultPost.message = result.message;
            // Unlike the outer parse, a failed inner parse is reported. notifyItemError gets
            // status 0 and the text "sever error", so handlers must not assume a real HTTP status.
            if (postsList == null) {
                notifyItemError(which, 0, "sever error", null);
                return;
            }else{
                // The rebuilt result reaches mGsonResult only through beforeNotify.
                notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                    @Override
                    public void beforeNotify() {
                        mGsonResult = resultPost;
                    }

                });
            }

        } else {
            notifyItemOperated(which, null);
        }
    }

    /**
     * Request holder for one page load. Fields are set once in the constructor.
     */
    public class WhichOperate_GetFollowingPostList implements IModuleItem.IWhichOperate {

        private String token;
        private int page;
        /**
         * Post id sent as the edge of the requested page.
         */
        private long edgePostId;
        private int fromType;

        public WhichOperate_GetFollowingPostList(String token,int page, long edgePostId, int fromType) {
            this.token = token;
            this.edgePostId = edgePostId;
            this.fromType = fromType;
            this.page = page;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", token);
            params.put("page", page+"");
            params.put("edgePostId", edgePostId+"");
            params.put("fromType", fromType+"");
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            // Fixed at "2" on every request, unlike the other follow calls, which send no
            // versionCode.
            params.put("versionCode", "2");
            return params;
        }

        @Override
        public void run() {
            // Supplies this item to handle the outcome and this operate for the URL and
            // parameters.
            getModel().mConnProxy.handleOperate_Get(
                    ModuleItem_GetFollowingPostList.this, this);
        }

        @Override
        public String operate() {
            // Checked by the three outer callbacks; rename all of them together.
            return "OperateListFollowingPost";
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "followAction/listFollowingPost";
        }

    }
}
