/*
 * Lazily created singleton that wraps NotifyMessageApi twice. One service uses the base URL with
 * FunHostInterceptor for notification calls, and the other uses AppConfig.buildLiveUrl() with
 * LiveHostInterceptor for the user-relation calls. Each method that returns an Observable strips
 * the Gson_Result wrapper down to its data through flatMap. Most of these also run the request on
 * the io scheduler and deliver on the main thread, while markAsRead subscribes by itself and keeps
 * no result.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class NotifyMessageApiImpl {

    private static NotifyMessageApiImpl serviceApi;

    private NotifyMessageApi mHttpService;

    /**
     * Same interface as mHttpService but bound to the live host; only the relation methods below
     * are routed through it.
     */
    private NotifyMessageApi mLiveService;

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
     * Both services are built in the constructor, so the first get() call pays for creating both.
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), NotifyMessageApi.class, new FunHostInterceptor());
        mLiveService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), NotifyMessageApi.class, new LiveHostInterceptor());
    }

    public Observable<Relation> getHandleRelation(long messageId, long inviteId, int relationType, int action) {
        // A non-empty server message is shown as a toast on every response, whether or not data is
        // present.
        return mLiveService.getHandleRelation(messageId, inviteId, relationType, action).doOnNext(new Consumer<Gson_Result<Relation>>() {
            @Override
            public void accept(Gson_Result<Relation> result) throws Exception {
                // Because this step comes before observeOn, it runs on the io thread chosen by
                // subscribeOn.
                if (result != null && !TextUtils.isEmpty(result.message)) {
                    ToastUtils.showShortToast(AppBase.getContext(), result.message);
                }
            }
        }).flatMap(gsonResult -> {
            // If the server sends no data, Observable.just(null) throws in RxJava 2 and the
            // subscriber receives a NullPointerException instead of a value.
            Relation relation = gsonResult.data;
            return Observable.just(relation);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<NewsTable>> getNoticeList(int pageId, String type, String token) {
        // No subscribeOn or observeOn is applied, so the request runs on the subscribing thread
        // and results arrive there; the caller picks the schedulers.
        return mHttpService.getNoticeList(pageId, type, token).flatMap(listGson_result -> {
            List<NewsTable> data = listGson_result.data;
            return Observable.just(data);
        });
    }

    public Observable<OfficialActivityData> getOfficialActivityList(int pageId) {
        return mHttpService.getOfficialActivityList(pageId).flatMap(gsonResult -> {
            OfficialActivityData officialActivityData = gsonResult.data;
            return Observable.just(officialActivityData);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<NewsTable>> getOfficialNoticeList(int pageId, String token, String officialId) {
        // Same unwrapping as getNoticeList, and it likewise leaves the choice of thread to the
        // caller.
        return mHttpService.getOfficialNoticeList(pageId, token, officialId).flatMap(listGson_result -> {
            List<NewsTable> data = listGson_result.data;
            return Observable.just(data);
        });
    }

    public Observable<RelationData> getRelationList(int page) {
        // Goes through the live host, not the base URL.
        return mLiveService.getRelationDatas(page).flatMap(resultGson -> {
            RelationData officialActivityData = resultGson.data;
            return Observable.just(officialActivityData);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getRelationRule() {
        return mLiveService.getRelationRule().flatMap(result -> {
            String rule = result.data;
            return Observable.just(rule);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<UnReadCount> getUnReadCount(String token) {
        return mHttpService.getUnReadCount(token).flatMap(unReadCount1 -> {
            UnReadCount unReadCount = unReadCount1.data;
            return Observable.just(unReadCount);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: the response is ignored and errors are only printed. Unlike the other
     * calls, P is also given Schedulers.b().
     */
    public void markAsRead(String mToken) {
        // observeOn(Schedulers.io()) runs the empty success handler and the error printer on an io
        // thread. The Disposable from subscribe is not kept, so the request cannot be cancelled
        // from here.
        mHttpService.markAsRead(mToken).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(result -> {
        }, throwable -> throwable.printStackTrace());
    }
}
