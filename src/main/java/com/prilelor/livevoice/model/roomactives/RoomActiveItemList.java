package com.prilelor.livevoice.model.roomactives;

import java.util.List;

/**
 * One page of room events of a category.
 */
public class RoomActiveItemList {
    public List<RoomActiveItem> items;
    public boolean isMore;
}
