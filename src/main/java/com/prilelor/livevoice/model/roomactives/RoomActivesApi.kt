/*
 * Declares the Retrofit endpoints for room activities: listing tabs, activities and details,
 * creating an activity, guest replies, subscriptions, and two OSS upload calls. Every call returns
 * an Observable of a BasicResponse wrapper. getRoomActivesByCategory is overloaded, and its second
 * form leaves out the page query parameter entirely.
 */
package com.prilelor.livevoice.model.roomactives

import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.utils.retrofit.BasicResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomActivesApi {

    //查询房间活动列表
    @GET("/room_ac/activities")
    fun getRoomActivesByCategory(
        @Query("tabId") tabId: String,
        @Query("categoryId") categoryId: String,
        @Query("page") page: Int,
        @Query("version") version: Int
    ): Observable<BasicResponse<RoomActiveItemList>>


    //查询房间活动列表
    @GET("/room_ac/activities")
    fun getRoomActivesByCategory(
        @Query("tabId") tabId: String,
        @Query("categoryId") categoryId: String,
        @Query("version") version: Int
    ): Observable<BasicResponse<RoomActiveItemList>>


    /**
     * Fetches the tab list and takes no parameters.
     */
    @GET("/room_ac/tabs")
    fun getRoomActiveTabs(): Observable<BasicResponse<RoomActiveTabsList>>

    /**
     * The body is form-encoded: Retrofit sends one guestUid field per list element, and sends the
     * Boolean and Long values as text.
     */
    @FormUrlEncoded
    @POST("/room_ac/addActivity")
    fun createActive(
        @Field("activityId") activity_id: String,
        @Field("theme") theme: String,
        @Field("notifyFollower") notify_follower: Boolean,
        @Field("guestUid") guest_uid_list: List<String>,
        @Field("name") name: String,
        @Field("desc") desc: String,
        @Field("beginDate") begin_date: Long,
        @Field("duration") duration: Long,
        @Field("cover") cover: String,
        @Field("coverId") cover_id: String
    ): Observable<BasicResponse<RoomActiveCreateState>>


    /**
     * Sends the guest's accept or decline answer for the given activity.
     */
    @FormUrlEncoded
    @POST("/room_ac/guestReply")
    fun guestReply(
        @Field("accept") accept: Boolean,
        @Field("activityId") activity_id: String
    ): Observable<BasicResponse<Any>>


    /**
     * The type flag is sent as true or false text, and the reply carries a RoomActiveAlert.
     */
    @FormUrlEncoded
    @POST("/room_ac/subscribe")
    fun subscribe(
        @Field("type") type: Boolean,
        @Field("activityId") activity_id: String
    ): Observable<BasicResponse<RoomActiveAlert>>


    /**
     * bizType=4 is fixed in the path's query string, while the form fields carry preUpload and
     * bizParam.
     */
    @POST("/oss/getLimitedInfo?bizType=4")
    @FormUrlEncoded
    fun postActiveIcon(
        @Field("preUpload") preUpload: String,
        @Field("bizParam") bizParam: String
    ): Observable<BasicResponse<ResultLimitedInfo>>

    /**
     * Uses the same fixed bizType as postActiveIcon and reports a result code and message for one
     * uploadId.
     */
    @POST("/oss/resultNotice?bizType=4")
    @FormUrlEncoded
    fun postActiveIconResultNotice(
        @Field("uploadId") uploadId: String,
        @Field("result") result: Int,
        @Field("msg") msg: String
    ): Observable<BasicResponse<Boolean>>


    //活动创建前的接口
    @GET("/room_ac/beforeCreate")
    fun getAllowCreateActivity(): Observable<BasicResponse<BeforeCreate>>


    /**
     * Template images, with a nullable data type.
     */
    @GET("/room_ac/templates")
    fun getImages(): Observable<BasicResponse<RoomActiveIcons?>>


    //查询订阅者列表信息
    @GET("/room_ac/subscribeList")
    fun getRoomActiveSubscriber(
        @Query("activityId") activity_id: String,
        @Query("page") page: Int
    ): Observable<BasicResponse<ActiveSubscriber>>


    /**
     * Detail of one tab, which may come back as null data.
     */
    @GET("/room_ac/tabDetail")
    fun getRoomActiveTabDetail(
        @Query("tabId") tab_id: String
    ): Observable<BasicResponse<RoomActiveDetail?>>


    /**
     * Detail of one activity by its id, which may come back as null data.
     */
    @GET("/room_ac/activityDetail")
    fun getRoomActiveDetail(
        @Query("activityId") activity_id: String
    ): Observable<BasicResponse<ActiveDetail?>>
}
