/*
 * Shows a list of NewsTable rows as a card and reports the position given to its constructor
 * through getCardsLocation. Type 7 rows get a NewsNoticeViewHolder and type 8 rows an
 * EmptyCardViewHolder; the header uses a DefaultCardViewHolder.
 */
package com.prilelor.mamu.lite.ui.view.news.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.ui.view.card.EmptyCardViewHolder;
import com.prilelor.mamu.lite.ui.view.musiccard.MusicCardConfigs;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Card listing notice rows. Position 0 is the header (type 6), and other positions use
 * NewsTable.itemType. This card only claims types listed in MusicCardConfigs.typesSecond.
 */
public class NewsNoticeCard extends BaseCard {
  private List<NewsTable> items = new ArrayList();
  private LayoutInflater inflater;
  private int location;

  /**
   * Copies the given rows into the card's own list, so the caller's list object is not kept; a
   * null list throws from addAll.
   */
  public NewsNoticeCard(List<NewsTable> data, int location) {
    this.location = location;
    items.clear();
    items.addAll(data);
  }

  @Override public void setExtras(String... values) {
  }

  @Override public String[] getExtras() {
    return new String[0];
  }

  @Override public int getItemType() {
    return 0;
  }

  @Override public int getHeaderType() {
    return 6;
  }

  private boolean isKnownType(int type) {
    for (int t : MusicCardConfigs.typesSecond) {
      if (type == t) {
        return true;
      }
    }
    return false;
  }

  /**
   * Appends to the end with no ordering or duplicate check; the null test matters only after
   * setCardData has stored null.
   */
  public void addItems(List<NewsTable> data) {
    if (items != null) {
      items.addAll(data);
    }
  }

  @Override public List<NewsTable> getCardData() {
    return items;
  }

  /**
   * Replaces the list object itself. The cast is unchecked, so a list of another type fails only
   * when an element is later read as a NewsTable.
   */
  @Override public void setCardData(List<?> data) {
    items = (List<NewsTable>) data;
  }

  /**
   * Any position after the header must hold a non-null NewsTable, or the cast or the field read
   * throws.
   */
  @Override public int getCurrentItemType(Object data, int position) {
    if (position == 0) {
      return getHeaderType();
    } else {
      NewsTable sound = (NewsTable) data;
      return sound.itemType;
    }
  }

  @Override public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup v) {
    if (inflater == null) {
      inflater = LayoutInflater.from(v.getContext());
    }
    View view = inflater.inflate(2131493258, null);
    DefaultCardViewHolder holder = new DefaultCardViewHolder(view);
    return holder;
  }

  @Override public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup v) {
    if (inflater == null) {
      inflater = LayoutInflater.from(v.getContext());
    }
    View view = inflater.inflate(2131493258, null);
    DefaultCardViewHolder holder = new DefaultCardViewHolder(view);
    return holder;
  }

  /**
   * Types outside typesSecond, other than the header, get no holder.
   */
  @Override public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
    if (viewType == getHeaderType()) {
      return getHeaderViewHolder(parent);
    } else if (isKnownType(viewType)) {
      return createViewHolder(parent, viewType);
    } else {
      return null;
    }
  }

  @Override public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
    return null;
  }

  @Override public boolean isTypeHere(int viewType) {
    return viewType == getHeaderType() || isKnownType(viewType);
  }

  @Override public Integer getCardsLocation() {
    return location;
  }

  /**
   * Ignores its argument; the position stays as it was set in the constructor.
   */
  @Override public void setCardsLocation(int i) {
  }

  /**
   * Only types 7 and 8 create a holder. Any other type that typesSecond lists returns null here.
   */
  public BaseCardItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
    BaseCardItemViewHolder holder = null;

    switch (viewType) {
      case 7: {
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(2131493514, null);
        holder = new NewsNoticeViewHolder(view);
      }
      break;
      case 8: {
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(2131493259, null);
        holder = new EmptyCardViewHolder(view);
      }
      break;
    }

    return holder;
  }
}
