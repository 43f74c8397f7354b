/*
 * Wraps BadgeApi in a lazily created, process-wide singleton that builds the Retrofit service once
 * against the live base URL, with LiveHostInterceptor attached. Every method subscribes on the IO
 * scheduler and delivers on the Android main thread. All methods except postBadgeWearList unwrap
 * BasicResponse to its data field, so callers see only the payload.
 */
package com.prilelor.livevoice.model.badge;

import com.google.gson.Gson;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("ALL")
public class BadgeApiImpl {
    /**
     * Static, so the service built by the first constructor call is shared by every caller; it is
     * assigned only in initService.
     */
    private static BadgeApi mHttpService;
    private static BadgeApiImpl serviceApi;

    private BadgeApiImpl() {
        initService();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance and one Retrofit
     * service.
     */
    public static synchronized BadgeApiImpl get() {
        if (serviceApi == null)
            serviceApi = new BadgeApiImpl();
        return serviceApi;
    }


    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), BadgeApi.class, new LiveHostInterceptor());
    }


    public Observable<Badges> getAllBadges(int number) {
        // Observable.just inside flatMap emits response.data as it is. RxJava 2 rejects null
        // items, so a response whose data is null ends the stream with an error instead of
        // emitting a value.
        return mHttpService.getAllBadges(number)
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取徽章分类列表
     */
    public Observable<List<ItemBadgeTab>> getBadgeCategory() {
        return mHttpService.getBadgeCategory()
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BadgeTabDetail> getBadgeTabDetail(String uid) {
        return mHttpService.getBadgeTabDetail(uid)
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BadgeView> getBadgeView(String uid) {
        return mHttpService.getBadgeView(uid)
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户佩戴的详情
     */
    public Observable<BadgeWearDetail> getBadgeWearingDetail() {
        return mHttpService.getBadgeWearingDetail()
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户佩戴的列表
     */
    public Observable<BadgeWearDetail> getBadgeWearingList() {
        return mHttpService.getBadgeWearingList()
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Badges> getBadges(String uid, String id) {
        return mHttpService.getBadges(uid, id)
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Gson serializes the list to a JSON array sent with a UTF-8 JSON content type; two items
     * become "[{...},{...}]" and an empty list sends "[]". Unlike the other methods, this one
     * returns the whole BasicResponse, so callers read its status fields themselves.
     */
    public Observable<BasicResponse<Object>> postBadgeWearList(List<ItemBadgeWear> itemBadgesList) {
        Gson gson = new Gson();
        String json = gson.toJson(itemBadgesList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mHttpService.postBadgeWearList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Passes status and number through unchanged as form fields and emits the Badges payload from
     * the reply.
     */
    public Observable<Badges> wearAction(String id, int status, int number) {
        return mHttpService.wearAction(id, status, number)
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Works like the one-argument variant but adds the badgeType query.
     */
    public Observable<BadgeTabDetail> getBadgeTabDetail(String uid, String badgeType) {
        return mHttpService.getBadgeTabDetail(uid, badgeType)
                .flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
