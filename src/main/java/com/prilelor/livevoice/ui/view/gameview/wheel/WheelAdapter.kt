/*
 * Shows wheel prize entries in a RecyclerView. setDatas replaces the backing list and rebinds
 * every row. onBindViewHolder fills each row with the entry's icon, name, money value and an
 * optional multiplier label.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.model.game.wheel.Wheel
import com.prilelor.livevoice.utils.GlideImageLoader

class WheelAdapter : RecyclerView.Adapter<WheelAdapter.WheelViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var inflater : LayoutInflater? = null
    private val data = ArrayList<Wheel>()

    inner class WheelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val icon : ImageView = itemView.findViewById(IdRes.win_icon)
        val giftName : TextView = itemView.findViewById(IdRes.gift_name)
        val giftCount : TextView = itemView.findViewById(IdRes.gift_count)
        val countView : TextView = itemView.findViewById(IdRes.count)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WheelViewHolder {
        if(inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val view = inflater?.inflate(LayoutIds.item_wheel_win, parent, false)
        return WheelViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: WheelViewHolder, position: Int) {
        // A position past the backing list leaves the row showing whatever it was last bound to.
        if(position < data.size) {
            val context = holder.itemView.context
            val wheel = data[position]
            GlideImageLoader.loadFallbackView(context, wheel.iconUrl, holder.icon)
            holder.giftName.text = wheel.name
            holder.giftCount.text = "" + wheel.money
            // Counts above one show a label, e.g. count 3 shows "x3". Any other count hides the
            // label with GONE, which also resets a recycled row.
            if(wheel.count > 1) {
                holder.countView.text = "x" + wheel.count
                holder.countView.visibility = View.VISIBLE
            } else {
                holder.countView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not shown until setDatas runs again.
     */
    fun setDatas(datas : List<Wheel>) {
        data.clear()
        data.addAll(datas)
        notifyDataSetChanged()
    }
}
