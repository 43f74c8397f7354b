package com.prilelor.livevoice.model.liveroom.roominfo;

/** A handled report: the room or user reported, who handled it and when (milliseconds). */
public class ReportHistoryInfo {
    public ReportRoomInfo room;
    public ReportUserInfo user;
    public String handler;
    public long processingTime;
    public String recordAction;
}
