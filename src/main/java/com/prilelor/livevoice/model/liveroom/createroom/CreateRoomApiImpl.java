/*
 * Builds a single lazily created Retrofit proxy of CreateRoomApi on the live host and exposes its
 * one call with io subscription and main-thread delivery.
 */
package com.prilelor.livevoice.model.liveroom.createroom;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateRoomApiImpl {
    private static CreateRoomApi mHttpService;
    private static CreateRoomApiImpl serviceApi;

    private CreateRoomApiImpl() {
        initService();
    }

    /**
     * Synchronized so concurrent first calls build only one proxy.
     */
    public synchronized static CreateRoomApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new CreateRoomApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(),
                CreateRoomApi.class, new LiveHostInterceptor());
    }


    /**
     * Returns the whole BasicResponse rather than its data, so the caller must read the status and
     * the string from the wrapper itself.
     */
    public Observable<BasicResponse<String>> createRoom(String token, String roomname) {
        return mHttpService.createRoom(token, roomname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
