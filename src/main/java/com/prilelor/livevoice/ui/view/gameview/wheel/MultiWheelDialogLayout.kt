/*
 * Hosts the wheel game screen inside a dialog and redraws it from each RmGameResponse the server
 * pushes. onGameResponse is the only entry point for data: it drops out-of-order responses, stores
 * timing and page settings, then calls applyGameState to switch which layouts are visible before
 * filling in content and click handlers for the current state. Player selection comes back through
 * the wheelView listener set in initView and leads to a fading result overlay. Two timers run on
 * their own: a CountDownTimer for the admin countdown text and a Handler loop for the cooldown
 * number. The destroyGame flag and parentDialog are set from outside or by button handlers and
 * read through the public accessors.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout

import com.google.gson.Gson
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.GameWheelPageConfig
import com.prilelor.livevoice.net.message.RmGameResponse
import com.prilelor.livevoice.net.message.RoomGamePlayerInfo
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.LogUtils

import app.res.ResourceIds
import res.ViewIds
import app.res.StringRes

import app.ui.binding.WheelLayoutBinding

import app.ui.adapter.RoomGameAdapter

/**
 * Built only from an Activity, because the exchange dialog casts its context to Activity and image
 * loading in onGameResponse uses the stored activity.
 */
class MultiWheelDialogLayout : RelativeLayout {
    /**
     * Codes compared with RmGameResponse.state: 0 shows the setup layout, 1, 2 and 6 the running
     * wheel, 3 the award screen, and 4 dismisses the parent dialog.
     */
    private var stateNone = 0
    private lateinit var binding: WheelLayoutBinding
    private val stateWaiting      = 1
    private val stateResult       = 2
    private val stateAward        = 3
    private val stateClose        = 4
    private val stateLocked       = 5
    private val stateCooldown     = 6
    /**
     * Stored as the tag of checkIcon so that the toggle state can be read back from the view
     * itself; onCheckToggle flips it and onToggleClick reads it.
     */
    private val checkedTag        = "checked"
    private val uncheckedTag      = "unChecked"

    /**
     * Highest sequence number applied so far. It starts at -1, so the first response with a seqId
     * of -1 or more is always accepted.
     */
    private var seqId               = -1L
    /**
     * Milliseconds still to show in the cooldown loop; timeTickRunnable subtracts 1000 on each
     * pass.
     */
    private var remainingTime       = 0
    /**
     * Reset to false at the start of every applyGameState, then set to true by the setup, award
     * and close states and by the quit button.
     */
    private var destroyGame         = false
    private val handler             = Handler()
    /**
     * Decoded once in initView and embedded as an inline image in the join cost text.
     */
    private var costBitmap          : Bitmap ?= null
    /**
     * Starts at -1, which matches no state code, so the first response always sends a usage
     * report.
     */
    private var lastState           = -1
    private lateinit var activity: Activity
    private var parentDialog        : Dialog ?= null
    private var countDownTimer      : CountDownTimer ?= null
    /**
     * How long the result overlay stays, in milliseconds; onGameResponse sets it to showTime
     * seconds times 1000, or 2000 when showTime is absent.
     */
    private var showDuration   = 2000
    /**
     * Filled only once, from the first response that carries a non-default page config. The rule,
     * rank and box buttons read their URLs from it.
     */
    private var pageConfig: GameWheelPageConfig?  = null

    private var playerAdapter: RoomGameAdapter    ?= null

    constructor(context: Activity) : super(context) {
        activity = context
        initView()
    }

    /**
     * Restarts the admin countdown from coolDownTime milliseconds, cancelling any earlier timer
     * first so two timers never write the same text view. onFinish hides the text; no later step
     * shows it again until the next call.
     */
    private fun startCoolDown(coolDownTime: Int) {
        countDownTimer?.cancel()
        countDownTimer = null
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(coolDownTime.toLong(), 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down: 2500 ms left shows "2s".
                    binding.countDownText?.text = "${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    binding.countDownText?.visibility = View.GONE
                }
            }.start()
        }
    }

    /**
     * Pulses the join button between 100% and 120% around its centre, 500 ms each way, for as long
     * as the player may still join. With false, the running pulse is stopped.
     */
    private fun setSpinAnimation(isPlaying: Boolean) {
        if (isPlaying) {
            val zoom = ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            zoom.duration = 500
            zoom.repeatMode = Animation.REVERSE
            zoom.repeatCount = Animation.INFINITE

            binding.joinButton?.startAnimation(zoom)
        } else {
            binding.joinButton?.clearAnimation()
        }
    }

    /**
     * Starts the cooldown number loop from time milliseconds. The pending runnable is removed
     * first, so a second response does not start a second, faster-looking loop.
     */
    private fun startTimeTick(time: Int) {
        handler.removeCallbacks(timeTickRunnable)
        LogUtils.logDebug("TimeTick", "Time : $time.toLong()")
        remainingTime = time
        handler.post(timeTickRunnable)
    }

    /**
     * Shows remainingTime in whole seconds, then counts down by 1000 and reposts itself while time
     * is left. For 3000 it shows 3, 2, 1 and stops; for 2500 it shows 2, 1, 0, because the
     * division drops the remainder.
     */
    private val timeTickRunnable = object : Runnable {
        override fun run() {
            LogUtils.logDebug("TimeTick", "Time Tick : $remainingTime.toLong()")
            // The layout is made visible on every pass, so it appears even if applyGameState had
            // hidden it.
            binding.coolDownLayout?.visibility = View.VISIBLE
            binding.coolDownText?.text = "${(remainingTime / 1000)}"
            remainingTime -= 1000
            if (remainingTime > 0) {
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Inflates the layout, attaches the player adapter and wires the listeners that do not depend
     * on server data. Listeners that need a response are attached later in onGameResponse.
     */
    fun initView() {
        binding = WheelLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // The loading overlay stays up until the first response reaches applyGameState.
        binding.root.findViewById<View>(ViewIds.loading_layout).visibility = View.VISIBLE
        playerAdapter = RoomGameAdapter()
        val layoutManager = WheelGridLayoutManager(context)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.setHasFixedSize(false)
        binding.itemList.itemAnimator?.setChangeDuration(0L)

        binding.itemList.swapAdapter(playerAdapter, true)

        // Every player reported by the wheel goes to onPlayerSelected, which marks the player and
        // shows the result overlay.
        binding.wheelView.setListener { player ->
            onPlayerSelected(this, player)
        }
        // The check icon starts checked, and its image and tag are set together so that later
        // reads of the tag match what is drawn.
        binding.checkIcon.tag = checkedTag
        binding.checkIcon.setImageResource(ResourceIds.ic_wheel_checked)

        binding.webCloseButton?.setOnClickListener {
            onHideResult(this, it)
        }

        destroyGame = false

        // Decoded here rather than for each response, because the cost text is rebuilt on every
        // waiting-state response.
        costBitmap = BitmapFactory.decodeResource(context.resources, ResourceIds.ic_diamond)

    }

    /**
     * Only dismisses; unlike onQuitClick it leaves destroyGame unchanged.
     */
    private fun onCloseClick(viewGroup: MultiWheelDialogLayout, view: View) {
        viewGroup.parentDialog?.dismiss()
    }

    private fun dismissParentDialog(viewGroup: MultiWheelDialogLayout, view: View) { viewGroup.parentDialog?.dismiss() }

    /**
     * Opens the gift box page in the web overlay. Before any page config has arrived, the page
     * loaded is an empty URL.
     */
    private fun onBoxClick(viewGroup: MultiWheelDialogLayout, view: View) {
        viewGroup.binding.webView?.loadUrl(viewGroup.pageConfig?.boxUrl ?: "")
        viewGroup.binding.webLayout?.visibility  = View.VISIBLE
    }

    /**
     * Stops the admin countdown before asking to start the wheel, so the countdown text disappears
     * immediately.
     */
    private fun onReplayClick(viewGroup: MultiWheelDialogLayout, view: View) {
        viewGroup.cancelCoolDown()
        RoomCommandSender.startRoomGame()
    }

    /**
     * Opens the rule page in the web overlay; onRuleAltClick does the same from the setup screen.
     */
    private fun onRuleClick(viewGroup: MultiWheelDialogLayout, view: View) {
        viewGroup.binding.webView?.loadUrl(viewGroup.pageConfig?.ruleUrl ?: "")
        viewGroup.binding.webLayout?.visibility  = View.VISIBLE
    }

    /**
     * Hides the web overlay but leaves the loaded page in place.
     */
    private fun onHideResult(viewGroup: MultiWheelDialogLayout, view: View) {
        viewGroup.binding.webLayout?.visibility = View.GONE
    }

    private fun onConfirmClick(view: View) {
        RoomCommandSender.joinRoomGame()
    }

    /**
     * Asks for confirmation before ending the game; the result is handled in onConfirmDialog.
     */
    private fun onExchangeClick(viewGroup: MultiWheelDialogLayout,view: View) {
        DialogHelper.showTwoButtonDialog(viewGroup.context as Activity,
            viewGroup.context.resources.getString(StringRes.wheel_dialog_title),
            viewGroup.context.resources.getString(StringRes.wheel_dialog_message),
            viewGroup.context.resources.getString(StringRes.confirm),
            DialogInterface.OnClickListener(::onConfirmDialog))
    }

    /**
     * Ends the wheel only when the positive button was pressed; the dialog is dismissed for any
     * button.
     */
    private fun onConfirmDialog(dialog : DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) RoomCommandSender.closeRoomGame()
        dialog.dismiss()
    }

    private fun onRecordClick(view: View) {
        RoomCommandSender.createRoomGame("",true)
    }

    /**
     * Sets destroyGame before dismissing, so anything reacting to the dismissal sees true through
     * getIsDestroyGame.
     */
    private fun onQuitClick(viewGroup: MultiWheelDialogLayout,view: View) {
        viewGroup.destroyGame = true
        viewGroup.parentDialog?.dismiss()
    }

    private fun onRuleAltClick(viewGroup: MultiWheelDialogLayout, view: View) {
        viewGroup.binding.webView?.loadUrl(viewGroup.pageConfig?.ruleUrl ?: "")
        viewGroup.binding.webLayout?.visibility  = View.VISIBLE
    }

    private fun onRankClick(viewGroup: MultiWheelDialogLayout, view: View) {
        viewGroup.binding.webView?.loadUrl(viewGroup.pageConfig?.rankUrl ?: "")
        viewGroup.binding.webLayout?.visibility  = View.VISIBLE
    }

    /**
     * Creates a wheel from the adapter's selected item and the check icon's state: the flag is
     * true only when the tag equals checkedTag, and a null tag is treated as an empty string,
     * which gives false.
     */
    private fun onToggleClick(viewGroup: MultiWheelDialogLayout, view: View) {
        val selectedId = viewGroup.playerAdapter?.selectedId
        val isDarkMode = viewGroup.binding.checkIcon.tag ?: "" == viewGroup.checkedTag
        RoomCommandSender.createRoomGame(selectedId, isDarkMode)
    }

    /**
     * Shows the selected player's avatar and name over a background, then fades the layout in for
     * showTime milliseconds. Nothing is shown when isGameEnd is true.
     */
    private fun showPlayerResult(selected: RoomGamePlayerInfo,
                                 showTime: Int,
                                 isGameEnd : Boolean) {
        if (!isGameEnd) {
            binding.resultBg?.visibility = View.VISIBLE
            binding.resultLayout?.visibility = View.VISIBLE
            ImageLoader.loadFallbackView(context,
                selected.avatar,
                binding.resultAvatar)
            binding.resultName?.text = selected.name
            fadeInResult(binding.resultLayout, binding.resultBg, showTime, true)
        }
    }

    private fun refreshPlayerResult(viewGroup: MultiWheelDialogLayout,
                                    selected: RoomGamePlayerInfo?) {
        viewGroup.binding.wheelView.removePlayer(selected)
    }

    /**
     * Marks the player on the wheel after 500 ms while the result overlay starts fading in right
     * away. The player must not be null, because of the non-null assertion.
     */
    private fun onPlayerSelected(viewGroup: MultiWheelDialogLayout,
                                 selected: RoomGamePlayerInfo?) {
        viewGroup.binding.wheelView.postDelayed({
            refreshPlayerResult(viewGroup, selected)
        }, 500)
        viewGroup.showPlayerResult(selected!!,
            viewGroup.showDuration,
            false)
    }

    private fun updatePlayerList(players: List<RoomGamePlayerInfo>) {
        LogUtils.logDebug("WheelGameDebug", "List : $players")
        binding.wheelView.loadPlayers(players)
    }

    /**
     * Stops the admin countdown and hides its text at once, instead of waiting for onFinish.
     */
    private fun cancelCoolDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.countDownText?.visibility = View.GONE
    }

    /**
     * Fades destLayout in over 500 ms; what follows the fade, using the dismiss flag, the duration
     * and srcLayout, is left to FadeInListener.
     */
    private fun fadeInResult(destLayout: View, srcLayout: View, inDuration: Int, isDismiss: Boolean) {
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 500
        }
        fadeIn.setAnimationListener(FadeInListener(isDismiss, inDuration, destLayout, srcLayout))
        destLayout.startAnimation(fadeIn)
    }

    /**
     * Decides only which layouts are visible for the response state and whether the game counts as
     * destroyed. Content and handlers are filled in afterwards by onGameResponse, so this must run
     * first.
     */
    private fun applyGameState(response: RmGameResponse) {
        // Any response, whatever its state, ends the loading overlay.
        binding.root.findViewById<View>(ViewIds.loading_layout).visibility = View.GONE
        if (response.state != stateCooldown) handler.removeCallbacks(timeTickRunnable)
        // Cleared first, so only states that set it again leave it true; a later waiting response
        // undoes an earlier award's true.
        destroyGame = false
        when (response.state) {
            stateNone -> {
                binding.configLayout?.visibility = View.VISIBLE
                binding.gameLayout?.visibility = View.GONE
                binding.awardLayout?.visibility = View.GONE
                binding.webLayout?.visibility = View.GONE
                binding.coolDownLayout?.visibility = View.GONE
                binding.resultBg?.visibility = View.GONE
                binding.resultLayout?.visibility = View.GONE
                // The setup screen counts as a destroyed game, like the award and close states.
                destroyGame = true
            }
            stateWaiting -> {
                binding.configLayout?.visibility = View.GONE
                binding.gameLayout?.visibility = View.VISIBLE
                binding.awardLayout?.visibility = View.GONE
                binding.webLayout?.visibility = View.GONE
                binding.coolDownLayout?.visibility = View.GONE
                pageConfig?.rule
                binding.resultBg?.visibility = View.GONE
                binding.resultLayout?.visibility = View.GONE
                // Only an admin sees the end game button while waiting.
                if (response.admin) {
                    binding.endGameButton?.visibility = View.VISIBLE
                } else {
                    binding.endGameButton?.visibility = View.GONE
                }
            }
            stateCooldown -> {
                binding.configLayout?.visibility = View.GONE
                binding.gameLayout?.visibility = View.VISIBLE
                binding.awardLayout?.visibility = View.GONE
                binding.webLayout?.visibility = View.GONE
                binding.coolDownLayout?.visibility = View.VISIBLE
            }
            stateResult -> {
                binding.configLayout?.visibility = View.GONE
                binding.gameLayout?.visibility = View.VISIBLE
                binding.awardLayout?.visibility = View.GONE
                binding.webLayout?.visibility = View.GONE
                binding.coolDownLayout?.visibility = View.GONE
                pageConfig?.rule
            }
            stateAward -> {
                destroyGame = true
                binding.configLayout?.visibility = View.GONE
                binding.gameLayout?.visibility = View.GONE
                binding.awardLayout?.visibility = View.VISIBLE
                binding.webLayout?.visibility = View.GONE
                binding.coolDownLayout?.visibility = View.GONE
                binding.resultBg?.visibility = View.GONE
                binding.resultLayout?.visibility = View.GONE
                // The close listener is attached here, not in initView, so it exists only after an
                // award state has been applied.
                binding.awardCloseButton?.setOnClickListener { onCloseClick(this, it) }
                if (response.admin) {
                    binding.replayButton?.visibility = View.VISIBLE
                } else {
                    binding.replayButton?.visibility = View.GONE
                }
            }
            stateClose -> {
                destroyGame = true
            }
        }
        // report each change of the game state once
        if (lastState != response.state) {
            // The report is sent as JSON holding the new state as a string and the current user's
            // id.
            val map = HashMap<String, Any?>()
            map["status"] = response.state.toString()
            map["uid"] = GeneralPreference.getFunId(context)
            UsageApiImpl.get().report(context, "event_wheel", Gson().toJson(map))
        }
        // Updated even when the state is unchanged, so repeated responses with the same state send
        // no further reports.
        lastState = response.state
    }

    /**
     * Applies one server update. Responses with a lower seqId than the last applied one are
     * ignored, and an equal seqId is applied again: with 7 stored, 6 is dropped and 7 is redrawn.
     */
    fun onGameResponse(response: RmGameResponse) {
        ImageLoader.loadResourceView(activity, ResourceIds.bg_wheel_game, binding.backgroundImage)
        LogUtils.logDebug("WheelGameDebug", "mSeqId : $seqId")
        LogUtils.logDebug("WheelGameDebug", "response?.seqId : ${response.seqId}")
        if (seqId > response.seqId) return
        LogUtils.logDebug("WheelGameDebug", "State : ${response.state}")
        seqId = response.seqId

        // Example: showTime 3 gives 3000 ms; a missing config or showTime gives 2000.
        showDuration = if (response.getWheelConfig()?.showTime != null )
            response.wheelConfig?.showTime!! * 1000 else 2000

        // A missing wheel config passes 0 for both rotation time and circle count.
        binding.wheelView.setRotateDuration(response.wheelConfig?.wheelTurnTime ?: 0)
        binding.wheelView.setTurnCircle(response.wheelConfig?.turnCircle ?: 0)

        // pageConfig is taken only while it is still null, so later responses cannot replace the
        // URLs for the rule, rank and box pages.
        if (    response.gameWheelInfo?.gameWheelPageConfig?.toString() != null &&
                response.gameWheelInfo != null && response.gameWheelInfo?.gameWheelPageConfig != GameWheelPageConfig.getDefaultInstance() &&
                pageConfig == null) {
            pageConfig = response.getGameWheelInfo()?.gameWheelPageConfig ?: null
        }

        applyGameState(response)

        when (response.state) {
            stateNone -> {
                // The setup screen lists the items from the wheel config and wires its buttons.
                // The start button then sends the selection through onToggleClick.
                playerAdapter?.setItems(response.wheelConfig?.itemsList)
                binding.ruleButton?.setOnClickListener { onRuleAltClick(this, it) }
                binding.startButton?.setOnClickListener { onToggleClick(this, it) }
                binding.quitButton?.setOnClickListener { onQuitClick(this, it) }
                binding.checkLayout?.setOnClickListener { onCheckToggle(this, it) }
            }
            // All running states share one body; the checks below pick out what differs.
            stateWaiting, stateResult, stateCooldown -> {
                if (response.state == stateCooldown) {
                    // In the cooldown state the number loop runs only for a positive coolDownTime.
                    if ((response.getGameWheelInfo()?.coolDownTime ?: 0) > 0) startTimeTick(response.getGameWheelInfo()?.coolDownTime ?: 0)
                }
                // Nobody gets the spin button during a result. While waiting, only an admin gets
                // the spin button and the countdown; during cooldown the admin keeps the spin
                // button but the countdown text is hidden.
                if (response.state == stateResult) {
                    binding.spinButton?.visibility = View.INVISIBLE
                    binding.countDownText?.visibility = View.INVISIBLE
                } else {
                    if (response.admin) {
                        binding.spinButton?.visibility = View.VISIBLE
                        if (response.state == stateCooldown) binding.countDownText?.visibility = View.INVISIBLE
                        else {
                            binding.countDownText?.visibility = View.VISIBLE
                            // A coolDownTime of 0 gives a timer with no time left, which finishes
                            // at once and hides the text again.
                            startCoolDown(response.getGameWheelInfo()?.coolDownTime ?: 0)
                        }
                    }
                    else {
                        binding.spinButton?.visibility = View.INVISIBLE
                        binding.countDownText?.visibility = View.INVISIBLE
                    }
                }

                // whether the current user is already among the players
                var isJoin = false
                // Player ids are strings, so the stored user id is converted before comparing.
                for (item in response.gameWheelInfo?.playersList ?: arrayListOf()) {
                    LogUtils.logDebug( "WheelGameDebug", "item.id : ${item.uid}")
                    LogUtils.logDebug( "WheelGameDebug", "GeneralPreference.getFunId(context).toString() : ${GeneralPreference.getFunId(context)}")
                    if (item.uid == GeneralPreference.getFunId(context).toString()) {
                        isJoin = true
                        break
                    }
                }

                // The join offer appears only while waiting and only for users not already in the
                // list. Otherwise the button loses its click listener and stops pulsing.
                if (!isJoin && response.state == stateWaiting) {
                    binding.joinText?.text = context.getString(StringRes.wheel_join)
                    binding.joinButton?.setOnClickListener { onConfirmClick(it) }
                    ImageLoader.loadFallbackView(context,
                        response.gameWheelInfo?.costItem?.url,
                        binding.costIcon)
                    val bitmapGetter = BitmapImageGetter(context, costBitmap)
                    // The img tag is only a placeholder; BitmapImageGetter ignores its source and
                    // returns the diamond bitmap. The text becomes, for example, "(50" followed by
                    // the icon and ")".
                    val string = Html.fromHtml("<img src='a'/>", bitmapGetter, null)
                    val builder = SpannableStringBuilder()
                    builder.append("(")
                    builder.append(response.gameWheelInfo?.costItem?.diamond?.toString())
                    builder.append(string)
                    builder.append(")")

                    binding.costText?.text = builder
                    binding.costLayout?.visibility = View.VISIBLE
                    setSpinAnimation(true)
                }
                else {
                    binding.joinText?.text = ""
                    binding.joinButton?.setOnClickListener(null)
                    binding.costLayout?.visibility = View.GONE
                    setSpinAnimation(false)
                }

                // The wheel is refreshed on every running state, and with an empty list when the
                // response has no player list.
                val players = response.gameWheelInfo?.playersList ?: ArrayList()
                updatePlayerList(players)

                // The string resource is formatted with the live player count first and the total
                // count second.
                val remainingNum = context.getString(StringRes.wheel_player_count).format(response.gameWheelInfo?.livePlayerNum, response.gameWheelInfo?.totalPlayerNum)
                binding.playerCountText?.text = remainingNum

                ImageLoader.loadFallbackView(context,
                    response.gameWheelInfo?.wheelGiftBox?.url,
                    binding.giftBoxIcon)

                // a missing or zero blood tank counts as 1
                binding.giftBoxProgress?.progress = (((response.gameWheelInfo?.wheelGiftBox?.schedule ?: 0) * 100) / (if (response.gameWheelInfo?.wheelGiftBox?.bloodTank?.equals(0) != null && response.gameWheelInfo?.wheelGiftBox?.bloodTank == 0) 1 else (response.gameWheelInfo?.wheelGiftBox?.bloodTank ?: 1)))
                binding.giftBoxLevel?.text = "Lv." + response.gameWheelInfo?.wheelGiftBox?.level

                // Handlers are attached again on every running response; each call replaces the
                // previous listener.
                binding.endGameButton?.setOnClickListener { onExchangeClick(this, it) }
                binding.rankButton?.setOnClickListener { onRankClick(this, it) }
                binding.gameRuleButton?.setOnClickListener { onRuleClick(this, it) }
                binding.minimizeButton?.setOnClickListener { dismissParentDialog(this, it) }
                binding.giftBoxButton?.setOnClickListener { onBoxClick(this, it) }

                ImageLoader.loadFallbackView(context,
                    response.getGameWheelInfo()?.winItem?.url,
                    binding.winItemIcon)
                binding.winItemNum?.text = "x${response.getGameWheelInfo()?.winItem?.num}"

                binding.spinButton?.setOnClickListener { onReplayClick(this, it) }

                // In the result state the wheel turns to the server's chosen player, and a missing
                // result passes null.
                if (response.state == stateResult) {
                    LogUtils.logDebug( "WheelGameDebug", "response?.result?.player : ${response.getResult()?.player}")
                    binding.wheelView.spinToPlayer(response.getResult()?.player ?: null)
                }
            }
            // The award screen shows the winner and the prize as "name x num"; the replay button
            // then calls createWheel with an empty id and true.
            stateAward -> {
                ImageLoader.loadFallbackView(context,
                    response.result?.player?.avatar,
                    binding.winnerAvatar)
                binding.winnerName?.text = response.result?.player?.name
                ImageLoader.loadFallbackView( context, response.result?.award?.url, binding.awardIcon)
                binding.awardText?.text = response.result?.award?.name + " x " + response.result?.award?.num
                binding.replayButton?.setOnClickListener {
                    onRecordClick(it)
                }
            }
            // Dismissing the parent dialog here comes after applyGameState has already set
            // destroyGame to true.
            stateClose -> {
                parentDialog?.dismiss()
            }
        }
    }

    /**
     * Flips the check icon between checked and unchecked, changing image and tag together so the
     * tag always describes the drawn icon.
     */
    private fun onCheckToggle(viewGroup: MultiWheelDialogLayout, view: View) {
        val isDarkMode = viewGroup.binding.checkIcon.tag ?: "" == viewGroup.checkedTag
        if (isDarkMode) {
            viewGroup.binding.checkIcon.setImageResource(ResourceIds.ic_wheel_unchecked)
            viewGroup.binding.checkIcon.tag = viewGroup.uncheckedTag
        } else {
            viewGroup.binding.checkIcon.setImageResource(ResourceIds.ic_wheel_checked)
            viewGroup.binding.checkIcon.tag = viewGroup.checkedTag
        }
    }

    /**
     * Lets the owner read the last applied sequence number.
     */
    fun getSeqId(): Long {
        return seqId
    }

    /**
     * Replaces the Activity used for image loading; the exchange dialog still uses the view's own
     * context.
     */
    fun setActivity(value: Activity) {
        activity = value
    }

    /**
     * Reads the flag set by applyGameState and onQuitClick, and also by setIsDestroyGame.
     */
    fun getIsDestroyGame(): Boolean {
        return destroyGame
    }

    fun setIsDestroyGame(value: Boolean) {
        destroyGame = value
    }

    /**
     * Needed before any close, quit, minimize or close-state response can dismiss anything; with
     * null those actions do nothing.
     */
    fun setParentDialog(value: Dialog?) {
        parentDialog = value
    }

    /**
     * Supplies one fixed bitmap for every img tag in Html.fromHtml, whatever its source.
     */
    class BitmapImageGetter(private val context: Context, private val bitmap: Bitmap?) : Html.ImageGetter {

        /**
         * Wraps the bitmap at level 1 with bounds equal to its pixel size, so the span has a size
         * to lay out. With no bitmap, an empty LevelListDrawable with no level set is returned.
         */
        override fun getDrawable(source: String): Drawable {
            val levelListDrawable = LevelListDrawable()
            if (bitmap != null) {
                val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
                levelListDrawable.addLevel(1, 1, bitmapDrawable)
                val width = bitmap.width
                val height = bitmap.height
                levelListDrawable.setBounds(0, 0, width, height)
                levelListDrawable.level = 1
            }
            return levelListDrawable
        }
    }
}
