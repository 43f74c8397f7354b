/*
 * Fetches one page of the users who follow a given uid. operate_getFollowerList builds a
 * WhichOperate_GetFollowerList from the token, uid and page number and queues it on the
 * ThreadManager executor. Its run() makes a GET through the model's connection proxy. The
 * onOperate overrides forward errors and progress as notifications, and they parse a success body
 * into Gson_Result<FollowItemResult>, which is exposed as mGsonResult.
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

public class ModuleItem_GetFollowerList extends ModuleItemBase implements
        ConfigurableModuleItem {

    public ModuleItem_GetFollowerList(Context context) {
        super(context);
    }

    /**
     * Holds the most recent page only. Each successful fetch replaces it, so paging callers must
     * merge pages themselves.
     */
    public Gson_Result<FollowItemResult> mGsonResult;

    /**
     * pageId is sent to the server as given; no range check is made here. Returns before the
     * request runs.
     */
    public void operate_getFollowerList(String token, String uid, int pageId){
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetFollowerList(token, uid, pageId));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        if (which.operate().equals("OperateListFollower")) {
        } else {
        }
        notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperateListFollower")) {
        } else {
        }
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 String responseBody) {
        // Must stay equal to WhichOperate_GetFollowerList.operate(). Otherwise a successful reply
        // is notified with a null callback and never parsed.
        if (which.operate().equals("OperateListFollower")) {
            final Gson_Result<FollowItemResult> gson = Gson_S
                    .fromJson(
                            responseBody,
                            new TypeToken<Gson_Result<FollowItemResult>>() {
                            }.getType());

            // An unparseable body yields null here, and the method exits without notifying anyone.
            if (gson == null) {
                return;
            } else {
                // The page is published only through beforeNotify, so mGsonResult changes at
                // notification time and not while parsing.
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
     * Carries one request's inputs. A new instance is made per call, so concurrent page loads do
     * not share state.
     */
    public class WhichOperate_GetFollowerList implements IModuleItem.IWhichOperate {

        private String token;
        private String uid;
        private int pageId;

        public WhichOperate_GetFollowerList(String token, String uid, int pageId) {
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
            // The page number becomes text by string concatenation, for example pageId 3 becomes
            // "3".
            params.put("pageId", pageId+"");
            // Device id is XOR-encoded with the DecryptKeyHolder key before it is sent, as in the
            // other follow requests.
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public void run() {
            // The proxy gets both the item that handles the outcome and this operate, which
            // provides urlOfOperate and paramsOfOperate.
            getModel().mConnProxy.handleOperate_Get(
                    ModuleItem_GetFollowerList.this, this);
        }

        @Override
        public String operate() {
            // Operate name matched by the outer callbacks; keep the two literals identical.
            return "OperateListFollower";
        }

        @Override
        public String urlOfOperate() {
            // Endpoint path appended to Api.getBaseUrl(); the base is read on each call, not
            // cached.
            return Api.getBaseUrl() + "followAction/listFollower";
        }

    }
}
