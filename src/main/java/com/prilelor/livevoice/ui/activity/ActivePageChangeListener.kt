/*
 * Tracks the activity banner pager. Each newly selected page has its banner display reported once,
 * and its index is stored in the list shared with ActiveLoadListener. Scroll states drive the
 * auto-switch timer: dragging cancels the pending switchPage, and settling restarts the 5-second
 * countdown.
 */
package com.prilelor.livevoice.ui.activity

import androidx.viewpager.widget.ViewPager
import adapter.LiveRoomActivesPagerAdapter
import com.prilelor.livevoice.model.useage.UsageApiImpl
import kotlin.jvm.internal.Ref.ObjectRef

class ActivePageChangeListener(
    private val uploadIndex: ObjectRef<ArrayList<Int>>,
    private val activity: LiveVoiceRoomActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(i: Int) {
        // Indexes already reported are skipped, so swiping back to a page reports nothing until a
        // reload clears the list.
        if (uploadIndex.element.contains(i)) return
        val pagerAdapter = activity.binding.viewPager.adapter as LiveRoomActivesPagerAdapter
        val active = pagerAdapter.getActive(i)
        active?.let {
            // The index is recorded only when a banner exists there, so a null banner stays
            // eligible for a later report.
            uploadIndex.element.add(i)
            UsageApiImpl.get().report(activity, "event_live_active_display", it.usage)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_SETTLING -> {
                // Removing before posting keeps a single pending switch, so repeated settles do
                // not stack timers.
                activity.mActiveBannerHandler?.removeCallbacks(activity.switchPage)
                activity.mActiveBannerHandler?.postDelayed(activity.switchPage, 5000)
            }
            ViewPager.SCROLL_STATE_DRAGGING -> {
                activity.mActiveBannerHandler?.removeCallbacks(activity.switchPage)
            }
        }
    }
}
