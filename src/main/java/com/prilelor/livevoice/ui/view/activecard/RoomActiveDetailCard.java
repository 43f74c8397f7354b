/*
 * Builds a three-row card for one room activity, for the shared card adapter. The constructor
 * fills a list in a fixed order. getCurrentItemType maps each row position and its data class to a
 * view type, and getViewHolderByType turns that type back into an inflated holder. Position 0
 * always maps to the header type -1, and later rows map to 310, 315 or 311. One LayoutInflater is
 * created lazily from the first parent passed in and reused by every holder factory.
 */
package com.prilelor.livevoice.ui.view.activecard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.roomactives.ActiveDetail;
import com.prilelor.livevoice.model.roomactives.RoomActive;
import com.prilelor.livevoice.ui.base.codes.EventCodes;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class RoomActiveDetailCard extends BaseCard {
    /**
     * Row data in display order; getCurrentItemType reads the index, so reordering the adds
     * changes which holder each row gets.
     */
    private List<Object> items = new ArrayList<>();
    private LayoutInflater inflater;

    private int location = -1;

    /**
     * The activity object goes in at index 0 and again at index 2, with the owner at index 1, so
     * the list always holds exactly three entries.
     */
    public RoomActiveDetailCard(ActiveDetail detail, int location) {
        // 依次为: 头部、房主、活动内容
        items.add(detail.getRoomActivity());
        items.add(detail.getOwner());
        items.add(detail.getRoomActivity());
        this.location = location;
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
        // 显示空白卡片
        if (inflater == null) {
            // Created on first use because a Context is only available from the parent; every
            // factory in this card shares it afterwards.
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Inflating with a null root means the layout's own root layout_ attributes are not
        // resolved against the parent.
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
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.room_active_detail_header, null);
        return new DefaultCardViewHolder(v);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
        // The header check runs first, so -1 is served by getHeaderViewHolder even if a code list
        // also held -1.
        if (viewType == getHeaderType()) {
            return getHeaderViewHolder(parent);
        }

        // Only codes listed in EventCodes.giftCodes reach createItemViewHolder; a type from
        // getCurrentItemType that is missing there yields null.
        if (isRoomActiveType(viewType)) {
            return createItemViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public boolean isTypeHere(int viewType) {
        // Must accept the same types that getViewHolderByType can build, or the adapter would
        // route a type here that this card then cannot create.
        if (viewType == getHeaderType() || isRoomActiveType(viewType)) {
            return true;
        }
        return false;
    }

    private boolean isRoomActiveType(int viewType) {
        for (int code : EventCodes.giftCodes) {
            if (viewType == code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCardData(List<?> data) {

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
        // Example: position 0 gives -1 whatever the data; a RoomActive at position 1 gives 310; a
        // RoomActive at position 2 gives 315; any other object at position 1 or later gives 311.
        if (position == 0) {
            return getHeaderType();
        } else {
            if (data instanceof RoomActive) {
                if (position == 1) {
                    return 310;
                }
                return 315;
            }
            return 311;
        }
    }

    public BaseCardItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseCardItemViewHolder item = null;
        // 310 inflates the detail layout, and 315 inflates the guest list. Every other code,
        // including 311, falls to the room_user layout, so the switch always returns a holder.
        switch (viewType) {
            case 310:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View detailView = inflater.inflate(LayoutIds.room_active_detail, null);
                item = new RoomActiveViewHolder(detailView);
                break;
            case 315:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View guestsView = inflater.inflate(LayoutIds.room_active_guests, null);
                item = new RoomActiveGuestsViewHolder(guestsView);
                break;
            default:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View userView = inflater.inflate(LayoutIds.room_user, null);
                item = new RoomUserViewHolder(userView);
                break;
        }
        return item;
    }
}
