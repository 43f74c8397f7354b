package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * Whether the user has a room of the asked type (/live/room/has_list).
 */
public class HaveMyRoom {

    private boolean has;

    public boolean isHas() {
        return has;
    }
}
