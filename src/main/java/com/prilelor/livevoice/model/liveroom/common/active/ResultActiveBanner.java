package com.prilelor.livevoice.model.liveroom.common.active;

import java.util.List;

/**
 * The data of /banner/roomIconBanner: the room's activity banners.
 */
public class ResultActiveBanner {
    public List<ItemActive> apiBannerList;
}
