/*
 * Opens the room in the referenced tassels item with the tag wheel_globalTassels. A null roomId
 * does nothing.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.model.bean.TasselsItem
import kotlin.jvm.internal.Ref

class WheelGlobalTasselsRunnable(
  private val item: Ref.ObjectRef<*>,
  private val activity: LiveVoiceRoomActivity
) : Runnable {
  override fun run() {
    (item.element as TasselsItem).roomId?.let { roomId ->
      activity.showEnterAnotherRoom(roomId, "wheel_globalTassels")
    }
  }
}
