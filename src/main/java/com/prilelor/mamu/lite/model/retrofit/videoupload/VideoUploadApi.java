/*
 * Retrofit endpoints for the watermark video upload. Two form-encoded POSTs on the base URL fetch
 * the upload info and report the outcome, and two PUTs send a raw body.
 */
package com.prilelor.mamu.lite.model.retrofit.videoupload;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface VideoUploadApi {

    @FormUrlEncoded
    @POST("/watermark/info")
    Observable<VideoUpload> getUploadUrl(
            @Field("postId") String postId,
            @Field("deviceId") String deviceId
    );

    /**
     * VideoUploadApiImpl sends result 1 for a successful upload and 2 for a failure.
     */
    @FormUrlEncoded
    @POST("/watermark/resultNotice")
    Observable<VideoUploadResult> resultNotice(
            @Field("postId") String postId,
            @Field("deviceId") String deviceId,
            @Field("result") int result,
            @Field("msg") String msg
    );

    @PUT
    Call<Void> uploadVideo(@Url String url, @Body RequestBody requestBody);

    @PUT
    Call<Void> uploadFile(@Url String url, @Body RequestBody requestBody);
}
