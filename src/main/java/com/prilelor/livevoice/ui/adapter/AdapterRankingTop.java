/*
 * Loads the top reward ranking for one type id and shows it as a single RankRoomTopCard in this
 * card adapter. The constructor stores the listener and type id and then starts the request at
 * once. On a non-null result the card is added, the adapter is refreshed and onLoadFinish is
 * called; an error calls onLoadFailed.
 */
package com.prilelor.livevoice.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.prilelor.livevoice.model.activerank.ActiveRankApiImpl;
import com.prilelor.livevoice.model.activerank.ActiveRankTopResult;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.livevoice.ui.view.card.roomRankTopCard.RankRoomTopCard;

import io.reactivex.functions.Consumer;

public class AdapterRankingTop extends BaseCardAdapter {
    private LoadFinishedListener mListener;
    private String mTypeId;

    public interface LoadFinishedListener {

        void onLoadFinish();

        void onLoadFailed();

    }

    public AdapterRankingTop(Activity context, String typeId, LoadFinishedListener listener){
        this.mListener = listener;
        this.mTypeId = typeId;
        // The request starts here, so both fields must already be assigned: the request reads
        // mTypeId and both callbacks read mListener.
        getTopRank();
    }

    @SuppressLint("CheckResult")
    public void getTopRank(){
        ActiveRankApiImpl.get().getActiveTopRank(mTypeId)
                .a((Consumer<ActiveRankTopResult>) result -> {
                    // A null result adds no card and calls neither listener method, so the caller
                    // gets no signal in that case.
                    if(result != null ){
                        RankRoomTopCard rankRoomTopCard = new RankRoomTopCard();
                        rankRoomTopCard.setCardData(result.getRewardList());
                        addCard(rankRoomTopCard);
                        notifyDataSetChanged();
                        mListener.onLoadFinish();
                    }
                }, (Consumer<Throwable>) e -> {
                    mListener.onLoadFailed();
                    e.printStackTrace();
                });
    }
}
