package com.prilelor.livevoice.model.bean;

/**
 * A wheel-game room in a game room list: its room and game room, what one round costs and who is
 * in it.
 */
public class ItemWheelGame {

    public String roomId;
    public String gameRoomId;
    public String password;
    public String name;
    public String posterUrl;
    public String iconUrl;
    public int onlineUserCount;
    public long playDiamonds;
}
