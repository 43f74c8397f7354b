/*
 * Gives the app one static method per live-host endpoint, all backed by a single Retrofit service
 * that is built from AppConfig.buildLiveUrl() the first time the class is initialized. Retrofit
 * turns each call into a cold Observable, so no request is sent until the caller subscribes. Most
 * wrappers hand back the server's envelope untouched. Four of them use flatMap to reduce it to its
 * data field. postAction subscribes on its own and turns the reply into navigation or a toast. The
 * static service is the only state the methods share.
 */
package com.prilelor.livevoice.model.common;

import android.text.TextUtils;
import android.widget.Toast;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemCommonBanner;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ItemRoomKickOut;
import com.prilelor.livevoice.model.bean.ResultAccountDelete;
import com.prilelor.livevoice.model.bean.ResultDeepLink;
import com.prilelor.livevoice.model.bean.ResultDeepLinkInfo;
import com.prilelor.livevoice.model.bean.ResultGame;
import com.prilelor.livevoice.model.bean.ResultLevelAction;
import com.prilelor.livevoice.model.bean.ResultList;
import com.prilelor.livevoice.model.bean.ResultLiveFollow;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ResultLiveNotice;
import com.prilelor.livevoice.model.bean.ResultMainPageScheme;
import com.prilelor.livevoice.model.bean.ResultShareBaseInfo;
import com.prilelor.livevoice.model.bean.ResultShareWhatsapp;
import com.prilelor.livevoice.model.bean.ResultSplashInfo;
import com.prilelor.livevoice.model.bean.ResultUserFriendMessage;
import com.prilelor.livevoice.model.bean.fire.FireData;
import com.prilelor.livevoice.model.common.newuser.Tracker;
import com.prilelor.livevoice.model.common.newuser.TrackerPermission;
import com.prilelor.livevoice.model.game.pk.FloatPkBean;
import com.prilelor.livevoice.model.game.pk.PkInvite;
import com.prilelor.livevoice.model.micemoji.MicEmoji;
import com.prilelor.livevoice.model.micemoji.MicEmojiTab;
import com.prilelor.livevoice.model.share.ShareDialogInfo;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.push.InnerPushData;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.router.ActionRouter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Static wrappers around one Retrofit service for the live host. Apart from getPushData and
 * postAction, each method forwards its arguments and returns the call after
 * compose(RxThreadComposeUtil.applySchedulers()), so every caller gets the same composition.
 */
public class CommonLiveApiImpl {

    interface CommonLiveService {

        @GET("/splash/i")
        Observable<Gson_Result<ResultSplashInfo>> getSplashInfo();

        @GET("/invitation/fans")
        Observable<Gson_Result<Object>> getInviteFans(@Query("roomId") String roomId,
                                                      @Query("token") String token);

        @GET("/share-friend/base-info")
        Observable<Gson_Result<ResultShareBaseInfo>> getShareBaseInfo(@Query("objectId") String objectId,
                                                                      @Query("objectType") String type);

        @GET("/share-friend/get-share-content")
        Observable<Gson_Result<ShareDialogInfo>> getShareInfo(@Query("objectId") String objectId,
                                                              @Query("objectType") String type);

        @GET("/share-friend/get-share-whatsapp")
        Observable<Gson_Result<ResultShareWhatsapp>> getShareWhatsappInfo(@Query("objectId") String objectId,
                                                              @Query("objectType") String type);

        @GET("/businessNotice/page")
        Observable<Gson_Result<ResultUserFriendMessage>> getFriendList(@Query("businessId") String businessId, @Query("page") int page, @Query("limit") int limit);


        @GET("/deepLink/getAction")
        Observable<Gson_Result<ResultDeepLink>> getDeepLinkAction(@Query("mapValue") String mapValue, @Query("from") String from);

        @GET("/share-friend/can-share")
        Observable<Gson_Result<String>> canShareToChat(@Query("objectId") String objectId,
                                                       @Query("objectType") String type);

        /**
         * The body is used byte for byte with its own content type and no converter runs, so the
         * wrapper must already have built the JSON text.
         */
        @POST("/share-friend/share")
        Observable<Gson_Result<String>> shareToChat(@Body RequestBody body);

        @GET("/appGuidToScoring/appGuidToGP")
        Observable<Gson_Result<Object>> rate5Request();

        @GET("/deepLink/getInfo")
        Observable<Gson_Result<ResultDeepLinkInfo>> getDeepLinkInfo(@Query("mapValue") String mapValue, @Query("from") String from);

        /**
         * Read by postAction below, which branches on the reply's code and then uses its data to
         * pick an action.
         */
        @POST("/action/do")
        Observable<BasicResponse<PostActionResult>> postAction(@Body RequestBody body);

        @GET("/banner/list")
        Observable<Gson_Result<List<ItemCommonBanner>>> getBannerList(@Query("type") String bannerType);


        /**
         * data is a boxed Boolean, so unboxing it without a null check throws when the server
         * leaves it out.
         */
        @GET("/live/can_enter_room")
        Observable<Gson_Result<Boolean>> getCanEnterRoom(@Query("roomId") String roomId, @Query("from") String from);

        //直播房间被踢出日志
        @GET("/log/room-kick-out")
        Observable<Gson_Result<ResultList<ItemRoomKickOut>>> getRoomKickOutList(@Query("page") int page);

        //修改用户 头像前框设置
        @FormUrlEncoded
        @POST("/userFrame/action")
        Observable<Gson_Result<UserFrame>> actionHeaderReward(@Field("roomId") String roomId, @Field("propId") String propId,
                                                              @Field("adminUid") String adminUid, @Field("action") String action);

        @GET("/live/room/follow_room_info")
        Observable<Gson_Result<ResultLiveFollow>> getLiveFollow(@Query("token") String token);

        @POST("/specialAttention/shareAll")
        Observable<Gson_Result<String>> shareToChatAll(@Body RequestBody body);

        @GET("/user/my-level")
        Observable<Gson_Result<ResultLevelAction>> getUserLevelAction();

        @GET("/user/touch")
        Observable<Gson_Result<String>> checkAccountState();

        @GET("/front/list")
        Observable<Gson_Result<ResultMainPageScheme>> getMainPageScheme();

        /**
         * type and page are ints, and params is sent as plain query text; Retrofit URL-escapes it
         * but does not otherwise change it.
         */
        @GET("/room-battle/v3/room-list")
        Observable<BasicResponse<FloatPkBean>> getFloatPkList(@Query("type") int type, @Query("params") String params, @Query("page") int page);

        @GET("/emoji/list")
        Observable<Gson_Result<List<MicEmoji>>> getMicEmojiList(@Query("emojiShowTypeId") int type);

        @GET("/emoji/emojiTypeList")
        Observable<Gson_Result<List<MicEmojiTab>>> getMicEmojiTab();

        @GET("/trace/volc")
        Observable<Gson_Result<FireData>> getFireUploadData(@Query("ssid") String ssid);

        @GET("/userCancel/reactive")
        Observable<Gson_Result<Object>> getAccountReactive();

        // 获取推送通知文案
        @GET("/push-notice/content")
        Observable<Gson_Result<InnerPushData>> getPushData(@Query("id") String id, @Query("args") String args);

        // 获取直播间游戏列表
        @GET("/game/room/casino/list")
        Observable<Gson_Result<ResultGame>> getGameList(@Query("page") int page);

        // 获取注销账号条件
        @GET("/userCancel/verifyCondition")
        Observable<Gson_Result<ResultAccountDelete>> getAccountDeleteCondition();

        // 申请注销账号
        @GET("/userCancel/cancel")
        Observable<Gson_Result<Object>> getAccountDelete();

        // 新人活动礼包
        @GET("/new-user-gift-pack/tryDisplayNotice")
        Observable<BasicResponse<Object>> getNewUserGiftPack();

        @GET("/tracker/user/getFlagPermission")
        Observable<Gson_Result<TrackerPermission>> getTrackerPermission();

        /**
         * The Java parameters opera and info fill the query names from and args. The wrapper
         * getLiveNotice passes its own from and args into them in that order.
         */
        @GET("/notice/list")
        Observable<Gson_Result<ResultLiveNotice>> getLiveNotice(@Query("token") String token, @Query("from") String opera, @Query("args") String info);

        /**
         * The long id is written as decimal text in the form body. For example, token "t" and id
         * 42 give token=t&id=42.
         */
        @FormUrlEncoded
        @POST("/notice/read")
        Observable<Gson_Result<String>> postNoticeRead(@Field("token") String token, @Field("id") long id);

        @FormUrlEncoded
        @POST("/notice/delete")
        Observable<Gson_Result<String>> postNoticeDelete(@Field("id") long id);

        @GET("/tracker/user/getTrackerUserDialog")
        Observable<Gson_Result<Tracker>> getTrackerDialog();

        @FormUrlEncoded
        @POST("/notice/close")
        Observable<Gson_Result<Object>> postNoticeClose(@Field("id") long id);

        @GET("/room-battle/search-room")
        Observable<Gson_Result<List<PkInvite>>> searchPkRoom(@Query("roomId") String roomId);

        @GET("/room-battle/search-recommend-room")
        Observable<Gson_Result<List<PkInvite>>> recommendPkRoom();

        @GET("/notice/system-stop")
        Observable<Gson_Result<ItemLiveNotice>> getSystemStopNotice(@Query("from") String from);

        @FormUrlEncoded
        @POST("/gather/send")
        Observable<Gson_Result<Object>> postGatherSend(@Field("onlineFollowers") int onlineFollowers, @Field("content") String content);

    }

    /**
     * Assigned once during static initialization and never reassigned here, so the base URL is
     * read a single time for the life of the class.
     */
    private static CommonLiveService sCommonService =
            RetrofitRxFactory.createService(
                    AppConfig.buildLiveUrl(),
                    CommonLiveService.class, new LiveHostInterceptor()
            );

    public static Observable<Gson_Result<ResultSplashInfo>> getSplashInfo() {
        return sCommonService.getSplashInfo()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Object>> getInviteFans(String roomId, String token) {
        return sCommonService.getInviteFans(roomId, token)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ShareDialogInfo>> getShareInfo(String objectId, String objectType) {
        return sCommonService.getShareInfo(objectId, objectType)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultShareWhatsapp>> getShareWhatsappInfo(String objectId, String objectType) {
        return sCommonService.getShareWhatsappInfo(objectId, objectType)
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    public static Observable<Gson_Result<ResultShareBaseInfo>> getShareBaseInfo(String objectId, String objectType) {
        return sCommonService.getShareBaseInfo(objectId, objectType)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<String>> canShareToChat(String objectId, String objectType) {
        return sCommonService.canShareToChat(objectId, objectType)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * params must already be a JSON document. It is sent unchanged as the body of
     * /share-friend/share.
     */
    public static Observable<Gson_Result<String>> shareToChat(String params) {
        // RequestBody.create encodes the string with the charset named in the media type, which is
        // UTF-8 here.
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params);
        return sCommonService.shareToChat(requestBody)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Builds the same kind of JSON body as shareToChat but posts it to /specialAttention/shareAll.
     */
    public static Observable<Gson_Result<String>> shareToChatAll(String params) {
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params);
        return sCommonService.shareToChatAll(requestBody)
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    /**
     * The page size is fixed at 25, and the arguments are reordered to match the service. For
     * example, getFriendList(2, "b1") requests businessId=b1&page=2&limit=25.
     */
    public static Observable<Gson_Result<ResultUserFriendMessage>> getFriendList(int page, String businessId) {
        return sCommonService.getFriendList(businessId, page, 25)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultDeepLink>> getDeepLinkAction(String mapValue, String from) {
        return sCommonService.getDeepLinkAction(mapValue, from)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Object>> rate5Request() {
        return sCommonService.rate5Request()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultLevelAction>> getUserLevelAction() {
        return sCommonService.getUserLevelAction()
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    public static Observable<Gson_Result<String>> checkAccountState() {
        return sCommonService.checkAccountState()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultMainPageScheme>> getMainPageScheme() {
        return sCommonService.getMainPageScheme()
                    .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<BasicResponse<FloatPkBean>> getFloatPkList(int type, String params, int page) {
        return sCommonService.getFloatPkList(type, params, page)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * flatMap runs before compose, so only result.data reaches the subscriber, and the envelope's
     * code and message are lost. If data is null, Observable.just throws a NullPointerException
     * and the stream ends in onError instead of emitting.
     */
    public static Observable<List<MicEmoji>> getMicEmojiList(int type) {
        return sCommonService.getMicEmojiList(type)
                .flatMap(new Function<Gson_Result<List<MicEmoji>>, Observable<List<MicEmoji>>>() {
                    @Override
                    public Observable<List<MicEmoji>> apply(Gson_Result<List<MicEmoji>> result) throws Exception {
                        return Observable.just(result.data);
                    }
                })
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Unwraps the envelope the same way as getMicEmojiList, so a null data also ends in onError.
     */
    public static Observable<List<MicEmojiTab>> getMicEmojiTab() {
        return sCommonService.getMicEmojiTab()
                .flatMap(new Function<Gson_Result<List<MicEmojiTab>>, Observable<List<MicEmojiTab>>>() {
                    @Override
                    public Observable<List<MicEmojiTab>> apply(Gson_Result<List<MicEmojiTab>> result) throws Exception {
                        return Observable.just(result.data);
                    }
                })
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    /**
     * Same unwrap as getMicEmojiList: the subscriber receives the FireData alone, and a missing
     * data field becomes an error.
     */
    public static Observable<FireData> getFireUploadData(String ssid) {
        return sCommonService.getFireUploadData(ssid)
                .flatMap(new Function<Gson_Result<FireData>, Observable<FireData>>() {
                    @Override
                    public Observable<FireData> apply(Gson_Result<FireData> result) throws Exception {
                        return Observable.just(result.data);
                    }
                })
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Object>> getAccountReactive() {
        return sCommonService.getAccountReactive()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * This is the one wrapper that skips RxThreadComposeUtil.applySchedulers() and ends with
     * subscribeOn(Schedulers.io()) only. Any further scheduling is left to the caller.
     */
    public static Observable<Gson_Result<InnerPushData>> getPushData(String id, String args) {
        return sCommonService.getPushData(id, args).subscribeOn(Schedulers.io());
    }

    public static Observable<Gson_Result<ResultGame>> getGameList(int page) {
        return sCommonService.getGameList(page)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultDeepLinkInfo>> getDeepLinkInfo(String mapValue, String from) {
        return sCommonService.getDeepLinkInfo(mapValue, from)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Fire-and-forget: returns nothing, subscribes internally and keeps no Disposable, so the
     * caller can neither cancel the request nor see its result or failure.
     */
    public static void postAction(String param) {
        // The whole JSON body is written to the debug log under the tag PostDebug before it is
        // sent.
        LogUtils2.logDebug("PostDebug", param);
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),param);
        sCommonService.postAction(requestBody)
                .compose(RxThreadComposeUtil.applySchedulers())
                .subscribe(result -> {
                    // Only code 10004 with non-null data leads to navigation. A 10004 reply whose
                    // data is null goes to the else branch and can only produce a toast, and any
                    // other code does the same.
                    if (result != null
                            && result.code == 10004
                            && result.data != null) {
                        PostActionResult postAction = result.data;
                        if (postAction != null) {
                            // Opens the reply's Android action on the application context and
                            // passes the default action along as well.
                            ActionRouter.startActionUrl(LiveVoiceApplication.getContext(), postAction.getAndroid().getAction(), postAction.getAndroid().getDefaultAction());
                        }
                    } else {
                        // The toast appears only when the reply has a non-empty message and the
                        // application context is available. Otherwise the reply is dropped
                        // silently.
                        if (result != null && !TextUtils.isEmpty(result.message) && LiveVoiceApplication.getContext() != null)
                            ToastUtils.showToast(LiveVoiceApplication.getContext(), result.message, Toast.LENGTH_LONG);
                    }
                }, throwable -> {
                    // Network or parsing failures are only logged and printed, and the user sees
                    // nothing.
                    LogUtils2.logDebug("PostDebug",throwable.getMessage());
                    throwable.printStackTrace();
                });
    }

    public static Observable<Gson_Result<String>> postNoticeRead(String token, long id) {
        return sCommonService.postNoticeRead(token, id)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Despite its name, this sends the id to /notice/delete through the service method
     * postNoticeDelete.
     */
    public static Observable<Gson_Result<String>> postNoticeClose(long id) {
        return sCommonService.postNoticeDelete(id)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * This is the wrapper that reaches /notice/close. Its reply data is typed Object, while
     * postNoticeClose gets String.
     */
    public static Observable<Gson_Result<Object>> postNoticeCloseDismiss(long id) {
        return sCommonService.postNoticeClose(id)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Unwraps to the Tracker alone, like getMicEmojiList, so a null data field surfaces as an
     * error rather than an item.
     */
    public static Observable<Tracker> getTrackerDialog() {
        return sCommonService.getTrackerDialog()
                .flatMap(new Function<Gson_Result<Tracker>, ObservableSource<Tracker>>() {
                    @Override
                    public ObservableSource<Tracker> apply(Gson_Result<Tracker> result) throws Exception {
                        return Observable.just(result.data);
                    }
                })
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<TrackerPermission>> getTrackerPermissions() {

        return sCommonService.getTrackerPermission()
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    public static Observable<Gson_Result<Object>> getAccountDelete() {
        return sCommonService.getAccountDelete()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultAccountDelete>> getAccountDeleteCondition() {
        return sCommonService.getAccountDeleteCondition()
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    public static Observable<Gson_Result<List<ItemCommonBanner>>> getBannerList(String type) {
        return sCommonService.getBannerList(type)
                    .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<BasicResponse<Object>> getNewUserGiftPack() {
        return sCommonService.getNewUserGiftPack()
                        .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Boolean>> getCanEnterRoom(String roomId, String from) {
        return sCommonService.getCanEnterRoom(roomId, from)
                    .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultList<ItemRoomKickOut>>> getRoomKickOutList(int page) {
        return sCommonService.getRoomKickOutList(page)
                    .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * All four values go as form fields, with action passed as free text. Because the parameters
     * are Strings, a null one is left out of the form.
     */
    public static Observable<Gson_Result<UserFrame>> actionHeaderReward(String roomId, String propId, String adminUid, String action) {
        return sCommonService.actionHeaderReward(roomId, propId,adminUid,action)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultLiveFollow>> getLiveFollow(String token) {
        return sCommonService.getLiveFollow(token)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * from and args are sent under the query names from and args even though the service's own
     * parameters are named opera and info.
     */
    public static Observable<Gson_Result<ResultLiveNotice>> getLiveNotice(String token, String from, String args) {
        return sCommonService.getLiveNotice(token, from, args)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<List<PkInvite>>> searchPkRoom(String inputRoomId) {
        return sCommonService.searchPkRoom(inputRoomId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<List<PkInvite>>> recommendPkRoom() {
        return sCommonService.recommendPkRoom()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /** The notice of a service stop for the given platform, when there is one. */
    public static Observable<Gson_Result<ItemLiveNotice>> getSystemStopNotice(String from) {
        return sCommonService.getSystemStopNotice(from)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /** Calls the user's online followers into the room with the given message. */
    public static Observable<Gson_Result<Object>> postGatherSend(int onlineFollowers, String content) {
        return sCommonService.postGatherSend(onlineFollowers, content)
                .compose(RxThreadComposeUtil.applySchedulers());
    }
}
