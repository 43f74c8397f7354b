package com.prilelor.livevoice.model.liveroom.roominfo;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

public interface RoomApi {

    //聊天室列表
    @f_2("/live/room/list")
    m<BasicResponse<RoomInfoData>> getRoomInfo(
            @t("mccCode") String prefix,
            @t("type") String type,
            @t("token") String token,
            @t("page") int page,
            @t("languageType") String language,
            @t("version") String version,
            @t("startTime") long startTime
    );

    //my状态
    @f_2("/live/room/my")
    m<BasicResponse<RoomMeInfoData>> getMeListInfo(@t("requestId") String requestId);

    //is_live my类型状态用的这个
    @f_2("/live/room/has_list")
    m<BasicResponse<HaveMyRoom>> getHaveMyRoom(@t("type") String type, @t("token") String token);

    @f_2("/user/room_state")
    m<BasicResponse<RoomState>> getUserRoomState(@t("token") String token);

    @f_2("/user/my-home-status")
    m<BasicResponse<MyHomeState>> getMyHomeState();//获取我的主页状态

    /**
     * Shares its path with getLudoMatchRoom; the two differ only in result type and in this one
     * sending versionCode.
     */
    @e_2
    @o("/game-room/match")
    m<BasicResponse<GameMatch>> getGameMatchRoom(@c_2("gameId") String gameId,@c_2("from")String from, @c_2("versionCode")int versionCode);



    /**
     * Same path as getGameMatchRoom but sends no versionCode, and the body is parsed as LudoMatch.
     */
    @e_2
    @o("/game-room/match")
    m<BasicResponse<LudoMatch>> getLudoMatchRoom(@c_2("gameId") String gameId,@c_2("from")String from);

    @f_2("/game-room/list")
    m<BasicResponse<ResultGameRoom>> getGameRoomList(@t("gameId") int gameId,@t("from")int from);



    @f_2("/voice_room/can_create_room")
    m<BasicResponse<Boolean>> getCanCreateRoom();//是否可以创建房间

    @e_2
    @o("/game-room/open")
    m<BasicResponse<String>> openGameMode(@c_2("gameId")String gameId);

    /**
     * The result type is Object because callers use only code and message here.
     */
    @e_2
    @o("/game-room/check-open")
    m<BasicResponse<Object>> checkOpenGameMode(@c_2("gameId")String gameId);
}
