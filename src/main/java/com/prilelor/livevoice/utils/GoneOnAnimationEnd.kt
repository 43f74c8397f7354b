/*
 * Animation listener that takes the binding's button row out of the layout when the animation
 * ends; GONE frees its space, unlike INVISIBLE.
 */
package com.prilelor.livevoice.utils

import android.view.View
import android.view.animation.Animation
import app.ui.binding.LiveRoomBinding

class GoneOnAnimationEnd(
    private val binding: LiveRoomBinding
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.buttonRow.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
