package com.prilelor.livevoice.model.bean;

/**
 * Whether the user has the diamonds a paid profile change needs (UserApiImpl.getCheckDiamond):
 * ok, and the amount needed.
 */
public class ResultCheckDiamond {
    private boolean ok;
    private int needAmount;

    public boolean isOk() {
        return ok;
    }

    public int getNeedAmount() {
        return needAmount;
    }
}
