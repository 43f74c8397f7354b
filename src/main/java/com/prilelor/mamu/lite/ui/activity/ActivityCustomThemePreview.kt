/*
 * Shows a picked image as a room theme behind sample room text and a four-column mic seat grid,
 * then uploads it and applies it with a privilege. onCreate reads the image path and privilege id
 * from the intent, renders the preview, and wires the title to go back and the subtitle to a
 * confirm dialog. Confirming calls uploadTheme, which shows a progress overlay, requests upload
 * info, then listens for progress and the result under the returned upload id. A successful
 * usePrivilege call deletes the local image, reports a step and clears back to the store screen,
 * and usage events tagged with a step number mark each stage.
 */
package com.prilelor.mamu.lite.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.prilelor.apisdk.beans.upload.Image
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.upload.UploadManager
import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.store.StoreApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.activity.ActivityStore
import com.prilelor.livevoice.ui.adapter.MicSeatAdapter
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.common.CommonProcessView
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor
import com.prilelor.livevoice.utils.retrofit.HttpEventListener
import com.prilelor.livevoice.utils.retrofit.RequestParamsInterceptor
import com.prilelor.livevoice.utils.upload.OssUploader
import com.prilelor.mamu.lite.binding.ProcessViewBinding
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class ActivityCustomThemePreview : BaseActivity() {
    private val tag = "ActivityCustomThemePreview"

    private lateinit var binding: ProcessViewBinding
    private var adapter: MicSeatAdapter? = null
    /**
     * Stays 0 when the intent has no "privilege_id" extra, and the privilege request in
     * uploadTheme is sent only when this is above zero.
     */
    private var privilegeId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProcessViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val imagePath = intent.getStringExtra("theme_path")
        privilegeId = intent.getLongExtra("privilege_id", 0)
        // A missing "theme_path" extra leaves both values null, and showConfirmDialog then only
        // shows a toast and returns.
        val imgFile = if (imagePath != null) File(imagePath) else null

        GlideImageLoader.loadFileView(this, imgFile, binding.iconImage)
        val map = HashMap<String, Any>()
        map["step"] = 1
        // Step 1 is reported on each onCreate, so it is reported again whenever the activity is
        // recreated.
        UsageApiImpl.get().reportVn("event_custom_theme_save", map, true)

        binding.subtitleText.setOnClickListener {
            showConfirmDialog(imagePath, imgFile)
        }
        // Going back reports step 5 after onBackPressed has been called.
        binding.titleText.setOnClickListener {
            onBackPressed()
            val map = HashMap<String, Any>()
            map["step"] = 5
            UsageApiImpl.get().reportVn("event_custom_theme_save", map, true)
        }
        // Fixed sample text fills the header and footer so the preview shows the theme behind a
        // populated room.
        binding.footerBinding.groupNameText.text = "Group 2341"
        binding.headerBinding.nameText.text = "4Fun Room Party"
        binding.headerBinding.subtitleText.text = "ID:10000001"
        binding.headerBinding.countText.text = "999"
        initMic()
    }

    private fun showConfirmDialog(imagePath: String?, imgFile: File?) {
        if (imagePath == null || imgFile == null) {
            ToastUtils.showToast(applicationContext, "picture error", 1)
            return
        }
        // Only confirm does anything, reporting step 4 and then starting the upload, while cancel
        // leaves the screen as it is.
        DialogHelper.showConfirmDialog(this, getString(com.prilelor.livevoice.R.string.dialog_notice_tips), getString(com.prilelor.livevoice.R.string.nebula_string_custom_theme_confirm_save_content), getString(com.prilelor.livevoice.R.string.dialog_confirm), getString(com.prilelor.livevoice.R.string.dialog_cancel), object : DialogHelper.ConfirmCallback {
            override fun confirm() {
                val map = HashMap<String, Any>()
                map["step"] = 4
                UsageApiImpl.get().reportVn("event_custom_theme_save", map, true)
                uploadTheme(imagePath)
            }

            override fun cancel() {

            }

        })

    }

    private fun initMic() {
        // The casts require the list's item animator to be a SimpleItemAnimator. Change animations
        // are switched off and the change duration is set to 0, so seat updates redraw without a
        // fade.
        binding.footerBinding.hiddenView.visibility = android.view.View.GONE
        (binding.footerBinding.progressBar?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.footerBinding.progressBar?.setHasFixedSize(true)
        binding.footerBinding.progressBar?.isNestedScrollingEnabled = false
        // Four seats per row, with vertical scrolling disabled so the grid stays a fixed block
        // inside the preview.
        val gridLayoutManager = object : GridLayoutManager(baseContext, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.footerBinding.progressBar?.layoutManager = gridLayoutManager
        (binding.footerBinding.progressBar?.itemAnimator as SimpleItemAnimator).setChangeDuration(0)
        adapter = MicSeatAdapter(this)
        // Passing true removes and recycles any views already in the list before the new adapter
        // binds its own.
        binding.footerBinding.progressBar?.swapAdapter(adapter, true)
    }

    override fun onResume() {
        super.onResume()
        // The floating window is detached on every resume, so it stays hidden while this screen is
        // in front.
        FloatManager.getInstance().detach()
    }

    fun uploadTheme(imagePath: String?) {
        //upload
        var imgList = arrayListOf<Image>()
        // The size is fixed at 720 wide by 1560 high rather than read from the file.
        val image = Image()
        image.path = imagePath
        image.height = 1560
        image.width = 720
        imgList.add(image)
        // The list is turned into a business parameter object, which is sent as JSON in the
        // uploadImage call below.
        val bizParam = UploadManager.getInstance().buildObjects(imgList)
        binding.contentLayout.visibility = android.view.View.VISIBLE
        // set when the user closes the progress view, so a later upload result is ignored
        var cancelled = false
        binding.progressView.setOnCloseClickListener(object : CommonProcessView.CloseListener{
            override fun onClose() {
                binding.contentLayout.visibility = android.view.View.GONE
                binding.progressView.process = 0
                cancelled = true
                ToastUtils.showLongToast(this@ActivityCustomThemePreview, getString(2131756492))
            }

        })
        // Upload info is requested first: getUploadInfoFailed hides the overlay and resets
        // progress, while getUploadInfo registers the listener that receives progress and the
        // result for that upload id.
        UploadManager.getInstance().uploadImage(this@ActivityCustomThemePreview, imgList, AppConfig.buildApiUrl(), "jpg", "13", Gson().toJson(bizParam), FunHostInterceptor(), object :
            UploadManager.OnUploadStartListener {

            override fun getUploadInfoFailed(msg: String) {
                binding.contentLayout.visibility = android.view.View.GONE
                binding.progressView.process = 0
                ToastUtils.showLongToast(this@ActivityCustomThemePreview, getString(R.string.nebula_string_live_theme_upload_error))
            }

            override fun getUploadInfo(uploadId: String?) {
                LogUtils.logDebug("OssUploadDebug", "Upload ID : $uploadId")

                // The listener is tied to the id from getUploadInfo, so progress and results for
                // this upload arrive here.
                UploadManager.getInstance().addUploadListener(uploadId!!, object : OssUploader.UploadListener {
                    override fun onUploadSuccess(uploadId: String?, success: Boolean, objectKey: String?) {
                        if (cancelled) return
                        binding.contentLayout.visibility = android.view.View.GONE
                        // Only an empty objectKey goes on to apply the privilege. A non-empty one
                        // is shown as a long toast, and nothing further happens.
                        if (TextUtils.isEmpty(objectKey)) {
                            // With privilegeId 0 the overlay is hidden and no request or message
                            // follows.
                            if (privilegeId > 0) {
                                val tmp = HashMap<String, Any>()
                                tmp["privilegeId"] = privilegeId
                                // The body becomes JSON such as
                                // {"privilegeId":5,"uploadId":"abc"}, and the id is passed through
                                // toString so a null id is sent as "null".
                                tmp["uploadId"] = uploadId.toString()
                                val objs = Gson().toJson(tmp)
                                val reqBody = objs.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                StoreApiImpl.usePrivilege(reqBody)
                                    .subscribe(object : Observer<Gson_Result<String>> {
                                        override fun onSubscribe(d: Disposable) {}

                                        override fun onNext(result: Gson_Result<String>) {
                                            // The local image is deleted only after the privilege
                                            // request returns a result. On onError the file is
                                            // kept.
                                            if (imagePath != null) {
                                                val oldImgFile = File(imagePath)
                                                if (oldImgFile.exists()) {
                                                    oldImgFile.delete()
                                                }
                                            }
                                            ToastUtils.showShortToast(this@ActivityCustomThemePreview, getString(R.string.nebula_string_live_theme_save_success))
                                            val map = HashMap<String, Any>()
                                            map["step"] = 6
                                            UsageApiImpl.get().reportVn("event_custom_theme_save", map, true)
                                            val intent = Intent(this@ActivityCustomThemePreview, ActivityStore::class.java)
                                            // CLEAR_TOP finishes the activities above an existing
                                            // ActivityStore in the back stack, this one included,
                                            // and brings the store screen to the front.
                                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            startActivity(intent)
                                            // The event is sent after navigation has started, so
                                            // any screen subscribed to type 122 can refresh
                                            // itself.
                                            EventBus.getEventBus().sendEvent(EventMessage.ofType(122L))
                                        }

                                        override fun onError(e: Throwable) {
                                            ToastUtils.showShortToast(this@ActivityCustomThemePreview, "use privilege error")
                                        }

                                        override fun onComplete() {
                                        }

                                    })
                            }
                        } else{
                            ToastUtils.showLongToast(this@ActivityCustomThemePreview, objectKey)
                        }
                    }

                    override fun onProcess(uploadId: String?, process: Float) {
                        // Progress arrives as a fraction and is shown as a whole percent: 0.456
                        // becomes 45.6 and then 45, because toInt truncates.
                        binding.progressView.process = (process*100).toInt()
                    }

                    override fun onUploadFailed(uploadId: String?, success: Boolean, error: String?) {
                        // The overlay is hidden and progress is reset whether or not the user has
                        // already closed it.
                        binding.contentLayout.visibility = android.view.View.GONE
                        binding.progressView.process = 0
                        // When the uploader gives no error text, a generic upload error string is
                        // shown instead.
                        if (TextUtils.isEmpty(error)) {
                            ToastUtils.showLongToast(this@ActivityCustomThemePreview, getString(R.string.nebula_string_live_theme_upload_error))
                        } else {
                            ToastUtils.showLongToast(this@ActivityCustomThemePreview, error)
                        }
                    }

                })
            }

        }, RequestParamsInterceptor(), HttpEventListener.FACTORY, false)
    }

    companion object
}
