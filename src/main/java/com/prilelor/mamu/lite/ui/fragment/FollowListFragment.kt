/*
 * Shows a vertical list of followed users fetched for one type and passes the room id to the
 * adapter, which sends it as the invite target. The arguments set by newInstance are read in
 * onAttach, and the view is inflated in onCreateView. onViewCreated then builds the list,
 * schedules the loading view and starts the fetch, in that order. The adapter's count callback
 * switches between the list and the empty-state header, and a result that arrives within half a
 * second cancels the loading view.
 */
package com.prilelor.mamu.lite.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.LoadMoreListBinding
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.gson.Gson_Result
import com.prilelor.mamu.lite.model.retrofit.ContactsFollowApi
import com.prilelor.mamu.lite.ui.adatper.FollowInviteAdapter

open class FollowListFragment : BaseFragment(), LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Handler() uses the looper of the thread that constructs the fragment, so the delayed
     * runnable runs on that thread.
     */
    private val handler: Handler = Handler()
    private var type: String = ""
    private var roomId: String = ""
    private lateinit var binding: LoadMoreListBinding
    // Shows the loading view if the list has not arrived after the delay
    private val timeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.getRoot().findViewById<View>(R.id.loading_view).visibility = View.VISIBLE
        }
    }

    private var adapter: FollowInviteAdapter? = null
    /**
     * The arguments are read here, before any view exists, and missing arguments become empty
     * strings.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = getArguments()
        this.type = if (args == null) "" else args.getString("type") ?: ""
        this.roomId = if (args == null) "" else args.getString("roomId") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LoadMoreListBinding.inflate(getLayoutInflater())
        return binding.getRoot()
    }

    /**
     * Rebinding every row rereads ContactSelectionCache, so the invite buttons pick up changes to
     * the cache.
     */
    fun refreshAdapter() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        // If the list arrives within 500 ms, removeCallbacks cancels this runnable and the loading
        // view never appears.
        handler.postDelayed(this.timeoutRunnable, 500L)
        loadFollowList()
    }

    /**
     * Nothing more is loaded: the list is fetched once.
     */
    override fun onLoadMore() {
    }

    private fun setupRecyclerView() {
        // The header row works as the empty-state view: it starts hidden with its icon and tip
        // set, and the count callback shows it when the count is zero.
        binding.headerRow.titleText?.setVisibility(View.GONE)
        binding.headerRow.icon?.setImageResource(R.drawable.empty_icon)
        binding.headerRow.countText?.setText(getString(R.string.empty_tip))

        binding.list.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.list.setLayoutManager(layoutManager)
        binding.list.setNestedScrollingEnabled(false)
        binding.list.setLoadMoreListener(this)

        // Both branches hide the loading view. A count above zero shows the list, and a count of
        // zero shows the header instead.
        adapter = FollowInviteAdapter(object : FollowInviteAdapter.OnCountChangedListener {
            override fun onCountChanged(count: Int) {
                if (count > 0) {
                    binding.getRoot().findViewById<View?>(R.id.loading_view)?.setVisibility(View.GONE)
                    binding.headerRow.getRoot().setVisibility(View.GONE)
                    binding.list.setVisibility(View.VISIBLE)
                } else {
                    binding.getRoot().findViewById<View?>(R.id.loading_view)?.setVisibility(View.GONE)
                    binding.headerRow.getRoot().setVisibility(View.VISIBLE)
                    binding.list.setVisibility(View.GONE)
                }
            }
        }, roomId)
        binding.list.swapAdapter(adapter, false)
    }

    private fun loadFollowList() {
        // A null or empty result is not passed to the adapter; the current count is reported
        // instead.
        ContactsFollowApi.getFollowList(type).subscribe(
            { result ->
                val t = result as Gson_Result?
                handler.removeCallbacks(timeoutRunnable)
                val data = t?.data as MutableList<Any>?
                if (data != null && data.size > 0 && adapter != null) {
                    adapter!!.appendItems(data as MutableList<Any?>)
                } else if (adapter != null) {
                    adapter!!.notifyCountChanged()
                }
            },
            { throwable ->
                handler.removeCallbacks(timeoutRunnable)
                if (adapter != null) {
                    // On error the current count is reported, so a list with no rows switches to
                    // the empty header.
                    adapter!!.notifyCountChanged()
                }
                throwable.printStackTrace()
            })
    }

    companion object FragmentFactory {
        /**
         * The type selects which list the API fetches, and roomId becomes the adapter's objectId.
         */
        fun newInstance(type: String, roomId: String): FollowListFragment {
            val fragment = FollowListFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putString("roomId", roomId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
