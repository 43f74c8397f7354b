package com.prilelor.livevoice.model.badge;

import java.util.List;

/**
 * The badges of a series (its levels) or of a kind, as a user holds them.
 */
public class Badges {
    private List<BadgeDetail> badges;

    public List<BadgeDetail> getBadges() {
        return badges;
    }
}
