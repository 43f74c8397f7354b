/*
 * Uploads local images or files to object storage with temporary credentials and object keys
 * obtained from a server, then reports the batch outcome back to that server. The caller first
 * subscribes to requestLimitInfo, then passes the returned LimitInfo to uploadImages or
 * uploadFiles. Those build a storage client from the LimitInfo endpoint and token and wrap each
 * key's upload in a Completable. They merge the Completables and hand the merged outcome to
 * postUploadResult with result 1 or 2. The server's reply to that report decides which
 * UploadListener callback fires on the main thread, while per-object progress goes to onProcess.
 */
package com.prilelor.livevoice.utils.upload

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.apisdk.beans.upload.Image
import com.prilelor.apisdk.beans.upload.LimitInfo
import com.prilelor.apisdk.retrofit.RetrofitFactory
import com.prilelor.livevoice.utils.OssClientFactory
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import okhttp3.EventListener
import okhttp3.Interceptor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class OssUploader(
    private val baseUrl: String,
    private val listener: UploadListener,
    noInterceptor: Interceptor?,
    needInterceptor: Interceptor?,
    eventListenerFactory: EventListener.Factory?
) {

    /**
     * Built once per uploader and shared by both Retrofit calls; the two interceptors are handed
     * to createService in the order needInterceptor, noInterceptor. The safe calls at its uses
     * mean that when it is null, requestLimitInfo returns null and postUploadResult fires no
     * listener callback at all.
     */
    private val apiService = RetrofitFactory.createService(
        baseUrl, UploadApi::class.java, needInterceptor, noInterceptor, eventListenerFactory
    )

    /**
     * With 0 the reported value equals the raw byte fraction: 512 of 2048 bytes gives 0 + (1 - 0)
     * * 0.25 = 0.25.
     */
    private val baseProgress = 0f

    /**
     * Returns a cold Observable, so no request is sent until the caller subscribes; its LimitInfo
     * is what the upload methods expect.
     */
    fun requestLimitInfo(preUpload: String?, bizType: String?, bizParam: String?): Observable<BasicResponse<LimitInfo>>? {
        return apiService?.fetchLimitInfo(preUpload, bizType, bizParam)
    }

    fun uploadImages(
        context: Context,
        bizType: String?,
        limitInfo: LimitInfo?,
        images: List<Image>,
        deleteAfterUpload: Boolean
    ) {
        // The storage client receives the application context rather than the caller's context.
        val app = context.applicationContext
        val endpoint = limitInfo?.endpoint
        val accessKeyId = limitInfo?.ossSTSToken?.stsAccessKey
        val accessKeySecret = limitInfo?.ossSTSToken?.stsAccessKeySecret
        val securityToken = limitInfo?.ossSTSToken?.securityToken
        val ossClient =
            OssClientFactory.createOssClient(
                app,
                endpoint,
                accessKeyId,
                accessKeySecret,
                securityToken
            )
        val bucket = limitInfo?.bucket
        val uploadTasks = mutableListOf<Completable>()
        // The loop count comes from objectKeys, not from images. A null limitInfo or objectKeys
        // throws here, on the caller's thread. With 3 keys and 2 images, index 2 throws at the
        // next line before anything is subscribed; surplus images are ignored.
        val imageSize = limitInfo!!.objectKeys!!.size
        for (i in 0 until imageSize) {
            val image = images!![i]
            val imageKey = limitInfo.objectKeys!![i]
            // Completable.create runs its block only on subscription, so no network work happens
            // inside this loop.
            val uploadTask = Completable.create { emitter ->
                try {
                    val req = PutObjectRequest(bucket, imageKey, image.path)
                    // The backslash keeps Kotlin from interpolating, so the literal ${object},
                    // ${size} and similar placeholders reach the storage service for server-side
                    // substitution in the callback body.
                    if (!limitInfo.noCallBack) {
                        req.setCallbackParam(object :
                            HashMap<String, String?>() {
                            init {
                                put("callbackUrl", "${baseUrl}oss/uploadCallback")
                                put(
                                    "callbackBody",
                                    "object=\${object}&bucket=\${bucket}&size=\${size}&imageInfo.width=\${imageInfo.width}&imageInfo.height=\${imageInfo.height}&uploadId=\${x:uploadId}"
                                )
                            }
                        })
                    }
                    // Set even when no callback is requested; it supplies the x:uploadId value
                    // that the callback body refers to.
                    req.setCallbackVars(object :
                        HashMap<String, String?>() {
                        init {
                            put("x:uploadId", limitInfo.uploadId)
                        }
                    })

                    // 设置进度回调
                    req.setProgressCallback { _, currentSize, totalSize ->
                        // 计算进度
                        reportImageProgress(limitInfo, req, currentSize, totalSize)
                    }

                    // putObject blocks until the upload ends, and the progress callback above
                    // fires on this same thread.
                    val result = ossClient.putObject(req)
                    // Results go to the emitter only while emitter.isDisposed() returns false. The catch
                    // block uses the same guard.
                    if (!emitter.isDisposed()) {
                        if (result.statusCode == 200) {
                            Log.d("OssUploadDebug", "Code 200 imageKey : $imageKey")
                            // A 200 status alone does not complete the task. ossClient.doesObjectExist(bucket,
                            // imageKey) must also return true, otherwise the task fails with "File
                            // not exist".
                            if (ossClient.doesObjectExist(bucket, imageKey)) {
                                // The local file is removed only after the existence check
                                // succeeds; the result of delete is ignored.
                                if (deleteAfterUpload) {
                                    val file = File(image.path)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                                emitter.onComplete()
                            } else {
                                emitter.onError(Throwable("File not exist"))
                            }
                        } else {
                            emitter.onError(Throwable("Not Post Success : ${result.statusCode}"))
                        }
                    }
                } catch (e: Exception) {
                    // Also catches exceptions thrown by doesObjectExist, so a failed check after a
                    // successful put ends up here too.
                    Log.d("UploadTag", "upload ${image.path} failed: ${e.message}")
                    if(!emitter.isDisposed()) {
                        emitter.onError(e)
                    }
                }
            }
            uploadTasks.add(uploadTask)
        }
        // Each task blocks inside its own create block, and none has its own subscribeOn. merge
        // therefore runs them one after another on one io thread. The first error disposes the
        // merge, so later keys are never uploaded, and success is reported only after every task
        // completes. The returned Disposable is discarded, so the batch cannot be cancelled from
        // outside.
        Completable.merge(uploadTasks)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reportImageSuccess(limitInfo, bizType) },
                {
                    it.printStackTrace()
                    // Result code 2 marks failure; the first error's message is sent as msg.
                    postUploadResult(limitInfo!!.uploadId, 2, it.message, bizType)
                }
            )
    }

    private fun reportImageProgress(
        limitInfo: LimitInfo?,
        req: PutObjectRequest,
        currentSize: Long,
        totalSize: Long
    ) {
        // This is Float division, so a zero totalSize yields NaN or Infinity rather than an
        // exception, and that value is passed to the listener.
        val progress = currentSize.toFloat() / totalSize
        val current = baseProgress + (1 - baseProgress) * progress
        // The storage callback runs on the upload thread; deferring and subscribing on the main
        // scheduler moves the onProcess call onto the main thread.
        Observable.defer<Boolean> {
            listener?.onProcess(limitInfo?.uploadId, current)
            Observable.just(true)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Result code 1 marks success and sends an empty message.
     */
    private fun reportImageSuccess(limitInfo: LimitInfo, bizType: String?) {
        postUploadResult(limitInfo.uploadId, 1, "", bizType)
    }

    /**
     * Mirrors uploadImages with plain paths, and its callback body omits the image width and
     * height fields.
     */
    fun uploadFiles(
        context: Context, bizType: String?, limitInfo: LimitInfo?, files: List<String>,
        deleteAfterUpload: Boolean
    ) {
        val app = context.applicationContext
        val endpoint = limitInfo?.endpoint
        val accessKeyId = limitInfo?.ossSTSToken?.stsAccessKey
        val accessKeySecret = limitInfo?.ossSTSToken?.stsAccessKeySecret
        val securityToken = limitInfo?.ossSTSToken?.securityToken
        val ossClient =
            OssClientFactory.createOssClient(
                app,
                endpoint,
                accessKeyId,
                accessKeySecret,
                securityToken
            )
        val bucket = limitInfo?.bucket
        val uploadTasks = mutableListOf<Completable>()
        val fileSize = limitInfo!!.objectKeys!!.size
        for (i in 0 until fileSize) {
            val filePath = files!![i]
            val fileKey = limitInfo.objectKeys!![i]
            val uploadTask = Completable.create { emitter ->
                try {
                    val req = PutObjectRequest(bucket, fileKey, filePath)
                    if (!limitInfo.noCallBack) {
                        req.setCallbackParam(object :
                            HashMap<String, String?>() {
                            init {
                                put("callbackUrl", "${baseUrl}oss/uploadCallback")
                                put(
                                    "callbackBody",
                                    "object=\${object}&bucket=\${bucket}&size=\${size}&uploadId=\${x:uploadId}"
                                )
                            }
                        })
                    }
                    req.setCallbackVars(object :
                        HashMap<String, String?>() {
                        init {
                            put("x:uploadId", limitInfo.uploadId)
                        }
                    })

                    // 设置进度回调
                    req.setProgressCallback { _, currentSize, totalSize ->
                        // 计算进度
                        reportFileProgress(limitInfo, req, currentSize, totalSize)
                    }

                    val result = ossClient.putObject(req)
                    if (!emitter.isDisposed()) {
                        if (result.statusCode == 200) {
                            Log.d("OssUploadDebug", "Code 200 imageKey : $fileKey")
                            if (ossClient.doesObjectExist(bucket, fileKey)) {
                                if (deleteAfterUpload) {
                                    val file = File(filePath)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                                emitter.onComplete()
                            } else {
                                emitter.onError(Throwable("File not exist"))
                            }
                        } else {
                            emitter.onError(Throwable("Not Post Success : ${result.statusCode}"))
                        }
                    }
                } catch (e: Exception) {
                    Log.d("UploadTag", "upload $filePath failed: ${e.message}")
                    if(!emitter.isDisposed()) {
                        emitter.onError(e)
                    }
                }
            }
            uploadTasks.add(uploadTask)
        }
        Completable.merge(uploadTasks)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reportFileSuccess(limitInfo, bizType) },
                { it.printStackTrace()
                    // limitInfo needs no !! here because the earlier limitInfo!! smart-casts the
                    // parameter to non-null.
                    postUploadResult(limitInfo.uploadId, 2, it.message, bizType)
                }
            )
    }

    private fun reportFileProgress(
        limitInfo: LimitInfo?,
        req: PutObjectRequest,
        currentSize: Long,
        totalSize: Long
    ) {
        val progress = currentSize.toFloat() / totalSize
        val current = baseProgress + (1 - baseProgress) * progress
        Observable.defer<Boolean> {
            listener?.onProcess(limitInfo?.uploadId, current)
            Observable.just(true)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun reportFileSuccess(limitInfo: LimitInfo, bizType: String?) {
        postUploadResult(limitInfo.uploadId, 1, "", bizType)
    }

    /**
     * The listener outcome depends on the server's reply, not only on the upload. If result is 1
     * and the reply is OK, onUploadSuccess fires with msg. If result is 2 and the reply is OK,
     * onUploadFailed fires with the server's message, not the upload error. If the reply is not
     * OK, onUploadFailed fires with the server's message. If the request itself fails,
     * onUploadFailed fires with the original msg.
     */
    fun postUploadResult(uploadId: String?, result: Int, msg: String?, bizType: String?) {
        apiService?.reportResult(uploadId, bizType, result, msg)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response ->
                    if (response?.isOk == true) {
                        if (result == 1) {
                            listener?.onUploadSuccess(
                                uploadId,
                                result == 1, msg
                            )
                        } else {
                            listener?.onUploadFailed(
                                uploadId,
                                result == 1, response.message
                                    ?: ""
                            )
                        }
                    } else {
                        listener?.onUploadFailed(uploadId, false, response?.message ?: "")
                    }
                },
                { listener?.onUploadFailed(uploadId, false, msg) }
            )
    }

    /**
     * Every call from this class is delivered on the main thread, and resultFlag is true only in
     * onUploadSuccess.
     */
    interface UploadListener {
        fun onUploadSuccess(uploadId: String?, resultFlag: Boolean, message: String?)
        fun onUploadFailed(uploadId: String?, resultFlag: Boolean, message: String?)
        fun onProcess(uploadId: String?, current: Float)
    }

    /**
     * The leading slash makes Retrofit resolve these paths against the host root, dropping any
     * path in baseUrl. The callback URL, however, appends to baseUrl directly and so relies on
     * baseUrl ending with a slash.
     */
    interface UploadApi {
        @POST("/oss/getLimitedInfo")
        @FormUrlEncoded
        fun fetchLimitInfo(
            @Field("preUpload") preUpload: String?,
            @Field("bizType") bizType: String?,
            @Field("bizParam") bizParam: String?
        ): Observable<BasicResponse<LimitInfo>>

        /**
         * result carries the same codes used above: 1 for success, 2 for failure.
         */
        @POST("/oss/resultNotice")
        @FormUrlEncoded
        fun reportResult(
            @Field("uploadId") uploadId: String?,
            @Field("bizType") bizType: String?,
            @Field("result") result: Int,
            @Field("msg") msg: String?
        ): Observable<BasicResponse<Boolean?>>
    }
}
