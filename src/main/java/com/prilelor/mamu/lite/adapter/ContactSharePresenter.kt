/*
 * Backs a RecyclerView of shareable contacts: each row has an avatar, name, description and
 * checkbox, and there is also a footer row type. Selection state lives in two places, each item's
 * checked flag and the shared ShareContractRegistry. addContracts pre-checks items whose funId
 * matches a guest uid. toggleContract checks or unchecks an item on tap, and refuses new checks
 * once the registry holds maxSelection entries. Both post an event of type 63 through the
 * EventBus. The count listener hears the list size after addContracts or notifyCountListener. The
 * channel passed at construction fixes maxSelection.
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
import app.ui.binding.AnimatedBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.share.ShareContractRegistry
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.binding.ListItemBinding
import com.prilelor.mamu.lite.ui.activity.ActivityShare
import com.prilelor.mamu.lite.ui.view.RoundImageView
import com.prilelor.uikit.textview.RobotoMediumTextView

class ContactSharePresenter(guest: ArrayList<ItemGuest>, ch: String?,
                            listener: OnShareActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These hold only the most recently inflated binding of each kind; each holder keeps its own
     * views, so these fields are overwritten on every onCreateViewHolder.
     */
    private lateinit var contactBinding: ListItemBinding
    private lateinit var footerBinding: AnimatedBinding
    /**
     * When true, rows show checkboxes and a row tap toggles selection; when false, a row tap opens
     * the user card.
     */
    private var selectable = false
    private val items = ArrayList<ShareContracts>()
    /**
     * These are the row type ids returned by getItemViewType, and they match the
     * ShareContracts.itemType values 0 and 1.
     */
    private var contactViewType = 0
    private var footerViewType = 1
    fun addContracts(items: List<ShareContracts>) {
        // A trailing footer is dropped first so new items land after the last contact rather than
        // after the footer.
        removeFooter()
        this.items.addAll(items)
        val guest = guests
        // Only the newly added items are matched against guests.
        for (shareContract in items) {
            if (guest != null) {
                for (itemGuest in guest) {
                    if (itemGuest.uid.equals(shareContract.funId, ignoreCase = false)) {
                        shareContract.checked = true
                        ShareContractRegistry.addSelected(shareContract)
                    }
                }
                // This event is posted once per new item whenever guests is non-null, even if
                // nothing matched.
                EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
            }
        }
        notifyDataSetChanged()
        // The listener receives the size of the whole list, not the number of items just added.
        if (countListener != null) {
            countListener!!.onCountChanged(this.items.size)
        }
    }

    fun getContracts(): List<ShareContracts> {
        return items
    }

    /**
     * The change is applied to both the item's checked flag and the registry; the row is redrawn
     * and event 63 is posted even when the limit blocks the check.
     */
    private fun toggleContract(context: Context, contracts: ShareContracts, position: Int) {
        if (!contracts.checked) {
            // With maxSelection 6 and six already selected, 6 > 5 blocks the check and shows a
            // toast; with five selected, the item is added. The count comes from the registry, not
            // from this list.
            if (ShareContractRegistry.selectedContracts().size > maxSelection - 1) {
                    // Any limit other than 1 or 6 shows the message built with 9.
                    when (maxSelection) {
                        1 -> ToastUtils.showShortToast(context, String.format(context.getString(R.string.invite_friends_max), "1"))
                        6 -> ToastUtils.showShortToast(context, String.format(context.getString(R.string.party_friends_max), "6"))
                        else -> {
                            ToastUtils.showShortToast(context, String.format(context.getString(R.string.party_friends_max), "9"))
                        }
                }

            } else {
                contracts.checked = true
                ShareContractRegistry.addSelected(contracts)
            }
        } else {
            contracts.checked = false
            ShareContractRegistry.removeSelected(contracts)
        }
        notifyItemChanged(position)
        EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Positions past the end of the list, and items with any other itemType, fall back to the
     * contact row type.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.size > position) {
            val item = items[position]
            if (item.itemType == 0) {
                return contactViewType
            } else if (item.itemType == 1) {
                return footerViewType
            }
        }
        return contactViewType
    }

    fun notifyCountListener() {
        if (countListener != null) {
            countListener!!.onCountChanged(items.size)
        }
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Only the last item is inspected, so a footer anywhere else stays; on an empty list nothing
     * happens.
     */
    fun removeFooter() {
        if (items.size > 0) {
            val item: ShareContracts = items[items.size - 1]
            if (item.itemType == footerViewType) {
                items.removeAt(items.size - 1)
            }
        }
    }

    /**
     * Entering selectable mode clears every item's checked flag but leaves the registry as it is;
     * leaving the mode keeps the flags.
     */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
        if (selectable) {
            for (item in items) {
                item.checked = false
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (items.size > i) {
            val item: ShareContracts = items[i]
            // Footer rows are not bound and show their layout as inflated.
            if (item.itemType == contactViewType) {
                val holder = viewHolder as ContactViewHolder
                val context = holder.itemView.context
                GlideImageLoader.loadPlaceholderView(context, item.avatar, com.prilelor.livevoice.R.drawable.avatar_default_cirle, holder.avatarView)
                holder.titleView.text = item.userName
                holder.subtitleView.text = item.desc
                // The checkbox toggles in either mode, although it is hidden when the list is not
                // selectable.
                holder.checkBox.setOnClickListener { v: View -> toggleContract(v.context, item, i) }
                // This is set after the listener is attached; changing isChecked does not fire a
                // click listener, so rebinding a recycled holder does not toggle the item.
                holder.checkBox.isChecked = item.checked
                if (selectable) {
                    holder.checkBox.visibility = View.VISIBLE
                    holder.itemView.setOnClickListener { v: View -> toggleContract(v.context, item, i) }
                } else {
                    holder.checkBox.visibility = View.GONE
                    // The row's context is cast to Activity, so the list has to be inflated from
                    // an activity context.
                    holder.itemView.setOnClickListener { v: View -> DialogHelper.showUserCard(v.context as Activity, item.funId) }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Any view type other than the contact type inflates the footer layout.
        return if (i == contactViewType) {
            contactBinding = ListItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false)
            ContactViewHolder(contactBinding)
        } else {
            footerBinding = AnimatedBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false)
            FooterViewHolder(footerBinding)
        }
    }

    /**
     * This receives the item count from addContracts and notifyCountListener.
     */
    interface OnShareActionListener {
        fun onCountChanged(count: Int)
    }

    inner class ContactViewHolder(binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val checkBox: AppCompatCheckBox = binding.selected
        val titleView: RobotoMediumTextView = binding.title
        val subtitleView: TextView = binding.subTitle
        val avatarView: RoundImageView = binding.img
    }

    inner class FooterViewHolder(binding: AnimatedBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null channel from the constructor falls back to ActivityShare.defaultChannel().
     */
    private var channel: String
    private var countListener: OnShareActionListener? = null
    private var guests: ArrayList<ItemGuest>? = null
    /**
     * The limit is 6 for the party channel, 1 for the invite channel, and 9 otherwise.
     */
    private var maxSelection: Int

    init {
        channel = ActivityShare.defaultChannel()
        maxSelection = 9
        countListener = listener
        guests = guest
        channel = ch?: ActivityShare.defaultChannel()
        // The selection limit depends on the share channel
        if (ActivityShare.partyChannel() == channel) {
            maxSelection = 6
        } else if (ActivityShare.inviteChannel() == channel) {
            maxSelection = 1
        }
    }
}
