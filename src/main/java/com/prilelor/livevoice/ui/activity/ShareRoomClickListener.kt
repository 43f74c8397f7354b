/*
 * Handles the share-room menu. The IM entry reports the tap and opens a confirm dialog whose
 * confirm action runs ShareRoomInviteRunnable. The whatsapp entry hands off to the activity's
 * doShareRoom. After any tap, the menu held by dialogUtil closes.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.view.CommonDialog
import com.prilelor.livevoice.utils.DialogUtil
import live.voice.app.R
import track.click.agent.hook.ClickTracker

internal class ShareRoomClickListener(val activity: WheelLiveRoomActivity, private val dialogUtil: DialogUtil) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        when (view.id) {
            R.id.im -> {
                UsageApiImpl.get().report(activity.applicationContext, "event_live_share_room_by_push_click", "")
                CommonDialog.showShareRoomByIM(activity, ShareRoomInviteRunnable(this))
            }

            R.id.whatsapp -> activity.doShareRoom()
        }
        dialogUtil.dismissDialog()
    }
}
