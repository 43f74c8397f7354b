/*
 * Lazily created singleton that builds the location Retrofit service once, against the base URL
 * with FunHostInterceptor. Its one call fills in the stored user token and reduces the
 * BasicResponse to its data. The request runs on the io scheduler and results arrive on the
 * Android main thread.
 */
package com.prilelor.mamu.lite.model.retrofit.location;

import android.content.Context;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LocationApiImpl {
    private LocationApi mHttpService;

    private static LocationApiImpl serviceApi;

    /**
     * synchronized stops two threads from both seeing null and each building an instance with its
     * own service.
     */
    public static synchronized LocationApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new LocationApiImpl();
        }
        return serviceApi;
    }

    private LocationApiImpl() {
        initService();
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), LocationApi.class, new FunHostInterceptor());
    }

    public Observable<LocationList> getLocationList(Context context, double longitude, double latitude) {

        // The token is read when this method runs, not at subscription, so an Observable built
        // before a login keeps the old token.
        return mHttpService.getSearchLocation(UserManager.getInstance(context).getToken(), longitude, latitude)
                .flatMap(new Function<BasicResponse<LocationList>, ObservableSource<LocationList>>() {
                    @Override
                    public ObservableSource<LocationList> apply(BasicResponse<LocationList> result) throws Exception {
                        LocationList locationList = result.data;
                        return Observable.just(locationList);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
