package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * The server's view of the user in a room (/user/room_state): the seat position, 0 when not on a
 * seat.
 */
public class RoomState {

    private int position;

    public int getPosition() {
        return position;
    }
}
