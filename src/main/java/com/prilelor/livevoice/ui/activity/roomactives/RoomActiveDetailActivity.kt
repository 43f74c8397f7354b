/*
 * Shows one room activity's details with a list of its subscribers, and lets the user subscribe,
 * join, report or share it. onCreate reads the activity and room ids from the intent and sets up
 * the paged list. It hides the content and starts two requests in parallel: one for the details
 * and one for the first page of subscribers. If neither answers within 500 ms, the header bar is
 * shown; whichever answers first cancels that. The detail response sets up the action button
 * (emptyText) and mActiveDetail, which the report menu and share sheet later read. subscribe()
 * flips the button state and updates the adapter, RecentItems and the event bus. mPageId and
 * mHaveMore drive paging through onLoadMore.
 */
package com.prilelor.livevoice.ui.activity.roomactives

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.roomactives.ActiveDetail
import com.prilelor.livevoice.model.roomactives.RoomActive
import com.prilelor.livevoice.model.roomactives.RoomActiveAlert
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.model.roomactives.RoomUser
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.adapter.roomactive.RoomUserCardAdapter
import com.prilelor.livevoice.ui.base.BaseFragmentActivity
import com.prilelor.livevoice.ui.base.ShareHelper
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.floating.RecentItems
import com.prilelor.livevoice.utils.router.ActionRouter

import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.binding.ActivityRoomActiveDetailBinding

class RoomActiveDetailActivity : BaseFragmentActivity(), LoadMoreRecyclerView.OnLoadMoreListener {
    
    /**
     * Assigned first thing in onCreate; every view access goes through it, so touching it before
     * then throws.
     */
    lateinit var binding: ActivityRoomActiveDetailBinding
    var mAdapter: RoomUserCardAdapter? = null
    /**
     * Holds roomActivity.type from the detail response, then SUBSCRIBE or UNSUBSCRIBE after each
     * successful subscribe() call; it picks the action button's branch for an upcoming activity.
     */
    var mCurrentType = 0
    /**
     * Reset to false when each page request starts and set only from its response, so onLoadMore
     * does nothing while a request is in flight and no page is fetched twice.
     */
    private var mHaveMore = false
    var mActiveId = ""
    private var mRoomId = ""
    /**
     * First page is 1; only onLoadMore advances it.
     */
    private var mPageId = 1
    var SUBSCRIBE = 1
    var UNSUBSCRIBE = 2
    /**
     * Values compared with roomActivity.acStatus; any status other than coming or in progress
     * falls into the ended branch, not just ACTIVITY_OVER.
     */
    private var ACTIVITY_COMING = 1
    private var ACTIVITY_OVER = 0
    private var ACTIVITY_PARTING = 2
    private var mActiveDetail: ActiveDetail? = null
    /**
     * Created during activity construction, so it posts to the main thread's looper; used only for
     * the delayed header-bar runnable.
     */
    private val mHandler = Handler()

    // Shows the loading view when the data has not arrived within the delay
    private val runnable = Runnable {
        binding.headerBar.root.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomActiveDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            mActiveId = intent.getStringExtra("activeId") ?: ""
            mRoomId = intent.getStringExtra("roomId") ?: ""
            val fromTabId = intent.getStringExtra("tabId")
            // The display event is reported only when the caller passed a non-empty tabId.
            if (!TextUtils.isEmpty(fromTabId)) {
                UsageApiImpl.get().report(this@RoomActiveDetailActivity, "event_room_party_detail_display", fromTabId)
            }
        }
        binding.emptyIcon.setOnClickListener { onBackPressed() }
        mAdapter = RoomUserCardAdapter()
        val layoutManager = LinearLayoutManager(this@RoomActiveDetailActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.listView.layoutManager = layoutManager
        binding.listView.swapAdapter(mAdapter, false)
        binding.listView.setLoadMoreListener(this@RoomActiveDetailActivity)
        // Content stays hidden until a response arrives; both request callbacks call
        // removeCallbacks, so the header bar appears only if both are slower than 500 ms.
        binding.contentLayout.visibility = View.GONE
        binding.headerBar.root.visibility = View.GONE
        mHandler.postDelayed(runnable, 500L)
        // The two requests are not ordered. The subscriber response always shows the content,
        // while the detail response shows it only when the detail is non-null.
        initRoomActiveDetail()
        loadRoomSubscriber(mPageId)
        // refreshIcon opens the report popup and backIcon opens the share sheet.
        binding.refreshIcon.setOnClickListener { view: View -> showMenuDialog(view) }
        binding.backIcon.setOnClickListener { view: View? -> showShareDialog() }
    }

    private fun initRoomActiveDetail() {
        val observer = RoomActivesApiImpl.get().getRoomActiveDetail(mActiveId)
        // Both callbacks touch views directly, so they must be delivered on the main thread.
        // Errors are only printed, leaving the button in its layout state.
        observer.subscribe({ activeDetail: ActiveDetail? ->
            mHandler.removeCallbacks(runnable)
            if (activeDetail != null) {
                mActiveDetail = activeDetail
                val funId = AppPreferences.getFunId(applicationContext)
                val uid = mActiveDetail?.roomActivity?.uid
                // The owner of the activity gets no menu button
                if (funId == uid) {
                    binding.refreshIcon.visibility = View.GONE
                } else {
                    binding.refreshIcon.visibility = View.VISIBLE
                }
                mAdapter?.setActiveDetail(activeDetail)
                mCurrentType = activeDetail.roomActivity.type
                val roomActivity = activeDetail.roomActivity
                binding.emptyText.visibility = View.VISIBLE
                val reviewStatus = activeDetail.roomActivity?.reviewStatus
                // Review status 0 or 2 wins over acStatus: the button shows a disabled subscribed
                // label with no click action. The report menu treats the same two values as
                // pending and rejected.
                if (reviewStatus == 0 || reviewStatus == 2) {
                    binding.emptyText.text = getString(ResourceIds.subscribed_label)
                    binding.emptyText.setTextColor(-4_011_068)
                    binding.emptyText.background = ContextCompat.getDrawable(applicationContext, DrawableRes.bg_button_disabled)
                    binding.emptyText.setOnClickListener(null)
                } else if (activeDetail.roomActivity?.acStatus == ACTIVITY_COMING) {
                    // An owner viewing an upcoming activity gets the same disabled button.
                    if (AppPreferences.getFunId(applicationContext) == activeDetail.roomActivity?.uid) {
                        binding.emptyText.text = getString(ResourceIds.subscribed_label)
                        binding.emptyText.setTextColor(-4_011_068)
                        binding.emptyText.background = ContextCompat.getDrawable(applicationContext, DrawableRes.bg_button_disabled)
                        binding.emptyText.setOnClickListener(null)
                    } else if (mCurrentType == UNSUBSCRIBE) {
                        binding.emptyText.text = getString(ResourceIds.subscribe_label)
                        binding.emptyText.setTextColor(-1)
                        binding.emptyText.background = ContextCompat.getDrawable(applicationContext, DrawableRes.bg_button_subscribe)
                        // Clicking while unsubscribed calls subscribe(..., true); the subscribed
                        // branch below passes false, so the button toggles.
                        binding.emptyText.setOnClickListener { view: View? -> subscribe(this@RoomActiveDetailActivity, roomActivity!!, true) }
                    } else if (mCurrentType == SUBSCRIBE) {
                        binding.emptyText.text = getString(ResourceIds.subscribed_label)
                        binding.emptyText.background = ContextCompat.getDrawable(applicationContext, DrawableRes.bg_button_subscribed)
                        binding.emptyText.setTextColor(-1)
                        binding.emptyText.setOnClickListener { view: View? -> subscribe(this@RoomActiveDetailActivity, roomActivity!!, false) }
                    }
                } else if (activeDetail.roomActivity?.acStatus == ACTIVITY_PARTING) {
                    binding.emptyText.text = getString(ResourceIds.join_room_label)
                    binding.emptyText.setTextColor(-1)
                    binding.emptyText.background = ContextCompat.getDrawable(applicationContext, DrawableRes.bg_button_join)
                    // Joining opens the room of the activity owner's uid, tagged with the source
                    // "activity_item".
                    binding.emptyText.setOnClickListener { view: View? ->
                        RoomCommandSender.openRoomDefault(this, activeDetail.roomActivity?.uid, "activity_item")
                    }
                } else {
                    // Ended, or any unknown acStatus: a disabled button with no click action.
                    binding.emptyText.text = getString(ResourceIds.active_ended_label)
                    binding.emptyText.background = ContextCompat.getDrawable(applicationContext, DrawableRes.bg_button_disabled)
                    binding.emptyText.visibility = View.VISIBLE
                    binding.emptyText.setTextColor(-4_011_068)
                    binding.emptyText.setOnClickListener(null)
                }
                // Reached only for a non-null detail; a null response leaves the button and menu
                // inert.
                binding.contentLayout.visibility = View.VISIBLE
            }
        }, { it.printStackTrace() })
    }

    private fun loadRoomSubscriber(pageId: Int) {
        // Cleared before the request so a second onLoadMore cannot fire for the same page while
        // this one is loading.
        mHaveMore = false
        val observer = RoomActivesApiImpl.get().getRoomActiveSubscriber(mActiveId, pageId)
        observer.subscribe({ activeSubscriber ->
            mHandler.removeCallbacks(runnable)
            binding.contentLayout.visibility = View.VISIBLE
            binding.headerBar.root.visibility = View.GONE
            if (activeSubscriber != null) {
                // When more pages exist, a blank RoomUser is appended as a marker. For example, 20
                // records with isMore true reach the adapter as 21 items.
                if (activeSubscriber.isMore()) {
                    // Empty entry marking that more subscribers can be loaded
                    val roomUser = RoomUser()
                    activeSubscriber.subscribeRecords.add(roomUser)
                }
                // recordNum is passed along with the page's records as the total subscriber count.
                mAdapter?.setUsers(activeSubscriber.subscribeRecords, activeSubscriber.recordNum)
                // Set only after the adapter update, so the next onLoadMore requests mPageId + 1.
                mHaveMore = activeSubscriber.isMore()
            }
        }, { error -> error.printStackTrace() })
    }

    private fun showMenuDialog(view: View) {
        // Before the detail arrives, tapping the menu does nothing.
        mActiveDetail ?: return
        val yx = IntArray(2)
        // yx receives the view's x at [0] and y at [1] in window coordinates.
        view.getLocationInWindow(yx)
        val viewRoot = LayoutInflater.from(view.context).inflate(LayoutIds.layout_block_menu, null, false)
        // -2 is WRAP_CONTENT for both width and height.
        val window = PopupWindow(viewRoot, -2, -2)
        window.isOutsideTouchable = true
        // Together with the background drawable, these settings let outside taps and the back key
        // dismiss the popup.
        window.isFocusable = true
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // The popup is anchored at the view's left edge, three quarters down its height. For
        // example, a view at (900, 120) with height 96 puts the popup's top-left at (900, 192).
        window.showAtLocation(view, android.view.Gravity.TOP or android.view.Gravity.START, yx[0], yx[1] + view.measuredHeight * 3 / 4)
        val tv = viewRoot.findViewById<TextView>(IdRes.tv_block)
        tv.text = getString(ResourceIds.report_label)
        tv.setOnClickListener {
            window.dismiss()
            // Only review status 0 or 2 blocks reporting with a toast; null or any other status
            // opens the activity's report action URL.
            when (mActiveDetail?.roomActivity?.reviewStatus) {
                null -> {
                    val url = mActiveDetail?.roomActivity?.roomPartyReportAction
                    ActionRouter.startActionUrl(this@RoomActiveDetailActivity, url, null)
                }
                0 -> {
                    ToastUtils.showShortToast(applicationContext, getString(ResourceIds.review_pending_tip))
                    return@setOnClickListener
                }
                2 -> {
                    ToastUtils.showShortToast(applicationContext, getString(ResourceIds.review_rejected_tip))
                    return@setOnClickListener
                }
                else -> {
                    val url = mActiveDetail?.roomActivity?.roomPartyReportAction
                    ActionRouter.startActionUrl(this@RoomActiveDetailActivity, url, null)
                }
            }
        }
    }

    private fun showShareDialog() {
        // Repeated taps in quick succession are ignored, so only one sheet opens.
        if (LogUtils2.isRapidClick()) {
            return
        }
        DialogHelper.showSimpleShareSheet(this) { flag ->
            val shareHelper = ShareHelper()
            var id: String? = null
            var type: String? = null
            // The sheet reports the chosen entry by drawable resource id, which is compared here.
            if (flag == DrawableRes.share_to_chat) {
                shareHelper.showLoadingDialog(this@RoomActiveDetailActivity)
                UsageApiImpl.get().report(this@RoomActiveDetailActivity, "event_share_to_chat_icon_click", "party_detail")
                // The server is asked first whether this activity may be shared to chat, with
                // share type "3"; the loading dialog is dismissed on success, refusal and error
                // alike.
                CommonLiveApiImpl.canShareToChat(mActiveId, "3").subscribe({ result ->
                    if (result != null && result.isOk) {
                        shareHelper.dismissLoadingDialog()
                        // Chat sharing is started by an implicit intent action, carrying the
                        // activity id and type as extras.
                        val intent = Intent("com.prilelor.mamu.lite.ShareChat")
                        intent.putExtra("share_id", mActiveId)
                        intent.putExtra("share_type", "3")
                        startActivity(intent)
                    } else {
                        shareHelper.dismissLoadingDialog()
                        // A refusal shows the server's message only when it is non-empty;
                        // otherwise it is silent.
                        if (!TextUtils.isEmpty(result?.message)) {
                            ToastUtils.showShortToast(this@RoomActiveDetailActivity, result?.message)
                        }
                    }
                }, { u ->
                    u.printStackTrace()
                    shareHelper.dismissLoadingDialog()
                })
            } else if (flag == DrawableRes.share_invite) {
                // The owner's name and the activity cover are passed as the invite's second and
                // fourth arguments, with 3 as the last.
                type = mActiveDetail?.owner?.name
                id = mActiveDetail?.roomActivity?.cover
                shareHelper.shareRoomInvite(this@RoomActiveDetailActivity, type, mActiveId, id, 3)
            }
        }
    }

    /**
     * Sends a subscribe (true) or unsubscribe (false) request for mActiveId. On success it
     * switches the button to the opposite action, so each click reverses the last one. A failure
     * only prints, so the button and list are left unchanged.
     */
    fun subscribe(context: Context, roomActive: RoomActive, isSubscribe: Boolean) {
        val observer = RoomActivesApiImpl.get().subscribe(isSubscribe, mActiveId)
        observer.subscribe({ roomActiveAlert: RoomActiveAlert ->
            if (isSubscribe) {
                mCurrentType = SUBSCRIBE
                binding.emptyText.text = getString(ResourceIds.subscribed_label)
                binding.emptyText.background = ContextCompat.getDrawable(applicationContext, DrawableRes.bg_button_subscribed)
                binding.emptyText.visibility = View.VISIBLE
                binding.emptyText.setTextColor(-1)
                binding.emptyText.setOnClickListener { view: View? -> subscribe(context, roomActive, false) }
                // RecentItems gains the id on subscribe and loses it on unsubscribe.
                RecentItems.addItem(mActiveId)
                // The user info returned by the server updates this user's card; on unsubscribe
                // the same info removes it.
                mAdapter?.updateRoomUser(roomActiveAlert.userInfo)
            } else {
                mCurrentType = UNSUBSCRIBE
                binding.emptyText.text = getString(ResourceIds.subscribe_label)
                binding.emptyText.background = ContextCompat.getDrawable(applicationContext, DrawableRes.bg_button_subscribe)
                binding.emptyText.visibility = View.VISIBLE
                binding.emptyText.setTextColor(-1)
                binding.emptyText.setOnClickListener { view: View? -> subscribe(this@RoomActiveDetailActivity, roomActive, true) }
                RecentItems.removeItem(mActiveId)
                mAdapter?.removeUser(roomActiveAlert.userInfo)
            }
            // Sent after both directions, carrying event code 42 and the alert's index so other
            // listeners can react to the change.
            EventBus.getEventBus().sendEvent(EventMessage.ofValue(42L, roomActiveAlert.index))
        }, { u: Throwable -> u.printStackTrace() })
    }

    /**
     * Only delegates to the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Drops the pending header-bar runnable so it cannot touch views after the activity is
        // destroyed.
        mHandler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Called by the list's load-more listener; ignored when no further page exists or a page is
     * still loading.
     */
    override fun onLoadMore() {
        if (mHaveMore) {
            // Pre-increment, so after page 1 the request is for page 2.
            loadRoomSubscriber(++mPageId)
        }
    }
}
