package com.prilelor.mamu.lite.model.retrofit.location;

import android.content.Context;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import f.c.m;
import f.c.p;
import f.c.v.b.a;
import f.c.x.e_2;

public class LocationApiImpl {
    private LocationApi mHttpService;

    private static LocationApiImpl serviceApi;

    /**
     * Lazily creates one shared instance; synchronized so that concurrent first calls build only
     * one.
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

    /**
     * The base URL is read once here, so a later change to it does not reach this instance.
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), LocationApi.class, new FunHostInterceptor());
    }

    /**
     * Sends the current user's token with the coordinates and unwraps the response's data field.
     */
    public m<LocationList> getLocationList(Context context, double longitude, double latitude) {

        return mHttpService.getSearchLocation(UserManager.getInstance(context).getToken(), longitude, latitude)
                .y(new e_2<BasicResponse<LocationList>, p<LocationList>>() {
                    @Override
                    public p<LocationList> apply(BasicResponse<LocationList> result) throws Exception {
                        LocationList locationList = result.data;
                        return m.M(locationList);
                    }
                }).g0(f.c.d0.a.b()).P(a.a());
    }

}
