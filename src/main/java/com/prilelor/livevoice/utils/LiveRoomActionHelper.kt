/*
 * Gathers the voice room's one-off actions into one object: confirmation dialogs whose button
 * handlers send room commands, reactions to moderation events that log a usage report and update
 * the shared RoomStateHolder, SVGA and Glide loading into dynamic slots, and ready-made view
 * animations. The object keeps no fields besides instance, so the only shared state is
 * RoomStateHolder, RoomManager and the preferences it reads and writes. Public dialog methods pass
 * a lambda to DialogHelper, and the private handlers behind those lambdas do the work once a
 * button is chosen. The applyDynamic* methods walk a property list one index at a time, recursing
 * from each step, so slots fill in list order.
 */
package com.prilelor.livevoice.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.ItemSvgaProperty
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.common.UserFrame
import com.prilelor.livevoice.model.rtm.RtmManager
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtApplyTakeLockPositionRequest
import com.prilelor.livevoice.net.message.NtCommand
import com.prilelor.livevoice.net.message.NtCommandType
import com.prilelor.livevoice.net.message.NtDialog
import com.prilelor.livevoice.net.message.NtDialogOption
import com.prilelor.livevoice.net.message.NtReplyTakeLockPositionReply
import com.prilelor.livevoice.net.message.NtRoomBonus
import com.prilelor.livevoice.net.message.NtSvgaProperty
import com.prilelor.livevoice.net.message.NtUpdateSvipUserMessage
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtUserFrameAdminChat
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmMessageType
import com.prilelor.livevoice.net.message.RmSystemMessage
import com.prilelor.livevoice.net.message.TextColorRange
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity
import com.prilelor.livevoice.ui.base.ShareHelper
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.common.IndicatorView
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAParser
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import com.prilelor.uikit.view.highlightpro.HighlightPro
import com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter
import app.live.voice.R
import app.ui.binding.RoomBinding
import java.util.Locale

object LiveRoomActionHelper {
    /** The callers' name for the object itself (LiveRoomActionHelper.instance from Kotlin and Java alike). */
    @JvmField val instance: LiveRoomActionHelper = this

    /**
     * Logs the push-share click, then opens the share sheet and routes the chosen menu id to
     * onShareMenuClick. Unlike showShareRoomMenu, it needs no room info and sends no role report.
     */
    fun shareRoomByPush(activity: Activity) {
        UsageApiImpl.get().report(activity, "event_live_share_room_by_push_click", "")
        DialogHelper.showSimpleShareSheet(activity) { menuId: Int -> onShareMenuClick(activity, menuId) }
    }

    /**
     * Raises the local user's level everywhere this client keeps it, and returns a SYSTEM room
     * message announcing it without sending it. The level is saved to preferences first. Then a
     * copy of the holder's NtUser with only the level changed goes into a copy of the room user,
     * and that copy replaces the holder's value. The holder must already hold a room user, because
     * getUser() is read with no null check.
     */
    fun sendLevelUpMessage(level: Int, context: Context): RmMessage {
        AppPreferences.setUserLevel(context, level)
        val newRoomUser = RoomStateHolder.getInstance().getRoomUser()
        val user = NtUser.newBuilder()
            .mergeFrom(newRoomUser.getUser()).setLevel(level).build()
        val roomUser = NtVoiceRoomUser.newBuilder(
            RoomStateHolder.getInstance().getRoomUser()
        ).setUser(user).build()
        RoomStateHolder.getInstance().setRoomUser(roomUser)
        // Locale.US keeps the number in ASCII digits whatever the device language. With level 12,
        // the level_up format string receives 12 as its argument.
        val systemMessage =
            RmSystemMessage.newBuilder().setMessage(
                String.format(
                    Locale.US,
                    context.getString(R.string.level_up),
                    level
                )
            ).build()

        // The system message travels as serialized bytes inside the generic RmMessage envelope,
        // tagged SYSTEM.
        val rmMessage = RoomCommandSender.buildRmMessage(
            RmMessageType.SYSTEM,
            systemMessage.toByteString()
        )

        return rmMessage
    }

    /**
     * Asks before switching only when a room is loaded and the target id differs. The same id, or
     * no loaded room info, both end in the already-in-room toast.
     */
    fun confirmJoinOtherRoom(activity: LiveVoiceRoomActivity, roomId: String, from: String) {
        if (RoomStateHolder.getInstance().getRoomInfo() != null &&
            roomId != RoomStateHolder.getInstance().getRoomInfo().getId()) {
            DialogHelper.showConfirmDialog(
                activity, activity.getString(R.string.leave_room_tip),
                activity.getString(R.string.switch_room), activity.getString(R.string.cancel),
                { di, which -> onLeaveRoomConfirm(activity, roomId, from, di, which) }, false
            )
        } else {
            ToastUtils.showShortToast(activity, activity.getString(R.string.already_in_room))
        }
    }

    /**
     * Plays an SVGA once. Any other URL goes to loadFallbackView, because loadCount is 0 here.
     */
    fun showSvga(context: Context, url: String?, imageView: SVGAImageView) {
        showSvgaImage(context, url, imageView, 0, true)
    }

    /**
     * Same routing as showSvga, but an SVGA file gets loops set to 0. A non-SVGA URL goes to
     * loadRounded when loadCount is non-zero.
     */
    fun showSvgaWithRepeat(
        context: Context,
        url: String?,
        imageView: SVGAImageView,
        loadCount: Int
    ) {
        showSvgaImage(context, url, imageView, loadCount, false)
    }

    /** Empties a gift's combo effect container once its animation is over. */
    fun clearContainer(view: View?) {
        (view as? ViewGroup)?.removeAllViews()
    }

    /**
     * Rolls the number in countView from currentCount to count over 300ms while the view shrinks
     * from 130% to full size around its centre. The count uses AccelerateInterpolator, so it
     * climbs slowly and then quickly. Going from 3 to 8 shows x3, x4 and so on up to x8 as the
     * animator's Int values pass through updateCountText. A null countView still runs the
     * animator, but nothing changes on screen.
     */
    fun animateCountChange(countView: TextView?, currentCount: Int, count: Int) {
        val scaleAnimation = ScaleAnimation(
            1.3f, 1f, 1.3f, 1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.setDuration(300)
        val animator = ValueAnimator.ofInt(currentCount, count)
        animator.addUpdateListener { updateCountText(countView, it) }
        animator.setDuration(300)
        animator.setInterpolator(AccelerateInterpolator())
        animator.start()
        countView?.startAnimation(scaleAnimation)
    }

    /**
     * A user who is not a group member, or who has no room user at all, joins the room's voice
     * group at once with no prompt. A member instead gets a confirmation before leaving. Both
     * paths read the group id through getRoomInfo().getGroupInfo(), so room info and its group
     * info must be present.
     */
    fun confirmDisbandGroup(activity: Activity) {
        if (RoomStateHolder.getInstance().getRoomUser() == null ||
            !RoomStateHolder.getInstance().getRoomUser().getIsGroupMemeber()) {
            RoomCommandSender.joinVoiceGroup(RoomStateHolder.getInstance().getRoomInfo().getGroupInfo().getGroupId())
        } else {
            DialogHelper.showConfirmDialog(
                activity,
                activity.getString(R.string.exit_group_tip),
                activity.getString(R.string.confirm),
                activity.getString(R.string.cancel),
                { di, which -> onDisbandGroupConfirm(di, which) },
                false
            )
        }
    }

    /**
     * Requests the soft keyboard for view, which generally needs focus for the request to take
     * effect. Any exception from the service lookup or the call is printed and swallowed.
     */
    fun showKeyboard(view: View) {
        try {
            val imm = view.context
                .getSystemService("input_method") as InputMethodManager
            imm.showSoftInput(view, 2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces only the user part of the holder's room user with the one carried by message,
     * keeping every other room-user field. With no room user set yet, the message is dropped.
     */
    fun updateSvipUser(message: NtUpdateSvipUserMessage?) {
        if (RoomStateHolder.getInstance().getRoomUser() == null) {
            return
        }
        val newRoomUser = NtVoiceRoomUser.newBuilder().mergeFrom(
            RoomStateHolder.getInstance().getRoomUser()
        ).setUser(message?.getUser()).build()
        RoomStateHolder.getInstance().setRoomUser(newRoomUser)
    }

    /**
     * Wraps funName (empty when null) and paints each TextColorRange in its color. A range is
     * first treated as inclusive of to, so from 0 to 4 spans 0..5 and colors characters 0 through
     * 4. If that throws, for example when to equals the length of a 5-character string (end 6), or
     * when the color won't parse, the range is retried with to as the exclusive end. A second
     * failure is printed and only that range is skipped.
     */
    fun buildColoredText(funName: String?, rs: List<TextColorRange>?): SpannableStringBuilder {
        val tokenBuilder =
            SpannableStringBuilder(if (funName == null) "" else funName)

        if (rs != null && !rs.isEmpty()) {
            for (tr in rs) {
                try {
                    tokenBuilder
                        .setSpan(
                            ForegroundColorSpan(
                                Color.parseColor(tr.getColor())
                            ),
                            tr.getFrom(),
                            tr.getTo() + 1, 33
                        )
                } catch (e: Exception) {
                    // Retry with the end index taken as exclusive
                    try {
                        tokenBuilder
                            .setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor(tr.getColor())
                                ),
                                tr.getFrom(),
                                tr.getTo(), 33
                            )
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
        }
        return tokenBuilder
    }

    /**
     * Each offset is a fraction of the parent's size (Animation.RELATIVE_TO_PARENT). A
     * duration of 0 means 3000ms. With the default 3000ms, the view slides in over 0–300ms, holds
     * until 3300ms, and slides out over 3300–3600ms. In LTR it enters from the right and leaves
     * left; RTL mirrors this.
     */
    fun createSlideAnimation(duration: Long, endCallback: Runnable): AnimationSet {
        // Only 0 is replaced by the default. Any other value, negative ones included, passes
        // through unchanged.
        var duration = duration
        if (duration == 0L) {
            duration = 3000L
        }
        val animationSet = AnimationSet(false)
        val slideIn: TranslateAnimation
        if (AppPreferences.isRightToLeftLocale()) {
            slideIn = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
            )
        } else {
            slideIn = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
            )
        }

        slideIn.setDuration(300)
        // hold translates from 0 to 0, so it moves nothing during the middle phase.
        val hold = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        )
        hold.setDuration(duration)
        hold.setStartOffset(300L)
        val slideOut: TranslateAnimation

        if (AppPreferences.isRightToLeftLocale()) {
            slideOut = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
            )
        } else {
            slideOut = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
            )
        }

        slideOut.setDuration(300)
        // slideOut starts after the 300ms slide-in plus the whole hold. With duration 5000, it
        // runs from 5300 to 5600ms.
        slideOut.setStartOffset(duration + 300L)
        // endCallback hangs on slideOut, the last piece to finish, rather than on the set.
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                endCallback.run()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // AnimationSet(false) lets each piece keep its own interpolator. Timing comes from the
        // start offsets, not from the order the pieces are added.
        animationSet.addAnimation(slideIn)
        animationSet.addAnimation(slideOut)
        animationSet.addAnimation(hold)
        return animationSet
    }

    /**
     * Same as passing 0 to createSlideAnimation, since 0 also becomes 3000ms.
     */
    fun createDefaultSlideAnimation(endCallback: Runnable): AnimationSet {
        return createSlideAnimation(3000L, endCallback)
    }

    /**
     * Hides the keyboard only while the input method manager reports itself active, using the
     * token of the view's application window. Exceptions are printed and swallowed.
     */
    fun hideKeyboard(view: View) {
        try {
            val imm = view.context
                .getSystemService("input_method") as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps one image slot in a list: the picture at userIcon, sized width by height, goes into
     * the SVGA slot named urlKey. The result suits applyDynamicImage or applyDynamicImageAlt.
     */
    fun buildSvgaPropertyList(userIcon: String, urlKey: String, height: Int, width: Int): MutableList<NtSvgaProperty> {
        val list: MutableList<NtSvgaProperty> = ArrayList<NtSvgaProperty>()
        list.add(
            NtSvgaProperty.newBuilder()
                .setImageHeight(height)
                .setImageWidth(width)
                .setUrlKey(urlKey).setUrl(userIcon).build()
        )
        return list
    }

    /**
     * Shows the bonus text as a floating tip only when it belongs to the room currently open in
     * RoomManager. A null content, or a bonus for another room, is ignored.
     */
    fun showRoomBonusIndicator(content: NtRoomBonus?, activity: Activity) {
        if (content != null && RoomManager.getInstance().getCurrentRoom() != null &&
            content.getRoomId() == RoomManager.getInstance().getCurrentRoom().getId()) {
            val indicatorView = IndicatorView(activity)
            indicatorView.setIndicatorWidth(170)
            indicatorView.setText(content.getContent())

            // Moves the tip down by 20% of its own height. With REVERSE and INFINITE below, it
            // bobs down and back forever, one second each way.
            val anim: Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.2f)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })

            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            anim.duration = 1000
            HighlightPro.with(activity)
                .setHighlightParameter {
                    HighlightParameter.Builder()
                        .setTipsView(indicatorView)
                        .setTipViewDisplayAnimation(anim)
                        .build()
                }.enableHighlight(false).show()
        }
    }

    /**
     * Shows the group-information guide over the group_info view only while the stored flag still
     * holds its default of true.
     */
    fun showGroupInfoGuide(activity: Activity) {
        val first = AppPreferences.getBooleanPref(activity, "sp_select_language", "key_show_guide_group_information", true)
        if (first) {
            // The flag is cleared before show(), so the guide is never tried again, even if this
            // showing fails.
            AppPreferences.saveBooleanPref(activity, "sp_select_language", "key_show_guide_group_information", false)
            HighlightPro.with(activity)
                .setHighlightParameter {
                    HighlightParameter.Builder()
                        .setHighlightViewId(R.id.group_info)
                        .setTipsViewId(R.layout.guide_group_information)
                        .build()
                }.enableHighlight(false)
                .show()
        }
    }

    /**
     * Handles the local user being muted. It reports the operation with this client's uid as
     * be_operator, sets the holder's floating flag to true and toasts content when it is
     * non-empty.
     */
    fun onMuteOperation(content: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["operation"] = "mute"
        extra["be_operator"] = RoomStateHolder.getInstance().getUid()
        // Gson turns the map into one JSON object with the keys operation and be_operator, which
        // becomes the report's content string.
        val contentStr = Gson().toJson(extra)
        UsageApiImpl.get().report(context, "event_room_be_operation", contentStr)

        RoomStateHolder.getInstance().setFloating(true)
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(context, content)
        }
    }

    /**
     * Plays the gift-treasure intro once the background SVGA from assets is ready. The layout
     * becomes visible, the background plays, and the gift image fades in over 500ms. When the fade
     * ends, the image flies into the first-recharge view and the whole layout is hidden. If the
     * asset fails to load, nothing is changed.
     */
    fun showGiftTreasure(context: Context, binding: RoomBinding) {
        val giftTreasureLayout = binding.giftLayout
        val giftTreasureBg = binding.effectImage
        val giftTreasure = binding.giftImage
        val firstRechargeView = binding.bottomBar.firstRechargeLayout
        SvgaUtils.Companion.loadSvgaFromAssert(
            context,
            "gift_treasure_bg.svga",
            object : SvgaUtils.LoadListener {
                override fun loadFinished(videoItem: SVGAVideoEntity, drawable: SVGADrawable) {
                    giftTreasureLayout.visibility = View.VISIBLE
                    giftTreasureBg.setVideoItem(videoItem)
                    giftTreasureBg.startAnimation()
                    // true selects the transparent-to-opaque fade. The fly-off starts from the
                    // fade's end callback, so it begins only after the image is fully shown.
                    giftTreasure.startAnimation(createFadeAnimation(500L, true, Runnable {
                        animateToTarget(context, giftTreasureLayout, giftTreasure, firstRechargeView)
                    }))
                }

                override fun loadFailed() {
                }
            })
    }

    /**
     * Reports the removal and toasts content when it is non-empty. Unlike the mute, ban and admin
     * handlers, it changes no holder state.
     */
    fun onRemoveOperation(content: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["operation"] = "remove"
        extra["be_operator"] = RoomStateHolder.getInstance().getUid()
        val contentStr = Gson().toJson(extra)
        UsageApiImpl.get().report(context, "event_room_be_operation", contentStr)

        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(context, content)
        }
    }

    /**
     * finished true fades from transparent to opaque, and false does the reverse. endCallback, if
     * given, runs from the set's end listener.
     */
    private fun createFadeAnimation(
        duration: Long,
        finished: Boolean,
        endCallback: Runnable?
    ): AnimationSet {
        val animationSet = AnimationSet(false)
        val alphaAnimation: AlphaAnimation
        if (finished) {
            alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        } else {
            alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        }
        alphaAnimation.setDuration(duration)
        animationSet.addAnimation(alphaAnimation)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                endCallback?.run()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return animationSet
    }

    /**
     * The gift reports share the event name event_big_gift_play_result and differ by their result,
     * giftType and msg keys. Each also records the funId read from preferences.
     */
    fun reportGiftPlaySuccessMp4(id: String, newUrl: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["result"] = "success"
        extra["giftType"] = "mp4"
        extra["giftId"] = id
        extra["giftUrl"] = newUrl
        extra["funId"] = AppPreferences.getFunId(context)
        UsageApiImpl.get().report(context, "event_big_gift_play_result", Gson().toJson(extra))
    }

    /**
     * Posts a UserFrame marked admin on the app event bus. Fields read through adminChat?. become
     * null when the chat is null. minute goes through string concatenation, so 5 becomes "5", and
     * a null chat yields the four-letter string "null".
     */
    fun sendAdminFrameMessage(adminChat: NtUserFrameAdminChat?) {
        val userFrame = UserFrame()
        userFrame.setAdmin(true)
        userFrame.setName(adminChat?.getName())
        userFrame.setUrl(adminChat?.getUrl())
        userFrame.setUid(adminChat?.getUid())
        userFrame.setMinute(adminChat?.getMinute()?.toString() + "")
        EventBus.getEventBus().sendEvent(EventMessage.ofUserFrame(userFrame))
    }

    /**
     * content!! throws before any dialog appears when the request is null. The message puts the
     * requester's name first. The button handler turns the choice into an accept or reject reply
     * carrying the request's apply ticket.
     */
    fun showTakeLockRequestDialog(content: NtApplyTakeLockPositionRequest?, activity: Activity) {
        content!!
        DialogHelper.showConfirmDialog(
            activity, content.getFromUserName() + " " + activity.getString(R.string.apply_take_lock_position_tip),
            activity.getString(R.string.confirm),
            activity.getString(R.string.cancel),
            { di, which -> handleTakeLockReply(content, di, which) },
            false
        )
    }

    fun reportGiftPlayFailed(id: String, newUrl: String, result: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["result"] = "failed"
        extra["msg"] = result
        extra["giftType"] = "mp4"
        extra["giftId"] = id
        extra["giftUrl"] = newUrl
        extra["funId"] = AppPreferences.getFunId(context)
        UsageApiImpl.get().report(context, "event_big_gift_play_result", Gson().toJson(extra))
    }

    /**
     * Unlike the mp4 failure report, msg here is the fixed text Decode Error rather than a value
     * from the caller.
     */
    fun reportSvgaDecodeError(id: String, newUrl: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["result"] = "failed"
        extra["giftType"] = "svga"
        extra["msg"] = "Decode Error"
        extra["giftId"] = id
        extra["giftUrl"] = newUrl
        extra["funId"] = AppPreferences.getFunId(context)
        UsageApiImpl.get().report(context, "event_big_gift_play_result", Gson().toJson(extra))
    }

    /**
     * Starts the login screen through an implicit action rather than a class, with from passed as
     * an extra and FLAG_ACTIVITY_NEW_TASK added.
     */
    fun startLiveLogin(activity: Activity, from: String) {
        val intent = Intent("internal.action.LiveLogin")
        intent.putExtra("from", from)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * Fills SVGA image slots one at a time with bitmaps from the circle loader, starting at index.
     * The next index is loaded only from onResourceReady, so slots fill in list order. The chain
     * ends at the list end, at a null entry, or at a bitmap that never arrives. With three
     * properties and index 0, slot 0's bitmap starts index 1, then 2, and index 3 stops the walk.
     */
    fun applyDynamicImageAlt(
        context: Context,
        dynamicEntity: SVGADynamicEntity,
        properties: MutableList<NtSvgaProperty>?,
        index: Int
    ) {
        if (properties != null && index < properties.size) {
            val property = properties[index]
            if (property != null) {
                // The target is sized to the property's own width and height, the same size passed
                // to the loader.
                GlideImageLoader.loadCircleBitmapResized(context, property.getUrl(), property.getImageWidth(), property.getImageHeight(), object : SimpleTarget<Bitmap>(
                        property.getImageWidth(), property.getImageHeight()
                    ) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        dynamicEntity.setDynamicImage(resource, property.getUrlKey())
                        applyDynamicImageAlt(
                            context,
                            dynamicEntity,
                            properties,
                            index + 1
                        )
                    }
                })
            }
        }
    }

    /**
     * Zips four parallel arrays into text slots, one per key, where entry i takes the i-th text,
     * size and color. keyArray sets the count, so each other array must be at least as long or
     * indexing throws. Extra entries in longer arrays are ignored.
     */
    fun buildSvgaProperties(textArray: Array<String>, sizeArray: IntArray, colorArray: IntArray, keyArray: Array<String>): List<NtSvgaProperty> {
        val properties: MutableList<NtSvgaProperty> = ArrayList<NtSvgaProperty>()

        for (i in keyArray.indices) {
            val customXProperty =
                NtSvgaProperty.newBuilder()
                    .setTextKey(keyArray[i]).setText(textArray[i])
                    .setTextColor(colorArray[i]).setTextSize(sizeArray[i]).build()
            properties.add(customXProperty)
        }

        return properties
    }

    /**
     * Sends the first option label back as a DIALOG command under the dialog's id, whichever
     * button fired. di and which are not read.
     */
    private fun sendDialogOption(content: NtDialog, labels: MutableList<String?>, di: DialogInterface?, which: Int) {
        val option =
            NtDialogOption.newBuilder()
                .setId(content.getId()).setOption(labels[0]).build()

        val command =
            NtCommand.newBuilder().setType(NtCommandType.DIALOG).setData(option.toByteString())
        RtmManager.get().sendClientMessage(command)
    }

    /**
     * Turns a server NtDialog into an alert and reports the chosen option back over RTM. With no
     * buttons, nothing is shown. One button gives a single-button alert answered by
     * sendDialogOption. Two or more use only the first two labels, answered by
     * onDialogButtonClick. Options pair with buttons by position, so the second button answers
     * with options[1]. Any exception, a null content included, is printed and swallowed.
     */
    fun showNtDialog(content: NtDialog?, activity: Activity) {
        try {
            val buttons = ArrayList<String?>()
            val options: MutableList<String?> = ArrayList<String?>()
            content!!

            val buttonsIter: MutableIterator<*> = content.getButtonsList().iterator()
            while (buttonsIter.hasNext()) {
                val button = buttonsIter.next() as String?
                buttons.add(button)
            }

            val optionsIter: MutableIterator<*> = content.getOptionsList().iterator()
            while (optionsIter.hasNext()) {
                val option = optionsIter.next() as String?
                options.add(option)
            }

            val message = content.getContent()
            val title = content.getTitle()

            if (buttons.size > 0) {
                if (buttons.size == 1) {
                    DialogHelper.showAlertWithTitle(
                        activity,
                        title,
                        message,
                        buttons[0],
                        null,
                        { di, which -> sendDialogOption(content, options, di, which) },
                        true
                    )
                } else if (buttons.size > 1) {
                    DialogHelper.showAlertWithTitle(
                        activity, title,
                        message, buttons[0], buttons[1], { di, which -> onDialogButtonClick(content, options, di, which) }, true
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the sharer's role, then opens the share sheet; without room info it does nothing at
     * all. The checks run in order: getMuted() maps to owner, otherwise getPinned() to onMic,
     * otherwise group membership to group_member, otherwise normal. A user for whom both
     * getMuted() and getPinned() are true reports owner.
     */
    fun showShareRoomMenu(activity: Activity) {
        if (RoomStateHolder.getInstance().getRoomInfo() != null) {
            val role =
                if (RoomStateHolder.getInstance().getMuted())
                    "owner"
                else (
                        if (RoomStateHolder.getInstance().getPinned())
                            "onMic"
                        else (
                                if (RoomStateHolder.getInstance().getRoomUser() != null && RoomStateHolder.getInstance().getRoomUser().getIsGroupMemeber())
                                    "group_member"
                                else "normal"))
            UsageApiImpl.get().report(activity, "event_live_room_share_role", role)
            DialogHelper.showSimpleShareSheet(
                activity
            ) { menuId -> onShareMenuClick(activity, menuId) }
        }
    }

    /**
     * Reports ban_chat or unBan_chat for this client and copies ban into the holder's show-banner
     * flag, so an unban clears it.
     */
    fun onBanChatOperation(ban: Boolean, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["operation"] = if (ban) "ban_chat" else "unBan_chat"
        extra["be_operator"] = RoomStateHolder.getInstance().getUid()
        val contentStr = Gson().toJson(extra)
        UsageApiImpl.get().report(context, "event_room_be_operation", contentStr)
        RoomStateHolder.getInstance().setShowBanner(ban)
    }

    /**
     * Like applyDynamicText, but renders each text into a centered, optionally fake-bold
     * StaticLayout as wide as the text's measured single-line width, rounded up. A measured width
     * of 87.2px gives an 88px layout, so the line fits without wrapping. Text size is converted
     * from dp here, not sp. Items are applied in order from index by recursion, which stops at the
     * list end or a null entry.
     */
    fun applyDynamicLayout(
        context: Context,
        dynamicEntity: SVGADynamicEntity,
        properties: List<ItemSvgaProperty>?,
        index: Int,
        bold: Boolean
    ) {
        if (properties != null && index < properties.size) {
            val property = properties[index]
            if (property != null) {
                val textPaint = TextPaint()
                textPaint.textSize = ScreenUtils2.dpToPx(context, property.getTextSize().toFloat())
                    .toFloat()
                textPaint.color = property.getTextColor()
                textPaint.isFakeBoldText = bold

                val layout: StaticLayout
                val layoutWidth =
                    Math.ceil(Layout.getDesiredWidth(property.getText(), textPaint).toDouble()).toInt()
                // The builder path caps the layout at two lines. The older constructor, used below
                // API 23, sets no line limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val builder =
                        StaticLayout.Builder.obtain(
                            property.getText(),
                            0,
                            property.getText().length,
                            textPaint,
                            layoutWidth
                        )
                            .setMaxLines(2).setAlignment(Layout.Alignment.ALIGN_CENTER)
                    layout = builder.build()
                } else {
                    layout = StaticLayout(
                        property.getText(), textPaint, layoutWidth,
                        Layout.Alignment.ALIGN_CENTER, 0.0f, 0.0f, true
                    )
                }

                dynamicEntity.setDynamicText(layout, property.getTextKey())
                applyDynamicLayout(
                    context,
                    dynamicEntity,
                    properties,
                    index + 1,
                    bold
                )
            }
        }
    }

    /**
     * Reports like the other operation handlers, but always shows a toast: content when present,
     * otherwise the kicked_out_tip string.
     */
    fun onKickOperation(content: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["operation"] = "kick"
        extra["be_operator"] = RoomStateHolder.getInstance().getUid()
        val contentStr = Gson().toJson(extra)
        UsageApiImpl.get().report(context, "event_room_be_operation", contentStr)
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(context, content)
        } else {
            ToastUtils.showShortToast(context, context.getString(R.string.kicked_out_tip))
        }
    }

    /**
     * Same one-at-a-time chain as applyDynamicImageAlt, with bitmaps loaded through
     * loadSizedIntoTarget instead of the circle loader.
     */
    fun applyDynamicImage(
        context: Context,
        dynamicEntity: SVGADynamicEntity,
        properties: List<NtSvgaProperty>?,
        index: Int
    ) {
        if (properties != null && index < properties.size) {
            val property = properties[index]
            if (property != null) {
                GlideImageLoader.loadSizedIntoTarget(context, property.getUrl(), property.getImageWidth(), property.getImageHeight(), object : SimpleTarget<Bitmap>(
                        property.getImageWidth(), property.getImageHeight()
                    ) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        dynamicEntity.setDynamicImage(resource, property.getUrlKey())
                        applyDynamicImage(
                            context,
                            dynamicEntity,
                            properties,
                            index + 1
                        )
                    }
                })
            }
        }
    }

    /**
     * Only the positive and negative buttons answer the request. Any other which value sends
     * nothing and leaves the dialog open.
     */
    private fun handleTakeLockReply(request: NtApplyTakeLockPositionRequest, dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                RoomCommandSender.replyTakeLockPosition(
                    NtReplyTakeLockPositionReply.Action.ACCEPT,
                    request.getApplyTicket(), request.getFromUserName()
                )
                dialog.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                RoomCommandSender.replyTakeLockPosition(
                    NtReplyTakeLockPositionReply.Action.REJECT,
                    request.getApplyTicket(), request.getFromUserName()
                )
                dialog.dismiss()
            }
        }
    }

    fun reportGiftPlaySuccessSvga(id: String, newUrl: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["result"] = "success"
        extra["giftType"] = "svga"
        extra["giftId"] = id
        extra["giftUrl"] = newUrl
        extra["funId"] = AppPreferences.getFunId(context)
        UsageApiImpl.get().report(context, "event_big_gift_play_result", Gson().toJson(extra))
    }

    /**
     * Chooses a loader by content type. SVGA files, as judged by LogUtils2.isSvgaFile, are fetched
     * and played with loops 1 when loadOnce is true and 0 otherwise. Other URLs go to loadRounded
     * when loadCount is non-zero and to loadFallbackView when it is 0. A null url leaves the view
     * untouched. The view is made visible before loading starts, so a failed SVGA load leaves it
     * visible with no new content.
     */
    fun showSvgaImage(
        context: Context,
        url: String?,
        imageView: SVGAImageView,
        loadCount: Int,
        loadOnce: Boolean
    ) {
        if (url != null) {
            imageView.visibility = View.VISIBLE
            if (LogUtils2.isSvgaFile(url)) {
                SvgaUtils.Companion.loadSvgaFromNet(context, url, object : SvgaUtils.LoadListener {
                    override fun loadFinished(videoItem: SVGAVideoEntity, drawable: SVGADrawable) {
                        imageView.loops = if (loadOnce) 1 else 0
                        imageView.setVideoItem(videoItem)
                        imageView.startAnimation()
                    }

                    override fun loadFailed() {
                    }
                })
            } else if (loadCount != 0) {
                GlideImageLoader.loadRounded(context, url, imageView, loadCount)
            } else {
                GlideImageLoader.loadFallbackView(context, url, imageView)
            }
        }
    }

    /**
     * Reports through reportVn with a params map rather than a JSON string.
     */
    fun reportRoomBottomBarClick(from: String) {
        val params = HashMap<String?, Any?>()
        params["from"] = from
        UsageApiImpl.get().reportVn("click_room_bottom_bar", params, true)
    }

    /**
     * The cast to Int holds because the animator was built with ValueAnimator.ofInt. A value of 7
     * shows as x7.
     */
    private fun updateCountText(countView: TextView?, animation: ValueAnimator) {
        val value: Any = animation.getAnimatedValue()
        val count = value as Int
        if (countView != null) {
            countView.text = "x" + count
        }
    }

    /**
     * Shrinks finIconView to 22% around its centre and slides it toward finTargetView over 500ms,
     * then hides finReqView. Each distance is target position minus icon position, minus half the
     * icon size, plus 19dp. With target x 900, icon x 100, width 200 and 19dp as 57px,
     * translationX ends at 900 - 100 - 100 + 57 = 757. The half size uses integer division, so a
     * 201px width subtracts 100. A null icon or target view throws.
     */
    private fun animateToTarget(context: Context?, finReqView: View?, finIconView: View?, finTargetView: View?) {
        val finReqLoc = IntArray(2)
        finIconView!!.getLocationOnScreen(finReqLoc)
        val finTargetLoc = IntArray(2)
        finTargetView!!.getLocationOnScreen(finTargetLoc)
        val scaleXAnimator = ObjectAnimator.ofFloat(finIconView, "scaleX", 1.0f, 0.22f)
        val scaleYAnimator = ObjectAnimator.ofFloat(finIconView, "scaleY", 1.0f, 0.22f)
        val translateXDistance =
            finTargetLoc[0].toFloat() - finReqLoc[0] - finIconView.getWidth() / 2 + ScreenUtils2.dpToPx(
                context,
                19.0f
            )
        val translateXAnimator =
            ObjectAnimator.ofFloat(finIconView, "translationX", 0.0f, translateXDistance)
        val translateYDistance =
            finTargetLoc[1].toFloat() - finReqLoc[1] - finIconView.getHeight() / 2 + ScreenUtils2.dpToPx(
                context,
                19.0f
            )
        val translateYAnimator =
            ObjectAnimator.ofFloat(finIconView, "translationY", 0.0f, translateYDistance)
        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                finReqView?.visibility = View.GONE
            }
        })
        animatorSet.setDuration(500)
        animatorSet.playTogether(
            scaleXAnimator,
            scaleYAnimator,
            translateXAnimator,
            translateYAnimator
        )
        animatorSet.start()
    }

    /**
     * Menu ids are drawable resource ids. share_to_chat checks whether the room currently open in
     * RoomManager can be shared, then shares it to chat. share_room builds an invite from the
     * holder's room name, id and poster. Any other id does nothing.
     */
    private fun onShareMenuClick(activity: Activity, menuId: Int) {
        val shareHelper = ShareHelper()
        if (menuId == R.drawable.share_to_chat) {
            shareHelper.showLoadingDialog(activity)
            UsageApiImpl.get().report(activity, "event_share_to_chat_icon_click", "")
            val roomInfo = RoomManager.getInstance().getCurrentRoom()
            // The loading dialog opens before the share check; an error only closes it.
            CommonLiveApiImpl.canShareToChat(roomInfo?.getId(), "1")
                .subscribe(
                    { sharable ->
                        shareHelper.shareToChat(
                            activity,
                            sharable
                        )
                    }
                ) { t: Throwable ->
                    shareHelper.dismissLoadingDialog()
                    t.printStackTrace()
                }
        } else if (menuId == R.drawable.share_room) {
            // funId is the room's id. Without room info, nulls pass through to the invite.
            val roomName = RoomStateHolder.getInstance().getRoomInfo()?.getName()
            val funId = RoomStateHolder.getInstance().getRoomInfo()?.getId()
            shareHelper.shareRoomInvite(
                activity, roomName, funId,
                RoomStateHolder.getInstance().getRoomInfo()?.getPosterUrl(), 1
            )
        }
    }

    /**
     * Dismisses the dialog and finishes this room before opening roomId, opening it with the
     * application context rather than the finishing activity. The negative button only dismisses.
     */
    private fun onLeaveRoomConfirm(activity: LiveVoiceRoomActivity, roomId: String, from: String, di: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                di.dismiss()
                activity.finishRoom()
                RoomCommandSender.openRoomDefault(
                    LiveVoiceApplication.getContext(),
                    roomId, from
                )
            }
            DialogInterface.BUTTON_NEGATIVE -> di.dismiss()
        }
    }

    /**
     * Sent when a big gift animation starts, under the same event name as the play results, with a
     * startBigGiftAnimation flag in place of a result key.
     */
    fun reportBigGiftStart(id: String, newUrl: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["giftId"] = id
        extra["giftUrl"] = newUrl
        extra["startBigGiftAnimation"] = "true"
        extra["funId"] = AppPreferences.getFunId(context)
        UsageApiImpl.get().report(context, "event_big_gift_play_result", Gson().toJson(extra))
    }

    /**
     * Reverses onMuteOperation: it reports un_mute and sets the holder's floating flag to false.
     */
    fun onUnmuteOperation(content: String, context: Context) {
        val extra = HashMap<String?, String?>()
        extra["operation"] = "un_mute"
        extra["be_operator"] = RoomStateHolder.getInstance().getUid()
        val contentStr = Gson().toJson(extra)
        UsageApiImpl.get().report(context, "event_room_be_operation", contentStr)
        RoomStateHolder.getInstance().setFloating(false)
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(context, content)
        }
    }

    /**
     * Shrinks the view to 30% toward its bottom-right corner over 300ms, while it fades to 30%
     * opacity during the first 150ms.
     */
    fun createExitAnimation(): AnimationSet {
        val animationSet = AnimationSet(false)
        val scaleAnimation = ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f)
        scaleAnimation.setDuration(300)
        val alphaAnimation = AlphaAnimation(1.0f, 0.3f)
        alphaAnimation.setDuration(150)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        return animationSet
    }

    /**
     * Works like applyDynamicImage on ItemSvgaProperty lists, with the same one-at-a-time
     * recursion and the same stop conditions.
     */
    fun applyItemDynamicImage(
        context: Context,
        dynamicEntity: SVGADynamicEntity,
        properties: List<ItemSvgaProperty>?,
        index: Int
    ) {
        if (properties != null && index < properties.size) {
            val property = properties[index]
            if (property != null) {
                GlideImageLoader.loadSizedIntoTarget(context, property.getUrl(), property.getImageWidth(), property.getImageHeight(), object : SimpleTarget<Bitmap>(
                        property.getImageWidth(), property.getImageHeight()
                    ) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        dynamicEntity.setDynamicImage(resource, property.getUrlKey())
                        applyItemDynamicImage(
                            context,
                            dynamicEntity,
                            properties,
                            index + 1
                        )
                    }
                })
            }
        }
    }

    /**
     * Reports beAdmin or beNotAdmin and stores admin in the holder's locked flag.
     */
    fun onAdminOperation(admin: Boolean, context: Context) {
        LogUtils2.logInfo("Be admin : $admin")
        val extra = HashMap<String?, String?>()
        extra["operation"] = if (admin) "beAdmin" else "beNotAdmin"
        extra["be_operator"] = RoomStateHolder.getInstance().getUid()
        val contentStr = Gson().toJson(extra)
        UsageApiImpl.get().report(context, "event_room_be_operation", contentStr)
        RoomStateHolder.getInstance().setLocked(admin)
    }

    /**
     * The positive button answers with labels[0] and the negative with labels[1], and each then
     * dismisses the dialog. Any other button sends nothing.
     */
    private fun onDialogButtonClick(content: NtDialog, labels: MutableList<String?>, di: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                val option =
                    NtDialogOption.newBuilder().setId(content.getId()).setOption(labels[0])
                        .build()
                val command =
                    NtCommand.newBuilder().setType(NtCommandType.DIALOG)
                        .setData(option.toByteString())
                RtmManager.get().sendClientMessage(command)
                di.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                val option = NtDialogOption.newBuilder().setId(content.getId())
                    .setOption(labels[1]).build()
                val command =
                    NtCommand.newBuilder().setType(NtCommandType.DIALOG)
                        .setData(option.toByteString())
                RtmManager.get().sendClientMessage(command)
                di.dismiss()
            }
        }
    }

    /**
     * Exits the voice group only on the positive button, but dismisses the dialog for any button.
     * di!! throws if the dialog reference is null.
     */
    private fun onDisbandGroupConfirm(di: DialogInterface?, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            RoomCommandSender.exitVoiceGroup(RoomStateHolder.getInstance().getRoomInfo().getGroupInfo().getGroupId())
        }

        di!!.dismiss()
    }

    /**
     * Sets each text slot from index onward in list order, sizing text in sp so it follows the
     * user's font scale. Recursion stops at the list end or a null entry. No load is awaited, so
     * every slot is set before this returns.
     */
    fun applyDynamicText(
        context: Context,
        dynamicEntity: SVGADynamicEntity,
        properties: MutableList<NtSvgaProperty>?,
        index: Int
    ) {
        if (properties != null && index < properties.size) {
            val property = properties[index]
            if (property != null) {
                val textPaint = TextPaint()
                textPaint.textSize = ScreenUtils2.spToPx(context, property.getTextSize().toFloat()).toFloat()
                textPaint.color = property.getTextColor()
                dynamicEntity.setDynamicText(property.getText(), textPaint, property.getTextKey())
                applyDynamicText(context, dynamicEntity, properties, index + 1)
            }
        }
    }

    /**
     * Same as applyDynamicText, for ItemSvgaProperty lists.
     */
    fun applyDynamicTextItem(
        context: Context,
        dynamicEntity: SVGADynamicEntity,
        properties: List<ItemSvgaProperty>?,
        index: Int
    ) {
        if (properties != null && index < properties.size) {
            val property = properties[index]
            if (property != null) {
                val textPaint = TextPaint()
                textPaint.textSize = ScreenUtils2.spToPx(context, property.getTextSize().toFloat()).toFloat()
                textPaint.color = property.getTextColor()
                dynamicEntity.setDynamicText(property.getText(), textPaint, property.getTextKey())
                applyDynamicTextItem(context, dynamicEntity, properties, index + 1)
            }
        }
    }

    /**
     * Grows the view from 30% to full size out of its bottom-right corner in 300ms, while fading
     * up from 50% opacity during the first 150ms.
     */
    fun createEnterAnimation(): AnimationSet {
        val animationSet = AnimationSet(false)
        val scaleAnimation = ScaleAnimation(
            0.3f, 1.0f, 0.3f, 1.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 1.0f
        )
        scaleAnimation.setDuration(300)
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        alphaAnimation.setDuration(150)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        return animationSet
    }

    /**
     * Fades in over 0–700ms, holds opaque over 700–3700ms and fades out over 3700–4000ms. Then
     * callback runs from the set's end listener. The middle 1-to-1 alpha changes nothing visible
     * during the hold.
     */
    fun createFadeInOutAnimation(callback: Runnable?): AnimationSet {
        val animationSet = AnimationSet(false)
        val firstAnimation = AlphaAnimation(0.0f, 1.0f)
        firstAnimation.setDuration(700)
        val secondAnimation = AlphaAnimation(1.0f, 1.0f)
        secondAnimation.setDuration(3000)
        secondAnimation.setStartOffset(700)
        val thirdAnimation = AlphaAnimation(1.0f, 0.0f)
        thirdAnimation.setDuration(300)
        thirdAnimation.setStartOffset(3700)
        animationSet.addAnimation(firstAnimation)
        animationSet.addAnimation(secondAnimation)
        animationSet.addAnimation(thirdAnimation)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                callback?.run()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return animationSet
    }

    /**
     * The view slides in from a full parent width away over 0–1500ms. It drifts a further 10% of
     * the parent width in the exit direction over 1500–4500ms, then leaves completely over
     * 4500–5500ms. In LTR it enters from the right and moves left throughout, and RTL mirrors
     * every step. listener is attached to the exit piece only.
     */
    fun createSlideInAnimation(listener: Animation.AnimationListener): AnimationSet {
        val animationSet = AnimationSet(false)
        val enterAnimation: TranslateAnimation
        if (AppPreferences.isRightToLeftLocale()) {
            enterAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f)
        } else {
            enterAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f)
        }
        enterAnimation.setDuration(1500)
        val toBoundaryAnimation: TranslateAnimation
        if (AppPreferences.isRightToLeftLocale()) {
            toBoundaryAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.1f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f)
        } else {
            toBoundaryAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f)
        }

        toBoundaryAnimation.setDuration(3000)
        toBoundaryAnimation.setStartOffset(1500)

        val exitAnimation: TranslateAnimation
        if (AppPreferences.isRightToLeftLocale()) {
            exitAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f)
        } else {
            exitAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f)
        }
        exitAnimation.setDuration(1000)
        exitAnimation.setStartOffset(4500)
        exitAnimation.setAnimationListener(listener)
        animationSet.addAnimation(enterAnimation)
        animationSet.addAnimation(exitAnimation)
        animationSet.addAnimation(toBoundaryAnimation)
        return animationSet
    }

    /**
     * Squeezes the view to half size about its centre over 300ms, then plays back to full size
     * over another 300ms through one REVERSE repeat. It sets the view GONE when the animation
     * ends, about 600ms in. It starts the animation itself and returns nothing.
     */
    fun createPulseAnimation(view: View?) {
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.5f, 1.0f, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.setRepeatCount(1)
        scaleAnimation.setRepeatMode(Animation.REVERSE)
        scaleAnimation.setDuration(300)
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        view?.startAnimation(scaleAnimation)
    }
}
