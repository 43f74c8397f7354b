/*
 * Wraps a Retrofit service for game session calls in a room: join, create, leave, close, kick and
 * game login. The service instance is built once, when the object initializes, against
 * AppConfig.buildLiveUrl() with a LiveHostInterceptor attached, and all wrappers share it. Each
 * public function forwards its arguments unchanged to the matching service method. It then
 * composes the resulting Observable with RxThreadComposeUtil.applySchedulers(), so callers receive
 * a stream with scheduling already applied.
 */
package com.prilelor.livevoice.model.game.external

import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil
import io.reactivex.Observable
import java.util.Objects
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 游戏的拓展接口
 */
object GameExternalApi {
    interface GameExternalService{
        @GET("/agora-game/join_game")
        fun getJoinGame(
            @Query("room_id") roomId: String?,@Query("game_id") gameId: Int,
            @Query("mode")mode:Int?,@Query("language")language:String?,@Query("seat_index") seatIndex: Int?,
            @Query("is_seat_random")is_seat_random:Boolean?,@Query("team_id")team_id:Int?):Observable<Gson_Result<Objects>>
        @GET("/agora-game/create_game")
        fun getCreateGame(
            @Query("room_id") roomId: String?,
            @Query("game_id") gameId: Int,
            @Query("fee") fee: Int,
            @Query("is_again") is_again: Boolean
        ):Observable<Gson_Result<Objects>>
        @GET("/agora-game/leave_game")
        fun getLeaveGame(
            @Query("room_id") roomId: String?,
            @Query("game_id") gameId: Int):Observable<Gson_Result<Objects>>
        @GET("/agora-game/close_game")
        fun getCloseGame(
            @Query("room_id") roomId: String?,
            @Query("game_id") gameId: Int):Observable<Gson_Result<Objects>>
        /**
         * gameId is nullable here, so a null game id leaves game_id out of the request entirely.
         */
        @GET("/agora-game/kick_out")
        fun getKickGame(
            @Query("room_id") roomId: String?,
            @Query("game_id") gameId: Int?,
            @Query("kicked_uid")kicked_uid:String):Observable<Gson_Result<Objects>>

        @GET("/agora-game/login")
        fun getGameLogin(
            @Query("roomId") roomId: String
        ):Observable<Gson_Result<ResultGameLogin>>

    }
    /**
     * Created eagerly at object initialization, and every wrapper below calls through this one
     * instance.
     */
    private var sGameExternalService: GameExternalService=
        RetrofitRxFactory.createService(
            AppConfig.buildLiveUrl(),
            GameExternalService::class.java,
            LiveHostInterceptor()
        )
    /**
     * All parameters are non-null here, so every query key is always sent; for example,
     * is_seat_random=false still goes out as false rather than being omitted.
     */
    fun getJoinGame(roomId: String, gameId: Int,mode:Int,language:String,seatIndex: Int,is_seat_random:Boolean,team_id:Int)
            : Observable<Gson_Result<Objects>> {
        return sGameExternalService.getJoinGame(roomId, gameId,mode,language,seatIndex,is_seat_random,team_id)
            .compose(RxThreadComposeUtil.applySchedulers())
    }
    fun getCreateGame(roomId: String, gameId: Int,fee:Int,is_again:Boolean)
            : Observable<Gson_Result<Objects>> {
        return sGameExternalService.getCreateGame(roomId, gameId,fee,is_again)
            .compose(RxThreadComposeUtil.applySchedulers())
    }
    fun getLeaveGame(roomId: String, gameId: Int)
            : Observable<Gson_Result<Objects>> {
        return sGameExternalService.getLeaveGame(roomId, gameId)
            .compose(RxThreadComposeUtil.applySchedulers())
    }
    fun getCloseGame(roomId: String, gameId: Int)
            : Observable<Gson_Result<Objects>> {
        return sGameExternalService.getCloseGame(roomId, gameId)
            .compose(RxThreadComposeUtil.applySchedulers())
    }
    /**
     * Unlike the other endpoints, the room id is sent under the query key roomId, not room_id.
     */
    fun getGameLogin(roomId: String)
            : Observable<Gson_Result<ResultGameLogin>> {
        return sGameExternalService.getGameLogin(roomId)
            .compose(RxThreadComposeUtil.applySchedulers())
    }

    /**
     * Passes a non-null Int into the service's nullable gameId, so the kick request always
     * includes game_id.
     */
    fun getKickGame(roomId: String, gameId: Int,kicked_uid:String)
            : Observable<Gson_Result<Objects>> {
        return sGameExternalService.getKickGame(roomId, gameId,kicked_uid)
            .compose(RxThreadComposeUtil.applySchedulers())
    }

}
