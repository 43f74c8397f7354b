package com.prilelor.livevoice.model.webJs;

/** The enterRoom call of a page: the room to enter and where the visit comes from. */
public class EnterRoomParam {
    private String roomId;
    private String from;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
