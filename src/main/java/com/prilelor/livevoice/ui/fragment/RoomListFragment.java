/*
 * Shows a vertical list of rooms for the "type" and "fromPage" given in the arguments. Loading and
 * paging are done by `RoomListCardAdapter`, which calls back `onRoomInfoLoaded` or `loadFailed`.
 * The adapter and refresh layout are built only once the view exists and the fragment is visible,
 * in whichever of `onCreateView` and `setUserVisibleHint` runs with both conditions true. The
 * fragment keeps its own copy of loaded rooms in `roomList` and reports room exposures. After a
 * first page or forced refresh it reports the visible rows after a delay; later, when scrolling
 * stops, it reports newly revealed rows, using `lastExposedIndex` and `lastVisiblePos` to track
 * what was sent. Each successful load also sends two pull reports and may show a share dialog.
 */
package com.prilelor.livevoice.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfoData;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.RoomListCardAdapter;
import com.prilelor.livevoice.ui.activity.ActivityRoomList;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import app.res.ColorRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomListFragment extends BaseFragment implements RoomListCardAdapter.RoomListCallback {
    /**
     * Set by `refresh` to `stopRefreshing` and called at the start of both adapter callbacks. It
     * is never cleared, so after the first pull refresh every later load also stops the spinner.
     */
    private RefreshCallback freshCallback;

    public interface RefreshCallback {
        void freshFinish();
    }

    /**
     * Last value passed to `setUserVisibleHint`; `onCreateView` builds the adapter right away only
     * when this is true.
     */
    private boolean userVisible = false;
    private LoadMoreRecyclerView recyclerView;
    private View rootView;
    private String type;
    private String fromPage;
    /**
     * Rooms loaded since the last first page or forced refresh. It is the default source for
     * scroll-triggered exposure reports.
     */
    private List<RoomInfo> roomList = new ArrayList();
    private View emptyView;
    private View errorView;
    private TextView emptyText;
    private RoomListCardAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    /**
     * List index of the last reported room. -1 is the reset value, so a scroll report after a
     * reset starts again at index 0.
     */
    private int lastExposedIndex = -1;
    /**
     * Highest adapter position already covered by an exposure report. Scroll reports cover only
     * positions after it.
     */
    private int lastVisiblePos;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If `setUserVisibleHint` runs before attach, `type` is still empty there, so adapter
        // creation falls to `onCreateView`.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            fromPage = getArguments().getString("fromPage");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `rootView` survives view recreation until `onDetach`, so this setup, including the
        // scroll listener, runs once per attach and later calls return the same view.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_room_list, null, false);
            recyclerView = rootView.findViewById(IdRes.recycler_view);
            // Types "6" and "7" get a separate list background.
            if ("6".equals(type) || "7".equals(type)) {
                recyclerView.setBackgroundColor(getResources().getColor(ColorRes.room_list_background));
            }
            layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The loading view stays visible until the first adapter callback hides it.
            emptyView = rootView.findViewById(IdRes.loading_view);
            emptyView.setVisibility(View.VISIBLE);
            errorView = rootView.findViewById(IdRes.error_layout);
            errorView.setVisibility(View.GONE);
            errorView.findViewById(IdRes.error_action).setOnClickListener(this::onGoExploreClick);
            emptyText = rootView.findViewById(IdRes.empty_text);

            // Builds the adapter now only if the fragment is already visible; otherwise
            // `setUserVisibleHint` does it when the fragment becomes visible.
            if (!TextUtils.isEmpty(type) && userVisible) {
                if (null == adapter && null != recyclerView) {
                    // The owning fragment passed to the adapter is this one inside
                    // `ActivityRoomList`, and otherwise the parent fragment cast to
                    // `BaseFragment`.
                    adapter = new RoomListCardAdapter(getActivity() instanceof ActivityRoomList ? this : (BaseFragment) getParentFragment(), type, fromPage, this);
                    adapter.setLoadMoreView(recyclerView);
                    recyclerView.swapAdapter(adapter, false);
                    // The adapter is its own load-more listener, so paging requests come from the
                    // adapter, not this fragment.
                    recyclerView.setLoadMoreListener(adapter);
                    setupRefreshLayout();
                }
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling stops, only positions past `lastVisiblePos` are reported. For
                    // example, with `lastVisiblePos` at 4 and the last visible row now 9,
                    // positions 5 to 9 are reported and `lastVisiblePos` becomes 9. Scrolling back
                    // up reports nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int curLastVisiblePos = layoutManager.findLastVisibleItemPosition();
                        if (curLastVisiblePos > lastVisiblePos) {
                            // With `isFirstLoad` false, `reportExposureRange` ignores this start
                            // index and begins at `lastExposedIndex` + 1.
                            reportExposureRange(false, lastVisiblePos + 1, curLastVisiblePos, null);
                            lastVisiblePos = curLastVisiblePos;
                        }
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        // Releases the view, adapter and refresh layout so the next attach rebuilds them all,
        // including a fresh adapter.
        if (null != recyclerView) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        rootView = null;
        adapter = null;
        refreshLayout = null;
        super.onDetach();
    }

    public static RoomListFragment newInstance(String type, String fromPage) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("fromPage", fromPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The null-adapter check makes this build the adapter at most once per attach, and only
        // after `onCreateView` has set `recyclerView`.
        if (isVisibleToUser && !TextUtils.isEmpty(type)) {
            if (null == adapter && null != recyclerView) {
                adapter = new RoomListCardAdapter(getActivity() instanceof ActivityRoomList ? this : (BaseFragment) getParentFragment(), type, fromPage, this);
                adapter.setLoadMoreView(recyclerView);
                recyclerView.swapAdapter(adapter, false);
                recyclerView.setLoadMoreListener(adapter);
                setupRefreshLayout();
            }
        }
    }

    private void setupRefreshLayout() {
        // Looked up from `rootView` only once. Both callers run only when `recyclerView`, and
        // therefore `rootView`, is set.
        if (null == refreshLayout) {
            refreshLayout = rootView.findViewById(IdRes.refresh_layout);
            refreshLayout.setColorSchemeColors(
                    getResources().getColor(android.R.color.holo_orange_light),
                    getResources().getColor(android.R.color.holo_blue_bright),
                    getResources().getColor(android.R.color.holo_purple),
                    getResources().getColor(android.R.color.holo_green_light));
            refreshLayout.setOnRefreshListener(this::onPullRefresh);
        }
    }

    private void onPullRefresh() {
        refresh();
    }

    public void refresh() {
        // Does nothing until `setupRefreshLayout` has run, so a refresh before the adapter exists
        // is dropped.
        if (!isAdded() || refreshLayout == null) {
            return;
        }

        recyclerView.scrollToPosition(0);

        refreshLayout.setRefreshing(true);
        // Registered before asking the adapter so the adapter's callback can turn the spinner off.
        freshCallback = RoomListFragment.this::stopRefreshing;

        if (null != adapter) {
            adapter.refresh();
        }
    }

    private void onGoExploreClick(View view) {
        if (null != mContext) {
            // The click is reported only when a context is available; the bus event is sent either
            // way.
            UsageApiImpl.get().report(mContext, "event_follow_go_to_explore_click", "Click");
        }
        EventBus.getEventBus().sendEvent(
                EventMessage.ofValue(21L, 1));
    }

    private void stopRefreshing() {
        if (null == refreshLayout) {
            return;
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * Delegates to the adapter's `loadInitial`; does nothing when no adapter has been built yet.
     */
    public void reloadAdapter() {
        if (null != adapter) {
            adapter.loadInitial();
        }
    }

    /**
     * Same pull payload as the game screen's report (`eventType` 1, session id, list type, user
     * id). It is skipped when `mContext` is null.
     */
    private void reportAiEvent(String sessionId, int playPostFromListType){
        if(null == mContext){
            return;
        }
        AIDataHelper aiDataHelper = new AIDataHelper();
        aiDataHelper.data.playPostFromListType = playPostFromListType;
        aiDataHelper.data.sessionId = sessionId;
        aiDataHelper.data.eventType = 1;
        aiDataHelper.data.uid = AppPreferences.getUserId(mContext);
        aiDataHelper.clearExtractMap();
        UsageApiImpl.get().aiReport(mContext, aiDataHelper.getJsonStr());
    }

    /**
     * Logs the same four fields to `EventLogger` under "fm_event_ai_report"; skipped when
     * `mContext` is null.
     */
    private void reportFmEvent(String sessionId, int playPostFromListType){
        if(null == mContext){
            return;
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("sessionId",sessionId);
        dataMap.put("playPostFromListType",""+playPostFromListType);
        dataMap.put("uid", AppPreferences.getUserId(mContext));
        dataMap.put("eventType","1");
        EventLogger.logEventWithParams("fm_event_ai_report",dataMap);
    }

    private void delayExposureReport(List<RoomInfo> curList) {
        // Waits 500 ms so the new rows can be laid out before `reportExposure` reads the last
        // visible position.
        new Handler().postDelayed(() -> {
            reportExposure(curList);
        }, 500);
    }

    private void reportExposure(List curList) {
        if (!isAdded() || null == layoutManager) {
            return;
        }
        // Records the starting point for later scroll reports, then reports every row from the top
        // to it.
        lastVisiblePos = layoutManager.findLastVisibleItemPosition();
        reportExposureRange(true, 0, lastVisiblePos, curList);
    }

    /**
     * `endIdx` is an adapter position. Subtracting the first item's `exposurePos` turns it into a
     * list index, and an index one past the end is clamped to the last item. For example, with
     * `exposurePos` 0, 10 rooms and `lastExposedIndex` 3, a scroll stop at position 7 reports
     * indices 4 to 7 and sets `lastExposedIndex` to 7.
     */
    private void reportExposureRange(boolean isFirstLoad, int startIdx, int endIdx, List<RoomInfo> curList) {
        if (!isAdded()) {
            return;
        }
        List<RoomInfo> list = new ArrayList();
        // Works on a copy of `curList`, or of `roomList` when `curList` is null.
        list.addAll(null == curList ? roomList : curList);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        int listLen = list.size();
        int firstExposurePos = list.get(0).exposurePos;
        startIdx = isFirstLoad ? startIdx : lastExposedIndex + 1;

        int revisedEndIdx = endIdx - firstExposurePos;
        if (revisedEndIdx == listLen && listLen > 0) {
            revisedEndIdx = listLen - 1;
        }
        int listType = list.get(0).getListType();
        // Nothing is sent, and `lastExposedIndex` is kept, when the start is past the end or the
        // end falls outside the list.
        if (startIdx <= revisedEndIdx && revisedEndIdx < listLen) {
            List<AIReportItem> reportItems = new ArrayList<>();

            // Advanced before the loop, so rows skipped for a zero exposure time still count as
            // reported.
            lastExposedIndex = revisedEndIdx;
            AIReportItem reportItem;
            RoomInfo roomInfo;

            for (int i = startIdx; i <= revisedEndIdx; i++) {
                reportItem = new AIReportItem();
                roomInfo = list.get(i);
                // Rooms without an exposure time are skipped but keep their place in the
                // numbering.
                if (roomInfo.exposureTime != 0) {
                    listType = roomInfo.getListType();
                    // `listType` follows each reported room, so the batch call uses the last
                    // reported room's type.
                    reportItem.sessionId = LogUtils2.generateUniqueId(roomInfo.sessionId, listType);
                    reportItem.postUid = roomInfo.getId();
                    reportItem.postId = roomInfo.getId();
                    reportItem.roomId = roomInfo.getId();
                    reportItem.time = TimeFormatter.formatDate(roomInfo.exposureTime, TimeFormatter.DATE_TIME_FORMAT);
                    // Positions in the report are 1-based list indices.
                    reportItem.position = i + 1;
                    reportItems.add(reportItem);
                }
            }

            if (!CollectionUtils.isEmpty(reportItems)) {
                // The batch session id is built by passing the first item's already generated
                // session id through `generateUniqueId` again.
                AIDataHelper.reportAIDataExposure(LogUtils2.generateUniqueId(reportItems.get(0).sessionId, listType), listType, reportItems);
            }
        }
    }

    @Override
    public void onRoomInfoLoaded(BasicResponse<RoomInfoData> response, List<RoomInfo> newData, boolean forceRefresh) {
        LogUtils2.logInfo("Load room info success");
        if (null != freshCallback) {
            // Runs before the `isAdded` check; `stopRefreshing` itself does nothing once the
            // refresh layout has been released.
            freshCallback.freshFinish();
        }
        if (!isAdded() || response == null) {
            return;
        }

        // Pull reports are sent whenever data is present, even when its list is empty.
        if (null != response.data) {
            reportAiEvent(response.data.getSessionId(), response.data.getListType());
            reportFmEvent(response.data.getSessionId(), response.data.getListType());
        }

        emptyView.setVisibility(View.GONE);
        if(null != response.data && null != response.data.shareWindows){
            DialogHelper.showShareMomentDialog(getActivity(),response.data.shareWindows);
        }
        // With a server message, the message goes into the error view; otherwise the empty text is
        // shown. Either way, if the adapter already holds rows both are hidden, and if it holds
        // none the error view is shown.
        if (response.data == null || response.data.getList() == null || response.data.getList().size() == 0) {
            if (TextUtils.isEmpty(response.message)) {
                emptyText.setText(getString(ResourceIds.empty_data));
                emptyText.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            } else {
                TextView errorText = errorView.findViewById(IdRes.error_text);
                errorText.setText(response.message);
            }

            if (null != adapter && adapter.getItemCount() > 0) {
                emptyText.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        } else {
            // A first page or forced refresh restarts exposure tracking and the room copy.
            // `lastVisiblePos` is reset later by the delayed `reportExposure`.
            if (adapter.getPage() == 1 || forceRefresh) {
                lastExposedIndex = -1;
                roomList.clear();
            }

            roomList.addAll(forceRefresh ? newData : response.data.getList());
            if (adapter.getPage() == 1 || forceRefresh) {
                // Only first pages and forced refreshes get the delayed report; later pages are
                // reported by the scroll listener as they come into view.
                delayExposureReport(!forceRefresh ? response.data.getList() : newData);
            }

            emptyText.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);

        }
    }

    @Override
    public void loadFailed() {
        if (null != freshCallback) {
            freshCallback.freshFinish();
        }
        if (!isAdded()) {
            return;
        }

        emptyView.setVisibility(View.GONE);
        // The error view is shown only when nothing is loaded, so a failed later page keeps the
        // existing rows on screen.
        if (null != adapter && adapter.getItemCount() == 0) {
            TextView errorText = errorView.findViewById(IdRes.error_text);
            errorText.setText(getString(ResourceIds.empty_data));
            errorView.setVisibility(View.VISIBLE);
        }
        emptyText.setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showShortToast(getContext(), getString(ResourceIds.network_error));
        }
    }
}
