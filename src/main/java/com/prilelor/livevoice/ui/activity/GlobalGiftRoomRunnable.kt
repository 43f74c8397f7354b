/*
 * When run, opens the room named by the tassels item with source "global_gift", and does nothing
 * if its roomId is null.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.model.bean.TasselsItem
import kotlin.jvm.internal.Ref

class GlobalGiftRoomRunnable(val item: Ref.ObjectRef<TasselsItem>, val activity: LiveVoiceRoomActivity) : Runnable {
    override fun run() {
        val rid = item.element.roomId
        if (rid != null) {
            activity.showEnterAnotherRoom(rid, "global_gift")
        }
    }
}
