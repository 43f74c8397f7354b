/*
 * Shows a floating panel of PK candidates in a recommended section and a followed section, plus a
 * separate keyword search list, and tracks invites that are still pending. On construction it
 * inflates the layout, wires both RecyclerViews to their own adapters and schedules a loading
 * indicator for 500 ms later. It also fetches the recommended list and the first followed page;
 * each success cancels that indicator, tags its items with a section type and appends them to a
 * card in the adapter. Responses that carry pending invites back-date each invite's start time and
 * start a handler-driven ticker. The ticker re-reads the shared DiceCache invite map and redraws
 * both adapters when invites run out. Only the followed section pages, through onLoadMore and
 * hasMore.
 */
package app.liveui

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FloatPkResultCardAdapter
import app.fenrerex.FloatPkResultCard
import app.res.StringRes
import app.ui.binding.FloatPkBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.utils.Utils
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.game.pk.FloatInviteState
import com.prilelor.livevoice.model.game.pk.FloatPkBean
import com.prilelor.livevoice.model.game.pk.FloatPkResult
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView.OnLoadMoreListener
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.game.DiceCache
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.utils.events.EventMessage

/**
 * The caller supplies source and dialogUtil: source decides what the back button does, and
 * dialogUtil is passed to both adapters and dismissed by closeDialog.
 */
class FloatPkView(context: Context, private val source: String?,private val dialogUtil: DialogUtil) : RelativeLayout(context),
    OnLoadMoreListener {

    private lateinit var binding: FloatPkBinding
    private var mainAdapter: FloatPkResultCardAdapter? = null
    private var searchAdapter: FloatPkResultCardAdapter? = null
    private var recommendCard: FloatPkResultCard? = null
    private var followCard: FloatPkResultCard? = null
    private var searchCard: FloatPkResultCard? = null

    /**
     * Tri-state per section: null until its first response, true once it returned items, false
     * when page 1 came back empty; search and onInviteFetched both read these.
     */
    private var recommendHasData: Boolean? = null
    private var followHasData: Boolean? = null
    /**
     * Set only from followed responses, so it gates paging of that section alone.
     */
    private var hasMore = false
    /**
     * True from startTicker until a run finds no positive remaining time or stopTicker runs;
     * callers check it so only one ticker chain is posted.
     */
    private var polling = false                 // 轮询状态标志位
    /**
     * Followed page counter, starting at 1 and raised only in onLoadMore.
     */
    private var page = 1
    // 常量
    private val recommendType = 1
    private val followType = 2
    private val searchType = 3

    // 处理
    private val uiHandler = Handler()
    /**
     * Kept apart from uiHandler so stopTicker's removeCallbacks only touches the ticker, while
     * uiHandler owns the loading and debounce tasks.
     */
    private val tickerHandler = Handler()

    /**
     * Each run recomputes every cached invite from absolute clock values, so delays between posts
     * do not add up, then reposts itself after the smallest positive remaining time. Example:
     * invites started 30 s and then 100 s ago give 90000 and 20000 ms, so the next run comes 20000
     * ms later.
     */
    private val inviteTicker = object : Runnable {
        override fun run() {
            val currentTime = System.currentTimeMillis()

            // 用局部变量接收最小时间
            var smallListTime = -1L
            // Set whenever an entry does not become the new minimum, which covers every entry
            // whose time is zero or below.
            var needRemoveInvites = false

            // --- 1. 检查邀请剩余时间 ---
            val invitedMaps = DiceCache.getAlreadyInvitedList()
            invitedMaps.forEach { entry ->

                Utils.logD("InviteStateDebug", "State : ${entry.value}")
                // 每次调用这个方法都是基于“绝对时间”重新计算的
                // 倒计时逻辑：时长(120s) - (当前时间 - 出生时间)
                val remainingTime =
                    120000 - (currentTime - entry.value.realStartTime)

                Utils.logD("InviteStateDebug", "NextTime : $remainingTime")
                // 只有时间 > 0 且比当前最小值更小的才作为下次检查时间
                if (remainingTime > 0 && (smallListTime == -1L || remainingTime < smallListTime)) {
                    smallListTime = remainingTime
                } else {
                    // 其余情况需要刷新 UI
                    needRemoveInvites = true
                }
            }

            // --- 2. 判断与 UI 刷新 ---
            if (needRemoveInvites) {
                // 刷新界面 UI，把超时的邀请显示状态取消
                mainAdapter?.notifyDataSetChanged()
                // Both adapters are redrawn because either list can show invite state.
                searchAdapter?.notifyDataSetChanged()
            }

            // --- 3. 决策逻辑 ---
            Utils.logD("InviteStateDebug", "SmallListTime : $smallListTime")
            // With no live invite left the chain ends here, and clearing polling lets the next
            // response or addInvitingRoom start a new one.
            if (smallListTime < 0L) {
                polling = false
            } else {
                Utils.logD("InviteStateDebug", "SmallListTime : $smallListTime")

                tickerHandler.postDelayed(this, smallListTime)
            }
        }
    }

    // 任务处理
    private val timeoutTask = Runnable { showLoading() }
    /**
     * Posted 800 ms after typing, so it searches whatever the field holds at that moment.
     */
    private val retryTask = Runnable { retrySearch() }

    init {
        bindViews(context)
    }

    private fun bindViews(context: Context) {

        binding = FloatPkBinding.inflate(LayoutInflater.from(context), this, true)
        mainAdapter = FloatPkResultCardAdapter(dialogUtil)
        searchAdapter = FloatPkResultCardAdapter(dialogUtil)

        //搜索栏动作
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                // Returning false leaves the editor's default action handling in place.
                search(binding.searchInput.text.toString())
            }
            false
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clearing the field searches at once; any other edit restarts the 800 ms delay, so
            // typing "abc" quickly causes one search for "abc".
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s?.toString())) {
                    search("")
                } else {
                    uiHandler.removeCallbacks(retryTask)
                    uiHandler.postDelayed(retryTask, 800)
                }
            }
        })
        binding.backButton.setOnClickListener { v -> onSearchButtonClick(v) }
        // 适配器
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.pkList.layoutManager = layoutManager
        binding.pkList.setHasFixedSize(true)
        // pkList holds mainAdapter, and this view receives its load-more callbacks.
        binding.pkList.swapAdapter(mainAdapter, true)
        binding.pkList.setLoadMoreListener(this)

        val searchLayoutManager = LinearLayoutManager(context)
        searchLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.searchList.setLayoutManager(searchLayoutManager)
        binding.searchList.setHasFixedSize(true)
        binding.searchList.swapAdapter(searchAdapter, true)


        // 启动初始化

        uiHandler.postDelayed(timeoutTask, 500)
        // Each success removes timeoutTask, so the loading layout appears only if neither response
        // arrives within 500 ms; recommended always asks for page 1 and followed uses page, which
        // is 1 here.
        loadFloatPkList(recommendType, "", 1)
        loadFloatPkList(followType, "", page)
    }

    // 返回按钮点击
    private fun onSearchButtonClick(view: View) {
        // Only when opened from BottomChoose does back ask the server first; any other source
        // closes the dialog immediately.
        if ("BottomChoose" == source) {
            GameApiImpl.get().getCanPopPkSettings()
                .subscribe({ response -> onPkSettingsFetched(response) }
                ) { throwable -> onPkSettingsError(throwable) }

        } else {
            closeDialog()
        }
    }

    // 成功、失败
    private fun onPkSettingsFetched(response: BasicResponse?) {
        // Closes only when the reply string contains "true"; a null, empty or other reply leaves
        // the panel open.
        val data = response?.data as String?
        if (!TextUtils.isEmpty(data)) {
            if (data!!.contains("true")) {
                EventBus.getEventBus()
                    .sendEvent(EventMessage.ofValue(65L, "InviteBack"))
                closeDialog()
            }
        }
    }

    /**
     * Failure is only logged, so the panel stays open.
     */
    private fun onPkSettingsError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    // 加载
    private fun showLoading() {
        binding.loadingLayout.root.visibility = VISIBLE
    }

    // 搜索
    private fun search(keyword: String) {
        // 如果搜索为空
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword returns to the main list without a request when a section has data;
            // if both flags are null or false it still queries with an empty keyword.
            if (recommendHasData == true || followHasData == true) {
                binding.loadingLayout.root.visibility = GONE
                binding.emptyLayout.root.visibility = GONE
                binding.searchList.visibility = GONE
                binding.pkList.visibility = VISIBLE
                return
            }
        }
        uiHandler.postDelayed(timeoutTask, 500)
        CommonLiveApiImpl.getFloatPkList(searchType, keyword, 1)
            .subscribe({ response ->
                onSearchFetched(
                    response
                )
            }
            ) { throwable -> onSearchError(throwable) }
    }

    // 搜索成功
    private fun onSearchFetched(
        response: BasicResponse?
    ) {
        uiHandler.removeCallbacks(timeoutTask)
        binding.loadingLayout.root.visibility = GONE
        // A missing result becomes an empty list, and every item is stamped searchType.
        var list = (response?.data as FloatPkBean?)?.result ?: arrayListOf()
        for (bean in list) {
            bean.itemType = searchType
        }

        val now = System.currentTimeMillis()
        var tmpInviteList = (response?.data as FloatPkBean?)?.inviteList ?: arrayListOf()
        // 根据已过去的时长推算邀请开始时间
        tmpInviteList.forEach {
            // Example: at clock 1000000 with elapsedMillis 30000, realStartTime becomes 970000, so
            // the ticker later computes 120000 - 30000 = 90000 ms left.
            it?.realStartTime = now - it.elapsedMillis
        }
       val inviteList=  (response?.data as FloatPkBean?)?.inviteList

        // The polling check keeps a second chain from being posted while one is running.
        if (DiceCache.hasItems(inviteList) && !polling) {
            startTicker()
        }

        searchAdapter = FloatPkResultCardAdapter(dialogUtil)
        binding.searchList.swapAdapter(searchAdapter, true)
        searchCard = FloatPkResultCard(searchType, context.getString(StringRes.float_pk_search))
        searchCard!!.addCardData(list)
        searchAdapter?.addCard(searchCard)
        searchAdapter?.notifyDataSetChanged()

        // 空页面
        val count = (response?.data as FloatPkBean?)?.result?.size ?: 0
        // Results show only the search list; none shows the empty layout and hides both lists.
        if (count > 0) {
            binding.emptyLayout.root.visibility = GONE
            binding.pkList.visibility = GONE
            binding.searchList.visibility = VISIBLE
        } else {
            binding.emptyLayout.root.visibility = VISIBLE
            binding.pkList.visibility = GONE
            binding.searchList.visibility = GONE
        }
    }

    // 搜索失败
    private fun onSearchError(throwable: Throwable) {
        uiHandler.removeCallbacks(timeoutTask)
        binding.loadingLayout.root.visibility = GONE
        throwable.printStackTrace()
    }

    private fun retrySearch() {
        search(binding.searchInput.text.toString())
    }

    // 加载列表
    private fun loadFloatPkList(type: Int, keyword: String, page: Int) {
        CommonLiveApiImpl.getFloatPkList(type, keyword, page)
            .subscribe({ floatPkResult ->
                onInviteFetched(
                    type,
                    page,
                    floatPkResult
                )
            }
            ) { throwable -> onFetchError(throwable) }
    }

    // 列表加载成功
    private fun onInviteFetched(
        type: Int,
        page: Int,
        floatPkResult: BasicResponse?
    ) {
        // Cancels the pending loading indicator from the constructor or from search.
        uiHandler.removeCallbacks(timeoutTask)
        var invites = (floatPkResult?.data as FloatPkBean?)?.result ?: arrayListOf()
        for (bean in invites) {
            bean.itemType = type
        }


        val now = System.currentTimeMillis()
        var tmpInviteList = (floatPkResult?.data as FloatPkBean?)?.inviteList ?: arrayListOf()
        // 根据已过去的时长推算邀请开始时间
        tmpInviteList.forEach {
            it?.realStartTime = now - it.elapsedMillis
        }
        val inviteList=  (floatPkResult?.data as FloatPkBean?)?.inviteList

        if (DiceCache.hasItems(inviteList) && !polling) {
            startTicker()
        }


        // The first response for a section creates its card and adds it to mainAdapter, later
        // pages append to that card, so the card order follows whichever response arrives first.
        if (type == recommendType) {
            if (recommendCard == null) {
                recommendCard = FloatPkResultCard(recommendType, context.getString(StringRes.float_pk_recommend))
                recommendCard!!.addCardData(invites)
                mainAdapter?.addCard(recommendCard)
            } else {
                recommendCard!!.addCardData(invites)
            }
            mainAdapter?.notifyDataSetChanged()
        } else if (type == followType) {
            if (followCard == null) {
                followCard = FloatPkResultCard(followType, context.getString(StringRes.float_pk_follow))
                followCard!!.addCardData(invites)
                mainAdapter?.addCard(followCard)
            } else {
                followCard!!.addCardData(invites)
            }
            // A missing more flag counts as false, which stops onLoadMore from requesting further
            // pages.
            hasMore = (floatPkResult?.data as FloatPkBean?)?.more ?: false
            mainAdapter?.notifyDataSetChanged()
        }

        binding.loadingLayout.root.visibility = GONE
        // Any main-list response hides the search list, even while a keyword is typed.
        binding.searchList.visibility = GONE
        val invitesCount = (floatPkResult?.data as FloatPkBean?)?.result?.size ?: 0
        if (invitesCount > 0) {
            if (type == recommendType) {
                recommendHasData = true
            }
            if (type == followType) {
                followHasData = true
            }
            // Either section having data is enough to show the main list.
            if (recommendHasData == true || followHasData == true) {
                binding.emptyLayout.root.visibility = GONE
                binding.pkList.visibility = VISIBLE
            }
        } else {
            // An empty later page changes nothing; an empty page 1 marks its section false, and
            // once both are false the empty layout is shown in place of the list.
            if (page == 1) {
                if (type == recommendType) {
                    recommendHasData = false
                }
                if (type == followType) {
                    followHasData = false
                }
                if (recommendHasData == false && followHasData == false) {
                    binding.emptyLayout.root.visibility = VISIBLE
                    binding.pkList.visibility = GONE
                }
            }
        }
    }

    private fun onFetchError(throwable: Throwable) {
        uiHandler.removeCallbacks(timeoutTask)
        binding.loadingLayout.root.visibility = GONE
        throwable.printStackTrace()
    }

    fun closeDialog() {
        dialogUtil.dismissDialog()
    }

    // 记录正在邀请的房间并开启定时器，pkInviteTime 以秒为单位
    fun addInvitingRoom(roomId: String, pkInviteTime: Int) {

        // The one-element list is passed only to DiceCache.hasItems; seconds become milliseconds,
        // so 120 turns into 120000.
        var tmpInviteList = ArrayList<FloatInviteState?>()
        val position = FloatInviteState().apply {
            this.invitingRoomId = roomId
            this.elapsedMillis = pkInviteTime * 1000L
            this.realStartTime = System.currentTimeMillis() - this.elapsedMillis
        }
        tmpInviteList.add(position)

        // When hasItems is true, both lists redraw and the ticker starts if it is idle.
        if (DiceCache.hasItems(tmpInviteList)) {
            mainAdapter?.notifyDataSetChanged()
            searchAdapter?.notifyDataSetChanged()
            if (!polling) {
                startTicker()
            }
        }

    }

    fun startTicker() {
        // Dropping any queued run first keeps one chain; post makes the first check happen on the
        // next loop pass instead of after a delay.
        stopTicker()
        polling = true
        tickerHandler.post(inviteTicker)
    }

    /**
     * Each call with hasMore raises page before asking, so the first load-more requests followed
     * page 2.
     */
    override fun onLoadMore() {
        if (hasMore) {
            page++
            loadFloatPkList(followType, "", this.page)
        }
    }

    fun stopTicker() {
        // Removing the runnable also cancels a repost that inviteTicker already scheduled.
        tickerHandler.removeCallbacks(inviteTicker)
        polling = false
    }

}
