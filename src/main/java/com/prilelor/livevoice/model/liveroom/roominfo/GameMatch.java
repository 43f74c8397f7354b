package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * The game room a match found (/game-room/match); an empty id means none.
 */
public class GameMatch {

    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}
