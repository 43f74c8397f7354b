/*
 * Renders a chat row for an image message. bindItem parses the protobuf payload in RmMessage.data
 * and fills the sender name, honor icon, image, family tag, noble and new-tracker markers, badges,
 * level, avatar and bubble. While the message's sendTag is still a key in AppStateManager extras,
 * the row shows a progress bar and the holder stays on the EventBus. handleEvent then matches
 * type-89 events against the tag on chat_img, settles the row and unregisters. Custom bubble
 * images download on a worker thread through BubbleBackgroundTarget, which checks the bubble
 * view's tag against its URL and posts the result to the main looper.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.google.protobuf.InvalidProtocolBufferException
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.family.FamilyUtils
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.RmImageMessage
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.adapter.ImageUrlAdapter
import com.prilelor.livevoice.ui.activity.ActivitySendImgPreview
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.LiveRoomActionHelper
import com.prilelor.livevoice.utils.DebugLog
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.AppStateManager
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.textview.NenoRobotoRegularTextView
import com.prilelor.uikit.view.cardbase.BaseCardAdapter

import app.res.DrawableRes
import app.res.IdRes

import java.util.concurrent.Executors

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.livevoice.ui.LiveVoiceApplication

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

/**
 * Implements EventHandler so a row whose image is still uploading can react to the send result.
 * The holder's registration, the chat_img tag and the message_bubble tag are the state shared
 * between bindItem, handleEvent and the background bubble load.
 */
class ChatImageViewHolder(itemView: View) : BaseMessageViewHolder(itemView), EventHandler {
    /**
     * Same view that bindItem looks up again as chat_img. Its tag holds the bound sendTag that
     * handleEvent compares against.
     */
    private val chatImage: ImageView
    /**
     * Paddings are converted from dp to pixels once per holder. With a custom bubble the padding
     * is 10/16/12/16 dp (left/top/right/bottom); without one it is 10/10/12/10 dp.
     */
    private val leftPadding: Int
    private val rightPadding: Int
    private val verticalPadding: Int
    /**
     * Assigned in init and never reassigned, so the null check in bindItem always passes.
     */
    private var badgeAdapter: ImageUrlAdapter? = null
    private val badgeList: RecyclerView
    private val honorIcon: SVGAImageView

    /**
     * Views and paddings are resolved first, and the badge list's horizontal layout manager and
     * adapter are attached before the first bind.
     */
    init {
        leftPadding = ScreenUtils2.dpToPx(itemView.context, 10f)
        rightPadding = ScreenUtils2.dpToPx(itemView.context, 12f)
        verticalPadding = ScreenUtils2.dpToPx(itemView.context, 16f)
        badgeAdapter = ImageUrlAdapter()
        badgeList = itemView.findViewById(IdRes.badge_list)
        chatImage = itemView.findViewById<ImageView>(IdRes.chat_img)
        honorIcon = itemView.findViewById<SVGAImageView>(IdRes.honorable_icon)
        run {
            badgeList.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            badgeList.adapter = badgeAdapter
            // Registers on construction. bindItem keeps the registration only while the bound
            // message's send is still pending.
            EventBus.getEventBus().registerObserver(this)
        }
    }

    /**
     * Only shows the first person title's SVGA when the list is non-empty. An empty list leaves
     * honorIcon as it was; bindItem is what hides it. Parse errors are only printed.
     */
    override fun bindMessage(message: RmMessage) {
        try {
            val rmImageMessage = RmImageMessage.parseFrom(message.data)
            if (!CollectionUtils.isEmpty(rmImageMessage.personTitleListList)) {
                LiveRoomActionHelper
                    .showSvga(itemView.context, rmImageMessage.getPersonTitleList(0).icon, honorIcon)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets every view of a recycled row on each call, so each branch writes both the shown and the
     * hidden state. That keeps a previous message's markers from carrying over.
     */
    override fun bindItem(
        adapter: BaseCardAdapter?,
        message: RmMessage?,
        cardIndex: Int,
        subPosition: Int,
        vararg extras: String?
    ) {
        // Any exception stops the bind partway, so the views after the failing step keep whatever
        // the previous message set. A payload that fails to parse clears the row's name, image,
        // avatar and clicks.
        try {
            // A malformed payload throws InvalidProtocolBufferException, which lands in the reset
            // branch at the end of this method.
            val imageMessage = RmImageMessage.parseFrom(message?.data)
            val userNameSpan = SpannableStringBuilder(imageMessage.userName)
            // A color of 0 is treated as "not set" and the fixed default color is used instead.
            // Either way the span covers the whole name, from 0 to its length.
            if (imageMessage.limits.nameFontColor != 0) userNameSpan.setSpan(
                ForegroundColorSpan(imageMessage.limits.nameFontColor),
                0,
                userNameSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            else userNameSpan.setSpan(
                ForegroundColorSpan(-7895414),
                0,
                userNameSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Looked up on every bind rather than cached. Being nullable means a layout without
            // user_name just skips these steps.
            val userNameText = itemView.findViewById<NenoRobotoRegularTextView?>(IdRes.user_name)
            userNameText?.setText(userNameSpan)
            userNameText?.setOnClickListener(View.OnClickListener { v: View? ->
                openUserProfile(
                    imageMessage,
                    v!!
                )
            })
            // Only the first entry of the title list is used. An empty list hides the icon so a
            // recycled row drops an earlier title.
            if (CollectionUtils.isEmpty(imageMessage.personTitleListList)) honorIcon.setVisibility(View.GONE)
            else LiveRoomActionHelper
                .showSvga(itemView.context, imageMessage.getPersonTitleList(0).icon, honorIcon)
            DebugLog.logDebug("ImageDebug", "ItemImage Url : " + imageMessage.imageUrl)
            val sendProgressBar = itemView.findViewById<View?>(IdRes.send_progress)
            // The progress bar shows while the sendTag is still a key in extras.
            EventBus.getEventBus().unregisterObserver(this)
            // Unregistering first and registering again only for a pending tag means a holder
            // rebound from an uploading message to a settled one stops reacting to events.
            if (AppStateManager.getInstance().extras
                    .keys.contains(imageMessage.sendTag)
            ) {
                sendProgressBar?.setVisibility(View.VISIBLE)
                EventBus.getEventBus().registerObserver(this)
            } else sendProgressBar?.setVisibility(View.GONE)
            val chatImageView = itemView.findViewById<ImageView?>(IdRes.chat_img)
            // A sendTag listed in messages marks a failed send, so the failed icon replaces the
            // network load.
            if (AppStateManager.getInstance()
                    .messages.contains(imageMessage.sendTag)
            ) {
                chatImageView?.setImageResource(DrawableRes.ic_send_failed)
            } else {
                GlideImageLoader.loadPlaceholderView(
                    itemView.context,
                    imageMessage.imageUrl,
                    DrawableRes.ic_image_placeholder,
                    chatImageView
                )
            }
            // The preview click is set only when the send is neither pending nor failed. Otherwise
            // it is cleared, so a recycled view cannot open the previous message's image.
            // handleEvent adds the click later for a pending send that succeeds.
            if (!AppStateManager.getInstance()
                    .extras.keys.contains(imageMessage.sendTag) &&
                !AppStateManager.getInstance()
                    .messages.contains(imageMessage.sendTag)
            ) chatImageView?.setOnClickListener(View.OnClickListener { v: View? ->
                openImagePreview(
                    imageMessage,
                    v!!
                )
            })
            else chatImageView?.setOnClickListener(null)
            // handleEvent compares event.heading against this tag. chatImage points at the same
            // chat_img view, so this is the value it reads.
            chatImageView?.setTag(imageMessage.sendTag)
            val roleLayout = itemView.findViewById<View?>(IdRes.family_layout)
            val nobleIcon = itemView.findViewById<ImageView?>(IdRes.svip_icon)
            val newFlag = itemView.findViewById<TextView?>(IdRes.new_tracker_tag)
            // The family tag shows only when the level is above 0 and the tag text is non-empty.
            // In that case the name is capped at 103 dp to leave room, and at 150 dp otherwise.
            // Example: level 3 with tag "ABC" shows the tag with a 103 dp cap; level 0 hides it
            // with a 150 dp cap.
            if (imageMessage.family != null) {
                if (imageMessage.family.level > 0 && !TextUtils.isEmpty(imageMessage.family.tag)) {
                    val levelIconView = itemView.findViewById<ImageView?>(IdRes.family_level_icon)
                    val levelTextView = itemView.findViewById<TextView?>(IdRes.family_tag)
                    levelIconView?.setImageResource(FamilyUtils.getLevelIcon(imageMessage.family.level))
                    levelTextView?.setBackgroundResource(FamilyUtils.getLevelBackgroundSmall(imageMessage.family.level))
                    levelTextView?.setText(imageMessage.family.tag)
                    roleLayout?.setVisibility(View.VISIBLE)
                    userNameText?.setMaxWidth(ScreenUtils2.dpToPx(itemView.context, 103f))
                } else {
                    userNameText?.setMaxWidth(ScreenUtils2.dpToPx(itemView.context, 150f))
                    roleLayout?.setVisibility(View.GONE)
                }
            } else {
                userNameText?.setMaxWidth(ScreenUtils2.dpToPx(itemView.context, 150f))
                roleLayout?.setVisibility(View.GONE)
            }
            // Without a current room the self marker keeps whatever visibility the previous bind
            // left. With one, it shows only when the sender's uid equals the room id.
            if (AppStateManager.getInstance().currentRoom != null) {
                val selfIndicator = itemView.findViewById<View?>(IdRes.self_tag)
                selfIndicator?.setVisibility(
                    if (imageMessage.uid == AppStateManager.getInstance()
                            .currentRoom.id
                    ) View.VISIBLE else View.GONE
                )
            }
            // For svipLevel above 0, colorNameType 2 only enables the drawable name, 1 draws gold
            // text, and any other value or missing superLimits draws normal text. A non-svip
            // sender always gets normal text and no noble icon.
            if (imageMessage.svipLevel > 0) {
                if (imageMessage.superLimits != null && imageMessage.superLimits
                        .colorNameType == 2
                ) userNameText?.setNeedDrawable(true)
                else {
                    userNameText?.setNeedDrawable(false)
                    if (imageMessage.superLimits != null && imageMessage.superLimits
                            .colorNameType == 1
                    ) userNameText?.setDrawGoldText()
                    else userNameText?.setNormalText()
                }
                nobleIcon?.setVisibility(View.VISIBLE)
                GlideImageLoader.loadFallbackView(
                    itemView.context,
                    DebugLog.getLevelTagUrl(imageMessage.superLimits),
                    nobleIcon
                )
            } else {
                userNameText?.setNormalText()
                // Clearing the tag drops whatever an earlier bind left on the recycled noble icon.
                nobleIcon?.setTag(null)
                nobleIcon?.setVisibility(View.GONE)
            }
            // The new-tracker flag needs newTracker above 0 and listed in the session's
            // seatIndexes. The display is reported on every bind that shows it, including rebinds
            // while scrolling.
            if (imageMessage.newTracker > 0 && RoomSessionManager.getInstance()
                    .seatIndexes.contains(imageMessage.newTracker)
            ) {
                newFlag?.setBackgroundResource(DrawableRes.bg_new_tracker)
                newFlag?.setTextColor(-6529536)
                try {
                    val reportData: MutableMap<String?, String?> =
                        HashMap<String?, String?>()
                    reportData["anchorId"] = AppPreferences.getFunId(itemView.context)
                    reportData["userId"] = imageMessage.uid
                    reportData["scene"] = "Chat"
                    UsageApiImpl.get().report(
                        itemView.context,
                        "event_tracker_new_display",
                        Gson().toJson(reportData)
                    )
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                newFlag?.setVisibility(View.VISIBLE)
            } else newFlag?.setVisibility(View.GONE)
            // Fans badge and star icon are hidden unconditionally for image rows.
            val fansBadge = itemView.findViewById<View?>(IdRes.fans_badge)
            fansBadge?.setVisibility(View.GONE)
            val starIcon = itemView.findViewById<View?>(IdRes.star_icon)
            starIcon?.setVisibility(View.GONE)
            // Badges come from badgeIconList and are shown only when badgeIconCount is above 0. An
            // empty message hides the list without clearing the adapter's data.
            if (imageMessage.badgeIconCount > 0) {
                if (badgeAdapter != null) badgeAdapter!!.setData(imageMessage.badgeIconList)
                badgeList.setVisibility(View.VISIBLE)
            } else badgeList.setVisibility(View.GONE)
            val levelText = itemView.findViewById<TextView?>(IdRes.user_level)
            val avatarImage = itemView.findViewById<ImageView?>(IdRes.user_avatar)
            val vipBadge = itemView.findViewById<ImageView?>(IdRes.vip_medal)
            // Example: level 12 renders as "Lv.12", with a border chosen by the same level.
            levelText?.setText("Lv." + imageMessage.level)
            levelText?.setBackground(DebugLog.getLevelBorderDrawable(itemView.context, imageMessage.level))
            levelText?.setVisibility(View.VISIBLE)
            GlideImageLoader.loadPlaceholderView(
                itemView.context,
                imageMessage.avatar,
                DrawableRes.ic_default_avatar,
                avatarImage
            )
            // Returning true from onMessageLongPress consumes the long press, so the avatar's
            // click listener does not also fire.
            avatarImage?.setOnLongClickListener(View.OnLongClickListener { v: View? ->
                onMessageLongPress(
                    imageMessage, v!!
                )
            })
            val profileClickListener = View.OnClickListener { v: View? ->
                openUserProfileOnClick(
                    imageMessage,
                    v!!
                )
            }
            avatarImage?.setOnClickListener(profileClickListener)
            // The whole row shares the avatar's listener, so tapping anywhere outside views with
            // their own listeners requests the sender's info.
            itemView.setOnClickListener(profileClickListener)
            if (!TextUtils.isEmpty(imageMessage.limits.vipMedalUrl)) {
                vipBadge?.setVisibility(View.VISIBLE)
                GlideImageLoader.loadFallbackView(
                    itemView.context,
                    imageMessage.limits.vipMedalUrl,
                    vipBadge
                )
            } else vipBadge?.setVisibility(View.GONE)
            val messageBubble = itemView.findViewById<View?>(IdRes.message_bubble)
            var backgroundUrl = ""
            // Screens above 320 dpi use bubbleUrl; 320 dpi and below use bubbleB2Url. Example: 480
            // dpi picks bubbleUrl, 320 dpi picks bubbleB2Url.
            if (itemView.context.getResources().getDisplayMetrics().densityDpi > 320) {
                backgroundUrl = imageMessage.limits.bubbleUrl
            } else {
                backgroundUrl = imageMessage.limits.bubbleB2Url
            }
            DebugLog.logDebug("BubbleDebug", "Limits : " + imageMessage.limits.toString())
            if (!TextUtils.isEmpty(backgroundUrl)) {
                DebugLog.logDebug("BubbleDebug", "Bubble : " + backgroundUrl)
                if (messageBubble != null) messageBubble.setPadding(
                    leftPadding,
                    verticalPadding,
                    rightPadding,
                    verticalPadding
                )
                // The default bubble is set first and stays visible until the download finishes,
                // or for good if it is dropped or fails.
                messageBubble?.setBackgroundResource(DrawableRes.bg_message_bubble)
                // The tag lets the async load check that the view still shows this bubble
                messageBubble?.setTag(backgroundUrl)
                val bubbleUrl = backgroundUrl
                // Each bind creates its own single-thread executor. shutdown right after execute
                // still lets the one queued task run, and then the thread ends.
                val backgroundExecutor = Executors.newSingleThreadExecutor()
                val backgroundHandler = Handler(Looper.getMainLooper())
                // The handler is tied to the main looper so the target can hand view changes back
                // to the UI thread.
                backgroundExecutor.execute(Runnable { loadBubbleBackground(this, bubbleUrl, messageBubble, backgroundHandler) })
                backgroundExecutor.shutdown()
            } else {
                // A non-URL tag makes any bubble download still running for an earlier bind fail
                // the tag check and be dropped.
                messageBubble?.setTag("NormalItem")
                if (messageBubble != null) messageBubble.setPadding(
                    leftPadding,
                    leftPadding,
                    rightPadding,
                    leftPadding
                )
                messageBubble?.setBackgroundResource(DrawableRes.bg_message_bubble)
            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            itemView.findViewById<TextView?>(IdRes.user_name)?.setText(null)
            chatImage.setImageDrawable(null)
            chatImage.setOnClickListener(null)
            chatImage.setTag(null)
            itemView.findViewById<ImageView?>(IdRes.user_avatar)?.setImageDrawable(null)
            itemView.setOnClickListener(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the sender's info by uid with the source label "chat_item". openUserProfileOnClick
     * does the same.
     */
    private fun openUserProfile(message: RmImageMessage, view: View) {
        RoomCommandSender.requestUserInfo(message.uid, "chat_item")
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not an
     * Activity. The preview gets the message's imageUrl under "IMAGES".
     */
    private fun openImagePreview(message: RmImageMessage, view: View) {
        val intent = Intent(view.context, ActivitySendImgPreview::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("IMAGES", message.imageUrl)
        view.context.startActivity(intent)
    }

    /**
     * Reports the long press, then posts an EventMessage carrying an NtUser built from the
     * sender's name and uid, then reports a mention.
     */
    private fun onMessageLongPress(message: RmImageMessage, v: View): Boolean {
        val reportData: MutableMap<String?, String?> = HashMap<String?, String?>()
        reportData["type"] = "1"
        reportData["uid"] = AppPreferences.getFunId(v.context)
        AnalyticsHelper.reportEvent(
            v.context,
            "event_live_message_longPress",
            Gson().toJson(reportData)
        )
        val user: NtUser =
            NtUser.newBuilder().setName(message.userName).setUid(message.uid).build()
        EventBus.getEventBus().sendEvent(EventMessage.ofUser(user))
        UsageApiImpl.get().report(v.context, "event_mention", "Long_Click")
        return true
    }

    private fun openUserProfileOnClick(message: RmImageMessage, view: View) {
        RoomCommandSender.requestUserInfo(message.uid, "chat_item")
    }

    /**
     * Accepts only EventMessage instances of type 89, the same check handleEvent repeats.
     */
    override fun getSupportedEventTypes(event: Any): Boolean {
        return event is EventMessage && event.type == 89L
    }

    /**
     * Acts only when the chat_img tag's string equals event.heading. Example: a row bound with
     * sendTag "t1" ignores an event with heading "t2" and stays registered.
     */
    override fun handleEvent(event: Any) {
        if (event is EventMessage && event.type == 89L) {
            if (chatImage.getTag() != null
                && chatImage.getTag()?.toString().equals(event.heading)
            ) {
                // Removing the extra means later binds of this message no longer see it as
                // pending. They hide the progress bar and set the preview click from the stored
                // imageUrl.
                AppStateManager.getInstance().removeExtra(event.heading)
                val sendProgressBar = itemView.findViewById<View?>(IdRes.send_progress)
                sendProgressBar?.setVisibility(View.GONE)
                // A non-empty body other than "SendFailed" counts as success and enables the
                // preview. An empty body or "SendFailed" shows the failed icon. The image itself
                // is not reloaded here.
                if (!TextUtils.isEmpty(event.body) && event.body != "SendFailed") {
                    chatImage.setOnClickListener(View.OnClickListener { v: View? ->
                        openSentImagePreview(
                            event,
                            v!!
                        )
                    })
                } else chatImage.setImageResource(DrawableRes.ic_send_failed)
                // After the first matching result this holder gets no more events until a later
                // bind of a pending message registers it again.
                EventBus.getEventBus().unregisterObserver(this)
            }
        }
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    override fun handleError(error: Throwable?) {
    }

    /**
     * Runs on the executor thread created in bindItem and only starts the download. The result is
     * handled by BubbleBackgroundTarget.
     */
    private fun loadBubbleBackground(
        viewHolder: ChatImageViewHolder,
        bubbleUrl: String,
        messageBubble: View?,
        backgroundHandler: Handler
    ) {
        GlideImageLoader.downloadFileToTarget(
            viewHolder.itemView.context,
            bubbleUrl,
            BubbleBackgroundTarget(messageBubble, bubbleUrl, backgroundHandler)
        )
    }

    /**
     * Unlike openImagePreview, the image passed under "IMAGES" comes from the event's footer, not
     * from the message.
     */
    private fun openSentImagePreview(event: Any, v: View) {
        val intent = Intent(v.context, ActivitySendImgPreview::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("IMAGES", (event as EventMessage).footer)
        v.context.startActivity(intent)
    }

    // Applies the downloaded bubble on the main thread, falling back to the default bubble
    private class BubbleBackgroundTarget(
        private val messageBubble: View?, private val bubbleUrl: String,
        private val backgroundHandler: Handler
    ) : SimpleTarget<File>() {
        /**
         * Decodes the downloaded file only when the bubble still carries this URL as its tag.
         */
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            // A missing or different tag means the view was rebound to another bubble or to a
            // plain item. The stale download is dropped, leaving the new bind's background.
            if (messageBubble?.getTag() == null || messageBubble?.getTag() != bubbleUrl) {
                return
            }
            try {
                // use closes the file stream whether or not decoding succeeds.
                val bitmap = FileInputStream(resource).use { BitmapFactory.decodeStream(it) }
                val drawable = GlideImageLoader.toDrawable(
                    bitmap,
                    LiveVoiceApplication.getAppContext()
                )
                // The view is changed only through the main-looper handler, never from the thread
                // that delivered the file.
                backgroundHandler.post(Runnable { applyBubbleBackground(messageBubble, drawable) })
            } catch (e: FileNotFoundException) {
                // A missing file falls back to the default bubble, again posted through the
                // handler.
                backgroundHandler.post(Runnable { showDefaultBackgroundOnError(messageBubble) })
                e.printStackTrace()
            }
        }

        /**
         * Runs on the main looper via the handler posted in onResourceReady.
         */
        private fun applyBubbleBackground(messageBubble: View?, drawable: Drawable?) {
            messageBubble?.setBackground(drawable)
        }

        /**
         * Restores the same default bubble bindItem sets before starting the download.
         */
        private fun showDefaultBackgroundOnError(messageBubble: View?) {
            messageBubble?.setBackgroundResource(DrawableRes.bg_message_bubble)
        }
    }
}
