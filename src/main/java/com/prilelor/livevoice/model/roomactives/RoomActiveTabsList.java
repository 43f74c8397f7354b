package com.prilelor.livevoice.model.roomactives;

import java.util.List;

/**
 * The tabs of the room events page.
 */
public class RoomActiveTabsList {
    public List<RoomActiveTab> tabs;
}
