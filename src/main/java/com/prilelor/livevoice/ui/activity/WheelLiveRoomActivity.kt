/*
 * Runs a voice chat room screen that also hosts a multiplayer wheel game. onCreate shows a loading
 * view and wires the action bar, the bottom bar and an 8-column mic grid. joinRoom later writes
 * room and account state into the shared AccountManager and RoomManager singletons, starts the
 * voice engine and shows the main panel. When the intent carried a game room id, joinRoom also
 * joins the wheel game. Server callbacks from the base class and EventBus messages arrive in the
 * overridden methods, which update mic, mute and admin state and the wheel views. A Handler loop
 * running every 700 ms turns speaking rings on and off, using the speakers that volume events
 * collect in the adapter.
 */
package com.prilelor.livevoice.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.bean.ItemLiveNotice
import com.prilelor.livevoice.model.billing.BillingWindowManager
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyBuyWindowManager
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo
import com.prilelor.livevoice.model.rtm.RtmManager
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings
import com.prilelor.livevoice.net.message.BcMessage
import com.prilelor.livevoice.net.message.GameId
import com.prilelor.livevoice.net.message.GmMessage
import com.prilelor.livevoice.net.message.NtCheckRoomTypeResponse
import com.prilelor.livevoice.net.message.NtConfig
import com.prilelor.livevoice.net.message.NtDialog
import com.prilelor.livevoice.net.message.NtGameBetResponse
import com.prilelor.livevoice.net.message.NtGameCosWheelArea
import com.prilelor.livevoice.net.message.NtGameCosWheelInfo
import com.prilelor.livevoice.net.message.NtGameJoinResponse
import com.prilelor.livevoice.net.message.NtGameResult
import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest
import com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogResponse
import com.prilelor.livevoice.net.message.NtGetRoomUserListResponse
import com.prilelor.livevoice.net.message.NtGetUserPropActionResponse
import com.prilelor.livevoice.net.message.NtGetVoiceGroupMemberListResponse
import com.prilelor.livevoice.net.message.NtGiftGiveResponse
import com.prilelor.livevoice.net.message.NtLuckyRecharge
import com.prilelor.livevoice.net.message.NtNewNotice
import com.prilelor.livevoice.net.message.NtNoticeData
import com.prilelor.livevoice.net.message.NtProductUpdateMessage
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest
import com.prilelor.livevoice.net.message.NtSetRoomAdminResponse
import com.prilelor.livevoice.net.message.NtString
import com.prilelor.livevoice.net.message.NtUpdateVipUserMessage
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtUserAssetChanged
import com.prilelor.livevoice.net.message.NtVoiceGroupInfo
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.net.message.NtVoiceRoomAlert
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateResponse
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.net.message.NtVoiceRoomType
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.net.message.NtVoiceRoomUserList
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmPositionUpdate
import com.prilelor.livevoice.net.message.RmRoomBannerRefresh
import com.prilelor.livevoice.net.message.RmRoomGiftRankMessage
import com.prilelor.livevoice.net.message.RmRoomInfoUpdate
import com.prilelor.livevoice.net.message.RmRoomRideUpdate
import com.prilelor.livevoice.net.message.RmRoomUserUpdate
import com.prilelor.livevoice.ui.adapter.MicAdapter
import com.prilelor.livevoice.ui.base.BaseLiveVoiceRoom
import com.prilelor.livevoice.ui.base.ShareUtils
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager
import com.prilelor.livevoice.ui.base.view.CircleImageView
import com.prilelor.livevoice.ui.base.view.CommonDialog
import com.prilelor.livevoice.ui.common.recharge.RechargeView
import com.prilelor.livevoice.ui.common.user.AdminUserListView
import com.prilelor.livevoice.ui.common.user.SuperUserInfoView
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelView
import com.prilelor.livevoice.ui.view.gameview.wheel.MoreEditView
import com.prilelor.livevoice.ui.view.roombase.LockMicView
import com.prilelor.livevoice.ui.view.roombase.OnlineUserView
import com.prilelor.livevoice.ui.view.roombase.UserInfoView
import com.prilelor.livevoice.ui.view.roombase.ShareRoomView
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.ToastUtils as ToastUtil
import com.prilelor.livevoice.utils.AccountUtils
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.DialogUtils
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler as EventSubscriber
import com.prilelor.livevoice.utils.event.EventMessage
import com.prilelor.uikit.textview.RobotoBoldTextView
import com.prilelor.uikit.textview.RobotoRegularTextView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import tracker.hook.aspect.click.ClickTracker

/**
 * Implements the event subscriber so that handleEvent receives the EventMessage types accepted by
 * getSupportedEventTypes. The activity registers with the bus in onCreate and unregisters in
 * onDestroy.
 */
class WheelLiveRoomActivity : BaseLiveVoiceRoom(), EventSubscriber {

    private var mMainView: View? = null
    private var mLoadingView: View? = null
    private var mActionBar: View? = null
    private var mBottomBar: View? = null
    /**
     * Set to true in onCreate and cleared by the first joinRoom that reports the enter-room time,
     * so that timing is reported at most once per activity instance.
     */
    private var isFirstEnterRoom = false

    //网络状况检查
    private var mNetWorkWarningView: View? = null
    private var mUserInfoView: UserInfoView? = null
    private var mSuperUserInfoView: SuperUserInfoView? = null
    private var mAdminUserListView: AdminUserListView? = null
    private var mOnLineUserView: OnlineUserView? = null
    private var mConfig: NtConfig? = null
    private var mRoomOwner: NtUser? = null
    /**
     * Starts true. changeLocalVoice mutes the remote streams using the value from before its flip,
     * so the first tap mutes all remote audio and the second tap restores it.
     */
    private var mVoiceOpen = true
    /**
     * Holds the local mic state left by the last changeMicState call. That method mutes with the
     * current value and then inverts it, so callers that want the mic to end up closed set this to
     * true first.
     */
    private var mMicOpen = false
    /**
     * Drives soundRunnable on the main looper. It is recreated on every onResume, and its pending
     * callbacks are removed in onDestroy.
     */
    private var mSoundTimer: Handler? = null

    private var mMicLayout: View? = null
    private var mMicList: RecyclerView? = null
    private var mMicAdapter: MicAdapter? = null
    /**
     * One-shot 60 second timer for the recharge pop-up. startCountDownToPopRecharge creates it
     * only while this field is null, so a later join does not start a second timer.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Recharge offer taken from the join response. It is read by rechargeDialogPop and handed to
     * RechargeView, and remainingSeconds is never rewritten here.
     */
    private var mLuckyRecharge: NtLuckyRecharge? = null

    //进房间的开始时间
    private var mEnterRoomStartTime: Long = 0
    private var mInflater: LayoutInflater? = null
    private var mRechargeView: RechargeView? = null

    /**
     * Stays false until joinRoom has finished. Until then, updatePlayMicSound returns at once, so
     * speaking rings are not touched before the mic list exists.
     */
    @Volatile
    private var canUpdate = false
    private var mDialogManager: NoticeDialogManager? = null
    /**
     * Taken from the "gameRoomId" intent extra. When it is non-empty, joinRoom joins the wheel
     * game, and game info or bet responses for any other game room id are ignored.
     */
    private var mGameRoomId: String? = null
    private var mEnterRoomFrom: String? = null

    //多人游戏参与的房间状态
    private var mIsBet = false

    //多人游戏轮盘
    private var mDisplayWheelGuide = false
    /**
     * Starts at -1, so the first round the server sends passes the roundId >= mRoundId check in
     * updateGameState. After that the value only moves forward.
     */
    private var mRoundId = -1L
    private var mTimer: CountDownTimer? = null
    /**
     * Lets startCountDown start the betting countdown once per round. GAME_LOADING and
     * GAME_SHUT_DOWN set it to true, and starting a timer sets it back to false.
     */
    private var canResetWheelCountDown = true
    /**
     * Paired with mRoundId so that, within one round, a state number lower than the one already
     * shown is dropped.
     */
    private var mCurrentState = -1
    /**
     * Seeded from the game init data and moved by the gold changes in updateUserAsset. It is
     * passed as the beans value when the join button finds too few diamonds.
     */
    private var mCurrentBeans = -1

    /**
     * Updates the rings and then reposts itself 700 ms later. The loop therefore runs until its
     * callbacks are removed in micSoundTimer or onDestroy.
     */
    private val soundRunnable = object : Runnable {
        override fun run() {
            updatePlayMicSound()
            mSoundTimer?.postDelayed(this, 700)
        }
    }

    /**
     * Wheel state numbers that updateGameState and updateWheelDesc compare against info.state. A
     * state matching none of them runs no branch, but the round, the state and the prize text are
     * still updated.
     */
    companion object {
        private const val GAME_LOADING = 1
        private const val GAME_BET = 2
        private const val GAME_PLAYING = 3
        private const val GAME_DISPLAY_RESULT = 4
        private const val GAME_SHUT_DOWN = 999
    }

    /**
     * The mute call uses the flag before it flips, and the mixing volume is set to -1 while muting
     * or to the stored voice volume while unmuting. Example: with mVoiceOpen true, remote audio is
     * muted, the volume becomes -1, the flag becomes false and the voice_close icon is shown.
     */
    override fun changeLocalVoice() {
        VoiceEngine.get().muteAllRemoteAudioStreams(mVoiceOpen)
        VoiceEngine.get().adjustAudioMixingPlayoutVolume(if (mVoiceOpen) -1 else AccountUtils.getVoiceVolume(this))
        mVoiceOpen = !mVoiceOpen
        if (mVoiceOpen) {
            UsageApiImpl.get().report(this, "event_voice_state", "open")
            (mBottomBar?.findViewById<View>(R.id.voice_control) as ImageView).setImageResource(com.prilelor.livevoice.R.drawable.voice_open)
        } else {
            UsageApiImpl.get().report(this, "event_voice_state", "close")
            (mBottomBar?.findViewById<View>(R.id.voice_control) as ImageView).setImageResource(com.prilelor.livevoice.R.drawable.voice_close)
        }

    }

    /**
     * The first server button becomes the positive button and the second the negative one. The
     * options list is matched to the buttons by index in EventDialogOnClickListener. With no
     * buttons, no dialog is shown. Any exception, including the one the !! operator throws on a
     * null dialog or list, is caught and printed, so the call then shows nothing.
     */
    override fun dialogServerTip(dialog: NtDialog?) {
        try {
            val mNtDialog: NtDialog? = dialog
            val buttons = ArrayList<String>()
            val events = ArrayList<String>()
            for (button in dialog?.buttonsList!!) {
                buttons.add(button)
            }

            for (event in dialog?.optionsList!!) {
                events.add(event)
            }
            val message = dialog?.content
            val title = dialog?.title
            if (buttons.size > 0) {
                if (buttons.size == 1) {
                    CommonDialog.popDialog(this, title, message, buttons[0], null, EventDialogOnClickListener(mNtDialog, events), true)
                } else if (buttons.size > 1) {
                    CommonDialog.popDialog(this, title, message, buttons[0], buttons[1], EventDialogOnClickListener(mNtDialog, events), true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toastServerTip(tip: String) {
        Toast.makeText(this, tip, Toast.LENGTH_LONG).show()
    }

    /**
     * Kept for showShareRoomDialog, which reads the invite entrance flag, and for RechargeView.
     */
    override fun receiveCommonConfig(config: NtConfig?) {
        this.mConfig = config
    }

    /**
     * Writes the count followed by ">", so 120 shows as "120>". Only the label changes; callers
     * that also change the cached balance call updateCurrentDiamond as well.
     */
    private fun updateDiamondText(diamond: Int) {
        findViewById<RobotoRegularTextView>(R.id.myMoney).text = "" + diamond + ">"
    }

    private fun initBar() {
        initActionBar()
        initBottomBar()
    }

    /**
     * The mic button acts only while the user is on a mic. If a manager has muted the user, it
     * shows a toast instead of toggling.
     */
    private fun initBottomBar() {
        mBottomBar = findViewById(R.id.bottom_bar)
        findViewById<ImageView>(R.id.voice_control).setOnClickListener {
            ClickTracker.track(it)
            changeLocalVoice()
        }
        findViewById<ImageView>(R.id.mic_control).setOnClickListener {
            ClickTracker.track(it)
            if (AccountManager.get().isOnMic) {
                LogUtils.log("On MIC : ${AccountManager.get().isOnMic}    Owner : ${AccountManager.get().isOwner}")
                if (AccountManager.get().isMutedByManager) {
                    ToastUtil.show(this, getString(R.string.mute_by_manager))
                } else {
                    changeMicState()
                }
            }
        }

        //充值按钮
        findViewById<ImageView>(R.id.first_recharge_icon).setOnClickListener {
            ClickTracker.track(it)
            rechargeDialogPop()
        }

        findViewById<RobotoRegularTextView>(R.id.myMoney).setOnClickListener {
            ClickTracker.track(it)
            jumpToWallet("WheelLiveRoom")
        }
    }

    /**
     * Opens the wallet with a source tag and the account token as extras.
     */
    private fun jumpToWallet(from: String) {
        val intent = Intent(this, ActivityWallet::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("from", from)
        intent.putExtra("extra_user_token", AccountManager.get().getToken(this))
        startActivity(intent)
    }

    /**
     * "More" opens the MoreEditView sheet. Exit goes through showExitRoomView, which asks for
     * confirmation while the user has a bet in the wheel game.
     */
    private fun initActionBar() {
        mActionBar = findViewById(R.id.live_room_action_bar)
        findViewById<RelativeLayout>(R.id.more).setOnClickListener {
            ClickTracker.track(it)
            moreEditPop()
        }
        mActionBar?.findViewById<View>(R.id.exit)
            ?.setOnClickListener { ClickTracker.track(it);showExitRoomView() }
    }

    /**
     * Builds the mic grid: 8 spans, no vertical scrolling and no change animations. Frequent
     * notifyItemRangeChanged calls then redraw items in place without a crossfade.
     */
    private fun initMic() {

        mMicLayout = findViewById(R.id.live_room_mic_layout)
        mMicList = mMicLayout?.findViewById(R.id.mic_list)
        mNetWorkWarningView = mMicLayout?.findViewById(R.id.warning_layout)
        mNetWorkWarningView?.visibility = View.GONE
        (mMicList?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mMicList?.setHasFixedSize(true)
        mMicList?.isNestedScrollingEnabled = false
        // The span count of 8 matches the 0..7 loop in updatePlayMicSound, which hides rings on
        // the first eight holders.
        val section = object : GridLayoutManager(baseContext, 8) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mMicList?.layoutManager = section
        mMicList?.itemAnimator?.apply {
            changeDuration = 0L
        }
        mMicAdapter = MicAdapter(this)
        mMicList?.swapAdapter(mMicAdapter, true)
    }

    /**
     * 获取房间信息
     */
    private fun initRoomInfo(room: NtVoiceRoom) {
        //被管理员禁麦的uid
        AccountManager.get().muteUids.forEach {
            // Muted uids are stored as strings. One that does not parse as an Int throws
            // NumberFormatException and is skipped, while the remaining uids are still muted.
            try {
                VoiceEngine.get().muteRemoteAudioStream(it.toInt(), true)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        // Besides filling the grid, updateMicList may switch the voice role and close the local
        // mic, depending on where the own uid appears.
        updateMicList(room.positionListList)
        mActionBar?.apply {
            (findViewById<View>(R.id.room_name_text) as TextView).text = room.name
            (findViewById<View>(R.id.room_name_text) as TextView).isSelected = true
            (findViewById<View>(R.id.id_text) as TextView).text =
                String.format(getString(R.string.room_id), room.id)
        }
        // Loads the owner's avatar with corner radius 4 into the room icon, using user_default as
        // the placeholder.
        if (mActionBar != null) {
            val url = room.owner.avatar
            val def = R.drawable.user_default
            ImageLoader.loadRoundedPlaceholder(
                this,
                url,
                def,
                mActionBar?.findViewById<ImageView>(R.id.room_icon),
                4
            )
        }
    }

    /**
     * Returns true only when it showed a confirm dialog because mIsBet is set, so onBackPressed
     * does not also run the default back handling. Otherwise it exits at once and returns false.
     */
    private fun showExitRoomView(): Boolean {
        if (mIsBet) {
            CommonDialog.popDialog(this, getString(R.string.exit_game_tip), getString(R.string.confirm), getString(R.string.cancel), DialogInterface.OnClickListener { dialog, which ->
                ClickTracker.track(dialog, which)
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> dialog?.dismiss()
                    DialogInterface.BUTTON_POSITIVE -> {
                        exitRoom()
                        dialog?.dismiss()
                    }
                }
            }, true)
            return true
        }
        exitRoom()
        return false
    }

    /**
     * Posts two bus events, tells the server the user is leaving, clears the cached current room
     * and finishes the activity. Every exit path that asks the user first ends up here.
     */
    private fun exitRoom() {
        EventBus.getEventBus().sendEvent(EventMessage.ofType(16L))
        EventBus.getEventBus().sendEvent(EventMessage.ofType(23L))
        RoomCommandSender.exitRoom()
        AccountManager.get().currentRoom = null
        finish()
    }

    /**
     * Used by popRuleDialog and only dismisses the dialog.
     */
    private val PopRuleDialogListener = DialogInterface.OnClickListener { dialog, which ->
        ClickTracker.track(dialog, which)
        dialog?.dismiss()
    }

    /**
     * Maps the positive button to events[0] and the negative button to events[1], each sent only
     * if the list is long enough. The dialog is dismissed either way. Example: with a single
     * option and a tap on the negative button, nothing is sent.
     */
    private class EventDialogOnClickListener internal constructor(
        private val mNtDialog: NtDialog?,
        private val events: List<String>
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            ClickTracker.track(dialog, which)
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                if (events.size > 1) {
                    DialogUtils.sendEvent(events[1])
                }
                dialog.dismiss()
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                if (events.size > 0) {
                    val event = events[0]
                    DialogUtils.sendEvent(event)
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * Accepts only EventMessage instances whose type is one of the nine values handled in
     * handleEvent. Any other event never reaches handleEvent.
     */
    override fun getSupportedEventTypes(event: Any?): Boolean {
        return if (event is EventMessage) {
            (event.type == 1L
                    || event.type == 2L
                    || event.type == 7L
                    || event.type == 24L
                    || event.type == 8L
                    || event.type == 11L
                    || event.type == 32L
                    || event.type == 33L
                    || event.type == 12L)
        } else false
    }

    /**
     * Types 7, 24, 8, 11, 32, 33 and 12 wrap their view work in runOnUiThread. Types 1 and 2 open
     * their sheets directly on the calling thread.
     */
    override fun handleEvent(event: Any?) {
        if (event is EventMessage) {
            val msg = event
            if (msg.type == 1L) {

                // Opens the lock-mic bottom sheet for the tapped seat index with its current
                // status.
                lockMickPop(msg.micIndex, msg.micStatus)
            } else if (msg.type == 2L) {
                // Rebuilds a room user from the event's separate fields and opens the profile
                // sheet with the source tag "mic_item".
                val userInfo = msg.user
                val isMuted = msg.isMuted
                val isBanChat = msg.isBanChat
                val isAdmin = msg.isAdmin
                val isGroupMemeber = msg.isGroupMember
                val groupMemeberLevel = msg.groupMemberLevel
                userInfoPop(
                    NtVoiceRoomUser.newBuilder().setUser(userInfo)
                        .setGroupMemberLevel(groupMemeberLevel).setIsBanChat(isBanChat)
                        .setIsMuted(isMuted).setIsAdmin(isAdmin).setIsGroupMemeber(isGroupMemeber)
                        .build(), "mic_item", isMuted, isBanChat
                )
            } else if (msg.type == 7L) {
                runOnUiThread {
                    if (mMicAdapter != null) {
                        // Only volumes above 50 count as speaking. Example: 51 adds the uid and 50
                        // does not. soundRunnable later consumes and clears these speakers.
                        for (info in msg.volumeInfos!!) {
                            if (info.volume > 50) {
                                mMicAdapter?.addSpeaker(info.uid)
                            }
                        }
                    }
                }
            } else if (msg.type == 24L) {
                if (!isFinishing) {
                    runOnUiThread {
                        // Only the actions "dailyBuy" and "bottomBoxRecharge" do anything; every
                        // other action string is ignored.
                        val type = event.action
                        when {
                            "dailyBuy" == type -> {
                                val dailyBuyManager = DailyBuyWindowManager(this)
                                dailyBuyManager.showDailyBuyDialog()
                            }
                            "bottomBoxRecharge" == type -> rechargeDialogPop()
                            else -> {
                            }
                        }
                    }
                }
            } else if (msg.type == 8L) {
                // Only netState 2 shows the reconnect toast; other values are ignored.
                if (msg.netState == 2) {
                    runOnUiThread {
                        ToastUtil.show(this, "Network error, try reconnecting...", Toast.LENGTH_LONG)
                    }
                }
            } else if (msg.type == 11L) {
                // Opens the recharge sheet with the event's diamond, beans and total price values.
                val diamond = msg.diamond
                val beans = msg.beans
                val price = msg.totalPrice
                runOnUiThread { rechargeViewPopup(diamond, beans, price) }
            } else if (msg.type == 32L) {
                if (!isFinishing) {
                    runOnUiThread {
                        mMicAdapter?.apply {
                            // Redraws every mic item so that seat views pick up changed data.
                            notifyItemRangeChanged(0, this.itemCount)
                        }
                    }
                }
            } else if (msg.type == 33L) {
                if (!isFinishing) {
                    runOnUiThread {
                        mUserInfoView?.refresh()
                    }
                }
            } else if (msg.type == 12L) {
                if (!isFinishing) {
                    runOnUiThread {
                       // Finishes directly, without exitRoom, so no exit command is sent and the
                       // cached current room is not cleared here.
                       finish()
                    }
                }
            }
        }
    }

    /**
     * The notice manager is created once and reused. Its listener reports each shown notice as
     * read and ignores both the result and any error. The data string is parsed as a JSON list of
     * ItemLiveNotice, and each entry is queued in order.
     */
    override fun receiveNotice(resData: NtNoticeData?) {
        if (mDialogManager == null)
            mDialogManager = NoticeDialogManager(this, object : NoticeDialogManager.NoticeShownListener {
                override fun onNoticeShown(noticeId: Long) {
                    CommonLiveApiImpl.postNoticeRead(AccountUtils.getToken(this@WheelLiveRoomActivity), noticeId).subscribe({}, {})
                }
            })
        val dataString = resData?.data
        val noticeList = Gson().fromJson<List<ItemLiveNotice>>(dataString, object : TypeToken<List<ItemLiveNotice>>() {

        }.type)
        for (notice in noticeList) {
            if (mDialogManager != null)
                mDialogManager?.enqueueNotice(notice)
        }
    }

    /**
     * Acts only when an offer exists. The seconds spent since entering the room are subtracted
     * from the offer's remainingSeconds. Example: 300 remaining and entry 120 s ago gives 180.
     * Because the stored offer is never rewritten, every call subtracts from the original value.
     */
    private fun rechargeDialogPop() {
        if (mLuckyRecharge != null && !TextUtils.isEmpty(mLuckyRecharge.toString())) {
            val time = ((System.currentTimeMillis() - mEnterRoomStartTime) / 1000).toInt()
            LogUtils.log("LuckyRechargeDebug", "Time : $time")
            val luckyRecharge = mLuckyRecharge?.let {
                NtLuckyRecharge.newBuilder().mergeFrom(it)
                    .setRemainingSeconds(it.remainingSeconds - time).build()
            }
            // Channel type 1 opens the store dialog with product id, poster, price multiplier and
            // remaining seconds. Any other type opens the web dialog with the whole offer.
            if (luckyRecharge != null && luckyRecharge.channelType == 1) {
                val billingWindowManager = BillingWindowManager(
                    this, luckyRecharge.product?.id, luckyRecharge.posterUrl,
                    luckyRecharge.multiplyPrice, luckyRecharge.remainingSeconds
                )
                billingWindowManager.showGoogleRechargeDialog(
                    null, luckyRecharge.luckyBizType.toString(),
                    "first_bottom_recharge_button_click"
                )
            } else {
                BillingWindowManager(this, luckyRecharge)
                    .showWebRechargeDialog(null, "first_bottom_recharge_button_click")
            }
        }
    }

    /**
     * Creates the timer at most once. Ticks do nothing, and after 60 s it shows the recharge
     * dialog only if the activity is not finishing and the offer passed in was non-null.
     */
    private fun startCountDownToPopRecharge(shouldPop: Boolean, mLuckyRecharge: NtLuckyRecharge?) {
        if (mCountDownTimer == null) {
            mCountDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (!isFinishing && mLuckyRecharge != null) {
                        rechargeDialogPop()
                    }
                }
            }.start()
        }
    }

    private var rechargeSuccessListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
        ClickTracker.track(dialog, which)
        dialog?.dismiss()
    }

    private var rechargeFailedListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
        ClickTracker.track(dialog, which)
        dialog?.dismiss()
    }

    /**
     * Handed to the profile sheet and does nothing when the sheet is dismissed.
     */
    private var userInfoDismissListener: DialogInterface.OnDismissListener = DialogInterface.OnDismissListener {
    }

    /**
     * Fills the kick tip with the target user's name before showing the confirm dialog.
     */
    override fun kickConfirm(ntUser: NtUser?) {
        val tip = getString(R.string.kick_tip)
        CommonDialog.popKickDialog(this, String.format(tip, ntUser?.name), ntUser)
    }

    /**
     * Reports a JSON map that names the operation and puts the own uid under "be_operator". It
     * then shows a toast, sends the exit command and finishes the activity.
     */
    override fun kicked(message: String) {
        val map = HashMap<String, String>()
        map["operation"] = "kick"
        val id = AccountManager.get().uid
        map["be_operator"] = id
        val param = Gson().toJson(map)
        UsageApiImpl.get().report(this, "event_room_be_operation", param)
        ToastUtil.showShortResId(this, R.string.kicked_tip)
        RoomCommandSender.exitRoom()
        finish()
    }

    /**
     * Setting mMicOpen to true before changeMicState makes the mic end up muted, whatever state it
     * was in before.
     */
    override fun mute(message: String) {
        val map = HashMap<String, String>()
        map["operation"] = "mute"
        val id = AccountManager.get().uid
        map["be_operator"] = id
        val param = Gson().toJson(map)
        UsageApiImpl.get().report(this, "event_room_be_operation", param)
        AccountManager.get().isMuted = true
        mMicOpen = true
        changeMicState()
    }

    /**
     * Only clears the muted flag; the local mic stays closed until the user opens it.
     */
    override fun allowSpeak(message: String) {
        val map = HashMap<String, String>()
        map["operation"] = "un_mute"
        val id = AccountManager.get().uid
        map["be_operator"] = id
        val param = Gson().toJson(map)
        UsageApiImpl.get().report(this, "event_room_be_operation", param)
        AccountManager.get().isMuted = false
    }

    /**
     * Removal reuses putDownMicrophone, which switches to the audience role and forces the mic
     * closed.
     */
    override fun removed(message: String) {
        val map = HashMap<String, String>()
        map["operation"] = "remove"
        val id = AccountManager.get().uid
        map["be_operator"] = id
        val param = Gson().toJson(map)
        UsageApiImpl.get().report(this, "event_room_be_operation", param)
        putDownMicrophone()
    }

    /**
     *
     * @param isBanChat 禁言与解除禁言：禁言是true
     */
    override fun banChat(isBanChat: Boolean) {
        // The operation is "ban_chat" or "unBan_chat", and the cached flag follows the argument.
        val map = HashMap<String, String>()
        map["operation"] = if (isBanChat) "ban_chat" else "unBan_chat"
        val id = AccountManager.get().uid
        map["be_operator"] = id
        val param = Gson().toJson(map)
        UsageApiImpl.get().report(this, "event_room_be_operation", param)
        AccountManager.get().isBanChat = isBanChat
    }

    /**
     * Only the own account's admin flag changes, taken from isAdmin, and the operation reported is
     * "beAdmin" or "beNotAdmin".
     */
    override fun beAdmin(uid: String?, isAdmin: Boolean) {
        LogUtils.log("Be admin : $isAdmin")
        val map = HashMap<String, String>()
        map["operation"] = if (isAdmin) "beAdmin" else "beNotAdmin"
        val id = AccountManager.get().uid
        map["be_operator"] = id
        val param = Gson().toJson(map)
        UsageApiImpl.get().report(this, "event_room_be_operation", param)
        AccountManager.get().isAdmin = isAdmin
    }

    override fun levelUp(level: Int) {
    }

    override fun getRoomGiftLog(response: NtGetRoomGiftLogResponse?) {
        //不处理
    }

    override fun getRoomContributor(
        response: NtGetRoomContributorListResponse?,
        type: NtGetRoomContributorListRequest.Type?
    ) {
        //不处理
    }

    override fun rejoinRoom() {}

    override fun joinRoom(response: NtVoiceRoomJoinResponse?) {
        // The response and room must be non-null; the !! operator throws otherwise.
        val room = response!!.room!!
        if (room != null) {
            // Room type number 1 hides the lock icon and number 2 shows it; any other number
            // leaves the icon as it was.
            RoomManager.getInstance().currentRoom = room
            //更新锁麦标识
            if (mActionBar != null && RoomManager.getInstance().currentRoom.roomType.number == 1) {
                mActionBar?.apply { findViewById<View>(R.id.lock_icon)?.visibility = View.GONE }
            } else if (mActionBar != null && RoomManager.getInstance().currentRoom.roomType.number == 2) {
                mActionBar?.apply { findViewById<View>(R.id.lock_icon)?.visibility = View.VISIBLE }
            }
            // Kept for the action bar, the profile sheets and the owner check below.
            mRoomOwner = room.owner

            //当前是否被禁言
            AccountManager.get().isBanChat = response.me.isBanChat
            AccountManager.get().user = response.me
            updateDiamondText(AccountManager.get().user.user.diamond)
            //当前是否是管理员
            AccountManager.get().isAdmin = response.me.isAdmin
            AccountManager.get().owner = response.room.owner
            // A plain RoomInfo copy of the room is what doShareRoom and exitRoom read or clear
            // through AccountManager.
            val currentRoom = RoomInfo()
            currentRoom.id = room.id
            currentRoom.name = room.name
            currentRoom.desc = room.desc
            currentRoom.posterUrl = room.posterUrl
            currentRoom.onlineUserCount = room.onlineUserCount
            currentRoom.groupInfo = room.group
            AccountManager.get().currentRoom = currentRoom
            //当前是否允许发言
            AccountManager.get().isAllowSpeak = false
            // Speaking starts as not allowed, and any ctrl value of 1 in the list allows it. An
            // absent or empty list leaves it false.
            val ctrls = response.ctrlsList
            if (ctrls != null) {
                for (ctrl in ctrls) {
                    if (ctrl?.toInt() == 1) {
                        AccountManager.get().isAllowSpeak = true
                    }
                }
            }
            // The recharge icon is hidden when the offer prints as an empty string. Otherwise it
            // is shown and its business type is reported.
            if (findViewById<ImageView>(R.id.first_recharge_icon) != null) {
                if (response.luckyRecharge == null && response.luckyRecharge == NtLuckyRecharge.getDefaultInstance()
                    || TextUtils.isEmpty(response.luckyRecharge.toString())
                ) {
                    findViewById<ImageView>(R.id.first_recharge_icon).visibility = View.GONE
                } else {
                    UsageApiImpl.get().report(
                        this,
                        "event_bottom_recharge_button_display",
                        "" + response.luckyRecharge.luckyBizType.toString()
                    )
                    findViewById<ImageView>(R.id.first_recharge_icon).visibility = View.VISIBLE
                }

            }
            // Voice setup runs only when the room has an owner.
            if (mRoomOwner != null) {
                initRoomInfo(room)
                // The role is audience unless the own uid sits on a position or the user owns the
                // room. isOnMic may also toggle the mic as a side effect.
                var role = EngineSettings.ROLE_AUDIENCE
                val isOnMic = isOnMic(room.positionListList)
                if (isOnMic) {
                    role = EngineSettings.ROLE_BROADCASTER
                }
                AccountManager.get().isOwnerOnMic = false
                val ownerUid: String? = mRoomOwner?.uid
                // The owner always joins as broadcaster. If the engine reports the mic as open,
                // changeMicState flips the local mic state once.
                if (ownerUid == AccountManager.get().uid) {
                    AccountManager.get().isOwnerOnMic = true
                    //房主在房间默认开麦
                    role = EngineSettings.ROLE_BROADCASTER
                    if (VoiceEngine.get().isOpenMic) {
                        changeMicState()
                    }
                }
                popBadgeDialog(response.alert)
                // Starts the voice session with the chosen role, account number, token, both
                // channels and the provider from the response.
                VoiceEngine.get().starRoom(
                    this, role, response.numericAccount,
                    response.roomToken, room.imChannel, room.bcChannel, response.provider
                )
                mLuckyRecharge = response.luckyRecharge
                if (response.luckyRecharge != null && !TextUtils.isEmpty(response.luckyRecharge.toString())) {
                    LogUtils.log("LuckyRechargeDebug", response.luckyRecharge.toString())
                    // Only a visible offer starts the 60 second pop-up timer; the offer itself is
                    // stored either way.
                    if (response.luckyRecharge.visible) {
                        startCountDownToPopRecharge(false, response.luckyRecharge)
                    }
                }

            }

            // From here on the speaking-ring loop may run.
            canUpdate = true
            //打点进入房间的时间
            if (isFirstEnterRoom && mEnterRoomStartTime > 0) {
                // Reports the milliseconds from onCreate to the first completed join, and clears
                // the first-enter flag stored in the account preferences.
                isFirstEnterRoom = false
                if (AccountUtils.isFirstEnterRoom(this)) {
                    AccountUtils.setFirstEnterRoom(this, false)
                }
                UsageApiImpl.get().report(
                    this,
                    "event_enter_room_time",
                    "" + (System.currentTimeMillis() - mEnterRoomStartTime).toString()
                )
            }
            // The main panel replaces the loading view only after a successful join.
            mMainView?.visibility = View.VISIBLE
            mLoadingView?.visibility = View.GONE
            // Joins the wheel game for the room id passed in the intent; joinGameSuccess then
            // builds the wheel.
            if (!TextUtils.isEmpty(mGameRoomId)) {
                DialogUtils.joinGame(GameId.CosWheel, mGameRoomId)
            }

        }
    }

    /**
     * Shows the badge dialog only when both the icon URL and the message are non-empty.
     */
    private fun popBadgeDialog(alert: NtVoiceRoomAlert?) {
        if (alert != null && !TextUtils.isEmpty(alert.iconUrl) && !TextUtils.isEmpty(alert.message)) {
            CommonDialog.popBadgeDialog(this, alert.message, alert.iconUrl)
        }
    }

    /**
     * Switches to broadcaster. If the user was not on a mic and is not muted by a manager,
     * mMicOpen is set to false so that changeMicState opens the mic.
     */
    override fun pickUpMicrophone() {
        LogUtils.log("拿起我心爱的小麦克")
        VoiceEngine.get().setRole(EngineSettings.ROLE_BROADCASTER)
        if (!AccountManager.get().isOnMic) {
            //如果被禁麦就不静音自己
            if (!AccountManager.get().isMutedByManager) {
                mMicOpen = false
                changeMicState()
            }
        }
        AccountManager.get().isOnMic = true
        UsageApiImpl.get().report(this, "event_pick_mic_success", "")
    }

    /**
     * Switches to audience. When the bottom bar exists, it presets mMicOpen to true so that
     * changeMicState leaves the mic muted.
     */
    override fun putDownMicrophone() {
        VoiceEngine.get().setRole(EngineSettings.ROLE_AUDIENCE)
        AccountManager.get().isOnMic = false
        if (mBottomBar != null) {
            //下麦后静音
            mMicOpen = true
            changeMicState()
        }
    }

    /**
     * Mutes with the current value and then inverts it. Example: with mMicOpen true, the local
     * stream is muted, the flag becomes false and the mic_close icon shows. The engine's open-mic
     * flag then takes the new value, and joinRoom and isOnMic read that flag.
     */
    override fun changeMicState() {
        VoiceEngine.get().muteLocalAudioStream(mMicOpen)
        mMicOpen = !mMicOpen
        //更新ui
        if (mMicOpen) {
            UsageApiImpl.get().report(this, "event_mic_state", "open")
            (mBottomBar?.findViewById<View>(R.id.mic_control) as ImageView).setImageResource(com.prilelor.livevoice.R.drawable.mic_open)
        } else {
            UsageApiImpl.get().report(this, "event_mic_state", "close")
            (mBottomBar?.findViewById<View>(R.id.mic_control) as ImageView).setImageResource(com.prilelor.livevoice.R.drawable.mic_close)
        }
        //实际操作
        VoiceEngine.get().setOpenMic(mMicOpen)
    }

    /**
     * The follow button shows "following" only when the string is exactly "true".
     */
    override fun getFollowState(isFollowing: NtString?) {
        mUserInfoView?.setFollowState("true" == isFollowing?.string)
    }

    override fun getUserInfo(ntUser: NtVoiceRoomUser, from: String) {
        userInfoPop(ntUser, from, ntUser.isMuted, ntUser.isBanChat)
    }

    override fun getRoomOnLineUser(response: NtGetRoomUserListResponse?) {
        mOnLineUserView?.updateUserList(response)
    }

    /**
     * A null or empty list is ignored. Otherwise the positions are stored in RoomManager and the
     * adapter, and the list is scanned for the own uid. Found and muted forces the mic closed.
     * Found and not muted clears the muted flag. Not found switches to audience and forces the mic
     * closed, and this happens on every update while the user is off a mic.
     */
    private fun updateMicList(positions: List<NtVoiceRoomPosition>?) {
        LogUtils.log("更新麦位UI")
        if (mMicAdapter != null && positions != null && positions.size > 0) {
            RoomManager.getInstance().setPositions(positions)
           mMicAdapter?.setData(positions)
            var isOnMic = false
            //检查自己的麦位的状态
            for (i in positions.indices) {
                val position = positions[i]
                if (position.broadcaster.user.uid == AccountManager.get().uid) {
                    isOnMic = true
                    //麦位上的用户如果被静音,执行静音
                    if (position.broadcaster.isMuted) {
                        mMicOpen = true
                        AccountManager.get().isMuted = true
                        changeMicState()
                    } else {
                        LogUtils.log("被解禁了")
                        AccountManager.get().isMuted = false
                    }
                    break
                }
            }
            if (!isOnMic) {
                //被踢下麦了
                mMicOpen = true
                VoiceEngine.get().setRole(EngineSettings.ROLE_AUDIENCE)
                changeMicState()
            }
        }
    }

    /**
     * Sets the on-mic flag when the own uid is found, and flips the mic state once if the engine
     * reports it open, unless a manager has muted the user. When the uid is not found, the flag is
     * left unchanged.
     */
    private fun isOnMic(positions: List<NtVoiceRoomPosition>?): Boolean {
        if (positions != null) {
            for (i in positions.indices) {
                val position = positions[i]
                if (position.broadcaster.user.uid == AccountManager.get().uid) {
                    AccountManager.get().isOnMic = true
                    if (VoiceEngine.get().isOpenMic) {
                        if (AccountManager.get().isMutedByManager) {
                            ToastUtil.show(this, getString(R.string.mute_by_manager))
                        } else {
                            changeMicState()
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * isQuickClick drops rapid repeat taps. Each sheet gets its own DialogUtil, which its view
     * uses to close itself.
     */
    private fun lockMickPop(index: Int, status: Int) {
        if (LogUtils.isQuickClick()) return

        if (mInflater == null) mInflater = LayoutInflater.from(this)
        val dialogUtil = DialogUtil()
        val localJavaBeanWrap = LockMicView(this, status, index, dialogUtil)
        dialogUtil.showBottomSheet(this, localJavaBeanWrap, true)
    }

    private fun moreEditPop() {
        if (LogUtils.isQuickClick()) return
        if (mInflater == null) mInflater = LayoutInflater.from(this)
        val dialogUtil = DialogUtil()
        dialogUtil.showBottomSheet(this, MoreEditView(this, MoreEditClick(dialogUtil)), true)
    }

    /**
     * The admin list view is kept so that setAdminResponse and getAdminList can update it. Its
     * click opens the online user sheet and then closes this one.
     */
    private fun adminUserPop() {
        if (LogUtils.isQuickClick()) return
        if (mInflater == null) mInflater = LayoutInflater.from(this)
        val dialogUtil = DialogUtil()
        mAdminUserListView = AdminUserListView(this, object : AdminUserListView.Listener {
            override fun click() {
                onLineUserPop()
                dialogUtil.dismissDialog()
            }
        }, dialogUtil)
        dialogUtil.showBottomSheet(this, mAdminUserListView, true)
    }

    /**
     * The online user view is kept so that getRoomOnLineUser and setAdminResponse can update it
     * while it is open.
     */
    private fun onLineUserPop() {
        if (LogUtils.isQuickClick()) return
        if (mInflater == null) mInflater = LayoutInflater.from(this)
        val dialogUtil = DialogUtil()
        mOnLineUserView = OnlineUserView(this, dialogUtil, OnlineUserClick(dialogUtil))
        dialogUtil.showBottomSheet(this, mOnLineUserView, true)
    }

    /**
     * Any previous recharge view is released before a new one is made; onDestroy releases the last
     * one. Failure shows the failed dialog, and success reports the uid and shows the success
     * dialog.
     */
    private fun rechargeViewPopup(diamond: Int, beans: Int, price: Int) {
        if (LogUtils.isQuickClick()) {
            return
        }
        if (mInflater == null) mInflater = LayoutInflater.from(this)
        val dialogUtil = DialogUtil()
        mRechargeView?.release()
        mRechargeView = RechargeView(this, mConfig, mLuckyRecharge, mEnterRoomStartTime, diamond,
            beans, price, dialogUtil, object : RechargeView.Listener {
                override fun failed() {
                    CommonDialog.popDialog(
                        this@WheelLiveRoomActivity, getString(R.string.recharge_failed),
                        getString(R.string.recharge_failed_tip),
                        getString(R.string.ok), "", rechargeFailedListener, true
                    )
                }

                override fun success(newBeans: Int, diamond: Int) {
                    UsageApiImpl.get().report(this@WheelLiveRoomActivity, "event_recharge_success", AccountManager.get().uid)
                    CommonDialog.popDialog(
                        this@WheelLiveRoomActivity, getString(R.string.recharge_success),
                        getString(R.string.recharge_success_tip),
                        getString(R.string.ok), "", rechargeSuccessListener, true
                    )
                }
            })
        dialogUtil.showBottomSheet(this, mRechargeView, true)
    }

    /**
     * Passes the uid and action to whichever sheets exist. The online list gets a boolean that is
     * true only for the SET action.
     */
    override fun setAdminResponse(response: NtSetRoomAdminResponse?) {
        LogUtils.log("Set Admin response")
        mUserInfoView?.updateAdminState(response!!.uid, response.action)
        mAdminUserListView?.updateAdmin(response!!.uid)
        if (mOnLineUserView != null) {
            mOnLineUserView?.updateAdminState(
                response!!.uid,
                response.action == NtSetRoomAdminRequest.Action.SET
            )
        }
    }

    override fun getAdminList(adminUserListResponse: NtVoiceRoomUserList?) {
        LogUtils.log("Get admin list")
        if (mAdminUserListView != null) {
            mAdminUserListView?.updateAdminList(adminUserListResponse)
        }
    }

    /**
     * A null update is ignored.
     */
    override fun updateMicInfo(response: RmPositionUpdate?) {
        if (response != null) {
            updateMicList(response.positionsList)
        }
    }

    /**
     * Skips the update once the activity is finishing, and otherwise refreshes the name and the
     * formatted room id in the action bar.
     */
    override fun updateRoomInfo(response: RmRoomInfoUpdate?) {
        if (isFinishing) return
        if (mActionBar != null) {
            (mActionBar?.findViewById<View>(R.id.room_name_text) as TextView).text = response?.room?.name
            (mActionBar?.findViewById<View>(R.id.room_name_text) as TextView).isSelected = true
            (mActionBar?.findViewById<View>(R.id.id_text) as TextView).text =
                String.format(getString(R.string.room_id), response?.room?.id)
        }
    }

    override fun asyncObserver(): Boolean = false

    override fun receiveMessage(message: RmMessage?) {}

    override fun receiveKickedOutMessage(message: RmMessage?) {}

    override fun receiveUserPropAction(response: NtGetUserPropActionResponse?) {}

    /**
     * Copies the cached user, sets the new VIP level and limits, and stores it back, because the
     * protobuf objects are immutable.
     */
    override fun updateVipUser(message: NtUpdateVipUserMessage?) {
        val user = AccountManager.get().user.user
        val newUser: NtUser? = if (message != null) {
            val vipLevel = message.vipLevel
            NtUser.newBuilder().mergeFrom(user).setVipLevel(vipLevel)
                .setLimits(message.limits).build()
        } else {
            null
        }
        val update = NtVoiceRoomUser.newBuilder().mergeFrom(AccountManager.get().user)
            .setUser(newUser)
            .build()
        AccountManager.get().user = update
    }

    /**
     * Shows notices only when noticeFrom is above 0.
     */
    override fun receiveProductUpdateResponse(it: NtProductUpdateMessage?) {
        if (it?.noticeFrom!! > 0) {
            LiveNoticeHelper().showLiveNotices(this, it.noticeFrom.toString(), it.noticeArgs)
        }
    }

    override fun roomUserUpdate(update: RmRoomUserUpdate?) {}

    override fun receiveGroupInfo(
        groupInfoResponse: NtVoiceGroupInfo?,
        voiceRoomImageUrl: String?
    ) {
    }

    override fun receiveGroupUserList(response: NtGetVoiceGroupMemberListResponse?) {
    }

    override fun receiveGlobalTassels(message: BcMessage?) {

    }
    /**
     * A password room asks for the password. Confirming enters the room with the source and push
     * id, and cancelling exits. Any other room type enters directly.
     */
    override fun checkRoomType(response: NtCheckRoomTypeResponse?) {
        if (response?.roomType == NtVoiceRoomType.PASSWORD) {
            CommonDialog.showLockRoomPassword(this,false,Runnable {
                DialogUtils.enterRoom(response.roomId, mEnterRoomFrom, mPushId)
            }, Runnable{
                exitRoom()
            },null)

        } else {
            DialogUtils.enterRoom(response?.roomId, mEnterRoomFrom, mPushId)
        }
    }

    /**
     * Shows a toast and asks again, so the prompt repeats until a correct password is entered or
     * the user cancels.
     */
    override fun enterRoomPassPortError(roomId: String?) {
        ToastUtil.show(this,getString(R.string.room_password_wrong))
        CommonDialog.showLockRoomPassword(this, false, Runnable {
            DialogUtils.enterRoom(roomId, mEnterRoomFrom, mPushId)
        }, Runnable {
            exitRoom()
        }, null)
    }

    /**
     * Only the wheel game is handled: it joins the game's RTM channel first, then builds the wheel
     * from the init data.
     */
    override fun joinGameSuccess(response: NtGameJoinResponse) {
        LogUtils.log("GameDebug", "response")
        if (response.gameId == GameId.CosWheel) {
            LogUtils.log("GameDebug", "joinGameSuccess ： " + response.gameChannel)
            RtmManager.get().joinGameChannel(response.gameChannel)
            initMultiWheel(response)
        }
    }

    /**
     * Ignores responses for other game rooms or games. A matching bet hides the join button and
     * turns off the finger guide, so a later shown join button has no guide.
     */
    override fun receiveGameBetResponse(response: NtGameBetResponse) {
        if (response.gameRoomId == mGameRoomId && response.gameId == GameId.CosWheel) {
            multiWheelBtnStateChange(false)
            mDisplayWheelGuide = false
        }

    }

    override fun blockedEnterRoom() {
        ToastUtil.showShortResId(this, R.string.block_enter_room_tip)
        RoomCommandSender.exitRoom()
        finish()
    }

    override fun rejectEnterRoom(error: String?) {
        ToastUtil.show(this,error)
        RoomCommandSender.exitRoom()
        finish()
    }

    /**
     * A message that does not parse is ignored. Otherwise the result's lost area is passed along,
     * and the GAME_PLAYING branch uses it to rotate the wheel.
     */
    override fun receiveMultiWheelStateChange(it: GmMessage) {
        val wheelStateChange = DialogUtils.parseWheelStateChange(it)
        LogUtils.log("GameDebug", "receiveMultiWheelStateChange")

        if (wheelStateChange != null) {
            val info = wheelStateChange.info
            val result = wheelStateChange.result
            updateGameState(info, result.lostArea)
        }
    }

    /**
     * Rebuilds the cached user with the new diamond count, because the protobuf objects are
     * immutable. The on-screen label is not changed here.
     */
    private fun updateCurrentDiamond(diamond: Int) {
        val user = NtUser.newBuilder().mergeFrom(AccountManager.get().user.user)
            .setDiamond(diamond).build()
        val ntVoiceRoomUser = NtVoiceRoomUser.newBuilder().mergeFrom(AccountManager.get().user)
            .setUser(user).build()
        AccountManager.get().user = ntVoiceRoomUser
    }

    override fun sendGiftSuccess(response: NtGiftGiveResponse?) {

    }

    /**
     * Any game result hides the join button.
     */
    override fun receiveGameResult(result: NtGameResult) {
        multiWheelBtnStateChange(false)
    }

    /**
     * Seeds the guide flag and beans from the init data and wires the rule, join and rotate
     * listeners. It then shows the initial wheel and runs updateGameState without an area.
     */
    private fun initMultiWheel(response: NtGameJoinResponse) {
        val gameCosWheelInit = response.cosWheelInit
        val config = gameCosWheelInit.config
        val info = gameCosWheelInit.info
        mDisplayWheelGuide = gameCosWheelInit.showBetGuide
        mCurrentBeans = gameCosWheelInit.myBeans
        findViewById<LinearLayout>(R.id.ruleBtn).setOnClickListener {
            ClickTracker.track(it)
            popRuleDialog(config.rule)

        }
        findViewById<RelativeLayout>(R.id.multiViewJoinBtn).setOnClickListener {
            ClickTracker.track(it)
            LogUtils.log(
                "GameDebug",
                "Click mRoundId : " + mRoundId
            )
            // Too few diamonds opens recharge with the current balance as diamonds and the entry
            // cost as price. Example: 30 diamonds against a cost of 50 calls rechargeViewPopup(30,
            // beans, 50). Otherwise it asks to join the current round.
            if (AccountManager.get() != null && AccountManager.get().user != null
                && AccountManager.get().user.user != null
                && AccountManager.get().user.user.diamond < config.needMoney
            ) {
                UsageApiImpl.get().report(this, "event_diamond_wheel_join_click", "no_diamond")

                val user = AccountManager.get().user.user
                rechargeViewPopup(
                    user.diamond,
                    mCurrentBeans,
                    config.needMoney
                )
            } else {
                UsageApiImpl.get().report(this, "event_diamond_wheel_join_click", "have_diamond")
                DialogUtils.joinGame(GameId.CosWheel, mGameRoomId, config.needMoney, mRoundId)
            }
        }
        findViewById<MultiWheelView>(R.id.multiView).setListener(object : MultiWheelView.Listener {
            override fun rotateFinished(area: NtGameCosWheelArea) {
                // 转盘停下后展示出局的用户
                displayWinOrLostArea(area, false, 0)
            }
        })
        (findViewById<RobotoBoldTextView>(R.id.joinDiamondText)).text =
            config.needMoney.toString()
        findViewById<MultiWheelView>(R.id.multiView).wheelInfo = info
        updateGameState(info, null)
    }

    private fun updateGameState(info: NtGameCosWheelInfo, areaState: NtGameCosWheelArea?) {
        // Drops info from an older round or another game room. Within the same round, a lower
        // state is dropped. Example: with round 5 at state 3 stored, round 5 state 2 is ignored
        // and round 6 state 1 is accepted.
        if (info.roundId >= mRoundId && mGameRoomId == info.gameRoomId) {
            if (mRoundId == info.roundId && mCurrentState > info.state)
                return
            // True when the round or the state changed. A repeated message for the same state is
            // processed again, but the winner's credit below runs only once.
            val isNewState = mRoundId != info.roundId || mCurrentState != info.state
            mRoundId = info.roundId
            mCurrentState = info.state
            LogUtils.log("GameDebug", "State : " + info.state)
            LogUtils.log("GameDebug", "mRoundId : " + mRoundId)

            when (info.state) {
                GAME_LOADING -> {
                    findViewById<RelativeLayout>(R.id.winResultLayout).visibility = View.GONE

                    canResetWheelCountDown = true
                    findViewById<MultiWheelView>(R.id.multiView).wheelInfo = info
                    LogUtils.log("AreaDebug", info.areasList.toString())
                    // The join button is hidden when the user already has an area or 10 or more
                    // areas exist, and shown otherwise. Example: 10 areas without the user hides
                    // it.
                    if (!info.areasList.isEmpty() && (isBet(info.areasList) || info.areasCount >= 10)) {
                        multiWheelBtnStateChange(false)
                    } else {
                        multiWheelBtnStateChange(true)
                    }
                    updateReward(info)
                }

                // Same join-button rule as loading, with an empty area list always showing the
                // button. The countdown starts only if none has started in this round.
                GAME_BET -> {
                    findViewById<MultiWheelView>(R.id.multiView).wheelInfo = info
                    LogUtils.log("GameDebug", "CountDownSeconds : " + info.countdownSeconds)
                    if (!info.areasList.isEmpty()) {
                        if (isBet(info.areasList) || info.areasCount >= 10) {
                            multiWheelBtnStateChange(false)
                        } else {
                            multiWheelBtnStateChange(true)
                        }
                    } else {
                        multiWheelBtnStateChange(true)
                    }
                    startCountDown(info.countdownSeconds)
                }

                GAME_PLAYING -> {
                    LogUtils.log("GameDebug", "Game Playing : " + areaState?.id)
                    // Rotates only to an area with an id above 0. The call from initMultiWheel
                    // passes no area, so it never rotates.
                    if (areaState != null && areaState.id > 0) {
                        LogUtils.log("GameDebug", "Game Playing Rotate")

                        findViewById<MultiWheelView>(R.id.multiView).rotateTo(areaState)
                    }
                    multiWheelBtnStateChange(false)
                }

                GAME_DISPLAY_RESULT -> {
                    // Only when no area was passed, as from initMultiWheel, is the first area
                    // shown as the winner with the real reward.
                    if (areaState == null) {
                        findViewById<MultiWheelView>(R.id.multiView).wheelInfo = info
                        if (info.areasCount > 0) {
                            displayWinOrLostArea(
                                info.getAreas(0),
                                true,
                                info.realRewardMoney
                            )
                        }

                    }
                    //更新赢钱的金额
                    if (isNewState && info.areasCount > 0 && info.getAreas(0)?.user?.uid ==
                        AccountManager.get()?.user?.user?.uid
                    ) {
                        // Adds the reward to the label and the cached balance only for a new state
                        // whose first area is the own uid. Example: 100 plus 40 shows "140>" and
                        // caches 140.
                        updateDiamondText(AccountManager.get().user.user.diamond + info.realRewardMoney)
                        updateCurrentDiamond(
                            AccountManager.get().user.user.diamond + info.realRewardMoney
                        )
                    }
                    multiWheelBtnStateChange(false)
                }

                // Shut-down has the largest state number, so after it no other state of the same
                // round passes the check above.
                GAME_SHUT_DOWN -> {
                    findViewById<RelativeLayout>(R.id.winResultLayout).visibility = View.GONE
                    canResetWheelCountDown = true
                    findViewById<MultiWheelView>(R.id.multiView).wheelInfo = info
                    multiWheelBtnStateChange(false)
                    updateReward(info)
                }
            }
            // Runs for every accepted state. updateWheelDesc also records whether the user has an
            // area, which showExitRoomView reads.
            updateReward(info)
            updateWheelDesc(info.state, isBet(info.areasList))
        }

    }

    /**
     * Compares each area's user uid with the cached own uid; an empty list gives false.
     */
    private fun isBet(areasList: List<NtGameCosWheelArea>): Boolean {
        for (area in areasList) {
            if (area.user.uid == AccountManager.get().user.user.uid) {
                return true
            }
        }
        return false
    }

    /**
     * Shows either the join button, with the finger guide only while mDisplayWheelGuide is set, or
     * the start image. Both are never shown at once.
     */
    private fun multiWheelBtnStateChange(shouldShowBetBtn: Boolean) {
        if (shouldShowBetBtn) {
            findViewById<LottieAnimationView>(R.id.fingerIndicator).visibility =
                    if (mDisplayWheelGuide) View.VISIBLE else View.GONE
            findViewById<RelativeLayout>(R.id.multiViewJoinBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.multiViewStartBtn).visibility = View.GONE
        } else {
            findViewById<LottieAnimationView>(R.id.fingerIndicator).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.multiViewJoinBtn).visibility = View.GONE
            findViewById<ImageView>(R.id.multiViewStartBtn).visibility = View.VISIBLE
        }
    }

    /**
     * Runs once per round until canResetWheelCountDown is set again. Any running timer is
     * cancelled first. Example: 15 seconds becomes a 15000 ms timer whose ticks show whole seconds
     * left, and the label is hidden when it finishes.
     */
    private fun startCountDown(countDownSeconds: Int) {
        if (!canResetWheelCountDown) return
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        if (mTimer == null) {
            mTimer = object : CountDownTimer((countDownSeconds * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val countDownText = findViewById<RobotoBoldTextView>(R.id.countDownText)
                    countDownText.visibility = View.VISIBLE
                    countDownText.text = (millisUntilFinished / 1000).toString()
                }

                override fun onFinish() {
                    findViewById<RobotoBoldTextView>(R.id.countDownText).visibility = View.GONE
                }
            }.start()
            canResetWheelCountDown = false
        }
    }

    /**
     * Stores the bet flag for showExitRoomView and sets the info text. The playing state cancels
     * the betting timer and hides both labels.
     */
    private fun updateWheelDesc(state: Int, isBet: Boolean) {
        mIsBet = isBet
        when(state) {
            GAME_LOADING -> {
                if (isBet) {
                    findViewById<RobotoRegularTextView>(R.id.wheelInfo).text = getString(R.string.joined_success) + " " + getString(R.string.multi_start_when_join_tip)
                } else {
                    findViewById<RobotoRegularTextView>(R.id.wheelInfo).text = getString(R.string.join_to_start)
                }
                findViewById<RobotoRegularTextView>(R.id.wheelInfo).visibility = View.VISIBLE
            }

            GAME_BET -> {
                if (isBet) {
                    findViewById<RobotoRegularTextView>(R.id.wheelInfo).text = getString(R.string.joined_success) + " " + getString(R.string.multi_view_count_down)
                } else {
                    findViewById<RobotoRegularTextView>(R.id.wheelInfo).text = getString(R.string.multi_view_count_down)
                }
                findViewById<RobotoRegularTextView>(R.id.wheelInfo).visibility = View.VISIBLE
            }

            GAME_PLAYING -> {
                if (mTimer != null) {
                    mTimer?.cancel()
                    mTimer = null
                }
                findViewById<RobotoRegularTextView>(R.id.wheelInfo).visibility = View.GONE
                findViewById<RobotoBoldTextView>(R.id.countDownText).visibility = View.GONE
            }

            GAME_DISPLAY_RESULT -> {
                findViewById<RobotoRegularTextView>(R.id.wheelInfo).visibility = View.GONE
                findViewById<RobotoBoldTextView>(R.id.countDownText).visibility = View.GONE
            }

            GAME_SHUT_DOWN -> {
                findViewById<RobotoRegularTextView>(R.id.wheelInfo).text = getString(R.string.game_shut_down)
                findViewById<RobotoRegularTextView>(R.id.wheelInfo).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the prize and formats the live and joined user counts into one label.
     */
    private fun updateReward(info: NtGameCosWheelInfo) {
        findViewById<RobotoRegularTextView>(R.id.rewardCount).text = info.rewardMoney.toString()
        findViewById<RobotoRegularTextView>(R.id.wheelPerson).text = String.format(
                getString(R.string.multi_view_persion), info.liveUserCount, info.joinUserCount)
    }

    /**
     * A win shows the winner's avatar, name and award, and plays light.svga from assets; a failed
     * load is ignored. A loss shows the out user's layout. Each case hides the other layout before
     * fading its own one in.
     */
    private fun displayWinOrLostArea(area: NtGameCosWheelArea, isWin: Boolean, awardChips: Int) {
        if (isWin) {
            ImageLoader.loadFallbackView(
                    this,
                    area.user.avatar,
                    findViewById<CircleImageView>(R.id.winUserIcon)
            )
            findViewById<RobotoBoldTextView>(R.id.winUserName).text = area.user.name
            findViewById<RobotoBoldTextView>(R.id.winMoney).text = String.format(getString(R.string.win_money_tip), awardChips)
            SvgaUtils.loadSvgaFromAssert(this, "light.svga", object : SvgaUtils.LoadListener{
                override fun loadFinished(svgaVideoEntity: SVGAVideoEntity) {
                    // The asset loads asynchronously, so the result is dropped if the activity is
                    // already finishing.
                    if (isFinishing) return
                    LogUtils.log("GameDebug", "LoadFinish")
                    findViewById<SVGAImageView>(R.id.winnerSvgaBg).setImageDrawable(SVGADrawable(svgaVideoEntity))
                    findViewById<SVGAImageView>(R.id.winnerSvgaBg).startAnimation()
                }

                override fun loadFailed() {

                }
            })
            findViewById<LinearLayout>(R.id.outResultLayout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.winResultLayout).visibility = View.VISIBLE
            startResultAnimation(findViewById<RelativeLayout>(R.id.winResultLayout), false,awardChips)
        } else {
            ImageLoader.loadFallbackView(
                    this, area.user.avatar,
                    findViewById<CircleImageView>(R.id.outUserIcon)
            )
            findViewById<RobotoBoldTextView>(R.id.outUserName).text = area.user.name
            findViewById<LinearLayout>(R.id.outResultLayout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.winResultLayout).visibility = View.GONE
            startResultAnimation(findViewById<LinearLayout>(R.id.outResultLayout), true, awardChips)
        }
    }

    /**
     * Fades the view in over 500 ms. For the lose layout, the listener cancels whatever animation
     * the view still holds once the fade ends.
     */
    private fun startResultAnimation(view: View, isLose: Boolean, awardChips: Int) {
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 500
        val loseAnimationListener = object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (isLose && view.animation != null) {
                    view.animation.cancel()
                }
            }

            override fun onAnimationStart(p0: Animation?) {

            }

        }
        alphaAnimation.setAnimationListener(loseAnimationListener)
        view.startAnimation(alphaAnimation)
    }

    private fun popRuleDialog(ruleString: String) {
        CommonDialog.popDialog(
                this,
                ruleString, getString(R.string.confirm),
                PopRuleDialogListener
        )
    }

    /**
     * Sums changeCount per asset id: id 1 into diamonds and id 2 into gold. Example: diamond
     * changes of +20 and -5 give 15. The recharge view gets the diamond change, mCurrentBeans gets
     * the gold change, and both the label and the cached balance become the cached balance plus
     * the diamond change.
     */
    override fun updateUserAsset(response: NtUserAssetChanged?) {
        val assetsList = response?.assetList?.assetsList!!
        var goldChanged = 0
        var diamondsChanged = 0
        for (asset in assetsList) {
            if (asset.id == 2) {
                goldChanged += asset.changeCount
            } else if (asset.id == 1) {
                diamondsChanged += asset.changeCount
            }
        }
        mRechargeView?.updateDiamonds(diamondsChanged, false)
        mCurrentBeans += goldChanged
        updateDiamondText(AccountManager.get().user.user.diamond + diamondsChanged)
        if (AccountManager.get() != null && AccountManager.get().user != null && AccountManager.get().user.user != null) {
            updateCurrentDiamond((AccountManager.get().user.user.diamond + diamondsChanged))
        }
    }

    override fun showEnterAnim(update: RmRoomRideUpdate?) {

    }

    override fun updateRoomRank(message: RmRoomGiftRankMessage?) {

    }

    override fun refreshBannerData(refresh: RmRoomBannerRefresh?) {
        TODO("Not yet implemented")
    }

    override fun receiveBadgeAlert(alert: NtVoiceRoomAlert?) {
        popBadgeDialog(alert)
    }

    override fun updateManagerResult(response: NtVoiceRoomBroadcasterUpdateResponse?) {

    }

    /**
     * Passes the notice source and arguments as strings to the notice helper.
     */
    override fun requestNoticeDialog(it: NtNewNotice?) {
        LiveNoticeHelper().showLiveNotices(this, it?.from.toString(), it?.args.toString())
    }

    override fun handleError(e: Throwable) {
    }

    /**
     * Keeps the screen on and reads the game room id and source from the intent. It registers on
     * the bus, starts the enter timer and hides the main panel until joinRoom shows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        setContentView(R.layout.activity_wheel_room)
        mGameRoomId = intent.getStringExtra("gameRoomId")
        mEnterRoomFrom = intent.getStringExtra("from")
        EventBus.getEventBus().registerObserver(this)
        isFirstEnterRoom = true
        mEnterRoomStartTime = System.currentTimeMillis()
        mLoadingView = findViewById(R.id.load_view)
        mLoadingView?.visibility =View.VISIBLE
        mMainView = findViewById(R.id.main_panel)
        mMainView?.visibility = View.GONE
        initBar()
        initMic()
    }

    /**
     * Cancels both timers, releases the recharge view, stops the ring loop and unregisters from
     * the bus, all before the base class teardown.
     */
    override fun onDestroy() {
        mTimer?.apply {
            cancel()
            mTimer = null
        }
        mCountDownTimer?.apply {
            cancel()
            mCountDownTimer = null
        }
        mRechargeView?.release()
        mSoundTimer?.removeCallbacks(soundRunnable)
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()

    }

    /**
     * When a confirm dialog is shown, the default back handling is skipped; otherwise the room has
     * already been left.
     */
    override fun onBackPressed() {
        if (!showExitRoomView()) {
            super.onBackPressed()
        }
    }
    /**
     * Restarts the ring loop on each resume; micSoundTimer removes the old runnable first, so only
     * one loop runs.
     */
    override fun onResume() {
        super.onResume()
        micSoundTimer()
    }

    private fun showShareRoomDialog() {
        // With the invite entrance enabled in the config, a share sheet is shown, guarded by the
        // quick-click check. Otherwise the room is shared directly.
        if (mConfig != null && mConfig!!.displayEntranceOwnerInvite > 0) {
            if (LogUtils.isQuickClick()) return
            if (mInflater == null) mInflater = LayoutInflater.from(this)
            //弹出分享直播页面popWindow.
            UsageApiImpl.get().report(applicationContext, "event_live_share_room_by_push_show", "")
            val dialogUtil = DialogUtil()
            dialogUtil.showBottomSheet(
                this,
                ShareRoomView(this, BottomShareRoomClick(dialogUtil)),
                true)
        } else {
           doShareRoom()
        }
    }

    /**
     * 编辑房间名
     * Edit room name
     */
    private fun editRoomName() {

        // Pre-fills the edit dialog with the name shown in the action bar, or an empty string when
        // there is no bar.
        var roomName = ""
        if (mActionBar != null) {
            roomName =
                    (mActionBar?.findViewById<View>(R.id.room_name_text) as TextView).text.toString()
        }
        CommonDialog.popEditDialog(this, roomName, null)
    }

    /**
     * 分享房间
     * Do share room
     */
    private fun doShareRoom() {
        // Nothing is shared without a cached room. The reported role takes the first match in
        // order: owner, on mic, group member, normal.
        if (AccountManager.get().currentRoom == null) {
            return
        }
        var role: String? = "normal"
        if (AccountManager.get().isOwner) {
            role = "owner"
        } else if (AccountManager.get().isOnMic) {
            role = "onMic"
        } else if (AccountManager.get().user.isGroupMemeber) {
            role = "group_member"
        }
        UsageApiImpl.get().report(applicationContext, "event_live_room_share_role", role)
        ShareUtils().shareRoom(this, AccountManager.get().currentRoom.id)
    }

    private fun userInfoPop(
        user: NtVoiceRoomUser?,
        from: String?,
        isMuted: Boolean,
        isBanChat: Boolean
    ) {
        // Needs a user with a non-empty uid and an existing adapter, whose seat positions are
        // passed to the sheet. The view is kept so that follow, admin and refresh events can
        // update it.
        if (LogUtils.isQuickClick()) return
        if (user == null || user.user == null || TextUtils.isEmpty(user.user.uid)) return
        if (mInflater == null) mInflater = LayoutInflater.from(this)
        val dialogUtil = DialogUtil()
        if (mMicAdapter != null) {
            mUserInfoView = UserInfoView(
                    this,
                    mRoomOwner,
                    user,
                    isMuted,
                    isBanChat,
                    from,
                    mMicAdapter?.getPositions(),
                    dialogUtil
            )
            dialogUtil.showBottomSheet(
                    this,
                    mUserInfoView,
                    true,
                    userInfoDismissListener
            )
        }
    }

    private fun superUserInfoPop(
        user: NtVoiceRoomUser?,
        from: String?,
        isMuted: Boolean,
        isBanChat: Boolean
    ) {
        // Builds the super user sheet the same way as userInfoPop, but without the uid check or a
        // dismiss listener.
        if (LogUtils.isQuickClick()) return
        if (mInflater == null) mInflater = LayoutInflater.from(this)
        val dialogUtil = DialogUtil()
        if (mMicAdapter != null) {
            mSuperUserInfoView = SuperUserInfoView(
                    this,
                    mRoomOwner,
                    user,
                    isMuted,
                    isBanChat,
                    from,
                    mMicAdapter?.getPositions(),
                    dialogUtil
            )
            dialogUtil.showBottomSheet(
                    this,
                    mSuperUserInfoView,
                    true
            )
        }
    }

    //更新播麦中的MIC圈
    private fun micSoundTimer(){
        // Removes any pending runnable and replaces the Handler, so that resuming twice does not
        // start two loops.
        if (mSoundTimer != null) {
            mSoundTimer?.removeCallbacks(soundRunnable)
            mSoundTimer = null
        }
        mSoundTimer = Handler()
        mSoundTimer?.postDelayed(soundRunnable, 700)
    }

    @Synchronized
    private fun updatePlayMicSound(){
        // Returns until joinRoom has set canUpdate.
        if(!canUpdate)return
        if(mMicAdapter != null && mMicAdapter?.getSpeakers()?.size!! > 0){
            // Copies the speakers and clears the adapter's set, so the next tick sees only uids
            // reported by newer volume events.
            val copySpeakers = ArrayList<Int>()
            if(mMicAdapter != null && mMicAdapter?.getSpeakers() != null)
                copySpeakers.addAll(mMicAdapter?.getSpeakers()!!)
            mMicAdapter?.clearSpeakers()
            // For each speaker, positions are scanned in order. A uid of 0 stands for the local
            // user and matches the own uid. A match shows the ring and stops the scan, and earlier
            // seats whose uid is not in the copy get their ring hidden. Example: speakers [0] with
            // the own uid on seat 2 hides rings at seats 0 and 1 unless they speak, shows seat 2
            // and leaves seats 3 to 7 as they were.
            for (i in copySpeakers.indices) { //顺序
                val speakUid: Int = copySpeakers[i]
                for (w in 0 until mMicAdapter?.getPositions()?.size!!) {
                    val temp = mMicAdapter?.getPositions()?.get(w)
                    val holder = mMicList?.findViewHolderForAdapterPosition(w) as MicAdapter.Holder?
                    if (holder != null && holder.speakView != null) {
                        if (speakUid == 0) {
                            if (AccountManager.get().uid == temp?.broadcaster?.user?.uid) {
                                holder.speakView!!.visibility = View.VISIBLE
                                break
                            }
                        } else if (temp?.broadcaster?.user?.uid == "" + speakUid.toString()) {
                            holder.speakView!!.visibility = View.VISIBLE
                            break
                        }
                        if (copySpeakers.none { it.toString() == temp?.broadcaster?.user?.uid || (it == 0 && AccountManager.get().uid == temp?.broadcaster?.user?.uid) }) {
                            holder.speakView!!.visibility = View.GONE
                        }
                    }
                }
            }
        }else {

            // With no speakers, the ring is hidden on each of the first eight seats that has a
            // bound holder.
            for (i in 0..7) {
                if (mMicList != null) {
                    val holder = mMicList?.findViewHolderForAdapterPosition(i) as MicAdapter.Holder?
                    if (holder != null) {
                        holder.speakView!!.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Closes the online user sheet when its back action fires.
     */
    private class OnlineUserClick(private val dialog: DialogUtil) :
        OnlineUserView.Listener {

        override fun goBack() {
            dialog.dismiss()
        }
    }

    /**
     * Each action dismisses the More sheet before opening the next sheet or dialog, so two sheets
     * are never stacked.
     */
    private inner class MoreEditClick(private val dialog: DialogUtil) :
        MoreEditView.Listener {

        override fun shareRoom() {
            dialog.dismiss()
            showShareRoomDialog()
        }

        override fun editRoom() {
            dialog.dismiss()
            editRoomName()
        }

        override fun adminList() {
            dialog.dismiss()
            adminUserPop()
        }
    }

    /**
     * Sharing closes this sheet and then shares directly; going back only closes it.
     */
    internal inner class BottomShareRoomClick(private val dialog: DialogUtil) :
        ShareRoomView.Listener {

        override fun shareRoom() {
            dialog.dismiss()
            doShareRoom()

        }

        override fun goBack() {
            dialog.dismiss()
        }
    }

}
