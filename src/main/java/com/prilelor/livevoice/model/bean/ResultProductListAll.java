package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The pay channels offered in a country, each with its products.
 */
public class ResultProductListAll {
    public String ipCountryCode;
    public String luckyRecharge;
    public List<ItemPayChannel> channelList;

    /**
     * type 1 is Google Play, 2 a web channel, 5 a link that opens its action.
     */
    public static class ItemPayChannel {
        public int type;
        public String name;
        public String iconUrl;
        public String discount;
        public String action;
        public String payTypeId;
        public boolean open;
        public int selectIndex;
        public List<ItemProduct> products;
    }
}
