/*
 * Public-field record of one followed user, with an online flag.
 */
package com.prilelor.livevoice.model.bean;

public class ItemFollowingUser {

    public long funid;
    public String userName;
    public String faceImgUrl;
    public String bio;
    public boolean online;

}
