/*
 * Plain data holder for one user entry of the follow list, with no logic of its own. Every private
 * field has a matching getter and setter. exposureTime and exposurePos are public fields with no
 * accessors.
 */
package com.prilelor.livevoice.model.liveroom.followlist;

public class FollowUser {
    //user_id
    private String uid;
    //user_name
    private String name;
    private String sessionId;
    //gender
    private int sex;
    private int funid;

    private int charmId;
    /**
     * This is the only long counter here. diamond, funnyBean, rupeeOfBeans and the other counts
     * are int and wrap past 2,147,483,647.
     */
    private long chargeDiamonds;
    private int followerCount;
    private int level;
    private String avatar;
    private int diamond;
    private String bio;
    /**
     * The accessors drop the is prefix: isFollowed() and setFollowed(boolean) read and write this
     * field. isFollowing below works the same way. Both start as false.
     */
    private boolean isFollowed;
    private boolean isFollowing;
    /**
     * listType and itemType are bare int tags. This class defines no values for them, so their
     * meaning comes from whatever fills them.
     */
    private int listType;
    private int itemType;
    //room_id
    private String currentRoomId;
    private int funnyBean;
    private int rupeeOfBeans;
    //time show
    public long exposureTime;
    public int exposurePos;
    /**
     * Read through isOnWheat() and written through setOnWheat(boolean). It defaults to false.
     */
    private boolean onWheat;

    private int giftSend;

    private int giftRecv;

    public String getAvatar() {
        return avatar;
    }

    public String getBio() {
        return bio;
    }

    public long getChargeDiamonds() {
        return chargeDiamonds;
    }

    public int getCharmId() {
        return charmId;
    }

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFunid() {
        return funid;
    }

    public int getFunnyBean() {
        return funnyBean;
    }

    public int getGiftRecv() {
        return giftRecv;
    }

    public int getGiftSend() {
        return giftSend;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLevel() {
        return level;
    }

    public int getListType() {
        return listType;
    }

    public String getName() {
        return name;
    }

    public int getRupeeOfBeans() {
        return rupeeOfBeans;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isOnWheat() {
        return onWheat;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setChargeDiamonds(long chargeDiamonds) {
        this.chargeDiamonds = chargeDiamonds;
    }

    public void setCharmId(int charmId) {
        this.charmId = charmId;
    }

    public void setCurrentRoomId(String currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setFunid(int funid) {
        this.funid = funid;
    }

    public void setFunnyBean(int funnyBean) {
        this.funnyBean = funnyBean;
    }

    public void setGiftRecv(int giftRecv) {
        this.giftRecv = giftRecv;
    }

    public void setGiftSend(int giftSend) {
        this.giftSend = giftSend;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnWheat(boolean onWheat) {
        this.onWheat = onWheat;
    }

    public void setRupeeOfBeans(int rupeeOfBeans) {
        this.rupeeOfBeans = rupeeOfBeans;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
