/*
 * Declares the Retrofit endpoints for live-room common settings: banners, room entry, entrance
 * lists, preload resources and room search. Each call returns an RxJava Observable of either a
 * BasicResponse or a Gson_Result wrapper. The base host comes from whoever builds the proxy.
 * getActives carries fixed query terms in its path and adds only rank.
 */
package com.prilelor.livevoice.model.liveroom.common;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultPreloadRes;
import com.prilelor.livevoice.model.liveroom.common.active.ActiveData;
import com.prilelor.livevoice.model.liveroom.common.active.ResultActiveBanner;
import com.prilelor.livevoice.model.liveroom.common.entrance.EntranceData;
import com.prilelor.livevoice.model.liveroom.search.RoomSearch;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 一般直播间公共设置
 */
public interface CommonSettingsApi {

    /**
     * 广告位接口
     */
    @GET("/commonsSettings/get?terminalType=1&applicationName=mamu&name=liveactives")
    Observable<BasicResponse<ActiveData>> getActives(@Query("rank") String rank);

    /**
     * 广告位接口,新
     */
    @GET("/banner/roomIconBanner")
    Observable<Gson_Result<ResultActiveBanner>> getActivesNew(@Query("roomId") String roomId);

    /**
     * 获取进入房间 id
     *
     * @param pushId         pushId
     * @param notificationId notificationId
     */
    @GET("/room/distribute/handle")
    Observable<BasicResponse<String>> getEnterRoomId(@Query("pushId") String pushId,
                                            @Query("notificationId") String notificationId);

    /**
     * 入口列表接口
     *
     * @param from   入口位置
     * @param roomId 房间 id
     */
    @GET("/entrances/list")
    Observable<BasicResponse<EntranceData>> getEntrances(@Query("from") String from,
                                                @Query("roomId") String roomId);

    /**
     * 预置资源接口
     */
    @GET("/preload/preloadResource")
    Observable<Gson_Result<ResultPreloadRes>> getPreloadRes();

    /**
     * Looks up rooms by roomId and returns the matches as a wrapped list.
     */
    @GET("/search/room")
    Observable<BasicResponse<List<RoomSearch>>> getSearchResponse(@Query("roomId") String roomId);

    /**
     * page goes out as an integer query value next to agencyId.
     */
    @GET("/search/agency-room")
    Observable<BasicResponse<List<RoomSearch>>> getSearchAgencyRoom(@Query("agencyId") String agencyId, @Query("page") int page);

    /**
     * Interface fields are implicitly public static final, so this is a shared constant, and no
     * request in this interface reads it.
     */
    String FROM_GAME = "2";
}
