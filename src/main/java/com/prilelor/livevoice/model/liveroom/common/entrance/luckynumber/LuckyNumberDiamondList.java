package com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber;

/** One price a room owner can set for a lucky number: its id and its diamonds (0 is free). */
public class LuckyNumberDiamondList {
    private String id;
    private int diamond;

    public String getId() {
        return id;
    }

    public int getDiamond() {
        return diamond;
    }
}
