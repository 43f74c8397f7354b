/*
 * Lists the visitors of a user page by page and reports which rows were seen. Loading starts in
 * onResume and repeats on every resume until the server grants view-all access. With that access,
 * pages are appended through load-more; without it, only the first result set is shown, plus a
 * view-all bar with the total and up to four avatars when there are more than five visitors. Each
 * loaded page sends one pull report. Exposure reports cover each row once as it comes into view: a
 * first batch 500 ms after the list is set, then each newly reached range when scrolling stops,
 * tracked by mLastExplorePos.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.model.bean.ItemUserVisitor;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.VisitorAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class ActivityVisitors extends BaseActivity implements LoadMoreRecyclerView.OnLoadMoreListener {

    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_USER_FROM = "from";
    private String mUid;
    private VisitorAdapter mAdapterVisitors;
    /**
     * 1-based page requested by loadData; onLoadMore raises it before the request, and a failed
     * request lowers it again, never below 1.
     */
    private int mPageIndex = 1;
    /**
     * Only set in view-all mode, so outside that mode load-more never fetches further pages.
     */
    private boolean hasMore;
    /**
     * Becomes true on the first view-all response and stops onResume from reloading; it is never
     * reset.
     */
    private boolean mCanViewAll;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Highest adapter position already sent in an exposure report; scroll reports start right
     * after it.
     */
    private int mLastExplorePos;

    public static void start(Context context, String uid, String from) {
        Intent data = new Intent(context, ActivityVisitors.class);
        data.putExtra(EXTRA_USER_ID, uid);
        data.putExtra(EXTRA_USER_FROM, from);
        context.startActivity(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_visitors);
        Intent data = getIntent();
        mUid = data.getStringExtra(EXTRA_USER_ID);
        // The source is read with the "from" key, the same string as EXTRA_USER_FROM.
        EventLogger.logEvent("fm_event_visitor_page_show", getIntent().getStringExtra("from"));
        // No request here: onResume follows onCreate and loads the first page.
        initView();
    }

    private void firstReportExposure() {
        // The 500 ms delay gives the RecyclerView time to lay out the new data. If nothing is
        // visible, the layout manager returns -1 and reportAIDataExposure(0, -1) sends nothing.
        // Each call restarts tracking from position 0.
        new Handler().postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (mLinearLayoutManager == null) {
                return;
            }
            mLastExplorePos = mLinearLayoutManager.findLastVisibleItemPosition();
            reportAIDataExposure(0, mLastExplorePos);
        }, 500);
    }

    private void initView() {
        findViewById(IdRes.back).setOnClickListener(v -> finish());

        LoadMoreRecyclerView rv = findViewById(IdRes.recycler_view);
        mLinearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setBeforeLoad(5);
        rv.setLoadMoreListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only positions beyond the last reported one are sent: with 4 reported and 9
                    // now visible, positions 5 to 9 are sent and 9 becomes the new mark; scrolling
                    // back up sends nothing.
                    int lastPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                    if (lastPosition > mLastExplorePos) {
                        reportAIDataExposure(mLastExplorePos + 1, lastPosition);
                        mLastExplorePos = lastPosition;
                    }
                }
            }
        });
        mAdapterVisitors = new VisitorAdapter();
        rv.setAdapter(mAdapterVisitors);
    }

    private void loadData() {
        CommonFunApiImpl.getUserVisitor(mPageIndex, mUid, AppUtils.getToken(this)).subscribe(
                result -> {
                    if (isFinishing()) {
                        return;
                    }
                    // A null result is ignored and leaves the loading view showing.
                    if (result == null) {
                        return;
                    }
                    findViewById(IdRes.loading_view).setVisibility(View.GONE);
                    if (!CollectionUtils.isEmpty(result.data.result)) {
                        // Only the first visitor is checked; if its session id is empty, one new
                        // id is shared by every visitor on the page, so the pull report and the
                        // exposure reports derive from the same id.
                        if (TextUtils.isEmpty(result.data.result.get(0).sessionId)) {
                            String sessionId = DebugLog.generateUniqueId(null, 54);
                            for (ItemUserVisitor visitor : result.data.result) {
                                visitor.sessionId = sessionId;
                            }
                        }
                        reportAIDataPull(result.data.result.get(0).sessionId);
                    }
                    // A total of zero or less shows the empty view and leaves the list unchanged.
                    if (result.data.total <= 0) {
                        findViewById(IdRes.empty_view).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(IdRes.empty_view).setVisibility(View.GONE);
                        TextView tvViewAll = findViewById(IdRes.view_all_text);
                        final View llViewAll = findViewById(IdRes.view_all_layout);
                        // View-all mode: page 1 replaces the list and restarts exposure tracking,
                        // while later pages append; once the server reports no more pages, a
                        // placeholder row is added at the end.
                        if (result.data.viewAll) {
                            mCanViewAll = true;
                            llViewAll.setVisibility(View.GONE);
                            tvViewAll.setVisibility(View.GONE);
                            if (mPageIndex == 1) {
                                mAdapterVisitors.setData(result.data.result);
                                firstReportExposure();
                            } else {
                                mAdapterVisitors.addVisitors(result.data.result);
                            }
                            hasMore = result.data.more;
                            if (!hasMore) {
                                mAdapterVisitors.appendPlaceholder();
                            }
                        } else {
                            // Preview mode with more than five visitors: the list is replaced, and
                            // the bar shows the total formatted into the view-all string.
                            if (result.data.total > 5) {
                                mAdapterVisitors.setData(result.data.result);
                                firstReportExposure();
                                tvViewAll.setVisibility(View.VISIBLE);
                                String fmt = getString(ResourceIds.visitors_view_all);
                                tvViewAll.setText(String.format(fmt, result.data.total));
                                TextView tvTotal = findViewById(IdRes.total_count);
                                tvTotal.setText(String.valueOf(result.data.total));
                                llViewAll.setVisibility(View.VISIBLE);
                                llViewAll.setOnClickListener(v -> {
                                    // Taps do nothing when the server sent no action.
                                    if(!TextUtils.isEmpty(result.data.action)){
                                        ActionRouter.startActionUrl(this, result.data.action, null);
                                    }

                                });
                                // One to three entries reveal that many avatar views and four or
                                // more reveal all four; the loop then loads at most the first four
                                // images.
                                if (!CollectionUtils.isEmpty(result.data.others)) {
                                    CircleImageView ivAvatar1 = findViewById(IdRes.avatar_1);
                                    CircleImageView ivAvatar2 = findViewById(IdRes.avatar_2);
                                    CircleImageView ivAvatar3 = findViewById(IdRes.avatar_3);
                                    CircleImageView ivAvatar4 = findViewById(IdRes.avatar_4);
                                    int size = result.data.others.size();
                                    if (size == 1) {
                                        ivAvatar1.setVisibility(View.VISIBLE);
                                    } else if (size == 2) {
                                        ivAvatar1.setVisibility(View.VISIBLE);
                                        ivAvatar2.setVisibility(View.VISIBLE);
                                    } else if (size == 3) {
                                        ivAvatar1.setVisibility(View.VISIBLE);
                                        ivAvatar2.setVisibility(View.VISIBLE);
                                        ivAvatar3.setVisibility(View.VISIBLE);
                                    } else {
                                        ivAvatar1.setVisibility(View.VISIBLE);
                                        ivAvatar2.setVisibility(View.VISIBLE);
                                        ivAvatar3.setVisibility(View.VISIBLE);
                                        ivAvatar4.setVisibility(View.VISIBLE);
                                    }
                                    for (int i = 0; i < size; i++) {
                                        if (i == 0) {
                                            GlideImageLoader.loadCircleBitmap(this, result.data.others.get(i).avatar, ivAvatar1, 130);
                                        } else if (i == 1) {
                                            GlideImageLoader.loadCircleBitmap(this, result.data.others.get(i).avatar, ivAvatar2, 130);
                                        } else if (i == 2) {
                                            GlideImageLoader.loadCircleBitmap(this, result.data.others.get(i).avatar, ivAvatar3, 130);
                                        } else if (i == 3) {
                                            GlideImageLoader.loadCircleBitmap(this, result.data.others.get(i).avatar, ivAvatar4, 130);
                                        }
                                    }
                                }
                            } else {
                                // Preview mode with one to five visitors: the list is shown
                                // without the view-all bar.
                                mAdapterVisitors.setData(result.data.result);
                                firstReportExposure();
                                llViewAll.setVisibility(View.GONE);
                            }
                        }
                    }
                },
                e -> {
                    e.printStackTrace();
                    // Step back so the next load-more requests the failed page again.
                    if (mPageIndex > 1) {
                        mPageIndex -= 1;
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Outside view-all mode, every resume reloads the current page, replacing the list and
        // restarting exposure reports.
        if (!mCanViewAll) {
            loadData();
        }
    }

    @Override
    public void onLoadMore() {
        // Ignored while hasMore is false, which holds at every moment outside view-all mode.
        if (hasMore) {
            mPageIndex += 1;
            loadData();
        }
    }

    /**
     * 上报ai数据
     */
    private void reportAIDataExposure(int firstPos, int lastPos) {
        // Builds one report item per position from firstPos to lastPos inclusive, and the
        // positions sent are 1-based: index 0 is sent as position 1.
        if (isFinishing()) {
            return;
        }
        List<ItemUserVisitor> visitors = mAdapterVisitors.getVisitors();
        int count = visitors.size();
        // A lastPos equal to the visitor count is pulled back to count - 1 when the last visitor
        // has an empty uid; for example, count 10 with lastPos 10 reports up to index 9.
        if (lastPos == count && count > 0 && TextUtils.isEmpty(visitors.get(count - 1).uid)) {
            lastPos = count - 1;
        }
        // An empty range, or a lastPos still at or past the count, sends nothing, so the items
        // list below is never empty.
        if (firstPos > lastPos || lastPos >= count) {
            return;
        }
        List<AIReportItem> items = new ArrayList<>();
        while (firstPos <= lastPos) {
            AIReportItem item = new AIReportItem();
            ItemUserVisitor visitor = visitors.get(firstPos);
            // Each item's session id is derived from the visitor's stored session id; the batch id
            // below is derived again from the first item's result.
            item.sessionId = DebugLog.generateUniqueId(visitor.sessionId, 54);
            // Both post fields carry the visitor's uid.
            item.postId = item.postUid = visitor.visitorUid;
            item.time = TimeFormatter.formatDate(visitor.exposureTime, TimeFormatter.DATE_TIME_FORMAT);
            item.position = ++firstPos;
            items.add(item);
        }
        AIDataHelper.reportAIDataExposure(DebugLog.generateUniqueId(items.get(0).sessionId, 54), 54, items);
    }

    private void reportAIDataPull(String sessionId) {
        // One pull event (eventType 1) per loaded page, tagged with the current user's id; the
        // extract map is cleared before the helper is serialized to JSON.
        AIDataHelper helper = new AIDataHelper();
        helper.data.playPostFromListType = 54;
        helper.data.sessionId = DebugLog.generateUniqueId(sessionId, 54);
        helper.data.eventType = 1;
        helper.data.uid = AppUtils.getUserId(getApplicationContext());
        helper.clearExtractMap();
        UsageApiImpl.get().aiReport(getApplicationContext(), helper.getJsonStr());
    }
}
