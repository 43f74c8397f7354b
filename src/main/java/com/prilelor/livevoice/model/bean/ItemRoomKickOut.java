package com.prilelor.livevoice.model.bean;

/** One kick out of a room (/log/room-kick-out): who kicked whom, and when (milliseconds). */
public class ItemRoomKickOut {
    public String adminUid;
    public String adminName;
    public String adminFunId;
    public String userUid;
    public String userName;
    public String userFunId;
    public long time;
}
