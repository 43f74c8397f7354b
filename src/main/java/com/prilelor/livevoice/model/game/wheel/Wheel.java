package com.prilelor.livevoice.model.game.wheel;

/**
 * One item of the lucky wheel (GameApi /lucky-wheel/info and /spin): its id, name, icon and prize in diamonds, and how many were won in a spin.
 */
public class Wheel {
    private String id;
    private String name;
    private String iconUrl;
    private int money;
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }


}
