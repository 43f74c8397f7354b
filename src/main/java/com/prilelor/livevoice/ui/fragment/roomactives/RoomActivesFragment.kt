/*
 * Shows one tab's room activities as banners plus cards per category, loaded page by page into
 * RoomActiveCardAdapter. fetchTabDetail requests the tab detail, passes on banners, drops cards
 * for categories that disappeared and starts paging the first category. loadPage and onLoadMore
 * share the paging state (categoryIndex, currentCategory, page, loading, pageRequesting): a
 * category is paged until a page returns no data, then the next category starts at page 1.
 * Pull-to-refresh goes through setFreshListener so the spinner stops when the request ends, and
 * EventBus messages of type 40 redraw the list. The fragment registers on the bus in onAttach and
 * unregisters in onDetach.
 */
package com.prilelor.livevoice.ui.fragment.roomactives

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.roomactives.RoomActiveCategory
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.adapter.roomactive.RoomActiveCardAdapter
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import com.prilelor.livevoice.utils.events.EventMessage

import app.ui.res.R
import app.ui.binding.LoadMoreListBinding3
import io.reactivex.disposables.Disposable

class RoomActivesFragment(

) : BaseFragment(), EventHandler, LoadMoreRecyclerView.OnLoadMoreListener {
    private var adapter: RoomActiveCardAdapter? = null
    private var recyclerView : LoadMoreRecyclerView? = null
    private var binding : LoadMoreListBinding3? = null

    private var categoryIndex = 0
    /**
     * The category whose pages are being requested; it tracks categories[categoryIndex].
     */
    private var currentCategory : RoomActiveCategory? = null
    private var categories = ArrayList<RoomActiveCategory>()

    /**
     * One-based page number within currentCategory.
     */
    private var page = 1
    private var loading = false
    /**
     * True from the start of loadPage until its onLoadFinished callback runs.
     */
    private var pageRequesting = false
    /**
     * Once a pull-to-refresh sets it, it stays set, so later fetchTabDetail calls also report to
     * it.
     */
    private var listener: FreshFinishListener? = null

    private var handler  : Handler = Handler()
    // Shows the loading state when the request takes longer than the post delay.
    private var loadingRunnable : Runnable = Runnable {
        showLoading()
    }
    private var tabId :String? = null
    private var tabDetailRequest: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tabId = arguments?.getString("tabId")
        EventBus.getEventBus().registerObserver(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoadMoreListBinding3.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroy() {
        // Removing the pending runnable and disposing the request keeps neither from touching
        // views after destruction.
        handler.removeCallbacks(loadingRunnable)
        tabDetailRequest?.dispose()
        tabDetailRequest = null
        super.onDestroy()
    }

    override fun onDetach() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(mContext)
        // The list is the binding's list_view (the layout has no "rv").
        recyclerView = binding!!.listView
        recyclerView?.layoutManager = layoutManager.apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView?.setLoadMoreListener(this)

        adapter = RoomActiveCardAdapter().also {
        }
        recyclerView?.swapAdapter(adapter, false)
        binding!!.headerState.label.text = getString(R.string.room_actives_header)
        // The first load runs when the view is created; the swipe gesture is wired afterwards.
        fetchTabDetail()
        setupRefresh()
    }

    private fun setupRefresh() {
        binding!!.refreshLayout.setColorSchemeColors(
            resources.getColor(android.R.color.holo_orange_light),
            resources.getColor(android.R.color.holo_blue_bright),
            resources.getColor(android.R.color.holo_purple),
            resources.getColor(android.R.color.holo_green_light)
        )
        binding!!.refreshLayout.setOnRefreshListener{
            onRefreshRequested()
        }
    }

    private fun onRefreshRequested() {
        // Each pull installs a new RefreshListener and fetches the tab detail again.
        setFreshListener(RefreshListener(this))
    }

    override fun getSupportedEventTypes(event: Any?): Boolean {
        // Only type 40 messages are passed on to handleEvent.
        return event is EventMessage && event.type == 40L
    }

    override fun handleEvent(event: Any?) {
        if (event is EventMessage) {
            if (event.type == 40L){
                // Redraws from the adapter's current data without a new request.
                refreshAdapter()
            }
        }
    }

    /**
     * load more listener callback method.
     */
    override fun onLoadMore() {
        // Here `loading` means the last page of the current category returned data, since
        // onLoadFinished sets it from hasData. Load-more callbacks that arrive while a page
        // request is in flight are ignored.
        if (pageRequesting) {
            return
        }
        if (loading) {
            loading = false
            page += 1
            loadPage(false)
        } else if (categoryIndex++ < categories.size - 1) {
            currentCategory = categories[categoryIndex]
            page = 1
            loading = false
            loadPage(false)
        }
    }

    /**
     * @param loadNext load the next category when the first page has no more data
     */
    private fun loadPage(loadNext : Boolean) {
        // Set before the request so onLoadMore ignores scroll callbacks until this page finishes.
        pageRequesting = true
        // tabId and currentCategory must already be set by fetchTabDetail. The category's index
        // tells the adapter which card to fill.
        adapter?.loadActives(tabId!!, currentCategory!!, page, currentCategory?.index!!, object : RoomActiveCardAdapter.RoomActivesLoadListener {
                override fun onLoadFinished(hasData: Boolean) {
                    pageRequesting = false
                    loading = hasData
                    // Skipping ahead happens only on the initial load (loadNext true) and only
                    // when a category's first page is empty.
                    if (loadNext && page == 1 && !loading) {
                        // Example: 3 categories, categoryIndex 0, empty first page. index is 0 and
                        // 0 < 2, so category 1 loads with loadNext false, which means an empty
                        // category 1 does not chain on to category 2.
                        val index = categoryIndex++
                        if (index < categories.size - 1) {
                            currentCategory = categories[categoryIndex]
                            loadPage(false)
                        }
                    }
                }
            })
    }


    override fun handleError(e: Throwable?) {
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    interface FreshFinishListener {
        fun freshFinish()
    }

    private fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    private fun showLoading() {
        recyclerView?.visibility = View.GONE
        binding!!.headerState.root.visibility = View.GONE
        binding!!.emptyState.root.visibility = View.VISIBLE
    }
    fun fetchTabDetail(){
        handler.apply {
            // If the response arrives within 500 ms, the runnable is removed before it can show
            // the loading state.
            postDelayed(loadingRunnable, 500)
        }
        val request = RoomActivesApiImpl.get().getRoomActiveTabDetail(tabId!!)
            .subscribe({
                handler.apply {
                    removeCallbacks(loadingRunnable)
                }
                // A null detail shows the header state instead of the list and ends any refresh in
                // progress.
                if (it == null) {
                    recyclerView?.visibility = View.GONE
                    binding!!.headerState.root.visibility = View.VISIBLE
                    binding!!.emptyState.root.visibility = View.GONE
                    listener?.freshFinish()
                    return@subscribe
                }
                if (it.banners != null && it.banners.size > 0) {
                    adapter?.setBanners(it.banners, 0)
                }
                // 删除不存在的类型
                for (item in categories) {
                    // Cards from the previous fetch are matched to the new categories by index,
                    // and unmatched cards are removed from the adapter.
                    var exists = false
                    for (category in it.categorys) {
                        if (category.index == item.index) {
                            exists = true
                            break
                        }
                    }
                    if (adapter != null && !exists) {
                        adapter?.removeCard(item.index)
                    }
                }
                categories.apply {
                    clear()
                }
                categories.addAll(it.categorys)
                // Paging restarts at page 1 of the first category of the new response.
                categoryIndex = 0
                page = 1
                loading = false
                if (!CollectionUtils.isEmpty(it.categorys)) {
                    currentCategory = it.categorys[0]
                    // Passing true lets an empty first category fall through to the next one.
                    loadPage(true)
                }
                // The list is shown if there are banners or categories; otherwise the header state
                // is shown.
                if ((it.banners != null && it.banners.size > 0)
                    || (it.categorys != null && it.categorys.size > 0)) {
                    recyclerView?.visibility = View.VISIBLE
                    binding!!.headerState.root.visibility = View.GONE
                    binding!!.emptyState.root.visibility = View.GONE
                } else {
                    recyclerView?.visibility = View.GONE
                    binding!!.headerState.root.visibility = View.VISIBLE
                    binding!!.emptyState.root.visibility = View.GONE
                }
                if (listener != null) {
                    listener?.freshFinish()
                }
                // Display is reported only when a non-null detail arrives.
                UsageApiImpl.get().report(mContext, "event_room_party_display", tabId)
            }) {
                // Errors are handled like a null detail: the header state is shown and the refresh
                // spinner stops.
                it.printStackTrace()
                handler.apply {
                    removeCallbacks(loadingRunnable)
                }
                recyclerView?.visibility = View.GONE
                binding!!.headerState.root.visibility = View.VISIBLE
                binding!!.emptyState.root.visibility = View.GONE
                listener?.freshFinish()
            }
        // The request is kept so onDestroy can dispose it.
        tabDetailRequest = request
    }
    fun setFreshListener(listener: FreshFinishListener) {
        this.listener = listener
        fetchTabDetail()
    }

    class RefreshListener(val fragment  : RoomActivesFragment) : FreshFinishListener {
        override fun freshFinish() {
            // Stops the swipe-refresh spinner of the fragment that started the refresh.
            fragment.binding!!.refreshLayout.isRefreshing = false
        }
    }

    companion object RoomActivesFactory {
        /**
         * Only the tab id is passed; onAttach reads it back under "tabId".
         */
        fun create(id : String) : RoomActivesFragment {
            val fragment = RoomActivesFragment()
            val bundle = Bundle().apply {
                putString("tabId", id)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
