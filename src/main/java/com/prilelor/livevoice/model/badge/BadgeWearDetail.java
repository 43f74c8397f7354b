/*
 * Wraps the worn badge slots one level deep, read as getHeader().getBadges(); either call returns
 * null unless something filled it.
 */
package com.prilelor.livevoice.model.badge;

import java.util.List;

/**
 * The user's wearing slots.
 */
public class BadgeWearDetail {
    private Header header;

    public Header getHeader() {
        return header;
    }

    public static class Header {
        private List<BadgeWearing> badges;

        public List<BadgeWearing> getBadges() {
            return badges;
        }
    }
}
