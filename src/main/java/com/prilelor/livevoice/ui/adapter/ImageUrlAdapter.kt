/*
 * Shows a list of image URLs as small badge images. Each load is sized by screen class: 36 by 36
 * when AndroidUtils.isSmallScreen reports a small screen, 60 by 60 otherwise. setData replaces the
 * list and redraws every row.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GlideImageLoader

class ImageUrlAdapter : RecyclerView.Adapter<ImageUrlAdapter.ImageUrlViewHolder>() {

    /**
     * Each string is passed as-is to GlideImageLoader as the image to load. Only setData changes
     * the list.
     */
    private val items = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageUrlViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_badge_image, null)
        return ImageUrlViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageUrlViewHolder, position: Int) {
        val item = items[position]
        if (AndroidUtils.isSmallScreen()) {
            GlideImageLoader.loadSized(holder.itemView.context, item, holder.badgeIcon, 36, 36)
        } else {
            GlideImageLoader.loadSized(holder.itemView.context, item, holder.badgeIcon, 60, 60)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ImageUrlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val badgeIcon: ImageView = itemView.findViewById(IdRes.badge_icon)
    }

    fun setData(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
