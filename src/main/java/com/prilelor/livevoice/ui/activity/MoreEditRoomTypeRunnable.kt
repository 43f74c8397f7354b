/*
 * Runs after the lock-room password dialog. It reads the current room from RoomManager and hides
 * the action-bar lock icon for room type 1 or shows it for type 2. Any other type, or a missing
 * action bar, leaves the icon as it was.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import com.prilelor.livevoice.utils.RoomManager
import live.voice.app.R

internal class MoreEditRoomTypeRunnable(private val listener: MoreEditClickListener) : Runnable {
    override fun run() {
        val room = RoomManager.getInstance().currentRoom
        if (room.roomType.number == 1) {
            val actionBar = listener.activity.mActionBar
            val iconView = actionBar?.findViewById<View>(R.id.lock_icon)
            iconView?.visibility = View.GONE
        } else if (RoomManager.getInstance().currentRoom.roomType.number == 2) {
            val actionBar = listener.activity.mActionBar
            val iconView = actionBar?.findViewById<View>(R.id.lock_icon)
            iconView?.visibility = View.VISIBLE
        }
    }
}
