/*
 * Fetches the detail record for one id and exposes it, decoded, through mGsonResult.
 * operate_getDubsDetail wraps the id in a WhichOperate_GetDubsDetail and runs it on the shared
 * executor. run passes the item and the operate to the model's connection proxy as a GET to
 * dubs/getDubsDetail. onOperateSuccess parses an envelope whose data is an XOR-encoded string and
 * decodes it with the DecryptKeyHolder key. It then parses the result as ResultGetDubsDetail and
 * publishes a rebuilt result, while errors and progress are forwarded unchanged.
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
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultGetDubsDetail;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetDubsDetail extends ModuleItemBase implements ConfigurableModuleItem {
    /**
     * Null until the first successful decode, and unchanged when a reply is dropped.
     */
    public Gson_Result<ResultGetDubsDetail> mGsonResult;

    public ModuleItem_GetDubsDetail(Context context) {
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

        // Any operate other than the detail request is notified as done with no result.
        if (operate.operate().equals("OperateGetDubsDetail")) {
            Gson_Result<String> gson = Gson_S.fromJson(response,
                    new TypeToken<Gson_Result<String>>() {
                    }.getType());
            // A reply that does not parse or has no data returns without any notify call.
            if (gson == null || gson.data == null) {
                return;
            }
            Type type = new TypeToken<ResultGetDubsDetail>() {
            }.getType();
            // the payload arrives encrypted inside the data field
            String decrypt = CipherUtils.decodeXor(gson.data, DecryptKeyHolder.getDecryptKey());
            ResultGetDubsDetail resultStarRank = Gson_S.fromJson(decrypt, type);
            // The envelope's data was a String, so a new result carries the parsed detail plus the
            // envelope's code and message.
            final Gson_Result<ResultGetDubsDetail> result = new Gson_Result<>();
            result.data = resultStarRank;
            result.code = gson.code;
            result.message = gson.message;
            // A payload that decodes but does not parse also returns silently, with no error
            // notify.
            if (resultStarRank == null) {
                return;
            }
            // mGsonResult is assigned inside the beforeNotify callback passed to
            // notifyItemOperated.
            notifyItemOperated(operate, new ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {

                    mGsonResult = result;

                }
            });
        } else {
            notifyItemOperated(operate, null);
        }
    }

    /**
     * The id is sent as its decimal string, for example 42 becomes "42".
     */
    public void operate_getDubsDetail(long id) {
        ThreadManager.getInstance().getExecutor().execute(new ModuleItem_GetDubsDetail.WhichOperate_GetDubsDetail(id));
    }

    public class WhichOperate_GetDubsDetail implements IWhichOperate {
        private long id;

        public WhichOperate_GetDubsDetail(long id) {
            super();
            this.id = id;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            // Rebuilt on every call, so the language, device id and token are read at send time.
            Map<String, String> params = new HashMap<String, String>();
            params.put("id", String.valueOf(id));
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            // The token is read from UserManager without a login check, unlike the settings
            // request, which checks first.
            params.put("token", UserManager.getInstance(appContext()).getToken());
            return params;
        }

        @Override
        public void run() {
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetDubsDetail.this, this);
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "dubs/getDubsDetail";
        }

        @Override
        public String operate() {
            return "OperateGetDubsDetail";
        }
    }
}
