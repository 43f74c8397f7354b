/*
 * Shows a tiered treasure panel: a vertical list of levels, a looping animation for the selected
 * level, a vertical progress bar with a percentage label, prize tabs, the top three users and a
 * countdown. bindResponse is the entry point. It stores the treasure list, picks the starting
 * level, builds the list and calls selectLevel, which refreshes the animation, progress, prize
 * tabs and top users for the 1-based selectedIndex. After that it sets level and expr and starts
 * the timer. initViews must run first because it creates the lateinit binding that every other
 * method reads, and release stops the timer and the player.
 */
package treasure

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtTreasureDetail
import com.prilelor.livevoice.net.message.NtTreasureInfo
import com.prilelor.livevoice.net.message.NtTreasuresResponse
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.uikit.animplayer.AnimView
import com.prilelor.uikit.textview.RobotoMediumTextView
import com.prilelor.uikit.view.highlightpro.util.dp
import resources.Drawables
import resources.Ids
import resources.Layouts
import resources.Strings
import adapter.TreasureRewardAdapter
import databinding.TreasureBoxBinding
import media.TreasureMediaLoader
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.livevoice.utils.events.EventMessage
import java.io.File

class TreasureBoxView: LinearLayout {
    /**
     * dialogUtil is assigned before initViews runs, because initViews wires the close button to it
     * and inflates the binding that every later call depends on.
     */
    constructor(context: Context, from: String, dialogUtil: DialogUtil) : super(context) {
        this.dialogUtil = dialogUtil
        initViews()
    }

    private lateinit var binding: TreasureBoxBinding
    /**
     * Level reported by the server. updateProgress treats level + 1 as the level in progress,
     * lower levels as complete and higher ones as locked.
     */
    private var level = 0
    /**
     * Progress for the in-progress level, passed unchanged to the bar and label, which show values
     * up to 100.
     */
    private var expr = 0
    private var rewardAdapter: TreasureRewardAdapter? = null
    private var animView: AnimView? = null
    private var progressLabel: RobotoMediumTextView? = null
    private var countDownTimer: CountDownTimer? = null
    private var selectedIndex = 1
    /**
     * Filled only by bindResponse and indexed by selectedIndex - 1 in getSelectedTreasureDetail.
     */
    private var treasureDetails = ArrayList<NtTreasureDetail>()
    /**
     * The three view lists run in parallel by slot 0..2 and are filled in initViews. bindTopUsers
     * indexes all three up to 2.
     */
    private var avatarViews = ArrayList<ImageView>()
    private var nameViews = ArrayList<TextView>()
    private var levelExpViews = ArrayList<TextView>()
    /**
     * These two lists run in parallel by tab position and are rebuilt on every bindPrizeTabs call.
     */
    private val prizeNames = ArrayList<String>()
    private val prizeLevelPrices = ArrayList<List<Any>>()

    /**
     * Replaced by setDialogUtil. The close handler reads this field at click time, so it always
     * uses the latest instance.
     */
    private var dialogUtil: DialogUtil

    /**
     * Stops the previous player and puts a fresh AnimView in the container on every call, so only
     * one animation plays at a time.
     */
    private fun loadTreasureAnimation() {
        animView?.stopPlay()
        animView = AnimView(context)
        // Keeps a 360:270 aspect ratio, e.g. a 1080 px wide screen gives an 810 px tall container.
        binding.treasureContainer.layoutParams.height = ScreenUtils.getScreenWidthPx(context) * 270 / 360
        binding.treasureContainer.removeAllViews()
        binding.treasureContainer.addView(animView)
        animView?.setLoop(Int.MAX_VALUE)
        val selected = getSelectedTreasureDetail()
        val resource = levelVideoName(selectedIndex)
        // The remote .mp4 from treasureBigIcon is used only when there is no bundled video, i.e.
        // selectedIndex outside 1..3. Otherwise the bundled file is loaded. Load failures do
        // nothing, which leaves the container empty.
        if (!TextUtils.isEmpty(selected?.treasureBigIcon) && selected?.treasureBigIcon!!.endsWith(".mp4") && TextUtils.isEmpty(resource)) {
            TreasureMediaLoader.loadVideo(context, selected?.treasureBigIcon ?: "", object : TreasureMediaLoader.Listener {
                override fun loadFailed(result: String) {}

                override fun loadSuccess(file: File) {
                    // The ?. call skips playback if release has cleared the field before the load
                    // finished.
                    animView?.startPlay(file)
                }
            })
        } else {
            TreasureMediaLoader.loadMedia(context, resource, object: TreasureMediaLoader.Listener {
                override fun loadFailed(result: String) {}

                override fun loadSuccess(file: File) {
                    animView?.startPlay(file)
                }
            })
        }
    }

    /**
     * Only levels 1 to 3 have bundled videos. The empty string for any other level sends
     * loadTreasureAnimation to the remote-video branch.
     */
    private fun levelVideoName(index: Int): String {
        return when(index) {
            1 -> "treasure_level_1.mp4"
            2 -> "treasure_level_2.mp4"
            3 -> "treasure_level_3.mp4"
            else -> ""
        }
    }

    /**
     * Scrolls so the item's centre lines up with the list's centre: offset = itemTop -
     * listHeight/2 + itemHeight/2. For example, a list 600 tall with an item at top 450 and height
     * 100 scrolls by 200. If the item isn't laid out, its top counts as 0. Any exception, such as
     * reading a child of an empty list, is printed and the scroll is skipped.
     */
    private fun centerItem(position: Int) {
        try {
            val layoutManager = binding.treasureList.layoutManager as LinearLayoutManager
            val listHeight = binding.treasureList.height
            val itemTop = layoutManager.findViewByPosition(position)?.top ?: 0
            val itemHeight = binding.treasureList.getChildAt(0).height // 假设所有item高度一致
            val targetOffset = itemTop - (listHeight / 2) + (itemHeight / 2)
            binding.treasureList.smoothScrollBy(0, targetOffset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, with hours not capped at 24. For example,
     * 3725 gives [1, 2, 5]. Negative input returns null, and the tick handler then leaves the
     * texts unchanged.
     */
    private fun splitDuration(seconds: Long): List<Long>? {
        if (seconds < 0) {
            return null
        }
        val minutes = seconds % 3600 / 60
        return listOf<Long>(
            seconds / 3600,
            minutes,
            seconds % 60
        )
    }

    private fun startCountdown(seconds: Long) {
        // Cancels any running timer first so only one timer writes the time texts.
        cancelCountdown()
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000L) {
            // Nothing is done on finish, so the texts keep the last tick's value.
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 59 999 ms shows as 59 seconds.
                val seconds = millisUntilFinished / 1000
                val durations = splitDuration(seconds)
                if (durations != null && durations.size == 3) {
                    // Each part is zero-padded to two digits, e.g. 5 becomes "05". Hours of 100 or
                    // more show all their digits.
                    val hours = if (durations[0] < 10) {
                        "0" + durations[0]
                    } else {
                        durations[0].toString()
                    }
                    val minutes = if (durations[1] < 10) {
                        "0" + durations[1]
                    } else {
                        durations[1].toString()
                    }
                    val secs = if (durations[2] < 10) {
                        "0" + durations[2]
                    } else {
                        durations[2].toString()
                    }
                    binding.hoursText.text = hours
                    binding.minutesText.text = minutes
                    binding.secondsText.text = secs
                }
            }
        }.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Example with level 2: selecting level 3 shows expr, selecting 4 or higher shows 0, and
     * selecting 1 or 2 shows 100.
     */
    private fun updateProgress() {
        if (selectedIndex == (level + 1)) {
            applyProgressState(expr.toFloat())
        } else if (selectedIndex > (level + 1)) {
            applyProgressState(0f)
        } else {
            applyProgressState(100f)
        }
    }

    /**
     * A value of exactly 100 selects the "complete" look. It uses one bar colour, hides the hint
     * and tip, scrolls the scroll view to the top and locks it. Any other value uses a two-colour
     * bar and shows the hints again.
     */
    private fun applyProgressState(value: Float) {
        updateProgressLabel(value)

        if (value == 100f) {
            binding.progressBar.setProgressColors(-14592, -14592)
            binding.progressHint.visibility = View.GONE
            binding.progressTip.visibility = View.GONE

            binding.scrollView.scrollTo(0, 0)
            // Returning true consumes every touch, so the scroll view can't be scrolled while the
            // level is complete.
            binding.scrollView.setOnTouchListener { _, _ -> true }
        } else {
            binding.progressBar.setProgressColors(-10760205, -15097656)
            binding.progressHint.visibility = View.VISIBLE
            binding.progressTip.visibility = View.VISIBLE

            binding.scrollView.setOnTouchListener { _, event -> super.onTouchEvent(event) }
        }

        // The icon switches at 80, so 79.9 still uses the low icon.
        if (value >= 80f) {
            ImageLoader.loadResourceView(context, Drawables.levelIconHigh, binding.levelIcon)
        } else {
            ImageLoader.loadResourceView(context, Drawables.levelIconLow, binding.levelIcon)
        }

        // initViews sets the bar's maximum to 103, so a value of 100 fills about 97% of it.
        binding.progressBar.setProgress(value)
    }

    private fun updateProgressLabel(value: Float) {
        // The label is created once and added to progressContainer. Later calls only update its
        // text and position.
        if (progressLabel == null) {
            progressLabel = RobotoMediumTextView(context)
            // The MATCH_PARENT and WRAP_CONTENT sizes are replaced at once by a fixed 35 × 25 dp.
            progressLabel?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                height = 25.dp
                width = 35.dp
            }
            progressLabel?.textSize = 12f
            progressLabel?.gravity = Gravity.CENTER
            binding.progressContainer.addView(progressLabel)
        }
        progressLabel?.setTextColor(Color.parseColor("#FFEFC8"))
        progressLabel?.setBackgroundResource(Drawables.progressLabelBackground)
        // The value is truncated, not rounded, e.g. 87.9 shows "87%".
        progressLabel?.text = "${value.toInt()}%"

        // translationY = 228dp × (100 − max(value, 5)) / 100 + 3dp. A value of 50 gives 117 dp and
        // 0 is clamped to 5, giving 219.6 dp. Higher values move the label up.
        val indicatorSize = 228.dp.toFloat()
        val progressRatio = (if (value > 5f) value else 5f)
        val offset = indicatorSize * (100f - progressRatio) / 100f + 3.dp
        progressLabel?.translationY = offset
    }

    private fun bindTopUsers() {
        // With no selected detail it returns before touching any slot, so the previous users stay
        // visible.
        val treasureDetail = getSelectedTreasureDetail() ?: return
        val topUsers = treasureDetail.usersList
        for (i in 0 until 3) {
            if (topUsers.size > i) {
                val user = topUsers[i]
                levelExpViews[i].text = user.levelExp.toString()
                ImageLoader.loadFallbackView(
                    context,
                    user.avatar,
                    avatarViews[i]
                )
                nameViews[i].text = user.name
                avatarViews[i].setOnClickListener {
                    RoomNavigator.requestUserInfo(user.uid, "chat_item")
                }
            } else {
                avatarViews[i].setImageResource(Drawables.defaultAvatar)
                nameViews[i].text = context.getString(Strings.noUser)
                avatarViews[i].setOnClickListener(null)
                levelExpViews[i].text = "0"
            }
        }
    }

    private fun bindPrizeTabs() {
        // Returns early with no detail, leaving the old tabs in place.
        val selected = getSelectedTreasureDetail() ?: return
        prizeNames.clear()
        prizeLevelPrices.clear()
        binding.rewardTab.removeAllTabs()
        binding.rewardTab.clearOnTabSelectedListeners()
        if (rewardAdapter == null) {
            rewardAdapter = TreasureRewardAdapter()
        }
        // Passing true to swapAdapter recycles the existing item views.
        binding.prizeList.swapAdapter(rewardAdapter, true)

        val prizeItems = selected.multiLevelPrizesList ?: ArrayList()
        for (item in prizeItems) {
            prizeNames.add(item.name)
            prizeLevelPrices.add(item.levelPricesList)
        }

        for (name in prizeNames) {
            val tab = binding.rewardTab.newTab()
            tab.customView = createTabView(context, name)
            binding.rewardTab.addTab(tab)
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab doesn't reach it. The first tab is therefore styled and submitted by
        // hand at the end.
        binding.rewardTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                tab?.let { styleTabs(binding.rewardTab, it, 12, 12) }
                val adapter = rewardAdapter
                if (adapter != null) {
                    // Tab position indexes both prizeLevelPrices and multiLevelPrizesList. A
                    // missing prize type falls back to 0.
                    adapter.submit(
                        prizeLevelPrices[position],
                        selected.multiLevelPrizesList?.get(position)?.type ?: 0,
                        true
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { styleTabs(binding.rewardTab, it, 12, 12) }
            }
        })

        binding.rewardTab.getTabAt(0)?.let { styleTabs(binding.rewardTab, it, 12, 12) }
        val adapter = rewardAdapter
        if (adapter != null) {
            adapter.submit(prizeLevelPrices.getOrElse(0) { emptyList<Any>() }, selected.multiLevelPrizesList?.getOrNull(0)?.type ?: 0, true)
        }
    }

    /**
     * selectedIndex must be set first, because all four refresh calls read it through
     * getSelectedTreasureDetail.
     */
    private fun selectLevel(level: Int) {
        selectedIndex = level
        loadTreasureAnimation()
        updateProgress()
        bindPrizeTabs()
        bindTopUsers()
    }

    // selectedIndex is 1-based
    private fun getSelectedTreasureDetail(): NtTreasureDetail? {
        // Converts the 1-based index to 0-based and returns null for anything out of range, e.g.
        // before bindResponse has filled the list.
        val index = selectedIndex - 1
        if (index < 0 || index >= treasureDetails.size) {
            return null
        }
        return treasureDetails[index]
    }

    /**
     * Each tab gets its own inflated view. styleTabs finds its tabTitle and tabIndicator children
     * again by id.
     */
    private fun createTabView(context: Context, title: String): View {
        val view = LayoutInflater.from(context).inflate(Layouts.prizeTabItem, null)
        view.findViewById<TextView>(Ids.tabTitle).text = title
        return view
    }

    /**
     * The selected tab's title is enabled, given selectedSize and shown with its indicator. The
     * others are disabled and their indicators set INVISIBLE, which keeps the layout space. The
     * first tab without a custom view stops the whole loop.
     */
    private fun styleTabs(tabLayout: TabLayout, selected: TabLayout.Tab, selectedSize: Int, unselectedSize: Int) {
        for (index in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(index)!!
            val view = tab.customView ?: return
            val title = view.findViewById<TextView>(Ids.tabTitle)
            val indicator = view.findViewById<View>(Ids.tabIndicator)
            if (index == selected.position) {
                title.isEnabled = true
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedSize.toFloat())
                indicator.visibility = VISIBLE
            } else {
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, unselectedSize.toFloat())
                title.isEnabled = false
                indicator.visibility = INVISIBLE
            }
        }
    }

    private fun initViews() {
        // Passing true attaches the inflated layout to this LinearLayout.
        binding = TreasureBoxBinding.inflate(LayoutInflater.from(context), this, true)
        binding.closeButton.setOnClickListener {
            dialogUtil.dismissDialog()
        }
        val prizeLayoutManager = LinearLayoutManager(context)
        prizeLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.prizeList.layoutManager = prizeLayoutManager
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.treasureList.layoutManager = layoutManager
        binding.helpButton.setOnClickListener {
            EventBus.getEventBus().sendEvent(EventMessage.ofType(43L))
        }
        // Sets the maximum before applyProgressState(0f) so the first label and bar use the same
        // 0–103 scale.
        binding.progressBar.setMax(103f)
        applyProgressState(0f)
        avatarViews.add(binding.topAvatar1)
        avatarViews.add(binding.topAvatar2)
        avatarViews.add(binding.topAvatar3)
        nameViews.add(binding.topName1)
        nameViews.add(binding.topName2)
        nameViews.add(binding.topName3)
        levelExpViews.add(binding.topLevelExp1)
        levelExpViews.add(binding.topLevelExp2)
        levelExpViews.add(binding.topLevelExp3)

        // The entry report is sent only when the session exists, has a non-empty token and has a
        // user, because all three are read for the call.
        if (AppConfig.currentSession() != null
            && !TextUtils.isEmpty(AppConfig.currentSession().token())
            && AppConfig.currentSession().user() != null) {
            RoomNavigator.reportEnter(
                AppConfig.currentSession().token(),
                AppConfig.currentSession().user().id
            )
        }
    }

    /**
     * Builds a new adapter on each call. Tapping a different level calls selectLevel and then
     * re-centres that row.
     */
    private fun bindTreasures(treasureDetails: List<NtTreasureDetail>) {
        val adapter = TreasureAdapter(object : TreasureAdapter.Listener {
            override fun onTreasureSelected(index: Int, position: Int) {
                // Tapping the level that is already selected does nothing.
                if (selectedIndex == index) {
                    return
                }
                selectLevel(index)
                // post delays centring until the list has laid out, so findViewByPosition and the
                // child heights are valid.
                binding.treasureList.post {
                    centerItem(position)
                }
            }
        })
        // The selected index is set before the data so the first bind already highlights it.
        adapter.setSelectedIndex(selectedIndex)
        binding.treasureList.swapAdapter(adapter, true)
        adapter.setData(treasureDetails)
        try {
            // The scroll target is size − selectedIndex, so level 1 maps to the last position. For
            // example, 5 treasures with level 2 selected scroll to position 3.
            val position = treasureDetails.size - selectedIndex
            binding.treasureList.scrollToPosition(position)
            binding.treasureList.post {
                centerItem(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public fun setDialogUtil(dialogUtil: DialogUtil) {
        // Every call repeats the entry report under the same session checks as initViews.
        this.dialogUtil = dialogUtil

        if (AppConfig.currentSession() != null
            && !TextUtils.isEmpty(AppConfig.currentSession().token())
            && AppConfig.currentSession().user() != null) {
            RoomNavigator.reportEnter(
                AppConfig.currentSession().token(),
                AppConfig.currentSession().user().id
            )
        }
    }

    public fun release() {
        // Only the timer and the player are stopped. The views and bound data remain.
        cancelCountdown()
        animView?.stopPlay()
        animView = null
    }

    /**
     * Updates only level, expr and the progress display. The animation, tabs and selectedIndex are
     * left unchanged.
     */
    public fun bindInfo(info: NtTreasureInfo) {
        level = info.level
        expr = info.expr
        updateProgress()
    }

    public fun reset() {
        // With level 0 the in-progress level is 1 and expr is 0, so every level shows 0 and none
        // shows complete.
        level = 0
        expr = 0
        updateProgress()
    }

    public fun bindResponse(response: NtTreasuresResponse) {
        // The starting level is the one after the completed level, capped at the list size. For
        // example, level 3 with 3 treasures gives 3, and level 0 gives 1.
        val currentLevel = response.info.level
        level = currentLevel
        selectedIndex = 1
        if (currentLevel >= 1) {
            selectedIndex = currentLevel + 1
            if (selectedIndex > response.treasuresList.size) {
                selectedIndex = response.treasuresList.size
            }
        }
        treasureDetails.clear()
        treasureDetails.addAll(response.treasuresList)
        // The handler is replaced on each response so it uses this response's ruleAction.
        binding.ruleButton.setOnClickListener {
            ActionRouter.startActionUrl(context, response.ruleAction, response.ruleAction)
            UsageApiImpl.get().report(context, "event_treasure_rule_click", "")
        }
        bindTreasures(treasureDetails)
        // selectLevel runs before bindInfo, so its progress uses the old expr. bindInfo then
        // recomputes the progress with the new values.
        selectLevel(selectedIndex)
        bindInfo(response.info)
        // The countdown restarts from this response's timeLeft, in seconds.
        startCountdown(response.timeLeft)
    }

}
