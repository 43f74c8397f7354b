/*
 * Sends a disfollow request for a target uid and keeps the Boolean reply in mGsonResult.
 * operate_getDisFollow builds a WhichOperate_GetDisFollow holding the caller's token and target
 * uid, then runs it on the shared executor. run hands the item and the operate to the model's
 * connection proxy as a GET to followAction/disfollow. onOperateSuccess parses
 * Gson_Result<Boolean> and sets mGsonResult in the beforeNotify callback, while errors and
 * progress are forwarded unchanged.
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

public class ModuleItem_GetDisFollow extends ModuleItemBase implements ConfigurableModuleItem {
    /**
     * Holds the last parsed reply; it is not cleared when a later request fails or is dropped.
     */
    public Gson_Result<Boolean> mGsonResult;

    public ModuleItem_GetDisFollow(Context context) {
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

        // Only the disfollow operate is parsed; any other is notified as done with no result.
        if (operate.operate().equals("OperateDisFollow")) {
            Gson_Result<Boolean> gson = Gson_S.fromJson(response,
                    new TypeToken<Gson_Result<Boolean>>() {
                    }.getType());
            // Returns without notifying when the reply does not parse, so no success or error is
            // reported.
            if (null == gson) {
                return;
            }
            // The field is set in beforeNotify, so it changes together with the success notice.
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
     * Returns at once; the result comes back through onOperateSuccess or onOperateError.
     */
    public void operate_getDisFollow(String token, String destuid) {
        ThreadManager.getInstance().getExecutor().execute(new ModuleItem_GetDisFollow.WhichOperate_GetDisFollow(token, destuid));
    }

    public class WhichOperate_GetDisFollow implements IWhichOperate {
        private String token;
        private String destuid;

        public WhichOperate_GetDisFollow(String token, String destuid) {
            super();
            this.token = token;
            this.destuid = destuid;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", token);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The target uid goes under disfollowUid, and the token and uid are sent exactly as
            // the caller gave them.
            params.put("disfollowUid", destuid);
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public void run() {
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetDisFollow.this, this);
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "followAction/disfollow";
        }

        @Override
        public String operate() {
            return "OperateDisFollow";
        }
    }
}
