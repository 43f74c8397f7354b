/*
 * Screen that pages through the review entries of one family, fetched from the family approve list
 * 15 at a time. Page 1 replaces the adapter data and later pages append. A reply is dropped when
 * the page it was requested for no longer matches mPageIndex. The swipe gesture calls refresh,
 * whose listener is notified when a current reply or failure is handled.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelor.livevoice.model.bean.ItemFamilyReview;
import com.prilelor.livevoice.model.bean.ResultFamilyList;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.ui.adapter.FamilyReviewAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class ActivityFamilyMemberReview extends BaseActivity implements LoadMoreRecyclerView.OnLoadMoreListener {
    private FamilyReviewAdapter mAdapterFamilyMemberReview;
    private String mFid;
    private boolean mMore;
    private int mPageIndex = 1;

    private void loadData() {
        // Captured at request time. A reply whose page no longer matches mPageIndex is ignored,
        // for example a page 2 reply that arrives after refresh reset the index to 1.
        final int pageIndex = mPageIndex;
        FamilyLiveApiImpl
                .getFamilyApproveList(mFid, mPageIndex, 15)
                .subscribe(new ConsumerBase<ResultFamilyList<ItemFamilyReview>>() {
                    @Override
                    public void handleResult(ResultFamilyList<ItemFamilyReview> result) {
                        if (isFinishing()) {
                            return;
                        }
                        if (result == null || pageIndex != mPageIndex) {
                            return;
                        }
                        if (mRefreshListener != null) {
                            mRefreshListener.freshFinish();
                        }
                        // onLoadMore cleared mMore before requesting the next page; this reply
                        // sets it again from the server flag.
                        mMore = result.more;
                        if (mPageIndex == 1) {
                            mAdapterFamilyMemberReview.setData(result.result);
                        } else {
                            mAdapterFamilyMemberReview.addReviews(result.result);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    // On failure only the refresh spinner is stopped, and mPageIndex and mMore
                    // keep their values, so after a failed next page mMore stays false until a
                    // refresh resets paging.
                    if (!isFinishing() && pageIndex == mPageIndex && mRefreshListener != null) {
                        mRefreshListener.freshFinish();
                    }
                });
    }

    public static void start(Context context, String fid) {
        Intent intent = new Intent(context, ActivityFamilyMemberReview.class);
        intent.putExtra("FAMILY_FID", fid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mFid = intent.getStringExtra("FAMILY_FID");
        setContentView(LayoutIds.activityFamilyMemberReview);

        findViewById(IdRes.back).setOnClickListener(v -> {
            finish();
        });

        LoadMoreRecyclerView loadMoreRecyclerView = findViewById(IdRes.recyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreRecyclerView.setLoadMoreListener(this);
        // Fires onLoadMore when the list is within 5 items of its end.
        loadMoreRecyclerView.setBeforeLoad(5);
        mAdapterFamilyMemberReview = new FamilyReviewAdapter();
        loadMoreRecyclerView.setAdapter(mAdapterFamilyMemberReview);

        SwipeRefreshLayout swipeRefreshLayout = findViewById(IdRes.swipeRefresh);
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));
        // The spinner is stopped through the listener once the page 1 result is handled.
        swipeRefreshLayout.setOnRefreshListener(() -> refresh(() -> swipeRefreshLayout.setRefreshing(false)));

        loadData();
    }

    @Override
    public void onLoadMore() {
        // Clearing mMore first keeps repeated scroll callbacks from requesting the same page again
        // before the reply arrives.
        if (mMore) {
            mMore = false;
            mPageIndex++;
            loadData();
        } else if (mPageIndex > 1) {
            ToastUtils.showShortToast(this, getString(ResourceIds.noMoreData));
        }
    }

    /**
     * Kept after the refresh, so later page replies call it again too.
     */
    private OnRefreshFinishedListener mRefreshListener;

    public interface OnRefreshFinishedListener {
        void freshFinish();
    }

    public void refresh(OnRefreshFinishedListener listener) {
        // Starting again at page 1 makes the reply replace the list rather than append to it.
        // Paging waits for the page 1 reply so an older next-page request cannot overlap it.
        mRefreshListener = listener;
        mMore = false;
        mPageIndex = 1;
        loadData();
    }
}
