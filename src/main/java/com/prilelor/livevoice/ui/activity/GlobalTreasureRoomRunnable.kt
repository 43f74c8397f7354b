/*
 * When run, opens the item's room with source "global_treasure"; a null roomId makes it a no-op,
 * and element is read only at run time.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.model.bean.TasselsItem
import kotlin.jvm.internal.Ref

class GlobalTreasureRoomRunnable(val item: Ref.ObjectRef<TasselsItem>, val activity: LiveVoiceRoomActivity) : Runnable {
    override fun run() {
        val rid = item.element.roomId
        if (rid != null) {
            activity.showEnterAnotherRoom(rid, "global_treasure")
        }
    }
}
