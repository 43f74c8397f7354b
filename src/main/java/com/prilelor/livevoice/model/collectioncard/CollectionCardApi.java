/*
 * Declares Retrofit endpoints for the reward-points page, its exchange action and broadcast items,
 * plus a teen-patti reward history; each returns an Observable of a BasicResponse, and activityId
 * scopes the reward-points calls.
 */
package com.prilelor.livevoice.model.collectioncard;

import com.prilelor.livevoice.model.bean.ResultTeenHistory;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionCardApi {

    @GET("/teen-patti/reward-history")
    Observable<BasicResponse<ResultTeenHistory>> getTeenHistory();

    /**
     * Form-encoded, so activityId and itemId travel as body fields rather than as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("/rewardPoints/exchange")
    Observable<BasicResponse<ExchangeDialog>> exchange(@Field("activityId") String activityId, @Field("itemId") String itemId);

    @GET("/rewardPoints/info")
    Observable<BasicResponse<CollectionCardPage>> getCollectionCardDetailPage(@Query("activityId") String activityId);

    @GET("/rewardPoints/broadcastItems")
    Observable<BasicResponse<List<ExchangeInfo>>> getExchangeInfo(@Query("activityId") String activityId);

}
