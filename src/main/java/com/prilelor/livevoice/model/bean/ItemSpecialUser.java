package com.prilelor.livevoice.model.bean;

/**
 * A user of a room's special attention list, or (uid null) the header of a group: type 1 to 4
 * names the group. invite is how long until they may be invited again (milliseconds); roomId is
 * the room they are in, if any.
 */
public class ItemSpecialUser {
    public int type;
    public String uid;
    public String name;
    public String avatar;
    public int level;
    public boolean onmic;
    public String roomId;
    public long invite;
}
