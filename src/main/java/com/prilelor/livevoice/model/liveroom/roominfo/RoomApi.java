/*
 * Declares the Retrofit contract for room and game-room endpoints. Room lists and the user's own
 * room state are GETs, while game matching and game-mode opening are form-encoded POSTs. Every
 * call returns an Observable of BasicResponse around its payload, and RoomApiImpl supplies the
 * fixed values and threading.
 */
package com.prilelor.livevoice.model.liveroom.roominfo;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RoomApi {

    //聊天室列表
    @GET("/live/room/list")
    Observable<BasicResponse<RoomInfoData>> getRoomInfo(
            @Query("mccCode") String prefix,
            @Query("type") String type,
            @Query("token") String token,
            @Query("page") int page,
            @Query("languageType") String language,
            @Query("version") String version,
            @Query("startTime") long startTime
    );

    //my状态
    @GET("/live/room/my")
    Observable<BasicResponse<RoomMeInfoData>> getMeListInfo(@Query("requestId") String requestId);

    //is_live my类型状态用的这个
    @GET("/live/room/has_list")
    Observable<BasicResponse<HaveMyRoom>> getHaveMyRoom(@Query("type") String type, @Query("token") String token);

    /**
     * Takes the token explicitly, whereas getMyHomeState and getCanCreateRoom send no parameters
     * at all.
     */
    @GET("/user/room_state")
    Observable<BasicResponse<RoomState>> getUserRoomState(@Query("token") String token);

    @GET("/user/my-home-status")
    Observable<BasicResponse<MyHomeState>> getMyHomeState();//获取我的主页状态

    /**
     * Same path as getLudoMatchRoom below, but this variant also sends versionCode and parses the
     * reply as GameMatch instead of LudoMatch.
     */
    @FormUrlEncoded
    @POST("/game-room/match")
    Observable<BasicResponse<GameMatch>> getGameMatchRoom(@Field("gameId") String gameId,@Field("from")String from, @Field("versionCode")int versionCode);



    @FormUrlEncoded
    @POST("/game-room/match")
    Observable<BasicResponse<LudoMatch>> getLudoMatchRoom(@Field("gameId") String gameId,@Field("from")String from);

    /**
     * Unlike the POST calls, gameId is an int here and goes out in the query string.
     */
    @GET("/game-room/list")
    Observable<BasicResponse<ResultGameRoom>> getGameRoomList(@Query("gameId") int gameId,@Query("from")int from);



    @GET("/voice_room/can_create_room")
    Observable<BasicResponse<Boolean>> getCanCreateRoom();//是否可以创建房间

    @FormUrlEncoded
    @POST("/game-room/open")
    Observable<BasicResponse<String>> openGameMode(@Field("gameId")String gameId);

    @FormUrlEncoded
    @POST("/game-room/check-open")
    Observable<BasicResponse<Object>> checkOpenGameMode(@Field("gameId")String gameId);
}
