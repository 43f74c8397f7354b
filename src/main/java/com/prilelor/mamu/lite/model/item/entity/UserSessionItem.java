/*
 * A SessionItem that adds a room id and identifies a user by both uid and funid.
 */
package com.prilelor.mamu.lite.model.item.entity;

public class UserSessionItem extends SessionItem {

    private static final long serialVersionUID = 5991880917576902676L;
    public String roomId;

    public String uid;

    public long funid;
}
