package com.prilelor.livevoice.model.bean;

import com.prilelor.livevoice.model.common.AppAction;

/**
 * A recharge order: what was bought, its price and channel, when, and its state (0 to 3) with the
 * action its button opens.
 */
public class ItemBillingOrder {
    public String id;
    public long createTime;
    public long finishTime;
    public int state;
    public int productType;
    public long diamonds;
    public String productTitle;
    public String productName;
    public String priceDesc;
    public String channel;
    public Actions actions;

    public static class Actions {
        private AppAction android;

        public AppAction getAndroid() {
            return android;
        }
    }
}
