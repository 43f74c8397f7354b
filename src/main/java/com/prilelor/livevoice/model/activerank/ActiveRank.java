/*
 * Fields for users, rooms and families share one class. Only itemType and memberCount have
 * setters, and every other field can only be read from code. The numeric fields are 0 and the
 * strings null whenever a row does not carry them.
 */
package com.prilelor.livevoice.model.activerank;

/**
 * A row of an activity ranking: a user, room or family, with its score (fire), what opens on a tap, and itemType (the ranking kind, or a footer row: 1100 more to come, 1000 the total count).
 */
public class ActiveRank {
    /**
     * It holds either the ranking kind or one of the footer markers, so a list that mixes in
     * footer rows has to check it before reading the row's other fields.
     */
    private int itemType;
    private String funUid;
    private String userName;
    private String userIcon;
    private String userDesc;
    private int userLevel;
    private int svipLevel;
    private int colorNameType;
    private String vipMedalUrl;
    private int groupLevel;
    private int memberCount;
    /**
     * roomId and newRoomId are two separate strings; nothing here chooses between them.
     */
    private String roomId;
    private String newRoomId;
    /**
     * A long, so scores beyond the int range still fit.
     */
    private long fire;
    private String fireIcon;
    private String sessionId;
    private int listType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getFunUid() {
        return funUid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public int getColorNameType() {
        return colorNameType;
    }

    public String getVipMedalUrl() {
        return vipMedalUrl;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNewRoomId() {
        return newRoomId;
    }

    public long getFire() {
        return fire;
    }

    public String getFireIcon() {
        return fireIcon;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getListType() {
        return listType;
    }
}
