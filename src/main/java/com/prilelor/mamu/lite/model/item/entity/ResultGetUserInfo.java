/*
 * Serializable user result: an ItemUserInfo, an int fill-in type with its message, a nested
 * ResultInvitedJoinPlan status and a bound phone string.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemUserInfo;

import java.io.Serializable;

public class ResultGetUserInfo implements Serializable {
    private static final long serialVersionUID = 2053570150403952368L;

    public ItemUserInfo apiUser;
    public int fillInType;
    public String fillInMsg;
    public ResultInvitedJoinPlan applyStatus;
    public String bindPhone;
}
