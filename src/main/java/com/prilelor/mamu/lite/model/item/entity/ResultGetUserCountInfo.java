/*
 * Serializable user counters: long following, fans, like and visitor totals, int fan and visitor
 * increments, and money as a string.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultGetUserCountInfo implements Serializable {
    private static final long serialVersionUID = 3814342491742403139L;

    public long followingCount;
    public long fansCount;
    public long allLikeCount;
    public long visitorUserCount;
    public int fansAddCount;
    public int visitorsAddCount;

    public String money;
}
