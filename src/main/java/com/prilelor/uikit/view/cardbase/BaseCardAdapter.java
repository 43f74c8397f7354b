package com.prilelor.uikit.view.cardbase;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter made of cards. The cards are kept in the order of their locations, and
 * the rows are each card's header and then its items, card after card. Adding a card at a location
 * that already holds one replaces it. A card picks a row's type from its item and the row's place
 * in the card (0 its header, items from 1). Each row is bound with its item (null for the header),
 * its adapter position, its place in the card and the card's extras.
 */
public class BaseCardAdapter extends RecyclerView.Adapter<BaseCardItemViewHolder> {

    private final List<BaseCard> cards = new ArrayList<>();

    public void addCard(BaseCard card) {
        if (card == null || cards.contains(card)) {
            return;
        }
        int location = locationOf(card);
        for (int i = 0; i < cards.size(); i++) {
            int other = locationOf(cards.get(i));
            if (other == location) {
                cards.set(i, card);
                return;
            }
            if (other > location) {
                cards.add(i, card);
                return;
            }
        }
        cards.add(card);
    }

    public void removeCard(int location) {
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (locationOf(cards.get(i)) == location) {
                cards.remove(i);
            }
        }
    }

    private static int locationOf(BaseCard card) {
        Integer location = card.getCardsLocation();
        return location == null ? 0 : location;
    }

    private static int sizeOf(BaseCard card) {
        List<?> data = card.getCardData();
        return data == null ? 0 : data.size();
    }

    /** The card holding the row at position, with the row's place in it (0 its header); null past the end. */
    private Object[] find(int position) {
        int start = 0;
        for (BaseCard card : cards) {
            int rows = sizeOf(card) + 1;
            if (position < start + rows) {
                return new Object[]{card, position - start};
            }
            start += rows;
        }
        return null;
    }

    private static Object itemAt(BaseCard card, int place) {
        return place == 0 ? null : card.getCardData().get(place - 1);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BaseCard card : cards) {
            count += sizeOf(card) + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object[] found = find(position);
        if (found == null) {
            return 0;
        }
        BaseCard card = (BaseCard) found[0];
        int place = (Integer) found[1];
        return card.getCurrentItemType(itemAt(card, place), place);
    }

    @NonNull
    @Override
    public BaseCardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (BaseCard card : cards) {
            if (card.isTypeHere(viewType)) {
                BaseCardItemViewHolder holder = card.getViewHolderByType(parent, viewType);
                return holder != null ? holder : card.getDefaultViewHolder(parent);
            }
        }
        return cards.get(0).getDefaultViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseCardItemViewHolder holder, int position) {
        Object[] found = find(position);
        if (found == null) {
            return;
        }
        BaseCard card = (BaseCard) found[0];
        int place = (Integer) found[1];
        String[] extras = card.getExtras();
        holder.bindItem(this, itemAt(card, place), position, place,
                extras == null ? new String[0] : extras);
    }
}
