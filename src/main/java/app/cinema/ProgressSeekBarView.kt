/*
 * Wraps an inflated seek bar in a LinearLayout, passes every change to the caller's listener, and
 * starts the bar at the stored cinema voice level.
 */
package app.cinema

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import com.prilelor.livevoice.utils.GeneralPreference
import app.ui.binding.SeekBarBinding2

class ProgressSeekBarView(context: Context, seekBarListener: SeekBar.OnSeekBarChangeListener) : LinearLayout(context) {
  private lateinit var binding: SeekBarBinding2

  init {
    setupSeekBar(seekBarListener)
  }

  private fun setupSeekBar(listener: SeekBar.OnSeekBarChangeListener) {
    binding = SeekBarBinding2.inflate(LayoutInflater.from(context), this, true)
    binding.seekBar.setOnSeekBarChangeListener(listener)
    // The listener is attached before this line, so setting the stored level reaches it as a
    // change with fromUser false whenever the value differs.
    binding.seekBar.progress = GeneralPreference.getCinemaVoice()
  }
}
