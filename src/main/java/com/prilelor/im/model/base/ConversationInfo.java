/*
 * Holds one conversation row as plain fields, each with a getter and a setter, so the row is
 * filled one field at a time. Its only behaviour is the ordering in compareTo, which reads
 * lastModifyTime and nothing else. The fields about the last message (status, type, text, custom
 * data and the from and to uids) sit beside the conversation's own fields, the id, user, unread
 * count and time.
 */
package com.prilelor.im.model.base;

import com.prilelor.im.model.customElem.CustomIMData;

/**
 * One row of the conversation list, built from the IM conversation and its last message.
 */
public class ConversationInfo implements Comparable<ConversationInfo> {

    private String conversationId;
    private String uid;
    private String userName;
    private String userIcon;
    /**
     * The sort key; compareTo reads it directly, so changing it after a sort leaves the list out
     * of order until it is sorted again.
     */
    private long lastModifyTime;
    /**
     * An int that stays 0 until it is set.
     */
    private int unReadCount;
    private int msgStatus;
    private int messageType;
    private String messageText;
    /**
     * Stays null unless the last message's custom payload is set.
     */
    private CustomIMData messageData;
    private String fromUid;
    private String toUid;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public CustomIMData getMessageData() {
        return messageData;
    }

    public void setMessageData(CustomIMData messageData) {
        this.messageData = messageData;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    /** The conversation list sorts newest first (ConversationCard). */
    @Override
    public int compareTo(ConversationInfo other) {
        // The arguments are swapped so that larger times come first: with a at 200 and b at 100,
        // a.compareTo(b) is Long.compare(100, 200) = -1, so a sorts before b. Long.compare is used
        // instead of subtraction, which could overflow for longs far apart. Rows with equal times
        // compare as 0 even when they are different conversations.
        return Long.compare(other.lastModifyTime, lastModifyTime);
    }
}
