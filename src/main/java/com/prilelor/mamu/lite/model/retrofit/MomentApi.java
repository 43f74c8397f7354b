/*
 * Provides feed, moment-detail, topic and upload-authorisation requests for the moments feature,
 * each as an RxJava Observable. The shared service proxy comes from
 * RetrofitRxFactory.createServiceQuic instead of createService. Three list endpoints return their
 * payload as an XOR-encoded string. getMomentList and getMomentFollowList decode it with
 * DecryptKeyHolder.getDecryptKey(), parse it into a list of ItemPost and rewrap it with the
 * original code and message. getRoomMoment decodes straight to a ResultUserPagePost. Most requests
 * also send the device id XOR-encoded with the same key, from a DeviceIdentifier built anew on
 * each call.
 */
package com.prilelor.mamu.lite.model.retrofit;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.AppBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.ResultUserPagePost;
import com.prilelor.mamu.lite.model.item.moment.ObjectInfo;
import com.prilelor.mamu.lite.model.item.moment.ResultMomentLimitedInfo;
import com.prilelor.mamu.lite.model.item.moment.ResultTopicList;
import com.prilelor.mamu.lite.model.retrofit.location.Location;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.POST;

public class MomentApi {

    /**
     * Paths with a leading slash resolve from the host root, while those without one resolve under
     * the base URL's path. So moment/list2 and /moment/topic/list can land under different
     * prefixes if the base URL has one.
     */
    interface MomentSevice {

        /**
         * The data of this and the other two String-typed responses is an encoded text that the
         * public wrappers decode. Declaring it String keeps the converter from trying to parse it
         * as objects.
         */
        @retrofit2.http.GET("moment/list2")
        Observable<Gson_Result<String>> getMomentList(@retrofit2.http.Query("mccCode") String mccCode,
                                                      @retrofit2.http.Query("languageType") String languageType,
                                                      @retrofit2.http.Query("deviceId") String deviceId,
                                                      @retrofit2.http.Query("token") String token,
                                                      @retrofit2.http.Query("fromType") int fromType,
                                                      @retrofit2.http.Query("listType") int listType,
                                                      @retrofit2.http.Query("edgePostId") String edgePostId,
                                                      @retrofit2.http.Query("versionCode") int versionCode);

        @retrofit2.http.GET("moment/followList")
        Observable<Gson_Result<String>> getMomentFollowList(@retrofit2.http.Query("mccCode") String mccCode,
                                                            @retrofit2.http.Query("languageType") String languageType,
                                                            @retrofit2.http.Query("deviceId") String deviceId,
                                                            @retrofit2.http.Query("token") String token,
                                                            @retrofit2.http.Query("fromType") int fromType,
                                                            @retrofit2.http.Query("listType") int listType,
                                                            @retrofit2.http.Query("edgePostId") String edgePostId);

        @retrofit2.http.GET("/moment/roomCardMoment2")
        Observable<Gson_Result<String>> getRoomMoment(@retrofit2.http.Query("token") String token,
                                                      @retrofit2.http.Query("pageId") int pageId,
                                                      @retrofit2.http.Query("roomId") String roomId,
                                                      @retrofit2.http.Query("lastPostId") String lastPostId);

        /**
         * Declared as ItemPost, so the converter parses this response directly and no decode step
         * follows.
         */
        @retrofit2.http.GET("moment/detail2")
        Observable<Gson_Result<ItemPost>> getMomentDetail(@retrofit2.http.Query("token") String token,
                                                          @retrofit2.http.Query("languageType") String languageType,
                                                          @retrofit2.http.Query("deviceId") String deviceId,
                                                          @retrofit2.http.Query("momentId") String momentId);

        @retrofit2.http.GET("/moment/topic/list")
        Observable<Gson_Result<ResultTopicList>> topicList(@retrofit2.http.Query("token") String token,
                                                           @retrofit2.http.Query("pageIndex") int pageIndex,
                                                           @retrofit2.http.Query("pageSize") int pageSize,
                                                           @retrofit2.http.Query("deviceId") String deviceId);

        @retrofit2.http.GET("/moment/topic/search")
        Observable<Gson_Result<ResultTopicList>> searchTopicList(@retrofit2.http.Query("token") String token,
                                                                 @retrofit2.http.Query("deviceId") String deviceId,
                                                                 @retrofit2.http.Query("name") String name);

        /**
         * POSTs the upload id, the pre-upload flag and bizType as their own fields, along with the
         * JSON string that the public getLimitedInfo packs into bizParam.
         */
        @retrofit2.http.FormUrlEncoded
        @POST("/oss/getLimitedInfo")
        Observable<Gson_Result<ResultMomentLimitedInfo>> getLimitedInfo(@retrofit2.http.Field("token") String token,
                                                                        @retrofit2.http.Field("deviceId") String deviceId,
                                                                        @retrofit2.http.Field("uploadId") String uploadId,
                                                                        @retrofit2.http.Field("preUpload") String preUpload,
                                                                        @retrofit2.http.Field("bizType") String bizType,
                                                                        @retrofit2.http.Field("bizParam") String bizParam);

        @retrofit2.http.FormUrlEncoded
        @POST("/oss/resultNotice")
        Observable<Gson_Result<Boolean>> notifyMomentUploadResult(@retrofit2.http.Field("token") String token,
                                                                  @retrofit2.http.Field("uploadId") String uploadId,
                                                                  @retrofit2.http.Field("bizType") String bizType,
                                                                  @retrofit2.http.Field("result") int result,
                                                                  @retrofit2.http.Field("msg") String msg);
    }

    /**
     * Built once at class initialisation, and every request in this class goes through this one
     * instance. A failure here makes every later use of MomentApi fail.
     */
    private static MomentSevice sMomentSevice =
            RetrofitRxFactory.createServiceQuic(Api.getBaseUrl(), MomentSevice.class, new FunHostInterceptor(), true);

    /**
     * The versionCode query value is the literal 1, not the app's version code. Decoding and
     * parsing happen inside flatMap, before the scheduler transformer is applied, so they run
     * upstream of any thread switch it adds. Callers receive a ready list.
     */
    public static Observable<Gson_Result<List<ItemPost>>> getMomentList(String token, int fromType, int listType, String edgePostId) {
        String mcc = LogUtils2.getSimCountryPrefix();

        return sMomentSevice.getMomentList(mcc, PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                token, fromType, listType, edgePostId, 1).flatMap(new Function<Gson_Result<String>, ObservableSource<Gson_Result<List<ItemPost>>>>() {
            @Override
            public ObservableSource<Gson_Result<List<ItemPost>>> apply(Gson_Result<String> gson_result) throws Exception {
                // A TypeToken subclass keeps List<ItemPost> at runtime, which List.class cannot,
                // so Gson builds ItemPost elements rather than maps. Inside this anonymous class
                // the name listType means this Type; the outer int listType has already gone out
                // as a query value.
                Type listType = new TypeToken<List<ItemPost>>() {
                }.getType();

                // Decrypted with the same DecryptKeyHolder.getDecryptKey() used to encrypt the outgoing device
                // id.
                String decryptData = CipherUtils.decodeXor(gson_result.data, DecryptKeyHolder.getDecryptKey());
                // If decodeXor or fromJson throws, the exception leaves apply and RxJava delivers
                // it to the subscriber as onError instead of emitting a result.
                List<ItemPost> itemPosts = Gson_S.fromJson(decryptData, listType);
                // Only code and message are copied from the server response onto the new wrapper,
                // and the parsed list takes the place of the encoded string as data.
                Gson_Result<List<ItemPost>> result = new Gson_Result<>();
                result.data = itemPosts;

                result.code = gson_result.code;
                result.message = gson_result.message;
                return Observable.just(result);
            }
        }).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Follows the same decode-and-rewrap path as getMomentList, but this endpoint sends no
     * versionCode.
     */
    public static Observable<Gson_Result<List<ItemPost>>> getMomentFollowList(String token, int fromType, int listType, String edgePostId) {
        String mcc = LogUtils2.getSimCountryPrefix();

        return sMomentSevice.getMomentFollowList(mcc, PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), token, fromType, listType, edgePostId).flatMap(new Function<Gson_Result<String>, ObservableSource<Gson_Result<List<ItemPost>>>>() {
            @Override
            public ObservableSource<Gson_Result<List<ItemPost>>> apply(Gson_Result<String> gson_result) throws Exception {
                Type listType = new TypeToken<List<ItemPost>>(){}.getType();

                String decryptData = CipherUtils.decodeXor(gson_result.data, DecryptKeyHolder.getDecryptKey());
                List<ItemPost> itemPosts = Gson_S.fromJson(decryptData, listType);
                Gson_Result<List<ItemPost>> result = new Gson_Result<>();
                result.data = itemPosts;

                result.code = gson_result.code;
                result.message = gson_result.message;
                return Observable.just(result);
            }
        }).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Unlike the two list methods, this one applies the scheduler transformer before flatMap, so
     * decoding and parsing run after any thread switch it makes. It emits the bare
     * ResultUserPagePost, so the response's code and message are dropped. It also parses with a
     * plain new Gson() rather than Gson_S, and sends neither device id nor language.
     */
    public static Observable<ResultUserPagePost> getRoomMoment(int pageId, String roomId, String lastPostId) {
        String token = UserManager.getInstance(AppBase.getAppContext()).getToken();

// TODO: 解密数据未加校验
        return sMomentSevice.getRoomMoment(token, pageId, roomId, lastPostId).compose(RxThreadComposeUtil.applySchedulers()).flatMap(new Function<Gson_Result<String>, ObservableSource<ResultUserPagePost>>() {
            @Override
            public ObservableSource<ResultUserPagePost> apply(Gson_Result<String> gson_result) throws Exception {
                String decryptData = CipherUtils.decodeXor(gson_result.data, DecryptKeyHolder.getDecryptKey());
                // If the decoded text is null or empty, Gson returns null and Observable.just
                // throws a NullPointerException. The subscriber then receives that as onError
                // rather than a null value.
                return Observable.just(new Gson().fromJson(decryptData, ResultUserPagePost.class));
            }
        });
    }

    public static Observable<Gson_Result<ItemPost>> getMomentDetail(String momentId) {
        String token = UserManager.getInstance(AppBase.getAppContext()).getToken();

        return sMomentSevice.getMomentDetail(token, PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(),
                DecryptKeyHolder.getDecryptKey()), momentId).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * pageIndex and pageSize reach the server unchanged, with no range check here.
     */
    public static Observable<Gson_Result<ResultTopicList>> topicList(int pageIndex, int pageSize) {
        return sMomentSevice.topicList(UserManager.getInstance(AppBase.getAppContext()).getToken(), pageIndex, pageSize, CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(),
                DecryptKeyHolder.getDecryptKey())).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Retrofit URL-encodes the search name as a query value, and a null name leaves the parameter
     * out.
     */
    public static Observable<Gson_Result<ResultTopicList>> searchTopicList(String name) {
        return sMomentSevice.searchTopicList(UserManager.getInstance(AppBase.getAppContext()).getToken(),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                name).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Packs everything except uploadId, preUpload and bizType into one JSON string, which is sent
     * as the bizParam form field.
     */
    public static Observable<Gson_Result<ResultMomentLimitedInfo>> getLimitedInfo(@retrofit2.http.Field("uploadId") String uploadId,
                                                                                  @retrofit2.http.Field("preUpload") String preUpload,
                                                                                  List<ObjectInfo> objects,
                                                                                  String tag,
                                                                                  long categoryId,
                                                                                  long tagId,
                                                                                  String content,
                                                                                  Location placeInfo,
                                                                                  String bizType) {

        // A HashMap gives no fixed iteration order, so the key order inside bizParam is not fixed.
        Map<String, Object> map = new HashMap<>();
        map.put("tag", tag);
        // categoryId and tagId are boxed to Long and written as JSON numbers. With categoryId 12
        // and tagId 0, the JSON holds "categoryId":12 and "tagId":0. placeInfo and objects are
        // serialised by Gson into a nested object and an array.
        map.put("categoryId", categoryId);
        map.put("tagId", tagId);
        map.put("languageType", PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en"));
        map.put("placeInfo", placeInfo);

        map.put("objects", objects);
        map.put("content", content);

        // Brand and model come from android.os.Build. appVersion is the version code from
        // AndroidUtils turned into a string, and version is the fixed integer 2.
        map.put("deviceBrand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("appVersion", String.valueOf(AndroidUtils.getVersionCode(AppBase.getAppContext())));
        map.put("version", 2);

        String bizParam = new Gson().toJson(map);

        // bizType travels as its own form field, not inside bizParam. The device id is encoded the
        // same way as in the other calls.
        return sMomentSevice.getLimitedInfo(UserManager.getInstance(AppBase.getAppContext()).getToken(), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), uploadId, preUpload, bizType, bizParam).compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The caller's order is uploadId, result, msg, bizType, but the service wants bizType before
     * result and msg. The call below reorders them, so edit both lists together.
     */
    public static Observable<Gson_Result<Boolean>> notifyMomentUploadResult(String uploadId, int result, String msg, String bizType) {
        return sMomentSevice.notifyMomentUploadResult(UserManager.getInstance(AppBase.getAppContext()).getToken(), uploadId, bizType, result, msg).compose(RxThreadComposeUtil.applySchedulers());
    }
}
