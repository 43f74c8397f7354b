/*
 * Runs a two-page game screen: a ViewPager with a Ludo page and a games page, a tab strip whose
 * custom views are restyled on selection, a top panel with balance, task and store buttons, and a
 * banner that advances by itself. onCreateView inflates the binding, then setupViews wires the
 * listeners and restores the last page index saved in preferences. refresh, also called from
 * onResume when reloadOnResume is set, subscribes to the tab list, and applyGameTabList fills the
 * panel, banner and novice-task countdown from the result. The shared handler drives the banner
 * through bannerRunnable and is cleared in onDestroy.
 */
package app.game

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.board.ResultGameTabList
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtUserInvite
import com.prilelor.livevoice.ui.activity.ActivityStore
import com.prilelor.livevoice.ui.activity.ActivityWallet
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.common.TouchSafeViewPager
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.ScreenUtils2

import app.invite.Presenter
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringRes
import app.res.ViewIds
import app.ui.adapter.BannerPagerAdapter
import app.ui.binding.TabPagerBinding

import com.prilelor.livevoice.utils.router.ActionRouter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameMainFragment : Fragment() {

    private var pager: ViewPager? = null
    /**
     * When true, every onResume calls refresh and fetches the tab list again; it is set from
     * outside through setReloadOnResume.
     */
    private var reloadOnResume: Boolean = false
    /**
     * Built from the invite ViewStub on the first showInvite call and updated in place on later
     * calls.
     */
    private var inviteOverlay: Presenter? = null
    /**
     * Set only when a result carries banners; until then advanceBanner does nothing.
     */
    private var bannerPager: TouchSafeViewPager? = null
    /**
     * Kept across refreshes so a running novice-task countdown is not restarted; cancelled and
     * cleared when the task info disappears.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var binding: TabPagerBinding
    /**
     * Page fragments filled lazily by the adapter's getItem; index 0 is the Ludo page and index 1
     * the games page, and other methods cast by that index.
     */
    private val tabFragments = arrayOfNulls<Fragment>(2)
    private var rootView: View? = null
    /**
     * Non-null once the store tip has been added, which stops showNoviceTip from adding a second
     * one.
     */
    private var noviceTipView: View? = null
    /**
     * Counts showNoviceTip calls, so only the second and later results can show the tip.
     */
    private var tipShowCount = 0
    /**
     * Runs bannerRunnable; every advance is posted through it, so clearing it stops the carousel.
     */
    private val handler = Handler()
    private val bannerRunnable = Runnable { advanceBanner() }

    /**
     * Adds a bobbing tooltip below the store icon, but only when the A/B preference check passes,
     * switch 1024 is not yet set (tapping the store sets it), the fragment is attached and no tip
     * exists yet.
     */
    private fun showNoviceTip() {
        // The tip is never shown on the first load
        val i = tipShowCount++

        if (i == 0 || !GeneralPreference.isMideastAbTestEnabled(context) || GeneralPreference.getAbTestSwitch(1024) || !isAdded || noviceTipView != null) {
            return
        }

        val anchor = rootView?.findViewById<ImageView>(ViewIds.storeIcon)
        val rect = Rect()
        // If the store icon is missing, rect stays at zero and the tip is placed against the
        // screen origin.
        anchor?.getGlobalVisibleRect(rect)

        val inflatedView = LayoutInflater.from(context).inflate(LayoutIds.storeTip, null)
        noviceTipView = inflatedView

        val tipText = inflatedView.findViewById<TextView>(ViewIds.tipText)
        tipText?.text = getString(StringRes.storeTip)

        // The width is then fixed at 188dp so the x offsets below can use it.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val screenWidth = ScreenUtils.getScreenWidthPx(context)
        layoutParams.width = ScreenUtils.dpToPx(context, 188.0f)
        inflatedView.layoutParams = layoutParams

        if (GeneralPreference.isRightToLeft(context)) {
            inflatedView.x = (rect.left + layoutParams.width - screenWidth).toFloat()
        } else {
            // Right-aligns the tip with the icon's right edge: an icon ending at 1000px with a
            // 564px-wide tip gives x = 436.
            inflatedView.x = (rect.right - layoutParams.width).toFloat()
        }

        // The tip sits 10dp below the icon's bottom edge.
        inflatedView.y = (rect.bottom + ScreenUtils.dpToPx(context, 10.0f)).toFloat()
        inflatedView.setBackgroundResource(DrawableIds.storeTipBackground)
        rootView?.findViewById<FrameLayout>(ViewIds.tipContainer)?.addView(inflatedView)

        // Type 1 is RELATIVE_TO_SELF, so the view moves down by 20% of its own height; repeatMode
        // 2 (REVERSE) with repeatCount -1 (INFINITE) makes it move down and back up without end,
        // one second each way.
        val animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 0.2f).apply {
            repeatMode = 2
            repeatCount = -1
            duration = 1000L
        }
        inflatedView.startAnimation(animation)
    }

    /**
     * indicatorTab later looks up the same title and indicator views inside the view made here.
     */
    private fun createTabView(tabName: String): View {
        val inflatedView = LayoutInflater.from(context).inflate(LayoutIds.tabItem, null)
        val title = inflatedView.findViewById<TextView>(ViewIds.tabTitle)
        title.text = tabName
        return inflatedView
    }

    private fun setupViews() {
        rootView?.findViewById<View>(ViewIds.crystalBalance)?.setOnClickListener {
            reportTopButtonClick("game_coin")
            val intent = Intent(activity, ActivityWallet::class.java)
            // The wallet gets the tab index as the string "2", not as an int.
            intent.putExtra("tab_index", "2")
            startActivity(intent)
        }

        rootView?.findViewById<View>(ViewIds.taskButton)?.setOnClickListener {
            reportTopButtonClick("game_task")
            DialogHelper.showTaskDialog(activity)
        }

        rootView?.findViewById<View>(ViewIds.storeButton)?.setOnClickListener {
            // Hides the tip and sets switch 1024, so showNoviceTip returns early from now on.
            noviceTipView?.clearAnimation()
            noviceTipView?.visibility = View.GONE
            GeneralPreference.setAbTestSwitch(1024, true)
            reportTopButtonClick("game_mall")
            ActivityStore.start(activity, "", "", "0", "false", "1", "from_game_main")
        }

        // Setup ViewPager
        pager = rootView?.findViewById(ViewIds.gamePager)
        // getItem reuses the cached fragment for a position, so tabFragments holds the same
        // instances the adapter hands to the pager.
        pager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment {
                var fragment = tabFragments[position]
                if (fragment == null) {
                    fragment = if (position == 0) {
                        FragmentMainPageLudo.newInstance()
                    } else {
                        FragmentMainPageGameMain.newInstance()
                    }
                    tabFragments[position] = fragment
                }
                return fragment
            }

            // A recreated pager brings its pages back without getItem, so they are kept from here.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return super.instantiateItem(container, position).also { tabFragments[position] = it as Fragment }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (position == 0) getString(StringRes.tabLudo) else getString(StringRes.tabGames)
            }
        }

        // Setup TabLayout
        val tabLayout = rootView?.findViewById<TabLayout>(ViewIds.tabLayout)
        // Tabs are added by hand with custom views, so the tab listener and the two page listeners
        // below are what keep tab and page in step.
        for (i in 0 until 2) {
            val newTab = tabLayout?.newTab()
            newTab?.customView = createTabView(pager?.adapter?.getPageTitle(i).toString())
            newTab?.let { tabLayout?.addTab(it) }
        }

        // Configure selection listener
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabLayout?.let { indicatorTab(it, tab) }
                pager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting repeats the selection, so the tab styling is applied again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabLayout?.let { indicatorTab(it, tab) }
                pager?.currentItem = tab.position
            }
        })

        // Setup ViewPager page change listener
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                val args = hashMapOf<String, Any>(
                    "value" to pager?.adapter?.getPageTitle(position).toString()
                )
                UsageApiImpl.get().reportVn("event_game_page_switch", args, true)

                // Reload second tab
                if (position == 1) {
                    // If the games fragment does not exist yet, the reload is tried once more
                    // after 300ms; if it is still null then, nothing happens.
                    if (tabFragments[1] == null) {
                        // Delay reload if fragment not initialized
                        rootView?.postDelayed({
                            tabFragments[1]?.let { fragment ->
                                (fragment as FragmentMainPageGameMain).reloadBoard()
                            }
                        }, 300)
                    } else {
                        (tabFragments[1] as FragmentMainPageGameMain).reloadBoard()
                    }
                }

                // Persist selected page index
                GeneralPreference.putInt(
                    context,
                    "sp_select_language",
                    "key_get_last_game_index",
                    position
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Initialize selected tab
        indicatorTab(tabLayout!!, tabLayout.getTabAt(0)!!)

        // Connect ViewPager with TabLayout
        pager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // With two pages, a limit of 1 keeps both fragments alive while either is shown.
        pager?.offscreenPageLimit = 1
        pager?.currentItem = 0

        // Restore last selected page
        val tabIndex = GeneralPreference.getInt(context, "sp_select_language", "key_get_last_game_index", -1)
        if (tabIndex != -1) {
            pager?.currentItem = tabIndex
        }
    }

      /**
     * 报告游戏页面顶部按钮点击事件
     * @param which 按钮标识
     */
    private fun reportTopButtonClick(which: String) {
        val args = hashMapOf<String, Any>("which" to which)
        UsageApiImpl.get().reportVn("event_game_page_top_btn_click", args, true)
    }


    /**
     * Errors only print a stack trace, so the panel keeps whatever it showed before.
     */
    private fun loadGameTabs() {
        GameMainApi.gameTabList.subscribe({ result ->
            applyGameTabList(result)
        }, { error ->
            error.printStackTrace()
        })
    }

    /**
     * Runs for each tab-list result: it schedules the store tip, shows the top panel, then, when
     * data holds a ResultGameTabList, updates page 0, the starting page, the novice task, the
     * balance and the banner.
     */
    private fun applyGameTabList(result: Gson_Result<out Any>?) {
        // 启动协程，延迟 500ms
        lifecycleScope.launch {
            delay(500)
            // 延迟后要执行的代码
            showNoviceTip()
        }


        rootView?.findViewById<View>(ViewIds.topPanel)?.visibility = View.VISIBLE

        result?.let {
            // Null data returns here, after the panel has already been made visible.
            val tabList = it.data as ResultGameTabList? ?: return

            // Update board fragment
            (tabFragments[0] as FragmentMainPageLudo?)?.loadTabInfo(tabList.tabs?.get(0)?.tabIndex!!)

            // Check if should switch to games tab
            val hasStoredIndex = GeneralPreference.getInt(context, "sp_select_language", "key_get_last_game_index", -1) != -1
            // The server's "games" choice only applies on first use; once any page index has been
            // saved, that index wins.
            if (!hasStoredIndex && "games" == tabList.currentTabIndex) {
                pager?.currentItem = 1
            }

            // Show novice task info
            if (tabList.gameNoviceTaskInfo != null) {
                binding.layoutTwo.visibility = View.VISIBLE
                binding.layoutTwo.setOnClickListener {
                    reportTopButtonClick("game_novice_task")
                    val action = tabList.gameNoviceTaskInfo?.action
                    ActionRouter.startActionUrl(context, action, null)
                }

                // Start countdown if needed
                if (countDownTimer == null) {
                    // The value is passed to CountDownTimer as milliseconds; 0 or a missing value
                    // shows no countdown.
                    val countDown = tabList.gameNoviceTaskInfo?.countDown?.toLong() ?: 0L
                    if (countDown > 0) {
                        val tipCountDownView = rootView?.findViewById<TextView>(ViewIds.noviceTaskCountDown)
                        tipCountDownView?.visibility = View.VISIBLE
                        countDownTimer = NoviceTipTimer(countDown, tipCountDownView).apply { start() }
                    }
                }
            } else {
                countDownTimer?.cancel()
                countDownTimer = null
                binding.layoutTwo.visibility = View.GONE
            }

            // Update crystal balance
            val crystalValue = tabList.crystal
            rootView?.findViewById<TextView>(ViewIds.crystalBalance)?.let { balanceView ->
                crystalValue?.let { balanceValue ->
                    val longValue = balanceValue.toLong()
                    // Caps the shown balance, so 123456789 displays as 99999999+.
                    balanceView.text = if (longValue > 99999999L) "99999999+" else longValue.toString()
                }
            }

            // Setup banner carousel
            if (CollectionUtils.isEmpty(tabList.bannerList)) {
                rootView?.findViewById<TouchSafeViewPager>(ViewIds.bannerPager)?.visibility = View.GONE
                binding.image.visibility = View.GONE
            } else {
                binding.image.visibility = View.VISIBLE
                rootView?.findViewById<TouchSafeViewPager>(ViewIds.bannerPager)?.visibility = View.VISIBLE

                bannerPager = rootView?.findViewById<TouchSafeViewPager>(ViewIds.bannerPager)?.apply {
                    adapter = BannerPagerAdapter(tabList.bannerList!!)
                    // The first automatic advance comes 5 seconds after the banner is set up.
                    this@GameMainFragment.handler.postDelayed(bannerRunnable, 5000)

                    // Calculate aspect ratio for banner
                    layoutParams.height = (ScreenUtils.getScreenWidthPx(context) - ScreenUtils.dpToPx(context, 20.0f)) * 94 / 340

                    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                        override fun onPageSelected(position: Int) {}

                        override fun onPageScrollStateChanged(state: Int) {
                            // Pause carousel while dragging
                            when (state) {
                                // State 1 is dragging: the pending advance is dropped while the
                                // user holds the banner.
                                1 -> this@GameMainFragment.handler.removeCallbacks(bannerRunnable)
                                // State 2 is settling, which setting currentItem in advanceBanner
                                // also causes, so this branch reposts each next advance and keeps
                                // the carousel going, 5 seconds after every move.
                                2 -> {
                                    this@GameMainFragment.handler.removeCallbacks(bannerRunnable)
                                    this@GameMainFragment.handler.postDelayed(bannerRunnable, 5000)
                                }
                            }
                        }
                    })
                }

                // Setup indicator
                rootView?.findViewById<ViewPagerIndicator>(ViewIds.bannerIndicator)?.setViewPager(
                    bannerPager,
                    tabList.bannerList?.size!!
                )
            }
        }
    }

    // Advances the banner; once the index reaches 10000 it jumps back to 5000
    private fun advanceBanner() {
        // Does nothing until bannerPager is set; the next advance is posted by the settling state
        // in the banner's page listener, not here.
        bannerPager?.apply {
            val nextItem = currentItem + 1
            currentItem = if (nextItem == 10000) 5000 else nextItem
        }
    }

    /**
     * 下划线优化，选中的tab高亮显示
     */
    private fun indicatorTab(tabLayout: TabLayout, tab: TabLayout.Tab) {
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tabAt = tabLayout.getTabAt(i)!!
            // A tab without a custom view ends the whole loop, so later tabs keep their old
            // styling.
            val customView = tabAt.customView ?: return

            val tv: TextView = customView.findViewById(ViewIds.tabTitle)
            val view: View = customView.findViewById(ViewIds.tabIndicator)

            // The selected tab gets enabled, bold 20dp text and a visible indicator; the others
            // get disabled 16dp text.
            if (i == tab.position) {
                tv.isEnabled = true
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                view.visibility = View.VISIBLE
                tv.paint.isFakeBoldText = true
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tv.isEnabled = false
                // INVISIBLE rather than GONE keeps the indicator's space, so the tabs do not
                // change height on selection.
                view.visibility = View.INVISIBLE
                tv.paint.isFakeBoldText = false
            }
        }
    }


    /**
     * Public entry for reloading the tab list; onResume calls it when reloadOnResume is set.
     */
    fun refresh() {
        loadGameTabs()
    }


    fun setReloadOnResume(reloadOnResume: Boolean) {
        this.reloadOnResume = reloadOnResume
    }


    private fun applyTopMargin() {
        val header = rootView?.findViewById<View>(ViewIds.header)
        // The cast requires the header to sit in a RelativeLayout and throws if it is missing; the
        // margin then pushes it below the status bar.
        val layoutParams = header?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils2.getStatusBarHeight(activity)
    }

    /**
     * If the stub is missing, inviteOverlay stays null and the next call tries the stub again.
     */
    fun showInvite(invite: NtUserInvite) {
        inviteOverlay?.let {
            it.update(invite)
        } ?: run {
            val stub = rootView?.findViewById<ViewStub>(ViewIds.inviteStub)
            inviteOverlay = stub?.let {
                Presenter(it, invite)
            }
        }
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView must be set before applyTopMargin and setupViews, since both find their views
        // through it.
        binding = TabPagerBinding.inflate(layoutInflater)
        rootView = binding.root

        applyTopMargin()
        setupViews()

        return rootView
    }


    override fun onDestroy() {
        // Removing every callback stops the banner loop before the view goes away.
        handler.removeCallbacksAndMessages(null)
        inviteOverlay?.release()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only reloads when the flag was set from outside; the first load is not started here.
        if (this.reloadOnResume) {
            this.refresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GameMainFragment {
            return GameMainFragment()
        }
    }

}
