/*
 * Shows a list of badge image strings as icons. setData replaces the whole list and redraws it,
 * and each bound row passes its string to GlideImageLoader to fill the badge ImageView.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ScreenUtils2

class BadgeIconAdapter : RecyclerView.Adapter<BadgeIconAdapter.BadgeViewHolder>() {

    private val items = ArrayList<String>()

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val item = items[position];
        // Width and height both come from ScreenUtils2.dpToPx(context, 30f), so the icon is loaded
        // as a square whatever its source size.
        GlideImageLoader.loadSized(holder.itemView.context, item, holder.badgeIcon, ScreenUtils2.dpToPx(holder.itemView.context, 30f), ScreenUtils2.dpToPx(holder.itemView.context, 30f))
        holder.badgeIcon.setOnClickListener {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_badge_icon, null)
        return BadgeViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size;
    }

    /**
     * Clears before adding, so a call with an empty list leaves the adapter empty instead of
     * keeping old badges.
     */
    fun setData(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged();
    }

    class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val badgeIcon: ImageView = itemView.findViewById(IdRes.badge_icon)
    }
}
