/*
 * Retrofit declarations for event reporting: generic events keyed by user id or by token, push
 * notification events, install attribution data, and a wake-up report whose reply can carry a
 * notification to show. The string constants are event names that callers pass as the event
 * argument. Each method returns a cold Observable, so nothing is sent until it is subscribed.
 */
package com.prilelor.mamu.lite.model.retrofit.useage;

import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.jpush.WakeupPush;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 事件统计相关接口
 */
public interface UsageApiFun {

    /**
     * Event names are sent verbatim as the event query parameter, so changing a value changes what
     * the server receives for that event.
     */
    String EVENT_CHOOSE_LANGUAGE_DISPLAY = "event_choose_language_display";
    String EVENT_MAIN_PAGE_TAG_SWITCH = "event_main_page_tag_switch";
    String EVENT_MOMENT_TAB_SWITCH = "event_moment_tab_switch";
    String EVENT_MOMENT_PUBLISH_ENTER = "event_moment_publish_enter";
    //    用户中心入口曝光
    String EVENT_USER_CENTER_SHOW = "event_user_center_show";
    //    用户中心入口点击
    String EVENT_USER_CENTER_CLICK = "event_user_center_click";
    String EVENT_USER_MY_POST_SHOW = "event_user_my_post_show";
    String EVENT_USER_PROFILE_CLICK = "event_user_profile_click";
    String EVENT_USER_PROFILE_ENTER = "event_user_profile_enter";
    //    视频被禁止
    String EVENT_USER_FORBID_VIDEO_CLICK = "event_forbid_video_click";
    String EVENT_UPDATE_GP_DIALOG = "event_update_gp_dialog";
    String EVENT_UPDATE_OTHER_DIALOG = "event_update_other_dialog";
    String EVENT_BLOCK_POP_DISPLAY = "event_block_pop_display";
    String EVENT_BLOCK_POP_CLICK = "event_block_pop_click";
    String EVENT_START_UPLOAD_IMAGE = "event_start_upload_image";

    String EVENT_BLOCK_WHO = "event_block_who";

    String EVENT_SETTINGS_SAVE_VIDEO = "event_settings_save_video";


    /**
     * report and reportByToken use the same path. They differ in identifying the user by uid or by
     * token, and in the declared reply type, String versus Object.
     */
    @GET("/v1/event-log/report")
    Observable<String> report(@Query("value") String value, @Query("event") String event,
                                      @Query("uid") String userId, @Query("deviceId") String deviceId);

    @GET("/v1/event-log/report")
    Observable<Object> reportByToken(@Query("value") String value, @Query("event") String event,
                              @Query("token") String token, @Query("deviceId") String deviceId);


    /**
     * The JSON text goes in value and the int in actionType; the reply is wrapped in Gson_Result
     * with string data.
     */
    @GET("/v1/event-log/pushReport")
    Observable<Gson_Result<String>> pushReport(@Query("value") String value,
                                               @Query("event") String event,
                                               @Query("actionType") int actionType,
                                               @Query("languageType") String language,
                                               @Query("uid") String uid,
                                               @Query("deviceId") String deviceId,
                                               @Query("sys") String sys,
                                               @Query("notificationId") String notificationId);


    /**
     * Query names mix naming styles and include both campaign_id and campaignid as separate
     * parameters. The names are part of the request format, so none can be renamed on this side
     * alone.
     */
    @GET("/gp/report")
    Observable<Object> reportGpInstall(@Query("mapValue") String value,
                                       @Query("languageType") String language,
                                       @Query("campaign_id") String campaignId,
                                       @Query("adgroup_id") String adgroupId,
                                       @Query("networkId") String networkId,
                                       @Query("tracker") String tracker,
                                       @Query("tdeviceId") String tdeviceId,
                                       @Query("deviceId") String deviceId,
                                       @Query("adid") String adid,
                                       @Query("campaignid") String campaignid,
                                       @Query("campaign_group_id") String campaignGroupId,
                                       @Query("site") String site,
                                       @Query("original_request") String originalRequest,
                                       @Query("android_id") String androidId);

    @POST("/uActive/wakeup")
    @FormUrlEncoded
    Observable<Gson_Result<WakeupPush>> wakeUpReport(@Field("deviceId") String deviceId,
                                                     @Field("token") String token,
                                                     @Field("nativeFreeSpace") long nativeFreeSpace,
                                                     @Field("freeSpace") long freeSpace,
                                                     @Field("fcmToken") String fcmToken,
                                                     @Field("ac") String ac);
}
