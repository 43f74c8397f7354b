package com.prilelor.livevoice.model.liveroom.search;

/**
 * A room found by a search (/search/room by room id, /search/agency-room by agency).
 */
public class RoomSearch {

    private String id;
    private String name;
    private String posterUrl;
    private int onlineUserCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
