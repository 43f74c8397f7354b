/*
 * Pages through the multi-wheel room list from GameApiImpl and shows each room's icon, name and
 * joined/total count with a join button. The first page is requested at construction, and each
 * later loadRooms call fetches from the stored nextStart until paging ends. New results are merged
 * in with duplicate room ids dropped. RoomCountListener gets the current item count after every
 * response, whether it succeeded or failed.
 */
package com.prilelor.livevoice.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.game.multiWheel.MultiWheelChooseRoomItem
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender

class MultiWheelRoomAdapter(private val context: Context, private val callback: DialogManager?, private val listener: RoomCountListener) : RecyclerView.Adapter<MultiWheelRoomAdapter.RoomViewHolder>() {
    private val items = ArrayList<MultiWheelChooseRoomItem>()
    // -1 marks that there are no more pages to load
    private var nextStart = 1

    private var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        if (items.size > position) {
            val item = items[position]
            GlideImageLoader.loadRounded(context, item.icon, holder.iconView, 8)
            holder.nameView.text = item.name
            // For example, joinNum 3 and num 8 show "3/8".
            holder.countView.text = "${item.joinNum}/${item.num}"
            holder.joinButton?.setOnClickListener {
                // Dismisses the hosting dialog first, then opens the room with the
                // "MultiWheelChooseRoom" source tag.
                callback?.dismissDialog()
                RoomCommandSender.openRoomDefault(context, item.roomId, "MultiWheelChooseRoom")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        val itemview = inflater?.inflate(LayoutIds.item_multi_wheel_room, null)
        return RoomViewHolder(itemview!!)
    }

    /**
     * Runs after items and nextStart are initialised because they are declared above it. Moving
     * this block above them would make loadRooms run on uninitialised fields.
     */
    init {
        loadRooms()
    }

    /**
     * Appends, then rebuilds the list keeping only the first occurrence of each roomId. For
     * example, [A, B] plus [B, C] becomes [A, B, C]. A null roomId counts as a single key.
     */
    fun appendItems(data: List<MultiWheelChooseRoomItem>) {
        items.addAll(data)
        val hashSet = HashSet<String?>()
        val arrayList = ArrayList<MultiWheelChooseRoomItem>()
        for (item in items) {
            if (hashSet.add(item.roomId)) {
                arrayList.add(item)
            }
        }
        // keep only the first entry of each room
        items.clear()
        items.addAll(arrayList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }


    fun loadRooms() {
        // Stops once an earlier response has ended paging.
        if (nextStart == -1) {
            return
        }
        GameApiImpl.get().getMultiWheelChooseRoomList("18", nextStart)
                .subscribe({ multiWheelChooseRoomBasicResponse ->
                    if (multiWheelChooseRoomBasicResponse == null || multiWheelChooseRoomBasicResponse.data == null || !multiWheelChooseRoomBasicResponse.isOk) {
                        listener.onCountChanged(items.size)
                    } else {
                        // When data.list is null, appendItems gets an empty list, which still
                        // dedupes and redraws.
                        ArrayList<MultiWheelChooseRoomItem>()?.let {
                            multiWheelChooseRoomBasicResponse.data?.list?.let {the->
                                appendItems(the)
                            }?: appendItems(it)
                            // A missing nextStart becomes -1, so further loadRooms calls do
                            // nothing.
                            nextStart = multiWheelChooseRoomBasicResponse.data?.nextStart ?: -1
                            listener.onCountChanged(items.size)
                        }

                    }
                }, {
                    // On an error, the current count is reported and nextStart is kept for a
                    // retry.
                    listener.onCountChanged(items.size)
                    it.printStackTrace()
                })
    }

    inner class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(IdRes.name)
        val countView = itemView.findViewById<TextView>(IdRes.join_count)
        val joinButton = itemView.findViewById<TextView>(IdRes.join)
        val iconView = itemView.findViewById<ImageView>(IdRes.room_icon)
    }


    interface RoomCountListener {
        fun onCountChanged(count: Int)
    }


}
