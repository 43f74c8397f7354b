/*
 * Lazily created singleton that wraps an ActiveRankApi proxy. The proxy is built through the
 * RetrofitRxFactory from com.prilelor.mamu.lite.model.retrofit.util, with the live base URL and a
 * LiveHostInterceptor. Each public method fixes any constant query values, subscribes on the io
 * scheduler and delivers results on the Android main thread. getActiveTopRank and getShareData
 * also unwrap BasicResponse and emit only its data field.
 */
package com.prilelor.livevoice.model.activerank;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActiveRankApiImpl {

    /**
     * Static but assigned in the constructor, so it stays null until get() first runs.
     */
    private static ActiveRankApi mHttpService;

    private static ActiveRankApiImpl serviceApi;

    private ActiveRankApiImpl() {
        initService();
    }

    /**
     * Synchronizing the whole accessor ensures that concurrent first callers construct only one
     * instance.
     */
    public static synchronized ActiveRankApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new ActiveRankApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), ActiveRankApi.class, new LiveHostInterceptor());
    }

    public Observable<BasicResponse<ActiveRankResult>> getActiveRankData(String id, int page) {
        // The network call runs on Schedulers.io, and subscribers receive results on the main
        // thread.
        return mHttpService.getActiveRank(id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<ActiveRankPage>> getActiveRankPage(String type) {
        // The "args" query value is always "reward".
        return mHttpService.getActiveRankPage(type, "reward")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ActiveRankTopResult> getActiveTopRank(String id) {
        // Fixes type to 2 and page to 1. If data is null, Observable.just throws inside flatMap,
        // and subscribers receive onError instead of a value.
        return mHttpService.getActiveTopRank(id, 2, 1)
                .flatMap(topRankResultBasicResponse -> Observable.just(topRankResultBasicResponse.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ShareData> getShareData(String type) {
        // The same unwrapping applies here: only data is emitted, and a null data field ends the
        // stream with onError.
        return mHttpService.getShareData(type)
                .flatMap(shareDataBasicResponse -> Observable.just(shareDataBasicResponse.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
