/*
 * Pairs a seek bar with a percentage label that follows the thumb, using offsets worked out from
 * the screen width instead of measured view sizes. setProcess sets the bar and the text, and the
 * bar's listener then moves the label.
 */
package com.prilelor.livevoice.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar
import app.ui.binding.SeekBarBinding
import com.prilelor.livevoice.utils.ScreenUtils

class CustomProgressBar : RelativeLayout {
    private lateinit var binding: SeekBarBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context,
        attrs,
        defStyle) {
        initBinding()
    }

    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        binding =
            SeekBarBinding.inflate(inflater, this, true)
        setupViews()
    }

    private fun setupViews() {
        val padding = ScreenUtils.dpToPx(context, 98f)
        val textWidth = ScreenUtils.dpToPx(context, 21f)
        // The track is taken as the screen width minus 98dp on each side. For a 1080px screen at
        // density 3 that is 1080 - 2 * 294 = 492px.
        val width = ScreenUtils.getScreenWidthPx(context) - padding * 2
        binding.progressText.translationX = (padding - textWidth).toFloat()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // With those numbers, textWidth 63px and progress 50: 294 - 63 + 492 * 50 / 100 =
                // 477px. At progress 0 this matches the starting offset set above.
                binding.progressText.translationX = (padding - textWidth + width * progress / 100).toFloat()

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }


    fun setProcess(process: Int) {
        binding.seekBar.progress = process
        binding.progressText.text = "$process%"
    }
}
