/*
 * Lets the user create a family or edit an existing one, with a name, a tag, an optional
 * announcement and a cover image. The cover travels from the gallery picker through a square crop
 * into the app's cache, then to an upload-info request (doPost), the object-storage upload
 * (uploadImageImpl) and a result report (notifyUploadResult), whose confirmed URL becomes
 * mCoverPath. canClick keeps the Done button in step with the form; it runs on every text change
 * and after each server response. commitClick sends either create or update, depending on mModify.
 * An event of type 59 from the event bus closes the screen.
 */
package com.prilelor.livevoice.ui.activity.family

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ReplacementTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.live.voice.R
import app.live.voice.databinding.CreateFamilyBinding
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.family.FamilyApiImpl
import com.prilelor.livevoice.model.liveroom.roomprofile.BizParam
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.OssClientFactory
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.permission.PermissionRequest
import com.yalantis.ucrop.UCrop
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Registers itself with the event bus in onCreate and unregisters in onDestroy, so events reach it
 * only while it is alive.
 */
class CreateFamilyActivity : BaseActivity(), EventHandler {
    override fun asyncObserver(): Boolean {
        return false
    }

    /**
     * Shown by doPost and dismissed when notifyUploadResult finishes or when a request in the
     * chain fails.
     */
    private var mLoadingDialog: Dialog? = null

    private lateinit var binding: CreateFamilyBinding

    /**
     * True only when the MODIFY extra is "true". It chooses updateFamily over createFamily and
     * keeps the form editable after a successful save.
     */
    private var mModify = false

    /**
     * Empty until the intent supplies a cover (modify mode) or notifyUploadResult stores the
     * confirmed URL. While it is empty, Done stays disabled.
     */
    private var mCoverPath = ""
    /**
     * Replaced in onCreate by the BUTTON_TEXT extra or, when that is absent, by a string resource.
     */
    private var mButtonText = "Done"
    private var mFamilyName = ""
    private var mFamilyTag = ""
    private var mFamilyAnnouncement = ""
    /**
     * Family id, used only by updateFamily.
     */
    private var mFid = ""
    /**
     * HTML text shown under the form, when it is not empty.
     */
    private var mTips = ""
    /**
     * Set once the server answers with code 200. In create mode it locks the form.
     */
    private var mCreateFinish = false

    /**
     * Checks in order that cover, name and tag are not empty; the announcement is optional. It
     * then applies the create-mode lock, else enables Done. Example: cover set, name "Ab", tag ""
     * gives a disabled button.
     */
    private fun canClick() {
        if (mCoverPath.isEmpty()) {
            binding.tvDone.isEnabled = false
            return
        }
        if (binding.etName.text.toString().isEmpty()) {
            binding.tvDone.isEnabled = false
            return
        }
        if (binding.etTag.text.toString().isEmpty()) {
            binding.tvDone.isEnabled = false
            return
        }
        // The lock is one-way, because nothing restores the cover listener or focusability. A
        // second family cannot be created from this instance.
        if (mCreateFinish && !mModify) {
            binding.tvDone.isEnabled = false

            binding.ivCover.setOnClickListener(null)
            binding.etName.isClickable = false
            binding.etName.isFocusable = false
            binding.etTag.isClickable = false
            binding.etTag.isFocusable = false
            binding.etAnnouncement.isClickable = false
            binding.etAnnouncement.isFocusable = false
            return
        }
        binding.tvDone.isEnabled = true
    }

    private fun commitClick() {
        // Disabled before the request so repeated taps cannot send twice. canClick restores the
        // state on either outcome.
        binding.tvDone.isEnabled = false
        // The tag is uppercased here because the field only displays upper case; its text keeps
        // what was typed. Example: "abc" is sent as "ABC".
        val request = if (mModify) {
            FamilyApiImpl.get().updateFamily(mCoverPath, binding.etName.text.toString(), binding.etTag.text.toString().uppercase(Locale.getDefault()), binding.etAnnouncement.text.toString(), mFid)
        } else {
            FamilyApiImpl.get().createFamily(mCoverPath, binding.etName.text.toString(), binding.etTag.text.toString().uppercase(Locale.getDefault()), binding.etAnnouncement.text.toString())
        }
        request.subscribe({
                // Runs first so the button comes back even for non-200 replies. For code 200 the
                // second call, made after mCreateFinish is set, applies the lock.
                canClick()
                if (it != null) {
                    if (!TextUtils.isEmpty(it.message)) {
                        ToastUtils.showShortToast(this@CreateFamilyActivity, it.message)
                    }
                    if (it.code == 200) {
                        mCreateFinish = true
                        canClick()
                    }
                    // Each notice in the reply is queued on a NoticeDialogManager. Its callback
                    // reports the notice id as read and ignores both the result and any error of
                    // that report.
                    if (it.data != null && it.data.result != null) {
                        val activity = this@CreateFamilyActivity
                        val dialogManager = NoticeDialogManager(activity) { id ->
                            CommonLiveApiImpl.postNoticeRead(AppPreferences.getToken(activity), id)
                                .subscribe({
                                }, {
                                })
                        }
                        for (e in it.data.result) {
                            dialogManager.enqueueNotice(e)
                        }
                    }
                }
            }, {
                canClick()
            })
    }

    /**
     * Reads the image size, posts it with the room id as JSON to get upload info for a "jpg", then
     * hands that info to uploadImageImpl. A failed request dismisses the dialog here.
     */
    private fun doPost(filename: String) {
        mLoadingDialog = DialogHelper.showLoadingDialog(this, "Posting...", false)

        val options = BitmapFactory.Options()
        // With inJustDecodeBounds only the header is read, so outWidth and outHeight are filled
        // without loading pixels.
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(filename, options)
        val bizParam = BizParam()
        bizParam.height = options.outHeight.toString()
        bizParam.width = options.outWidth.toString()
        bizParam.roomId = AppPreferences.getFunId(this)

        val gson = Gson()
        val bizParamString = gson.toJson(bizParam)

        UploadOSSApiImpl.get().postFamilyIcon("jpg", bizParamString).subscribe(
            {
                if (it != null) {
                    uploadImageImpl(it, filename)
                }
            },
            {
                it.printStackTrace()
                if (mLoadingDialog != null) {
                    mLoadingDialog!!.dismiss()
                }
            }
        )
    }

    /**
     * Asks for READ_MEDIA_IMAGES on Android 13 and later, else READ_EXTERNAL_STORAGE. A denial
     * emits false and does nothing; the toast shows only when the permission stream errors.
     */
    private fun familyIconClick() {
        val permission = if (AndroidUtils.isAndroid13OrLater()) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

        PermissionRequest(this).request(permission).subscribe(
            {
                if (it == true) {
                    val i = Intent(Intent.ACTION_PICK, null)
                    i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    try {
                        // ACTION_PICK is tried first, then ACTION_GET_CONTENT. Both use request
                        // code 1, so onActivityResult handles either result the same way.
                        startActivityForResult(i, 1)
                    } catch (e: ActivityNotFoundException) {
                        val i = Intent(Intent.ACTION_GET_CONTENT)
                        i.type = "image/*"
                        try {
                            startActivityForResult(i, 1)
                        } catch (ex: ActivityNotFoundException) {
                            // No activity can provide an image
                        }
                    }
                }
            },
            {
                ToastUtils.showShortToast(this, "No Permission")
            }
        )
    }

    /**
     * Appends the name and a slash to the cache base. java.io.File drops the trailing slash, so
     * File(getAppDirPrivate("user/profile.jpg")) names the file ".../4Fun/user/profile.jpg".
     */
    private fun getAppDirPrivate(dirName: String): String {
        return "${getAvailableStoragePathPrivateCache()}$dirName/"
    }

    /**
     * Uses the external cache dir when external storage is mounted, falling back to the internal
     * cacheDir. The result has the form "<cache dir>/4Fun/".
     */
    private fun getAvailableStoragePathPrivateCache(): String {
        var dir = if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())) externalCacheDir else null
        if (dir == null) {
            // 外部大容量内存不可用，从内部内存分配
            dir = cacheDir
        }
        return "${dir?.absolutePath ?: "null"}/4Fun/"
    }

    /**
     * Wires listeners, counters and the tag display, then fills the fields and computes the button
     * state. initFamilyData must run after the watchers are attached so its setText calls update
     * the counters.
     */
    private fun init() {
        binding.ivCover.setOnClickListener {
            familyIconClick()
        }

        // A fixed locale keeps the counter digits the same whatever the device language is.
        val locale = Locale.US
        var tip = String.format(locale, getString(R.string.family_name_count_text), 0)

        binding.tvNameCount.text = tip
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Every edit re-evaluates Done. The count starts at 0 until initFamilyData's setText
            // fires this watcher.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                canClick()
                // s.length is the whole text length after the edit.
                val tip = String.format(locale, getString(R.string.family_name_count_text), s.length)
                binding.tvNameCount.text = tip
            }

            override fun afterTextChanged(s: Editable) {}
        })

        tip = String.format(locale, getString(R.string.family_tag_count_text), 0)
        binding.tvTagCount.text = tip
        // Shows the tag in upper case, as it is sent
        binding.etTag.transformationMethod = object : ReplacementTransformationMethod() {
            // Only a to z are mapped, and other characters show unchanged. The counter and
            // canClick see the stored text, not the uppercased display.
            override fun getOriginal(): CharArray = "abcdefghijklmnopqrstuvwxyz".toCharArray()

            override fun getReplacement(): CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        }
        binding.etTag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                canClick()
                // Same count pattern as the name field, using the tag format string.
                val tip = String.format(locale, getString(R.string.family_tag_count_text), s.length)
                binding.tvTagCount.text = tip
            }

            override fun afterTextChanged(s: Editable) {}
        })

        tip = String.format(locale, getString(R.string.family_announcement_count_text), 0)
        binding.tvAnnouncementCount.text = tip
        binding.etAnnouncement.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                canClick()
                // The announcement does not block Done, but its edits still call canClick to apply
                // the lock state.
                val tip = String.format(locale, getString(R.string.family_announcement_count_text), s.length)
                binding.tvAnnouncementCount.text = tip
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.ivBack?.setOnClickListener {
            onBackPressed()
        }

        binding.tvDone.setOnClickListener {
            commitClick()
        }

        // mButtonText is already set by onCreate when init runs.
        binding.tvDone.text = mButtonText

        initFamilyData()
        canClick()
    }

    /**
     * Fills the form from intent values, each only when it is not empty, so create mode starts
     * blank. The cover hint is hidden only after the rounded drawable actually arrives.
     */
    private fun initFamilyData() {
        if (mCoverPath.isNotEmpty()) {
            GlideImageLoader.loadRoundedIntoTarget(this, mCoverPath,
                object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.ivCover.setImageDrawable(resource)

                        binding.coverHint.visibility = View.GONE
                    }
                }, 8
            )
        }
        if (mFamilyName.isNotEmpty()) {
            binding.etName.setText(mFamilyName)
        }
        if (mFamilyTag.isNotEmpty()) {
            binding.etTag.setText(mFamilyTag)
        }
        if (mFamilyAnnouncement.isNotEmpty()) {
            binding.etAnnouncement.setText(mFamilyAnnouncement)
        }
        if (mTips.isNotEmpty()) {
            // The tips are parsed as HTML, so tags in the text are rendered, not shown.
            binding.tvTips.text = Html.fromHtml(mTips)
        }
    }

    /**
     * Status 1 means every upload passed and 2 means one failed. The report is retried up to three
     * more times on error. Whenever the server returns isResult, mCoverPath takes its URL whatever
     * the status. The local file is shown as a preview only for status 1. The dialog is dismissed
     * on every outcome.
     */
    private fun notifyUploadResult(filename: String, uploadId: String, status: Int, failMsg: String) {
        UploadOSSApiImpl.get().postFamilyImageResultNotice(uploadId, status, failMsg).retry(3).subscribe(
            { result ->
                if (result != null && result.isResult) {
                    mCoverPath = result.url
                    canClick()
                    if (status == 1 && !TextUtils.isEmpty(filename)) {
                        val file = File(filename)
                        GlideImageLoader.loadBitmapFile(this, file, binding.ivCover)
                        binding.coverHint.visibility = View.GONE
                    }
                }

                if (mLoadingDialog != null) {
                    mLoadingDialog!!.dismiss()
                }
            },
            {
                it.printStackTrace()
                if (mLoadingDialog != null) {
                    mLoadingDialog!!.dismiss()
                }
            }
        )
    }

    /**
     * Runs after cropping. When no cropped file exists it returns without showing the dialog or
     * uploading.
     */
    private fun setProfile() {
        val headFile = File(getAppDirPrivate("user/profile.jpg"))
        if (!headFile.exists()) {
            return
        }

        val filePathname = headFile.absolutePath
        doPost(filePathname)
    }

    /**
     * The crop is written to cache/4Fun/user/profile.jpg. The old file is deleted first so
     * setProfile cannot upload a stale image. The output is square and at most 640 by 640 pixels,
     * and its result comes back with UCrop.REQUEST_CROP.
     */
    private fun startUCrop(imageUri: Uri?) {
        if (imageUri == null) return
        val destinationPath = getAppDirPrivate("user/profile.jpg")
        val destinationFile = File(destinationPath)
        val userDir = File(getAppDirPrivate("user"))
        // When the directory is missing no old file can exist, so only the else branch deletes.
        if (!userDir.exists()) {
            userDir.mkdirs()
        } else {
            destinationFile.apply { if (exists()) delete() }
        }

        val uCropOptions = UCrop.Options()

        uCropOptions.setToolbarColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
        uCropOptions.setStatusBarColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
        uCropOptions.setFreeStyleCropEnabled(false)

        UCrop.of(imageUri, Uri.fromFile(File(getAppDirPrivate("user/profile.jpg"))))
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(640, 640)
            .withOptions(uCropOptions)
            .start(this)
    }

    /**
     * Starts one upload of the same local file per object key. The merged Completable completes
     * only when every upload completes, and it errors on the first failure. putObject is
     * synchronous, which is why the work is subscribed on the io scheduler. mCoverPath is set only
     * to the confirmed URL, in notifyUploadResult.
     */
    private fun uploadImageImpl(resultLimitedInfo: ResultLimitedInfo, filename: String) {
        var bucket: String? = null
        var endpoint: String? = resultLimitedInfo.endpoint
        val accessKeyId = resultLimitedInfo.ossSTSToken?.stsAccessKey
        val accessKeySecret = resultLimitedInfo.ossSTSToken?.stsAccessKeySecret
        val securityToken = resultLimitedInfo.ossSTSToken?.securityToken
        // The client is built from the temporary credentials in the server reply.
        val ossClient = OssClientFactory.createOssClient(this, endpoint, accessKeyId, accessKeySecret, securityToken)
        bucket = resultLimitedInfo.bucket

        val flist: MutableList<Completable> = ArrayList()
        // An empty objectKeys list leaves flist empty. Merging no sources completes at once, so
        // status 1 is reported without any upload.
        for (index in 0 until resultLimitedInfo.objectKeys.size) {
            val imageKey = resultLimitedInfo.objectKeys[index]
            val singleBucket = bucket

            flist.add(
                Completable.create { e ->
                    try {
                        // 调用OSS客户端把照片上传到服务端的哪个位置上，以及上传照片的本地地址
                        val put = PutObjectRequest(singleBucket, imageKey, filename)
                        // 上传进度。
                        if (!resultLimitedInfo.noCallBack) {
                            // The progress callback only logs, and it is attached only when
                            // noCallBack is false.
                            put.setProgressCallback { _, currentSize, totalSize ->
                                Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                            }
                        }
                        // 上传结果回调。
                        put.setCompletedCallback(object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                Log.d("OSSSaveImageSuccess", resultLimitedInfo.bucket)
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                clientException?.printStackTrace()
                            }
                        })
                        // 调用putObject()方法发送同步上传请求。
                        val response = ossClient.putObject(put)
                        // Success needs both HTTP 200 and a second request confirming the key
                        // exists.
                        if (response.statusCode == 200) {
                            // 判断文件是否存在，然后回调成功
                            Log.d("OssUploadDebug", "Code 200 imageKey : $imageKey")
                            if (ossClient.doesObjectExist(singleBucket, imageKey)) {
                                e.onComplete()
                            } else {
                                e.onError(Throwable("File not exist"))
                            }
                        } else {
                            e.onError(Throwable("Not Post Success : ${response.statusCode}"))
                        }
                    } catch (e2: Exception) {
                        // Emitting onError after disposal would be sent to the global RxJava error
                        // handler instead of a subscriber.
                        if (!e.isDisposed) {
                            e.onError(e2)
                        }
                    }
                }
            )
        }
        // Each source blocks in putObject while it is being subscribed. The merge therefore starts
        // them one after another on one io thread, and after the first failure the remaining keys
        // are not started.
        Completable.merge(flist)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    notifyUploadResult(filename, resultLimitedInfo.uploadId, 1, "")
                },
                {
                    // A null throwable message is sent as "".
                    notifyUploadResult(filename, resultLimitedInfo.uploadId, 2, it.message ?: "")
                    it.printStackTrace()
                }
            )
    }

    /**
     * Accepts only EventMessage of type 59, and handleEvent repeats the same check.
     */
    override fun getSupportedEventTypes(event: Any): Boolean {
        return event is EventMessage && event.type == 59L
    }

    override fun handleEvent(event: Any) {
        if (event is EventMessage && event.type == 59L) {
            // Bus events may arrive off the main thread, so the reply event and finish run on the
            // UI thread.
            runOnUiThread {
                EventBus.getEventBus().sendEvent(EventMessage.ofCount(61, 4))
                finish()
            }
        }
    }

    /**
     * Errors from the event bus are ignored.
     */
    override fun handleError(error: Throwable) {
    }

    /**
     * Hides the keyboard using the view's window token, and only while the input method is active.
     * Exceptions are printed.
     */
    fun hideKeyboard(v: View) {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 0 is RESULT_CANCELED, so a cancelled pick or crop ends the flow with no upload.
        if (resultCode == 0) {
            // user pressed back
            // do nothing
            return
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data!!)
            return
        }
        when (requestCode) {
            // image picked from the gallery
            1 -> if (data != null && data.data != null) {
                val imageUri = if (data.data.toString().startsWith("file://") &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ) {
                    uriFromFile(applicationContext, File(data.data!!.path!!))
                } else {
                    data.data
                }
                startUCrop(imageUri)
            }
            // Both code 3 and the crop result upload the cropped file.
            3 -> {
                setProfile()
            }
            UCrop.REQUEST_CROP -> {
                setProfile()
            }
        }
        // super is reached only for results that are neither cancelled nor crop errors.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Loads every extra before init, because init and initFamilyData read these fields. Missing
     * extras become "", except the button text, which uses a resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateFamilyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getEventBus().registerObserver(this)
        mFamilyName = intent.getStringExtra(FAMILY_NAME) ?: ""
        mFamilyTag = intent.getStringExtra(FAMILY_TAG) ?: ""
        mFamilyAnnouncement = intent.getStringExtra(FAMILY_ANNOUNCEMENT) ?: ""
        mCoverPath = intent.getStringExtra(COVER_PATH) ?: ""
        mButtonText = intent.getStringExtra(BUTTON_TEXT) ?: getString(R.string.family_modify_btn_done)
        mCreateFinish = false
        mFid = intent.getStringExtra(FAMILY_FID) ?: ""

        mTips = intent.getStringExtra(BOTTOM_TIPS) ?: ""

        // Any value other than exactly "true", including null or empty, selects create mode.
        mModify = !TextUtils.isEmpty(intent.getStringExtra(MODIFY)) && intent.getStringExtra(MODIFY) == "true"
        if (mModify) {
            binding.tvTitle.text = getString(R.string.family_modify_title)
        } else {
            binding.tvTitle.text = getString(R.string.family_create_title)
        }
        init()
    }

    override fun onDestroy() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }

    /**
     * Forces the keyboard open for the given view and prints any exception.
     */
    fun showKeyboard(v: View) {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On N and later, the URI comes from FileProvider with the authority "<package>.provider". An
     * IllegalArgumentException, raised for a path the provider does not cover, falls back to a
     * file URI, which older versions use directly.
     */
    fun uriFromFile(context: Context, file: File): Uri? {
        return if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
            try {
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider", file
                )
            } catch (e: IllegalArgumentException) {
                Uri.fromFile(file)
            }
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Intent extra keys, shared by modifyFamily and onCreate.
     */
    companion object {
        private const val BUTTON_TEXT = "button_text"
        private const val MODIFY = "modify"
        private const val FAMILY_NAME = "family_name"
        private const val FAMILY_TAG = "family_tag"
        private const val FAMILY_ANNOUNCEMENT = "family_announcement"
        private const val COVER_PATH = "cover_path"
        private const val FAMILY_FID = "fid"
        private const val BOTTOM_TIPS = "tips"

        /**
         * Opens the screen in modify mode with the current values. It puts no BUTTON_TEXT, so the
         * resource label is used.
         */
        fun modifyFamily(
            context: Context,
            name: String,
            tag: String,
            announcement: String,
            tips: String,
            path: String,
            fid: String
        ) {
            val i = Intent(context, CreateFamilyActivity::class.java)
            i.putExtra(FAMILY_NAME, name)
            i.putExtra(FAMILY_TAG, tag)
            i.putExtra(FAMILY_ANNOUNCEMENT, announcement)
            i.putExtra(COVER_PATH, path)
            i.putExtra(MODIFY, "true")
            i.putExtra(FAMILY_FID, fid)
            i.putExtra(BOTTOM_TIPS, tips)
            context.startActivity(i)
        }
    }
}
