/*
 * Shows a progress bar with a percentage label that slides along above it, a looping image and an
 * optional close button. setupViews builds the label in code, adds it to processContainer and
 * hooks a seek bar listener that moves the label. setProcess then drives both the bar and the
 * label text. Close clicks go to the last CloseListener set, and do nothing before one is set.
 */
package com.prilelor.livevoice.ui.view.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import app.res.ColorIds
import app.res.ResourceIds
import app.ui.binding.ProcessViewBinding
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.uikit.textview.RobotoMediumTextView
import com.prilelor.uikit.view.highlightpro.util.getDp
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CommonProcessView : RelativeLayout {
    private lateinit var binding: ProcessViewBinding
    private lateinit var processText: RobotoMediumTextView
    /**
     * Label size in getDp units; the width is also halved to centre the label on its anchor point.
     */
    private val processWidth = getDp(41)
    private val processHeight = getDp(28)
    private var closeListener: CloseListener? = null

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
            ProcessViewBinding.inflate(inflater, this, true)
        setupViews()
    }

    /**
     * The argument goes straight to visibility, so callers pass View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    fun setHasCloseBtn(type: Int) {
        binding.closeButton.visibility = type
    }

    fun setOnCloseClickListener(listener: CloseListener) {
        this.closeListener = listener
    }

    fun getAssetUrl(fileName: String) = "file:///android_asset/$fileName"

    private fun setupViews() {
        // The seek bar only displays progress; swallow user touches
        binding.processSeekBar.setOnTouchListener { _, _ -> true }
        processText = RobotoMediumTextView(context)
        processText.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            height = processHeight
            width = processWidth
        }
        processText.gravity = Gravity.CENTER
        processText.setTextColor(context.resources.getColor(ColorIds.processTextColor))
        processText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        val gifUrl: String = getAssetUrl("webView_loading_normal.webp")
        ImageLoader.loadFallbackView(context, gifUrl, binding.loadingImage)

        val resId = ResourceIds.processTextBackground
        // The label background is set inside the callback rather than directly, so it appears only
        // once the drawable is delivered.
        ImageLoader.loadResourceTarget(context, resId, object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                drawable: Drawable,
                target: Transition<in Drawable>?
            ) {
                processText.background = drawable
            }
        })
        binding.processContainer.addView(processText)
        // This equals the listener's position for progress zero, so the label sits over the start
        // of the bar before any progress arrives.
        processText.translationX = (getDp(50) - processWidth / 2).toFloat()
        processText.translationY = getDp(70).toFloat()
        processText.text = "0%"

        binding.processSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The label centre starts at getDp(50) and moves across getDp(200) as progress
                // goes from 0 to 100. At progress 50 this is getDp(50) - processWidth / 2 + 50 *
                // getDp(200) / 100. Multiplying before dividing keeps integer precision.
                processText.translationX =
                    (getDp(50) - processWidth / 2 + progress * getDp(200) / 100).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.closeButton.setOnClickListener {
            closeListener?.onClose()
        }
    }


    var process: Int
        get() = binding.processSeekBar.progress
        set(process) {
        // Setting progress in code fires onProgressChanged when the value changes, which moves the
        // label. The text is set here because the listener only moves it.
        binding.processSeekBar.progress = process
        processText.text = "$process%"
    }

    public interface CloseListener {
        fun onClose()
    }
}
