/*
 * Shows and edits the settings of one voice room, whose id comes from the launching intent. On
 * create it fetches the settings and fills the poster, name, announcement, block size, mode and
 * title views. Only after that does it wire the row click handlers; a failed fetch turns the
 * loading view into a tap-to-retry target. A new poster passes through a permission request, a
 * gallery pick, a square crop into the app cache, a request for upload credentials, parallel OSS
 * uploads and a result notice to the server before the poster view reloads. Name, announcement and
 * mode edits return as type-37 bus events.
 */
package com.prilelor.livevoice.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.ui.res.R
import app.ui.res.databinding.ActivityRoomSettingsBinding
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.common.ItemIconAction
import com.prilelor.livevoice.model.liveroom.roomprofile.BizParam
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileApiImpl
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomSetting
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomSettingResult
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.roombase.MicModeView
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LiveRoomActionHelper
import com.prilelor.livevoice.utils.OssClientFactory
import com.prilelor.livevoice.utils.permission.PermissionRequest
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.router.ActionRouter
import com.yalantis.ucrop.UCrop
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File
import java.net.HttpURLConnection
import java.util.ArrayList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RoomSettingsActivity : BaseActivity(), EventHandler {

    /**
     * Mode codes the server allows for this room, filled on each successful settings load;
     * popRoomModify opens nothing while it is empty.
     */
    private val mRoomModeList: ArrayList<Int> = ArrayList<Int>()

    /**
     * Holds the most recently opened mode picker; popRoomModify replaces it with a new view each
     * time.
     */
    private var mBottomModeView: MicModeView? = null
    private var mRoomId: String? = null

    /**
     * Loading dialog shared by the poster upload chain: doPost opens it, and whichever later step
     * ends the chain dismisses it.
     */
    var mLoadingDialog: Dialog? = null

    /**
     * Holds the upload and result-notice subscriptions so that onDestroy cancels any that are
     * still running.
     */
    private val mDisposables = CompositeDisposable()

    lateinit var binding: ActivityRoomSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers before any request starts, so a type-37 event is received as soon as the
        // screen exists; onDestroy unregisters it.
        EventBus.getEventBus().registerObserver(this)
        binding.back.setOnClickListener(View.OnClickListener { view: View? -> onBackPressed() })

        if (getIntent() != null) {
            // initSettings needs this extra, because it reads mRoomId with !! and throws if the
            // intent had no "roomId".
            mRoomId = getIntent().getStringExtra("roomId")
        }
        UsageApiImpl.get().report(this, "event_room_settings_display", "")
        // Content stays hidden behind the loading layout until initSettings gets a non-null result
        // and swaps the two.
        binding.contentLayout.setVisibility(View.GONE)
        binding.loadingLayout.root.setVisibility(View.VISIBLE)
        initSettings()
    }

    override fun onDestroy() {
        EventBus.getEventBus().unregisterObserver(this)
        mDisposables.dispose()
        super.onDestroy()
    }

    // Event type 37 carries the edited room name, announcement and room mode
    override fun getSupportedEventTypes(data: Any?): Boolean {
        return data is EventMessage && data.type == 37L
    }

    /**
     * Maps the event fields to views: host becomes the room name, path the announcement and port
     * the mode code.
     */
    override fun handleEvent(data: Any?) {
        if (data is EventMessage) {
            val message: EventMessage = data
            if (message.type == 37L) {
                val newText = message.host
                val newDescription = message.path
                binding.roomName.setText(newText)
                binding.announcement.setText(newDescription)
                setRoomMode(message.port)
            }
        }
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    override fun handleError(t: Throwable) {}

    /**
     * Only codes 8 and 12 have labels; any other code leaves the current mode text unchanged.
     */
    private fun setRoomMode(mode: Int) {
        when (mode) {
            8 -> binding.roomMode.setText(getString(R.string.duel_mode))
            12 -> binding.roomMode.setText(getString(R.string.public_mode))
        }
    }

    private fun initSettings() {
        // The success consumer returns early on a null result or null payload, which leaves the
        // loading layout showing with no retry handler.
        RoomProfileApiImpl.get().getSettings(mRoomId!!).subscribe(
            Consumer<RoomSettingResult?> { result ->
                if (result == null
                    || result.result == null
                ) {
                    return@Consumer
                }
                val setting: RoomSetting = result.result as RoomSetting
                GlideImageLoader.loadFallbackActivity(
                    this@RoomSettingsActivity,
                    setting.posterUrl,
                    binding.poster
                )
                binding.roomName.setText(setting.roomName)
                binding.announcement.setText(setting.announcementContent)
                binding.blockSize.setText(setting.blockSize)
                binding.faqLayout.setOnClickListener(View.OnClickListener { view: View? ->
                    UsageApiImpl.get()
                        .report(
                            this@RoomSettingsActivity,
                            "event_room_settings_click",
                            "faq"
                        )
                    // The FAQ action string is passed as both arguments to the router.
                    ActionRouter.startActionUrl(this@RoomSettingsActivity, setting.faqAction, setting.faqAction)
                })

                // Cleared before refilling, so a repeated load (for example after a retry) does
                // not duplicate modes; a null or empty server list leaves it empty.
                mRoomModeList.clear()
                if (result.result != null
                    && result.result.roomModeList != null && !result.result.roomModeList.isEmpty()
                ) {
                    mRoomModeList.addAll(result.result.roomModeList)
                }
                setRoomMode(result.result.roomMode)
                binding.bonusLayout.setOnClickListener(View.OnClickListener { view: View? ->
                    UsageApiImpl.get().report(
                        this@RoomSettingsActivity,
                        "event_room_settings_click", "bounds"
                    )
                    // When the settings carry no record action, a fixed in-app web page URL is
                    // opened instead.
                    if (TextUtils.isEmpty(setting.liveRecordAction)) {
                        ActionRouter.startActionUrl(
                            this@RoomSettingsActivity,
                            "app://pkg/com.prilelor.mamu/com.prilelor.mamu.ui.activity.ActivityWebViewActivity?from=RoomSettings",
                            "app://pkg/com.prilelor.mamu/com.prilelor.mamu.ui.activity.ActivityWebViewActivity?from=RoomSettings"
                        )
                    } else {
                        ActionRouter.startActionUrl(
                            this@RoomSettingsActivity,
                            setting.liveRecordAction,
                            setting.liveRecordAction
                        )
                    }
                })
                // The bonus label keeps its layout text unless the server sends a non-empty name.
                if (!TextUtils.isEmpty(result.result.bonusName) && binding.bonusName != null) {
                    binding.bonusName.text = result.result.bonusName
                }
                // Row handlers are attached only here, so taps on the poster, name, announcement,
                // block, kick and mode rows do nothing until the settings have loaded.
                init()
                binding.contentLayout.setVisibility(View.VISIBLE)
                binding.loadingLayout.root.setVisibility(View.GONE)
                // Only the first entry of the title list is used, for both its animated icon and
                // its click action; an empty list leaves the honor row without a handler.
                if (!CollectionUtils.isEmpty(setting.roomTitleList)) {
                    val action: ItemIconAction = setting.roomTitleList.get(0)
                    if (!TextUtils.isEmpty(action.icon)) {
                        LiveRoomActionHelper.showSvga(this@RoomSettingsActivity, action.icon, binding.honorableIcon)
                    }
                    binding.honorableLayout.setOnClickListener(View.OnClickListener { view: View? ->
                        UsageApiImpl.get().reportVn("click_room_title", null, true)
                        ActionRouter.startActionUrl(this@RoomSettingsActivity, action.action, null)
                    })
                }
            },
            Consumer<Throwable> { throwable ->
                throwable.printStackTrace()
                ToastUtils.showShortToast(this@RoomSettingsActivity, throwable.message)
                // Turns the loading view into a retry button. The handler clears itself before
                // calling initSettings again, so extra taps during the new request start no second
                // one; another failure sets it again.
                binding.loadingLayout.root.setOnClickListener(View.OnClickListener { view: View? ->
                    binding.loadingLayout.root.setOnClickListener(null)
                    initSettings()
                })
            }
        )
    }

    private fun init() {
        binding.posterLayout.setOnClickListener(clickListener)
        binding.roomNameLayout.setOnClickListener(clickListener)
        binding.announceLayout.setOnClickListener(clickListener)
        binding.blockLayout.setOnClickListener(clickListener)
        binding.kickLayout.setOnClickListener(clickListener)
        binding.roomModeLayout.setOnClickListener(clickListener)
    }

    /**
     * Dispatches on the tapped view's id; an id that matches no branch does nothing.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        val id = view.id
        if (id == R.id.cl_home_introduce) {
            UsageApiImpl.get()
                .report(this@RoomSettingsActivity, "event_room_settings_click", "profile")
            // Android 13 and later need READ_MEDIA_IMAGES to read images, older versions
            // READ_EXTERNAL_STORAGE. The picker starts from the success consumer whatever value it
            // receives, and an error only shows a toast.
            PermissionRequest(this).request(
                if (AndroidUtils.isAndroid13OrLater())
                    Manifest.permission.READ_MEDIA_IMAGES
                else
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
                .subscribe(
                    Consumer<Any?> { granted ->
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        // Request code 1 sends the picked image to startUCrop in onActivityResult.
                        startActivityForResult(intent, 1)
                    },
                    Consumer<Throwable> { e ->
                        ToastUtils.showShortToast(this@RoomSettingsActivity, e.message)
                    }
                )
        } else if (id == R.id.tv_room_name) {
            UsageApiImpl.get()
                .report(this@RoomSettingsActivity, "event_room_settings_click", "binding.roomName")
            // The input dialog starts from the current name; the edited values come back through
            // handleEvent as a type-37 event, not through this call.
            DialogHelper.showLengthLimitedInput(
                this@RoomSettingsActivity,
                binding.roomName.getText().toString(),
                null
            )
        } else if (id == R.id.tv_room_content) {
            UsageApiImpl.get()
                .report(this@RoomSettingsActivity, "event_room_settings_click", "announce")
            DialogHelper.showTextInputDialog(
                this@RoomSettingsActivity,
                binding.announcement.text.toString(),
                null
            )
        } else if (id == R.id.cl_home_blocklist) {
            UsageApiImpl.get()
                .report(this@RoomSettingsActivity, "event_room_settings_click", "block")
            // The block list and kick history open only while the session's muted flag is true;
            // otherwise the tap is reported and nothing else happens.
            if (RoomSessionManager.getInstance().muted) {
                startActivity(Intent("com.prilelor.mamu.lite.BlockList"))
            }
        } else if (id == R.id.cl_home_kick_record) {
            UsageApiImpl.get()
                .report(this@RoomSettingsActivity, "event_room_settings_click", "kick_history")
            if (RoomSessionManager.getInstance().muted) {
                ActivityKickOutHistory.start(this@RoomSettingsActivity, "room_setting")
            }
        } else if (id == R.id.cl_home_room_mode) {
            // Shows nothing if the settings load returned no mode list.
            popRoomModify()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled pick or crop results return here, before the call to super.onActivityResult.
        if (resultCode == RESULT_CANCELED) {
            return
        }

        if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error ends the flow here, so no upload starts.
            UCrop.getError(data!!)
            return
        }

        when (requestCode) {
            1 -> if (data != null && data.data != null) {
                if (data.data!!.toString().startsWith("file://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    startUCrop(
                        uriFromFile(
                            applicationContext,
                            File(data.data!!.path!!)
                        )
                    )
                } else {
                    startUCrop(data.data)
                }
            }

            // A finished crop triggers setProfile, which uploads whatever startUCrop wrote to the
            // cache path.
            UCrop.REQUEST_CROP, 3 -> setProfile()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setProfile() {
        // getAppDirPrivate appends a trailing slash, e.g. "/cache/4Fun/user/profile.jpg/".
        // java.io.File drops a trailing separator, so this names the same file the crop wrote.
        val path = getAppDirPrivate("user/profile.jpg")
        val image = File(path)
        // No file means the crop produced nothing, so no upload is started.
        if (!image.exists()) {
            return
        }

        if (!isFinishing) {
            Log.d("ImgDebug", "New : " + image.absolutePath)
            doPost(image.absolutePath)
        }
    }

    private fun startUCrop(sourceUri: Uri?) {
        if (sourceUri == null) {
            return
        }
        // Any earlier crop output is deleted first, so the existence check in setProfile only
        // passes for a new crop; if the directory is missing it is created and there is no old
        // file to remove.
        val crop: File = File(getAppDirPrivate("user/profile.jpg"))
        val dirFile: File = File(getAppDirPrivate("user"))
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        } else if (crop.exists()) {
            crop.delete()
        }

        val options = UCrop.Options().apply {
            setToolbarColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            setStatusBarColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            setFreeStyleCropEnabled(false)
        }
        // Crop output is square and no larger than 640×640, with free-style cropping off, so the
        // uploaded poster has a 1:1 ratio.
        UCrop.of(sourceUri, Uri.fromFile(File(getAppDirPrivate("user/profile.jpg"))))
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(640, 640)
            .withOptions(options)
            .start(this)
    }

    private fun doPost(file: String) {

        mLoadingDialog = DialogHelper.showLoadingDialog(this, "Posting...", false)

        val opt: BitmapFactory.Options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and loads no
        // pixels; a 640×640 crop gives width "640" and height "640" in the JSON.
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file, opt)
        val bizParam: BizParam = BizParam()
        bizParam.roomId = mRoomId
        bizParam.width = opt.outWidth.toString()
        bizParam.height = opt.outHeight.toString()
        val strBizParam: String = Gson().toJson(bizParam)
        // The server replies with the bucket, endpoint, STS credentials, upload id and object keys
        // used by uploadImageImpl.
        val imagesInfo = RoomProfileApiImpl.get().postRoomImage("jpg", strBizParam)
        val bean: Observable<BasicResponse<ResultLimitedInfo>> = imagesInfo
        bean.subscribe(
            Consumer<BasicResponse<ResultLimitedInfo>?> { basicResponse ->
                if (basicResponse != null) {
                    if (basicResponse.isOk()
                        && basicResponse.data != null
                    ) {
                        // On success the loading dialog stays open; notifyUploadResult dismisses
                        // it later. Every other outcome dismisses it here, with a toast of the
                        // server message when a response arrived.
                        uploadImageImpl(basicResponse.data, file)
                        return@Consumer
                    }
                }
                if (basicResponse != null) {
                    ToastUtils.showShortToast(this@RoomSettingsActivity, basicResponse.message)
                }
                if (mLoadingDialog != null) {
                    mLoadingDialog!!.dismiss()
                }
            },
            Consumer<Throwable> { throwable ->
                throwable.printStackTrace()
                if (mLoadingDialog != null) {
                    mLoadingDialog!!.dismiss()
                }
            }
        )
    }

    private fun uploadImageImpl(info: ResultLimitedInfo, imageKey: String) {
        val endpoint: String = info.endpoint
        // The client is built from temporary STS credentials issued for this upload only.
        val client: OSS = OssClientFactory.createOssClient(
            this@RoomSettingsActivity, endpoint,
            info.ossSTSToken.stsAccessKey,
            info.ossSTSToken.stsAccessKeySecret,
            info.ossSTSToken.securityToken
        )
        val bucket: String = info.bucket
        val uploadTaskList: MutableList<Completable> = ArrayList()
        var i: Int = 0
        val length: Int = info.objectKeys.size
        // Builds one Completable per object key, each uploading the same local file.
        // Completable.create is lazy, so no upload runs until the merge below subscribes.
        while (i < length) {
            val key = info.objectKeys[i]
            uploadTaskList.add(
                Completable.create { emitter ->
                    try {
                        val put: PutObjectRequest = PutObjectRequest(bucket, key, imageKey)
                        // A progress callback that only logs is attached unless the server set
                        // noCallBack.
                        if (!info.noCallBack) {
                            put.setProgressCallback { _, currentSize, totalSize ->
                                Log.d("OssUploadDebug", "progress : $currentSize / $totalSize")
                            }
                        }
                        // The upload id is passed as an OSS callback variable along with each
                        // object.
                        put.setCallbackVars(hashMapOf("uploadId" to info.uploadId))
                        val response = client.putObject(put)
                        // An HTTP 200 alone does not complete the task; the object must also be
                        // found in the bucket.
                        if (response.statusCode == HttpURLConnection.HTTP_OK) {
                            Log.d("OssUploadDebug", "Code 200 imageKey : " + key)
                            if (client.doesObjectExist(bucket, key)) {
                                emitter.onComplete()
                            } else {
                                emitter.onError(Throwable("File not exist"))
                            }
                        } else {
                            emitter.onError(Throwable("Not Post Success : " + response.statusCode))
                        }
                    } catch (e: Exception) {
                        // Skipping onError after disposal keeps the error from reaching RxJava's
                        // global error handler as undeliverable.
                        if (!emitter.isDisposed()) {
                            emitter.onError(e)
                        }
                    }
                })
            i++
        }

        // putObject blocks, so the uploads run on the io scheduler, while the result goes to the
        // main thread. merge completes when every key is uploaded and fails at the first error,
        // e.g. 3 keys with 1 failure report code 2. An empty key list completes at once and
        // reports code 1.
        mDisposables.add(Completable.merge(uploadTaskList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action({
                    notifyUploadResult(
                        imageKey,
                        info.uploadId,
                        1,
                        ""
                    )
                }),
                Consumer<Throwable> { throwable ->
                    val errorMsg = throwable.message
                    // Uses the error's string form when it has no message, so the notice always
                    // carries some text.
                    notifyUploadResult(imageKey, info.uploadId, 2, errorMsg ?: throwable.toString())
                    throwable.printStackTrace()
                }
            ))
    }

    private fun notifyUploadResult(
        imageKey: String,
        uploadId: String,
        resultCode: Int,
        msg: String
    ) {

        // Codes are 1 for success and 2 for failure. retry(3) resubscribes after up to three
        // errors, which allows four attempts in total before the error consumer runs.
        mDisposables.add(RoomProfileApiImpl.get().postRoomImageResultNotice(uploadId, resultCode, msg)
            .retry(3)
            .subscribe(
                Consumer<Any?> { response ->
                    if (mLoadingDialog != null) {
                        mLoadingDialog!!.dismiss()
                    }
                    // Only a successful upload reloads the poster, and it loads from the local
                    // cropped file path, not from a server URL.
                    if (resultCode == 1) {
                        GlideImageLoader.loadFallbackActivity(
                            this@RoomSettingsActivity,
                            imageKey,
                            binding.poster
                        )
                    }
                },
                Consumer<Throwable> { throwable ->
                    throwable.printStackTrace()
                    if (mLoadingDialog != null) {
                        mLoadingDialog!!.dismiss()
                    }
                }
            ))
    }

    /**
     * Example: with external cache "/x", "user" gives "/x/4Fun/user/".
     */
    private fun getAppDirPrivate(extDir: String): String {
        return getAvailableStoragePathPrivateCache() + extDir + "/"
    }

    private fun getAvailableStoragePathPrivateCache(): String {
        var externalCacheDir: File? = null
        // External cache is used only while external storage is mounted and the directory is
        // available; otherwise internal cacheDir is used.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            externalCacheDir = getExternalCacheDir()
        }
        if (externalCacheDir == null) {
            externalCacheDir = cacheDir
        }
        return externalCacheDir?.absolutePath + "/4Fun/"
    }

    /**
     * Each call builds a new picker from the current mode list and shows it as a bottom sheet; the
     * chosen mode returns through the type-37 event.
     */
    private fun popRoomModify() {
        if (mRoomModeList.isEmpty()) {
            return
        }
        val manager = DialogManager()
        mBottomModeView = MicModeView(this@RoomSettingsActivity, mRoomModeList, manager)
        manager.showBottomSheet(this@RoomSettingsActivity, mBottomModeView, true)
    }

    /**
     * Returns a content URI from the app's FileProvider on Android N and later, and a plain file
     * URI on older versions or when the file is outside the provider's paths.
     */
    fun uriFromFile(context: Context, file: File): Uri? {
        var lUri: Uri?
        if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
            lUri = null
            try {
                // The authority must match the FileProvider declared as packageName + ".provider".
                // A file outside its configured paths throws IllegalArgumentException, and the
                // file URI is used instead.
                lUri = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    file
                )
            } catch (e: IllegalArgumentException) {
                lUri = Uri.fromFile(file)
            }
        } else {
            lUri = Uri.fromFile(file)
        }
        return lUri
    }
}
