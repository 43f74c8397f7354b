package com.prilelor.mamu.lite.model.retrofit.notifymessage;

import android.text.TextUtils;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.activitycard.OfficialActivityData;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.relation.Relation;
import com.prilelor.mamu.lite.model.relation.RelationData;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.UnReadCount;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import f.c.m;
import f.c.v.b.a;
import f.c.x.d_2;

import java.util.List;

/**
 * Notification calls use the base URL with FunHostInterceptor; relation calls use the live URL
 * with LiveHostInterceptor.
 */
public class NotifyMessageApiImpl {

    private static NotifyMessageApiImpl serviceApi;

    private NotifyMessageApi mHttpService;

    private NotifyMessageApi mLiveService;

    /**
     * Lazily creates one shared instance; synchronized so that concurrent first calls build only
     * one.
     */
    public static synchronized NotifyMessageApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new NotifyMessageApiImpl();
        }
        return serviceApi;
    }

    private NotifyMessageApiImpl() {
        initService();
    }

    /**
     * Both services are built once, at construction, so URL changes made afterwards do not reach
     * them.
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), NotifyMessageApi.class, new FunHostInterceptor());
        mLiveService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), NotifyMessageApi.class, new LiveHostInterceptor());
    }

    public m<Relation> getHandleRelation(long messageId, long inviteId, int relationType, int action) {
        // Any non-empty server message is shown as a short toast before the data is unwrapped,
        // whatever the outcome of the call.
        return mLiveService.getHandleRelation(messageId, inviteId, relationType, action).v(new d_2<Gson_Result<Relation>>() {
            @Override
            public void accept(Gson_Result<Relation> result) throws Exception {
                if (result != null && !TextUtils.isEmpty(result.message)) {
                    ToastUtils.showShortToast(AppBase.getContext(), result.message);
                }
            }
        }).y(gsonResult -> {
            Relation relation = gsonResult.data;
            return m.M(relation);
        }).g0(f.c.d0.a.b()).P(a.a());
    }

    public m<List<NewsTable>> getNoticeList(int pageId, String type, String token) {
        // Returned without the g0 and P calls that the other methods append, so the caller has to
        // add them.
        return mHttpService.getNoticeList(pageId, type, token).y(listGson_result -> {
            List<NewsTable> data = listGson_result.data;
            return m.M(data);
        });
    }

    public m<OfficialActivityData> getOfficialActivityList(int pageId) {
        return mHttpService.getOfficialActivityList(pageId).y(gsonResult -> {
            OfficialActivityData officialActivityData = gsonResult.data;
            return m.M(officialActivityData);
        }).g0(f.c.d0.a.b()).P(a.a());
    }

    public m<List<NewsTable>> getOfficialNoticeList(int pageId, String token, String officialId) {
        // As with getNoticeList, the caller adds g0 and P.
        return mHttpService.getOfficialNoticeList(pageId, token, officialId).y(listGson_result -> {
            List<NewsTable> data = listGson_result.data;
            return m.M(data);
        });
    }

    public m<RelationData> getRelationList(int page) {
        return mLiveService.getRelationDatas(page).y(resultGson -> {
            RelationData officialActivityData = resultGson.data;
            return m.M(officialActivityData);
        }).g0(f.c.d0.a.b()).P(a.a());
    }

    public m<String> getRelationRule() {
        return mLiveService.getRelationRule().y(result -> {
            String rule = result.data;
            return m.M(rule);
        }).g0(f.c.d0.a.b()).P(a.a());
    }


    public m<UnReadCount> getUnReadCount(String token) {
        return mHttpService.getUnReadCount(token).y(unReadCount1 -> {
            UnReadCount unReadCount = unReadCount1.data;
            return m.M(unReadCount);
        }).g0(f.c.d0.a.b()).P(a.a());
    }

    /**
     * Fire-and-forget: the response is ignored and errors are only printed. Unlike the other
     * calls, P is also given f.c.d0.a.b().
     */
    public void markAsRead(String mToken) {
        mHttpService.markAsRead(mToken).g0(f.c.d0.a.b()).P(f.c.d0.a.b()).d0(result -> {
        }, throwable -> throwable.printStackTrace());
    }
}
