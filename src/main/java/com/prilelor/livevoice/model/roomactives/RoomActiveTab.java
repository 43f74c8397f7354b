package com.prilelor.livevoice.model.roomactives;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A tab of the room events page, with sub tabs when it has them.
 */
public class RoomActiveTab implements Serializable {
    public String id;
    public String title;
    public ArrayList<RoomActiveTab> subTabs;
}
