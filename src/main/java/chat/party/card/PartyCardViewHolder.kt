/*
 * Binds a chat message that carries a party payload into one card row of a chat list.
 * renderCardItem does all the work: it sets the time header and which side the sender's bubble
 * sits on, then parses the party from the message data. It picks the status line and buttons from
 * the party's begin and end times, its type and, for invitation cards, its inviteCardStatus.
 * Subscription clicks update the button and the shared ActiveStats set that later binds read.
 * Invitation replies rewrite the stored message and ask the adapter to rebind the row, which then
 * lands in the accepted or declined branch.
 */
package chat.party.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.StringRes
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.im.base.EngineIM
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.CustomIMBuilder
import com.prilelor.im.model.base.CustomParty
import com.prilelor.im.model.customElem.CustomIMData
import com.prilelor.im.module.IMManager
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.roomactives.RoomActiveAlert
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.ui.activity.roomactives.AdapterPartyGuestItem
import com.prilelor.livevoice.ui.activity.roomactives.RoomActiveDetailActivity
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.livevoice.utils.events.EventMessage
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import stats.ActiveStats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the views of one party card. Every lookup happens once at construction, so the inflated
 * layout must contain each of these ids.
 */
class PartyCardViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {
    private val timeContainer: View = itemView.findViewById(R.id.q4)
    private val timeText: TextView = itemView.findViewById(R.id.r4)
    private val leftAvatar: ImageView = itemView.findViewById(R.id.e8)
    private val rightAvatar: ImageView = itemView.findViewById(R.id.O9)
    private val selfBubble: View = itemView.findViewById(R.id.R9)
    private val otherBubble: View = itemView.findViewById(R.id.h8)
    private val contentLayout: View = itemView.findViewById(R.id.R5)
    private val nameText: TextView = itemView.findViewById(R.id.a9)
    private val themeText: TextView = itemView.findViewById(R.id.Oa)
    private val statusView: View = itemView.findViewById(R.id.f7)
    private val dateText: TextView = itemView.findViewById(R.id.Qa)
    private val actionButton: TextView = itemView.findViewById(R.id.S4)
    private val backgroundImage: ImageView = itemView.findViewById(R.id.u1)
    private val guestList: RecyclerView = itemView.findViewById(R.id.o5)
    private val hostText: TextView = itemView.findViewById(R.id.i1)
    private val inviteActions: View = itemView.findViewById(R.id.P4)
    private val declineButton: TextView = itemView.findViewById(R.id.y8)
    private val acceptButton: TextView = itemView.findViewById(R.id.c)
    private var boundActId: String? = null

    /**
     * Entry point from the card adapter. item must be a ChatInfo or the cast throws, and extras
     * are spread into renderCardItem's vararg.
     */
    override fun bindItem(adapter: BaseCardAdapter, item: Any, position: Int, place: Int, vararg extras: String) {
        renderCardItem(adapter, item as ChatInfo, position, place, *extras)
    }
    fun renderCardItem(adapter: BaseCardAdapter, cardItem: ChatInfo, position: Int, place: Int, vararg extras: String) {
        val context = itemView.context
        // Comparing with Boolean.TRUE treats a null isDisplayTime as false, so the time header is
        // hidden in that case.
        val displayTime = java.lang.Boolean.TRUE == cardItem.isDisplayTime
        if (displayTime) {
            timeContainer?.setVisibility(View.VISIBLE)
            // timeStamp is in seconds and is scaled to milliseconds for formatting, so 60 becomes
            // 60000.
            timeText?.setText(LogUtils.formatChatTime(cardItem.timeStamp * 1000))
        } else {
            timeContainer?.setVisibility(View.GONE)
        }
        // The left avatar shows the other person, so a tap opens the sender's page using
        // cardItem.uid.
        leftAvatar?.setOnClickListener(View.OnClickListener { view ->
            val activity = view.context as Activity
            ActivityUserPage.start(activity, "ActivityChatDetails", cardItem.uid, cardItem.userIcon)
        })
        // The right avatar opens the current user's page, whose id comes from GeneralPreference,
        // while still passing cardItem.userIcon.
        rightAvatar?.setOnClickListener(View.OnClickListener { view ->
            val activity = view.context as Activity
            ActivityUserPage.start(activity, "ActivityChatDetails", GeneralPreference.getFunId(context), cardItem.userIcon)
        })
        // The content column is anchored beside whichever bubble is shown. The cast requires
        // contentLayout's parent to be a RelativeLayout.
        val layoutParams = contentLayout.getLayoutParams() as RelativeLayout.LayoutParams
        // isSelf is asserted non-null here, so a message without it throws. Later checks compare
        // with true instead.
        if (cardItem.isSelf!!) {
            selfBubble?.setVisibility(View.VISIBLE)
            otherBubble?.setVisibility(View.GONE)
            // START_OF the self bubble keeps the content beside the right-hand avatar. The other
            // branch uses END_OF the other bubble to place it after the left-hand avatar.
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.addRule(RelativeLayout.START_OF, R.id.R9)
            ImageLoader.loadPlaceholderView(context, cardItem.userIcon, ResourceIds.defaultAvatar, rightAvatar)
        } else {
            selfBubble?.setVisibility(View.GONE)
            otherBubble?.setVisibility(View.VISIBLE)
            layoutParams.removeRule(RelativeLayout.START_OF)
            layoutParams.addRule(RelativeLayout.END_OF, R.id.h8)
            ImageLoader.loadPlaceholderView(context, cardItem.userIcon, ResourceIds.defaultAvatar, leftAvatar)
        }
        val messageData: CustomIMData? = cardItem.messageData
        // When no party can be parsed, the party views are cleared in the else branch at the end.
        val customParty: CustomParty? = if (messageData != null) CustomIMBuilder.parsePartyMessage(messageData) else null
        boundActId = customParty?.actId
        if (customParty != null) {
            ImageLoader.loadRounded(context, customParty.background, backgroundImage, 8)
            nameText?.setText(customParty.name)
            themeText?.setText(customParty.theme)
            if (TextUtils.isEmpty(customParty.theme)) {
                themeText.setVisibility(View.GONE)
            } else {
                themeText.setVisibility(View.VISIBLE)
                themeText?.setText(customParty.theme)
            }
            // now is read once, so the status line and the action button below classify the party
            // against the same instant.
            val now: Long = System.currentTimeMillis()
            // There are three cases: a party that has not started shows its begin date, a running
            // one shows statusView, and anything else shows the begin date again. A beginDate
            // exactly equal to now falls into the last case.
            if (customParty.beginDate > now) {
                statusView?.setVisibility(View.GONE)
                dateText?.setVisibility(View.VISIBLE)
                // The pattern prints day/month, a space and the year, then a 12-hour time followed
                // by an AM/PM marker, in US locale.
                dateText?.setText(SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US).format(Date(customParty.beginDate)))
            } else if (customParty.beginDate < now && customParty.endDate > now) {
                statusView?.setVisibility(View.VISIBLE)
                dateText?.setVisibility(View.GONE)
            } else {
                statusView?.setVisibility(View.GONE)
                dateText?.setVisibility(View.VISIBLE)
                dateText?.setText(SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US).format(Date(customParty.beginDate)))
            }
            // The color is reset on every bind because the ended branch below changes it, and this
            // view is reused for other rows.
            actionButton?.setTextColor(Color.WHITE)
            // Type 2 cards show one action button whose label follows the same time split as the
            // status line. Type 1 cards show the accept and decline pair instead.
            if (customParty.type == 2) {
                actionButton.setVisibility(View.VISIBLE)
                inviteActions.setVisibility(View.GONE)
                if (customParty.beginDate > now) {
                    // The subscribe offer appears only when the party is not in ActiveStats'
                    // subscribed set and the viewer did not send the card. The sender always sees
                    // the subscribed label with no click action.
                    if (!ActiveStats.getSubscribedIds().contains(customParty.actId) && cardItem.isSelf != true) {
                        actionButton.setText(context.getString(StringRes.subscribe))
                        actionButton.setBackground(ContextCompat.getDrawable(context, ResourceIds.subscribeButtonBackground))
                        actionButton.setVisibility(View.VISIBLE)
                        // The first request asks for a subscription. requestSubscription then
                        // rewires this button so that later taps toggle back and forth.
                        actionButton.setOnClickListener(View.OnClickListener { v -> this@PartyCardViewHolder.requestSubscription(context, customParty, true) })
                    } else {
                        actionButton.setText(context.getString(StringRes.subscribed))
                        actionButton.setBackground(ContextCompat.getDrawable(context, ResourceIds.inactiveButtonBackground))
                        actionButton.setVisibility(View.VISIBLE)
                        actionButton.setOnClickListener(null)
                    }
                } else if (customParty.beginDate < now && customParty.endDate > now) {
                    actionButton.setText(context.getResources().getString(StringRes.joinParty))
                    actionButton.setBackground(ContextCompat.getDrawable(context, ResourceIds.joinButtonBackground))
                    // Joining enters the party's room with a fixed source tag.
                    actionButton.setOnClickListener(View.OnClickListener { v -> RoomNavigator.openRoomDefault(context, customParty.roomId, "party_chat") })
                } else {
                    // Ended parties get their own label, text color and background, and any
                    // earlier click listener is cleared.
                    actionButton?.setText(context.getString(StringRes.partyEnded))
                    actionButton?.setOnClickListener(null)
                    actionButton?.setTextColor(-4011068)
                    actionButton?.setBackground(ContextCompat.getDrawable(context, ResourceIds.endedButtonBackground))
                    actionButton?.setVisibility(View.VISIBLE)
                }
                // The sender sees fixed host text. Everyone else sees the host format filled with
                // the party's userName.
                if (cardItem.isSelf == true) {
                    hostText?.setText(context.getString(StringRes.selfHostText))
                } else {
                    hostText?.setText(
                        String.format(
                            context.getString(StringRes.hostFormat),
                            customParty.userName
                        )
                    )
                }
                // Avatars of the linked guests
                if (!CollectionUtils.isEmpty(customParty.linkUsers)) {
                    guestList.setVisibility(View.VISIBLE)
                    // Each bind builds a fresh horizontal layout manager and adapter from
                    // linkUsers, copying only avatar and uid into each ItemGuest.
                    guestList.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
                    val dataList = ArrayList<ItemGuest>()
                    for (user in customParty.linkUsers!!) {
                        val guest = ItemGuest()
                        guest.avatar = user.avatar
                        guest.uid = user.uid
                        dataList.add(guest)
                    }
                    // This adapter is local to the branch. The invitation handlers below use the
                    // card adapter passed into renderCardItem.
                    val adapter = AdapterPartyGuestItem()
                    adapter.setData(dataList)
                    guestList.setAdapter(adapter)
                } else {
                    guestList.setVisibility(View.GONE)
                }
            } else if (customParty.type == 1) {
                // Invitation card: the guest accepts or declines
                guestList.setVisibility(View.GONE)
                actionButton.setVisibility(View.GONE)
                inviteActions.setVisibility(View.VISIBLE)
                // Invitation cards always show the self-host text, whoever sent them.
                hostText.setText(context.getString(StringRes.selfHostText))
                // Status 1 is waiting for a reply and wires both buttons. Statuses 2 and 3 are the
                // accepted and declined states those handlers write. Any other value leaves the
                // invite buttons visible with no new listeners set on this bind.
                if (customParty.inviteCardStatus == 1) {
                    // Declining calls guestReply with false. Nothing is sent when actId is null.
                    declineButton.setOnClickListener(View.OnClickListener { v ->
                        val actId: String? = customParty.actId
                        if (actId != null) {
                            val observable: Observable<BasicResponse<Any>> =
                                RoomActivesApiImpl.get().guestReply(actId, false)
                            observable.subscribe(
                                Consumer { response ->
                                    if (response.isOk) {
                                        // On success the listener is cleared first, so further
                                        // taps do nothing, and then status 3 is stored on the
                                        // party.
                                        declineButton.setOnClickListener(null)
                                        customParty.inviteCardStatus = 3
                                        // The updated party is serialized back into the message's
                                        // custom data, so the saved message and the rebind both
                                        // see status 3. The double-bang throws if messageData is
                                        // null at that point.
                                        cardItem.messageData!!.customData?.data = Gson().toJson(customParty)
                                        // The edited message is saved through the IM layer.
                                        // DeclineCallback ignores the outcome.
                                        IMManager.get().modifyMessage(cardItem, DeclineCallback())
                                        // Rebinding this position takes the status 3 branch, which
                                        // hides the invite buttons.
                                        adapter.notifyItemChanged(position)
                                    } else if (!TextUtils.isEmpty(response.message)) {
                                        // A rejected reply with a non-empty message is shown as a
                                        // toast. An empty message shows nothing.
                                        ToastUtils.show(context, response.message)
                                    }
                                },
                                Consumer { throwable -> throwable.printStackTrace() }
                            )
                        }
                    })
                    // Follows the same flow as decline, but sends true and stores status 2.
                    acceptButton.setOnClickListener(View.OnClickListener { v ->
                        val actId: String? = customParty.actId
                        if (actId != null) {
                            val observable: Observable<BasicResponse<Any>> =
                                RoomActivesApiImpl.get().guestReply(actId, true)
                            observable.subscribe(
                                Consumer { response ->
                                    if (response.isOk) {
                                        acceptButton.setOnClickListener(null)
                                        customParty.inviteCardStatus = 2
                                        cardItem.messageData!!.customData?.data = Gson().toJson(customParty)
                                        IMManager.get().modifyMessage(cardItem, AcceptCallback())
                                        adapter.notifyItemChanged(position)
                                    } else if (!TextUtils.isEmpty(response.message)) {
                                        ToastUtils.show(context, response.message)
                                    }
                                },
                                Consumer { throwable -> throwable.printStackTrace() }
                            )
                        }
                    })
                } else if (customParty.inviteCardStatus == 2) {
                    // Accepted and declined cards reuse actionButton as a label on the inactive
                    // background, with no new click listener set here.
                    inviteActions.setVisibility(View.GONE)
                    actionButton.setVisibility(View.VISIBLE)
                    actionButton.setText(context.getString(StringRes.inviteAccepted))
                    actionButton.setBackground(ContextCompat.getDrawable(context, ResourceIds.inactiveButtonBackground))
                } else if (customParty.inviteCardStatus == 3) {
                    inviteActions.setVisibility(View.GONE)
                    actionButton.setVisibility(View.VISIBLE)
                    actionButton.setText(context.getString(StringRes.inviteDeclined))
                    actionButton.setBackground(ContextCompat.getDrawable(context, ResourceIds.inactiveButtonBackground))
                }
            }
            // Tapping anywhere on the card opens the party detail screen. roomId is filled from
            // the sender's uid, and tabId is empty.
            itemView.setOnClickListener(View.OnClickListener { v ->
                val intent = Intent(context, RoomActiveDetailActivity::class.java)
                intent.putExtra("activeId", customParty.actId)
                intent.putExtra("roomId", cardItem.uid)
                intent.putExtra("tabId", "")
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            })
        } else {
            nameText.setText("")
            themeText.setVisibility(View.GONE)
            statusView.setVisibility(View.GONE)
            dateText.setText("")
            hostText.setText("")
            actionButton.setVisibility(View.GONE)
            actionButton.setOnClickListener(null)
            inviteActions.setVisibility(View.GONE)
            guestList.setVisibility(View.GONE)
            itemView.setOnClickListener(null)
        }
    }

    /**
     * Sends a subscribe or unsubscribe request for the party and, on each successful emission,
     * flips the button, if it still shows this party, to the opposite state without reading the
     * response body. actId is asserted
     * non-null. ActiveStats' subscribed set is updated, so later binds of this or other cards
     * start from the new state.
     */
    private fun requestSubscription(context: Context, customParty: CustomParty, isSubscribed: Boolean) {
        val observable: Observable<RoomActiveAlert> = RoomActivesApiImpl.get().subscribe(isSubscribed, customParty.actId!!)
        observable.subscribe(
            Consumer {
                // isSubscribed is the state just requested, not the previous one. true turns the
                // button into a subscribed label whose tap unsubscribes, and false does the
                // reverse.
                val stillBound = boundActId == customParty.actId
                if (isSubscribed) {
                    if (stillBound) {
                        actionButton?.setText(context.getString(StringRes.subscribed))
                        actionButton?.setBackground(ContextCompat.getDrawable(context, ResourceIds.inactiveButtonBackground))
                        actionButton?.setVisibility(View.VISIBLE)
                        actionButton?.setOnClickListener(View.OnClickListener { v ->
                            requestSubscription(context, customParty, false)
                        })
                    }
                    ActiveStats.addSubscribed(customParty.actId)
                } else {
                    if (stillBound) {
                        actionButton?.setText(context.getString(StringRes.subscribe))
                        actionButton?.setBackground(ContextCompat.getDrawable(context, ResourceIds.subscribeButtonBackground))
                        actionButton?.setVisibility(View.VISIBLE)
                        actionButton?.setOnClickListener(View.OnClickListener { v ->
                            requestSubscription(context, customParty, true)
                        })
                    }
                    ActiveStats.removeSubscribed(customParty.actId)
                }
                // The same event is posted after both a subscribe and an unsubscribe.
                EventBus.getEventBus().sendEvent(EventMessage.ofValue(42L, 1))
            },
            Consumer { it.printStackTrace() }
        )
    }

    /**
     * IM callback for the decline edit. Both methods are empty, so the row is refreshed through
     * notifyItemChanged whatever the edit's outcome.
     */
    internal class DeclineCallback : EngineIM.IMCallBack {
        override fun onSuccess() {
        }

        override fun onFailed(code: Int, desc: String?) {
        }
    }

    /**
     * Empty IM callback used for the accept edit, in the same way as DeclineCallback.
     */
    internal class AcceptCallback : EngineIM.IMCallBack {
        override fun onSuccess() {
        }

        override fun onFailed(code: Int, desc: String?) {
        }
    }
}
