package com.prilelor.livevoice.model.roomactives;

import com.prilelor.livevoice.model.liveroom.roominfo.Banner;
import java.util.List;

/**
 * A room event tab: its banners and categories.
 */
public class RoomActiveDetail {
    public List<Banner> banners;
    public List<RoomActiveCategory> categorys;
}
