/*
 * Opens the room in the referenced tassels item, tagged global_treasure. A null roomId does
 * nothing.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.model.bean.TasselsItem
import kotlin.jvm.internal.Ref

class GlobalTreasureRunnable(
  private val item: Ref.ObjectRef<*>,
  private val activity: LiveVoiceRoomActivity
) : Runnable {
  override fun run() {
    (item.element as TasselsItem).roomId?.let { roomId ->
      activity.showEnterAnotherRoom(roomId, "global_treasure")
    }
  }
}
