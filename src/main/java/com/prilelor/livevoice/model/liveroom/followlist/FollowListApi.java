/*
 * Declares the Retrofit endpoints for the follow list: a paged user list, a recommended user list
 * and a follow request. Each returns an RxJava Observable of BasicResponse, and nothing is sent
 * until something subscribes.
 */
package com.prilelor.livevoice.model.liveroom.followlist;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FollowListApi {
    /**
     * All three values go into the URL query. The page int is sent as its decimal text, and
     * Retrofit leaves out a null type or setTop.
     */
    @GET("/live/user/list")
    Observable<BasicResponse<FollowUserList>> getFollowUserList(@Query("type") String type,
                                                                @Query("setTop") String setTop,
                                                                @Query("page") int page);

    @GET("/live/user/roomOwners")
    Observable<BasicResponse<FollowUserList>> getRecommendUserList(@Query("version") String version);

    /**
     * This endpoint is form-encoded, so token, followUid and from go in the POST body instead of
     * the URL.
     */
    @FormUrlEncoded
    @POST("/followAction/follow")
    Observable<BasicResponse<String>> requestFollow(@Field("token") String token,
                                                    @Field("followUid") String followUid,
                                                    @Field("from") String from);
}
