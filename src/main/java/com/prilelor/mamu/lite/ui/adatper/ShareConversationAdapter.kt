/*
 * Lists the user's chat conversations as share targets and lets the user tick them, filled once at
 * construction instead of in pages. The constructor reads the chat message service, copies its
 * online-status map, then turns each conversation card into a ShareContracts row. It skips the
 * team conversation and pre-ticks rows whose uid matches a passed-in guest. Each tick is mirrored
 * into the shared ContactSelectionCache, whose size is checked against maxShareCount. Binding
 * fills the avatar, name, last message and an online dot; in select mode a tap toggles the tick,
 * otherwise it opens an invite dialog.
 */
package com.prilelor.mamu.lite.ui.adatper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import app.res.ResourceIds
import app.res.StringRes
import com.prilelor.mamu.lite.binding.ListItemBinding

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.im.model.base.ConversationInfo
import com.prilelor.im.model.base.OnlineStatus
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.model.chat.ChatUtils
import com.prilelor.mamu.lite.ui.activity.ActivityShare
import com.prilelor.mamu.lite.ui.view.RoundImageView
import com.prilelor.uikit.textview.RobotoMediumTextView

import com.prilelor.livevoice.utils.events.EventMessage

import com.prilelor.livevoice.utils.share.ShareContractRegistry as ContactSelectionCache

/**
 * The cap follows the share type: typeTwo gives 6, typeOne gives 1, and any other value, including
 * null, gives 9.
 */
class ShareConversationAdapter(
    list: ArrayList<ItemGuest>,
    shareType: String?,
    onCountChangedListener: OnCountChangedListener) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var selectedGuests: java.util.ArrayList<ItemGuest>? = null
    private var shareSource: String = ActivityShare.typeDefault()
    private val items = ArrayList<ShareContracts>()
    private var binding: ListItemBinding? = null
    private var listener: OnCountChangedListener? = null
    private var selectMode = false
    /**
     * Snapshot of online status keyed by uid, taken at construction and read when rows are bound.
     */
    private val onlineStatusMap = LinkedHashMap<String, OnlineStatus>()
    private var maxShareCount = 9

    init {
        this.listener = onCountChangedListener
        this.selectedGuests = list
        shareSource = shareType ?: ActivityShare.typeDefault()
        if (ActivityShare.typeTwo() == shareSource) {
            this.maxShareCount = 6
        } else if (ActivityShare.typeOne() == shareSource) {
            this.maxShareCount = 1
        }
        // Both reads use the same service instance; a null service or a null card list throws on
        // the non-null assertion, so the adapter can only be built once the cards exist.
        val service = ChatUtils.getInstance().messageInstance

        updateOnlineStatus(service?.onlineStatus)
        loadConversations(service?.conversationCard?.cardData!!)
    }

    // Toggles the selection of a conversation, refusing to select more than maxShareCount contacts
    private fun toggleChecked(context: Context, item: ShareContracts, position: Int) {
        if (!item.checked) {
            // The size check counts every pick in the cache: with a cap of 1 and one pick already
            // held, 1 > 0 refuses any new pick until the old one is unticked.
            if (ContactSelectionCache.selectedContacts().size > maxShareCount - 1) {
                when (maxShareCount) {
                    1 -> {
                        ToastUtils.show(context, String.format(context.getString(StringRes.shareSingleLimitMessage), "1"))
                    }
                    6 -> {
                        ToastUtils.show(context, String.format(context.getString(StringRes.shareLimitMessage), "6"))
                    }
                    else -> {
                        ToastUtils.show(context, String.format(context.getString(StringRes.shareLimitMessage), "9"))
                    }
                }
            } else {
                item.checked = true
                ContactSelectionCache.add(item)
            }
        } else {
            item.checked = false
            ContactSelectionCache.remove(item)
        }
        // Runs on refusal too, so the clicked checkbox is redrawn from item.checked and shows
        // unchecked again.
        notifyItemChanged(position)
        EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
    }

    private fun loadConversations(list: List<ConversationInfo?>) {
        // An empty card list keeps any earlier rows and still reports their count; otherwise the
        // rows are rebuilt from scratch.
        if (list.isEmpty()) {
            listener?.onCountChanged(items.size)
            return
        }
        items.clear()
        for (infor in list) {
            // Conversations whose uid equals ChatUtils.TEAM_ID are never offered as share targets.
            if (infor?.uid.equals(ChatUtils.TEAM_ID, ignoreCase = false)) continue
            val contract = ShareContracts()
            contract.funId = infor?.uid
            contract.avatar = infor?.userIcon
            // The preview text comes from ChatUtils using the application context, because no view
            // context is available while the constructor runs.
            contract.lastMessage = ChatUtils.getConversationText(LiveVoiceApplication.instance(), infor)
            contract.userName = infor?.userName
            // When a guest list exists, the event is posted once for each row built, whether or
            // not it matched.
            if (selectedGuests != null) {
                for (guest in selectedGuests!!) {
                    if (guest.uid.equals(contract.funId, ignoreCase = false)) {
                        contract.checked = true
                        ContactSelectionCache.add(contract)
                    }
                }
                EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
            }
            items.add(contract)
        }
        notifyDataSetChanged()
        listener?.onCountChanged(items.size)
    }

    private fun updateOnlineStatus(status: LinkedHashMap<String, OnlineStatus>?) {
        // A null or empty map keeps the previous statuses instead of clearing them.
        if (status == null || status.size <= 0) {
            return
        }
        onlineStatusMap.clear()
        onlineStatusMap.putAll(status)
    }

    /**
     * Same row layout as the contact list, plus the online indicator view.
     */
    inner class ConversationViewHolder(binding: ListItemBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        private val title = binding.titleText
        private val checkBox = binding.checkBox
        private val subTitle = binding.subtitleText
        private val avatar = binding.avatarImage
        private val onlineTag = binding.bottomDivider

        fun getOnlineTag(): android.view.View {
            return onlineTag
        }

        fun getSubTitle(): TextView {
            return subTitle
        }

        fun getAvatar(): RoundImageView {
            return avatar
        }

        fun getCheckBox(): androidx.appcompat.widget.AppCompatCheckBox {
            return checkBox
        }

        fun getTitle(): RobotoMediumTextView {
            return title
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems(): MutableList<ShareContracts> {
        return items
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder creates only ConversationViewHolder.
        bindConversation(holder as ConversationViewHolder, position)
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Entering select mode checks exactly the rows ContactSelectionCache holds (the preselected
     * guests).
     */
    fun setSelectMode(select: Boolean) {
        selectMode = select
        if (select) {
            for (item in items) {
                item.checked = ContactSelectionCache.selectedContacts().containsKey(item.funId)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Public, so a caller can rebind a holder directly; positions past the end of the list are
     * ignored.
     */
    fun bindConversation(holder: ConversationViewHolder, position: Int) {
        if (items.size > position) {
            val item = items[position]
            //加载头像
            ImageLoader.loadPlaceholderView(
                holder.itemView.context,
                item.avatar,
                ResourceIds.defaultAvatar,
                holder.getAvatar())
            //加载昵称
            holder.getTitle().text = item.userName
            //加载消息内容
            holder.getSubTitle().text = item.lastMessage
            //获取在线状态
            val status = onlineStatusMap.get(item.funId)
            // The dot shows only for a uid with a known status whose isOnline is true; a uid
            // missing from the map hides it.
            if (status != null) {
                if (status.isOnline!!) {
                    holder.getOnlineTag().visibility = android.view.View.VISIBLE
                } else {
                    holder.getOnlineTag().visibility = android.view.View.GONE
                }
            } else {
                holder.getOnlineTag().visibility = android.view.View.GONE
            }
            // The listeners capture this item and position, so they are replaced on each bind
            // because holders are recycled.
            holder.getCheckBox().setOnClickListener {
                toggleChecked(it.context, item, position)
            }
            holder.getCheckBox().isChecked = item.checked
            // Select mode shows the checkbox and makes the whole row toggle the tick; otherwise
            // the checkbox is hidden and a tap invites this conversation's uid.
            if (selectMode) {
                holder.getCheckBox().visibility = android.view.View.VISIBLE
                holder.itemView.setOnClickListener {
                    toggleChecked(it.context, item, position)
                }
            } else {
                holder.getCheckBox().visibility = android.view.View.GONE
                holder.itemView.setOnClickListener {
                    DialogHelper.showInviteDialogSimple(it.context as android.app.Activity, item.funId)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Only the latest inflated binding is kept here; each holder reads its own views from the
        // binding it was given.
        binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationViewHolder(binding!!)
    }

    interface OnCountChangedListener {
        fun onCountChanged(count: Int)
    }
}
