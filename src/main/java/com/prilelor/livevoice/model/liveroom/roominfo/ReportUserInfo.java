package com.prilelor.livevoice.model.liveroom.roominfo;

/** A reported user in the admin report list: the user, the room they are in, score, last report time and review action. */
public class ReportUserInfo {
    public String uid;
    public String name;
    public String avatar;
    public String language;
    public String roomId;
    public int score;
    public long lastReportTime;
    public String action;
}
