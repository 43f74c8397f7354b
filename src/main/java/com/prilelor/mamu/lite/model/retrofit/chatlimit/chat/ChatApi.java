/*
 * Retrofit declarations for two endpoints: a form-encoded POST that sends a chat message, and a
 * GET that fetches one post's details. ChatApiImpl builds the implementation and fills in the
 * device and token values.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.chat;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatApi  {

    /**
     * All four arguments are sent as url-encoded form fields in the request body.
     */
    @FormUrlEncoded
    @POST("/chat/chat")
    Observable<Gson_Result<String>> chat(@Field("token") String token, @Field("getMsgUid") String getMsgUid,
                                          @Field("deviceId") String deviceId,
                                          @Field("msg") String msg);

    @GET("/post/detail")
    Observable<BasicResponse<ItemPost>> getItemPostDetail(@Query("token") String token
            , @Query("postId") String postId
            , @Query("versionCode") String versionCode
            , @Query("from") String from);
}
