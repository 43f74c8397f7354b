package com.prilelor.livevoice.model.collectioncard;

import com.prilelor.livevoice.model.bean.ResultTeenHistory;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import java.util.List;

import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

public interface CollectionCardApi {

    @f_2("/teen-patti/reward-history")
    m<BasicResponse<ResultTeenHistory>> getTeenHistory();

    @e_2
    @o("/rewardPoints/exchange")
    m<BasicResponse<ExchangeDialog>> exchange(@c_2("activityId") String activityId, @c_2("itemId") String itemId);

    @f_2("/rewardPoints/info")
    m<BasicResponse<CollectionCardPage>> getCollectionCardDetailPage(@t("activityId") String activityId);

    @f_2("/rewardPoints/broadcastItems")
    m<BasicResponse<List<ExchangeInfo>>> getExchangeInfo(@t("activityId") String activityId);

}
