/*
 * Declares the Retrofit calls of the music centre, each returning an Observable of a status reply
 * that wraps its data. They cover the category list, a page of a category's songs, a page of a
 * keyword search, and a form-posted request for a missing song.
 */
package com.prilelor.mamu.lite.model.retrofit.musiccenter;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicClassify;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItemList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The music centre's endpoints: its categories, a page of a category's songs, a search of the
 * songs by name and the request for a song the centre lacks.
 */
public interface MusicCenterApi {

    /**
     * The leading slash makes each path resolve from the host root, so any path in the base URL is
     * not kept.
     */
    @GET("/music/listTypes")
    Observable<BasicResponse<MusicClassify>> getMusicClassify(@Query("token") String token, @Query("lang") String lang);

    @GET("/music/listByType")
    Observable<BasicResponse<MusicItemList>> getMusicItems(@Query("token") String token, @Query("type") int type,
                                                           @Query("pageId") int pageId, @Query("pageSize") int pageSize);

    @GET("/music/search")
    Observable<BasicResponse<MusicItemList>> searchMusic(@Query("token") String token, @Query("keyword") String keyword,
                                                         @Query("pageId") int pageId, @Query("pageSize") int pageSize);

    /**
     * Sent form-encoded in the body, with the token and secret as fields rather than query
     * parameters.
     */
    @FormUrlEncoded
    @POST("/music/feedback")
    Observable<BasicResponse<Object>> feedBackMusic(@Field("token") String token, @Field("secret") String secret,
                                                    @Field("lang") String lang, @Field("musicName") String musicName);
}
