package com.prilelor.livevoice.model.webJs;

/** The followAction call of a page: the user and whether to follow or unfollow. */
public class FollowActionParams {
    private String uid;
    private Boolean follow;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getFollow() {
        return follow;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }
}
