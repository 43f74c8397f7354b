/*
 * Shows one paged list, either report cases when `listType` is 0 or report history for any other
 * value, chosen by the "args_type" argument set in `newInstance`. Creating the view and pulling to
 * refresh both start at page 1 and replace the adapter contents. Load-more moves `page` forward
 * while `hasMore` holds and appends the results. The two branches of `loadData` differ only in the
 * API call, item type and adapter class, and the adapter built in `onCreateView` must match
 * `listType` for the casts in the callbacks to succeed.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultList;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportCaseInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportHistoryInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportRoomApiImpl;
import com.prilelor.livevoice.ui.adapter.ReportCaseAdapter;
import com.prilelor.livevoice.ui.adapter.ReportHistoryAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReportListFragment extends BaseFragment {
    /**
     * Page of the most recent request; starts at 1.
     */
    private int page = 1;
    /**
     * False until a page arrives. It then holds whenever the last page had at least one item, so
     * the first empty page stops further load-more calls.
     */
    private boolean hasMore;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Held as a raw adapter; its real class is chosen by `listType` in `onCreateView`.
     */
    private RecyclerView.Adapter adapter;
    // 0: case list, otherwise report history
    private int listType;

    /**
     * Ignored while `hasMore` is false. `page` is advanced before the request, and `onError`
     * undoes that on failure.
     */
    private void loadNextPage() {
        if (hasMore) {
            page += 1;
            loadData();
        }
    }

    private void loadData() {
        // The request's page is captured so callbacks decide replace versus append, and roll back
        // on error, by the page actually asked for even if `page` has changed since.
        final int requestPage = page;
        // Only first-page loads show the pull spinner.
        if (1 == page) {
            refreshLayout.setRefreshing(true);
        }

        if (listType == 0) {
            ReportRoomApiImpl.getCaseList(page).subscribe(new Observer<Gson_Result<ResultList<ReportCaseInfo>>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Gson_Result<ResultList<ReportCaseInfo>> result) {
                    // A reply without a list, or one arriving after the fragment is detached,
                    // changes nothing here; `onComplete` still clears the spinner.
                    if (isAdded() && result != null && null != result.data && result.data.list != null) {
                        refreshLayout.setRefreshing(false);
                        // The cast matches the `ReportCaseAdapter` that `onCreateView` creates
                        // when `listType` is 0.
                        ReportCaseAdapter commonAdapter = (ReportCaseAdapter) adapter;
                        if (requestPage == 1) {
                            commonAdapter.setData(result.data.list);
                        } else {
                            commonAdapter.appendData(result.data.list);
                        }
                        // An empty page ends paging. For example, page 4 returns 0 items, so
                        // `hasMore` becomes false and `loadNextPage` does nothing until a page-1
                        // reply sets it again.
                        hasMore = result.data.list.size() > 0;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The page is rolled back only if it has not moved since the request. For
                    // example, page 3 fails while `page` is still 3, so it becomes 2 and the next
                    // load-more retries 3. If a refresh has reset `page` to 1 meanwhile, it stays
                    // 1.
                    if (requestPage > 1 && page == requestPage) {
                        page--;
                    }
                    if (isAdded() && null != refreshLayout) {
                        refreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onComplete() {
                    // Also clears the spinner for replies that `onNext` skipped.
                    if (isAdded() && null != refreshLayout) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            });
        } else {

            // Same flow as the case branch, for report history items and `ReportHistoryAdapter`.
            ReportRoomApiImpl.getReportHistoryList(page).subscribe(new Observer<Gson_Result<ResultList<ReportHistoryInfo>>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Gson_Result<ResultList<ReportHistoryInfo>> result) {
                    if (isAdded() && result != null && null != result.data && result.data.list != null) {
                        refreshLayout.setRefreshing(false);
                        ReportHistoryAdapter commonAdapter = (ReportHistoryAdapter) adapter;
                        if (requestPage == 1) {
                            commonAdapter.setData(result.data.list);
                        } else {
                            commonAdapter.appendData(result.data.list);
                        }
                        hasMore = result.data.list.size() > 0;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (requestPage > 1 && page == requestPage) {
                        page--;
                    }
                    if (isAdded() && null != refreshLayout) {
                        refreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onComplete() {
                    if (isAdded() && null != refreshLayout) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }

    private void resetAndLoad() {
        page = 1;
        loadData();
    }

    /**
     * `onCreate` reads "args_type" from the arguments without a null check, so instances need the
     * arguments this factory sets.
     */
    public static ReportListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("args_type", type);
        ReportListFragment fragment = new ReportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listType = getArguments().getInt("args_type");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout params are not applied from a
        // container.
        View layoutView = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_report_list, null, false);
        LoadMoreRecyclerView recyclerView = layoutView.findViewById(IdRes.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Scrolling near the end calls `loadNextPage`, which does nothing once `hasMore` is false.
        recyclerView.setLoadMoreListener(ReportListFragment.this::loadNextPage);

        refreshLayout = layoutView.findViewById(IdRes.swipe_refresh);
        refreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));
        refreshLayout.setOnRefreshListener(ReportListFragment.this::resetAndLoad);

        // This choice must match the branch in `loadData`, which casts `adapter` according to
        // `listType`.
        if(listType == 0) {
            adapter = new ReportCaseAdapter();
        }else {
            adapter = new ReportHistoryAdapter();
        }
        recyclerView.setAdapter(adapter);
        // Each new view starts again from page 1, since its adapter is new and empty.
        resetAndLoad();
        return layoutView;
    }

}
