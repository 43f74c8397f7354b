/*
 * Records a voice clip through RecordingService, shows its running length, plays it back, and
 * uploads it to OSS storage before committing it to the server. A click on bottomLayout calls
 * toggleRecording(true), which checks permissions and the mic and then starts the service. Bus
 * event 50 starts a one-second timer, and event 51 calls onRecordStopped, which enables submit
 * once the stored length reaches 10 seconds. Submit requests an upload target, uploadToOss puts
 * the file under each returned key, and reportUpload posts the outcome. On success reportUpload
 * commits the key, notifies the Callback and dismisses. recordingItem's fixed file path,
 * canSubmit, uploadedVoiceKey and uploadStartTime are shared across these steps.
 */
package com.prilelor.livevoice.ui.view.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.model.voicerecord.RecordBizParam
import com.prilelor.livevoice.model.voicerecord.RecordingItem
import com.prilelor.livevoice.model.voicerecord.RecordingService
import com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.OssClientFactory
import com.prilelor.livevoice.utils.TimeUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage

import app.res.ColorRes
import app.res.DrawableRes
import app.res.IdRes
import app.ui.binding.LiveStatusBinding

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VoiceRecordDialog(_listener: Callback? = null) : DialogFragment(), EventHandler {
    companion object {
        /**
         * onDestroy clears this only while it still points at the dialog being destroyed, so an
         * older dialog cannot clear a newer one.
         */
        private var instance: VoiceRecordDialog? = null
        /**
         * Each call replaces the stored instance, so it holds the dialog created most
         * recently until that dialog is destroyed.
         */
        fun newInstance(funId: String, _listener: Callback?): VoiceRecordDialog {
            instance = VoiceRecordDialog(_listener)
            val args = Bundle()
            // onCreate reads this key back into funId.
            args.putString("FunId", funId)
            instance!!.arguments = args
            return instance!!
        }
    }
    /**
     * Called once the server commit succeeds, just before the dialog dismisses itself.
     */
    interface Callback {
        fun onUploaded()
    }
    private lateinit var binding: LiveStatusBinding
    private var recordDialog: Dialog? = null
    private var funId: String? = ""
    private var listener: Callback? = _listener
    private var recordingItem: RecordingItem? = null
    private var isPlaying = false
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Whole seconds since the start timestamp of the latest event 50, recomputed on each timer
     * tick; toggleRecording(false) ignores a stop below 10.
     */
    private var recordSeconds = 0
    private var timer: Timer? = null
    /**
     * Gates the submit click; only onRecordStopped sets it true, and only when the recorded length
     * is at least 10 seconds.
     */
    private var canSubmit = false
    /**
     * Written on an io thread by each successful put; with several object keys, the one that
     * finishes last is kept.
     */
    private var uploadedVoiceKey: String = ""
    /**
     * True after a start was requested here, so onDismiss knows it must stop RecordingService.
     */
    private var serviceRequested = false
    /**
     * Milliseconds at submit; every result report sends the time elapsed since then as uploadTime.
     */
    private var uploadStartTime: Long = 0
    private var showRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was built without newInstance's arguments.
        funId = arguments?.get("FunId") as String?
        recordingItem = RecordingItem()
        // Playback and upload both read this one fixed path, so each new recording replaces the
        // previous file; toggleRecording creates the SoundRecorder folder before starting the
        // service.
        val filePath = LiveVoiceApplication.getInstance().cacheDir.toString() + "/SoundRecorder/Voice_Record.mp4"
        recordingItem!!.filePath = filePath
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached; touching outside does not close the
        // dialog, and coverImage is the in-view way to dismiss it.
        recordDialog = Dialog(activity!!)
        recordDialog!!.setCanceledOnTouchOutside(false)
        val window = recordDialog!!.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.gravity = Gravity.CENTER
        // Stretches the window across the screen width, centred vertically.
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        return recordDialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveStatusBinding.inflate(inflater)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        if (instance === this) instance = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered only between onAttach and onDetach, so bus events reach the dialog only while
        // it is attached.
        EventBus.getEventBus().registerObserver(this)
    }

    override fun onDetach() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDetach()
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    override fun handleError(e: Throwable?) {
    }

    /**
     * Only EventMessage objects of type 50 or 51 are accepted; handleEvent acts on exactly these
     * two.
     */
    override fun getSupportedEventTypes(eventMsg: Any?): Boolean {
        if (eventMsg !is EventMessage) return false
        return eventMsg.type == 50L || eventMsg.type == 51L
    }

    override fun handleEvent(eventMessage: Any?) {
        if (eventMessage !is EventMessage) return
        if (eventMessage.type == 50L) {
            // Views can only be changed on the UI thread, and nothing happens when the fragment
            // has no activity.
            if(activity != null) activity!!.runOnUiThread {
                Toast.makeText(activity, "Start Record...", Toast.LENGTH_SHORT).show()
                // startTimer subtracts this from System.currentTimeMillis, so it is treated as a
                // timestamp in the same millisecond clock.
                val timestamp = eventMessage.time_value
                binding.closeIcon?.setImageResource(DrawableRes.ic_record_short)
                startTimer(timestamp)
            }
            return
        } else if (eventMessage.type == 51L) {
            if(activity != null) activity!!.runOnUiThread {
                Toast.makeText(activity, "Stop Record...", Toast.LENGTH_SHORT).show()
                onRecordStopped()
            }
            return
        }
    }

    private fun setupViews(view: View) {
        binding.playIcon.setImageResource(DrawableRes.ic_play)
        // The uploading overlay is optional in the layout, hence the null-safe lookups here and
        // when it is shown.
        binding.rootView.findViewById<View?>(IdRes.uploading_layout)?.let {
            it.setBackgroundColor(
                ContextCompat.getColor(context!!, ColorRes.uploading_background)
            )
        }

        // bottomLayout starts a recording and rowLayout stops it; both log a click event with the
        // matching action first.
        binding.bottomLayout.setOnClickListener {
            val reportData = HashMap<String, String>()
            reportData["action"] = "start"
            reportData["uid"] = AppUtils.getFunId(context)
            UsageApiImpl.get().report(context, "event_click_record", Gson().toJson(reportData))

            toggleRecording(true)
        }
        binding.rowLayout.setOnClickListener {
            val reportData = HashMap<String, String>()
            reportData["action"] = "stop"
            reportData["uid"] = AppUtils.getFunId(context)
            UsageApiImpl.get().report(context, "event_click_record", Gson().toJson(reportData))

            toggleRecording(false)
        }
        binding.mediaLayout.setOnClickListener {
            if (isPlaying) stopPlayback()
            else startPlayback()
        }
        // Ignored until onRecordStopped has enabled submit.
        binding.titleText.setOnClickListener {
            if (!canSubmit) return@setOnClickListener

            UsageApiImpl.get().report(context, "event_click_record_submit", AppUtils.getFunId(context))

            val bizParam = RecordBizParam()
            // The same stored value that onRecordStopped divides by 1000 for display is sent
            // unchanged as the seconds field.
            bizParam.seconds = AppUtils.getLastValue().toString()
            val bizData = Gson().toJson(bizParam)
            binding.rootView.findViewById<View?>(IdRes.uploading_layout)?.visibility = View.VISIBLE
            binding.rootView.findViewById<View>(IdRes.uploading_layout).let {
                it.findViewById<TextView?>(IdRes.uploading_text)?.let {
                    it.text = "Uploading"
                }
            }
            uploadStartTime = System.currentTimeMillis()
            // Asks the server for an upload target for an mp4 file; a null result does nothing
            // further, otherwise the file at the recording path is put to the returned keys.
            UploadOSSApiImpl.get().uploadRecordVoice("mp4", bizData)
                .subscribe({ result ->
                    if (result == null) return@subscribe
                    val filePath = recordingItem!!.filePath!!
                    uploadToOss(result, filePath)
                }, { error ->
                    val reportData = HashMap<String?, String?>()
                    reportData["state"] = "failed"
                    reportData["result"] = error?.message ?: ""
                    reportData["uid"] = AppUtils.getFunId(context)
                    reportData["recordTime"] = AppUtils.getLastValue().toString()
                    reportData["uploadTime"] = (System.currentTimeMillis() - uploadStartTime).toString()
                    UsageApiImpl.get().report(context, "event_record_upload_result", Gson().toJson(reportData))

                    binding.rootView.findViewById<View>(IdRes.uploading_layout).visibility = View.GONE
                    error.printStackTrace()
                })
        }
        // Discards the take: stops playback and returns the layout to the ready-to-record state
        // with submit disabled.
        binding.thumbIcon?.setOnClickListener {
            stopPlayback()
            binding.bottomLayout.visibility = View.VISIBLE
            canSubmit = false
            binding.countText?.text = "00:00"
            binding.titleText.setBackgroundResource(DrawableRes.bg_submit_disabled)
            binding.rowLayout.visibility = View.GONE
            binding.columnLayout?.visibility = View.GONE
        }
        binding.coverImage?.setOnClickListener {
            recordDialog?.dismiss()
        }
        // Same initial state as the thumbIcon reset; clearing the stored length stops a value left
        // from an earlier recording from enabling submit.
        binding.bottomLayout.visibility = View.VISIBLE
        canSubmit = false
        binding.titleText.setBackgroundResource(DrawableRes.bg_submit_disabled)
        binding.rowLayout.visibility = View.GONE
        binding.columnLayout?.visibility = View.GONE
        AppUtils.setLastValue(0)
    }

    /**
     * Commits a removal of this fragment before super.show adds it; any exception from either step
     * is printed and swallowed, so a failed show does not crash the caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            showRequested = true
            val ft: FragmentTransaction? = manager.beginTransaction()
            if (ft != null) {
                ft.remove(this)?.commitAllowingStateLoss()
            }
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Dismissing while a recording is running stops RecordingService, which ends that recording.
     */
    override fun onDismiss(dialog: DialogInterface) {
        showRequested = false
        if (serviceRequested) {
            val stopIntent = Intent(activity, RecordingService::class.java)
            activity?.stopService(stopIntent)
        }
        serviceRequested = false
        super.onDismiss(dialog)
    }

    private fun toggleRecording(start: Boolean) {
        // Android 13 and later ask for READ_MEDIA_AUDIO and RECORD_AUDIO; earlier versions ask for
        // both external storage permissions and RECORD_AUDIO.
        val permissions = if (AndroidUtils.isAndroid13OrLater()) ({
            arrayOf<String>(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.RECORD_AUDIO
            )
        })() else arrayOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )
        var needRequested = false
        for (perm in permissions) {
            // The first missing permission triggers one request for the whole set with request
            // code 1; a missing activity counts as missing but sends no request.
            if (activity == null || ContextCompat.checkSelfPermission(
                    activity!!,
                    perm
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (activity != null)
                    requestPermissions(permissions, 1)
                needRequested = true
                break
            }
        }
        if (!needRequested) {
            // For a start this is reset below when the mic check fails; for a stop it becomes
            // false before the length check.
            serviceRequested = start
            val recorder = Intent(activity, RecordingService::class.java)
            if (start) {
                // Tests the mic before the service starts, so an occupied mic only shows a toast.
                if (!checkMicAvailable()) {
                    serviceRequested = false
                    return
                }
                // Reset so an old length cannot satisfy the 10-second stop check before the first
                // tick of the new timer.
                recordSeconds = 0
                val file = File(LiveVoiceApplication.getInstance().cacheDir.toString() + "/SoundRecorder")
                if (!file.exists()) file.mkdir()
                activity?.startService(recorder)
            } else {
                // Stops shorter than 10 seconds are ignored: a click at 7 seconds leaves the
                // service recording.
                if (recordSeconds < 10)
                    return
                activity?.stopService(recorder)
                // Drops the keep-screen-on flag once recording stops.
                if (activity?.window != null) activity!!.window.clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first two results are checked: on Android 13 these are READ_MEDIA_AUDIO and
        // RECORD_AUDIO, earlier the two storage permissions. A grant always retries a start,
        // whichever button asked.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                toggleRecording(true)
            }
        }
    }

    /**
     * Runs on event 51; it cancels the timer and switches to the playback-and-submit row. The
     * stored length is divided by 1000, so 9800 gives 9 and keeps submit disabled, while 10000
     * gives 10 and enables it.
     */
    private fun onRecordStopped() {
        timer?.cancel()
        timer = null
        binding.bottomLayout.visibility = View.GONE
        binding.rowLayout.visibility = View.GONE
        binding.loadingAnimation.setAnimation("voice_playing.json")
        // Shows a still frame of the playing animation until playback starts.
        binding.loadingAnimation.setFrame(1)
        binding.timeText.text = "${(AppUtils.getLastValue() / 1000).toString()}''"
        if ((AppUtils.getLastValue() / 1000).toInt() >= 10) {
            canSubmit = true
            binding.titleText.setBackgroundResource(DrawableRes.bg_submit_enabled)
        } else {
            canSubmit = false
            binding.titleText.setBackgroundResource(DrawableRes.bg_submit_disabled)
        }
        binding.columnLayout.visibility = View.VISIBLE
    }

    /**
     * prepare() runs synchronously on the UI thread; if it throws IOException the player is
     * released and the play icon is restored, leaving isPlaying unchanged.
     */
    private fun startPlayback() {
        binding.playIcon.setImageResource(DrawableRes.ic_pause)
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer!!.setDataSource(recordingItem?.filePath)
            mediaPlayer!!.prepare()
            mediaPlayer!!.setOnPreparedListener { mediaPlayer?.start() }
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
            binding.playIcon.setImageResource(DrawableRes.ic_play)
            return
        }
        // When the clip ends, stopPlayback releases the player and resets the icon.
        mediaPlayer!!.setOnCompletionListener { stopPlayback() }
        // Keeps the screen on during playback; stopPlayback clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.loadingAnimation.setAnimation("voice_playing.json")
        binding.loadingAnimation.playAnimation()
        isPlaying = !isPlaying
    }

    private fun stopPlayback() {
        binding.playIcon.setImageResource(DrawableRes.ic_play)
        // The player is released and nulled, so the next startPlayback builds a fresh MediaPlayer.
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.loadingAnimation.pauseAnimation()
    }

    /**
     * Builds an OSS client from the temporary STS credentials in the server result and makes one
     * Completable per object key, each putting the same local file. They are merged, run on the io
     * scheduler and observed on the main thread, and reportUpload receives type 1 on success or
     * type 2 with the error message.
     */
    private fun uploadToOss(createVideoResult: ResultLimitedInfo?, filePath: String) {
        val ossEndPoint = createVideoResult!!.endpoint
        val tempToken = createVideoResult.ossSTSToken
        val ossClient = OssClientFactory.createOssClient(
            context,
            ossEndPoint,
            tempToken?.stsAccessKey,
            tempToken?.stsAccessKeySecret,
            tempToken?.securityToken
        )
        val bucketName = createVideoResult.bucket
        val requestList: MutableList<Completable> = ArrayList<Completable>()
        for (index in createVideoResult.objectKeys!!.indices) {
            val keyId = createVideoResult.objectKeys!![index]
            requestList.add(
                Completable.create { emitter: CompletableEmitter ->
                    try {
                        val uploadRequest = PutObjectRequest(
                            bucketName,
                            keyId,
                            filePath
                        )
                        // The server callback parameters are attached only when the result's
                        // noCallBack flag is false.
                        if (!createVideoResult.noCallBack) {
                            uploadRequest.setCallbackParam(object :
                                HashMap<String?, String?>() {
                                init {
                                    put(
                                        "callbackUrl",
                                        AppConfig.buildApiUrl() + "oss/uploadCallback"
                                    )
                                    // The backslashes stop Kotlin string templates, so the ${...}
                                    // placeholders reach the callback body literally.
                                    put(
                                        "callbackBody",
                                        "object=\${object}&bucket=\${bucket}&size=\${size}&imageInfo.width=\${imageInfo.width}&imageInfo.height=\${imageInfo.height}&uploadId=\${x:uploadId}"
                                    )
                                }
                            })
                        }
                        // The uploadId is always sent as the x:uploadId variable that the callback
                        // body refers to.
                        uploadRequest.setCallbackVars(object :
                            HashMap<String?, String>() {
                            init {
                                put("x:uploadId", createVideoResult.uploadId)
                            }
                        })
                        val result = ossClient.putObject(uploadRequest)
                        // A 200 status is followed by an existence check on the same key before
                        // the key is recorded as uploaded.
                        if (result.statusCode == 200) {
                            Log.d("OssUploadDebug", "Code 200 imageKey : $keyId")
                            if (ossClient.doesObjectExist(bucketName, keyId)) {
                                uploadedVoiceKey = keyId
                                emitter.onComplete()
                            } else emitter.onError(Throwable("File not exist"))
                        } else {
                            emitter.onError(Throwable("Not Post Success : " + result.statusCode))
                        }
                    } catch (e: Exception) {
                        // An exception is reported only while the emitter is not disposed.
                        if (!emitter.isDisposed()) emitter.onError(e)
                    }
                }
            )
        }
        // merge completes only after every key's upload completes; the first error fails the whole
        // upload and is reported as type 2.
        Completable.merge(requestList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action { reportUpload(uploadedVoiceKey, createVideoResult.uploadId, 1, "") },
                Consumer<Throwable> { throwable ->
                    reportUpload(
                        uploadedVoiceKey, createVideoResult.uploadId, 2,
                        throwable.message ?: ""
                    )
                    throwable.printStackTrace()
                }
            )
    }

    /**
     * Posts the upload outcome, retrying up to 3 more times on error. After a successful post with
     * type 1 and a non-empty key, it commits the key with the stored length; a successful commit
     * notifies the listener, logs success and dismisses. Every failure is logged with its message.
     */
    private fun reportUpload(voiceKey: String, uploadId: String, type: Int, msg: String) {
        UploadOSSApiImpl.get().postRecordVoice(uploadId, type, msg)
            .retry(3)
            .subscribe({ _: Boolean ->
                if (type == 1 && !TextUtils.isEmpty(voiceKey)) {
                    // The commit runs asynchronously; its success path is the only place that
                    // calls onUploaded and dismisses.
                    UploadOSSApiImpl.get().commitToServer(voiceKey!!, AppUtils.getLastValue().toString())
                        .subscribe({ _: String? ->
                                listener?.onUploaded()

                                val reportData = HashMap<String?, String?>()
                                reportData["state"] = "success"
                                reportData["result"] = ""
                                reportData["uid"] = AppUtils.getFunId(context)
                                reportData["recordTime"] = AppUtils.getLastValue().toString()
                                reportData["uploadTime"] = (System.currentTimeMillis() - uploadStartTime).toString()
                                UsageApiImpl.get().report(context, "event_record_upload_result", Gson().toJson(reportData))

                                recordDialog?.dismiss()
                        }, { result: Throwable ->
                            result.printStackTrace()

                            val reportData = HashMap<String?, String?>()
                            reportData["state"] = "failed"
                            reportData["result"] = result.message ?: ""
                            reportData["uid"] = AppUtils.getFunId(context)
                            reportData["recordTime"] = AppUtils.getLastValue().toString()
                            reportData["uploadTime"] = (System.currentTimeMillis() - uploadStartTime).toString()
                            UsageApiImpl.get().report(context, "event_record_upload_result", Gson().toJson(reportData))
                        })
                }
                // The uploading overlay is hidden as soon as the report (and any commit) is sent,
                // before the commit's result comes back.
                binding.rootView.findViewById<View>(IdRes.uploading_layout).visibility = View.GONE
            }, { result: Throwable ->
                binding.rootView.findViewById<View>(IdRes.uploading_layout).visibility = View.GONE
                result.printStackTrace()

                val reportData = HashMap<String?, String?>()
                reportData["state"] = "failed"
                reportData["result"] = result.message ?: ""
                reportData["uid"] = AppUtils.getFunId(context)
                reportData["recordTime"] = AppUtils.getLastValue().toString()
                reportData["uploadTime"] = (System.currentTimeMillis() - uploadStartTime).toString()
                UsageApiImpl.get().report(context, "event_record_upload_result", Gson().toJson(reportData))
            })
    }

    /**
     * Returns false when there is no dialog yet or RECORD_AUDIO is denied. Otherwise it briefly
     * opens an AudioRecord to see whether the mic can actually start, showing a toast when it
     * cannot.
     */
    fun checkMicAvailable(): Boolean {
        val perm = if (dialog == null) PackageManager.PERMISSION_DENIED else ContextCompat.checkSelfPermission(
            dialog!!.context,
            Manifest.permission.RECORD_AUDIO
        )
        if(perm != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        // 44100 Hz mono input with a 44100-byte buffer, used only for this probe.
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            44100,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_DEFAULT,
            44100
        )
        try{
            record.startRecording()
            // A recorder that starts without reaching the recording state is treated as a mic held
            // elsewhere.
            if(record.recordingState != AudioRecord.RECORDSTATE_RECORDING){
                ToastUtils.showToast(activity, "Your mic has been ocuppied, cannot record voice.", Toast.LENGTH_LONG)
                return false
            }
        }catch (e: Exception) {
            ToastUtils.showToast(activity, "Your mic has been ocuppied, cannot record voice.", Toast.LENGTH_LONG)
            return false
        }finally {
                // Released on every path, including the early returns, so the mic is free again
                // before RecordingService starts.
                record.release()
            }
        return true
    }

    /**
     * Ticks once a second, starting immediately. Each tick recomputes the length from startTime
     * instead of counting ticks, so late ticks do not drift: 10500 ms after the start gives 10 and
     * shows the ready icon.
     */
    fun startTimer(startTime: Long) {
        timer?.cancel()
        timer = null
        timer = Timer()
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the views are updated through
                // runOnUiThread.
                if (activity != null) activity!!.runOnUiThread {
                    recordSeconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
                    binding.countText.text = TimeUtils.formatDurationMs(recordSeconds.toLong())
                    if (recordSeconds >= 10) {
                        binding.closeIcon.setImageResource(DrawableRes.ic_record_ready)
                    } else {
                        binding.closeIcon.setImageResource(DrawableRes.ic_record_short)
                    }
                    // At 60 seconds the recording is stopped; the timer keeps firing until event
                    // 51 makes onRecordStopped cancel it.
                    if (recordSeconds >= 60) {
                        toggleRecording(false)
                    }
                }
            }
        }, 0, 1000)
        // Switches to the recording layout: only the stop row is visible.
        binding.bottomLayout.visibility = View.GONE
        binding.rowLayout.visibility = View.VISIBLE
        binding.columnLayout.visibility = View.GONE
    }
}
