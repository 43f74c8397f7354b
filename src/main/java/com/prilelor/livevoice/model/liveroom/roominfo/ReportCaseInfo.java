package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * A report case for an admin: a room (type 2) or a user, its score, list (e.g. "urgent"), last
 * report time, recording action and whether it was checked.
 */
public class ReportCaseInfo {
    public String id;
    public int type;
    public String uid;
    public String roomId;
    public String name;
    public String avatar;
    public String posterUrl;
    public String language;
    public int score;
    public long lastReportTime;
    public String listType;
    public String recordAction;
    public boolean checked;
}
