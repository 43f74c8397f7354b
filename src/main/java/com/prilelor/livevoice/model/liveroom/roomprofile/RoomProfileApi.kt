/*
 * Declares Retrofit endpoints to read a voice room's profile and settings, update its profile and
 * handle room icon uploads, each returning an Observable of BasicResponse.
 */
package com.prilelor.livevoice.model.liveroom.roomprofile

import com.prilelor.livevoice.utils.retrofit.BasicResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomProfileApi {

    @GET("/roomCard/profile")
        fun getRoomProfile(@Query("roomId") roomId: String): Observable<BasicResponse<RoomProfileResult>>

    @GET("/voice_room/get_setting")
        fun getSettings(@Query("roomId") roomId: String): Observable<BasicResponse<RoomSettingResult>>

    /**
     * Takes a raw RequestBody, so the caller sets its content type and encoding.
     */
    @POST("/voice_room/update_profile")
        fun modifyRoomInfo(@Body body: RequestBody): Observable<BasicResponse<String>>

    /**
     * bizType=3 sits in the path's query string, while preUpload and bizParam are form-encoded
     * into the body.
     */
    @FormUrlEncoded
    @POST("/oss/getLimitedInfo?bizType=3")
        fun postRoomIcon(
        @Field("preUpload") preUpload: String,
        @Field("bizParam") bizParam: String
    ): Observable<BasicResponse<ResultLimitedInfo>>

    @FormUrlEncoded
    @POST("/oss/resultNotice?bizType=3")
        fun postRoomIconResultNotice(
        @Field("uploadId") uploadId: String,
        @Field("result") result: Int,
        @Field("msg") msg: String
    ): Observable<BasicResponse<Boolean>>


}
