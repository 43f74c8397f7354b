/*
 * Lists the user's chat conversations as share targets and lets some be picked for a party, invite
 * or default share. At construction it copies online statuses and turns each conversation summary
 * into a ShareContracts row. Rows whose uid matches a passed guest start checked and are added to
 * ShareContractRegistry, which holds the selection outside this adapter. In select mode a tap goes
 * through toggleSelection, which enforces the per-type cap, updates the registry and posts a bus
 * event; otherwise a tap opens the user's profile. The listener hears the row count after loading.
 */
package com.prilelor.mamu.lite.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.im.model.base.ConversationInfo
import com.prilelor.im.model.base.OnlineStatus
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.share.ShareContractRegistry
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.binding.ListItemBinding
import com.prilelor.mamu.lite.model.chat.ChatUtils
import com.prilelor.mamu.lite.ui.activity.ActivityShare
import com.prilelor.mamu.lite.ui.view.RoundImageView
import com.prilelor.uikit.textview.RobotoMediumTextView

class FriendSharePresenter(
    guestList: ArrayList<ItemGuest>,
    type: String?,
    listener: OnGuestCountChangedListener
) :
    RecyclerView.Adapter<FriendSharePresenter.ShareContactViewHolder>() {
    /**
     * Rows shown, one per conversation except the TEAM_ID one, kept in the order of the summary
     * list.
     */
    private val contracts = ArrayList<ShareContracts>()
    /**
     * Online status per user id; each bind looks up its row's funId here.
     */
    private val onlineStatuses = LinkedHashMap<String, OnlineStatus>()
    private var shareType: String = ActivityShare.defaultShareType()
    private lateinit var binding: ListItemBinding
    private var listener: OnGuestCountChangedListener? = null
    private var selectMode = false
    /**
     * Largest registry size toggleSelection allows: 9 unless the init block picks 6 for party
     * shares or 1 for invite shares.
     */
    private var maxSelectCount = 9
    private var guests: ArrayList<ItemGuest>? = null

    init {
        this.listener = listener
        // A null type falls back to the default share type, which keeps the cap at 9.
        shareType = type ?: ActivityShare.defaultShareType()
        //传入要分享的类型
        if (shareType == ActivityShare.partyShareType()) {
            maxSelectCount = 6
        } else if (shareType == ActivityShare.inviteShareType()) {
            maxSelectCount = 1
        }
        guests = guestList
        // The status map and the conversation summaries both come from this one message instance.
        val messageInstance = ChatUtils.getInstance().messageInstance
        setOnlineStatuses(messageInstance?.onlineStatus)
        loadConversations(messageInstance?.conversationCard?.summaryList!!)
    }

    override fun getItemCount(): Int {
        return contracts.size
    }

    /**
     * Binds avatar, name, last message and online tag, then sets click handlers by mode. The
     * checkbox always toggles selection. The whole row toggles in select mode and otherwise opens
     * the profile, which needs the row's context to be an Activity.
     */
    override fun onBindViewHolder(holder: ShareContactViewHolder, position: Int) {
        if (contracts.size > position) {
            val shareContracts = contracts[position]
            GlideImageLoader.loadPlaceholderView(
                holder.itemView.context,
                shareContracts.avatar,
                R.drawable.avatar_placeholder,
                holder.image
            )
            holder.title.text = shareContracts.userName
            holder.subTitle.text = shareContracts.lastMessage
            val onlineStatus = onlineStatuses[shareContracts.funId]
            onlineStatus?.let {
                // The tag shows only when a status exists for this user and reports online; a
                // missing status hides it.
                holder.onlineTag.visibility = if (it.isOnline!!) View.VISIBLE else View.GONE
            } ?: let {
                holder.onlineTag.visibility = View.GONE
            }
            holder.checkBox.setOnClickListener { view ->
                val context = view.context
                toggleSelection(context, shareContracts, position)
            }
            // Set on every bind because RecyclerView reuses holders, which would otherwise keep
            // another row's check state.
            holder.checkBox.isChecked = shareContracts.checked
            if (selectMode) {
                holder.checkBox.visibility = View.VISIBLE
                holder.itemView.setOnClickListener {
                    val context = it.context
                    toggleSelection(context, shareContracts, position)
                }
            } else {
                holder.checkBox.visibility = View.GONE
                holder.itemView.setOnClickListener { view ->
                    val context = view.context
                    DialogHelper.openUserProfile(context as Activity, shareContracts.funId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareContactViewHolder {
        binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareContactViewHolder(binding)
    }

    /**
     * 处理选择事件
     */
    private fun toggleSelection(context: Context, shareContracts: ShareContracts, position: Int) {
        if (!shareContracts.checked) {
            // Unchecked rows are added only while the registry holds fewer than maxSelectCount
            // entries. With the party cap 6 and 6 already selected, 6 > 5 shows the limit toast
            // and nothing changes; with 5 selected the row is checked and the registry grows to 6.
            // Checked rows are always removed.
            if (ShareContractRegistry.selectedContracts()
                    .size > (maxSelectCount - 1)
            ) {
                val content: String
                // The toast text follows the cap: the party and default caps use the party message
                // with their count, and the invite cap uses the invite message.
                when (maxSelectCount) {
                    6 -> {
                        content =
                            String.format(context.getString(R.string.party_friends_max), "6")
                        ToastUtils.showShortToast(context, content)
                    }
                    1 -> {
                        content =
                            String.format(context.getString(R.string.invite_friends_max), 1)
                        ToastUtils.showShortToast(context, content)
                    }
                    else -> {
                        content =
                            String.format(context.getString(R.string.party_friends_max), "9")
                        ToastUtils.showShortToast(context, content)
                    }
                }
            } else {
                shareContracts.checked = true
                ShareContractRegistry.select(shareContracts)
            }
        } else {
            shareContracts.checked = false
            ShareContractRegistry.deselect(shareContracts)
        }
        // The row is redrawn even when the cap blocked the change.
        notifyItemChanged(position)
        // Type 63 is posted after every toggle, whatever the outcome.
        EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
    }

    private fun loadConversations(conversationList: List<ConversationInfo?>) {
        // An empty list leaves the current rows untouched and only reports their count.
        if (conversationList.isEmpty()) {
            listener?.onCountChanged(contracts.size)
            return
        }
        contracts.clear()
        for (conversationInfo in conversationList) {
            // The TEAM_ID conversation never becomes a row.
            if (!conversationInfo?.uid.equals(ChatUtils.TEAM_ID)) {
                //过滤 TEAM_ID 会话
                val shareContracts = ShareContracts()
                shareContracts.funId = conversationInfo?.uid
                shareContracts.avatar = conversationInfo?.userIcon
                shareContracts.lastMessage =
                    ChatUtils.getConversationText(LiveVoiceApplication.getAppContext(), conversationInfo)
                shareContracts.userName = conversationInfo?.userName
                // When a guest list is set, any guest whose uid equals this funId pre-checks the
                // row and registers it. The event is posted once per row whether or not a guest
                // matched.
                guests?.let { guestList ->
                    for (itemGuest in guestList) {
                        if (itemGuest.uid.equals(shareContracts.funId)) {
                            shareContracts.checked = true
                            ShareContractRegistry.select(shareContracts)
                        }
                    }
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
                }
                contracts.add(shareContracts)
            }
        }
        notifyDataSetChanged()
        // The reported count leaves out the filtered TEAM_ID conversation.
        listener?.onCountChanged(contracts.size)
    }

    private fun setOnlineStatuses(statuses: LinkedHashMap<String, OnlineStatus>?) {
        // A null or empty map keeps whatever statuses were already stored.
        if (statuses == null || statuses.size <= 0) {
            return
        }
        onlineStatuses.clear()
        onlineStatuses.putAll(statuses)
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    fun getContracts(): List<ShareContracts> {
        return contracts
    }

    inner class ShareContactViewHolder(binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val checkBox: AppCompatCheckBox = binding.selected
        val onlineTag: View = binding.onlineTag
        val title: RobotoMediumTextView = binding.title
        val subTitle: TextView = binding.subTitle
        val image: RoundImageView = binding.img
    }

    /**
     * Rebinds every row, so check marks and online tags are read again.
     */
    fun refresh() = notifyDataSetChanged()

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        // Entering select mode checks exactly the rows the registry holds (the preselected
        // guests), while leaving it keeps the flags as they are.
        if (selectMode) {
            for (contracts in contracts) {
                // Membership is tested by funId, so a row counts as selected even if the registry
                // holds a different ShareContracts object for that user.
                contracts.checked = ShareContractRegistry.selectedContracts().containsKey(contracts.funId)
            }
        }
        notifyDataSetChanged()
    }

    interface OnGuestCountChangedListener {
        fun onCountChanged(count: Int)
    }
}
