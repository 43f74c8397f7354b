/*
 * Shows one user's posts in a three-column grid and loads them page by page from
 * ReportApi.getPostListUserPage. The "userId" argument picks the user; when it is empty, the
 * signed-in user's id is used for reporting and the adapter is told so. loadData fetches the page
 * in pageNum: page 1 replaces the grid and mPostList, and later pages are appended. The load-more
 * and scroll callbacks call loadNextPage, which advances pageNum only while hasMore is set.
 * onApiSuccess merges pages delivered elsewhere, and onActivityResult scrolls back to a returned
 * position.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ResultUserPagePost;
import com.prilelor.mamu.lite.model.item.entity.ListDataChangedResult;
import com.prilelor.mamu.lite.model.retrofit.ReportApi;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPostMore;
import com.prilelor.mamu.lite.ui.adatper.PostGridAdapter;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;

import android.text.TextUtils;

import app.util.ScreenSize;

public class UserPostFragment extends BaseFragment implements
        SwipeRefreshLoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLoadMoreRecyclerView.OnScrollListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private PostGridAdapter adapter;
    private Context context;
    private LottieAnimationView loadingView;

    //是否还有数据可以加载,默认不能加载
    private boolean hasMore = false;
    //分页时候的页码对应数据源
    private int pageNum = 1;
    //是否正在加载
    private boolean beLoading = false;
    private String userId;


    /**
     * Must run after onCreate, because the adapter reads userId and the grid uses the context
     * stored there. The span count of 3 is passed to both the layout manager and the spacing
     * decoration, so the two must change together.
     */
    private void initView(View view) {
        loadingView = (LottieAnimationView)view.findViewById(R.id.y5);
        mRecyclerView = (SwipeRefreshLoadMoreRecyclerView) view.findViewById(R.id.u8);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        this.adapter = new PostGridAdapter(this, context, TextUtils.isEmpty(userId));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.setOnScollListener(this);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ScreenSize.dpToPx(2.0F), 3));
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.w8);
        // The refresh layout only shows a spinner while page 1 loads; its pull gesture is turned
        // off, so users cannot start a refresh here.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public SwipeRefreshLoadMoreRecyclerView getListView() {
        return mRecyclerView;
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onScrollDown() {
        // The footer spinner appears only when another page may exist and the list is at its
        // bottom. It is hidden again by onScrollUp or when a load finishes.
        if (hasMore && isSlideToBottom()) {
            loadingView .setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrollUp() {
        loadingView .setVisibility(View.GONE);
    }

    @Override
    public void onLastVisibleItemChanged(final int position) {
        // Keeps the largest position seen, so scrolling back up never lowers it: after 10 and then
        // 7 it stays 10.
        mLastVisiblePosition = (position <= mLastVisiblePosition ? mLastVisiblePosition : position);
        reportAIDataExposure();
    }

    @Override
    public void startRetry() {
        //点击重试时被调用
        loadData();
    }

    @Override
    public void loadData() {
        if (!isAdded()) {
            return;
        }
        if (!checkNetwork(adapter, "user_page_like")) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (pageNum == 1) {
            swipeRefreshLayout.setRefreshing(true);
        }
        ReportApi.getPostListUserPage(2, pageNum, userId).subscribe(gsonResult -> {
            // The response can arrive after the fragment is detached; the views are only touched
            // while it is still added.
            if (!isAdded()) {
                return;
            }
            mRecyclerView.setLoadMoreComplete(true);
            loadingView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (gsonResult != null &&gsonResult.data  != null) {
                ResultUserPagePost postData = (ResultUserPagePost) gsonResult.data;
                // hasMore is set only by a non-empty page, so paging stops after the first empty
                // or missing response.
                if (postData.apiPostList.size() > 0) {
                    if (TextUtils.isEmpty(userId)) {
                        reportAIDataPullPost(postData.apiPostList.get(0).sessionId, 5, UserManager.getInstance(getContext()).getUserId());
                    } else {
                        reportAIDataPullPost(postData.apiPostList.get(0).sessionId, 5, userId);
                    }
                    hasMore = true;
                    // Page 1 clears mPostList before the new posts are added below, so a reload
                    // does not keep old entries.
                    if (pageNum == 1) {
                        mPostList.clear();
                        adapter.updateList(postData.apiPostList);
                        firstReportExposure();
                    } else {
                        adapter.addPage(postData.apiPostList, pageNum);
                    }
                    mPostList.addAll(postData.apiPostList);
                } else {
                    hasMore = false;
                }
                // Counts are pushed only when the host is ActivityUserPostMore; a host that is an
                // ActivityUserPage is skipped.
                if (!(getActivity() instanceof ActivityUserPage)) {
                    if (getActivity() instanceof ActivityUserPostMore) {
                        ((ActivityUserPostMore) getActivity()).updateTabTitles(postData.postCount, postData.likeCount, postData.momentCount);
                    }
                }
            } else {
                hasMore = false;
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            if (!isAdded()) {
                return;
            }
            mRecyclerView.setLoadMoreComplete(true);
            loadingView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void onApiError(int type, int errorCode, String message) {

    }

    @Override
    public void onApiSuccess(int type, Api.ApiResult data) {
        if (type == 3 && data != null) {
            ListDataChangedResult result = (ListDataChangedResult) data;
            if (result.type == 52 && result.listData.size() > 0) {
                pageNum = result.pageNum;
                if (TextUtils.isEmpty(userId)) {
                    reportAIDataPullPost(result.listData.get(0).sessionId, 5, UserManager.getInstance(getContext()).getUserId());
                } else {
                    reportAIDataPullPost(result.listData.get(0).sessionId, 5, userId);
                }
                adapter.addPage(result.listData, pageNum);
                mPostList.addAll(result.listData);
            }
        }
    }

    /**
     * 加载更多
     */
    public void loadNextPage() {
        // With no more pages, load-more is still marked complete so the list's load-more indicator
        // does not stay stuck.
        if (hasMore) {
            pageNum = pageNum + 1;
            loadData();
        } else {
            mRecyclerView.setLoadMoreComplete(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "userId" key gives "", which the rest of the class treats as the signed-in
            // user.
            userId = bundle.getString("userId", "");
        }
        mFromTypeData = 5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.E0, null, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (!isAdded()) {
            return;
        }
        // "current_pos" defaults to 0, and 0 is ignored, so the grid only scrolls when a later
        // position comes back.
        if (data != null) {
            int position = data.getIntExtra("current_pos", 0);

            if (position > 0) {
                ((GridLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Adds gaps between grid cells and leaves the outer edges flush. Each side that meets a
     * neighbour gets spacing/2, so two cells together make a gap of about spacing. With an odd
     * spacing of 5, each half is 2 and the gap is 4. spanCount must be above zero because it is
     * used as a divisor.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        private int spanCount;

        public GridSpacingItemDecoration(int spacing, int spanCount){
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter().getItemCount();

            int row = position / spanCount;

            // This gives the index of the row treated as last, which gets no bottom offset. With 8
            // items and 3 columns: (8+2)/3 = 3, and minus 1 gives 2, so positions 6 and 7 get no
            // bottom gap.
            int rowCount = (count + spanCount - 1) / spanCount;
            rowCount--;

            int top = 0;
            int bottom = 0;
            if (row != 0) {
                top = (spacing/2);
            }
            if (row != rowCount) {
                bottom = (spacing/2);
            }
            // The column is position % spanCount. With 3 columns, position 3 is column 0 and gets
            // no left inset, position 5 is column 2 and gets no right inset, and position 4 gets
            // half on both sides.
            if (position % spanCount == 0) {//第一列
                outRect.set(0, top, spacing / 2, bottom);
            } else if (position % spanCount == spanCount - 1) {
                outRect.set(spacing / 2, top, 0, bottom);
            } else {
                outRect.set(spacing / 2, top, spacing / 2, bottom);
            }
        }
    }
}
