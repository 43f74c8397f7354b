/*
 * Wraps a list of banners as one card for the card framework. The whole list is stored as a single
 * entry, so the card yields one item row, and that row's BannerViewHolder shows every banner in a
 * pager. The header and default slots both inflate the plain default card layout.
 */
package com.prilelor.livevoice.ui.view.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.liveroom.roominfo.Banner;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class BannerCard extends BaseCard {
    /**
     * Holds at most one inner list, because the constructor and setBanners clear it before adding,
     * so getCardData returns a list of size 0 or 1.
     */
    private List<List<Banner>> banners = new ArrayList<>();
    private LayoutInflater inflater;
    private int cardLocation;

    /**
     * A null list leaves the card with no data instead of adding a null entry.
     */
    public BannerCard(List<Banner> banners, int cardLocation) {
        if (banners != null) {
            this.banners.clear();
            this.banners.add(banners);
        }
        this.cardLocation = cardLocation;
    }


    public void setBanners(List<Banner> banners) {
        if (banners != null) {
            this.banners.clear();
            this.banners.add(banners);
        }
    }

    @Override
    public List<?> getCardData() {
        return banners;
    }

    /**
     * Ignores its argument, so banner data changes only through the constructor or setBanners.
     */
    @Override
    public void setCardData(List<?> cardData) {

    }

    @Override
    public Integer getCardsLocation() {
        return cardLocation;
    }

    @Override
    public void setCardsLocation(int position) {

    }

    @Override
    public int getItemType() {
        return 10;
    }

    @Override
    public int getHeaderType() {
        return -1;
    }


    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parentView) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parentView.getContext());
        }
        View view = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parentView) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parentView.getContext());
        }
        View view = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parentView) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parentView.getContext());
        }
        View view = inflater.inflate(LayoutIds.card_banner, null);
        return new BannerViewHolder(view);
    }

    @Override
    public void setExtras(String... extras) {

    }

    @Override
    public String[] getExtras() {
        return new String[0];
    }
}
