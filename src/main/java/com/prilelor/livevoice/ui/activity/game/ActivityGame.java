/*
 * Shows games in a two-column grid that is loaded one page at a time from
 * `CommonLiveApiImpl.getGameList`. Opening the screen or pulling to refresh loads page 1 and
 * replaces the list. The recycler's load-more callback moves to the next page and appends it.
 * `mPageIndex`, `mHasMore` and `mHasData` are shared between `onLoadMore` and the async callbacks
 * of `loadData`. Each callback compares the page it asked for with `mPageIndex`, so replies for an
 * older position are dropped. Each successful reply also sends two pull reports that carry the
 * reply's session id and list type.
 */
package com.prilelor.livevoice.ui.activity.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.GameAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.analytics2.EventLogger;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.HashMap;
import java.util.Map;

public class ActivityGame extends BaseActivity implements LoadMoreRecyclerView.OnLoadMoreListener {

    private LoadMoreRecyclerView mLoadMoreRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private GameAdapter mAdapterGameList;

    /**
     * Page to request next; page 1 replaces the adapter contents and any higher page appends.
     */
    private int mPageIndex = 1;
    /**
     * Set only from a successful reply's `more` flag. `onLoadMore` shows the "no more data" toast
     * only while this is false, which includes the time before any reply arrives.
     */
    private boolean mHasData;
    /**
     * Gate for load-more. It is cleared while a next-page request is pending and restored from the
     * reply, or by an error rollback.
     */
    private boolean mHasMore;

    private void initView() {
        findViewById(IdRes.back).setOnClickListener(view -> finish());

        mLoadMoreRecyclerView = findViewById(IdRes.recycler_view);
        mLoadMoreRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mLoadMoreRecyclerView
                .setLoadMoreListener(this);
        mLoadMoreRecyclerView.setBeforeLoad(5);


        mAdapterGameList = new GameAdapter();
        mLoadMoreRecyclerView.setAdapter(mAdapterGameList);

        mSwipeRefreshLayout = findViewById(IdRes.swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    private void loadData() {

        // The requested page is captured so callbacks can spot stale replies. For example, scroll
        // to page 3 and then pull to refresh: `mPageIndex` becomes 1, so the page-3 reply (page 3
        // != 1) is ignored.
        final int page = mPageIndex;
        if (1 == mPageIndex) {
            // The spinner is shown only for the first page; later pages are triggered by load-more
            // without it.
            mSwipeRefreshLayout.setRefreshing(true);
        }
        CommonLiveApiImpl.getGameList(mPageIndex).subscribe(result -> {
            // Responses that arrive once the activity is finishing, or for a page other than the
            // current one, are ignored.
            if(!isFinishing() && result != null && page == mPageIndex) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (result.isOk() && null != result.data) {
                    reportPull(result.data.sessionId, result.data.listType);
                    reportPullFM(result.data.sessionId, result.data.listType);
                    // An empty list leaves the adapter untouched, so a refresh that returns no
                    // items keeps the previous items on screen.
                    if (!CollectionUtils.isEmpty(result.data.list)) {
                        if (1 == mPageIndex) {
                            mAdapterGameList.setData(result.data.list);
                        } else {
                            mAdapterGameList.appendData(result.data.list);
                        }
                    }

                    mHasMore = mHasData = result.data.more;
                } else {
                    // A failed reply stops further load-more calls until `refresh` resets to page
                    // 1. The advanced `mPageIndex` is kept.
                    mHasMore = false;
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (!isFinishing() && page == mPageIndex) {
                mSwipeRefreshLayout.setRefreshing(false);
                // When a later page fails, the index is rolled back and load-more is re-enabled so
                // the same page is retried. For example, page 3 fails, the index drops to 2, and
                // the next `onLoadMore` asks for 3 again.
                if (page > 1) {
                    mPageIndex--;
                    mHasMore = true;
                }
            }
        });
    }

    /**
     * Sends a pull event (`eventType` 1) with the session id, list type and current user id as
     * JSON through `UsageApiImpl.aiReport`, after clearing the helper's extract map.
     */
    private void reportPull(String sessionId, int playPostFromListType){
        AIDataHelper aiDataHelper = new AIDataHelper();
        aiDataHelper.data.playPostFromListType = playPostFromListType;
        aiDataHelper.data.sessionId = sessionId;
        aiDataHelper.data.eventType = 1;
        aiDataHelper.data.uid = AppPreferences.getUserId(getApplicationContext());
        aiDataHelper.clearExtractMap();
        UsageApiImpl.get().aiReport(this, aiDataHelper.getJsonStr());
    }

    /**
     * Logs the same four fields as `reportPull` to `EventLogger` under "fm_event_ai_report". The
     * list type is sent as a string.
     */
    private void reportPullFM(String sessionId, int playPostFromListType){
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("sessionId",sessionId);
        dataMap.put("playPostFromListType",""+playPostFromListType);
        dataMap.put("uid", AppPreferences.getUserId(getApplicationContext()));
        dataMap.put("eventType","1");
        EventLogger.logEventWithParams("fm_event_ai_report",dataMap);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityGame.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_game);
        initView();
        // Runs after `initView` because `loadData` uses `mSwipeRefreshLayout` and the adapter that
        // `initView` creates.
        loadData();
    }

    @Override
    public void onLoadMore() {
        if (mHasMore) {
            // The flag is cleared before the request so repeated load-more calls during a pending
            // request do not skip pages.
            mHasMore = false;
            mPageIndex++;
            loadData();
        } else if (!mHasData) {
            ToastUtils.showLongToast(getApplicationContext(), getString(ResourceIds.no_more_data));
        }
    }

    /**
     * Resets to page 1 without touching `mHasMore`. Any later-page reply still in flight is then
     * dropped by the page check in `loadData`.
     */
    public void refresh() {
        mPageIndex = 1;
        loadData();
    }

}
