package com.prilelor.mamu.lite.model.activitycard;

/**
 * One official activity in the activity message list: its row layout (type), text, picture, time
 * (milliseconds) and the page it opens (defaultAction when that cannot be opened).
 */
public class OfficialActivity {

    public String id;
    private int type;
    private String content;
    private String img;
    private long time;
    private String action;
    private String defaultAction;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public long getTime() {
        return time;
    }

    public String getAction() {
        return action;
    }

    public String getDefaultAction() {
        return defaultAction;
    }
}
