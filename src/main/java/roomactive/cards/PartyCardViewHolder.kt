/*
 * Renders one party activity card in a card list and lets the user subscribe to it or unsubscribe
 * from it. bindItem casts the bound object to RoomActiveItem and hands it to bindParty. bindParty
 * fills the texts and images, reconciles the item's type with the subscription ids held by
 * ActiveStats, and then chooses the action button's look and click behaviour, first from
 * reviewStatus and then from acStatus. A click on Join or on the unsubscribe-style button calls
 * subscribeActivity. After a successful response it flips the item's type, redraws the button and
 * wires the click to the opposite request, so the button toggles after each success.
 */
package roomactive.cards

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
import app.res.R
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.roomactives.RoomActiveItem
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.ui.activity.roomactives.AdapterPartyGuestItem
import com.prilelor.livevoice.ui.activity.roomactives.RoomActiveDetailActivity
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.livevoice.utils.events.EventMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import router.FamilyRouter
import stats.ActiveStats

class PartyCardViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {
    private val idText: TextView = itemView.findViewById(R.id.tv_id)
    private val themeText: TextView = itemView.findViewById(R.id.tv_theme)
    private val nameText: TextView = itemView.findViewById(R.id.tv_name)
    private val subscriptionText: TextView = itemView.findViewById(R.id.tv_subscription)
    private val userNameText: TextView = itemView.findViewById(R.id.tv_user_name)
    private val actionButton: TextView = itemView.findViewById(R.id.tv_push_stream)
    private val reasonText: TextView = itemView.findViewById(R.id.tv_reason)
    private val actionRow: View = itemView.findViewById(R.id.cl_call_and_push)
    private val coverImage: ImageView = itemView.findViewById(R.id.ri_cover)
    private val avatarImage: ImageView = itemView.findViewById(R.id.ri_avatar)
    private val guestList: RecyclerView = itemView.findViewById(R.id.rv_guest)
    private val timeText: TextView = itemView.findViewById(R.id.tv_time)
    private var boundItem: RoomActiveItem? = null

    /**
     * Sends the subscribe or unsubscribe request for the activity and changes the UI only in the
     * success callback. On failure the stack trace is printed, and the button, the item type and
     * ActiveStats stay as they were.
     */
    private fun subscribeActivity(context: Context, activeItem: RoomActiveItem, subscribe: Boolean) {
        RoomActivesApiImpl.get().subscribe(subscribe, activeItem.activityId)
            .subscribe({ result ->
                val stillBound = boundItem === activeItem
                if (subscribe) {
                    // After a subscribe succeeds, the item becomes typeJoined and the button takes
                    // the unsubscribe style. Its click sends the opposite request with the same
                    // captured item, so each success sets up the next toggle.
                    activeItem.setType(typeJoined)
                    if (stillBound) {
                        actionButton.text = context.getString(R.string.un_subscribe)
                        actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_stroke)
                        actionButton.visibility = View.VISIBLE
                        actionButton.setTextColor(Color.WHITE)
                        actionButton.setOnClickListener {
                            subscribeActivity(context, activeItem, false)
                        }
                    }
                    // ActiveStats holds the subscribed ids that bindParty checks, so recording the
                    // change here keeps the new state when the card is rebound later.
                    ActiveStats.markSubscribed(activeItem.activityId)
                } else {
                    activeItem.setType(typeNotJoined)
                    if (stillBound) {
                        actionButton.text = context.getString(R.string.join)
                        actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_gradient_blue)
                        actionButton.visibility = View.VISIBLE
                        actionButton.setTextColor(Color.WHITE)
                        actionButton.setOnClickListener {
                            subscribeActivity(context, activeItem, true)
                        }
                    }
                    ActiveStats.markUnsubscribed(activeItem.activityId)
                }
                // Posted on the shared event bus after both a successful subscribe and a
                // successful unsubscribe; the id and argument are passed through unchanged.
                EventBus.getEventBus().sendEvent(EventMessage.ofValue(42L, 1))
            }, { it.printStackTrace() })
    }

    override fun bindItem(
        adapter: BaseCardAdapter?,
        data: Any?,
        viewType: Int,
        position: Int,
        vararg args: String?
    ) {
        // The cast accepts null, which bindParty treats as nothing to bind; an object of any other
        // type throws ClassCastException.
        bindParty(adapter, data as RoomActiveItem?, viewType, position, *args)
    }

    fun bindParty(adapter: BaseCardAdapter?, data: RoomActiveItem?, viewType: Int, position: Int, vararg args: String?) {
        // A null item leaves the holder showing whatever it was last bound to.
        data ?: return
        boundItem = data

        val context = itemView.context

        idText.text = "ID:${data.uid}"
        nameText.text = data.name

        // TextUtils.isEmpty treats null as empty, so a missing theme hides the view the same way
        // an empty string does.
        if (TextUtils.isEmpty(data.theme)) {
            themeText.visibility = View.GONE
        } else {
            themeText.visibility = View.VISIBLE
            themeText.text = data.theme
        }

        subscriptionText.text = "${data.subscriptionCount}"

        ImageLoader.loadRounded(context, data.cover, coverImage, 8)
        ImageLoader.loadFallbackView(context, data.avatar, avatarImage)
        userNameText.text = data.userName
        // Tapping the avatar opens the user page for data.uid through FamilyRouter, passing a
        // source tag and the avatar URL.
        avatarImage.setOnClickListener {
            FamilyRouter.openUserPage(context, data.uid, "party_card", data.avatar)
        }

        if (TextUtils.isEmpty(data.reason)) {
            reasonText.visibility = View.GONE
        } else {
            reasonText.visibility = View.VISIBLE
            reasonText.text = data.reason
        }

        // For any nonzero type, the server value is replaced by the locally recorded subscription.
        // An activityId found in ActiveStats.subscribedIds() becomes typeJoined (1); otherwise it
        // becomes typeNotJoined (2). For example, a server type 2 whose id was subscribed earlier
        // binds as 1. A type of 0 is kept as received.
        if (data.type != 0) {
            if (ActiveStats.subscribedIds().contains(data.activityId)) {
                data.setType(typeJoined)
            } else {
                data.setType(typeNotJoined)
            }
        }

        // The guest strip is set up only when there are guests, and a new horizontal layout
        // manager and adapter are created on every bind.
        if (!CollectionUtils.isEmpty(data.guests)) {
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            guestList.layoutManager = layoutManager
            val adapterGuest = AdapterPartyGuestItem()
            adapterGuest.setData(data.guests)
            guestList.adapter = adapterGuest
        } else {
            guestList.adapter = null
        }

        // Defaults are reset on every bind because the holder is reused: the action row is hidden
        // and the start time is shown. Only the upcoming branch below reverses this. The action
        // button is hidden with no click action until a branch below sets it.
        actionButton.visibility = View.GONE
        actionButton.setOnClickListener(null)
        actionRow.visibility = View.GONE
        timeText.visibility = View.VISIBLE
        val beginDate = data.beginDate
        // Date takes beginDate as epoch milliseconds. The pattern prints day/month, a space and
        // the year, then 12-hour time followed by an AM/PM marker, which Locale.US keeps in
        // English.
        val sdf = SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US)
        timeText.text = sdf.format(Date(beginDate))

        // Review status is checked first. Values 0 and 2 show a fixed label that does nothing on
        // tap, and every other value falls through to the activity status.
        when(data.reviewStatus) {
            0 -> {
                actionButton.text = context.getString(R.string.under_review)
                actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_under_review)
                actionButton.visibility = View.VISIBLE
                actionButton.setTextColor(-24064)
                // The empty listener replaces any click action left from an earlier binding of
                // this reused holder, so the label does nothing when tapped.
                actionButton.setOnClickListener {
                    // Ignored
                }
            }
            2 -> {
                actionButton.text = context.getString(R.string.rejected)
                actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_rejected)
                actionButton.visibility = View.VISIBLE
                actionButton.setTextColor(-702906)
                actionButton.setOnClickListener {
                    // Ignored
                }
            }
            else -> {
                // Compared against the holder's status fields: 2 is upcoming, 1 is ongoing and 0
                // is ended.
                when (data.acStatus) {
                    statusUpcoming -> {
                        actionButton.text = context.resources.getString(R.string.broadcast_pending)
                        actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_gradient_green)
                        actionButton.visibility = View.VISIBLE
                        actionButton.setTextColor(Color.WHITE)
                        // For an upcoming activity, the button enters the room identified by
                        // data.uid, and the action row replaces the time label.
                        actionButton.setOnClickListener {
                            RoomNavigator.openRoomDefault(context, data.uid, "activity_item")
                        }
                        actionRow.visibility = View.VISIBLE
                        timeText.visibility = View.GONE
                    }
                    statusOngoing -> {
                        // When the id stored in GeneralPreference equals this card's uid, a click
                        // only shows the own_active_on toast and no request is sent.
                        val currentFunId = GeneralPreference.getFunId(context)
                        if (currentFunId == data.uid) {
                            actionButton.text = context.getString(R.string.un_subscribe)
                            actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_stroke)
                            actionButton.visibility = View.VISIBLE
                            actionButton.setTextColor(Color.WHITE)
                            actionButton.setOnClickListener {
                                ToastUtils.show(context, context.getString(R.string.own_active_on))
                            }
                        } else {
                            // The type normalised above decides which button appears. Join
                            // subscribes and the unsubscribe style unsubscribes, and both go
                            // through subscribeActivity.
                            if (data.type == typeNotJoined) {
                                actionButton.text = context.getString(R.string.join)
                                actionButton.setTextColor(Color.WHITE)
                                actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_gradient_blue)

                                actionButton.visibility = View.VISIBLE
                                actionButton.setOnClickListener {
                                    subscribeActivity(context, data, true)
                                }
                            } else if (data.type == typeJoined) {
                                actionButton.text = context.getString(R.string.un_subscribe)
                                actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_stroke)
                                actionButton.visibility = View.VISIBLE
                                actionButton.setTextColor(Color.WHITE)
                                actionButton.setOnClickListener {
                                    subscribeActivity(context, data, false)
                                }
                            }
                        }
                    }
                    statusEnded -> {
                        actionButton.text = context.getString(R.string.ended)
                        actionButton.background = ContextCompat.getDrawable(context, R.drawable.bg_express_action_ended)
                        actionButton.visibility = View.VISIBLE
                        actionButton.setTextColor(-4011068)
                        actionButton.setOnClickListener {
                            // Ignored
                        }
                    }
                }
            }
        }

        // Tapping anywhere else on the card opens RoomActiveDetailActivity with the activity id,
        // room uid and tab id as extras. FLAG_ACTIVITY_NEW_TASK lets the start succeed even when
        // the context is not an Activity.
        itemView.setOnClickListener {
            val intent = Intent(context, RoomActiveDetailActivity::class.java)
            intent.putExtra("activeId", data.activityId)
            intent.putExtra("roomId", data.uid)
            intent.putExtra("tabId", data.tabId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        // Asks for a new layout pass, because the visibility changes above may have altered the
        // card's height.
        itemView.requestLayout()
    }

    /**
     * The acStatus values matched in bindParty. As instance properties they are initialised at
     * construction, before any bind, even though they sit after the methods.
     */
    private var statusOngoing = 1
    private var statusUpcoming = 2
    private var statusEnded = 0

    /**
     * Public type values that are written into RoomActiveItem and compared in the ongoing branch.
     */
    val typeJoined = 1
    val typeNotJoined = 2
}
