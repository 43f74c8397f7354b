/*
 * Renders one gift message row in a chat list: it parses an RmMessage into an RmNewGiftMessage and
 * fills in the sender's name, avatar, level, family tag, VIP and badge marks, the recipient names,
 * the gift icon and the count per recipient. bindItem does the full bind, while bindMessage only
 * refreshes the sender's first person-title animation. Recipient and sender names carry clickable
 * spans that request user info, and a gift-back control appears only when the current user is
 * among the recipients. When the sender has a custom chat bubble, it is downloaded off the main
 * thread and applied through a main-looper Handler, with the view's tag recording which bubble URL
 * the row currently expects.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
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
import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.family.FamilyUtils
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmNewGiftMessage
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.adapter.ImageUrlAdapter
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.AppStateManager
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LiveRoomActionHelper
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.textview.NenoRobotoRegularTextView
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.Executors

/**
 * The views looked up in the constructor are kept for the holder's lifetime, while most other
 * views are looked up again on every bindItem call.
 */
class GiftItemHolder(itemView: View) : BaseMessageViewHolder(itemView) {

    /**
     * Paddings are converted from dp once per holder. Bubble rows use verticalPadding (16dp) at
     * top and bottom, and plain rows reuse startPadding (10dp) there.
     */
    private val startPadding = ScreenUtils2.dpToPx(itemView.context, 10f)
    private val endPadding = ScreenUtils2.dpToPx(itemView.context, 12f)
    private val verticalPadding = ScreenUtils2.dpToPx(itemView.context, 16f)
    private val honorableIcon: SVGAImageView = itemView.findViewById(IdRes.honorable_icon)
    private val badgeAdapter: ImageUrlAdapter = ImageUrlAdapter()
    private val badgeList: RecyclerView = itemView.findViewById(IdRes.badge_list)

    /**
     * The badge list scrolls horizontally and keeps a single adapter, so bindItem only replaces
     * that adapter's data.
     */
    init {
        badgeList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        badgeList.adapter = badgeAdapter
    }

    /**
     * Reports the click, then wraps the gift sender as the broadcaster of one NtVoiceRoomPosition
     * and posts that one-item list on the event bus under code 6.
     */
    private fun sendBroadcasterPosition(context: Context, giftMessage: RmNewGiftMessage, view: View) {
        // The analytics value is the current user's funId turned into a string.
        AnalyticsHelper.reportEvent(context, "event_gift_back_click", "" + AppPreferences.getFunId(context))

        val positionList = mutableListOf<NtVoiceRoomPosition>()
        positionList.add(
            NtVoiceRoomPosition.newBuilder()
                .setBroadcaster(
                    NtVoiceRoomBroadcaster.newBuilder().setUser(giftMessage.fromUser)
                )
                .build()
        )

        EventBus.getEventBus().sendEvent(EventMessage.ofPositions(6, positionList))
    }

    /**
     * Asks the room for the sender's info, using the same chat_item source as the name spans.
     */
    private fun openSenderProfile(giftMessage: RmNewGiftMessage, view: View) {
        RoomCommandSender.requestUserInfo(giftMessage.fromUser.uid, "chat_item")
    }

    /**
     * Redraws only the sender's first person-title SVGA into honorableIcon. An empty title list
     * leaves the icon untouched, and any parse or load exception is printed and swallowed here.
     */
    override fun bindMessage(rmMessage: RmMessage) {
        try {
            val rmNewGiftMessage = RoomCommandSender.parseNewGiftMessage(rmMessage)
            if (!CollectionUtils.isEmpty(rmNewGiftMessage.fromUser.personTitleListList)) {
                LiveRoomActionHelper.showSvga(
                    itemView.context,
                    rmNewGiftMessage.fromUser.getPersonTitleList(0).icon,
                    honorableIcon
                )
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Full bind of a recycled row. Most marks are set in both branches, shown or hidden, so that
     * state from the previous message does not stay on this one.
     */
    override fun bindItem(
        baseCardAdapter: BaseCardAdapter?,
        rmMessage: RmMessage?,
        i: Int,
        i2: Int,
        vararg objArr: String
    ) {
        val giftMessage = RoomCommandSender.parseNewGiftMessage(rmMessage)

        val userLevelTv: TextView? = itemView.findViewById(IdRes.user_level)
        val userAvatar: ImageView? = itemView.findViewById(IdRes.user_avatar)
        val vipMedalIcon: ImageView? = itemView.findViewById(IdRes.vip_medal)
        val sendGiftMsg: TextView? = itemView.findViewById(IdRes.send_gift_msg)
        val userNameTv: NenoRobotoRegularTextView? = itemView.findViewById(IdRes.user_name)
        val giftBack: View? = itemView.findViewById(IdRes.gift_back)
        val giftBackIv: View? = itemView.findViewById(IdRes.gift_back_icon)

        val context = itemView.context

        // The recipient text starts with the localized prefix string, and the names are appended
        // after it.
        val sb: SpannableStringBuilder = SpannableStringBuilder(
            context.getString(ResourceIds.gift_send_prefix)
        )

        var hasSendBack = false
        var name: SpannableStringBuilder
        // With no person titles the honorable icon is hidden; otherwise the first title's icon is
        // played.
        if (CollectionUtils.isEmpty(giftMessage.fromUser.personTitleListList)) {
            honorableIcon.visibility = View.GONE
        } else {
            LiveRoomActionHelper.showSvga(
                context,
                giftMessage.fromUser.getPersonTitleList(0).icon,
                honorableIcon
            )
        }
        // With several recipients, each name goes on its own line after the prefix. For example,
        // recipients A, B and C give prefix, newline, A, newline, B, newline, C, with no trailing
        // newline.
        if (giftMessage.toUsersCount > 1) {
            sb.append("\n")
            var index = 0
            for (user in giftMessage.toUsersList) {
                name = SpannableStringBuilder(user.name)
                // Each name gets its own click target that requests that recipient's info.
                name.setSpan(NameClickSpan(user), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                name.setSpan(
                    ForegroundColorSpan(-28416),
                    0,
                    name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(name)
                if (index != giftMessage.toUsersCount - 1) {
                    sb.append("\n")
                }
                // A recipient whose funid matches the stored funId of the current user enables
                // gift-back, and once set the flag stays true for the rest of the loop.
                if (AppPreferences.getFunId(context).equals(user.funid.toString())) {
                    hasSendBack = true
                }
                index++
            }
        } else {
            // With a single recipient, the text is the prefix, a space and that recipient's
            // clickable name, and gift-back depends only on that recipient.
            sb.append(" ")
            name = SpannableStringBuilder(giftMessage.toUsersList.get(0).name)
            name.setSpan(
                FirstRecipientClickSpan(giftMessage),
                0,
                name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            name.setSpan(
                ForegroundColorSpan(-28416),
                0,
                name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append(name)
            hasSendBack = AppPreferences.getFunId(context).equals(giftMessage.toUsersList.get(0).funid.toString())
        }

        sendGiftMsg?.setText(sb)
        // LinkMovementMethod routes taps on the TextView to its clickable spans; without it the
        // names would not react to taps.
        sendGiftMsg?.setMovementMethod(LinkMovementMethod.getInstance())

        // The count line after this load shows the total split per recipient with integer
        // division. For example, giftCount 10 over 2 recipients shows x5, and 7 over 2 shows x3.
        var giftIcon = giftMessage.ntGiftGive.icon
        GlideImageLoader.loadFallbackView(
            context,
            giftIcon,
            itemView.findViewById<View?>(IdRes.gift_icon) as ImageView?
        )

        (itemView.findViewById<TextView?>(IdRes.gift_count))?.setText("x" + (giftMessage.giftCount / giftMessage.toUsersCount).toString())
        // The else branch clears the listener and hides the icon, so a recycled row never keeps
        // the gift-back action from an earlier message.
        if (hasSendBack) {
            giftBack?.setOnClickListener { view: View -> sendBroadcasterPosition(context, giftMessage, view) }
            giftBackIv?.visibility = View.VISIBLE
        } else {
            giftBack?.setOnClickListener(null)
            giftBackIv?.visibility = View.GONE
        }
        // The same variable now holds the sender's avatar URL.
        giftIcon = giftMessage.fromUser?.avatar
        GlideImageLoader.loadFallbackView(context, giftIcon, userAvatar)

        // The sender name is clickable too and opens the sender's info through SenderClickSpan.
        name = SpannableStringBuilder(giftMessage.fromUser.name)
        name.setSpan(SenderClickSpan(giftMessage), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        name.setSpan(ForegroundColorSpan(-1), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        userNameTv?.setText(name)
        userNameTv?.setMovementMethod(LinkMovementMethod.getInstance())

        // Both VIP tag views are hidden for every gift row.
        var vipTag = itemView.findViewById<View?>(IdRes.vip_tag)
        if (vipTag != null) {
            vipTag.visibility = View.GONE
        }

        vipTag = itemView.findViewById<View?>(IdRes.vip_tag_extra)
        if (vipTag != null) {
            vipTag.visibility = View.GONE
        }

        val familyBg: View? = itemView.findViewById<View?>(IdRes.family_layout)
        val svipIcon: ImageView? = itemView.findViewById<View?>(IdRes.svip_icon) as ImageView?
        val newTrackerFlag: TextView? = itemView.findViewById(IdRes.new_tracker_flag)

        val family = giftMessage.fromUser.family
        // The family block is shown only when the level is above zero and the tag is non-empty,
        // and the name is then capped at 103dp instead of 150dp. For example, level 0 with a tag
        // still hides the block.
        if (family != null) {
            if (giftMessage.fromUser.family.level > 0 && !TextUtils.isEmpty(giftMessage.fromUser.family.tag)) {
                (itemView.findViewById<View?>(IdRes.family_level_icon) as ImageView?)?.setImageResource(
                    FamilyUtils.getLevelIcon(giftMessage.fromUser.family.level)
                )
                (itemView.findViewById<View?>(IdRes.family_tag) as TextView?)?.setBackgroundResource(
                    FamilyUtils.getLevelBackgroundSmall(giftMessage.fromUser.family.level)
                )
                (itemView.findViewById<View?>(IdRes.family_tag) as TextView).setText(giftMessage.fromUser.family.tag)
                familyBg?.visibility = View.VISIBLE
                userNameTv?.setMaxWidth(ScreenUtils2.dpToPx(itemView.context, 103f))
            } else {
                userNameTv?.setMaxWidth(ScreenUtils2.dpToPx(itemView.context, 150f))
                familyBg?.visibility = View.GONE
            }
        } else {
            userNameTv?.setMaxWidth(ScreenUtils2.dpToPx(itemView.context, 150f))
            familyBg?.visibility = View.GONE
        }

        // self_flag marks gifts sent by the current session user. When the session uid is null,
        // the flag keeps whatever visibility the previous bind gave it.
        if (RoomSessionManager.getInstance().uid != null) {
            itemView.findViewById<View?>(IdRes.self_flag)?.setVisibility(if (giftMessage.fromUser.uid == RoomSessionManager.getInstance().uid) View.VISIBLE else View.GONE)
        }
        // For SVIP senders, colorNameType 2 turns on the name drawable, 1 gives gold text and any
        // other value gives normal text. The level tag image is then loaded from superLimits and
        // shown.
        if (giftMessage.fromUser.svipLevel > 0) {
            if (giftMessage.fromUser?.superLimits?.colorNameType == 2) {
                userNameTv?.setNeedDrawable(true)
            } else {
                userNameTv?.setNeedDrawable(false)

                val isBroadcaster = giftMessage.fromUser?.superLimits?.colorNameType == 1
                if (isBroadcaster) {
                    userNameTv?.setDrawGoldText()
                } else {
                    userNameTv?.setNormalText()
                }
            }
            GlideImageLoader.loadFallbackView(
                context,
                LogUtils2.getLevelTagUrl(giftMessage.fromUser?.superLimits),
                svipIcon
            )
            svipIcon?.visibility = View.VISIBLE
        } else {
            userNameTv?.setNormalText()
            svipIcon?.visibility = View.GONE
        }

        // The flag shows only when newTracker is positive and among the current seat indexes. For
        // example, 3 with seats {1, 3} shows it, while 0 or 5 hides it.
        if (giftMessage.fromUser.newTracker <= 0 || !RoomSessionManager.getInstance().getSeatIndexes()
                .contains(giftMessage.fromUser.newTracker)
        ) {
            newTrackerFlag?.visibility = View.GONE
        } else {
            newTrackerFlag?.setBackgroundResource(DrawableRes.new_tracker_bg)
            newTrackerFlag?.setTextColor(-6529536)
            newTrackerFlag?.visibility = View.VISIBLE
        }

        // A zero count only hides the list, so the adapter keeps the previous data until the next
        // non-zero bind.
        if (giftMessage.fromUser.badgeIconCount > 0) {
            val badgeIconList = giftMessage.fromUser.badgeIconList
            badgeAdapter.setData(badgeIconList)
            badgeList.visibility = View.VISIBLE
        } else {
            badgeList.visibility = View.GONE
        }

        // For example, level 12 gives "Lv.12" on the border drawable that the helper picks for
        // that level.
        userLevelTv?.text = "Lv." + giftMessage.fromUser.level
        userLevelTv?.background = LogUtils2.getLevelBorderDrawable(context, giftMessage.fromUser.level)
        userLevelTv?.visibility = View.VISIBLE

        // The medal view is shown and loaded only when a medal URL is present, and hidden
        // otherwise.
        if (!TextUtils.isEmpty(giftMessage.fromUser.limits.vipMedalUrl)) {
            vipMedalIcon?.visibility = View.VISIBLE
            GlideImageLoader.loadFallbackView(itemView.context, giftMessage.fromUser.limits.vipMedalUrl, vipMedalIcon)
        } else {
            vipMedalIcon?.visibility = View.GONE
        }

        val messageBubble: View? = itemView.findViewById(IdRes.message_bubble)
        val clickListener = View.OnClickListener { view: View ->
            openSenderProfile(giftMessage, view)
        }

        // Tapping anywhere on the row opens the sender's profile.
        itemView.setOnClickListener(clickListener)

        // For example, a 480 dpi screen uses bubbleUrl, while 320 dpi or lower uses bubbleB2Url.
        val bubbleUrl = if (itemView.context.resources.displayMetrics.densityDpi > 320) {
            giftMessage.fromUser.limits.bubbleUrl
        } else {
            giftMessage.fromUser.limits.bubbleB2Url
        }

        LogUtils2.logDebug("BubbleDebug", "Limits : ${giftMessage.fromUser.limits}")
        if (!TextUtils.isEmpty(bubbleUrl)) {
            LogUtils2.logDebug("BubbleDebug", "Bubble : $bubbleUrl")
            // The default background is set first, so the row has one while the download runs. The
            // tag is set to the URL before the download starts, so BubbleImageTarget can match it
            // when the file arrives.
            messageBubble?.setPadding(startPadding, verticalPadding, endPadding, verticalPadding)
            messageBubble?.setBackgroundResource(DrawableRes.chat_bubble_bg)
            messageBubble?.setTag(bubbleUrl)
            // A new single-thread executor runs each download. Calling shutdown lets the queued
            // task finish and then lets the thread end.
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())

            executor.execute(Runnable { loadBubbleImage(this, bubbleUrl, messageBubble, handler) })
            executor.shutdown()
        } else {
            // Replacing the tag with a non-URL marker makes any earlier bubble download for this
            // view fail the tag check in BubbleImageTarget.
            messageBubble?.setTag("NormalItem")
            messageBubble?.setPadding(startPadding, startPadding, endPadding, startPadding)
            messageBubble?.setBackgroundResource(DrawableRes.chat_bubble_bg)
        }
    }

    /**
     * Runs on the executor thread and hands the URL to the Glide-based downloader, with a target
     * that holds the view, the expected URL and the main-looper handler.
     */
    private fun loadBubbleImage(holder: GiftItemHolder, bubbleUrl: String, view: View?, handler: Handler) {
        GlideImageLoader.downloadFileToTarget(holder.itemView.context, bubbleUrl, BubbleImageTarget(view, bubbleUrl, handler))
    }

    /**
     * The span captures a single recipient, so each name in the multi-recipient text opens its own
     * user.
     */
    private class NameClickSpan(private val user: NtUser) : NoUnderlineLinkSpan() {
        override fun onClick(widget: View) {
            RoomCommandSender.requestUserInfo(user.uid, "chat_item")
            LogUtils2.disableHighlight(widget)
        }
    }

    /**
     * The first recipient is read from the message at tap time instead of being stored in the
     * span.
     */
    private class FirstRecipientClickSpan(private val giftMessage: RmNewGiftMessage) : NoUnderlineLinkSpan() {
        override fun onClick(widget: View) {
            RoomCommandSender.requestUserInfo(giftMessage.toUsersList.get(0).uid, "chat_item")
            LogUtils2.disableHighlight(widget)
        }
    }

    /**
     * Opens the gift sender's info when the sender's name is tapped.
     */
    private class SenderClickSpan(private val giftMessage: RmNewGiftMessage) : NoUnderlineLinkSpan() {
        override fun onClick(widget: View) {
            RoomCommandSender.requestUserInfo(giftMessage.fromUser.uid, "chat_item")
            LogUtils2.disableHighlight(widget)
        }
    }

    /**
     * Glide target that turns the downloaded bubble file into a drawable for the row's bubble
     * view.
     */
    private class BubbleImageTarget(
        private val targetView: View?,
        private val bubbleUrl: String,
        private val handler: Handler
    ) : SimpleTarget<File>() {
        override fun onResourceReady(file: File, transition: Transition<in File>?) {
            // The holder is recycled, so the tag records which bubble this view currently wants.
            // If the view was rebound to another message before the download finished, the tag
            // differs and the downloaded bubble is discarded, leaving the new row's background.
            if (targetView?.tag == null || targetView?.tag != bubbleUrl) {
                return
            } else {
                try {
                    val stream = FileInputStream(file)
                    // The bitmap is decoded from the file stream and wrapped as a drawable using
                    // the application instance as context.
                    val drawable = GlideImageLoader.toDrawable(BitmapFactory.decodeStream(stream), LiveVoiceApplication.getInstance())
                    // Decoding happens on the download thread. Only the view update is posted to
                    // the main looper, because views must be touched on the main thread; the tag is
                    // checked again there, as the row may have been rebound meanwhile.
                    handler.post(Runnable { if (targetView?.tag == bubbleUrl) applyBubble(targetView, drawable) })
                    stream.close()
                } catch (e: FileNotFoundException) {
                    // If the file is missing, the default bubble background is posted to the main
                    // thread without a tag check.
                    handler.post(Runnable { applyFallbackBackground(targetView) })
                    e.printStackTrace()
                }
            }
        }

        /**
         * Restores the same default bubble resource that bindItem sets.
         */
        private fun applyFallbackBackground(view: View?) {
            view?.setBackgroundResource(DrawableRes.chat_bubble_bg)
        }

        /**
         * Replaces the default background with the downloaded bubble drawable.
         */
        private fun applyBubble(view: View?, drawable: Drawable) {
            view?.setBackground(drawable)
        }
    }
}
