/*
 * Declares the Retrofit endpoints for gifts: the free-gift countdown for a room, gift lists by tab
 * or in full, the level-progress top bar, custom-gift info, cancel and upload, and the gift-tab
 * entrance list. Each returns a cold RxJava Observable of BasicResponse. GiftLoadApiImpl adds the
 * threading and, for most of these calls, unwraps data.
 */
package com.prilelor.livevoice.model.liveroom.gift;

import com.prilelor.livevoice.model.liveroom.common.entrance.EntranceData;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftLoadApi {

    @GET("/gift/free-gift-state")
    Observable<BasicResponse<FreeGiftCountDown>> getFreeGiftCountDown(@Query("roomId") String roomId);

    //Load gift
    @GET("/gift/list-tab")
    Observable<BasicResponse<GiftList>> getGiftListByTab(@Query("tabId") int tabId,
                                                         @Query("tab") String tab,
                                                         @Query("tabType") int tabType);

    /**
     * Returns every gift in one call and takes no tab parameters. preLoadGift uses it.
     */
    @GET("/gift/list")
    Observable<BasicResponse<List<Gift>>> getGiftList();

    /**
     * Served from a user path rather than a gift path, but mapped to GiftTopBar.
     */
    @GET("/user/level-progress")
    Observable<BasicResponse<GiftTopBar>> getGiftTopBar();

    /** The user's custom gift: rules, state and what was uploaded (GiftCustomInfoDialog). */
    @GET("/gift/custom/info")
    Observable<BasicResponse<GiftCustomInfo>> getGiftCustomInfo();

    /** Withdraws the custom gift that is under review. */
    @FormUrlEncoded
    @POST("/gift/custom/cancel")
    Observable<BasicResponse<Object>> postGiftCustomCancel(@Field("auditId") String auditId);

    /** Sends the custom gift's name and uploaded face image for review (ActivityCustomGiftUpload). */
    @FormUrlEncoded
    @POST("/gift/custom/upload")
    Observable<BasicResponse<Object>> postGiftCustomUpload(@Field("name") String name, @Field("faceImgUrl") String faceImgUrl);

    /**
     * Takes the same tabId and tab pair as getGiftListByTab, but without tabType.
     */
    @GET("/entrances/gift-tab")
    Observable<BasicResponse<EntranceData>> getJumpList(
            @Query("tabId") int tabId,
            @Query("tab") String tab);

}
