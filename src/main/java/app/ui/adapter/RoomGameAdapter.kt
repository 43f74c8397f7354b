/*
 * Shows purchasable room games with their diamond cost and highlights one selected game by id.
 * selectedId starts at "-1", and the first binding of position 0 replaces it with that item's id.
 * Clicks then move the highlight, and only the old and new rows are redrawn.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.ResourceIds2
import app.res.ResourceIds3
import com.prilelor.livevoice.net.message.RoomGameItem
import com.prilelor.livevoice.utils.ImageLoader

class RoomGameAdapter : RecyclerView.Adapter<RoomGameAdapter.GameItemViewHolder>() {
    private val items = ArrayList<RoomGameItem>()
    private var inflater: LayoutInflater? = null

    private var selectedPosition = -1
    /**
     * "-1" means no game has been chosen yet.
     */
    var selectedId: String = "-1"
        private set

    fun setItems(list: List<RoomGameItem>?) {
        // A null or empty list is ignored and the current items are kept.
        if (list == null || list.isEmpty()) {
            return
        }
        items.clear()
        items.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameItemViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // Rows are inflated without a parent, using the inflater cached from the first parent's
        // context.
        val view = inflater?.inflate(ResourceIds3.itemRoomGame, null)
        return GameItemViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GameItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: GameItemViewHolder, position: Int) {
        if (items.size <= position) {
            return
        }

        val item = items[position]

        ImageLoader.loadFallbackView(holder.itemView.context, item.url, holder.imageView)
        holder.diamondView?.text = item.diamond.toString()

        // The first item is selected until the user picks one.
        if (selectedId == "-1" && position == 0) {
            selectedId = item.id
            selectedPosition = position
        }

        // The selected game gets white text and the selected background; all others get the
        // unselected background.
        if (selectedId == item.id) {
            selectedPosition = position
            holder.diamondView?.setTextColor(Color.WHITE)
            holder.backgroundView?.setBackgroundResource(ResourceIds.bgGameSelected)
        } else {
            holder.diamondView?.setTextColor(-7334914)
            holder.backgroundView?.setBackgroundResource(ResourceIds.bgGameUnselected)
        }

        // The old position is redrawn before selectedPosition changes, which clears the previous
        // highlight.
        holder.itemView.setOnClickListener {
            selectedId = item.id
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }

    inner class GameItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are nullable, and every use goes through a safe call, so a missing view is
         * simply skipped.
         */
        val imageView: ImageView? = itemView.findViewById(ResourceIds2.gameIcon)
        val diamondView: TextView? = itemView.findViewById(ResourceIds2.gameDiamond)
        val backgroundView: View? = itemView.findViewById(ResourceIds2.gameItemBackground)
    }
}
