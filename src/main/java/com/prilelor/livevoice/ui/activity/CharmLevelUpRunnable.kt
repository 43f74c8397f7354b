/*
 * Opens the referenced tassels item's room, tagged charm_level_up. If roomId is null, nothing
 * happens.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.model.bean.TasselsItem
import kotlin.jvm.internal.Ref

class CharmLevelUpRunnable(
  private val item: Ref.ObjectRef<*>,
  private val activity: LiveVoiceRoomActivity
) : Runnable {
  override fun run() {
    (item.element as TasselsItem).roomId?.let { roomId ->
      activity.showEnterAnotherRoom(roomId, "charm_level_up")
    }
  }
}
