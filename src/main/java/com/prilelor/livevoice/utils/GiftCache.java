/*
 * Process-wide static holder for gift data: the list of gift tabs and the gift last chosen,
 * converted into an NtGift message. Tabs are replaced only by a non-empty list. getGiftTabs
 * returns that same shared list, so callers see later replacements.
 */
package com.prilelor.livevoice.utils;

import com.prilelor.livevoice.model.liveroom.gift.Gift;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftTab;

import java.util.ArrayList;
import java.util.List;

public class GiftCache {

    private static final List<NtGiftTab> GIFT_TABS = new ArrayList<>();

    public static void setGiftTabs(List<NtGiftTab> giftTabs) {

        if (giftTabs != null && giftTabs.size() > 0) {
            GIFT_TABS.clear();
            GIFT_TABS.addAll(giftTabs);
        }
    }

    public static NtGift currentGift;

    public static NtGift getCurrentGift() {
        return currentGift;
    }

    public static List<NtGiftTab> getGiftTabs() {
        return GIFT_TABS;
    }

    /**
     * gift must be non-null because it is logged first; id and price become strings, so id 12
     * becomes "12".
     */
    public static void updateCurrentGift(Gift gift) {
        LogUtils2.logInfo("Gift : " + gift.toString());
        currentGift = NtGift.newBuilder().setId(gift.getId()+"")
                .setIcon(gift.getUrl())
                .setTextPrice(gift.getPrice() + "")
                .setCount(gift.getCount())
                .build();
    }
}
