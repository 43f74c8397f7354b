package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * A report case waiting to be handled: a room (type 2) or a user, its score, list (e.g. "urgent")
 * and last report time (milliseconds); checked once an admin has looked at it.
 */
public class ReportCaseInfo {
    public String id;
    public String uid;
    public int type;
    public String name;
    public String avatar;
    public String posterUrl;
    public String roomId;
    public String language;
    public int score;
    public long lastReportTime;
    public String listType;
    public String recordAction;
    public boolean checked;
}
