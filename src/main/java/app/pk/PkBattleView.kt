/*
 * Draws a floating PK battle panel and drives it from server state pushes. updateState takes a
 * full NtPkInfoState, drops anything with an older seqId, and picks the visible sub-layout by
 * status. applyGameInfoUpdate shares the same seqId counter for lighter score, bar and rank
 * updates during a game. A pre-start countdown state starts a timed chain: a slide-in, a fade-out
 * of the matching layout, then a handler-delayed entry animation that sets needsHeaderAnim, which
 * bindGameState later consumes to fade in header layouts. Vertical drags move the whole view,
 * settleHeight snaps it back on screen and stores its position, and release must be called to stop
 * the timer and pending callbacks.
 */
package app.pk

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
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.TimeFormatter
import com.prilelor.uikit.view.highlightpro.util.getDp

import app.res.ResourceIds
import app.res.StringRes

import app.notice.LiveNoticeController

import app.ui.binding.PkBattleViewBinding

import com.prilelor.livevoice.utils.events.EventMessage

import com.prilelor.livevoice.utils.router.ActionRouter

import kotlin.math.abs

/**
 * RelativeLayout that inflates its own binding in init. The listener is told when the user asks to
 * resize; this view never changes its own height in response.
 */
class PkBattleView(
    context: Context,
    listener: SizeChangeListener
) : RelativeLayout(context) {

    /**
     * Implemented by the owner to perform expand/collapse. The scale button calls it unless the
     * state is the pre-start countdown.
     */
    interface SizeChangeListener {
        fun onSizeChanged()
    }

    /**
     * Kept from the constructor and cast to Activity when the close dialog is shown, so the view
     * must be created with an Activity context.
     */
    private var hostContext: Context? = null
    private var listener: SizeChangeListener? = null

    /**
     * Latest accepted full state. The scale button and the countdown tick both read it, so their
     * behaviour follows whatever updateState last stored.
     */
    private var pkState: NtPkInfoState? = null
    private lateinit var binding: PkBattleViewBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Highest sequence id seen by updateState or applyGameInfoUpdate. An incoming message with a
     * smaller id is ignored, while one with an equal id is still applied.
     */
    private var lastSeqId = 0L

    // Touch handling
    @Volatile
    private var isDragging = false
    /**
     * Raw y of the last ACTION_DOWN. It is reset to the current y once a drag begins, so the view
     * does not jump by the slop distance.
     */
    private var touchStartY = 0f
    /**
     * True while settleHeight's snap animation runs. It stops a new drag from starting
     * mid-animation.
     */
    private var isSliding = false

    // Sizing
    private var collapsedHeight = getDp(124)
    private var expandedHeight = getDp(328)
    /**
     * settleHeight adds this to collapsedHeight while the notice layout is visible, so the notice
     * is kept on screen too.
     */
    private var extraHeight = getDp(140)
    /**
     * Read once at construction. settleHeight uses it as the bottom limit.
     */
    private var screenHeight = ScreenUtils.getScreenHeightPx(context)

    // Animation state
    private var animationDuration = 1000L
    /**
     * Holds the delayed entry animation posted by playShowAnimation; release removes it from the
     * queue.
     */
    private val handler = Handler()

    /**
     * Set when the entry animation ends. The next bindGameState with special effects fades a
     * header layout in instead of showing it at once, then clears the flag.
     */
    private var needsHeaderAnim = false

    // Thumb size
    private var iconSize = getDp(40)

    // Last applied status value
    private var lastStatusValue = -1

    init {
        this.listener = listener
        hostContext = context
        initView()
    }

    /**
     * Inflates the layout attached to this view, loads the fixed icons, wires the scale and close
     * buttons and installs the seekbar thumb. The close button starts hidden and only the GAME
     * state shows it.
     */
    private fun initView() {
        binding = PkBattleViewBinding.inflate(LayoutInflater.from(context), this, true)

        // маленькая центральная иконка
        ImageLoader.loadResourceView(context, ResourceIds.pkCenterIcon, binding.centerIcon)

        setupSeekBar()

        // toggle expand/collapse
        binding.scaleButton.setOnClickListener {
            UsageApiImpl.get().report(context, "event_pk_scale_click", "")
            // During the pre-start countdown the intro animation is running, so resize requests
            // are ignored, though the click is still reported.
            if (pkState?.newStatus == NtPkStatus.BEFORE_START_COUNT_DOWN) {
                return@setOnClickListener
            }
            listener?.onSizeChanged()
        }

        // close button
        binding.closePkButton.setOnClickListener {
            UsageApiImpl.get().report(context, "event_pk_cap_click", "")
            // Confirm closes the current room through RoomNavigator; cancel only dismisses the
            // dialog.
            DialogHelper.showThreeButtonDialog(
                hostContext as Activity,
                context.getString(StringRes.pkCloseTip),
                hostContext?.resources?.getString(StringRes.dialogConfirm),
                hostContext?.resources?.getString(StringRes.dialogCancel),
                { d, which ->
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> d?.dismiss()
                        DialogInterface.BUTTON_POSITIVE -> {
                            // Read at click time, so the room closed is whichever one is current
                            // when the user confirms.
                            val room = RoomManager.getInstance().currentRoom
                            RoomNavigator.closeRoom(room?.id)
                            d?.dismiss()
                        }
                    }
                },
                false
            )
        }
        // Stays hidden until updateState reaches GAME and AppConfig allows closing.
        binding.closePkButton.visibility = View.GONE

        RoomNavigator.prepareNavigation()
    }

    /**
     * Wired only in the BEFORE_MATCH states. The start button sends a PK request and the invite
     * button posts a string event on the event bus.
     */
    private fun bindClickListeners() {
        binding.startPkButton.setOnClickListener {
            val eventParams = hashMapOf("type" to "faster")
            UsageApiImpl.get().report(context, "event_pk_start_click", Gson().toJson(eventParams))
            RoomNavigator.initiatePk(NtPkInitiateRequest.RequestType.REQUEST)
        }
        binding.inviteButton.setOnClickListener {
            val eventParams = hashMapOf("type" to "faster")
            UsageApiImpl.get().report(context, "event_pk_invite_click", Gson().toJson(eventParams))
            EventBus.getEventBus().sendEvent(EventMessage.createStringEvent("PKView"))
        }
    }

    /**
     * The real seekbar only carries the progress value. A separate ImageView in
     * progressThumbContainer is moved to follow it.
     */
    private fun setupSeekBar() {
        // « заглушаем» touch для сиквбара (чтобы дрэгали только родительский контейнер)
        binding.pkProgressBar.setOnTouchListener { _, _ -> true }

        val thumb = ImageView(context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = iconSize
        params.height = iconSize
        thumb.layoutParams = params

        ImageLoader.loadResourceView(context, ResourceIds.pkSeekThumb, thumb)
        binding.progressThumbContainer?.addView(thumb)

        // Track width in pixels: screen width minus 124dp. Progress is treated as parts per
        // thousand of this width.
        val compensated = ScreenUtils.getScreenWidthPx(context) - getDp(124)
        // Centres the thumb at progress 500. Example: a 700 px track and a 120 px icon give
        // 700*500/1000 - 60 = 290 px. Integer division truncates before the float conversion.
        thumb.translationX = (compensated * 500 / 1000 - iconSize / 2).toFloat()
        // Centres the thumb vertically within the collapsed panel height.
        thumb.translationY = (collapsedHeight / 2 - iconSize / 2).toFloat()

        binding.pkProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Applies the same formula on every progress change, including the programmatic
                // ones from applyGameInfoUpdate and bindGameState, since fromUser is not checked.
                thumb.translationX = (compensated * progress / 1000 - iconSize / 2).toFloat()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    // ----------------------------------------------------------------
    // Public API
    // ----------------------------------------------------------------

    fun updateState(response: NtPkInfoState) {
        // Stale messages are dropped before pkState is replaced, so an older state never
        // overwrites a newer one.
        if (lastSeqId > response.seqId) return
        pkState = response
        lastSeqId = response.seqId

        // The rank and rule listeners are rebound on each accepted state, so they route using the
        // newest response's actions.
        binding.rankEntrance.setOnClickListener {
            val eventParams = hashMapOf("type" to "faster")
            UsageApiImpl.get().report(context, "event_pk_rank_entrance_click", Gson().toJson(eventParams))
            ActionRouter.startActionUrl(context, response.action?.android?.action, response.action?.android?.defaultAction)
        }
        binding.ruleButton.setOnClickListener {
            ActionRouter.startActionUrl(context, response.ruleAction, response.ruleAction)
        }

        // Each matching branch shows one of the four sub-layouts and hides the rest. END and
        // CLOSED leave the layout visibility as it is.
        when (response.newStatus) {
            // Idle states: clears the bar, scores, timer and ranks, then enables the start and
            // invite buttons.
            NtPkStatus.BEFORE_MATCH, NtPkStatus.BEFORE_SELECT_MATCH -> {
                binding.beforeMatchLayout.visibility = View.VISIBLE
                binding.matchingLayout.visibility = View.GONE
                binding.introLayout.visibility = View.GONE
                binding.pkingLayout.visibility = View.GONE
                resetUi()
                bindClickListeners()
            }
            // Matching in progress. The name texts are made visible again because the entry
            // animation leaves them INVISIBLE.
            NtPkStatus.SELECT_MATING, NtPkStatus.MATCHING -> {
                binding.beforeMatchLayout.visibility = View.GONE
                binding.matchingLayout.visibility = View.VISIBLE
                binding.sendNameText.visibility = View.VISIBLE
                binding.receivedNameText.visibility = View.VISIBLE
                binding.introLayout.visibility = View.GONE
                binding.pkingLayout.visibility = View.GONE
                resetUi()
                binding.cancelMatchButton.setOnClickListener {
                    UsageApiImpl.get().report(context, "event_pk_cancel_click", "")
                    RoomNavigator.initiatePk(NtPkInitiateRequest.RequestType.CANCEL)
                }
            }
            // Keeps the matching layout visible so playShowAnimation can fade it out. It posts a
            // code event, then loads both players and starts the intro.
            NtPkStatus.BEFORE_START_COUNT_DOWN -> {
                binding.beforeMatchLayout.visibility = View.GONE
                binding.matchingLayout.visibility = View.VISIBLE
                binding.introLayout.visibility = View.GONE
                binding.pkingLayout.visibility = View.GONE
                resetUi()
                EventBus.getEventBus().sendEvent(EventMessage.ofType(93L))
                bindPlayers(response)
            }
            // In-game: shows the battle layout and lets bindGameState fill in scores, combos, bar,
            // timer and ranks.
            NtPkStatus.GAME -> {
                binding.beforeMatchLayout.visibility = View.GONE
                binding.matchingLayout.visibility = View.GONE
                binding.introLayout.visibility = View.GONE
                binding.pkingLayout.visibility = View.VISIBLE
                // The close button's visibility is checked against AppConfig again on every GAME
                // state.
                if (AccountManager.get().canClosePk()) {
                    binding.closePkButton.visibility = View.VISIBLE
                } else {
                    binding.closePkButton.visibility = View.GONE
                }
                bindGameState(response)
            }
            // Opens the result dialog; the battle layout stays visible behind it.
            NtPkStatus.END -> {
                showResultDialog(response)
                binding.closePkButton.visibility = View.GONE
            }
            // Clears values only; whichever layout is visible stays visible.
            NtPkStatus.CLOSED -> resetUi()
            else -> {}
        }
        lastStatusValue = response.newStatusValue
    }

    /**
     * The view's tag holds the url currently shown, so repeated calls with the same url skip
     * reloading. An empty url restores the default background only if a custom one was applied.
     */
    fun setBackgroundUrl(url: String) {
        if (!TextUtils.isEmpty(url)) {
            if (binding.pkBackground.tag != null && url == binding.pkBackground.tag) {
                return
            }
            // The tag is set only when the image arrives, so a second call made before then loads
            // again. The same drawable backs both the panel and the notice layout.
            ImageLoader.loadDrawableIntoTarget(context, url, object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.pkBackground.background = resource
                    binding.noticeLayout.background = resource
                    binding.pkBackground.tag = url
                }
            })
        } else if (binding.pkBackground.tag != null) {
            binding.pkBackground.setBackgroundResource(ResourceIds.pkDefaultBackground)
            binding.pkBackground.tag = null
            binding.noticeLayout.setBackgroundResource(ResourceIds.pkDefaultBackground)
        }
    }

    /**
     * Lightweight in-game update. It leaves pkState, the timer and the avatars alone and only
     * changes the bar, the point texts and the rank rows.
     */
    fun applyGameInfoUpdate(update: RmPkGameInfoUpdate) {
        if (lastSeqId > update.seqId) return
        lastSeqId = update.seqId

        // keep the bar within 180..820
        var progress = update.barPoints
        // Clamps to 180..820 so neither side's bar reaches the track end. Example: 950 becomes
        // 820, 100 becomes 180, and 500 takes the else branch and stays 500.
        if (progress > 500) progress = minOf(progress, 820) else progress = maxOf(progress, 180)
        binding.pkProgressBar.progress = progress

        binding.sendPointsText.text = "${update.points}"
        binding.receivedPointsText.text = "${update.opponentPoints}"
        // The lists are passed straight through; a null list clears that side's rank slots.
        bindRanks(update.ranksList, update.oppoRanksList)
    }

    // ----------------------------------------------------------------
    // Intro animation
    // ----------------------------------------------------------------

    private fun bindPlayers(state: NtPkInfoState?) {
        // Each avatar is loaded into both the intro view and the battle view, so the battle layout
        // already has it when the entry animation reveals it.
        ImageLoader.loadFallbackView(context, state?.info?.roomIcon, binding.introSendAvatar)
        ImageLoader.loadFallbackView(context, state?.info?.roomIcon, binding.pkingSendPersonAvatar)
        binding.sendNameText.text = state?.info?.userName?.trim()

        ImageLoader.loadFallbackView(context, state?.opponentInfo?.roomIcon, binding.introReceivedAvatar)
        ImageLoader.loadFallbackView(context, state?.opponentInfo?.roomIcon, binding.pkingReceivedPersonAvatar)
        binding.receivedNameText.text = state?.opponentInfo?.userName?.trim()

        // Starts the intro timeline; the battle layout is shown only later, by playEntryAnimation.
        playShowAnimation()
    }

    /**
     * First stage of the intro, with all parts starting together: a one-shot animated image, the
     * side layouts sliding in over 500 ms, the names fading in from 250 to 500 ms, and the
     * matching layout fading out over 500 ms.
     */
    private fun playShowAnimation() {
        ImageLoader.loadResImageWithCallback(context, ResourceIds.pkIntroAnim, ImageLoader.Callback {
            binding.introAnimImage.setImageDrawable(null)
        }, binding.introAnimImage)
        ImageLoader.loadResourceView(context, ResourceIds.pkCenterIcon, binding.introCenterIcon)

        // Starts one parent width to the left and ends in place; the right-side animation mirrors
        // this from the right.
        val left = TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 500L
        }
        val right = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 500L
        }
        binding.introSendLayout?.startAnimation(left)
        binding.introReceivedLayout?.startAnimation(right)

        // One animation object is shared by both names, so they fade in together.
        val nameAlpha = AlphaAnimation(0f, 1f).apply {
            duration = 250L
            startOffset = 250L
        }
        binding.sendNameText.startAnimation(nameAlpha)
        binding.receivedNameText.startAnimation(nameAlpha)

        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 500L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.matchingLayout.visibility = View.GONE
                    // The entry stage is posted 1.5 s after the fade ends. It goes through handler
                    // so that release can drop it.
                    handler.postDelayed({ playEntryAnimation() }, 1500L)
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        binding.matchingLayout.startAnimation(fadeOut)
        // Shown right away, so the intro and the fading matching layout overlap for 500 ms.
        binding.introLayout.visibility = View.VISIBLE
    }

    /**
     * Second stage: both intro layouts shrink to 64% while sliding apart. When the user side ends,
     * introLayout is hidden and needsHeaderAnim is set. Meanwhile the battle layout appears with
     * its avatars hidden until vsFade reveals them.
     */
    private fun playEntryAnimation() {
        val centerY = getDp(0)
        // The offset is 60% of sendPersonLayout's width, made negative. Example: a width of 200 px
        // gives toX = -120. With a width of 0 nothing moves.
        val diff = centerY - binding.sendPersonLayout?.width!! * 0.6
        val toX = diff.toFloat()
        LogUtils.log("ValueDebug", "ToXValue : $toX")
        LogUtils.log("ValueDebug", "sendPersonLayout?.width : ${binding.sendPersonLayout?.width}")
        val isRtl = GeneralPreference.isRightToLeft(context)
        // userside → left
        val userAnim = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, if (isRtl) abs(toX) else toX, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f)

        // In right-to-left mode the directions swap: in the example the user side moves +120 and
        // the opponent -120; otherwise the user side moves -120 and the opponent +120.
        val oppAnim = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, if (!isRtl) abs(toX) else toX, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f)

        // Scales about the view's own centre, so the shrink adds no horizontal shift of its own.
        val userScale = ScaleAnimation(1f, .64f, 1f, .64f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val userSet = AnimationSet(true).also {
            it.addAnimation(userAnim)
            it.addAnimation(userScale)
            it.duration = animationDuration
            it.interpolator = DecelerateInterpolator()
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(a: Animation?) {}
                override fun onAnimationEnd(a: Animation?) {
                    // Only the user-side set has a listener. Both sets use animationDuration, so
                    // they end together.
                    needsHeaderAnim = true
                    binding.introLayout.visibility = View.GONE
                }
                override fun onAnimationRepeat(a: Animation?) {}
            })
        }
        binding.introSendLayout?.startAnimation(userSet)

        val oppScale = ScaleAnimation(1f, .64f, 1f, .64f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val oppSet = AnimationSet(true).also {
            it.addAnimation(oppAnim)
            it.addAnimation(oppScale)
            it.duration = animationDuration
            it.interpolator = DecelerateInterpolator()
        }
        binding.introReceivedLayout?.startAnimation(oppSet)

        // The names fade out over 500 ms and then stay INVISIBLE, keeping their space; the
        // MATCHING branch makes them visible again.
        val nameOut = AlphaAnimation(1f, 0f).apply {
            duration = 500L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(a: Animation?) { binding.sendNameText.visibility = View.INVISIBLE }
                override fun onAnimationRepeat(a: Animation?) {}
            })
        }
        binding.sendNameText.startAnimation(nameOut)

        val oppNameOut = AlphaAnimation(1f, 0f).apply {
            duration = 500L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(a: Animation?) { binding.receivedNameText.visibility = View.INVISIBLE }
                override fun onAnimationRepeat(a: Animation?) {}
            })
        }
        binding.receivedNameText.startAnimation(oppNameOut)

        // Hidden before the battle layout is shown, so the avatars appear only when vsFade ends.
        binding.pkingSendPersonAvatar?.visibility = View.INVISIBLE
        binding.pkingSendPersonFrame?.visibility = View.INVISIBLE
        binding.pkingReceivedPersonAvatar?.visibility = View.INVISIBLE
        binding.pkingReceivedPersonFrame?.visibility = View.INVISIBLE
        binding.pkingSendPersonHeaderLayout?.visibility = View.GONE
        binding.pkingReceivedPersonHeaderLayout?.visibility = View.GONE
        // Shown now with its avatar views hidden, so the background and score areas fade in first.
        binding.pkingLayout.visibility = View.VISIBLE

        val vsFade = AlphaAnimation(0f, 1f).apply {
            startOffset = 320L
            // Ends at 320 + (1000 - 340) = 980 ms, just before the 1000 ms shrink finishes. At
            // that point the four avatar views become visible.
            duration = animationDuration - 340
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(a: Animation?) {}
                override fun onAnimationEnd(a: Animation?) {
                    binding.pkingSendPersonAvatar?.visibility = View.VISIBLE
                    binding.pkingSendPersonFrame?.visibility = View.VISIBLE
                    binding.pkingReceivedPersonAvatar?.visibility = View.VISIBLE
                    binding.pkingReceivedPersonFrame?.visibility = View.VISIBLE
                }
                override fun onAnimationRepeat(a: Animation?) {}
            })
        }
        binding.pkingAvatarLayout?.startAnimation(vsFade)

        // Each side's background gets its own animation instance running for the full duration.
        val scoreFade = AlphaAnimation(0f, 1f).apply { duration = animationDuration }
        binding.pkingSendPersonBg?.startAnimation(scoreFade)
        binding.pkingReceivedPersonBg?.startAnimation(AlphaAnimation(0f, 1f).apply { duration = animationDuration })
    }

    /**
     * Fades a view in over 300 ms and sets it VISIBLE only when the fade ends.
     */
    private fun fadeIn(view: View) {
        view.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 300L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(a: Animation?) {}
                override fun onAnimationEnd(a: Animation?) { view.visibility = View.VISIBLE }
                override fun onAnimationRepeat(a: Animation?) {}
            })
        })
    }

    // ----------------------------------------------------------------
    // State binding
    // ----------------------------------------------------------------

    private fun bindGameState(state: NtPkInfoState?) {
        // A null state does nothing. Each side is filled only when its info is present; otherwise
        // that side's views are left untouched.
        state ?: return
        if (state.info != null) {
            ImageLoader.loadFallbackView(context, state.info?.roomIcon, binding.pkingSendPersonAvatar)
            binding.sendPointsText.text = state.info?.points?.toString()
            // With special effects off, the header layout is hidden and the skin and combo views
            // are not updated.
            if (state.info?.isShowSpecialEffects == true) {
                ImageLoader.loadFallbackView(context, state.info?.headerSkin, binding.sendHeaderSkin)
                binding.sendComboBg?.setBackgroundResource(LogUtils.getWinComboBackground(state.info?.winCombo ?: 0))
                val icons = LogUtils.getWinComboIcons(state.info?.winCombo ?: 0)
                // Combo icons map to slots as follows. Three or more fill all three slots. Two
                // fill the first and second slots and hide the third. Fewer put icons[0] in the
                // middle slot and clear and hide the first.
                if (icons.size > 2) {
                    binding.sendComboFirst.visibility = View.VISIBLE
                    binding.sendComboFirst.setBackgroundResource(LogUtils.getComboIconRes(icons[0]))
                    binding.sendComboSecond.setBackgroundResource(LogUtils.getComboIconRes(icons[1]))
                    binding.sendComboThird.visibility = View.VISIBLE
                    binding.sendComboThird.setBackgroundResource(LogUtils.getComboIconRes(icons[2]))
                } else if (icons.size == 2) {
                    binding.sendComboFirst.visibility = View.VISIBLE
                    binding.sendComboFirst.setBackgroundResource(LogUtils.getComboIconRes(icons[0]))
                    binding.sendComboSecond.setBackgroundResource(LogUtils.getComboIconRes(icons[1]))
                    binding.sendComboThird.visibility = View.GONE
                } else {
                    binding.sendComboFirst.visibility = View.GONE
                    binding.sendComboFirst.setBackgroundResource(ResourceIds.comboIconEmpty)
                    binding.sendComboSecond.setBackgroundResource(LogUtils.getComboIconRes(icons[0]))
                    binding.sendComboThird.visibility = View.GONE
                }
                // Consumes the flag set by the entry animation, so only the first header reveal
                // after it fades in; later updates show the header at once.
                if (needsHeaderAnim) {
                    needsHeaderAnim = false
                    fadeIn(binding.pkingSendPersonHeaderLayout)
                } else {
                    binding.pkingSendPersonHeaderLayout?.visibility = View.VISIBLE
                }
            } else {
                binding.pkingSendPersonHeaderLayout?.visibility = View.GONE
            }
        }

        // Repeats the same steps for the opponent side, using its own views and data.
        if (state.opponentInfo != null) {
            ImageLoader.loadFallbackView(context, state.opponentInfo?.roomIcon, binding.pkingReceivedPersonAvatar)
            binding.receivedPointsText.text = state.opponentInfo?.points?.toString()
            LogUtils.log("EffectDebug", "response?.opponentInfo?.isShowSpecialEffects : ${state.opponentInfo?.isShowSpecialEffects}")
            if (state.opponentInfo?.isShowSpecialEffects == true) {
                ImageLoader.loadFallbackView(context, state.opponentInfo?.headerSkin, binding.receivedHeaderSkin)
                binding.receivedComboBg?.setBackgroundResource(LogUtils.getWinComboBackground(state.opponentInfo?.winCombo ?: 0))
                val icons = LogUtils.getWinComboIcons(state.opponentInfo?.winCombo ?: 0)
                if (icons.size > 2) {
                    binding.receivedComboFirst.visibility = View.VISIBLE
                    binding.receivedComboFirst.setBackgroundResource(LogUtils.getComboIconRes(icons[0]))
                    binding.receivedComboSecond.setBackgroundResource(LogUtils.getComboIconRes(icons[1]))
                    binding.receivedComboThird.visibility = View.VISIBLE
                    binding.receivedComboThird.setBackgroundResource(LogUtils.getComboIconRes(icons[2]))
                } else if (icons.size == 2) {
                    binding.receivedComboFirst.visibility = View.VISIBLE
                    binding.receivedComboFirst.setBackgroundResource(LogUtils.getComboIconRes(icons[0]))
                    binding.receivedComboSecond.setBackgroundResource(LogUtils.getComboIconRes(icons[1]))
                    binding.receivedComboThird.visibility = View.GONE
                } else {
                    binding.receivedComboFirst.visibility = View.GONE
                    binding.receivedComboFirst.setBackgroundResource(ResourceIds.comboIconEmpty)
                    binding.receivedComboSecond.setBackgroundResource(LogUtils.getComboIconRes(icons[0]))
                    binding.receivedComboThird.visibility = View.GONE
                }
                if (needsHeaderAnim) {
                    needsHeaderAnim = false
                    fadeIn(binding.pkingReceivedPersonHeaderLayout)
                } else {
                    binding.pkingReceivedPersonHeaderLayout?.visibility = View.VISIBLE
                }
            } else {
                binding.pkingReceivedPersonHeaderLayout?.visibility = View.GONE
            }
        }

        // Rebound on every game state, so the dialog uses the current opponent uid. Confirming
        // opens a chat with that user.
        binding.pkingReceivedPersonAvatar?.setOnClickListener {
            DialogHelper.showThreeButtonDialog(
                context as Activity,
                context?.resources?.getString(StringRes.pkOpponentTip),
                context?.resources?.getString(StringRes.dialogConfirm),
                context?.resources?.getString(StringRes.dialogCancel),
                { d, which ->
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> d?.dismiss()
                        DialogInterface.BUTTON_POSITIVE -> {
                            RoomNavigator.openChatWithUser(context, state.opponentInfo?.uid, "pk")
                            d?.dismiss()
                        }
                    }
                },
                false
            )
        }

        // keep the bar within 180..820
        var bar = state.barPoints
        // Same 180..820 clamp as applyGameInfoUpdate.
        if (bar > 500) bar = minOf(bar, 820) else bar = maxOf(bar, 180)
        binding.pkProgressBar.progress = bar

        // Restarts the timer from the server's remaining seconds on every GAME state, so the
        // display resyncs each time.
        startCountDown(state.countDownSecond)

        // ranks
        bindRanks(state.ranksList, state.oppoRanksList)
    }

    /**
     * Fills three fixed slots per side from the first three list entries. Extra entries are
     * ignored, and a null or short list resets the remaining slots.
     */
    private fun bindRanks(mine: MutableList<NtPKRank>?, opp: MutableList<NtPKRank>?) {
        // left avatars
        for (i in 0..2) {
            // An index past the end, or a null list, gives null.
            val r = if ((mine?.size ?: 0) > i) mine?.get(i) else null
            when (i) {
                0 -> {
                    // Empty slot: shows the placeholder image, hides the row and clears its click
                    // listener, so a previous user's profile can no longer be opened from it.
                    if (r == null) {
                        ImageLoader.loadResourceView(context, ResourceIds.rankSeatMine, binding.sendRankFirstAvatar)
                        binding.sendRankFirstLayout.visibility = View.GONE
                        binding.sendRankFirstLayout.setOnClickListener(null)
                    } else {
                        ImageLoader.loadFallbackView(context, r.userIcon, binding.sendRankFirstAvatar)
                        binding.sendRankFirstLayout.visibility = View.VISIBLE
                        binding.sendRankFirstLayout.setOnClickListener { RoomNavigator.requestUserInfo(r.uid, "chat_item") }
                    }
                }
                1 -> {
                    if (r == null) {
                        ImageLoader.loadResourceView(context, ResourceIds.rankSeatMine, binding.sendRankSecondAvatar)
                        binding.sendRankSecondLayout.visibility = View.GONE
                        binding.sendRankSecondLayout.setOnClickListener(null)
                    } else {
                        ImageLoader.loadFallbackView(context, r.userIcon, binding.sendRankSecondAvatar)
                        binding.sendRankSecondLayout.visibility = View.VISIBLE
                        binding.sendRankSecondLayout.setOnClickListener { RoomNavigator.requestUserInfo(r.uid, "chat_item") }
                    }
                }
                2 -> {
                    if (r == null) {
                        ImageLoader.loadResourceView(context, ResourceIds.rankSeatMine, binding.sendRankThirdAvatar)
                        binding.sendRankThirdLayout.visibility = View.GONE
                        binding.sendRankThirdLayout.setOnClickListener(null)
                    } else {
                        ImageLoader.loadFallbackView(context, r.userIcon, binding.sendRankThirdAvatar)
                        binding.sendRankThirdLayout.visibility = View.VISIBLE
                        binding.sendRankThirdLayout.setOnClickListener { RoomNavigator.requestUserInfo(r.uid, "chat_item") }
                    }
                }
            }
        }
        // right avatars
        for (i in 0..2) {
            // Opponent rows use the opponent placeholder but otherwise mirror the user side.
            val r = if ((opp?.size ?: 0) > i) opp?.get(i) else null
            when (i) {
                0 -> {
                    if (r == null) {
                        ImageLoader.loadResourceView(context, ResourceIds.rankSeatOpponent, binding.receivedRankFirstAvatar)
                        binding.receivedRankFirstLayout.visibility = View.GONE
                        binding.receivedRankFirstLayout.setOnClickListener(null)
                    } else {
                        ImageLoader.loadFallbackView(context, r.userIcon, binding.receivedRankFirstAvatar)
                        binding.receivedRankFirstLayout.visibility = View.VISIBLE
                        binding.receivedRankFirstLayout.setOnClickListener { RoomNavigator.requestUserInfo(r.uid, "chat_item") }
                    }
                }
                1 -> {
                    if (r == null) {
                        ImageLoader.loadResourceView(context, ResourceIds.rankSeatOpponent, binding.receivedRankSecondAvatar)
                        binding.receivedRankSecondLayout.visibility = View.GONE
                        binding.receivedRankSecondLayout.setOnClickListener(null)
                    } else {
                        ImageLoader.loadFallbackView(context, r.userIcon, binding.receivedRankSecondAvatar)
                        binding.receivedRankSecondLayout.visibility = View.VISIBLE
                        binding.receivedRankSecondLayout.setOnClickListener { RoomNavigator.requestUserInfo(r.uid, "chat_item") }
                    }
                }
                2 -> {
                    if (r == null) {
                        ImageLoader.loadResourceView(context, ResourceIds.rankSeatOpponent, binding.receivedRankThirdAvatar)
                        binding.receivedRankThirdLayout.visibility = View.GONE
                        binding.receivedRankThirdLayout.setOnClickListener(null)
                    } else {
                        ImageLoader.loadFallbackView(context, r.userIcon, binding.receivedRankThirdAvatar)
                        binding.receivedRankThirdLayout.visibility = View.VISIBLE
                        binding.receivedRankThirdLayout.setOnClickListener { RoomNavigator.requestUserInfo(r.uid, "chat_item") }
                    }
                }
            }
        }
    }

    // ----------------------------------------------------------------
    // Notice view
    // ----------------------------------------------------------------

    fun showNotice(notice: ItemLiveNotice) {
        // The close button only hides the notice layout.
        binding.noticeCloseButton?.setOnClickListener { binding.noticeLayout.visibility = View.GONE }
        binding.noticeTitleText?.text = notice.title
        binding.noticeContentText?.text = notice.data.content

        // At most three icons are shown. Slots beyond the list keep whatever they showed before.
        for (i in 0..2) {
            if (i < notice.data.icons.size) {
                when (i) {
                    0 -> ImageLoader.loadPlaceholderView(context, notice.data.icons[0], ResourceIds.noticeIconPlaceholder, binding.noticeIconFirst)
                    1 -> ImageLoader.loadPlaceholderView(context, notice.data.icons[1], ResourceIds.noticeIconPlaceholder, binding.noticeIconSecond)
                    2 -> ImageLoader.loadPlaceholderView(context, notice.data.icons[2], ResourceIds.noticeIconPlaceholder, binding.noticeIconThird)
                }
            }
        }

        // Only the first button is used. With no buttons, the action button keeps its earlier text
        // and listener.
        if (notice.buttons.isNotEmpty()) {
            binding.noticeActionButton.setText(notice.buttons[0].text)
            binding.noticeActionButton.setOnClickListener {
                ActionRouter.startActionUrl(context, notice.buttons[0].action, notice.buttons[0].defaultAction)
            }
        }

        binding.noticeLayout.visibility = View.VISIBLE
        // Marks the notice as read as soon as it is displayed, with no user action needed. This
        // needs an Activity context.
        LiveNoticeController().markNoticeRead(context as Activity, notice.id)
        // A visible notice raises the assumed height by extraHeight, so the panel is pushed up if
        // its bottom would now fall off screen.
        settleHeight()
    }

    // ----------------------------------------------------------------
    // Touch handling (slider drag)
    // ----------------------------------------------------------------

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes every touch. A drag starts only after the finger moves more than twice the
        // touch slop while no snap animation is running; after that, each move shifts
        // translationY.
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // event.y is relative to the view, which moves with the finger, so its
                    // difference from touchStartY is the movement since the last event; it is
                    // added to the current position.
                    translationY = y + (event!!.y - touchStartY)
                } else if (abs(event!!.y - touchStartY) > ViewConfiguration.get(context).scaledTouchSlop * 2 && !isSliding) {
                    isDragging = true
                    touchStartY = event.y
                }
            }
            // Records the press point; isDragging is not set here.
            MotionEvent.ACTION_DOWN -> touchStartY = event!!.y
            // Release snaps the panel into range and saves its position, which also ends the drag.
            MotionEvent.ACTION_UP -> settleHeight()
            // A cancel ends the drag without snapping or saving.
            MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        // Returning true keeps MOVE and UP events coming for the rest of the gesture.
        return true
    }

    /**
     * Keeps the panel between 24dp from the top and the bottom of the screen. Example: a 2000 px
     * screen, a 400 px panel and translationY 1700 leave 300 px below, so the panel animates to
     * 1600. If 24dp is 72 px, a translationY of 10 goes to 72. The top check wins when both apply.
     */
    private fun settleHeight() {
        isDragging = false
        // Height used for the range checks: the collapsed height, plus extraHeight while the
        // notice is visible.
        val height = if (binding.noticeLayout.visibility == View.VISIBLE) collapsedHeight + extraHeight else collapsedHeight
        val overflow = screenHeight - translationY < height
        val top = translationY < getDp(24)
        if (overflow || top) {
            isSliding = true
            val target = (if (top) getDp(24) else screenHeight - height).toFloat()
            ObjectAnimator.ofFloat(this, "translationY", translationY, target).apply {
                duration = 500
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(a: Animator) {}
                    override fun onAnimationEnd(a: Animator) {
                        isSliding = false
                        // The position is saved only when the snap completes, so the stored value
                        // is the in-range one.
                        GeneralPreference.setPkViewLocationY(context, translationY)
                    }
                    override fun onAnimationCancel(a: Animator) {}
                    override fun onAnimationRepeat(a: Animator) {}
                })
            }.start()
        } else {
            // Already in range, so the position is saved as it is.
            GeneralPreference.setPkViewLocationY(context, translationY)
        }
    }

    // ----------------------------------------------------------------
    // Result dialog
    // ----------------------------------------------------------------

    private fun showResultDialog(state: NtPkInfoState) {
        // Each END state builds a new dialog. Dismissing it stops the result view's countdown and
        // animation.
        val resultView = PkResultView(context, state)
        val dialog = DialogHelper.createCenteredDialog(context as Activity, resultView, 240, 0)
        resultView.setDialog(dialog)
        dialog.setOnDismissListener {
            resultView.cancelCountdown()
            resultView.stopAnimation()
        }
        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        AndroidUtils.showDialogSafely(dialog, context as Activity)
    }

    // ----------------------------------------------------------------
    // Countdown
    // ----------------------------------------------------------------

    private fun startCountDown(seconds: Int) {
        cancelCountDown()
        // Cancels any running timer first so only one ticks. It ticks every second for
        // seconds*1000 ms; onFinish does nothing, so the last value shown stays on screen.
        countDownTimer = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
            override fun onTick(ms: Long) {
                // The text updates only while pkState's status is GAME; otherwise ticks pass
                // without effect.
                if (pkState?.status == NtPkStatus.GAME) {
                    // Whole seconds, truncated: 59,999 ms shows as 59.
                    val s = ms / 1000
                    binding.countDownText.text = TimeFormatter.formatSeconds(s.toInt())
                    binding.countDownText.visibility = View.VISIBLE
                }
            }
            override fun onFinish() {}
        }.start()
    }

    /**
     * Does nothing when no timer exists, so it can be called repeatedly.
     */
    private fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Resets the values shared across states: close button hidden, bar at the 500 midpoint, scores
     * at zero, timer stopped and hidden, rank rows empty.
     */
    private fun resetUi() {
        binding.closePkButton.visibility = View.GONE
        binding.pkProgressBar.progress = 500
        binding.sendPointsText.text = "0"
        binding.receivedPointsText.text = "0"
        cancelCountDown()
        binding.countDownText.text = ""
        binding.countDownText.visibility = View.GONE
        // Null lists hide all six rank slots.
        bindRanks(null, null)
    }

    // ----------------------------------------------------------------
    // housekeeping
    // ----------------------------------------------------------------

    fun release() {
        // Call when the view is removed. It stops the timer and removes the pending entry
        // animation, which would otherwise still run against these views.
        cancelCountDown()
        handler.removeCallbacksAndMessages(null)
    }
}
