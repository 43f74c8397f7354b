/*
 * Shows a paged feed of posts with pull-to-refresh, a load-more footer, an empty state and, for
 * one feed kind, a banner header, building on fields and UI states from MomentListFragment. The
 * feed kind comes from the "moment_list_type" argument: 17 requests the follow list, any other
 * value requests the general list, and 16 also adds banners. A refresh (page type 1) clears the
 * cursor and replaces the data, while load-more (type 2) sends mLastPostId as the cursor and
 * appends. Both endpoints feed handleMomentResult or handleLoadError. Views are built lazily in
 * onUiStateDidChange when the UI reaches state 2, and most methods assume that has already
 * happened.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.model.bean.ItemCommonBanner;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.NearbyMomentAdapter;
import com.prilelor.mamu.lite.comment.panel.BannerController;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.retrofit.MomentApi;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;

import app.util.ScreenSize;

import java.util.List;
import io.reactivex.functions.Consumer;

public class MomentListFragment2 extends MomentListFragment implements SwipeRefreshLoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLoadMoreRecyclerView.OnScrollListener {

    protected View mContentView;
    protected View mEmptyView;

    /**
     * Gates the load-more footer in onScrollDown and the next-page request in onLoadMore. It is
     * set true only after a non-empty page arrives.
     */
    protected boolean mHasMore = false;
    // Id of the last loaded post, used as the paging cursor
    private String mLastPostId;
    /**
     * Makes loadInitialOnce start at most one refresh per fragment instance.
     */
    private boolean mInitialLoaded = false;

    /**
     * Both banner fields stay null unless the feed type is 16, which is why onPause and onResume
     * check mBannerController.
     */
    private View mBannerView;
    private BannerController mBannerController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts in UI state 2, the state that setupUiForState and onUiStateDidChange treat as the
        // content layout.
        setInitialState(2);
        // getArguments must be non-null here, so instances should come from newInstance.
        mFromTypeData = getArguments().getInt("moment_list_type");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the base class's state-managed view; the content layout for state 2 comes from
        // setupUiForState.
        View rootView = getSchemaView();
        rootView.setBackgroundColor(getResources().getColor(2131099716));
        return rootView;
    }

    @Override
    protected void startRefresh() {
        // Resets the exposure-tracking positions and the paging cursor before asking for page 1,
        // so the request carries no cursor and exposure is counted again from the top.
        mLastVisiblePosition = 0;
        mLastReportPosition = -1;
        mLastPostId = null;
        loadMoments(1);
        // Banners are reloaded on every refresh of feed type 16.
        if (mFromTypeData == 16) {
            loadBanners();
        }
    }

    public void loadInitialOnce() {
        if (!mInitialLoaded) {
            mInitialLoaded = true;
            startRefresh();
        }
    }

    /**
     * A response that arrives after the fragment is detached is dropped. A null result leaves all
     * views unchanged, including the refresh spinner. Otherwise the cases are checked in order:
     * isCnUser, a non-empty page, needLogin, then an empty page.
     */
    private void handleMomentResult(Gson_Result<List<ItemPost>> result, int type) {
        if (!isAdded()) {
            return;
        }
        if (result != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerView.setLoadMoreComplete(true);
            mAdapterMomentList.removeFooterView();
            if (result.isCnUser()) {
                if (!MimeTypeUtil.isBlank(result.message)) {
                    // If a message comes with the isCnUser result, it is shown in a non-cancelable
                    // dialog whose button finishes the activity, and the login flag is cleared.
                    // The list is emptied in either case.
                    DialogHelper.showAlertWithTitle(getActivity(),
                            null, result.message, getString(2131755857),
                            null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity().finish();
                                }
                            }, false);
                    AppPreferences.setLogined(getContext(), false);
                }
                mAdapterMomentList.clearDatas();
                mPostList.clear();
                updateEmptyView();
            } else if (!CollectionUtils.isEmpty(result.data)) {
                hideEmptyView();
                // The first post's sessionId is reported together with the feed type.
                reportAIDataPullPost(result.data.get(0).sessionId, mFromTypeData);
                // On refresh the adapter data is replaced and mPostList is cleared before addAll;
                // on load-more both are appended. mPostList therefore mirrors the adapter: a first
                // page of 4 posts then a second page of 4 leaves 8 in each.
                if (type == 1) {
                    mAdapterMomentList.setDatas(result.data);
                    firstReportExposure();
                    mPostList.clear();
                } else {
                    mAdapterMomentList.appendDatas(result.data);
                }
                mPostList.addAll(result.data);
                if (result.data.size() > 0) {
                    // The last post's id becomes the cursor: if a page ends with post P, the next
                    // loadMoments(2) sends P.
                    mLastPostId = result.data.get(result.data.size() - 1).postId;
                    mHasMore = true;
                } else {
                    mHasMore = false;
                }
            } else if (result.needLogin()) {
                updateEmptyView();
                ActivityLogin.start(getActivity(), "request_api_failed_moment");
            } else {
                // An empty refresh clears the list, while an empty load-more keeps the posts
                // already shown. In both cases paging stops and the empty view is shown only if
                // nothing is left.
                if (type == 1) {
                    mAdapterMomentList.clearDatas();
                    mPostList.clear();
                }
                mHasMore = false;
                updateEmptyView();
            }
        }
    }

    private void handleLoadError(Throwable throwable) {
        throwable.printStackTrace();
        // Skips view work once the fragment is detached or before the swipe layout exists. The
        // toast is shown only when there is no network.
        if (isAdded() && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            updateEmptyView();
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                ToastUtil.showShortText(getContext(), getString(2131755829));
            }
        }
    }

    private void refreshFromSwipe() {
        startRefresh();
    }

    private void loadBanners() {
        // A failed banner request is only printed, and the banner view stays as it was.
        CommonLiveApiImpl.getBannerList("moment").subscribe(
                result -> handleBannerResult(result),
                throwable -> throwable.printStackTrace()
        );
    }

    private void handleBannerResult(com.prilelor.livevoice.model.bean.Gson_Result<List<ItemCommonBanner>> result) throws Exception {
        // The banner view is shown only when at least one banner arrives. mBannerController is set
        // only for feed type 16, the only type that calls loadBanners.
        if (!isAdded() || result == null || CollectionUtils.isEmpty(result.data)) {
            return;
        }
        for (ItemCommonBanner banner : result.data) {
            banner.imageUrl = banner.imgUrl;
        }
        if (mBannerView != null) {
            mBannerView.setVisibility(View.VISIBLE);
        }
        mBannerController.updateBanners(result.data);
    }

    @Override
    public void loadData() {
        loadMoments(1);
    }

    /**
     * type 1 is a refresh and shows the spinner; type 2 fetches the next page. Both request pages
     * of 4 posts after mLastPostId.
     */
    public void loadMoments(int type) {
        if (type == 1) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        if (mFromTypeData == 17) {
            MomentApi.getMomentFollowList(UserManager.getInstance(getContext()).getToken(), type, 4, mLastPostId)
                    .subscribe(result -> handleFollowResult(type, result), throwable -> handleFollowError(throwable));
        } else {
            MomentApi.getMomentList(UserManager.getInstance(getContext()).getToken(), type, 4, mLastPostId)
                    .subscribe(new Consumer<Gson_Result<List<ItemPost>>>() {
                        @Override
                        public void accept(Gson_Result<List<ItemPost>> result) throws Exception {
                            handleMomentResult(result, type);
                        }
                    }, throwable -> handleLoadError(throwable));
        }
    }

    private void handleFollowResult(int type, Gson_Result<List<ItemPost>> result) throws Exception {
        handleMomentResult(result, type);
    }

    private void handleFollowError(Throwable throwable) throws Exception {
        handleLoadError(throwable);
    }

    /**
     * Stores the feed type that onCreate reads into mFromTypeData.
     */
    public static MomentListFragment2 newInstance(int fromType) {
        Bundle args = new Bundle();
        args.putInt("moment_list_type", fromType);
        MomentListFragment2 fragment = new MomentListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshAndScrollToTop() {
        // Scrolls to the top only when there are items, and refreshes in every case.
        if (mAdapterMomentList != null && mAdapterMomentList.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(0);
        }
        startRefresh();
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // Builds the content once; the mContentView check stops a rebuild when the UI re-enters
        // state 2.
        if (newState == 2 && mContentView == null) {
            mContentView = getView(newState);
            mEmptyView = mContentView.findViewById(R.id.list_state_empty);
            mRecyclerView = (SwipeRefreshLoadMoreRecyclerView) mContentView.findViewById(R.id.recyclerView);
            mAdapterMomentList = new NearbyMomentAdapter(this, mFromTypeData);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setLoadMoreListener(this);
            mRecyclerView.setOnScollListener(this);

            // For feed 16 the banner header is added before setAdapter, and its controller is
            // bound to the parent fragment.
            if (mFromTypeData == 16) {
                View headerRoot = getLayoutInflater().inflate(2131493235, null);
                mBannerView = headerRoot.findViewById(R.id.banner);
                mAdapterMomentList.addHeaderView(headerRoot);
                mBannerController = new BannerController(getParentFragment(), headerRoot);
                mBannerController.init();
            }

            mRecyclerView.setAdapter(mAdapterMomentList);
            mSwipeRefreshLayout = (SwipeRefreshLayout) mContentView.findViewById(R.id.swipe_refresh_layout);
            mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light),
                    getResources().getColor(android.R.color.holo_blue_bright), getResources().getColor(android.R.color.holo_purple),
                    getResources().getColor(android.R.color.holo_green_light));
            mSwipeRefreshLayout.setOnRefreshListener(() -> refreshFromSwipe());
        }
    }

    @Override
    public View setupUiForState(int state) {
        if (state == 2) {
            return getActivity().getLayoutInflater().inflate(2131493188, null);
        }
        return super.setupUiForState(state);
    }

    /**
     * Only ever shows the empty view, and only when the adapter holds no data. hideEmptyView is
     * what hides it again once posts arrive.
     */
    protected void updateEmptyView() {
        if (mEmptyView != null && mAdapterMomentList != null) {
            if (mAdapterMomentList.getDatas().size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void hideEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollUp() {
    }

    @Override
    public void onScrollDown() {
        // When more pages are expected and the list reaches the bottom, a single footer is added
        // and the list scrolls 50dp to bring it into view. handleMomentResult removes the footer
        // when the next result arrives.
        if (mAdapterMomentList.getFooterCount() == 0 && mHasMore) {
            if (isSlideToBottom()) {
                View view = LayoutInflater.from(mActivity).inflate(2131493259, null);
                mAdapterMomentList.addFooterView(view);
                mRecyclerView.scrollBy(0, ScreenSize.dpToPx(50.0F));
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the next page only after the last page came back non-empty.
        if (mHasMore) {
            loadMoments(2);
        }
    }

    @Override
    public void onLastVisibleItemChanged(int position) {
        // Keeps the furthest position seen, so scrolling back does not lower it: seeing 7 and then
        // 3 keeps 7. The exposure report then runs against that maximum.
        mLastVisiblePosition = position > mLastVisiblePosition ? position : mLastVisiblePosition;
        reportAIDataExposure();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and restarts the banner only when this feed has one.
        if (mBannerController != null) {
            mBannerController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBannerController != null) {
            mBannerController.start();
        }
    }
}
