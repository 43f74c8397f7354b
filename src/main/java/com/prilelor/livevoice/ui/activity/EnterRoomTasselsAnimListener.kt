/*
 * When the entry tassels animation ends, the tassels view is removed from the chat row and the
 * tassels part is marked finished.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import android.view.animation.Animation

class EnterRoomTasselsAnimListener internal constructor(
  private val activity: LiveVoiceRoomActivity,
  private val view: View
) : Animation.AnimationListener {
  override fun onAnimationEnd(animation: Animation) {
    try {
      val layout = activity.binding.root
      // The removal is posted, so the view leaves the row after this callback returns.
      layout.post {
        activity.binding.chatRow.removeView(view)
      }
      activity.isFinishEnterRoomTassels = true
      // The next enter-room animation starts here only if the main enter animation has already
      // finished.
      if (activity.isFinishEnterRoomAnim) {
        activity.showNextEnterRoomAnim()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onAnimationRepeat(animation: Animation) = Unit
  override fun onAnimationStart(animation: Animation) = Unit
}
