package com.prilelor.livevoice.model.bean;

/** A room's special attention summary: the time label, online count of total, and a new-reward mark. */
public class ResultSpecialBase {
    public String time;
    public int onlineCount;
    public int total;
    public boolean rewardNewPoint;
}
