/*
 * Loads the full details of one post and keeps the decoded result for the UI.
 * operate_getPostDetails runs a WhichOperate_GetPostDetails on the shared executor, which GETs
 * post/get through the model's connection proxy. The success callback decodes the string data
 * field with the DecryptKeyHolder key, parses it into ItemPost and stores the rebuilt result in
 * mGsonResult before listeners are notified. operate_canelRequest cancels pending calls using that
 * same URL as the tag, so it must stay in step with urlOfOperate.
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
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetPostDetails extends ModuleItemBase implements ConfigurableModuleItem{

    /**
     * The last decoded post; unchanged whenever a request fails or returns nothing usable.
     */
    public Gson_Result<ItemPost> mGsonResult;

    public ModuleItem_GetPostDetails(Context c) {
        super(c);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers, String content) {
        if (which.operate().equals(Operates.OperateGetPostDetails)) {
            Gson_Result<String> resultString = Gson_S.fromJson(content, new TypeToken<Gson_Result<String>>(){}.getType());
            // Silent return: neither success nor error is notified.
            if(resultString == null || resultString.data == null){
                return;
            }
            Type type = new TypeToken<ItemPost>(){}.getType();
            // the payload arrives encrypted inside the data field
            ItemPost items = Gson_S.fromJson(CipherUtils.decodeXor(resultString.data, DecryptKeyHolder.getDecryptKey()),type);
            // Copies code and message from the outer envelope so consumers see an ordinary
            // Gson_Result.
            final Gson_Result<ItemPost> result = new Gson_Result<>();
            result.data = items;
            result.code = resultString.code;
            result.message = resultString.message;
            // Unlike the likers and post-list items, a failed decode here also returns silently,
            // so listeners get neither success nor error.
            if (items == null) {
                return;
            }
            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = result;
                }
            });
        } else {
            // Other tags count as success without touching mGsonResult.
            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers, int errorType) {
        which.operate().equals(Operates.OperateGetPostDetails);
        notifyItemError(which, errorType, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals(Operates.OperateGetPostDetails);
        notifyItemProgress(which, progress, null);
    }

    class Operates {
        static final String OperateGetPostDetails = "OperateGetPostDetails";
    }

    /**
     * The tag string is built exactly as urlOfOperate builds it; the two must change together or
     * nothing will match.
     */
    public void operate_canelRequest(){
        getModel().mConnProxy.cancelRequestByTag(Api.getBaseUrl() + "post/get");
    }

    public void operate_getPostDetails(String token, String postId, int fromType) {
        // Returns at once; the request runs on the executor.
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetPostDetails(token, postId, fromType));
    }

    public class WhichOperate_GetPostDetails implements IModuleItem.IWhichOperate {
        private String token;
        private String postId;
        private int fromType;

        public WhichOperate_GetPostDetails(String token, String postId, int fromType) {
            this.token = token;
            this.postId = postId;
            this.fromType = fromType;
        }

        @Override
        public String operate() {
            return Operates.OperateGetPostDetails;
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "post/get";
        }

        /**
         * fromType and the app version are sent as decimal strings; versionCode is a fixed "3"
         * while appVersion comes from AppUtils for the installed build.
         */
        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("token", token);
            paramsMap.put("postId", postId);
            paramsMap.put("fromType", String.valueOf(fromType));
            paramsMap.put("versionCode", "3");
            DeviceInfo deviceInfo = new DeviceInfo(appContext());
            String eDeviceId = CipherUtils.encodeXor(deviceInfo.getDeviceId(), DecryptKeyHolder.getDecryptKey());
            paramsMap.put("deviceId", eDeviceId);
            String language = PrefsUtil.getSelectLanguage(appContext(), "en");
            paramsMap.put("languageType", language);
            paramsMap.put("appVersion", String.valueOf(AppUtils.getVersionCode(appContext())));
            return paramsMap;
        }

        @Override
        public void run() {
            // Without a proxy the request is dropped and no callback fires.
            if (getModel().mConnProxy != null) {
                getModel().mConnProxy.handleOperate_Get(ModuleItem_GetPostDetails.this, this);
            }
        }
    }
}
