package com.prilelor.livevoice.model.liveroom.roominfo;

/** The answer to handling a report case: the room to look into, if any. */
public class ResultReportCase {
    public String roomId;
}
