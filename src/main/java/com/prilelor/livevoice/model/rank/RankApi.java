/*
 * Retrofit declarations for ranking lists. Three GET endpoints return a list of Rank for a given
 * type string: wealth, charm and room charm. Two return a paged RankData for an activity id, one
 * for the current list and one for last week.
 */
package com.prilelor.livevoice.model.rank;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RankApi {

    @GET("/ranking/wealth")
    Observable<BasicResponse<List<Rank>>> getRankSendList(@Query("type") String type);

    @GET("/ranking/charm")
    Observable<BasicResponse<List<Rank>>> getRankReceiveList(@Query("type") String type);

    @GET("/ranking/roomCharm")
    Observable<BasicResponse<List<Rank>>> getRankRoomList(@Query("type") String type);

    /**
     * page is sent as a query parameter as given, with no bounds applied here.
     */
    @GET("/ranking/list")
    Observable<BasicResponse<RankData>> getActivesRankList(@Query("id") String id,
                                                  @Query("page") int page);


    @GET("/ranking/last-week-list")
    Observable<BasicResponse<RankData>> getActivesWeekRankList(@Query("id") String id,
                                                      @Query("page") int page);
}
