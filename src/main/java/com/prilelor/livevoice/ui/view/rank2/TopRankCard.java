/*
 * Presents a whole ranking list as one card item so the podium holder gets all entries together:
 * the constructor and setCardData keep exactly one inner list in cardData. getItemType reports 1,
 * getItemViewHolder inflates the top-three layout into a TopThreeViewHolder carrying sourceType,
 * and header and default holders both use the default card layout, sharing one lazily made
 * LayoutInflater.
 */
package com.prilelor.livevoice.ui.view.rank2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class TopRankCard extends BaseCard {
  private List<List<Rank>> cardData = new ArrayList<>();
  private LayoutInflater inflater;
  private int cardsLocation;
  private String sourceType;

  public TopRankCard(List<Rank> cardData, int location, String source) {
    this.sourceType = source;
    this.cardsLocation = location;
    this.cardData.clear();
    // The caller's list is stored by reference, not copied, so later changes to it show on the
    // next bind.
    this.cardData.add(cardData);
  }

  @Override
  public int getItemType() {
    return 1;
  }

  @Override
  public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }
    View view = inflater.inflate(LayoutIds.topThreeItem, null);
    TopThreeViewHolder viewHolder = new TopThreeViewHolder(view, sourceType);
    return viewHolder;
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
  public List<?> getCardData() {
    // The outer list has size one after construction, so the framework sees a single item whose
    // data is the full list of entries.
    return cardData;
  }

  @Override
  public Integer getCardsLocation() {
    return cardsLocation;
  }

  @Override
  public void setCardData(List<?> cardData) {
    if (this.cardData != null) {
      this.cardData.clear();
      // Unchecked cast: elements are not verified as Rank here, only when the holder reads them.
      this.cardData.add((List<Rank>) cardData);
    }
  }

  @Override
  public void setCardsLocation(int ordering) {
    cardsLocation = ordering;
  }
}
