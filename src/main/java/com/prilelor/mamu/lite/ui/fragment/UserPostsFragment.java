/*
 * Shows a user's posts in a three-column grid with pull-to-refresh, paged loading and a draft
 * refresh when userId is blank. The views are built lazily when BaseFragment's state machine
 * enters state 2, as in UserLikesFragment, and the same spacing decoration is reused. loadData
 * records the page it asked for and drops any reply whose page is no longer current, rolling the
 * counter back on failure. onPostsLoaded also drops a page whose first post's author differs from
 * userId. Other screens feed in through onActivityResult, which reloads or restores scroll, and
 * onApiSuccess, which appends a page.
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
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ResultUserPagePost;
import com.prilelor.mamu.lite.model.item.entity.ListDataChangedResult;
import com.prilelor.mamu.lite.model.retrofit.ReportApi;
import com.prilelor.mamu.lite.ui.adatper.PostGridAdapter;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPostMore;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;

public class UserPostsFragment extends BaseFragment implements SwipeRefreshLoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLoadMoreRecyclerView.OnScrollListener {

    private Context activityContext;
    /**
     * A blank value means drafts are refreshed, and pull-to-refresh requires the user to be logged
     * in.
     */
    private String userId;
    private PostGridAdapter adapter;
    private boolean hasMore = false;
    private int page = 1;

    private View rootView;
    private LottieAnimationView loadingAnimation;
    /**
     * Hidden in onPause whenever it is visible.
     */
    private View bottomView;
    private SwipeRefreshLayout refreshLayout;

    private void onPostsLoaded(Gson_Result gson_result) throws Exception {
        if (!isAdded()) {
            return;
        }
        switchToState(2);
        mRecyclerView.setLoadMoreComplete(true);
        refreshLayout.setRefreshing(false);
        loadingAnimation.setVisibility(View.GONE);
        // A result with no post list is handled like a missing one: hasMore is cleared and the
        // adapter is left alone.
        if (gson_result != null && gson_result.data != null && ((ResultUserPagePost) gson_result.data).apiPostList != null) {
            ResultUserPagePost data = (ResultUserPagePost) gson_result.data;
            if (data.apiPostList.size() > 0) {
                if (!MimeTypeUtil.isBlank(userId)) {
                    // When userId is set and the first post's author uid differs, the whole page
                    // is dropped, leaving hasMore, page and the list unchanged.
                    if (!userId.equals(data.apiPostList.get(0).apiPostUser.uid)) {
                        return;
                    }
                }
                hasMore = true;
                if (MimeTypeUtil.isBlank(userId)) {
                    reportAIDataPullPost(data.apiPostList.get(0).sessionId, 5, UserManager.getInstance(getContext()).getUserId());
                } else {
                    reportAIDataPullPost(data.apiPostList.get(0).sessionId, 5, userId);
                }
                if (page == 1) {
                    mPostList.clear();
                    adapter.updateList(data.apiPostList);
                    firstReportExposure();
                } else {
                    adapter.addPage(data.apiPostList, page);
                }
                mPostList.addAll(data.apiPostList);
            } else {
                // An empty first page is still handed to the adapter so earlier items are
                // replaced. An empty later page only stops paging.
                if (page == 1) {
                    adapter.updateList(data.apiPostList);
                }
                hasMore = false;
            }
            if (!(getActivity() instanceof ActivityUserPage)) {
                if (getActivity() instanceof ActivityUserPostMore) {
                    ActivityUserPostMore activityUserPostMore = (ActivityUserPostMore) getActivity();
                    activityUserPostMore.updateTabTitles(data.postCount, data.likeCount, data.momentCount);
                }
            }
        } else {
            hasMore = false;
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // The page rollback for errors happens in loadData's error callback, before this method
        // runs.
        throwable.printStackTrace();
        if (!isAdded()) {
            return;
        }
        mRecyclerView.setLoadMoreComplete(true);
        refreshLayout.setRefreshing(false);
        loadingAnimation.setVisibility(View.GONE);
    }

    public static UserPostsFragment newInstance(String userId) {
        Bundle args = new Bundle();
        // Stored under the "userId" key, which onCreate reads back.
        args.putString("userId", userId);
        UserPostsFragment fragment = new UserPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SwipeRefreshLoadMoreRecyclerView getListView() {
        return mRecyclerView;
    }

    @Override
    public void loadData() {
        if (!isAdded()) {
            return;
        }
        // Loads requested before the views are built in state 2 are ignored.
        if(adapter == null) {
            return;
        }
        if (!checkNetwork(adapter, "user_page_post")) {
            // Undoes the increment made by loadNextPage, so the same page is requested next time.
            // For example, going offline while fetching page 2 leaves page at 1.
            if (page > 1) {
                page--;
            }
            mRecyclerView.setLoadMoreComplete(true);
            loadingAnimation.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
            return;
        }

        if (page == 1) {
            refreshLayout.setRefreshing(true);
        }

        // Records the page this request asked for. If a refresh resets page to 1 while page 3 is
        // in flight, the page-3 reply sees 3 != 1 and is dropped.
        final int requestPage = page;
        addDisposable(ReportApi.getPostListUserPage(1, requestPage, userId)
                .subscribe(result -> {
                    if (requestPage == page) {
                        onPostsLoaded(result);
                    }
                }, throwable -> {
                    // Rolls back only when the failed request is still current. onLoadError runs
                    // in every case, so indicators are cleared even for stale errors.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    onLoadError(throwable);
                }));
    }

    public void loadNextPage() {
        // The page is incremented before loadData, which undoes the increment if the device is
        // offline.
        if (hasMore) {
            page++;
            loadData();
        } else {
            mRecyclerView.setLoadMoreComplete(true);
        }
    }

    public void resetAndReload(String userId) {
        // Restarts paging at page 1; the arriving page replaces the current list in onPostsLoaded.
        page = 1;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(!isAdded()) {
            return;
        }
        if (data != null) {
            // A "need_refresh" extra reloads from page 1. Otherwise the grid scrolls to
            // "current_pos" when that extra is above 0.
            if(data.getBooleanExtra("need_refresh", false)) {
                page = 1;
                loadData();
            } else {
                int lastItemPos = data.getIntExtra("current_pos", 0);
                if (lastItemPos > 0) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
                    gridLayoutManager.scrollToPositionWithOffset(lastItemPos, 0);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change refreshes the draft item.
        refreshLocalPosts();
    }

    public void refreshLocalPosts() {
        // Only acts for a blank userId, and only once the adapter exists.
        if(adapter != null && MimeTypeUtil.isBlank(userId)) {
            adapter.refreshDraftItem();
        }
    }

    @Override
    public void onApiSuccess(int apiType, Api.ApiResult result) {
        switch (apiType) {
            case 3:
                if (result != null) {
                    ListDataChangedResult listDataChangedResult = (ListDataChangedResult) result;
                    // Handles a list-change result of type 50 with posts. The page counter adopts
                    // the result's pageNum and those posts are appended as that page.
                    if (listDataChangedResult.type == 50 && listDataChangedResult.listData.size() > 0) {
                        page = listDataChangedResult.pageNum;
                        if (MimeTypeUtil.isBlank(userId)) {
                            reportAIDataPullPost(listDataChangedResult.listData.get(0).sessionId, 5, UserManager.getInstance(getContext()).getUserId());
                        } else {
                            reportAIDataPullPost(listDataChangedResult.listData.get(0).sessionId, 5, userId);
                        }
                        adapter.addPage(listDataChangedResult.listData, page);
                        mPostList.addAll(listDataChangedResult.listData);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onApiError(int apiType, int errorCode, String errMsg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId", "");
        }
        setInitialState(2);
        mFromTypeData = 5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getSchemaView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLastVisibleItemChanged(int lastVisibleItem) {
        // Keeps the furthest position reached. For example, 12 followed by 7 keeps 12.
        mLastVisiblePosition = (lastVisibleItem > mLastVisiblePosition ? lastVisibleItem : mLastVisiblePosition);
        reportAIDataExposure();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(bottomView != null && bottomView.getVisibility() == View.VISIBLE) {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draft items are refreshed each time the fragment resumes.
        refreshLocalPosts();
    }

    @Override
    public void onScrollDown() {
        // The bottom animation appears only while another page may exist and the list is at its
        // end.
        if(hasMore && isSlideToBottom()) {
            loadingAnimation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrollUp() {
        loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onUiStateDidChange(int lastState, int newState) {
        switch (newState) {
            case 2:
                // Builds the views once. Re-entering state 2 would otherwise create a second
                // adapter and stack another decoration.
                if(rootView == null) {
                    rootView = getView(2);
                    boolean isUserPostMore = getActivity() instanceof ActivityUserPostMore;
                    bottomView = rootView.findViewById(R.id.bottom_rl);
                    loadingAnimation = (LottieAnimationView) rootView.findViewById(R.id.bottom_loading);
                    mRecyclerView = (SwipeRefreshLoadMoreRecyclerView) rootView.findViewById(R.id.common_list);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 3);
                    mRecyclerView.setLayoutManager(gridLayoutManager);
                    adapter = new PostGridAdapter(this, activityContext, MimeTypeUtil.isBlank(userId));
                    mRecyclerView.setLoadMoreListener(this);
                    mRecyclerView.setOnScollListener(this);
                    mRecyclerView.setAdapter(adapter);
                    // Uses the same 2dp, 3-column spacing rule as the likes grid.
                    mRecyclerView.addItemDecoration(new UserLikesFragment.GridSpacingDecoration(ScreenUtils2.dpToPx(getContext(), 2.0F), 3));
                    refreshLayout = rootView.findViewById(R.id.swie_refresh_layout);
                    refreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light), getResources().getColor(android.R.color.holo_blue_bright), getResources().getColor(android.R.color.holo_purple), getResources().getColor(android.R.color.holo_green_light));
                    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // page is reset even when the next check stops the refresh, so a later
                            // load-more starts from page 2.
                            page = 1;
                            if (MimeTypeUtil.isBlank(userId) && !UserManager.getInstance(getContext()).getIsLogin()) {
                                refreshLayout.setRefreshing(false);
                                return;
                            }
                            // Resets exposure tracking so reporting starts again from the top of
                            // the new list.
                            mLastReportPosition = -1;
                            mLastVisiblePosition = 0;
                            loadData();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUiStateWillChange(int lastState, int newState) {

    }

    @Override
    public View setupUiForState(int state) {
        switch (state) {
            case 2:
                // Inflated without a parent, leaving attachment to the state machine.
                return getActivity().getLayoutInflater().inflate(R.layout.view_item_user_ui, null);
            default:
                break;
        }
        return super.setupUiForState(state);
    }

    @Override
    public void startRetry() {
        // Retries whatever page the counter currently holds.
        loadData();
    }
}
