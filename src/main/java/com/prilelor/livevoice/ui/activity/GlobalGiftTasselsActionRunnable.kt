/*
 * When run, routes to the item's action URL if it has one; a null or empty action falls back to
 * entering its roomId's room with source "global_gift", and to nothing if roomId is also null.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import com.prilelor.livevoice.model.bean.TasselsItem
import com.prilelor.livevoice.utils.router.ActionRouter
import kotlin.jvm.internal.Ref

class GlobalGiftTasselsActionRunnable(val item: Ref.ObjectRef<TasselsItem>, val activity: LiveVoiceRoomActivity) : Runnable {
    override fun run() {
        if (TextUtils.isEmpty(item.element.action)) {
            val rid = item.element.roomId
            if (rid != null) {
                activity.showEnterAnotherRoom(rid, "global_gift")
            }
        } else {
            ActionRouter.startActionUrl(activity, item.element.action, null)
        }
    }
}
