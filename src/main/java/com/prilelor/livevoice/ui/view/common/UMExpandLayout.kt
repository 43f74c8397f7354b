/*
 * A RelativeLayout that, once it has been attached and laid out, records its own measured height a
 * single time. It also holds an animation duration, 300 ms by default, and an animator listener,
 * both of which callers can replace.
 */
package com.prilelor.livevoice.ui.view.common

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class UMExpandLayout : RelativeLayout {
    private var root: View? = null
    /**
     * Stays 0 until the posted task runs. It is written only while it is 0 or less, so later
     * layout passes keep the first non-zero height.
     */
    private var expandedHeight = 0
    private var animationListener: Animator.AnimatorListener? = null
    private var isReady = false
    private var animationDuration: Long = 0



    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize()
    }

    /**
     * Both constructors end here, so every instance gets the default duration and schedules the
     * height capture.
     */
    private fun initialize() {
        root = this
        isReady = true
        animationDuration = 300

        postMeasure()
    }

    private fun postMeasure() {
        // Capture the measured height once the first layout pass has happened
        root?.post {
            if (expandedHeight <= 0)
                expandedHeight = this.root?.measuredHeight!!

        }
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setAnimationListener(listener: Animator.AnimatorListener) {
        animationListener = listener
    }
}
