package com.prilelor.livevoice.model.badge;

/**
 * A badge category tab: its kind and title.
 */
public class ItemBadgeTab {
    private int badgeType;
    private String categoryDesc;

    public int getBadgeType() {
        return badgeType;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }
}
