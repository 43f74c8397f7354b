package com.prilelor.livevoice.model.roomactives;

import java.util.List;

/**
 * One page of a room event's subscribers.
 */
public class ActiveSubscriber {
    public List<RoomUser> subscribeRecords;
    public int recordNum;
    public boolean more;

    public boolean isMore() {
        return more;
    }
}
