package com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber;

/** The user's balance that a refused lucky number comes back with (code 1003: not enough). */
public class WalletData {
    private int diamonds;
    private int beans;

    public int getDiamonds() {
        return diamonds;
    }

    public int getBeans() {
        return beans;
    }
}
