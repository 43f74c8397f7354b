/*
 * Shows a paged list of share contacts, which can end in a loading row, and lets the user tick the
 * contacts to share with. Pages arrive through addData, which drops a trailing loading row,
 * appends the new rows, pre-ticks rows whose funId matches a uid in the constructor's guest list,
 * and reports the row count to the listener. Each tick is mirrored into the shared
 * ContactSelectionCache, and the cache's size, not this adapter's rows, is checked against
 * maxShareCount. In select mode a tap toggles the tick; otherwise it opens an invite dialog for
 * that contact.
 */
package com.prilelor.mamu.lite.ui.adatper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import app.res.ResourceIds
import app.res.StringRes
import app.ui.binding.AnimatedBinding
import com.prilelor.mamu.lite.binding.ListItemBinding

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.ui.activity.ActivityShare
import com.prilelor.mamu.lite.ui.view.RoundImageView
import com.prilelor.uikit.textview.RobotoMediumTextView

import com.prilelor.livevoice.utils.events.EventMessage

import com.prilelor.livevoice.utils.share.ShareContractRegistry as ContactSelectionCache

/**
 * The share type sets the selection cap once: typeTwo gives 6 and typeOne gives 1, while any other
 * value, including a null mapped to typeDefault, keeps 9.
 */
class ShareContactAdapter(list: ArrayList<ItemGuest>, shareType: String?, onCountChangedListener: OnCountChangedListener) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Backing rows; getItems returns this same list, so edits made through it appear here after a
     * refresh.
     */
    private val items = ArrayList<ShareContracts>()
    /**
     * These equal the ShareContracts.itemType codes 1 and 0, so an item's type code doubles as its
     * view type.
     */
    private var loadingViewType = 1
    private var contactViewType = 0
    /**
     * Holds only the most recently inflated binding; each ViewHolder keeps its own child views.
     */
    private var contactBinding: ListItemBinding? = null
    private var loadingBinding: AnimatedBinding? = null
    private var listener: OnCountChangedListener? = null
    private var selectMode = false
    private var shareSource: String = ActivityShare.typeDefault()
    private var maxShareCount = 9
    /**
     * Guests to pre-select, matched by uid against each row's funId whenever rows are added.
     */
    private var selectedGuests: java.util.ArrayList<ItemGuest>? = null

    init {
        this.listener = onCountChangedListener
        this.selectedGuests = list
        shareSource = shareType ?: ActivityShare.typeDefault()
        if (ActivityShare.typeTwo() == shareSource) {
            this.maxShareCount = 6
        } else if (ActivityShare.typeOne() == shareSource) {
            this.maxShareCount = 1
        }
    }

    inner class ContactViewHolder(binding: ListItemBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        private val title = binding.titleText
        private val checkBox = binding.checkBox
        private val subTitle = binding.subtitleText
        private val avatar = binding.avatarImage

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

    inner class LoadingViewHolder(binding: AnimatedBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    // Toggles the selection of a contact, refusing to select more than maxShareCount contacts
    private fun toggleChecked(context: Context, item: ShareContracts, position: Int) {
        if (!item.checked) {
            // The count is global to the cache, so picks from other lists also count: with a cap
            // of 6 and six picks, 6 > 5 refuses the seventh, but with five picks the sixth goes
            // through.
            if (ContactSelectionCache.selectedContacts().size > maxShareCount - 1) {
                // The limit message follows the cap, and any cap other than 1 or 6 shows "9".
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
        /**
         * Also runs when a pick is refused, so the checkbox the user just clicked is redrawn from
         * item.checked and goes back to unchecked.
         */
        notifyItemChanged(position)
        EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
    }

    fun addData(datas: MutableList<ShareContracts>) {
        // The loading row is removed first so that the new page is appended after the real data
        // and not after the placeholder.
        removeLoadingItem()
        items.addAll(datas)
        // Loops over the new page only, so rows from earlier pages keep their state, and the
        // event is posted once per new row.
        if (selectedGuests != null) {
            for (item in datas) {
                for (guest in selectedGuests!!) {
                    if (guest.uid.equals(item.funId, ignoreCase = false)) {
                        item.checked = true
                        ContactSelectionCache.add(item)
                    }
                }
                EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
            }
        }
        notifyDataSetChanged()
        // The reported count is the size of the whole list, including a loading row if datas ends
        // with one.
        listener?.onCountChanged(items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems(): MutableList<ShareContracts> {
        return items
    }

    /**
     * Positions past the end and unknown itemType codes fall back to the contact view type.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.size > position) {
            val item = items[position]
            if (item.itemType == 0) {
                return contactViewType
            } else if (item.itemType == 1) {
                return loadingViewType
            }
        }
        return contactViewType
    }

    fun notifyCount() {
        listener?.onCountChanged(items.size)
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Only the last row is checked, so a loading row is expected only at the tail; an empty list
     * is left unchanged.
     */
    fun removeLoadingItem() {
        if (items.size > 0) {
            val item = items[items.size - 1]
            if (item != null && item.itemType == loadingViewType) {
                items.removeAt(items.size - 1)
            }
        }
    }

    /**
     * Turning select mode on checks exactly the rows ContactSelectionCache holds (the preselected
     * guests); turning it off keeps the flags.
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

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (items.size > position) {
            val item = items[position]
            // Loading rows bind nothing; only contact rows are filled.
            if (item.itemType == contactViewType) {
                val h = holder as ContactViewHolder
                ImageLoader.loadPlaceholderView(h.itemView.context, item.avatar, ResourceIds.defaultAvatar, h.getAvatar())
                h.getTitle().text = item.userName
                h.getSubTitle().text = item.desc
                // The listeners capture this item and position, so they are set again on every
                // bind because holders are recycled.
                h.getCheckBox().setOnClickListener {
                    toggleChecked(it.context, item, position)
                }
                // The checkbox state is taken from item.checked, so the row data, not the recycled
                // view, decides what is shown.
                h.getCheckBox().isChecked = item.checked
                if (selectMode) {
                    h.getCheckBox().visibility = android.view.View.VISIBLE
                    h.itemView.setOnClickListener {
                        toggleChecked(it.context, item, position)
                    }
                } else {
                    h.getCheckBox().visibility = android.view.View.GONE
                    h.itemView.setOnClickListener {
                        DialogHelper.showInviteDialogSimple(
                            it.context as android.app.Activity,
                            item.funId
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Any view type other than contactViewType gets the loading layout.
        if (viewType == contactViewType) {
            contactBinding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ContactViewHolder(contactBinding!!)
        } else {
            loadingBinding = AnimatedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoadingViewHolder(loadingBinding!!)
        }
    }

    interface OnCountChangedListener {
        fun onCountChanged(count: Int)
    }
}
