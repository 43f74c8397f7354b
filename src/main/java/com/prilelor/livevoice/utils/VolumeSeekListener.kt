/*
 * Seek-bar listener for music volume in a voice room. Each progress change goes to the voice
 * engine and is also saved to preferences as the same value.
 */
package com.prilelor.livevoice.utils

import android.widget.SeekBar
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity

class VolumeSeekListener(
    private val activity: LiveVoiceRoomActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // When local silence is on, only the publish volume of the mixed audio changes; otherwise
        // the music volume itself is set from the progress.
        if (VoiceEngine.get().isLocalSilence) {
            VoiceEngine.get().adjustAudioMixingPublishVolume(progress)
        } else {
            VoiceEngine.get().setMusicVolume(if (VoiceEngine.get().isLocalSilence) 0 else progress)
        }
        // Saved on every change, including changes made in code and not by the user.
        GeneralPreference.setMusicVolume(activity.applicationContext, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
