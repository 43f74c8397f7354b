/*
 * Declares the Retrofit endpoints for badges, each returning an RxJava Observable of BasicResponse
 * that wraps the payload; BadgeApiImpl builds the implementation and unwraps the payload. Paths
 * with a leading slash resolve against the host root of the base URL, while the relative
 * badge-v2/edit path resolves under the path of the base URL.
 */
package com.prilelor.livevoice.model.badge;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BadgeApi {


    @GET("badge-v2/edit")
    Observable<BasicResponse<Badges>> getAllBadges(@Query("number") int number);


    @GET("/badge-v2/category")
    Observable<BasicResponse<List<ItemBadgeTab>>> getBadgeCategory();

    @GET("/badge-v2/tabDetails")
    Observable<BasicResponse<BadgeTabDetail>> getBadgeTabDetail(@Query("uid") String uid);


    /**
     * Overload of the same tabDetails endpoint that adds a badgeType query filter; Retrofit leaves
     * a null badgeType out of the query.
     */
    @GET("/badge-v2/tabDetails")
    Observable<BasicResponse<BadgeTabDetail>> getBadgeTabDetail(@Query("uid") String uid, @Query("badgeType") String badgeType);

    @GET("/badge-v2/view")
    Observable<BasicResponse<BadgeView>> getBadgeView(@Query("uid") String uid);

    /**
     * 获取用户佩戴详情
     */
    @GET("/badge-v2/wearing")
    Observable<BasicResponse<BadgeWearDetail>> getBadgeWearingDetail();


    /**
     * 获取用户佩戴列表
     */
    @GET("/badge-v2/indexWearing")
    Observable<BasicResponse<BadgeWearDetail>> getBadgeWearingList();


    @GET("/badge-v2/details")
    Observable<BasicResponse<Badges>> getBadges(@Query("uid") String uid, @Query("id") String id);


    /**
     * The caller supplies a ready-made request body, so its content type and JSON shape come from
     * BadgeApiImpl.
     */
    @POST("/badge-v2/updateList")
    Observable<BasicResponse<Object>> postBadgeWearList(@Body RequestBody data);


    @FormUrlEncoded
    @POST("/badge-v2/update")
    Observable<BasicResponse<Badges>> wearAction(@Field("id") String id, @Field("status") int status, @Field("number") int number);


}
