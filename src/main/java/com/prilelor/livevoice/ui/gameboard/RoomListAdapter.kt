/*
 * Shows a list of games with a check mark on the chosen one. The chosen game id is reported
 * through a DialogInterface.OnClickListener, with null as the dialog and the id as the which
 * argument. setRooms copies the list, checks the rooms whose gameId equals the given id and
 * reports each match. A tap clears every mark, checks the tapped room, reports its id and redraws
 * the whole list. The checked flag is stored on the room objects themselves, so it is shared with
 * any other holder of those objects.
 */
package com.prilelor.livevoice.ui.gameboard

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds

import com.prilelor.livevoice.model.game.board.ItemGameBoardRoomList
import com.prilelor.livevoice.utils.GlideImageLoader

class RoomListAdapter : RecyclerView.Adapter<RoomListAdapter.RoomViewHolder>() {

    private var checkListener: DialogInterface.OnClickListener? = null
    private val rooms = arrayListOf<ItemGameBoardRoomList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.game_room_list_item, parent, false)
        return RoomViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val item = rooms[position]
        val context: Context = holder.itemView.context

        holder.name.text = item.gameName
        GlideImageLoader.loadFallbackView(context, item.url, holder.icon)
        // checked is nullable, and null counts as unchecked.
        if (item.checked == true) {
            holder.checkedMark.visibility = View.VISIBLE
        } else {
            holder.checkedMark.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            selectRoom(
                this@RoomListAdapter, item, holder, it
            )
        }
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    fun setRooms(
        list: List<ItemGameBoardRoomList>,
        selectedRoomId: Int,
        listener: DialogInterface.OnClickListener
    ) {
        // The listener is stored before the loop, so matches found in the loop are reported to it.
        checkListener = listener
        rooms.clear()
        rooms.addAll(list)
        for (room in rooms) {
            // With selectedRoomId 5, only rooms whose gameId is 5 are checked. Each such room
            // reports 5, so duplicate ids report more than once.
            val checked: Boolean  = room.gameId!=null && room.gameId == selectedRoomId
            room.checked =  checked;
            val gameId: Int? = if (checked) room.gameId?.toInt() else null
            if (gameId != null) {
                checkListener?.onClick(null, gameId)
            }
        }
        notifyDataSetChanged()
    }

    class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(IdRes.game_icon)
        val name: TextView = itemView.findViewById(IdRes.game_name)
        val checkedMark: View = itemView.findViewById(IdRes.game_checked)
    }

    private fun selectRoom(
        adapter: RoomListAdapter,
        item: ItemGameBoardRoomList,
        holder: RoomViewHolder,
        view: View
    ) {
        for (room in adapter.rooms) {
                // Every other room's flag is cleared, so only the tapped room stays checked.
                room.checked = false
        }
        item.checked =  true;
        // The mark appears at once, and notifyDataSetChanged then rebinds every row from the
        // checked flags.
        holder.checkedMark.visibility = View.VISIBLE
        val gameId = item.gameId?.toInt()
        // The listener is called only when the tapped room has a gameId.
        gameId?.let { adapter.checkListener?.onClick(null, it) }
        adapter.notifyDataSetChanged()
    }
}
