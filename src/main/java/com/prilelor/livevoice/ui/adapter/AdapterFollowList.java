/*
 * Builds the follow screen from two independent requests started in the constructor: a page of
 * followed users and a list of recommended users. Each successful response is tagged with item
 * types, wrapped in a FollowListCard, appended through addCard, and reported to the listener as a
 * success; a failure is reported only after both requests have failed. setLoadMoreRecyclerView
 * must be called before either response arrives, because both success paths read the weak
 * reference. Paging advances through onLoadMore, and the reload methods restart at page 1.
 */
package com.prilelor.livevoice.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.followlist.FollowListApiImpl;
import com.prilelor.livevoice.model.liveroom.followlist.FollowUserList;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.card.followcard.FollowListCard;
import com.prilelor.livevoice.ui.view.card.followcard.FollowUser;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdapterFollowList extends BaseCardAdapter implements LoadMoreRecyclerView.OnLoadMoreListener {


    /**
     * 1-based page of the follow list; onLoadMore increments it and the reload methods reset it to
     * 1.
     */
    private int  mCurrentPager = 1;
    /**
     * Gate for onLoadMore; it is cleared before each page request, so repeated scroll callbacks do
     * not start the same page twice.
     */
    private boolean mMore = false;

    /**
     * Both flags start true and are set false by their own request's error handler, which calls
     * loadFailed only when the other flag is already false. Example: followers fail first while
     * the recommend flag is still true, so there is no callback; then recommendations fail, see
     * the follower flag false, and loadFailed fires once.
     */
    private boolean mIsLoadRecommendFinished = true;
    private boolean mIsLoadFollowerFinished = true;

    private Context mContext;
    private OnLoadFinishedListener mListener;
    private String mType;
    private String mFromPage;
    private String mTopUid;
    private WeakReference<LoadMoreRecyclerView> mRecyclerView;

    public AdapterFollowList(
            Context context,
            String topUid,
            String type,
            String fromPage,
            OnLoadFinishedListener listener) {
        mContext = context;
        mListener = listener;
        mType = type;
        mFromPage = fromPage;
        mTopUid = topUid;

        loadData(1, false);
        loadRecommendData();
    }

    @SuppressLint("CheckResult")
    private synchronized void loadData(final int pager, final boolean fromRe) {
        FollowListApiImpl.get().getFollowUserList(mType, mTopUid, pager).subscribe(userList -> {
            mMore = false;
            List<FollowUser> follow = new ArrayList<>();
            for (FollowUser user : userList.data.getUsers()) {
                // Type 200 marks a followed-user row for the card's rendering.
                user.setItemType(200);
                follow.add(user);
            }
            if (mMore) {
                FollowUser user = new FollowUser();
                user.setItemType(1100);
                follow.add(user);
            }
            // An empty page becomes a single type 202 row, so the card still has something to
            // show.
            if (follow.size() == 0) {
                FollowUser user1 = new FollowUser();
                user1.setItemType(202);
                follow.add(user1);
            }
            // Card index 0 with the live header title; the recommendation card uses index 1.
            FollowListCard card = new FollowListCard(follow, 0,
                    mContext.getResources().getString(R.string.on_live_header_title), mFromPage);
            card.setLoadMoreRecyclerView(mRecyclerView.get());
            addCard(card);
            this.notifyDataSetChanged();
            mIsLoadFollowerFinished = true;
            if (mListener != null) {
                mListener.loadSuccess(userList);
            }
            //ai reprot
            reportPull(userList.data.getSessionId(), userList.data.getListType());
        }, throwable -> {
            throwable.printStackTrace();
            mIsLoadFollowerFinished = false;

            if(!mIsLoadRecommendFinished && 0 == 0) {
                if(null != mListener) {
                    mListener.loadFailed();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private synchronized void loadRecommendData() {
        FollowListApiImpl.get().getRecommendUserList().subscribe(basicResponse -> {
            // Only a non-empty user list produces a card and a success callback; an empty list
            // adds nothing, though the pull is still reported below when data exists.
            if(null != basicResponse && null != basicResponse.data
                    && null != basicResponse.data.getUsers() && basicResponse.data.getUsers().size() > 0) {
                List<FollowUser> users = new ArrayList<>();
                for (FollowUser user : basicResponse.data.getUsers()) {
                    user.setItemType(201);
                    users.add(user);
                }

                FollowListCard card = new FollowListCard(users, 1,
                        mContext.getResources().getString(R.string.recommend_follower_title), mFromPage);
                card.setLoadMoreRecyclerView(mRecyclerView.get());
                addCard(card);

                AdapterFollowList.this.notifyDataSetChanged();

                // Set only on this branch, so an empty recommendation response leaves the flag at
                // its previous value.
                mIsLoadRecommendFinished = true;

                if (mListener != null) {
                    mListener.loadSuccess(basicResponse);
                }
            }
            //ai reprot
            if (null != basicResponse && null != basicResponse.data) {
                reportPull(basicResponse.data.getSessionId(), basicResponse.data.getListType());
            }
        }, throwable -> {
            throwable.printStackTrace();
            mIsLoadRecommendFinished = false;
            if(0 == 0 && !mIsLoadFollowerFinished) {
                if(null != mListener) {
                    mListener.loadFailed();
                }
            }
        });
    }

    /**
     * Sends a pull event (eventType 1) carrying the response's session id and list type plus the
     * stored uid; does nothing without a context.
     */
    private void reportPull(String sessionId, int listType) {
        if (mContext == null) {
            return;
        }
        AIDataHelper dataHelper = new AIDataHelper();
        dataHelper.data.playPostFromListType = listType;
        dataHelper.data.sessionId = sessionId;
        dataHelper.data.eventType = 1;
        dataHelper.data.uid = GeneralPreference.getUid(mContext);

        UsageApiImpl.get().aiReport(mContext, dataHelper.getJsonStr());
    }

    @Override
    public void onLoadMore() {
        if (mMore) {
            mMore = false;
            mCurrentPager++;
            loadData(mCurrentPager, false);
        }
    }

    @SuppressLint("CheckResult")
    public void reloadAllPageData() {
        mCurrentPager = 1;
        loadData(mCurrentPager, true);
        loadRecommendData();
    }

    /**
     * Same steps as reloadAllPageData: restart the follow list at page 1 and request
     * recommendations again.
     */
    public void reloadData() {
        mCurrentPager = 1;
        loadData(mCurrentPager, true);
        loadRecommendData();
    }

    public void setLoadMoreRecyclerView(LoadMoreRecyclerView recyclerView) {
        // Held weakly so the adapter does not keep the view alive; once the view is collected,
        // get() returns null and the cards receive that null.
        mRecyclerView = new WeakReference<>(recyclerView);
    }

    public interface OnLoadFinishedListener {
        void loadSuccess(BasicResponse<FollowUserList> data);
        void loadFailed();
    }

}
