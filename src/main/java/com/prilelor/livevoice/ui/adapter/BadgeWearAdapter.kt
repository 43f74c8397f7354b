/*
 * Shows a fixed row of ten numbered badge slots, each showing the worn badge's icon or an empty
 * placeholder. Tapping a slot records it as the current slot and posts a badge-wearing event on
 * the EventBus. A BadgeDetail later passed to updateBadge edits that slot's BadgeWearing in place,
 * moves the badge off any other slot and marks the adapter changed. buildWearList turns the filled
 * slots into entries with 1-based positions.
 */
package com.prilelor.livevoice.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.badge.BadgeDetail
import com.prilelor.livevoice.model.badge.BadgeWearing
import com.prilelor.livevoice.model.badge.ItemBadgeWear
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper
import com.prilelor.livevoice.utils.events.EventMessage

import app.res.main.R

class BadgeWearAdapter : RecyclerView.Adapter<BadgeWearAdapter.BadgeViewHolder>() {
    private var inflater: LayoutInflater? = null
    /**
     * The slot last tapped or set through setCurrentIndex; -1 means none, and updateBadge does
     * nothing until it points inside the list.
     */
    private var currentIndex = -1

    private val badges: MutableList<BadgeWearing> = ArrayList<BadgeWearing>()
    /**
     * Set by every applyDetail call; nothing in this class resets it, so it stays true after the
     * first edit.
     */
    private var changed: Boolean = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): BadgeViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext())
        }

        // Inflating with a null parent drops the root layout params of the item layout.
        val itemView: View? = inflater?.inflate(R.layout.item_badge_wear, null)
        return BadgeViewHolder(itemView!!)
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val context: Context = holder.itemView.getContext()

        // A slot counts as filled only if the list reaches it and its id is non-empty; slots past
        // the end of the list, up to ten, are shown empty.
        if (badges.size > position && !TextUtils.isEmpty(badges.get(position).getId())) {
            GlideImageLoader.loadFallbackView(context, badges.get(position).getIcon(), holder.icon)
            holder.emptyLayout.setVisibility(View.GONE)
            holder.iconLayout.setVisibility(View.VISIBLE)
        } else {
            holder.emptyLayout.setVisibility(View.VISIBLE)
            holder.iconLayout.setVisibility(View.GONE)
        }

        holder.itemView.setOnClickListener(View.OnClickListener {
            currentIndex = position
            if (badges.size > position) {
                // Slots are reported 1-based, matching the number drawn on the slot.
                EventBus.getEventBus().sendEvent(EventMessage.ofBadgeWearing(35L, position + 1, badges.get(position)))
            }

            try {
                // Analytics errors are caught so they cannot break the click handling.
                AnalyticsHelper.reportEvent(context, "event_badge_seat_click", com.google.gson.Gson().toJson(AnalyticsHelper.buildUserProperties(context)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        val index: String = (position + 1).toString()
        holder.number.setText(index)
        holder.emptyNumber.setText(index)
    }

    override fun getItemCount(): Int {
        // Always ten slots, whatever the list size.
        return 10
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    /**
     * Does not notify, so the caller must refresh the list after setting it.
     */
    fun setDatas(datas: List<BadgeWearing>) {
        badges.clear()
        badges.addAll(datas)
    }

    fun updateBadge(badgeDetail: BadgeDetail) {
        // Needs a tapped slot that exists in the list; otherwise the update is dropped.
        if (CollectionUtils.isEmpty(badges) || (currentIndex < 0 || currentIndex >= badges.size)) {
            return
        }

        val badgeWearing: BadgeWearing = badges.get(currentIndex)
        if (badgeDetail.getId() != null) {
            var index: Int = 0
            // Clears the first slot already wearing the same badge, so a badge is worn at most
            // once: with slots [A, B, C], currentIndex 2 and detail A, slot 0 is cleared, then
            // slot 2 becomes A. If the match is the current slot itself, it is cleared and
            // refilled below.
            while (index < badges.size) {
                val wearing: BadgeWearing = badges.get(index)
                if (!TextUtils.isEmpty(wearing.getId()) && badgeDetail.getId().equals(wearing.getId())) {
                    applyDetail(wearing, null)
                    notifyItemChanged(index)
                    break
                }
                index++
            }

            // A non-null but empty id is treated as no badge, so the current slot is cleared.
            if (!TextUtils.isEmpty(badgeDetail.getId())) {
                applyDetail(badgeWearing, badgeDetail)
            } else {
                applyDetail(badgeWearing, null)
            }
            notifyItemChanged(currentIndex)
        } else {
            applyDetail(badgeWearing, null)
            notifyItemChanged(currentIndex)
        }
    }

    fun buildWearList(): List<ItemBadgeWear> {
        val itemBadgeWears: MutableList<ItemBadgeWear> = ArrayList<ItemBadgeWear>()
        if (CollectionUtils.isEmpty(badges)) {
            return itemBadgeWears
        }

        var index: Int = 0
        val size: Int = badges.size

        while (index < size) {
            val wearing: BadgeWearing = badges.get(index)
            // Cleared slots have a null id and are left out but keep the numbering: slots [A,
            // null, C] give A at 1 and C at 3.
            if (wearing.getId() != null) {
                val itemBadgeWear: ItemBadgeWear = ItemBadgeWear()
                itemBadgeWear.setBadgeId(wearing.getId())
                itemBadgeWear.setIndex(index + 1)
                itemBadgeWears.add(itemBadgeWear)
            }
            index++
        }

        return itemBadgeWears
    }

    private fun applyDetail(oldBadge: BadgeWearing, newBadge: BadgeDetail?) {
        changed = true

        // Clearing nulls id, name and icon, so onBindViewHolder then shows the slot as empty.
        if (newBadge == null) {
            oldBadge.setIcon(null)
            oldBadge.setName(null)
            oldBadge.setId(null)
        } else {
            oldBadge.setIcon(newBadge.getIcon())
            oldBadge.setName(newBadge.getName())
            oldBadge.setId(newBadge.getId())
        }
    }

    fun isChanged(): Boolean? {
        return changed
    }

    inner class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val emptyLayout: View
        val iconLayout: View
        val icon: ImageView
        val number: TextView
        val emptyNumber: TextView

        init {
            emptyLayout = itemView.findViewById(R.id.badge_empty_layout)
            iconLayout = itemView.findViewById(R.id.badge_icon_layout)
            icon = itemView.findViewById(R.id.badge_icon)
            number = itemView.findViewById(R.id.badge_number)
            emptyNumber = itemView.findViewById(R.id.badge_empty_number)
        }
    }
}
