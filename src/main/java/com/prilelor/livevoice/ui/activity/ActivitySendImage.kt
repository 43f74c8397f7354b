/*
 * Shows a preview of an image whose URI comes in the intent data, then either cancels or sends it.
 * A missing URI ends the activity at once. The subtitle view confirms and the title view cancels.
 * On confirm, only the image header is decoded to read its MIME type, and WebP or GIF images are
 * rejected with a toast. In IM mode the image is copied to a cache file and its path is returned
 * as a result. Otherwise the image is registered as pending, announced by an event and uploaded,
 * with all three steps linked by one random id.
 */
package com.prilelor.livevoice.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.voicerecord.UploadUtils
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.CacheDirProvider
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.WindowStyler
import app.ui.binding.ItemCardBinding
import com.prilelor.livevoice.utils.events.EventMessage
import app.res.StringRes
import org.apache.commons.io.IOUtils
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

open class ActivitySendImage : BaseActivity() {

    companion object {
        const val FROM_IM_SEND_IMAGE = "im_send_image"
    }

    private lateinit var binding: ItemCardBinding

    /**
     * Copies the content behind the URI into a new file with a random UUID name in the cache
     * directory. Returns that file's absolute path, or an empty string if any step throws.
     */
    private fun uriToPath(uri: Uri): String {
        val cacheDirPath = CacheDirProvider.getCacheDir(applicationContext)
        val fileName = UUID.randomUUID().toString()
        try {
            val file = File(cacheDirPath, fileName)
            FileOutputStream(file).use { outputStream ->
                contentResolver.openInputStream(uri).use { inputStream ->
                    IOUtils.copy(inputStream, outputStream)
                }
                outputStream.flush()
            }
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemCardBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        WindowStyler.setup(window)
        // Without a URI there is nothing to show or send, so the activity finishes and returns
        // before any listener is set.
        val imgUri = intent.data ?: let {
            finish()
            return
        }
        val from = intent.getStringExtra("from")

        ImageLoader.loadFallbackView(this, imgUri.toString(), binding.actionImage)
        // isFastClick guards against rapid repeat taps, so one confirm cannot send the same image
        // twice.
        binding.cardDetailText?.setOnClickListener {
            if (LogUtils.isQuickClick()) {
                return@setOnClickListener
            }
            // check image type
            val imgOptions = BitmapFactory.Options()
            // Bounds-only decoding reads just the header and fills outMimeType without allocating
            // pixels. The same options object, including its sample size, is later passed to
            // uploadSendImg.
            imgOptions.inJustDecodeBounds = true
            imgOptions.inSampleSize = 2
            val inputStream = contentResolver.openInputStream(imgUri)
            inputStream.use { BitmapFactory.decodeStream(it, null, imgOptions) }
            // If the MIME type cannot be determined it stays null, both format checks are skipped
            // and sending goes ahead.
            imgOptions.outMimeType?.let {
                if (it.contains("webp")) {
                    ToastUtils.show(this, getString(StringRes.send_image_webp_error))
                    finish()
                    return@setOnClickListener
                }
                if (imgOptions.outMimeType.contains("gif")) {
                    ToastUtils.show(this, getString(StringRes.send_image_webp_error))
                    finish()
                    return@setOnClickListener
                }
            }

            // In IM mode the caller receives the copied file's path under "path", with result code
            // 3.
            if (FROM_IM_SEND_IMAGE == from) {
                val intent = Intent()
                intent.putExtra("path", uriToPath(imgUri))
                setResult(3, intent)
                finish()
            } else {
                // One id is shared by the pending-image entry, the send event and the upload, so
                // later steps can match them to each other.
                val id = UUID.randomUUID()
                RoomManager.getInstance().putExtra(id.toString(), imgUri.toString())
                val type = intent.getIntExtra("from", 0)
                EventBus.getEventBus().sendEvent(EventMessage.sendImageEvent(id.toString(), null, imgUri, type))
                UploadUtils.uploadSendImg(uriToPath(imgUri), id.toString(), imgOptions)
                finish()
            }
        }

        // Cancel closes the preview without sending or setting a result.
        binding.cardText?.setOnClickListener {
            finish()
        }
    }
}
