package com.prilelor.mamu.lite.model.retrofit.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.x.f_2;
import retrofit2.x.y;

/**
 * Download endpoint with no fixed path; the target address is passed in as fileUrl on every call.
 */
public interface DownloadApi {
    @f_2
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@y String fileUrl);
}
