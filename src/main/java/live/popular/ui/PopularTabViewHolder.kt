/*
 * Binds a list of TabBtn items into a card with four fixed tab rows, each showing a name, an icon
 * and a background image. bindItem casts the generic data item to that list and passes it to
 * bindTabs. bindTabs hides every row, then fills and shows one row per item. Clicking a row routes
 * the tab's action through ActionRouter and reports a usage event carrying the tab's id.
 */
package live.popular.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilelor.livevoice.model.liveroom.roominfo.TabBtn
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import kotlin.jvm.internal.Ref.ObjectRef
import res.ResourceIds
import com.prilelor.livevoice.utils.router.ActionRouter

class PopularTabViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {

    private val tabRow1: View = itemView.findViewById(ResourceIds.tabRow1)
    private val tabRow2: View = itemView.findViewById(ResourceIds.tabRow2)
    private val tabRow3: View = itemView.findViewById(ResourceIds.tabRow3)
    private val tabRow4: View = itemView.findViewById(ResourceIds.tabRow4)

    private val tabName1: TextView = itemView.findViewById(ResourceIds.tabName1)
    private val tabName2: TextView = itemView.findViewById(ResourceIds.tabName2)
    private val tabName3: TextView = itemView.findViewById(ResourceIds.tabName3)
    private val tabName4: TextView = itemView.findViewById(ResourceIds.tabName4)

    private val tabBackground1: ImageView = itemView.findViewById(ResourceIds.tabBackground1)
    private val tabBackground2: ImageView = itemView.findViewById(ResourceIds.tabBackground2)
    private val tabBackground3: ImageView = itemView.findViewById(ResourceIds.tabBackground3)
    private val tabBackground4: ImageView = itemView.findViewById(ResourceIds.tabBackground4)

    private val tabIcon1: ImageView = itemView.findViewById(ResourceIds.tabIcon1)
    private val tabIcon2: ImageView = itemView.findViewById(ResourceIds.tabIcon2)
    private val tabIcon3: ImageView = itemView.findViewById(ResourceIds.tabIcon3)
    private val tabIcon4: ImageView = itemView.findViewById(ResourceIds.tabIcon4)

    override fun bindItem(
        adapter: BaseCardAdapter?,
        dataItem: Any?,
        position: Int,
        place: Int,
        vararg extras: String
    ) {
        // A null data item passes this cast, and bindTabs then returns before changing any view.
        val tabBtnList = dataItem as List<TabBtn>?
        bindTabs(adapter, tabBtnList, position, place, *extras)
    }

    fun bindTabs(
        adapter: BaseCardAdapter?,
        tabBtnList: List<TabBtn>?,
        position: Int,
        place: Int,
        vararg extras: String
    ) {
        // Returning here on a null list skips the hiding below, so the card keeps whatever the
        // previous binding showed.
        val tabs = tabBtnList ?: return
        // The click lambdas capture this holder, and onTabClick reads its element only when a row
        // is clicked.
        val context = ObjectRef<Context>()
        context.element = itemView.context
        // Rows are hidden first so that rebinding with fewer items, say two after four, leaves
        // rows 3 and 4 gone instead of stale.
        tabRow1.visibility = View.GONE
        tabRow2.visibility = View.GONE
        tabRow3.visibility = View.GONE
        tabRow4.visibility = View.GONE
        val tabViews : List<View> = listOf(tabRow1, tabRow2, tabRow3, tabRow4)
        // Index i in every list belongs to row i.
        val tabBackgrounds : List<ImageView> = listOf(tabBackground1, tabBackground2, tabBackground3, tabBackground4)
        val tabIcons : List<ImageView> = listOf(tabIcon1, tabIcon2, tabIcon3, tabIcon4)
        val tabNames = listOf(tabName1, tabName2, tabName3, tabName4)
        // Only the first four tabs have slots in the layout.
        for ((i, tabBtn) in tabs.withIndex()) {
            // This return leaves bindTabs itself, which matches a break because nothing follows
            // the loop.
            if (i > 3) return
            ImageLoader.loadFallbackView(context.element, tabBtn.icon, tabIcons[i])
            ImageLoader.loadFallbackView(context.element, tabBtn.background, tabBackgrounds[i])
            tabNames[i].text = tabBtn.name
            tabViews[i].apply {
                // Each listener captures its own tabBtn and replaces any listener set by an
                // earlier binding.
                setOnClickListener { onTabClick(context, tabBtn, it) }
                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Routes the action first, then reports the click with the tab's id under the "id" key.
         */
        private fun onTabClick(context: ObjectRef<Context>, btn: TabBtn, view: View) {
            ActionRouter.startActionUrl(context.element, btn.action, btn.action)
            val itemData = HashMap<String, Any>()
            itemData["id"] = btn.id
            UsageApiImpl.get().reportVn("event_live_popular_tab_click", itemData, true)
        }
    }
}
