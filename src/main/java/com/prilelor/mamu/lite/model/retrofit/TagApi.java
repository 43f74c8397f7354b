/*
 * Wraps a second Retrofit service for feature switches, location upload, tag paster ranks,
 * sub-comment paging, profile update with a file part, and A/B test group lookup. Each public
 * method that sends identity fills in the encoded device id, the token and the chosen language
 * itself, then applies the shared scheduler transform before returning. The profile update differs
 * from the rest because it builds a multipart map of text parts instead of query or form fields.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ItemTestGroup;
import com.prilelor.mamu.lite.model.item.entity.ResultActiveSwitch;
import com.prilelor.mamu.lite.model.item.entity.ResultGetTagPasterList;
import com.prilelor.mamu.lite.model.item.entity.ResultPostCommentSubMore;
import com.prilelor.mamu.lite.model.item.entity.ResultUpdateLocation;
import com.prilelor.mamu.lite.model.item.entity.ResultUpdateUserInfo;
import com.prilelor.mamu.lite.model.item.moment.ResultMomentPhotoOpen;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public class TagApi {

    /**
     * Built once at class initialisation with the same factory, base URL source and interceptor as
     * the report service, but as a separate instance.
     */
    private static TagService sTagService = RetrofitRxFactory.createService(
            Api.getBaseUrl(), TagService.class, new FunHostInterceptor());

    /**
     * Paths that start with a slash resolve from the host root and drop any path in the base URL;
     * the others resolve relative to it.
     */
    interface TagService {
        @GET("/oss/open")
        Observable<Gson_Result<ResultMomentPhotoOpen>> getMomentPhotoOpen();

        /**
         * Shares its Java name with the POST below; the overloads differ only in parameters, which
         * decides which endpoint a wrapper reaches.
         */
        @GET("/uActive/get-wallet-entrance")
        Observable<Gson_Result<ResultActiveSwitch>> getActiveSwitch();

        @FormUrlEncoded
        @POST("uActive/switch")
        Observable<Gson_Result<ResultActiveSwitch>> getActiveSwitch(
                @Field("mccCode") String mccCode,
                @Field("deviceId") String deviceId,
                @Field("token") String token,
                @Field("languageType") String languageType
        );

        @FormUrlEncoded
        @POST("user/uploadLocationMessage")
        Observable<Gson_Result<ResultUpdateLocation>> updateLocation(
                @Field("deviceId") String deviceId,
                @Field("token") String token,
                @Field("languageType") String languageType,
                @Field("longitude") String longitude,
                @Field("latitude") String latitude
        );

        /**
         * tagid is lowercase on the wire even though the wrapper's parameter is tagId.
         */
        @GET("tag/tagPasterRankList")
        Observable<Gson_Result<ResultGetTagPasterList>> getPasterRankList(
                @Query("deviceId") String deviceId, @Query("token") String token, @Query("languageType") String languageType, @Query("tagid") String tagId
        );

        @GET("post/listSubComment")
        Observable<Gson_Result<ResultPostCommentSubMore>> getPostCommentSubMore(
                @Query("deviceId") String deviceId, @Query("token") String token, @Query("languageType") String languageType, @Query("postId") String postId, @Query("pageId") String pageId, @Query("commentId") String commentId
        );

        /**
         * Each map entry becomes a named part; the file is sent as a separate part, and Retrofit
         * leaves it out when it is null.
         */
        @Multipart
        @POST("user/updateOpenAppUserInfo")
        Observable<Gson_Result<ResultUpdateUserInfo>> updateUserInfo(
                @PartMap Map<String, RequestBody> jsonString, @Part MultipartBody.Part file
        );

        /**
         * Uses the same short keys as the report service's abba endpoint; u receives the token.
         */
        @GET("abba/gs")
        Observable<Gson_Result<List<ItemTestGroup>>> getABTestGroup(
                @Query("d") String deviceId, @Query("u") String uid, @Query("v") String versionCode, @Query("n") String name, @Query("l") String lang
        );
    }

    public static Observable<Gson_Result<ResultMomentPhotoOpen>> getMomentPhotoOpen() {
        return sTagService.getMomentPhotoOpen()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Uses the argument-less GET, so no device id, token or SIM country is sent.
     */
    public static Observable<Gson_Result<ResultActiveSwitch>> getActiveSwitchForRefresh() {
        return sTagService.getActiveSwitch()
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Uses the form POST overload; the mcc field gets LogUtils2.getSimCountryPrefix(), and the
     * language uses en as its default.
     */
    public static Observable<Gson_Result<ResultActiveSwitch>> getActiveSwitch() {
        return sTagService.getActiveSwitch(LogUtils2.getSimCountryPrefix(), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), UserManager.getInstance(AppBase.getAppContext()).getToken(), PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultUpdateLocation>> updateLocation(String longitude, String latitude) {
        return sTagService.updateLocation(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), UserManager.getInstance(AppBase.getAppContext()).getToken(), PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"), longitude, latitude)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The numeric id is sent as its decimal string, e.g. 42 becomes 42.
     */
    public static Observable<Gson_Result<ResultGetTagPasterList>> getPasterRankList(long tagId) {
        return sTagService.getPasterRankList(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), UserManager.getInstance(AppBase.getAppContext()).getToken(), PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"), String.valueOf(tagId))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * All three numbers are turned into strings the same way; pageId is forwarded unchanged, so
     * paging starts wherever the caller counts from.
     */
    public static Observable<Gson_Result<ResultPostCommentSubMore>> getPostCommentSubMore(long postId, int pageId, long commentId) {
        return sTagService.getPostCommentSubMore(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), UserManager.getInstance(AppBase.getAppContext()).getToken(), PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"), String.valueOf(postId), String.valueOf(pageId), String.valueOf(commentId))
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Builds text parts for the profile fields and passes the file part through unchanged.
     */
    public static Observable<Gson_Result<ResultUpdateUserInfo>> updateUserInfo(String nickName, int gender, long birth, MultipartBody.Part file) {
        Map<String, RequestBody> map = new HashMap<>();

        String deviceId = CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey());
        String token = UserManager.getInstance(AppBase.getAppContext()).getToken();

        // A null device id or token becomes an empty string, so convertToRequestBody always has
        // text to encode for these two parts.
        map.put("deviceId", convertToRequestBody(deviceId == null ? "" : deviceId));
        map.put("token", convertToRequestBody(token == null ? "" : token));
        map.put("languageType", convertToRequestBody(PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en")));
        // gender and birth go out as decimal strings, e.g. gender 1 and birth 123456 give 1 and
        // 123456.
        map.put("sex", convertToRequestBody(String.valueOf(gender)));
        map.put("userName", convertToRequestBody(nickName));
        map.put("birthday", convertToRequestBody(String.valueOf(birth)));

        return sTagService.updateUserInfo(map, file)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Every part is typed text/plain; OkHttp encodes the string as UTF-8 because the media type
     * names no charset.
     */
    private static RequestBody convertToRequestBody(String param) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), param);
        return requestBody;
    }

    /**
     * eventName goes in n, the version code is sent as a decimal string in v, and the selected
     * language goes in l, defaulting to en.
     */
    public static Observable<Gson_Result<List<ItemTestGroup>>> getABTestGroup(String eventName) {
        return sTagService.getABTestGroup(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                UserManager.getInstance(AppBase.getAppContext()).getToken(),
                String.valueOf(AppUtils.getVersionCode(AppBase.getAppContext())),
                eventName, PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"))
                .compose(RxThreadComposeUtil.applySchedulers());
    }
}
