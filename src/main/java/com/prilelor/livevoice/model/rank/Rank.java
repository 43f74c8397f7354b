/*
 * Holds one entry of a ranking page, as parsed data read through getters; RankData carries a page
 * of them in its list. setId is the only setter, so id is the only value code can replace after
 * parsing.
 */
package com.prilelor.livevoice.model.rank;

/**
 * A ranked user or room: who (uid, name, avatar, level, badges of rank), the room to enter, and the score (gifts sent or received).
 */
public class Rank {
    private String id;
    private String uid;
    private String name;
    private String avatar;
    private String bio;
    private int level;
    private int svipLevel;
    private int colorNameType;
    private String vipMedalUrl;
    /**
     * Two room ids are kept apart, roomId and currentRoomId, each with its own getter.
     */
    private String roomId;
    private String currentRoomId;
    /**
     * score, giftSend and giftRecv are long, so totals above the int limit of 2,147,483,647 still
     * fit.
     */
    private long score;
    private long giftSend;
    private long giftRecv;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBio() {
        return bio;
    }

    public int getLevel() {
        return level;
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

    public String getRoomId() {
        return roomId;
    }

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public long getScore() {
        return score;
    }

    public long getGiftSend() {
        return giftSend;
    }

    public long getGiftRecv() {
        return giftRecv;
    }
}
