package com.prilelor.livevoice.model.signin;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import f.c.m;
import f.c.v.b.a;

/**
 * Lazily created singleton. get() is synchronized, so only one instance and one DaySignApi service
 * exist.
 */
public class DaySignApiImpl {

    private static DaySignApiImpl serviceApi;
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
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), DaySignApi.class, new LiveHostInterceptor());
    }

    /**
     * Each method passes on only the response's data field; the response code is not checked here.
     */
    public m<DaySignData> getDaySignDialogData() {
        return mHttpService.getDaySignDialogData()
                .y(man -> m.M(man.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    public m<DaySignPostData> postDaySignDialogData() {
        return mHttpService.postDaySignDialogData()
                .y(man -> m.M(man.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    public m<Object> postSignInReminder() {
        return mHttpService.postSignInReminder()
                .y(man -> m.M(man.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

}
