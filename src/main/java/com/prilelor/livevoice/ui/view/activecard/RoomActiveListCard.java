/*
 * Holds a growing list of activity items plus three extra strings for the card adapter. The
 * header, of type 300, is drawn by RoomActiveHeaderViewHolder, and each item, of type 301, is
 * drawn by RoomActiveViewHolder2. getExtras hands the three strings out in a fixed order. After
 * construction, addItems and setCardData only append to the list.
 */
package com.prilelor.livevoice.ui.view.activecard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.roomactives.RoomActiveItem;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RoomActiveListCard extends BaseCard {
    /**
     * getCardData returns this list itself, so appends made later show up in whatever the adapter
     * already holds.
     */
    private List<RoomActiveItem> items = new ArrayList<>();
    private LayoutInflater inflater;

    private int location = -1;
    private String extraOne;
    private String extraTwo;
    private String extraThree;

    public RoomActiveListCard(String one, String two, String three, List<RoomActiveItem> actives, int nextIntegerId) {
        extraOne = one;
        extraTwo = two;
        extraThree = three;

        // The list is new here, so the card starts with exactly the given actives; a null list
        // makes addAll throw NullPointerException.
        items.clear();
        items.addAll(actives);
        // The card's position in the adapter comes from nextIntegerId; setCardsLocation can change
        // it later.
        location = nextIntegerId;
    }

    /**
     * Appends without any duplicate check, so the same item added twice appears twice.
     */
    public void addItems(List<RoomActiveItem> actives) {
        items.addAll(actives);
    }

    @Override
    public List<?> getCardData() {
        return items;
    }

    @Override
    public Integer getCardsLocation() {
        return location;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(v);
    }

    @Override
    public String[] getExtras() {
        // The order is fixed; RoomActiveHeaderViewHolder reads args[0] as its title, so extraOne
        // is the value in that slot.
        return new String[]{
                extraOne, extraTwo, extraThree
        };
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.room_active_header, null);
        return new RoomActiveHeaderViewHolder(v);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.room_active_item, null);
        return new RoomActiveViewHolder2(v);
    }

    @Override
    public void setCardData(List<?> data) {
        // Appends instead of replacing; the cast is unchecked, so the element type is not verified
        // here.
        items.addAll((Collection<? extends RoomActiveItem>) data);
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
        // 300 and 301 distinguish this card's header and items from the other cards' view types.
        return 300;
    }

    @Override
    public int getItemType() {
        return 301;
    }
}
