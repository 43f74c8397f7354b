/*
 * Retrofit endpoints for preloaded web content. Two fixed paths return RxJava Observables: one
 * fetches preload data by client and entry type, one posts a body to get a diff. Three calls take
 * their full URL per call through @Url and return a Call, which the caller can execute or enqueue.
 */
package com.prilelor.livevoice.utils.download;

import com.prilelor.livevoice.model.common.DownloadObj;
import com.prilelor.livevoice.model.common.WebDiff;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import io.reactivex.Observable;

public interface DownloadApi {

    @GET("/preload/get")
    Observable<BasicResponse<DownloadObj>> getDownloadData(@Query("clientType") String clientType,
                                                        @Query("entryType") int entryType);

    @POST("/preload/get-diff")
    Observable<BasicResponse<WebDiff>> getDiff(@Body RequestBody body);


    @POST
    Call<BasicResponse<Object>> postPreWebCache(@Url String url);

    @GET
    Call<BasicResponse<Object>> getPreWebCache(@Url String url);

    /**
     * Returns the raw ResponseBody so a file's bytes can be streamed rather than parsed into an
     * object.
     */
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
