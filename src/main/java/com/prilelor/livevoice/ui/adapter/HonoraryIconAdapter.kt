/*
 * Lists honorary icons, each an ItemIconAction whose icon plays as an SVGA animation through
 * LiveRoomActionHelper. Tapping an icon records a usage event and then opens the action's URL
 * through ActionRouter.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.model.common.ItemIconAction
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.LiveRoomActionHelper
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.uikit.svgaplayer.SVGAImageView

class HonoraryIconAdapter() : RecyclerView.Adapter<HonoraryIconAdapter.IconViewHolder>() {

    private val actions = ArrayList<ItemIconAction>()

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val action = actions[position]
        val context = holder.itemView.context;
        LiveRoomActionHelper.instance
            .showSvga(context, action.getIcon(), holder.icon);
        // The listener uses the action captured when the row was bound and reads the context when
        // tapped. A recycled row gets a new listener when it is rebound, so it never opens a stale
        // action.
        holder.icon.setOnClickListener {
            UsageApiImpl.get().reportVn("click_honorary_icon", null, true)
            ActionRouter.startActionUrl(holder.itemView.context, action.getAction(), null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_honorary_icon, null)
        return IconViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return actions.size;
    }

    /**
     * Adds to the existing actions without clearing them, so calling this twice with the same list
     * shows each icon twice.
     */
    fun setData(data: List<ItemIconAction>) {
        actions.addAll(data)
        notifyDataSetChanged();
    }

    class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: SVGAImageView = itemView.findViewById(IdRes.honorable_icon)
    }
}
