/*
 * Shows a looping banner of game entrances in a ViewPager. The constructor copies the given list
 * once, and the adapter keeps no other way to change it. A very large page count is folded back
 * onto that list by taking each position modulo its size. Each page is a newly built EntranceView
 * whose clicks go to a GameEntranceClickListener tagged "Banner" with no callback.
 */
package com.prilelor.livevoice.ui.entrance

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance
import com.prilelor.livevoice.ui.view.active.EntranceView
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.game.GameEntranceClickListener

class BannerPagerAdapter(context: Context, listData: List<Entrance>) : PagerAdapter() {
    private val context: Context?
    private val entrances: ArrayList<Entrance>

    init {
        this.context = context
        entrances = ArrayList()
        entrances.clear()
        entrances.addAll(listData)
    }

    fun getEntranceList(): List<Entrance> {
        return entrances
    }

    fun getEntrance(position: Int): Entrance {
        // Wraps a pager position onto the list. With 3 entrances, position 7 gives 7 % 3 = 1. An
        // empty list would leave nothing to divide by, but getCount then returns 0, so the pager
        // asks for no position.
        return entrances[position % entrances.size]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // 10000 pages make the loop feel endless. A single entrance gets exactly one page, so it
        // cannot be swiped, and no entrance gets no page.
        var count = 10000
        if (entrances.size <= 1) {
            count = entrances.size
        }
        LogUtils2.logDebug("GameEntranceDebug", "Count : $count")
        return count
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val entrance: Entrance = entrances[position % entrances.size]
        val entranceView = EntranceView(context!!, entrance)
        entranceView.setOnClickListener(
                GameEntranceClickListener(entrance, null, "Banner"))
        container.addView(entranceView)
        return entranceView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key object for a page is the view itself, as returned by instantiateItem.
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every item as gone makes the ViewPager destroy and rebuild all pages whenever
        // notifyDataSetChanged is called.
        return PagerAdapter.POSITION_NONE
    }
}
