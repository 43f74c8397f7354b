package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * The user's own room (/user/my-home-status); an empty id means none yet.
 */
public class MyHomeState {

    private String myRoomId;

    public String getMyRoomId() {
        return myRoomId;
    }
}
