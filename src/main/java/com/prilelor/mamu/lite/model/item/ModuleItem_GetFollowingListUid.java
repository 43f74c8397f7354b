/*
 * Fetches a page of the uids the current user follows, identified only by the token since no uid
 * is sent. operate_getFollowingListUid creates a WhichOperate_GetFollowingListUid and runs it on
 * the ThreadManager executor. Its run() sends a GET through the model's connection proxy. The
 * onOperate overrides forward errors and progress, and they turn a success into
 * Gson_Result<FollowingListUidResult> kept in mGsonResult.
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

public class ModuleItem_GetFollowingListUid extends ModuleItemBase implements
        ConfigurableModuleItem {

    public ModuleItem_GetFollowingListUid(Context context) {
        super(context);
    }

    /**
     * Most recent uid page. It changes only on a successful, parseable reply.
     */
    public Gson_Result<FollowingListUidResult> mGsonResult;

    /**
     * Takes no target uid, unlike the other list requests; the token alone selects whose follow
     * list is read. Returns before the request starts.
     */
    public void operate_getFollowingListUid(String token, int pageId){
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetFollowingListUid(token, pageId));
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        if (which.operate().equals("OperateListFollowingUid")) {
        } else {
        }
        notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperateListFollowingUid")) {
        } else {
        }
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 String responseBody) {
        // Must equal the string from WhichOperate_GetFollowingListUid.operate(). Other names skip
        // parsing and notify success with nothing attached.
        if (which.operate().equals("OperateListFollowingUid")) {
            final Gson_Result<FollowingListUidResult> gson = Gson_S
                    .fromJson(
                            responseBody,
                            new TypeToken<Gson_Result<FollowingListUidResult>>() {
                            }.getType());

            // If Gson_S returns null, the method returns quietly and no listener is told.
            if (gson == null) {
                return;
            } else {
                // mGsonResult is assigned in beforeNotify rather than here, keeping its write tied
                // to the success notification.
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
     * Per-call request object holding just the token and page number.
     */
    public class WhichOperate_GetFollowingListUid implements IModuleItem.IWhichOperate {

        private String token;
        private int pageId;

        public WhichOperate_GetFollowingListUid(String token, int pageId) {
            this.token = token;
            this.pageId = pageId;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", token);
            // pageId becomes text through concatenation, so 5 becomes "5".
            params.put("pageId", pageId+"");
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            // XOR-encodes the device id with the DecryptKeyHolder key; a new DeviceInfo is created
            // each time the parameters are built.
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public void run() {
            // Gives the proxy this item as the receiver of the outcome and this operate as the
            // source of URL and parameters.
            getModel().mConnProxy.handleOperate_Get(
                    ModuleItem_GetFollowingListUid.this, this);
        }

        @Override
        public String operate() {
            // Name tested by every outer callback; keep them in step.
            return "OperateListFollowingUid";
        }

        @Override
        public String urlOfOperate() {
            // Appended to Api.getBaseUrl() at request time.
            return Api.getBaseUrl() + "followAction/listFollowingUid";
        }

    }
}
