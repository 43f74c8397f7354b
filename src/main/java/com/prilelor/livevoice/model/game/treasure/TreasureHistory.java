package com.prilelor.livevoice.model.game.treasure;

import com.prilelor.livevoice.model.game.wheel.WheelAction;

/**
 * One prize of the user's room treasure history: the item, its reward text (read as a field), the time ("date time"), whether it is a gift and the link of its button.
 */
public class TreasureHistory {
    private String iconUrl;
    private String name;
    public String rewardValue;
    private String time;
    private boolean gift;
    private WheelAction buttonAction;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public boolean isGift() {
        return gift;
    }

    public WheelAction getButtonAction() {
        return buttonAction;
    }


}
