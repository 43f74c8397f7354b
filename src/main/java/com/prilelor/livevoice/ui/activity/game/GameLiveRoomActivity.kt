/*
 * Runs a voice chat room whose main content is an H5 game hosted in an H5GameView, with chat,
 * gifts, mic controls and recharge prompts layered around it. onCreate reads the game id, wires
 * the views and asks DialogUtils to load the game. Server callbacks inherited from
 * BaseLiveVoiceRoom then fill AccountManager, RoomManager and VoiceEngine, and the game is told
 * about each change through mGameView.sendEvent. EventBus messages reach handleEvent, which posts
 * all view work to the UI thread. The mMicOpen and mVoiceOpen toggles, the seat snapshot mMicInfo
 * and the filtered gift tabs are shared by the room callbacks, the bottom bar and the gift panel.
 */
package com.prilelor.livevoice.ui.activity.game

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.bean.ItemLiveNotice
import com.prilelor.livevoice.model.bean.ItemNoticeButton
import com.prilelor.livevoice.model.billing.BillingWindowManager
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyBuyWindowManager
import com.prilelor.livevoice.model.liveroom.gift.GiftInfo
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings
import com.prilelor.livevoice.net.message.GmMessage
import com.prilelor.livevoice.net.message.NtCheckRoomTypeResponse
import com.prilelor.livevoice.net.message.NtConfig
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse
import com.prilelor.livevoice.net.message.NtExtGameResponse
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.net.message.NtGiftGiveResponse
import com.prilelor.livevoice.net.message.NtGiftTab
import com.prilelor.livevoice.net.message.NtItem
import com.prilelor.livevoice.net.message.NtLuckyRecharge
import com.prilelor.livevoice.net.message.NtNewNotice
import com.prilelor.livevoice.net.message.NtNoticeData
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtUserAssetChanged
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.net.message.NtVoiceRoomType
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.net.message.RmChatMessage
import com.prilelor.livevoice.net.message.RmGiftMessage
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmMessageType
import com.prilelor.livevoice.net.message.RmPositionUpdate
import com.prilelor.livevoice.net.message.RmRoomUserUpdate
import com.prilelor.livevoice.net.message.RmSystemMessage
import com.prilelor.livevoice.ui.adapter.ChatMessageAdapter
import com.prilelor.livevoice.ui.base.BaseLiveVoiceRoom
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager
import com.prilelor.livevoice.ui.base.view.CommonDialog
import com.prilelor.livevoice.ui.component.game.h5.H5GameView
import com.prilelor.livevoice.ui.component.recharge.RechargeView
import com.prilelor.livevoice.ui.view.common.BottomSheetNoDragBehavior
import com.prilelor.livevoice.ui.view.roombase.GiftListView
import com.prilelor.livevoice.ui.view.roombase.GiftSendView
import com.prilelor.livevoice.ui.view.roombase.MicEmojiView
import com.prilelor.livevoice.ui.view.roombase.MusicSettingView
import com.prilelor.livevoice.ui.view.roombase.UserInfoView
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.AccountUtils
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.DialogUtils
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.DimenUtils
import com.prilelor.livevoice.utils.GameJsBridge
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.ChannelUtil
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.SendGiftHelper
import com.prilelor.livevoice.utils.StatusBarUtils
import com.prilelor.livevoice.utils.ToastUtils as ToastUtil
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.apisdk.rxbus.EventHandler as EventSubscriber
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.livevoice.utils.tracking.AppsFlyerParams
import com.prilelor.livevoice.utils.tracking.FirebaseTracker
import com.tracker.auto.click.ClickTracker
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_live_game_room.*
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Acts as a BaseLiveVoiceRoom, which supplies the room callbacks overridden below, and as an
 * EventBus observer. It registers with the bus in onCreate and unregisters in onDestroy, so events
 * only arrive while the activity exists.
 */
class GameLiveRoomActivity : BaseLiveVoiceRoom(), EventSubscriber {

    /**
     * Holds the gift tabs that pass the version filter in updateGiftTabList. The gift panel
     * receives this list, and event 6 looks up a tab's index in it by id.
     */
    private val mGiftTabList = ArrayList<NtGiftTab>()

    /**
     * Set to true when the user scrolls the chat upward. It is cleared when the list is dragged
     * back to its last item or when im_tip is tapped. While it is true, addChatItem shows im_tip
     * instead of scrolling to the newest message.
     */
    private var isScroll: Boolean = false
    /**
     * Used only to post updateImContainerUi from onResume, so the height check runs on a later
     * pass of the main looper rather than inside onResume.
     */
    private var mHandler: Handler? = Handler()

    private var mInflater: LayoutInflater? = null
    private var mConfig: NtConfig? = null
    private var mBottomGiftListView: GiftListView? = null
    private var mDailyItem: NtItem? = null
    private var mLuckyRecharge: NtLuckyRecharge? = null
    /**
     * Decided in joinRoom. setBottomIconDisplay shows first_recharge_icon only when this is true
     * and the bottom icons are being shown.
     */
    private var mIsDisplayFirstRecharge: Boolean = false
    private var mUserInfoView: UserInfoView? = null
    private var mRoomOwner: NtUser? = null
    /**
     * Snapshot of the seat positions, replaced as a whole by joinRoom and updateMicList. Its size
     * goes to the game as mic_count_change. It is also the default recipient list for the gift
     * panel and the list handed to the user info sheet.
     */
    private var mMicInfo = ArrayList<NtVoiceRoomPosition>()
    private var mRechargeView: RechargeView? = null
    /**
     * Used together with mIsNeedRefreshUserView. An event 78 that arrives while the activity is
     * paused sets the refresh flag instead of refreshing, and onResume then refreshes the user
     * view once and clears the flag.
     */
    private var isOnPause = false
    private var mIsNeedRefreshUserView = false
    private var mEnterRoomStartTime: Long = 0
    /**
     * -1 means no valid game id. onCreate finishes the activity in that case before it builds any
     * view.
     */
    private var mGameId: Int = -1
    private var mGameView: H5GameView? = null
    /**
     * True while remote audio is audible. changeLocalVoice applies the current value to the engine
     * and then flips it, so the field always holds the state that was last applied.
     */
    private var mVoiceOpen = true
    private var mBottomGiftBehavior: BottomSheetNoDragBehavior<View>? = null
    // null until the mic state is first set
    private var mMicOpen: Boolean? = null
    private var mPushId: String? = null
    private var mEnterRoomFrom: String? = null

    private var mDialogManager: NoticeDialogManager? = null

    private var mMessageAdapter: ChatMessageAdapter? = null

    /**
     * Returns false to the EventBus. The branches of handleEvent do not depend on the delivery
     * thread, because each one posts its view work with runOnUiThread.
     */
    public override fun asyncObserver(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while the room is open and requests hardware acceleration for the
        // whole window.
        window?.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window?.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        EventBus.getEventBus().registerObserver(this)
        setContentView(R.layout.activity_live_game_room)

        // game_id arrives as a string extra and is parsed to an Int; for example "12" gives 12. A
        // missing extra gives -1, and the activity then closes at once.
        val gameId = intent.getStringExtra("game_id")
        mEnterRoomFrom = intent.getStringExtra("from")

        mGameId = if (gameId != null) Integer.parseInt(gameId) else -1

        if (mGameId == -1) {
            finish()
            return
        }

        // The loading view stays up while the game container, the message entry, the music setting
        // and the exit button stay hidden. They change only when handleEvent receives event 68.
        load_view?.visibility = View.VISIBLE
        personal_message_container?.visibility = View.GONE
        music_setting?.visibility = View.GONE
        exit_btn?.visibility = View.GONE

        exit_btn?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            onBackPressed()
        }

        // The top padding equal to the status bar height keeps main_panel below the status bar.
        // The panel stays GONE until setBottomIconDisplay(true) makes it visible.
        main_panel?.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        main_panel?.visibility = View.GONE
        room_h5_game_container?.visibility = View.GONE

        // These init calls only wire up views. Room data arrives later through joinRoom. The game
        // load is requested here and requested again in rtmLoginSuccess.
        initH5View()
        initBottomBar()
        initMicEmoji()
        initChat()
        initImChat()
        initGift()
        DialogUtils.loadGame(mGameId)
    }

    /**
     * Creates the single H5GameView for this activity. Every message to the game, such as
     * sendEvent, updateGameMsg, updateGameInfo and updateDiamond, goes through mGameView.
     */
    private fun initH5View() {
        mGameView = H5GameView(this)
        room_h5_game_container?.addView(mGameView)
    }

    private fun initBottomBar() {
        first_recharge_icon?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            rechargeDialogPop("first_bottom_recharge_button_click")
        }
        // 键盘
        send_message_entrance?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            popChatBar()
        }
        // 隐藏键盘
        help_click?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            hideChatBar()
        }

        // Keeps the send button's state in step with the input text. The button gets the active
        // background and sendClickListener only while the text is non-blank and shorter than 1000
        // characters. For example, 999 characters enable it, while 1000 characters or only spaces
        // grey it out and remove the listener.
        enter?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString()) && s.length >= 1000) {
                    sendMessage?.setBackgroundResource(R.drawable.send_background_grey)
                    sendMessage?.setOnClickListener(null)
                    return
                }
                val content = s.toString()
                if (!TextUtils.isEmpty(content.trim())) {
                    sendMessage?.setBackgroundResource(R.drawable.send_background)
                    sendMessage?.setOnClickListener(sendClickListener)
                } else {
                    sendMessage?.setBackgroundResource(R.drawable.send_background_grey)
                    sendMessage?.setOnClickListener(null)
                }
            }
        })
        // The input starts empty, so the send button starts disabled until the watcher sees text.
        sendMessage?.setOnClickListener(null)

        // The mic toggle does nothing unless AccountManager says the user holds a seat. A mute set
        // by a manager shows a toast instead of toggling.
        mic_control?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            if (AccountManager.get().isOnMic()) {
                LogUtils.log("On MIC : " + AccountManager.get().isOnMic() + "    Owner : " + AccountManager.get().isOwner())
                if (AccountManager.get().isMutedByManager()) {
                    ToastUtil.show(this@GameLiveRoomActivity, this@GameLiveRoomActivity.getString(R.string.mute_by_manager))
                } else
                    changeMicState()
            }

        }
        // 声音
        bottom_bar?.findViewById<View>(R.id.voice_control)?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            changeLocalVoice()
        }
        // If the engine is already locally silent when the room opens, mVoiceOpen is forced to
        // true first. changeLocalVoice then mutes all remote streams again and leaves both the
        // flag and the icon in the closed state.
        if (VoiceEngine.get().isLocalSilence()) {
            mVoiceOpen = true
            changeLocalVoice()
        }
        // 音乐设置
        bottom_bar?.findViewById<View>(R.id.music_setting)?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            // If there is no game view or no JS bridge, the settings sheet shows both game music
            // and game sound as on.
            val isGameMusicOpen: Boolean = if ((mGameView == null) || (mGameView?.getJsBridge() == null)) true else (mGameView?.getJsBridge() as GameJsBridge).isGameMusicOpen()
            val isGameSoundOpen: Boolean = if ((mGameView == null) || (mGameView?.getJsBridge() == null)) true else (mGameView?.getJsBridge() as GameJsBridge).isGameSoundOpen()
            val musicSettingView = MusicSettingView(this, isGameMusicOpen, isGameSoundOpen)
            val dialogUtil = DialogUtil()
            dialogUtil.showBottomSheet(this, musicSettingView, true)
        }

        // Bottom icons start hidden. Event 75 and event 72 change their visibility later.
        setBottomIconDisplay(false)
    }

    private fun initMicEmoji() {
        mic_emoji_entrance?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            popBottomMicEmoji()
        }
    }

    private var mBottomMicEmojiView: MicEmojiView? = null

    /**
     * Reuses one MicEmojiView across sheets. If the view is still attached to the parent from an
     * earlier sheet, that parent is emptied and the view is reset with the new DialogUtil before
     * it is shown again. The call returns early when LogUtils.isQuickClick() is true.
     */
    private fun popBottomMicEmoji() {
        if (LogUtils.isQuickClick()) {
            return
        }
        if (mInflater == null) {
            mInflater = LayoutInflater.from(this)
        }

        val dialogUtil = DialogUtil()
        if (mBottomMicEmojiView == null) {
            mBottomMicEmojiView = MicEmojiView(this, "GameLiveRoom", dialogUtil)
        } else {
            if (mBottomMicEmojiView!!.parent != null) {
                (mBottomMicEmojiView!!.parent as ViewGroup).removeAllViews()
                mBottomMicEmojiView!!.reset("GameLiveRoom", dialogUtil)
            }
        }
        dialogUtil.showBottomSheet(this, mBottomMicEmojiView, false, true, { })
    }

    private fun initGift() {
        send_gift_entrance?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            UsageApiImpl.get().report(it.context, "event_click_gift_entrance", "")
            // Opens the gift panel with the current seat snapshot as the recipient list.
            giftListPop(mMicInfo)
        }
    }

    private fun initImChat() {
        // A guest is sent to login by checkIsGuest and the message list is not opened. Otherwise
        // the message list action is started and the click is reported.
        personal_message_entrance?.setOnClickListener { view ->
            ClickTracker.trackViewClick(view)
            if (checkIsGuest()) {
                return@setOnClickListener
            }
            ActionRouter.startActionUrl(view.context, "app://action/com.prilelor.mamu.lite.MessageList", "app://action/com.prilelor.mamu.lite.MessageList")
            UsageApiImpl.get().report(this@GameLiveRoomActivity, "event_chat_entrance_click", "")
        }
        updateMessageCount(LogUtils.getUnreadCount())
    }

    /**
     * Counts from 1 to 99 are shown as they are, counts above 99 show as "99+", and 0 hides the
     * badge. A negative count matches no branch and leaves the badge as it was.
     */
    private fun updateMessageCount(count: Int) {
        if (count in 1..99) {
            message_count?.visibility = View.VISIBLE
            message_count?.text = "" + count
        } else if (count == 0) {
            message_count?.visibility = View.GONE
        } else if (count > 99) {
            message_count?.visibility = View.VISIBLE
            message_count?.text = "99+"
        }
    }

    private fun initChat() {
        mMessageAdapter = ChatMessageAdapter(this)
        // Tapping the tip clears isScroll and jumps to the last chat item without animation. With
        // 10 items it jumps to position 9; with an empty adapter it jumps to 0.
        im_tip?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            isScroll = false
            if (im_list != null && mMessageAdapter != null) {
                var position = mMessageAdapter?.itemCount ?: 0
                if (position > 0) {
                    position--
                }
                LogUtils.log("Smooth position : $position")
                if (!isScroll) {
                    im_list?.scrollToPosition(position)
                }
            }
        }
        im_list?.setHasFixedSize(true)
        im_list?.setNestedScrollingEnabled(false)

        val itemAnimator = im_list?.itemAnimator
        // A change duration of 0 removes the item-change animation from the chat list.
        itemAnimator?.changeDuration = 0

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        im_list?.layoutManager = layoutManager
        // swapAdapter with true also removes and recycles any views held for an earlier adapter.
        im_list?.swapAdapter(mMessageAdapter, true)
        // An upward scroll (dy < 0) sets isScroll. On any other scroll, if the last visible item
        // is the adapter's last item, isScroll is cleared and the tip is hidden. For example, with
        // 20 items and last visible position 19, 19 + 1 equals 20, so the flag resets.
        im_list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtils.log("ScrollDebug", "Dy : $dy")
                if (dy < 0) {
                    LogUtils.log("ScrollDebug", "Scroll true")
                    isScroll = true
                } else {
                    //手动拉到底部，手动隐藏滚动到底部 tab
                    if (mMessageAdapter != null) {
                        val manager: LinearLayoutManager = im_list?.layoutManager as LinearLayoutManager
                        val lastVisiblePosition = manager.findLastVisibleItemPosition()
                        LogUtils.log("ScrollDebug", "LastVisiblePosition : $lastVisiblePosition")
                        LogUtils.log("ScrollDebug", "mMessageAdapter?.itemCount : " + mMessageAdapter?.itemCount)
                        if (mMessageAdapter != null && lastVisiblePosition + 1 == mMessageAdapter?.itemCount) {
                            isScroll = false
                            if (im_tip != null) {
                                im_tip?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Applies the per-user remote mutes stored in AccountManager to the voice engine. Each uid is
     * parsed to an Int; a non-numeric uid has its stack trace printed and is skipped, so the
     * remaining uids are still applied. The seat list is processed afterwards through
     * updateMicList.
     */
    private fun initRoomInfo(room: NtVoiceRoom?) {
        for (uid in AccountManager.get().getMuteUids()) {
            try {
                VoiceEngine.get().muteRemoteAudioStream(Integer.valueOf(uid), true)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        updateMicList(room?.positionListList)
    }

    /**
     * Scans the seats for the current uid. On a match it marks the account as on mic and returns
     * true. If the engine reports the mic open and there is no manager mute, a null or false
     * mMicOpen reaches changeMicState holding true in both cases, so the local stream is muted and
     * mMicOpen ends as false.
     */
    private fun isOnMic(list: List<NtVoiceRoomPosition>?): Boolean {
        list?.let {
            for (info in it) {
                if (info.broadcaster.user.uid == AccountManager.get().getUid()) {
                    AccountManager.get().setOnMic(true)
                    if (VoiceEngine.get().isOpenMic()) {
                        if (AccountManager.get().isMutedByManager()) {
                            ToastUtil.show(this@GameLiveRoomActivity, this@GameLiveRoomActivity.getString(R.string.mute_by_manager))
                        } else {
                            val isMicMuted = mMicOpen
                            if (isMicMuted == null || isMicMuted == false) {
                                if (mMicOpen != null) {
                                    mMicOpen = true
                                }
                                LogUtils.log("MicDebug", "Is On Mic")
                                changeMicState()
                            }

                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Applies a refresh of the user view that was deferred by event 78, tells the game the
     * activity resumed, and posts the margin check for the navigation bar.
     */
    override fun onResume() {
        super.onResume()
        if (mIsNeedRefreshUserView) {
            if (mUserInfoView != null) {
                mUserInfoView?.refresh()
            }
            mIsNeedRefreshUserView = false
        }
        isOnPause = false
        mGameView?.sendEvent("activity_status_change", "`resume`")

        mHandler?.post { updateImContainerUi() }
    }

    override fun onPause() {
        // The pause flag is set before super.onPause, so events handled from this point defer
        // refreshes of the user view.
        isOnPause = true
        mGameView?.sendEvent("activity_status_change", "`pause`")
        super.onPause()
    }

    override fun handleError(throwable: Throwable?) {

    }


    /**
     * Copies the join response into AccountManager, RoomManager and a RoomInfo, then starts the
     * voice engine with the broadcaster or audience role depending on whether the user holds a
     * seat. It then seeds the chat, builds the gift panel and tells the game the room was joined.
     * A null response is tolerated: reads fall back to 0, empty strings, false or empty lists.
     */
    override fun joinRoom(response: NtVoiceRoomJoinResponse?) {
        DialogUtils.onJoinRoom()

        AccountManager.get().setJoinTime(response?.joinTime ?: 0)
        RoomManager.getInstance().setRoom(response?.room)
        AccountManager.get().setBanChat(response?.me?.isBanChat ?: false)
        AccountManager.get().setUser(response?.me)
        AccountManager.get().setAdmin(response?.me?.isAdmin ?: false)
        AccountManager.get().setOwner(response?.room?.owner)
        AccountManager.get().setJoinedAsGuest(response?.isGuest ?: false)
        AccountManager.get().setGifted(response?.isGifted ?: false)

        val level = response?.me?.user?.level ?: 0
        AccountUtils.setLevel(this, level)
        // 房间信息
        val roomInfo = RoomInfo()
        roomInfo.setId(response?.room?.id)
        roomInfo.setName(response?.room?.name)
        roomInfo.setDesc(response?.room?.desc)
        roomInfo.setPosterUrl(response?.room?.posterUrl)
        roomInfo.setOnlineUserCount(response?.room?.onlineUserCount ?: 0)
        roomInfo.setGroupInfo(response?.room?.group)
        AccountManager.get().setCurrentRoom(roomInfo)
        mRoomOwner = response?.room?.owner

        // Control is reset first and then granted if any entry in ctrlsList equals 1; null entries
        // are skipped. For example, [0, null, 1] grants control and [0, 2] does not.
        AccountManager.get().setHasControl(false)
        if (response?.ctrlsList != null) {
            for (integer in response.ctrlsList) {
                if (integer == null) {
                    continue
                }
                if (integer.toInt() == 1) {
                    AccountManager.get().setHasControl(true)
                }
            }
        }

        if ((response?.luckyRecharge == null && response?.luckyRecharge != NtLuckyRecharge.getDefaultInstance()) ||
                !TextUtils.isEmpty(response?.luckyRecharge.toString())) {
            UsageApiImpl.get().report(this, "event_bottom_recharge_button_display", "" + response?.luckyRecharge?.luckyBizType)
            mIsDisplayFirstRecharge = true
        } else {
            // When the lucky recharge branch is not taken, the first-recharge icon follows the
            // daily gift item: it is shown only if that item has a non-empty name.
            if (response?.dailyGiftItem != null) {
                mIsDisplayFirstRecharge = !TextUtils.isEmpty(response.dailyGiftItem.name)
            } else {
                mIsDisplayFirstRecharge = false
            }
        }

        initRoomInfo(response?.room)

        // The seat check has to run before starRoom because it picks the engine role. For a
        // broadcaster, the block that follows takes a null or false mMicOpen through
        // changeMicState, so the mic starts muted on the new engine session and mMicOpen ends as
        // false.
        val isOnMic = isOnMic(response?.room?.positionListList)
        val role = if (isOnMic) EngineSettings.ROLE_BROADCASTER else EngineSettings.ROLE_AUDIENCE
        VoiceEngine.get().starRoom(this, role,
                response?.numericAccount ?: 0, response?.roomToken ?: "",
                        response?.room?.imChannel ?: "", response?.room?.bcChannel ?: "",
                        response?.provider ?: 0)

        if (role == EngineSettings.ROLE_BROADCASTER) {
            val isMicMuted = mMicOpen
            if (isMicMuted == null || isMicMuted == false) {
                if (mMicOpen != null) {
                    mMicOpen = true
                }
                LogUtils.log("MicDebug", "Join Room")
                changeMicState()
            }
        }

        // The joining flag is cleared once the engine has started. The official message is added
        // only if it is non-empty, because sendSystemNotice drops empty text, and then a welcome
        // line for the user is added.
        AccountManager.get().setJoiningRoom(false)
        val notice = if (response == null || response.officialMessage == null) "" else response.officialMessage
        sendSystemNotice(notice)
        sendWelcome(AccountManager.get().user)

        // Tabs are filtered before the panel is built or updated, because GiftListView receives
        // mGiftTabList.
        updateGiftTabList(response?.giftTabList ?: ArrayList())
        mDailyItem = response?.dailyGiftItem
        mLuckyRecharge = if (response == null) null else response.luckyRecharge
        // Builds the gift panel on the first join and updates it on later joins. In both cases
        // gift_inner_container is cleared and the panel is added back to it.
        if (mBottomGiftListView == null) {
            val activityRef = WeakReference(this)
            val fragmentManagerRef = WeakReference(supportFragmentManager)
            mBottomGiftListView = GiftListView(activityRef.get(), fragmentManagerRef.get(), response?.room?.positionListList, mGiftTabList, null, mDailyItem, mLuckyRecharge, false, 0)
        } else
            mBottomGiftListView?.update(response?.room?.positionListList, mGiftTabList, null, mDailyItem, mLuckyRecharge, false, 0)
        gift_inner_container?.removeAllViews()
        gift_inner_container?.addView(mBottomGiftListView)

        mDailyItem = response?.dailyGiftItem
        mLuckyRecharge = if (response == null) null else response.luckyRecharge

        // The seat snapshot is replaced only when the room carries a position list. The game then
        // receives the join event and the new seat count.
        response?.room?.positionListList?.let {
            mMicInfo.clear()
            mMicInfo.addAll(it)
        }

        mGameView?.sendEvent("join_room", true)
        mGameView?.sendEvent("mic_count_change", mMicInfo.size)

        // If the user had turned sound off, the toggle is run again with mVoiceOpen forced to
        // true, so the new engine session mutes remote streams as well.
        if (!mVoiceOpen) {
            mVoiceOpen = true
            changeLocalVoice()
        }
    }

    // Keeps tabs below app version 530, and tabs at 530 with no version list or one naming 6.30
    private fun updateGiftTabList(list: List<NtGiftTab>) {
        mGiftTabList.clear()
        for (tab in list) {
            if (530 > tab.appVersion) {
                mGiftTabList.add(tab)
                continue
            }
            if (530 == tab.appVersion) {
                if (TextUtils.isEmpty(tab.versionName)) {
                    mGiftTabList.add(tab)
                    continue
                }
                // Example: a versionName of "6.20,6.30" splits into "6.20" and "6.30", so the tab
                // is kept. A versionName of "6.20" alone drops the tab, and so does any tab whose
                // appVersion is above 530.
                val versions = tab.versionName.split(",".toRegex()).toTypedArray()
                if (versions.isNotEmpty()) {
                    for (version in versions) {
                        if (version == "6.30") {
                            mGiftTabList.add(tab)
                            break
                        }
                    }
                }
            }
        }
    }


    /**
     * The field is cleared before the content is checked. Blank input only closes the keyboard.
     * Otherwise the message is sent to the room through RoomCommandSender, and a locally built
     * copy with the same content is added to the chat list.
     */
    private val sendClickListener = View.OnClickListener { view ->
        ClickTracker.trackViewClick(view)
        val say = enter?.text.toString()
        enter?.setText("")
        if (say.trim().isEmpty()) {
            hideKeyboard(enter)
            enter?.clearFocus()
        } else {
            RoomCommandSender.sendChatMessage(this, say, AccountManager.get().user, ArrayList())
            addChatItem(RoomCommandSender.buildChatMessage(this, say, AccountManager.get().user, ArrayList()).build())
        }
    }

    /**
     * A guest is sent to login instead. Otherwise the bottom bar is swapped for the chat bar, and
     * the help_click overlay is shown; tapping it calls hideChatBar.
     */
    private fun popChatBar() {
        if (checkIsGuest()) {
            return
        }
        UsageApiImpl.get().report(this, "event_talk_entrance_click", "")
        bottom_bar?.visibility = View.GONE
        help_click?.visibility = View.VISIBLE
        bottom_chat_bar?.visibility = View.VISIBLE
        enter?.requestFocus()
        showKeyboard(enter)
    }

    /**
     * A null view makes the cast to InputMethodManager throw. The catch prints that error and the
     * keyboard is not shown.
     */
    private fun showKeyboard(view: View?) {
        try {
            val inputMethodManager = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hides the keyboard only when the input method manager reports it is active. Any exception,
     * including one caused by a null view, is printed and ignored.
     */
    fun hideKeyboard(view: View?) {
        try {
            val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view!!.applicationWindowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reverses popChatBar. The help_click overlay and onBackPressed both use it while the chat bar
     * is open.
     */
    internal fun hideChatBar() {
        hideKeyboard(enter)

        enter?.clearFocus()

        bottom_bar?.visibility = View.VISIBLE
        help_click?.visibility = View.GONE
        bottom_chat_bar?.visibility = View.GONE
    }

    /**
     * Besides answering the question, this starts login for guests. Callers return early when it
     * yields true.
     */
    private fun checkIsGuest(): Boolean {
        if (AccountManager.get().isJoinedAsGuest()) {
            login()
            return true
        }
        return false
    }

    /**
     * Decides whether a navigation bar takes up screen height. If the real height differs from the
     * activity height by anything other than the status bar height, the bar's height is added to
     * the bottom margins. For example, real 2340, activity 2208 and status bar 66 give a
     * difference of 132, which is not 66, so the navigation bar margins are used.
     */
    private fun updateImContainerUi() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        LogUtils.log("HeightDebug", "statusBarHeight : $statusBarHeight")
        LogUtils.log("HeightDebug", "StatusBarUtils.getRealHeight(this) : " + StatusBarUtils.getRealHeight(this))
        LogUtils.log("HeightDebug", "StatusBarUtils.getActivityHeight(this) : " + StatusBarUtils.getActivityHeight(this))
        if (StatusBarUtils.getRealHeight(this) != StatusBarUtils.getActivityHeight(this) && StatusBarUtils.getRealHeight(this) - StatusBarUtils.getActivityHeight(this) != statusBarHeight) {
            val navigationBarHeight = StatusBarUtils.getNavigationBarHeight(this).toInt()
            LogUtils.log("HeightDebug", "navigationbarHeight : $navigationBarHeight")
            (im_container?.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, DimenUtils.dp2px(this, 52f) + navigationBarHeight)
            (room_h5_game_container?.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, navigationBarHeight)
        } else {
            (im_container?.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, DimenUtils.dp2px(this, 52f))
            (room_h5_game_container?.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, 0)
        }
    }

    /**
     * Shows the send-gift sheet at most once per day by the stored timestamp, only when
     * SendGiftHelper has a gift and the tap is not a quick repeat. The time is stored right after
     * the sheet is shown.
     */
    fun bottomSendGiftPop(user: NtUser?) {
        if (!LogUtils.isSameDay(System.currentTimeMillis(), AccountUtils.getLastSendGiftPopTime(this)) && !LogUtils.isQuickClick() && SendGiftHelper.getGift() != null) {
            if (mInflater == null) {
                mInflater = LayoutInflater.from(this)
            }
            val dialogUtil = DialogUtil()
            val view = GiftSendView(this, user, SendGiftHelper.getGift(), dialogUtil, { dialogUtil.dismissDialog() })
            dialogUtil.showBottomSheet(this, view, true)
            AccountUtils.setLastSendGiftPopTime(this, System.currentTimeMillis())
        }
    }


    //礼物面板弹出
    private fun giftListPop(list: List<NtVoiceRoomPosition>) {
        giftListPop(list, false, 0)
    }

    /**
     * Shows the gift panel as a bottom sheet inside gift_out_container. It returns early for quick
     * repeat taps and for guests. Each call reuses or creates the panel, refreshes its diamond
     * balance, binds the sheet behavior again and expands the sheet.
     */
    private fun giftListPop(list: List<NtVoiceRoomPosition>, useHttp: Boolean, newGiftId: Int, needToRecharge: Boolean = false) {
        if (LogUtils.isQuickClick()) {
            return
        }
        if (checkIsGuest()) {
            return
        }
        if (mInflater == null) {
            mInflater = LayoutInflater.from(this)
        }
        gift_out_container?.visibility = View.VISIBLE
        if (mBottomGiftListView == null) {
            val activityRef = WeakReference(this)
            val fragmentManagerRef = WeakReference(supportFragmentManager)
            mBottomGiftListView = GiftListView(activityRef.get(), fragmentManagerRef.get(), list, mGiftTabList, null, mDailyItem, mLuckyRecharge, useHttp, newGiftId)
            if (AccountManager.get().user != null && AccountManager.get().user.user != null) {
                mBottomGiftListView?.setDiamond(AccountManager.get().user.user.diamond)
            }
        } else {
            mBottomGiftListView?.update(list, mGiftTabList, null, mDailyItem, mLuckyRecharge, useHttp, newGiftId)
            if (AccountManager.get().user != null && AccountManager.get().user.user != null) {
                mBottomGiftListView?.setDiamond(AccountManager.get().user.user.diamond)
            }
        }
        gift_inner_container?.removeAllViews()
        gift_inner_container?.addView(mBottomGiftListView)
        gift_help_click?.setOnClickListener { view ->
            ClickTracker.trackViewClick(view)
            mBottomGiftBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
        // The behavior is bound again on each pop. When the sheet reaches STATE_HIDDEN, which
        // gift_help_click and onBackPressed trigger, the outer container is hidden too.
        mBottomGiftBehavior = BottomSheetNoDragBehavior.from(gift_inner_container)
        mBottomGiftBehavior?.setBottomSheetCallback(object : BottomSheetNoDragBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    gift_out_container?.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        mBottomGiftListView?.let {
            // A recharge prompt is needed when the user has never sent a gift or when the caller
            // asks for one. sendGiftSuccess clears it later.
            it.setNeedRecharge(!AccountManager.get().isGifted() || needToRecharge)
            it.refresh()
        }
        mBottomGiftBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Shows one recharge sheet at a time: an existing RechargeView is dismissed before the new one
     * is built. Failure and success each open a dialog, and success is also reported with the
     * user's uid.
     */
    private fun rechargeViewPopup(diamond: Int, beans: Int, totalPrice: Int) {
        if (LogUtils.isQuickClick()) {
            return
        }
        if (mInflater == null) {
            mInflater = LayoutInflater.from(this)
        }

        val dialogUtil = DialogUtil()
        if (mRechargeView != null) {
            mRechargeView!!.dismiss()
        }
        mRechargeView = RechargeView(this, mConfig, mLuckyRecharge, mDailyItem, mEnterRoomStartTime, diamond, beans, totalPrice, dialogUtil, object : RechargeView.RechargeCallback {
            override fun failed() {
                CommonDialog.popDialog(this@GameLiveRoomActivity, this@GameLiveRoomActivity.getString(R.string.recharge_failed), getString(R.string.recharge_failed_tip),
                        getString(R.string.ok), "", { }, true)
            }

            override fun success(diamonds: Int, useDiamonds: Int) {
                UsageApiImpl.get().report(this@GameLiveRoomActivity, "event_recharge_success", AccountManager.get().getUid())
                CommonDialog.popDialog(this@GameLiveRoomActivity, this@GameLiveRoomActivity.getString(R.string.recharge_success), getString(R.string.recharge_success_tip),
                        getString(R.string.ok), "", { }, true)
            }
        })
        dialogUtil.showBottomSheet(this, mRechargeView, true)
    }

    /**
     * With no lucky recharge data, the daily-buy dialog opens only if a named daily item exists,
     * and its show time is stored. With lucky recharge data, a web action is opened if one is
     * present; otherwise a billing dialog is shown.
     */
    private fun rechargeDialogPop(from: String) {
        if (mLuckyRecharge == null || TextUtils.isEmpty(mLuckyRecharge.toString())) {
            if (mDailyItem != null && !TextUtils.isEmpty(mDailyItem?.name)) {
                DailyBuyWindowManager(this).showDailyBuyDialog()
                AccountUtils.setDailyBuyPopTime(this, System.currentTimeMillis())
            }
        } else {
            // A web action takes priority: the source and bizType go to ChannelUtil as JSON
            // before the action is opened.
            if (!TextUtils.isEmpty(mLuckyRecharge?.webAction)) {
                val params = HashMap<String, String>()
                params["from"] = ChannelUtil.fromH5RechargeDialog
                params["bizType"] = mLuckyRecharge?.luckyBizType.toString()
                ChannelUtil.setReportExtra(Gson().toJson(params))

                ActionRouter.startActionUrl(this, mLuckyRecharge?.webAction, mLuckyRecharge?.webAction)
            } else {
                // Subtracts the whole seconds spent in the room from the offer's countdown. For
                // example, remainingSeconds 600 and 125000 ms elapsed give 125 s, so the copy sent
                // to billing shows 475.
                val costTime = ((System.currentTimeMillis() - mEnterRoomStartTime) / 1000).toInt()
                LogUtils.log("LuckyRechargeDebug", "Time : $costTime")
                val recharge = NtLuckyRecharge.newBuilder(mLuckyRecharge)
                        .setRemainingSeconds((mLuckyRecharge?.remainingSeconds ?: 0) - costTime)
                        .build()
                // channelType 1 opens the Google recharge dialog with the product id, poster,
                // price and countdown. Any other value opens the web recharge dialog with the
                // whole offer.
                if (recharge.channelType == 1) {
                    val billingWindowManager = BillingWindowManager(this, recharge.product.id, recharge.posterUrl,
                            recharge.multiplyPrice, recharge.remainingSeconds)
                    billingWindowManager.showGoogleRechargeDialog(null, recharge.luckyBizType.toString() + "", from)
                } else {
                    val billingWindowManager = BillingWindowManager(this, recharge)
                    billingWindowManager.showWebRechargeDialog(null, from)
                }
            }
        }
    }

    /**
     * Uses the current mVoiceOpen value before flipping it. If it is true, all remote streams are
     * muted and -1 is passed as the mixing volume. If it is false, the streams are unmuted and the
     * saved music volume is restored. The flag is then flipped, reported and shown on the icon.
     */
    override fun changeLocalVoice() {
        VoiceEngine.get().muteAllRemoteAudioStreams(mVoiceOpen)
        VoiceEngine.get().adjustAudioMixingPlayoutVolume(if (mVoiceOpen) -1 else AccountUtils.getMusicVolume(this))
        mVoiceOpen = !mVoiceOpen
        if (mVoiceOpen) {
            UsageApiImpl.get().report(this, "event_voice_state", "open")
            voice_control?.setImageResource(R.drawable.voice_open)
        } else {
            UsageApiImpl.get().report(this, "event_voice_state", "close")
            voice_control?.setImageResource(R.drawable.voice_close)
        }
    }

    override fun changeMicState() {
        changeMicStateAndKeepState(false)
    }

    /**
     * Toggles the mic. A null mMicOpen counts as true. The current value goes to
     * muteLocalAudioStream, so true mutes, and then the field is flipped. The icon, the game's
     * mic_status and the engine's open-mic flag all get the new value. With keepState, the field
     * is flipped back afterwards; for example, true mutes the engine and shows closed, but the
     * field stays true.
     */
    private fun changeMicStateAndKeepState(keepState: Boolean) {
        if (mMicOpen == null) {
            mMicOpen = true
        }
        val isOpenMic = mMicOpen
        LogUtils.log("MicDebug", "Is Open Mic : " +  !isOpenMic!!)
        VoiceEngine.get().muteLocalAudioStream(mMicOpen!!)
        mMicOpen = !isOpenMic
        if (mMicOpen!!) {
            UsageApiImpl.get().report(this@GameLiveRoomActivity, "event_mic_state", "open")
            mic_control?.setImageResource(R.drawable.mic_open)
        } else {
            UsageApiImpl.get().report(this@GameLiveRoomActivity, "event_mic_state", "close")
            mic_control?.setImageResource(R.drawable.mic_close)
        }
        mGameView?.sendEvent("mic_status", mMicOpen!!)
        VoiceEngine.get().setOpenMic(mMicOpen!!)

        if (keepState) {
            mMicOpen = !mMicOpen!!
        }
    }

    /**
     * A password room asks for the password first. Confirming enters the room, and cancelling
     * calls exitRoom, which finishes the activity. Other room types enter at once with the stored
     * source and push id.
     */
    override fun checkRoomType(response: NtCheckRoomTypeResponse?) {
        if (response?.roomType == NtVoiceRoomType.PASSWORD) {
            CommonDialog.showLockRoomPassword(this@GameLiveRoomActivity, false, {
                DialogUtils.enterRoom(response?.roomId, mEnterRoomFrom, mPushId)
            }, {
                exitRoom()
            }, null)
        } else {
            DialogUtils.enterRoom(response?.roomId, mEnterRoomFrom, mPushId)
        }
    }

    /**
     * Opens the user sheet with the mute and chat-ban flags taken from the room user.
     */
    override fun getUserInfo(ntUser: NtVoiceRoomUser, from: String) {
        userInfoPop(ntUser, from, ntUser.isMuted, ntUser.isBanChat)
    }

    /**
     * The level is stored for the app and also written into AccountManager's user. Because the
     * message objects are immutable, both the inner NtUser and the outer NtVoiceRoomUser are
     * rebuilt.
     */
    override fun levelUp(level: Int) {
        AccountUtils.setLevel(this@GameLiveRoomActivity, level)
        AccountManager.get().setUser(NtVoiceRoomUser.newBuilder(AccountManager.get().user).setUser(NtUser.newBuilder(AccountManager.get().user?.user).setLevel(level).build()).build())
    }

    /**
     * Switches the engine to broadcaster. Only on the first pickup, when mMicOpen is null, the
     * user is not yet on mic and there is no manager mute, mMicOpen is set to false so
     * changeMicState unmutes the local stream and ends with the mic open.
     */
    override fun pickUpMicrophone() {
        AppsFlyerLib.getInstance().logEvent(this, "af_custom_pick_mic", AppsFlyerParams.build(this))
        FirebaseTracker.logEvent(applicationContext, "pick_mic_success", AccountUtils.getUserId(this))
        VoiceEngine.get().setRole(EngineSettings.ROLE_BROADCASTER)
        if (mMicOpen == null) {
            if (!AccountManager.get().isOnMic()) {
                if (!AccountManager.get().isMutedByManager()) {
                    mMicOpen = false
                    LogUtils.log("MicDebug", "PickUp Mic Phone")
                    changeMicState()
                }
            }
        }
        AccountManager.get().setOnMic(true)
        UsageApiImpl.get().report(this, "event_pick_mic_success", "")
    }

    /**
     * Drops to audience and mutes the local stream. If mMicOpen was still null, it is set to true
     * so changeMicState mutes again and puts the icon and the game in the closed state.
     */
    override fun putDownMicrophone() {
        LogUtils.log("\u653e\u4e0b\u6211\u5fc3\u7231\u7684\u9ea6\u514b\u98ce")
        VoiceEngine.get().setRole(EngineSettings.ROLE_AUDIENCE)
        VoiceEngine.get().muteLocalAudioStream(true)
        AccountManager.get().setOnMic(false)
        if (mMicOpen == null) {
            mMicOpen = true
            LogUtils.log("MicDebug", "Put down Mic Phone")
            changeMicState()
        }
    }

    override fun receiveCommonConfig(config: NtConfig?) {
        // The stored config is passed to each RechargeView built in rechargeViewPopup.
        this.mConfig = config
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun receiveH5GameNotice(message: GmMessage?) {
        LogUtils.log("GameDebug", "Receive GameNotice : $message")
        val gameNotice = DialogUtils.parseGameNotice(message)
        gameNotice?.let { mGameView?.updateGameNotice(it) }
    }

    override fun receiveMessage(message: RmMessage) {
        addChatItem(message)
    }

    /**
     * The dialog manager is created once, on the first notice. Each notice it shows is reported as
     * read, and the result of that post is ignored. The notice data is parsed as a JSON list of
     * ItemLiveNotice, and every entry is queued in order.
     */
    override fun receiveNotice(data: NtNoticeData?) {
        if (mDialogManager == null) {
            mDialogManager = NoticeDialogManager(this@GameLiveRoomActivity, object : NoticeDialogManager.NoticeShownListener {
                override fun onNoticeShown(id: Long) {
                    CommonLiveApiImpl.postNoticeRead(AccountUtils.getToken(this@GameLiveRoomActivity), id)
                            .subscribe({ }, { })
                }
            })
        }
        val notices = Gson().fromJson<List<ItemLiveNotice>>(data?.data, object : TypeToken<List<ItemLiveNotice>>() {}.type)
        for (notice in notices) {
            mDialogManager?.enqueueNotice(notice)
        }
    }

    override fun requestNoticeDialog(notice: NtNewNotice?) {
        LiveNoticeHelper().showLiveNotices(this@GameLiveRoomActivity, "${notice?.from}", notice?.args + "")
    }

    /**
     * When a user enters, a welcome line is added to the chat, except for the current user, who
     * already got one from joinRoom. Nothing happens before the chat adapter exists.
     */
    override fun roomUserUpdate(update: RmRoomUserUpdate?) {
        if (mMessageAdapter != null) {
            if (update?.action == RmRoomUserUpdate.Action.Enter) {
                if (update?.user?.user?.uid == AccountManager.get().getUid()) {
                    return
                }
                sendWelcome(update?.user)
            }
        }
    }

    override fun rtmLoginSuccess() {
        // Requests the game load again once the messaging login succeeds.
        DialogUtils.loadGame(mGameId)
    }

    /**
     * Updates the panel's gift count only when countType is 1. It marks the user as having gifted,
     * which removes the recharge prompt, and refreshes the package when the gift cost 0 diamonds.
     * The level progress and tracking calls run even when the panel is not built.
     */
    override fun sendGiftSuccess(response: NtGiftGiveResponse?) {
        if (mBottomGiftListView != null) {

            LogUtils.log("GiftDebug", "response.getCountType() : ${response!!.countType} " +
                    " response.getUseCount() : ${response.useCount}")
            if (response.countType == 1) {
                mBottomGiftListView?.updateGiftCount(response.gift, response.useCount)
            }
            AccountManager.get().setGifted(true)
            mBottomGiftListView?.setNeedRecharge(false)
            if (response.useDiamonds == 0) {
                mBottomGiftListView?.refreshPackage()
            }
        }
        mBottomGiftListView?.updateLevelProgress(response?.levelProgress)
        AppsFlyerLib.getInstance().logEvent(this@GameLiveRoomActivity, "af_custom_send_gift", AppsFlyerParams.build(this@GameLiveRoomActivity))
        FirebaseTracker.logEvent(this@GameLiveRoomActivity, "send_gift_success", AccountUtils.getUserId(this@GameLiveRoomActivity))
    }


    override fun showGift(gift: NtGift?, message: RmGiftMessage?) {
        // The gift banner is shown with the users and background type carried by the message.
        showGiftTassels(gift, message?.fromUser, message?.toUser, message?.bgType)
    }

    override fun updateDiamond(diamonds: Int) {
        mBottomGiftListView?.setDiamond(diamonds)
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun updateH5GameMsg(response: NtExtGameResponse?) {
        response?.let { mGameView?.updateGameMsg(it) }
    }

    /**
     * A null update is ignored; otherwise the new seat list goes through updateMicList.
     */
    override fun updateMicInfo(update: RmPositionUpdate?) {
        update ?: return
        updateMicList(update.positionsList)
    }

    /**
     * Sums the changes per asset: id 2 counts toward stars and id 1 toward diamonds, and other ids
     * are ignored. For example, [id 2 +5, id 1 -10, id 1 -20] gives +5 stars and -30 diamonds. The
     * panel is updated, and a stored balance of 100 becomes 70 in AccountManager.
     */
    override fun updateUserAsset(changed: NtUserAssetChanged?) {
        var starChange = 0
        var diamondChange = 0
        val list = changed!!.assetList
        for (asset in list.assetsList) {
            if (asset.id == 2) {
                starChange += asset.changeCount
            } else if (asset.id == 1) {
                diamondChange += asset.changeCount
            }
        }
        mBottomGiftListView?.updateStar(starChange)
        mBottomGiftListView?.changeDiamond(diamondChange, false)
        if (AccountManager.get() != null && AccountManager.get().user != null && AccountManager.get().user?.user != null) {
            updateCurrentDiamond((AccountManager.get().user?.user?.diamond ?: 0) + diamondChange)
        }
    }

    /**
     * Rebuilds AccountManager's user with the given diamond total, which other parts of this class
     * read when the gift panel opens.
     */
    private fun updateCurrentDiamond(diamond: Int) {
        val user = NtUser.newBuilder(AccountManager.get().user.user).setDiamond(diamond).build()
        AccountManager.get().setUser(NtVoiceRoomUser.newBuilder(AccountManager.get().user).setUser(user).build())
    }

    override fun exitRoomCallBack(b: Boolean?) {
        // A null status is sent to the game as true.
        mGameView?.sendEvent("exit_room_status", b ?: true)
    }

    override fun getH5GameInfo(response: NtExtGameInfoResponse?) {
        mGameView?.let { if (response != null) mGameView?.updateGameInfo(response) }
    }

    // Event types this room subscribes to
    override fun getSupportedEventTypes(`object`: Any?): Boolean {
        // Accepts only EventMessage objects whose type is one of the listed codes. handleEvent
        // receives only the events accepted here.
        if (`object` is EventMessage) {
            var notify: Boolean = when (`object`.type) {
                12L, 45L, 68L, 7L, 69L, 70L, 71L, 11L, 54L, 72L, 73L, 6L, 74L, 75L, 76L, 78L, 79L -> true
                else -> false
            }
            return notify
        }
        return false
    }

    /**
     * Handles each accepted event type in its own branch, reading that type's fields from the
     * EventMessage. Most branches post their whole body to the UI thread.
     */
    override fun handleEvent(`object`: Any?) {
        if (`object` is EventMessage) {
            when (`object`.type) {
                // Type 45: shows or hides the mic emoji and mic control. The send entry text is
                // cleared when they are shown and set to say_hi when they are hidden.
                45L -> runOnUiThread {
                    var displayMic = `object`.displayMic
                    LogUtils.log("MicDebug", "Display Mic : $displayMic")
                    if (displayMic) {
                        mic_emoji_entrance?.visibility = View.VISIBLE
                        mic_control?.visibility = View.VISIBLE
                        send_message_entrance?.text = ""
                    } else {
                        mic_emoji_entrance?.visibility = View.GONE
                        mic_control?.visibility = View.GONE
                        send_message_entrance?.setText(R.string.say_hi)
                    }
                }
                // Type 68: reveals the game container, the message entry and the music setting,
                // and hides the loader. The exit button stays hidden.
                68L -> runOnUiThread {
                    room_h5_game_container?.visibility = View.VISIBLE
                    load_view?.visibility = View.GONE
                    personal_message_container?.visibility = View.VISIBLE
                    music_setting?.visibility = View.VISIBLE
                    exit_btn?.visibility = View.GONE
                }
                // Type 7: the volume data is serialized to JSON and then wrapped by jsString, so
                // the game receives it as one string argument.
                7L -> runOnUiThread {
                    val gson = Gson()
                    val json = gson.toJson(`object`.soundVolumes)

                    mGameView?.sendEvent("mic_sound_update", jsString(json))
                }
                // Types 69 and 70: the bridge state is updated before the game is notified, so a
                // music settings sheet opened later reads the new value.
                69L -> runOnUiThread {
                    val isOpen: Boolean = `object`.gameMusicOpen
                    mGameView?.getJsBridge()?.setGameMusicOpen(isOpen)
                    mGameView?.sendEvent("game_music_status_change", isOpen)
                }
                70L -> runOnUiThread {
                    val isOpen: Boolean = `object`.gameSoundOpen
                    mGameView?.getJsBridge()?.setGameSoundOpen(isOpen)
                    mGameView?.sendEvent("game_sound_status_change", isOpen)
                }
                // Type 71: passes the game's event code and diamond value to the game view.
                71L -> runOnUiThread {
                    val eventCode = `object`.gameEventCode
                    val diamond = `object`.gameDiamond
                    mGameView?.updateDiamond(eventCode, diamond)
                }
                // Type 11: the values are read from the event before posting, and then the
                // recharge sheet opens on the UI thread.
                11L -> {
                    val diamond = `object`.diamond
                    val beans = `object`.beans
                    val totalPrice = `object`.totalPrice
                    runOnUiThread { rechargeViewPopup(diamond, beans, totalPrice) }

                }
                // Type 54: with no lucky recharge data, the recharge sheet opens. If luckyBizType
                // is 1 and no tip has been given today, the tip time is stored, a toast is shown
                // and the lucky recharge dialog opens. In any other case the recharge sheet opens.
                54L -> runOnUiThread {
                    val diamond = `object`.diamond
                    val beans = `object`.beans
                    val totalPrice = `object`.totalPrice
                    if (mLuckyRecharge == null || TextUtils.isEmpty("" + mLuckyRecharge)) {
                        rechargeViewPopup(diamond, beans, totalPrice)
                    } else if (mLuckyRecharge?.luckyBizType == 1 && !LogUtils.isSameDay(System.currentTimeMillis(), AccountUtils.getFirstSendGiftTipTime(this@GameLiveRoomActivity))) {
                        AccountUtils.setFirstSendGiftTipTime(this@GameLiveRoomActivity, System.currentTimeMillis())
                        ToastUtil.show(this@GameLiveRoomActivity, this@GameLiveRoomActivity.getString(R.string.diamond_not_enough))
                        rechargeDialogPop("first_send_gift")
                    } else {
                        rechargeViewPopup(diamond, beans, totalPrice)
                    }
                }
                74L -> {
                    // Type 74: the channel value is sent to the game as a JS string literal.
                    runOnUiThread {
                        mGameView?.sendEvent("join_game_channel", jsString("${`object`.gameChannel}"))
                    }
                }
                75L -> runOnUiThread {
                    setBottomIconDisplay(`object`.bottomIconVisible)
                }
                // Type 72: leaves the room while the activity stays open. The game is notified,
                // the exit command is sent, the bottom icons are hidden and the chat is cleared.
                // Unlike exitRoom, this does not finish the activity.
                72L -> runOnUiThread {
                    mGameView?.sendEvent("leave_room", jsString("${`object`.leaveRoomData}"))
                    RoomCommandSender.exitRoom()
                    setBottomIconDisplay(false)
                    mMessageAdapter?.clear()
                }
                // Type 73: the log text is passed as a quoted literal into a direct JavaScript
                // call on the web view.
                73L -> {
                    runOnUiThread {
                        val netEventLog = `object`.netEventLog
                        LogUtils.log("H5TestDebug", netEventLog)
                        mGameView?.getWebView()?.loadUrl("javascript:game.netEventManger.cliLog(" + jsString("$netEventLog") + ")")
                    }
                }
                // Type 6: when giftTabId is positive, this finds the index of the tab with that
                // id, or uses 0 if none matches. Positions in the event open the panel for those
                // users with useHttp true. Otherwise the seat snapshot is used, with the index as
                // the third argument, and only if the snapshot is non-empty.
                6L -> {
                    runOnUiThread {
                        val positions = `object`.positions
                        val giftTabId = `object`.giftTabId
                        val needRecharge = `object`.needRecharge
                        var index = 0
                        if (giftTabId > 0) {
                            for (i in mGiftTabList.indices) {
                                if (mGiftTabList[i].id == giftTabId) {
                                    index = i
                                    break
                                }
                            }
                        }
                        if (positions != null && positions.size > 0) {
                            giftListPop(positions, true, 0, needRecharge)
                        } else {
                            if (mMicInfo.size > 0) {
                                giftListPop(mMicInfo, false, index, needRecharge)
                            }
                        }
                    }
                }
                76L -> {
                    // Type 76: refreshes the unread badge from the stored count.
                    runOnUiThread { updateMessageCount(LogUtils.getUnreadCount()) }
                }
                78L -> {
                    // Type 78: refreshes an open user view now, or defers the refresh to onResume
                    // while the activity is paused.
                    runOnUiThread {
                        if (mUserInfoView != null) {
                            if (isOnPause) {
                                mIsNeedRefreshUserView = true
                            } else {
                                mUserInfoView?.refresh()
                            }
                        }
                    }
                }
                79L -> {
                    // Type 79: dismisses the user view unless the activity is finishing.
                    if (!isFinishing) {
                        runOnUiThread {
                            if (mUserInfoView != null) {
                                mUserInfoView!!.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    // Encodes a value as a JavaScript string literal
    private fun jsString(value: String): String {
        // Gson writes the value with surrounding quotes and escapes, so the result can be placed
        // directly in a JavaScript call. For example, the text hi"x becomes "hi\"x".
        return Gson().toJson(value)
    }

    /**
     * INVISIBLE keeps the icons' layout space while hiding them. The first-recharge icon is
     * removed entirely (GONE) when hidden, and is shown again only if joinRoom decided it should
     * be.
     */
    private fun setBottomIconDisplay(isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        main_panel?.visibility = visibility
        voice_control?.visibility = visibility
        mic_control?.visibility = visibility
        send_message_entrance?.visibility = visibility
        mic_emoji_entrance?.visibility = visibility
        send_gift_entrance?.visibility = visibility
        if (!isShow) {
            first_recharge_icon?.visibility = View.GONE
        } else {
            if (mIsDisplayFirstRecharge) {
                first_recharge_icon?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null list changes nothing. Otherwise the positions are stored in RoomManager and the
     * user's own seat is searched for. A seat muted by a manager sets mMicOpen to true and
     * toggles, which mutes the local stream and records the manager mute; an unmuted seat clears
     * that record.
     */
    private fun updateMicList(info: List<NtVoiceRoomPosition>?) {
        if (info != null) {
            RoomManager.getInstance().setPositions(info)
            var isSelfOnMic = false
            for (micInfo in info) {
                LogUtils.log("MicDebug", "info.broadcaster.user.uid : " + micInfo.broadcaster.user.uid)
                LogUtils.log("MicDebug", "AccountManager.get().uid : " + AccountManager.get().getUid())
                if (micInfo.broadcaster.user.uid == AccountManager.get().getUid()) {
                    LogUtils.log("MicDebug", "info.broadcaster.isMuted : " + micInfo.broadcaster.isMuted)
                    if (micInfo.broadcaster.isMuted) {
                        mMicOpen = true
                        AccountManager.get().setMutedByManager(true)
                        LogUtils.log("MicDebug", "Update Mic List")
                        changeMicState()
                    } else {
                        LogUtils.log("\u88ab\u89e3\u7981\u4e86")
                        AccountManager.get().setMutedByManager(false)
                    }
                    isSelfOnMic = true
                    break
                }
            }

            // Without a seat, an mMicOpen of true means the mic was left open. The role is dropped
            // to audience, and the toggle runs with keepState, so the stream is muted and the icon
            // is closed while the field stays true.
            if (!isSelfOnMic) {
                val isMicMuted = mMicOpen
                if (isMicMuted != null && isMicMuted == true) {
                    mMicOpen = true
                    VoiceEngine.get().setRole(EngineSettings.ROLE_AUDIENCE)
                    changeMicStateAndKeepState(true)
                }
            }

            //刷新座位上麦人员数
            mMicInfo.clear()
            mMicInfo.addAll(info)
            mGameView?.sendEvent("mic_count_change", mMicInfo.size)
        }
    }

    var mTotalGift = ArrayList<GiftInfo>()
    /**
     * Each banner row stands for one gift, sender and receiver combination. Sending again to an
     * existing row adds to its count and restarts its 4-second removal timer. New combinations get
     * a row while rows are free; otherwise they wait in mTotalGift. A count of 0 is ignored.
     */
    private fun showGiftTassels(gift: NtGift?, fromUser: NtUser?, toUser: NtUser?, bgType: String?) {
        if (gift!!.count == 0) {
            return
        }
        // The row key joins the gift id, sender uid and receiver uid as text. For example, gift 7
        // from uid 100 to uid 200 gives "7100200".
        val tag = "" + gift.id + fromUser?.uid + toUser?.uid
        for (i in 0 until ll_gift_group!!.childCount) {
            val child = ll_gift_group?.getChildAt(i)
            if (child != null && child.tag == tag) {
                LogUtils.log("GiftDebug", "Child At : $i")
                val textView = child.findViewById<TextView>(R.id.gift_count)
                // The count text view's tag holds the running total as an Int. For example, 3 in
                // the tag plus a new 2 stores 5 and animates the label from 3 to 5.
                val prevCount = textView.tag as Int
                textView.tag = gift.count + prevCount

                startNumbScaleAnim(textView, prevCount, gift.count + prevCount)

                val totalView = child.findViewById<View>(R.id.total_container)
                // The row's timer lives in the total container's tag. It is disposed and replaced
                // so that the row stays for 4 more seconds after the latest gift.
                val oldTimer = totalView.tag as Disposable
                if (oldTimer != null && !oldTimer.isDisposed) {
                    oldTimer.dispose()
                }
                totalView.tag = getGiftTasselsTimer(child)
                return
            }
        }

        // Up to 5 rows are shown at once, or 1 in a LUDO game room.
        var numbers = 5
        if (RoomManager.getInstance() != null && RoomManager.getInstance().getGameType() == NtVoiceRoomGameType.LUDO) {
            numbers = 1
        }
        val tagNumbers = if (ll_gift_group == null) 0 else ll_gift_group!!.childCount
        if (tagNumbers >= numbers) {
            val giftInfo = GiftInfo(gift, fromUser, toUser)
            var isExistedInTotal = false
            // When the rows are full, the gift waits in the queue. An entry with the same key has
            // its count added to instead of getting a second entry; for example, a queued count of
            // 3 plus 2 becomes 5.
            for (info in mTotalGift) {
                if (info.tag == giftInfo.tag) {
                    val gift = info.gift
                    val count = gift.count + giftInfo.gift.count
                    info.gift = NtGift.newBuilder(info.gift).setCount(count).build()
                    isExistedInTotal = true
                    break
                }
            }
            if (!isExistedInTotal)
                mTotalGift.add(giftInfo)
            return
        }
        ll_gift_group?.visibility = View.VISIBLE
        if (mInflater == null) {
            mInflater = LayoutInflater.from(this)
        }
        val giftView = mInflater!!.inflate(R.layout.item_pop_gift, null)
        val giftSentIcon = giftView.findViewById<ImageView>(R.id.gift_sent_icon)
        val giftIcon = giftView.findViewById<ImageView>(R.id.gift_icon)
        val giftSentName = giftView.findViewById<TextView>(R.id.gift_sent_name)
        val giftReceiveName = giftView.findViewById<TextView>(R.id.gift_receive_name)
        val giftCount = giftView.findViewById<TextView>(R.id.gift_count)
        val totalContainer = giftView.findViewById<View>(R.id.total_container)

        totalContainer.setBackgroundResource(R.drawable.game_gift_tassels)

        ImageLoader.loadFallbackView(this, fromUser?.avatar, giftSentIcon)
        ImageLoader.loadFallbackView(this, gift.icon, giftIcon)
        giftSentName.setText(fromUser?.name)
        giftSentName.setOnClickListener { view -> ClickTracker.trackViewClick(view) }

        giftReceiveName.setText(String.format(Locale.US, getString(R.string.send_to), toUser?.name))
        giftReceiveName.setOnClickListener { view -> ClickTracker.trackViewClick(view) }
        giftCount.setTag(gift.count)
        giftCount.setText("x" + gift.count)
        giftView.tag = tag
        ll_gift_group?.addView(giftView)
        // The row slides in. When the slide ends, the gift icon pulses and the count label
        // animates from 1 up to the gift count.
        val animation = AnimationUtils.loadAnimation(this, R.anim.gift_in) as TranslateAnimation
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                val sourceView = giftView.findViewById<ImageView>(R.id.gift_icon)
                // 开启硬件加速
                sourceView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                startScaleAnim(sourceView)
                startNumbScaleAnim(giftCount, 1, gift.count)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        // The removal timer starts as soon as the row is added, not when the slide-in ends.
        totalContainer.tag = getGiftTasselsTimer(giftView)
        giftView.setLayerType(View.LAYER_TYPE_HARDWARE, null)// 开启硬件加速
        giftView.startAnimation(animation)
    }

    /**
     * Runs two 300 ms effects together: the label shrinks from 1.3x to normal size around its
     * centre, while a ValueAnimator rewrites its text from "x" + srcValue to "x" + desValue.
     */
    private fun startNumbScaleAnim(sourceView: TextView, srcValue: Int, desValue: Int) {
        val animation = ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)
        animation.duration = 300
        val animator = ValueAnimator.ofInt(srcValue, desValue)// 设置值的变化区间
        animator.addUpdateListener { valueAnimator -> sourceView.text = "x" + valueAnimator.animatedValue }
        animator.duration = 300
        animator.interpolator = AccelerateInterpolator()
        animator.start()
        sourceView.startAnimation(animation)

    }

    /**
     * 顶部收到礼物动画
     */
    private fun getGiftTasselsTimer(sparseView: View): Disposable {
        // Fires once after 4000 ms and removes the row on the main thread. The bind to
        // ActivityEvent.DESTROY stops the timer when the activity is destroyed, so no removal runs
        // afterwards.
        return Observable.timer(4000, TimeUnit.MILLISECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY))// 这里指定，当前的Activity销毁时结束接收
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Long> { removeTassels(sparseView) }, Consumer<Throwable> { it.printStackTrace() })// 出现错误处理
    }

    /**
     * Plays the slide-out animation and removes the row only when it ends. Removing the row frees
     * a slot for the next queued gift.
     */
    private fun removeTassels(sparseView: View) {
        LogUtils.log("Remove Gift real")
        val animation = AnimationUtils.loadAnimation(this@GameLiveRoomActivity,
                R.anim.gift_out) as TranslateAnimation
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                ll_gift_group?.removeView(sparseView)
                // The freed row shows the oldest gift queued while the rows were full.
                if (mTotalGift.size > 0) {
                    val giftInfo = mTotalGift.removeAt(0)
                    showGiftTassels(giftInfo.gift, giftInfo.fromUser, giftInfo.toUser, null)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Starts the animation on the UI thread.
        runOnUiThread { sparseView.startAnimation(animation) }
    }

    /**
     * Shrinks the view to half size around its centre over 300 ms, then plays the reverse for
     * another 300 ms, because of one repeat in REVERSE mode.
     */
    private fun startScaleAnim(sourceView: View?) {
        val animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)
        animation.repeatCount = 1
        animation.repeatMode = Animation.REVERSE
        animation.duration = 300
        sourceView!!.startAnimation(animation)
    }

    /**
     * Empty text adds nothing. Otherwise a SYSTEM message carrying the text is added to the local
     * chat only; nothing is sent to the room.
     */
    private fun sendSystemNotice(message: String) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        addChatItem(RmMessage.newBuilder().setType(RmMessageType.SYSTEM)
                .setData(RmSystemMessage.newBuilder().setMessage(message).build().toByteString()).build())
    }

    /**
     * Adds a local ENTER_ROOM line built from the user's name, uid, level and group level. The
     * level is 0 when the user or its inner user is null.
     */
    private fun sendWelcome(user: NtVoiceRoomUser?) {
        addChatItem(RmMessage.newBuilder()
                .setType(RmMessageType.ENTER_ROOM)
                .setData(RmChatMessage.newBuilder()
                        .setUserName(user?.getUser()?.name)
                        .setUid(user?.getUser()?.uid)
                        .setLevel(if (user == null || user?.getUser() == null) 0 else user?.getUser()!!.level)
                        .setGroupLevel(user?.getGroupMemberLevel())
                        .build().toByteString())
                .build())
    }

    /**
     * Appends the message and then follows the newest item only while the user has not scrolled
     * up. For example, with 10 items it scrolls smoothly to 9; otherwise it shows im_tip and
     * leaves the position alone.
     */
    private fun addChatItem(message: RmMessage) {
        if (mMessageAdapter != null) {

            mMessageAdapter?.addMessage(message, isScroll)

            var position = 0
            val itemCount = mMessageAdapter?.itemCount ?: 0
            if (itemCount > 0) {
                position = itemCount - 1
            }
            LogUtils.log("Smooth position : $position")
            if (!isScroll) {
                im_list?.smoothScrollToPosition(position)
            } else {
                im_tip?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends events 16 and 23 on the bus, sends the exit command, clears the current room in
     * AccountManager and finishes the activity.
     */
    private fun exitRoom() {
        EventBus.getEventBus().sendEvent(EventMessage.ofType(16L))
        EventBus.getEventBus().sendEvent(EventMessage.ofType(23L))
        RoomCommandSender.exitRoom()

        AccountManager.get().setCurrentRoom(null as RoomInfo?)
        finish()
    }

    /**
     * Returns early for a quick repeat tap or a user without a uid. The created view is kept in
     * mUserInfoView so that events 78 and 79 can refresh or dismiss it.
     */
    private fun userInfoPop(user: NtVoiceRoomUser?, from: String, isMuted: Boolean, isBanChat: Boolean) {
        if (LogUtils.isQuickClick()) {
            return
        }
        if (user == null || user.user == null || TextUtils.isEmpty(user.getUser()?.uid)) {
            return
        }

        if (mInflater == null) {
            mInflater = LayoutInflater.from(this)
        }
        val dialogUtil = DialogUtil()

        mUserInfoView = UserInfoView(this, mRoomOwner, user, isMuted, isBanChat, from, mMicInfo, dialogUtil)
        dialogUtil.showBottomSheet(this, mUserInfoView, true)
    }

    /**
     * Unregisters from the EventBus and destroys the game's web view before super.onDestroy. The
     * tassel timers end through their DESTROY binding.
     */
    override fun onDestroy() {
        if (mBottomGiftListView != null) {
            mBottomGiftListView = null
        }

        EventBus.getEventBus().unregisterObserver(this)
        mGameView?.getWebView()?.destroy()
        StatusBarUtils.clear()
        super.onDestroy()
    }

    /**
     * Back closes the chat bar first, then the gift sheet if it is not hidden. Only after that
     * does it show the notice with callback before leaving.
     */
    override fun onBackPressed() {
        if (bottom_chat_bar?.visibility == View.VISIBLE) {
            hideChatBar()
            return
        }
        if (mBottomGiftBehavior != null && mBottomGiftBehavior!!.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            mBottomGiftBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
            return
        }

        // In the notice's buttons, confirm only dismisses and stays in the room, while cancel
        // exits. The second lambda also calls exitRoom.
        LiveNoticeHelper().showLiveNoticeWithCallback(this@GameLiveRoomActivity, "46", object : NoticeDialogManager.NoticeButtonListener {
            override fun confirmClick(dialog: Dialog?, button: ItemNoticeButton?) {
                dialog?.dismiss()
            }

            override fun cancelClick(dialog: Dialog?, button: ItemNoticeButton?) {
                exitRoom()
                dialog?.dismiss()
            }
        }, {
            exitRoom()
        }, null)
    }
}
