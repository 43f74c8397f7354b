/*
 * Inflates an indicator with a text label and a finger animation, and picks the animation file
 * from the stored right-to-left preference. The setters only touch indicatorText, and they do
 * nothing when the binding has no such view.
 */
package com.prilelor.livevoice.ui.view.common

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.IndicatorBottomViewBinding
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ScreenUtils

class IndicatorBottomView : LinearLayout {
    private lateinit var binding: IndicatorBottomViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding =
            IndicatorBottomViewBinding.inflate(inflater, this, true)

        val isRightToLeft = GeneralPreference.isRightToLeft(context)
        val ltr = "finger_down.json"
        val rtl = "finger_down_rtl.json"
        // finger_down_rtl.json is used when GeneralPreference reports right-to-left, and
        // finger_down.json otherwise. Images the animation refers to are read from the images
        // assets folder.
        binding.fingerAnimation.setAnimation(if (isRightToLeft) rtl else ltr)
        binding.fingerAnimation.setImageAssetsFolder("images")
        // ValueAnimator.INFINITE makes the animation repeat without end.
        binding.fingerAnimation.repeatCount = ValueAnimator.INFINITE
        binding.fingerAnimation.playAnimation()
    }

    fun setIndicatorWidth(width: Int) {
        // The width arrives in dp and goes through ScreenUtils.dpToPx before it is applied.
        binding.indicatorText?.width = ScreenUtils.dpToPx(context, width.toFloat())
        binding.indicatorText?.postInvalidate()
    }

    fun setText(text: String) {
        binding.indicatorText?.setText(text)
    }

    fun setBg(resId: Int) {
        binding.indicatorText?.setBackgroundResource(resId)
    }
}
