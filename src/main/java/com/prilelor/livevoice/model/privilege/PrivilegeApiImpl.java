/*
 * Singleton over PrivilegeApi that fetches privilege data and the list of user levels. Both
 * methods send the device id from RoomSessionManager as the token parameter and unwrap the
 * BasicResponse. Each call is scheduled on the io thread, with results delivered on the Android
 * main thread.
 */
package com.prilelor.livevoice.model.privilege;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class PrivilegeApiImpl {

    private static PrivilegeApiImpl serviceApi;
    private static PrivilegeApi mHttpService;

    private PrivilegeApiImpl() {
        initService();
    }

    /**
     * Synchronized lazy creation, so initService runs once no matter how many threads call get()
     * first.
     */
    public static synchronized PrivilegeApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new PrivilegeApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), PrivilegeApi.class, new LiveHostInterceptor());
    }

    //特权列表
    public Observable<PrivilegeData> getPrivilege() {
        // The token query parameter is filled with the device id; a null data field makes
        // Observable.just throw, which subscribers receive as onError.
        return mHttpService.getPrivilege(RoomSessionManager.getInstance().getDeviceId())
                .flatMap(it -> Observable.just(it.data)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //用户等级
    public Observable<List<UserLevel>> getUserLevel() {
        // Goes one level deeper than getPrivilege and emits data.getLevels(); a null data or null
        // level list ends in onError rather than an emission.
        return mHttpService.getUserLevel(RoomSessionManager.getInstance().getDeviceId())
                .flatMap(it -> Observable.just(it.data.getLevels())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
