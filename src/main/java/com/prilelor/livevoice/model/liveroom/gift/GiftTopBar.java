package com.prilelor.livevoice.model.liveroom.gift;

/**
 * The gift panel's top bar (GiftLoadApi /user/level-progress): the user's diamonds and beans and
 * their level progress, an NtProgressInfo message in Base64 that the panel decodes.
 */
public class GiftTopBar {
    private String levelProgress;
    private int myDiamonds;
    private int myBeans;

    public String getLevelProgress() {
        return levelProgress;
    }

    public int getMyDiamonds() {
        return myDiamonds;
    }

    public int getMyBeans() {
        return myBeans;
    }
}
