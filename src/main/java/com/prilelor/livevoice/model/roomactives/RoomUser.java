package com.prilelor.livevoice.model.roomactives;

import com.prilelor.livevoice.model.common.AppAction;
import java.util.List;

/**
 * A user shown on a room event: a guest, the host or a subscriber, and when they subscribed.
 */
public class RoomUser {
    public String uid;
    public String name;
    public String avatar;
    public String levelBadgeUrl;
    public int level;
    public List<String> medalUrlList;
    public String time;
    public AppAction apiClientAction;

    public String getUid() {
        return uid;
    }
}
