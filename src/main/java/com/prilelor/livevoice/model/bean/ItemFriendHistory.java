package com.prilelor.livevoice.model.bean;

/**
 * A past friend in a user's friend history: who (username, avatar), what they were (desc) and for
 * how many days.
 */
public class ItemFriendHistory {

    public String username;
    public String avatar;
    public String desc;
    public String days;
}
