/*
 * Lists a user's friend history page by page, for the uid passed in the launching intent. initView
 * wires a LoadMoreRecyclerView to a FriendHistoryAdapter and makes this activity its load-more
 * listener. loadData fetches the current pageIndex, and onLoadMore advances the page only while
 * the last reply reported more.
 */
package com.prilelor.livevoice.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.prilelor.livevoice.ui.adapter.FriendHistoryAdapter
import res.R

import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.bean.ResultUserFriendHistory
import com.prilelor.livevoice.model.user.UserApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView

import io.reactivex.functions.Consumer

class ActivityFriendHistory : BaseActivity(), LoadMoreRecyclerView.OnLoadMoreListener {
    /**
     * Pages count from 1; the adapter's second setData argument is true only for page 1.
     */
    private var pageIndex = 1
    private var adapterFriendHistory: FriendHistoryAdapter? = null
    /**
     * False until a reply says otherwise, so a load-more request before the first reply fetches
     * nothing.
     */
    private var hasMore = false

    private var uid: String? = null

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        val recyclerViewLoadMore = findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
        recyclerViewLoadMore.setBeforeLoad(15)
        recyclerViewLoadMore.setLoadMoreListener(this)
        recyclerViewLoadMore.layoutManager = LinearLayoutManager(this)
        adapterFriendHistory = FriendHistoryAdapter()
        recyclerViewLoadMore.adapter = adapterFriendHistory
    }

    private fun loadData() {
        val friendHistory = UserApiImpl.getFriendHistory(uid, pageIndex)
        friendHistory.subscribe(
            Consumer { userFriendMessageGson_Result: Gson_Result<ResultUserFriendHistory?> ->
                if (isFinishing) return@Consumer
                if (userFriendMessageGson_Result.data != null) {
                    hasMore = userFriendMessageGson_Result.data!!.more
                    val result = userFriendMessageGson_Result.data!!.result
                    if (result != null) {
                        adapterFriendHistory?.setData(result, pageIndex == 1)
                    }
                } else {
                    rollBackPage()
                }
                // The loading view is hidden after any successful reply, even one with null data;
                // the error path leaves it visible.
                findViewById<View>(R.id.loading).visibility = View.GONE
            }
        ) { error: Throwable ->
            error.printStackTrace()
            rollBackPage()
        }
    }

    private fun rollBackPage() {
        if (pageIndex > 1) {
            pageIndex--
            hasMore = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_history)
        uid = intent.getStringExtra("uid")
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
