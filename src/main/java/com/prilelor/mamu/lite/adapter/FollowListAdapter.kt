/*
 * Shows a list of followed users with an invite button on each row, and sends a share-to-chat
 * request when a row's button is tapped while that row can be invited. Rows arrive through
 * addItems, which appends them and reports the new total to the OnCountChangedListener. Each bind
 * reads the invite status from ShareContractRegistry first and falls back to the item's own invite
 * field. Each tap writes the status back to the registry, so it outlives view recycling, and the
 * status picks the button's text, colour and background.
 */
package com.prilelor.mamu.lite.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.share.ShareContractRegistry
import com.prilelor.mamu.lite.binding.UserItemBinding
import com.prilelor.mamu.lite.model.retrofit.follow.FollowItem
import com.prilelor.mamu.lite.ui.view.RoundImageView
import com.prilelor.uikit.textview.RobotoMediumTextView
import com.prilelor.uikit.textview.RobotoRegularTextView

/**
 * objectId is sent as the shared object's id on every invite; a null value is sent as an empty
 * string.
 */
class FollowListAdapter(listener: OnCountChangedListener, objectId: String?) : RecyclerView.Adapter<FollowListAdapter.FollowViewHolder>() {

    interface OnCountChangedListener {
        fun onCountChanged(count: Int)
    }

    private var listener: OnCountChangedListener? = listener
    private var objectId: String? = objectId
    /**
     * Invite status codes used in the registry and in FollowItem.invite; 0 is the only status on
     * which a tap sends a request, and 2 is set once a request has been sent.
     */
    private val doneStatus = 0
    private val pendingStatus = 1
    private val invitedStatus = 2
    inner class FollowViewHolder(view: UserItemBinding) : RecyclerView.ViewHolder(view.root) {
        val avatarView: RoundImageView = view.img
        val onlineStateView: RobotoRegularTextView = view.onLineState
        val followStateView: RobotoRegularTextView = view.followState
        val inviteButton: RobotoRegularTextView = view.inviteBtn
        val titleView: RobotoMediumTextView = view.title
    }

    private var items: ArrayList<FollowItem> = ArrayList<FollowItem>()
    private lateinit var binding: UserItemBinding

    /**
     * Appends instead of replacing, so repeated pages add up; the listener gets the total, e.g. 20
     * existing plus 10 new reports 30.
     */
    fun addItems(datas: List<FollowItem>) {
        items.addAll(datas)
        notifyDataSetChanged()
        listener?.let {
            it.onCountChanged(items.size)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = 0

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        if (items.size > position) {
            val context: Context = holder.itemView.context

            val item: FollowItem? = items.get(position)
            if (item == null) return;
            GlideImageLoader.loadPlaceholderView(context, item.avatar, 2131232423, holder.avatarView)
            holder.titleView.text = item.userName;
            holder.followStateView.text = item.mutualFollowed;
            holder.onlineStateView.text = item.state.toString()

            // -1 means no locally stored status, so fall back to the server value
            var localInviteStatus = ShareContractRegistry.getInviteStatus(item.getUid())
            if (localInviteStatus == -1){
                localInviteStatus = if (item.invite != null) item.invite else 0
            }
            if (localInviteStatus == doneStatus){
                holder.inviteButton.text = context.getString(2131755582)
                holder.inviteButton.setTextColor(Color.WHITE)
                holder.inviteButton.setBackgroundResource(2131232167)
            } else if (localInviteStatus == pendingStatus){
                holder.inviteButton.text = context.getString(2131755582)
                holder.inviteButton.setTextColor(Color.WHITE)
                holder.inviteButton.setBackgroundResource(2131232122)
            } else if (localInviteStatus == invitedStatus) {
                holder.inviteButton.text = context.getString(2131755595)
                holder.inviteButton.setTextColor(-0x666667)
                holder.inviteButton.setBackgroundResource(2131232011)
            }

            // The listener captures localInviteStatus and position from this bind; a status change
            // reaches it only through notifyItemChanged, which rebinds the row and installs a new
            // listener.
            holder.inviteButton.setOnClickListener {
                if (localInviteStatus == doneStatus){
                    val params: MutableMap<String, String> = HashMap()
                    params["uids"] = item.uid.toString()
                    params["objectId"] = objectId ?: ""
                    params["objectType"] = "1"
                    // The request body is the map serialised to JSON; on success only a non-empty
                    // server message is shown as a toast, and the row is left as it is.
                    CommonLiveApiImpl.shareToChat(Gson().toJson(params)).subscribe({ response: Gson_Result<String>? ->
                        if (!TextUtils.isEmpty(response?.message)) Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
                    }) { throwable: Throwable ->
                        throwable.printStackTrace()
                        // On failure the status goes back to 0 in both the item and the registry,
                        // so the button acts on taps again after the rebind.
                        item.invite = doneStatus
                        ShareContractRegistry.setInviteStatus(item.uid, doneStatus)
                        notifyItemChanged(position)
                    }
                    // Runs right after subscribe returns rather than in the success callback, so
                    // the row switches to the invited look without waiting for the server.
                    item.invite = invitedStatus;
                    ShareContractRegistry.setInviteStatus(item.uid, invitedStatus)
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FollowViewHolder {
        binding = UserItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return FollowViewHolder(binding)
    }

    /**
     * Re-reports the current size without changing the data, for callers that need the count
     * again.
     */
    fun notifyCountChanged() {
        listener?.let {
            it.onCountChanged(items.size)
        }
    }
}
