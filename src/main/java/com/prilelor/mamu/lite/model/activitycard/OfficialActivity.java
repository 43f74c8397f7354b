package com.prilelor.mamu.lite.model.activitycard;

/**
 * One official activity message (/notification/activityList): its kind (1 time, 2 icon, 3 banner
 * row), words, picture, time and the routes a tap opens. Sorted newest first.
 */
public class OfficialActivity implements Comparable<OfficialActivity> {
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

    @Override
    public int compareTo(OfficialActivity other) {
        return Long.compare(other.time, time);
    }
}
