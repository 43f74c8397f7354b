/*
 * Screen that pages through a following list and has a search box that overlays a second list of
 * search results. Page numbers start at 1. onLoadMore advances mPageIndex and calls loadData,
 * which replaces the adapter contents for page 1 and appends for later pages. Search results come
 * from doSearch, which runs on the keyboard's search action. The search box's focus state shows or
 * hides the whole overlay, so clearing focus (back key or cancel) also empties the query and hides
 * the keyboard.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.ui.adapter.FollowingUserAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class ActivityChooseFollowing extends BaseActivity implements View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener {

    private LoadMoreRecyclerView mFollowingRecyclerView;
    private FollowingUserAdapter mAdapterChooseFollowing;

    private LoadMoreRecyclerView mSearchRecyclerView;
    private FollowingUserAdapter mAdapterChooseSearch;
    private View mEmptyView;
    private View mLoadingView;
    private TextView mSearchCancel;
    private ImageView mSearchClear;
    private EditText mSearchEditText;

    /**
     * 1-based page of the following list last requested; loadData treats 1 as a fresh load.
     */
    private int mPageIndex = 1;
    /**
     * True when the last page reply had at least one user, so paging stops only after an empty
     * page comes back.
     */
    private boolean hasMore;

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityChooseFollowing.class);
        intent.putExtra("", "");
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While searching, back only leaves search mode: clearing focus runs the focus listener,
        // which hides the overlay and empties the query.
        if (mSearchEditText.hasFocus()) {
            mSearchEditText.clearFocus();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.back) {
            finish();
        } else if (v.getId() == IdRes.searchCancel) {
            mSearchEditText.clearFocus();
        } else if (v.getId() == IdRes.searchClear) {
            // Emptying the text keeps focus, so the search overlay stays open for a new query.
            mSearchEditText.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityChooseFollowing);
        AnalyticsHelper.reportEvent(this, "event_relation_choose_user_show", "");
        initView();
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Example: page 3 returned users, so hasMore is true and this requests page 4; if page 4
        // is empty, hasMore turns false and the next scroll shows the no-more-data toast instead.
        if (hasMore) {
            mPageIndex++;
            loadData();
        } else {
            ToastUtils.showShortToast(getApplicationContext(), getString(ResourceIds.noMoreData));
        }
    }

    private void doSearch() {
        if (isFinishing()) {
            return;
        }

        // An empty query sends no request and leaves the previous results in place.
        if (mSearchEditText.getText().length() == 0) {
            return;
        }

        // Hides the empty placeholder while waiting, so only the loading view shows.
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        CommonFunApiImpl.getSearchUser(mSearchEditText.getText().toString())
                .subscribe(result -> {
                    // The reply may arrive after the screen started closing; view updates are then
                    // skipped.
                    if (isFinishing()) {
                        return;
                    }
                    mLoadingView.setVisibility(View.GONE);
                    // With no results the empty view is shown, but the adapter keeps any earlier
                    // results.
                    if (result == null || CollectionUtils.isEmpty(result.data)) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mAdapterChooseSearch.setData(result.data);
                        mEmptyView.setVisibility(View.GONE);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (isFinishing()) {
                        return;
                    }
                    mLoadingView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                });
    }

    private void initView() {
        findViewById(IdRes.back).setOnClickListener(this);
        findViewById(IdRes.searchInput).setOnClickListener(this);
        mFollowingRecyclerView = findViewById(IdRes.followingList);
        mFollowingRecyclerView.setLoadMoreListener(this);
        // Fires onLoadMore when the list is within 6 items of its end; the search list gets no
        // load-more listener, so search results are a single page.
        mFollowingRecyclerView.setBeforeLoad(6);
        mAdapterChooseFollowing = new FollowingUserAdapter();
        mFollowingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFollowingRecyclerView.setAdapter(mAdapterChooseFollowing);

        mSearchRecyclerView = findViewById(IdRes.searchList);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapterChooseSearch = new FollowingUserAdapter();
        mSearchRecyclerView.setAdapter(mAdapterChooseSearch);
        mEmptyView = findViewById(IdRes.emptyView);

        mLoadingView = findViewById(IdRes.loadingView);

        mSearchCancel = findViewById(IdRes.searchCancel);
        mSearchCancel.setOnClickListener(this);

        mSearchClear = findViewById(IdRes.searchClear);
        mSearchClear.setOnClickListener(this);

        mSearchEditText = findViewById(IdRes.searchInput);
        // The search results overlay is shown only while the search box has focus
        mSearchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mSearchRecyclerView.setVisibility(View.VISIBLE);
                // The empty view is shown on focus, so a fresh search overlay shows the
                // placeholder until a query returns results.
                mEmptyView.setVisibility(View.VISIBLE);
                mSearchClear.setVisibility(View.VISIBLE);
                mSearchCancel.setVisibility(View.VISIBLE);
            } else {
                mSearchRecyclerView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                mSearchClear.setVisibility(View.GONE);
                mSearchCancel.setVisibility(View.GONE);
                // Leaving search resets the query, so the next focus starts empty.
                mSearchEditText.setText("");
                mLoadingView.setVisibility(View.GONE);
                AndroidUtils.hideKeyboard(ActivityChooseFollowing.this);
            }
        });
        mSearchEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the IME search action runs a query; returning false for other actions lets
            // default handling proceed.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
    }

    private void loadData() {
        // Only the first page shows the loading view; later pages load while the list stays
        // visible.
        if (mPageIndex == 1) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
        CommonFunApiImpl.getFollowingList(mPageIndex)
                .subscribe(result -> {
                    if (result == null) {
                        return;
                    }
                    if (isFinishing()) {
                        return;
                    }
                    mLoadingView.setVisibility(View.GONE);
                    if (result.data == null || CollectionUtils.isEmpty(result.data.apiUserList)) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        // Page 1 replaces the list, so a reload from page 1 never duplicates rows;
                        // later pages append.
                        if (mPageIndex == 1) {
                            mAdapterChooseFollowing.setData(result.data.apiUserList);
                        } else {
                            mAdapterChooseFollowing.addUsers(result.data.apiUserList);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    // A failed later page rolls the index back, so the next onLoadMore retries
                    // that page instead of skipping it; hasMore keeps its previous value.
                    if (mPageIndex > 1) {
                        mPageIndex--;
                    }
                    if (isFinishing()) {
                        return;
                    }
                    mLoadingView.setVisibility(View.GONE);
                });
    }
}
