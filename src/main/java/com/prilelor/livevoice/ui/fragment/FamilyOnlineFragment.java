/*
 * Shows a family's online members in a paged list of 15 per page, with pull-to-refresh and
 * load-more on scroll. page and hasMore are shared state. refreshData resets page to 1, onLoadMore
 * advances it, and loadData either replaces the adapter's data (page 1) or appends to it. The
 * failure handler rolls back a failed load-more. The listener stored by refreshData stays set
 * after it fires, so every later response or failure, including load-more pages, calls it again.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelor.livevoice.model.bean.ItemFamilyOnline;
import com.prilelor.livevoice.model.bean.ResultFamilyList;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.ui.adapter.FamilyOnlineAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.functions.Consumer;

public class FamilyOnlineFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener {
    private FamilyOnlineAdapter adapter;
    private boolean hasMore;
    private int page = 1;
    private String familyId;
    /**
     * Set by refreshData and never cleared. In this fragment it only stops the swipe spinner.
     */
    private FreshFinishListener refreshListener;

    private void restartRefresh(final SwipeRefreshLayout mSwipeRefreshLayout) {
        refreshData(new FreshFinishListener() {
            @Override
            public void freshFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public static FamilyOnlineFragment newInstance( final String aid) {
        Bundle args = new Bundle();
        args.putString("FAMILY_FID", aid);
        FamilyOnlineFragment fragment = new FamilyOnlineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Nothing is requested without a family id. requestPage freezes the page number at request
     * time, so a response still knows which page it was for even if page changes before it
     * arrives.
     */
    public void loadData() {
        if (TextUtils.isEmpty(familyId)) {
            return;
        }
        final int requestPage = page;
        FamilyLiveApiImpl.getFamilyOnlineList(familyId, requestPage, 15)
                .subscribe(new ConsumerBase<ResultFamilyList<ItemFamilyOnline>>() {
                    @Override
                    public void handleResult(ResultFamilyList<ItemFamilyOnline> resultFamilyListGson_result) {
                        // Responses arriving after detach are dropped.
                        if (isAdded() && resultFamilyListGson_result != null) {
                            if (refreshListener != null) {
                                refreshListener.freshFinish();
                            }
                            hasMore = resultFamilyListGson_result.more;
                            // Page 1 replaces the list, so a refresh drops earlier pages; any
                            // later page is appended.
                            if (requestPage == 1) {
                                adapter.setData(resultFamilyListGson_result.result);
                            } else {
                                adapter.addOnline(resultFamilyListGson_result.result);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (isAdded() && refreshListener != null) {
                            refreshListener.freshFinish();
                        }
                        // A failed load-more gives its page back, so scrolling can ask for it again.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                            hasMore = true;
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        familyId = getArguments().getString("FAMILY_FID");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.fragmentFamilyOnline, null, false);
        LoadMoreRecyclerView recyclerView = rootView.findViewById(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreListener(this);
        // Load-more is triggered 5 items before the end of the list.
        recyclerView.setBeforeLoad(5);
        adapter = new FamilyOnlineAdapter();
        recyclerView.setAdapter(adapter);
        final SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(IdRes.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light), getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple), getResources().getColor(android.R.color.holo_green_light));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                restartRefresh(mSwipeRefreshLayout);
            }
        });
        loadData();
        return rootView;
    }

    @Override
    public void onLoadMore() {
        // hasMore is cleared before the request so repeated scroll callbacks cannot ask for the
        // same page twice while it is loading. It is set again from the response, or restored on
        // failure.
        if (hasMore) {
            hasMore = false;
            page++;
            loadData();
        } else {
            // The no-more-data toast is skipped on page 1, so a list that fits on one page shows
            // no message.
            if (page > 1) {
                ToastUtils.showShortToast(getContext(), getString(ResourceIds.noMoreData));
            }
        }
    }



    public interface FreshFinishListener {
        void freshFinish();
    }

    /**
     * Setting the listener before loadData lets this very request stop the spinner when it
     * finishes.
     */
    public void refreshData(FreshFinishListener listener) {
        this.refreshListener = listener;
        page = 1;
        loadData();
    }

}
