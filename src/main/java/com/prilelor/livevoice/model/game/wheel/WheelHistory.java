package com.prilelor.livevoice.model.game.wheel;

/**
 * One draw of the user's lucky wheel history: the item, its prize text, the time ("date time"), whether it is a gift and the link of its button.
 */
public class WheelHistory {
    private String iconUrl;
    private String name;
    private String money;
    private String time;
    private boolean gift;
    private int count;
    private WheelAction buttonAction;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public boolean isGift() {
        return gift;
    }

    public int getCount() {
        return count;
    }

    public WheelAction getButtonAction() {
        return buttonAction;
    }


}
