/*
 * Shows the user's followed accounts as a paged, load-more list of share rows. newInstance stores
 * a default guest list and a share type in the arguments, and setupViews builds the adapter from
 * them. onViewCreated schedules the loading indicator and requests page 1. Each reply with users
 * is mapped into ShareContracts, handed to the adapter, and advances page; onLoadMore requests the
 * next page, using loadedPage to skip a page it already asked for. The adapter's count callback
 * switches between the list and the empty header.
 */
package com.prilelor.mamu.lite.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.binding.FansListBinding
import com.prilelor.mamu.lite.model.gson.Gson_Result
import com.prilelor.mamu.lite.model.item.FollowItemResult
import com.prilelor.mamu.lite.model.retrofit.ContactsFollowApi
import com.prilelor.mamu.lite.adapter.ContactSharePresenter

class ShareListFragment : BaseFragment(), LoadMoreRecyclerView.OnLoadMoreListener {

    private lateinit var binding: FansListBinding
    private var adapter: ContactSharePresenter? = null
    /**
     * Next page to request; starts at 1 and rises only after a reply that holds users.
     */
    private var page: Int = 1
    /**
     * Page most recently requested through onLoadMore; the first request from onViewCreated does
     * not set it, so it stays 0 until then.
     */
    private var loadedPage: Int = 0
    private val handler: Handler = Handler()
    // Shows the loading indicator when the first page has not arrived within the delay
    private val showLoadingRunnable = Runnable {
        binding.rootView.findViewById<View>(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    fun getCurrentAdapter(): ContactSharePresenter? {
        return adapter
    }

    companion object {
        /**
         * The list and type stored here are read back in setupViews, which needs both keys
         * present.
         */
        fun newInstance(list: ArrayList<ItemGuest>, type: String) =
                ShareListFragment().apply {
                    arguments = Bundle().apply {
                        putString("share_type", type)
                        putSerializable("share_default_user", list)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FansListBinding.inflate(layoutInflater)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // Queued before the request so that a reply within 500 ms removes it and the indicator
        // never appears.
        handler.postDelayed(showLoadingRunnable, 500)
        loadFollowingPage(page)
    }

    private fun setupViews() {
        binding.headerLayout.actionText?.visibility = View.GONE
        binding.headerLayout.iconView?.setImageResource(2131231032)
        binding.headerLayout.messageText?.text = getString(2131755815)
        binding.recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setLoadMoreListener(this@ShareListFragment)
        // Requires arguments built by newInstance; if the list is absent, this cast to a non-null
        // type throws.
        val defaultUserList = arguments?.getSerializable("share_default_user") as ArrayList<ItemGuest>
        val shareType = arguments?.getString("share_type")
        adapter = ContactSharePresenter(defaultUserList, shareType, object : ContactSharePresenter.OnShareActionListener {

            // Both branches hide the progress bar; a count above zero shows the list, and zero
            // shows the empty header instead.
            override fun onCountChanged(count: Int) {
                if (count > 0) {
                    binding.rootView.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
                    binding.headerLayout.rootView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.rootView.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
                    binding.headerLayout.rootView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }
        })
        binding.recyclerView.swapAdapter(adapter, false)
    }

    /**
     * The parameter shadows the page field, so the page == 1 check below tests the requested page,
     * while the increment changes the field.
     */
    private fun loadFollowingPage(page: Int) {
        val call = ContactsFollowApi.getFollowingList(page)
        call.subscribe({
            val dataResult = it as Gson_Result<FollowItemResult>
            handler.removeCallbacks(showLoadingRunnable)
            // A response that is not ok, or has no users, falls through and shows the error; only
            // the first page's clears the adapter, so a later page keeps the rows already loaded.
            if (dataResult.isOk) {
                if (dataResult.data != null && dataResult.data.apiUserList.size > 0) {
                    val list = ArrayList<ShareContracts>()
                    for (itemUserInfo in dataResult.data.apiUserList) {
                        val contracts = ShareContracts()
                        contracts.userName = itemUserInfo?.userName
                        contracts.desc = itemUserInfo?.bio
                        contracts.avatar = itemUserInfo?.faceImgUrl
                        // A null funid stays null rather than becoming a string.
                        contracts.funId = itemUserInfo?.funid?.toString()
                        list.add(contracts)
                    }
                    // A page of 15 or more gets an extra item of type 1 at the end
                    if (dataResult.data.apiUserList.size >= 15) {
                        val contracts = ShareContracts()
                        contracts.itemType = 1
                        list.add(contracts)
                    }
                    adapter?.setData(list)
                    // Example: after page 2 loads, page becomes 3, so the next onLoadMore sets
                    // loadedPage to 3 and requests page 3.
                    this@ShareListFragment.page++
                    return@subscribe
                }
            }
            if (page == 1) {
                adapter?.clearData()
            }
            adapter?.notifyDataSetChanged()
            adapter?.showError()
        }, {
            handler.removeCallbacks(showLoadingRunnable)
            adapter?.showError()
            it.printStackTrace()
        })
    }

    override fun onLoadMore() {
        // Matching values mean this page was already requested, so a repeated scroll to the end
        // sends no duplicate call.
        if (this@ShareListFragment.page == this@ShareListFragment.loadedPage) {
            return
        }
        loadedPage = this@ShareListFragment.page
        loadFollowingPage(this@ShareListFragment.page)
    }

    /**
     * Only forwards to the adapter, so it does nothing before setupViews has created one.
     */
    fun selectAll(isSelect: Boolean) {
        adapter?.selectAll(isSelect)
    }
}
