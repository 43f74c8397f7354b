/*
 * Retrofit GET with the token, the other user's id and a type as query parameters. The path lacks
 * a leading slash, so Retrofit resolves it relative to the base URL's path.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.blacklist;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BlackListApi {
    @GET("blacklist/update")
    Observable<Gson_Result<String>> getBlackList(@Query("token") String token, @Query("blackUid") String uid, @Query("type") int type);
}
