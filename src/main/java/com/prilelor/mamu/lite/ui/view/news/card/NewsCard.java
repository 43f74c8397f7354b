/*
 * Card that shows a list of NewsTable rows at a configurable position. Position 0 always reports
 * the header type, 9, which gets an empty placeholder holder. Every other position reports its
 * row's own itemType. getViewHolderByType accepts the header type and any type in
 * MusicCardConfigs.typesThird, and createItemViewHolder makes holders only for types 10 and 11.
 * isTypeHere uses the same accepted types, so the adapter routes them here.
 */
package com.prilelor.mamu.lite.ui.view.news.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.ui.view.card.EmptyCardViewHolder;
import com.prilelor.mamu.lite.ui.view.musiccard.MusicCardConfigs;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewsCard extends BaseCard{

    /**
     * The card's own list. It is filled by the constructor and appendData, and setCardData does
     * not change it.
     */
    private List<NewsTable> newsList = new ArrayList<>();
    private int cardsLocation;

    private LayoutInflater inflater;

    public NewsCard(List<NewsTable> newsList, int cardsLocation) {
        this.cardsLocation = cardsLocation;
        this.newsList.clear();
        // Copies the caller's entries into this card's list, so later changes to the caller's list
        // do not reach the card.
        this.newsList.addAll(newsList);
    }

    private boolean isNewsType(int type) {
        // Linear scan of the configured item types.
        int[] types = MusicCardConfigs.typesThird;
        for (int t: types) {
            if (type == t) {
                return true;
            }
        }
        return false;
    }

    public void appendData(List<NewsTable> datas) {
        if (newsList != null) {
            // Adds rows after the existing ones, with no duplicate check.
            newsList.addAll(datas);
        }
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(R.layout.recycler_rank_empty, null);
        DefaultCardViewHolder itemViewHolder = new DefaultCardViewHolder(itemView);
        return itemViewHolder;
    }


    @Override
    public void setExtras(String... var) {

    }


    @Override
    public String[] getExtras() {
        return new String[0];
    }


    @Override
    public void setCardsLocation(int cardLocation) {
        this.cardsLocation = cardLocation;
    }


    @Override
    public Integer getCardsLocation() {
        return cardsLocation;
    }


    @Override
    public List<NewsTable> getCardData() {
        return newsList;
    }


    @Override
    public void setCardData(List<?> list) {

    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getHeaderType() {
        return 9;
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(R.layout.recycler_rank_empty, null);
        DefaultCardViewHolder itemViewHolder = new DefaultCardViewHolder(itemView);
        return itemViewHolder;
    }

    /**
     * Returns null for any type that is neither the header nor a configured news type.
     */
    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int type) {
        if (type == getHeaderType()) {
            return getHeaderViewHolder(parent);
        }
        if (isNewsType(type)) {
            return createItemViewHolder(parent, type);
        }
        return null;
    }

    /**
     * Type 10 gets a news row holder and type 11 an empty-state holder. Any other accepted type
     * gets null.
     */
    public BaseCardItemViewHolder createItemViewHolder(ViewGroup parent, int type) {
        BaseCardItemViewHolder itemViewHolder = null;
        if (type == 10) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View itemView = inflater.inflate(2131493544, null);
            itemViewHolder = new NewsItemViewHolder(itemView);
        }
        else if (type == 11)
        {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View itemView = inflater.inflate(R.layout.news_recycler_rank_empty, null);
            itemViewHolder = new EmptyCardViewHolder(itemView);
        }

        return itemViewHolder;
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        // Rows are created through getViewHolderByType, so this single-type path has no holder.
        return null;
    }

    @Override
    public int getCurrentItemType(Object cardItemData, int postion) {
        // Position 0 reports the header type whatever data sits there. Other positions cast the
        // data to NewsTable and use its itemType.
        if (postion == 0) {
            return getHeaderType();
        }
        return ((NewsTable)cardItemData).itemType;
    }

    @Override
    public boolean isTypeHere(int type) {
        return type == getHeaderType() || isNewsType(type);
    }
}
