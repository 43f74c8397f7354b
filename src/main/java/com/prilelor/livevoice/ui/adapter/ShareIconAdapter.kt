/*
 * Shows one circular icon per share option, each loaded from the avatar of a ShareContracts entry.
 * The list is filled once, when the adapter is constructed, from the values of the map returned by
 * ShareContractRegistry in that map's iteration order. Registry changes made after construction
 * are never picked up.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.ui.base.view.CircleImageView
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.share.ShareContractRegistry

import app.res.IdRes
import app.res.LayoutIds

class ShareIconAdapter : RecyclerView.Adapter<ShareIconAdapter.ShareViewHolder>() {
    private val shareContracts = mutableListOf<ShareContracts>()
    private var inflater: LayoutInflater? = null

    /**
     * Only the map's values are kept and its keys are dropped, so the item positions follow the
     * map's iteration order.
     */
    init {
        for ((_, value) in ShareContractRegistry.getShareContracts().entries) {
            shareContracts.add(value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val view = inflater!!.inflate(LayoutIds.item_share_icon, null)
        return ShareViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        // This guard leaves a row without an image if the position is past the list's end.
        if (shareContracts.size > position) {
            val shareWay = shareContracts[position]
            GlideImageLoader.loadFallbackView(
                holder.itemView.context,
                shareWay.avatar,
                holder.avatarView
            )
        }
    }



    override fun getItemCount(): Int {
        return shareContracts.size
    }

    inner class ShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView = itemView.findViewById<CircleImageView>(IdRes.share_icon)
    }
}
