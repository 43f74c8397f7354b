/*
 * Declares, for Retrofit, the HTTP endpoints that send usage and analytics reports, together with
 * the string and integer constants that name the reported events. Retrofit turns each abstract
 * method into a request when it is called: form-encoded POSTs for aiReport and reportGhost, a GET
 * with query parameters for report, and raw-body POSTs for reportList and reportVn. Four methods
 * return RxJava 2 Observables, so no request goes out until something subscribes. reportList
 * returns a Call, which the caller must execute or enqueue itself. The constants are implicitly
 * public static final, hold no state, and reach callers as plain Strings or ints.
 */
package com.prilelor.livevoice.model.useage;

import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The implementation must come from a Retrofit instance's create(UsageApi.class). That instance
 * needs an RxJava 2 call adapter factory, or invoking the Observable methods throws
 * IllegalArgumentException. Every path here begins with a slash, so Retrofit resolves it against
 * the host root of the base URL and drops any path the base URL carries. For example, with a base
 * URL whose path is /api/, the /api/ segment is lost and /v1/event-log/report-list is requested at
 * the host root.
 */
public interface UsageApi {
    /**
     * Values in this first group have no event_ prefix, unlike the EVENT_ constants further down,
     * so filtering or grouping reports by that prefix would not catch them. Interface fields are
     * compile-time constants, so their values are inlined into every caller that uses them.
     */
    String CLICK_PROFILE_TITLE = "click_profile_title";
    String CLICK_HONORARY_ICON = "click_honorary_icon";
    String CLICK_ME_BADGE = "click_me_badge";
    String CLICK_TASSEL_ROOM = "click_tassel_room";
    String CLICK_ROOM_TITLE = "click_room_title";
    String CLICK_ROOM_BOTTOM_BAR = "click_room_bottom_bar";
    String CLICK_INFO_FUNCTION = "click_info_function";
    /**
     * SHOW_ and CLICK_ constants differ only in their spelling. Both are plain Strings, so the
     * compiler cannot stop one from being sent where the other was meant.
     */
    String SHOW_POP_BADGE = "show_pop_badge";
    String CLICK_LKGIFT_BANNER = "click_lkgift_banner";
    String SHOW_LKGIFT_BANNER = "show_lkgift_banner";

    /**
     * These two sit apart from the group above but use the same unprefixed click_ spelling.
     */
    String CLICK_DELETE_ACCOUNT = "click_delete_account";
    String CLICK_CAR_EFFECT = "click_car_effect";

    /**
     * Report levels are bare ints 1 and 2 with no enum behind them, so a level of 0 or 3 compiles
     * just as well. Nothing in this interface checks the range.
     */
    int REPORT_LEVEL_1 = 1;
    int REPORT_LEVEL_2 = 2;

    /**
     * These integer event codes are not contiguous: 1, 2, 13, 14, then 101 and 102. A loop from 1
     * to 6, or an array sized by the number of constants, would not cover them, so compare against
     * each constant with ==.
     */
    int AI_EVENT_PULL = 1;
    int AI_EVENT_DISPLAY = 2;
    int AI_EVENT_CLICK = 13;
    int AI_EVENT_FOLLOW = 14;
    /**
     * These two codes sit in a separate hundred range from the lower ones. Since only the int
     * value is compared, a new code must not reuse any number already in this list.
     */
    int AI_EVENT_PAGE_LIVE_SEND_GIFT = 101;
    int AI_EVENT_PICK_UP_MIC = 102;
    /**
     * The AI_FROM_ values start at 1004, above the highest AI_EVENT_ code of 102. The two ranges
     * do not overlap, so a value from one set can never equal a value from the other.
     */
    int AI_FROM_LIVE_ROOM = 1004;
    /**
     * Two of these constants carry their own number in the name. If the value changes, the name
     * would still state the old number.
     */
    int AI_FROM_LIVE_FOLLOW_1005 = 1005;
    int AI_FROM_LIVE_FOLLOW_1011 = 1011;

    /**
     * Sends a single form field named data with content type application/x-www-form-urlencoded, so
     * the caller must serialize its whole payload into this one String beforehand. A null data
     * argument makes Retrofit omit the field instead of sending an empty value. The response body
     * is read as Gson_Result wrapping a Boolean.
     */
    @FormUrlEncoded
    @POST("/userActionForStudy/study")
    Observable<Gson_Result<Boolean>> aiReport(@Field("data") String data);

    /**
     * Builds a GET whose five arguments become URL-encoded query parameters in declaration order.
     * Any argument passed as null is left out of the URL rather than sent as the text null. For
     * example, value "1" and event "event_wheel" with the other three null gives the query
     * value=1&event=event_wheel. The token therefore travels in the request URL, not in a header
     * or body.
     */
    @GET("/v1/voice-event-log/report")
    Observable<Gson_Result<Object>> report(@Query("value") String value,
                                  @Query("event") String event,
                                  @Query("token") String token,
                                  @Query("deviceId") String deviceId,
                                  @Query("vSsid") String vSsid
                                  );

    /**
     * Posts one form field, bat_uids, as a single String, so several ids must already be joined
     * into it by the caller. The response is typed only as Object, so subscribers receive the
     * converter's untyped result and nothing here checks for a success flag.
     */
    @FormUrlEncoded
    @POST("/voice_room/bat_man")
    Observable<Object> reportGhost(@Field("bat_uids") String batUids);

    /**
     * Unlike the other methods, this returns a Retrofit Call: nothing is sent until execute() runs
     * it synchronously or enqueue() runs it asynchronously. A Call instance may run only once, so
     * a retry needs clone(). The RequestBody is sent with exactly the media type and bytes the
     * caller gave it.
     */
    @POST("/v1/event-log/report-list")
    Call<Object> reportList(@Body RequestBody body);

    /**
     * Like reportList, this posts a caller-built RequestBody unchanged, but it returns an
     * Observable of BasicResponse wrapping Object. Each new subscription sends the request again,
     * so subscribing twice reports the event twice. With Retrofit's RxJava 2 adapter, an HTTP
     * status outside 200 to 299 reaches onError as an HttpException instead of being emitted.
     */
    @POST("/v2/client-event/report")
    Observable<BasicResponse<Object>> reportVn(@Body RequestBody body);

    /**
     * From here on, values are lowercase strings starting with event_, in most cases the constant
     * name in lowercase. Wherever a name and its value differ, the value is what gets sent and
     * what must match. None of these strings is tied by type to report's event parameter, so any
     * String compiles there.
     */
    String EVENT_ENTER_ROOM = "event_enter_room";
    String EVENT_ROOM_FROM = "event_room_from";
    String EVENT_USER_FRAME_WEAR = "event_user_frame_wear";
    String EVENT_CLICK_SEND_GIFT = "event_click_send_gift";
    String EVENT_CLICK_GIFT_ITEM = "event_click_gift_item";
    String EVENT_CLICK_PROFILE = "event_click_profile";
    String EVENT_CLICK_GIFT_ENTRANCE = "event_click_gift_entrance";
    String EVENT_LIVE_POPULAR_TAB_CLICK = "event_live_popular_tab_click";
    String EVENT_LIVE_REFRESH_TAB_CLICK = "event_live_refresh_tab_click";
    String EVENT_SEND_GIFT_SUCCESS = "event_send_gift_success";
    /**
     * The value's tail differs from the WALLET_PAGE ending of the constant name. The string, not
     * the name, is what gets reported.
     */
    String EVENT_ERROR_WALLET_PAGE = "event_error_wallet_google_pay";
    String EVENT_SHOW_BEANS_PAGE = "event_show_beans_page";
    String EVENT_SHOW_WALLET_PAGE = "event_show_wallet_page";
    String EVENT_SHOW_ENERGY_PAGE = "event_show_energy_page";
    String EVENT_WALLET_GOOGLE_PAY_LIST_GOODS_RESULT = "event_wallet_google_pay_list_goods_result";
    String EVENT_GOOGLE_PAY_QUERY_PURCHASES = "event_google_pay_query_purchases";
    String EVENT_GOOGLE_PAY_LAUNCH_BILLING_FLOW = "event_google_pay_launch_billing_flow";
    String EVENT_GOOGLE_PAY_RESPONSE_CODE = "event_google_pay_response_code";
    String EVENT_GOOGLE_PAY_DO_BUY_FAILED = "event_google_pay_do_buy_failed";
    String EVENT_CLICK_ITEM_DIAMOND_DEPOSIT = "event_click_item_diamond_deposit";
    String EVENT_CLICK_ITEM_DIAMOND_DEPOSIT_WEB = "event_click_item_diamond_deposit_web";
    String EVENT_WINDOW_WEB_VIEW = "event_window_web_view";
    /**
     * This value is distinct from EVENT_ROOM_FROM and EVENT_ENTER_ROOM above, because it carries
     * real_enter_room_from. Swapping one constant for another would silently file the report under
     * a different name.
     */
    String EVENT_REAL_ENTER_ROOM_FROM = "event_real_enter_room_from";
    String EVENT_OPEN_IN_ENVIRONMENT = "event_open_in_environment";
    String EVENT_TRACKER_LOGIN_DISPLAY = "event_tracker_login_display";
    String EVENT_TRACKER_NEW_DISPLAY = "event_tracker_new_display";
    String EVENT_TRACKER_DIALOG_DISPLAY = "event_tracker_dialog_display";
    String EVENT_TRACKER_DIALOG_CLICK = "event_tracker_dialog_click";
    String EVENT_GOOGLE_RECHARGE_DIALOG_DISPLAY = "event_google_recharge_dialog_display";
    String EVENT_GOOGLE_RECHARGE_DIALOG_CLICK = "event_google_recharge_dialog_click";
    String EVENT_START_CHAT = "event_start_chat";
    String EVENT_CHAT_ENTRANCE_CLICK = "event_chat_entrance_click";
    String EVENT_GIFT_CHAT_SEND = "event_gift_chat_send";
    String EVENT_TALK_ENTRANCE_CLICK = "event_talk_entrance_click";
    String EVENT_TALK_SEND_CLICK = "event_talk_send_click";
    String EVENT_MUTE_PERSON_MIC = "event_mute_person_mic";
    String EVENT_ENTER_ROOM_PERMISSION_CLICK = "event_enter_room_permission_click";
    String EVENT_NO_DIAMONDS_POP_DIALOG = "event_no_diamonds_pop_dialog";
    String EVENT_POP_RECHARGE_DIALOG = "event_pop_recharge_dialog";
    String EVENT_CLICK_RECHARGE_DIALOG = "event_click_recharge_dialog";
    String EVENT_PICK_MIC = "event_pick_mic";
    String EVENT_PICK_MIC_SUCCESS = "event_pick_mic_success";
    String EVENT_KICK_OUT_PAGE_SHOW = "event_kick_out_page_show";
    String EVENT_NOT_SAME_USER = "event_not_same_user";
    String EVENT_COLLECTION_CARD_DETAIL_DISPLAY = "event_collection_card_detail_display";
    String EVENT_NOBLE_PAGE_TAB_ENTER = "event_noble_page_tab_enter";
    String EVENT_CLICK_RECORD = "event_click_record";
    String EVENT_CLICK_RECORD_SUBMIT = "event_click_record_submit";
    String EVENT_RECORD_UPLOAD_RESULT = "event_record_upload_result";
    /**
     * These three values keep the camel-case pieces longPress and actionSheet, unlike the
     * all-lowercase values around them. Any case-sensitive comparison must use this exact casing.
     */
    String EVENT_LIVE_MESSAGE_LONGPRESS = "event_live_message_longPress";
    String EVENT_LIVE_MESSAGE_LONGPRESS_ACTIONSHEET_COPY = "event_live_message_longPress_actionSheet_copy";
    String EVENT_LIVE_MESSAGE_LONGPRESS_ACTIONSHEET_MENTION = "event_live_message_longPress_actionSheet_mention";
    String EVENT_MENTION = "event_mention";
    String EVENT_USER_INFO_DISPLAY = "event_user_info_display";
    String EVENT_BIG_GIFT_PLAY_RESULT = "event_big_gift_play_result";
    String EVENT_ENTER_ROOM_ANIM_PLAY_RESULT = "event_enter_room_anim_play_result";
    String EVENT_FASTER_SEND_GIFT = "event_faster_send_gift";
    String EVENT_MIC_EMOJI_ITEM_DISPLAY = "event_mic_emoji_item_display";
    String EVENT_MIC_STATE = "event_mic_state";
    String EVENT_VOICE_STATE = "event_voice_state";
    String EVENT_GIFT_NEWCOMER_INDICATOR = "event_gift_newcomer_indicator";
    String EVENT_MIC_INDICATOR = "event_mic_indicator";
    String EVENT_LIVE_ROOM_INDICATOR = "event_live_room_indicator";
    String EVENT_ME_INDICATOR_DISPLAY = "event_me_indicator_display";
    String EVENT_IM_FOLLOW_BTN_CLICK = "event_im_follow_btn_click";
    String EVENT_IM_SHARE_CLICK = "event_im_share_click";
    /**
     * This value starts with the same text as EVENT_ENTER_ROOM, so a prefix match on
     * event_enter_room would also pick up this _time variant.
     */
    String EVENT_ENTER_ROOM_TIME = "event_enter_room_time";
    String EVENT_PERSONAL_ROOM_CLICK = "event_personal_room_click";
    String EVENT_FAMILY_HOME_SHOW = "event_family_home_show";
    String EVENT_LIVE_THIRD_DIALOG_DISPLAY = "event_live_third_dialog_display";
    String EVENT_LIVE_THIRD_DIALOG_CLICK = "event_live_third_dialog_click";
    String EVENT_LIVE_ACTIVE_DISPLAY = "event_live_active_display";
    String EVENT_LIVE_ACTIVE_CLICK = "event_live_active_click";
    String EVENT_ACTIVITY_ITEM_CLICK = "event_activity_item_click";
    String EVENT_BADGE_ICON_CLICK = "event_badge_icon_click";
    String EVENT_BADGE_ICON_DISPLAY = "event_badge_icon_display";
    /**
     * The constant says LINE but the value says live, matching the EVENT_LIVE_SQUARE_ names next
     * to it. Search by the value when tracing where this event is reported.
     */
    String EVENT_LINE_SQUARE_ITEM_CLICK = "event_live_square_item_click";
    String EVENT_LIVE_SQUARE_DISPLAY = "event_live_square_display";
    String EVENT_LIVE_SQUARE_ITEM_DISPLAY = "event_live_square_item_display";
    String EVENT_LIVE_SQUARE_ME_FOLLOW_CLICK = "event_live_square_me_follow_click";
    String EVENT_IM_ERROR = "event_im_error";
    String EVENT_PULL_EXPLORE_TIME = "event_pull_explore_time";
    String EVENT_INVITE_ACTIVEPAGE_DISPLAY = "event_invite_activepage_display";
    String EVENT_DEEP_LINK_ACTION = "event_deep_link_action";
    String EVENT_PROFILE_HEAD_CHOOSE_ERROR = "event_profile_head_choose_error";
    String EVENT_BALANCE_TO_DIAMOND_BANNER_SHOW = "event_balance_to_diamond_banner_show";
    String EVENT_BALANCE_TO_DIAMOND_BANNER_CLICK = "event_balance_to_diamond_banner_click";
    String EVENT_CHECK_FB_TIME = "event_check_fb_time";
    String EVENT_APP_RUNTIME = "event_app_runtime";
    String EVENT_GROUP_INFO_CLICK = "event_group_info_click";
    String EVENT_GROUP_INTRODUCTION_DISPLAY = "event_group_introduction_display";
    String EVENT_GROUP_INTRODUCTION_JOIN_CLICK = "event_group_introduction_join_click";

    String EVENT_CLICK_FOLLOW = "event_click_follow";
    String EVENT_REAL_TIME_RANK_DISPLAY = "event_real_time_rank_display";
    String EVENT_REAL_TIME_RANK_CLICK = "event_real_time_rank_click";
    String EVENT_ACTIVE_RANK_PAGE_DISPLAY = "event_active_rank_page_display";
    String EVENT_ACTIVE_RANK_PAGE_INFO_CLICK = "event_active_rank_page_info_click";
    String EVENT_ACTIVE_LAST_WEEK_BUTTON = "event_active_last_week_button";
    String EVENT_ACTIVE_RANK_LIST_DISPLAY = "event_active_rank_list_display";

    /**
     * This value and EVENT_ROOM_OPERATION further down are separate strings, kept apart only by
     * the be_ segment.
     */
    String EVENT_ROOM_BE_OPERATION = "event_room_be_operation";
    String EVENT_TEEN_PATTI_DIALOG_DISPLAY = "event_teen_patti_dialog_display";
    String EVENT_TEEN_PATTI_PUT_COIN_FROM = "event_teen_patti_put_coin_from";
    String EVENT_TEEN_PATTI_BET = "event_teen_patti_bet";
    /**
     * These two constant names say ENTRANCE, but their values say teenpatti_icon, with no
     * underscore inside teenpatti as in the event_teen_patti_ values just above. A search for
     * teen_patti will miss them.
     */
    String EVENT_TEEN_PATTI_ENTRANCE_DISPLAY = "event_teenpatti_icon_display";
    String EVENT_TEEN_PATTI_ENTRANCE_CLICK = "event_teenpatti_icon_click";

    String EVENT_RELATION_CHOOSE_USER_SHOW = "event_relation_choose_user_show";
    String EVENT_RELATION_RECEIVE_INVITE_CLICK = "event_relation_receive_invite_click";
    String EVENT_RELATION_TO_BE_LOVER_CLICK = "event_relation_to_be_lover_click";

    String EVENT_ROOM_LOCK_CLICK = "event_room_lock_click";

    String EVENT_ROOM_LOCK_MIC_DIALOG_SHOW = "event_room_lock_mic_dialog_show";

    String EVENT_GLOBAL_TASSELS_DISPLAY = "event_global_tassels_display";
    String EVENT_GLOBAL_TASSELS_CLICK = "event_global_tassels_click";
    String EVENT_TASSELS_NAME_CLICK = "event_tassels_name_click";
    String EVENT_REALTIME_RANK_ENTER_GROUP_LIST_CLICK = "event_realtime_rank_enter_group_list_click";

    String EVENT_CHANGE_ROOM_ICON = "event_change_room_icon";
    String EVENT_CHOOSE_LANGUAGE_CLICK = "event_choose_language_click";

    /**
     * This value and EVENT_NOBLE_PAGE_TAB_ENTER are separate strings differing only by tab_, so
     * they report under different names.
     */
    String EVENT_NOBLE_PAGE_ENTER ="event_noble_page_enter";
    String EVENT_NOBLE_NEED_RECHARGE_DIALOG_SHOW = "event_noble_need_recharge_dialog_show";
    String EVENT_NOBLE_QUES_CLICK = "event_noble_ques_click";
    String EVENT_NOBLE_ACTIVE_CLICK = "event_noble_active_click";
    String EVENT_NOBLE_ACTIVE_CONFIRM_DIALOG_SHOW = "event_noble_active_confirm_dialog_show";
    String EVENT_ROOM_OPERATION = "event_room_operation";
    String EVENT_TASK_DIALOG_DISPLAY = "event_task_dialog_display";
    String EVENT_TASK_DIALOG_CLICK_GET = "event_task_dialog_click_get";
    String EVENT_TASK_DIALOG_CLICK_GO = "event_task_dialog_click_go";
    String EVENT_TASK_DIALOG_CLICK_MORE_TASK = "event_task_dialog_click_more_task";
    String EVENT_TASK_DIALOG_CLICK_REWARD = "event_task_dialog_click_reward";
    String EVENT_TASK_PAGE_DISPLAY = "event_task_page_display";
    String EVENT_KOCHAVA_LISTENER = "event_kochava_listener";
    String EVENT_BIG_GIFT_URL_LISTENER = "event_big_gift_url_listener";
    String EVENT_PK_ICON_CLICK = "event_pk_icon_click";
    String EVENT_PK_ICON_DISPLAY = "event_pk_icon_display";
    String EVENT_PK_MODE = "event_pk_mode";
    String EVENT_PK_SETTINGS_ENTRANCE_CLICK = "event_pk_settings_entrance_click";
    String EVENT_PK_START_CLICK = "event_pk_start_click";
    String EVENT_PK_INVITE_LIST_CLICK = "event_pk_invite_list_click";
    String EVENT_PK_CAP_CLICK = "event_pk_cap_click";
    String EVENT_PK_SCALE_CLICK = "event_pk_scale_click";
    String EVENT_PK_RANK_ENTRANCE_CLICK = "event_pk_rank_entrance_click";
    String EVENT_PK_CANCEL_CLICK = "event_pk_cancel_click";
    String EVENT_PK_CLOSE_CLICK = "event_pk_close_click";
    String EVENT_PK_ACCEPT_CLICK = "event_pk_accept_click";
    String EVENT_PK_REJECT_CLICK = "event_pk_reject_click";
    String EVENT_PK_INVITE_CLICK = "event_pk_invite_click";
    String EVENT_PK_SEND_GIFT_CLICK = "event_pk_send_gift_click";
    String EVENT_GIFT_BANNER_CLICK = "event_gift_banner_click";
    /**
     * The DAILY_BUY_DIALOG_ pair and the plain DAILY_BUY_ pair are four separate strings, told
     * apart only by the dialog_ segment.
     */
    String EVENT_DAILY_BUY_DIALOG_DISPLAY="event_daily_buy_dialog_display";
    String EVENT_DAILY_BUY_DIALOG_CLICK = "event_daily_buy_dialog_click";
    String EVENT_DAILY_BUY_DISPLAY = "event_daily_buy_display";
    String EVENT_DAILY_BUY_CLICK = "event_daily_buy_click";
    String EVENT_DRAW_CLICK = "event_draw_click";
    String EVENT_GIFT_BACK_DISPLAY = "event_gift_back_display";
    String EVENT_GIFT_BACK_CLICK = "event_gift_back_click";
    String EVENT_GAME_TASK_DIALOG_SHOW = "event_game_task_dialog_show";
    String EVENT_GAME_TASK_BTN_CLICK = "event_game_task_btn_click";
    String EVENT_GAME_PAGE_SWITCH = "event_game_page_switch";
    String EVENT_GAME_PAGE_TOP_BTN_CLICK = "event_game_page_top_btn_click";
    String EVENT_GAME_CHOOSE_GAME_CLICK = "event_game_choose_game_click";
    String EVENT_GAME_CREATE_ROOM_CLICK = "event_game_create_room_click";
    String EVENT_GAME_FAST_MATCH_CLICK = "event_game_fast_match_click";
    String EVENT_GAME_FOLLOW_LIST_CLICK = "event_game_follow_list_click";
    String EVENT_GAME_SIGN_CLICK = "event_game_sign_click";
    String EVENT_GAME_ENTRANCE_DISPLAY = "event_game_entrance_display";
    String EVENT_GAME_ENTRANCE_CLICK = "event_game_entrance_click";
    String EVENT_FOLLOW_GO_TO_EXPLORE_DISPLAY = "event_follow_go_to_explore_display";
    String EVENT_FOLLOW_GO_TO_EXPLORE_CLICK = "event_follow_go_to_explore_click";
    String EVENT_SIGN_IN_ENTRANCE_CLICK = "event_sign_in_entrance_click";
    String EVENT_SIGN_IN_DIALOG_DISPLAY = "event_sign_in_dialog_display";
    String EVENT_SIGN_IN_DIALOG_SIGN_IN_BTN_CLICK = "event_sign_in_dialog_sign_in_btn_click";
    String EVENT_USER_INFO_GOTO_STORE_DISPLAY = "event_user_info_goto_store_display";
    String EVENT_USER_INFO_GOTO_STORE_CLICK = "event_user_info_goto_store_click";
    String EVENT_STORE_OPEN = "event_store_open";
    String EVENT_STORE_PAGE_SHOW = "event_store_page_show";
    String EVENT_ROOM_EFFECT_SWITCH_STATUS = "event_room_effect_switch_status";
    String EVENT_WARNING_VIEW_DISPLAY = "event_warning_view_display";
    String EVENT_WARNING_VIEW_CLICK = "event_warning_view_click";
    String EVENT_GAME_ICON_DISPLAY = "event_game_icon_display";
    String EVENT_GAME_ICON_CLICK = "event_game_icon_click";
    /**
     * These constants are named for a game list, but their values are event_wheel_page_display and
     * event_wheel_page_click, and reports appear under those page names.
     */
    String EVENT_WHEEL_GAME_LIST_SHOW = "event_wheel_page_display";
    String EVENT_WHEEL_GAME_LIST_CLICK = "event_wheel_page_click";
    String EVENT_GAME_SMALL_ICON_CLICK = "event_game_small_icon_click";
    String EVENT_LIVE_SHARE_ROOM_BY_PUSH_CLICK = "event_live_share_room_by_push_click";
    String EVENT_LIVE_SHARE_ROOM_BY_PUSH_DIALOG_CONFIRM_CLICK = "event_live_share_room_by_push_dialog_confirm_click";
    String EVENT_LIVE_SHARE_ROOM_BY_PUSH_SHOW = "event_live_share_room_by_push_show";
    /**
     * The load-time, preload, user-leave and load-status values spell h5_game with an underscore.
     * The notice, displayed, close and display values spell h5game without one, so match the exact
     * spelling when querying.
     */
    String EVENT_H5_GAME_LOAD_TIME = "event_h5_game_load_time";
    String EVENT_H5_PRELOAD_TIME = "event_h5_preload_time";
    String EVENT_H5_GAME_USER_LEAVE = "event_h5_game_user_leave";
    String EVENT_H5_GAME_LOAD_STATUS = "event_h5_game_load_status";
    /**
     * Although the constant is named NOTICE_DISPLAY, its value is only event_h5game_notice, with
     * no display suffix.
     */
    String EVENT_H5_GAME_NOTICE_DISPLAY = "event_h5game_notice";
    String EVENT_EXTERNAL_GAME_LOAD_TIME = "event_external_game_load_time";
    String EVENT_H5GAME_DISPLAYED = "event_h5game_displayed";

    String EVENT_THIRD_RECHARGE_CLICK = "event_third_recharge_click";
    String EVENT_THIRD_RECHARGE_DISPLAY = "event_third_recharge_display";
    String EVENT_FIRST_RECHARGE_BANNER_DISPLAY = "event_first_recharge_banner_display";
    String EVENT_RECHARGE_WEB_VIEW_DISPLAY = "event_recharge_web_view_display";
    String EVENT_RECHARGE_SUCCESS = "event_recharge_success";

    String EVENT_CLICK_USER_INFO_SEND_GIFT = "event_click_user_info_send_gift";
    String EVENT_ROOM_PARTY_ENTRANCE_CLICK = "event_room_party_entrance_click";
    String EVENT_ROOM_PARTY_DISPLAY = "event_room_party_display";
    String EVENT_ROOM_PARTY_DETAIL_DISPLAY = "event_room_party_detail_display";
    String EVENT_ROOM_CREATE_ACTIVITY_RULE_CLICK = "event_room_create_activity_rule_click";
    String EVENT_DAILY_TASK_ENTER = "event_daily_task_enter";
    String EVENT_TASK_SHARE4FUN_CLICK = "event_task_share4fun_click";
    String EVENT_MUSIC_ENTRANCE_CLICK = "event_music_entrance_click";
    String EVENT_MUSIC_PLAY_CLICK = "event_music_play_click";
    String EVENT_LIVEROOM_CARD_REPORT_CLICK = "event_liveroom_card_report_click";

    String EVENT_STORE_GOODS_PREVIEW = "event_store_goods_preview";
    String EVENT_STORE_TAB_SWITCH = "event_store_tab_switch";
    String EVENT_STORE_TAB_SELECT = "event_store_tab_select";
    String EVENT_STORE_GOODS_BUY_CLICK = "event_store_goods_buy_click";
    String EVENT_STORE_GOODS_PRICE_CLICK = "event_store_goods_price_click";
    String EVENT_STORE_MINE_SHOW = "event_store_mine_show";
    String EVENT_STORE_MINE_CLICK = "event_store_mine_click";
    String EVENT_MINE_USE_CLICK = "event_mine_use_click";
    String EVENT_RIDE_DISPLAY = "event_ride_display";
    String EVENT_WEBVIEW_SUCCESS = "event_webview_success";
    String EVENT_WEBVIEW_OPEN = "event_webview_open";
    String EVENT_WEBVIEW_CLOSE = "event_webview_close";
    String EVENT_H5GAME_CLOSE = "event_h5game_close";
    String EVENT_WEBVIEW_NOT_DISPLAY_AND_CLOSE = "event_webview_not_display_and_close";
    String EVENT_H5GAME_NOT_DISPLAY_AND_CLOSE = "event_h5game_not_display_and_close";
    /**
     * This value differs from EVENT_H5GAME_DISPLAYED only by the missing ed, so the two are easy
     * to swap, and each would then be counted under the other's name.
     */
    String EVENT_H5GAME_DISPLAY = "event_h5game_display";


    String EVENT_RECHARGE_BY_CASH = "event_recharge_by_cash";
    String EVENT_SPECIAL_USER_LIST_SHOW = "event_special_user_list_show";
    String EVENT_SPECIAL_REWARD_LIST_SHOW = "event_special_reward_list_show";
    String EVENT_SPECIAL_PRO_TIPS_SHOW = "event_special_pro_tips_show";
    String EVENT_SPECIAL_PRO_TIPS_CLICK = "event_special_pro_tips_click";

    /**
     * This is a bare event_wheel with no action suffix. It is also a prefix of
     * event_wheel_page_display and event_wheel_page_click, so a prefix match on it picks those up
     * too.
     */
    String EVENT_WHEEL = "event_wheel";
    String EVENT_BOTTOM_RECHARGE_BUTTON_DISPLAY = "event_bottom_recharge_button_display";
    String EVENT_BOTTOM_WHEEL_DISPLAY = "event_bottom_wheel_display";

    String EVENT_COMMON_DIALOG_DISPLAY = "event_common_dialog_display";
    String EVENT_COMMON_DIALOG_CLICK = "event_common_dialog_click";

    String EVENT_BANNER_CLICK = "event_banner_click";

    String EVENT_BANNER_DISPLAY = "event_banner_display";
    String EVENT_FLOAT_VIEW_SHOW = "event_float_view_show";
    String EVENT_FLOAT_VIEW_CLICK = "event_float_view_click";
    String EVENT_BAGGAGE_DISPLAY = "event_baggage_display";
    String EVENT_GOOGLE_RECHARGE_SUCCESS = "event_google_recharge_success";

    String EVENT_RTM_LOGIN_REPORT = "event_rtm_login_report";
    String EVENT_RTC_CONNECT_CHANGE_RESULT = "event_rtc_connect_change_result";
    String EVENT_MESSAGE_ACTIVITY_CLICK = "event_message_activity_click";
    String EVENT_MESSAGE_ACTIVITY_SHOW = "event_message_activity_show";
    String EVENT_MINE_RENEW_DIALOG_SHOW = "event_mine_renew_dialog_show";
    String EVENT_MINE_RENEW_CLICK = "event_mine_renew_click";
    String EVENT_FAMILY_QA_CLICK = "event_family_qa_click";
    /**
     * These constants are named WHEEL_ICON, but their values use lucky_draw_icon. That places them
     * with the EVENT_LUCKY_DRAW_ values below rather than with event_wheel.
     */
    String EVENT_WHEEL_ICON_DISPLAY = "event_lucky_draw_icon_display";
    String EVENT_WHEEL_ICON_CLICK = "event_lucky_draw_icon_click";

    /**
     * The digits in more10diamond are only part of the name string; nothing in this interface
     * compares any count with 10.
     */
    String EVENT_LUCKY_DRAW_OPEN_HAS_MORE10DIAMOND = "event_lucky_draw_open_has_more10diamond";
    String EVENT_LUCKY_DRAW_OPEN_HAS_CHANCE = "event_lucky_draw_open_has_chance";
    String EVENT_LUCKY_DRAW_PLAY_HAS_MORE10DIAMOND = "event_lucky_draw_play_has_more10diamond";
    String EVENT_LUCKY_DRAW_PLAY_HAS_CHANCE = "event_lucky_draw_play_has_chance";
    String EVENT_LUCKY_DRAW_RULES_CLICK = "event_lucky_draw_rules_click";

    String EVENT_TREASURE_ANIM_DISPLAY = "event_treasure_anim_display";
    String EVENT_TREASURE_RULE_CLICK = "event_treasure_rule_click";

    String EVENT_GROUP_TASK_CLICK = "event_group_task_click";
    String EVENT_GROUP_MEMBER_CLICK = "event_group_member_click";

    String EVENT_ADD_ROOM_SHOW = "event_add_room_show";
    String EVENT_SVIP_ANIMATION_DISPLAY_TIME_INTERVAL = "event_svip_animation_display_time_interval";
    String EVENT_COMBO_DISPLAY = "event_combo_display";
    String EVENT_COMBO_CLICK = "event_combo_click";
    String EVENT_TERM_DIALOG_SHOW = "event_term_dialog_show";
    String EVENT_TERM_DIALOG_CLICK = "event_term_dialog_click";
    String EVENT_CALL_BACK_RECHARGE_BANNER_DISPLAY = "event_call_back_recharge_banner_display";
    String EVENT_WALLET_RECHARGE_BANNER_DISPLAY = "event_wallet_recharge_banner_display";
    String EVENT_PASSWORD_SETTING_PAGE_SKIP = "event_password_setting_page_skip";
    String EVENT_LOGIN_PAGE_OPEN = "event_login_page_open";
    String EVENT_PASSWORD_LOGIN_PAGE_DISPLAY = "event_password_login_page_display";
    String EVENT_PASSWORD_SETTING_PAGE_DISPLAY = "event_password_setting_page_display";
    String EVENT_BOTTOM_BADGE_WEAR_BTN_CLICK = "event_bottom_badge_wear_btn_click";
    String EVENT_BADGE_TAB_DETAIL_CLICK = "event_badge_tab_detail_click";
    String EVENT_BADGE_WEAR_BTN_CLICK = "event_badge_wear_btn_click";
    String EVENT_BADGE_SEAT_CLICK = "event_badge_seat_click";
    String EVENT_BADGE_OPEN = "event_badge_open";
    String EVENT_GAME_LUDO_ENTRY_CLICK = "event_game_ludo_entry_click";
    String EVENT_ROOM_LIST_LUDO_ITEM_CLICK = "event_room_list_ludo_item_click";
    String EVENT_ROOM_LIST_LUDO_ITEM_DISPLAY = "event_room_list_ludo_item_display";
    String EVENT_ROOM_LIST_DOMINO_ITEM_CLICK = "event_room_list_domino_item_click";
    String EVENT_ROOM_LIST_DOMINO_ITEM_DISPLAY = "event_room_list_domino_item_display";
    String EVENT_GAME_TOP_DIALOG_SHOW ="event_game_top_dialog_show";
    String EVENT_GAME_TOP_DIALOG_CLICK ="event_game_top_dialog_click";
    String EVENT_GAME_TOP_DIALOG_DISMISS ="event_game_top_dialog_dismiss";

    String EVENT_DIAMOND_WHEEL_JOIN_CLICK = "event_diamond_wheel_join_click";
    String EVENT_FREE_GIFT_ANIM = "event_free_gift_anim";
    String EVENT_GIFT_BANNER_DISPLAY = "event_gift_banner_display";
    String EVENT_CALC_RANKING_INFO_CLICK = "event_calc_ranking_info_click";
    String EVENT_CLICK_WALLET_BOTTOM_CONTACT = "event_click_wallet_bottom_contact";

    /**
     * This is the shortest event name here, and event_im is a prefix of event_im_error,
     * event_im_follow_btn_click and event_im_share_click. A prefix match on it catches all of
     * them.
     */
    String EVENT_IM = "event_im";
    String EVENT_BE_INVITE_GROUP = "event_be_invite_group";

    String EVENT_CUSTOM_THEME_CLICK_ENTER = "event_custom_theme_click_enter";
    String EVENT_CUSTOM_THEME_SAVE = "event_custom_theme_save";
    String EVENT_MINE_REWARD_DIALOG_SHOW = "event_mine_reward_dialog_show";
    String EVENT_MINE_REWARD_DIALOG_CLICK = "event_mine_reward_dialog_click";
    String EVENT_MINE_RENEW_BUY_SUCCESS = "event_mine_renew_buy_success";

    String EVENT_ENERGY_EXCHANGE_CLICK = "event_energy_exchange_click";
    String EVENT_ROOM_TEEN_PATTI_GUIDE_SHOW = "event_room_teen_patti_guide_show";

    String EVENT_LIVE_ROOM_SHARE_LINK_ENTER_APP = "event_live_room_share_link_enter_app";
    String EVENT_ROOM_TOP_SHARE_CLICK = "event_room_top_share_click";
    String EVENT_ROOM_BOTTOM_SHARE_CLICK = "event_room_bottom_share_click";
    String EVENT_SHARE_TO_CHAT_ICON_CLICK = "event_share_to_chat_icon_click";

    String EVENT_ROOM_SETTINGS_CLICK = "event_room_settings_click";
    String EVENT_ROOM_SETTINGS_DISPLAY = "event_room_settings_display";
    String EVENT_GUIDE_PROFILE_BACK = "event_guide_profile_back";
    String EVENT_GUIDE_PROFILE_SHOW = "event_guide_profile_show";
    String EVENT_GUIDE_PROFILE_SAVE_CLICK = "event_guide_profile_save_click";
    String EVENT_ROOM_CARD_DISPLAY = "event_room_card_display";
    String EVENT_ROOM_CARD_CLICK = "event_room_card_click";
    String EVENT_CLICK_BEANS_EXCHANGE_ENTRANCE = "event_click_beans_exchange_entrance";
    String EVENT_CLICK_BEANS_EXCHANGE_ITEM = "event_click_beans_exchange_item";
    String EVENT_CLICK_BEANS_EXCHANGE_DIAMOND_ITEM = "event_click_beans_exchange_diamond_item";

    String EVENT_LIVE_ROOM_SHARE_ROLE = "event_live_room_share_role";

    /**
     * This differs from EVENT_RECHARGE_BY_CASH only in its last word, so the two are counted
     * separately.
     */
    String EVENT_RECHARGE_BY_BEAN = "event_recharge_by_bean";

    String EVENT_RATE_US_DIALOG_CLICK = "event_rate_us_dialog_click";
    String EVENT_RATE_US_DIALOG_SHOW = "event_rate_us_dialog_show";
    String EVENT_RATE_US_DIALOG_RATING = "event_rate_us_dialog_rating";

    String EVENT_FRUIT_ENTRANCE_DISPLAY = "event_fruit_entrance_display";

    /**
     * The compiler enforces nothing about the content of these strings. New names follow the
     * lowercase event_ pattern only when whoever adds them keeps to it.
     */
    String EVENT_RECHARGE_FAILED_DIALOG_SHOW = "event_recharge_failed_dialog_show";
    String EVENT_RECHARGE_DIAMOND_PAY_WAY_SHOW = "event_recharge_diamond_pay_way_show";
    String EVENT_RECHARGE_DIAMOND_PAY_WAY_CLICK = "event_recharge_diamond_pay_way_click";

}
