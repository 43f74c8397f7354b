/*
 * Lists friend messages page by page, requested with the business id passed in the launching
 * intent under "official_detail_type". initView wires a LoadMoreRecyclerView to a
 * FriendMessageAdapter with this activity as load-more listener. loadData asks CommonLiveApiImpl
 * for the current pageIndex and hands the results to the adapter.
 */
package com.prilelor.livevoice.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.prilelor.livevoice.ui.adapter.FriendMessageAdapter
import res.R

import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.bean.ResultUserFriendMessage
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView

import io.reactivex.functions.Consumer

class ActivityFriendMessage : BaseActivity(), LoadMoreRecyclerView.OnLoadMoreListener {
    private val OFFICIAL_DETAIL_TYPE = "official_detail_type"

    private var pageIndex = 1
    private var adapterFriendMessage: FriendMessageAdapter? = null
    /**
     * Set from each reply's more flag; onLoadMore only increments pageIndex and loads while it is
     * true, so page 2 is fetched only after page 1 reported more.
     */
    private var hasMore = false

    private var bussinessId: String? = null

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        val recyclerViewLoadMore = findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
        recyclerViewLoadMore.setBeforeLoad(15)
        recyclerViewLoadMore.setLoadMoreListener(this)
        recyclerViewLoadMore.layoutManager = LinearLayoutManager(this)
        adapterFriendMessage = FriendMessageAdapter()
        recyclerViewLoadMore.adapter = adapterFriendMessage
    }

    private fun loadData() {
        val friendHistory = CommonLiveApiImpl.getFriendList(pageIndex, bussinessId)
        friendHistory.subscribe(
            Consumer { userFriendMessageGson_Result: Gson_Result<ResultUserFriendMessage?> ->
                if (isFinishing) return@Consumer
                if (userFriendMessageGson_Result.data != null) {
                    hasMore = userFriendMessageGson_Result.data!!.more
                    val result = userFriendMessageGson_Result.data!!.result
                    if (result != null) {
                        // Page 1 is passed with true and every later page with false; after two
                        // load-mores pageIndex is 3 and the flag is false.
                        adapterFriendMessage?.setData(result, pageIndex == 1)
                    }
                }
                // Reached on any successful reply, including one with null data or null result; a
                // failed request prints its stack trace and steps a later page back for a retry.
                findViewById<View>(R.id.loading).visibility = View.GONE
            }
        ) { error: Throwable ->
            error.printStackTrace()
            if (pageIndex > 1) {
                pageIndex--
                hasMore = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_message)
        bussinessId = intent.getStringExtra(OFFICIAL_DETAIL_TYPE)
        initView()
        loadData()
    }

    override fun onLoadMore() {
        if (hasMore) {
            hasMore = false
            pageIndex++
            loadData()
        }
    }
}
