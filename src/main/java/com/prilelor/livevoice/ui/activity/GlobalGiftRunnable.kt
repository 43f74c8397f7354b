/*
 * Runs the follow-up for a global gift message. A positive gift tab id sends a gift event with
 * that tab id and the given gift's id on the EventBus. Otherwise the room in the referenced
 * tassels item opens, tagged global_gift.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.TasselsItem
import com.prilelor.livevoice.net.message.BcGiftMessage
import com.prilelor.livevoice.utils.events.EventMessage
import kotlin.jvm.internal.Ref

class GlobalGiftRunnable(
  private val giftMessage: BcGiftMessage,
  private val item: Ref.ObjectRef<*>,
  private val activity: LiveVoiceRoomActivity
) : Runnable {
  override fun run() {
    if (giftMessage.giftTabId > 0) {
      val event = EventMessage.ofPositionIndexText(
        6,
        null,
        giftMessage.giftTabId,
        giftMessage.ntGiftGive.id
      )
      EventBus.getEventBus().sendEvent(event)
    } else {
      (item.element as TasselsItem).roomId?.let { roomId ->
        activity.showEnterAnotherRoom(roomId, "global_gift")
      }
    }
  }
}
