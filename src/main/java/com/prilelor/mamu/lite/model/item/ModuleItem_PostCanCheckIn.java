/*
 * Asks the server whether the user can check in now. operate_canCheckIn takes no arguments and
 * queues a WhichOperate_DoCanCheckIn on the ThreadManager executor. That object posts itself
 * through the connection proxy to checkin/canCheckin. Its parameters come wholly from stored
 * state: language preference, app version code, the UserManager token and the device id after
 * encodeXor. The proxy's reply arrives through the onOperate callbacks, and success bodies are
 * parsed into Gson_Result<ResultCanCheckIn> and kept in mGsonResult.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.ConfigurableModuleItem;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultCanCheckIn;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_PostCanCheckIn extends ModuleItemBase implements
        ConfigurableModuleItem {

    public ModuleItem_PostCanCheckIn(Context context) {
        super(context);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers,
                               int statusCode) {
        which.operate()
                .equals(Operate_CanCheckIn);
        // Listeners get only the status code; the trailing two arguments are null.
        notifyItemError(which, statusCode, null,
                null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers,
                                 final String response) {
        final String oper = which.operate();
        // Responses for any other key are notified without a callback and without parsing.
        if (oper
                .equals(Operate_CanCheckIn)) {

            final Gson_Result<ResultCanCheckIn> model = Gson_S.fromJson(
                    response, new TypeToken<Gson_Result<ResultCanCheckIn>>() {
                    }.getType());
            // A null parse stops here, so no listener is told of success or error.
            if (null == model) {
                return;
            }

            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    // mGsonResult is updated inside beforeNotify, as part of the notification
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
                .equals(Operate_CanCheckIn);
        notifyItemProgress(which, progress, null);
    }

    /**
     * Last parsed answer; null until a success arrives, replaced on each later one.
     */
    public Gson_Result<ResultCanCheckIn> mGsonResult;

    /********************************************************
     * This part defines operates which the current module item can do
     ********************************************************/
    private static final String Operate_CanCheckIn = "OperatePostCanCheckIn";

    public void operate_canCheckIn() {
        // Nothing is captured now; every parameter is read when the proxy builds the map on the
        // executor thread.
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_DoCanCheckIn());
    }

    public class WhichOperate_DoCanCheckIn implements IModuleItem.IWhichOperate {

        @Override
        public void run() {
            // With a null proxy the request is dropped silently and no onOperate callback runs.
            if (getModel().mConnProxy != null)
                getModel().mConnProxy.handleOperate_Post(
                        ModuleItem_PostCanCheckIn.this, this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("languageType",
                    PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The integer version code is sent as its decimal text.
            params.put("appVersion", String.valueOf(AppUtils.getVersionCode(appContext())));
            // The token comes from UserManager at build time, not from the caller.
            params.put("token",
                    UserManager.getInstance(appContext()).getToken());
            params.put("deviceId",
                    CipherUtils.encodeXor(
                            new DeviceInfo(appContext()).getDeviceId(),
                            DecryptKeyHolder.getDecryptKey()));
            return params;
        }


        @Override
        public String urlOfOperate() {
            // Posted to checkin/canCheckin on the primary base URL.
            return Api.getBaseUrl() + "checkin/canCheckin";
        }

        @Override
        public String operate() {
            return Operate_CanCheckIn;
        }

    }

}
