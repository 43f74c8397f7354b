/*
 * Builds the comment and post-list requests for the app's main API host. These cover deleting,
 * reporting, liking, pinning and posting comments, paging a post's comments, and fetching tag
 * details, category post lists, emoji, notice checks and a commenting-ban check. Each public
 * static wrapper gathers session and device values from preferences and singletons and passes
 * them, with its own arguments, to one shared Retrofit service, then attaches the
 * RxThreadComposeUtil transformer. The returned Observables come from Retrofit's RxJava adapter,
 * so no request is sent until something subscribes. Every argument, including the token, is read
 * when the wrapper is called, not when it is subscribed.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultGetTagDetail;
import com.prilelor.mamu.lite.model.item.ResultGetPostComments;
import com.prilelor.mamu.lite.model.item.entity.ResultDataListHot;
import com.prilelor.mamu.lite.model.item.entity.ResultEmojiList;
import com.prilelor.mamu.lite.model.item.entity.ResultGetEnterAppParams;
import com.prilelor.mamu.lite.model.item.entity.ResultPostComment;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentApi {

    /**
     * Assigned once at class initialisation and never reassigned in this class, so the base URL
     * from Api.getBaseUrl() is read only at that moment. Every request made through it passes
     * through FunHostInterceptor.
     */
    private static CommentService sCommentService = RetrofitRxFactory.createService(
            Api.getBaseUrl(),
            CommentService.class,
            new FunHostInterceptor()
    );


    interface CommentService {

        /**
         * Takes the same query set as getPostCommentDel and differs only in the path, so choosing
         * the wrapper chooses which server action runs.
         */
        @GET("uAction/delCommentByPostOwner")
        Observable<Gson_Result<String>> getPostCommentDelByOwner(@Query("id")String commentId,
                                                                 @Query("token") String token,
                                                                 @Query("languageType") String language,
                                                                 @Query("deviceId") String deviceId,
                                                                 @Query("appVersion") String appVersion,
                                                                 @Query("appChannel") String channel,
                                                                 @Query("country") String countryCode,
                                                                 @Query("uiLang") String uiLang);


        /**
         * The comment id arrives here as a decimal string built by the wrapper from a long,
         * followed by the common token, language, device, version, channel, country and UI
         * language values.
         */
        @GET("uAction/delComment")
        Observable<Gson_Result<String>> getPostCommentDel(@Query("id")String commentId,
                                                          @Query("token") String token,
                                                          @Query("languageType") String language,
                                                          @Query("deviceId") String deviceId,
                                                          @Query("appVersion") String appVersion,
                                                          @Query("appChannel") String channel,
                                                          @Query("country") String countryCode,
                                                          @Query("uiLang") String uiLang);

        /**
         * The report reason goes out as type, exactly as the caller handed it to getReportComment.
         */
        @GET("report/reportComment")
        Observable<Gson_Result<String>> getReportComment(@Query("id") String commentId,
                                                         @Query("type") String type,
                                                         @Query("token") String token,
                                                         @Query("languageType") String languageType,
                                                         @Query("deviceId") String deviceId,
                                                         @Query("appVersion") String appVersion,
                                                         @Query("appChannel") String channel,
                                                         @Query("country") String countryCode,
                                                         @Query("uiLang") String uiLang);

        /**
         * The parameter order here (type, pageId, versionCode, postId, commentId, then the common
         * values) differs from the wrapper's (postId, pageId, commentId, type). When editing
         * either one, match arguments by name rather than by position.
         */
        @GET("post/listComment")
        Observable<Gson_Result<ResultGetPostComments>> getPostListComment(@Query("type")String type,@Query("pageId")String pageId,
                                                                          @Query("versionCode")String versionCode,@Query("postId")String postId,
                                                                          @Query("commentId")String commentId,@Query("token") String token,
                                                                          @Query("languageType") String language,
                                                                          @Query("deviceId") String deviceId,
                                                                          @Query("appVersion") String appVersion,
                                                                          @Query("appChannel") String channel,
                                                                          @Query("country") String countryCode,
                                                                          @Query("uiLang") String uiLang);

        /**
         * Sends only five values and, unlike most endpoints here, no app version, channel, country
         * or uiLang.
         */
        @GET("tag/getTagDetail")
        Observable<Gson_Result<ResultGetTagDetail>> getTagDetail(@Query("tagId") String tagId, @Query("fromType") String fromType,
                                                                 @Query("token") String token, @Query("languageType") String language,
                                                                 @Query("deviceId") String deviceId);

        @GET("uAction/likeComment")
        Observable<Gson_Result<String>> getPostCommentLike(@Query("postId")String postId,@Query("commentId")String commentId,
                                                           @Query("token")String token,@Query("languageType") String language,
                                                           @Query("deviceId") String deviceId,
                                                           @Query("appVersion") String appVersion,
                                                           @Query("appChannel") String channel,
                                                           @Query("country") String countryCode,
                                                           @Query("uiLang") String uiLang);

        /**
         * All values, including the token and the encoded device id, travel in the form body
         * rather than in the URL.
         */
        @FormUrlEncoded
        @POST("uAction/newComment")
        Observable<Gson_Result<ResultPostComment>> postNewComment(@Field("token")String token, @Field("deviceId") String deviceId,
                                                                  @Field("languageType") String language,
                                                                  @Field("postId")String postId,
                                                                  @Field("comment")String comment,
                                                                  @Field("replyCommentId")String replyCommentId,
                                                                  @Field("versionCode")String versionCode,
                                                                  @Field("appVersion") String appVersion,
                                                                  @Field("appChannel") String channel,
                                                                  @Field("country") String countryCode,
                                                                  @Field("uiLang") String uiLang
        );

        /**
         * Pages through a tag's posts using both lastPostId and pageId; time is filled in by the
         * wrapper, not by the caller.
         */
        @GET("v1/categoryPost/list.do")
        Observable<Gson_Result<ResultDataListHot>> getClassifyPostList(@Query("tagId")String tagId,@Query("lastPostId")String lastPostId,
                                                                       @Query("pageId") String pageId,@Query("time") String time,
                                                                       @Query("token")String token,@Query("languageType") String language,
                                                                       @Query("deviceId") String deviceId,
                                                                       @Query("appVersion") String appVersion,
                                                                       @Query("appChannel") String channel,
                                                                       @Query("country") String countryCode,
                                                                       @Query("uiLang") String uiLang);

        /**
         * Carries no token, only the language and the device id.
         */
        @GET("emoji/listAll")
        Observable<Gson_Result<ResultEmojiList>> getEmojiList(@Query("languageType")String language, @Query("deviceId") String deviceId);

        /**
         * The wrapper fills both appVersionCode and appVersion with the app version code;
         * versionCode is a separate fixed value.
         */
        @GET("notice/check")
        Observable<Gson_Result<ResultGetEnterAppParams>> getCheckNews(@Query("appVersionCode")String appVersionCode,
                @Query("versionCode")String versionCode,
                @Query("token")String token,
                @Query("languageType") String language,
                @Query("deviceId") String deviceId,
                @Query("appVersion") String appVersion,
                @Query("appChannel") String channel,
                @Query("country") String countryCode,
                @Query("uiLang") String uiLang);

        /**
         * Asks about the user given by uid; the answer comes back as a String inside Gson_Result.
         */
        @GET("prohibitCommentUser/checkIfProhibitCommentByUid")
        Observable<Gson_Result<String>> getCanComment(@Query("uid")String uid,
                @Query("token")String token,
                @Query("languageType") String language,
                @Query("deviceId") String deviceId,
                @Query("appVersion") String appVersion,
                @Query("appChannel") String channel,
                @Query("country") String countryCode,
                @Query("uiLang") String uiLang);


        /**
         * Carries only three fields and no device id or language. Retrofit's default conversion
         * sends the boolean isSave as the text true or false.
         */
        @FormUrlEncoded
        @POST("user/forbitConfig")
        Observable<Gson_Result<Object>> postForbitConfig(@Field("type") String type,
                @Field("isSave") boolean isSave,
                @Field("token") String token);


        /**
         * Pin and unpin share one field set and both answer with a Boolean. Their wrappers send
         * the device id as is, without the encodeXor step used by the GET wrappers.
         */
        @FormUrlEncoded
        @POST("commentPin/pin")
        Observable<Gson_Result<Boolean>> postCommentPin(@Field("token") String token,
                                                        @Field("deviceId") String deviceId,
                                                        @Field("languageType") String language,
                                                        @Field("postId") String postId,
                                                        @Field("commentId") String commentId);

        @FormUrlEncoded
        @POST("commentPin/unpin")
        Observable<Gson_Result<Boolean>> postCommentUnpin(@Field("token") String token,
                                                          @Field("deviceId") String deviceId,
                                                          @Field("languageType") String language,
                                                          @Field("postId") String postId,
                                                          @Field("commentId") String commentId);



    }

    /**
     * Sends versionCode fixed to "3", with the app version code sent twice. Language comes from
     * PrefsUtil while uiLang comes from AppPreferences; the two are read from different stores and
     * need not match.
     */
    public static Observable<Gson_Result<ResultGetEnterAppParams>> getCheckNews() {
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");
        // deviceId is the device token passed through CipherUtils.encodeXor with the key from
        // DecryptKeyHolder.getDecryptKey(). appChannel is always "official".
        return sCommentService.getCheckNews(String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "3",
                UserManager.getInstance(AppBase.getContext()).getToken(),
                selectLanguage, CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * uid is passed through unchanged, while the token comes from UserManager. The request
     * therefore carries the session of whoever is signed in when the wrapper is called, whatever
     * uid is asked about.
     */
    public static Observable<Gson_Result<String>> getCanComment(String uid) {
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");
        return sCommentService.getCanComment(uid,UserManager.getInstance(AppBase.getContext()).getToken(),
                selectLanguage, CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder
                        .getDecryptKey()), String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * A topic's detail (its tag: name, content, capture switches, reward event) for the topic page.
     */
    public static Observable<Gson_Result<ResultGetTagDetail>> getTagDetail(long tagId, String fromType) {
        // tagId is turned into a decimal string, e.g. 1234L becomes "1234". The device id is
        // encoded with encodeXor like the other GET calls, but no version, channel, country or
        // uiLang is added.
        return sCommentService.getTagDetail(String.valueOf(tagId), fromType,
                UserManager.getInstance(AppBase.getContext()).getToken(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * type and pageId are ints turned into decimal strings, e.g. page 3 becomes "3", and
     * versionCode is fixed to "2". commentId passes through as given, so a null commentId drops
     * that query parameter.
     */
    public static Observable<Gson_Result<ResultGetPostComments>> getPostListComment(String postId,int pageId,
                                                                                    String commentId,int type) {
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");
        return sCommentService.getPostListComment(String.valueOf(type),
                String.valueOf(pageId), "2",postId,commentId,
                UserManager.getInstance(AppBase.getContext()).getToken(),
                selectLanguage, CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder
                        .getDecryptKey()), String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Unlike every other wrapper here, the caller supplies the token, and no language or device id
     * is read. isOpen is sent under the field name isSave.
     */
    public static Observable<Gson_Result<Object>> postForbitConfig(String type, boolean isOpen,
                                                                   String token) {
        return sCommentService.postForbitConfig(type, isOpen, token)
                .compose(RxThreadComposeUtil.applySchedulers());
    }


    /**
     * Token and language are read at call time. The device id goes out unencoded, matching
     * postCommentUnpin but not the GET wrappers.
     */
    public static Observable<Gson_Result<Boolean>> postCommentPin(String postId, String commentId) {

        return sCommentService.postCommentPin(UserManager.getInstance(AppBase.getContext()).getToken(),
                new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), postId, commentId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Boolean>> postCommentUnpin(String postId, String commentId) {

        return sCommentService.postCommentUnpin(UserManager.getInstance(AppBase.getContext()).getToken(),
                new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), postId, commentId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * commentId is a long turned into a decimal string (e.g. 987L becomes "987"), while postId
     * passes through unchanged; the full common query set is attached.
     */
    public static Observable<Gson_Result<String>> getPostCommentLike(String postId, long commentId) {
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");
        return sCommentService.getPostCommentLike(postId,String.valueOf(commentId),UserManager.getInstance(AppBase.getContext()).getToken()
                ,selectLanguage, CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2
                () ,DecryptKeyHolder.getDecryptKey()), String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The long id becomes a decimal string, and the token read now decides which user the delete
     * is made as.
     */
    public static Observable<Gson_Result<String>> getPostCommentDel(long commentId) {
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");
        return sCommentService.getPostCommentDel(String.valueOf(commentId),
                UserManager.getInstance(AppBase.getContext()).getToken(),
                selectLanguage,
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                                DecryptKeyHolder.getDecryptKey()),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official",
                                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }



    /**
     * Builds exactly the same arguments as getPostCommentDel; only the endpoint path differs.
     */
    public static Observable<Gson_Result<String>> getPostCommentDelByOwner(long commentId) {
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");
        return sCommentService.getPostCommentDelByOwner(String.valueOf(commentId),
                UserManager.getInstance(AppBase.getContext()).getToken(),
                selectLanguage,
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                                DecryptKeyHolder.getDecryptKey()),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official",
                                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }



    /**
     * commentId becomes replyCommentId. Because it is a primitive long it is always sent, e.g. 0L
     * as "0", and is never dropped the way a null would be. versionCode is fixed to "2", the same
     * value getPostListComment sends.
     */
    public static Observable<Gson_Result<ResultPostComment>> postNewComment(String postId, String comment,long commentId) {
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");

        // The token is the first field and the encoded device id the second, matching the
        // interface order token, deviceId, languageType, postId, comment, replyCommentId.
        return sCommentService.postNewComment(UserManager.getInstance(AppBase.getContext())
                        .getToken(), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                DecryptKeyHolder
                        .getDecryptKey()),
                selectLanguage, postId, comment,
                String.valueOf(commentId), "2",
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * mCurTag becomes tagId and mNextPage becomes pageId, both as decimal strings. lastPostId
     * passes through and may be null, in which case Retrofit leaves it out.
     */
    public static Observable<Gson_Result<ResultDataListHot>> getClassifyPostList(long mCurTag,int mNextPage,
                                                                                 String lastPostId){
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");

        // time is the current epoch milliseconds as text, so two calls made at different moments
        // build different URLs even with identical paging arguments.
        return sCommentService.getClassifyPostList(String.valueOf(mCurTag),lastPostId,
                String.valueOf(mNextPage),String.valueOf(System.currentTimeMillis()),
                UserManager.getInstance(AppBase.getContext()).getToken(),
                selectLanguage, CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                                DecryptKeyHolder.getDecryptKey()),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Sends just the selected language and the raw getDeviceId2 value; no token, version or
     * encoding is involved.
     */
    public static Observable<Gson_Result<ResultEmojiList>> getEmojiList() {
        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");
        return sCommentService.getEmojiList(selectLanguage, new DeviceIdentifier(AppBase.getContext()).getDeviceId2())
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * id and types pass through unchanged, with types becoming the type query value. The rest is
     * the common set: token, language, encoded device id, version code, channel, country and UI
     * language.
     */
    public static Observable<Gson_Result<String>> getReportComment(String id, String types) {

        String selectLanguage = PrefsUtil.getSelectLanguage(AppBase.getContext(), "en");

        return sCommentService.getReportComment(id,types,UserManager.getInstance(AppBase.getContext()).getToken(),
                selectLanguage, CipherUtils.encodeXor(
                        new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), String
                        .valueOf(AppUtils.getVersionCode(AppBase.getContext())),
                "official", AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.instance),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.instance, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }
}
