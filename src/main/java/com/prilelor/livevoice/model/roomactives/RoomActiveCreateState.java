package com.prilelor.livevoice.model.roomactives;

/**
 * The result of creating a room event: status "1" when posted, and the tab and sub tab to show.
 */
public class RoomActiveCreateState {
    public String status;
    public int index;
    public int subIndex;
}
