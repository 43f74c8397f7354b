package com.prilelor.livevoice.model.liveroom.dailybuy;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.x.GET;

public interface DailyBuyApi {

    /**
     * Takes no parameters. DailyBuyApiImpl unwraps the info from the DailyBuy in data.
     */
    @GET("/daily-gift/info")
    m<BasicResponse<DailyBuy>> getDailyBuyInfo();

}
