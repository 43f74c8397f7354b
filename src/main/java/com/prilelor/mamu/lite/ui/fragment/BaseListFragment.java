package com.prilelor.mamu.lite.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.NearbyMomentAdapter;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;

/**
 * Base of the paged moment lists (the feed pages MomentListFragment/MomentListFragment2 and a
 * user's moments, FragmentMomentUserPage): the post list with its exposure reports from
 * BasePostListFragment, plus the moment adapter, pull-to-refresh and page paging.
 */
public class BaseListFragment extends BasePostListFragment<Object> {

    protected NearbyMomentAdapter mAdapterMomentList;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /** The page this fragment inflated. */
    protected View mLayout;
    /** Header above the list, for views a page adds (the owner's publish entry). */
    protected LinearLayout mHeadView;
    /** The page loadData(option, ids) asks for; load-more moves it on while hasMore is set. */
    protected int mPageId = 1;
    protected boolean hasMore;

    /**
     * Finds the list in the inflated page (swipe_refresh_layout holding recyclerView), puts the
     * header in front of the moments and pages on: pull-to-refresh asks for page 1 again, reaching
     * the end asks for the next page.
     */
    protected void initView(View v) {
        mLayout = v;
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mHeadView = new LinearLayout(v.getContext());
        mHeadView.setOrientation(LinearLayout.VERTICAL);
        mAdapterMomentList = new NearbyMomentAdapter(this, mFromTypeData);
        mAdapterMomentList.addHeaderView(mHeadView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapterMomentList);
        mRecyclerView.setLoadMoreListener(new SwipeRefreshLoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    mPageId++;
                    loadData(2, "0");
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(1, "0"));
    }

    /** Reloads the first page. */
    protected void startRefresh() {
    }

    /** Option 1 loads the first page again; any other option loads mPageId. */
    public void loadData(int option, String ids) {
    }

    @Override
    public void loadData() {
        loadData(1, "0");
    }

    /** Ends the refresh spinner and the load-more state once a page has come back. */
    protected void loadComplete() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setLoadMoreComplete(true);
        }
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
    }
}
