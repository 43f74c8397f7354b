/*
 * Recharge version of the product list: a price click reports analytics and then starts a purchase
 * through BillingManager with the product's Play Billing details. A reward box click is passed
 * straight to the room action listener. Because ProductListAdapter checks for this class, these
 * rows show the raw price.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.billing.BillingManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.RoomActionListener;
import com.prilelor.livevoice.utils.ChannelUtil;

import java.util.HashMap;

public class RechargeProductAdapter extends ProductListAdapter{

    private BillingManager billingManager;

    private RoomActionListener roomActionListener;

    public RechargeProductAdapter(BillingManager billingManager, RoomActionListener roomActionListener) {
        this.billingManager = billingManager;
        this.roomActionListener = roomActionListener;
    }

    @Override
    protected void purchase(Activity activity, ItemProduct itemProduct) {
        // Price, currency code and product id are added only when the product and its details
        // exist; source and channel are always present. The map is sent as JSON.
        HashMap<String, String> params = new HashMap();
        params.put("from", ChannelUtil.getRechargeSource());
        params.put("channel", "google");

        if (itemProduct != null && itemProduct.skuDetails != null) {
            params.put("price", itemProduct.price);
            params.put("currencyCode", itemProduct.skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
            params.put("productId", itemProduct.skuDetails.getProductId());
        }
        String json = new Gson().toJson(params);

        UsageApiImpl.get().report(activity, "event_click_recharge_dialog", json);
        // itemProduct must be non-null here; the purchase starts between the two usage reports.
        billingManager.initiatePurchaseFlow(itemProduct.skuDetails);
        UsageApiImpl.get().report(activity, "event_click_item_diamond_deposit", itemProduct.id);
    }

    @Override
    protected void onRewardBoxClick(Activity activity) {
        roomActionListener.clickRewardBox();
    }
}
