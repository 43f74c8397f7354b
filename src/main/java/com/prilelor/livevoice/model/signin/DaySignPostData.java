package com.prilelor.livevoice.model.signin;

/**
 * A sign-in (POST /user/sign-in): the reward, its text, and whether the daily task page opens after
 * countDown seconds.
 */
public class DaySignPostData {

    private Reward result;
    private String tips;
    public int countDown;
    public boolean popupTask;

    public Reward getResult() {
        return result;
    }

    public String getTips() {
        return tips;
    }

    /** The reward given for the day. */
    public static class Reward {

        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
