package com.prilelor.livevoice.ui.view.gameview.wheel

import android.view.View
import android.view.animation.Animation

/**
 * Ends the fade-in of the wheel's result overlay (MultiWheelDialogLayout.fadeInResult): with
 * isDismiss the overlay stays for duration milliseconds, then it and its background are hidden.
 */
class FadeInListener(
    private val isDismiss: Boolean,
    private val duration: Int,
    private val destLayout: View,
    private val srcLayout: View
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        destLayout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!isDismiss) {
            return
        }
        destLayout.postDelayed({
            destLayout.visibility = View.GONE
            srcLayout.visibility = View.GONE
        }, duration.toLong())
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
