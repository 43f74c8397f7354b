package com.prilelor.livevoice.model.common;

/**
 * The avatar frame a room admin gave a user (CommonLiveApiImpl.actionHeaderReward's answer): who
 * got it, who gave it, for how long, and its picture.
 */
public class UserFrame {
    private boolean isAdmin;
    private String name;
    private String uid;
    private String adminName;
    private String adminUid;
    private String minute;
    private String url;

    public boolean isAdmin() {
        return isAdmin;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAdminUid() {
        return adminUid;
    }

    public String getMinute() {
        return minute;
    }

    public String getUrl() {
        return url;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
