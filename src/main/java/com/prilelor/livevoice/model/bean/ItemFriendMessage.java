package com.prilelor.livevoice.model.bean;

/**
 * A friend request in the friend message list: who sent it (fromUid, username, avatar), its text and
 * time, the notice it answers (businessNoticeId) and its state (buttonStatus 1 pending, 2 accepted,
 * 3 rejected).
 */
public class ItemFriendMessage {

    public String fromUid;
    public String username;
    public String avatar;
    public String content;
    public String createTime;
    public long businessNoticeId;
    public int buttonStatus;
}
