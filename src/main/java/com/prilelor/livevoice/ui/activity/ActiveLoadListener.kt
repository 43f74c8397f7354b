/*
 * Reacts to load results from the activity banner pager. A failure marks the room as having no
 * banner and hides the header. Success clears the shared list of reported page indexes, shows the
 * header unless the current room is in PK mode, and binds the indicator to the pager. With more
 * than one banner it starts the timed auto-switch; with a single banner it reports that banner's
 * display at once.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import adapter.LiveRoomActivesPagerAdapter
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType
import com.prilelor.livevoice.utils.RoomManager
import kotlin.jvm.internal.Ref.ObjectRef

class ActiveLoadListener(
    private val uploadIndex: ObjectRef<ArrayList<Int>>,
    private val activity: LiveVoiceRoomActivity
) : LiveRoomActivesPagerAdapter.OnLoadListener {
    fun onLoadFailed() {
        activity.mHasActive = false
        activity.binding.headerLayout.visibility = View.INVISIBLE
    }

    override fun onLoadFinished(counter: Int) {
        // uploadIndex is shared with ActivePageChangeListener, so clearing it lets every page's
        // display be reported again after a reload.
        uploadIndex.element.clear()
        activity.mHasActive = true
        val voiceRoom = RoomManager.getInstance().currentRoom
        voiceRoom?.let {
            if (RoomManager.getInstance()
                    .currentRoom().gameType != NtVoiceRoomGameType.PK
            ) {
                activity.binding.headerLayout.visibility = View.VISIBLE
            }
        }
        activity.binding.pagerIndicator.k(activity.binding.viewPager, counter)
        if (counter > 1) {
            // switchPage runs after 5000 ms; ActivePageChangeListener cancels it while the user
            // drags and posts it again when the pager settles.
            activity.mActiveBannerHandler?.postDelayed(activity.switchPage, 5000)
            activity.runOnUiThread { activity.binding.viewPager.setCurrentItem(5000, false) }
        } else {
            // Only one page exists here, so its display is reported directly for index 0.
            val pagerAdapter = activity.binding.viewPager.adapter as LiveRoomActivesPagerAdapter
            val active = pagerAdapter.getActive(0)
            active?.let {
                UsageApiImpl.get().report(activity, "event_live_active_display", it.usage)
            }
        }
    }
}
