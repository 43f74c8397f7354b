/*
 * Creates or edits a room activity. The screen collects a cover, title, description, start time,
 * duration, guest list and a follower-notify switch, then submits them through
 * RoomActivesApiImpl.createActive. onCreate reads the intent extras, fills the form from an
 * existing RoomActive or takes the cover from a Templates object, and wires each row to its
 * picker. A chosen cover arrives as an event-bus message of type 39: a remote URL is used as it
 * is, while a local file is first uploaded to OSS with credentials from postActiveImage, and the
 * outcome is reported back through postActiveImageResultNotice. The pickers and the upload write
 * mCoverPath, mSelectedTimeUTC and mSelectedHour, which canCreate and createActives then read.
 */
package com.prilelor.livevoice.ui.activity.roomactives

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.binding.ActivityRoomActivesCreateBinding
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.liveroom.roomprofile.BizParam
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.model.roomactives.RoomActive
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.model.roomactives.Templates
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.OssClientFactory
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.router.ActionRouter
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registers on the shared EventBus in onCreate and unregisters in onDestroy. Between those two
 * calls, handleEvent receives cover selections.
 */
class RoomActivesCreateActivity : BaseActivity(), EventHandler {
    private lateinit var binding: ActivityRoomActivesCreateBinding
    private var activity: Activity? = null
    /**
     * Template whose name is sent as the activity theme. initData or handleEvent create it when it
     * is missing, and its cover is kept in step with mCoverPath.
     */
    private var mDefaultTemplates: Templates? = null
    private var mAdapterPartyGuest: AdapterPartyGuest? = null
    /**
     * Holds a count of minutes. The duration picker stores 120, 240 or 480, and initData divides
     * the stored milliseconds by 60,000. Zero means no duration has been chosen, and canCreate
     * rejects it.
     */
    private var mSelectedHour = 0L
    private var mStartTimePicker: TimePickerView? = null
    private var mLoadingDialog: Dialog? = null
    /**
     * Start instant from the picker. The UTC zone set in onCreate only changes how calendar fields
     * read; timeInMillis, the value that is checked and sent, does not depend on the zone.
     */
    private var mSelectedTimeUTC = Calendar.getInstance()
    /**
     * Cover reference sent to the server: a remote URL, a template cover, or the OSS object key
     * after a confirmed upload. An empty value blocks canCreate.
     */
    private var mCoverPath = ""
    /**
     * Minutes in one hour, used to build the duration options in showDurationPicker.
     */
    private var ONE_HOUR_MIN = 60L
    /**
     * Action URL opened by the info icon, read from the jumpAction extra.
     */
    private var mJumpAction: String? = ""
    private var mNeedDiamonds: String? = ""
    private var mPreviewMinute = 60 // earliest start offset from now, in minutes

    /**
     * Id of the activity being edited. createActives sends an empty string when the extra is
     * absent.
     */
    private var mActiveId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        mSelectedTimeUTC.timeZone = TimeZone.getTimeZone("UTC")
        // Pairs with the unregisterObserver call in onDestroy.
        EventBus.getEventBus().registerObserver(this)
        binding = ActivityRoomActivesCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mJumpAction = intent.getStringExtra("jumpAction")
        mNeedDiamonds = intent.getStringExtra("diamonds")
        mPreviewMinute = intent.getIntExtra("preview_minute", 60)
        mActiveId = intent.getStringExtra("active_id")

        binding.ivInfo.setOnClickListener {
            UsageApiImpl.get().report(
                this,
                "event_room_create_activity_rule_click",
                "click",
            )
            ActionRouter.startActionUrl(this, mJumpAction, mJumpAction)
        }

        // Only the exact string "0" shows the free label. Any other value, including a missing
        // extra, is formatted into the diamonds label.
        if (mNeedDiamonds == "0") {
            binding.btnAction.setText(ResourceIds.post_activity_free)
        } else {
            binding.btnAction.text = String.format(
                Locale.US,
                getString(ResourceIds.post_activity_100_diamonds),
                mNeedDiamonds
            )
        }

        initTitleEdit()
        initDescEdit()
        binding.rvPartyGuests.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mAdapterPartyGuest = AdapterPartyGuest()
            adapter = mAdapterPartyGuest
        }

        // An existing activity takes precedence. initData returns Unit, which is not null, so the
        // elvis branch runs only when the active_item extra is absent; the template's cover, if
        // any, then becomes the first mCoverPath.
        intent.getSerializableExtra("active_item")?.let {
            initData(it as RoomActive)
        } ?: intent.getSerializableExtra("defaultTemplate")?.let { it ->
            mDefaultTemplates = it as Templates
            mDefaultTemplates?.cover?.let {
                mCoverPath = it
                GlideImageLoader.loadRoundedActivity(this, it, binding.ivActivityCover, 8)
            }
        }
        binding.layoutTime.setOnClickListener {
            // Both calendars are overwritten inside showBeginTimePicker, so fresh instances are
            // enough here.
            showBeginTimePicker(Calendar.getInstance(), Calendar.getInstance())
        }

        binding.layoutDuration.setOnClickListener {
            showDurationPicker()
        }
        binding.layoutCover.setOnClickListener {
            activeIconClick()
        }
        binding.btnAction.setOnClickListener {
            createActives()
        }
        binding.ivReturn.setOnClickListener {
            onBackPressed()
        }

        // The listener is attached before the stored value is applied, so restoring the switch
        // also writes the same value back to preferences.
        binding.swtSend.setOnCheckedChangeListener { _, checked ->
            AppPreferences.saveBooleanPref(
                applicationContext,
                "sp_select_language", "party_notify_follower", checked
            )
        }
        binding.swtSend.isChecked = AppPreferences.getBooleanPref(
            applicationContext,
            "sp_select_language", "party_notify_follower", false
        )
    }

    /**
     * Opens the cover picker screen for a result, with request code 1.
     */
    private fun activeIconClick() {
        val intent = Intent(this@RoomActivesCreateActivity, RoomActivePicChooseActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivityForResult(intent, 1)
    }

    /**
     * Shows the description length counter. It starts at 0 and is reformatted after every edit
     * with the new length.
     */
    private fun initDescEdit() {
        binding.tvElem2.text = String.format(
            Locale.US,
            getString(ResourceIds.room_activity_desc_limit),
            0
        )

        binding.etActivitiesDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvElem2.text = String.format(
                    Locale.US,
                    getString(ResourceIds.room_activity_desc_limit),
                    s?.length
                )
            }
        })
    }

    /**
     * Same counter pattern as initDescEdit, applied to the title with the title-limit string.
     */
    private fun initTitleEdit() {
        binding.tvElem1.text = String.format(Locale.US, getString(ResourceIds.room_activity_title_limit), 0)
        binding.etActivitiesTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvElem1.text =
                    String.format(Locale.US, getString(ResourceIds.room_activity_title_limit), s?.length)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Called before each picker opens so the soft keyboard is closed while the picker is in use.
     */
    private fun hideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            window.decorView.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Checks the form in a fixed order: cover, title, start-time text, start not in the past,
     * duration. It stops at the first failure and shows that failure's toast. The start is checked
     * against the clock at submit time, so a slot near the earliest allowed start can expire if
     * the form stays open long enough.
     */
    private fun canCreate(): Boolean {
        if (mCoverPath.isEmpty()) {
            ToastUtils.showShortToast(this, getString(ResourceIds.room_activity_cover_empty))
            return false
        }

        val title = binding.etActivitiesTitle.text.toString()
        if (title.isEmpty()) {
            ToastUtils.showShortToast(this, getString(ResourceIds.room_activity_title_empty))
            return false
        }

        // Only the displayed text is checked here. An edited activity fills it in initData, while
        // a new one gets it only after the picker's confirm button.
        val startTime = binding.tvBeginTime.text
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShortToast(this, getString(ResourceIds.room_activity_time_empty))
            return false
        }

        if (mSelectedTimeUTC.timeInMillis < System.currentTimeMillis()) {
            ToastUtils.showShortToast(this, getString(ResourceIds.room_activity_time_expired))
            return false
        }

        if (mSelectedHour == 0L) {
            ToastUtils.showShortToast(this, getString(ResourceIds.room_activity_duration_empty))
            return false
        }

        return true
    }

    /**
     * Submits only when canCreate passes. Guests with a null uid are left out of replyUsers.
     */
    private fun createActives() {
        if (canCreate()) {
            val replyUsers = mutableListOf<String>()
            mAdapterPartyGuest?.data!!.forEach {
                it.uid?.let { uid -> replyUsers.add(uid) }
            }
            val activitiesDesc: String = binding.etActivitiesDesc.text.toString()
            // Arguments in order: id, template name as theme, notify switch, guest uids, title,
            // description, start in epoch milliseconds, duration in minutes, cover, and an empty
            // final string.
            RoomActivesApiImpl.get()
                .createActive(
                    mActiveId ?: "",
                    mDefaultTemplates?.name ?: "",
                    binding.swtSend.isChecked,
                    replyUsers,
                    binding.etActivitiesTitle.text.toString(),
                    activitiesDesc,
                    mSelectedTimeUTC.timeInMillis,
                    mSelectedHour,
                    mCoverPath,
                    ""
                )
                .subscribe(
                    {
                        // A non-empty message takes priority: it is shown as a toast and the page
                        // stays open. Otherwise status "1" means success, and any other status
                        // goes to LiveNoticeHelper with category "22".
                        if (!TextUtils.isEmpty(it.message)) {
                            ToastUtils.showToast(this, it.message, 1)
                        } else if (it.data != null) {
                            if (it.data.status == "1") {
                                ToastUtils.showToast(
                                    this,
                                    getString(ResourceIds.room_activity_post_success),
                                    1
                                )
                                // Sends a type 41 event with the returned indexes before the page
                                // closes.
                                EventBus.getEventBus().sendEvent(
                                    EventMessage.ofIndexes(
                                        41L,
                                        it.data.index,
                                        it.data.subIndex,
                                        true
                                    )
                                )
                                activity?.finish()
                            } else {
                                LiveNoticeHelper().showLiveNotices(this, "22", it.data.status)
                            }
                        }
                    },
                    {
                        // Every stream error shows the same network-error toast. The form stays
                        // filled so the user can submit again.
                        it.printStackTrace()
                        ToastUtils.showShortToast(this, getString(R.string.network_error))
                    }
                )
        }
    }

    /**
     * Fills the form from an existing activity. For example, a duration of 7,200,000 ms gives
     * mSelectedHour 120 and the text "2 hours". When editing, the notify switch is hidden and the
     * button shows the save label.
     */
    private fun initData(active: RoomActive?) {
        if (active == null) return
        mAdapterPartyGuest?.setData(active.guests, true)
        if (mDefaultTemplates == null) {
            mDefaultTemplates = Templates()
        }
        mDefaultTemplates?.let {
            it.name = active.theme
            it.cover = active.cover
        }
        mCoverPath = active.cover
        mSelectedTimeUTC.timeInMillis = active.beginDate
        mSelectedHour = active.duration / 1000 / 60
        binding.swtSend.visibility = View.GONE
        GlideImageLoader.loadRoundedActivity(
            this,
            active.cover,
            binding.ivActivityCover,
            8
        )
        binding.ivActivitiesPicDelete.visibility = View.VISIBLE
        binding.etActivitiesTitle.setText(active.name ?: "")
        binding.etActivitiesDesc.setText(active.desc ?: "")
        binding.tvDuration.setText(getHours(active.duration))
        binding.tvBeginTime.setText(getTime(Date(active.beginDate)))
        binding.btnAction.setText(getString(ResourceIds.room_activity_save))
    }

    /**
     * The wheel opens at now plus one hour. The earliest selectable start is now plus
     * mPreviewMinute minutes; the default of 60 gives now plus 3,600,000 ms.
     */
    private fun showBeginTimePicker(startDate: Calendar, endDate: Calendar) {
        hideSoftInput()

        val selectedDate = Calendar.getInstance()
        selectedDate.timeInMillis = selectedDate.timeInMillis + 1 * 60 * 60 * 1000

        startDate.timeInMillis = System.currentTimeMillis() + mPreviewMinute * 60 * 1000
        // Calendar months start at zero, so adding 1 sets the same day one month after the
        // earliest start. The lenient Calendar rolls December into January of the next year, and
        // the time of day stays at the current time.
        endDate.set(
            startDate.get(Calendar.YEAR),
            startDate.get(Calendar.MONTH) + 1,
            startDate.get(Calendar.DAY_OF_MONTH)
        )

        // Year, month, day, hour and minute wheels are shown, with no seconds, and taps outside do
        // not dismiss the picker. The callback shows the local-time text and stores the instant;
        // it runs only when returnData is called from the confirm button.
        mStartTimePicker = TimePickerBuilder(this) { date, v ->
            binding.tvBeginTime.text = getTime(date)
            mSelectedTimeUTC.time = date
        }
            .setLayoutRes(LayoutIds.layout_v_time_picker) { v ->
                val onClickListener = View.OnClickListener {
                    // Both custom buttons share one listener. Confirm first passes the wheel value
                    // through returnData, and then either button dismisses the picker.
                    if (it.getId() == IdRes.btn_submit) {
                        mStartTimePicker?.returnData()
                    }
                    mStartTimePicker?.dismiss()
                }

                v.findViewById<Button>(IdRes.btn_submit).setOnClickListener(onClickListener)
                v.findViewById<Button>(IdRes.btn_cancel).setOnClickListener(onClickListener)
            }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setSubmitText(getString(ResourceIds.picker_confirm))
            .setCancelText(getString(ResourceIds.picker_cancel))
            .setSubCalSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setSubmitColor(-16384)
            .setCancelColor(-16777216)
            .setTitleBgColor(-1)
            .setTitleColor(-13618893)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
            .build()

        mStartTimePicker?.show()
    }

    /**
     * Offers three fixed durations. The chosen index picks both the label and the minute count;
     * for example, index 1 shows "4 hours" and sets mSelectedHour to 240.
     */
    private fun showDurationPicker() {
        hideSoftInput()
        val list = listOf("2 hours", "4 hours", "8 hours")
        val selectedList = listOf(
            2 * ONE_HOUR_MIN,
            4 * ONE_HOUR_MIN,
            8 * ONE_HOUR_MIN
        )

        val optionsPicker = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            binding.tvDuration.text = list[options1]
            mSelectedHour = selectedList[options1]
        }
            .setSubmitText(getString(ResourceIds.picker_confirm))
            .setCancelText(getString(ResourceIds.picker_cancel))
            .setSubCalSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .setSubmitColor(-16384)
            .setCancelColor(-16777216)
            .setTitleBgColor(-657931)
            .setTitleColor(-13618893)
            .build<Any>()
        // setPicker is given a single level, so only options1 is used in the callback.
        optionsPicker?.setPicker(list)
        optionsPicker?.show()
    }

    override fun handleEvent(event: Any?) {
        // Must stay in sync with getSupportedEventTypes. The event's extra carries the cover
        // path and its source carries the template name.
        if (event is EventMessage && event.type == 39L) {
            // The work is posted to the main thread because it updates views.
            runOnUiThread {
                val eventMsg: EventMessage = event as EventMessage
                val path = eventMsg.extra
                // The template is created when missing, so the event's source becomes the theme
                // name that createActives sends.
                if (mDefaultTemplates == null)
                    mDefaultTemplates = Templates()
                mDefaultTemplates?.let {
                    it.name = eventMsg.source
                    it.cover = eventMsg.extra
                }
                if (path.startsWith("http")) { // remote cover, shown directly
                    mCoverPath = path
                    GlideImageLoader.loadRoundedActivity(
                        this,
                        path,
                        binding.ivActivityCover,
                        8
                    )
                    binding.ivActivitiesPicDelete.visibility = View.VISIBLE
                } else { // local file, uploaded first
                    // For a local file, mCoverPath stays unchanged until an upload is confirmed
                    // and replaces it with the object key.
                    doPost(path)
                }
            }
        }
    }

    /**
     * Shows a non-cancelable loading dialog, reads only the image bounds, and asks the server for
     * upload parameters, sending the size and room id as JSON. The dialog is closed by
     * notifyUploadResult or by this request's error handler.
     */
    private fun doPost(path: String) {
        mLoadingDialog = DialogHelper.showLoadingDialog(
            this,
            "Posting...", false
        )
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds, the decoder fills outWidth and outHeight without allocating
        // pixels. If the file cannot be decoded, both are set to -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val param = BizParam()
        param.height = options.outHeight.toString()
        param.width = options.outWidth.toString()
        param.roomId = AppPreferences.getFunId(this)
        val bizParam = Gson().toJson(param)
        RoomActivesApiImpl.get().postActiveImage("jpg", bizParam)
            .subscribe(
                {
                    it?.let { limitedInfo -> uploadImageImpl(limitedInfo, path) }
                },
                {
                    it.printStackTrace()
                    mLoadingDialog?.dismiss()
                }
            )
    }

    /**
     * Builds an OSS client from the returned STS credentials and uploads the same local file once
     * for each object key. An upload counts only when putObject returns 200 and doesObjectExist
     * then confirms the key. Each confirmed upload sets mCoverPath and the template cover to its
     * key, so with several keys the last confirmed one wins.
     */
    private fun uploadImageImpl(result: ResultLimitedInfo, path: String) {
        val endpoint: String? = result.endpoint
        val accessKeyId: String? = result.ossSTSToken?.stsAccessKey
        val accessKeySecret: String? = result.ossSTSToken?.stsAccessKeySecret
        val securityToken: String? = result.ossSTSToken?.securityToken
        val ossClient = OssClientFactory.createOssClient(
            this,
            endpoint,
            accessKeyId,
            accessKeySecret,
            securityToken
        )

        val bucket = result.bucket
        val imageObs: MutableList<Completable> = ArrayList()
        var count = result.objectKeys.size
        var i = 0
        while (i < count) {
            val imageKey = result.objectKeys[i]
            imageObs.add(Completable.create { emitter ->
                try {
                    // construct uploading request
                    val put = PutObjectRequest(bucket, imageKey, path)
                    if (!result.noCallBack) {
                        // Adds an OSS upload callback only when noCallBack is false. The escaped
                        // dollar signs produce literal ${object}, ${bucket} and similar
                        // placeholders, which the OSS service fills in; ${x:uploadId} takes its
                        // value from the callback vars set below.
                        val callbackPram = object : HashMap<String, String>() {
                            init {
                                put(
                                    "callbackUrl",
                                    AppConfig.buildApiUrl() + "oss/uploadCallback"
                                )
                                put(
                                    "callbackBody",
                                    "object=${'$'}{object}&bucket=${'$'}{bucket}&size=${'$'}{size}" +
                                        "&imageInfo.width=${'$'}{imageInfo.width}&imageInfo.height=${'$'}{imageInfo.height}" +
                                        "&uploadId=${'$'}{x:uploadId}"
                                )
                            }
                        }
                        put.setCallbackParam(callbackPram)

                    }
                    // Callback vars are set on every request, whether or not the callback param
                    // was added.
                    put.setCallbackVars(object : HashMap<String, String>() {
                        init {
                            put("x:uploadId", result.uploadId)
                        }
                    })
                    val putResult = ossClient.putObject(put)
                    val code = putResult.statusCode
                    if (code == 200) {
                        Log.d("OssUploadDebug", "Code 200 imageKey : " + imageKey)
                        val objectExist = ossClient.doesObjectExist(bucket, imageKey)
                        if (objectExist) {
                            mCoverPath = imageKey
                            mDefaultTemplates?.let {
                                it.cover = imageKey
                            }
                            emitter.onComplete()
                        } else {
                            emitter.onError(Throwable("File not exist"))
                        }
                    } else {
                        emitter.onError(Throwable("Not Post Success : $code"))
                    }
                } catch (ex: Exception) {
                    // Sends the exception only while the subscriber is still attached, so a
                    // disposed emitter gets no terminal signal.
                    if (!emitter.isDisposed()) {
                        emitter.onError(ex)
                    }
                }
            })
            ++i
        }
        // merge completes once every upload has completed and fails on the first error.
        // subscribeOn moves the blocking putObject calls off the main thread, and the result is
        // delivered on the main thread.
        Completable.merge(imageObs)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    notifyUploadResult(path, result.uploadId, 1, "")
                },
                {
                    notifyUploadResult(path, result.uploadId, 2, it.message ?: "")
                    it.printStackTrace()
                }
            )
    }

    /**
     * Here result 1 means uploaded and 2 means failed, as passed by uploadImageImpl. The notice is
     * retried up to three more times on error. On success the local file is shown as the cover
     * preview, and the loading dialog closes in every outcome.
     */
    private fun notifyUploadResult(path: String, uploadId: String, result: Int, failMsg: String) {
        RoomActivesApiImpl.get()
            .postActiveImageResultNotice(uploadId, result, failMsg)
            .retry(3)
            .subscribe(
                {
                    if (result == 1 && !TextUtils.isEmpty(path)) {
                        val file = File(path)
                        GlideImageLoader.loadRoundedFile(this, file, binding.ivActivityCover, 8)
                        binding.ivActivitiesPicDelete.visibility = View.VISIBLE
                    }
                    mLoadingDialog?.dismiss()
                },
                {
                    it.printStackTrace()
                    mLoadingDialog?.dismiss()
                }
            )
    }

    /**
     * Handles only request code 9, where a successful result replaces the adapter's guest list
     * with the returned ItemGuest list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            9 -> {
                // Choose guest
                if (resultCode == RESULT_OK) {
                    val tempUser =
                        data?.getSerializableExtra("share_default_user") as ArrayList<ItemGuest>
                    mAdapterPartyGuest?.setData(tempUser, false)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Accepts the same events that handleEvent checks for: an EventMessage of type 39.
     */
    override fun getSupportedEventTypes(type: Any?): Boolean =
        type is EventMessage && type.type == 39L

    override fun asyncObserver(): Boolean = false

    override fun handleError(t: Throwable?) {}

    /**
     * Undoes the registration made in onCreate before the activity is torn down.
     */
    override fun onDestroy() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }

    private fun getTime(date: Date): String {
        // hh is the 12-hour clock followed by its AM/PM marker, e.g. 14:30 shows as "02:30 PM".
        // The default time zone is used, so the time shows in local time.
        val format = SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US)
        return format.format(date)
    }

    /**
     * Splits milliseconds into whole hours and leftover minutes, dropping seconds and any part
     * that is zero. For example, 5,400,000 gives 1 hour and 30 minutes, appended with no separator
     * as "1 hours30 minutes". Less than one minute gives an empty string.
     */
    private fun getHours(mmSec: Long): String {
        val result = StringBuilder()
        if (mmSec / (60 * 60 * 1000) > 0) {
            result.append("${mmSec / (60 * 60 * 1000)} hours")
        }
        if (mmSec / (60 * 1000) % 60 > 0) {
            result.append("${mmSec / (60 * 1000) % 60} minutes")
        }
        return result.toString()
    }

}
