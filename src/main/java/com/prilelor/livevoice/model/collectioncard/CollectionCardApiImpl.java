/*
 * Lazily created singleton around one CollectionCardApi client on the live base URL with
 * LiveHostInterceptor. Each method unwraps the BasicResponse to its data field, so callers get
 * only the payload and never the response code or message. The request runs on the io scheduler
 * and its result is delivered on the Android main thread.
 */
package com.prilelor.livevoice.model.collectioncard;

import com.prilelor.livevoice.model.bean.ResultTeenHistory;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class CollectionCardApiImpl {

    private static CollectionCardApiImpl serviceApi;
    /**
     * Static but assigned in the private constructor, so it is set once get() has created the
     * instance.
     */
    private static CollectionCardApi mHttpService;

    private CollectionCardApiImpl() {
        initService();
    }

    /**
     * Synchronized so that concurrent first callers share one instance and one client.
     */
    public static synchronized CollectionCardApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new CollectionCardApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), CollectionCardApi.class
                , new LiveHostInterceptor());
    }

    /**
     * flatMap with Observable.just emits exactly the data of the single response; the three
     * methods below repeat the same unwrap and thread pattern.
     */
    public Observable<ExchangeDialog> exchange(String activityId, String itemId) {
        return mHttpService.exchange(activityId, itemId)
                .flatMap(result -> Observable.just(result.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CollectionCardPage> getCollectionCardPage(String activityId) {
        return mHttpService.getCollectionCardDetailPage(activityId)
                .flatMap(result -> Observable.just(result.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ExchangeInfo>> getExchangeInfoList(String activityId) {
        return mHttpService.getExchangeInfo(activityId)
                .flatMap(result -> Observable.just(result.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResultTeenHistory> getTeenHistory() {
        return mHttpService.getTeenHistory()
                .flatMap(result -> Observable.just(result.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
