package com.prilelor.livevoice.model.liveroom.followlist;

import java.util.List;

/**
 * A page of users for the follow list (/live/user/list) or the recommended room owners
 * (/live/user/roomOwners).
 */
public class FollowUserList {

    private List<FollowUser> users;
    private String sessionId;
    private int listType;

    public List<FollowUser> getUsers() {
        return users;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getListType() {
        return listType;
    }
}
