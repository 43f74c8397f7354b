/*
 * Wraps user, follow, block-list and search endpoints as static methods that return RxJava
 * Observables of Gson_Result. Each wrapper gathers the session fields (token, selected language
 * and encoded device id) from shared app helpers and converts numeric arguments to strings. It
 * then calls the matching method on one shared Retrofit service and applies
 * RxThreadComposeUtil.applySchedulers() to the result. Two endpoints, the followed-post feed and
 * user search, return their data as an encoded string; it is decoded with DecryptKeyHolder's key
 * and parsed by Gson inside the chain before the caller sees it. The profile update sends a
 * multipart form made of text parts plus an optional image part.
 */
package com.prilelor.mamu.lite.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.FollowItemResult;
import com.prilelor.mamu.lite.model.item.FollowingListUidResult;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.item.entity.BlockItemResult;
import com.prilelor.mamu.lite.model.item.entity.ResultGetUserCountInfo;
import com.prilelor.mamu.lite.model.item.entity.ResultGetUserInfo;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageCountry;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.GET;

/**
 * Declares only static members; every wrapper below goes through the single sUserService proxy.
 */
public class UserApi {
    /**
     * Built once when the class is initialized, so Api.getBaseUrl() is read a single time and this
     * FunHostInterceptor instance is attached to every request made through the proxy. A base URL
     * that changes later does not reach this service.
     */
    private static UserService sUserService =
        RetrofitRxFactory.createService(Api.getBaseUrl(), UserService.class, new FunHostInterceptor());

    /**
     * 验证黑名单
     */
    public static Observable<Gson_Result<String>> getBlockCheck(String checkUid) {
        // Every session-bound call reads the token, the selected language (falling back to "en")
        // and the device id encrypted with DecryptKeyHolder.getDecryptKey() at call time, so a new login or
        // language choice applies to the next request. All arguments are Strings passed in the
        // order UserService declares them, so the compiler cannot catch two swapped positions.
        return sUserService.getBlockCheck(checkUid, UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取黑名单列表
     */
    public static Observable<Gson_Result<BlockItemResult>> getBlockList(int pageId) {
        // The int page number is sent as its decimal text, so pageId 3 becomes the query value
        // "3". There is no range check here, so 0 or negative values go to the server as given.
        return sUserService.getBlockList(String.valueOf(pageId), UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 修改黑名单状态
     */
    public static Observable<Gson_Result<String>> getBlockUpdate(String blackUid, String type) {
        // blackUid and type are forwarded unchanged and in that order. type is not checked here,
        // so the values it may take are whatever the endpoint accepts.
        return sUserService.getBlockUpdate(blackUid, type, UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取国家列表
     */
    public static Observable<Gson_Result<List<LanguageCountry>>> getCountryList() {
        // The only GET wrapper that sends no token, language or device id, so nothing about the
        // current session is attached to this request.
        return sUserService.getCountryList().compose(RxThreadComposeUtil.applySchedulers());
    }


    /**
     * 取消关注接口
     */
    public static Observable<Gson_Result<Boolean>> getDisFollow(String disfollowUid) {
        // Counterpart of getFollow that sends the uid under the disfollowUid query name; like
        // getFollow, it only makes the request.
        return sUserService.getDisFollow(disfollowUid, UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 添加关注接口
     */
    public static Observable<Gson_Result<Boolean>> getFollow(String followUid) {
        // Only issues the request and passes on the server's Boolean. No local follow list or
        // count is changed here.
        return sUserService.getFollow(followUid, UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取粉丝列表
     */
    public static Observable<Gson_Result<FollowItemResult>> getFollowerList(String uid, int pageId) {
        // uid selects whose followers are listed, so it can differ from the account behind the
        // token. pageId becomes text exactly as in getBlockList.
        return sUserService.getFollowerList(uid, String.valueOf(pageId), UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取关注列表数据
     */
    public static Observable<Gson_Result<FollowItemResult>> getFollowingList(String uid, int pageId) {
        // Same shape as getFollowerList but uses the listFollowing path. Keep the argument order
        // uid, pageId, token, language, device id in step with the service declaration.
        return sUserService.getFollowingList(uid, String.valueOf(pageId), UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取关注Post的feed首页数据
     */
    public static Observable<Gson_Result<List<ItemPost>>> getFollowingListPost(long edgePostId, int fromType, int page) {
        // The wrapper takes (edgePostId, fromType, page), but the service expects page first, so
        // the values are reordered here. For example, edgePostId 123, fromType 1 and page 2 send
        // page="2", edgePostId="123", fromType="1" and the fixed versionCode "2". Every position
        // is a String, so changing either signature means updating this mapping by hand.
        return sUserService.getFollowingListPost(String.valueOf(page), String.valueOf(edgePostId),
            String.valueOf(fromType), "2", UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .flatMap(result -> {
                // The anonymous TypeToken subclass keeps the generic List<ItemPost> type at
                // runtime, so Gson builds ItemPost elements rather than untyped maps.
                Type type = new TypeToken<List<ItemPost>>() {
                }.getType();
                // Here data is still the raw String that the service method declares, not a list.
                // It becomes JSON only after decoding with the same key used for the device id.
                String dataStr = result.data;
                // 返回的数据是加密的，需先解密再解析
                List<ItemPost> list = new Gson().fromJson(CipherUtils.decodeXor(dataStr, DecryptKeyHolder.getDecryptKey()), type);

                // A new Gson_Result is built because the incoming one is typed to String. code and
                // message are copied unchanged so callers can still check them after the data type
                // changes.
                Gson_Result<List<ItemPost>> gsonResult = new Gson_Result<>();
                gsonResult.data = list;
                gsonResult.code = result.code;
                gsonResult.message = result.message;
                // An exception thrown while decoding or parsing above never reaches this emit.
                // flatMap passes failures from the lambda downstream, so they end the stream
                // through onError.
                return Observable.just(gsonResult);
            })
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取关注列表数据
     */
    public static Observable<Gson_Result<FollowingListUidResult>> getFollowingListUid(int pageId) {
        // Uses the same paging conversion as getBlockList. No uid parameter is sent, only the page
        // and the session fields.
        return sUserService.getFollowingListUid(String.valueOf(pageId), UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取是否关注
     */
    public static Observable<Gson_Result<Boolean>> getHasFollow(String followUid) {
        // followUid is sent as-is. The Boolean result is not cached here, so each check is a new
        // request.
        return sUserService.getHasFollow(followUid, UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 用户搜索
     */
    public static Observable<Gson_Result<List<ItemUserInfo>>> getSearchUser(String searchKey) {
        // Retrofit URL-encodes @Query values, so spaces and non-ASCII text in searchKey need no
        // escaping by the caller. The reply is decoded and parsed the same way as in
        // getFollowingListPost.
        return sUserService.getSearchUser(searchKey, UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .flatMap(result -> {
                // As in the feed call, the TypeToken preserves List<ItemUserInfo>, so each element
                // is parsed into ItemUserInfo.
                Type type = new TypeToken<List<ItemUserInfo>>() {
                }.getType();
                String dataStr = result.data;
                // 返回的数据是加密的，需先解密再解析
                List<ItemUserInfo> list = new Gson().fromJson(CipherUtils.decodeXor(dataStr, DecryptKeyHolder.getDecryptKey()), type);

                // Only data changes type, from the encoded String to the parsed list; code and
                // message pass through untouched.
                Gson_Result<List<ItemUserInfo>> gsonResult = new Gson_Result<>();
                gsonResult.data = list;
                gsonResult.code = result.code;
                gsonResult.message = result.message;
                // Returning a one-item Observable keeps the chain intact, so the scheduler
                // transformer below applies after the decoding step.
                return Observable.just(gsonResult);
            })
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 个人中心页面 粉丝数 和 关注数的接口
     */
    public static Observable<Gson_Result<ResultGetUserCountInfo>> getUserCountInfo(String uid) {
        // uid chooses whose follower and following counts are fetched. It is sent alongside the
        // session token, not in place of it.
        return sUserService.getUserCountInfo(uid, UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取用户信息的接口
     */
    public static Observable<Gson_Result<ResultGetUserInfo>> getUserInfo() {
        // Takes no arguments, so the user is identified only through the token, and "1" is sent as
        // the fixed versionCode.
        return sUserService.getUserInfo("1", UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取用户信息的接口
     */
    public static Observable<Gson_Result<ItemUserInfo>> getUserInfoByUid(String uid, String from) {
        // from is forwarded as the fromType query value after the device id, matching its last
        // place in the service method. If from is null, Retrofit leaves fromType out of the URL.
        return sUserService.getUserInfoByUid(uid, UserManager.getInstance(AppBase.getContext()).getToken(),
            PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), from)
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 更新用户信息的接口 ( multipart 表单提交 )
     */
    public static Observable<Gson_Result<String>> postUserUpdateInfo(String userName, String website, String bio, String email, int sex,
                                                                           long birthday, MultipartBody.Part image) {
        // Here the session fields travel as form parts rather than query parameters, so they go
        // into the same map as the profile fields. HashMap keeps no insertion order, so the order
        // of parts in the body is not fixed.
        Map<String, RequestBody> partMap = new HashMap<>();
        // Encodes the device id the same way the GET calls do, using the key held at the moment
        // this method runs.
        partMap.put("deviceId", toBody(CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey())));
        partMap.put("token", toBody(UserManager.getInstance(AppBase.getContext()).getToken()));
        partMap.put("languageType", toBody(PrefsUtil.getSelectLanguage(AppBase.getContext(), "en")));
        // Numeric fields become decimal text, so sex 1 gives "1" and birthday 12345 gives "12345".
        // The birthday long is sent as-is, with no unit conversion.
        partMap.put("sex", toBody(String.valueOf(sex)));
        // Each string field goes through toBody, so a null userName, email, bio or website is
        // still sent, as an empty part, rather than left out.
        partMap.put("userName", toBody(userName));
        partMap.put("birthday", toBody(String.valueOf(birthday)));
        partMap.put("email", toBody(email));
        partMap.put("bio", toBody(bio));
        partMap.put("website", toBody(website));

        // image is the only part that does not come from the map. Retrofit skips a null @Part, so
        // passing null sends the text fields without any image part.
        return sUserService.postUserUpdateInfo(partMap, image)
            .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Wraps a string as a text/plain part. The media type names no charset, so OkHttp encodes the
     * text as UTF-8.
     */
    private static RequestBody toBody(String content) {
        // A null content becomes the empty string, so a missing field is sent as an empty part
        // instead of being passed to RequestBody.create as null.
        if (null == content) {
            content = "";
        }
        return RequestBody.create(MediaType.parse("text/plain"), content);
    }

    /**
     * Retrofit generates the implementation from these annotations. Every path starts with "/", so
     * it resolves from the root of the base URL's host and drops any path segment in that base
     * URL. Most methods take token, languageType and deviceId as their last query parameters;
     * getUserInfoByUid adds fromType after them. getFollowingListPost and getSearchUser declare
     * Gson_Result<String> because their data arrives encoded. Every method is a GET except
     * postUserUpdateInfo, which is a multipart POST.
     */
    interface UserService {

        /**
         * 验证黑名单
         */
        @GET("/blacklist/check")
        Observable<Gson_Result<String>> getBlockCheck(@Query("checkUid") String checkUid,
                                                      @Query("token") String token,
                                                      @Query("languageType") String languageType,
                                                      @Query("deviceId") String deviceId);

        /**
         * 获取黑名单列表
         */
        @GET("/blacklist/list")
        Observable<Gson_Result<BlockItemResult>> getBlockList(@Query("pageId") String pageId,
                                                              @Query("token") String token,
                                                              @Query("languageType") String languageType,
                                                              @Query("deviceId") String deviceId);

        /**
         * 修改黑名单状态
         */
        @GET("/blacklist/update")
        Observable<Gson_Result<String>> getBlockUpdate(@Query("blackUid") String blackUid,
                                                       @Query("type") String type,
                                                       @Query("token") String token,
                                                       @Query("languageType") String languageType,
                                                       @Query("deviceId") String deviceId);

        /**
         * 获取国家列表
         */
        @GET("/user/listCountryInfos")
        Observable<Gson_Result<List<LanguageCountry>>> getCountryList();

        /**
         * 取消关注接口
         */
        @GET("/followAction/disfollow")
        Observable<Gson_Result<Boolean>> getDisFollow(@Query("disfollowUid") String disfollowUid,
                                                      @Query("token") String token,
                                                      @Query("languageType") String languageType,
                                                      @Query("deviceId") String deviceId);

        /**
         * 添加关注接口
         */
        @GET("/followAction/follow")
        Observable<Gson_Result<Boolean>> getFollow(@Query("followUid") String followUid,
                                                   @Query("token") String token,
                                                   @Query("languageType") String languageType,
                                                   @Query("deviceId") String deviceId);

        /**
         * 获取粉丝列表
         */
        @GET("/followAction/listFollower")
        Observable<Gson_Result<FollowItemResult>> getFollowerList(@Query("uid") String uid,
                                                                  @Query("pageId") String pageId,
                                                                  @Query("token") String token,
                                                                  @Query("languageType") String languageType,
                                                                  @Query("deviceId") String deviceId);

        /**
         * 获取关注列表
         */
        @GET("/followAction/listFollowing")
        Observable<Gson_Result<FollowItemResult>> getFollowingList(@Query("uid") String uid,
                                                          @Query("pageId") String pageId,
                                                          @Query("token") String token,
                                                          @Query("languageType") String languageType,
                                                          @Query("deviceId") String deviceId);

        /**
         * 获取关注Post的feed首页数据
         */
        @GET("/followAction/listFollowingPost")
        Observable<Gson_Result<String>> getFollowingListPost(@Query("page") String page,
                                                                 @Query("edgePostId") String edgePostId,
                                                                 @Query("fromType") String fromType,
                                                                 @Query("versionCode") String versionCode,
                                                                 @Query("token") String token,
                                                                 @Query("languageType") String languageType,
                                                                 @Query("deviceId") String deviceId);

        /**
         * 获取关注列表
         */
        @GET("/followAction/listFollowingUid")
        Observable<Gson_Result<FollowingListUidResult>> getFollowingListUid(@Query("pageId") String pageId,
                                                                            @Query("token") String token,
                                                                            @Query("languageType") String languageType,
                                                                            @Query("deviceId") String deviceId);

        /**
         * 获取是否关注
         */
        @GET("/followAction/hasFollow")
        Observable<Gson_Result<Boolean>> getHasFollow(@Query("followUid") String followUid,
                                                      @Query("token") String token,
                                                      @Query("languageType") String languageType,
                                                      @Query("deviceId") String deviceId);

        /**
         * 用户搜索
         */
        @GET("/search/searchUser")
        Observable<Gson_Result<String>> getSearchUser(@Query("searchKey") String searchKey,
                                                      @Query("token") String token,
                                                      @Query("languageType") String languageType,
                                                      @Query("deviceId") String deviceId);

        /**
         * 个人中心页面 粉丝数 和 关注数的接口
         */
        @GET("/followAction/getUserData")
        Observable<Gson_Result<ResultGetUserCountInfo>> getUserCountInfo(@Query("uid") String uid,
                                                                         @Query("token") String token,
                                                                         @Query("languageType") String languageType,
                                                                         @Query("deviceId") String deviceId);

        /**
         * 获取用户信息的接口
         */
        @GET("/user/getInfo")
        Observable<Gson_Result<ResultGetUserInfo>> getUserInfo(@Query("versionCode") String versionCode,
                                                               @Query("token") String token,
                                                               @Query("languageType") String languageType,
                                                               @Query("deviceId") String deviceId);

        /**
         * 获取用户信息的接口
         */
        @GET("/user/getInfoByUid")
        Observable<Gson_Result<ItemUserInfo>> getUserInfoByUid(@Query("uid") String uid,
                                                               @Query("token") String token,
                                                               @Query("languageType") String languageType,
                                                               @Query("deviceId") String deviceId,
                                                               @Query("fromType") String fromType);

        /**
         * 更新用户信息的接口 ( multipart 表单提交 )
         */
        @Multipart
        @POST("/user/updateInfo")
        Observable<Gson_Result<String>> postUserUpdateInfo(
                @PartMap Map<String, RequestBody> map,
                @Part MultipartBody.Part image
        );
    }
}
