/*
 * Shows a paged list of room kick-out records. initView wires the list and starts the first load.
 * Each load-more raises mPage and calls loadData, whose observer either replaces the rows (page 1)
 * or appends them, then updates hasMore, which gates the next load-more. An empty first page
 * reveals the empty-state view, and a failed request steps mPage back.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemRoomKickOut;
import com.prilelor.livevoice.model.bean.ResultList;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.AdapterKickOutHistory;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityKickOutHistory extends BaseActivity {

    private LoadMoreRecyclerView mRecyclerView;
    private AdapterKickOutHistory mAdapterKickOutHistory;
    /**
     * 1-based number of the page most recently requested; only the load-more listener raises it
     * and only onError lowers it.
     */
    private int mPage = 1;
    /**
     * Starts false, so load-more does nothing until a non-empty page arrives; it stays true after
     * every non-empty page, so paging stops only once a page comes back empty.
     */
    private boolean hasMore;

    private static final String EXTRA_KICK_FROM = "extra_kick_from";

    private void initView() {
        findViewById(IdRes.back).setOnClickListener(view -> finish());
        mRecyclerView = findViewById(IdRes.recycler_view);
        mRecyclerView.setBeforeLoad(3);
        mRecyclerView.setLoadMoreListener(() -> {
            if (hasMore) {
                mPage++;
                loadData();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapterKickOutHistory = new AdapterKickOutHistory();
        mRecyclerView.setAdapter(mAdapterKickOutHistory);
        loadData();
    }

    private void loadData() {
        CommonLiveApiImpl.getRoomKickOutList(mPage).subscribe(new Observer<Gson_Result<ResultList<ItemRoomKickOut>>>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Gson_Result<ResultList<ItemRoomKickOut>> result) {

                // Results that arrive while the screen is closing, or that carry no payload, are
                // dropped with hasMore and mPage unchanged.
                if (isFinishing() || result == null || result.data == null) {
                    return;
                }
                // Example: if page 3 returns no rows, hasMore becomes false and the rows from
                // pages 1 and 2 stay; the empty-state view is shown only when page 1 itself is
                // empty.
                if (CollectionUtils.isEmpty(result.data.list)) {

                    if (mPage == 1) {
                        findViewById(IdRes.cancel_msg).setVisibility(View.VISIBLE);
                    }
                    hasMore = false;
                } else {
                    findViewById(IdRes.cancel_msg).setVisibility(View.GONE);
                    if (mPage == 1) {
                        mAdapterKickOutHistory.setData(result.data.list);
                    } else {
                        mAdapterKickOutHistory.addData(result.data.list);
                    }
                    hasMore = true;
                }

            }

            @Override
            public void onError(Throwable e) {
                // Step back so the next load-more asks for the same page again.
                if (mPage > 1) {
                    mPage--;
                }

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * The from value travels as an extra and is reported by onCreate as the source of the
     * page-show event.
     */
    public static void start(Context context, String from) {
        Intent in = new Intent(context, ActivityKickOutHistory.class);
        in.putExtra(EXTRA_KICK_FROM, from);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_kick_out_history);
        initView();
        UsageApiImpl.get().report(getApplicationContext(), "event_kick_out_page_show", getIntent().getStringExtra(EXTRA_KICK_FROM));
    }
}
