/*
 * Shows a two-page invite screen: a ViewPager holding two FollowListFragment pages built with the
 * room id from the launching intent, with a styled tab strip above it that switches pages.
 * onCreate inflates the binding, reads the extras, registers with the EventBus, and then runs init
 * before initAdapter. Created pages are cached in a map keyed by their position string, so the
 * page-selected listener refreshes the same fragment the pager was given. An EventMessage of type
 * 64 closes the screen, and onDestroy unregisters from the bus and clears ShareContractRegistry.
 */
package com.prilelor.mamu.lite.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.ui.base.BaseFragmentActivity
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.share.ShareContractRegistry
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.adapter.InviteTabAdapter
import com.prilelor.mamu.lite.binding.ProfileTabsBinding
import com.prilelor.mamu.lite.ui.fragment.FollowListFragment
import com.prilelor.mamu.lite.util.StatusBarUtils
import com.prilelor.uikit.util.TypeFaceUtils

class ActivityInvite : BaseFragmentActivity(), EventHandler {
    private lateinit var binding: ProfileTabsBinding
    /**
     * Filled only by getItem, keyed "0" or "1". A page the pager has not asked for yet has no
     * entry here.
     */
    private val fragments = HashMap<String, FollowListFragment>()
    private var adapter: InviteTabAdapter? = null

    private val shareTypeExtra = "share_type"
    private val roomIdExtra = "room_id"

    private var shareType = ""
    private var roomId = ""

    private fun init() {
        binding.icon?.setOnClickListener {
            onBackPressed()
        }
        // With only two pages, a limit of 2 lets the pager keep both fragments once they have been
        // created.
        binding.viewPager?.setOffscreenPageLimit(2)
        binding.viewPager?.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(pos: Int): Fragment {
                // A cached fragment is returned as is. Otherwise position 0 gets newInstance("0",
                // roomId) and every other position gets newInstance("1", roomId); the new fragment
                // is then stored under its key.
                var fragment: FollowListFragment? = fragments[pos.toString()]
                if (pos == 0) {
                    fragment = fragment ?: FollowListFragment.newInstance(
                        "0",
                        roomId
                    )
                } else {
                    fragment = fragment ?: FollowListFragment.newInstance(
                        "1",
                        roomId
                    )
                }
                fragments[pos.toString()] = fragment
                return fragment
            }

            // Position 0 shows the invite-friends title, and any other position shows the search
            // hint string.
            override fun getPageTitle(pos: Int): CharSequence {
                if (pos == 0) {
                    return getString(R.string.invite_friends_tab)
                }
                return getString(R.string.search_user_hint)
            }

            override fun getCount(): Int {
                return 2
            }
        }
        binding.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs each time a page becomes current. For example, switching to page 1 calls
            // refreshAdapter on the fragment stored under "1". The safe call skips pages not yet
            // in the map.
            override fun onPageSelected(position: Int) {
                val fragment = fragments[position.toString()]
                fragment?.refreshAdapter()
            }
        })

        binding.tabStrip?.setViewPager(binding.viewPager)
        // Tab clicks move the pager directly to the tapped position.
        binding.tabStrip?.setOnTabClickListener { position ->
            binding.viewPager?.setCurrentItem(position)
        }
        binding.tabStrip?.selectedTabTextBackground = R.drawable.active_bg_shape
        styleTabs(binding.tabStrip)
    }

    private fun initAdapter(){
        // The count decides which view shows: a count above 0 shows the recycler list and hides
        // the header, while 0 or less hides the list and shows the header.
        adapter = InviteTabAdapter(ArrayList(),null,object : InviteTabAdapter.ShareCountListener{
            override fun onCountChanged(count: Int) {
                if (count>0){
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.headerLayout.root.visibility = View.GONE
                }else{
                    binding.recyclerView.visibility = View.GONE
                    binding.headerLayout.root.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Divider, indicator, underline and tab background all use a fully transparent colour (alpha
     * 00), so only the selected-tab drawable marks the active tab. The text size of 14sp is turned
     * into pixels with the display metrics; at a scaled density of 2.0 that is 28 px.
     */
    private fun styleTabs(view: PagerSlidingTabStrip) {
        view.shouldExpand = true
        val display = resources.displayMetrics
        view.dividerColor = Color.parseColor("#00000000")
        view.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14f, display
        ).toInt()
        view.setSelectedTextStyle(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"))
        view.selectedTextColor = Color.parseColor("#000000")
        view.textColor = Color.parseColor("#000000")
        view.dividerColor = Color.parseColor("#00000000")
        view.indicatorColor = Color.parseColor("#00000000")
        view.underlineColor = Color.parseColor("#00000000")
        view.setTabBackground(Color.parseColor("#00000000"))
        view.selectedTabTextBackground = R.drawable.active_bg_shape
    }

    /**
     * Lets only EventMessage instances of type 64 through to handleEvent.
     */
    override fun getSupportedEventTypes(message: Any): Boolean {
        return message is EventMessage && message.type == 64L
    }

    /**
     * Checks the type again and skips finish while the activity is already finishing, so repeated
     * events do not call finish a second time.
     */
    override fun handleEvent(message: Any) {
       if (message is EventMessage){
           if (message.type == 64L){
               if (!isFinishing){
                   finish()
               }
           }
       }
    }

    override fun handleError(error: Throwable) {
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileTabsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        StatusBarUtils.setTransparentStatusBar(this)
        // A missing extra becomes an empty string, so the roomId passed to both fragments is never
        // null.
        shareType = intent?.getStringExtra(shareTypeExtra) ?: ""
        roomId = intent?.getStringExtra(roomIdExtra) ?: ""
        // Paired with unregisterObserver in onDestroy.
        EventBus.getEventBus().registerObserver(this)
        init()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        ShareContractRegistry.clear()
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }
}
