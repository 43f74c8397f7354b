package com.prilelor.livevoice.model.roomactives;

import com.prilelor.livevoice.model.bean.ItemGuest;
import java.io.Serializable;
import java.util.List;

/**
 * A room event (party): its room (uid), name, theme and cover, description and guests, when it begins and how long it lasts (ms), its review status (0 pending, 1 passed, 2 rejected), its state and whether the user subscribed (type).
 */
public class RoomActive implements Serializable {
    public String activityId;
    public String uid;
    public String name;
    public String theme;
    public String cover;
    public String desc;
    public long subscriptionCount;
    public long beginDate;
    public long duration;
    public int reviewStatus;
    public int acStatus;
    public int type;
    public List<ItemGuest> guests;
    public String roomPartyReportAction;
}
