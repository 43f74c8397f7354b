/*
 * Shows a row of party guests in which an entry with neither avatar nor uid is drawn as an add
 * slot, and every other entry shows its avatar plus either a waiting label, a delete button or
 * neither. setData replaces the whole list. In party mode it flags every guest as waiting and
 * appends no add slot. Otherwise it appends an add slot while there are fewer than six entries.
 * Confirming a delete removes the guest from the same list that data exposes and that the add slot
 * sends out, and it may bring the add slot back.
 */
package com.prilelor.livevoice.ui.activity.roomactives

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.router.AppNavigator

import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds

class AdapterPartyGuest : RecyclerView.Adapter<AdapterPartyGuest.PartyGuestViewHolder>() {
    /**
     * Returns the backing list itself, so removals made through the delete dialog show up for
     * callers.
     */
    val data
        get() = mData

    private val mData = ArrayList<ItemGuest>()

    init {
        // A guest without avatar and uid is shown as the "add guest" slot
        mData.add(ItemGuest())
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setData(
        data: List<ItemGuest>,
        isParty: Boolean
    ) {
        // Empty input clears the list only in party mode; otherwise the current entries, including
        // any add slot, stay as they are.
        if (CollectionUtils.isEmpty(data)) {
            if (isParty) {
                mData.clear()
                notifyDataSetChanged()
            }
        } else {
            if (isParty) {
                // Sets the flag on the caller's own objects, not on copies.
                for (bean in data) {
                    bean.waiting = true
                }
            }
            mData.clear()
            mData.addAll(data)
            // For example, five guests outside party mode become six entries with the slot last,
            // while six guests get no slot.
            if (mData.size < 6 && !isParty) {
                mData.add(ItemGuest())
            }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(
        holder: PartyGuestViewHolder,
        position: Int
    ) {
        val itemGuest = mData[position]
        // Both fields null is the only test for the add slot, so a real guest that lacks both
        // would also be drawn as one.
        if (itemGuest.avatar == null && itemGuest.uid == null) {
            holder.user_icon.setImageResource(DrawableRes.ic_add_guest)
            holder.waiting.visibility = View.GONE
            holder.delete.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // Request code 9 and the entire current list, add slot included, go to the started
                // activity.
                val intent = Intent("com.prilelor.mamu.lite.ShareChat")
                val room = RoomManager.getInstance().getCurrentRoom()
                intent.putExtra("share_id", room?.id)
                intent.putExtra("share_type", "2")
                intent.putExtra("share_default_user", mData)
                (holder.itemView.context as Activity).startActivityForResult(intent, 9)
            }
        } else {
            GlideImageLoader.loadFallbackView(
                holder.itemView.context,
                itemGuest.avatar,
                holder.user_icon
            )
            // There are three cases: replyStatus 1 while waiting shows the label, not waiting
            // shows delete, and waiting with any other replyStatus shows neither.
            if (itemGuest.replyStatus == 1 && itemGuest.waiting) {
                holder.waiting.visibility = View.VISIBLE
                holder.delete.visibility = View.GONE
            } else if (!itemGuest.waiting) {
                holder.waiting.visibility = View.GONE
                holder.delete.visibility = View.VISIBLE
                holder.delete.setOnClickListener {
                    DialogHelper.showConfirmDialog(
                        holder.itemView.context as Activity,
                        holder.itemView.context.getString(ResourceIds.remove_guest_message),
                        holder.itemView.context.getString(ResourceIds.confirm),
                        holder.itemView.context.getString(ResourceIds.cancel),
                        { customDialog, which ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    customDialog.dismiss()
                                    // Removes the first element equal to this guest and not the
                                    // element at the bound position.
                                    mData.remove(itemGuest)
                                    // Restores the slot only when a real guest is last. For
                                    // example, six guests with no slot drop to five, so a slot is
                                    // added; four guests plus a slot also make five, but the last
                                    // uid is null, so no second slot appears.
                                    if (mData.size == 5 && mData[mData.size - 1].uid != null) {
                                        mData.add(ItemGuest())
                                    }
                                    notifyDataSetChanged()
                                }
                                DialogInterface.BUTTON_NEGATIVE -> {
                                    customDialog.dismiss()
                                }
                            }
                        }, false
                    )
                }
            } else {
                holder.delete.visibility = View.GONE
                holder.waiting.visibility = View.GONE
            }
            // Set on every non-slot bind so a recycled holder does not keep the add-slot listener;
            // uid is passed even when null.
            holder.itemView.setOnClickListener {
                AppNavigator.openUserPage(
                    holder.itemView.context,
                    itemGuest.uid,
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
            .inflate(LayoutIds.item_party_guest, null)
        return PartyGuestViewHolder(inflate)
    }

    /**
     * Looks up the three views once per holder so that binding only updates them.
     */
    class PartyGuestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val user_icon: ImageView
        val delete: ImageView
        val waiting: TextView

        init {
            user_icon = itemView.findViewById(IdRes.user_icon)
            waiting = itemView.findViewById(IdRes.wating)
            delete = itemView.findViewById(IdRes.delete)
        }
    }
}
