/*
 * Shows a list of NtLevelPrize entries as fixed-size cards, each with its count text and an icon
 * loaded through GlideImageLoader. setData fills or extends the backing list and refreshes every
 * row. The holder looks up its three views once at creation, and onBindViewHolder fills them and
 * sets the card's size and margins on each bind.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds

import com.prilelor.livevoice.net.message.NtLevelPrize
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ScreenUtils2

class LevelPrizeAdapter : RecyclerView.Adapter<LevelPrizeAdapter.LevelPrizeHolder> {

    private val items = ArrayList<NtLevelPrize>()

    constructor() {
    }

    override fun onBindViewHolder(holder: LevelPrizeHolder, position: Int) {
        val item = items[position]
        val ctx = holder.itemView.context
        holder.name.setText(item.count)
        GlideImageLoader.loadFallbackView(ctx, item.icon, holder.icon)

        // The cast only works if root_layout's parent is a RelativeLayout; any other parent makes
        // binding throw ClassCastException.
        val params = holder.rootLayout.layoutParams as RelativeLayout.LayoutParams
        // Width, height and bottom margin are set on every bind, so a recycled view never keeps
        // sizes from elsewhere.
        params.bottomMargin = ScreenUtils2.dpToPx(ctx, 10f)
        params.width = ScreenUtils2.dpToPx(ctx, 87f)
        params.height = ScreenUtils2.dpToPx(ctx, 102f)
        // The last item gets a wider end margin than the spacing between items
        if (position == items.size - 1) {
            // Both branches set marginEnd, so a view recycled from the last slot loses its 16dp
            // end margin.
            params.marginEnd = ScreenUtils2.dpToPx(ctx, 16f)
        } else {
            params.marginEnd = ScreenUtils2.dpToPx(ctx, 6f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelPrizeHolder {
        // With a null root, the layout_ attributes of the inflated XML root are not applied at
        // inflation.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_level_prize, null)
        return LevelPrizeHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * When clearBeforeAdd is false the data is appended with duplicates kept, e.g. 3 items plus 2
     * gives 5. The full refresh also rebinds the old last item, so its end margin drops from 16dp
     * to 6dp.
     */
    fun setData(data: List<NtLevelPrize>, clearBeforeAdd: Boolean) {
        if (clearBeforeAdd) {
            items.clear()
        }
        items.addAll(data)
        notifyDataSetChanged()
    }


    class LevelPrizeHolder : RecyclerView.ViewHolder {

        val name: TextView
        val icon: ImageView
        val rootLayout: RelativeLayout

        constructor(itemView: View) : super(itemView) {
            name = itemView.findViewById(IdRes.name)
            icon = itemView.findViewById(IdRes.icon)
            rootLayout = itemView.findViewById(IdRes.root_layout)
        }
    }
}
