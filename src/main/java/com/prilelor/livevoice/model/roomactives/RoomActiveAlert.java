package com.prilelor.livevoice.model.roomactives;

/**
 * The result of subscribing: the subscriber as the list shows them and the tab to refresh.
 */
public class RoomActiveAlert {
    public RoomUser userInfo;
    public int index;
}
