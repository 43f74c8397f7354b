/*
 * Shows a list of badges, marks the one being worn and lets a tap change which badge is worn.
 * setData copies the incoming list and sets each item's worn flag by matching ids against the
 * wearing record. onBindViewHolder styles each row from that flag and installs a click listener.
 * The listener rewrites the flags across the shared datas list, publishes the choice on the
 * EventBus, redraws every row and then runs the callback that setData stored.
 */
package com.prilelor.livevoice.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.badge.BadgeDetail
import com.prilelor.livevoice.model.badge.BadgeWearing
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.events.EventMessage

//勋章展示
class BadgeListAdapter : RecyclerView.Adapter<BadgeListAdapter.BadgeViewHolder>() {

    /**
     * Stored by setData and run after every tap that changes the worn badge; it stays null until
     * setData has been called.
     */
    private var callback: Runnable? = null
    /**
     * Holds the same BadgeDetail objects the caller passed, not copies, so worn flags changed here
     * are also seen through the caller's list.
     */
    private val datas = ArrayList<BadgeDetail>()
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater? = null

    inner class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val icon: ImageView = itemView.findViewById(IdRes.badge_icon)

        val name: TextView = itemView.findViewById(IdRes.badge_name)

        val layout: View = itemView.findViewById(IdRes.badge_layout)

        val time: TextView = itemView.findViewById(IdRes.badge_time)

        val selectionIcon: ImageView = itemView.findViewById(IdRes.badge_selection)

    }

    override fun onBindViewHolder(holder: BadgeViewHolder, i: Int) {
        // Positions outside the list leave the row unbound instead of throwing.
        if (datas.size > i) {
            val detail = datas[i]
            val context: Context = holder.itemView.context
            if (detail != null) {
                if (detail.worn) {
                    holder.selectionIcon.visibility = View.VISIBLE
                    holder.layout?.setBackgroundResource(DrawableRes.bg_badge_worn)
                    holder.time?.setTextColor(Color.parseColor("#ffb209"))
                    holder.time.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableRes.ic_badge_time_worn,
                        0,
                        0,
                        0
                    )
                    holder.selectionIcon.visibility = View.VISIBLE
                } else {
                    // Every style set by the worn branch is reset here, because a recycled holder
                    // may still carry a previously worn row's background, colour, icon and check
                    // mark.
                    holder.time?.setTextColor(Color.parseColor("#999999"))
                    holder.time.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableRes.ic_badge_time,
                        0,
                        0,
                        0
                    )
                    holder.selectionIcon.visibility = View.GONE
                    holder.layout?.background = null
                    holder.selectionIcon.visibility = View.GONE
                }
                holder.name?.text = detail.name
                // INVISIBLE rather than GONE keeps the time line's space, so rows with and without
                // an end time line up.
                if (!TextUtils.isEmpty(detail.endTime)) {
                    holder.time?.text = detail.endTime
                    holder.time?.visibility = View.VISIBLE
                } else {
                    holder.time?.visibility = View.INVISIBLE
                }

                // The default badge drawable shows while the icon loads or when it has no usable
                // URL.
                GlideImageLoader.loadPlaceholderView(
                    context,
                    detail.icon,
                    DrawableRes.ic_badge_default,
                    holder.icon
                )

                holder.itemView.setOnClickListener( View.OnClickListener {
                    // Tapping the badge already worn takes it off and publishes a newly
                    // constructed BadgeDetail instead of this one, so listeners are not handed the
                    // removed badge.
                    if (detail.worn) {
                        detail.worn = false
                        EventBus.getEventBus().sendEvent(
                            EventMessage.ofBadgeDetail(
                                BadgeDetail()
                            )
                        )
                    } else {
                        // Every flag is cleared first so that at most one badge is worn; with A
                        // worn and B tapped, A ends false and B true.
                        for (item in datas) {
                            item.worn = false
                        }
                        detail.worn = true
                        EventBus.getEventBus().sendEvent(
                            EventMessage.ofBadgeDetail(
                                detail
                            )
                        )
                    }
                    // The whole list is refreshed because the tap can change the look of two rows:
                    // the old worn badge and the new one.
                    notifyDataSetChanged()
                    if (callback != null) {
                        callback!!.run()
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BadgeViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        // Inflated without a parent, so the root's layout params are not resolved against the
        // RecyclerView.
        val itemView = inflater?.inflate(LayoutIds.item_badge_detail, null)

        return BadgeViewHolder(itemView!!)
    }

    /**
     * A detail is worn only when wearing is non-null, has a non-null id and that id equals the
     * detail's id. For example, wearing.id 7 marks only the item with id 7, and a null wearing
     * marks none. The list is replaced, not appended.
     */
    fun setData(datas: List<BadgeDetail>, wearing: BadgeWearing?, callback: Runnable) {
        this.callback = callback
        this.datas.clear()
        this.datas.addAll(datas)
        for (detail in this.datas) {
            detail.worn =
                (wearing != null && wearing.id != null && wearing.id == detail.id)
            // 佩戴中的勋章缺少图标和名称时，用列表中的详情补全
            if (detail.worn && wearing?.icon == null && wearing?.name == null) {
                EventBus.getEventBus()
                    .sendEvent(EventMessage.ofBadgeDetail(detail))
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
