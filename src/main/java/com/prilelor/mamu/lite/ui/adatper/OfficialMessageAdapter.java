/*
 * Loads page 1 of the official activity messages as soon as it is constructed and puts them into a
 * single OfficialActivityCard. It then tells the listener to select the last row. A null or empty
 * result is reported through failed(), just as a request error is. loadingMore is true while a
 * request is in flight, and the screen can also set it itself.
 */
package com.prilelor.mamu.lite.ui.adatper;

import com.prilelor.mamu.lite.model.activitycard.OfficialActivity;
import com.prilelor.mamu.lite.model.activitycard.OfficialActivityData;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl;
import com.prilelor.mamu.lite.ui.view.card.activity.OfficialActivityCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import java.util.List;

/**
 * The official activity messages (ActivityOfficialActivity): loads the list once on creation into
 * one OfficialActivityCard and tells the screen which row to show, or that loading failed.
 */
public class OfficialMessageAdapter extends BaseCardAdapter {

    public interface OnItemSelectListener {
        void onItemSelect(int position);

        void failed();
    }

    private final OnItemSelectListener listener;
    private OfficialActivityCard card;
    /**
     * Set when a request starts and cleared on success, on error and on an empty result.
     */
    private boolean loadingMore;

    public OfficialMessageAdapter(OnItemSelectListener listener) {
        this.listener = listener;
        // The request starts inside the constructor, so the listener must be ready before the
        // adapter is built.
        load(1);
    }

    private void load(int page) {
        loadingMore = true;
        NotifyMessageApiImpl.get().getOfficialActivityList(page)
                .subscribe(this::onLoaded, e -> {
                    loadingMore = false;
                    listener.failed();
                });
    }

    private void onLoaded(OfficialActivityData data) {
        loadingMore = false;
        List<OfficialActivity> list = data == null ? null : data.getList();
        // An empty page counts as a failure, even when earlier rows are already shown.
        if (list == null || list.isEmpty()) {
            listener.failed();
            return;
        }
        // The first successful page creates and adds the card; later pages are appended to that
        // same card, not added as new cards.
        if (card == null) {
            card = new OfficialActivityCard(list);
            addCard(card);
        } else {
            card.addActivities(list);
        }
        notifyDataSetChanged();
        // The newest message is the last row; the list opens on it.
        listener.onItemSelect(getItemCount() - 1);
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
