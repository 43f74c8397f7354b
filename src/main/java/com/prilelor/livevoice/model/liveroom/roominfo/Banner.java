package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * A banner above a room list: its image and the action a tap opens (defaultAction when the action
 * cannot be opened); usage names it in the reports.
 */
public class Banner {

    private String imgUrl;
    private String action;
    private String defaultAction;
    private String usage;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAction() {
        return action;
    }

    public String getDefaultAction() {
        return defaultAction;
    }

    public String getUsage() {
        return usage;
    }
}
