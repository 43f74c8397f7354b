package com.prilelor.livevoice.model.liveroom.roominfo;

/** The answer to handling a report case: the room to enter to check it, if any. */
public class ResultReportCase {
    public String roomId;
}
