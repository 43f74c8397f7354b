/*
 * Pages through wallet history for one asset, filtered by a type the user picks from a spinner.
 * loadTypes fetches the type list and a bottom note. Once the spinner has an adapter, each
 * selection resets paging to page 1 and calls loadData. Scrolling near the end calls loadNextPage,
 * which raises page and requests the next page with the lastId from the previous response.
 * requestSeq tags each request, so responses and errors from superseded requests are ignored.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.bean.ItemWalletHistoryMessage;
import com.prilelor.livevoice.model.bean.ResultWalletHistory;
import com.prilelor.livevoice.model.bean.ResultWalletHistoryMessage;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.ui.adapter.WalletHistoryAdapter;
import com.prilelor.livevoice.ui.adapter.WalletHistorySpinnerAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WalletHistoryFragment extends BaseFragment {
    private View rootView;
    private WalletHistoryAdapter historyAdapter;
    /**
     * True only after a response reported more pages, or after a later page failed; loadNextPage
     * clears it before each page request.
     */
    private boolean hasMore;
    /**
     * Cursor from the last accepted response, sent with the next request. It is reset to 0 on a
     * type change.
     */
    private long lastId;
    private int type;
    private AppCompatSpinner typeSpinner;
    private List<ItemWalletHistoryMessage> typeList;
    private WalletHistorySpinnerAdapter typeAdapter;
    private int page = 1;
    private int assetId;
    /**
     * Raised by every loadData call. Callbacks compare their captured value against it to discard
     * stale results.
     */
    private int requestSeq;

    /**
     * Does nothing once the view is gone or the fragment is no longer added, because response
     * callbacks can arrive after that point.
     */
    private void showLoading() {
        if (rootView == null || !isAdded())
            return;
        rootView.findViewById(IdRes.loading_view).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        if (rootView == null || !isAdded())
            return;
        rootView.findViewById(IdRes.loading_view).setVisibility(View.GONE);
    }

    /**
     * Only page 1 shows the loading view.
     */
    private void loadData() {
        final int seq = ++requestSeq;
        if (page == 1)
            showLoading();

        BillingApiImpl.getWalletHistory(page, lastId, assetId, type).subscribe(new Observer<BasicResponse<ResultWalletHistory>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BasicResponse<ResultWalletHistory> historyBasicResponse) {
                // Drops responses without data, responses that arrive after the fragment is
                // removed, and responses from a request older than the latest loadData call. For
                // example, selecting a new type while page 3 is loading raises requestSeq, so the
                // page 3 result is ignored.
                if (historyBasicResponse == null || historyBasicResponse.data == null || !isAdded() || seq != requestSeq)
                    return;
                hideLoading();
                if (historyBasicResponse.data.list != null) {
                    // Page 1 replaces the list, refreshes the income and expend totals and scrolls
                    // to the top after the current main-thread work. Later pages are appended.
                    if (page == 1) {
                        if (rootView != null) {
                            TextView incomeText = rootView.findViewById(IdRes.income_text);
                            TextView expendText = rootView.findViewById(IdRes.expend_text);
                            incomeText.setText(getString(ResourceIds.income_label) + historyBasicResponse.data.income);
                            expendText.setText(getString(ResourceIds.expend_label) + historyBasicResponse.data.expend);
                        }
                        historyAdapter.setData(historyBasicResponse.data.list);
                        if (rootView != null) {
                            rootView.post(this::scrollToTop);
                        }
                    } else {
                        historyAdapter.addItems(historyBasicResponse.data.list);
                    }
                }
                // lastId and hasMore are taken from every accepted response, even one with a null
                // list.
                lastId = historyBasicResponse.data.lastId;
                hasMore = historyBasicResponse.data.more;
            }

            @Override
            public void onError(Throwable e) {
                // When a later page fails, page steps back by one and hasMore is set again, so the
                // next load-more retries the same page. For example, if page 3 fails, page returns
                // to 2 and the next loadNextPage requests page 3 again with the unchanged lastId.
                if (seq != requestSeq)
                    return;
                hideLoading();
                if (page > 1) {
                    page--;
                    hasMore = true;
                }
            }

            @Override
            public void onComplete() {
                // This callback has no requestSeq check, so completion of any request hides the
                // loading view.
                hideLoading();
            }

            // Looks the list up again, because it is not kept in a field.
            private void scrollToTop() {
                if (rootView == null) return;
                LoadMoreRecyclerView recyclerView = rootView.findViewById(IdRes.history_list);
                recyclerView.scrollToPosition(0);
            }
        });
    }

    private void loadNextPage() {
        // The flag is cleared before the request, so repeated load-more callbacks while a page is
        // in flight do not request further pages. The next response, or a failed request, sets it again.
        if (hasMore) {
            hasMore = false;
            page++;
            loadData();
        }
    }

    /**
     * Stores the asset id in the arguments, which onCreate requires.
     */
    public static WalletHistoryFragment newInstance(int assetId) {
        Bundle bundle = new Bundle();
        bundle.putInt("args_asset_id", assetId);
        WalletHistoryFragment walletHistoryFragment = new WalletHistoryFragment();
        walletHistoryFragment.setArguments(bundle);
        return walletHistoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; getArguments() is used without a null check.
        this.assetId = getArguments().getInt("args_asset_id");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every call inflates a new view and creates a new adapter, and rootView then points to
        // the newest view.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View contentView = layoutInflater.inflate(LayoutIds.fragment_wallet_history, null, false);
        rootView = contentView;
        LoadMoreRecyclerView recyclerView = contentView.findViewById(IdRes.history_list);
        recyclerView.setBeforeLoad(3);
        recyclerView.setLoadMoreListener(() -> loadNextPage());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new WalletHistoryAdapter();
        recyclerView.setAdapter(historyAdapter);

        typeSpinner = contentView.findViewById(IdRes.type_spinner);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores selections until loadTypes has stored the type list. A selection resets
                // paging (the chosen item's type, page 1, lastId 0) and starts a request that
                // supersedes any request in flight.
                if (typeList == null) return;
                ItemWalletHistoryMessage item = typeList.get(position);
                type = item.type;
                page = 1;
                lastId = 0;
                loadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return contentView;
    }

    /**
     * History loads only after this runs: loadData is reached through the spinner selection, and
     * loadNextPage needs hasMore, which only loadData's callbacks set. Once a type list is stored,
     * later calls return at once.
     */
    public void loadTypes() {
        if (typeList != null)
            return;

        showLoading();
        BillingApiImpl.getWalletHistoryMessage(assetId).subscribe(new Observer<BasicResponse<ResultWalletHistoryMessage>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BasicResponse<ResultWalletHistoryMessage> walletHistoryMessageBasicResponse) {
                if (walletHistoryMessageBasicResponse == null || walletHistoryMessageBasicResponse.data == null || !isAdded())
                    return;
                if (!TextUtils.isEmpty(walletHistoryMessageBasicResponse.data.bottom) && rootView != null) {
                    TextView spendFlow = rootView.findViewById(IdRes.bottom_text);
                    spendFlow.setText(walletHistoryMessageBasicResponse.data.bottom);
                }
                // An empty or missing type list leaves typeList null, so a later loadTypes call
                // fetches again. The spinner adapter is created only the first time.
                if (!CollectionUtils.isEmpty(walletHistoryMessageBasicResponse.data.typeList)) {
                    WalletHistoryFragment.this.typeList = walletHistoryMessageBasicResponse.data.typeList;
                    if (WalletHistoryFragment.this.typeAdapter == null) {
                        WalletHistoryFragment.this.typeAdapter = new WalletHistorySpinnerAdapter(WalletHistoryFragment.this.typeList);
                        WalletHistoryFragment.this.typeSpinner.setAdapter(WalletHistoryFragment.this.typeAdapter);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                // When types arrived, the loading view stays on for the history request that the
                // spinner selection starts; otherwise it is hidden here.
                if (typeList == null)
                    hideLoading();
            }
        });
    }
}
