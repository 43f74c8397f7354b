package com.prilelor.livevoice.utils.download;

import com.prilelor.livevoice.model.common.DownloadObj;
import com.prilelor.livevoice.model.common.WebDiff;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.b;
import retrofit2.x.a;
import retrofit2.x.f_2;
import retrofit2.x.s;
import retrofit2.x.w;

public interface DownloadApi {

    @f_2("/preload/get")
    j.c.m_2<BasicResponse<DownloadObj>> getDownloadData(@s("clientType") String clientType,
                                                        @s("entryType") int entryType);

    @retrofit2.x.n_2("/preload/get-diff")
    j.c.m_2<BasicResponse<WebDiff>> getDiff(@a RequestBody body);


    /**
     * These three calls take the whole request URL from the caller instead of a fixed path.
     */
    @retrofit2.x.n_2
    b<BasicResponse<Object>> postPreWebCache(@w String url);

    @f_2
    b<BasicResponse<Object>> getPreWebCache(@w String url);

    /**
     * Returns the raw response body, so the caller reads the file bytes itself.
     */
    @f_2
    b<ResponseBody> downloadFileWithDynamicUrlSync(@w String fileUrl);
}
