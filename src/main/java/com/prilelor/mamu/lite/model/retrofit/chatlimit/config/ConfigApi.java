/*
 * Retrofit declarations for reading and updating the chat message limits and for refreshing the
 * user sign, each authenticated by a token.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.config;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConfigApi {

    @FormUrlEncoded
    @POST("/chat/config")
    Observable<Gson_Result<ConfigResult>> config(@Field("token") String token);

    @FormUrlEncoded
    @POST("/chat/updateConfig")
    Observable<Gson_Result<String>> updateConfig(@Field("token") String token,@Field("followingUserLimit") int followingUserLimit);

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @GET("userSigMessage/refresh")
    Observable<Gson_Result<UserSign>> getIMUserSign(@Query("token") String token);
}
