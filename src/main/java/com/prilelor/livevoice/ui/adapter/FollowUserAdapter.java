/*
 * Loads two lists of users, the target's follow list and a recommendation list, and turns each
 * successful response into a FollowCard added to the card adapter. Both requests fire at
 * construction and again on refresh or reloadFirstPage. The follow request is paged: page holds
 * the current page, and onLoadMore asks for the next one only while hasMore allows it. The
 * followLoaded and recommendLoaded flags are shared by the two error handlers so that loadFailed
 * is reported only once both requests have failed. Each successful load also informs the callback
 * and logs an analytics event with the response's session id and list type.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.followlist.FollowListApiImpl;
import com.prilelor.livevoice.model.liveroom.followlist.FollowUser;
import com.prilelor.livevoice.model.liveroom.followlist.FollowUserList;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.followcard.FollowCard;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowUserAdapter extends BaseCardAdapter implements LoadMoreRecyclerView.OnLoadMoreListener {
    /**
     * Current follow-list page, counted from 1; reset to 1 by refresh and reloadFirstPage and
     * advanced by onLoadMore.
     */
    private int page = 1;
    private Context context;
    private FollowUserCallback callback;
    /**
     * Gates onLoadMore: while false, no further follow page is requested.
     */
    private boolean hasMore = false;
    /**
     * Both load flags start true so a single failure does not report loadFailed; each error
     * handler sets its own flag false and reports only when the other flag is false as well.
     */
    private boolean recommendLoaded = true;
    private boolean followLoaded = true;
    /**
     * Title lists handed to each FollowCard through setTitles; each is cleared just before its own
     * card is built.
     */
    private volatile List<String> followList = new ArrayList<>();
    private volatile List<String> recommendList = new ArrayList<>();

    private WeakReference<LoadMoreRecyclerView> recyclerRef;
    private String targetId;
    private String tag;
    private String scene;

    public FollowUserAdapter(Context context, String scene, String targetId, String tag, FollowUserCallback callback) {
        this.context = context;
        this.callback = callback;
        this.targetId = targetId;
        this.tag = tag;
        this.scene = scene;
        followList.clear();
        recommendList.clear();
        // Both requests start immediately with page 1, so if the observables emit synchronously
        // the callback can run before the constructor returns.
        requestFollowList(page, false);
        requestRecommendList();
    }

    /**
     * Builds the follow card from a successful page, tagging every user with item type 200.
     * Expects response.data and its user list to be non-null.
     */
    private void onFollowListLoaded(BasicResponse<FollowUserList> response) throws Exception {
        hasMore = false;
        List<FollowUser> data = new ArrayList<>();
        for (FollowUser item : response.data.getUsers()) {
            item.setItemType(200);
            data.add(item);
        }
        if (hasMore) {
            FollowUser moreLoadCard = new FollowUser();
            moreLoadCard.setItemType(1100);
            data.add(moreLoadCard);
        }
        // An empty page still yields a card: one placeholder entry with type 202 keeps the card
        // from being empty.
        if (data.size() == 0) {
            FollowUser nothingCard = new FollowUser();
            nothingCard.setItemType(202);
            data.add(nothingCard);
        }
        // The second argument is 0 for the follow card and 1 for the recommend card.
        FollowCard card = new FollowCard(data,
                0,
                context.getResources().getString(R.string.follow_list_title),
                tag);
        followList.clear();
        card.setTitles(followList, recommendList);
        // Each successful load appends a new card through addCard before notifyDataSetChanged
        // redraws the whole list.
        addCard(card);
        notifyDataSetChanged();
        // Marks the follow list as loaded so a later recommend failure alone does not trigger
        // loadFailed.
        followLoaded = true;
        if (callback != null) {
            // isRecommend false tells the callback this data is the follow list.
            callback.onDataLoaded(response, data, false);
        }
        reportAiEvent(response.data.getSessionId(), response.data.getListType());
    }

    /**
     * Example: if the recommend request already failed (recommendLoaded false), this follow
     * failure calls loadFailed; if recommend is still pending or succeeded, it stays silent and
     * the recommend handler decides.
     */
    private void onFollowListError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        followLoaded = false;
        if (!recommendLoaded && recommendLoaded == false) {
            if (callback != null) {
                callback.loadFailed();
            }
        }
    }

    /**
     * An empty or missing recommendation response adds no card. The callback gets onDataLoaded
     * with a null response and data and isRecommend true, and recommendLoaded is left unchanged.
     */
    private void onRecommendLoaded(BasicResponse<FollowUserList> response) throws Exception {
        if (response == null || response.data == null || response.data.getUsers() == null || response.data.getUsers().size() <= 0) {
            if (callback != null) {
                callback.onDataLoaded(null, null, true);
            }
            return;
        }
        List<FollowUser> data = new ArrayList<>();
        for (FollowUser item : response.data.getUsers()) {
            // Recommended users use item type 201, which keeps them apart from follow entries
            // (200) inside the card.
            item.setItemType(201);
            data.add(item);
        }
        FollowCard card = new FollowCard(data,
                1,
                context.getResources().getString(R.string.recommend_list_title),
                tag);
        recommendList.clear();
        card.setTitles(followList, recommendList);
        addCard(card);
        notifyDataSetChanged();
        recommendLoaded = true;
        if (callback != null) {
            callback.onDataLoaded(response, data, true);
        }
        reportAiEvent(response.data.getSessionId(), response.data.getListType());
    }

    /**
     * Mirror of onFollowListError: loadFailed fires here only if the follow request has already
     * failed.
     */
    private void onRecommendError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        recommendLoaded = false;
        if (recommendLoaded == false && !followLoaded) {
            if (callback != null) {
                callback.loadFailed();
            }
        }
    }

    /**
     * Requests one follow page for targetId in the given scene; success and failure go to
     * onFollowListLoaded and onFollowListError. synchronized guards only the subscribe call, not
     * handlers that run after it returns.
     */
    private synchronized void requestFollowList(int page, boolean isRefresh) {
        FollowListApiImpl.get().getFollowUserList(targetId, scene, page)
                .subscribe(response -> onFollowListLoaded(response),
                        throwable -> onFollowListError(throwable));
    }

    private synchronized void requestRecommendList() {
        FollowListApiImpl.get().getRecommendUserList()
                .subscribe(response -> onRecommendLoaded(response),
                        throwable -> onRecommendError(throwable));
    }

    /**
     * Logs one analytics event with four string parameters; listType is turned into its decimal
     * text, for example 3 becomes "3". Skipped when context is null.
     */
    private void reportAiEvent(String sessionId, int listType) {
        if (context == null) {
            return;
        }
        Map<String, String> eventType = new HashMap<>();
        eventType.put("sessionId", sessionId);
        eventType.put("playPostFromListType", "" + listType);
        eventType.put("uid", AppPreferences.getUserId(context));
        eventType.put("eventType", "1");
        EventLogger.logEventWithParams("fm_event_ai_report", eventType);
    }

    public int getPage() {
        return page;
    }

    /**
     * Resets paging to the first page, tells the callback a refresh began, then re-requests both
     * lists; reloadFirstPage runs the same steps.
     */
    public void refresh() {
        page = 1;
        if (callback != null) {
            callback.onRefresh();
        }
        requestFollowList(page, true);
        requestRecommendList();
    }

    public void reloadFirstPage() {
        page = 1;
        if (callback != null) {
            callback.onRefresh();
        }
        requestFollowList(page, true);
        requestRecommendList();
    }

    public void bindRecyclerView(LoadMoreRecyclerView recyclerView) {
        recyclerRef = new WeakReference<>(recyclerView);
    }

    /**
     * Clearing hasMore before the request keeps repeated scroll callbacks from asking for the same
     * page twice. ++page moves page from, for example, 1 to 2 before the request is sent.
     */
    @Override
    public void onLoadMore() {
        if (hasMore) {
            hasMore = false;
            requestFollowList(++page, false);
        }
    }

    /**
     * Receives load results: onDataLoaded once per successful list (or with nulls for an empty
     * recommendation), onRefresh when a reload starts, and loadFailed when both requests have
     * failed.
     */
    public interface FollowUserCallback {
        void onDataLoaded(BasicResponse<FollowUserList> followUserListBasicResponse, List<FollowUser> data, boolean isRecommend);
        void onRefresh();
        void loadFailed();
    }
}
