/*
 * Shows one paged report list whose kind comes from the type argument. Type 0 loads the case list
 * into a ReportCaseAdapter, and any other value loads the report history into a
 * ReportHistoryAdapter. onCreateView picks the adapter and loads page 1. Pull-to-refresh resets to
 * page 1 and scrolling near the end advances the page, and both go through loadData. The two
 * request paths differ only in endpoint and adapter cast; page 1 replaces the
 * adapter's data and later pages append to it.
 */
package app.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ReportCaseAdapter;
import app.adapter.ReportHistoryAdapter;
import app.res.IdRes;
import app.res.LayoutRes;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultList;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportRoomApiImpl;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReportListFragment extends BaseFragment {

    /**
     * 0 means cases and any other value means history; it is set once in onCreate and picks both
     * the adapter and the endpoint.
     */
    private int type;
    /**
     * Held as the base type and cast in each response handler, so the cast must match the adapter
     * chosen for type.
     */
    private RecyclerView.Adapter adapter;
    private int page = 1;
    /**
     * True after any page that returned at least one item; for example, if page 3 comes back
     * empty, hasMore turns false and loadNextPage stops advancing.
     */
    private boolean hasMore;
    private SwipeRefreshLayout refreshLayout;

    public static ReportListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("args_type", type);
        ReportListFragment fragment = new ReportListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        type = bundle.getInt("args_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.report_list_inner, null, false);
        LoadMoreRecyclerView recyclerView = view.findViewById(IdRes.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setLoadMoreListener(() -> {
            loadNextPage();
        });
        refreshLayout = view.findViewById(IdRes.refresh_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));
        refreshLayout.setOnRefreshListener(this::refreshFromStart);
        if (type == 0) {
            adapter = new ReportCaseAdapter();
        } else {
            adapter = new ReportHistoryAdapter();
        }
        recyclerView.setAdapter(adapter);
        loadData();
        return view;
    }

    private void loadNextPage() {
        if (hasMore) {
            page++;
            loadData();
        }
    }

    private void refreshFromStart() {
        page = 1;
        loadData();
    }

    private void loadData() {
        final int requestPage = page;
        // The spinner is shown only for page-1 loads; next pages load without it.
        if (page == 1) {
            refreshLayout.setRefreshing(true);
        }
        if (type == 0) {
            ReportRoomApiImpl.getCaseList(page)
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResult((Gson_Result) o);
                        }

                        public void handleResult(Gson_Result result) {
                            // Responses after detach, or without a list, are dropped without
                            // touching the spinner.
                            if (isAdded() && result != null && result.data != null
                                    && ((ResultList) result.data).list != null) {
                                refreshLayout.setRefreshing(false);
                                ReportCaseAdapter caseAdapter = (ReportCaseAdapter) adapter;
                                if (requestPage == 1) {
                                    caseAdapter.setData(((ResultList) result.data).list);
                                } else {
                                    caseAdapter.addData(((ResultList) result.data).list);
                                }
                                // Only emptiness counts here, so one more request is made after
                                // the last non-empty page before paging stops.
                                hasMore = ((ResultList) result.data).list.size() > 0;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (requestPage > 1 && page == requestPage) {
                                page--;
                            }
                            if (isAdded() && refreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // On both paths, completion also stops the spinner even when no
                            // list was handled.
                            if (isAdded() && refreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                    });
        } else {
            ReportRoomApiImpl.getReportHistoryList(page)
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResult((Gson_Result) o);
                        }

                        public void handleResult(Gson_Result result) {
                            if (isAdded() && result != null
                                    && result.data != null
                                    && ((ResultList) result.data).list != null) {
                                refreshLayout.setRefreshing(false);
                                ReportHistoryAdapter historyAdapter = (ReportHistoryAdapter) adapter;
                                if (requestPage == 1) {
                                    historyAdapter.setData(((ResultList) result.data).list);
                                } else {
                                    historyAdapter.addData(((ResultList) result.data).list);
                                }
                                hasMore = ((ResultList) result.data).list.size() > 0;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (requestPage > 1 && page == requestPage) {
                                page--;
                            }
                            if (isAdded() && refreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isAdded() && refreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                    });
        }
    }
}
