package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * A button of the tab-button row above a room list.
 */
public class TabBtn {

    public String id;
    public String name;
    public String icon;
    public String background;
    public String action;
}
