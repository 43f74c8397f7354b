/*
 * Keeps a list of ActiveRank entries and builds the view holders that show them inside a
 * card-based list. A caller first asks getCurrentItemType for a type per position. Position 0
 * always yields the header type (-1). Any other entry yields 1100, 1000 or 2, taken from the
 * entry's own item type. getViewHolderByType (or isTypeHere) then turns that type back into a
 * holder: a header holder for -1, or createViewHolder for any type listed in
 * EventCodes.pairWithExtraCodes. One LayoutInflater is created from the first parent's context and
 * shared by every holder factory.
 */
package com.prilelor.livevoice.ui.view.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.activerank.ActiveRank;
import com.prilelor.livevoice.ui.base.codes.EventCodes;
import com.prilelor.livevoice.ui.view.rankcards.BlankCardViewHolder;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ActiveRankCard extends BaseCard{

    private List<ActiveRank> cards;
    private LayoutInflater inflater;

    /**
     * The entries are copied into a list owned by this card, so setCardData and appendCards never
     * change the caller's list; a null data list makes addAll throw a NullPointerException.
     */
    public ActiveRankCard(List<ActiveRank> data, int cardsLocation) {
        cards = new ArrayList<>();
        this.cardsLocation = cardsLocation;
        cards.clear();
        cards.addAll(data);
    }

    private int cardsLocation;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getHeaderType() {
        // The value -1 is what getCurrentItemType returns for position 0, and getViewHolderByType
        // and isTypeHere compare against it to pick the header holder.
        return -1;
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        // The inflater is built only once, from the first parent passed in, and later calls reuse
        // it even when they come from another parent.
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // With a null root the inflated view gets no layout params from a parent, so the layout's
        // own root size attributes are not applied here.
        View card = inflater.inflate(LayoutIds.defaultCardLayout, null);

        DefaultCardViewHolder holder = new DefaultCardViewHolder(card);

        return holder;
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View card = inflater.inflate(LayoutIds.defaultCardLayout, null);

        DefaultCardViewHolder holder = new DefaultCardViewHolder(card);

        return holder;
    }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int type) {
        // The header check runs first, so -1 gets the header holder even if it were also listed as
        // a card type; a type that matches neither returns null.
        if (type == getHeaderType()) {
            return getHeaderViewHolder(parent);
        } else if (isCardType(type)) {
            return createViewHolder(parent, type);
        }
        return null;
    }

    @Override
    public boolean isTypeHere(int type) {
        // This must accept exactly the types getViewHolderByType can build, or the adapter may ask
        // this card for a type it answers with null.
        return type == getHeaderType() || isCardType(type);
    }

    @Override
    public List<ActiveRank> getCardData() {
        return cards;
    }

    @Override
    public void setCardData(List<?> cardData) {
        // The cast is unchecked, so the elements are not verified as ActiveRank here; a wrong
        // element type only fails when an entry is later read as ActiveRank.
        if (null != cards) {
            cards.clear();
            cards.addAll((Collection<? extends ActiveRank>) cardData);
        }
    }

    @Override
    public Integer getCardsLocation() {
        return cardsLocation;
    }

    @Override
    public void setCardsLocation(int location) {
        this.cardsLocation = location;
    }

    @Override
    public int getCurrentItemType(Object data, int cardPos) {
        // cardPos 0 is always the header whatever data holds, and data is only cast to ActiveRank
        // after that, so for example an entry with item type 1000 gives 1000, one with 1100 gives
        // 1100, and one with 3 gives 2.
        if (cardPos == 0) {
            return getHeaderType();
        } else {
            ActiveRank item = (ActiveRank) data;
            if (item.getItemType() == 1100){
                return 1100;
            } else if (item.getItemType() == 1000){
                return 1000;
            } else {
                return 2;
            }
        }
    }

    // true when the type is one of the card types this card can build
    private boolean isCardType(int itemType) {
        // A linear scan over the listed codes: a type counts as a card type only if it equals one
        // of them exactly.
        for (int mainType : EventCodes.pairWithExtraCodes) {
            if (itemType == mainType) {
                return true;
            }
        }
        return false;
    }

    public BaseCardItemViewHolder createViewHolder(ViewGroup parent, int type) {

        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // The type decides the layout and holder: 1100 builds a BlankCardViewHolder over the blank
        // layout, 1000 a MemberCountViewHolder, and any other type (such as 2) an
        // ActiveRankViewHolder.
        if (type == 1100) {
            View card = inflater.inflate(LayoutIds.blankCardLayout, null);
            return new BlankCardViewHolder(card);
        } else if (type == 1000) {
            View card = inflater.inflate(LayoutIds.memberCountCardLayout, null);
            return new MemberCountViewHolder(card);
        } else {
            View card = inflater.inflate(LayoutIds.activeRankItemLayout, null);
            ActiveRankViewHolder holder = new ActiveRankViewHolder(card);
            return holder;
        }

    }

    @Override
    public String[] getExtras() {
        return new String[0];
    }

    @Override
    public void setExtras(String... extras) {

    }

    /**
     * The current last entry is removed before the new ones are added, so 5 entries plus 3 new
     * ones give 7; on an empty list nothing is removed and all new entries are added.
     */
    public void appendCards(List<ActiveRank> cardList) {
        if (null != cards){
            if (cards.size() > 0) {
                cards.remove(cards.size() - 1);
            }
            cards.addAll(cardList);
        }

    }
}
