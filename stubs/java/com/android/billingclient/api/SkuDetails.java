/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing 5.x), which no registry
 * here serves in a version with this API. No store is reachable: it answers unpaid.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** The older product listing, read from its JSON. */
public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public long getPriceAmountMicros() {
        return json.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }
}
