/*
 * Binds up to four tab buttons in a card from a list of TabBtn entries. Each bind first hides all
 * four slots. It then walks the list in order, filling the next free slot with icon and background
 * images, a label and a click handler, and makes that slot visible. Entries past the fourth are
 * ignored. A click opens the entry's action through ActionRouter and then reports a click event
 * carrying the entry's id.
 */
package com.prilelor.livevoice.ui.view.tabcard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.IdRes
import com.prilelor.livevoice.model.liveroom.roominfo.TabBtn
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class TabButtonsViewHolder(itemView: View) : BaseCardItemViewHolder<List<TabBtn>>(itemView) {

    private val firstBtn: View = itemView.findViewById(IdRes.first_btn)
    private val secondBtn: View = itemView.findViewById(IdRes.second_btn)
    private val thirdBtn: View = itemView.findViewById(IdRes.third_btn)
    private val fourthBtn: View = itemView.findViewById(IdRes.fourth_btn)

    private val firstName: TextView = itemView.findViewById(IdRes.first_name)
    private val secondName: TextView = itemView.findViewById(IdRes.second_name)
    private val thirdName: TextView = itemView.findViewById(IdRes.third_name)
    private val fourthName: TextView = itemView.findViewById(IdRes.fourth_name)

    private val firstBg: ImageView = itemView.findViewById(IdRes.first_bg)
    private val secondBg: ImageView = itemView.findViewById(IdRes.second_bg)
    private val thirdBg: ImageView = itemView.findViewById(IdRes.third_bg)
    private val fourthBg: ImageView = itemView.findViewById(IdRes.fourth_bg)

    private val firstIcon: ImageView = itemView.findViewById(IdRes.first_icon)
    private val secondIcon: ImageView = itemView.findViewById(IdRes.second_icon)
    private val thirdIcon: ImageView = itemView.findViewById(IdRes.third_icon)
    private val fourthIcon: ImageView = itemView.findViewById(IdRes.fourth_icon)

    /**
     * Navigation runs before the usage report, which records the button id under the
     * event_live_popular_tab_click event name.
     */
    private fun onTabClick(context: Context, btn: TabBtn, view: View) {
        ActionRouter.startActionUrl(context, btn.action, btn.action)
        val map = HashMap<String, Any>()
        map["id"] = btn.id
        UsageApiImpl.get().reportVn("event_live_popular_tab_click", map, true)
    }

    override fun bindItem(
        adapter: BaseCardAdapter?,
        data: List<TabBtn>?,
        dataPosition: Int,
        layoutPosition: Int,
        vararg extraTags: String?
    ) {
        // A null list skips everything below, so the slots stay exactly as the previous bind left
        // them.
        data?.let { tabbuttons ->
            val context = itemView.context

            // Hiding every slot first stops a recycled holder from keeping stale buttons. For
            // example, binding two entries after four leaves slots three and four GONE.
            firstBtn.visibility = View.GONE
            secondBtn.visibility = View.GONE
            thirdBtn.visibility = View.GONE
            fourthBtn.visibility = View.GONE

            // These four lists share one slot order, so a single index picks the button,
            // background, icon and label of the same slot.
            val btns = ArrayList<View>()
            btns.add(firstBtn)
            btns.add(secondBtn)
            btns.add(thirdBtn)
            btns.add(fourthBtn)

            val bgs = ArrayList<ImageView>()
            bgs.add(firstBg)
            bgs.add(secondBg)
            bgs.add(thirdBg)
            bgs.add(fourthBg)

            val icons = ArrayList<ImageView>()
            icons.add(firstIcon)
            icons.add(secondIcon)
            icons.add(thirdIcon)
            icons.add(fourthIcon)

            val names = ArrayList<TextView>()
            names.add(firstName)
            names.add(secondName)
            names.add(thirdName)
            names.add(fourthName)

            var index = 0

            // index is the next free slot. With six entries, slots 0 to 3 are filled and the loop
            // stops when it reaches the fifth entry.
            for (tabbtn in tabbuttons) {
                // only four button slots exist
                if (index > 3) {
                    break
                }
                GlideImageLoader.loadFallbackView(context, tabbtn.icon, icons[index])
                GlideImageLoader.loadFallbackView(context, tabbtn.background, bgs[index])
                names[index].text = tabbtn.name
                // The listener captures this entry, so each slot reports its own TabBtn. Each
                // rebind replaces the listener on every slot it fills.
                btns[index].setOnClickListener {view : View ->
                    onTabClick(context, tabbtn, view)
                }
                btns[index].visibility = View.VISIBLE

                index++
            }
        }
    }
}
