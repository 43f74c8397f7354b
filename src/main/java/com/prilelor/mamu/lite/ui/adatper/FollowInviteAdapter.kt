/*
 * Shows followed users as rows with an avatar, a name, follow and online labels and an invite
 * button, and sends an invite when that button is tapped. The host adds rows through appendItems,
 * which rebinds the whole list and reports the new row count to the OnCountChangedListener;
 * notifyCountChanged reports the count without changing any rows. A row's invite state comes from
 * ContactSelectionCache when the cache holds one, and from the item otherwise. Tapping a row in
 * the none state posts a share request, marks the item invited in both places and rebinds that
 * row.
 */
package com.prilelor.mamu.lite.ui.adatper

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.StringRes
import app.ui.binding2.ProfileItemBinding
import com.prilelor.livevoice.utils.share.ShareContractRegistry as ContactSelectionCache
import com.google.gson.Gson
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.mamu.lite.model.retrofit.follow.FollowItem
import com.prilelor.mamu.lite.ui.view.RoundImageView
import com.prilelor.uikit.textview.RobotoMediumTextView
import com.prilelor.uikit.textview.RobotoRegularTextView

/**
 * objectId is sent with every invite, and a null objectId is sent as an empty string.
 */
class FollowInviteAdapter(
    listener: OnCountChangedListener,
    private var objectId: String?
) : RecyclerView.Adapter<FollowInviteAdapter.FollowViewHolder>() {

    private var listener: OnCountChangedListener? = listener
    /**
     * Rows are held as Any? and cast to FollowItem at bind time, so a null entry leaves its row
     * unbound.
     */
    private val items: ArrayList<Any?> = ArrayList<Any?>()
    /**
     * The button styles below test the invite code against these three states, and any other code
     * leaves the button as it was last styled.
     */
    private val noneState: Int = 0
    private val pendingState: Int = 1
    private val invitedState: Int = 2
    private lateinit var binding: ProfileItemBinding

    /**
     * Rows are only ever appended: with 10 rows present, adding 5 rebinds all of them and reports
     * 15.
     */
    fun appendItems(datas: List<Any?>) {
        items.addAll(datas)
        notifyDataSetChanged()
        listener?.let { it.onCountChanged(items.size) }
    }

    fun notifyCountChanged() {
        listener?.let { it.onCountChanged(items.size) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnCountChangedListener {
        fun onCountChanged(count: Int)
    }

    inner class FollowViewHolder(binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val img: RoundImageView = binding.avatar
        val title: RobotoMediumTextView = binding.titleText
        val followState: RobotoRegularTextView = binding.nameText
        val onLineState: RobotoRegularTextView = binding.detailText
        val inviteBtn: RobotoRegularTextView = binding.subtitleText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        binding = ProfileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return FollowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: FollowViewHolder, position: Int) {
        // A stale position past the end of the list binds nothing.
        if (items.size <= position) return
        val context = holder.itemView.getContext()
        var item: Any? = items.get(position)
        if (item == null) return

        var followItem: FollowItem = item as FollowItem

        ImageLoader.loadPlaceholderView(
            holder.itemView.getContext(), followItem.avatar,
            ResourceIds.default_avatar, holder.img
        )
        holder.title.setText(followItem.userName)
        holder.followState.setText(followItem.mutualFollowed)
        holder.onLineState.setText(followItem.state.toString())
        // A cached invite state wins; -1 means nothing cached for this user
        var invite = ContactSelectionCache.getInvite(followItem.uid)
        // For example, nothing cached and an item invite of null gives 0, the none state.
        if (invite == -1) {
            invite = followItem.invite ?: 0
        }
        if (invite == noneState) {
            holder.inviteBtn.setText(context.getString(StringRes.invite))
            holder.inviteBtn.setTextColor(-0x1)
            holder.inviteBtn.setBackgroundResource(ResourceIds.invite_btn_bg)
        } else if (invite == pendingState) {
            holder.inviteBtn.setText(context.getString(StringRes.invite))
            holder.inviteBtn.setTextColor(-0x1)
            holder.inviteBtn.setBackgroundResource(ResourceIds.invite_btn_pending_bg)
        } else if (invite == invitedState) {
            holder.inviteBtn.setText(context.getString(StringRes.invited))
            holder.inviteBtn.setTextColor(-0x666667)
            holder.inviteBtn.setBackgroundResource(ResourceIds.invited_btn_bg)
        }
        // The listener tests the invite value captured during this bind, so a tap on a pending or
        // invited row does nothing.
        holder.inviteBtn.setOnClickListener(View.OnClickListener { v: View? ->
            if (invite == noneState) {
                val params: MutableMap<String?, String?> = HashMap<String?, String?>()
                params.put("uids", followItem.uid.toString())
                params.put("objectId", if (this.objectId == null) "" else this.objectId)
                params.put("objectType", "1")
                val json = Gson().toJson(params)
                // The request runs asynchronously: a non-empty server message is shown as a toast,
                // and an error is only printed.
                CommonLiveApiImpl.shareToChat(json).subscribe(
                    { result ->
                        val t = result as Gson_Result?
                        if (!TextUtils.isEmpty(t?.message)) {
                            Toast.makeText(context, t?.message, Toast.LENGTH_SHORT).show()
                        }
                    },
                    { throwable -> throwable.printStackTrace() })

                // The state is set before the request answers, so the rebind shows invited at
                // once, and the cache entry makes later binds of this uid show invited too.
                followItem.invite = invitedState
                ContactSelectionCache.setInvite(followItem.uid, invitedState)
                notifyItemChanged(position)
            }
        })
    }

    /**
     * All rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
