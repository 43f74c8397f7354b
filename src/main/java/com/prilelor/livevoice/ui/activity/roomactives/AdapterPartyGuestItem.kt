/*
 * Displays guests as avatar cells without add slot, waiting label or delete button. setData
 * replaces the list only when it gets a non-empty one, and the list starts with a single blank
 * ItemGuest. Tapping a cell opens that guest's user page, but only if the guest has a uid.
 */
package com.prilelor.livevoice.ui.activity.roomactives

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.router.AppNavigator

import app.res.IdRes
import app.res.LayoutIds

class AdapterPartyGuestItem : RecyclerView.Adapter<AdapterPartyGuestItem.PartyGuestViewHolder>() {
    /**
     * Returns the backing list itself rather than a copy.
     */
    val data
        get() = mData

    private val mData = ArrayList<ItemGuest>()

    /**
     * This blank entry is drawn as an ordinary avatar cell until the first non-empty setData call.
     */
    init {
        mData.add(ItemGuest())
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setData(data: List<ItemGuest>) {
        // Empty input is ignored, so this method can never clear the list.
        if (CollectionUtils.isEmpty(data)) {
            return
        }
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: PartyGuestViewHolder,
        position: Int
    ) {
        val itemGuest = mData[position]

        GlideImageLoader.loadFallbackView(
            holder.itemView.context,
            itemGuest.avatar,
            holder.userIcon
        )

        holder.itemView.setOnClickListener {
            // A null uid makes the tap do nothing, as it does for the initial blank entry.
            itemGuest.uid?.let { uid ->
                AppNavigator.openUserPage(
                    holder.itemView.context,
                    uid,
                    "party_create_guest",
                    itemGuest.avatar
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyGuestViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_party_guest_item, null)
        return PartyGuestViewHolder(inflate)
    }

    class PartyGuestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userIcon: ImageView = itemView.findViewById(IdRes.user_icon)
    }
}
