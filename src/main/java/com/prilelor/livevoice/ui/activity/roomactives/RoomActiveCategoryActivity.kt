package com.prilelor.livevoice.ui.activity.roomactives

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.autotrack.view.hook.ClickTracker

import com.prilelor.livevoice.R
import com.prilelor.livevoice.ui.adapter.roomactive.RoomActiveAdapter
import com.prilelor.livevoice.ui.base.BaseFragmentActivity
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView

class RoomActiveCategoryActivity : BaseFragmentActivity(), LoadMoreRecyclerView.OnLoadMoreListener {
    private var mTabId = ""
    private var mCategoryId = ""
    private var mAdapter: RoomActiveAdapter? = null
    private var mPage = 1
    private var mHaveMore = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_category_actives)
        mTabId = intent.getStringExtra("tab_id") ?: ""
        mCategoryId = intent.getStringExtra("category_id") ?: ""

        findViewById<TextView>(R.id.title_text)?.let { self ->
            self.text = intent.getStringExtra("title") ?: ""
        }
        findViewById<ImageView>(R.id.back)?.let { self ->
            self.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    ClickTracker.track(view)
                    finish()
                }
            })
        }
        initList()

    }
    private fun initList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        findViewById<LoadMoreRecyclerView>(R.id.category_list)?.let { self ->
            self.setLayoutManager(layoutManager)
        }
        mAdapter = RoomActiveAdapter()
        findViewById<LoadMoreRecyclerView>(R.id.category_list)?.let { self ->
            self.setLoadMoreListener(this)
        }
        findViewById<LoadMoreRecyclerView>(R.id.category_list)?.let { self ->
            self.swapAdapter(mAdapter, false)
        }
        loadData()
    }
    private fun loadData() {
        mAdapter?.let { self ->
            self.loadList(mTabId, mCategoryId, mPage, object : RoomActiveAdapter.HaveMoreCallback {
                override fun isHaveMore(haveMore: Boolean) {
                    mHaveMore = haveMore
                }
            })
        }
    }
    override fun onLoadMore() {
        if (mHaveMore) {
            mHaveMore = false
            mPage++
            loadData()
        }
    }
}
