/*
 * Prepares images and files for upload and starts uploads through OssUploader. The caller gets a
 * result from a pre-upload request, and progress is passed on to listeners stored by upload id.
 * Before upload, images are re-encoded into a private cache folder so that they fit within a
 * maximum size. Each upload path first calls requestLimitInfo on an IO thread, then reports to
 * OnUploadStartListener on the main thread, and only then starts the transfer with the returned
 * data. The map of listeners is shared by all uploads started through the single instance and
 * loses an entry when its upload succeeds or fails.
 */
package com.prilelor.apisdk.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.prilelor.apisdk.beans.upload.Image
import com.prilelor.apisdk.beans.upload.ObjectInfo
import com.prilelor.apisdk.beans.upload.UploadObj
import com.prilelor.livevoice.utils.upload.OssUploader

import com.google.common.io.ByteStreams

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import okhttp3.EventListener
import okhttp3.Interceptor

import org.apache.commons.io.FileUtils

class UploadManager {

    /**
     * Bound on the shorter side, in pixels, and on the total pixel count. changeImages scales any
     * image that goes over either one.
     */
    private val MAX_IMAGE_MIN_DIMENSION = 1080
    private val MAX_IMAGE_PIXELS = 10000000

    /**
     * Gets the outcome of requestLimitInfo on the main thread. It is called exactly once per
     * uploadImage or uploadFile call whose request emits a response or an error.
     */
    interface OnUploadStartListener {
        fun getUploadInfo (uploadId: String?)
        fun getUploadInfoFailed (message: String)
    }

    /**
     * A LinkedHashMap, so entries iterate in the order they were inserted.
     */
    private val mUploadListeners = LinkedHashMap<String, OssUploader.UploadListener>()

    companion object {

        private var mInstance: UploadManager? = null

        // Creates the instance on the first call and returns that same object afterwards, so every
        // caller shares mUploadListeners.
        fun getInstance (): UploadManager {
            if (mInstance == null) {
                mInstance = UploadManager()
            }
            return mInstance!!
        }
    }

    fun addUploadListener(uploadId: String, listener: OssUploader.UploadListener) {
        // Removing before putting moves an existing id to the end of the insertion order instead
        // of keeping its old position.
        mUploadListeners.remove(uploadId)
        mUploadListeners[uploadId] = listener
    }


    fun getUploadListener(uploadId: String): OssUploader.UploadListener? = mUploadListeners[uploadId]

    /**
     * Rewrites each image in place: on success its path points at a new JPEG in the cache folder.
     * On any exception the image keeps its old path. Glide's get() blocks, and this runs on the
     * thread that called uploadImage.
     */
    private fun changeImages(context: Context, images: List<Image>) {

        val cacheDir = getCacheDir(context)

        for (i in images.indices) {
            // Images whose path contains this marker are left untouched and uploaded as they are.
            if (images[i].path.contains("moment_draft"))
                continue
            // A random UUID name keeps repeated calls from overwriting earlier cache files.
            val fileName = UUID.randomUUID().toString()
            var out: FileOutputStream? = null
            try {
                val file = File(cacheDir, fileName)
                out = FileOutputStream(file)

                var shortSide = images[i].width.coerceAtMost(images[i].height)
                var longSide = images[i].width.coerceAtLeast(images[i].height)

                // Within both limits the image keeps its size, for example 1080x1920, which is
                // 2,073,600 pixels.
                if (shortSide <= MAX_IMAGE_MIN_DIMENSION && shortSide * longSide <= MAX_IMAGE_PIXELS) {
                    // A JPEG source is copied byte for byte with no re-encoding. Any other mime
                    // type is decoded at its original size and written as JPEG at quality 100.
                    if (TextUtils.equals(images[i].mime, "image/jpeg") || TextUtils.equals(images[i].mime, "image/jpg")) {
                        val inputStream =
                            context.contentResolver.openInputStream(Uri.parse(images[i].uri))
                        try { ByteStreams.copy(inputStream, out) } finally { inputStream?.close() }
                    } else {
                        val bitmap = Glide.with(context).asBitmap().load(Uri.parse(images[i].uri))
                            .format(DecodeFormat.PREFER_ARGB_8888).centerCrop()
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                } else {
                    // Scale so that the shorter side and the total pixel count stay within the limits
                    var ratio = 1F
                    // Example: 4000x3000 gives ratio 1080/3000 = 0.36 and sides 1080 and 1440.
                    // That is 1,555,200 pixels, so the second step is skipped and the target is
                    // 1440x1080.
                    if (shortSide > MAX_IMAGE_MIN_DIMENSION) {
                        ratio = MAX_IMAGE_MIN_DIMENSION / shortSide.toFloat()
                        longSide = (longSide * ratio).toInt()
                        shortSide = (shortSide * ratio).toInt()
                    }
                    // Example: 1000x20000 skips the first step because the short side is within
                    // the limit. It has 20,000,000 pixels, so the ratio becomes sqrt(0.5), about
                    // 0.7071, and the target is 707x14142, just under the pixel limit.
                    if (shortSide * longSide > MAX_IMAGE_PIXELS) {
                        ratio = (ratio * Math.sqrt((MAX_IMAGE_PIXELS.toFloat() / (shortSide * longSide)).toDouble())).toFloat()
                    }
                    // The ratio is applied to the original width and height, not to the sides, so
                    // the orientation is kept.
                    val newSizeWidth = (images[i].width * ratio).toInt()
                    val newSizeHeight = images[i].height * ratio
                    val bitmap =
                        Glide.with(context).asBitmap().load(Uri.parse(images[i].uri)).format(
                            DecodeFormat.PREFER_ARGB_8888
                        ).centerCrop().submit(
                            newSizeWidth,
                            newSizeHeight.toInt()
                        ).get()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                out.flush()
                out.close()
                // The path is only replaced after the file has been fully written and closed.
                images[i].path = file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                // The stream is closed quietly so that the loop can go on with the next image.
                try { out?.close() } catch (ignored: IOException) { }
            }
        }
    }

    /**
     * Gives the "cache" folder inside the upload root. Only the root folder is created by
     * getUploadRootDir.
     */
    private fun getCacheDir(context: Context): File {
        val rootDir = getUploadRootDir(context)
        return File(rootDir, "cache")
    }

    /**
     * forceMkdir creates the folder and any missing parents. If it fails, the error is printed and
     * the path is still returned.
     */
    private fun getUploadRootDir(context: Context): File {
        val filesDir = context.filesDir
        val rootDir = File(filesDir, "upload_draft")
        try {
            FileUtils.forceMkdir(rootDir)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rootDir
    }


    /**
     * Compresses the images synchronously first, so OssUploader receives the rewritten paths. The
     * upload starts only after the limit request succeeds.
     */
    fun uploadImage(context: Context,
                    images: List<Image>,
                    baseUrl: String,
                    preUpload: String,
                    bizType: String,
                    bizParams: String,
                    interceptor: Interceptor?,
                    uploadStartListener: OnUploadStartListener,
                    networkInterceptor: Interceptor?,
                    eventListenerFactory: EventListener.Factory?,
                    isDelete: Boolean) {

        changeImages(context, images)

        val uploader =
            OssUploader(baseUrl,object : OssUploader.UploadListener {

                // Filled from mUploadListeners on the first callback and kept after that. A
                // listener added later under the same id does not reach this upload once a
                // callback has run.
                private var listener: OssUploader.UploadListener? = null

                override fun onProcess(id: String?, percent: Float) {
                    Log.d("OssUploadDebug", "Out Process : $percent And upload Id $id")
                    Log.d("ProcessDebug", "Listener : ${mUploadListeners[id]}")
                    if(listener == null){
                        listener = mUploadListeners[id]
                    }
                    listener?.onProcess(id, percent)
                }

                override fun onUploadSuccess(id: String?, isVideo: Boolean, jsonUrls: String?) {
                    if(listener == null){
                        listener = mUploadListeners[id]
                    }
                    listener?.onUploadSuccess(id, isVideo, jsonUrls)
                    // The entry is dropped on success or failure, so a finished upload id no
                    // longer has a listener in the map.
                    mUploadListeners.remove(id)
                }

                override fun onUploadFailed(id: String?, isVideo: Boolean, jsonObj: String?) {
                    if(listener == null){
                        listener = mUploadListeners[id]
                    }
                    listener?.onUploadFailed(id, isVideo, jsonObj)
                    mUploadListeners.remove(id)
                }
            },
            interceptor, networkInterceptor, eventListenerFactory)



        // The request runs on an IO thread and its result is handled on the main thread. If
        // requestLimitInfo returns null, nothing is subscribed and no listener is called.
        uploader.requestLimitInfo(preUpload, bizType, bizParams)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    if (response == null || !response.isOk || response.data == null) {
                        uploadStartListener?.getUploadInfoFailed(response?.message ?: "")
                        return@subscribe
                    }
                    // getUploadInfo returns before uploadImages starts, so a listener registered
                    // inside it under this id is already in the map when the upload begins.
                    uploadStartListener?.getUploadInfo(response.data?.uploadId)

                    uploader?.uploadImages(context, bizType, response.data, images, isDelete)
                }, {
                    it.printStackTrace()
                    // Errors from the request stream are reported with their message, or an empty
                    // string if the message is null.
                    uploadStartListener?.getUploadInfoFailed(it.message ?: "")
                })
    }

    /**
     * Works like uploadImage but passes the paths straight to uploadFiles, with no re-encoding.
     */
    fun uploadFile(context: Context,
                    paths: List<String>,
                    baseUrl: String,
                    preUpload: String,
                    bizType: String,
                    bizParams: String,
                    interceptor: Interceptor?,
                    uploadStartListener: OnUploadStartListener,
                    networkInterceptor: Interceptor?,
                    eventListenerFactory: EventListener.Factory?,
                    isDelete: Boolean) {

        val uploader =
                OssUploader(baseUrl,object : OssUploader.UploadListener {

                    // Filled from mUploadListeners on the first callback and reused after that, as
                    // in uploadImage.
                    private var listener: OssUploader.UploadListener? = null

                    override fun onProcess(id: String?, percent: Float) {
                        Log.d("OssUploadDebug", "Out Process : $percent And upload Id $id")
                        Log.d("ProcessDebug", "Listener : ${mUploadListeners[id]}")
                        if(listener == null){
                            listener = mUploadListeners[id]
                        }
                        listener?.onProcess(id, percent)
                    }

                    override fun onUploadSuccess(id: String?, isVideo: Boolean, jsonUrls: String?) {
                        if(listener == null){
                            listener = mUploadListeners[id]
                        }
                        listener?.onUploadSuccess(id, isVideo, jsonUrls)
                        // Dropping the entry on success or failure keeps finished ids out of the
                        // map.
                        mUploadListeners.remove(id)
                    }

                    override fun onUploadFailed(id: String?, isVideo: Boolean, jsonObj: String?) {
                        if(listener == null){
                            listener = mUploadListeners[id]
                        }
                        listener?.onUploadFailed(id, isVideo, jsonObj)
                        mUploadListeners.remove(id)
                    }
                },
                        interceptor, networkInterceptor, eventListenerFactory)



        uploader.requestLimitInfo(preUpload, bizType, bizParams)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    if (response == null || !response.isOk || response.data == null) {
                        // A missing, failed or data-less response is reported with its message, or
                        // an empty string.
                        uploadStartListener?.getUploadInfoFailed(response?.message ?: "")
                        return@subscribe
                    }
                    // The upload id is reported first, and then uploadFiles is called with the
                    // response data.
                    uploadStartListener?.getUploadInfo(response.data?.uploadId)

                    uploader?.uploadFiles(context, bizType, response.data, paths, isDelete)
                }, {
                    it.printStackTrace()
                    uploadStartListener?.getUploadInfoFailed(it.message ?: "")
                })
    }

    /**
     * Builds the object list from each image's current path, so after changeImages it reads the
     * re-encoded file. An empty list gives an UploadObj with no objects.
     */
    fun buildObjects(images: List<Image>): UploadObj {
        val objects: MutableList<ObjectInfo> = arrayListOf()
        if (images.isNotEmpty()) {
            for (i in images.indices) {
                val obj = ObjectInfo()
                obj.source = images[i].source
                val options = BitmapFactory.Options()
                // Only the header is read, to get the dimensions. No bitmap memory is allocated.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(images[i].path, options)
                obj.width = options.outWidth
                obj.height = options.outHeight
                // A file that cannot be decoded leaves a non-positive size. The loop then stops,
                // so that image and every later one are left out, while earlier ones are kept.
                if (obj.width <= 0 || obj.height <= 0){
                    Log.d("UploadDebug", "Image is broken")
                    break
                } else {
                    objects.add(obj)
                }
            }
        }
        val uploadObj = UploadObj()
        uploadObj.objects = objects
        return uploadObj
    }
}
