/*
 * A picker panel for choosing a room to pk with. On construction it loads two server lists into
 * one adapter: type 1 once, and type 2 one page at a time. A search box queries type 3 into a
 * second adapter, which is shown in its own recycler. Every response stamps its invite list with a
 * local start time and passes it to InviteCache. When that call returns true, a self-rescheduling
 * timer redraws both adapters as each 120-second invite window runs out. Result flags decide
 * whether the main list, the search list or the header is visible.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.utils.Utils
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.game.pk.FloatInviteState
import com.prilelor.livevoice.model.game.pk.FloatPkBean
import com.prilelor.livevoice.ui.adapter.BadgeCardAdapter
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import com.prilelor.livevoice.ui.view.pkfloat.FloatPkResultCard
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.game.InviteCache
import com.prilelor.livevoice.utils.retrofit.BasicResponse

import app.ui.R
import app.ui.binding.ChatListBinding

/**
 * from only changes what the back image does; the value "BottomChoose" adds a server check before
 * dismissing.
 */
class RoomPkInviteView(context: Context, private val from: String?, dialogUtil: DialogManager) :
    RelativeLayout(context), LoadMoreRecyclerView.OnLoadMoreListener {
    private val dialogManager: DialogManager? = dialogUtil
    /**
     * handler carries the delayed loading footer and the search debounce. inviteRefreshHandler is
     * separate, so stopInviteTimer removes only the timer runnable.
     */
    private val handler = Handler()
    /**
     * Each TYPE value is the list type sent to getFloatPkList, and is also stamped as itemType on
     * that list's results and used as its card type.
     */
    private val TYPE_1 = 1
    private val TYPE_2 = 2
    private val TYPE_3 = 3
    /**
     * page is the last requested page of the type 2 list. It goes up in onLoadMore and back down
     * when that request fails.
     */
    private var page = 1
    /**
     * These flags are null until their list answers. A list becomes true on any non-empty page and
     * false only on an empty page 1.
     */
    private var hasList1Result: Boolean? = null
    private var hasList2Result: Boolean? = null
    private val inviteRefreshHandler = Handler()
    private var resultCard1: FloatPkResultCard? = null
    private var resultCard2: FloatPkResultCard? = null
    private var searchResultCard: FloatPkResultCard? = null
    /**
     * loadMore mirrors the server's more flag from the last type 2 response; onLoadMore does
     * nothing while it is false.
     */
    private var loadMore = false
    private var adapter: BadgeCardAdapter? = null
    private var adapterPk: BadgeCardAdapter? = null
    /**
     * For each cached invite the timer computes the remaining time and reposts itself after the
     * smallest positive one. For example, an invite started 30000 ms ago has 90000 ms left.
     */
    private val runnable = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            val states = InviteCache.getInviteStates()
            var smallListTime = -1L
            var readRefresh = false
            for ((_, value) in states) {
                Utils.logD("InviteStateDebug", "State : $value")
                // an invite runs out 120 s after it started
                val nextTime = 120000 - (now - value.realStartTime)
                Utils.logD("InviteStateDebug", "NextTime : $nextTime")
                // -1 marks that no positive remaining time has been found yet.
                if (nextTime > 0 && (smallListTime == -1L || smallListTime > nextTime)) {
                    smallListTime = nextTime
                } else {
                    // Any state not taken as the new minimum sets readRefresh, including expired
                    // ones with nextTime <= 0. That triggers one redraw of both adapters on this
                    // pass.
                    readRefresh = true
                }
            }
            if (readRefresh) {
                adapter?.notifyDataSetChanged()
                adapterPk?.notifyDataSetChanged()
            }

            Utils.logD("InviteStateDebug", "SmallListTime : $smallListTime")
            if (smallListTime < 0) {
                // With no positive remaining time the chain stops. Clearing inviteRunning lets the
                // next refresh that returns true start it again.
                inviteRunning = false
            } else {
                Utils.logD("InviteStateDebug", "SmallListTime : $smallListTime")
                inviteRefreshHandler.postDelayed(this, smallListTime)
            }
        }
    }
    /**
     * inviteRunning is checked before every startInviteTimer call, so only one timer chain is
     * started from the response handlers and addInvite.
     */
    private var inviteRunning = false
    /**
     * showLoading is posted 500 ms after a request is sent, and every response removes it. The
     * footer therefore appears only when an answer takes longer than that.
     */
    private val showLoading: Runnable = Runnable { showLoading() }
    private fun showLoading() {
        binding.footerBinding.root.setVisibility(View.VISIBLE)
    }

    private lateinit var binding: ChatListBinding
    private fun setupViews(context: Context) {
        // The binding has to exist before the listeners and adapters are set up, and the adapters
        // before loadData, because the response callbacks use them.
        binding = ChatListBinding.inflate(LayoutInflater.from(context), this, true)
        binding.searchInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            onSearchEditorAction(
                v,
                actionId,
                event
            )
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // An empty box searches at once with "". Otherwise each change cancels the pending
                // search and reposts it, so the search runs 800 ms after the last keystroke.
                if (TextUtils.isEmpty(editable?.toString())) {
                    search("")
                } else {
                    handler.removeCallbacks(search)
                    handler.postDelayed(search, 800)
                }
            }
        })

        binding.backImage.setOnClickListener { view: View ->
            onChooseClick(
                view
            )
        }
        adapter = BadgeCardAdapter(dialogManager)
        adapterPk = BadgeCardAdapter(dialogManager)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.listView.setLayoutManager(layoutManager)
        binding.listView.setHasFixedSize(true)
        // listView holds the type 1 and type 2 cards and pages through load-more; recyclerView
        // holds the search cards.
        binding.listView.swapAdapter(adapter, true)
        binding.listView.setLoadMoreListener(this)
        val searchLayoutManager = LinearLayoutManager(context)
        searchLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.setLayoutManager(searchLayoutManager)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.swapAdapter(adapterPk, true)
        handler.postDelayed(showLoading, 500)
        // Type 1 is requested only at page 1, while type 2 starts from the page counter.
        loadData(TYPE_1, "", 1)
        loadData(TYPE_2, "", page)
    }

    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(binding.searchInput.text.toString())
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    private fun onChooseClick(v: View?) {
        if ("BottomChoose" == from) {
            // The panel is dismissed only when the response data contains "true". In that case an
            // InviteBack text event is sent first. On error the panel stays open.
            GameApiImpl.get().canPopPkSettings.subscribe(
                { response: BasicResponse<String>? ->
                    if (!TextUtils.isEmpty(response?.data) && response?.data!!.contains("true")
                    ) {
                        EventBus.getEventBus().sendEvent(EventMessage.ofText(65L, "InviteBack"))
                        dismissDialog()
                    }
                },
                { it.printStackTrace() }
            )
        } else {
            dismissDialog()
        }
    }

    private fun search(content: String) {
        // An empty query while either main list has results skips the request and shows the main
        // list again. An empty query with no main results is still sent to the server.
        if (TextUtils.isEmpty(content) && (hasList1Result == true || hasList2Result == true)) {
            binding.footerBinding.root.setVisibility(GONE)
            binding.headerBinding.root.setVisibility(GONE)
            binding.recyclerView.setVisibility(GONE)
            binding.listView.setVisibility(View.VISIBLE)
            return
        }
        handler.postDelayed(showLoading, 500)
        CommonLiveApiImpl.getFloatPkList(TYPE_3, content, 1).subscribe(
            { response: BasicResponse<FloatPkBean>? ->
                handler.removeCallbacks(showLoading)
                binding.footerBinding.root.setVisibility(GONE)
                val resultList = response?.data?.result ?: ArrayList()
                for (`object` in resultList) {
                    `object`.itemType = TYPE_3
                }
                val now = System.currentTimeMillis()
                val invites = response?.data?.inviteList ?: ArrayList()
                // realStartTime is set back by the server's elapsed time. For example,
                // elapsedMillis 20000 leaves the timer 100000 ms.
                for (value in invites) {
                    if (value != null) {
                        value.realStartTime = now - value.elapsedMillis
                    }
                }
                // The timer is started only when refreshInviteStates returns true and no chain is
                // running.
                if (InviteCache.refreshInviteStates(response?.data?.inviteList) && !inviteRunning) {
                    startInviteTimer()
                }
                // Each search response builds a new card and adds it to adapterPk.
                searchResultCard = FloatPkResultCard(TYPE_3, context.getString(R.string.float_pk_card_title_search))
                searchResultCard?.addPkResults(resultList)
                adapterPk?.addCard(searchResultCard)
                adapterPk?.notifyDataSetChanged()
                // With results the search list is shown. Without them the header is shown and both
                // lists are hidden.
                if ((response?.data?.result?.size ?: 0) > 0) {
                    binding.headerBinding.root.setVisibility(GONE)
                    binding.listView.setVisibility(GONE)
                    binding.recyclerView.setVisibility(VISIBLE)
                } else {
                    binding.headerBinding.root.setVisibility(VISIBLE)
                    binding.listView.setVisibility(GONE)
                    binding.recyclerView.setVisibility(GONE)
                }
            },
            {
                handler.removeCallbacks(showLoading)
                binding.footerBinding.root.setVisibility(GONE)
                it.printStackTrace()
            }
        )
    }

    private val search =
        Runnable { search(binding.searchInput.text.toString()) }

    /**
     * time is in seconds and becomes elapsedMillis. The single state goes through the same cache
     * refresh, and a true result redraws both adapters and starts the timer if it is idle.
     */
    fun addInvite(roomId: String, time: Int) {
        val inviteState = FloatInviteState()
        inviteState.invitingRoomId = roomId
        inviteState.elapsedMillis = time * 1000L
        val tmpList = ArrayList<FloatInviteState>()
        tmpList.add(inviteState)
        if (InviteCache.refreshInviteStates(tmpList)) {
            adapter?.notifyDataSetChanged()
            adapterPk?.notifyDataSetChanged()
            if (!inviteRunning) {
                startInviteTimer()
            }
        }
    }

    fun startInviteTimer() {
        // Removing any pending post first keeps two chains of runnable from running at once. post
        // then runs the first pass right away.
        stopInviteTimer()
        inviteRunning = true
        inviteRefreshHandler.post(runnable)
    }

    override fun onLoadMore() {
        if (loadMore) {
            // page is pre-incremented here; a failed request rolls it back in loadData's error
            // branch.
            loadData(TYPE_2, "", ++page)
        }
    }

    fun stopInviteTimer() {
        inviteRefreshHandler.removeCallbacks(runnable)
        inviteRunning = false
    }

    fun dismissDialog() {
        dialogManager?.dismissDialog()
    }

    init {
        setupViews(context)
    }

    /**
     * The parameter page shadows the field, so the field is reached as this.page. On the first
     * response for a type the card is created and added; later responses append to that same card.
     */
    private fun loadData(type: Int, keyword: String, page: Int) {
        CommonLiveApiImpl.getFloatPkList(type, keyword, page).subscribe(
            { response: BasicResponse<FloatPkBean>? ->
                handler.removeCallbacks(showLoading)
                val resultList = response?.data?.result ?: ArrayList()
                for (`object` in resultList) {
                    `object`.itemType = type
                }
                val now = System.currentTimeMillis()
                val invites = response?.data?.inviteList ?: ArrayList()
                for (value in invites) {
                    if (value != null) {
                        value.realStartTime = now - value.elapsedMillis
                    }
                }
                if (InviteCache.refreshInviteStates(response?.data?.inviteList) && !inviteRunning) {
                    startInviteTimer()
                }
                if (type == TYPE_1) {
                    if (null == resultCard1) {
                        resultCard1 =
                            FloatPkResultCard(TYPE_1, context.getString(R.string.float_pk_card_title_type1))
                        resultCard1?.addPkResults(resultList)
                        adapter?.addCard(resultCard1)
                    } else {
                        resultCard1?.addPkResults(resultList)
                    }
                    adapter?.notifyDataSetChanged()
                } else if (type == TYPE_2) {
                    if (null == resultCard2) {
                        resultCard2 =
                            FloatPkResultCard(TYPE_2, context.getString(R.string.float_pk_card_title_type2))
                        resultCard2?.addPkResults(resultList)
                        adapter?.addCard(resultCard2)
                    } else {
                        resultCard2?.addPkResults(resultList)
                    }
                    // Only type 2 pages, so only its response updates loadMore.
                    loadMore = response?.data?.more ?: false
                    adapter?.notifyDataSetChanged()
                }
                binding.footerBinding.root.setVisibility(GONE)
                // Every main-list response hides the search recycler.
                binding.recyclerView.setVisibility(GONE)
                if ((response?.data?.result?.size ?: 0) > 0) {
                    if (type == TYPE_1) {
                        hasList1Result = true
                    }
                    if (type == TYPE_2) {
                        hasList2Result = true
                    }
                    // Either list having results is enough to replace the header with the main
                    // list.
                    if (hasList1Result == true || hasList2Result == true) {
                        binding.headerBinding.root.setVisibility(GONE)
                        binding.listView.setVisibility(View.VISIBLE)
                    }
                } else {
                    // Only an empty page 1 counts as an empty list. An empty later page of type 2
                    // leaves the flags and views unchanged.
                    if (page == 1) {
                        if (type == TYPE_1) {
                            hasList1Result = false
                        }
                        if (type == TYPE_2) {
                            hasList2Result = false
                        }
                        // The header needs both flags false, so a list still at null keeps it
                        // hidden. For example, if type 1 is empty and type 2 is pending, the
                        // header waits for type 2's page 1.
                        if (hasList1Result == false && hasList2Result == false) {
                            binding.headerBinding.root.setVisibility(VISIBLE)
                            binding.listView.setVisibility(GONE)
                        }
                    }
                }
            },
            {
                handler.removeCallbacks(showLoading)
                binding.footerBinding.root.setVisibility(GONE)
                // a failed load-more page is asked for again on the next load-more
                if (page > 1) this.page = page - 1
                it.printStackTrace()
            }
        )
    }
}
