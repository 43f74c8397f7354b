/*
 * Fetches the top entries of one rank type as soon as the adapter is built and shows them as a
 * card. On a non-null result it wraps the reward list in an ActiveRankCard, adds it, refreshes and
 * tells the callback; on an error it tells the callback and prints the trace.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;

import com.prilelor.livevoice.model.activerank.ActiveRankApiImpl;
import com.prilelor.livevoice.model.activerank.ActiveRankTopResult;
import com.prilelor.livevoice.ui.view.activerank.ActiveRankCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

public class ActiveRankCardAdapter extends BaseCardAdapter {

    private ActiveRankCallback callback;
    private String rankType;

    public ActiveRankCardAdapter(Activity activity, String rankType, ActiveRankCallback callback) {
        this.callback = callback;
        this.rankType = rankType;
        loadTopRank();
    }

    /**
     * 取榜单前列数据
     */
    public void loadTopRank() {
        ActiveRankApiImpl.get().getActiveTopRank(rankType)
                .subscribe(result -> onTopRankResult(result), e -> onTopRankError(e));
    }

    private void onTopRankError(Throwable e) throws Exception {
        callback.onRankFailed();
        e.printStackTrace();
    }

    /**
     * A null result adds no card and fires neither callback, so the caller hears nothing. Each
     * further call to loadTopRank that succeeds adds another new card with addCard.
     */
    private void onTopRankResult(ActiveRankTopResult result) throws Exception {
        if (result != null) {
            ActiveRankCard card = new ActiveRankCard();
            card.setCardData(result.getRewardList());
            addCard(card);
            notifyDataSetChanged();
            callback.onRankLoaded();
        }
    }

    public interface ActiveRankCallback {
        void onRankLoaded();

        void onRankFailed();
    }
}
