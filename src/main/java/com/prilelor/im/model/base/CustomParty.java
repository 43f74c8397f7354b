/*
 * Holds a party card's fields. Only type, name, background, userName and inviteCardStatus have
 * setters. The ids, theme, dates and linked guests can only be read from code, so they have to
 * come from outside, such as a reader that fills fields directly.
 */
package com.prilelor.im.model.base;

import java.util.List;

/**
 * A party card: type 1 is an invitation (inviteCardStatus 1 waiting, 2 and 3 answered),
 * type 2 an announcement with its host, time window and linked guests.
 */
public class CustomParty {

    private int type;
    private String actId;
    private String roomId;
    private String name;
    private String theme;
    private String background;
    private String userName;
    /**
     * beginDate and endDate are separate longs, and nothing here checks that begin comes before
     * end.
     */
    private long beginDate;
    private long endDate;
    /**
     * An int that is 0 until it is set, which is none of the documented 1, 2 or 3.
     */
    private int inviteCardStatus;
    /**
     * Stays null when the card carries no guests, so callers must check it before iterating.
     */
    private List<LinkUser> linkUsers;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getActId() {
        return actId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTheme() {
        return theme;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getInviteCardStatus() {
        return inviteCardStatus;
    }

    public void setInviteCardStatus(int inviteCardStatus) {
        this.inviteCardStatus = inviteCardStatus;
    }

    public List<LinkUser> getLinkUsers() {
        return linkUsers;
    }

    /**
     * A linked guest: its uid and avatar, both read-only from code.
     */
    public static class LinkUser {
        private String uid;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
