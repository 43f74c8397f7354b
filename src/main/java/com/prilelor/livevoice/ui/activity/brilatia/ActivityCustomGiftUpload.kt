/*
 * Fills the form from the gift info passed in, copies a picked gallery image into the app cache
 * and keeps its path, and on submit sends that file up and then the name with the upload's answer
 * for review. The upload runs in two steps: uploadImage first reports an upload id, then a
 * listener registered on that id reports the file transfer's outcome. Only an accepted review
 * sends event 124 and closes the screen; every other outcome shows a toast and leaves the form as
 * it was.
 */
package com.prilelor.livevoice.ui.activity.brilatia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.prilelor.apisdk.beans.upload.Image
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.upload.UploadManager
import com.prilelor.livevoice.model.liveroom.gift.GiftCustomInfo
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor
import com.prilelor.livevoice.utils.retrofit.HttpEventListener
import com.prilelor.livevoice.utils.retrofit.RequestParamsInterceptor
import com.prilelor.livevoice.utils.upload.OssUploader
import com.prilelor.mamu.lite.R
import java.io.File

/**
 * Uploads the user's custom gift (CustomGiftFragment opens it with the gift's info as
 * "data"): a name and a face image chosen from the gallery; the image goes up through the OSS
 * upload, then the name and the upload go to review (GiftLoadApi /gift/custom/upload). The custom
 * gift dialog reloads on event 124, sent once the review has the gift.
 */
class ActivityCustomGiftUpload : BaseActivity() {
    /**
     * Null when the extra is missing or of another type; the name field then starts empty and no
     * preview is loaded.
     */
    private var info: GiftCustomInfo? = null
    /**
     * Set only after a picked image has been copied to the cache; submit refuses while it is null,
     * so the existing face URL alone is never submitted.
     */
    private var imagePath: String? = null
    private lateinit var nameInput: EditText
    private lateinit var preview: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brila_tia_upload)
        info = intent.getSerializableExtra("data") as? GiftCustomInfo
        nameInput = findViewById(R.id.gift_name_input)
        preview = findViewById(R.id.gift_face_preview)
        nameInput.setText(info?.name ?: "")
        if (!TextUtils.isEmpty(info?.faceImgUrl)) {
            GlideImageLoader.loadFallbackView(this, info?.faceImgUrl, preview)
        }
        findViewById<TextView>(R.id.back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.gift_face_choose).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        findViewById<TextView>(R.id.gift_upload_submit).setOnClickListener { submit() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The data is read before the request check, so a result with no data (as a cancelled pick
        // may give) returns here.
        val uri: Uri = data?.data ?: return
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK) {
            return
        }
        // Each pick overwrites the same cache file, so only the latest image is kept; copying
        // turns the content URI into a file path for the upload.
        val file = File(cacheDir, "brila_tia_face.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        imagePath = file.absolutePath
        GlideImageLoader.loadFileView(this, file, preview)
    }

    private fun submit() {
        val name = nameInput.text.toString().trim()
        val path = imagePath
        // The name is trimmed first, so a name of only spaces counts as empty, as does a missing
        // image; either case shows one toast.
        if (TextUtils.isEmpty(name) || path == null) {
            ToastUtils.show(this, getString(R.string.brila_tia_upload_incomplete))
            return
        }
        val image = Image()
        image.path = path
        val images = arrayListOf(image)
        val bizParam = UploadManager.getInstance().buildObjects(images)
        UploadManager.getInstance().uploadImage(this, images, AppConfig.buildApiUrl(), "jpg", "14", Gson().toJson(bizParam),
            FunHostInterceptor(), object : UploadManager.OnUploadStartListener {
                override fun getUploadInfoFailed(message: String) {
                    ToastUtils.show(this@ActivityCustomGiftUpload, message)
                }

                // A null upload id ends the chain silently, with no toast and no review request.
                override fun getUploadInfo(uploadId: String?) {
                    UploadManager.getInstance().addUploadListener(uploadId ?: return, object : OssUploader.UploadListener {
                        override fun onUploadSuccess(uploadId: String?, resultFlag: Boolean, message: String?) {
                            // The face sent for review is the success message when it has text,
                            // otherwise the upload id.
                            sendForReview(name, if (TextUtils.isEmpty(message)) uploadId ?: "" else message!!)
                        }

                        override fun onUploadFailed(uploadId: String?, resultFlag: Boolean, message: String?) {
                            ToastUtils.show(this@ActivityCustomGiftUpload, message ?: "")
                        }

                        // Progress is not shown.
                        override fun onProcess(uploadId: String?, current: Float) {
                        }
                    })
                }
            }, RequestParamsInterceptor(), HttpEventListener.FACTORY, false)
    }

    private fun sendForReview(name: String, face: String) {
        // Any non-empty message is toasted; only an ok answer sends event 124 and finishes, so a
        // refused review leaves the form open for another try.
        GiftLoadApiImpl.get().postGiftCustomUpload(name, face).subscribe({ response ->
            if (!TextUtils.isEmpty(response.message)) {
                ToastUtils.show(this, response.message)
            }
            if (response.isOk) {
                EventBus.getEventBus().sendEvent(EventMessage.ofType(124L))
                finish()
            }
        }, {
            // A failed request only shows its error text and keeps the form.
            it.printStackTrace()
            ToastUtils.show(this, it.message ?: it.toString())
        })
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the gallery pick from other results.
         */
        private const val PICK_IMAGE = 1
    }
}
