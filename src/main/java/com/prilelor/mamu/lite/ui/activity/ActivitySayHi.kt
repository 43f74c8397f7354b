/*
 * Shows a paged list of conversations from a ConversationAdapter created with the "SayHi"
 * tag, and closes itself when a load brings back nothing or fails. onCreate wires the views, the
 * adapter and its load callback, and the recycler view's load-more signal fetches the next page by
 * the adapter's sequence value. While the activity is alive it listens on the shared EventBus for
 * type-88 EventInfo events and passes their text to the adapter as a filter. It sends a pause
 * event every time it pauses.
 */
package com.prilelor.mamu.lite.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.adapter.ConversationAdapter
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import app.ui.binding2.ListScreenBinding
import com.prilelor.livevoice.utils.events.EventMessage as EventInfo

class ActivitySayHi : BaseActivity(), LoadMoreRecyclerView.OnLoadMoreListener, EventHandler{
    private lateinit var binding: ListScreenBinding
    private var recyclerView: LoadMoreRecyclerView? = null
    private var adapter: ConversationAdapter? = null
    private var emptyView: View? = null
    private var loadingView: View? = null

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    override fun asyncObserver(): Boolean = false

    /**
     * handleEvent casts to EventInfo without checking, so it depends on this filter letting only
     * EventInfo through.
     */
    override fun getSupportedEventTypes(data: Any?): Boolean {
        return data is EventInfo && data.type == 88L
    }

    override fun handleError(e: Throwable?) {
    }

    override fun handleEvent(data: Any?) {
        val event: EventInfo = data as EventInfo
        if (event.type == 88L) {
            val filter = event.link_text
            // Null or empty text is ignored, so the adapter's current filter stays as it is rather
            // than being cleared.
            if (adapter != null && !TextUtils.isEmpty(filter)) {
                adapter?.removeConversation(filter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is registered here and removed in onDestroy, so events stop reaching the
        // activity once it is destroyed.
        EventBus.getEventBus().registerObserver(this)

        binding.icon?.setOnClickListener {
            handleBackClick(it)
        }
        binding.title.text = "Say Hi"

        recyclerView = findViewById(R.id.recycler_view)
        emptyView = findViewById(R.id.empty_view)
        loadingView = findViewById(R.id.loading_view)
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        // The callback gets an item count for each load. A count of zero, or a failure, hides the
        // list, shows the empty view and finishes the activity at once.
        adapter = ConversationAdapter(false,"SayHi", object : ConversationAdapter.ConversationCallback{
            override fun onCardsLoaded(size: Int) {
                if (size > 0){
                    loadingView?.visibility = View.GONE
                    emptyView?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                }else{
                    loadingView?.visibility = View.GONE
                    emptyView?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                    finish()
                }
            }

            override fun onEmpty() {
                loadingView?.visibility = View.GONE
                emptyView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
                finish()
            }
        })
        recyclerView?.swapAdapter(adapter, true)
        recyclerView?.setLoadMoreListener(this)

    }

    override fun onDestroy() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }

    override fun onLoadMore() {
        // A next sequence value of 0, or no adapter, means nothing more is fetched. For example, a
        // value of 120 is passed as it is to loadConversations.
        if ((adapter?.getNextSeq() ?: 0L) > 0L) {
            adapter?.loadConversations(adapter?.getNextSeq() ?: 0L)
        }
    }

    override fun onPause() {
        // The pause event is sent before the superclass handles the pause.
        EventBus.getEventBus().sendEvent(EventInfo.ofType86())
        super.onPause()
    }
}
