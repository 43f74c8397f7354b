package com.prilelor.livevoice.model.signin;

/**
 * One day of the sign-in calendar: whether it is signed, and the text shown with its icon.
 */
public class DaySign {

    private boolean status;
    public String iconContent;

    public boolean isStatus() {
        return status;
    }
}
