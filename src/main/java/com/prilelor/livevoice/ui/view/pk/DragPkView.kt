/*
 * A floating panel that can be dragged up and down and shows a room-versus-room PK contest, driven
 * by messages from the server. updatePkState takes full NtPkInfoState snapshots and switches the
 * visible sub-layouts by status. applyPkInfoUpdate applies smaller in-game score and bar changes.
 * Both read and write lastSeqId, so a message of either kind with a lower sequence id than one
 * already applied is dropped. The pre-start countdown runs a timed chain: bindPkInfo, then
 * playEntranceAnimation, then a posted playSlideOutAnimation, which arms shouldAnimateEntrance for
 * the next bindGameState. Touch moves the panel along Y, snapToEdge keeps it on screen and saves
 * its position, and release stops the timer and any pending callback.
 */
package com.prilelor.livevoice.ui.view.pk

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.ItemLiveNotice
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtPKRank
import com.prilelor.livevoice.net.message.NtPkInfoState
import com.prilelor.livevoice.net.message.NtPkInitiateRequest
import com.prilelor.livevoice.net.message.NtPkStatus
import com.prilelor.livevoice.net.message.RmPkGameInfoUpdate
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.TimeUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.uikit.view.highlightpro.util.getDp
import app.res.DrawableRes
import app.res.ResourceIds
import app.ui.binding.PkBattleViewBinding
import kotlin.math.abs

/**
 * The context is cast to Activity by several click handlers and dialogs, so the view must be built
 * with an Activity context. The listener is called by the scale button so the owner can change
 * this panel's size.
 */
class DragPkView(context: Context, private val listener: OnSizeChangedListener) : RelativeLayout(context) {

    private lateinit var binding: PkBattleViewBinding
    /**
     * Kept apart from View.context for the stop-PK confirm dialog, which casts it to Activity and
     * reads its resources.
     */
    private val hostContext = context
    /**
     * Cached screen height in pixels. snapToEdge compares translationY with it to keep the panel's
     * bottom on screen.
     */
    private val screenHeight: Int = ScreenUtils2.getCachedHeight(context)
    /**
     * Last snapshot accepted by updatePkState. The scale button reads it to block resizing during
     * the pre-start countdown, and each countdown tick reads it to decide whether to show the
     * time.
     */
    private var pkState: NtPkInfoState? = null
    /**
     * Highest sequence id applied by updatePkState or applyPkInfoUpdate. A message is ignored only
     * when its seqId is strictly lower, so a repeated id is applied again.
     */
    private var lastSeqId: Long = 0L
    /**
     * The running game timer. startCountdown replaces it and cancelCountDown clears it, so at most
     * one timer is active.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set when the slide-out animation ends and read by bindGameState, which then fades a header
     * in instead of showing it at once. Reading it clears it, so only one side gets the fade.
     */
    private var shouldAnimateEntrance = false
    /**
     * Duration in ms of the slide-out move and scale and of the star fades. It is also the base
     * for the avatar fade timing.
     */
    private val animDuration = 1000L
    /**
     * Holds the delayed slide-out callback posted by playEntranceAnimation. release removes it.
     */
    private val handler = Handler()
    private var lastStatusValue = -1

    // Touch handling
    private var touchDownY = 0f
    /**
     * True from the moment a move passes the drag threshold until snapToEdge or a cancel clears
     * it. While it is true, each move shifts translationY.
     */
    @Volatile
    private var isDragging = false
    /**
     * True while snapToEdge is animating the panel. No new drag can start until the animation end
     * clears it.
     */
    private var isSnapping = false

    /**
     * Edge length of the progress thumb. It is also used to centre the thumb on its progress
     * point.
     */
    private val iconSize = getDp(40)
    /**
     * Panel height without the notice banner. snapToEdge adds bannerHeight while the notice is
     * visible.
     */
    private val collapsedHeight = getDp(124)
    private val expandedHeight = getDp(328)
    private val bannerHeight = getDp(140)

    init {
        // The layout is inflated during construction, so binding is ready before any public method
        // runs.
        initView()
    }

    /**
     * Stops the game countdown and drops any pending slide-out callback. Call it when the panel is
     * discarded, so neither fires on a detached view.
     */
    fun release() {
        cancelCountDown()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Inflates the layout into this view, wires the resize and stop buttons, and last of all sends
     * a request for the current PK info.
     */
    private fun initView() {
        binding = PkBattleViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Loads the VS image into the matching layout. playEntranceAnimation loads the same image
        // into the entrance layout.
        GlideImageLoader.loadResourceView(context, DrawableRes.pkVsIcon, binding.matchingVsImage)
        setupSeekBar()

        binding.scaleButton.setOnClickListener {
            UsageApiImpl.get().report(context, "event_pk_scale_click", "")

            // Resizing is blocked only while the latest snapshot is in the pre-start countdown,
            // which is when bindPkInfo runs the entrance and slide-out animations.
            if (pkState?.newStatus == NtPkStatus.BEFORE_START_COUNT_DOWN) return@setOnClickListener

            listener.onSizeChanged()
        }

        binding.stopPkButton.setOnClickListener {
            UsageApiImpl.get().report(context, "event_pk_cap_click", "")

            // Precondition: the view's context must be an Activity, or this cast throws when the
            // button is tapped.
            val activity = hostContext as Activity
            DialogHelper.showConfirmDialog(activity,
                    context.getString(ResourceIds.pkStopTip),
                    hostContext.resources.getString(ResourceIds.confirm),
                    hostContext.resources.getString(ResourceIds.cancel),
                    DialogInterface.OnClickListener { di, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                val room = RoomManager.getInstance().getCurrentRoom()
                                // The positive choice sends the stop request for the current room.
                                // If there is no current room, a null id is passed along.
                                RoomCommandSender.stopPk(room?.id)
                                di?.dismiss()
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                di?.dismiss()
                            }
                        }
                    },
                    false)
        }

        // Hidden by default. updatePkState shows it only in GAME, and only when the session
        // reports muted.
        binding.stopPkButton.visibility = View.GONE

        RoomCommandSender.requestPkInfo()
    }

    /**
     * The SeekBar's own thumb is replaced by an ImageView laid over it in progressThumbContainer.
     * The change listener moves that image whenever progress changes.
     */
    private fun setupSeekBar() {
        // Consuming every touch makes the bar display-only. Its progress changes only through
        // code.
        binding.pkProgressBar.setOnTouchListener { _, _ -> true }

        val fakeThumb = ImageView(context).apply {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.width = iconSize
            params.height = iconSize
            layoutParams = params
            GlideImageLoader.loadResourceView(context, DrawableRes.pkProgressThumb, this)
        }
        binding.progressThumbContainer.addView(fakeThumb)

        val containerHeight = collapsedHeight

        val endPadding = getDp(124)
        // The thumb travels across the screen width minus a fixed 124dp end margin.
        val availableWidth = ScreenUtils2.getCachedWidth(context) - endPadding


        val maxProgress = 1000
        val targetProgress = 500
        // Places the thumb at the 500 midpoint before any update arrives. The integer math runs
        // left to right: with availableWidth 700 and iconSize 120, 700 * 500 / 1000 - 60 = 290.
        fakeThumb.translationX = (availableWidth * targetProgress / maxProgress - iconSize / 2).toFloat()

        // Centres the thumb vertically within collapsedHeight, halving each size with integer
        // division.
        fakeThumb.translationY = (containerHeight / 2 - iconSize / 2).toFloat()

        binding.pkProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Uses the same formula as the first placement. With the numbers above, progress
                // 820 gives 700 * 820 / 1000 - 60 = 574 - 60 = 514.
                fakeThumb.translationX = (availableWidth * progress / maxProgress - iconSize / 2).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Fills the notice banner from notice, shows it and marks it read. It then re-snaps the panel,
     * because a visible banner adds bannerHeight to the height that snapToEdge keeps on screen.
     */
    fun showNotice(notice: ItemLiveNotice) {
        binding.noticeClose.setOnClickListener {
            binding.noticeLayout.visibility = View.GONE
        }
        binding.noticeTitle.text = notice.title
        binding.noticeContent.text = notice.data.content
        // Only the first three icons are loaded. Icon slots past the end of the list keep whatever
        // image they already had.
        for (i in 0..2) {
            if (i < notice.data.icons.size) {
                when (i) {

                    0 -> GlideImageLoader.loadPlaceholderView(context, notice.data.icons[0], DrawableRes.noticeIconPlaceholder, binding.noticeIcon1)
                    1 -> GlideImageLoader.loadPlaceholderView(context, notice.data.icons[1], DrawableRes.noticeIconPlaceholder, binding.noticeIcon2)
                    2 -> GlideImageLoader.loadPlaceholderView(context, notice.data.icons[2], DrawableRes.noticeIconPlaceholder, binding.noticeIcon3)
                }
            }
        }
        // Only the first button is used. With no buttons, the button's current text and listener
        // stay as they are.
        if (!notice.buttons.isEmpty()) {
            binding.noticeButton.text = notice.buttons[0].text
            binding.noticeButton.setOnClickListener {
                ActionRouter.startActionUrl(
                        context,
                        notice.buttons[0].action,
                        notice.buttons[0].defaultAction
                )
            }
        }

        binding.noticeLayout.visibility = View.VISIBLE
        // Like the dialogs here, this cast needs an Activity context.
        LiveNoticeHelper().markNoticeRead(context as Activity, notice.id)
        snapToEdge()
    }

    /**
     * Applies a full state snapshot. It records the snapshot, rebinds the rank and rule links to
     * this response, then switches the four sub-layouts by newStatus. A status not listed leaves
     * the layout unchanged.
     */
    fun updatePkState(response: NtPkInfoState) {
        // ignore states older than the last one applied
        if (lastSeqId > response.seqId) return

        pkState = response
        lastSeqId = response.seqId

        // Listeners are rebound on every snapshot, so they read this response's actions and not an
        // older one's.
        binding.rankEntrance.setOnClickListener {
            val params = HashMap<String, String>()
            params["type"] = "faster"
            UsageApiImpl.get().report(context, "event_pk_rank_entrance_click", Gson().toJson(params))

            // Opens the android action, with defaultAction as the fallback. Null fields at any
            // level are passed through as null.
            val action = response.action
            ActionRouter.startActionUrl(context, action?.android?.action, action?.android?.defaultAction)
        }

        binding.ruleButton.setOnClickListener {
            ActionRouter.startActionUrl(
                    context,
                    response.ruleAction,
                    response.ruleAction
            )

        }
        when (response.newStatus) {
            // Before matching: scores, bar, timer and ranks are reset, and the start and invite
            // buttons are armed.
            NtPkStatus.BEFORE_MATCH, NtPkStatus.BEFORE_SELECT_MATCH -> {
                binding.beforeMatchLayout.visibility = View.VISIBLE
                binding.matchingLayout.visibility = View.GONE
                binding.entranceLayout.visibility = View.GONE
                binding.pkingLayout.visibility = View.GONE

                resetViews()
                bindClickListeners()
            }
            // While matching, both names are forced visible, because playSlideOutAnimation leaves
            // them INVISIBLE after an earlier contest.
            NtPkStatus.SELECT_MATING, NtPkStatus.MATCHING -> {
                binding.beforeMatchLayout.visibility = View.GONE
                binding.matchingLayout.visibility = View.VISIBLE
                binding.selfPersonName.visibility = View.VISIBLE
                binding.opponentPersonName.visibility = View.VISIBLE
                binding.entranceLayout.visibility = View.GONE
                binding.pkingLayout.visibility = View.GONE

                resetViews()

                // Cancel only sends a CANCEL initiate command. The layout changes when a later
                // snapshot arrives.
                binding.cancelMatchButton.setOnClickListener {
                    UsageApiImpl.get().report(context, "event_pk_cancel_click", "")
                    RoomCommandSender.initiatePk(NtPkInitiateRequest.RequestType.CANCEL)
                }
            }
            // Pre-start countdown: the matching layout stays visible as the base for the entrance
            // sequence that bindPkInfo starts.
            NtPkStatus.BEFORE_START_COUNT_DOWN -> {
                binding.beforeMatchLayout.visibility = View.GONE
                binding.matchingLayout.visibility = View.VISIBLE
                binding.entranceLayout.visibility = View.GONE
                binding.pkingLayout.visibility = View.GONE

                resetViews()

                EventBus.getEventBus().sendEvent(EventMessage.ofType(93L))

                bindPkInfo(response)
            }
            NtPkStatus.GAME -> {
                binding.beforeMatchLayout.visibility = View.GONE
                binding.matchingLayout.visibility = View.GONE
                binding.entranceLayout.visibility = View.GONE
                binding.pkingLayout.visibility = View.VISIBLE

                // The stop button follows the muted state only when this snapshot arrives. A later
                // mute change is not reflected until the next GAME snapshot.
                if (RoomSessionManager.getInstance().getMuted()) {
                    binding.stopPkButton.visibility = View.VISIBLE
                } else {
                    binding.stopPkButton.visibility = View.GONE
                }

                bindGameState(response)
            }
            // END opens the result dialog but leaves the sub-layouts as they are. CLOSED resets
            // values without changing which layout is visible.
            NtPkStatus.END -> {
                showResultDialog(response)

                binding.stopPkButton.visibility = View.GONE
            }
            NtPkStatus.CLOSED -> {
                resetViews()
            }
            else -> {}
        }
        lastStatusValue = response.newStatusValue
    }

    /**
     * Arms the pre-match buttons. Start sends a REQUEST initiate command, and invite posts a
     * keyword event on the shared bus. Both first report a usage event.
     */
    private fun bindClickListeners() {
        binding.startMatchButton.setOnClickListener {

            val params = HashMap<String, String>()
            params["type"] = "faster"
            UsageApiImpl.get().report(context, "event_pk_start_click", Gson().toJson(params))

            RoomCommandSender.initiatePk(NtPkInitiateRequest.RequestType.REQUEST)
        }
        binding.inviteButton.setOnClickListener {

            val params = HashMap<String, String>()
            params["type"] = "faster"
            UsageApiImpl.get().report(context, "event_pk_invite_click", Gson().toJson(params))

            EventBus.getEventBus().sendEvent(EventMessage.ofKeyword("PKView"))
        }
    }

    /**
     * Applies a remote background to both the panel and the notice banner, using panelLayout.tag
     * to hold the last applied url. A non-empty url equal to the tag is skipped. The tag is
     * written only after the image loads, so a repeat call before then starts another load. An
     * empty url restores the default drawable only when a custom one had been applied.
     */
    fun setBackgroundUrl(url: String) {
        if (!TextUtils.isEmpty(url)) {
            if (binding.panelLayout.tag != null && url == binding.panelLayout.tag) {
                return
            }
            GlideImageLoader.loadDrawableIntoTarget(context, url, object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.panelLayout.background = resource
                    binding.noticeLayout.background = resource
                    binding.panelLayout.tag = url
                }
            })
        } else {
            if (binding.panelLayout.tag != null) {
                binding.panelLayout.setBackgroundResource(DrawableRes.pkPanelBackground)
                binding.panelLayout.tag = null
                binding.noticeLayout.setBackgroundResource(DrawableRes.pkPanelBackground)
            }
        }
    }

    /**
     * Incremental in-game update. It shares lastSeqId with updatePkState, so an older message of
     * either kind is dropped. It then sets the bar, both scores and both rank rows, but leaves the
     * timer and layouts alone.
     */
    fun applyPkInfoUpdate(update: RmPkGameInfoUpdate) {
        if (lastSeqId > update.seqId) return
        lastSeqId = update.seqId

        // keep the bar between 180 and 820
        val progress = when {
            // For example, 900 becomes 820, 100 becomes 180 and 640 stays 640.
            update.barPoints > 500 -> if (update.barPoints > 820) 820 else update.barPoints
            update.barPoints < 180 -> 180
            else -> update.barPoints
        }
        binding.pkProgressBar.progress = progress

        binding.selfPoints.text = update.points.toString()
        binding.opponentPoints.text = update.opponentPoints.toString()
        bindRanks(update.ranksList, update.oppoRanksList)
    }

    /**
     * Sets scores to 0 and the bar to the 500 midpoint, stops the countdown and hides its text,
     * and empties both rank rows. It runs on entering each pre-game status and on CLOSED.
     */
    private fun resetViews() {
        binding.stopPkButton.visibility = View.GONE
        binding.pkProgressBar.progress = 500
        binding.selfPoints.text = "0"
        binding.opponentPoints.text = "0"

        cancelCountDown()
        binding.countDownText.text = ""
        binding.countDownText.visibility = View.GONE

        bindRanks(null, null)
    }

    /**
     * Makes the target visible when the 300ms fade starts, so a view that is GONE can fade in.
     */
    private fun fadeInView(target: View) {
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.duration = 300
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                target.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })
        target.startAnimation(fadeIn)
    }

    /**
     * Fills the in-game layout from a snapshot. For each side it sets the avatar, score and
     * optional header skin with win-combo digits. It also sets the opponent-room link, the clamped
     * bar, a fresh countdown and the rank rows. A null response does nothing.
     */
    private fun bindGameState(response: NtPkInfoState?) {
        if (response == null) return

        response.info?.let {
            GlideImageLoader.loadFallbackView(context, it.roomIcon, binding.selfAvatar)
            binding.selfPoints.text = it.points.toString()

            // With special effects on, the header skin and a combo badge of up to three digit
            // images are shown. A result of three or more entries uses all three slots, two
            // entries use the first two, and one entry goes in the middle slot with the outer
            // slots hidden.
            if (it.isShowSpecialEffects) {

                GlideImageLoader.loadFallbackView(context, it.headerSkin, binding.selfHeaderSkin)
                binding.selfComboLayout.setBackgroundResource(LogUtils2.getLevelBlueGroupResource(it.winCombo))
                val digits = LogUtils2.splitDigits(it.winCombo)
                if (digits.size > 2) {
                    binding.selfComboDigit1.visibility = View.VISIBLE
                    binding.selfComboDigit1.setBackgroundResource(LogUtils2.getNumberResource(digits[0]))
                    binding.selfComboDigit2.setBackgroundResource(LogUtils2.getNumberResource(digits[1]))
                    binding.selfComboDigit3.visibility = View.VISIBLE
                    binding.selfComboDigit3.setBackgroundResource(LogUtils2.getNumberResource(digits[2]))
                } else if (digits.size == 2) {
                    binding.selfComboDigit1.visibility = View.VISIBLE
                    binding.selfComboDigit1.setBackgroundResource(LogUtils2.getNumberResource(digits[0]))
                    binding.selfComboDigit2.setBackgroundResource(LogUtils2.getNumberResource(digits[1]))
                    binding.selfComboDigit3.visibility = View.GONE
                } else {
                    binding.selfComboDigit1.visibility = View.GONE
                    binding.selfComboDigit1.setBackgroundResource(DrawableRes.pkComboDigitEmpty)
                    binding.selfComboDigit2.setBackgroundResource(LogUtils2.getNumberResource(digits[0]))
                    binding.selfComboDigit3.visibility = View.GONE
                }

                // The first side to reach here consumes the flag armed by the slide-out, so that
                // side fades in. Any later side is shown at once.
                if (shouldAnimateEntrance) {
                    shouldAnimateEntrance = false
                    fadeInView(binding.pkingSendPersonHeaderLayout)
                } else {
                    binding.pkingSendPersonHeaderLayout.visibility = View.VISIBLE
                }

            } else {
                binding.pkingSendPersonHeaderLayout.visibility = View.GONE
            }

        }

        // Mirrors the self branch for the opponent. The opponent header fades in only if the self
        // side did not already consume shouldAnimateEntrance.
        response.opponentInfo?.let {

            GlideImageLoader.loadFallbackView(context, it.roomIcon, binding.opponentAvatar)
            binding.opponentPoints.text = it.points.toString()

            LogUtils2.logDebug("EffectDebug", "response?.opponentInfo?.isShowSpecialEffects : ${it.isShowSpecialEffects}")
            if (it.isShowSpecialEffects) {

                GlideImageLoader.loadFallbackView(context, it.headerSkin, binding.opponentHeaderSkin)
                binding.opponentComboLayout.setBackgroundResource(LogUtils2.getLevelBlueGroupResource(it.winCombo))
                val digits = LogUtils2.splitDigits(it.winCombo)
                if (digits.size > 2) {
                    binding.opponentComboDigit1.visibility = View.VISIBLE
                    binding.opponentComboDigit1.setBackgroundResource(LogUtils2.getNumberResource(digits[0]))
                    binding.opponentComboDigit2.setBackgroundResource(LogUtils2.getNumberResource(digits[1]))
                    binding.opponentComboDigit3.visibility = View.VISIBLE
                    binding.opponentComboDigit3.setBackgroundResource(LogUtils2.getNumberResource(digits[2]))
                } else if (digits.size == 2) {
                    binding.opponentComboDigit1.visibility = View.VISIBLE
                    binding.opponentComboDigit1.setBackgroundResource(LogUtils2.getNumberResource(digits[0]))
                    binding.opponentComboDigit2.setBackgroundResource(LogUtils2.getNumberResource(digits[1]))
                    binding.opponentComboDigit3.visibility = View.GONE
                } else {
                    binding.opponentComboDigit1.visibility = View.GONE
                    binding.opponentComboDigit1.setBackgroundResource(DrawableRes.pkComboDigitEmpty)
                    binding.opponentComboDigit2.setBackgroundResource(LogUtils2.getNumberResource(digits[0]))
                    binding.opponentComboDigit3.visibility = View.GONE
                }

                if (shouldAnimateEntrance) {
                    shouldAnimateEntrance = false
                    fadeInView(binding.pkingReceivedPersonHeaderLayout)
                } else {
                    binding.pkingReceivedPersonHeaderLayout.visibility = View.VISIBLE
                }

            } else {
                binding.pkingReceivedPersonHeaderLayout.visibility = View.GONE
            }

        }
        // On confirmation, opens the opponent's room by uid. The uid is read from the response
        // captured when this listener was set.
        binding.opponentAvatar.setOnClickListener {
            DialogHelper.showConfirmDialog(context as Activity,
                    resources.getString(ResourceIds.pkVisitOpponentTip),
                    resources.getString(ResourceIds.confirm),
                    resources.getString(ResourceIds.cancel),
                    DialogInterface.OnClickListener { di, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                RoomCommandSender.openRoomDefault(
                                        context,
                                        response.opponentInfo?.uid,
                                        "pk"
                                )
                                di?.dismiss()
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                di?.dismiss()
                            }
                        }
                    },
                    false)
        }

        val minProgress = 180
        val maxProgress = 820

        // Same clamp as applyPkInfoUpdate: values above 820 become 820, and values below 180
        // become 180.
        val progress = response.barPoints.let {
            when {
                it > 500 -> if (it > maxProgress) maxProgress else it
                it < minProgress -> minProgress
                else -> it
            }
        }
        binding.pkProgressBar.progress = progress

        // Restarts the timer from this snapshot's seconds, discarding any earlier timer.
        startCountdown(response.countDownSecond)

        bindRanks(response.ranksList, response.oppoRanksList)
    }

    /**
     * Runs a timer that ticks each second for the given number of seconds. A tick shows the
     * remaining time only while pkState.status is GAME, and onFinish does nothing, so the last
     * value shown stays. Seconds are multiplied as Int before widening: 90 gives a 90000 ms timer,
     * and a tick with 61500 ms left formats 61.
     */
    private fun startCountdown(seconds: Int) {
        cancelCountDown()

        countDownTimer = object : CountDownTimer((seconds * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (pkState?.status == NtPkStatus.GAME) {
                    binding.countDownText.text = TimeUtils.formatDurationMs(millisUntilFinished / 1000)
                    binding.countDownText.visibility = View.VISIBLE
                }
            }

            override fun onFinish() {}
        }.also { it.start() }
    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer and forgets it, so
     * startCountdown can create a new one.
     */
    private fun cancelCountDown() {
        countDownTimer?.also {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * Fills both the matchup faces and the in-game avatars from the same snapshot, then starts the
     * entrance sequence. If the response or either info is null, null icons go to the loader and
     * the names are set to null, which a TextView shows as empty.
     */
    private fun bindPkInfo(response: NtPkInfoState?) {
        GlideImageLoader.loadFallbackView(context, response?.info?.roomIcon, binding.selfPersonAvatar)
        GlideImageLoader.loadFallbackView(context, response?.info?.roomIcon, binding.selfAvatar)
        binding.selfPersonName.text = response?.info?.userName?.trim()
        GlideImageLoader.loadFallbackView(context, response?.opponentInfo?.roomIcon, binding.opponentPersonAvatar)
        GlideImageLoader.loadFallbackView(context, response?.opponentInfo?.roomIcon, binding.opponentAvatar)
        binding.opponentPersonName.text = response?.opponentInfo?.userName?.trim()

        playEntranceAnimation()
    }

    /**
     * Fills three fixed slots per side from the first three list entries. A missing entry or a
     * null list hides the slot, loads the empty placeholder and removes its click listener. A
     * present entry shows the user icon and, on click, requests that user's info. Entries past the
     * third are ignored.
     */
    private fun bindRanks(selfRanks: List<NtPKRank>?, opponentRanks: List<NtPKRank>?) {
        for (i in 0..2) {
            val selfRank = if (selfRanks != null && selfRanks.size > i) {
                selfRanks[i]
            } else {
                null
            }
            when (i) {
                0 -> {
                    if (selfRank == null) {
                        GlideImageLoader.loadResourceView(context, DrawableRes.pkSelfRankEmpty, binding.selfRank1Avatar)
                        binding.selfRank1Layout.visibility = View.GONE
                        binding.selfRank1Layout.setOnClickListener(null)
                    } else {
                        GlideImageLoader.loadFallbackView(context, selfRank.userIcon, binding.selfRank1Avatar)
                        binding.selfRank1Layout.visibility = View.VISIBLE
                        binding.selfRank1Layout.setOnClickListener {
                            RoomCommandSender.requestUserInfo(
                                    selfRank.uid,
                                    "chat_item"
                            )
                        }
                    }
                }
                1 -> {
                    if (selfRank == null) {
                        GlideImageLoader.loadResourceView(context, DrawableRes.pkSelfRankEmpty, binding.selfRank2Avatar)
                        binding.selfRank2Layout.visibility = View.GONE
                        binding.selfRank2Layout.setOnClickListener(null)
                    } else {
                        GlideImageLoader.loadFallbackView(context, selfRank.userIcon, binding.selfRank2Avatar)
                        binding.selfRank2Layout.visibility = View.VISIBLE
                        binding.selfRank2Layout.setOnClickListener {
                            RoomCommandSender.requestUserInfo(
                                    selfRank.uid,
                                    "chat_item"
                            )
                        }
                    }
                }
                2 -> {
                    if (selfRank == null) {
                        GlideImageLoader.loadResourceView(context, DrawableRes.pkSelfRankEmpty, binding.selfRank3Avatar)
                        binding.selfRank3Layout.visibility = View.GONE
                        binding.selfRank3Layout.setOnClickListener(null)
                    } else {
                        GlideImageLoader.loadFallbackView(context, selfRank.userIcon, binding.selfRank3Avatar)
                        binding.selfRank3Layout.visibility = View.VISIBLE
                        binding.selfRank3Layout.setOnClickListener {
                            RoomCommandSender.requestUserInfo(
                                    selfRank.uid,
                                    "chat_item"
                            )
                        }
                    }
                }
            }
        }

        // The opponent row follows the same rules, with its own placeholder.
        for (i in 0..2) {
            val opponentRank = if (opponentRanks != null && opponentRanks.size > i) {
                opponentRanks[i]
            } else {
                null
            }
            when (i) {
                0 -> {
                    if (opponentRank == null) {
                        GlideImageLoader.loadResourceView(context, DrawableRes.pkOpponentRankEmpty, binding.opponentRank1Avatar)
                        binding.opponentRank1Layout.visibility = View.GONE
                        binding.opponentRank1Layout.setOnClickListener(null)
                    } else {
                        GlideImageLoader.loadFallbackView(context, opponentRank.userIcon, binding.opponentRank1Avatar)
                        binding.opponentRank1Layout.visibility = View.VISIBLE
                        binding.opponentRank1Layout.setOnClickListener {
                            RoomCommandSender.requestUserInfo(
                                    opponentRank.uid,
                                    "chat_item"
                            )
                        }
                    }
                }
                1 -> {
                    if (opponentRank == null) {
                        GlideImageLoader.loadResourceView(context, DrawableRes.pkOpponentRankEmpty, binding.opponentRank2Avatar)
                        binding.opponentRank2Layout.visibility = View.GONE
                        binding.opponentRank2Layout.setOnClickListener(null)
                    } else {
                        GlideImageLoader.loadFallbackView(context, opponentRank.userIcon, binding.opponentRank2Avatar)
                        binding.opponentRank2Layout.visibility = View.VISIBLE
                        binding.opponentRank2Layout.setOnClickListener {
                            RoomCommandSender.requestUserInfo(
                                    opponentRank.uid,
                                    "chat_item"
                            )
                        }
                    }
                }
                2 -> {
                    if (opponentRank == null) {
                        GlideImageLoader.loadResourceView(context, DrawableRes.pkOpponentRankEmpty, binding.opponentRank3Avatar)
                        binding.opponentRank3Layout.visibility = View.GONE
                        binding.opponentRank3Layout.setOnClickListener(null)
                    } else {
                        GlideImageLoader.loadFallbackView(context, opponentRank.userIcon, binding.opponentRank3Avatar)
                        binding.opponentRank3Layout.visibility = View.VISIBLE
                        binding.opponentRank3Layout.setOnClickListener {
                            RoomCommandSender.requestUserInfo(
                                    opponentRank.uid,
                                    "chat_item"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Second stage of the entrance. Both faces move outward and shrink to 64% over animDuration
     * while their names fade out. The in-game layout is shown, with its avatars hidden until the
     * avatar fade ends.
     */
    private fun playSlideOutAnimation() {
        // The offset is minus 60% of sendPersonLayout's width at call time: width 300 gives -180.
        // The self side uses it as it is and the opponent side uses its absolute value, and the
        // two swap for right-to-left locales.
        val toXValue = (getDp(0) - binding.sendPersonLayout.width * 0.6).toFloat()
        LogUtils2.logDebug("ValueDebug", "ToXValue : ${toXValue}")
        LogUtils2.logDebug("ValueDebug", "sendPersonLayout?.width : ${binding.sendPersonLayout.width}")
        // self side slides and shrinks; direction flips for right-to-left layouts
        val sendTranslateAnimation = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, if (AppPreferences.isRightToLeftLocale()) abs(toXValue) else toXValue,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
        )
        val scaleAnimationSend = ScaleAnimation(
                1.0f, 0.64f, 1.0f, 0.64f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )
        val sendAnimationSet = AnimationSet(true)
        sendAnimationSet.addAnimation(sendTranslateAnimation)
        sendAnimationSet.addAnimation(scaleAnimationSend)
        sendAnimationSet.duration = animDuration
        sendAnimationSet.interpolator = DecelerateInterpolator()
        sendAnimationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Only the self animation has an end listener. It arms the header fade for the next
            // bindGameState and hides the entrance layout.
            override fun onAnimationEnd(animation: Animation) {
                shouldAnimateEntrance = true
                binding.entranceLayout.visibility = View.GONE
            }
        })
        binding.selfPersonLayout.startAnimation(sendAnimationSet)

        // opponent side slides the opposite way
        val creatorTranslateAnimation = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, if (!AppPreferences.isRightToLeftLocale()) abs(toXValue) else toXValue,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
        )
        val scaleAnimationCreator = ScaleAnimation(
                1.0f, 0.64f, 1.0f, 0.64f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )
        val creatorAnimationSet = AnimationSet(true)
        creatorAnimationSet.addAnimation(creatorTranslateAnimation)
        creatorAnimationSet.addAnimation(scaleAnimationCreator)
        creatorAnimationSet.duration = animDuration
        creatorAnimationSet.interpolator = DecelerateInterpolator()
        binding.opponentPersonLayout.startAnimation(creatorAnimationSet)

        //gone Names
        val nameAlphaAnimationSend = AlphaAnimation(1.0f, 0.0f)
        nameAlphaAnimationSend.duration = 500
        nameAlphaAnimationSend.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // INVISIBLE keeps the names' space in the layout. The MATCHING branch of
                // updatePkState makes them visible again.
                binding.selfPersonName.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        binding.selfPersonName.startAnimation(nameAlphaAnimationSend)

        val nameAlphaAnimationReceive = AlphaAnimation(1.0f, 0.0f)
        nameAlphaAnimationReceive.duration = 500
        nameAlphaAnimationReceive.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.opponentPersonName.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        binding.opponentPersonName.startAnimation(nameAlphaAnimationReceive)

        // Avatars and their frames stay hidden until the avatar-layout fade ends. Effect headers
        // stay GONE until bindGameState decides whether to show them.
        binding.selfAvatar.visibility = View.INVISIBLE
        binding.selfAvatarFrame.visibility = View.INVISIBLE
        binding.opponentAvatar.visibility = View.INVISIBLE
        binding.opponentAvatarFrame.visibility = View.INVISIBLE
        binding.pkingSendPersonHeaderLayout.visibility = View.GONE
        binding.pkingReceivedPersonHeaderLayout.visibility = View.GONE

        binding.pkingLayout.visibility = View.VISIBLE
        val alphaAnimation = AlphaAnimation(0f, 1f)
        // The avatar fade starts 320ms in and runs animDuration - 340 = 660ms, so it ends at
        // 980ms, just before the 1000ms slide-out finishes.
        alphaAnimation.startOffset = 340 - 20L
        alphaAnimation.duration = animDuration - 340
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.selfAvatar.visibility = View.VISIBLE
                binding.selfAvatarFrame.visibility = View.VISIBLE
                binding.opponentAvatar.visibility = View.VISIBLE
                binding.opponentAvatarFrame.visibility = View.VISIBLE
            }
        })
        binding.pkingAvatarLayout.startAnimation(alphaAnimation)

        val selfStarAnimation = AlphaAnimation(0f, 1f)
        selfStarAnimation.duration = animDuration
        binding.selfStarLayout.startAnimation(selfStarAnimation)

        val opponentStarAnimation = AlphaAnimation(0f, 1f)
        opponentStarAnimation.duration = animDuration
        binding.opponentStarLayout.startAnimation(opponentStarAnimation)
    }

    /**
     * First stage. It loads the start animation with a callback that clears the image when the
     * loader reports its end. The self face slides in from one parent width to the left and the
     * opponent from one to the right, both over 500ms. Names fade in from 250ms to 500ms while the
     * matching layout fades out over 500ms. When that fade ends, the matching layout is hidden and
     * slide-out is posted 1500ms later, about 2000ms after this call.
     */
    private fun playEntranceAnimation() {
        GlideImageLoader.loadResourceWithCallback(context, DrawableRes.pkStartAnim, GlideImageLoader.AnimationEndCallback {
            clearCoverImage()
        }, binding.pkStartAnimView)
        GlideImageLoader.loadResourceView(context, DrawableRes.pkVsIcon, binding.entranceVsImage)

        val leftToRight = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        )
        leftToRight.interpolator = DecelerateInterpolator()
        leftToRight.duration = 500
        val rightToLeft = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        )
        rightToLeft.interpolator = DecelerateInterpolator()
        rightToLeft.duration = 500
        binding.selfPersonLayout.startAnimation(leftToRight)
        binding.opponentPersonLayout.startAnimation(rightToLeft)

        val opacityAnimation = AlphaAnimation(0f, 1f)
        opacityAnimation.duration = 250
        opacityAnimation.startOffset = 250
        // Both names share one animation instance, so they fade together.
        binding.selfPersonName.startAnimation(opacityAnimation)
        binding.opponentPersonName.startAnimation(opacityAnimation)

        val disappearAnimation = AlphaAnimation(1f, 0f)
        disappearAnimation.duration = 500
        disappearAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.matchingLayout.visibility = View.GONE
                handler.postDelayed({
                    playSlideOutAnimation()
                }, 500 + 1000L)
            }
        })
        binding.matchingLayout.startAnimation(disappearAnimation)

        // The entrance layout is shown at once. playSlideOutAnimation's end listener hides it.
        binding.entranceLayout.visibility = View.VISIBLE
    }

    private fun clearCoverImage() {
        binding.pkStartAnimView.setImageDrawable(null)
    }

    /**
     * Shows PkResultView in a centred dialog. Dismissing the dialog stops the view's countdown and
     * its animation. Needs an Activity context.
     */
    private fun showResultDialog(status: NtPkInfoState) {
        val dialogView = PkResultView(context, status)
        val activity = context as Activity
        val customPkDialog = DialogHelper.createCenteredDialog(activity, dialogView, 240, 0)
        dialogView.setDialog(customPkDialog)
        customPkDialog.setOnDismissListener {
            dialogView.cancelCountdown()
            dialogView.stopAnimation()
        }
        customPkDialog.setCanceledOnTouchOutside(false)
        AndroidUtils.showDialogSafely(customPkDialog, activity)
    }

    /**
     * Always returns true, so this view consumes every gesture that reaches it. A drag can start
     * only when no snap is running. Lifting the finger calls snapToEdge, which clears dragging and
     * saves the position, while a cancel only clears dragging.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.also {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = it.y
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isDragging) {
                        translationY = y + (it.y - touchDownY)
                    } else {
                        // start dragging only after moving past twice the touch slop
                        if (Math.abs(it.y - touchDownY) > ViewConfiguration.get(context).scaledTouchSlop * 2 && !isSnapping) {
                            isDragging = true
                            touchDownY = it.y
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    snapToEdge()
                }
                MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                }
            }
        }
        return true
    }

    /**
     * Keeps the panel between 24dp from the top and the screen bottom. If the panel is above 24dp,
     * or its bottom would pass screenHeight, it animates over 500ms to the nearest bound.
     * Otherwise it saves the current Y at once. Example: screenHeight 2000, height 372 and
     * translationY 1800 give 2000 - 1800 = 200, which is less than 372, so the panel moves to
     * 1628.
     */
    private fun snapToEdge() {
        isDragging = false
        // The height includes the banner while the notice is shown, which is why showNotice calls
        // this to pull a low panel back up.
        val containerHeight = if (binding.noticeLayout.visibility == View.VISIBLE) collapsedHeight + bannerHeight else collapsedHeight
        if (screenHeight - translationY < containerHeight || translationY < getDp(24)) {
            isSnapping = true
            val animator = ObjectAnimator.ofFloat(
                    this, "translationY", translationY,
                    if (translationY < getDp(24)) getDp(24).toFloat() else (screenHeight - containerHeight).toFloat()
            )
            animator.duration = 500
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    isSnapping = false
                    // Saved after the animation ends, so the stored Y is the final snapped
                    // position.
                    AppPreferences.setPkViewLocationY(context, translationY)
                }
            })
            animator.start()
        } else {
            AppPreferences.setPkViewLocationY(context, translationY)
        }
    }

    /**
     * Implemented by the owner. Called when the scale button is tapped outside the pre-start
     * countdown.
     */
    interface OnSizeChangedListener {
        fun onSizeChanged()
    }
}
