/*
 * Runs a game page that holds a two-page pager with a matching tab strip, header buttons, an
 * auto-scrolling banner carousel and a novice-task countdown. onCreateView inflates the binding,
 * sets the status-bar margin, wires every static view in initView and registers for bus events.
 * Board data arrives only through loadGameTabs, whose result handleGameBoardData spreads over the
 * header, banner, timer and first pager page. loadGameTabs is reached from refresh, from bus event
 * 105 and from onResume while needsReload is set. The handler, bannerRunnable and the banner's
 * scroll listener share the banner's auto-advance, and onDestroy stops the handler, the timer and
 * the invite view.
 */
package com.prilelor.livevoice.ui.fragment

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
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.board.ResultGameTabList
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtUserInvite
import com.prilelor.livevoice.ui.activity.ActivityStore
import com.prilelor.livevoice.ui.activity.ActivityWallet
import com.prilelor.livevoice.ui.gameboard.BannerPagerAdapter
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.common.TouchSafeViewPager
import com.prilelor.livevoice.ui.view.GameInviteViewStub
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.TimeUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.router.ActionRouter
import app.live.voice.R
import app.ui.binding.MainScreenBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The game fragment of the main screen.
 */
class MainPageGameFragment : Fragment(), EventHandler {

    private lateinit var binding: MainScreenBinding

    private var rootView: View? = null
    private var viewPager: ViewPager? = null
    private var inviteView: GameInviteViewStub? = null
    private var bannerPager: TouchSafeViewPager? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set from outside; while it is true, every onResume reloads the board. Nothing in this class
     * sets it back to false.
     */
    var needsReload: Boolean = false

    /**
     * One slot per pager position, null until the pager creates or restores that page; getItem and
     * instantiateItem both fill it.
     */
    private var pageFragments = arrayOfNulls<Fragment>(2)

    /**
     * Built with no looper argument, so it posts to the thread that constructs the fragment; only
     * bannerRunnable goes through it.
     */
    private val handler = Handler()
    /**
     * Moves the banner forward one page and wraps near the end: at 9999 the increment gives 10000,
     * so the page becomes 5000. It does not post itself again; the next run is posted by the
     * banner's SETTLING branch after the scroll this causes.
     */
    private val bannerRunnable = Runnable {
        bannerPager?.apply {
            var index = currentItem
            if (++index == 10000) {
                index = 5000
            }
            currentItem = index
        }
    }

    private var tipView: View? = null
    /**
     * Counts calls to showLuckyBagTip so that its first call can be skipped.
     */
    private var showTipCount = 0


    /**
     * Sends one usage event whose "which" parameter names the header control that was tapped.
     */
    private fun reportClick(key: String) {
        val params: HashMap<String, Any> = HashMap()
        params["which"] = key
        UsageApiImpl.get()
            .reportVn("event_game_page_top_btn_click", params, true)
    }

    /**
     * A success goes to handleGameBoardData; an error is only printed, so the page keeps what it
     * last showed.
     */
    private fun loadGameTabs() {
        GameMainApi.getGameTabList().subscribe(
            { result-> handleGameBoardData(result)},
            { error: Throwable ->  error.printStackTrace() }
        )
    }

    private fun handleGameBoardData(gameBoardData: Gson_Result<ResultGameTabList>?) {
        // Tied to the fragment's lifecycle scope. It runs on every load, so the tip's first-call
        // skip uses up the first load and tips can only appear from the second load on.
        lifecycleScope.launch {
            delay(500)
            showLuckyBagTip()
        }

        // The header is shown once any response arrives, even one with no payload.
        rootView?.findViewById<View>(R.id.game_header)?.visibility = View.VISIBLE
        gameBoardData?.apply {
            // The inner value is the payload and shadows the parameter; everything below uses the
            // payload.
            val gameBoardData = gameBoardData.data
            gameBoardData?.let {
                (pageFragments[0] as GameBoardFragment2?)?.loadGameTabInfo(gameBoardData.tabs?.get(0)?.tabIndex!!)

                // default select game page.
                if (AppPreferences.getIntPref(context,"sp_select_language","key_get_last_game_index",-1) == -1 && "games" == it.currentTabIndex) {
                    // Opens page 1 only when no page was saved before (-1) and the server's
                    // current tab is "games"; a saved choice always wins.
                    viewPager?.currentItem = 1
                }

                // novice task.
                if(gameBoardData.gameNoviceTaskInfo != null) {
                    // The novice banner is shown only while the task info is present, and tapping
                    // it opens the task's action.
                    binding.bannerLayout.visibility = View.VISIBLE
                    binding.bannerLayout.setOnClickListener {
                        reportClick("game_novice_task")
                        ActionRouter.startActionUrl(context, gameBoardData.gameNoviceTaskInfo?.action, null)
                    }

                    // A timer that is already running is not restarted by later loads. The else
                    // branch cancels and clears it, so a task that comes back can start a fresh
                    // timer.
                    if (countDownTimer == null) {
                        gameBoardData.gameNoviceTaskInfo?.countDown?.toLong()?.let { countDown ->
                            if(countDown > 0) {
                                val timerView = rootView?.findViewById<TextView>(R.id.novice_timer)
                                timerView?.visibility = View.VISIBLE
                                // The count is handed over as milliseconds: 90000 gives 90
                                // seconds, with one tick per second.
                                countDownTimer = NoviceTaskCountDownTimer(countDown, timerView).start()
                            }
                        }
                    }
                } else {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    binding.bannerLayout.visibility = View.GONE
                }

                rootView?.findViewById<TextView>(R.id.game_coin)?.apply {
                    // Caps the displayed count: 12000000 shows "9999999+", while 5000 shows
                    // "5000".
                    gameBoardData.crystal?.let { text = if( it.toInt() > 9999999) "9999999+" else it.toInt().toString() }
                }

                // A null or empty list hides both the banner pager and the menu icon.
                if (CollectionUtils.isEmpty(gameBoardData.bannerList)) {
                    rootView?.findViewById<TouchSafeViewPager>(R.id.banner_pager)?.visibility = View.GONE
                    binding.menuIcon.visibility = View.GONE
                } else {
                    binding.menuIcon.visibility = View.VISIBLE
                    rootView?.findViewById<TouchSafeViewPager>(R.id.banner_pager)?.visibility = View.VISIBLE
                    bannerPager = rootView?.findViewById<TouchSafeViewPager>(R.id.banner_pager)?.apply {
                        adapter = BannerPagerAdapter(gameBoardData.bannerList!!)
                        // Schedules the first auto-advance five seconds after the adapter is set.
                        this@MainPageGameFragment.handler.postDelayed(bannerRunnable, 5000)

                        // Height follows a 340:94 ratio of the width less 20dp. With 1080px width
                        // and 3x density: (1080 − 60) × 94 / 340 = 282px, in integer math.
                        layoutParams.height = (ScreenUtils2.getCachedWidth(context) - ScreenUtils2.dpToPx(
                            context,
                            20F
                        )) * 94 / 340

                        // The field is assigned only after apply returns, so here it still holds
                        // the previous value. On the first load it is null and the listener is
                        // added; on later loads it is this same view, so no second listener is
                        // added.
                        if (this@MainPageGameFragment.bannerPager !== this) addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {

                            }

                            override fun onPageScrollStateChanged(state: Int) {
                                when (state) {
                                    // A finger drag cancels the pending advance. Every settle,
                                    // whether manual or from bannerRunnable, reposts it five
                                    // seconds out, which keeps the carousel looping.
                                    ViewPager.SCROLL_STATE_DRAGGING -> this@MainPageGameFragment.handler.removeCallbacks(
                                        bannerRunnable
                                    )
                                    ViewPager.SCROLL_STATE_SETTLING -> this@MainPageGameFragment.handler.apply {
                                        removeCallbacks(bannerRunnable)
                                        postDelayed(bannerRunnable, 5000)
                                    }
                                }
                            }
                        })
                    }

                    (rootView?.findViewById<ViewPagerIndicator>(R.id.banner_indicator))?.setViewPager(
                        bannerPager,
                        gameBoardData.bannerList?.size!!
                    )
                }
            }
        }
    }

    private fun applyStatusBarMargin() {
        // The cast needs top_layout to exist with a RelativeLayout parent; a missing view makes
        // the cast of null throw.
        val params = rootView?.findViewById<View>(R.id.top_layout)?.layoutParams as RelativeLayout.LayoutParams
        // This runs in onCreateView before the view is attached, so the first layout picks up the
        // margin.
        params.topMargin = ScreenUtils.getStatusBarHeight(activity)
    }

    /**
     * Restyles every tab: the selected one gets 20dp bold, enabled text with its underline shown,
     * and the others get 16dp, disabled text with the underline hidden. It stops at the first tab
     * with no custom view, which leaves later tabs unstyled.
     */
    private fun indicatorTab(tabLayout: TabLayout, tab: TabLayout.Tab) {
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val customView = tabLayout.getTabAt(i)!!.customView ?: return
            val tv = customView.findViewById<TextView>(R.id.tv_tab)
            val view = customView.findViewById<View>(R.id.tv_tab_line)
            if (i == tab.getPosition()) {
                tv.isEnabled = true
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                view.visibility = View.VISIBLE
                tv.paint.isFakeBoldText = true
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tv.isEnabled = false
                view.visibility = View.INVISIBLE
                tv.paint.isFakeBoldText = false
            }
        }
    }

    private fun initView() {
        rootView?.findViewById<TextView>(R.id.game_coin)?.setOnClickListener {
            reportClick("game_coin")
            val intent = Intent(activity, ActivityWallet::class.java)
            // The wallet receives its tab index as the string "2", not as a number.
            intent.putExtra("tab_index", "2")
            startActivity(intent)
        }

        rootView?.findViewById<View>(R.id.game_task)?.setOnClickListener {
            reportClick("game_task")
            DialogHelper.showTaskDialog(activity)
        }


        // Hides any lucky-bag tip and sets switch 1024, the same key that showLuckyBagTip checks
        // through isAbTestEnabled before it shows a tip.
        rootView?.findViewById<View?>(R.id.game_mall)?.setOnClickListener {
            tipView?.clearAnimation()
            tipView?.visibility = View.GONE
            AppPreferences.updateAbTestSwitch(
                1024,
                true
            )
            reportClick("game_mall")
            ActivityStore.start(activity,"","","0","false","1","from_game_main")
        }

        viewPager = (rootView?.findViewById(R.id.game_view_pager) as ViewPager?)?.apply {
            adapter = object: FragmentPagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    // Reuses a cached page or creates one: position 0 is GameBoardFragment2 and
                    // position 1 is GameBoardFragment. The new page is cached.
                    return pageFragments[position] ?: (if (position == 0) {
                        GameBoardFragment2.newInstance()
                    } else {
                        GameBoardFragment.newInstance()
                    }).also { pageFragments[position] = it }
                }

                // A recreated pager brings its pages back without getItem, so they are kept from here.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    return super.instantiateItem(container, position).also { pageFragments[position] = it as Fragment }
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return if (position == 0) getString(R.string.ludo) else getString(
                        R.string.games
                    )
                }

                override fun getCount(): Int {
                    return 2
                }
            }
        }

        val indicatorLayout = rootView?.findViewById<TabLayout>(R.id.tab_indicator)
        // This must match the adapter's getCount of 2, or the tabs and pages drift apart.
        val tabCount = 2
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = indicatorLayout?.newTab()
            tab?.setCustomView(createTabView(viewPager?.adapter?.getPageTitle(i).toString()))
            tab?.let {indicatorLayout?.addTab(it)}
        }

        if (indicatorLayout != null) {
            // Selecting and reselecting both restyle the tabs and move the pager, so tapping the
            // current tab also redraws its style.
            indicatorLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    indicatorTab(indicatorLayout, tab)
                    viewPager?.currentItem = tab.getPosition()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {
                    indicatorTab(indicatorLayout, tab)
                    viewPager?.currentItem = tab.getPosition()
                }
            })
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Reports the page title, asks page 1 to refresh, and saves the position for the next
            // start.
            override fun onPageSelected(position: Int) {
                val params: HashMap<String, Any> = HashMap()
                params["value"] =
                    viewPager?.adapter?.getPageTitle(position).toString()
                UsageApiImpl.get().reportVn(
                    "event_game_page_switch",
                    params, true
                )
                if (position == 1) {
                    // If page 1 is not created yet, it retries once after 300ms; if the slot is
                    // still empty then, no refresh happens.
                    if (pageFragments[1] == null) {
                        rootView?.postDelayed({
                            pageFragments[1]?.apply {
                                (this as GameBoardFragment).refreshGameBoard()
                            }
                        }, 300)
                    } else {
                        (pageFragments[1] as GameBoardFragment?)?.refreshGameBoard()
                    }
                }
                AppPreferences.saveIntPref(context, "sp_select_language", "key_get_last_game_index", position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Both !! throw if the tab layout or its first tab is missing.
        val firstTab = indicatorLayout!!.getTabAt(0)!!
        indicatorTab(indicatorLayout, firstTab)

        // Keeps the tab selection in step with swipes; that selection runs onTabSelected, which
        // restyles the tabs.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(indicatorLayout))

        viewPager?.offscreenPageLimit = 1
        // Starts on page 0, then jumps to the saved page if one exists; -1 means nothing was
        // saved.
        viewPager?.currentItem = 0

        var index = AppPreferences.getIntPref(
            context,
            "sp_select_language",
            "key_get_last_game_index",
            -1
        )
        if (index != -1) {
            viewPager?.currentItem = index
        }
    }

    private fun createTabView(tabName: String?): View {
        val tabView: View = LayoutInflater.from(context).inflate(R.layout.item_game_tab, null)
        val textView = tabView.findViewById<TextView>(R.id.tv_tab)
        textView.text = tabName
        return tabView
    }

    /**
     * Shows a bobbing tip under the gift icon. It does not show on the first call, without the
     * regional switch, after switch 1024 is set, or when the fragment is not added.
     */
    private fun showLuckyBagTip() {
        showTipCount++

        if (showTipCount == 1
            || !AppPreferences.isMideastAbTestEnabled(context)
            || AppPreferences.isAbTestEnabled(1024)
            || !isAdded
        ) {
            return
        }

        // Only one tip is ever built, because tipView is never cleared here; the mall click only
        // hides it.
        if (tipView != null) {
            return
        }

        val giftBtn = rootView?.findViewById<ImageView>(R.id.game_icon_packet)
        val globalRect = Rect()
        giftBtn?.getGlobalVisibleRect(globalRect)

        tipView = LayoutInflater.from(context).inflate(R.layout.layout_lucky_bag_tip, null)
        if (tipView != null) {
            val tvMsg = tipView?.findViewById<TextView>(R.id.lucky_bag_tip_msg)
            tvMsg?.text = getString(R.string.lucky_bag_tip)

            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val width = ScreenUtils2.getCachedWidth(context)
            lp.width = ScreenUtils2.dpToPx(
                context,
                188f
            )
            tipView?.layoutParams = lp

            // Lines up the tip's right edge with the icon's right edge. With the icon's right at
            // 1000px and a width of 188dp (564px at 3x), x is 436. Right-to-left locales line up
            // the left edges instead.
            var x = globalRect.right - lp.width
            if(AppPreferences.isRightToLeftLocale()) {
                x = globalRect.left
            }

            tipView?.setX(x.toFloat())
            tipView?.setY((
                    globalRect.bottom + ScreenUtils2.dpToPx(
                        context,
                        10f
                    )).toFloat()
            )

            tipView?.setBackgroundResource(R.drawable.bg_lucky_bag_tip)
            rootView?.findViewById<FrameLayout>(R.id.game_top_gift_tip)?.addView(tipView)

            // Moves the tip down by 20% of its own height and back, one second each way, without
            // end.
            val translate: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.2f
            )
            translate.repeatMode = Animation.REVERSE
            translate.repeatCount = Animation.INFINITE
            translate.duration = 1000
            tipView?.startAnimation(translate)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root view takes no layout params from the parent.
        binding = MainScreenBinding.inflate(layoutInflater)
        rootView = binding.root

        applyStatusBarMargin()
        initView()
        // Registration is undone only in onDestroy, so events keep arriving until then.
        EventBus.getEventBus().registerObserver(this)
        return rootView
    }

    override fun onDestroy() {
        // Passing null removes every pending banner advance.
        handler.removeCallbacksAndMessages(null)
        inviteView?.destroy()
        countDownTimer?.cancel()
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }

    /**
     * Accepts only EventMessage events whose type is 105; handleEvent reloads the board for each
     * one.
     */
    override fun getSupportedEventTypes(event: Any?): Boolean = event is EventMessage && event.type == 105L

    override fun asyncObserver(): Boolean = false

    // 105 follows a day's sign-in or a task's claim: the board is read again for the header's crystals.
    override fun handleEvent(event: Any?) = loadGameTabs()

    override fun handleError(throwable: Throwable?) {}

    override fun onResume() {
        super.onResume()

        if (needsReload) {
            refresh()
        }
    }

    fun refresh() {
        loadGameTabs()
    }

    /**
     * The first call inflates the stub with the invite, and later calls update that same view. If
     * the stub is not found, the field stays null and the next call tries again.
     */
    fun showInvite(invite: NtUserInvite) {
        if (inviteView == null) {
            inviteView =
                rootView?.findViewById<ViewStub>(R.id.game_invite_stub)?.let {
                    GameInviteViewStub(
                        it,
                        invite
                    )
                }
        } else {
            inviteView?.updateInvite(invite)
        }
    }

    /**
     * The constructor's count is in milliseconds and ticks come every 1000ms. Each tick shows
     * whole seconds left; 61500ms shows 61 seconds through formatDuration. The view is hidden when
     * the timer finishes.
     */
    class NoviceTaskCountDownTimer(countDown: Long, private val view: TextView?) : CountDownTimer(countDown, 1000) {
        override fun onFinish() {
            view?.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            view?.text = TimeUtils.formatDuration(millisUntilFinished / 1000)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainPageGameFragment {
            val fragment = MainPageGameFragment()
            return fragment
        }
    }
}
