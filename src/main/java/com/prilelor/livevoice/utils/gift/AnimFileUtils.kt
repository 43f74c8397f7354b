/*
 * Resolves an animation video to a local file and reports it through GiftLoadListener, either by
 * copying it from app assets or by downloading it from a URL. Both routes cache files under the
 * mp4 folder of the app cache directory and return the cached file at once if it exists. Otherwise
 * the asset copy or the download runs. The two nested adapters turn those callbacks into
 * loadSuccess when the resulting file exists, or into loadFailed with a message.
 */
package com.prilelor.livevoice.utils.gift

import android.content.Context

import com.prilelor.apisdk.cachewebviewlib.utils.MD5Utils
import com.prilelor.livevoice.utils.DebugLog
import com.prilelor.livevoice.utils.display.DownloadManager
import com.prilelor.livevoice.utils.display.WebCachePreloader

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

class AnimFileUtils {

    interface GiftLoadListener {
        fun loadFailed(errMsg: String)

        fun loadSuccess(file: File)
    }

    companion object {
        /**
         * Creates the mp4 folder if needed and returns its path joined with fileName, so an asset
         * named a.mp4 maps to <cacheDir>/mp4/a.mp4.
         */
        private fun getCachePath(context: Context, fileName: String): String {
            val file = File(context.cacheDir.toString(), "mp4")
            if (!file.exists()) {
                file.mkdir()
            }
            return file.absolutePath + "/" + fileName
        }

        fun loadGift(context: Context, fileName: String, local: Boolean, listener: GiftLoadListener) {
            if (local) {
                loadGiftFromAssets(context, fileName, listener)
            } else {
                loadGiftFromUrl(context, fileName, listener)
            }
        }

        fun loadGiftFromUrl(context: Context, giftUrl: String, listener: GiftLoadListener) {
            // The MD5 of the URL names the cache file, so the same URL maps to the same file and
            // repeated loads skip the download.
            val cacheFileName = MD5Utils.getMD5(giftUrl)
            DebugLog.logDebug("DownloadDebug", "FileName : $cacheFileName")
            DebugLog.logDebug("DownloadDebug", "Url : $giftUrl")
            // Builds the same mp4 folder path as getCachePath, but without creating the folder.
            val giftFile = File(context.cacheDir.absolutePath + "/mp4/" + cacheFileName)
            if (giftFile.exists()) {
                listener.loadSuccess(giftFile)
            } else {
                WebCachePreloader.getInstance().downloadMp4(cacheFileName, giftUrl, DownloadCallbackAdapter(listener))
            }
        }

        fun loadGiftFromAssets(context: Context, fileName: String, listener: GiftLoadListener) {
            val cachePath = getCachePath(context, fileName)
            val file = File(cachePath)
            if (file.exists()) {
                listener.loadSuccess(file)
            } else {
                DebugLog.copyAssetToCache(context, fileName, "mp4", FileLoadCallback(listener))
            }
        }

        class DownloadCallbackAdapter(private val listener: GiftLoadListener) : DownloadManager.DownloadListener {

            override fun downloadStart() {
            }

            override fun downloading(progress: Float) {
            }

            /**
             * Success is judged by whether the file at name exists, not by the response.
             */
            override fun downloadFinish(name: String?, response: Response<ResponseBody>?) {
                val file = File(name)
                if (file.exists()) {
                    listener.loadSuccess(file)
                } else {
                    listener.loadFailed("file not exists")
                }
            }

            override fun downloadFailed(result: String) {
                listener.loadFailed(result)
            }

        }

        class FileLoadCallback(private val listener: GiftLoadListener) : DebugLog.CopyCallback {

            override fun onSuccess(outPath: String?) {
                val file = File(outPath)
                if (file.exists()) {
                    listener.loadSuccess(file)
                } else {
                    listener.loadFailed("file not exists")
                }
            }

            override fun onFailure(msg: String?) {
                DebugLog.logDebug("LoadVapDebug", "Error : $msg")
                // A null message falls back to a fixed text, so the listener still gets a string.
                listener.loadFailed(msg ?: "file not exists")
            }

        }
    }


}
