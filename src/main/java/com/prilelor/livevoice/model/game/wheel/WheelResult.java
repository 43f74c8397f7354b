package com.prilelor.livevoice.model.game.wheel;

import java.util.List;

/**
 * A spin of the lucky wheel: the item the wheel stops on, every item won, the free chances left and the diamonds after the spin.
 */
public class WheelResult {
    private int chance;
    private Wheel reward;
    private List<Wheel> rewards;
    private int myDiamonds;

    public int getChance() {
        return chance;
    }

    public Wheel getReward() {
        return reward;
    }

    public List<Wheel> getRewards() {
        return rewards;
    }

    public int getMyDiamonds() {
        return myDiamonds;
    }


}
