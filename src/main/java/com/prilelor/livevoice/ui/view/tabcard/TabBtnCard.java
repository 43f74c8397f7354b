/*
 * A card whose data is at most one group of tab buttons. The group is wrapped in an outer list so
 * the adapter sees a single item, and that item is shown through TabButtonsViewHolder. Header and
 * default views both use a placeholder layout with DefaultCardViewHolder. The inherited setters do
 * nothing, so the tabs change only through the constructor or setTabs, and the location is fixed
 * at construction. One LayoutInflater, built from the first parent's context, is reused for every
 * holder.
 */
package com.prilelor.livevoice.ui.view.tabcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.LayoutIds;

import com.prilelor.livevoice.model.liveroom.roominfo.TabBtn;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TabBtnCard extends BaseCard {
    /**
     * Holds zero or one group. A null argument leaves any previous group in place.
     */
    private List<List<TabBtn>> tabGroups = new ArrayList<>();
    private LayoutInflater inflater;
    private int location;


    public TabBtnCard(List<TabBtn> tabBtns, int location) {
        if (tabBtns != null) {
            tabGroups.clear();
            tabGroups.add(tabBtns);
        }

        this.location = location;
    }

    public void setTabs(List<TabBtn> tabBtns) {
        if (tabBtns != null) {
            tabGroups.clear();
            tabGroups.add(tabBtns);
        }
    }

    @Override
    public void setCardData(List<?> list) {
        // Do nothing
    }

    @Override
    public List<?> getCardData() {
        return tabGroups;
    }

    @Override
    public void setCardsLocation(int location) {
        // Do nothing
    }

    @Override
    public Integer getCardsLocation() {
        return this.location;
    }

    @Override
    public void setExtras(String... args) {
        // Do nothing
    }

    @Override
    public String[] getExtras() {
        return new String[0];
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Inflating with a null root means the layout's root layout_* attributes are not applied
        // until a parent adds the view.
        final View placeHolderView = inflater.inflate(LayoutIds.cardPlaceholder, null);
        return new DefaultCardViewHolder(placeHolderView);
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        final View placeHolderView = inflater.inflate(LayoutIds.cardPlaceholder, null);
        return new DefaultCardViewHolder(placeHolderView);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        final View tabsButtonsView = inflater.inflate(LayoutIds.tabButtons, null);
        return new TabButtonsViewHolder(tabsButtonsView);
    }

    @Override
    public int getHeaderType() {
        return -1;
    }

    @Override
    public int getItemType() {
        return 11;
    }
}
