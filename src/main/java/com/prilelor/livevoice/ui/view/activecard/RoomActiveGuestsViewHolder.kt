/*
 * Binds a room activity's description and, when it has guests, a horizontal guest list fed by a
 * new AdapterPartyGuest. With no guests, the whole guest section is hidden. Views are looked up on
 * each bind rather than cached.
 */
package com.prilelor.livevoice.ui.view.activecard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.roomactives.RoomActive
import com.prilelor.livevoice.ui.activity.roomactives.AdapterPartyGuest
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RoomActiveGuestsViewHolder(itemView: View) : BaseCardItemViewHolder<RoomActive>(itemView) {

    override fun bindItem(
        adapter: BaseCardAdapter?,
        item: RoomActive?,
        position: Int,
        type: Int,
        vararg extras: String?
    ) {
        // A null item leaves every view as the previous bind set it, since nothing is reset here.
        item?.let { active ->
            val context = itemView.context
            itemView.findViewById<TextView>(IdRes.desc_text).setText(active.desc)

            // A null or empty guest list takes the else branch.
            if (!CollectionUtils.isEmpty(active.guests)) {
                itemView.findViewById<View>(IdRes.guest_layout).visibility = View.VISIBLE
                val guestList = itemView.findViewById<RecyclerView>(IdRes.guest_list)
                // A fresh layout manager and adapter are built on every bind, so a recycled holder
                // drops the previous activity's guest list.
                guestList.layoutManager = LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
                )
                val guestAdapter = AdapterPartyGuest()
                guestAdapter.setData(active.guests, true)
                guestList.adapter = guestAdapter
            } else {
                itemView.findViewById<View>(IdRes.guest_layout).visibility = View.GONE
            }
        }
    }

}
