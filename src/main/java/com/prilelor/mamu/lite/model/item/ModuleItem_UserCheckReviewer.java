/*
 * Sends a caller-supplied token to checkPost/isCheckUser and keeps the boolean reply.
 * operate_userCheckReviewer queues a WhichOperate_UserCheckReviewer holding the token on the
 * ThreadManager executor. Its run issues a GET through the model's connection proxy, with this
 * item as the callback. Successes whose operate string matches are parsed as Gson_Result<Boolean>
 * and stored in mGsonResult. A body that fails to parse is turned into an error by calling this
 * item's own onOperateError.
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
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_UserCheckReviewer extends ModuleItemBase implements OperateCallback {
    /**
     * Latest parsed reply; null until a parseable success arrives.
     */
    public Gson_Result<Boolean> mGsonResult;

    public ModuleItem_UserCheckReviewer(Context c) {
        super(c);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperateUserCheckReviewer")) {

        } else {

        }

        this.notifyItemProgress(which, progress, null);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which
            , Header[] headers, int statusCode) {
        if (which.operate().equals("OperateUserCheckReviewer")) {

        } else {

        }

        // Listeners receive only the status code; the headers are not passed on.
        this.notifyItemError(which, statusCode, null, null);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers
            , String data) {
        if (which.operate().equals("OperateUserCheckReviewer")) {
            final Gson_Result<Boolean> result
                    = Gson_S.fromJson(data, new TypeToken<Gson_Result<Boolean>>() {
            }.getType());
            // An unparseable body is reported to listeners as an error.
            if (result == null) {
                // Going through onOperateError rather than calling notifyItemError directly runs
                // the same error path, and listeners see status code 0.
                this.onOperateError(which, headers, 0);
                return;
            }

            // mGsonResult is set inside the beforeNotify hook given to notifyItemOperated, so it
            // changes together with the success notification.
            this.notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = result;
                }
            });
        } else {

            // Any other operate string is reported as done without touching mGsonResult.
            this.notifyItemOperated(which, null);
        }
    }

    /**
     * The token comes from the caller rather than from UserManager and is kept in the operate
     * until its parameters are built.
     */
    public void operate_userCheckReviewer(String token) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_UserCheckReviewer(token));
    }

    public class WhichOperate_UserCheckReviewer implements IModuleItem.IWhichOperate {
        private String token;

        public WhichOperate_UserCheckReviewer(String token) {
            this.token = token;
        }

        @Override
        public void run() {
            // This request is a GET, while the other two items here use handleOperate_Post.
            getModel().mConnProxy.handleOperate_Get(ModuleItem_UserCheckReviewer.this, this);
        }

        @Override
        public String operate() {
            return "OperateUserCheckReviewer";
        }

        @Override
        public String urlOfOperate() {
            String url = Api.getBaseUrl() + "checkPost/isCheckUser";
            return url;
        }

        @Override
        public Map<String, String> paramsOfOperate() {

            Map<String, String> mParams = new HashMap<>();
            mParams.put("token", token);
            mParams.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            // The device ID is XOR-encoded with the DecryptKeyHolder key before sending, and
            // languageType defaults to "en".
            mParams.put("deviceId", CipherUtils.encodeXor(new DeviceIdentifier(appContext()).getDeviceId2(),DecryptKeyHolder.getDecryptKey()));
            return mParams;
        }
    }
}
