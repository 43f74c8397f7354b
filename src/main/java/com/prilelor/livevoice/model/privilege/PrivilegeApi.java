/*
 * Retrofit declarations for two GET calls that each take a token query parameter: the user's
 * privilege data and the user-level configuration, both wrapped in BasicResponse.
 */
package com.prilelor.livevoice.model.privilege;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PrivilegeApi {
    @GET("/user/privilege")
    Observable<BasicResponse<PrivilegeData>> getPrivilege(@Query("token") String token);

    @GET("/config/user_level")
    Observable<BasicResponse<UserLevelData>> getUserLevel(@Query("token") String token);
}
