package com.prilelor.mamu.lite.adapter;

import com.prilelor.mamu.lite.model.relation.Relation;
import com.prilelor.mamu.lite.model.relation.RelationData;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl;
import com.prilelor.mamu.lite.ui.view.relation.RelationCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import java.util.List;

/**
 * The relation (CP) messages of ActivityRelation: loads them page by page
 * (/user-relation-message/page) into one RelationCard. Each load tells the screen the row to show
 * (0 for a later page) or that the first page failed; loading more is allowed again once a page
 * says more follow.
 */
public class RelationListLoader extends BaseCardAdapter {

    public interface Callback {
        void onLoaded(int selectedIndex);

        void failed();
    }

    private final Callback callback;
    private RelationCard card;
    private int page = 1;
    private boolean canLoadMore;

    public RelationListLoader(Callback callback) {
        this.callback = callback;
        load();
    }

    private void load() {
        NotifyMessageApiImpl.get().getRelationList(page).subscribe(this::onPage, e -> {
            if (page == 1) {
                callback.failed();
            } else {
                page--;
                canLoadMore = true;
            }
        });
    }

    private void onPage(RelationData data) {
        List<Relation> relations = data == null ? null : data.getResult();
        if (relations == null || relations.isEmpty()) {
            if (page == 1) {
                callback.failed();
            }
            return;
        }
        boolean first = card == null;
        if (first) {
            card = new RelationCard(relations);
            addCard(card);
        } else {
            card.addRelations(relations);
        }
        notifyDataSetChanged();
        canLoadMore = Boolean.TRUE.equals(data.getMore());
        callback.onLoaded(first ? getItemCount() - 1 : 0);
    }

    public boolean canLoadMore() {
        return canLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void loadMore() {
        page++;
        load();
    }
}
