package com.prilelor.livevoice.utils.download;

import com.prilelor.livevoice.model.common.DownloadObj;
import com.prilelor.livevoice.model.common.WebDiff;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.x.s;
import retrofit2.x.w;
import io.reactivex.Observable;

public interface DownloadApi {

    @GET("/preload/get")
    Observable<BasicResponse<DownloadObj>> getDownloadData(@s("clientType") String clientType,
                                                        @s("entryType") int entryType);

    @retrofit2.x.n_2("/preload/get-diff")
    Observable<BasicResponse<WebDiff>> getDiff(@Body RequestBody body);


    /**
     * These three calls take the whole request URL from the caller instead of a fixed path.
     */
    @retrofit2.x.n_2
    Call<BasicResponse<Object>> postPreWebCache(@w String url);

    @GET
    Call<BasicResponse<Object>> getPreWebCache(@w String url);

    /**
     * Returns the raw response body, so the caller reads the file bytes itself.
     */
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@w String fileUrl);
}
