/*
 * Lists contacts that can be shared to and lets the user pick several of them, keeping the picks
 * in the shared ContactSelectionCache. setMessages stores the full list but shows nothing, and
 * filter then shows only the contacts whose name or funId equals a search key, reporting the shown
 * count through OnCountChangedListener. In selection mode, a tap on a row or on its check box
 * toggles that contact, up to the tabType limit, and every toggle posts an event with code 63.
 * Outside selection mode, a tap opens an invite dialog for the contact. Online badges come from a
 * status map that is read once, when the adapter is built.
 */
package com.prilelor.mamu.lite.ui.adatper

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.StringRes
import com.prilelor.mamu.lite.binding.ListItemBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.im.model.base.OnlineStatus
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.model.chat.ChatUtils
import com.prilelor.mamu.lite.ui.activity.ActivityShare
import com.prilelor.mamu.lite.ui.view.RoundImageView
import com.prilelor.uikit.textview.RobotoMediumTextView
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.share.ShareContractRegistry as ContactSelectionCache

class ContactShareAdapter(
    guestList: ArrayList<ItemGuest>,
    shareTab: String?,
    listener: OnCountChangedListener
) :
  RecyclerView.Adapter<ContactShareAdapter.ContactViewHolder>() {
  private val allContacts = ArrayList<ShareContracts>()
  private val visibleContacts = ArrayList<ShareContracts>()

  private lateinit var binding: ListItemBinding
  private var listener: OnCountChangedListener? = null
  private val onlineStatusMap = LinkedHashMap<String, OnlineStatus>()
  private var selectionMode: Boolean = false
  private var guestList: ArrayList<ItemGuest>? = null
  private var shareTab = ActivityShare.friendShareTab()
  // maximum number of contacts that can be selected
  private var tabType = 9

  /**
   * Turning selection mode on clears checked only on the contacts now shown and removes them
   * from ContactSelectionCache, which is what sets the box state on bind.
   */
  fun setSelectionMode(selectionMod:Boolean){
    selectionMode=selectionMod

    if(selectionMode){

      visibleContacts.forEach { it.checked=false; ContactSelectionCache.remove(it) }
    }

    notifyDataSetChanged()
  }

  init {
    this.listener = listener;
    this.guestList = guestList;
    this.shareTab = shareTab ?: ActivityShare.friendShareTab();
    val chatUtils =ChatUtils.getInstance()
    val instance = chatUtils.getMessageInstance();
    // The status map is copied only here, so later status changes do not appear.
    var onlineStatusMap = instance?.getOnlineStatus();
    setOnlineStatus(onlineStatusMap);

    if (ActivityShare.roomShareTab() == this.shareTab) {
      tabType = 6
    } else if (ActivityShare.chatShareTab() == this.shareTab) {
      tabType = 1
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    binding = ListItemBinding.inflate(inflater, parent, false)
    return ContactViewHolder(binding)
  }

  override fun getItemCount() = visibleContacts.size

  override fun onBindViewHolder(holder: ContactViewHolder, index: Int) {
    if (visibleContacts.size > index) {
      val contact = visibleContacts[index]
      ImageLoader.loadPlaceholderView(holder.itemView.context, contact.avatar, ResourceIds.resourceIdLowerDa, holder.avatar)
      holder.titleView.text = contact.userName
      if (!TextUtils.isEmpty(contact.lastMessage)) {
        holder.subTitle.text = contact.lastMessage
        // The online tag shows only for a contact that has a last message and whose status says
        // online. A contact without a last message shows its desc and never shows the tag.
        val status = onlineStatusMap.get(contact.funId)
        if (status != null) {
          if (status.isOnline!!) {
            holder.onlineTag.visibility = View.VISIBLE
          } else {
            holder.onlineTag.visibility = View.GONE
          }
        } else {
          holder.onlineTag.visibility = View.GONE
        }
      } else {
        holder.subTitle.text = contact.desc
        holder.onlineTag.visibility = View.GONE
      }


      // The index is captured at bind time, and toggleSelection uses it to refresh this row.
      holder.selectedBox.setOnClickListener {view->
        toggleSelection(view.context,contact,index)
      }
      // The box state comes from the cache, keyed by funId, and not from contact.checked.
      holder.selectedBox.isChecked=ContactSelectionCache.getSelected().containsKey(contact.funId)

      if(selectionMode){
        holder.selectedBox.visibility=View.VISIBLE
        holder.itemView.setOnClickListener {view->
          toggleSelection(view.context,contact,index)
        }
      }
      else{
        holder.selectedBox.visibility=View.GONE

        holder.itemView.setOnClickListener {view->
          DialogHelper.showInviteDialogSimple(view.context as Activity,contact.funId)
        }
      }

    }
  }

  private fun toggleSelection(context:Context,contact: ShareContracts, index:Int){

    if(!contact.checked){
      // Adding is refused once the cache already holds tabType entries. With tabType 9, a cache
      // size of 9 is over 8 and shows a toast, while a size of 8 lets the ninth contact in.
      if(ContactSelectionCache.getSelected().size>tabType-1){
        when(tabType){
          6->
            ToastUtils.show(context,String.format(context.getString(StringRes.u5),"6"))
          1->
            ToastUtils.show(context, String.format(context.getString(StringRes.o3),"1"))
          else->
            ToastUtils.show(context,String.format(context.getString(StringRes.u5),"9"))
        }
      }
      else{
        contact.checked=true
        ContactSelectionCache.add(contact)
      }
    }
    else{
      contact.checked=false
      ContactSelectionCache.remove(contact)
    }
    notifyItemChanged(index)

    // Sent after every toggle, including one that was refused.
    EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
    }

  private fun setOnlineStatus(onlineStatusMap: LinkedHashMap<String, OnlineStatus>?) {
    if (onlineStatusMap != null && onlineStatusMap.size > 0) {
      this.onlineStatusMap.clear();
      this.onlineStatusMap.putAll(onlineStatusMap);
    }
  }

  /**
   * An empty list keeps the previous contacts and only reports the current count. Any other list
   * clears visibleContacts, so the count reported is 0 until filter runs.
   */
  fun setMessages(messages: List<ShareContracts>) {
    if (messages.isEmpty()) {
      listener?.onCountChanged(visibleContacts.size);
      return;
    }
    visibleContacts.clear()
    allContacts.clear()
    allContacts.addAll(messages)
    notifyDataSetChanged()
      listener?.onCountChanged(visibleContacts.size)

  }

  interface OnCountChangedListener {
    fun onCountChanged(count: Int);
  }

  inner class ContactViewHolder(binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val selectedBox: AppCompatCheckBox = binding.checkBox;
    val onlineTag: View = binding.bottomDivider
    val titleView: RobotoMediumTextView = binding.titleText;
    val subTitle: TextView = binding.subtitleText
    val avatar: RoundImageView = binding.avatarImage;
  }


  fun filter(key: String) {
    val filteredList = ArrayList<ShareContracts>()
    // An empty key matches nothing, so the shown list becomes empty.
    if (!TextUtils.isEmpty(key)) {
      for (msg in allContacts) {
        LogUtils.logDebug("SearchDebug", "UserName : " + msg.userName + " Search Key : " + key);
        // Matching compares whole strings and ignores case: the key "ann" matches "Ann" but not
        // "Anna".
        if (msg.userName?.equals(key, ignoreCase = true) == true ||
          msg.funId?.equals(key, ignoreCase = true) == true
        ) {
          filteredList.add(msg)
          //Auto select from Guest List
          if (guestList != null) {
            for (item in guestList!!) {
              if (item.uid == msg.funId && (ContactSelectionCache.getSelected().containsKey(msg.funId) ||
                  ContactSelectionCache.getSelected().size < tabType)) {
                msg.checked = true;
                ContactSelectionCache.add(msg)
              }
            }
            EventBus.getEventBus().sendEvent(EventMessage.ofType(63L))
          }

        }
      }
    }
    visibleContacts.clear()
    visibleContacts.addAll(filteredList);
    LogUtils.logDebug("SearchDebug", "Size : " + visibleContacts.size);
    notifyDataSetChanged()
      listener?.onCountChanged(visibleContacts.size)

  }

  fun refresh() {
    notifyDataSetChanged()
  }
}
