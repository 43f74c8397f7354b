/*
 * Lists badge tab entries showing an icon, a name and an optional end time. Tapping an entry posts
 * a text event carrying 34 and the item's id on the EventBus, then reports an analytics click with
 * the current fun id. setDatas replaces the items but does not notify the adapter, so new data
 * appears only after the caller triggers a refresh.
 */
package com.prilelor.livevoice.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.badge.BadgeTabDetailItem
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper
import com.prilelor.livevoice.utils.events.EventMessage

//勋章展示详情
class BadgeTabDetailAdapter : RecyclerView.Adapter<BadgeTabDetailAdapter.BadgeTabViewHolder>() {

    private val items = ArrayList<BadgeTabDetailItem>()

    private var inflater: LayoutInflater? = null

    inner class BadgeTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holder views are nullable and are used through safe calls, so a layout lacking one of
         * these ids just skips that view.
         */
        val icon: ImageView? = itemView.findViewById(IdRes.badge_icon)

        val name: TextView? = itemView.findViewById(IdRes.badge_name)

        val time: TextView? = itemView.findViewById(IdRes.badge_time)

    }

    override fun onBindViewHolder(holder: BadgeTabViewHolder, i: Int) {
        val context = holder.itemView.context
        // Positions past the end of the list are left unbound.
        if (items.size > i) {
            val item = items[i]
            if (item != null) {
                GlideImageLoader.loadFallbackView(context, item.icon, holder.icon)
                holder.name?.text = item.name
                holder.itemView.setOnClickListener( View.OnClickListener {
                    EventBus.getEventBus().sendEvent(
                        EventMessage.ofText(34L, item.id)
                    )
                    // Reporting runs after the event is sent and its exceptions are caught, so a
                    // reporting failure cannot stop the click.
                    try {
                        AnalyticsHelper.reportEvent(
                            context,
                            "event_badge_tab_detail_click",
                            AppUtils.getFunId(context)
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                })
                // INVISIBLE keeps the time line's space when there is no end time.
                if (!TextUtils.isEmpty(item.endTime)) {
                    holder.time?.visibility = View.VISIBLE
                    holder.time?.text = item.endTime
                } else {
                    holder.time?.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BadgeTabViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        // Inflated without a parent, so the root's layout params are not resolved against the
        // RecyclerView.
        val itemView = inflater?.inflate(LayoutIds.item_badge_tab_detail, null)
        return BadgeTabViewHolder(itemView!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the items without calling notifyDataSetChanged.
     */
    fun setDatas(detailItems: List<BadgeTabDetailItem>) {
        items.clear()
        items.addAll(detailItems)
    }
}
