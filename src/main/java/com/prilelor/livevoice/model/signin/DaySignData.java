package com.prilelor.livevoice.model.signin;

import java.util.List;

/**
 * The sign-in calendar (GET /user/sign-in): the days, which one is today (1-based) and whether it
 * can still be signed, the score balance, and the daily task page.
 */
public class DaySignData {

    private List<DaySign> list;
    private boolean todayCanSignIn;
    private String tips;
    public int currentIndex;
    public long scoreAsset;
    public boolean isShowDailyTask;
    public String dailyTaskJumpUrl;

    public List<DaySign> getList() {
        return list;
    }

    public boolean isTodayCanSignIn() {
        return todayCanSignIn;
    }

    public String getTips() {
        return tips;
    }
}
