/*
 * Shows a user's liked posts in a three-column grid with paged loading. BaseFragment's UI state
 * machine drives setup: setupUiForState inflates the layout for state 2, and onUiStateDidChange
 * finds the views and creates the adapter the first time that state is entered. loadData requests
 * the current page from ReportApi. onPostsLoaded replaces the list on page 1 or appends later
 * pages, while onLoadError steps the page back. Scrolling to the end calls onLoadMore, which
 * advances the page only while hasMore is set. Pull-to-refresh is switched off, so the swipe
 * layout serves only as the first-page spinner.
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
import com.prilelor.base.util.MimeTypeUtil;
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

import app.util.ScreenSize;

public class UserLikesFragment extends BaseFragment implements SwipeRefreshLoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLoadMoreRecyclerView.OnScrollListener {

    private Context activityContext;
    /**
     * Read from the "userId" argument. When it is blank, pull reports use the logged-in user's id
     * from UserManager, and the adapter receives true as its third argument.
     */
    private String userId;
    private PostGridAdapter adapter;
    /**
     * Becomes true after any non-empty page and false after an empty or missing result. It gates
     * loadNextPage and the bottom loading animation.
     */
    private boolean hasMore = false;
    /**
     * The 1-based page of the latest request. Page 1 replaces the list and any higher page is
     * appended.
     */
    private int page = 1;

    private boolean dataLoaded = false;
    /**
     * Stays null until state 2 is first entered, which makes the view setup in onUiStateDidChange
     * run only once.
     */
    private View rootView;
    private LottieAnimationView loadingAnimation;
    private SwipeRefreshLayout refreshLayout;

    private void onPostsLoaded(Gson_Result gson_result) throws Exception {
        // Returns early once the fragment is detached, so no views or activity are touched after
        // that.
        if (!isAdded()) {
            return;
        }
        switchToState(2);
        // The load-more, bottom-animation and refresh indicators are all cleared before the result
        // is examined, so they also stop on an empty page.
        mRecyclerView.setLoadMoreComplete(true);
        loadingAnimation.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        if (gson_result != null && gson_result.data != null) {
            ResultUserPagePost data = (ResultUserPagePost) gson_result.data;
            if (data.apiPostList.size() > 0) {
                // Reports the first post's sessionId. A blank userId falls back to the logged-in
                // user's id.
                if (MimeTypeUtil.isBlank(userId)) {
                    reportAIDataPullPost(data.apiPostList.get(0).sessionId, 5, UserManager.getInstance(getContext()).getUserId());
                } else {
                    reportAIDataPullPost(data.apiPostList.get(0).sessionId, 5, userId);
                }
                // Any non-empty page allows another request; only an empty page stops paging. For
                // example, a page of 3 posts keeps hasMore true, and the next request that returns
                // 0 posts clears it.
                hasMore = true;
                // Page 1 clears mPostList, hands the posts to the adapter as a new list and
                // triggers the first exposure report. Later pages are added to the adapter under
                // their page number.
                if (page == 1) {
                    mPostList.clear();
                    adapter.updateList(data.apiPostList);
                    firstReportExposure();
                } else {
                    adapter.addPage(data.apiPostList, page);
                }
                mPostList.addAll(data.apiPostList);
            } else {
                hasMore = false;
            }
            // Tab counts are pushed only when the host is ActivityUserPostMore.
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
        // On a failed later page the counter steps back, so the next load-more asks for the same
        // page again. For example, a failure on page 3 leaves page at 2, and onLoadMore raises it
        // back to 3. Page 1 stays at 1.
        throwable.printStackTrace();
        if (!isAdded()) {
            return;
        }
        if (page > 1) {
            page--;
        }
        mRecyclerView.setLoadMoreComplete(true);
        loadingAnimation.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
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
        // When offline, it only stops the refresh spinner; page is left as it was because
        // loadNextPage checks the network before incrementing.
        if (!checkNetwork(adapter, "user_page_like")) {
            refreshLayout.setRefreshing(false);
            return;
        }

        // Only the first page shows the top spinner. Later pages rely on the bottom loading
        // animation.
        if (page == 1) {
            refreshLayout.setRefreshing(true);
        }

        // The subscription is passed to addDisposable. Its result and error go to onPostsLoaded
        // and onLoadError.
        addDisposable(ReportApi.getPostListUserPage(2, page, userId)
                .subscribe(result -> onPostsLoaded(result), throwable -> onLoadError(throwable)));
    }

    public void loadNextPage() {
        // With hasMore false, it only closes the load-more state, so the list can accept another
        // load-more later.
        if (hasMore) {
            if (!checkNetwork(adapter, "user_page_like")) {
                mRecyclerView.setLoadMoreComplete(true);
                loadingAnimation.setVisibility(View.GONE);
                return;
            }
            page++;
            loadData();
        } else {
            mRecyclerView.setLoadMoreComplete(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(!isAdded()) {
            return;
        }
        // Restores the grid to the "current_pos" extra. A missing extra or position 0 leaves the
        // scroll as it is. The cast relies on the GridLayoutManager installed in
        // onUiStateDidChange.
        if (data != null) {
            int lastItemPos = data.getIntExtra("current_pos", 0);
            if (lastItemPos > 0) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
                gridLayoutManager.scrollToPositionWithOffset(lastItemPos, 0);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onApiSuccess(int apiType, Api.ApiResult result) {
        switch (apiType) {
            case 3:
                if (result != null) {
                    ListDataChangedResult listDataChangedResult = (ListDataChangedResult) result;
                    // Handles a list-change result of type 52 that carries posts. The page counter
                    // jumps to the result's pageNum and the posts are appended as that page, so
                    // the next load-more continues after it.
                    if (listDataChangedResult.type == 52 && listDataChangedResult.listData.size() > 0) {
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
        // The fragment starts in UI state 2, whose view is built by setupUiForState and
        // onUiStateDidChange.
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
        // getSchemaView supplies the view, and the grid inside it is wired in onUiStateDidChange.
        return getSchemaView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLastVisibleItemChanged(int lastVisibleItem) {
        // Keeps the furthest position reached, so scrolling back never lowers it. For example, 12
        // followed by 7 keeps 12.
        mLastVisiblePosition = (lastVisibleItem > mLastVisiblePosition ? lastVisibleItem : mLastVisiblePosition);
        reportAIDataExposure();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onScrollDown() {
        // The bottom animation appears only when another page may exist and the list has reached
        // its end.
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
                // Without this guard, re-entering state 2 would create a new adapter and stack
                // another spacing decoration.
                if(rootView == null) {
                    rootView = getView(2);
                    loadingAnimation = (LottieAnimationView) rootView.findViewById(R.id.bottom_loading);
                    mRecyclerView = (SwipeRefreshLoadMoreRecyclerView) rootView.findViewById(R.id.common_list);
                    mRecyclerView.setLayoutManager(new GridLayoutManager(activityContext, 3));
                    adapter = new PostGridAdapter(this, activityContext, MimeTypeUtil.isBlank(userId));
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setLoadMoreListener(this);
                    mRecyclerView.setOnScollListener(this);
                    // A 2dp gap is split between neighbouring cells across 3 columns by
                    // GridSpacingDecoration.
                    mRecyclerView.addItemDecoration(new GridSpacingDecoration(ScreenSize.dpToPx(2.0F), 3));
                    refreshLayout = rootView.findViewById(R.id.swie_refresh_layout);
                    // Swiping is disabled, but loadData still shows the spinner through
                    // setRefreshing for page 1.
                    refreshLayout.setEnabled(false);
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

    /**
     * Splits the gap between neighbouring cells: each inner edge gets half of spacing, and the
     * outer edges of the grid get none. With spacing 6 and 3 columns, the left column gets (0,
     * top, 3, bottom), the middle (3, top, 3, bottom) and the right (3, top, 0, bottom), giving 6
     * between columns. The first row has no top offset, the last row no bottom offset, and other
     * rows get 3 on each side.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        private int spanCount;

        public GridSpacingDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();

            int top = 0;
            int bottom = 0;
            // For example, position 7 with a span of 3 falls in row 2.
            int row = position / spanCount;
            // Index of the last row. For example, 8 items with a span of 3 give (8+2)/3-1 = 2.
            int bottomRow = (itemCount + spanCount - 1) / spanCount - 1;
            if (row == 0) {
                top = 0;
            } else {
                top = spacing / 2;
            }

            if (row == bottomRow) {
                bottom = 0;
            } else {
                bottom = spacing / 2;
            }

            // The column comes from position modulo span. With a span of 1, every item takes this
            // first branch.
            if (position % spanCount == 0) {
                outRect.set(0, top, spacing / 2, bottom);
            } else if (position % spanCount == spanCount - 1) {
                outRect.set(spacing / 2, top, 0, bottom);
            } else {
                outRect.set(spacing / 2, top, spacing / 2, bottom);
            }
        }
    }
}
