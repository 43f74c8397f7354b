/*
 * Shows the user's worn badges as a five-column grid and lets them save a new arrangement. init()
 * fetches the wearing list through BadgeApiImpl and fills BadgeWearAdapter, keeping only the
 * newest load alive through mLoadCancel, and onDestroy cancels it. When started with a "badgeId"
 * extra, the first result also selects a slot and opens BottomBadgeView on it. Bus events 35, 36
 * and 120 open that popup, reload the list or update one badge, each run on the UI thread. Saving
 * posts the adapter's wear list and closes the activity on success.
 */
package com.prilelor.livevoice.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.binding.ListPageBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.badge.BadgeApiImpl
import com.prilelor.livevoice.model.badge.BadgeDetail
import com.prilelor.livevoice.model.badge.BadgeWearDetail
import com.prilelor.livevoice.model.badge.BadgeWearing
import com.prilelor.livevoice.ui.adapter.BadgeWearAdapter
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.badge.BottomBadgeView
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.retrofit.BasicResponse

class BadgeWearActivity : BaseActivity(), EventHandler {
    private lateinit var binding: ListPageBinding
    private lateinit var mInflater: LayoutInflater
    private var mBadgeId: String? = null
    private var mWearAdapter: BadgeWearAdapter? = null
    private var mLoadCancel: (() -> Unit)? = null

    private fun bottomBadgePop(i: Int, wearing: BadgeWearing) {
        val dialog = DialogManager()
        // The popup is 68% of the cached screen height, so 2000 px gives 1360. Its view callback
        // does nothing.
        dialog.showDialog(this, BottomBadgeView(this, i, wearing, dialog) { view -> }, -1, (ScreenUtils2.getCachedHeight(this) * 0.68f).toInt(), true, true, null)
    }

    private fun init() {
        binding.toolbar.root.visibility = View.VISIBLE
        // The toolbar root is made visible before each load and hidden again once a non-null
        // result arrives.
        val badgeWearingList = BadgeApiImpl.get().getBadgeWearingList()
        // Cancels any earlier load before subscribing, so a reload from event 36 cannot be
        // overwritten by an older result arriving late.
        mLoadCancel?.invoke()
        val subscription = badgeWearingList.subscribe({ detail: BadgeWearDetail? ->
            if (detail != null) {
                if (mWearAdapter != null) {
                    if (mWearAdapter != null) {
                        mWearAdapter!!.setDatas(detail.header.badges)
                    }
                    if (mWearAdapter != null) {
                        mWearAdapter!!.notifyDataSetChanged()
                    }
                    // The picker popup opens only when the activity was started with a "badgeId"
                    // extra. mBadgeId is cleared once the popup opens, so a reload through event 36
                    // does not open it again.
                    if (!TextUtils.isEmpty(mBadgeId)) {
                        // index of the first empty badge slot
                        var i = 0
                        val iterator = detail.header.badges.iterator()
                        while (iterator.hasNext()) {
                            val wearing = iterator.next()
                            // The scan stops at the first null or id-less entry. For [A, B, empty,
                            // empty, empty], i ends at 2.
                            if (wearing == null || TextUtils.isEmpty(wearing.id)) break
                            ++i
                        }
                        // When every slot is filled, the loop runs to the end, i equals the size,
                        // and the choice wraps to slot 0.
                        if (i >= detail.header.badges.size) {
                            i = 0
                        }
                        if (mWearAdapter != null) {
                            mWearAdapter!!.setCurrentIndex(i)
                        }
                        var badge = BadgeWearing()
                        // A filled slot 0 with i == 0 occurs only in the wrap-around case. Then
                        // the popup gets the badge already worn there. Otherwise it gets a blank
                        // BadgeWearing for the empty slot.
                        if (i == 0 && detail.header.badges[0] != null && !TextUtils.isEmpty(detail.header.badges[0].id)) {
                            badge = detail.header.badges[0]
                        }
                        bottomBadgePop(i, badge)
                        mBadgeId = null
                    }
                }
                // This runs for any non-null result, even when no adapter exists to take the data.
                binding.toolbar.root.visibility = View.GONE
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
        // The stored disposer is used by the next init() call and by onDestroy.
        mLoadCancel = { subscription.dispose() }
    }

    private fun initView() {
        mInflater = LayoutInflater.from(this)
        mWearAdapter = BadgeWearAdapter()
        binding.list.setHasFixedSize(true)
        // There are five badge slots per row.
        val manager: RecyclerView.LayoutManager = GridLayoutManager(this, 5)
        binding.list.layoutManager = manager
        binding.list.isNestedScrollingEnabled = false
        binding.list.swapAdapter(mWearAdapter, false)
        // When the adapter reports unsaved changes, a click on the root asks for confirmation
        // before leaving. Otherwise it goes straight back.
        binding.root.setOnClickListener { view ->
            if (mWearAdapter != null && mWearAdapter?.isChanged() == true) {
                showSaveDialog()
            } else {
                onBackPressed()
            }
        }
        binding.title.setOnClickListener { view ->
            saveBadgeList()
        }
    }

    private fun saveBadgeList() {
        // Sends null instead of a list if the adapter has not been created.
        val request = BadgeApiImpl.get().postBadgeWearList(if (mWearAdapter != null) mWearAdapter!!.buildWearList() else null)
        request.subscribe({ basicResponse: BasicResponse<*>? ->
            if (!isFinishing) {
                ToastUtils.showShortToast(this@BadgeWearActivity, getString(ResourceIds.badgeSaveSuccess))
                finish()
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    private fun showSaveDialog() {
        val root = layoutInflater.inflate(LayoutIds.dialog_badge_save, null)
        val dialog = DialogHelper.createCenteredDialog(this, root, 0, 0)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(DrawableRes.dialogBackground)
        }
        // Cancel only closes the dialog and leaves the pending changes in the adapter.
        root.findViewById<TextView>(IdRes.dialogCancel).setOnClickListener { view -> dialog.dismiss() }
        root.findViewById<TextView>(IdRes.dialogConfirm).setOnClickListener { view ->
            dialog.dismiss()
            // Confirm dismisses the dialog before the save starts. The activity then finishes only
            // when the request succeeds.
            saveBadgeList()
        }
        AndroidUtils.showDialogSafely(dialog, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Lollipop and later the layout extends under a transparent status bar. Older versions
        // fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        binding = ListPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers for bus events before the first load, so events 35, 36 and 120 are handled
        // from then on.
        EventBus.getEventBus().registerObserver(this)

        // The extra must be read before init(), because the load callback checks mBadgeId to
        // decide whether to open the popup.
        mBadgeId = intent.getStringExtra("badgeId")
        // initView() runs first so that the adapter exists before init() delivers data. The
        // callback ignores results when mWearAdapter is null.
        initView()
        init()
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    override fun getSupportedEventTypes(event: Any?): Boolean {
        // Only these three types reach handleEvent. Its branches match the same three values.
        return if (event == null || event !is EventMessage) false else (event.type == 35L || event.type == 36L ||
                event.type == 120L)
    }

    override fun handleEvent(event: Any?) {
        if (event == null || event !is EventMessage) {
            return
        } else if (event.type == 35L) {
            runOnUiThread {
                // The slot index and the worn badge come from the event itself, not from the
                // adapter's current data.
                val slot = event.badge_slot
                val wearing = (event as EventMessage).badge_wearing
                bottomBadgePop(slot, wearing)
            }
        } else if (event.type == 36L) {
            runOnUiThread { init() }
        } else if (event.type == 120L) {
            runOnUiThread {
                if (mWearAdapter != null) {
                    val detail: BadgeDetail = (event as EventMessage).badge_detail
                    mWearAdapter!!.updateBadge(detail)
                }
            }
        }
    }

    override fun handleError(throwable: Throwable?) {
    }

    override fun onDestroy() {
        // The pending load is disposed before unregistering, so neither the load callback nor bus
        // events touch the activity after it is destroyed.
        mLoadCancel?.invoke()
        mLoadCancel = null
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }
}
