/*
 * Serializable startup values: coins as a string, a thumbnail string, and three int counts, among
 * them unread follow-post and friend counts.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultGetEnterAppParams implements Serializable {
    private static final long serialVersionUID = 5341746218350744341L;
    public String coins;
    public String thumbnail;
    public int count;
    public int unReadFollowPostCount;
    public int unReadFriendCount;
}
