package com.prilelor.livevoice.model.roomactives;

/**
 * A room event page: the event and its host.
 */
public class ActiveDetail {
    public RoomActive roomActivity;
    public RoomUser owner;

    public RoomActive getRoomActivity() {
        return roomActivity;
    }

    public RoomUser getOwner() {
        return owner;
    }
}
