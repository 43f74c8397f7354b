package com.prilelor.livevoice.model.bean;

/**
 * A friend a room can be shared with.
 */
public class ItemShareUser {
    private String uid;
    private String userName;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }
}
