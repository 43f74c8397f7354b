package com.prilelor.livevoice.model.liveroom.roominfo;

/** A reported room in the admin report list: the room, its report score, last report time and review action. */
public class ReportRoomInfo {
    public String id;
    public String name;
    public String posterUrl;
    public String language;
    public int score;
    public long lastReportTime;
    public String action;
}
