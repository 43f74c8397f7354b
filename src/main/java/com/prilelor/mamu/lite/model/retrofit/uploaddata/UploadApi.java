/*
 * Retrofit declaration of one GET that reports a video's load statistics as query parameters.
 */
package com.prilelor.mamu.lite.model.retrofit.uploaddata;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UploadApi {

    /**
     * Each argument becomes the query parameter named in its annotation. Retrofit leaves out a
     * query parameter whose String value is null.
     */
    @GET("/videoPlayInfo/loadVideo")
    Observable<UploadResult> uploadData(@Query("fileSize") long fileSize, @Query("loadTime") long loadTime,
                                        @Query("speed") long speed, @Query("postId") long postId,
                                        @Query("deviceId") String deviceId, @Query("languageType") String languageType);
}
