package com.prilelor.livevoice.model.liveroom.roominfo;

/** A reported user as the report lists show it: the user and the room they are in. */
public class ReportUserInfo {
    public String uid;
    public String name;
    public String avatar;
    public String language;
    public String roomId;
}
