package com.prilelor.livevoice.model.collectioncard;

import com.prilelor.livevoice.model.bean.ResultTeenHistory;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import f.c.m;
import f.c.v.b.a;

import java.util.List;

public class CollectionCardApiImpl {

    private static CollectionCardApiImpl serviceApi;
    private static CollectionCardApi mHttpService;

    private CollectionCardApiImpl() {
        initService();
    }

    public static synchronized CollectionCardApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new CollectionCardApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), CollectionCardApi.class
                , new LiveHostInterceptor());
    }

    public m<ExchangeDialog> exchange(String activityId, String itemId) {
        return mHttpService.exchange(activityId, itemId)
                .y(result -> m.M(result.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    public m<CollectionCardPage> getCollectionCardPage(String activityId) {
        return mHttpService.getCollectionCardDetailPage(activityId)
                .y(result -> m.M(result.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    public m<List<ExchangeInfo>> getExchangeInfoList(String activityId) {
        return mHttpService.getExchangeInfo(activityId)
                .y(result -> m.M(result.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }

    public m<ResultTeenHistory> getTeenHistory() {
        return mHttpService.getTeenHistory()
                .y(result -> m.M(result.data))
                .g0(f.c.d0.a.b())
                .P(a.a());
    }
}
