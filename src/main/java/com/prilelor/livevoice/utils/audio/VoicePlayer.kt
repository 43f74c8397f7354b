/*
 * Plays one audio file at a time through a shared MediaPlayer and reports the outcome to a
 * callback. play releases any current player, stores the path and callback, then prepares and
 * starts a new player on the io scheduler. When playback completes, the player is released and
 * true is reported. A thrown error shows a toast, releases the player and reports false. stop
 * releases the player, reports false, then drops the callback.
 */
package com.prilelor.livevoice.utils.audio

import android.media.MediaPlayer
import app.res.ResourceIds
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class VoicePlayer {
    @Volatile
    private var player: MediaPlayer? = null

    var path: String? = null
        private set

    private var callback: PlayCallback? = null

    fun play(path: String?, callback: PlayCallback?) {
        // An older prepare still running on the io thread will then find a different player
        // stored, so it returns false instead of erroring.
        releasePlayer()
        this.path = path
        this.callback = callback

        // Playback is prepared and started on a background scheduler
        Observable.defer<Boolean> { startPlayback(this, path) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer<Boolean> { },
                Consumer<Throwable> { throwable ->
                    throwable.printStackTrace()
                    val application = LiveVoiceApplication.instance
                    ToastUtils.showShortToast(application, application.getString(ResourceIds.playbackFailed))
                    releasePlayer()
                    // The player is released before the callback hears false, so the callback
                    // never sees a live player.
                    finish(false)
                },
            )
    }

    fun stop() {
        releasePlayer()
        // The callback is cleared only after it has been told false, so a later completion event
        // cannot report a second result.
        finish(false).also { callback = null }
    }

    private fun finish(playbackResult: Boolean) {
        callback?.onResult(playbackResult)
        player = null
    }

    private fun releasePlayer() {
        player?.let { mediaPlayer ->
            mediaPlayer.release()
            player = null
            path = null
        }
    }

    interface PlayCallback {
        fun onResult(result: Boolean?)
    }

    companion object {
        private val INSTANCE = VoicePlayer()

        fun getInstance(): VoicePlayer = INSTANCE

        private fun startPlayback(receiver: VoicePlayer, filePath: String?): ObservableSource<Boolean> {
            val mediaPlayer = MediaPlayer()
            // The player is stored before prepare, so stop or a newer play can release a player
            // that is still preparing.
            receiver.player = mediaPlayer
            mediaPlayer.setDataSource(filePath)
            mediaPlayer.setOnCompletionListener { onPlaybackComplete(receiver, it) }
            try {
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: IllegalStateException) {
                // A player released by stop or a newer play is not a playback failure.
                if (receiver.player === mediaPlayer) throw e
                return Observable.just(false)
            }
            return Observable.just(true)
        }

        private fun onPlaybackComplete(receiver: VoicePlayer, mediaPlayer: MediaPlayer) {
            // The player is released before true is reported, which also clears path.
            receiver.releasePlayer()
            receiver.finish(true)
        }
    }
}
