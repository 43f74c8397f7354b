/*
 * Drives the live voice room's on-screen pieces and builds the typed chat messages the room shows.
 * Each dialog helper creates its own DialogManager and hands it to the view it shows, so that view
 * can close its own sheet. Welcome, gift, emoji and mic helpers fill inflated views from server
 * user and gift messages and start SVGA or view animations. The newcomer guide chains HighlightPro
 * overlays one step at a time. Message builders wrap a payload's protobuf bytes in an RmMessage
 * tagged with a matching RmMessageType. State lives outside this object: the activity's binding,
 * mic adapter and bottom panels, the RoomSessionManager and RoomManager singletons, and view tags
 * that carry gift counts and timers from showGiftAnimation to updateGiftCombo.
 */
package com.prilelor.livevoice.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.common.UserFrame
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl
import com.prilelor.livevoice.model.liveroom.gift.GiftInfos
import com.prilelor.livevoice.model.rtm.RtmManager
import com.prilelor.livevoice.model.signin.DaySignManager
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.net.message.ActivityType
import com.prilelor.livevoice.net.message.BcGameBroadcast
import com.prilelor.livevoice.net.message.BcH5ActivityNotice
import com.prilelor.livevoice.net.message.BcH5GameWinNotice
import com.prilelor.livevoice.net.message.BcMessage
import com.prilelor.livevoice.net.message.BcTreasureMessage
import com.prilelor.livevoice.net.message.EntryRoomType
import com.prilelor.livevoice.net.message.NtEntrance
import com.prilelor.livevoice.net.message.NtFollowUserTips
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.net.message.NtGuideEnterRoomNotice
import com.prilelor.livevoice.net.message.NtGuideTakenPositionNotice
import com.prilelor.livevoice.net.message.NtLuckyBox
import com.prilelor.livevoice.net.message.NtRoomAcInfo
import com.prilelor.livevoice.net.message.NtUpdateVipUserMessage
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.net.message.RmAnnouncement
import com.prilelor.livevoice.net.message.RmGameNotice
import com.prilelor.livevoice.net.message.RmGuideTakenPositionNotice
import com.prilelor.livevoice.net.message.RmH5ActivityNotice
import com.prilelor.livevoice.net.message.RmH5GameWinNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmMessageType
import com.prilelor.livevoice.net.message.RmMicEmojiMessage
import com.prilelor.livevoice.net.message.RmNewGiftMessage
import com.prilelor.livevoice.net.message.RmNewHeaderReward
import com.prilelor.livevoice.net.message.RmRoomAcMessage
import com.prilelor.livevoice.net.message.RmRoomModeNotice
import com.prilelor.livevoice.net.message.RmSystemMessage
import com.prilelor.livevoice.service.RoomForegroundService
import com.prilelor.livevoice.ui.adapter.MicSeatAdapter.MicSeatViewHolder
import com.prilelor.livevoice.ui.activity.ActivityStore
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity
import com.prilelor.livevoice.ui.activity.MusicChooseActivity
import com.prilelor.livevoice.ui.view.common.IndicatorBottomView
import com.prilelor.livevoice.ui.view.common.IndicatorView
import com.prilelor.livevoice.ui.view.game.GameView
import com.prilelor.livevoice.ui.view.treasure.box.TreasureHistoryView
import com.prilelor.livevoice.ui.view.gameview.wheel.WheelHistoryView
import com.prilelor.livevoice.ui.view.roombase.GroupEntryView
import com.prilelor.livevoice.ui.view.roombase.PkInviteView
import com.prilelor.livevoice.ui.view.roombase.RedPointMenuView
import com.prilelor.livevoice.ui.view.roombase.RoomCalculatorView
import com.prilelor.livevoice.ui.view.roombase.RoomModeSelectView
import com.prilelor.livevoice.ui.view.roombase.RoomPkInviteView
import com.prilelor.livevoice.ui.view.roombase.SeatMenuView
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.game.InviteCache
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.util.KeyWordUtil
import com.prilelor.uikit.view.highlightpro.HighlightPro
import com.prilelor.uikit.view.highlightpro.parameter.Constraints

import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import app.ui.res.R
import app.ui.binding.RoomBinding

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.prilelor.livevoice.ui.view.roombase.GiftPanelView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 直播间 UI 控制、视图绑定与房间消息构建的辅助方法
 */
object RoomUiHelper {
    private fun dispatchActivityMessage(activity: LiveVoiceRoomActivity, messageText: String?) {
    }

    /**
     * Shows the PK invite as a cancelable bottom sheet and returns the view so the caller can keep
     * driving it while the sheet is open. The DialogManager is shared with the view so the view
     * can dismiss the sheet itself.
     */
    fun showPkInviteDialog(activity: Activity, from: String): RoomPkInviteView {
        val dialogUtil = DialogManager()
        val pkInviteView = RoomPkInviteView(activity, from, dialogUtil)
        // The dismiss callback runs however the sheet closes, whether by cancel, outside touch or
        // the view's own dismiss. Each close therefore stops the invite timer and clears
        // InviteCache.
        dialogUtil.showBottomSheetCancelable(
            activity,
            pkInviteView,
            true,
            true
        ) { di -> onPkInviteDismiss(pkInviteView, di) }
        return pkInviteView
    }

    fun showPkDialog(activity: Activity, firstValue: Int, secondValue: Int) {
        // A rapid repeat tap returns before anything is built, so a double tap cannot stack two PK
        // sheets.
        val fastClick = DebugLog.isRapidClick()
        if (fastClick) return
        val dialogUtil = DialogManager()
        dialogUtil.showBottomSheet(activity, PkInviteView(activity, dialogUtil), true)
    }

    fun showSeatMenuDialog(activity: Activity, menuType: Int, seatIndex: Int): SeatMenuView {
        val dialogUtil = DialogManager()
        // Preconditions: activity must be a LiveVoiceRoomActivity, and the seat at seatIndex must
        // currently be laid out. findViewByPosition returns null for a position with no attached
        // view, and the !! then throws.
        val seatMenuView = SeatMenuView(activity, menuType, seatIndex, dialogUtil)
        // The menu floats at its seat: the room's seat list holds the seats in their order.
        val seat = (activity as LiveVoiceRoomActivity).binding.bottomBar.micRecyclerView.layoutManager!!.findViewByPosition(seatIndex)!!
        dialogUtil.showFloatingDialog(activity, seatMenuView, seat, true)
        return seatMenuView
    }

    fun showRedPointMenuDialog(activity: Activity) {
        val fastClick = DebugLog.isRapidClick()
        if (fastClick) return
        // The menu is stored as the activity's bottomSettingsView, and step 5 of
        // showNewcomerIndicator anchors its overlay on that view and its parent. A menu click
        // dismisses the sheet first, then forwards the clicked view to the activity's onMenuClick.
        val dialog = DialogManager()
        val menu = RedPointMenuView(activity) { view ->
            dialog.dismissDialog()
            (activity as? LiveVoiceRoomActivity)?.onMenuClick(view)
        }
        (activity as? LiveVoiceRoomActivity)?.bottomSettingsView = menu
        dialog.showBottomSheet(activity, menu, true)
    }

    /**
     * Starts RoomForegroundService at most once. The service is not started again while
     * isServiceRunning reports it running. From API 26 it goes through startForegroundService, and
     * on older releases through plain startService.
     */
    fun startRoomForegroundService(activity: Activity) {
        val sdkInt = Build.VERSION.SDK_INT
        // On API 31 and above the service is started only while the app is in the foreground.
        if (sdkInt >= 31 && !isAppForeground()) {
            return
        }
        if (!RoomForegroundService.isServiceRunning()) {
            val intent = Intent(activity, RoomForegroundService::class.java)
            if (sdkInt >= 26) {
                // The start is posted to the main looper, so it runs after the caller's current
                // main-thread work rather than inside it.
                Handler(Looper.getMainLooper()).post { activity.startForegroundService(intent) }
            } else {
                activity.startService(intent)
            }
        }
    }

    /**
     * Reads this process's importance from ActivityManager.getMyMemoryState, which fills the
     * passed RunningAppProcessInfo in place.
     */
    private fun isAppForeground(): Boolean {
        val info = android.app.ActivityManager.RunningAppProcessInfo()
        android.app.ActivityManager.getMyMemoryState(info)
        // Android importance values are smaller for more visible processes, so anything at or
        // below IMPORTANCE_FOREGROUND counts as foreground.
        return info.importance <= android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * Adds a repeated gift to a banner that is already on screen. The running total lives in the
     * count view's tag, which showGiftAnimation seeds. Example: tag 3 and gift.count 2 store 5 and
     * animate the number from 3 to 5.
     */
    fun updateGiftCombo(activity: LiveVoiceRoomActivity, giftView: View, gift: NtGift) {
        val countView = giftView.findViewById<TextView>(R.id.tv_gift_count)
        val oldCount = countView.tag as Int
        countView.tag = gift.count + oldCount
        LiveRoomActionHelper.animateCountChange(countView, oldCount, gift.count + oldCount)
        val tasselsFrameLayout = giftView.findViewById<View>(R.id.tasselsFrameLayout)
        // The tassels frame's tag holds the Disposable from the previous getGiftComboTasselsTimer
        // call. It is disposed before a fresh one replaces it, so only one timer per banner is
        // ever live.
        val tasselsTimer = tasselsFrameLayout?.tag as Disposable
        if (!tasselsTimer.isDisposed) {
            tasselsTimer.dispose()
        }
        tasselsFrameLayout?.tag = activity.getGiftComboTasselsTimer(giftView)
    }

    /**
     * Fills a plain welcome banner with the entering user's name and level. It shows an SVIP tag
     * only for svipLevel above 0 and a VIP medal only when a medal URL is present.
     */
    fun showWelcome(activity: Activity, welcomeView: View, user: NtVoiceRoomUser) {
        val bgView = welcomeView.findViewById<ImageView>(R.id.welcome_bg)
        val textView = welcomeView.findViewById<TextView>(R.id.welcome_text)
        val levelView = welcomeView.findViewById<TextView>(R.id.level_text)
        val vipMedalView = welcomeView.findViewById<ImageView>(R.id.vip_medal)
        val svipView = welcomeView.findViewById<ImageView>(R.id.svip_icon)
        val builder = SpannableStringBuilder()
        // With an empty name the banner shows only the anonymous label. That label has no welcome
        // suffix and no click listener that opens the user.
        if (user.user != null && TextUtils.isEmpty(user.user.name)) {
            builder.append(activity.getString(R.string.anonymous_user))
        } else {
            val nameBuilder = SpannableStringBuilder(user.user.name)
            nameBuilder.setSpan(UserClickSpan(user), 0, nameBuilder.length, 33)
            nameBuilder.setSpan(ForegroundColorSpan(-4461), 0, nameBuilder.length, 33)
            builder.append(nameBuilder)
            builder.append(" ")
            builder.append(activity.getString(R.string.welcome_join_room))
            textView.setOnClickListener { view -> onWelcomeNameClick(user, view) }
        }
        // The SVIP tag image comes from DebugLog.getLevelTagUrl(superLimits). Otherwise the view
        // is set GONE so a recycled banner doesn't keep an earlier user's tag.
        if (user.user.svipLevel > 0) {
            svipView.visibility = View.VISIBLE
            ImageLoader.loadFallbackView(activity, DebugLog.getLevelTagUrl(user.user.superLimits), svipView)
        } else {
            svipView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(user.user.limits.vipMedalUrl)) {
            ImageLoader.loadFallbackView(activity, user.user.limits.vipMedalUrl, vipMedalView)
            vipMedalView.visibility = View.VISIBLE
        } else {
            vipMedalView.visibility = View.GONE
        }
        levelView.text = "Lv." + user.user.level
        levelView.background = DebugLog.getLevelBorderDrawable(activity.applicationContext, user.user.level)
        bgView.setImageDrawable(DebugLog.getLevelFrameDrawable(activity.applicationContext, user.user.level))
        // The level frame is set first. A VIP entry with vipLevel of 0 or more then overwrites it
        // with the VIP resource, so this order decides which background wins.
        if (user.user.vipLevel >= 0 && user.entryRoom.entryType == EntryRoomType.VIP) {
            bgView.setImageResource(DebugLog.getVipLevelResource(user.user.vipLevel))
        }
        textView.text = builder
    }

    /**
     * Couple entry banner. It joins both names into one literal English line, for example "A and B
     * coming", then loads the ribbon background and both avatars.
     */
    fun showCoupleWelcome(activity: Activity, welcomeView: View, user: NtVoiceRoomUser) {
        val bgView = welcomeView.findViewById<ImageView>(R.id.welcome_bg)
        welcomeView.findViewById<TextView>(R.id.couple_welcome_text).text =
            user.user.name + " and " + user.other.name + " coming"
        ImageLoader.loadDrawableActivity(activity, user.ribbonUrl, ImageViewLoader(bgView))
        val userAvatar = welcomeView.findViewById<ImageView>(R.id.couple_user_avatar)
        ImageLoader.loadFallbackView(activity, user.user.avatar, userAvatar)
        val otherAvatar = welcomeView.findViewById<ImageView>(R.id.couple_other_avatar)
        ImageLoader.loadFallbackView(activity, user.other.avatar, otherAvatar)
    }

    /**
     * Banner for a user with a custom entry: the same name span and welcome text as showWelcome,
     * plus the optional entry icon, background and SVGA effect. Each optional piece loads only
     * when its string is non-empty.
     */
    fun showEntryWelcome(activity: Activity, welcomeView: View, user: NtVoiceRoomUser) {
        val rootView = welcomeView.findViewById<View>(R.id.entry_root)
        val bgView = welcomeView.findViewById<ImageView>(R.id.welcome_bg)
        val textView = welcomeView.findViewById<TextView>(R.id.welcome_text)
        val levelView = welcomeView.findViewById<TextView>(R.id.level_text)
        val vipMedalView = welcomeView.findViewById<ImageView>(R.id.vip_medal)
        val builder = SpannableStringBuilder()
        val nameBuilder = SpannableStringBuilder(user.user.name)
        nameBuilder.setSpan(UserClickSpan(user), 0, nameBuilder.length, 33)
        nameBuilder.setSpan(ForegroundColorSpan(-4461), 0, nameBuilder.length, 33)
        builder.append(nameBuilder)
        builder.append(" ")
        builder.append(activity.getString(R.string.welcome_join_room))
        textView.text = builder
        // Here the click listener sits on the background image, so a tap anywhere on the banner
        // requests the user's info.
        bgView.setOnClickListener { view -> onEntryNameClick(user, view) }
        if (!TextUtils.isEmpty(user.entryRoom.icon)) {
            val iconView = welcomeView.findViewById<ImageView>(R.id.entry_icon)
            ImageLoader.loadFallbackView(activity, user.entryRoom.icon, iconView)
        }
        if (!TextUtils.isEmpty(user.user.limits.vipMedalUrl)) {
            ImageLoader.loadFallbackView(activity, user.user.limits.vipMedalUrl, vipMedalView)
            vipMedalView.visibility = View.VISIBLE
        } else {
            vipMedalView.visibility = View.GONE
        }
        // ActivityViewImageLoader gets the root view as well as the image view, so the loaded
        // background can affect the whole banner.
        ImageLoader.loadDrawableActivity(
            activity,
            user.entryRoom.background,
            ActivityViewImageLoader(activity, rootView, bgView)
        )
        levelView.text = "Lv." + user.user.level
        levelView.background = DebugLog.getLevelBorderDrawable(activity.applicationContext, user.user.level)
        if (!TextUtils.isEmpty(user.entryRoom.effect)) {
            val effectView = welcomeView.findViewById<SVGAImageView>(R.id.entry_effect)
            SvgaUtils.loadSvgaFromNet(activity, user.entryRoom.effect, SvgaLoadListener(effectView))
        }
    }

    /**
     * Places an animated hint bubble over the mic seat at position. getChildAt uses the child
     * index among attached views, and the method returns quietly when no child exists there.
     */
    private fun showMicIndicator(activity: LiveVoiceRoomActivity, position: Int) {
        val binding = activity.binding
        val recyclerView = binding.bottomBar.micRecyclerView
        val holder = recyclerView.getChildAt(position) ?: return
        val location = IntArray(2)
        holder.getLocationInWindow(location)

        // The bubble layout is inflated off the main thread. AsyncLayoutInflater delivers the
        // finished view on the main thread, where setupMicBubble positions and adds it.
        AsyncLayoutInflater(activity).inflate(R.layout.mic_indicator_bubble, null) { view, index, container ->
            setupMicBubble(activity, position, location, binding, view, index, container)
        }
    }

    private fun setupMicBubble(
        activity: LiveVoiceRoomActivity,
        position: Int,
        location: IntArray,
        binding: RoomBinding,
        view: View,
        index: Int,
        container: ViewGroup?
    ) {
        // WRAP_CONTENT at first, but the width is then fixed to 188dp below.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 80dp offset feeds DebugLog.getOffsetByIndex for the horizontal shift. Half of the
        // 122dp value (61dp) is added below the seat's top edge.
        val smallOffset = ScreenUtils2.dpToPx(activity.applicationContext, 80.0f)
        val bigOffset = ScreenUtils2.dpToPx(activity.applicationContext, 122.0f)
        params.width = ScreenUtils2.dpToPx(activity.applicationContext, 188f)
        view.layoutParams = params

        var currentOffset: Int = DebugLog.getOffsetByIndex(position, smallOffset)
        // For right-to-left locales the seat's x is shifted by the cached screen width, and the
        // margin comes from getMarginByIndex using the 188dp bubble width instead.
        if (AppUtils.isRightToLeftLocale()) {
            location[0] = location[0] - ScreenUtils2.getCachedWidth(activity.applicationContext)
            currentOffset = DebugLog.getMarginByIndex(position, params.width)
        }
        view.x = (location[0] + currentOffset).toFloat()
        // Example: a seat at window y 900 with 122dp equal to 366px places the bubble at y 900 +
        // 183 = 1083.
        view.y = (location[1] + bigOffset / 2).toFloat()
        view.setBackgroundResource(DebugLog.getBackgroundByIndex(position))

        // Moves the bubble down by 20% of its own height over 1000 ms, then back, forever. REVERSE
        // with INFINITE repeats keeps it bobbing until cancelled.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0.2f
        ).apply {
            setAnimationListener(MicIndicatorAnimationListener())
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 1000L
        }
        // The listener returns true for every event, so the bubble consumes touches. Only
        // ACTION_UP cancels the animation, removes the bubble, reports the click and clears the
        // first-pop flag that scheduleIdleMicIndicator checks.
        view.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                animation.cancel()
                binding.badgeFrame.removeView(view)
                UsageApiImpl.get().report(activity.applicationContext, "event_mic_indicator", "click_ok")
                AppUtils.setFirstPopMicIndicator(activity.applicationContext, false)
            }
            true
        }
        // badgeFrame is made visible before the bubble is added, and the display event is reported
        // once per bubble shown.
        binding.badgeFrame.visibility = View.VISIBLE
        binding.badgeFrame.addView(view)
        UsageApiImpl.get().report(activity.applicationContext, "event_mic_indicator", "display")
        view.startAnimation(animation)
    }

    /**
     * Runs from the 500 ms delayed post in scheduleIdleMicIndicator.
     */
    private fun showMicIndicatorDelayed(activity: LiveVoiceRoomActivity, position: Int) {
        showMicIndicator(activity, position)
    }

    /**
     * 不是同一天时弹出签到
     *
     * @param activity 直播间 Activity
     */
    private fun showDaySignIn(activity: Activity) {
        // 当前时间
        val nowTime = System.currentTimeMillis()
        // 获取上一次弹出的签到时间
        val signTime: Long = AppUtils.getLastPopSignInTime(activity.applicationContext)
        // 不是同一天，弹出签到提示
        if (!DebugLog.isSameDay(nowTime, signTime)) {
            // Builds the sign-in prompt only when the stored last-pop time falls on a different
            // day from now.
            DaySignManager(activity, "Live Room_auto")
        }
    }

    /**
     * Fills a gift banner with sender, receiver, icon and count, adds it to rankLayout and slides
     * it in. giftView may be null: every lookup and setter goes through ?., so a null view sets
     * nothing.
     */
    fun showGiftAnimation(
        activity: LiveVoiceRoomActivity,
        giftView: View?,
        gift: NtGift,
        fromUser: NtUser,
        toUser: NtUser,
        boxType: String?,
        giftBoxValue: Float,
        tag: String
    ) {
        val iv_from_avatar = giftView?.findViewById<ImageView>(
            R.id.iv_from_avatar
        )
        val iv_gift_icon = giftView?.findViewById<ImageView>(
            R.id.iv_gift_icon
        )
        val tv_from_name = giftView?.findViewById<TextView>(
            R.id.tv_from_name
        )
        val tv_to_name = giftView?.findViewById<TextView>(
            R.id.tv_to_name
        )
        val tv_gift_count = giftView?.findViewById<TextView>(
            R.id.tv_gift_count
        )
        val tasselsFrameLayout = giftView?.findViewById<View>(
            R.id.tasselsFrameLayout
        )
        // A box resource chosen by boxType takes priority. Otherwise giftBoxValue picks the tier:
        // 4.99 gives 01, 15 gives 02, 100 gives 03, 150 gives 04, 990 gives 05, and 991 gives 06.
        // A value that fails every comparison, such as NaN, leaves the background unchanged.
        if (DebugLog.getBoxResource(boxType) != 0) {
            tasselsFrameLayout?.setBackgroundResource(DebugLog.getBoxResource(boxType))
        } else {
            if (giftBoxValue < 5f) {
                tasselsFrameLayout?.setBackgroundResource(
                    R.drawable.gift_box_01_normal
                )
            } else if (giftBoxValue <= 20f) {
                tasselsFrameLayout?.setBackgroundResource(
                    R.drawable.gift_box_02_babycry
                )
            } else if (giftBoxValue <= 100f && giftBoxValue > 20f) {
                tasselsFrameLayout?.setBackgroundResource(
                    R.drawable.gift_box_03_gold
                )
            } else if (giftBoxValue <= 188f && giftBoxValue > 100f) {
                tasselsFrameLayout?.setBackgroundResource(
                    R.drawable.gift_box_04_diamond
                )
            } else if (giftBoxValue <= 990f && giftBoxValue > 188f) {
                tasselsFrameLayout?.setBackgroundResource(
                    R.drawable.gift_box_05_rainbow
                )
            } else if (giftBoxValue > 990f) {
                tasselsFrameLayout?.setBackgroundResource(R.drawable.gift_box_06_fire)
            }
        }
        ImageLoader.loadFallbackView(activity, fromUser.avatar, iv_from_avatar)
        ImageLoader.loadFallbackView(activity, gift.icon, iv_gift_icon)
        // 美化名字
        val fromUserName = KeyWordUtil.matchTextToNewColorAndBold(
            Color.WHITE,
            fromUser.name,
            fromUser.name
        )
        tv_from_name?.text = fromUserName
        tv_from_name?.setOnClickListener { view -> onFromUserClick(fromUser, view) }
        // 美化名字
        val toUserName = KeyWordUtil.matchTextToNewColorAndBold(
            Color.WHITE, String.format(
                Locale.US,
                activity.getString(R.string.send_to),
                toUser.name
            ), toUser.name
        )
        tv_to_name?.text = toUserName
        tv_to_name?.setOnClickListener { view -> onToUserClick(toUser, view) }
        // The count tag starts at gift.count. updateGiftCombo later reads it as an Int and adds
        // each repeat.
        tv_gift_count?.tag = gift.count
        // 美化礼物个数
        tv_gift_count?.text = ("x" + gift.count)
        giftView?.tag = tag
        activity.binding.rankLayout.addView(giftView)
        val translateAnimation = AnimationUtils.loadAnimation(
            activity.applicationContext,
            R.anim.gift_in
        ) as TranslateAnimation
        translateAnimation.setAnimationListener(
            GiftCountAnimationListener(giftView, gift, tv_gift_count)
        )
        // The combo timer is attached before the slide-in starts, so an updateGiftCombo call that
        // arrives mid-animation finds a Disposable to replace.
        tasselsFrameLayout?.tag = activity.getGiftComboTasselsTimer(giftView)
        // 开始动画
        giftView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        giftView?.startAnimation(translateAnimation)
    }

    /**
     * Plays a mic emoji on every seat whose broadcaster uid equals the sender's userId. The loop
     * does not stop at the first match, so duplicate uids each get the effect.
     */
    fun showMicEmoji(activity: LiveVoiceRoomActivity, emojiMessage: RmMicEmojiMessage?) {
        val adapter = activity.micAdapter
        if (adapter == null || adapter.positions == null) return
        var position = 0
        val size = adapter.positions.size
        while (position < size) {
            val uid = adapter.positions.get(position).broadcaster.user.uid
            // emojiMessage must be non-null whenever at least one seat exists; the !! throws
            // otherwise.
            if (uid == emojiMessage!!.userId) {
                val recyclerView = activity.binding.bottomBar.micRecyclerView
                // Seats scrolled out of the list have no ViewHolder and are skipped. A holder of
                // another type is caught and treated as missing.
                val holder: RecyclerView.ViewHolder? = if (recyclerView != null) recyclerView.findViewHolderForAdapterPosition(position) else null
                var mViewHolder: MicSeatViewHolder? = null
                if (holder != null) {
                    mViewHolder = try {
                        holder as MicSeatViewHolder
                    } catch (e: Exception) {
                        null
                    }
                }
                if (mViewHolder != null && emojiMessage.micEmoji != null) {
                    val micEmojiContent = emojiMessage.micEmoji
                    // Any effect already running on this seat is stopped before the new emoji
                    // loads into the same view.
                    mViewHolder.svgaEffect.stopAnimation()
                    // 本地资源中是否有该表情
                    var assetFileExist = false
                    if (!TextUtils.isEmpty(micEmojiContent?.emojiName)) {
                        // An emoji is played from bundled assets only when its name appears in
                        // EmojiConstants.emotions. An empty or unknown name falls back to
                        // downloading emojiUrl.
                        for (EMOJI_NAME in EmojiConstants.emotions) {
                            if (EMOJI_NAME == (micEmojiContent?.emojiName ?: "")) {
                                assetFileExist = true
                                break
                            }
                        }
                    }
                    if (TextUtils.isEmpty(micEmojiContent?.emojiName) || !assetFileExist) {
                        val url = micEmojiContent?.emojiUrl
                        SvgaUtils.loadSvgaFromNet(
                            activity,
                            url,
                            LiveVoiceRoomActivity.EmojiLoadFinishListener(mViewHolder.svgaEffect)
                        )
                    } else {
                        // The asset file name is the emoji name plus ".svga". Example: "smile"
                        // loads "smile.svga".
                        val micEmojiName = micEmojiContent?.emojiName + ".svga"
                        SvgaUtils.loadSvgaFromAssert(
                            activity,
                            micEmojiName,
                            LiveVoiceRoomActivity.EmojiLoadFinishListener(mViewHolder.svgaEffect)
                        )
                    }
                }
            }
            ++position
        }
    }

    /**
     * Shows one step of the gift newcomer guide as a HighlightPro overlay. Each step's dismiss
     * callback carries on from there, and step 5 leads to the store.
     */
    fun showNewcomerIndicator(activity: LiveVoiceRoomActivity, stepCode: Int) {
        // Any positive step is reported with status "0" before its overlay is built. Only step 5
        // reports status "1", when its target is tapped.
        if (stepCode > 0) {
            val eventStep = HashMap<String, String>()
            eventStep["step"] = "" + stepCode
            eventStep["status"] = "0"
            val eventData = Gson().toJson(eventStep)
            UsageApiImpl.get()
                .report(activity.applicationContext, "event_gift_newcomer_indicator", eventData)
        }
        val roomBinding = activity.binding
        val giftListView = activity.bottomGiftListView
        val settingsView = activity.bottomSettingsView
        // Step codes other than 1 through 5 build no overlay, although a positive one has still
        // been reported.
        when (stepCode) {
            1 -> {
                // Step 1 needs the gift panel (bottomGiftListView) to be open, because the !!
                // throws if it is null. The step shows only when the panel has a current finger
                // view.
                val fingerView = giftListView!!.currentFingerView
                val sendBtn = giftListView.sendBtnView
                if (fingerView != null) {
                    activity.setDisplayIndicator(true)
                    val view = fingerView.findViewById<View>(R.id.rl_container_new_gift)
                    view.visibility = View.VISIBLE
                    val indicatorView = IndicatorView(activity)
                    indicatorView.setIndicatorWidth(282)
                    indicatorView.setText(activity.getString(R.string.send_gift_say_hello))
                    indicatorView.setTextMarginStart(130)
                    val indicatorConstraint = ArrayList<Constraints>()
                    indicatorConstraint.add(Constraints.TopToBottomOfHighlight)
                    indicatorConstraint.add(Constraints.StartToStartOfHighlight)
                    val indicatorBottomView = IndicatorBottomView(activity)
                    indicatorBottomView.setText(activity.getString(R.string.send_it_now))
                    indicatorBottomView.setBg(R.drawable.highlight_btn_ok_style)
                    val indicatorBottomConstraint = ArrayList<Constraints>()
                    indicatorBottomConstraint.add(Constraints.BottomToBottomOfHighlight)
                    indicatorBottomConstraint.add(Constraints.EndToEndOfHighlight)
                    val proSend = HighlightPro.with(activity)
                    val fingerParams = FingerHighlightParameterProvider(fingerView, indicatorView, indicatorConstraint)
                    // Tapping the highlighted finger view forwards the click to it and closes the
                    // overlay. The dismiss callback gets the send button and bottom indicator so
                    // it can show the follow-up prompt.
                    proSend.setHighlightParameter(fingerParams).enableHighlight(true).setTargetClickListener(Runnable {
                        fingerView.performClick()
                        proSend.dismiss()
                    }, fingerView).setOnDismissCallback(
                        SendButtonGuideAction(fingerView, activity, sendBtn, indicatorBottomView, indicatorBottomConstraint, stepCode)
                    ).show()
                }
            }
            2 -> {
                activity.setDisplayIndicator(true)
                val indicatorView = IndicatorView(activity)
                indicatorView.setIndicatorWidth(184)
                indicatorView.setText(activity.getString(R.string.you_have_gift_to_use))
                indicatorView.setBg(R.drawable.highlight_btn_style)
                val indicatorConstraint = ArrayList<Constraints>()
                indicatorConstraint.add(Constraints.BottomToTopOfHighlight)
                indicatorConstraint.add(Constraints.StartToStartOfHighlight)
                val proAvatar = HighlightPro.with(activity)
                // The binding is wrapped in a Ref.ObjectRef, so the provider reads the view when
                // HighlightPro asks for it rather than when the step is built.
                val circleParams = CircleHighlightParameterProvider(Ref.ObjectRef<RoomBinding>().apply { element = roomBinding }, activity, indicatorView, indicatorConstraint)
                // If the header's gift entry is null, a detached View stands in as the target, so
                // the tap closes the overlay without opening anything.
                proAvatar.setHighlightParameter(circleParams).enableHighlight(false).setTargetClickListener(Runnable {
                    val avatarView = roomBinding.headerBinding.giftEntry
                    (avatarView ?: View(activity)).performClick()
                    proAvatar.dismiss()
                }, roomBinding.headerBinding.giftEntry ?: View(activity), true)
                    .setOnDismissCallback(ReportGiftIndicatorStep2(stepCode, activity)).show()
            }
            3 -> {
                activity.setDisplayIndicator(true)
                val indicatorView = IndicatorView(activity)
                indicatorView.setIndicatorWidth(234)
                indicatorView.setText(activity.getString(R.string.baggage_indicator))
                indicatorView.setBg(R.drawable.highlight_btn_ok_style)
                val indicatorConstraint = ArrayList<Constraints>()
                indicatorConstraint.add(Constraints.BottomToTopOfHighlight)
                indicatorConstraint.add(Constraints.EndToEndOfHighlight)
                val proTabs = HighlightPro.with(activity)
                // Step 3 sets no target click listener, so its overlay ends only through
                // HighlightPro's own dismissal. ReportGiftIndicatorStep3 then runs.
                val tabsParams = TabHighlightParameterProvider(Ref.ObjectRef<GiftPanelView>().apply { element = giftListView }, activity, indicatorView, indicatorConstraint)
                proTabs.setHighlightParameter(tabsParams).enableHighlight(false)
                    .setOnDismissCallback(ReportGiftIndicatorStep3(stepCode, activity)).show()
            }
            4 -> {
                activity.setDisplayIndicator(true)
                val indicatorView = IndicatorView(activity)
                indicatorView.setIndicatorWidth(187)
                indicatorView.setText(activity.getString(R.string.go_check_reward))
                indicatorView.setBg(R.drawable.highlight_btn_ok_style)
                val indicatorConstraint = ArrayList<Constraints>()
                indicatorConstraint.add(Constraints.BottomToTopOfHighlight)
                indicatorConstraint.add(Constraints.EndToEndOfHighlight)
                val proEnd = HighlightPro.with(activity)
                // Same pattern as step 2, but it highlights the header's reward entry through
                // EndHighlightParameterProvider.
                val endParams = EndHighlightParameterProvider(Ref.ObjectRef<RoomBinding>().apply { element = roomBinding }, activity, indicatorView, indicatorConstraint)
                proEnd.setHighlightParameter(endParams).enableHighlight(false).setTargetClickListener(Runnable {
                    val endView = roomBinding.headerBinding.rewardEntry
                    (endView ?: View(activity)).performClick()
                    proEnd.dismiss()
                }, roomBinding.headerBinding.rewardEntry ?: View(activity), true)
                    .setOnDismissCallback(ReportGiftIndicatorStep4(stepCode, activity)).show()
            }
            5 -> {
                // This is the only step that passes false to setDisplayIndicator.
                activity.setDisplayIndicator(false)
                val indicatorView = IndicatorView(activity)
                indicatorView.setIndicatorWidth(215)
                indicatorView.setText(activity.getString(R.string.check_rewards_to_shop))
                indicatorView.setBg(R.drawable.highlight_btn_style)
                val indicatorConstraint = ArrayList<Constraints>()
                indicatorConstraint.add(Constraints.BottomToTopOfHighlight)
                indicatorConstraint.add(Constraints.StartToStartOfHighlight)
                val parent = settingsView?.parent
                // Precondition: bottomSettingsView must be set by showRedPointMenuDialog, and its
                // parent must be a FrameLayout. Otherwise the cast throws.
                val proSettings = HighlightPro.with(parent as FrameLayout)
                // Tapping the tip text opens the store the same way the target tap does, but
                // without reporting status "1".
                indicatorView.setOnClickListener { view ->
                    ActivityStore.start(activity, "", "", "true", "")
                    proSettings.dismiss()
                }
                val settingsParams = OffsetHighlightParameterProvider(Ref.ObjectRef<RedPointMenuView>().apply { element = settingsView }, activity, indicatorView, indicatorConstraint)
                // The target is the menu's tv_game item. A missing item falls back to a detached
                // View that nothing can tap.
                proSettings.setHighlightParameter(settingsParams).enableHighlight(false).setTargetClickListener(Runnable {
                    val eventStep = HashMap<String, String>()
                    eventStep["step"] = "" + stepCode
                    eventStep["status"] = "1"
                    val eventData = Gson().toJson(eventStep)
                    UsageApiImpl.get()
                        .report(activity.applicationContext, "event_gift_newcomer_indicator", eventData)
                    ActivityStore.start(activity, "", "", "true", "")
                    proSettings.dismiss()
                }, settingsView?.findViewById<View>(R.id.tv_game) ?: View(activity), true)
                    .setOnDismissCallback(HideIndicatorAction(activity)).show()
            }
        }
    }

    fun openMusicChooser(activity: Activity) {
        activity.startActivity(Intent(activity, MusicChooseActivity::class.java))
    }

    /**
     * For each adapter position that has a bound MicSeatViewHolder, hides the ripple and stops and
     * hides the SVIP frame. Positions without a holder are skipped.
     */
    fun hideMicIndicators(activity: LiveVoiceRoomActivity) {
        val adapter = activity.micAdapter
        if (adapter != null) {
            var position = 0
            val count = adapter.itemCount
            if (position <= count) {
                while (true) {
                    val recyclerView = activity.binding.bottomBar.micRecyclerView
                    val holder: RecyclerView.ViewHolder? = if (recyclerView != null) recyclerView.findViewHolderForAdapterPosition(position) else null
                    if (holder != null) {
                        val mViewHolder = holder as MicSeatViewHolder
                        mViewHolder.rippleView?.visibility = View.GONE
                        mViewHolder.svgaFrame?.stopAnimation()
                        mViewHolder.svgaFrame?.visibility = View.GONE
                    }
                    if (position == count) {
                        break
                    }
                    ++position
                }
            }
        }
    }

    fun stopRoomForegroundService(activity: Activity) {
        activity.stopService(Intent(activity, RoomForegroundService::class.java))
    }

    /**
     * Stores a copy of the session's own room user carrying the new VIP level and limits. The
     * protobuf messages are immutable, so both NtUser and NtVoiceRoomUser are rebuilt with
     * mergeFrom. A null message sets vipLevel 0. Without a session user, nothing happens.
     */
    fun updateSelfVipLevel(newUpdateVipUser: NtUpdateVipUserMessage?) {
        val roomUser = RoomSessionManager.getInstance().roomUser ?: return
        val oldUser = roomUser.user
        val updateUser = NtUser.newBuilder().mergeFrom(oldUser).setVipLevel(
            newUpdateVipUser?.vipLevel ?: 0
        ).setLimits(newUpdateVipUser?.limits).build()
        val updatedRoomUser =
            NtVoiceRoomUser.newBuilder().mergeFrom(roomUser).setUser(updateUser).build()
        RoomSessionManager.getInstance().setRoomUser(updatedRoomUser)
    }

    /**
     * Emits every 5 seconds, first after 5 seconds, and each tick hides the mic indicators through
     * CountdownTickHandler. The caller owns the returned Disposable, and the ticks continue until
     * it is disposed.
     */
    fun startCountdown(activity: LiveVoiceRoomActivity): Disposable {
        val delay = Observable.interval(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
        val tickHandler = CountdownTickHandler(activity)
        val tickConsumer = Consumer<Any?> { t -> tickHandler(t) }
        val errorConsumer = Consumer<Throwable> { throwable -> throwable.printStackTrace() }
        // 同时监听 next 回调和 error 回调
        return delay.subscribe(
            tickConsumer,
            errorConsumer)
    }

    /**
     * A null game view is ignored. Otherwise the game channel is left before the view reports its
     * close and destroys itself, while channelId can still be read.
     */
    fun exitGameView(mGameView: GameView?) {
        if (mGameView != null) {
            RtmManager.get().leaveGameChannel(mGameView.channelId)
            mGameView.reportCloseWithoutDisplay()
            mGameView.destroyView()
        }
    }

    fun playLuckyBoxAnimation(activity: Activity, svgaImageView: SVGAImageView, box: NtLuckyBox) {
        SvgaUtils.loadSvgaFromAssert(activity, "gift_box_open.svga", SvgaLoadListener(svgaImageView))
    }

    /**
     * Wraps the room activity info as a ROOM_ACTIVE message.
     */
    fun buildRoomActiveMessage(info: NtRoomAcInfo?): RmMessage {
        val msg: RmRoomAcMessage = RmRoomAcMessage.newBuilder().setInfo(info)
            .build()
        return RoomCommandSender.buildRmMessage(RmMessageType.ROOM_ACTIVE, msg.toByteString())
    }

    /**
     * The callback is set before loading so that onFinished hides the view once the downloaded
     * animation ends.
     */
    fun playMicGiftAnimation(activity: LiveVoiceRoomActivity, giftView: SVGAImageView, gift: NtGift) {
        giftView.callback = GiftSvgaCallback(giftView)
        SvgaUtils.loadSvgaFromNet(activity, gift.micGiftUrl, GiftSvgaLoadListener(activity, gift, giftView))
    }

    fun buildAnnounceMessage(announce: String): RmMessage {
        val msg = RmAnnouncement.newBuilder()
            .setMessage(announce)
            .build()
        return RoomCommandSender.buildRmMessage(RmMessageType.ANNOUNCE, msg.toByteString())
    }

    /**
     * Shows who is speaking on the mic seats. Each seat whose uid matches a pinned id gets the
     * SVIP frame if the user can use the special mic, and the ripple otherwise. Every other seat
     * has both hidden.
     */
    fun refreshSvipSpeakViews(activity: LiveVoiceRoomActivity) {
        val roomSvipManager = activity.micAdapter
        val specialIds = ArrayList<Int>()
        // The pinned indexes are copied and then cleared on the adapter, so each call consumes
        // only the ids gathered since the previous call.
        specialIds.addAll(roomSvipManager!!.pinnedIndexes)
        roomSvipManager.clearPinnedIndexes()
        val positions = roomSvipManager.positions
        // 遍历所有的麦位 position
        for (i in positions.indices) {
            val position = positions[i]
            // 获取对应的 ViewHolder 与 RippleView
            if (position != null && position.broadcaster != null) {
                val recyclerView = activity.binding.bottomBar.micRecyclerView
                val viewHolder = if (recyclerView != null) recyclerView.findViewHolderForAdapterPosition(i) else null
                var mViewHolder: MicSeatViewHolder? = null
                if (viewHolder != null) {
                    mViewHolder = try {
                        viewHolder as MicSeatViewHolder
                    } catch (e: Exception) {
                        null
                    }
                }
                if (mViewHolder != null) {
                    val svgaRippleView = mViewHolder.rippleView
                    val svipSpeakView = mViewHolder.svgaFrame
                    if (svgaRippleView != null) {
                        var highestLevel = false
                        var index = 0
                        val size = specialIds.size
                        while (index < size) {
                            // Id 0 matches the seat whose uid equals the session's roomTitle. Any
                            // other id matches by its decimal string. Example: pinned [0, 1234]
                            // lights the roomTitle seat and the seat with uid "1234".
                            if (specialIds[index] == 0 && RoomSessionManager.getInstance().roomTitle == position.broadcaster.user.uid
                                ||
                                position.broadcaster.user.uid == specialIds[index].toString()
                            ) {
                                if (position.broadcaster.user.superLimits.canUseSpecialMic) {
                                    // The SVGA is loaded only when the frame is hidden, so
                                    // repeated speaking updates do not restart an animation that
                                    // is already playing.
                                    if (svipSpeakView.visibility == View.GONE) {
                                        svipSpeakView.visibility = View.VISIBLE
                                        SvgaUtils.loadSvgaFromAssert(activity, "svip_mic.svga", SvgaLoadListener(svipSpeakView))
                                    }
                                } else {
                                    svgaRippleView.visibility = View.VISIBLE
                                }
                                highestLevel = true
                                break
                            }
                            ++index
                        }
                        // A seat with no matching id hides both views, and its SVGA is stopped so
                        // it does not keep running invisibly.
                        if (!highestLevel) {
                            svgaRippleView.visibility = View.GONE
                            svipSpeakView.stopAnimation()
                            svipSpeakView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the game broadcast's fields, with the sender's name and uid, into an
     * RM_ROOM_GAME_NOTICE message.
     */
    fun buildGameNoticeMessage(broadcast: BcGameBroadcast): RmMessage {
        val builder = RmGameNotice.newBuilder()
        val rmGameNotice = builder
            .setGameId(broadcast.gameId)
            .setGameIcon(broadcast.gameIcon)
            .setMessage(broadcast.message)
            .setRewardIcon(broadcast.rewardIcon)
            .setRewardNum(broadcast.rewardNum)
            .setUserName(broadcast.fromUser.name)
            .setUserId(broadcast.fromUser.uid)
            .build()
        val message = RmMessage.newBuilder()
            .setData(rmGameNotice.toByteString())
            .setType(RmMessageType.RM_ROOM_GAME_NOTICE)
            .build()
        return message
    }

    /**
     * Offers the mic bubble only on the first pop with the Middle East A/B flag on; in every other
     * case it checks the daily sign-in instead. When offered, it targets the first seat that is
     * null or IDLE. If no seat is free, nothing is shown.
     */
    fun scheduleIdleMicIndicator(activity: LiveVoiceRoomActivity) {
        val adapter = activity.micAdapter

        if (AppUtils.isFirstPopMicIndicator(activity.applicationContext) && AppUtils.isMideastAbTestEnabled(activity.applicationContext)) {
            if (adapter != null) {
                val list = ArrayList<NtVoiceRoomPosition?>()
                // The positions are copied so that the scan and the delayed post are not affected
                // by later changes to the adapter's list.
                list.addAll(adapter.positions)
                val size = list.size
                var position = 0
                while (position < size) {
                    val ntVoiceRoomPosition = list[position]
                    if (ntVoiceRoomPosition == null || ntVoiceRoomPosition.state == NtVoiceRoomPosition.State.IDLE) {
                        val finalPosition = position
                        // Handler() binds to the calling thread's looper, so this must run on a
                        // looper thread, normally main. The 500 ms delay gives the seat list time
                        // to lay out.
                        Handler().postDelayed(
                            { showMicIndicatorDelayed(activity, finalPosition) },
                            500L
                        )
                        break
                    }
                    ++position
                }
            }
        } else {
            showDaySignIn(activity)
        }
    }

    /**
     * Joins the user's name and the notice with a space, for example "x changed mode", and sends
     * it as a SYSTEM message. msg must be non-null.
     */
    fun buildRoomModeMessage(msg: RmRoomModeNotice?): RmMessage {
        val wordsBuilder = StringBuilder()
        wordsBuilder.append(msg!!.user.name).append(" ").append(msg.notice)
        val rmSystemMessage = RmSystemMessage.newBuilder()
            .setMessage(wordsBuilder.toString())
            .build()
        return RmMessage.newBuilder().setData(rmSystemMessage.toByteString())
            .setType(RmMessageType.SYSTEM)
            .build()
    }

    /**
     * Copies each H5 win field unchanged into an H5_NOTICE message.
     */
    fun buildH5GameWinMessage(notice: BcH5GameWinNotice): RmMessage {
        val msg = RmH5GameWinNotice.newBuilder()
            .setScope(notice.scope)
            .setAction(notice.action)
            .setFromUser(notice.fromUser)
            .setId(notice.id)
            .setNewGameId(notice.newGameId)
            .setMessage(notice.message)
            .setMalacca(notice.malacca)
            .setActionText(notice.actionText)
            .setRewardIcon(notice.rewardIcon)
            .build()
        return RmMessage.newBuilder()
            .setType(RmMessageType.H5_NOTICE)
            .setData(msg.toByteString())
            .build()
    }

    /**
     * Parses the broadcast into a game win notice, converts it to its room form, then wraps it as
     * TEEN_PATTI.
     */
    fun buildTeenPattiMessage(battleCastMsg: BcMessage?): RmMessage {
        return RoomCommandSender.buildRmMessage(
            RmMessageType.TEEN_PATTI,
            RoomCommandSender.toRmGameWinNotice(RoomCommandSender.parseGameWinNotice(battleCastMsg)).toByteString()
        )
    }

    /**
     * 预加载资源
     */
    fun preloadResources() {
        // Subscribes to the preload once. The result only reaches PreloadSuccessHandler's log, and
        // failures go to PreloadErrorHandler.
        val nodeObservable = CommonSettingsApiImpl.get().preloadRes
        val successFuncion = PreloadSuccessHandler
        val successConsumer = Consumer<Any?> { t -> successFuncion(t) }
        val errorFuncion = PreloadErrorHandler
        val errorConsumer = Consumer<Throwable> { errorFuncion(it) }
        nodeObservable.subscribe(successConsumer, errorConsumer)
    }

    /**
     * Same parse, convert and wrap chain as buildTeenPattiMessage, for lucky wheel wins.
     */
    fun buildWheelMessage(battleCastMsg: BcMessage?): RmMessage {
        return RoomCommandSender.buildRmMessage(
            RmMessageType.WHEEL,
            RoomCommandSender.toRmLuckyWheelWinNotice(RoomCommandSender.parseBcLuckyWheelWinNotice(battleCastMsg)).toByteString()
        )
    }

    /**
     * Uses toMessage, except for a family activity sent from the current room's family, which uses
     * fromMessage. Both ids are logged before they are compared.
     */
    fun buildH5ActivityMessage(notice: BcH5ActivityNotice): RmMessage {
        var message = notice.toMessage
        if (notice.activityType == ActivityType.FAMILY_ACTIVITY) {
            DebugLog.logDebug("AttackedDebug", "From : " + notice.from)
            DebugLog.logDebug("AttackedDebug", "RoomManager.getInstance().getCurrentRoom().getFamily().getId() : " + RoomManager.getInstance().currentRoom.family.id)
            // The family id is compared as a decimal string. Example: family id 77 and from "77"
            // select fromMessage.
            if (notice.from == "" + RoomManager.getInstance().currentRoom.family.id) {
                message = notice.fromMessage
            }
        }
        val rmH5ActivityNotice = RmH5ActivityNotice.newBuilder()
            .setScope(notice.scope)
            .setAction(notice.action)
            .setActionText(notice.actionText)
            .setFromUser(notice.fromUser)
            .setRewardIcon(notice.rewardIcon)
            .setActivityType(notice.activityType)
            .setUsage(notice.usage)
            .setMessage(message)
            .build()
        return RmMessage.newBuilder().setType(RmMessageType.H5_ACTIVITY_NOTICE)
            .setData(rmH5ActivityNotice.toByteString())
            .build()
    }

    /**
     * Reports analytics for the gift and builds the RM_GIFT message with the sender, every
     * receiver, the gift and the total count.
     */
    fun buildGiftMessage(activity: Activity, tmpInfos: GiftInfos): RmMessage {
        var giveGiftUsers = ""
        var index = 0
        val size = tmpInfos.toUsers.size
        while (index < size) {
            val user = tmpInfos.toUsers.get(index)
            giveGiftUsers += user.funid
            // Receiver funids are joined with commas and no trailing comma. Example: funids 11 and
            // 12 give "11,12".
            if (index < tmpInfos.toUsers.size - 1) {
                giveGiftUsers = giveGiftUsers + ","
            }
            // When this device's own funid is among the receivers, a gift-back display event is
            // reported for each match.
            if (AppUtils.getFunId(activity.applicationContext) == "" + user.funid) {
                AnalyticsHelper.reportEvent(activity.applicationContext, "event_gift_back_display", "")
            }
            ++index
        }
        val eventData = HashMap<String, String>()
        eventData["sendGiftUserId"] = "" + tmpInfos.fromUser.funid
        eventData["receiveGiftUsersId"] = giveGiftUsers
        // The count is reported per receiver. Example: giftCounts 6 to 3 users reports "2".
        eventData["giftCount"] = "" + tmpInfos.giftCounts / tmpInfos.toUsers.size
        val eventDataJson = Gson().toJson(eventData)
        AnalyticsHelper.reportEvent(activity.applicationContext, "event_gift_chat_send", eventDataJson)
        val rmNewGiftMessage = RmNewGiftMessage.newBuilder()
            .setFromUser(tmpInfos.fromUser)
            .addAllToUsers(tmpInfos.toUsers)
            .setNtGiftGive(tmpInfos.gift)
            .setGiftCount(tmpInfos.giftCounts)
            .build()
        return RmMessage.newBuilder()
            .setData(rmNewGiftMessage.toByteString())
            .setType(RmMessageType.RM_GIFT)
            .build()
    }

    /**
     * Resets app config, logs out of RTM and clears the session, in that order. It then reopens
     * the current room through the login-required route.
     */
    fun logoutUser(activity: Activity) {
        AppConfig.resetState()
        RtmManager.get().logout()
        RoomSessionManager.getInstance().clearInstance()
        // The room id is read from RoomManager, not from the session that was just cleared.
        RoomCommandSender.openRoomFromNotification(activity, RoomManager.getInstance().currentRoom.id, "room_list_need_login")
    }

    /**
     * Each text field is replaced with "" when empty or null. Protobuf setters reject null, so
     * none is ever passed.
     */
    fun buildNewUserRewardMessage(frame: UserFrame): RmMessage {
        val rmNewHeaderReward = RmNewHeaderReward.newBuilder()
            .setIsAdmin(frame.isAdmin)
            .setName(if (!TextUtils.isEmpty(frame.name)) frame.name else "")
            .setUid(if (!TextUtils.isEmpty(frame.uid)) frame.uid else "")
            .setAdminName(if (!TextUtils.isEmpty(frame.adminName)) frame.adminName else "")
            .setAdminUid(if (!TextUtils.isEmpty(frame.adminUid)) frame.adminUid else "")
            .setMinute(if (!TextUtils.isEmpty(frame.minute)) frame.minute else "")
            .setUrl(if (!TextUtils.isEmpty(frame.url)) frame.url else "")
            .build()
        return RmMessage.newBuilder()
            .setType(RmMessageType.NEW_USER_REWARD_CHAT)
            .setData(rmNewHeaderReward.toByteString())
            .build()
    }

    fun shouldShowActivity(type: ActivityType, from: String, to: String): Boolean {
        if (type == ActivityType.FAMILY_ACTIVITY) {
            // A family activity shows only when the room has a family and the session user has one
            // too. From and to must both be non-empty, and one of them must equal the room
            // family's id. The user's mineRole must be 1, 2 or 3, and the room family must be the
            // user's own.
            return if (RoomManager.getInstance().currentRoom.family != null
                && RoomSessionManager.getInstance().roomUser != null
                && RoomSessionManager.getInstance().roomUser.user.family != null
                && !TextUtils.isEmpty(from)
                && !TextUtils.isEmpty(to)
                && (from == "" + RoomManager.getInstance().currentRoom.family.id || to == "" + RoomManager.getInstance().currentRoom.family.id)
                && RoomManager.getInstance().currentRoom.family.mineRole > 0
                && RoomManager.getInstance().currentRoom.family.mineRole < 4
                && RoomManager.getInstance().currentRoom.family.id == RoomSessionManager.getInstance().roomUser.user.family.id
            ) {
                true
            } else {
                false
            }
        } else
            if (type == ActivityType.NORMAL_ACTIVITY) {
            // A normal activity always shows, and every other type is rejected below.
            return true
        }
        return false
    }

    fun buildSystemMessage(notice: String): RmMessage {
        val systemMessage = RmSystemMessage.newBuilder().setMessage(notice).build()
        return RoomCommandSender.buildRmMessage(RmMessageType.SYSTEM, systemMessage.toByteString())
    }

    /**
     * After the rapid-tap guard, shows the room mode selector as a bottom sheet.
     */
    fun showPromptDialog(activity: Activity) {
        val fastClick = DebugLog.isRapidClick()
        if (fastClick) return
        val dialogUtil = DialogManager()
        val modeSelectView = RoomModeSelectView(activity, dialogUtil)
        dialogUtil.showBottomSheet(activity, modeSelectView, true)
    }

    /**
     * Copies the guide's message, icon and type into an RM_UP_MIC_INDICATOR message. rmMsg must be
     * non-null.
     */
    fun buildUpMicIndicatorMessage(rmMsg: NtGuideTakenPositionNotice?): RmMessage {
        val msg = RmGuideTakenPositionNotice.newBuilder()
            .setMessage(rmMsg!!.message)
            .setIconUrl(rmMsg.iconUrl)
            .setType(rmMsg.type)
            .build()
        val rmMessage = RmMessage.newBuilder()
            .setType(RmMessageType.RM_UP_MIC_INDICATOR)
            .setData(msg.toByteString())
            .build()
        return rmMessage
    }

    /**
     * Opens RoomCalculatorView for funId from the live room, unless the tap is a rapid repeat.
     */
    fun showUserCardDialog(activity: Activity, funId: String) {
        val fastClick = DebugLog.isRapidClick()
        if (fastClick) return
        val dialogUtil = DialogManager()
        val userCardView = RoomCalculatorView(activity, "LiveRoom", funId, dialogUtil)
        dialogUtil.showBottomSheet(activity, userCardView, true)
    }

    /**
     * Converts the treasure broadcast and wraps it as TREASURE_PRIZE.
     */
    fun buildTreasurePrizeMessage(rmMsg: BcTreasureMessage?): RmMessage {
        val msg = RoomCommandSender.toRmTreasureMessage(rmMsg)
        return RoomCommandSender.buildRmMessage(RmMessageType.TREASURE_PRIZE, msg.toByteString())
    }

    /**
     * Asks the user to confirm disbanding the group in a bottom sheet.
     */
    fun showCloseConfirmDialog(activity: Activity) {
        val manager = DialogManager()
        // 生成自定义布局
        val customView = GroupEntryView(activity) { confirmView ->
            if (confirmView.id == R.id.tv_group_confirm) {
                LiveRoomActionHelper.confirmDisbandGroup(activity)
            }
            // Any click passed to the callback closes the sheet. Only tv_group_confirm disbands
            // first.
            manager.dismissDialog()
        }
        manager.showBottomSheet(activity, customView, true)
    }

    /**
     * A GIFT type uses the gift follow tip, OWNER uses the owner follow tip, and anything else,
     * including null, sends an empty tip in a FOLLOW message.
     */
    fun buildFollowMessage(activity: Activity, followTips: NtFollowUserTips?): RmMessage {
        // 构建提示信息
        val tips: String
        if (followTips?.type == NtFollowUserTips.Type.GIFT) {
            tips = activity.getString(R.string.send_gift_follow_tips)
        } else if (followTips?.type == NtFollowUserTips.Type.OWNER) {
            tips = activity.getString(R.string.follow_tips)
        } else {
            tips = ""
        }
        val chatMessage = RoomCommandSender.buildRmChatMessage(followTips?.roomUser, tips)
        return RoomCommandSender.buildRmMessage(RmMessageType.FOLLOW, chatMessage?.toByteString())
    }

    /**
     * Builds a chat line addressed only to the session's own user. noticeMessage is non-null
     * because of the !!.
     */
    fun buildGuideEnterRoomMessage(
        activity: LiveVoiceRoomActivity,
        rmMsg: NtGuideEnterRoomNotice?
    ): RmMessage {
        val noticeMessage = rmMsg!!.message
        // The sender is user2 from the session, marked as admin.
        val user = NtVoiceRoomUser.newBuilder().setUser(
            RoomSessionManager.getInstance().user2
        ).setIsAdmin(true).build()
        // 目前只替换了一个占位符
        val tips = noticeMessage.replace(
            "USER_NAME",
            "@" + RoomSessionManager.getInstance().roomUser.user.name,
            false
        )
        // The only receiver is the session user's funid as a string.
        val receivers = ArrayList<String>()
        receivers.add("" + RoomSessionManager.getInstance().roomUser.user.funid)
        return RoomCommandSender.buildChatMessage(activity, tips, user, receivers).build()
    }

    /**
     * Shows the treasure history sheet, which cannot be cancelled by an outside touch. On dismiss
     * it posts event 44 only if the view asks to return to the treasure box.
     */
    fun showLiveRoomDialog(activity: Activity) {
        val fastClick = DebugLog.isRapidClick()
        if (fastClick) return
        val dialogUtil = DialogManager()
        val userBoxView = TreasureHistoryView(activity, "LiveRoom", dialogUtil)
        dialogUtil.showBottomSheetCancelable(
            activity,
            userBoxView,
            true,
            false
        ) { _ ->
            if (userBoxView.isBackToTreasureBox()) {
                EventBus.getEventBus().sendEvent(EventMessage.ofType(44L))
            }
        }
    }

    /**
     * Example: giftCount 3 gives "Congrats! You got 3 chance in Lucky Wheel.", sent as
     * WHEEL_CHANCE.
     */
    fun buildWheelChanceMessage(entrance: NtEntrance): RmMessage {
        // 构建提示信息
        val tips: String = "Congrats! You got " + entrance.giftCount + " chance in Lucky Wheel."
        val chatMessage = RmSystemMessage.newBuilder().setMessage(tips).build()
        return RoomCommandSender.buildRmMessage(RmMessageType.WHEEL_CHANCE, chatMessage.toByteString())
    }

    /**
     * Wires the room's input row and music controls. It starts with the input row shown and the
     * lottie view gone.
     */
    fun bindRoomButtons(activity: LiveVoiceRoomActivity) {
        val binding = activity.binding
        binding.lottieView.setOnClickListener { v -> onFadeOutClick(binding, v) }
        binding.inputLayout.visibility = (View.VISIBLE)
        binding.lottieView.visibility = (View.GONE)
        val btnChat = binding.inputLayout.findViewById<View>(R.id.rl_chat)
        // Views found inside inputLayout may be missing from a given layout, so each listener is
        // set only when its view exists.
        if (btnChat != null) {
            btnChat.setOnClickListener { v -> onFadeInClick(binding, v) }
        }
        val btnMusic = binding.moreIcon
        if (btnMusic != null) {
            btnMusic.setOnClickListener { v -> togglePlayback(v) }
        }
        val btnNextMusic = binding.inputLayout.findViewById<View>(R.id.iv_switch)
        if (btnNextMusic != null) {
            btnNextMusic.setOnClickListener { v -> onNextMusicClick(activity, v) }
        }

        val btnToggleList = binding.inputLayout.findViewById<View>(R.id.iv_hide)
        if (btnToggleList != null) {
            btnToggleList.setOnClickListener { v -> onHideIndicatorClick(binding, v) }
        }

        val btnChooseMusic = binding.inputLayout.findViewById<View>(R.id.iv_song)
        if (btnChooseMusic != null) {
            btnChooseMusic.setOnClickListener { v -> onChooseMusicClick(activity, v) }
        }
        // The seek bar's changes go to VolumeSeekListener for this activity.
        binding.progressSeekBar.setOnSeekBarChangeListener(VolumeSeekListener(activity))
    }

    /**
     * Same pattern as showLiveRoomDialog for the wheel history. It posts event 26 only when the
     * view asks to return to the wheel.
     */
    fun showGameDialog(activity: Activity) {
        val fastClick = DebugLog.isRapidClick()
        if (fastClick) return
        val dialogUtil = DialogManager()
        val luckyBoxView = WheelHistoryView(activity, "LiveRoom", dialogUtil)
        dialogUtil.showBottomSheetCancelable(
            activity,
            luckyBoxView,
            true,
            false
        ) { _ ->
            if (luckyBoxView.isBackToWheel()) {
                EventBus.getEventBus().sendEvent(EventMessage.ofType(26L))
            }
        }
    }

    /**
     * Does nothing while no song is selected. START or RESUME posts type 4, PAUSE posts type 5,
     * and STOP posts toggle 3 with true. Any other state sends nothing.
     */
    private fun togglePlayback(v: View) {
        if (VoiceEngine.get().selectedSong == null) return
        if (VoiceEngine.get().state === VoiceEngine.State.RESUME
            || VoiceEngine.get().state === VoiceEngine.State.START
        ) {
            EventBus.getEventBus().sendEvent(EventMessage.ofType(4L))
        } else
            if (VoiceEngine.get().state === VoiceEngine.State.PAUSE) {
            EventBus.getEventBus().sendEvent(EventMessage.ofType(5L))
        } else
            if (VoiceEngine.get().state === VoiceEngine.State.STOP) {
            EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, true))
        }
    }

    private fun onChooseMusicClick(activity: LiveVoiceRoomActivity, v: View) {
        openMusicChooser(activity)
    }

    /**
     * Skips to the next song, then posts toggle 3 with false.
     */
    private fun onNextMusicClick(activity: LiveVoiceRoomActivity, v: View) {
        VoiceEngine.get().playNextMusic(activity)
        EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, false))
    }

    /**
     * Posts the same type 4 event the playing state sends in togglePlayback, then hides the seat
     * layout while keeping its space.
     */
    private fun onHideIndicatorClick(binding: RoomBinding, v: View) {
        EventBus.getEventBus().sendEvent(EventMessage.ofType(4L))
        binding.seatLayout.visibility = (View.INVISIBLE)
    }

    private fun onFadeInClick(binding: RoomBinding, view: View) {
        fadeInPanel(binding)
    }

    private fun onFadeOutClick(binding: RoomBinding, view: View?) {
        fadeOutPanel(binding)
    }

    /**
     * 渐亮下列表进输入展示输入框的视图
     * 视图渐亮、列表渐暗效果
     */
    private fun fadeOutPanel(binding: RoomBinding) {
        // Triggered by a tap on the lottie view. The input row animates in while the lottie view
        // fades out over 150 ms, and HideOnAnimationEnd takes over when the fade ends.
        val enterAnim: AnimationSet = LiveRoomActionHelper.createEnterAnimation()
        binding.inputLayout.visibility = (View.VISIBLE)
        binding.inputLayout.startAnimation(enterAnim)

        val animation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 150L
            setAnimationListener(HideOnAnimationEnd(binding))
        }
        binding.lottieView.startAnimation(animation)
    }

    /**
     * 渐暗上列表出输入框的视图
     * 列表渐亮、输入框渐暗效果
     */
    private fun fadeInPanel(binding: RoomBinding) {
        // 输入框的 view
        val exitAnim = LiveRoomActionHelper.createExitAnimation()
        // The input row stays visible while its exit animation plays, and GoneOnAnimationEnd acts
        // on it once the animation ends.
        exitAnim.setAnimationListener(GoneOnAnimationEnd(binding))
        binding.inputLayout.visibility = (View.VISIBLE)
        binding.inputLayout.startAnimation(exitAnim)
        // 列表渐变动画
        val fadeAnimation = AlphaAnimation(0.0f, 1.0f)
        // The lottie view is made visible before its 400 ms fade-in, because an animation on a
        // GONE view does not show.
        fadeAnimation.duration = 400L
        binding.lottieView.visibility = (View.VISIBLE)
        binding.lottieView.startAnimation(fadeAnimation)
    }

    /**
     * Stops the invite timer and clears the cached invite states when the PK invite sheet closes.
     */
    private fun onPkInviteDismiss(bottomFloatPkInviteView: RoomPkInviteView, di: DialogInterface) {
        bottomFloatPkInviteView.stopInviteTimer()
        InviteCache.clearInviteStates()
    }

    /**
     * Each of the four name click handlers requests the tapped user's info with the source
     * "chat_item".
     */
    private fun onWelcomeNameClick(user: NtVoiceRoomUser, v: View) {
        RoomCommandSender.requestUserInfo(user.user.uid, "chat_item")
    }

    private fun onEntryNameClick(user: NtVoiceRoomUser, v: View) {
        RoomCommandSender.requestUserInfo(user.user.uid, "chat_item")
    }

    private fun onFromUserClick(fromUser: NtUser, view: View) {
        RoomCommandSender.requestUserInfo(fromUser.uid, "chat_item")
    }

    private fun onToUserClick(toUser: NtUser, view: View) {
        RoomCommandSender.requestUserInfo(toUser.uid, "chat_item")
    }
}

/** Hides a seat's mic-gift animation once it has played. */
private class GiftSvgaCallback(private val view: SVGAImageView) : com.prilelor.uikit.svgaplayer.SVGACallback {
    override fun onPause() {}
    /**
     * Hides the view once the animation finishes, so the seat no longer shows the last frame.
     */
    override fun onFinished() {
        view.visibility = View.GONE
    }
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}

/** The mic bubble bobs until it is touched; its animation needs no step of its own. */
private class MicIndicatorAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}

/** Each tick of the room countdown clears the speaking rings no voice has refreshed since. */
private class CountdownTickHandler(private val activity: LiveVoiceRoomActivity) : (Any?) -> Unit {
    /**
     * Interval ticks arrive on an RxJava scheduler thread, so the view work is posted to the UI
     * thread.
     */
    override fun invoke(tick: Any?) {
        activity.runOnUiThread { RoomUiHelper.hideMicIndicators(activity) }
    }
}

/** The answer to the resource preload: logged. */
private object PreloadSuccessHandler : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        DebugLog.logDebug("PreloadDebug", "preload: " + result)
    }
}

/**
 * Prints a failed resource preload's stack trace. Nothing is retried.
 */
private object PreloadErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}

/** Highlights the reward entry of the room header (the gift guide's step 4). */
private class EndHighlightParameterProvider(
    val bindingRef: Ref.ObjectRef<RoomBinding>,
    val activity: LiveVoiceRoomActivity,
    val indicator: IndicatorView,
    val list: List<Constraints>
) : () -> com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter {
    /**
     * Builds a new parameter each time it is invoked, reading the binding from its Ref at that
     * moment. A missing reward entry falls back to a detached View.
     */
    override fun invoke(): com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter {
        return com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter.Builder()
            .setHighlightView(bindingRef.element.headerBinding.rewardEntry ?: View(activity))
            .setTipsView(indicator)
            .setConstraints(list)
            .build()
    }
}
