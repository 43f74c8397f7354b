package com.prilelor.livevoice.model.bean;

/**
 * A sign-in reward: what it was, when it was got.
 */
public class ItemSignRecord {
    public String rewardName;
    public String rewardIcon;
    public String description;
    public long signInTime;
}
