/*
 * Drives the room list for one tab by requesting room pages from RoomApiImpl and turning each
 * response into cards on the base card adapter: a banner card, a tab-button card and a square room
 * card. The constructor loads page 1 at once. onLoadMore fetches the next page while the server
 * reports more, refresh rebuilds the room card from page 1, and loadInitial re-fetches page 1 and
 * merges it into the existing rooms. page, hasMore and the card fields are shared by all these
 * paths, and every outcome is reported through the weakly held RoomListCallback. setLoadMoreView
 * has to be called before a response with rooms arrives, because building the room card reads that
 * view.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfoData;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.banner.BannerCard;
import com.prilelor.livevoice.ui.view.roomlist.SquareRoomCard;
import com.prilelor.livevoice.ui.view.tabcard.TabBtnCard;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.text.HighlightUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.res.ResourceIds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RoomListCardAdapter extends BaseCardAdapter implements LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Held weakly so the adapter does not keep the activity alive; get() may return null once it
     * has been collected.
     */
    private WeakReference<Activity> activity;
    private String tabType;
    /**
     * One-based number of the last page requested; onLoadMore advances it and refresh resets it to
     * 1.
     */
    private int page = 1;
    /**
     * Binds each request to the fragment lifecycle and is passed to the room card.
     */
    private BaseFragment pageHost;

    private String entrance;
    private WeakReference<LoadMoreRecyclerView> loadMoreView;
    private WeakReference<RoomListCallback> callback;
    private BannerCard bannerCard;
    private TabBtnCard tabCard;
    /**
     * Copied from each successful paged response and cleared by onLoadMore before it requests, so
     * only one load-more request runs at a time.
     */
    private boolean hasMore = false;
    private SquareRoomCard roomCard;

    public RoomListCardAdapter(BaseFragment pageHost, String type, String entrance, RoomListCallback callback) {
        this.activity = new WeakReference<>(pageHost.mActivity);
        this.pageHost = pageHost;
        tabType = type;
        this.entrance = entrance;
        this.callback = new WeakReference<>(callback);
        // Starts the first request immediately, so setLoadMoreView belongs right after
        // construction, before the response is delivered.
        loadRoomInfo(page, false);
    }

    public int getPage() {
        return page;
    }

    public interface RoomListCallback {
        /**
         * rooms is the room card's current data, or an empty list when no room card exists yet;
         * nextPage is false from the paged loads and true from loadInitial.
         */
        void onRoomInfoLoaded(BasicResponse<RoomInfoData> data, List<RoomInfo> rooms, boolean nextPage);

        void loadFailed();
    }

    /**
     * The parameter shadows the page field, so the page == 1 checks below test the page that was
     * requested. isRefresh decides whether the room list is rebuilt or appended to.
     */
    private synchronized void loadRoomInfo(int page, boolean isRefresh) {

        if(activity == null || TextUtils.isEmpty(tabType)) {
            return;
        }

        // The stream is bound to the host fragment's DESTROY event, so results arriving after that
        // are not handled.
        RoomApiImpl.get().getRoomInfo(RoomSessionManager.getInstance().loadDeviceId(activity.get()), tabType, page)
                .compose(pageHost.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(basicResponse -> {

                    LogUtils2.logInfo("Load room info success in success");

                    // For this response the user is marked as logged out and no cards are built.
                    // If a message is present, it is shown in a dialog whose confirm button
                    // finishes the activity. The callback below still runs with whatever room data
                    // already exists.
                    if(basicResponse != null && basicResponse.isCnUser()) {
                        if (!TextUtils.isEmpty(basicResponse.message)) {
                            DialogHelper.showAlertWithTitle(activity.get(), null, basicResponse.message,
                                    activity.get().getString(ResourceIds.dialog_confirm), null, (dialog, which) ->
                                            activity.get().finish(), false);
                        }
                        AppPreferences.setLogined(activity.get(), false);
                    } else if(basicResponse != null && basicResponse.data != null) {
                        // Updated before the list check, so even a page with no rooms stops
                        // further load-more requests when the server reports no more.
                        hasMore = basicResponse.data.isMore();
                        String sessionId = basicResponse.data.getSessionId();

                        if(!TextUtils.isEmpty(basicResponse.data.getGod())) {
                            // Only a non-empty value changes the connected flag: exactly "true"
                            // sets it, and any other text clears it.
                            RoomSessionManager.getInstance().setConnected("true".equals(basicResponse.data.getGod()));
                        }

                        // These response values are written into RoomSessionManager.getInstance()
                        // and the static HighlightUtils.IccConfig.customIcc, where later readers
                        // see the latest response's values.
                        RoomSessionManager.getInstance().searchAgency = basicResponse.data.searchAgency;
                        RoomSessionManager.getInstance().txLevel = basicResponse.data.txLevel;
                        HighlightUtils.IccConfig.customIcc = basicResponse.data.getCustomIcc();

                        // The banner card is created once and later responses only replace its
                        // banners; a missing or empty banner list leaves the existing card
                        // unchanged. The tab card below follows the same rule.
                        if(basicResponse.data.getBanner() != null && basicResponse.data.getBanner().size() > 0) {
                            if (bannerCard == null) {
                                bannerCard = new BannerCard(basicResponse.data.getBanner(), 0);
                                addCard(bannerCard);
                            } else {
                                bannerCard.setBanners(basicResponse.data.getBanner());
                            }
                            notifyDataSetChanged();
                        }

                        if(basicResponse.data.getTabBtn() != null && basicResponse.data.getTabBtn().size() > 0) {
                            if (tabCard == null) {
                                tabCard = new TabBtnCard(basicResponse.data.getTabBtn(), 1);
                                addCard(tabCard);
                            } else {
                                tabCard.setTabs(basicResponse.data.getTabBtn());
                            }
                            notifyDataSetChanged();
                        }

                        // A page with no rooms builds nothing here, so the room card stays as it
                        // was.
                        if(basicResponse.data.getList() != null && basicResponse.data.getList().size() > 0) {
                            List<RoomInfo> rooms = new ArrayList<>();

                            // create-room entry at the top of the first page
                            if (basicResponse.data.isCanCreate() && page == 1 && tabType.equals("2")) {
                                // Added only when page 1 of tab "2" is requested and the response
                                // allows creation, so it appears once, ahead of all rooms.
                                RoomInfo createEntry = new RoomInfo();
                                createEntry.setItemType(101);
                                createEntry.setSessionId(sessionId);
                                rooms.add(createEntry);
                            }

                            LogUtils2.logDebug("DataDebug", basicResponse.data.getList().toString());
                            for (int i=0; i < basicResponse.data.getList().size(); i++) {
                                RoomInfo room = basicResponse.data.getList().get(i);

                                // the user's own room listed first
                                if(i == 0 && page == 1 && !basicResponse.data.isCanCreate() && tabType.equals("2") && room.getId().equals(AppPreferences.getFunId(activity.get()))) {
                                    // Only the first room of page 1 in tab "2" gets item type 102,
                                    // and only when creation is not allowed and its id equals the
                                    // stored id from AppPreferences.
                                    room.setItemType(102);
                                } else {
                                    // Other rooms map by roomType: 3, 4 and 6 become 103, 104 and
                                    // 105, and any other value becomes 100.
                                    switch (room.roomType) {
                                        case 3:
                                            room.setItemType(103);
                                            break;
                                        case 4:
                                            room.setItemType(104);
                                            break;
                                        case 6:
                                            room.setItemType(105);
                                            break;
                                        default:
                                            room.setItemType(100);
                                    }
                                }

                                // Every room carries the response's session id, including rooms
                                // appended from later pages.
                                room.setSessionId(sessionId);
                                rooms.add(room);
                            }

                            // footer item shown while more pages are available
                            if(basicResponse.data.isMore()) {
                                // Item type 1100 is appended after all of this page's rooms, so it
                                // always sits last in the batch.
                                RoomInfo footer = new RoomInfo();
                                footer.setItemType(1100);
                                rooms.add(footer);
                            }

                            // A refresh, or the first page that has rooms, builds a new room card
                            // and resets the load-more view's last-visible limit to -1. Later
                            // pages append to the existing card instead. This dereferences
                            // loadMoreView, which setLoadMoreView must already have set.
                            if(roomCard == null || isRefresh) {
                                roomCard = new SquareRoomCard(pageHost, rooms, tabType, entrance, 2);
                                loadMoreView.get().setMaxLastVisiblePosition(-1);
                                roomCard.setRecyclerView(loadMoreView.get());
                                addCard(roomCard);
                            } else {
                                // The card's loading item is removed first, then this page's rooms
                                // are appended, possibly ending with a new footer.
                                roomCard.removeLoadingItem();
                                roomCard.appendRooms(rooms);
                            }
                            notifyDataSetChanged();
                        }
                    }

                    // Runs after either response branch, and also when the response or its data is
                    // null.
                    if(callback != null && callback.get() != null) {
                        callback.get().onRoomInfoLoaded(basicResponse, roomCard != null ? roomCard.getCardData() : new ArrayList<>(), false);
                    }
                }, throwable -> {
                    // On failure hasMore stays false, because onLoadMore cleared it. No further
                    // page is requested until a later successful load sets it again, and page
                    // keeps its advanced value.
                    LogUtils2.logInfo("Load room info failed in throw : " + throwable.getMessage());
                    if(callback != null && callback.get() != null) {
                        callback.get().loadFailed();
                    }
                });
    }

    /**
     * Re-fetches page 1 without changing page or hasMore and without adding a footer. Unlike the
     * paged load, it also returns early when the activity has already been collected.
     */
    public void loadInitial() {

        if(activity == null || activity.get() == null || TextUtils.isEmpty(tabType)) {
            return;
        }

        RoomApiImpl.get().getRoomInfo(RoomSessionManager.getInstance().loadDeviceId(activity.get()), tabType, 1).compose(pageHost.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(basicResponse -> {
                    LogUtils2.logInfo("Load room info success in success");
                    if(basicResponse != null && basicResponse.isCnUser()) {
                        if (!TextUtils.isEmpty(basicResponse.message)) {
                            DialogHelper.showAlertWithTitle(activity.get(), null, basicResponse.message,
                                    activity.get().getString(ResourceIds.dialog_confirm), null, (dialog, which) ->
                                            activity.get().finish(), false);
                        }
                        AppPreferences.setLogined(activity.get(), false);
                    } else if(basicResponse != null && basicResponse.data != null) {
                        String sessionId = basicResponse.data.getSessionId();

                        if(!TextUtils.isEmpty(basicResponse.data.getGod())) {
                            RoomSessionManager.getInstance().setConnected("true".equals(basicResponse.data.getGod()));
                        }

                        RoomSessionManager.getInstance().searchAgency = basicResponse.data.searchAgency;
                        RoomSessionManager.getInstance().txLevel = basicResponse.data.txLevel;
                        HighlightUtils.IccConfig.customIcc = basicResponse.data.getCustomIcc();

                        if(basicResponse.data.getBanner() != null && basicResponse.data.getBanner().size() > 0) {
                            if (bannerCard == null) {
                                bannerCard = new BannerCard(basicResponse.data.getBanner(), 0);
                                addCard(bannerCard);
                            } else {
                                bannerCard.setBanners(basicResponse.data.getBanner());
                            }
                            notifyDataSetChanged();
                        }

                        if(basicResponse.data.getTabBtn() != null && basicResponse.data.getTabBtn().size() > 0) {
                            if (tabCard == null) {
                                tabCard = new TabBtnCard(basicResponse.data.getTabBtn(), 1);
                                addCard(tabCard);
                            } else {
                                tabCard.setTabs(basicResponse.data.getTabBtn());
                            }
                            notifyDataSetChanged();
                        }

                        if(basicResponse.data.getList() != null && basicResponse.data.getList().size() > 0) {
                            List<RoomInfo> rooms = new ArrayList<>();

                            // create-room entry at the top
                            if (basicResponse.data.isCanCreate() && tabType.equals("2")) {
                                // The create entry here depends only on the tab and the creation
                                // flag, since this request is always for page 1.
                                RoomInfo createEntry = new RoomInfo();
                                createEntry.setItemType(101);
                                createEntry.setSessionId(sessionId);
                                rooms.add(createEntry);
                            }

                            LogUtils2.logDebug("DataDebug", basicResponse.data.toString());
                            for (int i=0; i < basicResponse.data.getList().size(); i++) {
                                RoomInfo room = basicResponse.data.getList().get(i);
                                // the user's own room listed first
                                if(i == 0 && !basicResponse.data.isCanCreate() && tabType.equals("2") && room.getId().equals(AppPreferences.getFunId(activity.get()))) {
                                    room.setItemType(102);
                                } else {
                                    switch (room.roomType) {
                                        case 3:
                                            room.setItemType(103);
                                            break;
                                        case 4:
                                            room.setItemType(104);
                                            break;
                                        case 6:
                                            room.setItemType(105);
                                            break;
                                        default:
                                            room.setItemType(100);
                                    }
                                }

                                room.setSessionId(sessionId);
                                rooms.add(room);
                            }

                            // When a room card already exists, its current data is copied into a
                            // separate list and merged with the fresh rooms, rather than the card
                            // being rebuilt.
                            if(roomCard == null) {
                                roomCard = new SquareRoomCard(pageHost, rooms, tabType, entrance, 2);
                                loadMoreView.get().setMaxLastVisiblePosition(-1);
                                roomCard.setRecyclerView(loadMoreView.get());
                                addCard(roomCard);
                            } else {
                                List<RoomInfo> cachedRooms = new ArrayList<>();
                                cachedRooms.addAll(roomCard.getCardData());
                                roomCard.mergeRooms(rooms, cachedRooms);
                            }
                            notifyDataSetChanged();
                        }
                    }

                    if(callback != null && callback.get() != null) {
                        // Reports nextPage as true, which the paged loads never do.
                        callback.get().onRoomInfoLoaded(basicResponse, roomCard != null ? roomCard.getCardData() : new ArrayList<>(), true);
                    }
                }, throwable -> {
                    LogUtils2.logInfo("Load room info failed in throw : " + throwable.getMessage());
                    if(callback != null && callback.get() != null) {
                        callback.get().loadFailed();
                    }
                });
    }

    /**
     * Resets paging and passes isRefresh so the response builds a new room card instead of
     * appending.
     */
    public void refresh() {
        page = 1;
        loadRoomInfo(page, true);
    }

    /**
     * Held weakly; it has to be set before any response with rooms arrives.
     */
    public void setLoadMoreView(LoadMoreRecyclerView loadMoreView) {
        this.loadMoreView = new WeakReference<>(loadMoreView);
    }

    @Override
    public void onLoadMore() {
        if(hasMore) {
            // Cleared first so repeated scroll triggers before the response cannot request the
            // same page twice. For example, with page at 1 the request asks for page 2 and page
            // becomes 2.
            hasMore = false;
            loadRoomInfo(++page, false);
        }
    }
}
