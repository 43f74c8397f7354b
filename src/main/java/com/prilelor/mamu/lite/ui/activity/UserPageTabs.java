package com.prilelor.mamu.lite.ui.activity;

/**
 * The tabs of a user's page (ActivityUserPage): 0 the profile, 1 and on the moments. A page opened
 * with no tab asked for ("3" the profile, "Moment" the moments) shows the moments.
 */
final class UserPageTabs {
    static final int DEFAULT_INDEX = 1;

    private UserPageTabs() {
    }
}
