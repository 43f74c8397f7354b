/*
 * Wraps an inflated indicator layout whose only exposed part is indicatorText, so callers can set
 * its width, text, background and start margin. Unlike IndicatorBottomView, it converts width with
 * getDp and has no animation.
 */
package com.prilelor.livevoice.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.IndicatorViewBinding
import com.prilelor.uikit.view.highlightpro.util.getDp

class IndicatorView : LinearLayout {
    private lateinit var binding: IndicatorViewBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        initBinding()
    }

    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        binding =
            IndicatorViewBinding.inflate(inflater, this, true)
    }

    fun setIndicatorWidth(width: Int) {
        binding.indicatorText?.width = getDp(width)
        binding.indicatorText?.postInvalidate()
    }

    fun setText(text: String) {
        binding.indicatorText?.setText(text)
    }

    fun setBg(resId: Int) {
        binding.indicatorText?.setBackgroundResource(resId)
    }

    fun setTextMarginStart(marginDp: Int) {
        // The cast expects indicatorText to sit in a LinearLayout. The margin value is stored
        // unchanged, so it is read as pixels.
        val params = binding.indicatorText?.layoutParams as LayoutParams
        params.marginStart = marginDp.toInt()
        // Changing the params object in place does not trigger a new layout, so requestLayout is
        // needed to apply the new margin.
        requestLayout()
    }
}
