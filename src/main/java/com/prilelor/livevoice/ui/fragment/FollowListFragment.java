/*
 * Shows a pull-to-refresh, load-more list of followed users and reports which rows the user has
 * actually seen. A FollowUserAdapter gets this fragment as its callback, and onRefresh,
 * onDataLoaded and loadFailed are that callback's entry points; it is created only once the
 * fragment is both visible and has a view. Loaded users are mirrored in the users list, which
 * exposure reporting indexes. Reporting waits until two page-one batches have both arrived, then a
 * delayed pass reports the visible rows, and each idle scroll that reveals further rows reports
 * the next range. onRefresh resets the list, flags, reported index and sequence counters so
 * reporting starts over.
 */
package com.prilelor.livevoice.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.model.liveroom.followlist.FollowUser;
import com.prilelor.livevoice.model.liveroom.followlist.FollowUserList;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.FollowUserAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import app.voice.res.R;

import java.util.ArrayList;
import java.util.List;

public class FollowListFragment extends BaseFragment implements FollowUserAdapter.FollowUserCallback {
    private View rootView;
    private LoadMoreRecyclerView recyclerView;
    private View emptyView;
    private View errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last value passed to setUserVisibleHint; onCreateView reads it to decide whether it can
     * create the adapter itself.
     */
    private boolean userVisible = false;
    /**
     * Highest last-visible adapter position already handed to reportExposure; the scroll listener
     * only reports when this grows.
     */
    private int lastVisiblePos;
    private FollowUserAdapter adapter;
    private String type;
    private String setTop;
    private String fromPage;
    private LinearLayoutManager layoutManager;
    private FreshFinishListener freshFinishListener;
    /**
     * Loaded rows in display order, kept in step with the adapter's pages; reportExposure indexes
     * into it.
     */
    private List<FollowUser> users = new ArrayList<FollowUser>();

    /**
     * Two pending bits: a first-page batch clears bit 4 and the other page-one batch clears bit 0.
     * Once both are cleared the value is 0 and the first report fires, in either order: 0b10001 &
     * 0b0001 = 0b00001, then & 0b10000 = 0.
     */
    private int exposureFlags = 0b10001; //first exposure
    /**
     * Index in users of the last row already covered by a report; -1 means none yet.
     */
    private int reportedIndex = -1;

    /**
     * Next position numbers written into report items, one counter for list type 1005 and one for
     * every other type; they keep growing across reports until onRefresh.
     */
    private int liveSeq = 1;
    private int otherSeq = 1;

    private void firstReportExposure() {
        // Reads the visible range 500 ms later; new Handler() binds to the calling thread's
        // Looper, so this must be called on a thread that has one.
        new Handler().postDelayed(() -> reportVisibleExposure(), 500);
    }

    public interface FreshFinishListener {
        void freshFinish();
    }


    private void initSwipeRefresh() {
        if (swipeRefreshLayout == null) {
            swipeRefreshLayout = rootView
                    .findViewById(R.id.swipe_refresh_layout);
            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light),
                    getResources().getColor(android.R.color.holo_blue_bright),
                    getResources().getColor(android.R.color.holo_purple),
                    getResources().getColor(android.R.color.holo_green_light));
            // A pull gesture reloads page one with stopRefreshing as the finish listener, so the
            // spinner stops when the load succeeds or fails.
            swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        }
    }


    private void reportVisibleExposure() {
        // The delayed post can run after the fragment has been detached.
        if (isAdded()) {
            if (layoutManager != null) {
                lastVisiblePos = layoutManager.findLastVisibleItemPosition();
                // Always covers positions 0 to the last visible one; reportExposure skips anything
                // already counted via reportedIndex.
                reportExposure(0, lastVisiblePos);
            }
        }
    }


    private void stopRefreshing() {
        // swipeRefreshLayout is only assigned in initSwipeRefresh, which runs together with
        // adapter creation.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void refresh() {
        startRefresh(() -> stopRefreshing());
    }

    private void onExploreClick(View v) {

        if (mContext != null) {
            UsageApiImpl.get().report(mContext, "event_follow_go_to_explore_click", "Click");
        }

        // Broadcasts event 21 with value 1 on the shared EventBus; what happens next is up to its
        // subscribers.
        EventBus.getEventBus().sendEvent(EventMessage.ofValue(21L, 1));
    }

    /**
     * Arguments are read back in onAttach because the platform recreates fragments through the
     * no-argument constructor and restores only the argument bundle.
     */
    public static FollowListFragment newInstance(String type, String setTop, String fromPage){

        FollowListFragment f = new FollowListFragment();
        Bundle bd = new Bundle();
        bd.putString("type", type);
        bd.putString("fromPage", fromPage);
        bd.putString("setTop", setTop);
        f.setArguments(bd);

        return f;
    }

    /**
     * Reports rows from just after reportedIndex up to the one at lastVisiblePos, split into live
     * (1005) and other list types. The first row's exposurePos is subtracted to turn an adapter
     * position into an index in users.
     */
    private void reportExposure(int position, int lastVisiblePos) {

        if (!isAdded() || CollectionUtils.isEmpty(users)) {
            return;
        }
        int size = users.size();
        int exposurePos = users.get(0).exposurePos;

        // A reportedIndex of -1 means nothing has been reported yet, so the scan starts from index
        // 0.
        int start = reportedIndex + 1;
        int end = lastVisiblePos - exposurePos;

        // Clamps to the last loaded row: with size 3, exposurePos 0 and lastVisiblePos 5, end
        // becomes 2 and rows 0 to 2 are scanned.
        if (end >= size && size > 0) {
            end = size - 1;
        }

        // Nothing new to report, e.g. a second call with reportedIndex already 2 and end clamped
        // to 2 gives start 3 > end.
        if (start > end || end >= size) {
            return;
        }

        List<AIReportItem> itemList = new ArrayList<>();
        List<AIReportItem> itemList2 = new ArrayList<>();
        // Set before the loop so skipped rows count as covered; the loop may pull it back.
        reportedIndex = end;
        boolean itemReported = false;

        for (int i = start; i <= end; i++) {

            FollowUser exposureFollowUser = users.get(i);
            // Rows with neither a uid nor a funid carry nothing to report.
            if (exposureFollowUser.getUid() == null && exposureFollowUser.getFunid() == 0) {
                continue;
            }

            // A row with no exposure time ends the pass once something has been reported, and
            // reportedIndex is rewound so this row is retried next time. Example: rows 0 to 1
            // stamped and row 2 not gives items 0 and 1 and reportedIndex 1. Unstamped rows before
            // the first stamped one are passed over and stay covered.
            if (exposureFollowUser.exposureTime == 0) {
                if (itemReported) {
                    reportedIndex = i - 1;
                    break;
                }
                continue;
            }

            AIReportItem item = new AIReportItem();

            int listType = users.get(i).getListType();
            item.sessionId = LogUtils2.generateUniqueId(exposureFollowUser.getSessionId(), listType);
            item.postUid = exposureFollowUser.getUid();
            item.postId = exposureFollowUser.getCurrentRoomId();
            item.roomId = exposureFollowUser.getCurrentRoomId();
            item.time = TimeFormatter.formatDate(exposureFollowUser.exposureTime, TimeFormatter.DATE_TIME_FORMAT);

            // Each list type keeps its own running position, so live rows are numbered 1, 2, 3
            // independently of other rows.
            if (listType == 1005) {
                item.position = liveSeq++;
                itemList.add(item);
            } else {
                item.position = otherSeq++;
                itemList2.add(item);
            }

            itemReported = true;
        }

        if (!CollectionUtils.isEmpty(itemList)) {
            // One report per list type, keyed by an id built from the first item's session id and
            // that type.
            AIDataHelper.reportAIDataExposure(LogUtils2.generateUniqueId(itemList.get(0).sessionId, 1005), 1005, itemList);
        }
        if (!CollectionUtils.isEmpty(itemList2)) {
            AIDataHelper.reportAIDataExposure(LogUtils2.generateUniqueId(itemList2.get(0).sessionId, 1011), 1011, itemList2);
        }

    }


    /**
     * Sends one event of type 1 for the current user, tagged with the response's session id and
     * list type, as JSON through the usage API.
     */
    private void reportPlayPost(String sessionId, int playPostFromListType) {
        if (mContext == null) {
            return;
        }
        AIDataHelper helper = new AIDataHelper();
        AIDataHelper.DataItem item = helper.data;
        item.playPostFromListType = playPostFromListType;
        item.sessionId = sessionId;
        item.eventType = 1;
        item.uid = AppPreferences.getUserId(mContext);

        helper.clearExtractMap();

        UsageApiImpl.get().aiReport(mContext, helper.getJsonStr());
    }

    /**
     * Handles a page result from the adapter. It always notifies the refresh listener first, then
     * updates the views and merges the new users into the mirrored list.
     */
    @Override
    public void onDataLoaded(BasicResponse<FollowUserList> resp, List<FollowUser> users, boolean isFirstPage) {
        LogUtils2.logInfo("Load room info success");

        // A first-page call with no response and no users still clears the first-page bit, so the
        // initial report can fire once the other batch has arrived.
        if (resp == null && users == null && isFirstPage && isAdded()) {
            if ((exposureFlags &= 0b0001) == 0) {
                firstReportExposure();
            }
        }

        if (freshFinishListener != null) {
            freshFinishListener.freshFinish();
        }

        // The refresh listener is notified even when detached or when there is no response, so a
        // pull spinner never stays on.
        if (!isAdded() || resp == null) {
            return;
        }
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        if (resp.data != null) {
            // Sent for every response that has data, even when its user list is empty.
            reportPlayPost(resp.data.getSessionId(), resp.data.getListType());
        }
        if (resp.data != null && resp.data.getUsers() != null && resp.data.getUsers().size() != 0) {
            // Page one can arrive as two batches. The first-page batch is appended, and the other
            // batch is placed ahead of whatever is already loaded.
            if (adapter.getPage() == 1) {
                if (isFirstPage) {
                    exposureFlags &= 0b0001;
                    this.users.addAll(users);
                } else {
                    exposureFlags &= 0b10000;
                    if (CollectionUtils.isEmpty(this.users)) {
                        this.users.addAll(users);
                    } else {
                        this.users.addAll(0, users);
                    }
                }

                if (exposureFlags == 0) {
                    firstReportExposure();
                }
            } else {
                // Later pages extend the end of the list, matching load-more order.
                this.users.addAll(users);
            }

            errorView.setVisibility(View.GONE);
        } else {
            // An empty response only shows the error view when the adapter has nothing on screen,
            // so existing rows stay visible.
            if (adapter != null && adapter.getItemCount() > 0) {
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);

                if (mContext != null) {
                    UsageApiImpl.get().report(mContext, "event_follow_go_to_explore_display", "Display");
                }
            }
        }
    }

    /**
     * Called before page one reloads; restores the initial state so exposure indexes and sequence
     * numbers match the fresh list.
     */
    @Override
    public void onRefresh() {
        users.clear();
        exposureFlags = 0b10001; //first exposure
        reportedIndex = -1;

        liveSeq = 1;
        otherSeq = 1;
    }

    @Override
    public void loadFailed() {
        if (freshFinishListener != null) {
            freshFinishListener.freshFinish();
        }

        if (!isAdded()) return;

        // The error view replaces the list only when nothing is loaded; otherwise the current rows
        // stay.
        if (adapter != null && adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            fromPage = getArguments().getString("fromPage");
            setTop = getArguments().getString("setTop");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so this setup, including the scroll
        // listener, runs once per fragment instance.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_follow_list, null, false);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            emptyView = rootView.findViewById(R.id.empty_view);
            emptyView.setVisibility(View.VISIBLE);
            errorView = rootView.findViewById(R.id.error_view);

            errorView.findViewById(R.id.explore_button).setOnClickListener(v -> {
                onExploreClick(v);
            });

            // Covers the case where the visibility hint arrived before the view existed;
            // setUserVisibleHint covers the opposite order, and the adapter == null check keeps it
            // to one instance.
            if (!TextUtils.isEmpty(type) && userVisible && adapter == null) {
                if (recyclerView != null) {
                    adapter = new FollowUserAdapter(mContext, setTop, type, fromPage, this);
                    adapter.bindRecyclerView(recyclerView);
                    recyclerView.swapAdapter(adapter, false);
                    recyclerView.setLoadMoreListener(adapter);
                    initSwipeRefresh();
                }
            }


            // When scrolling stops past the furthest row seen so far, reports the newly revealed
            // range and records the new furthest row.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int currLastVisiblePos = layoutManager.findLastVisibleItemPosition();
                        if (currLastVisiblePos > lastVisiblePos) {
                            reportExposure(lastVisiblePos + 1, currLastVisiblePos);
                            lastVisiblePos = currLastVisiblePos;
                        }
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Creates the adapter only when type is set and the view exists; otherwise onCreateView
        // does it later.
        if (isVisibleToUser && !TextUtils.isEmpty(type) && adapter == null) {
            if (recyclerView != null) {
                adapter = new FollowUserAdapter(mContext, setTop, type, fromPage, this);
                adapter.bindRecyclerView(recyclerView);
                recyclerView.swapAdapter(adapter, false);
                recyclerView.setLoadMoreListener(adapter);
                initSwipeRefresh();
            }
        }
    }

    /**
     * The listener is stored and called from onDataLoaded or loadFailed when the reload finishes;
     * without an adapter nothing loads and it is never called.
     */
    public void startRefresh(FreshFinishListener finishListener) {
        this.freshFinishListener = finishListener;
        if (adapter != null) {
            adapter.reloadFirstPage();
        }
    }

    public void reloadAdapter() {
        if (adapter != null) {
            adapter.refresh();
        }
    }


}
