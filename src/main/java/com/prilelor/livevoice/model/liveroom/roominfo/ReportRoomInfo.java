package com.prilelor.livevoice.model.liveroom.roominfo;

/** A reported room as the report lists show it. */
public class ReportRoomInfo {
    public String id;
    public String name;
    public String posterUrl;
    public String language;
}
