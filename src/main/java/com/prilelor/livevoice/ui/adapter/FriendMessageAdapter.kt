/*
 * Shows incoming friend requests as rows with the sender's avatar, name, message and time, plus
 * buttons that depend on each item's buttonStatus. onBindViewHolder picks between the pending
 * layout, with accept and reject buttons, and the resolved layout, with a single label. A click on
 * accept or reject writes the new status into the item, redraws that row, and then fires the
 * matching UserApiImpl request. The request's result is not observed, so the row keeps the new
 * status whatever the server answers.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilelor.livevoice.model.bean.ItemFriendMessage
import com.prilelor.livevoice.model.user.UserApiImpl
import com.prilelor.livevoice.utils.GlideImageLoader

import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds

class FriendMessageAdapter : RecyclerView.Adapter<FriendMessageAdapter.FriendMessageViewHolder>() {
    /**
     * The adapter owns this list. setData replaces or extends it, and the click handlers change
     * buttonStatus on its items in place.
     */
    private val messages = mutableListOf<ItemFriendMessage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendMessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_friend_message, parent, false)
        return FriendMessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: FriendMessageViewHolder, position: Int) {
        val msg = messages[position]
        holder.nameView.text = msg.username
        holder.contentView.text = msg.content
        holder.timeView.text = msg.createTime
        GlideImageLoader.loadFallbackView(
            holder.itemView.context,
            msg.avatar,
            holder.avatarView
        )

        // 1: request still pending, 2: accepted, 3: rejected
        if (msg.buttonStatus == 1) {
            // Every branch sets all three buttons because holders are recycled. Without this, a
            // pending row bound to a holder that last showed a resolved row would keep its done
            // label.
            holder.agreeButton.visibility = View.VISIBLE
            holder.rejectButton.visibility = View.VISIBLE
            holder.doneButton.visibility = View.GONE
            holder.agreeButton.setOnClickListener { acceptFriend(msg, this, position, it) }
            holder.rejectButton.setOnClickListener { rejectFriend(msg, this, position, it) }
        } else {
            // Any status other than 1 or 2, such as 3 or 0, shows the rejected label.
            holder.doneButton.text = if (msg.buttonStatus == 2) {
                holder.itemView.context.getString(ResourceIds.friend_agreed)
            } else {
                holder.itemView.context.getString(ResourceIds.friend_rejected)
            }
            holder.agreeButton.visibility = View.GONE
            holder.rejectButton.visibility = View.GONE
            holder.doneButton.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * With clear false the new page is appended, so 10 rows plus 5 gives 15. With clear true only
     * data remains. Either way the whole list is redrawn.
     */
    fun setData(data: List<ItemFriendMessage>, clear: Boolean) {
        if (clear) messages.clear()
        messages.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The status becomes 2 before the request is sent, and notifyItemChanged rebinds the row so it
     * switches to the agreed label right away.
     */
    private fun acceptFriend(
        item: ItemFriendMessage,
        adapter: FriendMessageAdapter,
        position: Int,
        view: View
    ) {
        item.buttonStatus = 2
        adapter.notifyItemChanged(position)
        // Accepting sends both the sender's uid and the notice id. Rejecting sends only the notice
        // id.
        UserApiImpl.postFriendBind(item.fromUid, item.businessNoticeId).subscribe()
    }

    /**
     * Mirrors acceptFriend, using status 3 and the reject request.
     */
    private fun rejectFriend(
        item: ItemFriendMessage,
        adapter: FriendMessageAdapter,
        position: Int,
        view: View
    ) {
        item.buttonStatus = 3
        adapter.notifyItemChanged(position)
        UserApiImpl.postFriendReject(item.businessNoticeId).subscribe()
    }


    /**
     * Looks up the row's views once per inflated layout, so binding does no findViewById calls.
     */
    class FriendMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(IdRes.head)
        val nameView: TextView = itemView.findViewById(IdRes.name)
        val contentView: TextView = itemView.findViewById(IdRes.desc)
        val timeView: TextView = itemView.findViewById(IdRes.time)
        val rejectButton: TextView = itemView.findViewById(IdRes.reject)
        val agreeButton: TextView = itemView.findViewById(IdRes.agree)
        val doneButton: TextView = itemView.findViewById(IdRes.done)
    }
}
