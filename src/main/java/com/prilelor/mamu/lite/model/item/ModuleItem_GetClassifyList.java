/*
 * Fetches the full category list from the backup base URL and keeps the parsed reply in
 * mGsonResult. operate_getClassifyList queues a WhichOperate_GetClassifyList, whose run hands
 * itself and this item to the model's connection proxy as a GET. The proxy's callbacks then land
 * in onOperateSuccess, onOperateError or onOperateProgress. The name "OperateGetClassifyList"
 * returned by operate() is the key that onOperateSuccess matches on, so the two strings must
 * change together. The reply body is parsed straight into a Gson_Result, with no decoding step.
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
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultGetClassifyList;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetClassifyList extends ModuleItemBase implements OperateListener {

    /**
     * Holds the last reply that parsed. It is null until the first success and is replaced only
     * inside the beforeNotify callback in onOperateSuccess.
     */
    public Gson_Result<ResultGetClassifyList> mGsonResult;

    public ModuleItem_GetClassifyList(Context context) {
        super(context);
    }

    /**
     * Queues the request on the shared ThreadManager executor, so this returns before any callback
     * runs.
     */
    public void operate_getClassifyList() {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetClassifyList());
    }


    @Override
    public void onOperateError(IModuleItem.IWhichOperate what, Header[] headers, int errorCode) {
        // Errors from any operation are forwarded with the transport error code and no message,
        // whatever the operation name is.
        if (what.operate().equals("OperateGetClassifyList")) {

        }
        super.notifyItemError(what, errorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate what, float progress) {
        // Progress is passed through unchanged for every operation.
        if (what.operate().equals("OperateGetClassifyList")) {

        }
        super.notifyItemProgress(what, progress, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate what, Header[] headers, String response) {
        if (what.operate().equals("OperateGetClassifyList")) {
            Type jsonType = new TypeToken<Gson_Result<ResultGetClassifyList>>() {
            }.getType();
            final Gson_Result<ResultGetClassifyList> gson = Gson_S.fromJson(response, jsonType);
            // A reply Gson cannot map gives null here. Listeners then get error code 0, and
            // mGsonResult keeps its earlier value.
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
        // Any other operation name is reported as done with no pre-notify step, and mGsonResult is
        // left untouched.
        super.notifyItemOperated(what, null);
    }

    public class WhichOperate_GetClassifyList implements IModuleItem.IWhichOperate {
        public WhichOperate_GetClassifyList() {

        }

        @Override
        public String urlOfOperate() {
            // The path is appended with no separator, so the backup base URL must end in a slash.
            String result = Api.getBackupBaseUrl() + "v1/category/listAll.do";
            return result;
        }

        @Override
        public String operate() {
            String result = "OperateGetClassifyList";
            return result;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> result = new HashMap<>();
            // The device id is encrypted with DecryptKeyHolder on every call. languageType falls back to
            // "en" when no setting exists.
            result.put("deviceId", CipherUtils.encodeXor(new DeviceIdentifier(appContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()));
            String languageType = PrefsUtil.getSelectLanguage(appContext(), "en");
            result.put("languageType", languageType);
            return result;
        }

        @Override
        public void run() {
            // If the model has no connection proxy, the request is dropped: nothing is sent and no
            // success, error or progress callback follows.
            if (getModel().mConnProxy != null) {
                getModel().mConnProxy.handleOperate_Get(ModuleItem_GetClassifyList.this, this);
            }
        }
    }
}
