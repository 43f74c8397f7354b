/*
 * Shows the user's followed accounts as share recipients in a paged list, falling back to an
 * empty-state header when nothing is loaded. newInstance packs the default users and share type
 * into the arguments, and setupViews reads them back to build the adapter. onViewCreated schedules
 * a delayed indicator and requests page 1. Each response is mapped to ShareContracts rows and
 * handed to the adapter. The adapter's count callback then decides whether the list or the header
 * is visible, and scrolling to the end calls onLoadMore for the next page.
 */
package com.prilelor.mamu.lite.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.RefreshListBinding
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.gson.Gson_Result
import com.prilelor.mamu.lite.model.item.FollowItemResult
import com.prilelor.mamu.lite.model.retrofit.ContactsFollowApi
import com.prilelor.mamu.lite.ui.adatper.ShareContactAdapter
import io.reactivex.functions.Consumer

/**
 * Acts as the list's load-more listener, so onLoadMore is driven by scrolling.
 */
class FollowingShareFragment : BaseFragment(), LoadMoreRecyclerView.OnLoadMoreListener {

    //分享收件人数据列表
    var adapter: ShareContactAdapter? = null
        private set

    /**
     * Page to request next; it advances only after a non-empty successful response.
     */
    private var nextPage = 1
    /**
     * Last page requested; when it equals nextPage, that page is already in
     * flight or ended the list.
     */
    private var currentPage = 0

    //用于延迟显示加载进度
    private val handler = Handler()
    //数据加载进度窗
    private val showProgressRunnable = Runnable { showEmptyState() }

    private lateinit var binding: RefreshListBinding

    companion object {
        fun newInstance(
            defaultUser: ArrayList<ItemGuest>,
            shareType: String
        ): FollowingShareFragment {
            val args = Bundle()
            val fragment = FollowingShareFragment()
            // These keys must match the ones setupViews reads back.
            args.putString("share_type", shareType)
            args.putSerializable("share_default_user", defaultUser)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // Runs after setupViews because showEmptyState looks up a view in the inflated binding.
        handler.postDelayed(showProgressRunnable, 500)
        currentPage = nextPage
        requestFollowingList(currentPage)
    }


    /**
     * Guard trace: page 1 loads and nextPage becomes 2, so a scroll requests 2 and sets
     * currentPage to 2. Further scrolls are ignored until a success raises nextPage to 3. After an
     * empty or failed page, nextPage stays put and every later call returns here.
     */
    override fun onLoadMore() {
        if (currentPage == nextPage) return
        currentPage = nextPage
        requestFollowingList(currentPage)
    }

    private fun onFollowingListLoaded(result: Gson_Result<*>) {
        handler.removeCallbacks(showProgressRunnable)
        var data = result.data
        if (result.isOk() && data != null && (result.data as FollowItemResult).apiUserList.size > 0) {
            val rows: MutableList<ShareContracts> = ArrayList()
            for (user in (result.data as FollowItemResult).apiUserList) {
                val contact = ShareContracts()
                contact.userName = user?.userName
                contact.desc = user?.bio
                contact.avatar = user?.faceImgUrl
                contact.funId = user?.funid?.toString()
                rows.add(contact)
            }
            val size = (result.data as FollowItemResult).apiUserList.size
            // A full page of 15 or more users adds a trailing itemType 1 row. For example, 15
            // users give 16 rows, while 14 give no extra row.
            if (size >= 15) {
                val loadMoreRow = ShareContracts()
                loadMoreRow.itemType = 1 //加载更多
                rows.add(loadMoreRow)
            }
            adapter?.addData(rows)
            nextPage++
        } else {
            // An empty or failed page drops the loading row and re-reports the count, which fires
            // the count callback.
            adapter?.removeLoadingItem()
            adapter?.notifyDataSetChanged()
            adapter?.notifyCount()
        }
    }

    private fun onFollowingListError(e: Throwable) {
        handler.removeCallbacks(showProgressRunnable)
        // Re-reporting the count lets the count callback update visibility even though no data
        // arrived.
        adapter?.notifyCount()
        e.printStackTrace()
    }

    private fun showEmptyState() {
        binding.root.findViewById<View?>(R.id.A5)?.visibility = View.VISIBLE
    }

    private fun setupViews() {
        binding.headerRow.titleText?.visibility = View.GONE
        binding.headerRow.icon?.setImageResource(R.drawable.m)
        binding.headerRow.countText?.text = getString(R.string.s1)

        binding.list.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.list.layoutManager = layoutManager
        binding.list.isNestedScrollingEnabled = false
        binding.list.setLoadMoreListener(this)

        val defaultUser = arguments?.getSerializable("share_default_user") as ArrayList<ItemGuest>
        val shareType = arguments?.getString("share_type")
        adapter = ShareContactAdapter(
            defaultUser,
            shareType,
            object : ShareContactAdapter.OnCountChangedListener {
                override fun onCountChanged(count: Int) {
                    // Both branches hide the view revealed by showEmptyState, so it is visible at
                    // most between the 500 ms delay and the first count report.
                    if (count > 0) {
                        binding.root.findViewById<View?>(R.id.A5)?.visibility = View.GONE
                        binding.headerRow.root.visibility = View.GONE
                        binding.list.visibility = View.VISIBLE
                    } else {
                        binding.root.findViewById<View?>(R.id.A5)?.visibility = View.GONE
                        binding.headerRow.root.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                    }
                }
            }
        )

        binding.list.swapAdapter(adapter, false)
    }


    private fun requestFollowingList(page: Int) {
        ContactsFollowApi.getFollowingList(
            page
        ).subscribe(
            Consumer { result -> onFollowingListLoaded(result as Gson_Result<*>) },
            Consumer { e -> onFollowingListError(e) }
        )
    }

    /**
     * Forwards to the adapter's select mode; it does nothing before setupViews creates the
     * adapter.
     */
    fun setLoading(loading: Boolean) {
        adapter?.setSelectMode(loading)
    }

}
