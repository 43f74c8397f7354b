package com.prilelor.mamu.lite.model.safe;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 *
 * @ClassName HostApi
 * @Description 热更新接口
 */
interface HostApi {

    /**
     * 更新地址
     */
    @GET("/funny-static/host-forward.json")
    Observable<Gson_Result<String>> getBackUpConfig();

    /**
     * 获取服务器地址
     */
    @GET
    Call<Gson_Result<String>> getHost(@Url String url);

}
