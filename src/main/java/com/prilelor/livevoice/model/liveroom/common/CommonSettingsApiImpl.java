/*
 * Serves CommonSettingsApi calls through one lazily created instance that holds two Retrofit
 * proxies: one on the API host, used only by getActiveList, and one on the live host for the rest.
 * Each method subscribes on the io scheduler and delivers on the Android main thread, either
 * directly or through RxThreadComposeUtil. Methods that return plain data unwrap the BasicResponse
 * in a flatMap, while the banner and preload calls hand the whole Gson_Result to the caller.
 */
package com.prilelor.livevoice.model.liveroom.common;

import android.text.TextUtils;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultPreloadRes;
import com.prilelor.livevoice.model.liveroom.common.active.ItemActive;
import com.prilelor.livevoice.model.liveroom.common.active.ResultActiveBanner;
import com.prilelor.livevoice.model.liveroom.common.entrance.EntranceData;
import com.prilelor.livevoice.model.liveroom.search.RoomSearch;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class CommonSettingsApiImpl {
    /**
     * Static, yet assigned by the constructor, so it stays null until get() first runs.
     */
    private static CommonSettingsApi mHttpService;
    private static CommonSettingsApi mLiveHttpService;
    private static CommonSettingsApiImpl serviceApi;

    private CommonSettingsApiImpl() {
        initService();
    }

    /**
     * Synchronized so two threads calling first at once still build one instance and one pair of
     * proxies.
     */
    public synchronized static CommonSettingsApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new CommonSettingsApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mLiveHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(),
                CommonSettingsApi.class, new LiveHostInterceptor());
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(),
                CommonSettingsApi.class, new FunHostInterceptor());
    }

    /**
     * Unwraps data, then its json data, then its list. RxJava rejects a null in just, so a null at
     * any step ends the stream with an error instead of emitting.
     */
    public Observable<List<ItemActive>> getActiveList() {
        return mHttpService.getActives("1")
                .flatMap(response -> {
                    return Observable.just(response.data.getJsonData().getList());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<Gson_Result<ResultActiveBanner>> getActiveListNew(String roomId) {
        return mLiveHttpService.getActivesNew(roomId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Retrofit omits a query whose value is null. Mapping null or empty to an empty string keeps
     * both parameters in the URL, sent as pushId= and notificationId= with no value.
     */
    public Observable<String> getEnterRoomId(String pushId, String notificationId) {
        if (TextUtils.isEmpty(pushId)) {
            pushId = "";
        }
        if (TextUtils.isEmpty(notificationId)) {
            notificationId = "";
        }
        return mLiveHttpService.getEnterRoomId(pushId, notificationId)
                .flatMap(response -> {
                    return Observable.just(response.data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits only the data part. The status fields of BasicResponse are dropped, so a null data
     * ends in an error.
     */
    public Observable<EntranceData> getEntranceData(String from, String roomId) {
        return mLiveHttpService.getEntrances(from, roomId)
                .flatMap(response -> {
                    return Observable.just(response.data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Gson_Result<ResultPreloadRes>> getPreloadRes() {
        return mLiveHttpService.getPreloadRes()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * agencyId and page pass through unchecked, and the list comes from response.data.
     */
    public Observable<List<RoomSearch>> getSearchAgencyRoom(String agencyId, int page) {
        return mLiveHttpService.getSearchAgencyRoom(agencyId, page)
                .flatMap(response -> {
                    return Observable.just(response.data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<List<RoomSearch>> getSearchResponse(String roomId) {
        return mLiveHttpService.getSearchResponse(roomId)
                .flatMap(response -> {
                    return Observable.just(response.data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
