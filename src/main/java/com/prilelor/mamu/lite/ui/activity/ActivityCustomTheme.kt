/*
 * Lets the user pick an image, crop it with UCrop to a fixed tall ratio, check its size and open a
 * preview of the result. The select button starts a picker with the private request code, and
 * onActivityResult passes the picked URI to startUCrop. UCrop writes the crop to one fixed file
 * under the user storage directory, and its REQUEST_CROP result calls saveTheme. saveTheme
 * compresses that file and rejects it if its pixel size or byte size is too large. Otherwise it
 * passes the path and the privilege id from the launching intent to the preview activity.
 */
package com.prilelor.mamu.lite.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.BitmapUtils
import com.prilelor.livevoice.utils.DeviceHelper
import com.prilelor.base.util.FileUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.R
import com.yalantis.ucrop.UCrop
import app.res.StringRes
import config.ImConfig
import storage.COSFileUtils
import storage.StorageFile
import e9.ProcessLogHelper
import com.prilelor.livevoice.utils.ToastUtils as ToastHelper
import java.io.File
import java.util.HashMap
import java.util.Locale

class ActivityCustomTheme : BaseActivity() {
    private val logTag = "ActivityCustomTheme"
    /**
     * Request code for the image picker only; crop results come back under UCrop.REQUEST_CROP
     * instead.
     */
    private val requestCode = 1
    /**
     * There is a single output file, so each new crop replaces the previous one.
     */
    private val themeRelativePath = "user/custom_theme.jpg"

    private fun startUCrop(uri: Uri?) {
        uri ?: return
        val theme = File(StorageFile.getAbsolutePath(themeRelativePath))
        val userDir = File(StorageFile.getAbsolutePath("user"))
        // Creates the user directory if it is missing, and otherwise deletes any earlier crop so
        // the output file starts fresh.
        if (!userDir.exists()) {
            userDir.mkdirs()
        } else if (theme.exists()) {
            theme.delete()
        }

        val options = UCrop.Options().apply {
            setToolbarColor(ContextCompat.getColor(applicationContext, R.color.toolbar_color))
            setStatusBarColor(ContextCompat.getColor(applicationContext, R.color.toolbar_color))
            setFreeStyleCropEnabled(false)
        }

        // A ratio of 1 to 2.166 on a 720-wide frame gives 720 × 2.166 ≈ 1560, which matches the
        // maximum result size. Freestyle cropping is off, so the user cannot change this ratio.
        UCrop.of(uri, Uri.fromFile(File(StorageFile.getAbsolutePath(themeRelativePath))))
                .withAspectRatio(1f, 2.166f)
                .withMaxResultSize(720, 1560)
                .withOptions(options)
                .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or crop returns here without doing anything.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }

        when (requestCode) {
            RESULT_CANCELED -> return
            UCrop.RESULT_ERROR -> {
                ProcessLogHelper.Logger.debug("==UCrop Result Error = ${UCrop.getError(data!!)}")
                return
            }
            // The crop has finished writing the output file, so the file can now be checked and
            // passed on.
            UCrop.REQUEST_CROP -> {
                if (resultCode == UCrop.RESULT_ERROR) {
                    ProcessLogHelper.Logger.debug("==UCrop Result Error = ${data?.let { UCrop.getError(it) }}")
                    return
                }
                saveTheme()
                return
            }
            this.requestCode -> {
                if (data == null || data.data == null) {
                    return
                }

                if (data.data.toString().startsWith("file://") && (Build.VERSION.SDK_INT >= 24)) {
                    val uri = FileUtils.getFileUri(applicationContext, File(data.data.path))
                    startUCrop(uri)
                } else {
                    val uri = data.data
                    startUCrop(uri)
                }
            }
        }
    }

    private fun saveTheme() {
        val outPutPath = StorageFile.getAbsolutePath(themeRelativePath)
        val options = BitmapFactory.Options()
        // Only the bounds are decoded, which fills outWidth and outHeight without loading pixels.
        // These dimensions are taken before compression and are used for the pixel check below.
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        BitmapFactory.decodeFile(outPutPath, options)

        val outPutFile = if (outPutPath != null) File(outPutPath) else null
        if (outPutFile != null && outPutFile.exists()) {
            // Compresses the file over itself, so the byte-size check below measures the
            // compressed result.
            BitmapUtils.compress(outPutFile, outPutFile, 100, 2)
        }

        val logInfo = HashMap<String, Any>()
        // The limits match the crop's maximum of 720 by 1560. For example, a 720 × 1561 image is
        // rejected and reported as step 3.
        if (options.outHeight > 1560 || options.outWidth > 720) {
            ToastUtils.show(applicationContext, getString(StringRes.custom_theme_size_too_large), 1)
            logInfo["step"] = 3
            UsageApiImpl.get().reportVn("event_custom_theme_save", logInfo, true)
            return
        }

        // The limit is 2 × 1024 × 1024 = 2,097,152 bytes, measured after compression. The same 2
        // is formatted into the message as the limit in megabytes.
        if (COSFileUtils.getFileSize(outPutFile) > 2 * 1024 * 1024) {
            ToastHelper.show(applicationContext, String.format(Locale.US, getString(StringRes.custom_theme_file_too_large), 2), 1)
            logInfo["step"] = 3
            UsageApiImpl.get().reportVn("event_custom_theme_save", logInfo, true)
            return
        }

        // The id defaults to 0 when the launching intent carries no privilege_id.
        val id = intent.getLongExtra("privilege_id", 0L)


        val previewIntent = Intent(this, ActivityCustomThemePreview::class.java)
        previewIntent.putExtra("theme_path", outPutPath)
        previewIntent.putExtra("privilege_id", id)
        startActivity(previewIntent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_theme)
        findViewById<View>(R.id.select_image).setOnClickListener { openImagePicker(it) }
        findViewById<View>(R.id.back).setOnClickListener { onBackClicked(it) }
    }

    private fun openImagePicker(view: View) {
        try {
            val intent = DeviceHelper.getPickImageIntent()
            // If no activity handles the first pick intent, the alternative intent is tried. If
            // neither is available, the tap has no effect.
            startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = DeviceHelper.getPickImageIntentNew()
                startActivityForResult(intent, requestCode)
            } catch (e: ActivityNotFoundException) {

            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes ImConfig each time the screen returns to the foreground.
        ImConfig.getInstance().refresh()
    }
}
