/*
 * Loads a paged activity ranking and turns each page into cards for a card list. The constructor
 * requests page 1 at once; each response is first reported to the usage API, then its items are
 * stamped with the page's item type and split, so that on page 1 the first three go to one top
 * card and everything else, plus one trailing footer item, goes to a list card that later pages
 * append to. onLoadMore asks for the next page only while hasMore is set. Every result or failure
 * reaches the listener, and a result also passes on the caller's own rank entry.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;

import com.prilelor.livevoice.model.activerank.ActiveRank;
import com.prilelor.livevoice.model.activerank.ActiveRankApiImpl;
import com.prilelor.livevoice.model.activerank.ActiveRankData;
import com.prilelor.livevoice.model.activerank.ActiveRankMy;
import com.prilelor.livevoice.model.activerank.ActiveRankResult;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.BaseFragmentActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.rank.ActiveRankCard;
import com.prilelor.livevoice.ui.view.rank.ActiveRankCard2;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class ActiveRankAdapter extends BaseCardAdapter implements LoadMoreRecyclerView.OnLoadMoreListener {
    private ActiveRankCard listCard;
    /**
     * Last page requested; it starts at 1 and moves up by one for each load-more.
     */
    private int page = 1;
    private String rankType;
    private BaseFragmentActivity activity;
    private ActiveRankListener listener;
    /**
     * True only while the server said more pages exist and no request for them is in flight.
     */
    private boolean hasMore = false;
    private ActiveRankCard2 topCard;

    public interface ActiveRankListener {
        void onRankLoaded(ActiveRankMy rankMy);

        void onRankError();
    }

    /**
     * The activity must be a BaseFragmentActivity, or the cast throws ClassCastException; the
     * first request starts here, so the listener is already in place.
     */
    public ActiveRankAdapter(Activity activity, String rankType, ActiveRankListener listener) {
        this.listener = listener;
        this.page = 1;
        this.rankType = rankType;
        this.activity = (BaseFragmentActivity) activity;
        this.loadRank(rankType, page);
    }

    private void loadRank(String rankType, int page) {
        // The request is bound to the activity and ends on DESTROY, so no result or error callback
        // arrives after that.
        ActiveRankApiImpl.get()
                .getActiveRankData(rankType, page)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(response -> mapResponse(response))
                .subscribe(data -> handleData(page, data), e -> {
                    // A failed later page steps back and sets hasMore again, so the next scroll
                    // retries it; for example, if page 3 fails, page becomes 2 and the next
                    // onLoadMore asks for 3 again. A failed page 1 leaves hasMore false.
                    if (page > 1) {
                        this.page = page - 1;
                        hasMore = true;
                    }
                    handleError(e);
                });
    }

    private ObservableSource<ActiveRankData> mapResponse(BasicResponse<ActiveRankResult> response) throws Exception {
        // If response.data is null this throws inside flatMap, and the error branch of loadRank
        // runs instead of handleData.
        reportAi(response.data.getSessionId(), response.data.getListType());
        return Observable.just(response.data.getResult());
    }

    private void handleData(int page, ActiveRankData data) throws Exception {
        hasMore = data.isMore();
        int itemType = data.getItemType();
        List<ActiveRank> list = data.getList();
        for (int i = 0; i < list.size(); i++) {
            ActiveRank activeRank = list.get(i);
            activeRank.setItemType(itemType);
        }
        List<ActiveRank> originList = new ArrayList<>();
        List<ActiveRank> topThreeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ActiveRank rank = list.get(i);
            // Only page 1 feeds the top card; for example, 10 items on page 1 give 3 top items and
            // 7 list items plus the footer, while every item of page 2 goes to the list.
            if (i < 3 && page == 1) {
                topThreeList.add(rank);
            } else {
                originList.add(rank);
            }
        }
        // Footer item: type 1100 while more pages remain, otherwise type 1000 carrying the total
        // count.
        ActiveRank rank = new ActiveRank();
        if (hasMore) {
            rank.setItemType(1100);
        } else {
            rank.setMemberCount(data.getTotalCount());
            rank.setItemType(1000);
        }
        originList.add(rank);

        // The top card is built once, from the first successful response, which is page 1 because
        // hasMore is only set by a success or by a failed later page.
        if (topCard == null) {
            topCard = new ActiveRankCard2(topThreeList, data.getDesc(), 0);
            addCard(topCard);
        }
        if (originList.size() > 0) {
            if (listCard == null) {
                listCard = new ActiveRankCard(originList, 1);
                addCard(listCard);
            } else {
                listCard.appendCards(originList);
            }
        }

        if (listener != null) {
            listener.onRankLoaded(data.getMy());
        }
        notifyDataSetChanged();
    }

    private void handleError(Throwable e) throws Exception {
        if (listener != null) {
            listener.onRankError();
        }
        e.printStackTrace();
    }

    /**
     * Nothing is sent when LiveVoiceApplication.a is null; otherwise an event of type 1 carrying
     * the response's session id and list type and the stored user id goes out as JSON.
     */
    private void reportAi(String sessionId, int listType) {
        if (LiveVoiceApplication.a == null) {
            return;
        }
        AIDataHelper aiEvent = new AIDataHelper();
        AIDataHelper.DataItem data = aiEvent.data;
        data.playPostFromListType = listType;
        data.sessionId = sessionId;
        data.eventType = 1;
        data.uid = AppPreferences.getUserId(LiveVoiceApplication.a);
        aiEvent.clearExtractMap();
        UsageApiImpl.get().aiReport(LiveVoiceApplication.a, aiEvent.getJsonStr());
    }

    /**
     * The page number is advanced before the request and is rolled back if the request fails.
     */
    public void loadPage(String rankType) {
        page = page + 1;
        loadRank(rankType, page);
    }

    @Override
    public void onLoadMore() {
        // Clearing the flag before the request stops repeated scroll callbacks from starting a
        // second load; the outcome of loadRank sets it again.
        if (hasMore) {
            hasMore = false;
            loadPage(rankType);
        }
    }
}
