/*
 * Plain holder for one chat notification: who sent it, with name, icon and text, the target uid
 * and the send time. One of three constructors fills it, and they differ only in whether they also
 * set a message count, a jump id or neither.
 */
package com.prilelor.mamu.lite.model.chat.entity;

public class NotifyMessage {

    public String sendName;
    public String sendIcon;
    public String sendMessage;
    public String targetUid;
    public long sendTime;
    /**
     * Set only by the constructor whose last argument is an int; otherwise it stays 0.
     */
    public int messageCount;
    /**
     * Set only by the constructor whose last argument is a String; otherwise it stays null.
     */
    public String jumpId;

    public NotifyMessage() {
    }

    public NotifyMessage(String sendName, String sendIcon, String sendMessage, String targetUid, long sendTime) {
        this.targetUid = targetUid;
        this.sendIcon = sendIcon;
        this.sendName = sendName;
        this.sendMessage = sendMessage;
        this.sendTime = sendTime;
    }

    public NotifyMessage(String sendName, String sendIcon, String sendMessage, String targetUid, long sendTime, int messageCount) {
        this.targetUid = targetUid;
        this.sendIcon = sendIcon;
        this.sendName = sendName;
        this.sendMessage = sendMessage;
        this.sendTime = sendTime;
        this.messageCount = messageCount;
    }

    public NotifyMessage(String sendName, String sendIcon, String sendMessage, String targetUid, long sendTime, String jumpId) {
        this.targetUid = targetUid;
        this.sendIcon = sendIcon;
        this.sendName = sendName;
        this.sendMessage = sendMessage;
        this.sendTime = sendTime;
        this.jumpId = jumpId;
    }

    /**
     * Leaves out messageCount and jumpId, so two messages that differ only in those fields print
     * the same.
     */
    @Override
    public String toString() {
        return "NotifyMessage{" +
                "targetUid='" + targetUid + '\'' +
                ", sendName='" + sendName + '\'' +
                ", sendIcon='" + sendIcon + '\'' +
                ", sendMessage='" + sendMessage + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }
}
