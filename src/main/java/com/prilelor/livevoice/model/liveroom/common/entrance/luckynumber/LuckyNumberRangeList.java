package com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber;

/** One range a lucky number is drawn from: its id and its lowest and highest number. */
public class LuckyNumberRangeList {
    private String id;
    private int from;
    private int to;

    public String getId() {
        return id;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }
}
