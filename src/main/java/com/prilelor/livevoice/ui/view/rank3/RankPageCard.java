/*
 * Wraps a whole ranking list as one data element, so the card shows it as a single item of type 1
 * through RankListViewHolder. After construction or setCardData, rankPages holds exactly one inner
 * list. The header is the default blank layout, and rankType is forwarded to the list holder.
 */
package com.prilelor.livevoice.ui.view.rank3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class RankPageCard extends BaseCard {
    /**
     * An outer list with one entry, so the adapter sees one item that carries the full list.
     */
    private List<List<Rank>> rankPages = new ArrayList<>();
    private LayoutInflater inflater;
    private String rankType;

    private int location = -1;

    /**
     * Despite its name, the parameter is one list of Rank; the card stores that list object
     * itself, so later changes by the caller show through.
     */
    public RankPageCard(List<Rank> rankPages, int location, String type) {
        this.rankType = type;

        this.location = location;
        this.rankPages.clear();
        this.rankPages.add(rankPages);
    }

    @Override
    public List<?> getCardData() {
        return rankPages;
    }

    @Override
    public Integer getCardsLocation() {
        return location;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        // 显示空白卡片
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(v);
    }

    @Override
    public String[] getExtras() {
        // 无需参数
        return new String[0];
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        // 显示空白卡片
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(v);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.rank_list, null);
        return new RankListViewHolder(v, rankType);
    }

    @Override
    public void setCardData(List<?> data) {
        if (this.rankPages != null) {
            this.rankPages.clear();
            // Swaps in the new list as the only element; the cast is unchecked, so the element
            // type is not verified here.
            this.rankPages.add((List<Rank>) data);
        }
    }

    @Override
    public void setCardsLocation(int location) {
        this.location = location;
    }

    @Override
    public void setExtras(String... args) {
    }

    @Override
    public int getHeaderType() {
        return -1;
    }

    @Override
    public int getItemType() { return 1; }
}
