package com.prilelor.livevoice.model.liveroom.gift;

import java.util.List;

/** The gifts of one tab of the gift panel (GiftLoadApi /gift/list-tab). */
public class GiftList {
    private List<Gift> list;

    public List<Gift> getList() {
        return list;
    }
}
