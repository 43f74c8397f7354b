/*
 * Sends a caller-supplied device-info JSON string to the v1/device/report endpoint and keeps the
 * parsed boolean reply. operate_reportDeviceInfo queues a WhichOperate_DoReportDeviceInfo on the
 * ThreadManager executor. Its run passes the request to the model's connection proxy as a POST,
 * with this item as the OperateCallback. The callbacks below compare which.operate() with
 * "OperateReportDeviceInfo" and pass progress, errors and successes on through the ModuleItemBase
 * notify methods. mGsonResult is the only state shared between the request and its readers.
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
import com.prilelor.mamu.lite.OperateCallback;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_PostReportDeviceInfo extends ModuleItemBase implements OperateCallback {
    /**
     * Last successfully parsed reply; null until a success with a parseable body arrives, and
     * replaced on each later one.
     */
    public Gson_Result<Boolean> mGsonResult;

    public ModuleItem_PostReportDeviceInfo(Context c) {
        super(c);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperateReportDeviceInfo")) {

        } else {

        }

        // Progress is forwarded for every operate, whatever the string comparison above found.
        this.notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which
            , Header[] headers, int statusCode) {
        if (which.operate().equals("OperateReportDeviceInfo")) {

        } else {

        }

        // Only the status code reaches listeners; the headers are dropped.
        this.notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers
            , final String data) {
        if (which.operate().equals("OperateReportDeviceInfo")) {
            final Gson_Result<Boolean> result
                    = Gson_S.fromJson(data, new TypeToken<Gson_Result<Boolean>>() {
            }.getType());
            // A body Gson cannot turn into a result ends here with no listener notified, so
            // mGsonResult keeps its previous value.
            if (result == null)
                return;

            // The field is assigned inside the beforeNotify hook handed to notifyItemOperated
            // rather than directly, so it changes together with the success notification.
            this.notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = result;
                }
            });
        } else {

            this.notifyItemOperated(which, null);
        }
    }

    /**
     * Returns at once; the outcome arrives later through the callbacks above.
     */
    public void operate_reportDeviceInfo(String deviceInfoJson) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_DoReportDeviceInfo(deviceInfoJson));
    }

    public class WhichOperate_DoReportDeviceInfo implements IModuleItem.IWhichOperate {
        private String jsonStr;

        public WhichOperate_DoReportDeviceInfo(String json) {
            jsonStr = json;
        }

        @Override
        public void run() {
            getModel().mConnProxy.handleOperate_Post(ModuleItem_PostReportDeviceInfo.this, this);
        }

        @Override
        public String operate() {
            return "OperateReportDeviceInfo";
        }

        @Override
        public String urlOfOperate() {
            String url = Api.getBaseUrl() + "v1/device/report";
            return url;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> mParams = new HashMap<>();
            // The JSON is not sent as it is: it goes through CipherUtils.encodeXor with the key
            // from DecryptKeyHolder, and languageType falls back to "en" as the default given to
            // PrefsUtil.
            mParams.put("data", CipherUtils.encodeXor(jsonStr, DecryptKeyHolder.getDecryptKey()));
            mParams.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            return mParams;
        }
    }
}
