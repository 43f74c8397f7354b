/*
 * Wraps the follow-list, contact-upload, batch-follow and follow-recommendation requests. Two
 * Retrofit services share one interface: one on the main API host and one on the live host, and
 * only getFollowList uses the live one. Most wrappers read the token from UserManager, the raw
 * device id and the selected language, then attach the shared RxThreadComposeUtil transformer. The
 * two recommendation wrappers first decrypt the string payload with CipherUtils.decodeXor and the
 * DecryptKeyHolder key, then parse it with Gson. They return the parsed object instead of a
 * Gson_Result.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.google.gson.Gson;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.FollowItemResult;
import com.prilelor.mamu.lite.model.item.entity.ResultFollowTopRecomm;
import com.prilelor.mamu.lite.model.item.entity.ResultPostUserContacts;
import com.prilelor.mamu.lite.model.item.entity.ResultRecommendFollowList;
import com.prilelor.mamu.lite.model.retrofit.follow.FollowItem;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Field;

public class ContactsFollowApi {

    /**
     * The main-host service, built once at class initialisation with FunHostInterceptor. Every
     * wrapper except getFollowList goes through it.
     */
    private static ContactsFollowService sContactsFollowService = RetrofitRxFactory.createService(
            Api.getBaseUrl(),
            ContactsFollowService.class,
            new FunHostInterceptor()
    );

    /**
     * The same interface bound to AppConfig.buildLiveUrl() with LiveHostInterceptor; here only the
     * invite-list request is sent through it.
     */
    private static ContactsFollowService sLiveContactsFollowService = RetrofitRxFactory.createService(
            AppConfig.buildLiveUrl(),
            ContactsFollowService.class,
            new LiveHostInterceptor()
    );

    interface ContactsFollowService {

        /**
         * The leading slash makes Retrofit resolve this path from the host root, discarding any
         * path part of the base URL, unlike the relative paths below.
         */
        @GET("/followAction/listFollowing")
        Observable<Gson_Result<FollowItemResult>> getFollowing(@Query("token") String token, @Query("uid") String uid, @Query("pageId") int pageId);

        /**
         * Token, device id and language travel in the URL as query values, while contacts and
         * isDebug go in the form body.
         */
        @FormUrlEncoded
        @POST("userContact/contacts")
        Observable<Gson_Result<String>> postUserContacts(@Query("token") String token, @Query("deviceId") String deviceId,
                                                         @Query("languageType") String languageType,
                                                         @Field("contacts") String contacts,
                                                         @Field("isDebug") String isDebug);


        /**
         * The reply's data field is an encrypted string rather than JSON; getFollowRecommend
         * decodes it before parsing.
         */
        @GET("newFollow/recommend")
        Observable<Gson_Result<String>> getFollowRecommend(@Query("token") String token, @Query("deviceId") String deviceId,
                                                           @Query("languageType") String languageType,
                                                           @Query("isDebug") String isDebug);


        @GET("recommendFollow/list")
        Observable<Gson_Result<ResultFollowTopRecomm>> getRecommendFollow(@Query("token") String token, @Query("deviceId") String deviceId,
                                                                          @Query("languageType") String languageType);

        @GET("recommendFollow/close")
        Observable<Gson_Result<String>> closeRecommendFollower(@Query("token") String token, @Query("deviceId") String deviceId,
                                                               @Query("languageType") String languageType,
                                                               @Query("uid") String uid);

        @GET("newFollow/recommendUsers")
        Observable<Gson_Result<String>> getContactRecommend(@Query("token") String token, @Query("deviceId") String deviceId,
                                                            @Query("languageType") String languageType,
                                                            @Query("isDebug") String isDebug);

        /**
         * followUids is posted as one string field, in whatever format the caller builds.
         */
        @FormUrlEncoded
        @POST("newFollow/batchFollow")
        Observable<Gson_Result<Boolean>> postBatchFollow(@Query("token") String token, @Query("deviceId") String deviceId,
                                                         @Query("languageType") String languageType,
                                                         @Field("followUids") String contacts);

        /**
         * Uses the same split as postUserContacts, with identity values in the query string and
         * contacts in the body, but the reply is typed as ResultPostUserContacts.
         */
        @FormUrlEncoded
        @POST("activity/v2/contact/upload")
        Observable<Gson_Result<ResultPostUserContacts>> postUserContactsForActiveWeb(@Query("token") String token,
                                                                                     @Query("deviceId")
                                                                                     String deviceId,
                                                                                     @Query("languageType")
                                                                                     String languageType,
                                                                                     @Field("contacts") String contacts);

        /**
         * An absolute path resolved from the live host's root; it takes only type, with no token
         * or device id.
         */
        @GET("/game/board/invite-list")
        Observable<Gson_Result<List<FollowItem>>> getFollowList(@Query("type") String type);
    }

    /**
     * Unlike the other wrappers, token and uid come from AppPreferences rather than UserManager;
     * pageId is sent as an int query value.
     */
    public static Observable<Gson_Result<FollowItemResult>> getFollowingList(int pageId) {
        return sContactsFollowService.getFollowing(AppPreferences.getToken(AppBase.getContext()), AppPreferences.getUserId(AppBase
                .getContext()),
                pageId).compose(RxThreadComposeUtil.applySchedulers());
    }


    /**
     * Reads the current token, raw device id and language at call time, and passes uId as the uid
     * query value.
     */
    public static Observable<Gson_Result<String>> closeRecommendFollower(String uId) {

        return sContactsFollowService.closeRecommendFollower(UserManager.getInstance(AppBase.getContext())
                        .getToken(),
                new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), uId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultFollowTopRecomm>> getRecommendFollow() {

        return sContactsFollowService.getRecommendFollow(UserManager.getInstance(AppBase.getContext())
                        .getToken(),
                new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    /**
     * contactList is forwarded unchanged as the contacts form field, with the current token,
     * device id and language in the query.
     */
    public static Observable<Gson_Result<ResultPostUserContacts>> postUserContactsForActiveWeb(String
                                                                                                       contactList) {

        return sContactsFollowService.postUserContactsForActiveWeb(UserManager.getInstance(AppBase.getContext())
                        .getToken(),
                new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), contactList)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Sends the fixed isDebug string shown, then converts the encrypted data string into a
     * ResultRecommendFollowList. The Gson_Result wrapper is dropped, so callers see only the
     * parsed object.
     */
    public static Observable<ResultRecommendFollowList> getFollowRecommend() {
        return sContactsFollowService.getFollowRecommend(UserManager.getInstance(AppBase.getContext())
                .getToken(),
                new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), "yyzzhh")
                .flatMap(new Function<Gson_Result<String>, ObservableSource<ResultRecommendFollowList>>() {
                    @Override
                    public ObservableSource<ResultRecommendFollowList> apply(Gson_Result<String> result) {
                        // the payload arrives encrypted and is decrypted before parsing
                        ResultRecommendFollowList data = new Gson().fromJson(CipherUtils.decodeXor(result.data, DecryptKeyHolder.getDecryptKey()),
                                ResultRecommendFollowList.class);
                        // RxJava 2 rejects null in Observable.just, so a payload that Gson parses
                        // to null, such as empty text, reaches the subscriber as an error rather
                        // than as an item.
                        return Observable.just(data);
                    }
                })
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    /**
     * Follows the same decode-and-parse path as getFollowRecommend, but calls recommendUsers and
     * passes an empty isDebug value instead of the fixed one.
     */
    public static Observable<ResultRecommendFollowList> getContactRecommend() {
        return sContactsFollowService.getContactRecommend(UserManager.getInstance(AppBase.getContext())
                .getToken(),
                new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), "")
                .flatMap(new Function<Gson_Result<String>, ObservableSource<ResultRecommendFollowList>>() {
                    @Override
                    public ObservableSource<ResultRecommendFollowList> apply(Gson_Result<String> result) {
                        // A new Gson is built for each response, and the decoded string must be
                        // JSON matching ResultRecommendFollowList.
                        ResultRecommendFollowList data = new Gson().fromJson(CipherUtils.decodeXor(result.data, DecryptKeyHolder.getDecryptKey()),
                                ResultRecommendFollowList.class);
                        return Observable.just(data);
                    }
                })
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<List<FollowItem>>> getFollowList (String type) {

        // Sets threads directly, subscribing on the io scheduler and observing on the Android main
        // thread, instead of using the shared transformer.
        return sLiveContactsFollowService.getFollowList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * followUids goes into the form body unchanged; the reply's Boolean stays wrapped in
     * Gson_Result.
     */
    public static Observable<Gson_Result<Boolean>> postBatchFollow(String followUids) {

        return sContactsFollowService.postBatchFollow(UserManager.getInstance(AppBase.getContext()).getToken(),
                new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), followUids)
                .compose(RxThreadComposeUtil.applySchedulers());
    }
}
