/*
 * Shows a centered dialog that records a short voice clip through RecordingService, lets the user
 * play it back, and uploads it before reporting the result to the server. Start and stop taps
 * check permissions and the microphone, then start or stop the service. The fragment learns that
 * recording began or ended only through bus events of type 50 and 51, which drive the one-second
 * timer and the recorded-state view. The recording length is read back from GeneralPreference's
 * cached time, which must reach ten seconds before submit is allowed. Submitting chains
 * uploadRecordVoice, one put per object key in uploadRecording, postRecord and commitToServer, and
 * reports each outcome through UsageApiImpl.
 */
package app.voicerecord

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
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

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
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.OssClientFactory
import com.prilelor.livevoice.utils.TimeFormatter
import com.prilelor.livevoice.utils.ToastUtils

import app.res.ColorIds
import app.res.DrawableIds
import app.res.ViewIds

import app.ui.binding.RecordBinding

import com.prilelor.livevoice.utils.events.EventMessage

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class RecordFragment(listener: Listener) : DialogFragment(), EventHandler {

    interface Listener {}

    /**
     * Created fresh by startPlayback, then released and nulled by stopPlayback, so at most one
     * player exists at a time.
     */
    private var player: MediaPlayer? = null
    /**
     * Holds the fixed cache path set in onCreate, which playback and upload both read.
     */
    private var recordingItem: RecordingItem? = null
    /**
     * Tracks playback, not capture: startPlayback and stopPlayback each flip it, and
     * togglePlayback chooses its branch from it.
     */
    private var isRecording: Boolean = false
    /**
     * Written from upload tasks on the io thread when a key's put and existence check both
     * succeed. With several keys it ends as the last one that succeeded, and it stays empty if
     * none did.
     */
    private var uploadedKey: String = ""
    /**
     * True while this fragment has issued a start to RecordingService, so onDismiss knows to stop
     * it.
     */
    private var serviceIsOn: Boolean = false
    private lateinit var binding: RecordBinding
    private var fragmentDialog: Dialog? = null
    /**
     * Only one timer runs at a time: startTimer and showRecordedState cancel and null any existing
     * one first, and onDestroy cancels it.
     */
    private var timerHandle: Timer? = null
    /**
     * Set when submit begins; the reports subtract it from the current time to give the upload
     * duration in milliseconds.
     */
    private var recordStartTime: Long = 0L
    /**
     * Whole seconds since the start timestamp of the last type 50 event, recomputed on each tick.
     * startOrStopRecording resets it to 0 on start and refuses a stop while it is under ten.
     */
    private var elapsedSeconds = 0
    private var funId: String? = ""
    /**
     * Only showRecordedState sets it true, when the cached time reaches ten seconds;
     * submitRecording returns at once while it is false.
     */
    private var canSubmit = false
    private var isShowing = false

    override fun asyncObserver() = false

    /**
     * Lets only EventMessage events of type 50 or 51 reach handleEvent; anything else, including
     * null, returns false.
     */
    override fun getSupportedEventTypes(event: Any?): Boolean {
        if (event is EventMessage) {
            val eventType = event.type
            return eventType == 50L || eventType == 51L
        }
        return false
    }

    override fun handleError(errorInfo: Throwable?) {}

    /**
     * View work is posted with runOnUiThread, so views are touched on the main thread whichever
     * thread delivers the event; with no activity the event is dropped.
     */
    override fun handleEvent(payload: Any?) {
        if (payload is EventMessage) {
            when (payload.type) {
                // The event's timestamp becomes the timer's start, so elapsed time is measured
                // from when the event was stamped.
                50L -> activity?.let { activity ->
                    activity.runOnUiThread {
                        Toast.makeText(activity, "Start Record...", Toast.LENGTH_SHORT).show()
                        val startTime = payload.timestamp
                        binding.recordingIcon?.setImageResource(DrawableIds.icRecording)
                        startTimer(startTime)
                    }
                }

                // Stops the timer and switches to the recorded view, where the cached time decides
                // whether submit is enabled.
                51L -> activity?.let { activity ->
                    activity.runOnUiThread {
                        Toast.makeText(activity, "Stop Record...", Toast.LENGTH_SHORT).show()
                        showRecordedState()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregistration in onDetach, so events reach the fragment only while it is
        // attached.
        EventBus.getEventBus().registerObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set by Factory.create; null when the fragment was built without that argument.
        funId = arguments?.get("FunId") as String?
        recordingItem = RecordingItem()
        // The name is fixed, so each new recording replaces the previous file in the same cache
        // folder. startOrStopRecording creates the SoundRecorder folder before starting the
        // service.
        val recordPath = LiveVoiceApplication.getInstance().cacheDir.toString() + "/SoundRecorder/" + "Voice_Record" + ".mp4"
        recordingItem?.filePath = recordPath
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in fragmentDialog so click handlers and postRecord can dismiss it; touching outside
        // does not close it, and the window is centered at full width.
        fragmentDialog = Dialog(activity!!)
        val dialog = fragmentDialog
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        return fragmentDialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated here and returned as the dialog content; bindViews later uses it
        // to wire the buttons.
        binding = RecordBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the tick task so it no longer posts to the activity after the fragment is gone.
        timerHandle?.cancel()
        timerHandle = null
        if (instance === this) instance = null
    }

    override fun onDetach() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDetach()
    }

    /**
     * Dismissing for any reason stops RecordingService if a start was issued, and then the flag is
     * cleared.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        if (serviceIsOn) {
            val intent = Intent(activity, RecordingService::class.java)
            activity?.stopService(intent)
        }
        serviceIsOn = false
        super.onDismiss(dialog)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Retries a start only when the first two results are both granted.
        if (requestCode == 1 && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            startOrStopRecording(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Set before showing and cleared in onDismiss. Any exception thrown while showing is
            // printed and swallowed, so the caller sees no failure.
            isShowing = true
            manager.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Wires all buttons and puts the dialog in its starting state: only the start button is
     * visible, submit is disabled and the recorded layout is hidden. The cached time is reset to 0
     * so a length left from an earlier recording cannot enable submit.
     */
    private fun bindViews(view: View) {
        binding.playIcon.setImageResource(DrawableIds.icPlay)
        binding.root.findViewById<View>(ViewIds.loadingLayout)?.setBackgroundColor(ContextCompat.getColor(context!!, ColorIds.loadingBackground))
        binding.startRecordButton.setOnClickListener {
            // Each tap is reported as an event_click_record usage event whose JSON holds the
            // action and the stored user id, before the recording call runs.
            val report = hashMapOf<String, String>().apply {
                put("action", "start")
                put("uid", GeneralPreference.getFunId(context))
            }
            UsageApiImpl.get().report(context, "event_click_record", Gson().toJson(report))
            startOrStopRecording(true)
        }
        binding.stopRecordButton.setOnClickListener {
            val report = hashMapOf<String, String>().apply {
                put("action", "stop")
                put("uid", GeneralPreference.getFunId(context))
            }
            UsageApiImpl.get().report(context, "event_click_record", Gson().toJson(report))
            startOrStopRecording(false)
        }
        binding.playButton.setOnClickListener { togglePlayback() }
        binding.submitButton.setOnClickListener { submitRecording() }
        binding.resetButton?.setOnClickListener { resetRecordingState() }
        // Close only dismisses; stopping the service happens in onDismiss.
        binding.closeButton?.setOnClickListener { fragmentDialog?.dismiss() }
        binding.startRecordButton.visibility = View.VISIBLE
        canSubmit = false
        binding.submitButton.setBackgroundResource(DrawableIds.bgSubmitDisabled)
        binding.stopRecordButton.visibility = View.GONE
        binding.recordedLayout?.visibility = View.GONE
        GeneralPreference.setCachedTime(0L)
    }

    /**
     * Starts or stops RecordingService after checking the runtime permissions for the Android
     * version: READ_MEDIA_AUDIO and RECORD_AUDIO on 13 or newer, storage read and write plus
     * RECORD_AUDIO before that. The buttons do not change here; they change when the matching bus
     * event arrives.
     */
    private fun startOrStopRecording(start: Boolean) {
        var hasAllPermissions = true
        val requiredPermissions = if (AndroidUtils.isAndroid13OrLater()) {
            arrayOf("android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
        }
        for (permission in requiredPermissions) {
            // A null activity counts as not granted. Any missing permission clears
            // hasAllPermissions and requests the whole set, so this call starts or stops nothing.
            if (activity?.let { ContextCompat.checkSelfPermission(it, permission) } != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false
                activity?.let { requestPermissions(requiredPermissions, 1) }
            }
        }
        if (hasAllPermissions) {
            // Set before the mic check so that onDismiss stops the service after a start; it is
            // reset below when the mic cannot be opened.
            serviceIsOn = start
            val intent = Intent(activity, RecordingService::class.java)
            if (start) {
                // Probes the microphone first; if it cannot be opened, the user gets a toast and
                // the service is never started.
                if (!checkMicAvailable()) {
                    serviceIsOn = false
                    return
                }
                // Reset so a stop tap is refused until the timer has counted ten seconds of this
                // recording.
                elapsedSeconds = 0
                File(LiveVoiceApplication.getInstance().cacheDir.toString() + "/SoundRecorder").also { dir ->
                    if (!dir.exists()) dir.mkdir()
                }
                activity?.startService(intent)
            } else {
                // a recording shorter than ten seconds cannot be stopped
                if (elapsedSeconds < 10) return
                activity?.stopService(intent)
                activity?.window?.clearFlags(128)
            }
        }
    }

    private fun togglePlayback() {
        // Because it reads isRecording, each tap on the play button alternates between starting
        // and stopping playback.
        if (isRecording) stopPlayback() else startPlayback()
    }

    /**
     * Stops, resets and releases the player and drops the reference, so the next startPlayback
     * builds a new one.
     */
    private fun stopPlayback() {
        binding.playIcon.setImageResource(DrawableIds.icPlay)
        player?.stop()
        player?.reset()
        player?.release()
        player = null
        isRecording = !isRecording
        activity?.window?.clearFlags(128)
        binding.playingAnimation.pauseAnimation()
    }

    /**
     * Builds a new player on the recorded file and prepares it synchronously. An IOException from
     * the file is ignored, and the icon and animation still switch to playing.
     */
    private fun startPlayback() {
        binding.playIcon.setImageResource(DrawableIds.icPause)
        player = MediaPlayer()
        try {
            player?.setDataSource(recordingItem?.filePath)
            player?.prepare()
            player?.setOnPreparedListener { player?.start() }
        } catch (ignored: IOException) {}
        // When the file ends, the player is released and the icon returns to play, as if the user
        // had tapped stop.
        player?.setOnCompletionListener { stopPlayback() }
        activity?.window?.addFlags(128)
        binding.playingAnimation.setAnimation("voice_playing.json")
        binding.playingAnimation.playAnimation()
        isRecording = !isRecording
    }

    /**
     * Shows the loading layout, asks the server for upload info with the recorded length, and
     * hands the result to uploadRecording. A failure of that request is reported with the elapsed
     * time and hides the loading layout.
     */
    private fun submitRecording() {
        if (!canSubmit) return
        UsageApiImpl.get().report(context, "event_click_record_submit", GeneralPreference.getFunId(context))
        // seconds carries the raw cached time; appending an empty string only converts it to text.
        val params = Gson().toJson(RecordBizParam().apply {
            seconds = GeneralPreference.getCachedTime().toString() + ""
        })
        binding.root.findViewById<View>(ViewIds.loadingLayout)?.visibility = View.VISIBLE
        binding.root.findViewById<View>(ViewIds.loadingLayout).findViewById<TextView>(ViewIds.loadingText)?.text = "Uploading"
        recordStartTime = System.currentTimeMillis()
        UploadOSSApiImpl.get().uploadRecordVoice("mp4", params).subscribe({ result ->
            result?.let {
                // uploadRecording sends this one file under every object key in the result.
                uploadRecording(it, recordingItem?.filePath!!)
            }
        }, { error ->
            val report = hashMapOf<String, String>().apply {
                put("state", "failed")
                put("result", error?.message ?: "")
                put("uid", GeneralPreference.getFunId(context))
                put("recordTime", GeneralPreference.getCachedTime().toString() + "")
                put("uploadTime", (System.currentTimeMillis() - recordStartTime).toString())
            }
            UsageApiImpl.get().report(context, "event_record_upload_result", Gson().toJson(report))
            binding.root.findViewById<View>(ViewIds.loadingLayout).visibility = View.GONE
            error.printStackTrace()
        })
    }

    /**
     * Builds a storage client from the endpoint and the temporary STS credentials in the result.
     * It then creates one Completable per object key, each putting the local file under that key,
     * and merges them on the io scheduler with results observed on the main thread. Completion
     * posts status 1 through postRecord and any error posts status 2 with its message, both with
     * uploadId.
     */
    private fun uploadRecording(resultInfo: ResultLimitedInfo, filePath: String) {
        val client = OssClientFactory.create(
            context,
            resultInfo.endpoint,
            resultInfo.ossSTSToken?.stsAccessKey,
            resultInfo.ossSTSToken?.stsAccessKeySecret,
            resultInfo.ossSTSToken?.securityToken
        )
        val bucket = resultInfo.bucket
        val uploadTasks = mutableListOf<Completable>()
        for (index in resultInfo.objectKeys.indices) {
            val objectKey = resultInfo.objectKeys[index]
            // Completable.create runs this blocking put when the merge subscribes, on the io
            // thread chosen below.
            uploadTasks.add(Completable.create { emitter ->
                try {
                    val putRequest = PutObjectRequest(bucket, objectKey, filePath)
                    // The server callback is attached only when noCallBack is false; callback vars
                    // carrying uploadId are attached in both cases.
                    if (!resultInfo.noCallBack) {
                        putRequest.setCallbackParam(CallbackParams())
                    }
                    putRequest.setCallbackVars(CallbackVars(resultInfo))
                    val putResult = client.putObject(putRequest)
                    // A 200 status is followed by an existence check on the key. Only both
                    // together record the key and complete the task; otherwise it fails with a
                    // message naming the cause.
                    if (putResult.statusCode == 200) {
                        Log.d("OssUploadDebug", "Code 200 imageKey : $objectKey")
                        if (client.doesObjectExist(bucket, objectKey)) {
                            uploadedKey = objectKey
                            emitter.onComplete()
                        } else {
                            emitter.onError(Throwable("File not exist"))
                        }
                    } else {
                        emitter.onError(Throwable("Not Post Success : " + putResult.statusCode))
                    }
                } catch (ex: Exception) {
                    // Once the merge is disposed, a late exception is dropped instead of
                    // signalled.
                    if (!emitter.isDisposed) {
                        emitter.onError(ex)
                    }
                }
            })
        }
        // merge completes only after every key's task completes, and it fails with the first error
        // reported.
        Completable.merge(uploadTasks).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            postRecord(uploadedKey, resultInfo.uploadId, 1, "")
        }, { error ->
            postRecord(uploadedKey, resultInfo.uploadId, 2, error?.message ?: "")
            error.printStackTrace()
        })
    }

    /**
     * Reports the upload outcome for objectId with status 1 or 2. retry(3) resubscribes on error,
     * so the report can be sent up to four times. Only status 1 with a non-empty key goes on to
     * commitToServer with the key and cached time, then reports success and dismisses the dialog.
     */
    private fun postRecord(key: String, objectId: String, status: Int, errorMessage: String) {
        UploadOSSApiImpl.get().postRecordVoice(objectId, status, errorMessage).retry(3L).subscribe({ success ->
            if (status == 1 && !TextUtils.isEmpty(key)) {
                // A commit failure is only reported; the dialog stays open.
                UploadOSSApiImpl.get().commitToServer(key, GeneralPreference.getCachedTime().toString() + "").subscribe({ response ->
                    run {
                        val map = hashMapOf<String, String>().apply {
                            put("state", "success")
                            put("result", "")
                            put("uid", GeneralPreference.getFunId(context))
                            put("recordTime", GeneralPreference.getCachedTime().toString() + "")
                            put("uploadTime", (System.currentTimeMillis() - recordStartTime).toString())
                        }
                        UsageApiImpl.get().report(context, "event_record_upload_result", Gson().toJson(map))
                        fragmentDialog?.dismiss()
                    }
                }, { error ->
                    error.printStackTrace()
                    val map = hashMapOf<String, String>().apply {
                        put("state", "failed")
                        put("result", error.message ?: "")
                        put("uid", GeneralPreference.getFunId(context))
                        put("recordTime", GeneralPreference.getCachedTime().toString() + "")
                        put("uploadTime", (System.currentTimeMillis() - recordStartTime).toString())
                    }
                    UsageApiImpl.get().report(context, "event_record_upload_result", Gson().toJson(map))
                })
            }
            // Placed after the subscribe call and not inside its callbacks, so hiding the
            // loading layout does not wait for the commit's response.
            binding.root.findViewById<View>(ViewIds.loadingLayout).visibility = View.GONE
        }, { error ->
            binding.root.findViewById<View>(ViewIds.loadingLayout).visibility = View.GONE
            error.printStackTrace()
            val map = hashMapOf<String, String>().apply {
                put("state", "failed")
                put("result", error.message ?: "")
                put("uid", GeneralPreference.getFunId(context))
                put("recordTime", GeneralPreference.getCachedTime().toString() + "")
                put("uploadTime", (System.currentTimeMillis() - recordStartTime).toString())
            }
            UsageApiImpl.get().report(context, "event_record_upload_result", Gson().toJson(map))
        })
    }

    /**
     * Returns to the starting layout for a new take; stopPlayback runs first when playback is
     * running so no player keeps playing the old file.
     */
    private fun resetRecordingState() {
        if (isRecording) stopPlayback()
        binding.startRecordButton.visibility = View.VISIBLE
        canSubmit = false
        binding.timerText?.text = "00:00"
        binding.submitButton.setBackgroundResource(DrawableIds.bgSubmitDisabled)
        binding.stopRecordButton.visibility = View.GONE
        binding.recordedLayout?.visibility = View.GONE
    }

    /**
     * Restarts the ticker against the given start timestamp and switches the buttons to the
     * recording layout. The task runs on the Timer's own thread with no initial delay, repeats
     * every 1000 ms, and posts every view update to the UI thread.
     */
    fun startTimer(startTime: Long) {
        timerHandle?.cancel()
        timerHandle = null
        timerHandle = Timer()
        timerHandle?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                activity?.let {
                    it.runOnUiThread {
                        // The count comes from the start timestamp, not from counting ticks, so a
                        // late tick causes no drift. For example, a start at 1000 ms and a tick at
                        // 12500 ms give 11500 / 1000 = 11 seconds, which shows the ready icon.
                        elapsedSeconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
                        binding.timerText.text = TimeFormatter.formatSeconds(elapsedSeconds)
                        if (elapsedSeconds >= 10) {
                            binding.recordingIcon.setImageResource(DrawableIds.icRecordingReady)
                        } else {
                            binding.recordingIcon.setImageResource(DrawableIds.icRecording)
                        }
                        // recordings are stopped automatically after one minute
                        if (elapsedSeconds >= 60) {
                            // By this point elapsedSeconds is at least 60, so the ten-second rule
                            // does not block the stop. Each later tick calls it again until the
                            // stop event cancels the timer.
                            startOrStopRecording(false)
                        }
                    }
                }
            }
        }, 0L, 1000L)
        binding.startRecordButton.visibility = View.GONE
        binding.stopRecordButton.visibility = View.VISIBLE
        binding.recordedLayout.visibility = View.GONE
    }

    /**
     * Runs when the stop event arrives. It cancels the ticker, hides both record buttons, and
     * shows the first frame of the playing animation and the recorded length.
     */
    private fun showRecordedState() {
        timerHandle?.cancel()
        timerHandle = null
        binding.startRecordButton.visibility = View.GONE
        binding.stopRecordButton.visibility = View.GONE
        binding.playingAnimation.setAnimation("voice_playing.json")
        binding.playingAnimation.setFrame(1)
        // Integer division by 1000: a cached time of 9800 shows 9'' and keeps submit disabled,
        // while 10200 shows 10'' and enables it.
        binding.durationText.text = (GeneralPreference.getCachedTime() / 1000).toString() + "''"
        if ((GeneralPreference.getCachedTime() / 1000).toInt() >= 10) {
            canSubmit = true
            binding.submitButton.setBackgroundResource(DrawableIds.bgSubmitEnabled)
        } else {
            canSubmit = false
            binding.submitButton.setBackgroundResource(DrawableIds.bgSubmitDisabled)
        }
        binding.recordedLayout.visibility = View.VISIBLE
    }

    /**
     * Tests whether the microphone can be opened by starting a short-lived AudioRecord at 44100 Hz
     * mono with a 44100-byte buffer and reading its recording state. It returns false without a
     * toast when the dialog is null or RECORD_AUDIO is not granted. The recorder is released in
     * finally on every path, so the probe does not hold the mic when the service starts right
     * after.
     */
    fun checkMicAvailable(): Boolean {
        if (dialog != null && ContextCompat.checkSelfPermission(dialog!!.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100)
            return try {
                audioRecord.startRecording()
                if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    true
                } else {
                    ToastUtils.show(activity, "Your mic has been ocuppied, cannot record voice.", Toast.LENGTH_LONG)
                    false
                }
            } catch (ex: Exception) {
                ToastUtils.show(activity, "Your mic has been ocuppied, cannot record voice.", Toast.LENGTH_LONG)
                false
            } finally {
                audioRecord.release()
            }
        }
        return false
    }

    /**
     * create stores each new fragment in instance, replacing the previous one, and passes funId as
     * the FunId argument that onCreate reads.
     */
    companion object Factory {
        private var instance: RecordFragment? = null

        fun create(funId: String, listener: Listener): RecordFragment {
            instance = RecordFragment(listener)
            val args = Bundle().apply { putString("FunId", funId) }
            instance?.setArguments(args)
            return instance!!
        }
    }

    /**
     * The callback URL is the configured API base plus oss/uploadCallback. The dollar signs are
     * escaped so Kotlin keeps the ${...} placeholders as literal text in the body, including
     * ${x:uploadId}, which CallbackVars supplies.
     */
    class CallbackParams : HashMap<String, String>() {
        init {
            put("callbackUrl", AppConfig.buildApiUrl() + "oss/uploadCallback")
            put("callbackBody", "object=\${object}&bucket=\${bucket}&size=\${size}&imageInfo.width=\${imageInfo.width}&imageInfo.height=\${imageInfo.height}&uploadId=\${x:uploadId}")
        }
    }

    /**
     * Supplies the x:uploadId variable that the CallbackParams body refers to, taken from the
     * upload info.
     */
    class CallbackVars(resultInfo: ResultLimitedInfo) : HashMap<String, String>() {
        init {
            put("x:uploadId", resultInfo.uploadId)
        }
    }
}
