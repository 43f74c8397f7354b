/*
 * Loads one leaderboard as soon as the adapter is built and shows it as up to two cards: a top
 * card with the first three entries and a list card with the rest. The board number picks one of
 * three API calls, and each call is retried. The response message goes to the listener, the data
 * is split by the matching show method, and an error left after the retries calls onEmpty. An
 * existing card is updated with setCardData instead of being added again.
 */
package com.prilelor.livevoice.ui.adapter;

import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.model.rank.RankApiImpl;
import com.prilelor.livevoice.ui.view.rank3.RankPageCard;
import com.prilelor.livevoice.ui.view.rank2.RankCard;
import com.prilelor.livevoice.ui.view.rank2.TopRankCard;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

public class RankCardAdapter extends BaseCardAdapter {

    /**
     * Card for entries after the third; it stays null if the list never has more than three
     * entries.
     */
    private BaseCard otherCard;
    private BaseCard topCard;
    /**
     * The show and error methods call the listener without a null check, so it must be non-null
     * whenever a board from 0 to 2 is loaded.
     */
    private RankListener listener;

    public interface RankListener {
        void onMessage(String message);

        void onCount(int count);

        void onEmpty();
    }

    /**
     * The request starts in the constructor, so the listener must be ready before the adapter is
     * built; type is passed to the API unchanged.
     */
    public RankCardAdapter(String type, int board, RankListener listener) {
        this.listener = listener;
        this.loadRanks(type, board);
    }

    /**
     * board: 0 is room, 1 is send and 2 is receive. Any other value loads nothing, and
     * the listener is never called.
     */
    private void loadRanks(String type, int board) {
        if (board == 0) {
            // retry(3L) resubscribes up to three more times after an error, so one board makes at
            // most four requests before onRoomError runs.
            RankApiImpl.get().getRankRoomList(type).retry(3L).flatMap((response) -> {
                return this.mapRoomResponse(response);
            }).subscribe((ranks) -> {
                this.showRoomRanks(ranks);
            }, (e) -> {
                this.onRoomError(e);
            });
        } else if (board == 1) {
            RankApiImpl.get().getRankSendList(type).retry(3L).flatMap((response) -> {
                return this.mapSendResponse(response);
            }).subscribe((ranks) -> {
                this.showSendRanks(ranks);
            }, (e) -> {
                this.onSendError(e);
            });
        } else if (board == 2) {
            RankApiImpl.get().getRankReceiveList(type).retry(3L).flatMap((response) -> {
                return this.mapReceiveResponse(response);
            }).subscribe((ranks) -> {
                this.showReceiveRanks(ranks);
            }, (e) -> {
                this.onReceiveError(e);
            });
        }

    }

    /**
     * Passes the server message to the listener before the data, then emits the data list as one
     * item. A null data list fails the stream, because RxJava rejects null items, and the stream
     * then ends in onRoomError.
     */
    private ObservableSource<List<Rank>> mapRoomResponse(BasicResponse<List<Rank>> response) throws Exception {
        try {
            if (listener != null) {
                listener.onMessage(response.message);
            }
        } catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace();
        }
        return Observable.just(response.data);
    }

    private void showRoomRanks(List ranks) throws Exception {
        // The count covers every entry, not only the top three.
        listener.onCount(ranks.size());
        List<Rank> otherRanks = new ArrayList<>();
        List<Rank> topRanks = new ArrayList<>();
        // The first three ranks go to the top card, the rest to the list card.
        for (int i = 0; i < ranks.size(); i++) {
            Rank rank = (Rank) ranks.get(i);
            // With five entries, indexes 0 to 2 go to topRanks and indexes 3 and 4 go to
            // otherRanks. With two entries only topRanks is filled.
            if (i < 3) {
                topRanks.add(rank);
            } else {
                otherRanks.add(rank);
            }
        }

        // The room board uses the rank3 card types, while the send and receive boards use the
        // rank2 types. The top card is added even when its list is empty.
        if (topCard == null) {
            addCard(topCard = new RankPageCard(topRanks, 0, "received"));
        } else {
            topCard.setCardData(topRanks);
        }

        // With three or fewer entries no list card is created, and an existing list card is left
        // with its earlier data.
        if (otherRanks.size() > 0) {
            if (otherCard == null) {
                addCard(otherCard = new com.prilelor.livevoice.ui.view.rank3.RankCard(otherRanks, 1, "received"));
            } else {
                otherCard.setCardData(otherRanks);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Runs once the retries are used up or mapping fails; the listener is told the board is empty
     * and no card is added.
     */
    private void onRoomError(Throwable e) throws Exception {
        listener.onEmpty();
        e.printStackTrace();
    }

    private ObservableSource<List<Rank>> mapSendResponse(BasicResponse<List<Rank>> response) throws Exception {
        try {
            if (listener != null) {
                listener.onMessage(response.message);
            }
        } catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace();
        }
        return Observable.just(response.data);
    }

    private void showSendRanks(List ranks) throws Exception {
        listener.onCount(ranks.size());
        List<Rank> otherRanks = new ArrayList<>();
        List<Rank> topRanks = new ArrayList<>();
        for (int i = 0; i < ranks.size(); i++) {
            Rank rank = (Rank) ranks.get(i);
            if (i < 3) {
                topRanks.add(rank);
            } else {
                otherRanks.add(rank);
            }
        }

        if (topCard == null) {
            // The label "send" is passed to both cards here, while the receive board passes
            // "received".
            addCard(topCard = new TopRankCard(topRanks, 0, "send"));
        } else {
            topCard.setCardData(topRanks);
        }

        if (otherRanks.size() > 0) {
            if (otherCard == null) {
                addCard(otherCard = new RankCard(otherRanks, 1, "send"));
            } else {
                otherCard.setCardData(otherRanks);
            }
        }

        notifyDataSetChanged();
    }

    private void onSendError(Throwable e) throws Exception {
        listener.onEmpty();
        e.printStackTrace();
    }

    private ObservableSource<List<Rank>> mapReceiveResponse(BasicResponse<List<Rank>> response) throws Exception {
        try {
            if (listener != null) {
                listener.onMessage(response.message);
            }
        } catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace();
        }
        return Observable.just(response.data);
    }

    private void showReceiveRanks(List ranks) throws Exception {
        listener.onCount(ranks.size());
        List<Rank> otherRanks = new ArrayList<>();
        List<Rank> topRanks = new ArrayList<>();
        for (int i = 0; i < ranks.size(); i++) {
            Rank rank = (Rank) ranks.get(i);
            if (i < 3) {
                topRanks.add(rank);
            } else {
                otherRanks.add(rank);
            }
        }

        if (topCard == null) {
            addCard(topCard = new TopRankCard(topRanks, 0, "received"));
        } else {
            topCard.setCardData(topRanks);
        }

        if (otherRanks.size() > 0) {
            if (otherCard == null) {
                addCard(otherCard = new RankCard(otherRanks, 1, "received"));
            } else {
                otherCard.setCardData(otherRanks);
            }
        }

        notifyDataSetChanged();
    }

    private void onReceiveError(Throwable e) throws Exception {
        listener.onEmpty();
        e.printStackTrace();
    }
}
