/*
 * Records microphone audio as AMR narrow-band files in the app cache's record folder, one
 * recording at a time, and reports start and end through a callback. start names a new file from
 * the current time and builds a fresh MediaRecorder, and a handler message ends the recording
 * after 60 seconds. stop, the timeout and a failed setup all release the recorder and give the
 * callback one result before dropping it. durationMs measures the finished file by reading it back
 * with a MediaPlayer.
 */
package com.prilelor.livevoice.utils.audio

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.text.TextUtils
import app.res.ResourceIds
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.ToastUtils
import java.io.File

class VoiceRecorder {
    private var recorder: MediaRecorder? = null

    var outputPath: String? = null
        private set

    private var callback: RecordCallback? = null
    private val handler = Handler()

    interface RecordCallback {
        fun onResult(result: Boolean?)

        fun onStarted()
    }

    init {
        // This folder is created in the constructor, so it exists before the shared instance's
        // first recording writes into it.
        val recordDir = File(LiveVoiceApplication.instance.cacheDir.absolutePath + "/record/")
        if (!recordDir.exists()) {
            recordDir.mkdirs()
        }
    }

    // Recordings shorter than one second count as zero
    val durationMs: Int
        get() {
            if (TextUtils.isEmpty(outputPath)) {
                return 0
            }
            var duration = 0
            try {
                val mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer.setDataSource(outputPath)
                    mediaPlayer.prepare()
                    duration = mediaPlayer.duration
                } finally {
                    mediaPlayer.release()
                }
                // Lengths of one second or more get 500 ms added, so 1200 becomes 1700 and 999
                // becomes 0.
                duration = if (duration >= 1000) {
                    duration + 500
                } else {
                    0
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                duration = 0
            }
            if (duration < 0) duration = 0
            return duration
        }

    fun start(callback: RecordCallback?) {
        this.callback = callback
        // Each start writes to auto_ plus the current millisecond time plus .amr, so earlier files
        // are kept unless two starts share a millisecond.
        outputPath = BASE_PATH + System.currentTimeMillis() + FILE_EXTENSION
        startRecording()
    }

    fun stop() {
        cancelRecording()
    }

    private fun startRecording() {
        try {
            releaseRecorder()
            MediaRecorder().also {
                recorder = it
                it.setAudioSource(MediaRecorder.AudioSource.MIC)
                it.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                it.setOutputFile(outputPath)
                it.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                it.prepare()
                it.start()
                // Any pending timeout is cleared before the new one is posted, so only the current
                // recording can be cut off.
                handler.removeCallbacksAndMessages(null as Any?)
                callback?.onStarted()
                // Recording stops automatically after 60 seconds
                handler.postDelayed({ onRecordingTimeout(this) }, 60000L)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            releaseRecorder()
            // A failed setup reports false, while stop and the timeout report true.
            notifyCallback(false)
        }
    }

    private fun releaseRecorder() {
        // Removing the pending timeout here keeps it from firing after stop has already released
        // the recorder.
        handler.removeCallbacksAndMessages(null as Any?)
        recorder?.also {
            it.release()
            recorder = null
        }
    }

    private fun cancelRecording() {
        releaseRecorder()
        notifyCallback(true)
    }

    private fun notifyCallback(success: Boolean) {
        // Dropping the callback after its first report means a repeated stop or a late timeout
        // does not report twice.
        if (callback != null) {
            callback?.onResult(success)
            callback = null
        }
        recorder?.also { recorder = null }
    }

    companion object {
        private val INSTANCE = VoiceRecorder()
        private val BASE_PATH = LiveVoiceApplication.instance.cacheDir.absolutePath + "/record/auto_"
        private val FILE_EXTENSION = ".amr"

        fun getInstance(): VoiceRecorder = INSTANCE

        private fun onRecordingTimeout(receiver: VoiceRecorder) {
            receiver.releaseRecorder()
            receiver.notifyCallback(true)
            // The limit toast comes after the callback has been told true, so the recording up to
            // that point is still delivered.
            ToastUtils.showShortToast(LiveVoiceApplication.instance, LiveVoiceApplication.instance.getString(ResourceIds.recordingLimitReached))
        }
    }
}
