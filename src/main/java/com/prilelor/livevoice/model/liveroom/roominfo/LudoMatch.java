package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * The Ludo room a match found (/game-room/match with game 7); an empty id means none.
 */
public class LudoMatch {

    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}
