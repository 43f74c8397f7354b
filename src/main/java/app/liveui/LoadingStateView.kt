/*
 * A list container that switches between a loading view, a RecyclerView and an empty-state view,
 * based on item counts reported by a LoadMoreAdapter. On construction it inflates the layout, sets
 * up the empty-state icon and text, and starts a 500 ms timer. The first item-count callback
 * cancels that timer and shows either the list or the empty view. If no count arrives in time, the
 * timer shows the loading view instead. Load-more requests from the RecyclerView are passed
 * straight to the adapter.
 */
package app.liveui

import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LoadMoreAdapter
import app.res.ResourceIds
import app.res.StringRes
import app.ui.binding.ListLayoutBinding
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import com.prilelor.livevoice.utils.DialogUtil

class LoadingStateView(context: Context, private val dialogUtil: DialogUtil?) : LinearLayout(context),
    LoadMoreRecyclerView.OnLoadMoreListener {

    private lateinit var binding: ListLayoutBinding
    private var adapter: LoadMoreAdapter? = null
    private val handler: Handler = Handler()
    /**
     * Posted once from initView and removed on every item-count callback.
     */
    private val timeoutRunnable: Runnable = Runnable { showTimeoutState() }

    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(getContext())
        binding = ListLayoutBinding.inflate(inflater, this, true)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.setHasFixedSize(true)

        // Configure empty state
        binding.emptyState.icon?.setImageResource(ResourceIds.emptyIcon)
        binding.emptyState.text?.setText(StringRes.emptyHint)
        binding.emptyState.text?.setTextColor(0xFF1A1A1A.toInt())
        binding.emptyState.text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        // Show the loading state if no data has arrived within 500 ms
        handler.postDelayed(timeoutRunnable, 500)

        adapter = LoadMoreAdapter(context, dialogUtil, object : LoadMoreAdapter.EmptyStateListener {
            override fun onItemCountChanged(itemCount: Int) {
                // Cancelling first means a late timer can never overwrite a state that real data
                // has already chosen.
                handler.removeCallbacks(timeoutRunnable)

                // For example, a count of 3 shows the list; a count of 0 hides the list and shows
                // the empty view, and the loading view is hidden in both cases.
                if (itemCount > 0) {
                    binding.loadingState.root.visibility = View.GONE
                    binding.recyclerView?.visibility = View.VISIBLE
                    binding.emptyState.root.visibility = View.GONE
                } else {
                    binding.loadingState.root.visibility = View.GONE
                    binding.recyclerView?.visibility = View.GONE
                    binding.emptyState.root.visibility = View.VISIBLE
                }
            }
        })
        // Passing true to swapAdapter drops any views already held for a previous adapter.
        binding.recyclerView?.swapAdapter(adapter, true)
        binding.recyclerView?.setLoadMoreListener(this)
    }

    override fun onLoadMore() {
        adapter?.loadMore()
    }

    private fun showTimeoutState() {
        binding.loadingState.root.visibility = View.VISIBLE
        binding.recyclerView?.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
    }
}
