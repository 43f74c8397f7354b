/*
 * Lists share contacts with optional multi-select, a search filter and a cap on picks that depends
 * on the share type. setData stores the full list in allData, but rows only appear once filter
 * copies matches into displayData, and every count sent to ShareCountListener is displayData's
 * size. Selection lives in ShareContractRegistry, which decides each checkbox's state; toggling or
 * preselecting a contact also sets its checked flag and sends an event of type 63 on the EventBus.
 * Online dots come from a snapshot of the chat instance's statuses taken when the adapter is
 * built.
 */
package com.prilelor.mamu.lite.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.im.model.base.OnlineStatus
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.share.ShareContractRegistry
import com.prilelor.mamu.lite.binding.ListItemBinding
import com.prilelor.mamu.lite.model.chat.ChatUtils
import com.prilelor.mamu.lite.ui.activity.ActivityShare
import com.prilelor.mamu.lite.ui.view.RoundImageView
import com.prilelor.uikit.textview.RobotoMediumTextView

class InviteTabAdapter : RecyclerView.Adapter<InviteTabAdapter.ShareViewHolder> {
    inner class ShareViewHolder(itemBinding: ListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val avatarView: RoundImageView = itemBinding.avatarImage
        val checkBox: AppCompatCheckBox = itemBinding.checkBox
        /**
         * The view bound from bottomDivider serves as the online indicator.
         */
        val onlineTag: View = itemBinding.bottomDivider
        val subTitleView: TextView = itemBinding.subtitleText
        val titleView: RobotoMediumTextView = itemBinding.titleText
    }

    interface ShareCountListener {
        fun onCountChanged(i: Int)
    }

    private var allData: ArrayList<ShareContracts> = ArrayList<ShareContracts>()
    private var displayData: ArrayList<ShareContracts> = ArrayList<ShareContracts>()
    /**
     * Keyed by funId; filled only in the constructor and not refreshed afterwards.
     */
    private var onlineStatuses: LinkedHashMap<String, OnlineStatus> = LinkedHashMap()
    private lateinit var binding: ListItemBinding
    private var multiSelect = false
    private var shareType: String
    /**
     * Cap on registry selections: 9 by default, 6 for the party share type and 1 for the invite
     * share type, set in the constructor.
     */
    private var maxCount = 9
    private var listener: ShareCountListener? = null
    /**
     * Guests whose uid contains a contact's funId get preselected during filter.
     */
    private var guests: ArrayList<ItemGuest>? = null

    /**
     * A null shareType falls back to ActivityShare.defaultShareType().
     */
    constructor(list: ArrayList<ItemGuest>, shareType:String?, listener: ShareCountListener) {
        this.listener = listener
        this.shareType = ActivityShare.defaultShareType()
        guests = list;
        if (shareType != null) {
            this.shareType = shareType
        } else {
            this.shareType = ActivityShare.defaultShareType()
        }
        // The online statuses are read once here; every bind uses this copy.
        updateOnlineStatuses(ChatUtils.getInstance().messageInstance?.onlineStatus)
        if (ActivityShare.partyShareType() == this.shareType) {
            maxCount = 6
        } else if (ActivityShare.inviteShareType() == this.shareType) {
            maxCount = 1
        }
    }

    /**
     * An empty list keeps the current data and only re-reports the count. A non-empty list
     * replaces allData and empties displayData, so the reported count is 0 until filter is called.
     */
    fun setData(messages: List<ShareContracts>) {
        if (messages.isEmpty()) {
            listener?.onCountChanged(displayData.size)
            return
        }
        displayData.clear()
        allData.clear()
        allData.addAll(messages)
        notifyDataSetChanged()
        listener?.onCountChanged(displayData.size)
    }

    override fun getItemCount(): Int {
        return displayData.size
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        if (displayData.size > position) {
            val contract: ShareContracts = displayData[position]
            GlideImageLoader.loadPlaceholderView(holder.itemView.context, contract.avatar, 2131232423, holder.avatarView)
            holder.titleView.text = contract.userName
            // With no last message the description is shown and the online dot hidden; with one,
            // the dot shows only if a status exists for funId and reports online.
            if (TextUtils.isEmpty(contract.lastMessage)) {
                holder.subTitleView.text = contract.desc
                holder.onlineTag.visibility = View.GONE
            } else {
                holder.subTitleView.text = contract.lastMessage
                val onlineStatus = this.onlineStatuses.get(contract.funId)
                if (onlineStatus != null) {
                    if (onlineStatus.isOnline!!) {
                        holder.onlineTag.visibility = View.VISIBLE
                    } else {
                        holder.onlineTag.visibility = View.GONE
                    }
                }else {
                    holder.onlineTag.visibility = View.GONE
                }
            }
            holder.checkBox.setOnClickListener { v -> toggleContact(v.context, contract, position) }
            // Checked state comes from the registry by funId rather than from contract.checked.
            holder.checkBox.isChecked = ShareContractRegistry.getSelectedContacts().containsKey(contract.getFunId())
            if (this.multiSelect) {
                holder.checkBox.visibility = View.VISIBLE
                holder.itemView.setOnClickListener { v -> toggleContact(v.context, contract, position) }
            } else {
                holder.checkBox.visibility = View.GONE
                // Outside multi-select a row tap opens the user's page, which requires the row's
                // context to be an Activity.
                holder.itemView.setOnClickListener { v -> ActivityUserPage.start(v.context as Activity, "ActivityInvite", contract.getFunId(), contract.avatar) }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ShareViewHolder {
        binding = ListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ShareViewHolder(binding)
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
        // Entering multi-select syncs the flag on displayed rows with the registry. Registry entries are kept
        // and still drive the checkboxes.
        if (multiSelect) {
            for (contract in displayData) {
                contract.checked = ShareContractRegistry.getSelectedContacts().containsKey(contract.getFunId())
            }
        }
        notifyDataSetChanged()
    }

    /**
     * An empty key yields an empty display list rather than all contacts. Matching ignores case
     * and looks at userName or funId.
     */
    fun filter(key: String) {
        val searchData = ArrayList<ShareContracts>()
        if (!TextUtils.isEmpty(key)) {
            for (contract in allData) {
                LogUtils2.logDebug("SearchDebug", "UserName : " + contract.getUserName() + " Search Key : " + key)
                if (contract.userName?.contains(key, true)!! || contract.funId?.contains(key, true)!!) {
                    searchData.add(contract)
                    // Each matching contract is checked against the guest list; the event is sent
                    // once per matching contract whenever guests is non-null, even if no guest
                    // matched, and this preselection does not check maxCount.
                    if (guests != null){
                        for (item: ItemGuest in guests!!) {
                            if (item.uid.contains(contract.funId)) {
                                contract.checked = true;
                                ShareContractRegistry.addContact(contract)
                            }
                        }
                        EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
                    }
                }
            }
        }
        displayData.clear()
        displayData.addAll(searchData)
        LogUtils2.logDebug("SearchDebug", "Size : " + displayData.size)
        notifyDataSetChanged()
        listener?.let { it.onCountChanged(displayData.size) }
    }

    /**
     * Checking is refused once the registry holds maxCount contacts: size > maxCount - 1 means
     * size >= maxCount, so with maxCount 6 and six selected a toast names the limit and nothing
     * changes. Unchecking is always allowed. The row refresh and the event happen in every case.
     */
    private fun toggleContact(context: Context, contract: ShareContracts, position: Int) {
        if (!contract.checked) {
            val size: Int = ShareContractRegistry.getSelectedContacts().size
            if (size > maxCount - 1){
                if (maxCount == 1) {
                    ToastUtils.showShortToast(context, String.format(context.getString(2131755586), "1"))
                } else if (maxCount == 6) {
                    ToastUtils.showShortToast(context, String.format(context.getString(2131755883), "6"))
                } else {
                    ToastUtils.showShortToast(context, String.format(context.getString(2131755883), "9"))
                }
            } else {
                contract.checked = true;
                ShareContractRegistry.addContact(contract)
            }
        } else {
            contract.checked = false
            ShareContractRegistry.removeContact(contract)
        }
        notifyItemChanged(position)
        EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
    }

    /**
     * A null or empty map leaves the current statuses as they are.
     */
    private fun updateOnlineStatuses(statuses: LinkedHashMap<String, OnlineStatus>?) {
        if (statuses != null && statuses.size > 0) {
            onlineStatuses.clear()
            onlineStatuses.putAll(statuses)
        }
    }
}
