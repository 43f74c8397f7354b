/*
 * Fetches a page of posts for either of two feeds and keeps the decoded list for the UI. listType
 * picks the operate tag, 1 for the fresh feed and any other value for the hot feed; both go to the
 * same post/list URL, with listType also sent as a parameter. The success callback handles both
 * tags alike: it decodes the string data field with the DecryptKeyHolder key, parses a
 * List<ItemPost> and publishes it to mGsonResult before listeners are notified. Callers tell the
 * two feeds apart by the operate tag of the notification.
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
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetPostList extends ModuleItemBase implements ConfigurableModuleItem {

    /**
     * One field shared by both feeds: a reply for one overwrites the other's result, so readers
     * must check which operation was just notified.
     */
    public Gson_Result<List<ItemPost>> mGsonResult;

    public ModuleItem_GetPostList(Context c) {
        super(c);
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers, String content) {
        if (which.operate().equals(Operates.OperateGetPostListHot)||which.operate().equals(Operates.OperateGetPostListFresh)) {
            Gson_Result<String> resultString = Gson_S.fromJson(content, new TypeToken<Gson_Result<String>>(){}.getType());
            // An unparsable response, or one with no data, returns without any notification.
            if(resultString == null || resultString.data == null){
                return;
            }
            Type type = new TypeToken<List<ItemPost>>(){}.getType();
            // the payload arrives encrypted inside the data field
            List<ItemPost> items = Gson_S.fromJson(CipherUtils.decodeXor(resultString.data, DecryptKeyHolder.getDecryptKey()),type);
            final Gson_Result<List<ItemPost>> result = new Gson_Result<>();
            result.data = items;
            result.code = resultString.code;
            result.message = resultString.message;
            // A null list is reported as error type 0; an empty JSON array parses to an empty
            // list, not null, so it counts as success.
            if (items == null) {
                notifyItemError(which, 0, "sever error", null);
                return;
            }
            notifyItemOperated(which, new IModuleItem.ItemBeforeNotifyInUiThread() {
                @Override
                public void beforeNotify() {
                    mGsonResult = result;
                }
            });
        } else {
            // Any other tag is reported as success without touching mGsonResult.
            notifyItemOperated(which, null);
        }
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers, int errorType) {
        which.operate().equals(Operates.OperateGetPostListHot);
        notifyItemError(which, errorType, null, null);
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        which.operate().equals(Operates.OperateGetPostListHot);
        notifyItemProgress(which, progress, null);
    }

    class Operates {
        static final String OperateGetPostListHot = "OperateGetPostListHot";
        static final String OperateGetPostListFresh = "OperateGetPostListFresh";
    }

    /**
     * pageIndex becomes the page field and goes out under "page"; edgePostId is sent as its
     * decimal string.
     */
    public void operate_getPostList(int listType, String token, long edgePostId, int fromType, int pageIndex) {
        ThreadManager.getInstance().getExecutor().execute(new WhichOperate_GetPostList(listType, token, edgePostId, fromType, pageIndex));
    }

    public class WhichOperate_GetPostList implements IModuleItem.IWhichOperate {
        private int listType;
        private String token;
        private long edgePostId;
        private int fromType;
        private int page;

        public WhichOperate_GetPostList(int listType, String token, long edgePostId, int fromType, int page) {
            this.listType = listType;
            this.token = token;
            this.edgePostId = edgePostId;
            this.fromType = fromType;
            this.page = page;
        }

        @Override
        public String operate() {
            // Example: listType 1 gives the fresh tag; 0, 2 or any other value gives the hot tag.
            if (listType == 1) {
                return Operates.OperateGetPostListFresh;
            } else {
                return Operates.OperateGetPostListHot;
            }
        }

        @Override
        public String urlOfOperate() {
            return Api.getBaseUrl() + "post/list";
        }

        /**
         * Rebuilt for every request, so language, device id and the other values are read at send
         * time; "en" is the language default.
         */
        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("listType", String.valueOf(listType));
            paramsMap.put("token", token);
            String language = PrefsUtil.getSelectLanguage(appContext(), "en");
            paramsMap.put("languageType", language);
            paramsMap.put("edgePostId", String.valueOf(edgePostId));
            paramsMap.put("fromType", String.valueOf(fromType));
            DeviceInfo deviceInfo = new DeviceInfo(appContext());
            String eDeviceId = CipherUtils.encodeXor(deviceInfo.getDeviceId(), DecryptKeyHolder.getDecryptKey());
            paramsMap.put("deviceId", eDeviceId);
            // Fixed value for this endpoint, independent of the installed app's version.
            paramsMap.put("versionCode", "4");
            paramsMap.put("page", String.valueOf(page));
            return paramsMap;
        }

        @Override
        public void run() {
            // Also checks the model itself for null; if either is missing, the request is dropped
            // and no callback fires.
            if (getModel() != null && getModel().mConnProxy != null) {
                getModel().mConnProxy.handleOperate_Get(ModuleItem_GetPostList.this, this);
            }
        }
    }
}
