package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * A tab of the "me" page: type "USER" lists followed users, any other type a room list whose list
 * type is id.
 */
public class Tab {

    private String id;
    private String title;
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
