/*
 * Supplies the view holders and item types for a card of followed users in a card-based list. The
 * constructor copies the user list. Position 0 maps to the header type -1, and every later item
 * reports its own type from its FollowUser. getViewHolderByType builds the header holder for -1,
 * builds a row holder through createViewHolder for types found in EventCodes.roomCodes, and
 * returns null for anything else; isTypeHere accepts the same set. One LayoutInflater is created
 * lazily from the first parent and shared by all three inflating methods.
 */
package com.prilelor.livevoice.ui.view.followcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.liveroom.followlist.FollowUser;
import com.prilelor.livevoice.ui.base.codes.EventCodes;
import com.prilelor.livevoice.ui.view.rankcards.BlankCardViewHolder;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.livevoice.ui.view.rankcards.TextCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class FollowCard extends BaseCard {

    private List<String> titles;
    private List<String> subtitles;
    private List<FollowUser> cardUsers;
    private LayoutInflater inflater;
    private int location;

    private String extraOne;
    private String extraTwo;

    public FollowCard(List<FollowUser> userList, int location, String extraOne, String extraTwo) {
        // A fresh list receives the users, so a null userList leaves the card empty, and later
        // adds or removes on the caller's list do not reach the card.
        this.cardUsers = new ArrayList<>();
        this.location = location;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;

        if (userList != null) {
            this.cardUsers.addAll(userList);
        }
    }

    @Override
    public int getHeaderType() {
        return -1;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Linear scan of EventCodes.roomCodes; a type listed there is one this card builds rows for.
     */
    private boolean isCardType(int type) {
        int[] types = EventCodes.roomCodes;
        for (int i = 0; i < types.length; i++) {
            if (type == types[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the row layout by type: 1100 is blank, 201 is a recommended user with the subtitles,
     * and 202 is a placeholder. Any other type gets a followed-user row with the titles. Views are
     * inflated with no parent, so root layout params from the XML are not applied, and the row
     * holders set their own LinearLayout params on bind.
     */
    public BaseCardItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        if (viewType == 1100) {
            View view = inflater.inflate(LayoutIds.item_blank_card, null);
            return new BlankCardViewHolder(view);
        } else if (viewType == 201) {
            View view = inflater.inflate(LayoutIds.item_follow_recommend, null);
            return new FollowRecommendViewHolder(view, subtitles);
        } else if (viewType == 202) {
            View view = inflater.inflate(LayoutIds.item_follow_placeholder, null);
            return new FollowPlaceholderViewHolder(view);
        } else {
            View view = inflater.inflate(LayoutIds.item_follow_user, null);
            return new FollowUserViewHolder(view, titles);
        }
    }

    /**
     * The lists reach holders only when the holders are created, so call this before the first
     * rows are built; until then holders receive null.
     */
    public void setTitles(List<String> titles, List<String> subtitles) {
        this.titles = titles;
        this.subtitles = subtitles;
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Returns the internal list itself, so a caller that changes it changes the card's rows.
     */
    @Override
    public List<FollowUser> getCardData() {
        return cardUsers;
    }

    @Override
    public void setCardData(List<?> list) {

    }

    @Override
    public Integer getCardsLocation() {
        return location;
    }

    @Override
    public int getCurrentItemType(Object item, int position) {
        // Position 0 is always the header; any other item must be a FollowUser, or the cast throws
        // ClassCastException.
        if (position == 0) {
            return getHeaderType();
        } else {
            return ((FollowUser)item).getItemType();
        }
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(LayoutIds.item_default_card, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public String[] getExtras() {
        return new String[]{extraOne, extraTwo};
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(LayoutIds.item_text_card_header, null);
        return new TextCardViewHolder(view);
    }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
        if (viewType == getHeaderType()) {
            return getHeaderViewHolder(parent);
        }
        if (isCardType(viewType)) {
            return createViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public boolean isTypeHere(int viewType) {
        return (viewType == getHeaderType() || isCardType(viewType));
    }

    @Override
    public void setCardsLocation(int location) {
        this.location = location;
    }

    @Override
    public void setExtras(String... strings) {

    }
}
