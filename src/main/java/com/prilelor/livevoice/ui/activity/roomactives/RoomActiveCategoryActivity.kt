/*
 * Shows one category's room events in a paged list that loads more as it scrolls. onCreate reads
 * the tab id, category id and title from the intent, and initList wires the list and starts
 * loading page 1. Each load asks the card adapter for page mPage and stores whether more pages
 * remain. onLoadMore requests the next page only when the last load reported more.
 */
package com.prilelor.livevoice.ui.activity.roomactives

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lib.tracking.auto.click.ClickTracker

import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.roomactives.RoomActiveCategory
import com.prilelor.livevoice.ui.adapter.roomactive.RoomActiveCardAdapter
import com.prilelor.livevoice.ui.base.BaseFragmentActivity
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView

class RoomActiveCategoryActivity : BaseFragmentActivity(), LoadMoreRecyclerView.OnLoadMoreListener {
    private var mTabId = ""
    private var mCategoryId = ""
    // The one category's events on the card adapter the tab pages use (no RoomActiveAdapter exists).
    private var mAdapter: RoomActiveCardAdapter? = null
    private var mCategory = RoomActiveCategory()
    /**
     * Pages start at 1 and advance only in onLoadMore.
     */
    private var mPage = 1
    /**
     * Stays false until a finished load reports more pages, and is cleared before each next
     * request.
     */
    private var mHaveMore = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_category_actives)
        // Missing extras fall back to empty strings, so the category's id and name are never null.
        mTabId = intent.getStringExtra("tab_id") ?: ""
        mCategoryId = intent.getStringExtra("category_id") ?: ""
        mCategory.id = mCategoryId
        mCategory.name = intent.getStringExtra("title") ?: ""

        findViewById<TextView>(R.id.title_text)?.let { self ->
            self.text = intent.getStringExtra("title") ?: ""
        }
        findViewById<ImageView>(R.id.back)?.let { self ->
            self.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    ClickTracker.trackClick(view)
                    finish()
                }
            })
        }
        initList()

    }
    /**
     * The layout manager and load-more listener are set before the adapter is swapped in and the
     * first page is requested.
     */
    private fun initList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        findViewById<LoadMoreRecyclerView>(R.id.category_list)?.let { self ->
            self.setLayoutManager(layoutManager)
        }
        mAdapter = RoomActiveCardAdapter()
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
            self.loadActives(mTabId, mCategory, mPage, 0, object : RoomActiveCardAdapter.RoomActivesLoadListener {
                override fun onLoadFinished(isMore: Boolean) {
                    mHaveMore = isMore
                }
            })
        }
    }
    override fun onLoadMore() {
        if (mHaveMore) {
            // Clearing the flag first means extra onLoadMore calls during a load are ignored. For
            // example, after page 1 reports more, the first call moves to page 2, and later calls
            // do nothing until that load finishes with isMore true.
            mHaveMore = false
            mPage++
            loadData()
        }
    }
}
