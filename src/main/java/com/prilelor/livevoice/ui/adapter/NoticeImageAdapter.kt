/*
 * Shows ItemNoticeImage entries as an image loaded from each url through GlideImageLoader with its
 * description below. setData replaces the whole list and refreshes every row. That refresh matters
 * because each row's margins depend on its place in the list. The holder finds desc, icon and
 * root_layout once, and onBindViewHolder reuses them on every bind.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds

import com.prilelor.livevoice.model.bean.ItemNoticeImage
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ScreenUtils2

class NoticeImageAdapter : RecyclerView.Adapter<NoticeImageAdapter.NoticeImageHolder> {

    private val items = ArrayList<ItemNoticeImage>()

    constructor() {
    }

    override fun onBindViewHolder(holder: NoticeImageHolder, position: Int) {
        val item = items[position]
        val ctx = holder.itemView.context
        GlideImageLoader.loadFallbackView(ctx, item.url, holder.icon)
        holder.desc.text = item.desc

        // Items are spaced 4dp apart; the outer edges of the list get no margin
        if (position == 0) {
            // The field is typed RelativeLayout, but its params are cast to
            // FrameLayout.LayoutParams. This holds only when root_layout's parent is a
            // FrameLayout.
            val params = holder.rootLayout.layoutParams as FrameLayout.LayoutParams
            params.marginStart = ScreenUtils2.dpToPx(ctx, 0f)
            if (items.size == 1) {
                params.marginEnd = ScreenUtils2.dpToPx(ctx, 0f)
            } else {
                params.marginEnd = ScreenUtils2.dpToPx(ctx, 4f)
            }
        } else if (position == items.size - 1) {
            // Only reached with at least 2 items; here only marginEnd is set and marginStart stays
            // as it was.
            val params = holder.rootLayout.layoutParams as FrameLayout.LayoutParams
            params.marginEnd = ScreenUtils2.dpToPx(ctx, 0f)
        } else {
            val params = holder.rootLayout.layoutParams as FrameLayout.LayoutParams
            params.marginEnd = ScreenUtils2.dpToPx(ctx, 4f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeImageHolder {
        // A null root means the XML root's layout_ attributes are ignored at inflation.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_notice_image, null)
        return NoticeImageHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Always replaces the list, so an empty list clears every row.
     */
    fun setData(data: List<ItemNoticeImage>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }


    class NoticeImageHolder : RecyclerView.ViewHolder {

        val desc: TextView
        val icon: ImageView
        val rootLayout: RelativeLayout

        constructor(itemView: View) : super(itemView) {
            desc = itemView.findViewById(IdRes.desc)
            icon = itemView.findViewById(IdRes.icon)
            rootLayout = itemView.findViewById(IdRes.root_layout)
        }
    }
}
