package com.prilelor.livevoice.model.liveroom.roominfo;

/** A handled report: who handled it, when, the recording action and the room or user reported. */
public class ReportHistoryInfo {
    public String handler;
    public long processingTime;
    public String recordAction;
    public ReportRoomInfo room;
    public ReportUserInfo user;
}
