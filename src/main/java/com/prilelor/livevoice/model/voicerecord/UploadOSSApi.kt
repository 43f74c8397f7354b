/*
 * Declares Retrofit endpoints for a two-step OSS upload. A getLimitedInfo call asks the server for
 * upload credentials (ResultLimitedInfo) for one business type, and a resultNotice call later
 * reports whether the upload worked. The notice needs the uploadId that came back from the first
 * call, so the two must run in that order. bizType is sent either as a form field or fixed in the
 * query string as 7, 8, 9 or 10. Every call is form-URL-encoded and returns a cold RxJava
 * Observable, so nothing is sent until it is subscribed.
 */
package com.prilelor.livevoice.model.voicerecord

import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.utils.retrofit.BasicResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The bizType 9 and 10 notices return Gson_Result, while the others return BasicResponse, so their
 * callers unwrap them differently. In the fixed-bizType notices, providerType goes out under the
 * form field name versionCode.
 */
interface UploadOSSApi {
    /**
     * Posts a record string and a seconds value to /stage/activity/upload and gets back a String
     * body; it does not go through the OSS credential/notice pair.
     */
    @FormUrlEncoded
    @POST("/stage/activity/upload")
    fun resultNotice(
        @Field("record")
        record: String,
        @Field("seconds")
        seconds: String,
    ): Observable<BasicResponse<String>>

    /**
     * Same getLimitedInfo request as the fixed-type methods below, but the caller supplies bizType
     * as a form field instead of it being fixed in the URL.
     */
    @FormUrlEncoded
    @POST("/oss/getLimitedInfo")
    fun postRecordVoice(
        @Field("preUpload")
        preUpload: String,
        @Field("bizType")
        bizType: Int,
        @Field("bizParam")
        bizParam: String,
    ): Observable<BasicResponse<ResultLimitedInfo>>

    /**
     * The notice for a caller-chosen bizType. Unlike the fixed-type notices, it sends no
     * versionCode field and gets a plain Boolean back.
     */
    @FormUrlEncoded
    @POST("/oss/resultNotice")
    fun postRecordVoiceResultNotice(
        @Field("uploadId")
        uploadId: String,
        @Field("result")
        result: Int,
        @Field("msg")
        msg: String,
        @Field("bizType")
        bizType: Int,
    ): Observable<BasicResponse<Boolean>>

    /**
     * 上传家族图标
     *
     * @param preUpload 文件后缀
     * @param bizParam  [com.prilelor.livevoice.model.liveroom.roomprofile.BizParam]
     */
    @FormUrlEncoded
    @POST("/oss/getLimitedInfo?bizType=7")
    fun postFamilyIcon(
        @Field("preUpload")
        preUpload: String,
        @Field("bizParam")
        bizParam: String,
    ): Observable<BasicResponse<ResultLimitedInfo>>

    /**
     * 上传结果通知
     *
     * @param result       1 成功，2 失败
     */
    @FormUrlEncoded
    @POST("/oss/resultNotice?bizType=7")
    fun postFamilyIconResultNotice(
        @Field("uploadId")
        uploadId: String,
        @Field("result")
        result: Int,
        @Field("versionCode")
        providerType: Int,
        @Field("msg")
        msg: String,
    ): Observable<BasicResponse<NoticeResult>>

    /**
     * 上传会话发送图片
     *
     * @param preUpload 文件后缀
     * @param bizParam  [com.prilelor.livevoice.model.liveroom.roomprofile.BizParam]
     */
    @FormUrlEncoded
    @POST("/oss/getLimitedInfo?bizType=8")
    fun postSendImg(
        @Field("preUpload")
        preUpload: String,
        @Field("bizParam")
        bizParam: String,
    ): Observable<BasicResponse<ResultLimitedInfo>>

    /**
     * 上传结果通知
     *
     * @param result       1 成功，2 失败
     */
    @FormUrlEncoded
    @POST("/oss/resultNotice?bizType=8")
    fun postSendImgResultNotice(
        @Field("uploadId")
        uploadId: String,
        @Field("result")
        result: Int,
        @Field("versionCode")
        providerType: Int,
        @Field("msg")
        msg: String,
    ): Observable<BasicResponse<NoticeResult>>

    /**
     * 上传头像
     *
     * @param preUpload 文件后缀
     */
    @FormUrlEncoded
    @POST("/oss/getLimitedInfo?bizType=9")
    fun postHead(
        @Field("preUpload")
        preUpload: String,
        @Field("bizParam")
        bizParam: String,
    ): Observable<BasicResponse<ResultLimitedInfo>>

    /**
     * 上传结果通知
     *
     * @param result 1 成功，2 失败
     */
    @FormUrlEncoded
    @POST("/oss/resultNotice?bizType=9")
    fun postHeadResultNotice(
        @Field("uploadId")
        uploadId: String,
        @Field("result")
        result: Int,
        @Field("versionCode")
        providerType: Int,
        @Field("msg")
        msg: String,
    ): Observable<Gson_Result<NoticeResult>>

    /**
     * 上传SVIP房间背景
     *
     * @param preUpload 文件后缀
     * @param bizParam  [SVIPBgBizParam]
     */
    @FormUrlEncoded
    @POST("/oss/getLimitedInfo?bizType=10")
    fun postSVIPBg(
        @Field("preUpload")
        preUpload: String,
        @Field("bizParam")
        bizParam: String,
    ): Observable<BasicResponse<ResultLimitedInfo>>

    /**
     * 上传结果通知
     *
     * @param result 1 成功，2 失败
     */
    @FormUrlEncoded
    @POST("/oss/resultNotice?bizType=10")
    fun postSVIPBgResultNotice(
        @Field("uploadId")
        uploadId: String,
        @Field("result")
        result: Int,
        @Field("versionCode")
        providerType: Int,
        @Field("msg")
        msg: String,
    ): Observable<Gson_Result<NoticeResult>>
}
