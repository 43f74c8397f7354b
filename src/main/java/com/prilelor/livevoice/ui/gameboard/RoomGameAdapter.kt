/*
 * Lists room games as icons with a diamond amount and keeps one of them highlighted as the
 * selection. The selection is tracked by item id, which is readable from outside through
 * selectedId, along with the position where that id was last bound. Binding selects position 0
 * when nothing has been chosen yet. A tap moves the selection and redraws both the old row and the
 * new row. setItems replaces the items only when it receives a non-empty list.
 */
package com.prilelor.livevoice.ui.gameboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds

import com.prilelor.livevoice.net.message.RoomGameItem
import com.prilelor.livevoice.utils.GlideImageLoader

class RoomGameAdapter : RecyclerView.Adapter<RoomGameAdapter.GameItemViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private var inflater: LayoutInflater? = null
    private val items = arrayListOf<RoomGameItem>()
    // "-1" means nothing is selected yet; the first bound item is then selected
    var selectedId = "-1"
        private set
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameItemViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // The view is inflated with a null parent, so the layout params on the XML root are not
        // applied.
        val view = inflater?.inflate(LayoutIds.room_game_item, null)
        val viewHolder = GameItemViewHolder(view!!)
        return viewHolder
    }

    override fun onBindViewHolder(holder: GameItemViewHolder, position: Int) {
        // A position beyond the list is skipped, and that holder keeps whatever it showed before.
        if (items.size > position) {
            val data = items[position]
            GlideImageLoader.loadFallbackView(
                holder.itemView.context,
                data.url, holder.iconView
            )
            holder.diamondText?.text = data.diamond.toString()
            // The default selection happens during binding, so it only takes effect once position
            // 0 is actually bound.
            if (selectedId == "-1" && position == 0) {
                selectedId = data.id
                selectedPosition = position
            }
            // selectedPosition follows the id. If setItems moves the selected id to another index,
            // the position is corrected when that row binds.
            if (selectedId == data.id) {
                selectedPosition = position
                // Both branches set the color and background, because reused holders would
                // otherwise keep the previous row's look.
                holder.diamondText?.setTextColor(-0x1)
                holder.selectedBackground?.setBackgroundResource(DrawableRes.room_game_selected_bg)
            } else {
                holder.diamondText?.setTextColor(-0x6fec02)
                holder.selectedBackground?.setBackgroundResource(DrawableRes.room_game_normal_bg)
            }
            holder.itemView.setOnClickListener {
                selectItem(
                    this@RoomGameAdapter, data, position, it
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(data: List<RoomGameItem>?) {
        // A null or empty list is skipped, which keeps the previous items.
        if (data.isNullOrEmpty()) return

        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class GameItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views are nullable, so a layout without one of the ids leaves that part unset and
         * does not fail.
         */
        val iconView: ImageView?
        val diamondText: TextView?
        val selectedBackground: View?

        init {
            diamondText = itemView.findViewById(IdRes.room_game_diamond)
            selectedBackground = itemView.findViewById(IdRes.room_game_bg)
            iconView = itemView.findViewById(IdRes.room_game_icon)
        }
    }

    private fun selectItem(
        adapter: RoomGameAdapter,
        data: RoomGameItem,
        position: Int,
        view: View
    ) {
        adapter.selectedId = data.id
        // The previously selected row is redrawn first so it loses its highlight, then the tapped
        // row is recorded and redrawn. Tapping the current item redraws the same row twice.
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
    }
}
