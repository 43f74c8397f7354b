package com.prilelor.livevoice.utils.display;

import com.prilelor.livevoice.model.common.DownloadObj;
import com.prilelor.livevoice.model.common.WebDiff;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.b_2;
import retrofit2.x.a;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;
import retrofit2.x.y;

public interface PreloadApi {
    @o("/preload/get-diff")
    public f.c.m<BasicResponse<WebDiff>> postPreloadDiff(@a RequestBody diffRequestBody);

    /**
     * 请求预加载列表数据，主要是配置项目
     */
    @f_2("/preload/get")
    public f.c.m<BasicResponse<DownloadObj>> getPreloadInfo(@t("clientType") String clientType,
                                                           @t("entryType") int entryType);


    @f_2
    public b_2<BasicResponse<Object>> getPreloadDynamicUrl(@y String pathStr);

    @o
    public b_2<BasicResponse<Object>> postPreloadDynamicUrl(@y String pathStr);




    @f_2
    b_2<ResponseBody> downloadFileWithDynamicUrlSync(@y String fileUrl);

}
