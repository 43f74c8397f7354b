/*
 * Shows entrance shortcuts, each with an icon loaded through GlideImageLoader and a name. Tapping
 * a row opens the entrance's action URL. setDatas copies a new list in and redraws all rows, and
 * the inflater is created lazily and then reused.
 */
package com.prilelor.livevoice.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.router.ActionRouter

class EntranceAdapter : RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder>() {
    private val entrances = ArrayList<Entrance>()
    private var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: EntranceViewHolder, position: Int) {
        // Positions past the end of the list are skipped, so the row keeps whatever it showed
        // last.
        if (position < entrances.size) {
            val entrance = entrances[position]
            GlideImageLoader.loadFallbackView(holder.itemView.context, entrance.url, holder.icon)
            // An empty name clears the text, so a recycled row does not keep the previous
            // entrance's name.
            if (!TextUtils.isEmpty(entrance.name)) {
                holder.nameView.text = entrance.name
            } else {
                holder.nameView.text = ""
            }
            // Passes both the entrance's action and its default action to ActionRouter.
            holder.itemView.setOnClickListener { v ->
                ActionRouter.startActionUrl(v.context, entrance.action.action, entrance.action.defaultAction)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceViewHolder {
        // Built from the first parent's context, and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val itemView = inflater?.inflate(LayoutIds.item_entrance, null)
        return EntranceViewHolder(itemView!!)
    }

    override fun getItemCount(): Int {
        return entrances.size
    }

    /**
     * Copies the entries into the adapter's own list, so changes the caller makes later are not
     * shown until the next call.
     */
    fun setDatas(list: List<Entrance>) {
        entrances.clear()
        entrances.addAll(list)
        notifyDataSetChanged()
    }

    inner class EntranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(IdRes.entrance_icon)
        val nameView = itemView.findViewById<TextView>(IdRes.entrance_name)
    }
}
