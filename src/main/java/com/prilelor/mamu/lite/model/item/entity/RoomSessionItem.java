/*
 * A SessionItem that adds a room id to the inherited sessionId.
 */
package com.prilelor.mamu.lite.model.item.entity;

public class RoomSessionItem extends SessionItem {

    private static final long serialVersionUID = -1663714519188415942L;

    public String roomId;
}
