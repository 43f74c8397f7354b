/*
 * Shows one image per treasure level in a horizontal RecyclerView row and tracks which level is
 * picked. The chosen level is stored 1-based in selected, so the item at position p stands for
 * level p + 1. Binding sizes each box from the two shared layout params and loads its selected or
 * unselected image. A tap rebinds the old and new items and reports the new level through
 * OnBoxSelectListener.
 */
package com.prilelor.livevoice.ui.view.treasure.box

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.live.voice.R
import com.prilelor.livevoice.net.message.NtTreasureDetail
import com.prilelor.livevoice.utils.GlideImageLoader

class TreasureBoxAdapter(
    list: List<NtTreasureDetail>,
    selected: Int,
    selectLayoutParams: LinearLayout.LayoutParams,
    unSelectLayoutParams: LinearLayout.LayoutParams,
    listener: OnBoxSelectListener
) :
    RecyclerView.Adapter<TreasureBoxAdapter.BoxViewHolder>() {
    private var inflater: LayoutInflater? = null
    private val mTreasureDetailList: MutableList<NtTreasureDetail> = ArrayList()
    private val selectedParams: LinearLayout.LayoutParams
    private val unselectedParams: LinearLayout.LayoutParams
    private val listener: OnBoxSelectListener
    /**
     * This is the 1-based level of the highlighted box, compared against position + 1. A value of
     * 0 or less means no box is selected, so a tap then refreshes no previous item.
     */
    private var selected: Int

    class BoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val box: ImageView

        val indicator: ImageView
        val startMargin: View
        val endMargin: View

        init {
            box = itemView.findViewById(R.id.box)
            indicator = itemView.findViewById(R.id.indicator)
            startMargin = itemView.findViewById(R.id.start_margin)
            endMargin = itemView.findViewById(R.id.end_margin)
        }
    }

    override fun onBindViewHolder(holder: BoxViewHolder, position: Int) {
        // If the position is past the copied list, nothing is bound.
        if (mTreasureDetailList.size <= position) {
            return
        }
        val detail = mTreasureDetailList[position]
        // The first item gets the leading spacer and no indicator, and the last item gets the
        // trailing spacer. A one-item list takes only the first branch, so its end margin stays
        // hidden.
        if (position == 0) {
            holder.indicator.visibility = View.GONE
            holder.startMargin.visibility = View.VISIBLE
            holder.endMargin.visibility = View.GONE
        } else if (mTreasureDetailList.size == position + 1) {
            holder.indicator.visibility = View.VISIBLE
            holder.startMargin.visibility = View.GONE
            holder.endMargin.visibility = View.VISIBLE
        } else {
            holder.indicator.visibility = View.VISIBLE
            holder.startMargin.visibility = View.GONE
            holder.endMargin.visibility = View.GONE
        }
        if (selected == position + 1) {
            // Both params objects are the same instances for every holder; they are not created
            // per view.
            holder.box.layoutParams = selectedParams
        } else {
            holder.box.layoutParams = unselectedParams
        }
        if (selected == position + 1) {
            GlideImageLoader.loadFallbackView(
                holder.itemView.context,
                detail.boxSelectedImg,
                holder.box
            )
        } else {
            GlideImageLoader.loadFallbackView(
                holder.itemView.context,
                detail.boxUnSelectedImg,
                holder.box
            )
        }
        // The position is captured when the item is bound. The old item is refreshed before
        // selected changes so that it redraws unselected. For example, going from level 3 to a tap
        // on position 0 rebinds items 2 and 0, and the listener receives level 1.
        holder.itemView.setOnClickListener {
            if (selected > 0) {
                notifyItemChanged(selected - 1)
            }
            selected = position + 1
            listener.onSelect(selected)
            notifyItemChanged(selected - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxViewHolder {
        if (null == inflater) inflater = LayoutInflater.from(parent.context)
        // The inflater is created once and reused.
        return BoxViewHolder(inflater!!.inflate(R.layout.item_treasure_box, null))
    }

    override fun getItemCount(): Int {
        return mTreasureDetailList.size
    }

    interface OnBoxSelectListener {
        fun onSelect(level: Int)
    }

    init {
        // Copies the caller's list, so later additions or removals on the passed list are not seen
        // here.
        mTreasureDetailList.clear()
        mTreasureDetailList.addAll(list)
        this.selected = selected
        this.selectedParams = selectLayoutParams
        this.unselectedParams = unSelectLayoutParams
        this.listener = listener
    }
}
