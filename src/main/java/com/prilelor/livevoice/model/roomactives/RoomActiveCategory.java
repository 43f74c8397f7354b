package com.prilelor.livevoice.model.roomactives;

/**
 * A category of room events on a tab; index is its place (and card location) on the tab.
 */
public class RoomActiveCategory {
    public String id;
    public String name;
    public int index;
}
