package com.prilelor.livevoice.model.liveroom.gift;

/**
 * The banner a gift shows over the gift panel: its picture, text and text colour, and what a tap
 * does by type (2 opens action).
 */
public class GiftBanner {
    private int type;
    private String imageUrl;
    private String desc;
    private int textColor;
    private String action;

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getAction() {
        return action;
    }
}
