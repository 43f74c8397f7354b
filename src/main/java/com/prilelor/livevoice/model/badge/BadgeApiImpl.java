package com.prilelor.livevoice.model.badge;

import com.google.gson.Gson;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import f.c.m;
import f.c.v.b.a;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Single shared instance that builds the BadgeApi service once. Every call except
 * postBadgeWearList passes on only response.data, so any other field of the reply is dropped.
 */
@SuppressWarnings("ALL")
public class BadgeApiImpl {
    private static BadgeApi mHttpService;
    private static BadgeApiImpl serviceApi;

    private BadgeApiImpl() {
        initService();
    }

    /**
     * This is synchronized so that two threads making the first call cannot create two instances
     * and rebuild the shared service twice.
     */
    public static synchronized BadgeApiImpl get() {
        if (serviceApi == null)
            serviceApi = new BadgeApiImpl();
        return serviceApi;
    }


    /**
     * The service is static and only assigned here. Because get() runs the constructor only once,
     * the service is built a single time, with LiveHostInterceptor on every request.
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), BadgeApi.class, new LiveHostInterceptor());
    }


    /**
     * Callers receive response.data, not the BasicResponse wrapper.
     */
    public m<Badges> getAllBadges(int number) {
        return mHttpService.getAllBadges(number)
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    /**
     * 获取徽章分类列表
     */
    public m<List<ItemBadgeTab>> getBadgeCategory() {
        return mHttpService.getBadgeCategory()
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }


    public m<BadgeTabDetail> getBadgeTabDetail(String uid) {
        return mHttpService.getBadgeTabDetail(uid)
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    public m<BadgeView> getBadgeView(String uid) {
        return mHttpService.getBadgeView(uid)
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    /**
     * 获取用户佩戴的详情
     */
    public m<BadgeWearDetail> getBadgeWearingDetail() {
        return mHttpService.getBadgeWearingDetail()
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    /**
     * 获取用户佩戴的列表
     */
    public m<BadgeWearDetail> getBadgeWearingList() {
        return mHttpService.getBadgeWearingList()
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    public m<Badges> getBadges(String uid, String id) {
        return mHttpService.getBadges(uid, id)
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }


    /**
     * This is the only call that returns the whole BasicResponse, since its data is typed Object.
     * An empty list is sent as [] and a null list as the text null.
     */
    public m<BasicResponse<Object>> postBadgeWearList(List<ItemBadgeWear> itemBadgesList) {
        Gson gson = new Gson();
        String json = gson.toJson(itemBadgesList);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mHttpService.postBadgeWearList(body)
                .g0(f.c.d0.a.b())
                .P(a.a());

    }


    public m<Badges> wearAction(String id, int status, int number) {
        return mHttpService.wearAction(id, status, number)
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }


    /**
     * Same as the one-argument getBadgeTabDetail, with badgeType added to the request.
     */
    public m<BadgeTabDetail> getBadgeTabDetail(String uid, String badgeType) {
        return mHttpService.getBadgeTabDetail(uid, badgeType)
                .y(response -> m.M(response.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }


}
