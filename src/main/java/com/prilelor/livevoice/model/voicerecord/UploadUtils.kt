/*
 * Sends a chat image through OSS in three steps. uploadSendImg asks the server for credentials and
 * object keys. uploadImageImpl then puts the same local file to every key on an io thread.
 * Finally, notifyUploadResult reports success (1) or failure (2) to the server and, on a confirmed
 * success, sends the image URL into the room channel. Through all three, uuid names the pending
 * message. On a failure path the AppStateManager extra for uuid is removed and a "SendFailed"
 * EventMessage is posted, so the message can be marked failed.
 */
package com.prilelor.livevoice.model.voicerecord

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.util.Log

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.chat.ChatApiImpl
import com.prilelor.livevoice.model.liveroom.roomprofile.BizParam
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.AppStateManager
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.OssClientFactory
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.events.EventMessage

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.ArrayList

/**
 * None of the Disposables returned by subscribe calls here are kept, so lint's CheckResult warning
 * is silenced for the whole object.
 */
@SuppressLint("CheckResult")
object UploadUtils {
    /**
     * 上传图片通知
     *
     * @param path     图片路径
     * @param uploadId 标识
     * @param uuid     消息的uuid
     * @param result   相应结果.
     * @param msg      错误信息
     */
    private fun notifyUploadResult(
        path: String?,
        uploadId: String,
        uuid: String,
        result: Int,
        msg: String,
    ) {
        // retry(3) resubscribes after an error up to three more times, for four attempts in all.
        // The error consumer runs only after the last attempt fails.
        UploadOSSApiImpl.get().postSendImageResultNotice(uploadId, result, msg).retry(3)
            .subscribe({ notice ->
                val sdkImageUrl: String? = notice?.url
                // The channel message is sent only when the server confirms the notice and this
                // was a success report. A result of 2 is just reported and nothing further happens
                // here.
                if (notice != null && notice.isResult && result == 1) {
                    // With an empty path or no current room user, a confirmed success does nothing
                    // more, not even an event.
                    if (!path.isNullOrEmpty() && RoomSessionManager.getInstance().roomUser != null) {
                        // reportMsg receives the URL from the notice, which may be null if the
                        // server returned none.
                        ChatApiImpl.get().reportMsg(sdkImageUrl)
                        // Passing uuid lets the channel message and the local EventMessage below
                        // refer to the same message.
                        RoomCommandSender.sendChannelImage(
                            LiveVoiceApplication.getAppContext(),
                            uuid,
                            sdkImageUrl,
                            RoomSessionManager.getInstance().roomUser
                        )
                        // 找到消息，更新消息信息
                        EventBus.getEventBus().sendEvent(
                            EventMessage.ofUid(
                                uuid,
                                sdkImageUrl,
                                path
                            )
                        )
                    }
                }
            }) { e ->
                AppStateManager.getInstance().removeExtra(uuid)
                // 找到消息，更新消息信息
                EventBus.getEventBus().sendEvent(EventMessage.ofUid(uuid, "SendFailed", path))
                // This handler also runs after a failed notice for result 2, so the removal and
                // "SendFailed" event may happen twice for one uuid.
                e.printStackTrace()
            }
    }

    /**
     * Builds one Completable per object key, each putting the same file at path, and merges them.
     * Success needs every put to complete, and the first error fails the whole upload. For
     * example, with keys [a, b], if b returns status 403, the error handler sends result 2 with
     * the message "Not Post Success : 403".
     */
    private fun uploadImageImpl(
        info: ResultLimitedInfo, path: String, uuid: String,
    ) {
        val context = LiveVoiceApplication.getAppContext()
        val endpoint = info.endpoint
        // A null ossSTSToken makes all three credential values null, and they are passed to the
        // factory as they are.
        val accessKeyId = info.ossSTSToken?.stsAccessKey
        val accessKeySecret = info.ossSTSToken?.stsAccessKeySecret
        val securityToken = info.ossSTSToken?.securityToken
        val oss = OssClientFactory.createOssClient(
            context,
            endpoint,
            accessKeyId,
            accessKeySecret,
            securityToken
        )
        val bucketName: String? = info.bucket
        // Declared here but assigned only after the loop, at the handler setup below.
        var uploadResultErrorHandler: Consumer<Throwable>? = null
        val objectKeys: MutableList<String> = info.objectKeys
        val singleObservers: MutableList<Completable> = ArrayList()

        for (objectKey in objectKeys) {
            // Completable.create is lazy. The body runs only when merge is subscribed, which
            // happens on the io scheduler.
            val uplaodCompletable = Completable.create { emitter ->
                try {
                    val putObjectRequest =
                        PutObjectRequest(
                            bucketName, objectKey,
                            path
                        )
                    // Callback parameters are added only when noCallBack equals false, so true or
                    // null skips them.
                    if (info.noCallBack == false) {
                        putObjectRequest.setCallbackParam(object : HashMap<String, String>() {
                            init {
                                put(
                                    "callbackUrl",
                                    AppConfig.buildApiUrl() + "oss/uploadCallback"
                                )
                                // The escaped \${...} keeps the placeholders as literal text, so
                                // OSS fills in object, bucket, size and image dimensions itself.
                                // x:uploadId is a custom-variable placeholder.
                                put(
                                    "callbackBody",
                                    "object=\${object}&bucket=\${bucket}&size=\${size}&imageInfo.width=\${imageInfo.width}&imageInfo.height=\${imageInfo.height}&uploadId=\${x:uploadId}"
                                )
                            }
                        })
                    }
                    /// 上传进度
                    putObjectRequest.setProgressCallback(UploadProgressListener(info))
                    // putObject is synchronous and blocks the io thread until the upload ends or
                    // throws.
                    val putObjectResult = oss.putObject(putObjectRequest)
                    // Only status 200 counts as posted. Any other code becomes an error carrying
                    // that code.
                    val postSuccess = putObjectResult.statusCode == 200
                    if (postSuccess) {
                        Log.d("OssUploadDebug", "Code 200 imageKey : $objectKey",)
                        // 查询该文件是否成功上传
                        if (oss.doesObjectExist(bucketName, objectKey)) {
                            // After a 200, the object is checked for existence, and a missing
                            // object is turned into an error.
                            emitter.onComplete()
                        } else {
                            emitter.onError(Throwable("File not exist"))
                        }
                    } else {
                        emitter.onError(Throwable("Not Post Success : " + putObjectResult.statusCode))
                    }
                } catch (throwable: Exception) {
                    // When one upload fails, merge disposes the others. Calling onError on a
                    // disposed emitter would send the throwable to RxJava's global error handler
                    // instead of a subscriber.
                    if (emitter.isDisposed() == false) {
                        emitter.onError(throwable)
                    }
                }
            }
            singleObservers.add(uplaodCompletable)
        }

        // Runs on the main thread once every key has uploaded, and reports result 1 with an empty
        // message.
        val uploadResultSuccessHandler = Action {
            // 发送消息通知
            notifyUploadResult(
                path,
                info.uploadId, uuid,  /* result 1 成功，2 失败*/1,  /* msg*/"")
        }

        // Reports result 2 with the throwable's message, or an empty string if it has none.
        uploadResultErrorHandler = Consumer { e ->
            notifyUploadResult(
                path,
                info.uploadId, uuid,  /* result 1 成功，2 失败*/2,
                e.message ?: ""
            )
            // 找到消息，更新消息信息
            AppStateManager.getInstance().removeExtra(uuid)
            // Marks the message failed right away, without waiting for the failure notice to
            // finish.
            EventBus.getEventBus().sendEvent(EventMessage.ofUid(uuid, "SendFailed", path))
            e.printStackTrace()
        }
        // 所有图片上传成功
        Completable.merge(singleObservers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(uploadResultSuccessHandler, uploadResultErrorHandler)
    }

    /**
     * 上传会话图片
     */
    fun uploadSendImg(path: String, uuid: String, options: BitmapFactory.Options) {
        // Width and height are taken from the decoded bitmap bounds and sent as strings.
        val bizParam = BizParam()
        bizParam.height = options.outHeight.toString() + ""
        bizParam.width = options.outWidth.toString() + ""
        // roomId comes from AppUtils.getFunId for the app context.
        bizParam.roomId = AppUtils.getFunId(LiveVoiceApplication.getAppContext())
        val json = Gson().toJson(bizParam)
        // "jpg" is sent as the file suffix whatever the file at path really is.
        UploadOSSApiImpl.get().postSendImage("jpg", json)
            .subscribe({ info: ResultLimitedInfo? ->
                if (info != null) {
                    // A null info leads to no upload and no failure event, so the message keeps
                    // its current state.
                    uploadImageImpl(info, path, uuid)
                }
            }) { e ->
                AppStateManager.getInstance().removeExtra(uuid)
                // If the credential request fails, nothing is uploaded and the message is marked
                // failed.
                EventBus.getEventBus().sendEvent(EventMessage.ofUid(uuid, "SendFailed", path))
                e.printStackTrace()
            }
    }
}
