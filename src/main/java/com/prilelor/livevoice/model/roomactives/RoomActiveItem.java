package com.prilelor.livevoice.model.roomactives;

/**
 * A room event in a list: the event, its host's avatar and name, why it was rejected (if it was)
 * and the tab it was listed on.
 */
public class RoomActiveItem extends RoomActive {
    public String avatar;
    public String userName;
    public String reason;
    public String tabId;

    public void setType(int type) {
        this.type = type;
    }
}
