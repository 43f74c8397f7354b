/*
 * Wraps the game board and game task HTTP endpoints in a single object. The nested Retrofit
 * interface declares the routes. One implementation of it is built when the object is first used.
 * Each public wrapper forwards to that instance and adds the scheduler transformer from
 * RxThreadComposeUtil. Callers subscribe to the returned Observable and read the response from its
 * Gson_Result envelope.
 */
package com.prilelor.livevoice.model.game.board

import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.game.task.ResultGameTaskData
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object GameMainApi {

    interface GameMainService {
        @GET("/game/board/game-board")
        fun getGameBoard(): Observable<Gson_Result<ResultGameBoard>>

        @GET("/game/board/follow-list")
        fun getGameBoardFollows(): Observable<Gson_Result<List<ItemGameBoardFollowList>>>

        @GET("/game/board/game-tab-list")
        fun getGameTabList(): Observable<Gson_Result<ResultGameTabList>>

        @GET("/game/board/game-tab-info")
        fun getGameTabInfo(@Query("tabIndex") tabIndex: String): Observable<Gson_Result<ResultGameTabInfo>>

        @GET("/game/board/join")
        fun getGameJoin(@Query("gameId") gameId: Int): Observable<Gson_Result<ResultGameJoin>>

        /**
         * Uses the same join route as getGameJoin, but as a suspend function that returns the
         * decoded body as Any rather than an Observable.
         */
        @GET("/game/board/join")
        suspend fun getCoroutineTest(@Query("gameId") gameId: Int): Any

        @GET("/game/board/create")
        fun getGameCreate(@Query("gameId") gameId: Int, @Query("from") from: String): Observable<Gson_Result<ResultGameJoin>>

        @GET("/game/task/task-data")
        fun getGameTaskData(): Observable<Gson_Result<ResultGameTaskData>>

        @POST("/game/task/sign-in")
        @FormUrlEncoded
        fun postGameSignIn(@Field("day") day : Int):Observable<Gson_Result<Any>>

        @POST("/game/task/award")
        @FormUrlEncoded
        fun postGameTaskAward(@Field("taskId") taskId : Int):Observable<Gson_Result<Any>>

    }

    /**
     * Shared by every wrapper and assigned once in init, which Kotlin runs before any member of
     * the object can be reached.
     */
    private val sGameMainService : GameMainService

    init {
        // The base URL is read from AppConfig once, at this point, and every request also
        // passes through a LiveHostInterceptor.
        sGameMainService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), GameMainService::class.java, LiveHostInterceptor())
    }

    /**
     * Adds no scheduler transformer, unlike the Observable wrappers below, so the coroutine the
     * caller supplies decides where it resumes.
     */
    suspend fun getCoroutineTest(gameId: Int): Any {
        return sGameMainService.getCoroutineTest(gameId)
    }

    /**
     * Every Observable wrapper adds the same compose step, so subscriber threading for all these
     * calls is set in one place.
     */
    fun getGameBoard() : Observable<Gson_Result<ResultGameBoard>> {
        return sGameMainService.getGameBoard().compose(RxThreadComposeUtil.applySchedulers())
    }

    fun getGameTaskData() : Observable<Gson_Result<ResultGameTaskData>> {
        return sGameMainService.getGameTaskData().compose(RxThreadComposeUtil.applySchedulers())
    }

    fun getGameBoardFollows() : Observable<Gson_Result<List<ItemGameBoardFollowList>>> {
        return sGameMainService.getGameBoardFollows().compose(RxThreadComposeUtil.applySchedulers())
    }

    fun getGameTabList() : Observable<Gson_Result<ResultGameTabList>> {
        return sGameMainService.getGameTabList().compose(RxThreadComposeUtil.applySchedulers())
    }

    fun getGameTabInfo(tabIndex:String) : Observable<Gson_Result<ResultGameTabInfo>> {
        return sGameMainService.getGameTabInfo(tabIndex).compose(RxThreadComposeUtil.applySchedulers())
    }

    fun getGameJoin(gameId : Int) : Observable<Gson_Result<ResultGameJoin>> {
        return sGameMainService.getGameJoin(gameId).compose(RxThreadComposeUtil.applySchedulers())
    }

    fun getGameCreate(gameId : Int, from : String) : Observable<Gson_Result<ResultGameJoin>> {
        return sGameMainService.getGameCreate(gameId, from).compose(RxThreadComposeUtil.applySchedulers())
    }

    /**
     * The payload type is Any, so callers can rely only on the Gson_Result envelope.
     */
    fun postGameSignIn(day : Int):Observable<Gson_Result<Any>> {
        return sGameMainService.postGameSignIn(day).compose(RxThreadComposeUtil.applySchedulers())
    }

    fun postGameTaskAward(taskId : Int) : Observable<Gson_Result<Any>> {
        return sGameMainService.postGameTaskAward(taskId).compose(RxThreadComposeUtil.applySchedulers())
    }


}
