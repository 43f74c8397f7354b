/*
 * Retrofit interface for the preload backend: a diff post, the preload configuration request, GET
 * and POST calls to arbitrary URLs, and a raw file download. The Observable methods need an Rx
 * call adapter, while the Call methods are run through enqueue by DownloadManager.
 */
package com.prilelor.livevoice.utils.display;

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

public interface PreloadApi {
    @POST("/preload/get-diff")
    public Observable<BasicResponse<WebDiff>> postPreloadDiff(@Body RequestBody diffRequestBody);

    /**
     * 请求预加载列表数据，主要是配置项目
     */
    @GET("/preload/get")
    public Observable<BasicResponse<DownloadObj>> getPreloadInfo(@Query("clientType") String clientType,
                                                           @Query("entryType") int entryType);


    @GET
    public Call<BasicResponse<Object>> getPreloadDynamicUrl(@Url String pathStr);

    @POST
    public Call<BasicResponse<Object>> postPreloadDynamicUrl(@Url String pathStr);




    /**
     * Returns the unparsed body so DownloadManager can stream it to a file while ProgressSource
     * counts the bytes.
     */
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

}
