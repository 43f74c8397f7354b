/*
 * Fetches the top-banner list from search/listTopBanner and stores it, decoded, in mGsonResult.
 * operate_postTopBannerList queues a WhichOperate_PostTopBannerList on the ThreadManager executor.
 * That operate sends a POST through the model's connection proxy, with this item as the callback.
 * On success the body is read twice: first as an envelope whose data field is a string, then that
 * string is XOR-decoded with the DecryptKeyHolder key and parsed as a ResultPostTopBannerList.
 * Request parameters carry the current user token, the selected language and an encoded device ID.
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
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultPostTopBannerList;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_PostTopBannerList extends ModuleItemBase implements OperateCallback {
    /**
     * Holds the code and message from the envelope plus the decoded list; null until the first
     * successful decode.
     */
    public Gson_Result<ResultPostTopBannerList> mGsonResult;

    public ModuleItem_PostTopBannerList(Context c) {
        super(c);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperatePostTopBannerList")) {

        } else {

        }

        this.notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which
            , Header[] headers, int statusCode) {
        if (which.operate().equals("OperatePostTopBannerList")) {

        } else {

        }

        this.notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers
            , String data) {
        if (which.operate().equals("OperatePostTopBannerList")) {
            // Parsing as Gson_Result<String> keeps the data field as raw encoded text so it can be
            // decoded before it is typed.
            final Gson_Result envelope = Gson_S.fromJson(data, new TypeToken<Gson_Result<String>>() {
            }.getType());
            // A missing envelope or a null data field stops here silently, with no listener told.
            if (envelope == null || envelope.data == null)
                return;
            Type type = new TypeToken<ResultPostTopBannerList>() {
            }.getType();
            // The payload arrives encrypted inside the data field
            ResultPostTopBannerList list = Gson_S.fromJson(CipherUtils.decodeXor((String) envelope.data, DecryptKeyHolder.getDecryptKey()), type);
            // A new typed result is built because the envelope's data is a string, not the list;
            // code and message are copied unchanged.
            final Gson_Result<ResultPostTopBannerList> result = new Gson_Result<>();
            result.data = list;
            result.code = envelope.code;
            result.message = envelope.message;

            // A decode or parse that yields null is reported as an error with status 0 and the
            // message shown, unlike the silent return above.
            if (list == null) {
                this.notifyItemError(which, 0, "sever error", null);
                return;
            }
            // The assignment runs in the beforeNotify hook passed to notifyItemOperated, so
            // readers see the new list together with the notification.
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

    public void operate_postTopBannerList() {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_PostTopBannerList());
    }

    public class WhichOperate_PostTopBannerList implements IModuleItem.IWhichOperate {
        @Override
        public void run() {
            // When the model or its proxy is missing, nothing is sent and no callback fires.
            if (getModel() != null && getModel().mConnProxy != null) {
                getModel().mConnProxy.handleOperate_Post(ModuleItem_PostTopBannerList.this, this);
            }
        }

        @Override
        public String operate() {
            return "OperatePostTopBannerList";
        }

        @Override
        public String urlOfOperate() {
            String url = Api.getBaseUrl() + "search/listTopBanner";
            return url;
        }

        @Override
        public Map<String, String> paramsOfOperate() {

            Map<String, String> mParams = new HashMap<>();
            // The token is read from UserManager each time the parameters are built, not when the
            // operate is queued.
            mParams.put("token", UserManager.getInstance(appContext()).getToken());
            mParams.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The device ID goes through the same encodeXor and key that the response is decoded
            // with.
            mParams.put("deviceId", CipherUtils.encodeXor(new DeviceIdentifier(appContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()));
            return mParams;
        }
    }
}
