package com.prilelor.mamu.lite.model.retrofit.location;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.x.f_2;
import retrofit2.x.t;

public interface LocationApi {
    /**
     * Longitude is sent before latitude, as lng then lat, together with the user token.
     */
    @f_2("/geography/nearbyList")
    m<BasicResponse<LocationList>> getSearchLocation(@t("token") String userToken, @t("lng") double longitude,@t("lat") double latitude);
}
