package com.prilelor.livevoice.model.webJs;

/** A page's request to open the gift list for a user: their uid, avatar and name. */
public class PopGiftParams {
    private String uid;
    private String avatar;
    private String name;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
