package com.prilelor.livevoice.model.bean;

/** A guest of a room activity: the avatar the guest list shows and the uid a tap opens (null for the blank entry). */
public class ItemGuest {
    public String uid;
    public String avatar;
}
