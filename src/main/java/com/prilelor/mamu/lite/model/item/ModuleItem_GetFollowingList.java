/*
 * Fetches one page of the users a given uid follows. operate_getFollowingList wraps token, uid and
 * page number in a WhichOperate_GetFollowingList and runs it on the ThreadManager executor. That
 * object's run() issues a GET via the model's connection proxy. The onOperate overrides report
 * errors and progress, and they parse a success into Gson_Result<FollowItemResult> stored in
 * mGsonResult. The reply type is shared with the follower list.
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

public class ModuleItem_GetFollowingList extends ModuleItemBase implements
        ConfigurableModuleItem {

    /**
     * Latest page of followed users. It is overwritten on each success and left untouched on error
     * or parse failure.
     */
    public Gson_Result<FollowItemResult> mGsonResult;

    public ModuleItem_GetFollowingList(Context context) {
        super(context);
    }

    /**
     * Fire-and-forget. The call only queues the request, so results arrive later through
     * notifications.
     */
    public void operate_getFollowingList(String token, String uid, int pageId){
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetFollowingList(token, uid, pageId));
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        if (which.operate().equals("OperateListFollowing")) {
        } else {
        }
        notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperateListFollowing")) {
        } else {
        }
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 String responseBody) {
        // Compared against WhichOperate_GetFollowingList.operate(). A mismatch sends even good
        // replies down the else branch with no parsed data.
        if (which.operate().equals("OperateListFollowing")) {
            final Gson_Result<FollowItemResult> gson = Gson_S
                    .fromJson(
                            responseBody,
                            new TypeToken<Gson_Result<FollowItemResult>>() {
                            }.getType());

            // A null parse ends the call silently, with no success and no error notification.
            if (gson == null) {
                return;
            } else {
                // The assignment to mGsonResult is deferred into beforeNotify, which is the only
                // place this field is set.
                notifyItemOperated(which,
                        new IModuleItem.ItemBeforeNotifyInUiThread() {
                            @Override
                            public void beforeNotify() {
                                mGsonResult = gson;
                            }

                        });
            }

        } else {
            notifyItemOperated(which, null);
        }
    }


    /**
     * Immutable-in-practice request holder. Its fields are set once in the constructor and read
     * when the parameters are built.
     */
    public class WhichOperate_GetFollowingList implements IModuleItem.IWhichOperate {

        private String token;
        private String uid;
        private int pageId;

        public WhichOperate_GetFollowingList(String token, String uid, int pageId) {
            this.token = token;
            this.uid = uid;
            this.pageId = pageId;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", token);
            params.put("uid", uid);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The integer page is turned into text by concatenation, so 0 becomes "0".
            params.put("pageId", pageId+"");
            // The device id is encoded with CipherUtils.encodeXor using the DecryptKeyHolder key.
            // It is rebuilt from a new DeviceInfo each time the parameters are requested.
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public void run() {
            // Hands this item and this operate to the proxy: the first receives the outcome, the
            // second describes the request.
            getModel().mConnProxy.handleOperate_Get(
                    ModuleItem_GetFollowingList.this, this);
        }

        @Override
        public String operate() {
            // Identifier checked by all three outer callbacks; changing it alone breaks success
            // parsing.
            return "OperateListFollowing";
        }

        @Override
        public String urlOfOperate() {
            // Path under the base URL.
            return Api.getBaseUrl() + "followAction/listFollowing";
        }

    }
}
