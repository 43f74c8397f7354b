/*
 * Offers seat-count modes for a room as a selectable list. The initial selection is the current
 * room's positionCount. Each row shows an image and a label for mode 8 or 12, plus the selected
 * marker when it matches the selection. Tapping another mode updates the selection, tells the
 * listener and redraws all rows.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds
import app.ui.binding.BadgeBinding
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomManager

class ModeAdapter(
    datas: List<Int>,
    private var listener: OnModeSelectedListener?
) :
    RecyclerView.Adapter<ModeAdapter.ModeViewHolder>() {

    private val datas: MutableList<Int> = ArrayList()
    private var inflater: LayoutInflater? = null
    private var selectedMode = 0


    init {
        // With no current room the selection is 0, which matches neither 8 nor 12, so no row is
        // marked until the user taps one.
        selectedMode = RoomManager.getInstance().getCurrentRoom()?.positionCount ?: 0
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
        if (position < datas.size) {
            val context = holder.itemView.context
            val mode = datas[position]
            // Only 8 and 12 set the image and the text. Any other value leaves whatever a recycled
            // view showed last.
            when (mode) {
                8 -> {
                    GlideImageLoader.loadRoundedResource(context, DrawableRes.bg_mode_eight_positions, holder.itemContainer, 4)
                    holder.itemText.text = context.getString(ResourceIds.mode_eight_positions)
                }

                12 -> {
                    GlideImageLoader.loadRoundedResource(context, DrawableRes.bg_mode_twelve_positions, holder.itemContainer, 4)
                    holder.itemText.text = context.getString(ResourceIds.mode_twelve_positions)
                }

            }
            if (selectedMode == mode) {
                holder.selectedButton.visibility = View.VISIBLE
            } else {
                holder.selectedButton.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                // Tapping the mode that is already selected does nothing, so the listener fires
                // only on a real change. The full redraw then moves the marker from the old row to
                // the new one.
                if (selectedMode == mode) return@setOnClickListener
                selectedMode = mode
                listener?.onModeSelected(mode)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return ModeViewHolder(BadgeBinding.inflate(inflater!!).root)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    interface OnModeSelectedListener {
        fun onModeSelected(mode: Int)
    }

    inner class ModeViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var itemContainer: ImageView = itemView.findViewById(IdRes.mode_item_container)
        var itemText: TextView = itemView.findViewById(IdRes.mode_item_text)
        var selectedButton: ImageView = itemView.findViewById(IdRes.mode_selected_btn)

    }
}
