package com.prilelor.livevoice.model.liveroom.roominfo;

import com.prilelor.livevoice.net.message.NtShareMomentWindow;

import java.util.List;

/**
 * One page of a room list (/live/room/list): the rooms with the banner and tab-button rows shown
 * above them, whether more pages follow, and the session values the list shares.
 */
public class RoomInfoData {

    private List<RoomInfo> list;
    private List<Banner> banner;
    private List<TabBtn> tabBtn;
    private boolean more;
    private boolean canCreate;
    private String sessionId;
    private int listType;
    private String god;
    private String customIcc;
    private long startTime;

    public String searchAgency;
    public int txLevel;
    public NtShareMomentWindow shareWindows;

    public List<RoomInfo> getList() {
        return list;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public List<TabBtn> getTabBtn() {
        return tabBtn;
    }

    public boolean isMore() {
        return more;
    }

    public boolean isCanCreate() {
        return canCreate;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getListType() {
        return listType;
    }

    public String getGod() {
        return god;
    }

    public String getCustomIcc() {
        return customIcc;
    }

    /** The request time the client sent back by the server, for the load-time report. */
    public long getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return "RoomInfoData{list=" + list + ", more=" + more + ", sessionId=" + sessionId + "}";
    }
}
