/*
 * Shows a vertical feed of moments, chosen by the "moment_list_type" argument stored in
 * mFromTypeData. Type 17 reads the follow feed, and every other type reads the general moment
 * list. For type 16 a banner header is added as well. Loading uses a cursor: lastPostId holds the
 * last post received, and startRefresh clears it so page 1 starts again from the top. Both feeds
 * end in onMomentListLoaded, which replaces the data on page 1, appends it otherwise, and updates
 * the empty view, the footer and hasMoreData.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.bean.ItemCommonBanner;
import com.prilelor.mamu.lite.adapter.NearbyMomentAdapter;
import com.prilelor.mamu.lite.comment.panel.BannerController;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.retrofit.MomentApi;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;

import com.prilelor.livevoice.utils.NetworkUtils;
import android.text.TextUtils;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.StringRes;
import app.util.ScreenSize;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MomentListFragment extends BaseListFragment implements
        SwipeRefreshLoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLoadMoreRecyclerView.OnScrollListener {
    private String lastPostId;
    protected View emptyView;
    protected boolean hasMoreData = false;
    private boolean refreshRequested;
    private View bannerView;
    private BannerController bannerHelper;

    /**
     * Carries the requested page number into the result callback, because the Consumer receives
     * only the response.
     */
    private class MomentListConsumer implements Consumer<Gson_Result> {
        private int page;

        public MomentListConsumer(int page) {
            this.page = page;
        }

        @Override
        public void accept(Gson_Result gsonResult) {
            onMomentListLoaded(gsonResult, page);
        }
    }

    public MomentListFragment() {
    }

    /**
     * onCreate reads "moment_list_type" from the arguments without a null check, so instances are
     * expected to come from this factory.
     */
    public static MomentListFragment newInstance(int postType) {
        Bundle b = new Bundle();
        b.putInt("moment_list_type", postType);
        MomentListFragment momentListFragment = new MomentListFragment();
        momentListFragment.setArguments(b);
        return momentListFragment;
    }

    @Override
    protected void initView(View v) {
        emptyView = v.findViewById(R.id.A2);
        mRecyclerView = (SwipeRefreshLoadMoreRecyclerView) v.findViewById(R.id.o5);
        mAdapterMomentList = new NearbyMomentAdapter(this, mFromTypeData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.setOnScollListener(this);
        // The banner header is added before setAdapter. bannerHelper and bannerView stay null for
        // every other type, and onResume, onPause and onBannerLoaded depend on that.
        if (mFromTypeData == 16) {
            View header = getLayoutInflater().inflate(R.layout.H0, null);
            bannerView = header.findViewById(R.id.O);
            mAdapterMomentList.addHeaderView(header);
            bannerHelper = new BannerController(getParentFragment(), header);
            bannerHelper.init();
        }
        mRecyclerView.setAdapter(mAdapterMomentList);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.w8);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        startRefresh();
    }

    @Override
    public void onLoadMore() {
        if (hasMoreData) {
            loadPage(2);
        }
    }

    @Override
    public void onScrollDown() {
        // The footer is added at most once, since removeFooters in onMomentListLoaded clears it.
        // The 50dp scroll then brings the new footer into view.
        if (mAdapterMomentList.getFooterCount() == 0 && hasMoreData && isSlideToBottom()) {
            View loadMoreView = LayoutInflater.from(mActivity).inflate(R.layout.N0, null);
            mAdapterMomentList.addFooterView(loadMoreView);
            int loadMoreViewHeight = ScreenSize.dpToPx(50.0F);
            mRecyclerView.scrollBy(0, loadMoreViewHeight);
        }
    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onLastVisibleItemChanged(final int position) {
        // Keeps the largest position seen, so exposure reporting never moves backwards.
        mLastVisiblePosition = (position <= mLastVisiblePosition ? mLastVisiblePosition : position );
        reportAIDataExposure();
    }

    public void refreshOnce() {
        // Only the first call refreshes. Nothing shown here resets refreshRequested, so later
        // calls do nothing.
        if (!refreshRequested) {
            refreshRequested = true;
            startRefresh();
        }
    }

    @Override
    protected void startRefresh() {
        mLastVisiblePosition = 0;
        mLastReportPosition = -1;
        lastPostId = null;
        loadPage(1);
        if (mFromTypeData == 16) {
            loadBanners();
        }
    }

    @Override
    public void loadData() {
        loadPage(1);
    }

    public void loadPage(final int page) {
        // Only a first-page load shows the pull-to-refresh spinner. Later pages rely on the footer
        // added in onScrollDown.
        if (page == 1) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        if (mFromTypeData == 17) {
            MomentApi.getMomentFollowList(UserManager.getInstance(getContext()).getToken(), page, 4, lastPostId).subscribe(gsonResult -> onFollowResult(page, gsonResult), throwable -> onFollowError(throwable));
        } else {
            MomentApi.getMomentList(UserManager.getInstance(getContext()).getToken(), page, 4, lastPostId).subscribe(new MomentListConsumer(page), throwable -> onLoadError(throwable));
        }
    }

    private void onFollowResult(final int page, Gson_Result gsonResult) {
        onMomentListLoaded(gsonResult, page);
    }

    private void onFollowError(Throwable throwable) {
        onLoadError(throwable);
    }

    private void onMomentListLoaded(Gson_Result gsonResult, int page) {
        // A detached fragment or a null response is dropped before any view is touched.
        if (!isAdded() || gsonResult == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setLoadMoreComplete(true);
        mAdapterMomentList.removeFooterView();
        // For this result the feed is emptied. If there is a message, a dialog shows it, its
        // button finishes the host activity, and the moment preference is set to false.
        if (gsonResult.isCnUser()) {
            if (!TextUtils.isEmpty(gsonResult.message)) {
                DialogHelper.showAlertWithTitle(getActivity(), null, gsonResult.message, getString(StringRes.d5), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                }, false);
                GeneralPreference.setMomentEnabled(getContext(),false);
            }

            mAdapterMomentList.clearDatas();
            mPostList.clear();
            showEmptyIfNeeded();
            return;
        }
        List<ItemPost> posts = (List<ItemPost>) gsonResult.data;
        if (!CollectionUtils.isEmpty(posts)) {
            hideEmptyView();
            reportAIDataPullPost(posts.get(0).sessionId, mFromTypeData);
            // On page 1 the adapter data is replaced and exposure reporting starts over before
            // mPostList is cleared. The new posts are then added to mPostList below.
            if (page == 1) {
                mAdapterMomentList.setDatas(posts);
                firstReportExposure();
                mPostList.clear();
            } else {
                mAdapterMomentList.appendDatas(posts);
            }
            mPostList.addAll(posts);
            if (posts.size() > 0) {
                // The last post's id becomes the cursor for the next onLoadMore request.
                lastPostId = posts.get(posts.size() - 1).postId;
                hasMoreData = true;
            } else {
                hasMoreData = false;
            }
        } else if (gsonResult.needLogin()) {
            showEmptyIfNeeded();
            ActivityLogin.start(getActivity(), "request_api_failed_moment");
        } else {
            // An empty later page keeps the posts already shown. Only a failed first page clears
            // the list.
            if (page == 1) {
                mAdapterMomentList.clearDatas();
                mPostList.clear();
            }
            hasMoreData = false;
            showEmptyIfNeeded();
        }
    }

    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        // The refresh layout can be null if the request returns before the view was created.
        if (!isAdded() || mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showEmptyIfNeeded();
        // The toast appears only when no network is available. Other failures just end the spinner
        // and may show the empty view.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), getString(R.string.v1));
        }
    }

    protected void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    protected void showEmptyIfNeeded() {
        // This only ever shows the empty view; hideEmptyView is what hides it again once posts
        // arrive.
        if (emptyView != null && mAdapterMomentList != null &&mAdapterMomentList.getDatas().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFromTypeData = getArguments().getInt("moment_list_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.x0, null, false);
        view.setBackgroundColor(getResources().getColor(R.color.g));
        initView(view);
        return view;
    }

    public void reload() {
        // Scrolls to the top first, if there are items, so the refreshed page 1 is shown from its
        // start.
        if (null != mAdapterMomentList && mAdapterMomentList.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(0);
        }
        startRefresh();
    }

    private void loadBanners() {
        CommonLiveApiImpl.getBannerList("moment")
                .subscribe(result -> onBannerLoaded(result), throwable -> onBannerError(throwable));
    }

    private void onBannerLoaded(com.prilelor.livevoice.model.bean.Gson_Result result) {
        if (!isAdded()) {
            return;
        }
        if (result != null && !CollectionUtils.isEmpty((List<ItemCommonBanner>) result.data)) {
            // Each banner's imgUrl is copied into imageUrl before the list goes to bannerHelper.
            for (ItemCommonBanner item : (List<ItemCommonBanner>) result.data) {
                item.imageUrl = item.imgUrl;
            }
            if (bannerView != null) {
                bannerView.setVisibility(View.VISIBLE);
            }
            bannerHelper.updateBanners((List<ItemCommonBanner>) result.data);
        }
    }

    private static void onBannerError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onResume() {
        super.onResume();
        // bannerHelper exists only for type 16, so other feeds skip the banner resume and pause.
        if (bannerHelper != null) {
            bannerHelper.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerHelper != null) {
            bannerHelper.pause();
        }
    }
}
