/*
 * Requests one page of the blacklist from the blacklist/list endpoint and keeps the parsed
 * BlockItemResult reply. operate_getBlockList queues a WhichOperate_GetBlockList on the
 * ThreadManager executor, and its run gives this item and the request to the model's connection
 * proxy. Errors and progress are forwarded to listeners for every operate string. A matching
 * success is parsed into Gson_Result<BlockItemResult> and stored in mGsonResult through the
 * beforeNotify hook of notifyItemOperated.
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
import com.prilelor.mamu.lite.model.item.entity.BlockItemResult;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetBlockList extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * Holds only the most recent page. Each successful parse replaces it, and a null parse leaves
     * it as it was.
     */
    public Gson_Result<BlockItemResult> mGsonResult;

    public ModuleItem_GetBlockList(Context appContext) {
        super(appContext);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] operateRespHeaders, int operateRespErrorCode) {
        which.operate().equals("OperateBlockList");
        // Every error is forwarded with the proxy's error code and no message.
        notifyItemError(which, operateRespErrorCode, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals("OperateBlockList");
        notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateSuccess(final IModuleItem.IWhichOperate which,
                                 Header[] operateRespHeaders, String operateRespString) {
        if (which.operate().equals("OperateBlockList")) {
            // The TypeToken keeps the generic argument BlockItemResult, so the parser builds that
            // entity inside Gson_Result.
            Type type = new TypeToken<Gson_Result<BlockItemResult>>() {
            }.getType();
            final Gson_Result<BlockItemResult> gson =
                    (Gson_Result<BlockItemResult>) Gson_S.fromJson(operateRespString, type);
            // A null parse ends here with no listener notification, so a caller waiting for this
            // page receives no callback.
            if (gson == null) {
                return;
            }
            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = gson;
                }
            });
        } else {
            // Any other operate string is reported as operated without touching mGsonResult.
            notifyItemOperated(which, null);
        }
    }


    /**
     * Each call queues a separate request. Several pages requested in a row may finish in any
     * order, and the last one to succeed is the one left in mGsonResult.
     */
    public void operate_getBlockList(String token, int pageId) {
        ThreadManager
            .getInstance()
            .getExecutor()
            .execute(new WhichOperate_GetBlockList(token, pageId));
    }

    /**
     * Captures the token and page number at construction and turns them into GET parameters on
     * request.
     */
    public class WhichOperate_GetBlockList implements IModuleItem.IWhichOperate {

        private String token;
        private int pageId;

        public WhichOperate_GetBlockList(String token, int pageId) {
            this.token = token;
            this.pageId = pageId;
        }

        @Override
        public void run() {
            getModel().mConnProxy
                .handleOperate_Get(ModuleItem_GetBlockList.this, this);
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(),"en"));
            // The page number is converted with String.valueOf, so 2 becomes "2". There is no
            // range check here, so 0 or negative values are sent unchanged.
            params.put("pageId", String.valueOf(pageId));
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;
        }

        @Override
        public String urlOfOperate() {
            // The endpoint has no fixed query string. All inputs travel in the parameter map.
            return Api.getBaseUrl() + "blacklist/list";
        }

        @Override
        public String operate() {
            // Must match the literal compared in onOperateSuccess.
            return "OperateBlockList";
        }

    }
}
