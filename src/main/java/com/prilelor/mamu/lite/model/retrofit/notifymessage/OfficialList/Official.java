/*
 * Mutable record with six String fields (name, icon, unread number, last content, last notice time
 * and id), each behind a plain getter and setter. OfficialList groups these records.
 */
package com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList;

public class Official {
    private String name;
    private String icon;
    /**
     * Kept as a String, so a caller that compares or adds unread counts has to parse it first.
     */
    private String unReadNum;
    private String lastContent;
    private String lastNoticeTime;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public String getLastNoticeTime() {
        return lastNoticeTime;
    }

    public void setLastNoticeTime(String lastNoticeTime) {
        this.lastNoticeTime = lastNoticeTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves out unReadNum, so the unread value never shows in text built from this method.
     */
    @Override
    public String toString() {
        return "Official{" +
                "id=" + id +
                ", icon='" + icon + '\'' +
                ", lastContent='" + lastContent + '\'' +
                ", lastNoticeTime='" + lastNoticeTime + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
