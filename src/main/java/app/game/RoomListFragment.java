/*
 * Shows one paged list of rooms for a type taken from the arguments. The adapter is created only
 * when the fragment is visible and its view exists, by onCreateView or setUserVisibleHint,
 * whichever happens second. The adapter loads pages and reports back through onLoadSuccess or
 * loadFailed; these switch the loading, empty and message views and end a pull-to-refresh through
 * freshCallback. Loaded rooms are kept in roomList so that exposure reporting can map visible
 * positions to rooms. The first page is reported shortly after it loads, and further rows are
 * reported when scrolling stops beyond what was already seen.
 */
package app.game;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RoomListAdapter;
import app.analytics.AnalyticsEventSender;
import com.prilelor.livevoice.utils.events.EventMessage;
import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.StringRes;
import app.res.ViewIds;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfoData;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityRoomList;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomListFragment extends BaseFragment implements RoomListAdapter.RoomListCallback {

    private RoomListAdapter adapter;
    private String type;
    private String fromPage;
    private LoadMoreRecyclerView recyclerView;
    private View loadingView;
    private View emptyView;
    private TextView emptyText;
    private View rootView;
    /**
     * Last visibility hint; onCreateView builds the adapter only when this is true.
     */
    private boolean isVisible = false;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Set by refreshList. Every load result calls it to stop the spinner, and it stays set
     * afterwards.
     */
    private RefreshCallback freshCallback;
    /**
     * Highest adapter position seen as visible; the scroll listener reports only positions past
     * it.
     */
    private int lastVisiblePos;
    private LinearLayoutManager layoutManager;
    /**
     * Rooms received since the last first page or reset; reportExposure uses it when no list is
     * passed in.
     */
    private List roomList = new ArrayList();
    /**
     * Last list index sent in an exposure report; continuing reports start after it.
     */
    private int lastReportedPos;

    /**
     * Creates the refresh layout only once, so later calls keep the first listener.
     */
    private void initSwipeRefresh() {
        if (this.swipeRefresh == null) {
            this.swipeRefresh = (SwipeRefreshLayout)this.rootView.findViewById(ViewIds.swipeRefresh);
            this.swipeRefresh.setColorSchemeColors(this.getResources().getColor(android.R.color.holo_orange_light), this.getResources().getColor(android.R.color.holo_blue_bright), this.getResources().getColor(android.R.color.holo_purple), this.getResources().getColor(android.R.color.holo_green_light));
            this.swipeRefresh.setOnRefreshListener(() -> this.onRefresh());
        }

    }

    /**
     * Reports from index 0 up to the last visible position and records that position, so that the
     * scroll listener only adds rows beyond it.
     */
    private void reportVisibleExposure(List rooms) {
        if (this.isAdded() && this.layoutManager != null) {
            this.lastVisiblePos = this.layoutManager.findLastVisibleItemPosition();
            this.reportExposure(true, 0, this.lastVisiblePos, rooms);
        }

    }

    private void onExploreClick(View view) {
        if (this.mContext != null) {
            UsageApiImpl.get().report(this.mContext, "event_follow_go_to_explore_click", "Click");
        }

        // The event is sent even without a context; only the usage report needs one.
        EventBus.getEventBus().sendEvent(EventMessage.ofValue(21L, 1));
    }

    private void stopRefreshing() {
        this.swipeRefresh.setRefreshing(false);
    }

    public static RoomListFragment newInstance(String type, String fromPage) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("fromPage", fromPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Reports the rooms between startPos and lastVisible that were shown to the user;
    // unless fromStart is set, it continues after the last reported position.
    private void reportExposure(boolean fromStart, int startPos, int lastVisible, List rooms) {
        // A detached fragment reports nothing.
        if (!this.isAdded()) {
            return;
        }

        // Copies the rooms into a new list, so the loop below reads a fixed snapshot.
        List allRooms = new ArrayList();
        allRooms.addAll(rooms == null ? this.roomList : rooms);
        if (CollectionUtils.isEmpty(allRooms)) {
            return;
        }

        int size = allRooms.size();
        // Adapter positions are shifted by the first room's exposurePos before indexing:
        // exposurePos 1 and lastVisible 6 give endPos 5.
        int exposurePos = ((RoomInfo)allRooms.get(0)).exposurePos;
        // When continuing, the range starts after lastReportedPos: 5 gives 6, while 0 gives 0, so
        // the first room is still included.
        if (!fromStart) {
            startPos = this.lastReportedPos;
            if (startPos == 0) {
                startPos = 0;
            } else {
                startPos++;
            }
        }

        int endPos = lastVisible - exposurePos;
        // A visible position one past the end maps to the last room: size 6 and endPos 6 become 5.
        // Anything larger fails the next check, and nothing is sent.
        if (endPos == size && size > 0) {
            endPos = size - 1;
        }

        int listType = ((RoomInfo)allRooms.get(0)).getListType();
        if (startPos <= endPos && endPos < size) {
            List<AIReportItem> items = new ArrayList<>();
            // Recorded before the loop, even if no room passes the time check.
            this.lastReportedPos = endPos;

            for (; startPos <= endPos; startPos++) {
                AIReportItem item = new AIReportItem();
                RoomInfo info = (RoomInfo)allRooms.get(startPos);
                // Rooms without an exposure time are skipped; the list type of the last room kept
                // labels the whole batch.
                if (info.exposureTime != 0L) {
                    listType = info.getListType();
                    item.sessionId = LogUtils.generateUniqueId(info.sessionId, listType);
                    item.postUid = info.getId();
                    item.postId = info.getId();
                    item.roomId = info.getId();
                    item.time = TimeFormatter.formatDate(info.exposureTime, TimeFormatter.DATE_TIME_FORMAT);
                    // Positions in the report are 1-based.
                    item.position = startPos + 1;
                    items.add(item);
                }
            }

            if (!CollectionUtils.isEmpty(items)) {
                AIDataHelper.reportAIDataExposure(LogUtils.generateUniqueId(items.get(0).sessionId, listType), listType, items);
            }
        }

    }

    /**
     * Sends the session's list type, session id and user id as JSON through the usage API; without
     * a context nothing is sent, because the user id comes from preferences.
     */
    private void reportAiData(String sessionId, int playPostFromListType) {
        if (this.mContext == null) {
            return;
        }

        AIDataHelper helper = new AIDataHelper();
        AIDataHelper.DataItem data = helper.data;
        data.playPostFromListType = playPostFromListType;
        data.sessionId = sessionId;
        data.eventType = 1;
        data.uid = GeneralPreference.getUserId(this.mContext);
        helper.clearExtractMap();
        UsageApiImpl.get().aiReport(this.mContext, helper.getJsonStr());
    }

    /**
     * Sends the same fields as string parameters to the analytics event channel, also only when
     * there is a context.
     */
    private void reportAiEvent(String sessionId, int listType) {
        if (this.mContext == null) {
            return;
        }

        HashMap map = new HashMap();
        map.put("sessionId", sessionId);
        map.put("playPostFromListType", "" + listType);
        map.put("uid", GeneralPreference.getUserId(this.mContext));
        map.put("eventType", "1");
        AnalyticsEventSender.logEventWithParams("fm_event_ai_report", map);
    }

    private void postReportDelayed(List rooms) {
        // Waits 500 ms so that findLastVisibleItemPosition reads rows laid out for the new list;
        // the Handler posts to the looper of the calling thread.
        new Handler().postDelayed(() -> this.reportVisibleExposure(rooms), 500L);
    }

    private void onRefresh() {
        this.refreshList();
    }

    /**
     * Works only after the adapter has been set up, because swipeRefresh is created together with
     * it. It scrolls to the top, shows the spinner and installs the callback that the next load
     * result uses to stop it.
     */
    public void refreshList() {
        if (this.isAdded()) {
            if (this.swipeRefresh != null) {
                this.recyclerView.scrollToPosition(0);
                this.swipeRefresh.setRefreshing(true);
                this.freshCallback = () -> this.stopRefreshing();
                RoomListAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.refresh();
                }
            }
        }
    }

    /**
     * Does nothing before the adapter exists.
     */
    public void pauseAdapter() {
        RoomListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.pause();
        }

    }

    @Override
    public void onLoadSuccess(BasicResponse response, List list, boolean reset) {
        LogUtils.log("Load room info success");
        RefreshCallback callback = this.freshCallback;
        if (callback != null) {
            callback.freshFinish();
        }

        if (this.isAdded()) {
            if (response != null) {
                if (response.data != null) {
                    this.reportAiData(((RoomInfoData)response.data).getSessionId(), ((RoomInfoData)response.data).getListType());
                    this.reportAiEvent(((RoomInfoData)response.data).getSessionId(), ((RoomInfoData)response.data).getListType());
                }
                this.loadingView.setVisibility(View.GONE);
                Object data = response.data;
                // A response carrying shareWindows also opens an invite card dialog.
                if (data != null && ((RoomInfoData)data).shareWindows != null) {
                    DialogHelper.showItemInviteCard(this.getActivity(), ((RoomInfoData)response.data).shareWindows);
                }

                // No rooms: a response message is put into the empty view, and without one the
                // plain no-data text is shown instead. If the adapter already holds rows, for
                // example when a later page is empty, both views are hidden.
                if (response.data == null || ((RoomInfoData)response.data).getList() == null || ((RoomInfoData)response.data).getList().size() == 0) {
                    if (TextUtils.isEmpty(response.message)) {
                        this.emptyText.setText(this.getString(StringRes.noDataText));
                        this.emptyText.setVisibility(View.VISIBLE);
                        this.emptyView.setVisibility(View.GONE);
                    } else {
                        ((TextView)this.emptyView.findViewById(ViewIds.emptyMessage)).setText(response.message);
                    }

                    RoomListAdapter adapter = this.adapter;
                    if (adapter != null && adapter.getItemCount() > 0) {
                        this.emptyText.setVisibility(View.GONE);
                        this.emptyView.setVisibility(View.GONE);
                    } else {
                        this.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Page 1 or a reset starts over, clearing the stored rooms and the reporting
                    // position.
                    if (this.adapter.getPage() == 1 || reset) {
                        this.lastReportedPos = 0;
                        this.roomList.clear();
                    }

                    List roomList = this.roomList;
                    List added = list;
                    // On a reset the list handed over by the adapter is stored; otherwise the list
                    // from the response is stored.
                    if (!reset) {
                        added = ((RoomInfoData)response.data).getList();
                    }

                    roomList.addAll(added);
                    // Only a fresh list triggers the delayed report; later pages are reported by
                    // the scroll listener.
                    if (this.adapter.getPage() == 1 || reset) {
                        this.postReportDelayed(!reset ? ((RoomInfoData)response.data).getList() : list);
                    }

                    this.emptyText.setVisibility(View.GONE);
                    this.emptyView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void loadFailed() {
        // A failure also ends the refresh spinner before anything else.
        RefreshCallback callback = this.freshCallback;
        if (callback != null) {
            callback.freshFinish();
        }

        if (this.isAdded()) {
            this.loadingView.setVisibility(View.GONE);
            RoomListAdapter adapter = this.adapter;
            // The no-data message is shown only when the adapter has no rows; existing content
            // stays visible otherwise, and a toast is added when the network is down.
            if (adapter != null && adapter.getItemCount() == 0) {
                ((TextView)this.emptyView.findViewById(ViewIds.emptyMessage)).setText(this.getString(StringRes.noDataText));
                this.emptyView.setVisibility(View.VISIBLE);
            }

            this.emptyText.setVisibility(View.GONE);
            if (!NetworkUtils.isNetworkAvailable(this.getContext())) {
                ToastUtils.show(this.getContext(), this.getString(StringRes.networkUnavailable));
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the arguments before onCreateView and setUserVisibleHint need the type.
        if (this.getArguments() != null) {
            this.type = this.getArguments().getString("type");
            this.fromPage = this.getArguments().getString("fromPage");
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The root is cached, so repeated calls return the same view and skip the setup.
        if (this.rootView == null) {
            this.rootView = LayoutInflater.from(this.getContext()).inflate(LayoutIds.fragmentRoomList, null, false);
            this.recyclerView = (LoadMoreRecyclerView)this.rootView.findViewById(ViewIds.roomList);
            // Types "6" and "7" get a separate list background.
            if ("6".equals(this.type) || "7".equals(this.type)) {
                this.recyclerView.setBackgroundColor(this.getResources().getColor(ColorIds.roomListBackground));
            }

            this.layoutManager = new LinearLayoutManager(this.mContext);
            this.layoutManager.setOrientation(RecyclerView.VERTICAL);
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.loadingView = this.rootView.findViewById(ViewIds.loadingView);
            this.loadingView.setVisibility(View.VISIBLE);
            this.emptyView = this.rootView.findViewById(ViewIds.emptyView);
            this.emptyView.setVisibility(View.GONE);
            this.emptyView.findViewById(ViewIds.exploreButton).setOnClickListener(
                view -> this.onExploreClick(view));
            this.emptyText = (TextView)this.rootView.findViewById(ViewIds.emptyText);
            // The adapter is built here only if the visibility hint came first; otherwise
            // setUserVisibleHint builds it later.
            if (!TextUtils.isEmpty(this.type) && this.isVisible && this.adapter == null && this.recyclerView != null) {
                BaseFragment owner;
                // The owner is this fragment when hosted by ActivityRoomList, and otherwise the
                // parent fragment cast to BaseFragment.
                if (this.getActivity() instanceof ActivityRoomList) {
                    owner = this;
                } else {
                    owner = (BaseFragment) this.getParentFragment();
                }

                this.adapter = new RoomListAdapter(owner, this.type, this.fromPage, this);
                this.adapter.attachRecyclerView(this.recyclerView);
                this.recyclerView.swapAdapter(this.adapter, false);
                this.recyclerView.setLoadMoreListener(this.adapter);
                this.initSwipeRefresh();
            }

            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    super.onScrollStateChanged(view, newState);
                    // State 0 is SCROLL_STATE_IDLE. Because fromStart is false, reportExposure
                    // ignores the startPos passed here and continues after lastReportedPos;
                    // lastVisiblePos then moves forward, so scrolling back up reports nothing.
                    if (newState == 0) {
                        int lastVisible = RoomListFragment.this.layoutManager.findLastVisibleItemPosition();
                        if (lastVisible > RoomListFragment.this.lastVisiblePos) {
                            int startPos = RoomListFragment.this.lastVisiblePos + 1;
                            RoomListFragment.this.reportExposure(false, startPos, lastVisible, null);
                            RoomListFragment.this.lastVisiblePos = lastVisible;
                        }
                    }

                }
            });
        }

        return this.rootView;
    }

    @Override
    public void onDetach() {
        // Removes the adapter from the list and clears the cached views, so a later onCreateView
        // inflates a new layout.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            this.recyclerView = null;
        }

        this.rootView = null;
        this.adapter = null;
        this.swipeRefresh = null;
        this.freshCallback = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the hint for onCreateView, and when the view already exists it builds the
        // adapter now.
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (!TextUtils.isEmpty(this.type) && this.adapter == null && this.recyclerView != null) {
                BaseFragment owner;
                if (this.getActivity() instanceof ActivityRoomList) {
                    owner = this;
                } else {
                    owner = (BaseFragment) this.getParentFragment();
                }

                this.adapter = new RoomListAdapter(owner, this.type, this.fromPage, this);
                this.adapter.attachRecyclerView(this.recyclerView);
                this.recyclerView.swapAdapter(this.adapter, false);
                this.recyclerView.setLoadMoreListener(this.adapter);
                this.initSwipeRefresh();
            }
        }

    }

    /**
     * Installed by refreshList, and called from both load outcomes to end the refresh spinner.
     */
    public interface RefreshCallback {
        void freshFinish();
    }
}
