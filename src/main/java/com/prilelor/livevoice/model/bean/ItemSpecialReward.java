package com.prilelor.livevoice.model.bean;

/** A special attention reward: from whom, what and how many, and its state (1 to claim, 2 claimed). */
public class ItemSpecialReward {
    public long id;
    public int state;
    public String name;
    public String icon;
    public String sendUid;
    public int count;
    public long totalValue;
    public int bonus;
    public String time;
}
