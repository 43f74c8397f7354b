/*
 * Builds a treasure panel with selectable level boxes, a progress bar toward the next level, three
 * user seats and prize tabs for the chosen level. Construction inflates the layout, shows a
 * loading view and asks the room for treasure data when the session has a title and room info.
 * bindResponse then fills mDetails, picks the starting level, installs the box adapter and hides
 * the loading view. A box tap flows through setSelectedLevel into updateProgress and updateLevel,
 * while updateInfo applies level and experience changes. currentLevel, exp and selectedLevel are
 * shared by all of these methods.
 */
package com.prilelor.livevoice.ui.view.treasure.box

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.live.voice.R
import app.ui.binding.TreasureBoxBinding
import com.google.android.material.tabs.TabLayout
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtMultiLevelPrize
import com.prilelor.livevoice.net.message.NtTreasureDetail
import com.prilelor.livevoice.net.message.NtTreasureInfo
import com.prilelor.livevoice.net.message.NtTreasuresResponse
import com.prilelor.livevoice.ui.adapter.LevelPrizeAdapter
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.router.ActionRouter

class TreasureView(private val context: Context, private val from: String, private var dialogUtil: DialogManager) : LinearLayout(context) {
    private lateinit var binding: TreasureBoxBinding
    private var levelAdapter: LevelPrizeAdapter? = null
    private var mDetails: MutableList<NtTreasureDetail> = ArrayList<NtTreasureDetail>()
    /**
     * These are parallel lists filled in bindViews. Index i in avatarViews, avatarImages,
     * nameViews and expViews belongs to seat i, and there are three seats.
     */
    private val avatarViews: MutableList<View> = ArrayList<View>()
    private val avatarImages: MutableList<ImageView> = ArrayList<ImageView>()
    private val nameViews: MutableList<TextView> = ArrayList<TextView>()
    private val expViews: MutableList<TextView> = ArrayList<TextView>()
    /**
     * Pixel sizes of the selected box (80dp) and the unselected box (60dp), computed once in init.
     */
    private val boxSize: Int
    private val smallBoxSize: Int
    /**
     * currentLevel is the level reached and exp is the experience toward the next one. Both are
     * set from NtTreasureInfo in bindResponse and updateInfo, and cleared by reset.
     */
    private var currentLevel = 0
    private var exp = 0

    /**
     * The 1-based level whose box, seats and tabs are shown.
     */
    private var selectedLevel = 1

    init {
        this.boxSize = ScreenUtils2.dpToPx(context, 80f)
        this.smallBoxSize = ScreenUtils2.dpToPx(context, 60f)

        // 加载布局
        bindViews(context)

        // The request is sent only when the session has a non-empty title and room info, because
        // both values are passed to it.
        if (RoomSessionManager.getInstance() != null
            && !TextUtils.isEmpty(RoomSessionManager.getInstance().roomTitle)
            && RoomSessionManager.getInstance().roomInfo != null
        ) {
            RoomCommandSender.requestTreasuresResult(
                RoomSessionManager.getInstance().roomTitle,
                RoomSessionManager.getInstance().roomInfo.id
            )
        }
    }

    private fun createTabView(title: String): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_treasure_prize_tab, null)
        val name = inflate.findViewById<TextView>(R.id.tv_name)
        name.text = title
        return inflate
    }

    /**
     * Enables the tab at selectedTab's position and shows its indicator, and disables and hides
     * the indicator on all other tabs. It stops at the first tab without a custom view, leaving
     * later tabs untouched. A null selectedTab disables every tab.
     */
    private fun updateTabStates(tabLayout: TabLayout, selectedTab: TabLayout.Tab?) {
        for (i in 0..<tabLayout.tabCount) {
            val tab: TabLayout.Tab = tabLayout.getTabAt(i)!!
            val customView = tab.getCustomView()
            if (customView == null) {
                return
            }
            val tvName = customView.findViewById<TextView>(R.id.tv_name)
            val tvIndicator = customView.findViewById<View>(R.id.select_indicator)

            if (selectedTab != null && i == selectedTab.getPosition()) {
                tvName.isEnabled = true
                tvIndicator.visibility = View.VISIBLE
            } else {
                tvName.isEnabled = false
                tvIndicator.visibility = View.INVISIBLE
            }
        }
    }

    private fun bindViews(context: Context) {
        binding = TreasureBoxBinding.inflate(LayoutInflater.from(context), this, true)
        val progress = binding.root.findViewById<View>(R.id.loading_layout)
        progress?.visibility = View.VISIBLE

        // Returning true consumes every touch, so the bar only displays progress and cannot be
        // dragged.
        binding.seekBar.setOnTouchListener { v: View?, event: MotionEvent? -> true }

        binding.nameText.setOnClickListener {
            EventBus.getEventBus().sendEvent(EventMessage.ofType(43L))
            dialogUtil.dismissDialog()
        }

        avatarViews.add(binding.headerContainer)
        avatarViews.add(binding.footerContainer)
        avatarViews.add(binding.menuContainer)

        avatarImages.add(binding.avatarLarge)
        avatarImages.add(binding.avatarSmall)
        avatarImages.add(binding.avatarMini)

        nameViews.add(binding.subtitleText)
        nameViews.add(binding.statusText)
        nameViews.add(binding.footerLabel)

        expViews.add(binding.titleText)
        expViews.add(binding.footerText)
        expViews.add(binding.menuText)
    }

    private fun updatePrize(ntMultiLevelPrize: NtMultiLevelPrize) {
        levelAdapter?.setData(ntMultiLevelPrize.levelPricesList, true)
    }

    private fun updateLevel(selectedLevel: Int) {
        // selectedLevel is 1-based, so level n reads mDetails[n - 1]. A level past the end of the
        // list leaves the panel unchanged.
        if (mDetails.size > selectedLevel - 1) {
            val detail = mDetails[selectedLevel - 1]
            // Fills three seats from the first three users. A seat without a user is reset to the
            // empty avatar, the empty-seat text, exp 0 and no click action, which clears data left
            // from a previous level.
            for (userIndex in 0..2) {
                if (detail.usersList.size > userIndex) {
                    val user = detail.usersList[userIndex]
                    expViews[userIndex].text = user.levelExp.toString()

                    GlideImageLoader.loadFallbackView(
                        context,
                        user.avatar,
                        avatarImages[userIndex])

                    nameViews[userIndex].text = user.name
                    avatarViews[userIndex].setOnClickListener {
                        RoomCommandSender.requestUserInfo(
                            user.uid,
                            "chat_item"
                        )
                    }
                } else {
                    avatarImages[userIndex].setImageResource(R.drawable.treasure_empty_avatar)
                    nameViews[userIndex].text = context.getString(R.string.treasure_empty_seat)
                    avatarViews[userIndex].setOnClickListener(null)
                    expViews[userIndex].text = "0"
                }
            }
            // Tabs are rebuilt for this level's prize groups. The first tab is styled as selected
            // and its prizes are loaded; when there are no groups, the default prize instance is
            // used instead.
            binding.tabBar.removeAllTabs()
            detail.multiLevelPrizesList.forEach { prize ->
                val tab = binding.tabBar.newTab()
                tab.customView = createTabView(prize.name)
                binding.tabBar.addTab(tab)
            }
            updateTabStates(binding.tabBar, binding.tabBar.getTabAt(0))
            updatePrize(detail.multiLevelPrizesList.getOrNull(0) ?: NtMultiLevelPrize.getDefaultInstance())
        }
    }

    private fun updateProgress() {
        var exp = 0
        var thumb = R.drawable.treasure_progress_thumb
        // For example, with currentLevel 2, selecting level 3 shows exp, level 4 or higher shows
        // 0, and levels 1 and 2 show 100 with the full thumb.
        if (selectedLevel == currentLevel + 1) {
            exp = this.exp
        } else if (selectedLevel > currentLevel + 1) {
            exp = 0
        } else {
            exp = 100
            thumb = R.drawable.treasure_progress_thumb_full
        }

        // The first write always differs from the final value (it is exp + 1, or 0 when exp is
        // 100). This makes the last assignment an actual change of progress after the thumb has
        // been replaced.
        binding.seekBar.progress = if (exp == 100) 0 else exp + 1
        binding.seekBar.thumb = context.getDrawable(thumb)
        binding.seekBar.thumbOffset = 0

        binding.seekBar.progress = exp
    }

    /**
     * Called from the box adapter's listener with a 1-based level.
     */
    private fun setSelectedLevel(level: Int) {
        selectedLevel = level
        updateProgress()
        updateLevel(level)
    }

    /**
     * Clears level and experience but only redraws the progress bar; seats, tabs and boxes keep
     * their content.
     */
    fun reset() {
        currentLevel = 0
        exp = 0
        updateProgress()
    }

    fun bindResponse(response: NtTreasuresResponse) {
        // The rule action is passed as both arguments to the router, and each click is reported as
        // a usage event.
        binding.badge.setOnClickListener {
            ActionRouter.startActionUrl(
                context,
                response.ruleAction,
                response.ruleAction
            )
            UsageApiImpl.get()
                .report(context,"event_treasure_rule_click", "")
        }

        mDetails.clear()
        mDetails.addAll(response.treasuresList)

        // The panel starts on the level after the one reached, clamped to the number of treasures.
        // For example, level 2 with 5 treasures selects 3, level 5 with 5 treasures selects 5, and
        // level 0 keeps 1.
        currentLevel = response.info.level
        selectedLevel = 1
        if (currentLevel >= 1) {
            selectedLevel = currentLevel + 1
            if (selectedLevel > response.treasuresList.size) {
                selectedLevel = response.treasuresList.size
            }
        }

        // One params object is made per state and shared by every box view the adapter binds.
        val selectedParams = LinearLayout.LayoutParams(boxSize, boxSize)
        selectedParams.gravity = Gravity.CENTER
        val unSelectedParams = LinearLayout.LayoutParams(smallBoxSize, smallBoxSize)
        unSelectedParams.gravity = Gravity.CENTER

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.itemsList.layoutManager = layoutManager
        (binding.itemsList.itemAnimator as SimpleItemAnimator)
            .setSupportsChangeAnimations(false)

        val adapter = TreasureBoxAdapter(
            response.treasuresList,
            selectedLevel,
            selectedParams,
            unSelectedParams,
            object : TreasureBoxAdapter.OnBoxSelectListener {
                override fun onSelect(level: Int) {
                    setSelectedLevel(level)
                }
            }
        )
        (binding.itemsList.itemAnimator as SimpleItemAnimator)
            .setSupportsChangeAnimations(false)
        binding.itemsList.itemAnimator?.setChangeDuration(0L)
        // Replaces any adapter from an earlier response, then scrolls so the selected box at index
        // selectedLevel - 1 is visible.
        binding.itemsList.swapAdapter(adapter, false)
        binding.itemsList.scrollToPosition(selectedLevel - 1)

        binding.listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        levelAdapter = LevelPrizeAdapter()
        binding.listView.adapter = levelAdapter
        // The tab position indexes the prize groups of the level selected at the moment of the
        // tap, so tab order must match multiLevelPrizesList.
        binding.tabBar.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStates(binding.tabBar, tab)
                val groups = mDetails[selectedLevel - 1].multiLevelPrizesList
                val groupId = tab!!.getPosition()
                updatePrize(groups[groupId])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // setSelectedLevel draws progress using the previous exp; updateInfo then stores this
        // response's exp and redraws the bar. Because currentLevel was already set above,
        // updateInfo normally sees no level change, so updateLevel is called explicitly.
        setSelectedLevel(selectedLevel)
        updateInfo(response.info)
        updateLevel(selectedLevel)

        val progress = binding.root.findViewById<View>(R.id.loading_layout)
        progress?.visibility = GONE
    }

    /**
     * Replaces the manager that the name-text click dismisses, then asks for treasure data again
     * under the same session check as init.
     */
    fun setDialogUtil(dialogUtil: DialogManager) {
        this.dialogUtil = dialogUtil
        if (RoomSessionManager.getInstance() != null
            && !TextUtils.isEmpty(RoomSessionManager.getInstance().roomTitle)
            && RoomSessionManager.getInstance().roomInfo != null
        ) {
            RoomCommandSender.requestTreasuresResult(
                RoomSessionManager.getInstance().roomTitle,
                RoomSessionManager.getInstance().roomInfo.id
            )
        }
    }

    fun updateInfo(info: NtTreasureInfo) {
        // Progress is always redrawn, but seats and tabs are rebuilt only when the reached level
        // differs from the stored one.
        var levelChanged = false
        if (currentLevel != info.level) {
            levelChanged = true
        }
        currentLevel = info.level
        exp = info.expr

        updateProgress()

        if (levelChanged) {
            updateLevel(selectedLevel)
        }
    }
}
