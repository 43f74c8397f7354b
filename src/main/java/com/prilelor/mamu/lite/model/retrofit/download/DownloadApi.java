/*
 * Retrofit service with one GET call whose full address is supplied per call and whose body is
 * returned unparsed.
 */
package com.prilelor.mamu.lite.model.retrofit.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
