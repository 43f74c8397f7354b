/*
 * Cleans up after an enter-room tassels animation by dropping the view's layer and removing it
 * from the trailing layout. It marks the tassels as finished and lets the activity advance its
 * enter-room sequence.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import android.view.animation.Animation

internal class EnterRoomTasselsAnimationListener(
    private val view: View,
    private val activity: LiveVoiceRoomActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        try {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
            // Removal is posted to the root view, so it runs after this callback returns rather
            // than inside it.
            activity.binding.root.post {
                activity.binding.trailingLayout.removeView(view)
            }
            activity.isFinishEnterRoomTassels = true
            // The next entry starts here only if the main enter animation has already finished.
            if (activity.isFinishEnterRoomAnim) {
                activity.showNextEnterRoomAnim()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
