package com.prilelor.livevoice.model.bean;

/**
 * One item of an exposure report (AIDataHelper): what was shown, where in the list (1-based), in
 * which session and when.
 */
public class AIReportItem {

    public String sessionId;
    public String postId;
    public String postUid;
    public String roomId;
    public int position;
    public String time;
}
