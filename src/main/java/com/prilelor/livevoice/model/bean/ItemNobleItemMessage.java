package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * A noble tier as the user sees it: its name, privileges and animation, until when the user holds
 * it (0 when not), what its button does (may it be clicked, must the app be upgraded, are there
 * enough diamonds) and its prices.
 */
public class ItemNobleItemMessage {
    public long key;
    public String name;
    public String privileges;
    public String v2Svga;
    public long expireTime;
    public String buttonMessage;
    public boolean click;
    public boolean needUpgrade;
    public boolean enoughMoney;
    public String toast;
    public List<ItemNobleIntroduce> vipIntroduceList;
    public List<VipItemPrice> vipItemPriceList;

    /**
     * A price: days for salesPrice diamonds (diamondsBuy), or a product paid through a pay channel.
     */
    public static class VipItemPrice {
        public int days;
        public boolean diamondsBuy;
        public long salesPrice;
        public String freeDiamonds;
        public String productId;
        public String price;
        public String currency;
    }
}
