package com.prilelor.livevoice.model.badge;

/**
 * One worn badge as the wearing list is saved: the badge and its slot (from 1).
 */
public class ItemBadgeWear {
    private String badgeId;
    private int index;

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
