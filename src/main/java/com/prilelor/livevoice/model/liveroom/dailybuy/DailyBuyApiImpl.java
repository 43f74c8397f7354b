/*
 * Keeps one lazily created Retrofit proxy of DailyBuyApi on the live host and turns its reply into
 * a DailyBuyInfo stream run on io and delivered on the main thread.
 */
package com.prilelor.livevoice.model.liveroom.dailybuy;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DailyBuyApiImpl {
    private static DailyBuyApi mHttpService;
    private static DailyBuyApiImpl serviceApi;

    private DailyBuyApiImpl() {
        initService();
    }

    public synchronized static DailyBuyApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new DailyBuyApiImpl();
        }

        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), DailyBuyApi.class, new LiveHostInterceptor());
    }

    public Observable<DailyBuyInfo> getDailyBuyInfo() {
        return mHttpService.getDailyBuyInfo()
                .flatMap(response -> {
                    // Unwraps data and then its info. A null at either step ends the stream with
                    // an error, which the caller's error handler receives.
                    return Observable.just(response.data.getInfo());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
