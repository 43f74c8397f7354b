package com.prilelor.livevoice.model.badge;

import java.util.List;

/**
 * The badges of one category page.
 */
public class BadgeTabDetail {
    private List<BadgeTabDetailItem> badges;

    public List<BadgeTabDetailItem> getBadges() {
        return badges;
    }
}
