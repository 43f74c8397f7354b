/*
 * Animation listener that hides the binding's lottie view when the animation ends, using INVISIBLE
 * so the view keeps its space in the layout.
 */
package com.prilelor.livevoice.utils

import android.view.View
import android.view.animation.Animation
import app.ui.binding.RoomBinding

class HideOnAnimationEnd(
    private val binding: RoomBinding
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.lottieView.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
