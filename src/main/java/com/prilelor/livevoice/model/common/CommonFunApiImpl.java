package com.prilelor.livevoice.model.common;

import android.content.Context;
import android.icu.util.TimeZone;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.livevoice.model.bean.Gson_JsonData;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemFollowingUser;
import com.prilelor.livevoice.model.bean.ResultCheckFb;
import com.prilelor.livevoice.model.bean.ResultCheckThird;
import com.prilelor.livevoice.model.bean.ResultCovertDiamond;
import com.prilelor.livevoice.model.bean.ResultFollowingList;
import com.prilelor.livevoice.model.bean.ResultLiveVoiceConfig;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.bean.ResultUserVisitor;
import com.prilelor.livevoice.model.bean.ResultValidateToken;
import com.prilelor.livevoice.model.blockPuzzle.CaptchaGetIt;
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;

import f.c.m;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.x.a;
import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

public class CommonFunApiImpl {

    private static CommonService sCommonService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), CommonService.class
            , new FunHostInterceptor());

    /**
     * 获取downloadManager配置
     *
     * @return Observable
     */
    public static m<Gson_Result<CommonResult<DownloadObj>>> getCommonDownloadManager() {
        return sCommonService.getCommonDownloadManager()
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取Report
     *
     * @return Observable
     */
    public static m<Gson_Result<ResultReport>> getReportList(String targetFunId, String type, int parentKey) {
        return sCommonService.getReportList(targetFunId, type, parentKey)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取FollowingList
     *
     * @return Observable
     */
    public static m<Gson_Result<ResultFollowingList>> getFollowingList(int page) {
        return sCommonService.getFollowing(AppUtils.getToken(LiveVoiceApplication.sContext), AppUtils.getUserId(LiveVoiceApplication.sContext), page)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<Object>> postVerify(String toString) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString);
        return sCommonService.postVerify(requestBody)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 发送手机验证码
     *
     * @param bizType     业务类型
     * @param countryType 国家区号
     * @param phoneNum    手机号
     */
    public static m<Gson_Result<Object>> getValidateCodeSend(int bizType, String countryType, String phoneNum) {
        return sCommonService.getValidateCodeSend(bizType, countryType, phoneNum)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 校验手机验证码
     *
     * @param bizType  业务类型
     * @param code     验证码
     * @param phoneNum 手机号
     */
    public static m<Gson_Result<ResultValidateToken>> postValidateCodeCheck(int bizType, String code, String phoneNum) {
        return sCommonService.postValidateCodeCheck(bizType, code, phoneNum)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 设置密码
     *
     * @param rt   校验token
     * @param op   原密码
     * @param np   新密码
     * @param from 来源
     */
    public static m<Gson_Result<Object>> postSetPwd(String rt, String op, String np, int from) {
        return sCommonService.setPwd(rt, op, np, from)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<Object>> getReport(Context context, String reasonArray, String faceId, String type, int reason, int minutes, String description, String screenShot) {
        return sCommonService.getReport(reasonArray, faceId, type, reason, minutes, description, screenShot, AppUtils.getToken(context), AppUtils.getDeviceId(context))
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取检查FB的结果
     */
    public static m<Gson_Result<ResultCheckFb>> checkFb() {
        return sCommonService.checkFb()
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ResultCheckThird>> checkThird() {
        return sCommonService.checkThird()
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<Gson_JsonData<ResultLiveVoiceConfig>>> getLiveVoiceConfig(Context context, String token) {
        return sCommonService.getLiveVoiceConfigCommon(token, new DeviceIdentifier(context).getDeviceId2())
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取当前是否有可转化的钻石
     *
     * @param token
     * @param source 来源
     */
    public static m<Gson_Result<ResultCovertDiamond>> getBalanceCovertDiamond(String token, String source) {
        return sCommonService.getBalanceCovertDiamond(token, source)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取上传相关的配置信息
     */
    public static m<Gson_Result<ResultLimitedInfo>> getLimitedInfoLog() {
        return sCommonService.getLimitedInfoLog("zip", "bizParam")
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ResultPayShow>> getPayshow(Context context, String token) {
        String timeZone = "";
        String timezone = "";
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            timezone = TimeZone.getDefault().getID();
        }
        // timezone 参数传显示名，timeZoneName 参数传时区ID
        return sCommonService.getPayshow(new DeviceIdentifier(context).getDeviceId2(), AppUtils.getSelectLanguage(context, ""), timeZone, timezone, token)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<List<ItemFollowingUser>>> getSearchUser(String keyWorld) {
        return sCommonService.getSearchUser(AppUtils.getToken(LiveVoiceApplication.sContext), keyWorld, AppUtils.getSelectLanguage(LiveVoiceApplication.sContext, ""), AppUtils.getDeviceId(LiveVoiceApplication.sContext))
                .y(resultData -> {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ItemFollowingUser>>() {
                    }.getType();

                    // 解码 data 后解析为用户列表
                    List<ItemFollowingUser> followingUserList = gson.fromJson(CipherUtils.decodeXor(resultData.data, ""), type);

                    Gson_Result<List<ItemFollowingUser>> newResultData = new Gson_Result<>();
                    newResultData.data = followingUserList;
                    newResultData.code = resultData.code;
                    newResultData.message = resultData.message;
                    return m.M(newResultData);
                })
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取 visitor
     *
     * @param page
     * @param uid
     * @param token
     */
    public static m<Gson_Result<ResultUserVisitor>> getUserVisitor(int page, String uid, String token) {
        return sCommonService.getUserVisitor(page, 20, uid, token)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 获取验证码
     */
    public static m<Gson_Result<CaptchaGetIt>> postCaptcha(String toString) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString);
        return sCommonService.postCaptcha(requestBody)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 发送加密短信请求
     */
    public static m<Gson_Result<String>> postEncryptSend(String toString) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString);
        return sCommonService.postEncryptSend(requestBody)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    interface CommonService {

        @f_2("/commonsSettings/get?terminalType=1&applicationName=mamu&name=downloadManager&version=1.0")
        m<Gson_Result<CommonResult<DownloadObj>>> getCommonDownloadManager();

        @f_2("/report/reportList")
        m<Gson_Result<ResultReport>> getReportList(@t("targetFunId") String targetFunId,
                                                   @t("type") String type,
                                                   @t("parentKey") int parentKey);

        @o("/user/verify")
        m<Gson_Result<Object>> postVerify(@a RequestBody byteFile);

        @f_2("validate/phone/send")
        m<Gson_Result<Object>> getValidateCodeSend(@t("bizType") int bizType,
                                                   @t("countryType") String countryType,
                                                   @t("phoneNum") String phoneNum);

        @e_2
        @o("validate/phone/identify")
        m<Gson_Result<ResultValidateToken>> postValidateCodeCheck(@c_2("bizType") int bizType,
                                                                  @c_2("code") String code,
                                                                  @c_2("phoneNum") String phoneNum);

        @e_2
        @o("/user/psw/set")
        m<Gson_Result<Object>> setPwd(@c_2("rt") String rt,
                                      @c_2("op") String op,
                                      @c_2("np") String np,
                                      @c_2("from") int from);

        @f_2("/report/do")
        m<Gson_Result<Object>> getReport(@t("reasonList") String reasonList,
                                         @t("id") String id,
                                         @t("type") String type,
                                         @t("reason") int reason,
                                         @t("minutes") int minutes,
                                         @t("description") String description,
                                         @t("location") String location,
                                         @t("token") String token,
                                         @t("deviceId") String deviceId);

        /**
         * 检查FB
         */
        @f_2("/entrance/check")
        m<Gson_Result<ResultCheckFb>> checkFb();

        /**
         * 检查三方
         */
        @f_2("/entrance/checkThirdLogin")
        m<Gson_Result<ResultCheckThird>> checkThird();

        @f_2("/rechar/checkCanConvertDiamond")
        m<Gson_Result<ResultCovertDiamond>> getBalanceCovertDiamond(@t("token") String token,
                                                                    @t("source") String source);

        @f_2("/commonsSettings/get?terminalType=1&applicationName=mamu&name=live_voice&version=2")
        m<Gson_Result<Gson_JsonData<ResultLiveVoiceConfig>>> getLiveVoiceConfigCommon(@t("token") String token,
                                                                                      @t("deviceId") String deviceId);

        /**
         * 获取上传相关的配置信息
         */
        @e_2
        @o("/oss/getLimitedInfo?bizType=5")
        m<Gson_Result<ResultLimitedInfo>> getLimitedInfoLog(@c_2("preUpload") String preUpload,
                                                            @c_2("bizParam") String bizParam);

        @f_2("/whatsappHelp/payshow")
        m<Gson_Result<ResultPayShow>> getPayshow(@t("deviceId") String deviceId,
                                                 @t("languageType") String languageType,
                                                 @t("timezone") String timezone,
                                                 @t("timeZoneName") String timeZoneName,
                                                 @t("token") String token);

        /**
         * 获取关注用户Following List
         */
        @f_2("/followAction/listFollowing")
        m<Gson_Result<ResultFollowingList>> getFollowing(@t("token") String token,
                                                         @t("uid") String uid,
                                                         @t("pageId") int pageId);

        @f_2("/search/searchUser")
        m<Gson_Result<String>> getSearchUser(@t("token") String token,
                                             @t("searchKey") String searchKey,
                                             @t("languageType") String languageType,
                                             @t("deviceId") String deviceId);

        /**
         * 获取visitor
         */
        @f_2("/visitor-user/page")
        m<Gson_Result<ResultUserVisitor>> getUserVisitor(@t("page") int page,
                                                         @t("limit") int limit,
                                                         @t("uid") String uid,
                                                         @t("token") String token);

        /**
         * 获取验证码
         */
        @o("/sms/getCaptcha")
        m<Gson_Result<CaptchaGetIt>> postCaptcha(@a RequestBody requestBody);

        /**
         * 发送加密短信请求
         */
        @o("/sms/encryptSend")
        m<Gson_Result<String>> postEncryptSend(@a RequestBody requestBody);

    }
}
