/*
 * Lists a user's posts in a three-column grid with pull-to-refresh and load-more, and feeds
 * exposure reporting. An empty userId means the signed-in user's own page, which also shows drafts
 * through PostGridAdapter. pageNum and hasMoreData drive paging: loadData requests pageNum,
 * onPostListLoaded replaces the grid on page 1 and appends later pages, and loadNextPage advances
 * only while more data is expected. Loaded posts go into the inherited mPostList, while
 * mLastVisiblePosition and mLastReportPosition track exposure progress and are reset on refresh.
 * Pages loaded elsewhere arrive through onApiSuccess and move pageNum forward.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ResultUserPagePost;
import com.prilelor.mamu.lite.model.item.entity.ListDataChangedResult;
import com.prilelor.mamu.lite.model.retrofit.ReportApi;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPostMore;
import com.prilelor.mamu.lite.ui.adatper.PostGridAdapter;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;

import android.text.TextUtils;

public class UserPostGridFragment extends BaseFragment implements SwipeRefreshLoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLoadMoreRecyclerView.OnScrollListener {
    private PostGridAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean hasMoreData = false;
    private String userId;
    /**
     * The 1-based page to request; loadNextPage advances it before the request, so a failed page
     * stays selected for a retry.
     */
    private int pageNum = 1;
    private Context context;
    private View footerView;
    private LottieAnimationView loadingAnimation;

    /**
     * Loading indicators are stopped first, so they clear even when the response is then ignored.
     */
    private void onPostListLoaded(Gson_Result<ResultUserPagePost> result) {
        if (!isAdded()) {
            return;
        }
        mRecyclerView.setLoadMoreComplete(true);
        swipeRefreshLayout.setRefreshing(false);
        loadingAnimation.setVisibility(View.GONE);
        if (result != null && result.data != null && result.data.apiPostList != null) {
            if (result.data.apiPostList.size() > 0) {
                // With a userId set, a page whose first post belongs to a different uid is dropped
                // and nothing else changes.
                if (!TextUtils.isEmpty(userId) && !userId.equals(result.data.apiPostList.get(0).apiPostUser.uid)) {
                    return;
                }
                // Any non-empty page keeps paging on; e.g. if the last real page has 5 posts, the
                // next scroll still asks for one more page, which comes back empty and sets
                // hasMoreData to false.
                hasMoreData = true;

                if (TextUtils.isEmpty(userId)) {
                    reportAIDataPullPost(result.data.apiPostList.get(0).sessionId, 5, UserManager.getInstance(getContext()).getUserId());
                } else {
                    reportAIDataPullPost(result.data.apiPostList.get(0).sessionId, 5, userId);
                }
                // Page 1 replaces the grid and starts exposure reporting; later pages are appended
                // along with their page number.
                if (pageNum == 1) {
                    mPostList.clear();
                    adapter.updateList(result.data.apiPostList);
                    firstReportExposure();
                } else {
                    adapter.addPage(result.data.apiPostList, pageNum);
                }
                mPostList.addAll(result.data.apiPostList);
            } else {
                // An empty first page only refreshes the draft items; the grid is not otherwise
                // cleared.
                if (pageNum == 1) {
                    adapter.refreshDrafts();
                }
                hasMoreData = false;
            }
            if (!(getActivity() instanceof ActivityUserPage)) {
                if (getActivity() instanceof ActivityUserPostMore) {
                    ((ActivityUserPostMore) getActivity()).updateTabTitles(result.data.postCount, result.data.likeCount, result.data.momentCount);
                }
            }
        } else {
            hasMoreData = false;
        }
    }

    /**
     * pageNum and hasMoreData stay as they were, so startRetry asks for the same page again; e.g.
     * a failed page 3 is requested as page 3 on retry.
     */
    private void onPostListError(Throwable throwable) {
        throwable.printStackTrace();
        if (!isAdded()) {
            return;
        }
        mRecyclerView.setLoadMoreComplete(true);
        swipeRefreshLayout.setRefreshing(false);
        loadingAnimation.setVisibility(View.GONE);
    }

    private void initView(View mLayout) {
        boolean isUserPostMore = getActivity() instanceof ActivityUserPostMore;
        footerView = mLayout.findViewById(R.id.b4);
        loadingAnimation = mLayout.findViewById(R.id.y5);
        mRecyclerView = mLayout.findViewById(R.id.u8);
        // Three columns; the spacing decoration added below is given the same count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        adapter = new PostGridAdapter(this, context, TextUtils.isEmpty(userId));

        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.setOnScollListener(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addItemDecoration(new UserPostFragment.GridSpacingItemDecoration(ScreenUtils.dpToPx(getContext(), 2.0F), 3));

        swipeRefreshLayout = mLayout.findViewById(R.id.w8);
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // pageNum is reset first, so even when the request is skipped (own page while
                // signed out) paging is left at page 1.
                if (TextUtils.isEmpty(userId) && !UserManager.getInstance(getContext()).getIsLogin()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // Exposure tracking positions go back to the start so tracking starts over for the
                // refreshed list.
                mLastReportPosition = -1;
                mLastVisiblePosition = 0;
                loadData();
            }
        });
    }


    @Override
    public SwipeRefreshLoadMoreRecyclerView getListView() {
        return mRecyclerView;
    }

    public static UserPostGridFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        UserPostGridFragment fragment = new UserPostGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restarts from page 1; the tag argument is not read.
     */
    public void reload(String tag) {
        pageNum = 1;
        loadData();
    }

    /**
     * When no more data is expected the load-more state is closed without making a request.
     */
    public void loadNextPage() {
        if (hasMoreData) {
            pageNum++;
            loadData();
        } else {
            mRecyclerView.setLoadMoreComplete(true);
        }
    }

    public void loadData() {
        if (!isAdded()) {
            return;
        }
        if (null == adapter) {
            return;
        }
        // No request is made when the network check fails; the loading indicators are stopped
        // instead, and a next page that loadNextPage chose is chosen again by the next one.
        if (!checkNetwork(adapter, "user_page_post")) {
            if (pageNum > 1) {
                pageNum--;
            }
            mRecyclerView.setLoadMoreComplete(true);
            swipeRefreshLayout.setRefreshing(false);
            loadingAnimation.setVisibility(View.GONE);
            return;
        }
        // Only the first page shows the pull spinner; later pages rely on the load-more indicator.
        if (pageNum == 1) {
            swipeRefreshLayout.setRefreshing(true);
        }
        ReportApi.getPostListUserPage(1, pageNum, userId)
                .subscribe(
                        result -> {
                            onPostListLoaded(result);
                        },
                        throwable -> {
                            onPostListError(throwable);
                        }
                );
    }

    /**
     * Acts only on the own page. It is called from onResume and setUserVisibleHint, which can run
     * before the view and adapter exist, hence the null check.
     */
    public void refreshIfAnonymous() {
        if (adapter == null)
            return;
        if (TextUtils.isEmpty(userId)) {
            adapter.refreshDraftItem();
        }
    }

    @Override
    public void startRetry() {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isAdded()) {
            return;
        }
        // A need_refresh flag reloads from page 1; otherwise a returned position above 0 scrolls
        // the grid there, top-aligned. The cast relies on the GridLayoutManager set in initView.
        if (data != null) {
            if (data.getBooleanExtra("need_refresh", false)) {
                pageNum = 1;
                loadData();
            } else {
                int pos = data.getIntExtra("current_pos", 0);
                if (pos > 0) {
                    ((GridLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                }
            }
        }
    }

    @Override
    public void onApiSuccess(int apiType, Api.ApiResult result) {
        // Pages delivered here are appended directly, and pageNum is taken from the result so the
        // next loadNextPage continues after it; e.g. a result for page 4 makes the next request
        // page 5. An empty list is ignored.
        if (apiType == 3) {
            if (result != null) {
                ListDataChangedResult result1 = (ListDataChangedResult) result;
                if (result1.type == 50) {
                    if (result1.listData.size() > 0) {
                        pageNum = result1.pageNum;
                        if (TextUtils.isEmpty(userId)) {
                            reportAIDataPullPost(result1.listData.get(0).sessionId, 5, UserManager.getInstance(getContext()).getUserId());
                        } else {
                            reportAIDataPullPost(result1.listData.get(0).sessionId, 5, userId);
                        }
                        adapter.addPage(result1.listData, pageNum);
                        mPostList.addAll(result1.listData);
                    }
                }
            }
        }
    }

    @Override
    public void onApiError(int apiType, int errorCode, String errHint) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing or null userId becomes an empty string, which selects the own-page mode.
            userId = bundle.getString("userId", "");
        }
        mFromTypeData = 5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceSate) {
        View mLayout = LayoutInflater.from(getContext()).inflate(R.layout.E0, null, false);
        initView(mLayout);
        return mLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onScrollDown() {
        // The loading animation appears only when more pages are expected and the list is at its
        // bottom.
        if (!hasMoreData || !isSlideToBottom())
            return;
        loadingAnimation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScrollUp() {
        loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onLastVisibleItemChanged(int lastVisibleItem) {
        // Keeps the furthest position seen, so scrolling back up never lowers it; e.g. 10 then 7
        // leaves 10.
        mLastVisiblePosition = lastVisibleItem > mLastVisiblePosition ? lastVisibleItem : mLastVisiblePosition;
        reportAIDataExposure();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (footerView != null) {
            if (footerView.getVisibility() == View.VISIBLE) {
                footerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfAnonymous();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshIfAnonymous();
    }
}
