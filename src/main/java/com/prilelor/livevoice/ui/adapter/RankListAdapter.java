/*
 * Loads one of three ranking lists for a room and shows it as two cards: the first three entries
 * in a top card, the rest in a second card. init picks the request by type: 0 for the room
 * ranking, 1 for the send ranking, 2 for the receive ranking; any other type loads nothing. Each
 * response's message text goes to the listener's startCountDown, then its data list is split into
 * the cards, and the listener hears the entry count or the failure. Cards are created on the first
 * successful load and reused by refresh, so their classes stay those of the first type loaded.
 */
package com.prilelor.livevoice.ui.adapter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.model.rank.RankApiImpl;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.livevoice.ui.view.card.rankcard.RankCard;
import com.prilelor.livevoice.ui.view.card.rankcard.RankFirstCard;
import com.prilelor.livevoice.ui.view.card.roomRankCard.RankRoomCard;
import com.prilelor.livevoice.ui.view.card.roomRankCard.RankRoomFirstCard;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends BaseCardAdapter {

    /**
     * Labels passed to each card; type 1 uses SEND, and types 0 and 2 use RECEIVED.
     */
    private static final String SEND = "send";
    private static final String RECEIVED = "received";

    /**
     * Created lazily on the first successful load and kept, so later loads only replace their
     * data.
     */
    private BaseCard mFirstCard;
    private BaseCard mSecondCard;
    private CountDownTimer mTimer;

    private LoadFinishedListener mListener;

    /**
     * Starts the first load at once, so the listener may be called from that load.
     */
    public RankListAdapter(String roomId, int type, LoadFinishedListener listener) {
        mListener = listener;
        init(roomId, type);
    }

    @SuppressLint("CheckResult")
    private void init(String roomId, int type) {
        // Type 0 reads the room ranking and uses the room card classes.
        if(type == 0) {
            RankApiImpl.get().getRankRoomList(roomId)
                    .b(3L)
                    .a((Function) ((Function<BasicResponse, ObservableSource>) message -> {
                    // The response's message is passed on as the remaining time before the data is
                    // emitted; a NumberFormatException from the listener is printed and the list
                    // still loads.
                    try {
                        if(null != mListener){
                            mListener.startCountDown(message.message);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                        // Only the response's data list moves on to the consumer below, which
                        // receives it as List<Rank>.
                        return Observable.a(message.data);
                    }))
                    .a((Consumer<List<Rank>>) stringRankList -> {
                        // Reports the full count before the split, e.g. 10 for ten entries.
                        mListener.onLoadFinish(stringRankList.size());
                        List<Rank> mat = new ArrayList<>();
                        List<Rank> list = new ArrayList<>();
                        // Entries keep the order received: indexes 0 to 2 go to the top card, the
                        // rest to the second. With 5 entries the top card gets 3 and the second
                        // gets 2; with 2 entries the second list is empty.
                        for (int i = 0; i < stringRankList.size(); i++) {
                            Rank entity = stringRankList.get(i);
                            if (i < 3) {
                                mat.add(entity);
                            } else {
                                list.add(entity);
                            }
                        }
                        if(mFirstCard == null) {
                            mFirstCard = new RankRoomFirstCard(mat, 0, RECEIVED);
                            addCard(mFirstCard);
                        }else {
                            mFirstCard.setCardData(mat);
                        }
                        // The second card is created only once there are more than three entries.
                        // Once it exists it is always updated, so a shorter result clears its old
                        // rows.
                        if(list.size() > 0 || mSecondCard != null) {
                            if (mSecondCard == null) {
                                mSecondCard = new RankRoomCard(list, 1, RECEIVED);
                                addCard(mSecondCard);
                            } else {
                                mSecondCard.setCardData(list);
                            }
                        }
                        notifyDataSetChanged();
                    }, (Consumer<Throwable>) e -> {
                        // Errors, including any exception thrown in the mapping step, reach
                        // onLoadFailed.
                        mListener.onLoadFailed();
                        e.printStackTrace();
                    });
        }else if(type == 1){
            // Type 1 reads the send ranking with SEND labels; apart from the card classes, the
            // handling matches type 0.
            RankApiImpl.get().getRankSendList(roomId)
                    .b(3L)
                    .a((Function) ((Function<BasicResponse, ObservableSource>) message -> {
                        try {
                            if(null != mListener){
                                mListener.startCountDown(message.message);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        return Observable.a(message.data);
                    }))
                    .a((Consumer<List<Rank>>) stringRankList -> {
                        mListener.onLoadFinish(stringRankList.size());
                        List<Rank> mat = new ArrayList<>();
                        List<Rank> list = new ArrayList<>();
                        for (int i = 0; i < stringRankList.size(); i++) {
                            Rank entity = stringRankList.get(i);
                            if (i < 3) {
                                mat.add(entity);
                            } else {
                                list.add(entity);
                            }
                        }
                        if(mFirstCard == null) {
                            mFirstCard = new RankFirstCard(mat, 0, SEND);
                            addCard(mFirstCard);
                        }else {
                            mFirstCard.setCardData(mat);
                        }
                        if(list.size() > 0 || mSecondCard != null) {
                            if (mSecondCard == null) {
                                mSecondCard = new RankCard(list, 1, SEND);
                                addCard(mSecondCard);
                            } else {
                                mSecondCard.setCardData(list);
                            }
                        }
                        notifyDataSetChanged();
                    }, (Consumer<Throwable>) e -> {
                        mListener.onLoadFailed();
                        e.printStackTrace();
                    });
        }else if( type == 2){
            // Type 2 reads the receive ranking with the same card classes as type 1 but RECEIVED
            // labels.
            RankApiImpl.get().getRankReceiveList(roomId)
                    .b(3L)
                    .a((Function) ((Function<BasicResponse, ObservableSource>) message -> {
                        try {
                            if(null != mListener){
                                mListener.startCountDown(message.message);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        return Observable.a(message.data);
                    }))
                    .a((Consumer<List<Rank>>) stringRankList -> {
                        mListener.onLoadFinish(stringRankList.size());
                        List<Rank> mat = new ArrayList<>();
                        List<Rank> list = new ArrayList<>();
                        for (int i = 0; i < stringRankList.size(); i++) {
                            Rank entity = stringRankList.get(i);
                            if (i < 3) {
                                mat.add(entity);
                            } else {
                                list.add(entity);
                            }
                        }
                        if(mFirstCard == null) {
                            mFirstCard = new RankFirstCard(mat, 0, RECEIVED);
                            addCard(mFirstCard);
                        }else {
                            mFirstCard.setCardData(mat);
                        }
                        if(list.size() > 0 || mSecondCard != null) {
                            if (mSecondCard == null) {
                                mSecondCard = new RankCard(list, 1, RECEIVED);
                                addCard(mSecondCard);
                            } else {
                                mSecondCard.setCardData(list);
                            }
                        }
                        notifyDataSetChanged();
                    }, (Consumer<Throwable>) e -> {
                        mListener.onLoadFailed();
                        e.printStackTrace();
                    });
        }
    }

    /**
     * Reloads through init and updates the existing cards in place; the card classes stay those
     * chosen on the first load, even if type differs.
     */
    public void refresh(String roomId, int type) {
        init(roomId, type);
    }

    /**
     * Callbacks for a load: the total entry count on success, failure, and the response message
     * passed as remaining time.
     */
    public interface LoadFinishedListener {
        void onLoadFinish(int size);

        void onLoadFailed();

        void startCountDown( String leftTime);
    }
}
