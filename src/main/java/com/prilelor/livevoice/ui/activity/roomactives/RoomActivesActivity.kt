/*
 * Shows a pager of room activity tabs loaded from the server, and lets a logged-in user open the
 * creation screen when the server allows it. onCreate reports the entrance, sends users who are
 * not logged in to the login screen, registers with the event bus, and reads the starting tab and
 * sub tab from string extras. It then calls init(), which loads the tab list and builds the pager.
 * Fragments are cached in mFragments by position, and handleEvent looks them up there to switch
 * tabs, pick sub tabs or reload content.
 */
package com.prilelor.livevoice.ui.activity.roomactives

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.res.ColorRes
import app.res.DrawableRes
import app.ui.binding.ActivityRoomActivesBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.roomactives.BeforeCreate
import com.prilelor.livevoice.model.roomactives.RoomActiveTabsList
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.BaseFragmentActivity
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip
import com.prilelor.livevoice.ui.fragment.roomactives.RoomActivesFragment
import com.prilelor.livevoice.ui.fragment.roomactives.RoomActiveTabsFragment
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.floating.RecentItems

class RoomActivesActivity : BaseFragmentActivity(), EventHandler {

    private lateinit var binding: ActivityRoomActivesBinding
    /**
     * Starting tab position. It is parsed in onCreate and applied in init() only after the tab
     * list arrives.
     */
    private var mSelectedIndex = 0
    /**
     * Starting sub tab. It is passed to a RoomActiveTabsFragment only when that fragment is first
     * created, so later changes do not reach fragments already cached.
     */
    var mSubSelectedIndex = 0

    /**
     * Keyed by tab position as a string, such as "0" or "1". getItem fills it lazily and
     * handleEvent reads it, so an event for a tab that was never built has no entry and does
     * nothing.
     */
    val mFragments = HashMap<String, Fragment>()

    private fun init() {
        // A null response builds nothing, and the pager stays empty.
        RoomActivesApiImpl.get().getRoomActiveTabs().subscribe({ data: RoomActiveTabsList? ->
            if (data != null) {
                val tabPagerAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
                    override fun getCount(): Int {
                        return data.tabs.size
                    }

                    override fun getItem(i: Int): Fragment {
                        // Reusing the cached instance keeps the fragment handleEvent finds the
                        // same as the one the pager shows.
                        var fragment = mFragments[i.toString()]
                        if (fragment == null) {
                            // A tab with a non-empty subTabs list gets a nested tab fragment. A
                            // null or empty list gets a plain list fragment.
                            fragment = if (data.tabs[i].subTabs != null && data.tabs[i].subTabs.size > 0) RoomActiveTabsFragment.create(
                                data.tabs[i].id,
                                data.tabs[i].subTabs,
                                mSubSelectedIndex
                            ) else RoomActivesFragment.create(
                                data.tabs[i].id
                            )
                            mFragments[i.toString()] = fragment
                        }
                        return fragment
                    }

                    override fun getPageTitle(position: Int): CharSequence {
                        return data.tabs[position].title
                    }
                }
                // The offscreen limit equals the tab count, so every page stays within the
                // retained range while the user swipes.
                binding.viewPager.setOffscreenPageLimit(data.tabs.size)
                binding.viewPager.setAdapter(tabPagerAdapter)
                binding.tabStrip.setViewPager(binding.viewPager)
                setTabsValue(binding.tabStrip)
                // The index comes from the "index" extra. For example, "2" selects the third tab.
                binding.viewPager.setCurrentItem(mSelectedIndex)
            }
        }) { error: Throwable ->
            error.printStackTrace()
            // A fixed text is used when the error carries no message.
            ToastUtils.showShortToast(this, error.message ?: "Failed to load tabs")
        }
    }

    /**
     * The tabs expand to fill the width, the divider and tab backgrounds are transparent, and the
     * accent colour is used for the indicator, selected text and underline. Sizes in dp and sp are
     * converted to pixels with the current display metrics. For example, 3dp at density 2.0 gives
     * a 6px indicator.
     */
    private fun setTabsValue(strip: PagerSlidingTabStrip) {
        strip.setShouldExpand(true)
        val dm = resources.displayMetrics
        strip.setDividerColor(Color.parseColor("#00000000"))
        strip.setUnderlineHeight(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, dm).toInt()
        )
        strip.setIndicatorHeight(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, dm).toInt()
        )
        strip.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm).toInt())
        strip.setIndicatorColorResource(ColorRes.tabAccent)
        strip.setSelectedTextColorResource(ColorRes.tabAccent)
        strip.setTabBackground(Color.parseColor("#00000000"))
        strip.setUnderlineColorResource(ColorRes.tabAccent)
        strip.setSelectedTabTextBackground(DrawableRes.tabTextSelectedBackground)
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    /**
     * Only EventMessage objects of type 41 or 42 are accepted. Every other object is filtered out.
     */
    override fun getSupportedEventTypes(event: Any?): Boolean {
        if (event is EventMessage) {
            when (event.type) {
                41L, 42L -> return true
            }
        }
        return false
    }

    override fun handleEvent(event: Any?) {
        if (event is EventMessage) {
            when (event.type) {
                // select a tab and, optionally, one of its sub tabs
                41L -> {
                    val idx = event.first_index
                    val subIndex = event.second_index
                    val refresh = event.index_flag
                    // When both indices are negative, the event has no target.
                    if (idx < 0 && subIndex < 0) return
                    binding.viewPager.setCurrentItem(idx)
                    // Without a sub tab, index_flag asks the plain list to refetch. With a sub
                    // tab, the nested fragment is refreshed at that position and, if the flag is
                    // set, also switched to it. For example, first_index 1, second_index 0 and
                    // index_flag true refresh and select sub tab 0 of tab 1.
                    if (subIndex < 0) {
                        if (refresh && mFragments[idx.toString()] is RoomActivesFragment) {
                            (mFragments[idx.toString()] as RoomActivesFragment).fetchTabDetail()
                        }
                    } else {
                        // The cast is done only when the cached fragment has the matching type. A
                        // tab of the other kind, or one not yet created, is skipped.
                        if (mFragments[idx.toString()] is RoomActiveTabsFragment) {
                            (mFragments[idx.toString()] as RoomActiveTabsFragment).refreshFragment(
                                subIndex
                            )
                            if (refresh) {
                                (mFragments[idx.toString()] as RoomActiveTabsFragment).selectTab(
                                    subIndex
                                )
                            }
                        }
                    }
                }
                // reload the content of a single tab
                42L -> {
                    // For this type the tab position travels in value; a negative value means
                    // nothing to reload.
                    val index = event.value
                    if (index < 0) return
                    // Only plain list tabs are reloaded. A nested-tab fragment at this position is
                    // ignored.
                    if (mFragments[index.toString()] is RoomActivesFragment) {
                        (mFragments[index.toString()] as RoomActivesFragment).fetchTabDetail()
                    }
                }
            }
        }
    }

    override fun handleError(e: Throwable) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The report is sent before the login check, so it is recorded even for users who are then
        // redirected.
        UsageApiImpl.get().report(
            this,
            "event_room_party_entrance_click",
            "click")
        // The login screen is opened through an implicit intent, and this activity finishes before
        // it registers on the bus or inflates the layout.
        if (!AppUtils.isLogined(this)) {
            val intent = Intent("com.prilelor.mamu.lite.internal.action.LiveLogin")
            intent.putExtra("from", "room_actives")
            startActivity(intent)
            finish()
            return
        }
        EventBus.getEventBus().registerObserver(this)
        binding = ActivityRoomActivesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras arrive as strings. A missing, empty or non-numeric value falls back to 0; for
        // example, "abc" throws NumberFormatException and gives 0.
        mSelectedIndex = try {
            val str = intent.getStringExtra("index")
            if (!TextUtils.isEmpty(str)) str!!.toInt() else 0
        } catch (ex: Exception) {
            0
        }
        mSubSelectedIndex = try {
            val str = intent.getStringExtra("subIndex")
            if (!TextUtils.isEmpty(str)) str!!.toInt() else 0
        } catch (ex: Exception) {
            0
        }
        binding.topPanel?.setOnClickListener {
            onBackPressed()
        }
        // A tap asks the server whether creation is allowed. If it is, the creation screen opens
        // with the rule URL, diamond cost, preview minutes and default template from the response.
        // Otherwise the server's message is shown as a toast.
        binding.toolbarLayout.setOnClickListener {
            RoomActivesApiImpl.get().getAllowCreateActivity()
                .subscribe(
                    { data: BeforeCreate ->
                        if (data.isAllow) {
                            val intent =
                                Intent(this, RoomActivesCreateActivity::class.java)
                            intent.putExtra("jumpAction", data.ruleUrl)
                            intent.putExtra("diamonds", data.needDiamonds)
                            intent.putExtra("preview_minute", data.previewMinute)
                            intent.putExtra("defaultTemplate", data.defaultTemplate)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } else ToastUtils.showShortToast(
                            this,
                            data.msg
                        )
                    }
                ) { error: Throwable -> error.printStackTrace() }
        }
        // init() runs last, after both indices are read, because the pager uses them once the tabs
        // arrive.
        init()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // The recent items are cleared and bus events stop before the base teardown runs.
        RecentItems.clearItems()
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
