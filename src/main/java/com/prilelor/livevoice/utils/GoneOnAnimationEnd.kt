/*
 * Animation listener that takes the binding's input row out of the layout when the animation
 * ends; GONE frees its space, unlike INVISIBLE.
 */
package com.prilelor.livevoice.utils

import android.view.View
import android.view.animation.Animation
import app.ui.binding.RoomBinding

class GoneOnAnimationEnd(
    private val binding: RoomBinding
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.inputLayout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
