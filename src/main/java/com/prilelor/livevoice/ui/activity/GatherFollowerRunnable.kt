/*
 * Opens the room held by the referenced tassels item with the tag gather_follower. If roomId is
 * null, nothing happens.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.model.bean.TasselsItem
import kotlin.jvm.internal.Ref

class GatherFollowerRunnable(
  private val item: Ref.ObjectRef<*>,
  private val activity: LiveVoiceRoomActivity
) : Runnable {
  override fun run() {
    (item.element as TasselsItem).roomId?.let { roomId ->
      activity.showEnterAnotherRoom(roomId, "gather_follower")
    }
  }
}
