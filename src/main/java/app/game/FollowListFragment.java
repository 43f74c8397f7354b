/*
 * Shows a followed-users list in a pull-to-refresh, load-more RecyclerView and reports which rows
 * the user has actually seen. A FollowAdapter does the fetching and calls back through
 * onDataLoaded, loadFailed and reset. It is created lazily, once the fragment is marked visible
 * and its view exists, in whichever of onCreateView or setUserVisibleHint runs second. The
 * callbacks keep a parallel users list, switch between the loading, error and list views, and
 * notify any FreshFinishListener. Exposure reporting shares exposureFlags, lastVisiblePos and
 * reportedPos. After both a refresh and a load-more have completed, a delayed pass reports rows up
 * to the last visible one, and later scroll stops report the rows newly revealed.
 */
package app.game;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FollowAdapter;
import com.prilelor.livevoice.utils.events.EventMessage;
import app.res.ResourceIds2;
import app.res.ResourceIds3;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.model.liveroom.followlist.FollowUser;
import com.prilelor.livevoice.model.liveroom.followlist.FollowUserList;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import java.util.ArrayList;
import java.util.List;

public class FollowListFragment extends BaseFragment implements FollowAdapter.LoadCallback {
    private View rootView;
    private LoadMoreRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private boolean visibleHint = false;
    private String type;
    private String setTopId;
    private String fromPage;
    private FollowAdapter adapter;
    private View emptyView;
    private View errorView;
    /**
     * Set by requestRefresh and called from both onDataLoaded and loadFailed, so the requester
     * learns that the load ended whether it succeeded or failed. It is kept and called again on
     * later loads.
     */
    private FreshFinishListener freshFinishListener;
    /**
     * Rows received by this fragment, kept only for exposure reporting; reportExposure indexes it
     * after shifting adapter positions by the first user's exposurePos.
     */
    private List<FollowUser> users = new ArrayList<>();
    /**
     * A refresh clears bit 0x1 and a load-more clears bit 0x10, and the first exposure report
     * fires once both are clear. For example 0x11, then refresh gives 0x10, then load-more gives 0
     * and calls firstReportExposure. reset restores 0x11.
     */
    private int exposureFlags = 0x11; //0x1未清零表示还没有刷新过，0x10未清零表示还没有loadmore

    /**
     * Highest adapter position already passed to reportExposure; the scroll listener reports only
     * when the last visible position rises above it.
     */
    private int lastVisiblePos;


    public interface FreshFinishListener {
        void freshFinish();
    }


    /**
     * 上报可视范围曝光
     */
    private void reportVisibleExposure() {
        // Runs from a delayed Handler post, so the fragment may be detached or have no layout
        // manager yet by the time it executes.
        if (isAdded() && layoutManager != null) {
            lastVisiblePos = layoutManager.findLastVisibleItemPosition();
            // Covers the top through the last visible row; reportExposure itself skips indices
            // already covered by reportedPos.
            reportExposure(0, lastVisiblePos);
        }
    }


    /**
     * 从上次上报的位置之后开始上报曝光，按listType分开上报
     */
    private void reportExposure(int start, int end) {
        if (isAdded() && !CollectionUtils.isEmpty(users)) {
            int size = users.size();
            int startPo = users.get(0).exposurePos;
            // The start argument is recomputed from reportedPos: scanning resumes after the last
            // reported index (reportedPos -1 gives start 0, reportedPos 4 gives start
            // 5).
            start = reportedPos + 1;
            // Turns the adapter position into an index into users by subtracting the first user's
            // exposurePos, then clamps it to the last index. For example, last visible 12 with
            // exposurePos 2 gives index 10, and with only 8 users it becomes 7.
            end = end - startPo;
            if (end >= size && size > 0) {
                end = size - 1;
            }
            // Returns without reporting when no rows past reportedPos are in range, e.g. start 5
            // and end 4.
            if (start > end || end >= size) {
                return;
            }
            List<AIReportItem> aiReportItems = new ArrayList<>();
            List<AIReportItem> otherAiReportItems = new ArrayList<>();
            // Advanced before the loop so the next call resumes after end even though some rows in
            // the range may be skipped.
            reportedPos = end;
            boolean isSkip = false;
            for (int i = start; i <= end; i++) {
                FollowUser user = users.get(i);
                // Only rows carrying a uid or a nonzero funid are considered; all other rows are
                // passed over silently.
                if (user.getUid() != null || user.getFunid() != 0) {
                    // A row without an exposure time is skipped while no row has been collected
                    // yet. Once one has been collected, such a row stops the scan and sets
                    // reportedPos to the index just before it.
                    if (user.exposureTime == 0) {
                        if (isSkip) {
                            reportedPos = i - 1;
                            break;
                        }
                    } else {
                        AIReportItem aiReportItem = new AIReportItem();
                        int listType = users.get(i).getListType();
                        aiReportItem.sessionId = LogUtils.generateUniqueId(user.getSessionId(), listType);
                        aiReportItem.postUid = user.getUid();
                        aiReportItem.postId = user.getCurrentRoomId();
                        aiReportItem.roomId = user.getCurrentRoomId();
                        aiReportItem.time = TimeFormatter.formatDate(user.exposureTime, TimeFormatter.DATE_TIME_FORMAT);
                        // Rows with listType 1005 form one batch numbered by liveP; all other rows
                        // go to a second batch numbered by otherP. Both counters keep climbing
                        // across calls until reset.
                        if (listType == 1005) {
                            aiReportItem.position = liveP++;
                            aiReportItems.add(aiReportItem);
                        } else {
                            aiReportItem.position = otherP++;
                            otherAiReportItems.add(aiReportItem);
                        }
                        isSkip = true;
                    }
                }
            }
            // Each non-empty batch goes out as a single report under its own list type, keyed by
            // the first item's session id.
            if (!CollectionUtils.isEmpty(aiReportItems)) {
                AIDataHelper.reportAIDataExposure(LogUtils.generateUniqueId(aiReportItems.get(0).sessionId,
                        1005), 1005, aiReportItems);
            }
            if (!CollectionUtils.isEmpty(otherAiReportItems)) {
                AIDataHelper.reportAIDataExposure(LogUtils.generateUniqueId(otherAiReportItems.get(0).sessionId,
                        1011), 1011, otherAiReportItems);
            }
        }
    }

    /**
     * Last users index included in an exposure report; -1 stands for nothing reported yet.
     */
    private int reportedPos = -1;
    /**
     * Running 1-based positions for the two exposure batches, restored to 1 by reset.
     */
    private int liveP = 1;
    private int otherP = 1;

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    private void onRefreshRequested() {
        // Passes stopRefreshing as the FreshFinishListener, so the swipe spinner stops once the
        // adapter reports either success or failure.
        requestRefresh(this::stopRefreshing);
    }

    /**
     * Records a usage event when a context exists, then posts an event on the shared EventBus for
     * other components to act on.
     */
    private void onExploreClick(View view) {
        if (mContext != null) {
            UsageApiImpl.get().report(mContext, "event_follow_go_to_explore_click", "Click");
        }
        EventBus.getEventBus().sendEvent(EventMessage.ofValue(21L, 1));
    }

    /**
     * The arguments are read back in onAttach, where setTop becomes setTopId.
     */
    public static FollowListFragment newInstance(String type, String setTop, String fromPage) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("fromPage", fromPage);
        bundle.putString("setTop", setTop);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reading arguments here ensures type, fromPage and setTopId are set before onCreateView
        // or setUserVisibleHint can build the adapter.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            fromPage = getArguments().getString("fromPage");
            setTopId = getArguments().getString("setTop");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and returned on later calls, so the views,
        // listeners and adapter are set up once per fragment instance.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(ResourceIds3.fragment_follow_list, null, false);
            recyclerView = rootView.findViewById(ResourceIds2.recycle_list);
            layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            emptyView = rootView.findViewById(ResourceIds2.load_layout);
            // Starts visible as the loading placeholder; onDataLoaded hides it when any response
            // arrives.
            emptyView.setVisibility(View.VISIBLE);
            errorView = rootView.findViewById(ResourceIds2.lt_error_page);
            errorView.findViewById(ResourceIds2.bt_explore)
                    .setOnClickListener(this::onExploreClick);
            // This path builds the adapter only if the fragment was already marked visible before
            // its view existed; setUserVisibleHint covers the opposite order. The adapter == null
            // check stops it being built twice.
            if (!TextUtils.isEmpty(type) && visibleHint && adapter == null && recyclerView != null) {
                adapter = new FollowAdapter(mContext, setTopId, type, fromPage, this);
                adapter.bindRecyclerView(recyclerView);
                recyclerView.swapAdapter(adapter, false);
                recyclerView.setLoadMoreListener(adapter);
                initRefreshLayout();
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //最后可见位置没有变大就不上报
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        if (lastVisibleItem <= lastVisiblePos) {
                            return;
                        }
                        reportExposure(lastVisiblePos + 1, lastVisibleItem);
                        lastVisiblePos = lastVisibleItem;
                    }
                }
            });
        }
        return rootView;
    }

    private void initRefreshLayout() {
        // Built once; both adapter-creation paths call this, so the refresh listener is attached
        // only after an adapter exists.
        if (refreshLayout == null) {
            refreshLayout = rootView.findViewById(ResourceIds2.srl);
            refreshLayout.setColorSchemeColors(
                    getResources().getColor(android.R.color.holo_orange_light),
                    getResources().getColor(android.R.color.holo_blue_bright),
                    getResources().getColor(android.R.color.holo_purple),
                    getResources().getColor(android.R.color.holo_green_light));

            refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        }
    }

    /**
     * Stores the listener even when no adapter exists yet, in which case nothing loads and the
     * listener is only called after a later load ends.
     */
    public void requestRefresh(FreshFinishListener listener) {
        this.freshFinishListener = listener;
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public void requestLoadMore() {
        if (adapter != null) {
            adapter.loadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleHint = isVisibleToUser;
        // Builds the adapter only when the fragment becomes visible, type is non-empty and the
        // view already exists; otherwise onCreateView handles it.
        if (isVisibleToUser && !TextUtils.isEmpty(type) && adapter == null && recyclerView != null) {
            adapter = new FollowAdapter(mContext, setTopId, type, fromPage, this);
            adapter.bindRecyclerView(recyclerView);
            recyclerView.swapAdapter(adapter, false);
            recyclerView.setLoadMoreListener(adapter);
            initRefreshLayout();
        }
    }

    @Override
    public void onDataLoaded(@Nullable BasicResponse<FollowUserList> listBasicResponse, List<FollowUser> users, boolean isLoaded) {
        LogUtils.log("Load room info success");
        // A load-more that brings no response and no users still counts as the load-more step. It
        // clears bit 0x10 and, if a refresh has also finished, schedules the first exposure
        // report.
        if (listBasicResponse == null && users == null && isLoaded) {
            if (isAdded() && (exposureFlags &= 0x1) == 0) {
                firstReportExposure();
            }
        }

        // Called before the isAdded check, so the refresh indicator stops even when the fragment
        // is no longer attached.
        if (freshFinishListener != null) {
            freshFinishListener.freshFinish();
        }
        if (!isAdded()) {
            return;
        }
        if (listBasicResponse != null) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            //上报AI会话信息
            if (listBasicResponse.data != null) {
                reportAiSession(listBasicResponse.data.getSessionId(), listBasicResponse.data.getListType());
            }

            if (listBasicResponse.data != null && listBasicResponse.data.getUsers() != null && (listBasicResponse.data.getUsers().size() != 0)) {
                // In mode 1, a refresh puts the new users at the front and a load-more appends
                // them. Each clears its own flag bit, and only when both are clear does the first
                // exposure report run. Other modes always append.
                if (adapter.getMode() == 1) {
                    if (isLoaded) {  //loadmore
                        exposureFlags = exposureFlags & 0x1;
                        this.users.addAll(users);
                    } else {    //refresh
                        exposureFlags = exposureFlags & 0x10;
                        if (CollectionUtils.isEmpty(this.users)) {
                            this.users.addAll(users);
                        } else {
                            this.users.addAll(0, users);
                        }
                    }
                    if (exposureFlags == 0) {
                        firstReportExposure();  //refresh 结束触发曝光
                    }
                } else {
                    this.users.addAll(users);
                }

                errorView.setVisibility(View.GONE);
            } else {
                // For an empty page, the error view is shown only when the adapter holds no rows,
                // and that display is recorded as a usage event; otherwise the rows already shown
                // stay.
                if (adapter != null && adapter.getItemCount() > 0) {
                    errorView.setVisibility(View.GONE);
                } else {
                    errorView.setVisibility(View.VISIBLE);
                    if (mContext != null) {
                        UsageApiImpl.get().report(mContext, "event_follow_go_to_explore_display",
                                "Display");
                    }
                }
            }
        }
    }

    /**
     * Sends a session event with eventType 1, the given list type and session id, and the stored
     * uid, serialised to JSON after the extra map is cleared.
     */
    private void reportAiSession(String sessionId, int listType) {
        if (mContext == null) {
            return;
        }
        AIDataHelper aiDataHelper = new AIDataHelper();
        aiDataHelper.data.playPostFromListType = listType;
        aiDataHelper.data.sessionId = sessionId;
        aiDataHelper.data.eventType = 1;
        aiDataHelper.data.uid = GeneralPreference.getUid(mContext);
        aiDataHelper.clearExtractMap();
        UsageApiImpl.get().aiReport(mContext, aiDataHelper.getJsonStr());
    }


    /**
     * 首次曝光上报，需要全部刷新结束后才能上报曝光
     */
    private void firstReportExposure() {
        // The Handler uses the calling thread's Looper and waits 500 ms before reading the last
        // visible position. The post is never cancelled, so reportVisibleExposure relies on its
        // own isAdded check.
        new Handler().postDelayed(this::reportVisibleExposure, 500);
    }

    @Override
    public void reset() {
        users.clear();
        exposureFlags = 0x11;
        reportedPos = -1;
        liveP = 1;
        otherP = 1;
    }

    @Override
    public void loadFailed() {
        if (freshFinishListener != null) {
            freshFinishListener.freshFinish();
        }
        if (!isAdded()) {
            return;
        }
        if (adapter != null && adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
