/*
 * Wraps the user profile, relationship, asset, intimate-friend and chat-theme endpoints as RxJava
 * Observables. A nested Retrofit interface declares the routes. A static initializer creates one
 * shared service against the live base URL with a LiveHostInterceptor, and every public static
 * wrapper forwards to it and composes RxThreadComposeUtil.applySchedulers(). A few wrappers fix
 * values themselves instead of taking them from callers: the page sizes of the gift tab and friend
 * history, and the three asset-check query values. Several wrappers also rename their arguments
 * when mapping them onto the wire.
 */
package com.prilelor.livevoice.model.user;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemHonorFrame;
import com.prilelor.livevoice.model.bean.ItemHonorVehicle;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ResultCheckDiamond;
import com.prilelor.livevoice.model.bean.ResultFamilyRank;
import com.prilelor.livevoice.model.bean.ResultUserFriendCard;
import com.prilelor.livevoice.model.bean.ResultUserFriendChatBg;
import com.prilelor.livevoice.model.bean.ResultUserFriendHistory;
import com.prilelor.livevoice.model.bean.ResultUserGiftTab;
import com.prilelor.livevoice.model.bean.ResultUserHonor;
import com.prilelor.livevoice.model.bean.ResultUserProfile;
import com.prilelor.livevoice.model.bean.ResultUserRelationship;
import com.prilelor.livevoice.model.bean.UserAsset;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserApiImpl {

    /**
     * Query and Field annotations give the wire names, which sometimes differ from the Java
     * parameter names, so check these annotations rather than the wrapper signatures.
     */
    interface UserService {

        @GET("/user-profile/get-profile-tab")
        Observable<Gson_Result<ResultUserProfile>> getProfileTab(@Query("uid") String uid);

        @GET("/user-profile/get-gift-tab")
        Observable<Gson_Result<ResultUserGiftTab>> getGiftTab(@Query("uid") String uid, @Query("page") int page, @Query("limit") int limit);

        @GET("/user-profile/get-relation-tab")
        Observable<Gson_Result<ResultUserRelationship>> getRelationshipTab(@Query("uid") String uid);

        /**
         * The two getUserAsset overloads both parse a UserAsset but hit different paths: the
         * no-argument form uses /user/assets-info, and the gameId form uses /external/chargeInfo.
         */
        @GET("/user/assets-info")
        Observable<Gson_Result<UserAsset>> getUserAsset();

        @GET("/external/chargeInfo")
        Observable<Gson_Result<UserAsset>> getUserAsset(@Query("gameId") String gameId);

        @GET("/user-profile/get-honor-tab")
        Observable<Gson_Result<ResultUserHonor>> getHonorTab(@Query("uid") String uid);

        @GET("/user/top-support/get")
        Observable<Gson_Result<ResultFamilyRank>> getTopSupport(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("/user-relation/unbind")
        Observable<Gson_Result<Boolean>> postRelationUnbind(@Field("relationUid") String relationUid, @Field("relationType") String relationType);

        /**
         * Here the relation user is sent as the field uid, while unbind sends it as relationUid.
         * The response type also differs from unbind's Boolean.
         */
        @FormUrlEncoded
        @POST("/user-relation/bind")
        Observable<Gson_Result<ItemLiveNotice>> postRelationBind(@Field("uid") String relationUid, @Field("relationType") String relationType);

        /**
         * Sends the country code together with a relationUid field, and the response body is left
         * untyped as Object.
         */
        @FormUrlEncoded
        @POST("/user/updateCountry")
        Observable<Gson_Result<Object>> postUpdateCountry(@Field("relationUid") String relationUid, @Field("countryCode") String countryCode);

        @GET("/user-profile/get-all-frame")
        Observable<Gson_Result<List<ItemHonorFrame>>> getAllFrame(@Query("uid") String uid);

        @GET("/user-profile/get-all-vehicle")
        Observable<Gson_Result<List<ItemHonorVehicle>>> getAllVehicle(@Query("uid") String uid);

        /**
         * businessNoticeId is a long and identifies the notice being rejected; bind sends the same
         * field together with targetUid.
         */
        @FormUrlEncoded
        @POST("/intimate/reject")
        Observable<Gson_Result<Object>> postFriendReject(@Field("businessNoticeId") long businessNoticeId);

        @FormUrlEncoded
        @POST("/intimate/bind")
        Observable<Gson_Result<Object>> postFriendBind(@Field("targetUid") String targetUid, @Field("businessNoticeId") long businessNoticeId);

        @GET("/intimate/info")
        Observable<Gson_Result<ResultUserFriendCard>> getFriendCardList(@Query("uid") String uid);

        /**
         * The Java parameter is named targetUid, but it is sent as the query parameter uid.
         */
        @GET("/intimate/pageListIntimateUnbindHistory")
        Observable<Gson_Result<ResultUserFriendHistory>> getFriendHistory(@Query("uid") String targetUid, @Query("page") int page, @Query("limit") int limit);

        /**
         * All three values are sent as strings. They are filled only by the no-argument
         * getCheckDiamond wrapper below.
         */
        @GET("/asset/check")
        Observable<Gson_Result<ResultCheckDiamond>> getCheckDiamond(@Query("checkType") String checkType, @Query("assetType") String assetType, @Query("bizType") String bizType);

        @GET("/message/theme/info")
        Observable<Gson_Result<ResultUserFriendChatBg>> getFriendChatTheme(@Query("targetUid") String targetUid);

        /**
         * The theme id is sent as messageThemeId, which the wrapper receives as chatBgId.
         */
        @FormUrlEncoded
        @POST("/message/theme/alter")
        Observable<Gson_Result<Object>> postFriendThemeReset(@Field("targetUid") String targetUid, @Field("messageThemeId") String messageThemeId);
    }

    /**
     * Assigned once during class initialization and shared by every wrapper, so all user calls use
     * the same base URL and interceptor.
     */
    private static UserService sUserService;

    static {
        // Runs the first time the class is used. Under Java rules, an exception here surfaces as
        // ExceptionInInitializerError and makes every later use of the class fail.
        sUserService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), UserService.class, new LiveHostInterceptor());
    }

    public static Observable<Gson_Result<ResultUserProfile>> getProfileTab(String uid) {
        return sUserService.getProfileTab(uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The caller supplies only the page; the limit is fixed at 20 per request. For example,
     * getGiftTab("u1", 2) requests uid=u1, page=2, limit=20.
     */
    public static Observable<Gson_Result<ResultUserGiftTab>> getGiftTab(String uid, int page) {
        int limit = 20;
        return sUserService.getGiftTab(uid, page, limit).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultUserRelationship>> getRelationshipTab(String uid) {
        return sUserService.getRelationshipTab(uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Forwards to the no-argument route, /user/assets-info.
     */
    public static Observable<Gson_Result<UserAsset>> getUserAsset() {
        return sUserService.getUserAsset().compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Forwards gameId to the /external/chargeInfo route rather than to the assets-info route.
     */
    public static Observable<Gson_Result<UserAsset>> getUserAsset(String gameId){
        return sUserService.getUserAsset(gameId).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultUserHonor>> getHonorTab(String uid) {
        return sUserService.getHonorTab(uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultFamilyRank>> getTopSupport(String uid) {
        return sUserService.getTopSupport(uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Boolean>> postRelationUnbind(String relationUid, String relationType) {
        return sUserService.postRelationUnbind(relationUid, relationType).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * relationUid is sent as the form field uid, and the response is parsed as an ItemLiveNotice.
     */
    public static Observable<Gson_Result<ItemLiveNotice>> postRelationBind(String relationUid, String relationType) {
        return sUserService.postRelationBind(relationUid, relationType).compose(RxThreadComposeUtil.applySchedulers());
    }


    public static Observable<Gson_Result<Object>> postUpdateCountry(String relationUid, String countryCode) {
        return sUserService.postUpdateCountry(relationUid, countryCode).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<List<ItemHonorFrame>>> getAllFrame(String uid) {
        return sUserService.getAllFrame(uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<List<ItemHonorVehicle>>> getAllVehicle(String uid) {
        return sUserService.getAllVehicle(uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * postId is sent as businessNoticeId.
     */
    public static Observable<Gson_Result<Object>> postFriendReject(long postId) {
        return sUserService.postFriendReject(postId).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * targetUid and postId are sent as the form fields targetUid and businessNoticeId.
     */
    public static Observable<Gson_Result<Object>> postFriendBind(String targetUid, long postId) {
        return sUserService.postFriendBind(targetUid, postId).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultUserFriendCard>> getFriendCardList(String uid) {
        return sUserService.getFriendCardList(uid).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The limit is fixed at 25, unlike the gift tab's 20. For example, getFriendHistory("u1", 0)
     * requests uid=u1, page=0, limit=25.
     */
    public static Observable<Gson_Result<ResultUserFriendHistory>> getFriendHistory(String uid, int page) {
        int limit = 25;
        return sUserService.getFriendHistory(uid, page, limit).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The three query values are fixed here as "0", "1" and "1", so callers cannot vary them. To
     * check another combination, add parameters to this wrapper.
     */
    public static Observable<Gson_Result<ResultCheckDiamond>> getCheckDiamond() {
        String checkType = "0";
        String assetType = "1";
        String bizType = "1";
        return sUserService.getCheckDiamond(checkType, assetType, bizType).compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultUserFriendChatBg>> getFriendChatTheme(String targetUid) {
        return sUserService.getFriendChatTheme(targetUid).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * chatBgId is sent as messageThemeId alongside targetUid to the theme alter route.
     */
    public static Observable<Gson_Result<Object>> postFriendThemeReset(String targetUid, String chatBgId) {
        return sUserService.postFriendThemeReset(targetUid, chatBgId).compose(RxThreadComposeUtil.applySchedulers());
    }
}
