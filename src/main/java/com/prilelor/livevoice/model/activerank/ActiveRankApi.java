/*
 * Declares the activity ranking and share-info endpoints as Retrofit GET calls. Arguments go out
 * as query parameters, and each result arrives as an Observable of BasicResponse wrapping the
 * payload type. The paths begin with "/", so Retrofit resolves them from the base URL's host and
 * drops any path the base URL carries.
 */
package com.prilelor.livevoice.model.activerank;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getActiveRank and getActiveTopRank hit the same rankItemMessage path; the latter adds a "type"
 * parameter and parses into a different result class. Int arguments are sent as their decimal
 * text.
 */
public interface ActiveRankApi {

    /**
     * 获取活动排行榜外的排行数据
     */
    @GET("/ranking/rankItemMessage")
    Observable<BasicResponse<ActiveRankResult>> getActiveRank(@Query("id") String id,
                                                              @Query("page") int page);
    /**
     * 获取活动页榜单数据
     */
    @GET("/ranking/rankBaseData")
    Observable<BasicResponse<ActiveRankPage>> getActiveRankPage(@Query("type") String type,
                                                                @Query("args") String args);
    /**
     * 获取活动排行榜外的榜单榜一
     */
    @GET("/ranking/rankItemMessage")
    Observable<BasicResponse<ActiveRankTopResult>> getActiveTopRank(@Query("id") String id,
                                                                    @Query("type") int type,
                                                                    @Query("page") int page);

    /**
     * Passes the caller's type string through unchanged as the "type" query parameter.
     */
    @GET("/activity/share/info" )
    Observable<BasicResponse<ShareData>> getShareData(@Query("type") String type);

}
