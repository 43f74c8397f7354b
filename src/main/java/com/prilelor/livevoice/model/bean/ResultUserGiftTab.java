package com.prilelor.livevoice.model.bean;

import java.util.List;

/** A page of the gifts a user received (/user-profile/get-gift-tab): the gifts, their total and whether more follow. */
public class ResultUserGiftTab {
    public List<ItemHonorGift> giftTabList;
    public int giftTabCount;
    public boolean giftTabMore;
}
