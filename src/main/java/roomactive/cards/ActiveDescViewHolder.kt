/*
 * Shows an activity's description and, when the activity has guests, a divider and a horizontal
 * guest strip. bindItem casts the object to RoomActive and delegates to bindDesc; a null activity
 * changes nothing.
 */
package roomactive.cards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.roomactives.RoomActive
import com.prilelor.livevoice.ui.activity.roomactives.AdapterPartyGuest
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class ActiveDescViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {
    fun bindDesc(adapter: BaseCardAdapter?, data: RoomActive?, viewType: Int, position: Int, vararg args: String?) {
        data?.let {
            val context = itemView.context
            // Views are looked up by id on every bind instead of being cached in fields.
            itemView.findViewById<TextView>(R.id.tv_desc).text = data.desc

            // With guests, the divider is shown and a new horizontal layout manager and
            // AdapterPartyGuest are attached, with the adapter given the list and a true flag.
            // With no guests, the divider is hidden.
            if (!CollectionUtils.isEmpty(data.guests)) {
                itemView.findViewById<View>(R.id.v_grey_devider).visibility = View.VISIBLE
                val guestList = itemView.findViewById<RecyclerView>(R.id.rv_guest)
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                guestList.layoutManager = layoutManager
                val adapterGuest = AdapterPartyGuest()
                adapterGuest.setData(data.guests, true)
                guestList.adapter = adapterGuest
            } else {
                itemView.findViewById<View>(R.id.v_grey_devider).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.rv_guest).adapter = null
            }
        }
    }

    override fun bindItem(
        adapter: BaseCardAdapter?,
        data: Any?,
        viewType: Int,
        position: Int,
        vararg args: String?
    ) {
        bindDesc(adapter, data as RoomActive?, viewType, position, *args)
    }
}
