/*
 * Renders one room chat row announcing that a user sent a gift to one or more recipients. The row
 * shows the sender's avatar, badges, level, family tag, VIP and super-VIP styling, and the gift
 * icon and per-recipient count. bindItem casts the adapter's data and forwards it to
 * bindGiftMessage, which fills every view from the message converted by
 * RoomNavigator.toGiftMessage. Because holders are recycled, each branch sets visibility,
 * listeners and styling both ways so no earlier row's state survives. Sender and recipient names
 * are clickable spans that open profiles. A chat-bubble image is downloaded and applied only while
 * the view's tag still names the same URL.
 */
package app.chat.card

import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BadgeAdapter
import app.analytics.AnalyticsHelper
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.family.FamilyUtils
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmNewGiftMessage
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.ui.view.common.LevelItemView
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.ViewHelper
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.textview.NenoRobotoRegularTextView
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.livevoice.utils.events.EventMessage
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.ArrayList

/**
 * Holder for gift chat cards; the views found in the constructor live for the holder's lifetime,
 * while the rest are looked up again on every bind.
 */
class GiftMessageViewHolder(
    itemView: View
) : BaseCardHolder(itemView) {

    /**
     * Bubble paddings are converted from dp to pixels once per holder and reused on every bind:
     * 10dp left, 12dp right, and 16dp vertical when a custom bubble is shown.
     */
    private val leftPadding  = ScreenUtils.dpToPx(itemView.context, 10f)
    private val rightPadding = ScreenUtils.dpToPx(itemView.context, 12f)
    private val topPadding   = ScreenUtils.dpToPx(itemView.context, 16f)

    /**
     * Shows the first entry of the sender's title list; it is hidden when the sender has no
     * titles.
     */
    private val svgaView: SVGAImageView = itemView.findViewById(R.id.titleIcon)
    private val superAdmin: ImageView = itemView.findViewById(R.id.iv_super_admin)
    /**
     * The adapter is created once and only gets new data on later binds, so the horizontal
     * RecyclerView keeps the same adapter instance.
     */
    private val badgeAdapter = BadgeAdapter()
    private val badgeRecycler: RecyclerView = itemView.findViewById(R.id.ry_badge)

    init {
        badgeRecycler.layoutManager = LinearLayoutManager(
            itemView.context, RecyclerView.HORIZONTAL, false
        )
        badgeRecycler.adapter = badgeAdapter
    }

    /**
     * Loads only the sender's first title icon into svgaView; conversion or lookup errors are
     * caught and printed, so a bad message leaves the icon unchanged instead of crashing.
     */
    override fun loadTitleIcon(rmMessage: RmMessage) {
        try {
            val message = RoomNavigator.toGiftMessage(rmMessage)
            if (!CollectionUtils.isEmpty(message.fromUser.personTitleListList)) {
                ViewHelper.loadImage(
                    itemView.context, message.fromUser.getPersonTitleList(0).icon, svgaView
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Casts the generic card data to RmMessage; any other type throws ClassCastException before
     * binding starts.
     */
    override fun bindItem(
        adapter: BaseCardAdapter?,
        data: Any?,
        position: Int,
        groupPosition: Int,
        vararg payloads: String?
    ) {
        bindGiftMessage(adapter, data as RmMessage?, position, groupPosition, *payloads)
    }

    /**
     * Fills the whole row in a fixed order: title icon, content text with recipients, gift icon
     * and count, return-gift action, sender name and badges, and then the bubble background. Each
     * visual property is reset in both branches, so the outcome depends only on this message.
     */
    fun bindGiftMessage(
        adapter: BaseCardAdapter?,
        rmMessage: RmMessage?,
        position: Int,
        groupPosition: Int,
        vararg payloads: String?
    ) {
        // The converted message and the context sit in ObjectRef holders. The click lambdas, the
        // helper methods and the download callback all read this same holder after bind returns.
        val giftMessage = ObjectRef<RmNewGiftMessage>().apply {
            element = RoomNavigator.toGiftMessage(rmMessage)
        }

        val tvLevel            = itemView.findViewById<TextView>(R.id.tv_level)
        val ivUserAvatar       = itemView.findViewById<ImageView>(R.id.iv_user_avatar)
        val ivVipMedal         = itemView.findViewById<ImageView>(R.id.iv_vip_medal)
        val tvContent          = itemView.findViewById<TextView>(R.id.tv_msg_content)
        val tvUserName         = itemView.findViewById<NenoRobotoRegularTextView>(R.id.tv_user_name)
        val btnGiftAction      = itemView.findViewById<View>(R.id.btn_gift_action)
        val ivGiftAction       = itemView.findViewById<View>(R.id.iv_giftaction)
        val levelItemViewLevel = itemView.findViewById<LevelItemView>(R.id.charmLevel)

        val context = ObjectRef<Context>().apply { this.element = itemView.context }
        // The content text starts with the localized gift string, and recipient names are appended
        // to it below.
        val content = SpannableStringBuilder(context.element!!.getString(R.string.gift))

        if (CollectionUtils.isEmpty(giftMessage.element!!.fromUser.personTitleListList)) {
            svgaView.visibility = View.GONE
        } else {
            svgaView.visibility = View.VISIBLE
            ViewHelper.loadImage(
                itemView.context, giftMessage.element!!.fromUser.getPersonTitleList(0).icon, svgaView
            )
        }

        // Becomes true when the viewer's fun id matches any recipient's funid. That decides
        // whether the return-gift action is enabled.
        var self = false
        // With several recipients each name goes on its own line, with no newline after the last:
        // three users A, B and C give "gift\nA\nB\nC".
        if (giftMessage.element!!.toUsersCount > 1) {
            var i = 0
            content.append("\n")
            for (user in giftMessage.element!!.toUsersList) {
                val userName = SpannableStringBuilder(user.name)
                // Each name span captures its own user, so tapping a name opens that recipient's
                // profile with the source "chat_item" and logs the click.
                userName.setSpan(object : NoUnderlineLinkSpan() {
                    override fun onClick(widget: View) {
                        RoomNavigator.requestUserInfo(user.uid, "chat_item")
                    }
                }, 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                userName.setSpan(
                    ForegroundColorSpan(-0x6F00), 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                content.append(userName)
                if (i != giftMessage.element!!.toUsersCount - 1) content.append("\n")

                // The stored fun id is a string, so the numeric funid is converted with toString
                // before the comparison.
                if (GeneralPreference.getFunId(context.element!!) == user.funid.toString()) {
                    self = true
                }
                i++
            }
        } else {
            // A single recipient is appended after a space on the same line as the gift string.
            content.append(" ")
            val userName = SpannableStringBuilder(giftMessage.element!!.getToUsers(0).name)
            userName.setSpan(object : NoUnderlineLinkSpan() {
                override fun onClick(widget: View) {
                    RoomNavigator.requestUserInfo(
                        giftMessage.element!!.getToUsers(0).uid, "chat_item"
                    )
                }
            }, 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            userName.setSpan(
                ForegroundColorSpan(-0x6F00), 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.append(userName)

            if (GeneralPreference.getFunId(context.element!!) ==
                giftMessage.element!!.getToUsers(0).funid.toString()
            ) {
                self = true
            }
        }

        if (tvContent != null) {
            // LinkMovementMethod is required here. Without it the ClickSpans in the text would not
            // receive taps.
            tvContent.text = content
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
        ImageLoader.loadFallbackView(
            context.element!!,
            giftMessage.element!!.ntGiftGive.icon,
            itemView.findViewById<ImageView>(R.id.iv_give_gift_icon)
        )
        val tvGiftCnt = itemView.findViewById<TextView>(R.id.tv_gift_cnt)
        if (tvGiftCnt != null) {
            // Shows the count per recipient using integer division: giftCount 6 to 3 users gives
            // "x2", and 7 to 3 users also gives "x2".
            tvGiftCnt.text = "x" + (giftMessage.element!!.giftCount / giftMessage.element!!.toUsersCount)
        }

        // When the viewer received this gift, the action button sends a return-gift event and its
        // icon is shown. Otherwise the listener is cleared so a recycled row cannot trigger it.
        if (self) {
            if (btnGiftAction != null) {
                btnGiftAction.setOnClickListener { v -> sendGiftBackEvent(context, giftMessage, v) }
            }
            if (ivGiftAction != null) {
                ivGiftAction.visibility = View.VISIBLE
            }
        } else {
            if (btnGiftAction != null) {
                btnGiftAction.setOnClickListener(null)
            }
            if (ivGiftAction != null) {
                ivGiftAction.visibility = View.GONE
            }
        }
        ImageLoader.loadFallbackView(context.element!!, giftMessage.element?.fromUser?.avatar, ivUserAvatar)

        // The sender's name is a clickable span opening the sender's profile, and it is colored by
        // a second span covering the same range.
        val builder = SpannableStringBuilder(giftMessage.element!!.fromUser.name)
        builder.setSpan(object : NoUnderlineLinkSpan() {
            override fun onClick(widget: View) {
                RoomNavigator.requestUserInfo(
                    giftMessage.element!!.fromUser.uid, "chat_item"
                )
            }
        }, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(-0x1), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (tvUserName != null) {
            tvUserName.text = builder
        }
        if (tvUserName != null) {
            tvUserName.movementMethod = LinkMovementMethod.getInstance()
        }
        // The super-admin mark appears only for senders with diamondSeller above zero, and only
        // while the viewer is not in a room.
        if (giftMessage.element!!.fromUser.diamondSeller > 0 &&
            !RoomManager.getInstance().isInRoom) {
            superAdmin.visibility = View.VISIBLE
        } else {
            superAdmin.visibility = View.GONE
        }

        val lite_family = itemView.findViewById<View>(R.id.lite_family)
        val ivDecorator = itemView.findViewById<ImageView>(R.id.iv_decorator)
        val ivTracker   = itemView.findViewById<TextView>(R.id.iv_tracker)
        // A family tag is shown only when the sender has a family with a level above zero and a
        // non-empty tag. Then the name is narrowed to 103dp to leave room for the tag, otherwise
        // it is given 150dp.
        if (giftMessage.element!!.fromUser.family != null) {
            if (giftMessage.element!!.fromUser.family.level > 0 &&
                !TextUtils.isEmpty(giftMessage.element!!.fromUser.family.tag)) {
                val ivFamilySign = itemView.findViewById<ImageView>(R.id.iv_family_sign)
                if (ivFamilySign != null) {
                    ivFamilySign.setImageResource(
                        FamilyUtils.getLevelIcon(giftMessage.element!!.fromUser.family.level)
                    )
                }
                val familyTag = itemView.findViewById<TextView>(R.id.tv_family_tag)
                if (familyTag != null) {
                    familyTag.setBackgroundResource(
                        FamilyUtils.getLevelBackgroundSmall(
                            giftMessage.element!!.fromUser.family.level
                        )
                    )
                }
                val familyTagText = itemView.findViewById<TextView>(R.id.tv_family_tag)
                familyTagText.text = giftMessage.element!!.fromUser.family.tag
                if (lite_family != null) lite_family.visibility = View.VISIBLE
                if (tvUserName != null) {
                    tvUserName.maxWidth = ScreenUtils.dpToPx(itemView.context, 103f)
                }
            } else {
                if (tvUserName != null) {
                    tvUserName.maxWidth = ScreenUtils.dpToPx(itemView.context, 150f)
                }
                if (lite_family != null) lite_family.visibility = View.GONE
            }
        } else {
            if (tvUserName != null) {
                tvUserName.maxWidth = ScreenUtils.dpToPx(itemView.context, 150f)
            }
            if (lite_family != null) lite_family.visibility = View.GONE
        }

        // The own-message tip is visible only when the sender's uid equals the current user's id.
        // If there is no current user the tip is left as it was.
        if (RoomManager.getInstance().currentUser != null) {
            val myTip = itemView.findViewById<View>(R.id.liteuser_gift_itemtip)
            if (myTip != null) {
                myTip.visibility = if (giftMessage.element!!.fromUser.uid ==
                    RoomManager.getInstance().currentUser.id)
                    View.VISIBLE else View.GONE
            }
        }

        // For super-VIP senders, colorNameType 2 turns on the name drawable, 1 draws gold text,
        // and any other value draws normal text. The decorator icon comes from superLimits.
        // Non-super-VIP senders get normal text and no decorator.
        if (giftMessage.element!!.fromUser.svipLevel > 0) {
            if (giftMessage.element != null && giftMessage.element!!.fromUser != null &&
                giftMessage.element!!.fromUser.superLimits != null &&
                giftMessage.element!!.fromUser.superLimits.colorNameType == 2) {
                if (tvUserName != null) tvUserName.setNeedDrawable(true)
            } else {
                if (tvUserName != null) tvUserName.setNeedDrawable(false)
                if (giftMessage.element != null && giftMessage.element!!.fromUser != null &&
                    giftMessage.element!!.fromUser.superLimits != null &&
                    giftMessage.element!!.fromUser.superLimits.colorNameType == 1) {
                    if (tvUserName != null) tvUserName.setDrawGoldText()
                } else {
                    if (tvUserName != null) tvUserName.setNormalText()
                }
            }
            ImageLoader.loadFallbackView(
                context.element!!,
                LogUtils.getLevelTagUrl(giftMessage.element?.fromUser?.superLimits),
                ivDecorator
            )
            if (ivDecorator != null) ivDecorator.visibility = View.VISIBLE
        } else {
            if (tvUserName != null) tvUserName.setNormalText()
            if (ivDecorator != null) ivDecorator.visibility = View.GONE
        }

        // The tracker label is shown only when the sender's newTracker is positive and also
        // appears in the configured newTrackers collection.
        if (giftMessage.element!!.fromUser.newTracker > 0 &&
            AccountManager.get().newTrackers.contains(
                giftMessage.element!!.fromUser.newTracker)) {
            if (ivTracker != null) ivTracker.setBackgroundResource(R.drawable.shape_tracker_orange)
            if (ivTracker != null) ivTracker.setTextColor(-0x63A200)
            if (ivTracker != null) ivTracker.visibility = View.VISIBLE
        } else {
            if (ivTracker != null) ivTracker.visibility = View.GONE
        }

        // Badges are replaced with the sender's badge list when the count is positive; otherwise
        // the whole strip is hidden.
        if (giftMessage.element!!.fromUser.badgeIconCount > 0) {
            badgeAdapter?.setData(giftMessage.element!!.fromUser.badgeIconList)
            badgeRecycler.visibility = View.VISIBLE
        } else {
            badgeRecycler.visibility = View.GONE
        }

        // The level label always shows, formatted as "Lv." plus the level, so level 12 shows
        // "Lv.12". Its background is chosen from the level.
        if (tvLevel != null) tvLevel.text = "Lv." + giftMessage.element!!.fromUser.level
        if (tvLevel != null) tvLevel.background = LogUtils.getLevelBorderDrawable(
            context.element!!, giftMessage.element!!.fromUser.level)
        if (tvLevel != null) tvLevel.visibility = View.VISIBLE
        if (levelItemViewLevel != null) {
            levelItemViewLevel.setLevel(giftMessage.element!!.fromUser.charmLevel)
        }

        // The VIP medal is loaded and shown only when the sender's limits carry a non-empty medal
        // URL.
        if (!TextUtils.isEmpty(giftMessage.element!!.fromUser.limits.vipMedalUrl)) {
            if (ivVipMedal != null) ivVipMedal.visibility = View.VISIBLE
            ImageLoader.loadFallbackView(itemView.context, giftMessage.element!!.fromUser.limits.vipMedalUrl, ivVipMedal)
        } else {
            if (ivVipMedal != null) ivVipMedal.visibility = View.GONE
        }

        val bubbleView = itemView.findViewById<View>(R.id.bubble_bg_view)
        // Tapping anywhere on the row outside the name spans opens the sender's profile.
        itemView.setOnClickListener { v -> openSenderProfile(giftMessage, v) }

        // Screens with densityDpi above 320 use bubbleUrl, and all others use bubbleB2Url.
        val bubbleUrl: String = if (itemView.context.resources.displayMetrics.densityDpi > 320) {
            giftMessage.element!!.fromUser.limits.bubbleUrl
        } else {
            giftMessage.element!!.fromUser.limits.bubbleB2Url
        }
        LogUtils.log("BubbleDebug", "Limits : " + giftMessage.element!!.fromUser.limits)
        if (!TextUtils.isEmpty(bubbleUrl)) {
            LogUtils.log("BubbleDebug", "Bubble : $bubbleUrl")
            if (bubbleView != null) {
                // A custom bubble uses 16dp vertical padding instead of 10dp. The common
                // background is set right away, so it shows until the download finishes.
                bubbleView.setPadding(leftPadding, topPadding, rightPadding, topPadding)
            }
            if (bubbleView != null) bubbleView.setBackgroundResource(R.drawable.shape_chatitem_common_bg)
            // The tag records which URL this bind expects. A later bind of the recycled holder
            // overwrites it, which is what the callback checks.
            if (bubbleView != null) bubbleView.tag = bubbleUrl

            // The downloaded bubble is only applied if the view still shows the same bubble url.
            ImageLoader.downloadFileToTarget(itemView.context, bubbleUrl, object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // The callback runs in a coroutine, so file decoding can move to the IO
                    // dispatcher while view changes return to Main.
                    GlobalScope.launch {
                        // If the tag no longer equals this URL, the holder has been rebound, and
                        // the else branch leaves the newer bind's background in place instead of
                        // the downloaded image.
                        if (bubbleView != null && bubbleView.tag != null && bubbleView.tag == bubbleUrl) {
                            try {
                                // Decoding errors are caught here and yield null. A missing file
                                // makes FileInputStream throw FileNotFoundException, which
                                // propagates out to the outer catch.
                                val drawable = withContext(Dispatchers.IO) {
                                    val fis = FileInputStream(resource)
                                    try {
                                        val bitmap = BitmapFactory.decodeStream(fis)
                                        ImageLoader.toDrawable(
                                            bitmap, LiveVoiceApplication.getInstance())
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    } finally {
                                        // The stream is closed whether decoding succeeds or fails,
                                        // and any error from close is ignored.
                                        try { fis.close() } catch (ignored: Exception) {}
                                    }
                                }
                                // A decoded drawable becomes the bubble background; a null result
                                // restores the common background.
                                withContext(Dispatchers.Main) {
                                    if (bubbleView != null && bubbleView.tag != bubbleUrl) return@withContext
                                    if (drawable != null) {
                                        if (bubbleView != null) bubbleView.background = drawable
                                    } else {
                                        if (bubbleView != null) {
                                            bubbleView.setBackgroundResource(R.drawable.shape_chatitem_common_bg)
                                        }
                                    }
                                }
                            } catch (e: FileNotFoundException) {
                                withContext(Dispatchers.Main) {
                                    if (bubbleView != null) {
                                        bubbleView.setBackgroundResource(R.drawable.shape_chatitem_common_bg)
                                    }
                                }
                                e.printStackTrace()
                            }
                        } else {
                            // This path falls back to the common background on the main thread
                            // only while the view still expects this URL.
                            withContext(Dispatchers.Main) {
                                if (bubbleView != null && bubbleView.tag == bubbleUrl) {
                                    bubbleView.setBackgroundResource(R.drawable.shape_chatitem_common_bg)
                                }
                            }
                        }
                    }
                }
            })
        } else {
            // With no bubble URL the tag is set to a fixed marker, so a pending download for an
            // earlier URL fails the tag check. Padding is 10dp on all vertical sides.
            if (bubbleView != null) bubbleView.tag = "NormalItem"
            if (bubbleView != null) {
                bubbleView.setPadding(leftPadding, leftPadding, rightPadding, leftPadding)
            }
            if (bubbleView != null) bubbleView.setBackgroundResource(R.drawable.shape_chatitem_common_bg)
        }
    }

    /**
     * Reports the return-gift click to analytics along with the viewer's fun id. It then posts,
     * through EventBus, a position event built from one position whose broadcaster is the gift's
     * sender.
     */
    private fun sendGiftBackEvent(
        context: ObjectRef<Context>,
        message: ObjectRef<RmNewGiftMessage>,
        v: View
    ) {
        val ctx = context.element
        AnalyticsHelper.reportEvent(ctx!!, "event_gift_back_click", "" + GeneralPreference.getFunId(ctx))
        val allUsers = ArrayList<NtVoiceRoomPosition>()
        allUsers.add(
            NtVoiceRoomPosition.newBuilder()
                .setBroadcaster(
                    NtVoiceRoomBroadcaster.newBuilder().setUser(message.element!!.fromUser)
                )
                .build()
        )
        // Passes the single-sender list with the event code 6L to
        // EventMessage.createPositionEvent.
        EventBus.getEventBus().sendEvent(EventMessage.createPositionEvent(6L, allUsers))
    }

    /**
     * Opens the sender's profile with the source "chat_item". It reads the sender from the message
     * holder captured at bind time.
     */
    private fun openSenderProfile(message: ObjectRef<RmNewGiftMessage>, v: View) {
        RoomNavigator.requestUserInfo(message.element!!.fromUser.uid, "chat_item")
    }
}
