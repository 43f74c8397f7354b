/*
 * Shows a badge screen. It loads badge categories into a tabbed pager and can open an overlay that
 * shows up to three levels of one badge with a progress bar. onCreate reads the user id, tab index
 * and source from the intent, then calls initView to find the tab strip and pager before init
 * fills them from BadgeApiImpl. Bus events of type 34 rebuild the level overlay through
 * displayBadgeWatch, and events of type 36 reload the tabs. The mIsPause flag, set in onPause and
 * cleared in onResume, makes the tabs reload when the screen comes back after a pause.
 */
package com.prilelor.livevoice.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.badge.BadgeApiImpl
import com.prilelor.livevoice.model.badge.BadgeDetail
import com.prilelor.livevoice.model.badge.ItemBadgeTab
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip
import com.prilelor.livevoice.ui.fragment.BadgeFragment
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.util.TypeFaceUtils
import app.res.DrawableRes
import app.res.IdRes
import app.ui.binding.ActivityBadgeBinding

/**
 * Registers itself as an EventHandler in onCreate and unregisters in onDestroy, so events reach
 * handleEvent only while the activity exists.
 */
class BadgeActivity : BaseActivity() , EventHandler {

    private lateinit var binding: ActivityBadgeBinding

    var mTabStrip: PagerSlidingTabStrip? = null
    var mViewPager: ViewPager? = null
    /**
     * Fragments cached by pager position; the cache is never cleared, so a reload by init reuses
     * the fragment built earlier for the same position even if the tab list changed.
     */
    var mFragmentItems = HashMap<Int, Fragment>()

    /**
     * Starts empty, is overwritten by the intent extra (possibly null), and falls back to the
     * stored id in onCreate when empty.
     */
    private var mFunId: String? = ""
    private var mFrom: String? = ""
    /**
     * Tab to select after loading; stays 0 when the extra is absent, and becomes null when the
     * extra is not a number, which makes init skip the selection.
     */
    private var mIndex: Int? = 0
    private val mTabList = ArrayList<ItemBadgeTab>()
    private var mIsPause = false
    private var mNeedUpdateBadge = false

    /**
     * Pixel sizes for the level icons: dp110 for the selected icon, dp90 for the others, both set
     * in onCreate.
     */
    var dp90 = 0
    var dp110 = 0

    /**
     * Opens the badge-wearing screen only when the shown id equals the stored id, using a
     * case-sensitive compare, so clicks on another user's badges do nothing.
     */
    private val clickListener =
        View.OnClickListener { view ->
            if (mFunId.equals(AppPreferences.getFunId(view.context), ignoreCase = false)) {
                AnalyticsHelper.reportEvent(
                    this@BadgeActivity,
                    "event_badge_wear_btn_click",
                    "click"
                )

                val intent = Intent(this@BadgeActivity, BadgeWearActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    /**
     * Non-null badges from the last displayBadgeWatch result, in server order; the level click
     * handlers index into it.
     */
    private val mSelectedBadges = ArrayList<BadgeDetail>()
    /**
     * Maps the three level icons to positions 0, 1 and 2; the size checks make a tap on a level
     * with no loaded badge do nothing.
     */
    private val badgeLevelClickListener =
        View.OnClickListener { v ->
            when (v.id) {
                IdRes.badgeLevel1 -> {
                    if (mSelectedBadges.size > 0) {
                        val item = mSelectedBadges[0]
                        updateBadgeWatch(item)
                        resizeSelectIcon(0)
                    }
                }

                IdRes.badgeLevel2 -> {
                    if (mSelectedBadges.size > 1) {
                        val item = mSelectedBadges[1]
                        updateBadgeWatch(item)
                        resizeSelectIcon(1)
                    }
                }

                IdRes.badgeLevel3 -> {
                    if (mSelectedBadges.size > 2) {
                        val item = mSelectedBadges[2]
                        updateBadgeWatch(item)
                        resizeSelectIcon(2)
                    }
                }
            }
        }

    /**
     * Rebuilds the level overlay for the given region and makes it visible. The last activated
     * badge in list order is chosen: with levels 0 and 1 activated, index ends at 1, so the second
     * icon is enlarged and its details shown. With none activated, index falls back to 0 and the
     * first non-null badge is shown.
     */
    private fun displayBadgeWatch(region: String) {

        BadgeApiImpl.get()
            .getBadges(mFunId, region)
            .subscribe({ badges ->
                if (badges != null) {
                    binding.toolbar.root.visibility = View.VISIBLE
                    mSelectedBadges.clear()
                    // -1 means no activated badge has been seen yet.
                    var index = -1
                    var activeBadges: BadgeDetail? = null
                    val size = badges.badges.size
                    for (i in 0 until size) {
                        val badge = badges.badges[i]
                        if (badge != null) {
                            if (badge.activated) {
                                if (index < i) {
                                    index = i
                                    activeBadges = badge
                                }
                            }
                            mSelectedBadges.add(badge)
                        }
                        // Called for null entries too, so a missing level still gets an icon load
                        // with a null url.
                        highlightActiveIcon(i, badge)
                    }
                    // One badge hides the second spacer and divider. Two badges hide the third
                    // icon and its divider. Three or more show everything.
                    if (badges.badges.size < 2) {
                        binding.toolbar.badgeLevel2Space.visibility = View.GONE
                        binding.toolbar.badgeLevel2Divider.visibility = View.GONE
                    } else if (badges.badges.size == 2) {
                        binding.toolbar.badgeLevel2Space.visibility = View.VISIBLE
                        binding.toolbar.badgeLevel3.visibility = View.GONE
                        binding.toolbar.badgeLevel2Divider.visibility = View.VISIBLE
                        binding.toolbar.badgeLevel3Divider.visibility = View.GONE
                    } else {
                        binding.toolbar.badgeLevel3.visibility = View.VISIBLE
                        binding.toolbar.badgeLevel2Space.visibility = View.VISIBLE
                        binding.toolbar.badgeLevel2Divider.visibility = View.VISIBLE
                        binding.toolbar.badgeLevel3Divider.visibility = View.VISIBLE
                    }
                    if (index < 0) {
                        index = 0
                        resizeSelectIcon(index)
                    } else {
                        resizeSelectIcon(index)
                    }
                    var selected = activeBadges
                    if (selected == null) {
                        selected = mSelectedBadges.getOrNull(0)
                    }
                    if (selected != null) {
                        updateBadgeWatch(selected)
                    }
                    // Listeners are attached again on every refresh; setOnClickListener replaces
                    // the earlier one, so handlers do not stack.
                    binding.toolbar.closeButton.setOnClickListener { v ->
                        binding.toolbar.root.visibility = View.GONE
                    }
                    binding.toolbar.badgeLevel1.setOnClickListener(badgeLevelClickListener)
                    binding.toolbar.badgeLevel2.setOnClickListener(badgeLevelClickListener)
                    binding.toolbar.badgeLevel3.setOnClickListener(badgeLevelClickListener)
                }
            }, { ex -> ex.printStackTrace() })
    }

    /**
     * An activated badge at position i uses the i-th entry of its badgesUrl list; an inactive one
     * uses inactivatedIcon. Positions above 2 load nothing.
     */
    private fun highlightActiveIcon(i: Int, badge: BadgeDetail?) {
        val activeIcon = badge?.badgesUrl
        val isActive  = badge?.activated == true
        when (i) {
            0 -> {
                if (isActive) {
                    GlideImageLoader.loadFallbackActivity(this,
                        activeIcon?.get(0) ?: "",
                        binding.toolbar.badgeLevel1
                    )
                } else {
                    GlideImageLoader.loadFallbackActivity(this,
                        badge?.inactivatedIcon,
                        binding.toolbar.badgeLevel1)
                }
            }

            1 -> {
                if (isActive) {
                    GlideImageLoader.loadFallbackActivity(this,
                        activeIcon?.get(1) ?: "",
                        binding.toolbar.badgeLevel2
                    )
                } else {
                    GlideImageLoader.loadFallbackActivity(this,
                        badge?.inactivatedIcon,
                        binding.toolbar.badgeLevel2)
                }
            }

            2 -> {
                if (isActive) {
                    GlideImageLoader.loadFallbackActivity(this,
                        activeIcon?.get(2) ?: "",
                        binding.toolbar.badgeLevel3
                    )
                } else {
                    GlideImageLoader.loadFallbackActivity(this,
                        badge?.inactivatedIcon,
                        binding.toolbar.badgeLevel3
                    )
                }
            }
        }
    }

    /**
     * Loads the category list and rebuilds the pager adapter from it. It needs mViewPager and
     * mTabStrip from initView, or the adapter and strip calls are skipped through the null-safe
     * calls. An empty or null result leaves the old tabs in place, but the header is hidden either
     * way.
     */
    private fun init() {
        BadgeApiImpl.get().getBadgeCategory()
            .subscribe({ badgesTab ->
                if (isFinishing) {
                    return@subscribe
                }
                binding.header.root.visibility = View.GONE

                if (badgesTab != null && !CollectionUtils.isEmpty(badgesTab)) {
                    // The adapter reads mTabList live, so the list is replaced before the new
                    // adapter is attached.
                    mTabList.clear()
                    mTabList.addAll(badgesTab)
                    val fm = supportFragmentManager
                    val adapter = MainListFragmentAdapter(fm)
                    mViewPager?.adapter = adapter
                    mTabStrip?.setViewPager(mViewPager)
                    setTabsValue(mTabStrip)
                    // An index past the loaded tab count is ignored and the pager stays on its
                    // first page.
                    mIndex?.let { indexTab ->
                        if (indexTab < mTabList.size) {
                            mViewPager?.currentItem = indexTab
                        }
                    }
                }
            }) { ex -> ex.printStackTrace() }
    }
    /**
     * Must run before init, which reads both views found here.
     */
    private fun initView() {
        binding.tabTitle.setOnClickListener(clickListener)
        binding.logo.setOnClickListener { onBackPressed() }
        mTabStrip = findViewById<View>(IdRes.tabStrip) as PagerSlidingTabStrip?
        if (mTabStrip != null) {
            mTabStrip!!.setSelectedTabTextBackground(DrawableRes.selectedTabBackground)
        }
        mViewPager = findViewById<View>(IdRes.viewPager) as ViewPager?
    }

    /**
     * Enlarges the icon at position i and shrinks the other two. requestLayout is needed because
     * editing layoutParams in place does not trigger a new layout. Any i outside 0..2 shrinks all
     * three.
     */
    private fun resizeSelectIcon(i: Int) {
        binding.toolbar.badgeLevel1.layoutParams.height = if (i == 0) dp110 else dp90
        binding.toolbar.badgeLevel1.layoutParams.width = if (i == 0) dp110 else dp90
        binding.toolbar.badgeLevel1.requestLayout()
        binding.toolbar.badgeLevel2.layoutParams.height = if (i == 1) dp110 else dp90
        binding.toolbar.badgeLevel2.layoutParams.width = if (i == 1) dp110 else dp90
        binding.toolbar.badgeLevel2.requestLayout()
        binding.toolbar.badgeLevel3.layoutParams.height = if (i == 2) dp110 else dp90
        binding.toolbar.badgeLevel3.layoutParams.width = if (i == 2) dp110 else dp90
        binding.toolbar.badgeLevel3.requestLayout()
    }

    /**
     * Divider, indicator, underline and tab background are all transparent, so only the
     * selected-tab text background drawable marks the current tab. Sizes are given in dp or sp and
     * turned into pixels with the strip's display metrics.
     */
    private fun setTabsValue(pagerSlidingTabStrip: PagerSlidingTabStrip?) {
        if (pagerSlidingTabStrip != null) {
            pagerSlidingTabStrip.setShouldExpand(true)
            val dm = pagerSlidingTabStrip.resources.displayMetrics
            pagerSlidingTabStrip.setDividerColor(Color.parseColor("#00000000"))
            pagerSlidingTabStrip.setUnderlineHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    34f,
                    dm
                ).toInt()
            )
            pagerSlidingTabStrip.setTextSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    dm
                ).toInt()
            )
            pagerSlidingTabStrip.setTypeface(
                TypeFaceUtils.getInstance().getTypeFace("Roboto-Bold.ttf")
            )
            pagerSlidingTabStrip.setTabPaddingLeftRight(
                ScreenUtils2.dpToPx(
                    pagerSlidingTabStrip.context,
                    2.0f
                )
            )
            pagerSlidingTabStrip.setSelectedTextColor(Color.parseColor("#584432"))
            pagerSlidingTabStrip.setTextColor(Color.parseColor("#b3ffffff"))
            pagerSlidingTabStrip.setDividerColor(Color.parseColor("#00000000"))
            pagerSlidingTabStrip.setIndicatorColor(Color.parseColor("#00000000"))
            pagerSlidingTabStrip.setUnderlineColor(Color.parseColor("#00000000"))
            pagerSlidingTabStrip.setTabBackground(Color.parseColor("#00000000"))
            pagerSlidingTabStrip.setSelectedTabTextBackground(DrawableRes.selectedTabBackground)
        }
    }

    /**
     * Fills the overlay's detail area for one badge; a null badge leaves it unchanged.
     */
    private fun updateBadgeWatch(badge: BadgeDetail?) {
        if (badge != null) {
            // Clears the old image first so the previous badge does not show while the new one
            // loads.
            binding.toolbar.badgeIcon.setImageDrawable(null)
            GlideImageLoader.loadFallbackActivity(this,badge.icon,binding.toolbar.badgeIcon)
            binding.toolbar.badgeName.text = badge.name
            binding.toolbar.badgeDesc.setTextColor(-0x1)
            if (TextUtils.isEmpty(badge.descNew)) {
                binding.toolbar.badgeDesc.visibility = View.INVISIBLE
            } else {
                binding.toolbar.badgeDesc.visibility = View.VISIBLE
                binding.toolbar.badgeDesc.text = badge.descNew
            }
            // A zero end or an end equal to the start hides the progress area; this also keeps
            // total below from being zero.
            if (badge.endCondition == 0L || badge.endCondition == badge.startCondition) {
                binding.toolbar.expLayout.visibility = View.INVISIBLE
                binding.toolbar.nowExp.visibility = View.INVISIBLE
            } else {
                binding.toolbar.expLayout.visibility = View.VISIBLE
                if (TextUtils.isEmpty(badge.nowExp)) {
                    binding.toolbar.nowExp.visibility = View.INVISIBLE
                } else {
                    binding.toolbar.nowExp.visibility = View.VISIBLE
                    binding.toolbar.nowExp.text = badge.nowExp
                }
                binding.toolbar.startExp.text = badge.startCondition.toString()
                binding.toolbar.endExp.text = badge.endCondition.toString()
                val total = badge.endCondition - badge.startCondition
                // Integer math: start 100, end 300 and userExp 150 give (150 - 100) * 100 / 200 =
                // 25 percent.
                val percent = (badge.userExp - badge.startCondition) * 100 / total
                binding.toolbar.expProgress.progress = percent.toInt()
            }
        }
    }

    /**
     * Builds pages from mTabList, passing each tab's badgeType as text; it needs mFunId to be
     * non-null.
     */
    inner class MainListFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mTabList.size
        }

        override fun getItem(i: Int): Fragment {
            // Returns the cached fragment for this position when there is one, otherwise creates
            // and caches a new one.
            var f = mFragmentItems[i]
            if (f == null) {
                f = BadgeFragment.newInstance(mFunId!!, mTabList[i].badgeType.toString())
            }
            mFragmentItems[i] = f!!
            return f
        }

        override fun getPageTitle(i: Int): CharSequence? {
            return mTabList[i].categoryDesc
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts the icon sizes once; they are used by every later resizeSelectIcon call.
        dp90 = ScreenUtils2.dpToPx(this, 70f)
        dp110 = ScreenUtils2.dpToPx(this, 90f)
        // On Lollipop and later the content is drawn under a transparent status bar; older
        // versions use the translucent-status flag instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window
                .decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // The binding must be set before anything that reads views, including initView and the
        // listeners.
        binding = ActivityBadgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            mFunId = intent.getStringExtra("funId")
            mFrom = intent.getStringExtra("from")
            val index = intent.getStringExtra("tab_index")
            // An empty extra keeps the default 0; a non-numeric one gives null.
            if (!TextUtils.isEmpty(index)) {
                mIndex = index?.toIntOrNull()
            }
        }
        if (TextUtils.isEmpty(mFunId)) {
            mFunId = AppPreferences.getFunId(this)
        }
        if (!TextUtils.isEmpty(mFrom)) {
            // The open event is reported only when a source was passed.
            AnalyticsHelper.reportEvent(this, "event_badge_open", mFrom)
        }

        // Registration comes before loading, so a type 36 event sent during the first load still
        // triggers a reload.
        EventBus.getEventBus().registerObserver(this)
        initView()
        init()
    }

    override fun onDestroy() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    // 34: refresh the shown badge, 36: reload the badge tabs
    override fun getSupportedEventTypes(o: Any?): Boolean {
        // Anything other than an EventMessage of type 34 or 36 is rejected.
        if (o is EventMessage) {
            val type = o.type
            return type == 34L || type == 36L
        }
        return false
    }

    override fun handleError(throwable: Throwable) {

    }

    override fun handleEvent(message: Any?) {
        if (message is EventMessage) {
            val type = message.type
            // The refresh runs only when both ids are non-empty and the shown id equals the stored
            // id. The message text is used as the region.
            if (type == 34L) {
                run {
                    val msg = message
                    // View updates are posted with runOnUiThread so they run on the main thread
                    // whatever thread delivered the event.
                    runOnUiThread {
                        if (!TextUtils.isEmpty(mFunId)
                            && !TextUtils.isEmpty(AppPreferences.getFunId(this)) &&
                            AppPreferences.getFunId(this) == mFunId
                        ) {
                            val region = msg.text
                            displayBadgeWatch(region)
                        }
                    }
                }
            } else if (type == 36L) {
                runOnUiThread {
                    // While paused the reload is only flagged. onResume reloads after any pause
                    // anyway.
                    if (mIsPause) {
                        mNeedUpdateBadge = true
                    } else {
                        init()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes the open level overlay; only a second press leaves the screen.
        if (binding.toolbar.root.visibility == View.VISIBLE) {
            binding.toolbar.root.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // Lets onResume tell a return from a pause apart from the first resume after onCreate,
        // which must not load a second time.
        mIsPause = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the tabs after every pause, so changes made on other screens appear on return.
        if (mIsPause) {
            init()
            mIsPause = false
        }
    }
}
