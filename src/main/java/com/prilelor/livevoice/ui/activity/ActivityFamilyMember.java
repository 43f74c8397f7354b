/*
 * Screen that pages through the members of one family, identified by the fid extra, 15 per
 * request. The adapter also receives the viewer's role and mRefreshCallback, which restarts
 * loading from page 1. Page 1 replaces the list and later pages append. A reply is applied only if
 * mPageIndex still equals the page it was requested for, so a refresh started mid-request discards
 * the stale reply. refresh and the swipe gesture share one reset path and report completion
 * through the stored listener.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelor.livevoice.model.bean.ItemFamilyMember;
import com.prilelor.livevoice.model.bean.ResultFamilyList;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.ui.adapter.FamilyMemberAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class ActivityFamilyMember extends BaseActivity implements LoadMoreRecyclerView.OnLoadMoreListener {
    private FamilyMemberAdapter mAdapterFamilyMember;
    private String mFid;
    private boolean mMore;
    private int mPageIndex = 1;
    /**
     * Role passed in by start; defaults to 0 when the extra is absent.
     */
    private int mMineRole;

    /**
     * Same reset as refresh but keeps the current mRefreshListener, so a listener set by an
     * earlier refresh is called again when this load finishes.
     */
    private Runnable mRefreshCallback = () -> {
        mPageIndex = 1;
        mMore = false;
        loadData();
    };

    private void loadData() {
        // Captured so a reply can be checked against the current page. Example: page 3 is
        // requested, then a refresh sets mPageIndex to 1; the page 3 reply sees 3 != 1 and is
        // dropped.
        final int pageIndex = mPageIndex;
        FamilyLiveApiImpl
                .getFamilyMemberList(mFid, mPageIndex, 15)
                .subscribe(new ConsumerBase<ResultFamilyList<ItemFamilyMember>>() {
                    @Override
                    public void handleResult(ResultFamilyList<ItemFamilyMember> result) {
                        if (isFinishing()) {
                            return;
                        }
                        if (result == null || pageIndex != mPageIndex) {
                            return;
                        }
                        if (mRefreshListener != null) {
                            mRefreshListener.freshFinish();
                        }
                        // The server flag decides whether onLoadMore may request another page.
                        mMore = result.more;
                        if (mPageIndex == 1) {
                            mAdapterFamilyMember.setData(result.result, mMineRole,mRefreshCallback);
                        } else {
                            mAdapterFamilyMember.addMembers(result.result);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    if (isFinishing() || pageIndex != mPageIndex) {
                        return;
                    }
                    if (mRefreshListener != null) {
                        mRefreshListener.freshFinish();
                    }
                    // A failed later page steps back one page and re-enables paging, so scrolling
                    // retries it; a failed page 1 leaves mMore false.
                    if (pageIndex > 1) {
                        mPageIndex = pageIndex - 1;
                        mMore = true;
                    }
                });
    }

    public static void start(Context context, String fid, int mineRole) {
        Intent intent = new Intent(context, ActivityFamilyMember.class);
        intent.putExtra("FAMILY_FID", fid);
        intent.putExtra("mine_role", mineRole);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mFid = intent.getStringExtra("FAMILY_FID");
        mMineRole = intent.getIntExtra("mine_role", 0);
        setContentView(LayoutIds.activityFamilyMember);

        findViewById(IdRes.back).setOnClickListener(v -> {
            finish();
        });

        LoadMoreRecyclerView loadMoreRecyclerView = findViewById(IdRes.recyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreRecyclerView.setLoadMoreListener(this);
        // Requests the next page when the list is within 5 items of its end.
        loadMoreRecyclerView.setBeforeLoad(5);
        mAdapterFamilyMember = new FamilyMemberAdapter();
        loadMoreRecyclerView.setAdapter(mAdapterFamilyMember);

        SwipeRefreshLayout swipeRefreshLayout = findViewById(IdRes.swipeRefresh);
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));
        // The listener stops the spinner once the page 1 reply or its failure is handled.
        swipeRefreshLayout.setOnRefreshListener(() -> refresh(() -> swipeRefreshLayout.setRefreshing(false)));

        loadData();
    }

    @Override
    public void onLoadMore() {
        if (mMore) {
            // Cleared before the request so repeated scroll events cannot load the same page
            // twice, and the reply sets it again. If the request returns null, it stays false
            // until a refresh; a failed request restores it.
            mMore = false;
            mPageIndex++;
            loadData();
        } else if (mPageIndex > 1) {
            ToastUtils.showShortToast(this, getString(ResourceIds.noMoreData));
        }
    }

    /**
     * Set by refresh and kept afterwards, so every later handled reply, including paging, calls it
     * again.
     */
    private OnRefreshFinishedListener mRefreshListener;

    public interface OnRefreshFinishedListener {
        void freshFinish();
    }

    public void refresh(OnRefreshFinishedListener listener) {
        // Replaces any earlier listener; only the latest refresh caller is notified.
        mRefreshListener = listener;
        mPageIndex = 1;
        mMore = false;
        loadData();
    }
}
