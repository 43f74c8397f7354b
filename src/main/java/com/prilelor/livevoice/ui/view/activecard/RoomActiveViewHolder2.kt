/*
 * Binds one RoomActiveItem into a recycled card: texts, rounded cover, avatar, a horizontal guest
 * list, a formatted start time and one action button. The button's label, background, colour and
 * tap action depend on review status, then activity status, then ownership and subscription state.
 * bindItem runs on every rebind, so it resets each visibility and listener it touches.
 * Subscription state lives in both RecentItems and itemData.type. setSubscribed calls the
 * subscribe API and, on success, updates both and redraws the button only if this holder still
 * shows the same item, which boundItem tracks.
 */
package com.prilelor.livevoice.ui.view.activecard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.roomactives.RoomActiveItem
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.ui.activity.roomactives.AdapterPartyGuestItem
import com.prilelor.livevoice.ui.activity.roomactives.RoomActiveDetailActivity
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.floating.RecentItems
import com.prilelor.livevoice.utils.router.AppNavigator
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * View references are looked up once in init. Per-item state is kept only in boundItem and in the
 * item itself; the integer fields below hold fixed codes.
 */
class RoomActiveViewHolder2
constructor(itemView: View)
    : BaseCardItemViewHolder<RoomActiveItem>(itemView) {

    private val idText: TextView
    private val titleText: TextView
    private val joinButton: TextView
    private val coverImage: ImageView
    private val themeText: TextView
    private val reasonText: TextView
    private val userNameText: TextView
    private val timeText: TextView
    private val subscriberCountText: TextView
    private val partingLayout: View
    private val avatarImage: ImageView
    private val guestList: RecyclerView
    // joinType (1) and subscribeType (2) are the values written to itemData.type for subscribed
    // and unsubscribed items. They are compared with type when choosing the button of an ongoing
    // activity.
    private var joinType = 1
    private var guestCount = 0
    private var subscribeType = 2
    // statusFinished (2) and statusOngoing (1) are matched against acStatus. guestCount (0) is
    // also compared with acStatus in bindItem.
    private var statusFinished = 2
    private var statusOngoing = 1
    // Item most recently passed to bindItem, or null after a null bind. Subscribe callbacks
    // compare against it by identity, so a holder that was recycled meanwhile never shows another
    // item's result.
    private var boundItem: RoomActiveItem? = null


    init {
        idText = itemView.findViewById(IdRes.funid)
        themeText = itemView.findViewById(IdRes.theme)
        titleText = itemView.findViewById(IdRes.room_title)
        subscriberCountText = itemView.findViewById(IdRes.subscriber_count)
        userNameText = itemView.findViewById(IdRes.user_name)
        joinButton = itemView.findViewById(IdRes.join_btn)
        reasonText = itemView.findViewById(IdRes.reason)
        partingLayout = itemView.findViewById(IdRes.parting_layout)
        coverImage = itemView.findViewById(IdRes.cover)
        avatarImage = itemView.findViewById(IdRes.avatar)
        guestList = itemView.findViewById(IdRes.list)
        timeText = itemView.findViewById(IdRes.time)
    }

    override fun bindItem(holder: BaseCardAdapter?,
                          itemData: RoomActiveItem?,
                          position: Int,
                          itemWidth: Int,
                          vararg extras: String) {
        // Stored before the null check so that a null bind also stops pending callbacks from
        // touching this holder's button. On null the views keep whatever the previous item left in
        // them.
        boundItem = itemData
        if (itemData == null) {
            return
        }
        val context = itemView.context
        idText.text = "ID:${itemData.uid}"
        titleText.text = itemData.name
        if (TextUtils.isEmpty(itemData.theme)) {
            themeText.visibility = View.GONE
        } else {
            themeText.visibility = View.VISIBLE
            themeText.text = itemData.theme
        }
        subscriberCountText.text = itemData.subscriptionCount.toString()
        GlideImageLoader.loadRounded(context,
                itemData.cover, coverImage, 8)
        GlideImageLoader.loadFallbackView(context,
                itemData.avatar, avatarImage)
        userNameText.text = itemData.userName
        // Replaced on every bind so the lambda always captures the current item rather than one
        // from an earlier bind.
        avatarImage.setOnClickListener { openProfile(context, itemData) }
        if (TextUtils.isEmpty(itemData.reason)) {
            reasonText.visibility = View.GONE
        } else {
            reasonText.visibility = View.VISIBLE
            reasonText.text = itemData.reason
        }
        // Restore the subscription state from the locally kept ids of subscribed activities
        if (itemData.type != 0) {
            // Items whose type is 0 are left at 0 and later fall to the hidden-button branch when
            // ongoing. For example, type 2 with its activityId in RecentItems becomes 1 here, and
            // type 1 without it becomes 2.
            if (RecentItems.getItems().contains(itemData.activityId)) {
                itemData.type = joinType
            } else {
                itemData.type = subscribeType
            }
        }
        // A fresh adapter is built on each bind. Setting null in the else branch clears guests
        // left over from the previous item on this recycled view.
        if (!CollectionUtils.isEmpty(itemData.guests)) {
            guestList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val roomActiveGuestAdapter = AdapterPartyGuestItem()
            roomActiveGuestAdapter.setData(itemData.guests)
            guestList.adapter = roomActiveGuestAdapter
        } else {
            guestList.adapter = null
        }
        // Reset before the status switch, because only the finished branch flips these two views
        // and a recycled holder would otherwise keep them.
        partingLayout.visibility = View.GONE
        timeText.visibility = View.VISIBLE
        // Locale.US keeps the AM/PM marker in English whatever the device language. The pattern
        // gives day/month, then year, then 12-hour time followed by the marker. beginDate is read
        // as epoch milliseconds in the device time zone.
        val simpleDateFormat = SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US)
        timeText.text = simpleDateFormat.format(Date(itemData.beginDate))
        // Review status wins over activity status. Values 0 and 2 show fixed labels with no-op
        // listeners, and any other value goes on to the acStatus checks.
        when (itemData.reviewStatus) {
            0 -> {
                joinButton.text = context.getString(ResourceIds.review_pending)
                joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_review_pending)
                joinButton.visibility = View.VISIBLE
                joinButton.setTextColor(-24064)
                // The empty listener replaces any action set by an earlier bind, so a tap does
                // nothing.
                joinButton.setOnClickListener { }
            }
            2 -> {
                joinButton.text = context.getString(ResourceIds.review_rejected)
                joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_review_rejected)
                joinButton.visibility = View.VISIBLE
                joinButton.setTextColor(-702906)
                joinButton.setOnClickListener { }
            }
            else -> when {
                // acStatus 2 shows the join label and opens the room through RoomCommandSender. It
                // also swaps the time text for partingLayout.
                itemData.acStatus == statusFinished -> {
                    joinButton.text = context.resources.getString(ResourceIds.party_join)
                    joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_party_join)
                    joinButton.visibility = View.VISIBLE
                    joinButton.setTextColor(Color.WHITE)
                    joinButton.setOnClickListener { openRoomProfile(context, itemData) }
                    partingLayout.visibility = View.VISIBLE
                    timeText.visibility = View.GONE
                }
                itemData.acStatus == statusOngoing -> {
                    // When the stored fun id equals the item's uid, the viewer owns the activity.
                    // The card then shows the subscribed look and only a toast on tap, whatever
                    // type holds.
                    if (AppPreferences.getFunId(context) == itemData.uid) {
                        joinButton.text = context.getString(ResourceIds.subscribed)
                        joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_subscribed)
                        joinButton.visibility = View.VISIBLE
                        joinButton.setTextColor(Color.WHITE)
                        joinButton.setOnClickListener { showOwnerTip(context) }
                    } else {
                        // Example: type 2 shows subscribe and a tap calls setSubscribed(true).
                        // Type 1 shows subscribed and a tap calls setSubscribed(false). Type 0,
                        // kept as is above, hides the button.
                        if (itemData.type == subscribeType) {
                            joinButton.text = context.getString(ResourceIds.subscribe)
                            joinButton.setTextColor(Color.WHITE)
                            joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_subscribe)
                            joinButton.visibility = View.VISIBLE
                            joinButton.setOnClickListener { joinActivity(context, itemData) }
                        } else if (itemData.type == joinType) {
                            joinButton.text = context.getString(ResourceIds.subscribed)
                            joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_subscribed)
                            joinButton.visibility = View.VISIBLE
                            joinButton.setTextColor(-1)
                            joinButton.setOnClickListener { leaveActivity(context, itemData) }
                        } else {
                            joinButton.visibility = View.GONE
                            joinButton.setOnClickListener { }
                        }
                    }
                }
                // guestCount holds 0, so this branch matches acStatus 0 and shows the ended label
                // with no action.
                itemData.acStatus == guestCount -> {
                    joinButton.text = context.getString(ResourceIds.party_ended)
                    joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_party_ended)
                    joinButton.visibility = View.VISIBLE
                    joinButton.setTextColor(-4011068)
                    joinButton.setOnClickListener { }
                }
                else -> {
                    // Any other acStatus hides the button and clears its action so no stale
                    // listener survives recycling.
                    joinButton.visibility = View.GONE
                    joinButton.setOnClickListener { }
                }
            }
        }
        // A tap on the card body opens the detail screen. The avatar and the button have their own
        // listeners and handle their own taps.
        itemView.setOnClickListener { openActivityDetail(context, itemData) }
        // Text and visibility changes above can alter the card's size, so a new layout pass is
        // requested.
        itemView.requestLayout()
    }

    private fun openProfile(context: Context, itemData: RoomActiveItem) {
        // Opens the user page for the item's uid, passing the literal "party_card" and the avatar
        // along.
        AppNavigator.openUserPage(context, itemData.uid, "party_card", itemData.avatar)
    }

    // joinActivity and leaveActivity only fix the direction; both go through setSubscribed.
    private fun joinActivity(context: Context, itemData: RoomActiveItem) {
        setSubscribed(context, itemData, true)
    }

    private fun leaveActivity(context: Context, itemData: RoomActiveItem) {
        setSubscribed(context, itemData, false)
    }

    // On success, this updates itemData.type and RecentItems, and the button while this holder
    // still shows the item, so a later bind restores the same state through the check above. Each
    // outcome rewires the button to the opposite action, so repeated taps toggle without a rebind.
    // On error only the stack trace is printed and nothing changes.
    private fun setSubscribed(context: Context, itemData: RoomActiveItem, isSubscribed: Boolean) {
        // isSubscribed decides both the request sent and which state is written back on success.
        // Any payload in the response is not read.
        RoomActivesApiImpl.get().subscribe(isSubscribed, itemData.activityId)
                .subscribe({
                    if (isSubscribed) {
                        itemData.type = joinType
                        // This identity check keeps the button from changing if the holder now
                        // shows a different item. Only the item's type and RecentItems are updated
                        // in that case.
                        if (boundItem === itemData) {
                            joinButton.text = context.getString(ResourceIds.subscribed)
                            joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_subscribed)
                            joinButton.visibility = View.VISIBLE
                            joinButton.setTextColor(-1)
                            joinButton.setOnClickListener { setSubscribed(context, itemData, false) }
                        }
                        RecentItems.addItem(itemData.activityId)
                    } else {
                        itemData.type = subscribeType
                        if (boundItem === itemData) {
                            joinButton.text = context.getString(ResourceIds.subscribe)
                            joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_subscribe)
                            joinButton.visibility = View.VISIBLE
                            joinButton.setTextColor(Color.WHITE)
                            joinButton.setOnClickListener { setSubscribed(context, itemData, true) }
                        }
                        RecentItems.removeItem(itemData.activityId)
                    }
                    // Posted after every successful change, whether subscribe or unsubscribe, with
                    // the values as given.
                    EventBus.getEventBus().sendEvent(EventMessage.ofValue(42, 1))
                }, { error: Throwable ->
                    error.printStackTrace()
                })
    }

    // Passes activityId, uid and tabId as extras. FLAG_ACTIVITY_NEW_TASK lets startActivity
    // succeed even when the context is not an Activity.
    private fun openActivityDetail(context: Context, itemData: RoomActiveItem) {
        val intent = Intent(context, RoomActiveDetailActivity::class.java)
        intent.putExtra("activeId", itemData.activityId)
        intent.putExtra("roomId", itemData.uid)
        intent.putExtra("tabId", itemData.tabId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun openRoomProfile(context: Context, itemData: RoomActiveItem) {
        // Opens the room by uid, passing the literal "activity_item" through to RoomCommandSender.
        RoomCommandSender.openRoomDefault(context, itemData.uid, "activity_item")
    }

    private fun showOwnerTip(context: Context) {
        // Reached only from the ongoing branch when the viewer owns the activity.
        ToastUtils.showToast(context, context.getString(ResourceIds.own_party_tip))
    }

    // Exposes the button outside the holder.
    fun getJoinButton(): TextView {
        return joinButton
    }

    // These getters return the same codes bindItem and setSubscribed write to itemData.type.
    // Callers can use them to read an item's subscription state consistently.
    fun getJoinTypeCode(): Int {
        return joinType
    }

    fun getSubscribeTypeCode(): Int {
        return subscribeType
    }
}
