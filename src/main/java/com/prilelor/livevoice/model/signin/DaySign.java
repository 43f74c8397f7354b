package com.prilelor.livevoice.model.signin;

/**
 * One day of the sign-in calendar: whether it is signed, the text shown with its icon, and the
 * reward a tap on the day tells.
 */
public class DaySign {

    private boolean status;
    public String iconContent;
    public String rewardContent;

    public boolean isStatus() {
        return status;
    }
}
