/*
 * Holds the two chat message-limit flags read back from the chat config request, with plain
 * getters and setters.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.config;

public class ConfigResult {

    /**
     * 是否只接收我关注的人发的消息
     */
    private boolean followingUserLimit;

    /**
     * Starts false, like followingUserLimit, when nothing sets it.
     */
    private boolean eachOtherFollowingUserLimit;

    /**
     * Returns the same field as isFollowingUserLimit; both accessors exist side by side.
     */
    public boolean getFollowingUserLimit(){
        return followingUserLimit;
    }

    public boolean isEachOtherFollowingUserLimit() {
        return eachOtherFollowingUserLimit;
    }


    public boolean isFollowingUserLimit() {
        return followingUserLimit;
    }

    public void setEachOtherFollowingUserLimit(boolean eachOtherFollowingUserLimit) {
        this.eachOtherFollowingUserLimit = eachOtherFollowingUserLimit;
    }

    public void setFollowingUserLimit(boolean followingUserLimit) {
        this.followingUserLimit = followingUserLimit;
    }
}
