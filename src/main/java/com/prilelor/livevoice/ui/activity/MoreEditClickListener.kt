/*
 * Handles taps in the live room's more menu. Each view id maps to one action: changing the room
 * lock, opening another screen, sharing, or an admin tool. The menu dialog held by dialogUtil is
 * dismissed after every tap, whatever the id. The listener passes itself to
 * MoreEditRoomTypeRunnable and MoreEditPasswordObserver so they can reach the activity and update
 * the lock icon in its action bar.
 */
package com.prilelor.livevoice.ui.activity

import android.content.Intent
import android.view.View
import com.prilelor.livevoice.model.noble.NobleApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper
import com.prilelor.livevoice.ui.base.view.CommonDialog
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.AccountUtils
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.RoomManager
import live.voice.app.R
import track.click.agent.hook.ClickTracker

internal class MoreEditClickListener(val activity: WheelLiveRoomActivity, private val dialogUtil: DialogUtil) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        when (view.id) {
            // For room type 1, the tap is reported first. Users whose limits allow lockRoom then
            // get the password dialog, and everyone else gets notice "13". Any other type calls
            // postSetPassword with a null second argument, and MoreEditPasswordObserver handles
            // the reply.
            R.id.zero_text -> when (RoomManager.getInstance().currentRoom.roomTypeValue) {
                1 -> {
                    UsageApiImpl.get().report(activity.applicationContext, "event_room_lock_click", "" + AccountManager.get().userId)
                    if (AccountManager.get().user.user.limits.lockRoom) {
                        CommonDialog.showLockRoomPassword(activity, true, null, null, MoreEditRoomTypeRunnable(this))
                    } else {
                        LiveNoticeHelper().showLiveNotices(activity, "13", "")
                    }
                }
                else -> NobleApiImpl.postSetPassword(AccountUtils.get(activity), null)
                        .subscribe(MoreEditPasswordObserver(this))
            }
            R.id.zero_1_text -> {
                CommonDialog.showLockRoomPassword(activity, true, null, null, null)
            }

            R.id.first_text -> activity.editRoomName()
            // Admins open ActivityStore from this entry, while other users report the current
            // room.
            R.id.second_text ->
                if (AccountManager.get().isAdmin) {
                    ActivityStore.start(activity, "", "2", "false", "live_room_more")
                } else {
                    ActivityReport.start(activity, "room", AccountManager.get().currentRoom.id, "")
                }

            R.id.share_text -> activity.showShareRoomDialog()
            R.id.third_text -> if (AccountManager.get().isAdmin) {
                activity.adminUserPop()
            } else {
                activity.doShareRoom()
            }
            R.id.fourth_text -> if (AccountManager.get().isAdmin) {
                val intent = Intent("com.prilelor.mamu.lite.BlockList")
                activity.startActivity(intent)
            } else {
                // Non-admins can report only when a current room exists. Otherwise the tap just
                // closes the menu.
                if (AccountManager.get().currentRoom != null) {
                    val i = Intent(view.context, ReportRoomActivity::class.java)
                    i.putExtra("room_id", AccountManager.get().currentRoom.id)
                    i.putExtra("report_type", "room")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(i)
                }
            }
        }
        dialogUtil.dismissDialog()
    }
}
