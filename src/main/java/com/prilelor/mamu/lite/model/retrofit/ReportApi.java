/*
 * Builds one Retrofit service for a set of post, tag, notice, action and event-reporting endpoints
 * and exposes each endpoint as a static method returning an RxJava Observable. Each wrapper turns
 * its numeric arguments into strings and gathers request context from the user, preference and
 * app-info helpers. It then passes everything positionally to the matching interface method and
 * applies the shared scheduler composition. For endpoints declared to return Gson_Result<String>,
 * it decrypts the data field with the DecryptKeyHolder key and parses the JSON with Gson into a
 * typed Gson_Result. Endpoints declared with a concrete result type are returned as the service
 * delivers them. The static service field is the only state shared between calls; every other
 * value is read inside each method body.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.ResultUserPagePost;
import com.prilelor.mamu.lite.model.item.entity.ResultGetPostListByTag;
import com.prilelor.mamu.lite.model.item.entity.ResultGetStatusTagList;
import com.prilelor.mamu.lite.model.item.entity.ResultPostListOfficialNotice;
import com.prilelor.mamu.lite.model.item.entity.ResultPostWaterMarkUrl;
import com.prilelor.mamu.lite.model.item.entity.ResultShareResult;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Static wrappers over ReportAIService. Each call adds the shared values: the device id encrypted
 * with DecryptKeyHolder.getDecryptKey(), the session token, the selected language type (default "en"), the app
 * version code, channel "official", the country, and the UI language (default "en"). A new
 * DeviceIdentifier is built and the id re-encrypted on every call.
 */
public class ReportApi {

    /**
     * Created once, during class initialization, so Api.getBaseUrl() is read only at that moment.
     * Every wrapper below shares this single service instance with its FunHostInterceptor
     * attached.
     */
    private static ReportAIService sReportAIService = RetrofitRxFactory.createService(Api.getBaseUrl(),
            ReportAIService.class, new FunHostInterceptor());

    /**
     * Retrofit binds arguments to the interface purely by position. Here that puts the literal "3"
     * in the versionCode query parameter and the numeric app version code in appVersion. Example:
     * getPostDetails("42", 1) requests post/get with postId=42 and fromType=1. The raw reply is a
     * Gson_Result<String> whose data is ciphertext, and the flatMap below turns it into a
     * Gson_Result<ItemPost>.
     */
    public static Observable<Gson_Result<ItemPost>> getPostDetails(String postId,int from) {
        return sReportAIService.getPostDetails(postId,String.valueOf(from), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                        DecryptKeyHolder.getDecryptKey()),UserManager.getInstance(AppBase.getContext()).getToken(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),"3",
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en")).compose(RxThreadComposeUtil.applySchedulers())
                .flatMap(new Function<Gson_Result<String>, Observable<Gson_Result<ItemPost>>>() {
                    // Runs once per raw response. The data field holds ciphertext, which is
                    // decrypted with the same DecryptKeyHolder key used for the device id and then
                    // parsed as an ItemPost.
                    @Override
                    public Observable<Gson_Result<ItemPost>> apply(
                            Gson_Result<String> stringGson_result) {
                        // This step follows compose(RxThreadComposeUtil.applySchedulers()), so
                        // decrypting and parsing run downstream of that scheduler setup, on
                        // whatever thread it delivers results to. A fresh Gson is built for each
                        // response.
                        Gson gson = new Gson();
                        // The server sends the payload encrypted
                        String decoData = CipherUtils.decodeXor(stringGson_result.data, DecryptKeyHolder.getDecryptKey());
                        // Gson returns null for null input, so a null decrypted string gives a
                        // result whose data is null. Malformed JSON makes fromJson throw, and
                        // RxJava turns an exception thrown inside flatMap into onError for the
                        // subscriber.
                        ItemPost data = gson.fromJson(decoData, ItemPost.class);
                        Gson_Result<ItemPost> result = new Gson_Result<>();
                        result.data = data;
                        // The server's code and message are copied unchanged, so callers read the
                        // status on the typed result exactly as they would on the raw one.
                        result.code = stringGson_result.code;
                        result.message = stringGson_result.message;
                        // Observable.just emits this one result and completes, so each raw
                        // response maps to exactly one typed response.
                        return Observable.just(result);
                    }
                });
    }

    /**
     * The arguments go to listType, edgePostId, page and fromType in that order. Page is passed
     * before fromType to match the interface, even though this method takes fromType first. The
     * literal "4" fills versionCode. Example: getPostList(1, 1000L, 2, 0) sends listType=1,
     * edgePostId=1000, page=0, fromType=2.
     */
    public static Observable<Gson_Result<List<ItemPost>>> getPostList(int type,long edge,int fromType,int page) {
        return sReportAIService.getPostList(String.valueOf(type),String.valueOf(edge),String.valueOf(page),String.valueOf(fromType), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                DecryptKeyHolder.getDecryptKey()),UserManager.getInstance(AppBase.getContext()).getToken(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),"4",
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en")).compose(RxThreadComposeUtil.applySchedulers())
                .flatMap(new Function<Gson_Result<String>, Observable<Gson_Result<List<ItemPost>>>>() {
                    @Override
                    public Observable<Gson_Result<List<ItemPost>>> apply(
                            Gson_Result<String> stringGson_result) {
                        Gson gson = new Gson();
                        // Inside apply, this local named type hides the outer int parameter type,
                        // which has already been used to build the request. The anonymous
                        // TypeToken subclass keeps the generic List<ItemPost> type, which a class
                        // literal would lose to erasure.
                        Type type = new TypeToken<List<ItemPost>>() {
                        }.getType();
                        String decoData = CipherUtils.decodeXor(stringGson_result.data, DecryptKeyHolder.getDecryptKey());
                        // An empty JSON array gives an empty list, while a null decrypted string
                        // gives null data, so callers must handle both cases.
                        List<ItemPost> data = gson.fromJson(decoData, type);
                        Gson_Result<List<ItemPost>> result = new Gson_Result<>();
                        result.data = data;
                        result.code = stringGson_result.code;
                        result.message = stringGson_result.message;
                        return Observable.just(result);
                    }
                });
    }

    /**
     * Unlike post/get and post/list, dubs/listPost declares no versionCode parameter, so the
     * version code goes straight into appVersion. The data is decrypted and parsed as
     * ResultGetPostListByTag, the same result type the tag listing returns.
     */
    public static Observable<Gson_Result<ResultGetPostListByTag>> getPostListByDubs(int listType, long dubsId, int pageId) {
        return sReportAIService.getPostListByDubs(String.valueOf(listType),String.valueOf(dubsId), String.valueOf(pageId),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                        DecryptKeyHolder.getDecryptKey()),UserManager.getInstance(AppBase.getContext()).getToken(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en")).compose(RxThreadComposeUtil.applySchedulers())
                .flatMap(new Function<Gson_Result<String>, Observable<Gson_Result<ResultGetPostListByTag>>>() {
                    @Override
                    public Observable<Gson_Result<ResultGetPostListByTag>> apply(
                            Gson_Result<String> stringGson_result) {
                        Gson gson = new Gson();
                        // ResultGetPostListByTag is not generic, so this TypeToken yields the same
                        // type as the class literal.
                        Type type = new TypeToken<ResultGetPostListByTag>() {
                        }.getType();
                        String decoData = CipherUtils.decodeXor(stringGson_result.data, DecryptKeyHolder.getDecryptKey());
                        ResultGetPostListByTag data = gson.fromJson(decoData, type);
                        Gson_Result<ResultGetPostListByTag> result = new Gson_Result<>();
                        result.data = data;
                        result.code = stringGson_result.code;
                        result.message = stringGson_result.message;
                        return Observable.just(result);
                    }
                });
    }

    /**
     * Only the scheduler composition is applied here. tag/list is declared to return a typed
     * ResultGetPostListByTag, so no decrypt or Gson step runs, unlike getPostListByDubs, which
     * yields the same type. lastPostId goes first, and tagId is sent under the lowercase query
     * name tagid. If lastPostId is null, Retrofit leaves that query parameter out.
     */
    public static Observable<Gson_Result<ResultGetPostListByTag>> getPostListByTag(int listType, long tagId, int pageId,String lastPostId) {
        return sReportAIService.getPostListByTag(lastPostId,String.valueOf(listType),String.valueOf(tagId), String.valueOf(pageId), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                DecryptKeyHolder.getDecryptKey()),UserManager.getInstance(AppBase.getContext()).getToken(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en")).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Requests one page of posts for uid, with the literal "3" in versionCode. The data is then
     * decrypted and parsed as ResultUserPagePost, the same way as the other encrypted endpoints.
     */
    public static Observable<Gson_Result<ResultUserPagePost>> getPostListUserPage(int listType,
                                                                                  int pageId,String uid) {
        // List type 5 is requested as list type 4 with from=1
        int from =2;
        // Any listType other than 5 keeps from=2 and is sent unchanged. For example, listType 3
        // sends from=2 and listType=3, while listType 5 sends from=1 and listType=4.
        if(listType==5){
            listType=4;
            from=1;
        }
        // The request uses the locals from and listType as possibly rewritten above, so a caller's
        // listType of 5 never reaches the server as 5.
        return sReportAIService.getPostListUserPage(String.valueOf(from),String.valueOf(listType),uid,String.valueOf(pageId), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                DecryptKeyHolder.getDecryptKey()),UserManager.getInstance(AppBase.getContext()).getToken(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),"3",
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en"))
                .compose(RxThreadComposeUtil.applySchedulers())
                .flatMap(new Function<Gson_Result<String>, Observable<Gson_Result<ResultUserPagePost>>>() {
                    @Override
                    public Observable<Gson_Result<ResultUserPagePost>> apply(
                            Gson_Result<String> stringGson_result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<ResultUserPagePost>() {
                        }.getType();
                        String decoData = CipherUtils.decodeXor(stringGson_result.data, DecryptKeyHolder.getDecryptKey());
                        ResultUserPagePost data = gson.fromJson(decoData, type);
                        Gson_Result<ResultUserPagePost> result = new Gson_Result<>();
                        result.data = data;
                        result.code = stringGson_result.code;
                        result.message = stringGson_result.message;
                        return Observable.just(result);
                    }
                });
    }



    /**
     * The wrapper takes eventName before value, but passes value first because the interface
     * declares value and then event, so each lands under its own query name. The user is
     * identified by UserManager's user id in uid rather than by session token. The Boolean result
     * arrives typed, with no decrypt step. actionType is sent as its decimal string, for example 2
     * becomes actionType=2.
     */
    public static Observable<Gson_Result<Boolean>> getReportAIServer(String eventName,String value,
                                                                     int actionType) {
        return sReportAIService.getReportAIServer(value,eventName, UserManager.getInstance(AppBase.getContext()).getUserId(),
                String.valueOf(actionType),PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                        DecryptKeyHolder.getDecryptKey()),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }
    /**
     * Sends postId, type and fromType exactly as given, with the literal "4" in versionCode. The
     * typed ResultShareResult is returned without a decrypt step. Retrofit omits a null argument
     * from the query rather than sending it as text.
     */
    public static Observable<Gson_Result<ResultShareResult>> getReportAction(String postId,String type,
                                                                             String fromType) {
        return sReportAIService.getReportAction(postId,type,fromType, CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                DecryptKeyHolder.getDecryptKey()),UserManager.getInstance(AppBase.getContext()).getToken(),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),"4",
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Takes no arguments. The token comes first and the device id third, matching the parameter
     * order of status/listHotStatus, which differs from the post endpoints. The data field is
     * decrypted and parsed as ResultGetStatusTagList.
     */
    public static Observable<Gson_Result<ResultGetStatusTagList>> getStatusTagsList() {
        return sReportAIService.getStatusTagsList(UserManager.getInstance(AppBase.getContext()).getToken(),PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                        DecryptKeyHolder.getDecryptKey()),String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en"))
                .compose(RxThreadComposeUtil.applySchedulers())
                .flatMap(new Function<Gson_Result<String>, Observable<Gson_Result<ResultGetStatusTagList>>>() {
                    @Override
                    public Observable<Gson_Result<ResultGetStatusTagList>> apply(
                            Gson_Result<String> stringGson_result) {
                        Gson gson = new Gson();
                        String decoData = CipherUtils.decodeXor(stringGson_result.data, DecryptKeyHolder.getDecryptKey());
                        // The class literal is enough here because ResultGetStatusTagList is not
                        // generic. A parse failure reaches the subscriber as onError, as in the
                        // other decrypting wrappers.
                        ResultGetStatusTagList data = gson.fromJson(decoData, ResultGetStatusTagList.class);
                        Gson_Result<ResultGetStatusTagList> result = new Gson_Result<>();
                        result.data = data;
                        result.code = stringGson_result.code;
                        result.message = stringGson_result.message;
                        return Observable.just(result);
                    }
                });
    }

    /**
     * Posts a form-encoded page request for official notices. The token comes before deviceId to
     * match the field order declared for notice/listOfficialNotice. The result is typed and not
     * decrypted. pageId is sent as its decimal string, so page 0 becomes pageId=0.
     */
    public static Observable<Gson_Result<ResultPostListOfficialNotice>> posListOfficialNotice(int pageId) {
        return sReportAIService.posListOfficialNotice(String.valueOf(pageId),UserManager.getInstance(AppBase.getContext()).getToken(),CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                DecryptKeyHolder.getDecryptKey()),PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Returns the typed Boolean result with no decrypt step; only the outgoing payload is
     * encrypted.
     */
    public static Observable<Gson_Result<Boolean>> postReportAIDataNew(String encryptResult) {
        // The whole argument is encrypted here with DecryptKeyHolder.getDecryptKey() and sent as the single
        // data form field. Unlike the other calls, no token or device id is sent.
        return sReportAIService.postReportAIDataNew(CipherUtils.encodeXor(encryptResult,DecryptKeyHolder.getDecryptKey()),PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Posts id as the postId form field, together with the token and the encrypted device id. The
     * typed ResultPostWaterMarkUrl is returned as delivered, with no decrypt step.
     */
    public static Observable<Gson_Result<ResultPostWaterMarkUrl>> postWaterMarkUrl(String id) {
        return sReportAIService.postWaterMarkUrl(id,UserManager.getInstance(AppBase.getContext()).getToken(),CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(),
                DecryptKeyHolder.getDecryptKey()),PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                String.valueOf(AppUtils.getVersionCode(AppBase.getContext())),"official",
                AppPreferences.getCountryCodeFromProperty(LiveVoiceApplication.context),
                AppPreferences.getSelectAppLanguage(LiveVoiceApplication.context, "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Retrofit binds each method's arguments through the annotation names. Every parameter is a
     * String, so the compiler cannot catch a swapped argument in the wrappers, and any change to a
     * parameter order here must be mirrored in the matching wrapper. Methods returning
     * Gson_Result<String> carry encrypted data that the wrapper decrypts, while the rest are
     * parsed directly into their typed results.
     */
    interface ReportAIService {

        /**
         * Declares both versionCode and appVersion. The wrapper fills versionCode with a literal
         * and appVersion with the numeric version code.
         */
        @GET("post/get")
        Observable<Gson_Result<String>> getPostDetails(@Query("postId") String postId,
                                                       @Query("fromType") String fromType,
                                                       @Query("deviceId") String deviceId,
                                                       @Query("token") String token,
                                                       @Query("languageType") String languageType,
                                                       @Query("versionCode") String versionCode,
                                                       @Query("appVersion") String appVersion,
                                                       @Query("appChannel") String appChannel,
                                                       @Query("country") String country,
                                                       @Query("uiLang") String uiLang
        );
        /**
         * Page and fromType follow edgePostId in this order, and getPostList passes them the same
         * way.
         */
        @GET("post/list")
        Observable<Gson_Result<String>> getPostList(@Query("listType") String type,
                                                    @Query("edgePostId") String edgePostId,
                                                    @Query("page") String page,
                                                    @Query("fromType") String fromType,
                                                    @Query("deviceId") String deviceId,
                                                    @Query("token") String token,
                                                    @Query("languageType") String languageType,
                                                    @Query("versionCode") String versionCode,
                                                    @Query("appVersion") String appVersion,
                                                    @Query("appChannel") String appChannel,
                                                    @Query("country") String country,
                                                    @Query("uiLang") String uiLang);

        /**
         * Has no versionCode parameter, so the wrapper's numeric version code becomes the
         * appVersion value.
         */
        @GET("dubs/listPost")
        Observable<Gson_Result<String>> getPostListByDubs(@Query("listType") String listType,
                                                          @Query("dubsId") String dubsId,
                                                          @Query("pageId") String pageId,
                                                          @Query("deviceId") String deviceId,
                                                          @Query("token") String token,
                                                          @Query("languageType") String languageType,
                                                          @Query("appVersion") String appVersion,
                                                          @Query("appChannel") String appChannel,
                                                          @Query("country") String country,
                                                          @Query("uiLang") String uiLang);

        /**
         * The query name is the lowercase tagid, and the response is typed rather than an
         * encrypted string.
         */
        @GET("tag/list")
        Observable<Gson_Result<ResultGetPostListByTag>> getPostListByTag(@Query("lastPostId") String lastPostId,
                                                                        @Query("listType") String listType,
                                                                        @Query("tagid") String tagId,
                                                                        @Query("pageId") String pageId,
                                                                        @Query("deviceId") String deviceId,
                                                                        @Query("token") String token,
                                                                        @Query("languageType") String languageType,
                                                                        @Query("appVersion") String appVersion,
                                                                        @Query("appChannel") String appChannel,
                                                                        @Query("country") String country,
                                                                        @Query("uiLang") String uiLang);

        /**
         * The from value is set by the wrapper's remapping of listType 5 and otherwise defaults to
         * 2.
         */
        @GET("post/listPersonal")
        Observable<Gson_Result<String>> getPostListUserPage(@Query("from") String from,
                                                            @Query("listType") String listType,
                                                            @Query("uid") String uid,
                                                            @Query("pageId") String pageId,
                                                            @Query("deviceId") String deviceId,
                                                            @Query("token") String token,
                                                            @Query("languageType") String languageType,
                                                            @Query("versionCode") String versionCode,
                                                            @Query("appVersion") String appVersion,
                                                            @Query("appChannel") String appChannel,
                                                            @Query("country") String country,
                                                            @Query("uiLang") String uiLang);

        /**
         * The only endpoint that sends uid. It carries no token, and its Boolean result arrives
         * typed.
         */
        @GET("v1/event-log/report")
        Observable<Gson_Result<Boolean>> getReportAIServer(@Query("value") String value,
                                                           @Query("event") String event,
                                                           @Query("uid") String uid,
                                                           @Query("actionType") String actionType,
                                                           @Query("languageType") String languageType,
                                                           @Query("deviceId") String deviceId,
                                                           @Query("appVersion") String appVersion,
                                                           @Query("appChannel") String appChannel,
                                                           @Query("country") String country,
                                                           @Query("uiLang") String uiLang);

        /**
         * Returns a typed ResultShareResult with no encrypted payload, and its versionCode slot
         * receives the literal "4".
         */
        @GET("uAction/action")
        Observable<Gson_Result<ResultShareResult>> getReportAction(@Query("postId") String postId,
                                                                   @Query("type") String type,
                                                                   @Query("fromType") String fromType,
                                                                   @Query("deviceId") String deviceId,
                                                                   @Query("token") String token,
                                                                   @Query("languageType") String languageType,
                                                                   @Query("versionCode") String versionCode,
                                                                   @Query("appVersion") String appVersion,
                                                                   @Query("appChannel") String appChannel,
                                                                   @Query("country") String country,
                                                                   @Query("uiLang") String uiLang);

        /**
         * Here the token is the first parameter and deviceId the third. The reply data is an
         * encrypted string that getStatusTagsList decrypts.
         */
        @GET("status/listHotStatus")
        Observable<Gson_Result<String>> getStatusTagsList(@Query("token") String token,
                                                                    @Query("languageType") String languageType,
                                                                    @Query("deviceId") String deviceId,
                                                                    @Query("appVersion") String appVersion,
                                                                    @Query("appChannel") String appChannel,
                                                                    @Query("country") String country,
                                                                    @Query("uiLang") String uiLang);

        @POST("notice/listOfficialNotice")
        @FormUrlEncoded
        Observable<Gson_Result<ResultPostListOfficialNotice>> posListOfficialNotice(@Field("pageId") String pageId,
                                                                          @Field("token") String token,
                                                                          @Field("deviceId") String deviceId,
                                                                          @Field("languageType") String languageType,
                                                                          @Field("appVersion") String appVersion,
                                                                          @Field("appChannel") String appChannel,
                                                                          @Field("country") String country,
                                                                          @Field("uiLang") String uiLang);

        /**
         * The data field receives text the wrapper has already encrypted, so this method sends it
         * as is.
         */
        @POST("userActionForStudy/study")
        @FormUrlEncoded
        Observable<Gson_Result<Boolean>> postReportAIDataNew(@Field("data") String data,
                                                                    @Field("languageType") String languageType,
                                                                    @Field("appVersion") String appVersion,
                                                                    @Field("appChannel") String appChannel,
                                                                    @Field("country") String country,
                                                                    @Field("uiLang") String uiLang);

        @POST("post/getWatermarkVideoUrl")
        @FormUrlEncoded
        Observable<Gson_Result<ResultPostWaterMarkUrl>> postWaterMarkUrl(@Field("postId") String postid,
                                                                         @Field("token") String token,
                                                                         @Field("deviceId") String deviceid,
                                                                         @Field("languageType") String languageType,
                                                                         @Field("appVersion") String appVersion,
                                                                         @Field("appChannel") String appChannel,
                                                                         @Field("country") String country,
                                                                         @Field("uiLang") String uiLang);
    }
}
