/*
 * Binds a room-activity card: cover, title, theme, subscriber count, start time and guest avatars.
 * An upcoming activity also gets a subscribe button, and one already begun shows the in-progress
 * layout instead. Tapping the row opens the activity's action URL. The button calls
 * setSubscription, which sends the request and, on success, records the new state in a map shared
 * by every holder, updates RecentItems, posts event code 42, and restyles the button if this
 * holder still shows the same activity. bindItem reads that map ahead of the message's own flag,
 * so a card rebound later shows the changed state.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.net.message.NtRoomAcInfo
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.activity.roomactives.AdapterPartyGuestItem
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.floating.RecentItems
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RoomActiveViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {
    private val titleView: TextView = itemView.findViewById(IdRes.room_title) as TextView
    private val themeView: TextView = itemView.findViewById(IdRes.theme) as TextView
    private val subscriberCountView: TextView = itemView.findViewById(IdRes.subscriber_count) as TextView
    private val coverView: ImageView = itemView.findViewById(IdRes.cover) as ImageView
    val joinButton: TextView = itemView.findViewById(IdRes.join_btn) as TextView
    private val bottomLayout: View = itemView.findViewById(IdRes.bottom_layout)
    private val timeView: TextView = itemView.findViewById(IdRes.time) as TextView
    private val partingLayout: View = itemView.findViewById(IdRes.parting_layout)
    private val guestList: RecyclerView = itemView.findViewById(IdRes.list) as RecyclerView
    /**
     * Set on every bind, to null when nothing parses. The subscribe callback compares against it,
     * so a result that arrives after the row is reused for another activity leaves its button
     * alone.
     */
    private var boundActivityId: String? = null

    /**
     * Kept in the companion, so it is shared by all holders and survives rebinding and recycling;
     * entries are only written, never removed.
     */
    companion object {
        /** Subscriptions changed from a card, by activity id: the message still holds the state it came with. */
        private val subscriptions = HashMap<String, Boolean>()
    }

    /**
     * Sends the subscribe or unsubscribe request. Only after it succeeds is the button restyled
     * and its click rebound to the opposite action, so taps alternate, while this row still shows
     * the activity. On error the stack trace is printed and the button is left as it was.
     */
    private fun setSubscription(context: Context, ntRoomAcInfo: NtRoomAcInfo, isSubscribed: Boolean) {
        // isSubscribed is the desired state: true subscribes, false unsubscribes, and the success
        // branch below follows the same flag.
        RoomActivesApiImpl.get().subscribe(isSubscribed, ntRoomAcInfo.activityId).subscribe({ roomActiveAlert ->
            if (isSubscribed) {
                subscriptions[ntRoomAcInfo.activityId] = true
                if (boundActivityId == ntRoomAcInfo.activityId) {
                    joinButton.text = context.getString(ResourceIds.room_active_subscribed)
                    joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_room_active_subscribed)
                    joinButton.visibility = View.VISIBLE
                    joinButton.setTextColor(Color.WHITE)
                    joinButton.setOnClickListener { setSubscription(context, ntRoomAcInfo, false) }
                }

                RecentItems.addItem(ntRoomAcInfo.activityId)
            } else {
                subscriptions[ntRoomAcInfo.activityId] = false
                if (boundActivityId == ntRoomAcInfo.activityId) {
                    joinButton.text = context.getString(ResourceIds.room_active_subscribe)
                    joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_room_active_subscribe)
                    joinButton.visibility = View.VISIBLE
                    joinButton.setTextColor(Color.WHITE)
                    joinButton.setOnClickListener { setSubscription(context, ntRoomAcInfo, true) }
                }
                RecentItems.removeItem(ntRoomAcInfo.activityId)
            }
            // Posted after either successful outcome, with code 42 and value 1.
            EventBus.getEventBus().sendEvent(EventMessage.ofValue(42, 1))
        }) { it.printStackTrace() }
    }

    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, viewType: Int, vararg extra: String?) {
        // When the payload does not parse or the message has no info, nothing is bound, so a
        // recycled row keeps what an earlier bind set.
        val roomAcMessage = RoomCommandSender.parseRoomAcMessage(item)
        val ntRoomAcInfo = roomAcMessage?.info
        boundActivityId = ntRoomAcInfo?.activityId
        ntRoomAcInfo?.let { info ->
            val context = itemView.context
            // set image as rounded corners
            GlideImageLoader.loadRounded(context, info.cover, coverView, 8)
            titleView.text = info.name
            themeView.text = info.theme
            subscriberCountView.text = info.subscriptionCount.toString()

            // beginDate is compared directly with System.currentTimeMillis(), so it is read as
            // epoch milliseconds. A beginDate 1000 ms after now counts as upcoming, and one equal
            // to now already counts as begun.
            if (System.currentTimeMillis() < info.beginDate / 1) {
                // party upcoming
                bottomLayout.visibility = View.VISIBLE
                // A recorded change wins over the message: if the message says not subscribed but
                // this card subscribed earlier, the map holds true and the subscribed style is
                // shown. Without a map entry, the message's subscribed flag decides.
                if((subscriptions[info.activityId] ?: info.subscribed) == false){
                    joinButton.text = context.getString(ResourceIds.room_active_subscribe)
                    joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_room_active_subscribe)
                    joinButton.setOnClickListener { setSubscription(context, info, true) }
                } else {
                    joinButton.text = context.getString(ResourceIds.room_active_subscribed)
                    joinButton.background = ContextCompat.getDrawable(context, DrawableRes.bg_room_active_subscribed)
                    joinButton.setOnClickListener { setSubscription(context, info, false) }
                }

                timeView.visibility = View.VISIBLE
                partingLayout.visibility = View.GONE
            } else {
                // Begun activities hide the button area and the time, and show the in-progress
                // layout instead.
                bottomLayout.visibility = View.GONE
                timeView.visibility = View.GONE
                partingLayout.visibility = View.VISIBLE
            }

            // A null or empty guest list clears the adapter, so a recycled row does not show
            // another activity's avatars. Otherwise each avatar string becomes one ItemGuest in a
            // fresh adapter and layout manager.
            if (!CollectionUtils.isEmpty(info.guestsList)) {
                guestList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = AdapterPartyGuestItem()
                var items = ArrayList<ItemGuest>()

                for(strAvatar in info.guestsList) {
                    val itemGuest = ItemGuest()
                    itemGuest.avatar = strAvatar
                    items.add(itemGuest)
                }

                adapter.setData(items)
                guestList.adapter = adapter
            } else {
                guestList.adapter = null
            }

            // Formatted in the device's default time zone with a 12-hour clock and a US AM/PM
            // marker, so 14:30 shows as 02:30 PM. The text is set even when the time view is
            // hidden.
            timeView.text = SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US).format(Date(info.beginDate / 1))

            itemView.setOnClickListener { ActionRouter.startActionUrl(context, info.action, info.action) }
        }
    }
}
