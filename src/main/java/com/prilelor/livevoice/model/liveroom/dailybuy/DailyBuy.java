package com.prilelor.livevoice.model.liveroom.dailybuy;

/**
 * The data of /daily-gift/info: today's daily-buy offer.
 */
public class DailyBuy {
    private DailyBuyInfo info;

    public DailyBuyInfo getInfo() {
        return info;
    }
}
