/*
 * Builds the room screen in onCreate, then lets the long-link callbacks of BaseLiveVoiceRoom drive
 * it. The join answer fills RoomManager, RoomSessionManager and AccountManager, draws the header,
 * seats and first chat lines, and starts the voice engine as broadcaster or audience along with
 * the foreground service. Seat updates rebuild the seat list and compare the user's seated state
 * with the last one, switching the voice role and closing the mic when the user loses a seat.
 * Panels opened from the bar are kept in fields so later long-link answers can fill them, and
 * in-room views reach back through EventBus EventMessages that handleEvent dispatches. Gift, game
 * and PK callbacks drop null payloads and hand the rest to handlers such as onGiftSent and
 * onPkState.
 */
package com.prilelor.livevoice.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.bean.TasselsItem
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings
import com.prilelor.livevoice.net.message.RmPkGameInfoUpdate
import com.prilelor.livevoice.net.message.RmGameResponse
import com.prilelor.livevoice.net.message.NtTreasuresResponse
import com.prilelor.livevoice.net.message.NtPkInfoState
import com.prilelor.livevoice.net.message.NtInvitePk
import com.prilelor.livevoice.net.message.NtGiftGiveResponse
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogResponse
import com.prilelor.livevoice.net.message.NtLuckyRecharge
import com.prilelor.livevoice.net.message.NtUserAssetChanged
import com.prilelor.livevoice.net.message.RmGiftMessage
import com.prilelor.livevoice.net.message.NtGameJoinResponse
import com.prilelor.livevoice.net.message.NtGameBetResponse
import com.prilelor.livevoice.net.message.NtGameResult
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse
import com.prilelor.livevoice.net.message.NtExtGameResponse
import com.prilelor.livevoice.net.message.GmMessage
import com.prilelor.livevoice.net.message.BcActivityAnim
import com.prilelor.livevoice.net.message.NtApplyTakeLockPositionRequest
import com.prilelor.livevoice.net.message.NtCheckRoomTypeResponse
import com.prilelor.livevoice.net.message.NtDialog
import com.prilelor.livevoice.net.message.NtFollowUserTips
import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest
import com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse
import com.prilelor.livevoice.net.message.NtGetRoomUserListResponse
import com.prilelor.livevoice.net.message.NtGetVoiceGroupMemberListResponse
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.net.message.NtGiftTab
import com.prilelor.livevoice.net.message.NtGuideEnterRoomNotice
import com.prilelor.livevoice.net.message.NtGuideTakenPositionNotice
import com.prilelor.livevoice.net.message.NtSetRoomAdminResponse
import com.prilelor.livevoice.net.message.NtString
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtVoiceGroupInfo
import com.prilelor.livevoice.net.message.NtVoiceGroupJoinResponse
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.net.message.NtVoiceRoomType
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.net.message.NtVoiceRoomUserList
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmMessageType
import com.prilelor.livevoice.net.message.RmMicEmojiMessage
import com.prilelor.livevoice.net.message.RmPositionUpdate
import com.prilelor.livevoice.net.message.RmRoomCinemaFilmState
import com.prilelor.livevoice.net.message.RmRoomInfoUpdate
import com.prilelor.livevoice.net.message.RmRoomRideUpdate
import com.prilelor.livevoice.net.message.RmRoomUserUpdate
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo
import com.prilelor.livevoice.ui.adapter.ChatMessageAdapter
import com.prilelor.livevoice.ui.adapter.MicSeatAdapter
import com.prilelor.livevoice.ui.base.BaseLiveVoiceRoom
import com.prilelor.livevoice.ui.base.view.CommonDialog
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.cinema.CinemaController
import app.cinema.CinemaPlayListDialog
import app.cinema.CinemaTabDialog
import com.prilelor.livevoice.ui.view.roombase.ContributorRankView
import com.prilelor.livevoice.ui.view.roombase.GiftPanelView
import com.prilelor.livevoice.ui.view.roombase.GroupIntroView
import com.prilelor.livevoice.ui.view.roombase.RedPointMenuView
import com.prilelor.livevoice.ui.view.roombase.RoomGroupMemberView
import com.prilelor.livevoice.ui.view.roombase.RoomProfileDialog
import com.prilelor.livevoice.ui.view.roombase.RoomUserListView
import com.prilelor.livevoice.ui.view.roombase.UserInfoCardView
import com.prilelor.livevoice.ui.view.room.RoomUserListView as AdminUserListView
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.LiveRoomActionHelper
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.RoomUiHelper
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import app.ui.binding.RoomBinding
import app.ui.res.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

/**
 * The voice room: seats, chat, users and the panels of the room, on the long-link callbacks of
 * BaseLiveVoiceRoom. Started by RoomCommandSender with the extras room, from, gamePassword and
 * openLiveSquare. Leaving by back keeps the room (voice, long link and the foreground service go on);
 * leaving by the close button exits it.
 */
class LiveVoiceRoomActivity : BaseLiveVoiceRoom(), EventHandler {

    /** Loads a mic emoji into the seat's face view and plays it once. */
    class EmojiLoadFinishListener(private val view: SVGAImageView) : SvgaUtils.LoadListener {
        override fun loadFinished(videoItem: SVGAVideoEntity, drawable: SVGADrawable) {
            view.visibility = View.VISIBLE
            // One loop, so the emoji stops on its last frame instead of repeating.
            view.loops = 1
            view.setImageDrawable(drawable)
            view.startAnimation()
        }

        override fun loadFailed() {
            // A failed load hides the face view, so no earlier emoji stays on the seat.
            view.visibility = View.GONE
        }
    }

    /** A gift waiting for its combo banner. */
    class ComboGift(val gift: NtGift, val fromUser: NtUser, val toUser: NtUser, val bgType: String)

    /**
     * Set in onCreate after the base class has run; when the activity is already finishing there,
     * it is never set, so nothing may touch it on that path.
     */
    lateinit var binding: RoomBinding
    var micAdapter: MicSeatAdapter? = null
    var bottomGiftListView: GiftPanelView? = null
    var bottomSettingsView: RedPointMenuView? = null
    private var mChatAdapter: ChatMessageAdapter? = null

    // gift animations
    val MIC_GIFT = 2
    val mMicGiftIds = IntArray(9)
    var mScreenWidth = 0
    var mScreenHeight = 0
    /**
     * dp16, dp52 and mSpace hold 16, 52 and 20 dp in pixels for this screen's density, computed
     * once in onCreate.
     */
    var dp16 = 0
    var dp52 = 0
    var mSpace = 0
    var mAlreadySendGift = false
    /**
     * Combos that find both banner slots of rankLayout taken wait here in arrival order;
     * showGiftComboTassels is what adds them.
     */
    val mTotalGift = ArrayList<ComboGift>()
    val mGiftTabList = ArrayList<NtGiftTab>()
    // the join's lucky recharge offer, its countdown counted from the room's start (rechargeDialogPop)
    var mLuckyRecharge: NtLuckyRecharge? = null
    /**
     * Taken when the activity object is built, before onCreate and before the join answer brings
     * mLuckyRecharge.
     */
    val mEnterRoomStartTime = System.currentTimeMillis()
    var mIndicatorStep = 0
    private var mDisplayIndicator = false

    // entrance effects and tassels
    var isFinishEnterRoomAnim = true
    /**
     * Both entrance flags must be true for a new entrant to start the queue; showNextEnterRoomAnim
     * clears this one, and until it is set again new entrants only queue.
     */
    var isFinishEnterRoomTassels = true
    /**
     * False for the first three seconds after onCreate; the delayed launch at the end of onCreate
     * turns it on.
     */
    var mCanPlayTassels = false
    private val mEnterRoomQueue = ArrayList<NtVoiceRoomUser>()

    // activity banners and animations
    var mHasActive = false
    var mActiveBannerHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Moves mainPager one page on and reposts itself five seconds later, so it runs until the
     * handler's callbacks are removed, as onDestroy does.
     */
    val switchPage: Runnable = object : Runnable {
        override fun run() {
            binding.mainPager.setCurrentItem(binding.mainPager.currentItem + 1, true)
            mActiveBannerHandler?.postDelayed(this, 5000)
        }
    }
    val mActivityAnimList = ArrayList<BcActivityAnim>()
    var mIsStartActivityAnim = false

    // watch together
    var mCinemaController: CinemaController? = null
    /**
     * playVideoWithEvent binds a film to the controller only when this is 2; at 0 (no player) or 1
     * (player created, still initializing) the event is only stored.
     */
    var mIsInitYoutube = 0
    var mLastYoutubeEvent: EventMessage? = null
    var mYoutubePlayer: YouTubePlayer? = null
    var mYoutubeTipView: View? = null
    var mYoutubePlayerView: YouTubePlayerView? = null

    // mic state: mMicOpen is the state before changeMicState toggles it
    private var mMicOpen = true
    /**
     * Whether remote voices are heard; changeLocalVoice flips it and mutes all remote streams when
     * it turns false.
     */
    private var mVoiceOpen = true
    private var mRoomOwner: NtUser? = null

    // panels that answers of the long link update
    private var mOnLineUserView: RoomUserListView? = null
    private var mAdminUserView: AdminUserListView? = null
    private var mUserInfoView: UserInfoCardView? = null
    private var mContributorView: ContributorRankView? = null
    private var mGroupIntroView: GroupIntroView? = null
    private var mGroupMemberView: RoomGroupMemberView? = null

    private var mEnterFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already have finished the activity; then no view, listener or bus
        // registration is made.
        if (isFinishing) {
            return
        }
        binding = RoomBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Reused as the source for every later join request: room type checks, password retries
        // and the "-1" game room.
        mEnterFrom = intent?.getStringExtra(FROM)
        mScreenWidth = ScreenUtils2.getCachedWidth(applicationContext)
        mScreenHeight = resources.displayMetrics.heightPixels
        dp16 = ScreenUtils2.dpToPx(applicationContext, 16f)
        dp52 = ScreenUtils2.dpToPx(applicationContext, 52f)
        mSpace = ScreenUtils2.dpToPx(applicationContext, 20f)
        initMic()
        initChat()
        initBar()
        RoomUiHelper.bindRoomButtons(this)
        // Registered before the join answer so in-room EventMessages reach handleEvent from the
        // start; onDestroy unregisters it.
        EventBus.getEventBus().registerObserver(this)
        // lifecycleScope cancels this delay if the activity is destroyed first, so the flag is not
        // set on a dead screen.
        lifecycleScope.launch {
            kotlinx.coroutines.delay(3000)
            mCanPlayTassels = true
        }
    }

    override fun onDestroy() {
        EventBus.getEventBus().unregisterObserver(this)
        // Removes switchPage and anything else posted to the banner handler, stopping its
        // five-second reposting.
        mActiveBannerHandler?.removeCallbacksAndMessages(null)
        mUserInfoView?.releaseCallbacks()
        mGroupIntroView?.releaseTasks()
        super.onDestroy()
    }

    private fun initMic() {
        micAdapter = MicSeatAdapter(this)
        val recyclerView = binding.bottomBar.micRecyclerView
        // Four seats per row; with eight cells at least (updateMicList), that is two rows or more.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        // setData runs on every seat update; with no item animator the rebound seats do not play
        // change animations each time.
        recyclerView.itemAnimator = null
        recyclerView.adapter = micAdapter
    }

    private fun initChat() {
        mChatAdapter = ChatMessageAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mChatAdapter
        binding.footerBinding.sendButton.setOnClickListener {
            // Run in lifecycleScope, so a send still in progress is cancelled together with the
            // screen.
            lifecycleScope.launch { sendMentionMessage(this@LiveVoiceRoomActivity) }
        }
        binding.hintText.setOnClickListener { popChatBar() }
    }

    private fun initBar() {
        // The back icon takes the same path as the system back key: chat bar, then gift panel,
        // then keeping the room.
        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.closeIcon.setOnClickListener {
            // Only this button, after the confirm dialog, leaves the room for good through
            // finishRoom.
            CommonDialog.showConfirmDialog(this, getString(R.string.leave_room_tip)) { finishRoom() }
        }
        binding.shareIcon.setOnClickListener { LiveRoomActionHelper.showShareRoomMenu(this) }
        binding.avatarImage.setOnClickListener { showRoomProfile() }
        binding.nameText.setOnClickListener { showRoomProfile() }
        binding.countText.setOnClickListener { showOnlineUsers() }
        binding.micIcon.setOnClickListener { changeMicState() }
        binding.emojiIcon.setOnClickListener {
            // The emoji panel opens only while the user holds a seat (the session's pinned flag);
            // otherwise the tap does nothing.
            if (RoomSessionManager.getInstance().pinned) {
                DialogFragmentEmoji.newInstance().show(supportFragmentManager, "mic_emoji")
            }
        }
        binding.leftIcon.setOnClickListener { showContributors() }
        binding.iconImage.setOnClickListener {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            // The picked image comes back under CHOOSE_PICK_REQUEST_CODE.
            startActivityForResult(pick, CHOOSE_PICK_REQUEST_CODE)
        }
        findViewById<View>(R.id.games_button).setOnClickListener { showGamesMenu() }
        findViewById<View>(R.id.menu_button).setOnClickListener { RoomUiHelper.showRedPointMenuDialog(this) }
    }

    /** Back closes the chat bar, then the gift panel; else it keeps the room: the screen closes, the voice and the long link stay. */
    override fun onBackPressed() {
        if (binding.footerBinding.root.visibility == View.VISIBLE) {
            hideChatBar()
            return
        }
        // The gift panel counts as open while it is attached to a parent; removing it from
        // overlayFrame closes it.
        if (bottomGiftListView?.parent != null) {
            binding.overlayFrame.removeView(bottomGiftListView)
            return
        }
        super.onBackPressed()
    }

    /** Leaves the room for good: EXIT_ROOM, the voice and the room channels, the service. */
    fun finishRoom() {
        RoomCommandSender.exitRoom()
        RoomUiHelper.stopRoomForegroundService(this)
        // AccountManager outlives this screen, so the seat flag is cleared here rather than left
        // for the next room.
        AccountManager.get().setOnMic(false)
        finish()
    }

    fun showEnterAnotherRoom(roomId: String, from: String) {
        LiveRoomActionHelper.confirmJoinOtherRoom(this, roomId, from)
    }

    // ---- enter and leave

    override fun joinRoom(response: NtVoiceRoomJoinResponse?) {
        if (response == null) return
        // Long-link callbacks may arrive off the main thread, and onJoined touches views, so it is
        // moved to the UI thread.
        runOnUiThread { onJoined(response) }
    }

    private fun onJoined(response: NtVoiceRoomJoinResponse) {
        val room = response.room
        // Stored first so later seat updates find a room to rebuild (updateMicInfo starts from
        // this room) and the profile dialog has an id.
        RoomManager.getInstance().setCurrentRoom(room)
        RoomManager.getInstance().setPositions(room.positionListList)
        mRoomOwner = room.owner
        val me = response.me
        val session = RoomSessionManager.getInstance()
        session.setRoomUser(me)
        session.setUser(me.user)
        session.setRoomId(room.id)
        session.setRoomTitle(me.user.uid)
        session.setRoomCover(room.posterUrl)
        // The session's muted flag is set only for the room owner and locked only for admins;
        // updateCinemaState reads this pair to decide who gets the cinema play list.
        session.setMuted(room.owner.uid == me.user.uid)
        session.setLocked(me.isAdmin)
        session.setShowBanner(me.isBanChat)
        val roomInfo = RoomInfo()
        roomInfo.setId(room.id)
        roomInfo.setName(room.name)
        roomInfo.setDesc(room.desc)
        roomInfo.setPosterUrl(room.posterUrl)
        roomInfo.setOnlineUserCount(room.onlineUserCount)
        roomInfo.setGroupInfo(room.group)
        roomInfo.roomInfoReportAction = response.roomInfoReportAction
        session.setRoomInfo(roomInfo)
        // AccountManager holds a second copy of the same facts: this class's chat and mic code
        // reads AccountManager (isBanChat, isOnMic), its seat code the session.
        AccountManager.get().setUser(me)
        AccountManager.get().setOwner(room.owner)
        AccountManager.get().setAdmin(me.isAdmin)
        AccountManager.get().setBanChat(me.isBanChat)
        AccountManager.get().setCurrentRoom(roomInfo)
        AccountManager.get().setJoinTime(response.joinTime)

        updateRoomHeader(room)
        updateMicList(room.positionListList)
        // Cleared before refilling, so a second join answer does not double the gift tabs.
        mGiftTabList.clear()
        mGiftTabList.addAll(response.giftTabList)
        mLuckyRecharge = response.luckyRecharge

        // The owner broadcasts even without a seat; anyone else broadcasts only when the join's
        // seat list already shows them seated. isOnMic also marks the user as on mic and pinned
        // when it finds that seat.
        var role = EngineSettings.ROLE_AUDIENCE
        if (isOnMic(room.positionListList) || room.owner.uid == me.user.uid) {
            role = EngineSettings.ROLE_BROADCASTER
        }
        VoiceEngine.get().starRoom(this, role, response.numericAccount, response.roomToken,
            room.imChannel, room.bcChannel, response.provider)
        RoomUiHelper.startRoomForegroundService(this)

        // The official message is added before the room description, so it comes first of the two
        // chat lines.
        if (!TextUtils.isEmpty(response.officialMessage)) {
            addChatItem(RoomUiHelper.buildSystemMessage(response.officialMessage))
        }
        if (!TextUtils.isEmpty(room.desc)) {
            addChatItem(RoomUiHelper.buildAnnounceMessage(room.desc))
        }
        RoomUiHelper.scheduleIdleMicIndicator(this)
    }

    private fun updateRoomHeader(room: NtVoiceRoom) {
        binding.nameText.text = room.name
        // Shown as "ID:" then the room id, e.g. "ID:1024".
        binding.subtitleText.text = "ID:" + room.id
        binding.countText.text = "" + room.onlineUserCount
        if (!TextUtils.isEmpty(room.posterUrl)) {
            com.prilelor.livevoice.utils.ImageLoader.loadFallbackView(this, room.posterUrl, binding.avatarImage)
        }
    }

    override fun rejoinRoom() {}

    override fun rejectEnterRoom(message: String?) {
        ToastUtils.showShortToast(this, message ?: getString(R.string.room_closed))
        RoomCommandSender.exitRoom()
        finish()
    }

    override fun blockedEnterRoom() {
        ToastUtils.showShortToast(this, getString(R.string.block_enter_room_tip))
        RoomCommandSender.exitRoom()
        finish()
    }

    override fun checkRoomType(response: NtCheckRoomTypeResponse?) {
        // A password room asks first; any other type joins at once, and a null answer does
        // nothing.
        if (response?.roomType == NtVoiceRoomType.PASSWORD) {
            askRoomPassword(response.roomId)
        } else if (response != null) {
            // This is the long-link join request, not the joinRoom callback override; the answer
            // arrives later in joinRoom.
            RoomCommandSender.joinRoom(response.roomId, mEnterFrom, mPushId)
        }
    }

    /** Room "-1" with a game id as its password (the room list's board-games banner): the server picks a room that plays it. */
    override fun rtmLoginSuccess() {
        if (intent?.getStringExtra(ROOM) == "-1" && !intent?.getStringExtra(GAME_PASSWORD).isNullOrEmpty()) {
            RoomCommandSender.joinRoom("-1", mEnterFrom, mPushId)
        }
    }

    override fun enterRoomPassPortError(message: String?) {
        ToastUtils.showShortToast(this, getString(R.string.room_password_wrong))
        // Asks again for the intent's room, so the user can retry until they cancel, which exits.
        askRoomPassword(intent?.getStringExtra(ROOM))
    }

    private fun askRoomPassword(roomId: String?) {
        // The first action retries the join; the second gives up, sending EXIT_ROOM and closing.
        CommonDialog.showLockRoomPassword(this, false, {
            RoomCommandSender.joinRoom(roomId, mEnterFrom, mPushId)
        }, {
            RoomCommandSender.exitRoom()
            finish()
        }, null)
    }

    override fun kicked(message: String) {
        ToastUtils.showShortToast(this, message)
        // Being kicked takes the full leave path, stopping the foreground service too, unlike a
        // refused or blocked entry.
        finishRoom()
    }

    override fun exitRoomCallBack(success: Boolean?) {}

    // ---- seats and mic

    override fun updateMicInfo(update: RmPositionUpdate?) {
        if (update == null) return
        val room = RoomManager.getInstance().currentRoom
        if (room != null) {
            // NtVoiceRoom is an immutable protobuf message, so the stored room is rebuilt with the
            // new seat list in place of the old one.
            RoomManager.getInstance().setCurrentRoom(NtVoiceRoom.newBuilder().mergeFrom(room)
                .clearPositionList().addAllPositionList(update.positionsList).build())
        }
        updateMicList(update.positionsList)
    }

    private fun updateMicList(positions: List<NtVoiceRoomPosition>?) {
        if (positions == null) return
        RoomManager.getInstance().setPositions(positions)
        // At least eight seat cells: a five-seat answer still gives 8, a ten-seat one gives 10.
        micAdapter?.setItemCount(Math.max(8, positions.size))
        micAdapter?.setData(positions, true)
        var onMic = false
        for (position in positions) {
            if (position.state == NtVoiceRoomPosition.State.TAKEN
                && position.broadcaster.user.uid == RoomSessionManager.getInstance().uid) {
                onMic = true
                // The user's own seat also carries the mute flag set on them, copied into
                // AccountManager.
                AccountManager.get().setMuted(position.broadcaster.isMuted)
            }
        }
        // Only a change from seated to unseated runs putDownMicrophone; taking a seat here only
        // sets pinned, and the role switch comes from pickUpMicrophone.
        val wasOnMic = RoomSessionManager.getInstance().pinned
        RoomSessionManager.getInstance().setPinned(onMic)
        if (wasOnMic && !onMic) {
            putDownMicrophone()
        }
    }

    private fun isOnMic(positions: List<NtVoiceRoomPosition>?): Boolean {
        // A null list counts as not seated.
        for (position in positions ?: return false) {
            if (position.state == NtVoiceRoomPosition.State.TAKEN
                && position.broadcaster.user.uid == RoomSessionManager.getInstance().uid) {
                AccountManager.get().setOnMic(true)
                RoomSessionManager.getInstance().setPinned(true)
                return true
            }
        }
        return false
    }

    override fun pickUpMicrophone() {
        VoiceEngine.get().setRole(EngineSettings.ROLE_BROADCASTER)
        // Neither on mic yet nor muted by a manager: mMicOpen is forced false, so the toggle calls
        // muteLocalAudioStream(false) and leaves the mic open.
        if (!AccountManager.get().isOnMic && !AccountManager.get().isMutedByManager) {
            mMicOpen = false
            changeMicState()
        }
        // Set after the check above; setting it first would skip opening the mic.
        AccountManager.get().setOnMic(true)
        RoomSessionManager.getInstance().setPinned(true)
    }

    override fun putDownMicrophone() {
        VoiceEngine.get().setRole(EngineSettings.ROLE_AUDIENCE)
        AccountManager.get().setOnMic(false)
        RoomSessionManager.getInstance().setPinned(false)
        // Forced true so changeMicState mutes the stream and leaves mMicOpen false, whatever the
        // mic was before.
        mMicOpen = true
        changeMicState()
    }

    /** Toggles the local mic: mMicOpen holds the state before the call. */
    override fun changeMicState() {
        // Passes the old state as the mute flag: with mMicOpen true it calls
        // muteLocalAudioStream(true), then mMicOpen turns false and the icon unselected.
        VoiceEngine.get().muteLocalAudioStream(mMicOpen)
        mMicOpen = !mMicOpen
        VoiceEngine.get().isOpenMic = mMicOpen
        binding.micIcon.isSelected = mMicOpen
    }

    override fun changeLocalVoice() {
        mVoiceOpen = !mVoiceOpen
        VoiceEngine.get().muteAllRemoteAudioStreams(!mVoiceOpen)
    }

    override fun mute(message: String) {
        AccountManager.get().setMutedByManager(true)
        LiveRoomActionHelper.onMuteOperation(message, this)
        // The same forced close as putDownMicrophone, but the seat, the role and the pinned flag
        // are kept.
        mMicOpen = true
        changeMicState()
    }

    /**
     * Only lifts the manager's flag; the mic stays closed until the user toggles it.
     */
    override fun allowSpeak(message: String) {
        AccountManager.get().setMutedByManager(false)
        LiveRoomActionHelper.onUnmuteOperation(message, this)
    }

    override fun removed(message: String) {
        LiveRoomActionHelper.onRemoveOperation(message, this)
    }

    override fun banChat(banChat: Boolean) {
        AccountManager.get().setBanChat(banChat)
        LiveRoomActionHelper.onBanChatOperation(banChat, this)
    }

    override fun beAdmin(userId: String?, isAdmin: Boolean) {
        AccountManager.get().setAdmin(isAdmin)
        LiveRoomActionHelper.onAdminOperation(isAdmin, this)
    }

    override fun showMicEmoji(message: RmMicEmojiMessage?) {
        RoomUiHelper.showMicEmoji(this, message)
    }

    override fun receiveTakingLockMicRequest(request: NtApplyTakeLockPositionRequest?) {
        binding.actionBarLayout.visibility = View.VISIBLE
        // The action bar shows at once, before the two-argument suspending
        // receiveTakingLockMicRequest (not this override) runs in lifecycleScope.
        lifecycleScope.launch { receiveTakingLockMicRequest(this@LiveVoiceRoomActivity, request) }
    }

    override fun receiveLockMicRequest(request: NtApplyTakeLockPositionRequest?) {
        LiveRoomActionHelper.showTakeLockRequestDialog(request, this)
    }

    override fun guideTakenPosition(notice: NtGuideTakenPositionNotice?) {
        addChatItem(RoomUiHelper.buildUpMicIndicatorMessage(notice))
    }

    // ---- chat

    public override fun receiveMessage(message: RmMessage?) {
        if (message != null) {
            addChatItem(message)
        }
    }

    private fun addChatItem(message: RmMessage) {
        // Every add scrolls to the last line, even while the user is reading older ones.
        mChatAdapter?.addMessage(message, false)
        val count = mChatAdapter?.itemCount ?: 0
        // An empty adapter would give position -1.
        if (count > 0) {
            binding.recyclerView.scrollToPosition(count - 1)
        }
    }

    fun popChatBar() {
        // A chat-banned user gets a tip and no input bar.
        if (AccountManager.get().isBanChat) {
            ToastUtils.showShortToast(this, getString(R.string.ban_chat_tip))
            return
        }
        binding.footerBinding.root.visibility = View.VISIBLE
        binding.footerBinding.inputView.requestFocus()
        LiveRoomActionHelper.showKeyboard(binding.footerBinding.inputView)
    }

    private fun hideChatBar() {
        LiveRoomActionHelper.hideKeyboard(binding.footerBinding.inputView)
        binding.footerBinding.root.visibility = View.GONE
    }

    override fun roomUserUpdate(update: RmRoomUserUpdate?) {
        if (update == null) return
        // Only other users' entries queue a banner; other actions and the user's own entry are
        // ignored.
        if (update.action == RmRoomUserUpdate.Action.Enter
            && update.user.user.uid != RoomSessionManager.getInstance().uid) {
            mEnterRoomQueue.add(update.user)
            // Starts the queue only when no banner is running; otherwise the entrant waits in
            // mEnterRoomQueue.
            if (isFinishEnterRoomAnim && isFinishEnterRoomTassels) {
                showNextEnterRoomAnim()
            }
        }
    }

    override fun showEnterAnim(update: RmRoomRideUpdate?) {
        if (update == null) return
        // Ride updates queue without the own-entry check of roomUserUpdate.
        mEnterRoomQueue.add(update.roomUser)
        if (isFinishEnterRoomAnim && isFinishEnterRoomTassels) {
            showNextEnterRoomAnim()
        }
    }

    /** Shows the next entrance banner of the queue; its animation listener calls back here. */
    fun showNextEnterRoomAnim() {
        // With an empty queue or a closing screen nothing starts and both flags keep their values.
        if (mEnterRoomQueue.isEmpty() || isFinishing) return
        val user = mEnterRoomQueue.removeAt(0)
        // Cleared before the banner shows, so entrants arriving meanwhile only queue;
        // isFinishEnterRoomAnim is not touched here.
        isFinishEnterRoomTassels = false
        val view = layoutInflater.inflate(R.layout.layout_welcome, binding.trailingLayout, false)
        RoomUiHelper.showWelcome(this, view, user)
        binding.trailingLayout.addView(view)
        val animation = AnimationUtils.loadAnimation(this, R.anim.gift_in)
        animation.setAnimationListener(EnterRoomTasselsAnimationListener(view, this))
        view.startAnimation(animation)
    }

    override fun showWelcomeMessage(notice: NtGuideEnterRoomNotice?) {
        addChatItem(RoomUiHelper.buildGuideEnterRoomMessage(this, notice))
    }

    override fun receiveUserFollowTip(tips: NtFollowUserTips?) {
        addChatItem(RoomUiHelper.buildFollowMessage(this, tips))
    }

    override fun levelUp(level: Int) {
        addChatItem(LiveRoomActionHelper.sendLevelUpMessage(level, this))
    }

    override fun toastServerTip(message: String?) {
        ToastUtils.showShortToast(this, message)
    }

    override fun dialogServerTip(dialog: NtDialog?) {
        LiveRoomActionHelper.showNtDialog(dialog, this)
    }

    // ---- users and moderation

    private fun showOnlineUsers() {
        val dialog = DialogManager()
        // Each open builds a new panel and replaces mOnLineUserView, so a list answer fills only
        // the newest panel.
        mOnLineUserView = RoomUserListView(this, dialog) { dialog.dismissDialog() }
        dialog.showBottomSheet(this, mOnLineUserView, true)
        // Page 0 of the user list; getRoomOnLineUser passes the answer into the panel.
        RoomCommandSender.requestRoomUserList(0)
    }

    override fun getRoomOnLineUser(response: NtGetRoomUserListResponse?) {
        if (response != null) {
            mOnLineUserView?.setUserList(response)
        }
    }

    override fun getUserInfo(ntUser: NtVoiceRoomUser, from: String) {
        val dialog = DialogManager()
        // Until the join answer has stored the session's own room user, no card opens.
        val self = RoomSessionManager.getInstance().roomUser?.user ?: return
        mUserInfoView = UserInfoCardView(this, self, ntUser, AccountManager.get().isAllowSpeak,
            !AccountManager.get().isBanChat, from, RoomManager.getInstance().positions, dialog)
        dialog.showBottomSheet(this, mUserInfoView, true)
        // The card opens first; getFollowState later sets its follow state.
        RoomCommandSender.requestFollowState(ntUser.user.uid)
    }

    override fun getFollowState(value: NtString?) {
        // Any value but the exact string "true", null included, shows as not following.
        mUserInfoView?.setFollowing("true" == value?.string)
    }

    override fun setAdminResponse(response: NtSetRoomAdminResponse?) {
        if (response != null) {
            mUserInfoView?.updateAdminState(response.uid, response.action)
        }
    }

    fun showAdminList() {
        val dialog = DialogManager()
        // The admin list's first action goes back to the online users panel.
        mAdminUserView = AdminUserListView(this, { showOnlineUsers() }, dialog)
        dialog.showBottomSheet(this, mAdminUserView, true)
        RoomCommandSender.requestRoomAdminList()
    }

    override fun getAdminList(list: NtVoiceRoomUserList?) {
        if (list != null) {
            mAdminUserView?.setUserList(list)
        }
    }

    override fun kickConfirm(user: NtUser?) {
        if (user != null) {
            CommonDialog.popKickDialog(this, user.name, user)
        }
    }

    private fun showContributors() {
        val dialog = DialogManager()
        mContributorView = ContributorRankView(this, dialog) { dialog.dismissDialog() }
        dialog.showBottomSheet(this, mContributorView, true)
    }

    override fun getRoomContributor(response: NtGetRoomContributorListResponse?,
                                    type: NtGetRoomContributorListRequest.Type?) {
        if (response != null) {
            mContributorView?.onContributorListLoaded(response, type)
        }
    }

    private fun showGroupIntro() {
        val dialog = DialogManager()
        // The intro's action opens the member panel, which requests page 0 of the members.
        mGroupIntroView = GroupIntroView(this, "room", dialog) { showGroupMembers() }
        dialog.showBottomSheet(this, mGroupIntroView, true)
        RoomCommandSender.requestGroupInfo("room")
    }

    private fun showGroupMembers() {
        val dialog = DialogManager()
        mGroupMemberView = RoomGroupMemberView(this, dialog) { dialog.dismissDialog() }
        dialog.showBottomSheet(this, mGroupMemberView, true)
        RoomCommandSender.requestGroupMemberList(0)
    }

    override fun receiveGroupInfo(info: NtVoiceGroupInfo?, name: String?) {
        if (info != null) {
            mGroupIntroView?.bindGroupInfo(info)
        }
    }

    override fun receiveGroupUserList(response: NtGetVoiceGroupMemberListResponse?) {
        if (response != null) {
            mGroupMemberView?.setSelfMember(response.me)
            mGroupMemberView?.setMembers(response.listList, response.more, response.page)
        }
    }

    override fun joinGroupSuccess(response: NtVoiceGroupJoinResponse?) {
        if (response != null) {
            mGroupIntroView?.updateLevel(response)
        }
        // Refreshed even when the answer is null.
        mGroupIntroView?.refreshJoinState()
    }

    override fun unJoinGroupSuccess() {
        mGroupIntroView?.refreshJoinState()
    }

    // ---- the room menu

    /** The items of the room menu (RoomUiHelper.showRedPointMenuDialog). */
    fun onMenuClick(view: View?) {
        // A null view or an id outside these four does nothing.
        when (view?.id) {
            app.res.IdRes.menu_effect -> startActivity(Intent(this, ActivityRoomEffectSettings::class.java))
            app.res.IdRes.menu_share -> LiveRoomActionHelper.showShareRoomMenu(this)
            app.res.IdRes.menu_leaderboard -> showContributors()
            app.res.IdRes.menu_pack -> ActivityStore.start(this, "", "", "true", "room_menu")
        }
    }

    // ---- settings and profile

    private fun showRoomProfile() {
        // Does nothing before a join answer or room update has stored the current room.
        val room = RoomManager.getInstance().currentRoom ?: return
        RoomProfileDialog.newInstance(room.id).show(supportFragmentManager, "room_profile")
    }

    override fun updateRoomInfo(update: RmRoomInfoUpdate?) {
        if (update == null) return
        val room = update.room
        // The update carries the whole room, so it replaces the stored one, seat list included.
        RoomManager.getInstance().setCurrentRoom(room)
        RoomSessionManager.getInstance().roomInfo?.let {
            it.setName(room.name)
            it.setDesc(room.desc)
            it.setPosterUrl(room.posterUrl)
        }
        updateRoomHeader(room)
        // Other views hear the new poster, name, announcement and seat count through EventBus.
        EventBus.getEventBus().sendEvent(EventMessage.ofRoomProfile(room.posterUrl, room.name,
            room.announcementContent, room.positionCount))
    }

    // ---- gifts, tassels and animations the room hosts

    fun setDisplayIndicator(display: Boolean) {
        mDisplayIndicator = display
    }

    fun showNewUserGiftIndicator(step: Int) {
        RoomUiHelper.showNewcomerIndicator(this, step)
    }

    fun startFreeGiftAnimator(url: String?) {
        val view = ImageView(this)
        com.prilelor.livevoice.utils.ImageLoader.loadFallbackView(this, url, view)
        binding.coverFrame.addView(view)
        val dismiss = java.util.concurrent.atomic.AtomicBoolean(true)
        FreeGiftAnimatorCallback2(dismiss, this, view).animatorEnd()
    }

    /** A combo timer: three seconds without a new combo slide the banner out. */
    fun getGiftComboTasselsTimer(giftView: View?): Disposable {
        // Observable.timer emits off the main thread, hence observeOn before touching the view;
        // disposing the returned Disposable within three seconds keeps the banner up.
        return Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val out = AnimationUtils.loadAnimation(this, R.anim.gift_out)
                out.setAnimationListener(RemoveComboTasselsListener(giftView, this))
                giftView?.startAnimation(out)
            }, { it.printStackTrace() })
    }

    fun showGiftComboTassels(gift: NtGift, fromUser: NtUser, toUser: NtUser, bgType: String) {
        // A banner is keyed by sender, receiver and gift, e.g. "u1_u2_55"; the same trio again
        // updates that banner's count instead of adding one.
        val tag = fromUser.uid + "_" + toUser.uid + "_" + gift.id
        val layout = binding.rankLayout
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (tag == child.tag) {
                RoomUiHelper.updateGiftCombo(this, child, gift)
                return
            }
        }
        // At most two banners at once; a third, different combo waits in mTotalGift.
        if (layout.childCount >= 2) {
            mTotalGift.add(ComboGift(gift, fromUser, toUser, bgType))
            return
        }
        val giftView = layoutInflater.inflate(R.layout.layout_gift_tassels, layout, false)
        RoomUiHelper.showGiftAnimation(this, giftView, gift, fromUser, toUser, bgType, 0f, tag)
    }

    /** A full-screen gift animation ended (the gift listeners call it): its views are cleared. */
    fun nextAnim() {
        binding.animView.visibility = View.GONE
        binding.crownImage.visibility = View.GONE
    }

    fun startActivityAnim(anim: BcActivityAnim) {
        // Marks an activity animation as running; its callback is set before the SVGA starts
        // loading.
        mIsStartActivityAnim = true
        binding.topSvgaImage.visibility = View.VISIBLE
        binding.topSvgaImage.callback = ActivityAnimCallBack(anim, this)
        LiveRoomActionHelper.showSvga(this, anim.svgaUrl, binding.topSvgaImage)
    }

    fun playVideoWithEvent(event: EventMessage?) {
        if (event == null) return
        mLastYoutubeEvent = event
        // The current film id is recorded even while the player is still initializing.
        RoomManager.getInstance().currentCinemaId = event.videoId
        if (mIsInitYoutube == 2) {
            mCinemaController?.bindEvent(event.videoId, event.startTime)
        }
    }

    /**
     * The room cinema: once open, the player view joins the room's header (its owner and admins
     * get the play list to pick a film from) and plays the film the room is on, from the second it
     * has reached; closed, it stops.
     */
    override fun updateCinemaState(state: RmRoomCinemaFilmState?) {
        if (state == null) return
        if (!state.open) {
            // Closing clears the film id and binds null so the controller stops playing.
            RoomManager.getInstance().currentCinemaId = null
            mCinemaController?.bindEvent(null, 0f)
            return
        }
        val event = EventMessage()
        event.videoId = state.progress.filmInfo.id
        event.startTime = state.progress.currentSeconds
        // The player view is built only once; later states reuse it.
        if (mYoutubePlayerView == null) {
            val player = YouTubePlayerView(this)
            // Initialized by hand: initialize below passes the ready listener the first event.
            player.enableAutomaticInitialization = false
            // As a lifecycle observer the player follows the activity's lifecycle.
            lifecycle.addObserver(player)
            // 135 dp high (the 16:9 of 240 dp), so the header leaves the seats both their rows
            binding.headerLayout.addView(player, android.view.ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils2.dpToPx(applicationContext, 135f))
            mYoutubePlayerView = player
            mIsInitYoutube = 1
            player.initialize(YoutubePlayerReadyListener(this, event), false)
            // muted marks the owner and locked an admin (see onJoined), so the play list opens for
            // them, and only when the player is first built.
            if (RoomSessionManager.getInstance().muted || RoomSessionManager.getInstance().locked) {
                CinemaPlayListDialog.create(RoomManager.getInstance().currentRoom?.id).show(supportFragmentManager, "cinema_play_list")
            }
        }
        // Also runs for the first state: with mIsInitYoutube at 1 it only stores the event.
        playVideoWithEvent(event)
    }

    // ---- events of the in-room views

    override fun getSupportedEventTypes(event: Any?): Boolean {
        return event is EventMessage
    }

    override fun asyncObserver(): Boolean = true

    override fun handleError(throwable: Throwable?) {}

    override fun handleEvent(event: Any?) {
        // Anything but an EventMessage is ignored; getSupportedEventTypes admits only those.
        val message = event as? EventMessage ?: return
        when (message.type) {
            // an owner's or admin's tap on a seat: from is the index, to the seat state number
            1L -> RoomUiHelper.showSeatMenuDialog(this,
                if (message.to == NtVoiceRoomPosition.State.LOCKED.number) 2 else 1, message.from)
            // music: 3 with true plays the selected song (with false the music's state changed, as after
            // Next or a track's end: nothing to do here), 4 pauses, 5 resumes
            3L -> if (message.toggle) VoiceEngine.get().selectedSong?.let { VoiceEngine.get().playMusic(it.fileUrl) }
            4L -> VoiceEngine.get().pauseMusic()
            5L -> VoiceEngine.get().resumeMusic()
            7L -> showSpeaking(message)
            // Type 12 calls finish only: no EXIT_ROOM is sent, unlike finishRoom.
            12L -> if (!isFinishing) finish()
            15L -> showGroupIntro()
            46L -> mentionUser(message.user)
            // Calculator tapped again while the room is in calculator mode: the mode picker
            48L -> RoomUiHelper.showPromptDialog(this)
            // a tap on a talker's calculator rank: that user's calculator card
            127L -> RoomUiHelper.showUserCardDialog(this, message.tag)
            // the cinema: the play list's toolbar opens the film pages, closing those pages the list again
            126L -> CinemaTabDialog.create().show(supportFragmentManager, "cinema_tabs")
            128L -> CinemaPlayListDialog.create(RoomManager.getInstance().currentRoom?.id)
                .show(supportFragmentManager, "cinema_play_list")
            else -> handleGameEvent(message)
        }
    }

    private fun showSpeaking(message: EventMessage) {
        val adapter = micAdapter ?: return
        val speakers = message.speakers ?: return
        for (speaker in speakers) {
            // Each speaker id goes to pinToTop in list order; a null id is skipped.
            adapter.pinToTop(speaker.speakerId ?: continue)
        }
        RoomUiHelper.refreshSvipSpeakViews(this)
    }

    private fun mentionUser(user: NtUser?) {
        if (user == null) return
        // Opens and focuses the input before the mention is added to it.
        popChatBar()
        binding.footerBinding.inputView.addMention(user.uid, user.name)
    }

    // ---- gifts, games and PK (LiveVoiceRoomActivityGames)

    override fun sendGiftSuccess(response: NtGiftGiveResponse?) { response?.let { onGiftSent(it) } }
    /**
     * Each callback drops a null payload; the combo banner takes the message's gift, sender,
     * receiver and background, not the separate gift argument.
     */
    override fun showGift(gift: NtGift?, message: RmGiftMessage?) { message?.let { showGiftComboTassels(it.ntGiftGive, it.fromUser, it.toUser, it.bgType) } }
    override fun receiveGiftMessage(gift: NtGift?, message: RmGiftMessage?) { message?.let { onGiftMessage(it) } }
    override fun updateUserAsset(changed: NtUserAssetChanged?) { changed?.let { onAssetChanged(it) } }
    /** A bet refused for want of diamonds tells the diamonds the user has: the gift panel shows them. */
    override fun updateDiamond(amount: Int) { bottomGiftListView?.setDiamondCount(amount) }
    override fun getRoomGiftLog(response: NtGetRoomGiftLogResponse?) { response?.let { onRoomGiftLog(it) } }
    override fun receivePkInvite(pk: NtInvitePk?) { pk?.let { onPkInvite(it) } }
    override fun updatePkState(state: NtPkInfoState?) { state?.let { onPkState(it) } }
    override fun updatePkExp(update: RmPkGameInfoUpdate?) { update?.let { onPkPoints(it) } }
    override fun treasureResponse(response: NtTreasuresResponse?) { response?.let { onTreasures(it) } }
    override fun joinTeenpattiSuccess(response: NtGameJoinResponse?) { response?.let { onTeenPattiJoined(it) } }
    override fun receiveTeenPattiBetResponse(response: NtGameBetResponse?) { response?.let { onTeenPattiBet(it) } }
    override fun receiveTeenPattiStateChange(message: GmMessage?) { message?.let { onTeenPattiState(it) } }
    override fun receiveTeenPattiBetResult(result: NtGameResult?) { result?.let { onTeenPattiResult(it) } }
    override fun receiveDialogWheel(response: RmGameResponse?) { response?.let { onWheelGameResponse(it) } }
    /**
     * The long link can open the same games menu as the games button.
     */
    override fun autoPopGamePad() = showGamesMenu()
    override fun getH5GameInfo(response: NtExtGameInfoResponse?) { response?.let { onH5GameInfo(it) } }
    override fun updateH5GameMsg(response: NtExtGameResponse?) { response?.let { onH5GameMessage(it) } }
    override fun receiveH5GameNotice(message: GmMessage?) { message?.let { onH5GameNotice(it) } }
    override fun receiveLuckyNumberMessage(number: com.prilelor.livevoice.net.message.RmLuckyNumber?) { number?.let { onLuckyNumber(it) } }
}
