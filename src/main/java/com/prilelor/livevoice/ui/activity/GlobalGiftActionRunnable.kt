/*
 * Routes the tassels item's action through ActionRouter, or opens the item's room tagged
 * global_gift if the action is empty.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import com.prilelor.livevoice.model.bean.TasselsItem
import kotlin.jvm.internal.Ref
import com.prilelor.livevoice.utils.router.ActionRouter

class GlobalGiftActionRunnable(
  private val item: Ref.ObjectRef<*>,
  private val activity: LiveVoiceRoomActivity
) : Runnable {
  override fun run() {
    // A null or empty action falls back to the room, and a null roomId then does nothing.
    if (TextUtils.isEmpty((item.element as TasselsItem).action)) {
      (item.element as TasselsItem).roomId?.let { roomId ->
        activity.showEnterAnotherRoom(roomId, "global_gift")
      }
    } else {
      ActionRouter.startActionUrl(activity, (item.element as TasselsItem).action, null)
    }
  }
}
