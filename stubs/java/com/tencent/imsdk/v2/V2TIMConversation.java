/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk-plus, the V2TIM API), which no registry here
 * serves. One-to-one messages travel through a V2TIMTransport: by default between the users of
 * this process (a user who is not logged in gets them at login); the server stand-in can plug in
 * its own transport to carry them between runs.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;
    /** The nickname and face URL the user set, as the transport knows them (null: none known). */
    private final String[] profile;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount, String[] profile) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.profile = profile;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The nickname, or the user ID when the user set none (as the SDK does). */
    public String getShowName() {
        return profile == null || profile[0] == null || profile[0].isEmpty() ? userID : profile[0];
    }

    public String getFaceUrl() {
        return profile == null ? null : profile[1];
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
