/*
 * Binds a chat card for a scheduled room activity. The holder decodes NtRoomAcInfo from the
 * message and fills the cover, name, theme, subscriber count, start date and a horizontal list of
 * guest avatars. Before the start time it shows the subscribe controls; after it, only the
 * started_layout group. A subscribe or unsubscribe tap goes through a companion function into
 * toggleSubscription, which calls RoomActivesApiImpl. On success, updateSubscribeState restyles
 * the button, wires it to the opposite action, records a stat and posts a bus event. The context
 * and info live in ObjectRefs that the bind-time listeners capture.
 */
package app.chat.card

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.roomactives.RoomActiveAlert
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.net.message.NtRoomAcInfo
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmRoomAcMessage
import com.prilelor.livevoice.ui.activity.roomactives.AdapterPartyGuestItem
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.livevoice.utils.events.EventMessage
import kotlin.jvm.internal.Ref.ObjectRef
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import com.prilelor.livevoice.utils.router.ActionRouter
import stats.ActiveStats

class RoomActiveViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Looked up once at construction and reused across binds, so the inflated layout must contain
     * every one of these ids.
     */
    private val nameView: TextView = itemView.findViewById(R.id.activity_name)
    private val themeView: TextView = itemView.findViewById(R.id.activity_theme)
    private val subscriberView: TextView = itemView.findViewById(R.id.subscription_count)
    private val coverView: ImageView = itemView.findViewById(R.id.activity_cover)
    private val actionButton: TextView = itemView.findViewById(R.id.subscribe_button)
    private val subscribeGroup: View = itemView.findViewById(R.id.subscribe_layout)
    private val dateView: TextView = itemView.findViewById(R.id.begin_time)
    private val endedGroup: View = itemView.findViewById(R.id.started_layout)
    private val guestList: RecyclerView = itemView.findViewById(R.id.guest_list)

    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, data: Int, pos: Int, vararg viewType: String) {
        bindRoomActive(adapter, item, data, pos, *viewType)
    }

    fun bindRoomActive(adapter: BaseCardAdapter?, item: RmMessage?, data: Int, pos: Int, vararg viewType: String) {
        // A null parse result or a null info returns quietly below.
        val message: RmRoomAcMessage? = RoomNavigator.parseRoomAcMessage(item)
        val infoRef =  ObjectRef<NtRoomAcInfo?>()
        infoRef.element = message?.getInfo()
        if (infoRef.element == null) {
            return
        } else{
            // The ObjectRef holds the item's context so the tap handlers read it when the tap
            // happens.
            val contextRef = ObjectRef<Any?>()
            contextRef.element =  itemView.context

            ImageLoader.loadRounded(itemView.context,  infoRef.element?.cover, coverView, 8)
            nameView.text = infoRef.element?.name
            themeView.text = infoRef.element?.theme
            subscriberView.text = infoRef.element?.subscriptionCount.toString()

            // Compares wall-clock millis with beginDate, which the code treats as epoch
            // milliseconds; a beginDate even 1 ms in the future still shows the subscribe
            // controls.
            if (System.currentTimeMillis() < infoRef.element?.beginDate!!) {
                subscribeGroup.visibility = VISIBLE
                // The current state chooses the label, the background and the handler, so a tap
                // always requests the opposite of what the button shows.
                if (infoRef.element?.subscribed == true) {
                    actionButton.setText((contextRef.element as Context).getString(R.string.subscribed))
                    actionButton.setBackground(ContextCompat.getDrawable(contextRef.element as Context, R.drawable.bg_subscribed))
                    actionButton.setOnClickListener { view -> onUnsubscribeTap(this, contextRef, infoRef, view) }
                } else {
                    actionButton.setText((contextRef.element as Context).getString(R.string.subscribe))
                    actionButton.setBackground(ContextCompat.getDrawable(contextRef.element as Context, R.drawable.bg_subscribe))
                    actionButton.setOnClickListener { view -> onSubscribeTap(this, contextRef, infoRef, view) }
                }
                dateView.visibility = VISIBLE
                endedGroup.visibility = GONE
            } else {
                subscribeGroup.visibility = GONE
                dateView.visibility = GONE
                endedGroup.visibility = VISIBLE
            }

            if(infoRef.element?.getGuestsList()?.isNotEmpty() == true) {

                // A new layout manager and adapter are created on every bind that has guests.
                guestList.layoutManager =  LinearLayoutManager(contextRef.element as Context, LinearLayoutManager.HORIZONTAL, false)
                val guestAdapter = AdapterPartyGuestItem()

                val itemGuests: ArrayList<ItemGuest> =  ArrayList()

                // Each guest entry becomes one ItemGuest with that value as avatar, in list order.
                for (profileIcon in infoRef.element?.guestsList!!) {
                    val itemGuest: ItemGuest = ItemGuest()
                    itemGuest.avatar = profileIcon
                    itemGuests.add(itemGuest)
                }

                guestAdapter.setData( itemGuests)
                guestList.adapter = guestAdapter
            } else {
                guestList.adapter = null
            }

            // SimpleDateFormat uses the device's default time zone, and Locale.US fixes the AM/PM
            // marker text.
            dateView.setText(SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US).format(Date(infoRef.element?.beginDate!!)))
            // A tap on the card outside the button routes to the activity's action.
            itemView.setOnClickListener { view -> onDetailTap( contextRef, infoRef, view) }
        }
    }

    /**
     * When subscribed is true it asks the API to subscribe, and when false to unsubscribe. The outer
     * subscribe starts the request; success goes to updateSubscribeState and any error is only
     * printed, with the button left unchanged.
     */
    private fun toggleSubscription(context: Context, info: NtRoomAcInfo, subscribed: Boolean ) {
        RoomActivesApiImpl.get().subscribe(subscribed, info.activityId).subscribe(
                Consumer<RoomActiveAlert> { alert -> updateSubscribeState(subscribed, info, this, context, alert) },
                Consumer<Throwable> { e -> logError(e) }
        )
    }

    /**
     * Runs only after a successful API call. It rewires the button to the Click variants, which
     * take the context and info directly because the bind-time ObjectRefs are not in scope here.
     * The bus event at the end is posted for both directions.
     */
    private fun updateSubscribeState(subscribed: Boolean, info: NtRoomAcInfo, holder:RoomActiveViewHolder, context: Context, roomActiveAlert: RoomActiveAlert ) {
        if (subscribed) {
            
            info.toBuilder().setSubscribed(true)
            holder.actionButton.setText(context.getString(R.string.subscribed))
            holder.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_subscribed))
            holder.actionButton.setVisibility(VISIBLE)
            holder.actionButton.setTextColor(Color.WHITE)
            holder.actionButton.setOnClickListener { view -> onUnsubscribeClick(holder, context, info, view) }
            
            ActiveStats.onSubscribed(info.activityId)
        } else {
            
            info.toBuilder().setSubscribed(false)
            holder.actionButton.setText(context.getString(R.string.subscribe))
            holder.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_subscribe))
            holder.actionButton.visibility = VISIBLE
            holder.actionButton.setTextColor(Color.WHITE)
            holder.actionButton.setOnClickListener { view -> onSubscribeClick(holder, context, info, view) }
            
            ActiveStats.onUnsubscribed(info.activityId)

        }
        EventBus.getEventBus().sendEvent(EventMessage.ofValue(42L, 1))
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    companion object{
        /**
         * The Tap variants read the context and info from the ObjectRefs captured at bind, while
         * the Click variants receive them from updateSubscribeState; all of them end in
         * toggleSubscription.
         */
        private fun onSubscribeTap(holder:RoomActiveViewHolder, contextRef: ObjectRef<Any?>, holderInfo: ObjectRef<NtRoomAcInfo?>, view: View) {
            holder.toggleSubscription(contextRef.element as Context, holderInfo.element as NtRoomAcInfo, true)
        }

        private fun  onSubscribeClick(holder:RoomActiveViewHolder, context: Context, info: NtRoomAcInfo, view:View){
            holder.toggleSubscription(context, info,true)
        }

        private fun onUnsubscribeTap(holder:RoomActiveViewHolder, contextRef: ObjectRef<Any?>, holderInfo: ObjectRef<NtRoomAcInfo?>, view: View) {
            holder.toggleSubscription(contextRef.element as Context, holderInfo.element as NtRoomAcInfo, false)

        }
        private fun  onUnsubscribeClick(holder:RoomActiveViewHolder, context: Context, info: NtRoomAcInfo, view:View){
            holder.toggleSubscription(context, info,false)
        }

        private fun onDetailTap(contextRef: ObjectRef<Any?>, holderInfo: ObjectRef<NtRoomAcInfo?>, view: View) {
            // The activity's action value is passed as both arguments to the router.
            ActionRouter.startActionUrl(contextRef.element as Context, holderInfo.element?.action,  holderInfo.element?.action)
        }
    }
}
