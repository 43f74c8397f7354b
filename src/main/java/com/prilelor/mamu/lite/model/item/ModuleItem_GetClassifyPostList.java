/*
 * Fetches one page of posts for a category tag and exposes the decoded list through mGsonResult.
 * operate_getPostListClassify wraps the tag, page and last post id in a WhichOperate_GetPostList
 * and runs it on the shared ThreadManager executor. Its run hands both this item and itself to the
 * model's connection proxy as a GET described by urlOfOperate and paramsOfOperate.
 * onOperateSuccess checks the operate name and parses an outer Gson_Result whose data is an
 * XOR-encoded string. It decodes that string with the DecryptKeyHolder key, parses it as
 * ResultDataListHot and publishes a rebuilt result, while errors and progress are forwarded
 * unchanged.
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
import com.prilelor.mamu.lite.model.item.entity.ResultDataListHot;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.model.DeviceInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ModuleItem_GetClassifyPostList extends ModuleItemBase implements ConfigurableModuleItem {
    /**
     * Null until the first decoded page arrives, and it keeps its previous value whenever a
     * response is dropped or reported as an error.
     */
    public Gson_Result<ResultDataListHot> mGsonResult;

    public ModuleItem_GetClassifyPostList(Context context) {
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

        // Matches the string returned by WhichOperate_GetPostList.operate(); any other operate is
        // reported as completed with no result, and mGsonResult is left untouched.
        if (operate.operate().equals("OperateGetPostListClassify")) {
            Gson_Result<String> gson = Gson_S.fromJson(response,
                    new TypeToken<Gson_Result<String>>() {
                    }.getType());
            // A reply that fails to parse or has no data field ends here with no notify call, so
            // listeners hear neither success nor error for this request.
            if (gson == null || gson.data == null) {
                return;
            }
            Type type = new TypeToken<ResultDataListHot>() {
            }.getType();
            // the payload arrives encrypted inside the data field
            String decrypt = CipherUtils.decodeXor(gson.data, DecryptKeyHolder.getDecryptKey());
            ResultDataListHot resultDataListHot = Gson_S.fromJson(decrypt, type);
            // The envelope was parsed with data typed as String, so a new result is built with the
            // typed payload in data and code and message copied from the envelope.
            final Gson_Result<ResultDataListHot> result = new Gson_Result<>();
            result.data = resultDataListHot;
            result.code = gson.code;
            result.message = gson.message;
            // Unlike the envelope check above, a payload that decodes but does not parse as
            // ResultDataListHot is reported as an error with code 0.
            if (resultDataListHot == null) {
                notifyItemError(operate, 0, "sever error", null);
                return;
            }
            // mGsonResult is assigned inside the beforeNotify callback handed to
            // notifyItemOperated, so the field changes as part of the notify step, not at this
            // point.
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
     * Returns at once; the outcome arrives later through the onOperate callbacks. The int page is
     * stored in a long field of the operate.
     */
    public void operate_getPostListClassify(long tagId, int pageId,String mLastPostId) {
        ThreadManager.getInstance().getExecutor().execute(new ModuleItem_GetClassifyPostList.WhichOperate_GetPostList(tagId,pageId,mLastPostId));
    }

    public class WhichOperate_GetPostList implements IWhichOperate {
        private long tagId;
        private long pageId;
        private String lastPostId;
        public WhichOperate_GetPostList(long id,int page,String lastPostId) {
            tagId = id;
            pageId = page;
            this.lastPostId = lastPostId;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("lastPostId",lastPostId);
            params.put("tagId",String.valueOf(tagId));
            params.put("token", UserManager.getInstance(appContext()).getToken());
            params.put("pageId", String.valueOf(pageId));
            params.put("time", String.valueOf(System.currentTimeMillis()));
            // The device id is sent XOR-encoded with the same key that decodes the response
            // payload.
            params.put("deviceId", CipherUtils.encodeXor(new DeviceInfo(appContext()).getDeviceId(), DecryptKeyHolder.getDecryptKey()));
            params.put("languageType", PrefsUtil.getSelectLanguage(appContext(), "en"));
            return params;

        }

        @Override
        public void run() {
            getModel().mConnProxy.handleOperate_Get(ModuleItem_GetClassifyPostList.this, this);
        }

        @Override
        public String urlOfOperate() {
            // Built on Api.getBackupBaseUrl() rather than Api.getBaseUrl().
            return Api.getBackupBaseUrl() + "v1/categoryPost/list.do";
        }

        @Override
        public String operate() {
            return "OperateGetPostListClassify";
        }
    }



}
