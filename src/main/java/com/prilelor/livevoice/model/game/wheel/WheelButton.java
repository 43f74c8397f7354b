package com.prilelor.livevoice.model.game.wheel;

/**
 * One draw button of the lucky wheel: how many draws it spins, what it costs when the free chances run short, and whether it is hidden.
 */
public class WheelButton {
    private int count;
    private int needDiamonds;
    private boolean hide;

    public int getCount() {
        return count;
    }

    public int getNeedDiamonds() {
        return needDiamonds;
    }

    public boolean isHide() {
        return hide;
    }


}
