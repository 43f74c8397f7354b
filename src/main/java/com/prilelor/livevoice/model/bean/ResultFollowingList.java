package com.prilelor.livevoice.model.bean;

import java.util.List;

/** A page of the users this user follows (/follow/following-list), for choosing among them. */
public class ResultFollowingList {
    public List<ItemFollowingUser> apiUserList;
}
