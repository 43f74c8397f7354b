/*
 * Declares the live server's game and room-feature HTTP endpoints for Retrofit: the room cinema,
 * lucky number, the teen-patti win history, the calculator rank list, the lucky wheel, the
 * multi-wheel room list, treasure logs, dice and room PK battles. Each method returns an RxJava
 * Observable of BasicResponse wrapping the payload type. GameApiImpl builds the one instance of
 * this interface and adds threading to every call. Every path starts with a slash, so Retrofit
 * resolves it from the host root of the base URL and drops any path part that URL carries.
 */
package com.prilelor.livevoice.model.game;

import com.prilelor.livevoice.model.game.calculator.CalculatorHistoryList;
import com.prilelor.livevoice.model.game.multiWheel.MultiWheelChooseRoom;
import com.prilelor.livevoice.model.game.pk.PkSettings;
import com.prilelor.livevoice.model.game.pk.PkStatus;
import com.prilelor.livevoice.model.game.treasure.TreasureHistoryList;
import com.prilelor.livevoice.model.game.wheel.WheelData;
import com.prilelor.livevoice.model.game.wheel.WheelHistoryList;
import com.prilelor.livevoice.model.game.wheel.WheelResult;
import com.prilelor.livevoice.model.cinema.CinemaHomeTab;
import com.prilelor.livevoice.model.cinema.CinemaPlayList;
import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumExt;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GameApi {
    // The room cinema: its home tabs, the room's play list, adding (action 1, a page address) and
    // removing (action 2, a film id) films, playing one, and turning the cinema on or off.
    @GET("/cinema/home-tab")
    Observable<BasicResponse<CinemaHomeTab>> getCinemaHomeTab();

    /**
     * roomId goes into the query string, and the reply body is parsed into CinemaPlayList.
     */
    @GET("/cinema/play-list")
    Observable<BasicResponse<CinemaPlayList>> getCinemaPlayList(@Query("roomId") String roomId);

    /**
     * roomId, action and target go in a form-encoded body, and the int action is written as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("/cinema/play-list/control")
    Observable<BasicResponse<Object>> controlCinemaPlayList(@Field("roomId") String roomId, @Field("action") int action, @Field("target") String target);

    /**
     * Both url and id are sent beside action, and Retrofit leaves out a form field whose value is
     * null, so passing null for either drops that field from the body.
     */
    @FormUrlEncoded
    @POST("/cinema/play")
    Observable<BasicResponse<Object>> controlPlay(@Field("roomId") String roomId, @Field("action") int action, @Field("url") String url, @Field("id") String id);

    /**
     * open is written as the text true or false in the form body.
     */
    @FormUrlEncoded
    @POST("/cinema/state")
    Observable<BasicResponse<Object>> controlCinemaState(@Field("roomId") String roomId, @Field("open") boolean open);

    /**
     * Saves the room's lucky number setup from two chosen ids and returns a LuckyNumExt, the same
     * type that getLuckyNumbConfig reads.
     */
    @POST("/luckyNumber/save")
    @FormUrlEncoded
    Observable<BasicResponse<LuckyNumExt>> saveConfig(@Field("roomId") String roomId, @Field("diamondId") String diamondId, @Field("rangeId") String rangeId);

    /**
     * diamond is sent as its decimal text, and the reply payload is left untyped.
     */
    @POST("/luckyNumber/send")
    @FormUrlEncoded
    Observable<BasicResponse<Object>> sendLuckyNumber(@Field("roomId") String roomId, @Field("diamond") int diamond);

    /**
     * Reads one room's setup, the same type that saveConfig returns.
     */
    @GET("/luckyNumber/detail")
    Observable<BasicResponse<LuckyNumExt>> getLuckyNumbConfig(@Query("roomId") String roomId);



    /**
     * Takes no arguments, and GameApiImpl unwraps the reply down to the list held in WinAreaList.
     */
    @GET("/teen-patti/history")
    Observable<BasicResponse<WinAreaList>> getWinAreaList();

    /**
     * Paged by page number, and rankUid and roomId are plain query values.
     */
    @GET("/calculator/rank-list")
    Observable<BasicResponse<CalculatorHistoryList>> getCalcRankingList(@Query("roomId") String roomId, @Query("rankUid") String rankUid, @Query("page") int page);


    //转盘相关接口
    @GET("/lucky-wheel/info")
    Observable<BasicResponse<WheelData>> getWheelData();

    @GET("/lucky-wheel/prize-history-2")
    Observable<BasicResponse<WheelHistoryList>> getWheelHistoryList();

    /**
     * Form-encoded POST whose reply carries a WheelResult, and count is sent as decimal text
     * beside version.
     */
    @FormUrlEncoded
    @POST("/lucky-wheel/spin")
    Observable<BasicResponse<WheelResult>> getWheelResult(@Field("count") int count, @Field("version") String version);


    //多转盘(房间列表)
    @GET("/room-game/list")
    Observable<BasicResponse<MultiWheelChooseRoom>> getMultiWheelChooseRoomList(@Query("gameId") String gameId, @Query("start") int start, @Query("size") int size);


    //奖池相关接口
    @GET("/userTreasure/logList")
    Observable<BasicResponse<TreasureHistoryList>> getTreasureHistoryList();

    //骰子游戏相关接口
    @POST("/dice/send")
    Observable<BasicResponse<String>> sendDice(@Body RequestBody body);

    //连麦PK相关接口
    @GET("/room-battle/get-pk-setting")
    Observable<BasicResponse<PkSettings>> getPkSettingsInfo();


    /**
     * Takes a ready-made JSON body, and GameApiImpl posts both the open switch and the PK time
     * through this one endpoint, with a Boolean in the reply.
     */
    @POST("/room-battle/update-accept-switch")
    Observable<BasicResponse<Boolean>> switchInviteState(@Body RequestBody requestBody);

    /**
     * A POST with no body, whose reply data is a String.
     */
    @POST("/room-battle/pop")
    Observable<BasicResponse<String>> getCanPopPkSettings();

    @GET("/room-battle/get-accept-switch")
    Observable<BasicResponse<Boolean>> getCanInvitedState();

    @GET("/room-battle/get-random-pk")
    Observable<BasicResponse<PkStatus>> getRandomPkStatus();

    /**
     * Accepting and rejecting both use GET with the roomId as a query value.
     */
    @GET("/room-battle/accept-invite")
    Observable<BasicResponse<String>> acceptPkInvite(@Query("roomId") String roomId);

    /**
     * rejectAllTime goes into the query as true or false.
     */
    @GET("/room-battle/reject-invite")
    Observable<BasicResponse<String>> rejectPkInvite(@Query("roomId") String roomId, @Query("rejectAllTime") boolean rejectAllTime);

    /**
     * Checks a video link typed for the room cinema; data is the link to play.
     */
    @GET("/cinema/check-video-url")
    Observable<BasicResponse<String>> checkYouVideoUrl(@Query("url") String url);
}
