/*
 * Keeps the room profile dialog's pager on the tab the user picks, and reports each pick as a
 * usage event labeled profile for the first tab and moment for any other.
 */
package com.prilelor.livevoice.ui.view.roombase

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.prilelor.livevoice.model.useage.UsageApiImpl

class RoomTabSelectedListener(private val pagerRef: ViewPager,
                              private val owner: RoomProfileDialog) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        pagerRef.setCurrentItem(tab.position)
        UsageApiImpl.get().report(owner.context, "event_room_card_click", if (tab.position == 0) "profile" else "moment")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) { }
    override fun onTabReselected(tab: TabLayout.Tab) { }
}
