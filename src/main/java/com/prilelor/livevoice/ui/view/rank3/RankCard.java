/*
 * Presents a ranking list as card rows. Position 0 is a header using the card_default layout.
 * Later rows become RankItemViewHolder entries, except a row whose Rank id is "footer", which
 * becomes a blank spacer. The rankType string given at construction is passed to every item
 * holder, where it picks which gift total to show. A view type from getCurrentItemType is only
 * turned into a holder if EventCodes.pairCodes lists it.
 */
package com.prilelor.livevoice.ui.view.rank3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.ui.base.codes.EventCodes;
import com.prilelor.livevoice.ui.view.rankcards.BlankCardViewHolder;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RankCard extends BaseCard {
    /**
     * setCardData replaces this list's contents in place instead of swapping the object, so
     * getCardData always returns the same list.
     */
    private List<Rank> ranks = new ArrayList<>();
    private LayoutInflater inflater;
    private String rankType;

    private int location = -1;

    public RankCard(List<Rank> ranks, int location, String type) {
        this.location = location;
        this.rankType = type;
        // Copies the caller's elements, so later changes to the argument list do not reach the
        // card.
        this.ranks.clear();
        this.ranks.addAll(ranks);
    }

    @Override
    public List<Rank> getCardData() {
        return ranks;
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
        // The header reuses the default layout, so position 0 shows no rank content.
        View v = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(v);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
        // 获取头部或普通项的视图
        if (viewType == getHeaderType()) {
            return getHeaderViewHolder(parent);
        }

        // Types not listed in EventCodes.pairCodes return null even if getCurrentItemType produced
        // them.
        if (isRankType(viewType)) {
            return createItemViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public boolean isTypeHere(int viewType) {
        // 判断指定类型是否属于本卡片(包括头部和普通项)
        if (viewType == getHeaderType() || isRankType(viewType)) {
            return true;
        }
        return false;
    }

    private boolean isRankType(int viewType) {
        for (int code : EventCodes.pairCodes) {
            if (viewType == code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCardData(List<?> data) {
        // Replaces the contents rather than appending to them, unlike the activity list and user
        // cards.
        if (this.ranks != null) {
            this.ranks.clear();
            this.ranks.addAll((Collection<? extends Rank>) data);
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
    public int getItemType() {
        return 0;
    }

    @Override
    public int getCurrentItemType(Object data, int position) {
        // Position 0 always gives the header type -1, whatever its data. For later rows, an id of
        // "footer" gives 1100 and any other id gives 2. Data that is not a Rank throws
        // ClassCastException, and null data throws NullPointerException on getId.
        if (position == 0) {
            return getHeaderType();
        } else {
            // 区分底部类型
            Rank rank = (Rank) data;
            if ("footer".equals(rank.getId())) {
                return 1100;
            }
            return 2;
        }
    }

    public BaseCardItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // 1100 marks the footer spacer; every other accepted type falls through to the rank_item
        // layout.
        if (viewType == 1100) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View v = inflater.inflate(LayoutIds.card_blank, null);
            return new BlankCardViewHolder(v);
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.rank_item, null);
        return new RankItemViewHolder(v, rankType);
    }
}
