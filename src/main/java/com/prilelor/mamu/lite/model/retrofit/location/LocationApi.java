/*
 * Retrofit description of a single GET that sends the user token with a longitude and latitude and
 * returns a wrapped location list.
 */
package com.prilelor.mamu.lite.model.retrofit.location;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApi {
    @GET("/geography/nearbyList")
    Observable<BasicResponse<LocationList>> getSearchLocation(@Query("token") String userToken, @Query("lng") double longitude,@Query("lat") double latitude);
}
