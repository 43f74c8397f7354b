package com.prilelor.uikit.view.cardbase;

import android.view.ViewGroup;

import java.util.List;

/**
 * One section of a {@link BaseCardAdapter}: a list of items shown in a row each, at a place in the
 * adapter given by its location. The card says which view type each of its items takes and makes
 * the holders for those types.
 */
public abstract class BaseCard {

    public abstract void setCardData(List<?> data);

    public abstract List<?> getCardData();

    public abstract void setCardsLocation(int location);

    public abstract Integer getCardsLocation();

    public abstract void setExtras(String... extras);

    public abstract String[] getExtras();

    /** The holder for a view type this card accepts but does not build otherwise. */
    public abstract BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent);

    public abstract BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent);

    public abstract BaseCardItemViewHolder getItemViewHolder(ViewGroup parent);

    public abstract int getHeaderType();

    public abstract int getItemType();

    /**
     * The view type of the card's row at position: 0 is the card's header (data null), then its
     * items (data the item). Items take the item type unless a card says otherwise.
     */
    public int getCurrentItemType(Object data, int position) {
        return position == 0 ? getHeaderType() : getItemType();
    }

    public boolean isTypeHere(int viewType) {
        return viewType == getHeaderType() || viewType == getItemType();
    }

    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
        if (viewType == getHeaderType()) {
            return getHeaderViewHolder(parent);
        } else if (viewType == getItemType()) {
            return getItemViewHolder(parent);
        }
        return getDefaultViewHolder(parent);
    }
}
