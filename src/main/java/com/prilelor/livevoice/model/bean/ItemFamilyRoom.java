package com.prilelor.livevoice.model.bean;

/** A family member's room: its id, name, cover and how many are in it. */
public class ItemFamilyRoom {
    public String roomId;
    public String roomName;
    public String roomCover;
    public int online;
}
