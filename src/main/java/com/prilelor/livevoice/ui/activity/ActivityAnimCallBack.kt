/*
 * Runs when an activity animation finishes. It may first request notices for that animation, then
 * start the next queued animation or hide the top SVGA view. The activity's mIsStartActivityAnim
 * flag and its mActivityAnimList queue are shared with startActivityAnim, so animations play one
 * at a time in queue order.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import android.view.View
import app.notice.LiveNoticeController
import com.prilelor.livevoice.net.message.ActivityType
import com.prilelor.livevoice.net.message.BcActivityAnim
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.uikit.svgaplayer.SVGACallback

class ActivityAnimCallBack internal constructor(
  private val anim: BcActivityAnim,
  private val activity: LiveVoiceRoomActivity
) : SVGACallback {
  override fun onPause() = Unit
  override fun onFinished() {
    // A dialogFrom of zero requests no notices. A family animation also needs anim.to to equal the
    // current room's family id as text, and any other type requests nothing.
    if (anim.dialogFrom != 0) {
      when (anim.type) {
        ActivityType.FAMILY_ACTIVITY -> {
          if (!TextUtils.isEmpty(anim.to) && anim.to == "" + RoomManager.getInstance().currentRoom.family.id) {
            val controller = LiveNoticeController()
            controller.requestNotices(activity, "" + anim.dialogFrom, anim.args)
          }
        }
        ActivityType.NORMAL_ACTIVITY -> {
          val controller = LiveNoticeController()
          controller.requestNotices(activity, "" + anim.dialogFrom, anim.args)
        }
        else -> Unit
      }
    }
    activity.mIsStartActivityAnim = false
    if (activity.mActivityAnimList.size > 0) {
      val nextAnim = activity.mActivityAnimList[0]
      activity.mActivityAnimList.removeAt(0)
      activity.startActivityAnim(nextAnim)
    } else {
      activity.binding.topSvgaImage.visibility = View.GONE
    }
  }
  override fun onRepeat() = Unit
  override fun onStep(frame: Int, percentage: Double) = Unit
}
