/*
 * Lists game rooms with a single check mark and reports the checked room's game id to a
 * DialogInterface.OnClickListener. Checked state is stored on each ItemGameBoardRoomList through
 * setChecked, and binding reads it back. Both setRooms and a tap move that state and then rebind
 * the whole list.
 */
package app.ui.adapter

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds2
import app.res.ResourceIds3
import com.prilelor.livevoice.model.game.board.ItemGameBoardRoomList
import com.prilelor.livevoice.utils.ImageLoader

class RoomListAdapter : RecyclerView.Adapter<RoomListAdapter.RoomViewHolder>() {
    private val items = ArrayList<ItemGameBoardRoomList>()
    private var listener: DialogInterface.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ResourceIds3.itemGameBoardRoom, parent, false)
        return RoomViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        bindRoom(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Checks only the rooms whose gameId equals selectedGameId and calls the listener at once for
     * each match. The game id goes in the "which" argument and the dialog argument is null. A room
     * with a null gameId is never checked.
     */
    fun setRooms(data: List<ItemGameBoardRoomList>, selectedGameId: Int, callback: DialogInterface.OnClickListener) {
        listener = callback
        items.clear()
        items.addAll(data)
        items.forEach { room ->
            val isSelected = room.gameId != null && room.gameId?.toInt() == selectedGameId
            room.setChecked(isSelected)
            if (isSelected) {
                listener?.onClick(null, room.gameId?.toInt() ?: 0)
            }
        }
        notifyDataSetChanged()
    }

    private fun bindRoom(holder: RoomViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        holder.nameView.text = item.gameName
        ImageLoader.loadFallbackView(context, item.url, holder.imageView)
        holder.checkView.visibility = if (item.checked == true) View.VISIBLE else View.GONE

        // A tap unchecks every room, checks this one and sends its gameId, if it has one, to the
        // listener. Rebinding everything then hides the other rooms' check marks.
        holder.itemView.setOnClickListener {
            items.forEach { it.setChecked(false) }
            item.setChecked(true)

            holder.checkView.visibility = View.VISIBLE

            if (item.gameId != null) {
                listener?.onClick(null, item.gameId?.toInt() ?: 0)
            }

            notifyDataSetChanged()
        }
    }

    class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(ResourceIds2.gameImage)
        val nameView: TextView = itemView.findViewById(ResourceIds2.gameName)
        val checkView: View = itemView.findViewById(ResourceIds2.gameChecked)
    }
}
