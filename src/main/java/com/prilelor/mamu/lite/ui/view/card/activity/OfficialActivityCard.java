/*
 * A card that holds official activities in their natural sort order and creates view holders for
 * them inside a card adapter. Position 0 always gets the header type, 100; other positions take
 * the type each activity reports. Only types listed in MusicCardConfigs.typesFourth get an
 * activity holder: 1 a time row, 2 an icon row, 3 a banner row, and any other type a default
 * holder. One inflater is created from the first parent's context and reused by every holder
 * factory.
 */
package com.prilelor.mamu.lite.ui.view.card.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.mamu.lite.model.activitycard.OfficialActivity;
import com.prilelor.mamu.lite.ui.view.musiccard.MusicCardConfigs;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfficialActivityCard extends BaseCard {

    private LayoutInflater inflater;
    /**
     * Stored and returned as is; it stays 0 until setCardsLocation is called.
     */
    private int cardsLocation = 0;
    private List<OfficialActivity> activities;

    /**
     * Copies the given activities into a new list, so later changes to the argument list do not
     * reach the card.
     */
    public OfficialActivityCard(List<OfficialActivity> news) {
        activities = new ArrayList<>();
        addActivities(news);
    }

    /**
     * Linear scan of typesFourth; a type counts as supported if it equals any entry.
     */
    private boolean isSupportedType(int type) {
        int[] types = MusicCardConfigs.typesFourth;
        for (int t : types) {
            if (type == t) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends, then re-sorts the whole list with Collections.sort, which uses OfficialActivity's
     * compareTo. A null list throws NullPointerException from addAll.
     */
    public void addActivities(List<OfficialActivity> datas) {
        activities.addAll(datas);
        Collections.sort(activities);
    }

    @Override
    public void setCardData(List<?> data) {

    }

    @Override
    public List<OfficialActivity> getCardData() {
        return activities;
    }

    @Override
    public Integer getCardsLocation() {
        return cardsLocation;
    }

    @Override
    public void setCardsLocation(int location) {
        cardsLocation = location;
    }

    @Override
    public boolean isTypeHere(int type) {
        return (type == getHeaderType()) || isSupportedType(type);
    }

    @Override
    public int getCurrentItemType(Object data, int position) {
        if (position == 0) {
            return getHeaderType();
        }
        OfficialActivity s = (OfficialActivity) data;
        return s.getType();
    }

    @Override
    public String[] getExtras() {
        return new String[0];
    }

    @Override
    public void setExtras(String... source) {

    }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int type) {
        if (type == getHeaderType()) {
            return getHeaderViewHolder(parent);
        } else if (isSupportedType(type)) { //当前布局里支持的子类型
            return createViewHolder(parent, type);
        }
        return null;
    }

    /**
     * Can be called directly with any type, and unknown types get the default layout. Each view is
     * inflated with a null root.
     */
    public BaseCardItemViewHolder createViewHolder(ViewGroup parent, int type) {
        BaseCardItemViewHolder holder;
        switch (type) {
            case 1:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View v1 = inflater.inflate(2131493543, null);
                holder = new OfficialActivityTimeHolder(v1);
                break;
            case 2:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View v2 = inflater.inflate(2131493542, null);
                holder = new OfficialActivityIconHolder(v2);
                break;
            case 3:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View v3 = inflater.inflate(2131493541, null);
                holder = new OfficialActivityBannerHolder(v3);
                break;
            default:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View v = inflater.inflate(2131493258, null);
                holder = new DefaultCardViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(2131493258, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(2131493258, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public int getHeaderType() {
        return 100; //自定义一个不重复的类型
    }

    @Override
    public int getItemType() {
        return 0; //自定义一个不重复的类型
    }
}
