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

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return userID;
    }

    public String getFaceUrl() {
        return null;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
