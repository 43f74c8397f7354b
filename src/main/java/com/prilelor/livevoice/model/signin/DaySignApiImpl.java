/*
 * Singleton wrapper around DaySignApi that unwraps each BasicResponse to its data, runs the
 * request on the io scheduler and delivers the result on the main thread.
 */
package com.prilelor.livevoice.model.signin;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DaySignApiImpl {

    private static DaySignApiImpl serviceApi;
    /**
     * Static, but assigned from the constructor, so it is set once when get() first builds the
     * singleton.
     */
    private static DaySignApi mHttpService;

    private DaySignApiImpl() {
        initService();
    }

    public static synchronized DaySignApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new DaySignApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        // Uses the factory overload without the 10_000L argument that RtmInfoApiImpl passes; the
        // base URL is read once, here.
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), DaySignApi.class, new LiveHostInterceptor());
    }

    /**
     * Emits the data returned by the GET on /user/sign-in, delivered on the main thread.
     */
    public Observable<DaySignData> getDaySignDialogData() {
        return mHttpService.getDaySignDialogData()
                .flatMap(man -> Observable.just(man.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DaySignPostData> postDaySignDialogData() {
        return mHttpService.postDaySignDialogData()
                .flatMap(man -> Observable.just(man.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Substitutes a plain Object when data is null, because RxJava 2's Observable.just does not
     * take null; a reminder response with no data still emits one item.
     */
    public Observable<Object> postSignInReminder() {
        return mHttpService.postSignInReminder()
                .flatMap(man -> Observable.just(man.data != null ? man.data : new Object()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
