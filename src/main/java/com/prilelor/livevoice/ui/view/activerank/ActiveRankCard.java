/*
 * Supplies one card of ranking entries to the card-based list. It holds a list of ActiveRankTop
 * items and reports a fixed item type of 400 and a header type of -1. On request it builds an
 * ActiveRankCardViewHolder for items and a DefaultCardViewHolder for the header and default slots.
 * All three holder factories share one LayoutInflater, created lazily from the context of the
 * first parent they are given.
 */
package com.prilelor.livevoice.ui.view.activerank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.activerank.ActiveRankTop;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class ActiveRankCard extends BaseCard {


    /**
     * getCardData returns this same instance, so the adapter sees the contents that setCardData
     * later swaps in.
     */
    private List<ActiveRankTop> activeRankTops = new ArrayList<>();

    private LayoutInflater inflater;

    @Override
    public List<?> getCardData() {
        return activeRankTops;
    }

    @Override
    public Integer getCardsLocation() {
        // The location is fixed at 1, and setCardsLocation leaves it unchanged.
        return 1;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup viewGroup) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        // The layout is inflated with a null root, so the layout_ attributes on its root view are
        // not applied from the parent here.
        View view = inflater.inflate(LayoutIds.defaultCard, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public String[] getExtras() {
        return new String[0];
    }

    @Override
    public int getHeaderType() {
        // -1 marks the header slot, which gets the same default card layout as
        // getDefaultViewHolder.
        return -1;
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup viewGroup) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(LayoutIds.defaultCard, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public int getItemType() {
        return 400;
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup viewGroup) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(LayoutIds.activeRankItem, null);
        return new ActiveRankCardViewHolder(view);
    }

    @Override
    public void setCardData(List<?> list) {
        if (list != null && list.size() > 0) {
            activeRankTops.clear();
            activeRankTops.addAll((List<ActiveRankTop>)list);
        }
    }

    @Override
    public void setCardsLocation(int i) {

    }

    @Override
    public void setExtras(String... extras) {

    }
}
