/*
 * Wraps two Retrofit services for room calls in Rx streams that run each request on the IO
 * scheduler and deliver results on the Android main thread. Both use the RoomProfileApi interface
 * but differ in base URL and host interceptor. Profile, settings and room edits go through the
 * live host, and image calls go through the API host. get() hands out one shared instance whose
 * construction fills the companion service fields.
 */
package com.prilelor.livevoice.model.liveroom.roomprofile

import com.google.gson.Gson
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class RoomProfileApiImpl {
    init {
        initService()
    }

    /**
     * Runs from init, so both companion services are set before any instance method can run;
     * building another instance replaces them for every caller.
     */
    private fun initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), RoomProfileApi::class.java, LiveHostInterceptor())
        mFunService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), RoomProfileApi::class.java, FunHostInterceptor())
    }

    fun getRoomProfile(roomId:String): Observable<RoomProfileResult> {
        // Mapping to response.data drops the BasicResponse wrapper; because Observable.just
        // rejects null, a null data field ends the stream with an error.
        return mHttpService.getRoomProfile(roomId)
            .flatMap { response -> Observable.just(response.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSettings(roomId: String): Observable<RoomSettingResult> {
        return mHttpService.getSettings(roomId)
            .flatMap { response -> Observable.just(response.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun modifyRoomInfo(name:String, announcement:String): Observable<BasicResponse<String>> {
        val request: MutableMap<String, Any?> = HashMap()
        request["roomName"] = name
        request["roomAnnouncement"] = announcement

        // Gson writes the map as one JSON object, e.g. name "A" and announcement "B" give
        // {"roomName":"A","roomAnnouncement":"B"}.
        return mHttpService.modifyRoomInfo(RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(request)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun modifyRoomMode(mode:Int): Observable<BasicResponse<String>> {
        val request: MutableMap<String, Any?> = HashMap()
        request["roomPositionCount"] = mode

        // Uses the same modifyRoomInfo endpoint with only roomPositionCount set, so mode 8 posts
        // {"roomPositionCount":8}.
        return mHttpService.modifyRoomInfo(RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(request)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun postRoomImage(preUpload:String, bizParam:String): Observable<BasicResponse<ResultLimitedInfo>> {
        return mFunService.postRoomIcon(preUpload, bizParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun postRoomImageResultNotice(uploadId:String, code:Int, msg:String): Observable<Boolean> {
        return mFunService.postRoomIconResultNotice(uploadId, code, msg)
            .flatMap { response -> Observable.just(response.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        private lateinit var mHttpService : RoomProfileApi
        private lateinit var mFunService : RoomProfileApi
        var serviceApi:RoomProfileApiImpl? = null
        /**
         * Builds the instance on the first call and returns that same one on later calls.
         */
        fun get(): RoomProfileApiImpl {
            if(serviceApi == null) {
                serviceApi = RoomProfileApiImpl()
            }
            return serviceApi!!
        }
    }
}
