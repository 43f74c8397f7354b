/*
 * Builds a card list of rooms for one type: an optional banner card, an optional tab card and a
 * room list card, filled page by page from the room info request. The constructor starts page 1 at
 * once, so setLoadMoreRecyclerView must be called before a response with rooms arrives, because
 * building the room list card reads mRecyclerView. LoadMoreRecyclerView calls onLoadMore to fetch
 * the next page while mMore is true, reloadData rebuilds from page 1, and reloadAllPageData
 * refreshes page 1 into the existing cards. Every response also updates account flags and then
 * notifies the weakly held listener.
 */
package com.prilelor.livevoice.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfoData;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.card.bannercard.BannerCard;
import com.prilelor.livevoice.ui.view.card.roomlistcard.RoomListCard;
import com.prilelor.livevoice.ui.view.card.tabcard.TabCard;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.Utils;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdapterRoomList extends BaseCardAdapter implements LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Room type that gets the extra first-page handling: a leading 101 entry, or 102 on the
     * matching first room.
     */
    private static final String RELATED = "2";

    private WeakReference<Activity> mContext;
    private BaseFragment mFragment;
    private BannerCard mBannerCard;
    private RoomListCard mRoomListCard;
    private WeakReference<LoadMoreRecyclerView> mRecyclerView;
    /**
     * Page most recently requested through loadData; it starts at 1 and is reset to 1 by
     * reloadData and by a successful reloadAllPageData.
     */
    private int mCurrentPager = 1;
    /**
     * Stays false until a response reports more pages, so onLoadMore does nothing before the first
     * page arrives.
     */
    private boolean mMore = false;
    /**
     * Held weakly, so a collected listener simply gets no callbacks.
     */
    private WeakReference<OnLoadFinishedListener> mListener;
    private TabCard mTabCard;
    private String mFromPage;

    public interface OnLoadFinishedListener {
        void loadSuccess(BasicResponse<RoomInfoData> data);
        void loadFailed();
    }

    private String mType;

    public AdapterRoomList(BaseFragment fragment, String type, String fromPage, OnLoadFinishedListener listener) {
        mContext = new WeakReference<>(fragment.mActivity);
        mFragment = fragment;
        mType = type;
        mFromPage = fromPage;
        mListener = new WeakReference<>(listener);
        loadData(mCurrentPager, false);
    }

    @SuppressLint("CheckResult")
    private synchronized void loadData(int pager, boolean clear) {
        if (mContext == null || TextUtils.isEmpty(mType)) {
            return;
        }
        // The fragment's lifecycle binding ties the request to the fragment's DESTROY event, so
        // the callbacks stop once the fragment is destroyed.
        RoomApiImpl.get().getRoomInfo(AccountManager.get().getToken(mContext.get()), mType, pager)
                .a(mFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .a((Consumer<BasicResponse<RoomInfoData>>) response -> {
                    Utils.logInfo("Load room info success in success");
                    if (response != null && response.data != null) {
                        mMore = response.data.isMore();
                        final String sessionId = response.data.getSessionId();
                        // The god flag is only updated when the response carries a value; exactly
                        // "true" sets it, any other non-empty text clears it.
                        if (!TextUtils.isEmpty(response.data.getGod())) {
                            AccountManager.get().setGod("true".equals(response.data.getGod()));
                        }
                        AccountManager.get().searchAgency = response.data.searchAgency;

                        // A non-empty banner list adds a banner card when none exists yet or when
                        // clear is set.
                        if (response.data.getBanner() != null
                                && response.data.getBanner().size() > 0 && (mBannerCard == null || clear)) {
                            mBannerCard = new BannerCard(response.data.getBanner(), 0);
                            addCard(mBannerCard);
                            notifyDataSetChanged();
                        }

                        // The tab card is added at most once per adapter; clear does not rebuild
                        // it.
                        if (response.data.getTabBtn() != null
                                && response.data.getTabBtn().size() > 0 && mTabCard == null) {
                            mTabCard = new TabCard(response.data.getTabBtn(), 1);
                            addCard(mTabCard);
                            notifyDataSetChanged();
                        }

                        if (response.data.getList() != null
                                && response.data.getList().size() > 0) {
                            List<RoomInfo> data = new ArrayList<>();
                            // Worked example for type "2", page 1, canCreate true, rooms with
                            // roomType 3, 1 and 4, and more pages: data becomes 101, 103, 100,
                            // 104, 1100, five entries, each carrying the response's session id
                            // except the 1100 entry.
                            if (response.data.isCanCreate() && pager == 1
                                    && mType.equals(RELATED)) {
                                RoomInfo roomInfo = new RoomInfo();
                                roomInfo.setItemType(101);
                                roomInfo.setSessionId(sessionId);
                                data.add(roomInfo);
                            }
                            Utils.logDebug("DataDebug", response.data.getList().toString());
                            for (int index = 0; index < response.data.getList().size(); index ++) {
                                RoomInfo roomInfo = response.data.getList().get(index);
                                // When creating is not offered, the first room on page 1 of type
                                // "2" gets 102 if its id equals the id stored under getFunId; any
                                // other room gets 103 for roomType 3, 104 for roomType 4 and 100
                                // otherwise.
                                if (index == 0 && pager == 1
                                        && !response.data.isCanCreate()
                                        && mType.equals(RELATED)
                                        && roomInfo.getId().equals(GeneralPreference.getFunId(mContext.get()))
                                ) {
                                    roomInfo.setItemType(102);
                                } else {
                                    if (roomInfo.roomType == 3) {
                                        roomInfo.setItemType(103);
                                    } else if (roomInfo.roomType == 4) {
                                        roomInfo.setItemType(104);
                                    } else {
                                        roomInfo.setItemType(100);
                                    }
                                }
                                roomInfo.setSessionId(sessionId);
                                data.add(roomInfo);
                            }
                            // A 1100 entry is appended only while the server reports more pages,
                            // so the last page ends without one.
                            if (response.data.isMore()) {
                                RoomInfo loadMore = new RoomInfo();
                                loadMore.setItemType(1100);
                                data.add(loadMore);
                            }
                            // On later pages the card's footer is removed before the new entries
                            // are appended, and the new entries end with a fresh 1100 entry if
                            // there are more pages.
                            if (mRoomListCard != null && !clear) {
                                mRoomListCard.removeFooter();
                                mRoomListCard.addCardData(data);
                            } else {
                                // This dereferences mRecyclerView, so it fails if
                                // setLoadMoreRecyclerView has not been called or the recycler view
                                // was collected.
                                mRoomListCard = new RoomListCard(mFragment, data, mType, mFromPage, 2);
                                mRecyclerView.get().setMaxLastVisiblePosition(-1);
                                mRoomListCard.setLoadMoreRecyclerView(mRecyclerView.get());
                                addCard(mRoomListCard);
                            }
                            notifyDataSetChanged();
                        }
                    }
                    // The listener gets loadSuccess even when the response or its data is null,
                    // and it receives the raw response.
                    if (mListener != null && mListener.get() != null) {
                        mListener.get().loadSuccess(response);
                    }
                }, (Consumer<Throwable>) e -> {
                    Utils.logInfo("Load room info failed in throw : " + e.getMessage());
                    if (mListener != null && mListener.get() != null) {
                        mListener.get().loadFailed();
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // mMore is cleared before the request, so further scroll callbacks cannot request the same
        // page twice; a null response leaves it false and stops paging.
        if (mMore) {
            mMore = false;
            mCurrentPager += 1;
            loadData(mCurrentPager, false);
        }
    }

    @SuppressLint("CheckResult")
    public void reloadAllPageData() {
        // Unlike loadData, this also returns when the activity has been collected.
        if (mContext == null || mContext.get() == null || TextUtils.isEmpty(mType)) {
            return;
        }
        // Refreshes page 1 into the existing cards without the clear flag: the banner is only
        // added if missing, no 1100 entry is appended, and mCurrentPager is reset only once a
        // non-null response arrives.
        RoomApiImpl.get().getRoomInfo(AccountManager.get().getToken(mContext.get()), mType, 1)
                .a(mFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .a((Consumer<BasicResponse<RoomInfoData>>) response -> {
                    Utils.logInfo("Load room info success in success");
                    if (response != null && response.data != null) {
                        mCurrentPager = 1;
                        mMore = response.data.isMore();
                        final String sessionId = response.data.getSessionId();
                        if (!TextUtils.isEmpty(response.data.getGod())) {
                            AccountManager.get().setGod("true".equals(response.data.getGod()));
                        }
                        AccountManager.get().searchAgency = response.data.searchAgency;

                        if (response.data.getBanner() != null
                                && response.data.getBanner().size() > 0 && mBannerCard == null) {
                            mBannerCard = new BannerCard(response.data.getBanner(), 0);
                            addCard(mBannerCard);
                            notifyDataSetChanged();
                        }

                        if (response.data.getTabBtn() != null
                                && response.data.getTabBtn().size() > 0 && mTabCard == null) {
                            mTabCard = new TabCard(response.data.getTabBtn(), 1);
                            addCard(mTabCard);
                            notifyDataSetChanged();
                        }

                        if (response.data.getList() != null
                                && response.data.getList().size() > 0) {
                            List<RoomInfo> data = new ArrayList<>();
                            // There is no page check here, because this path only ever loads page
                            // 1.
                            if (response.data.isCanCreate() && mType.equals(RELATED)) {
                                RoomInfo roomInfo = new RoomInfo();
                                roomInfo.setItemType(101);
                                roomInfo.setSessionId(sessionId);
                                data.add(roomInfo);
                            }
                            Utils.logDebug("DataDebug", response.data.toString());
                            for (int index = 0; index < response.data.getList().size(); index ++) {
                                RoomInfo roomInfo = response.data.getList().get(index);
                                if (index == 0
                                        && !response.data.isCanCreate()
                                        && mType.equals(RELATED)
                                        && roomInfo.getId().equals(GeneralPreference.getFunId(mContext.get()))
                                ) {
                                    roomInfo.setItemType(102);
                                } else {
                                    if (roomInfo.roomType == 3) {
                                        roomInfo.setItemType(103);
                                    } else if (roomInfo.roomType == 4) {
                                        roomInfo.setItemType(104);
                                    } else {
                                        roomInfo.setItemType(100);
                                    }
                                }
                                roomInfo.setSessionId(sessionId);
                                data.add(roomInfo);
                            }
                            if (mRoomListCard == null) {
                                mRoomListCard = new RoomListCard(mFragment, data, mType, mFromPage, 2);
                                mRecyclerView.get().setMaxLastVisiblePosition(-1);
                                mRoomListCard.setLoadMoreRecyclerView(mRecyclerView.get());
                                addCard(mRoomListCard);
                            } else {
                                // A snapshot of the card's current entries, so the second argument
                                // stays intact even if the card clears the list that getCardData
                                // returned.
                                List<RoomInfo> oldData = new ArrayList<>();
                                oldData.addAll(mRoomListCard.getCardData());
                                mRoomListCard.clearAndAddCardData(data, oldData);
                            }
                            notifyDataSetChanged();
                        }
                    }
                    if (mListener != null && mListener.get() != null) {
                        mListener.get().loadSuccess(response);
                    }
                }, (Consumer<Throwable>) e -> {
                    Utils.logInfo("Load room info failed in throw : " + e.getMessage());
                    if (mListener != null && mListener.get() != null) {
                        mListener.get().loadFailed();
                    }
                });
    }

    /**
     * Starts again from page 1 with clear set, so loadData builds a new room list card and may
     * rebuild the banner card.
     */
    public void reloadData() {
        mCurrentPager = 1;
        loadData(mCurrentPager, true);
    }

    /**
     * The view is held weakly; loadData reads it whenever it creates a new room list card.
     */
    public void setLoadMoreRecyclerView(LoadMoreRecyclerView recyclerView) {
        mRecyclerView = new WeakReference<>(recyclerView);
    }
}
