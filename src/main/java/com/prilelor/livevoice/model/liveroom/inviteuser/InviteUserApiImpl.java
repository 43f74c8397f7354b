/*
 * Wraps InviteUserApi in a lazily created singleton. The first get() runs the constructor, which
 * asks RetrofitRxFactory for a service bound to the live base URL with a LiveHostInterceptor.
 * Callers then receive search results unwrapped from the BasicResponse envelope, with the request
 * subscribed on the io scheduler and results delivered on the Android main thread.
 */
package com.prilelor.livevoice.model.liveroom.inviteuser;

import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 搜索用户的接口
 */

public class InviteUserApiImpl {

    private static InviteUserApiImpl serviceApi = null;

    /**
     * Static, but assigned only from the constructor, so it stays null until get() has run once;
     * the singleton keeps that to a single creation.
     */
    private static InviteUserApi mHttpService;

    private InviteUserApiImpl() {
        initService();
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances.
     */
    public static synchronized InviteUserApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new InviteUserApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), InviteUserApi.class,new LiveHostInterceptor());
    }

    /**
     * Emits only the data field of the response, so the envelope's code and message are dropped. A
     * null data field makes the stream end with an error, because RxJava 2 does not accept null
     * items.
     */
    public Observable<InviteUserInfoList> getInviteUserInfoList( String token,String keyword, int page) {
        return mHttpService.getInviteUserInfoList(token, keyword, page)
                .flatMap(data -> Observable.just(data.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
