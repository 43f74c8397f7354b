/*
 * Wraps a list of ActiveRank entries as one card item. The list is stored as the single entry of
 * cardData, and getItemViewHolder builds an ActiveRankListViewHolder that receives the source
 * string given at construction. The header and default slots inflate the plain default card
 * layout.
 */
package com.prilelor.livevoice.ui.view.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.activerank.ActiveRank;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class ActiveRankCard2 extends BaseCard {
    /**
     * Holds exactly one inner list after construction, because the constructor and setCardData
     * clear the list before adding.
     */
    private List<List<ActiveRank>> cardData = new ArrayList<>();

    private int cardLocation;

    private LayoutInflater inflater;
    private String source;

    /**
     * The list is stored as given, so a null argument becomes one null entry.
     */
    public ActiveRankCard2(List<ActiveRank> cardData, String source, int cardLocation) {
        this.cardLocation = cardLocation;
        this.source = source;
        this.cardData.clear();
        this.cardData.add(cardData);
    }

    @Override
    public List<?> getCardData() {
        return cardData;
    }

    @Override
    public Integer getCardsLocation() {
        return cardLocation;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Replaces the single entry with listData through an unchecked cast, so a list of another
     * element type is not detected here.
     */
    @Override
    public void setCardData(List<?> listData) {
        if (cardData != null) {
            cardData.clear();
            cardData.add((List<ActiveRank>) listData);
        }
    }

    /**
     * Unlike BannerCard, this card's location can be changed after construction.
     */
    @Override
    public void setCardsLocation(int position) {
        this.cardLocation = position;
    }

    @Override
    public int getHeaderType() {
        return -1;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup viewGroup) {
        // The inflater is created once from the first parent's context and shared by the three
        // holder factories.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup viewGroup) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup viewGroup) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(LayoutIds.card_active_rank_list, null);
        // The same source string is passed to every list holder this card creates.
        return new ActiveRankListViewHolder(view, source);
    }



    @Override
    public void setExtras(String... extras) {

    }

    @Override
    public String[] getExtras() {
        return new String[0];
    }
}
