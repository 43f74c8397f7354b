package com.prilelor.livevoice.model.bean;

/** A family member who is online now, and the room they are in. */
public class ItemFamilyOnline {
    public String username;
    public String avatar;
    public String roomId;
}
