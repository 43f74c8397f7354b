package com.prilelor.livevoice.model.common.newuser;

import java.util.List;

/**
 * The room a new user is invited into after a while on the room square
 * (CommonLiveApiImpl.getTrackerDialog): the room, its image and the anchors in it.
 */
public class Tracker {

    public String roomId;
    public String roomImageUrl;
    public int anchorCount;
    public List<Anchor> anchorList;

    /** A user on a seat of the room. */
    public static class Anchor {
        public String userName;
        public String faceImgUrl;
    }
}
