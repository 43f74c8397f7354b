package com.prilelor.livevoice.model.liveroom.roominfo;

import java.util.List;

/**
 * The "me" page of the room square (/live/room/my): the user's own room, or whether one may be
 * created, and the tabs below it.
 */
public class RoomMeInfoData {

    private RoomInfo my;
    private boolean canCreate;
    private boolean realCreate;
    private String requestId;
    private List<Tab> tab;
    private String sessionId;
    private int listType;

    public RoomInfo getMy() {
        return my;
    }

    public boolean canCreate() {
        return canCreate;
    }

    public boolean canRealCreate() {
        return realCreate;
    }

    /** The request id the client sent, as the server saw it. */
    public String getRequestId() {
        return requestId;
    }

    public List<Tab> getTab() {
        return tab;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getListType() {
        return listType;
    }
}
