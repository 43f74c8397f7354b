/*
 * Supplies a ranking list to the card framework: it keeps its own list of Rank entries, gives each
 * position a view type and builds the holder for that type. Position 0 maps to header type -1, an
 * entry with id "footer" to 1100 and every other entry to 2; -1 gets a default-card header, and
 * types listed in EventCodes.pairCodes get a footer or rank-row holder. One LayoutInflater, made
 * on first use from the parent's context, serves every holder.
 */
package com.prilelor.livevoice.ui.view.rank2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.ui.base.codes.EventCodes;
import com.prilelor.livevoice.ui.view.rankcards.BlankCardViewHolder;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RankCard extends BaseCard {
  /**
   * Filled by copying entries in, but getCardData returns this list itself, so a caller's edits to
   * the returned list reach it.
   */
  private List<Rank> cardData = new ArrayList<>();
  private int cardsLocation;
  private String sourceType;
  private LayoutInflater inflater;

  public RankCard(List<Rank> cardData, int location, String source) {
    this.cardsLocation = location;
    this.sourceType = source;
    this.cardData.clear();
    this.cardData.addAll(cardData);
  }

  @Override
  public int getItemType() {
    return 0;
  }

  @Override
  public int getHeaderType() {
    return -1;
  }

  @Override
  public void setExtras(String... extras) {

  }

  @Override
  public String[] getExtras() {
    return new String[0];
  }

  /**
   * Linear scan of EventCodes.pairCodes; a type counts as a rank type only if it appears there, so
   * getViewHolderByType and isTypeHere accept exactly those types plus -1.
   */
  private boolean isRankItemType(int type) {
    int[] arr = EventCodes.pairCodes;
    boolean result = false;
    for (int i : arr) {
      if (type == i) {
        result = true;
        break;
      }
    }
    return result;
  }

  public void appendData(List<Rank> data) {
    if (cardData != null) {
      // Drop the trailing footer item before appending the next page
      if (cardData.size() > 0) {
        cardData.remove(cardData.size() - 1);
      }
      // Example: [a, b, footer] plus [c, footer] becomes [a, b, c, footer]; on an empty list
      // nothing is removed and data is added as is.
      cardData.addAll(data);
    }
  }

  public BaseCardItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    // 1100 is the type getCurrentItemType gives a "footer" entry; it gets the footer layout, and
    // every other type gets a rank row that carries sourceType.
    if (viewType == 1100) {
      if (inflater == null) {
        inflater = LayoutInflater.from(parent.getContext());
      }
      View view = inflater.inflate(LayoutIds.rankFooter, null);
      BlankCardViewHolder viewHolder = new BlankCardViewHolder(view);
      return viewHolder;
    } else {
      if (inflater == null) {
        inflater = LayoutInflater.from(parent.getContext());
      }
      View view = inflater.inflate(LayoutIds.rankItem, null);
      RankItemViewHolder viewHolder = new RankItemViewHolder(view, sourceType);
      return viewHolder;
    }
  }

  @Override
  public List<Rank> getCardData() {
    return cardData;
  }

  @Override
  public Integer getCardsLocation() {
    return cardsLocation;
  }

  @Override
  public int getCurrentItemType(Object data, int position) {
    // Position 0 maps to the header type even if that entry is a footer; the cast means every
    // later entry must be a Rank.
    if (position == 0) {
      return getHeaderType();
    } else if ("footer".equals(((Rank)data).getId())) {
      return 1100;
    }
    return 2;
  }

  @Override
  public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }
    View view = inflater.inflate(LayoutIds.defaultCard, null);
    DefaultCardViewHolder viewHolder = new DefaultCardViewHolder(view);
    return viewHolder;
  }

  @Override
  public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }
    View view = inflater.inflate(LayoutIds.defaultCard, null);
    DefaultCardViewHolder viewHolder = new DefaultCardViewHolder(view);
    return viewHolder;
  }

  @Override
  public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
    return null;
  }

  @Override
  public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
    // A type that is neither -1 nor in pairCodes gets null, so types 2 and 1100 from
    // getCurrentItemType get holders only if pairCodes lists them.
    if (viewType == getHeaderType()) {
      return getHeaderViewHolder(parent);
    } else if (isRankItemType(viewType)) {
      BaseCardItemViewHolder viewHolder = createItemViewHolder(parent, viewType);
      return viewHolder;
    } else {
      return null;
    }
  }

  @Override
  public boolean isTypeHere(int viewType) {
    if (viewType == getHeaderType() || isRankItemType(viewType)) {
      return true;
    }
    return false;
  }

  @Override
  public void setCardData(List<?> cardData) {
    if (this.cardData != null) {
      this.cardData.clear();
      // The cast is unchecked, so non-Rank elements pass here and fail only when later read as
      // Rank.
      this.cardData.addAll((Collection<? extends Rank>) cardData);
    }
  }

  @Override
  public void setCardsLocation(int ordering) {
    cardsLocation = ordering;
  }
}
