/*
 * Sends a report on a comment and keeps the server's reply in mGsonResult.
 * operate_GetCommentReport packs the caller's token, comment id and report type into a
 * WhichOperate_GetCommentReport and runs it on the shared executor. run then passes the item and
 * the operate to the model's connection proxy as a GET to report/reportComment. onOperateSuccess
 * parses the reply as a Gson_Result with a String data field and stores it without any decoding,
 * while errors and progress are forwarded as they come.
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

public class ModuleItem_GetCommentReport extends ModuleItemBase implements ConfigurableModuleItem {
    /**
     * Set only from a reply that parsed; its data stays the raw string from the server.
     */
    public Gson_Result<String> mGsonResult;

    public ModuleItem_GetCommentReport(Context context) {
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

        // Only replies for the report operate are parsed; any other operate is notified as done
        // with no result.
        if (operate.operate().equals("OperateCommentReport")) {
            Gson_Result<String> gson = Gson_S.fromJson(response,
                    new TypeToken<Gson_Result<String>>() {
                    }.getType());
            // An unparseable reply returns without notifying, so neither success nor error reaches
            // listeners.
            if (null == gson) {
                return;
            }
            // The field is written in the beforeNotify callback passed to notifyItemOperated; gson
            // can be captured because it is never reassigned after parsing.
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
     * The token comes from the caller and is not read from UserManager here.
     */
    public void operate_GetCommentReport(String token,String id,String type) {
        ThreadManager.getInstance().getExecutor().execute(new ModuleItem_GetCommentReport.WhichOperate_GetCommentReport(token,id,type));
    }

    public class WhichOperate_GetCommentReport implements IWhichOperate {
        private String token;
        private String commentId;
        private String type;

        public WhichOperate_GetCommentReport(String token,String id,String type) {
            super();
            this.token = token;
            this.commentId = id;
            this.type = type;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            // Caller values go in unchanged, so a null id or type is stored in the map as null.
            // The device id is XOR-encoded with the shared decrypt key.
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", token);
            params.put("id", commentId);
            params.put("type", type);
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            return params;

        }

        @Override
        public void run() {
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetCommentReport.this, this);
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "report/reportComment";
        }

        @Override
        public String operate() {
            return "OperateCommentReport";
        }
    }
}
