/*
 * Purchasable product record that combines server fields, such as price, currency and counts, with
 * a Play Billing ProductDetails object attached at runtime.
 */
package com.prilelor.livevoice.model.bean;

import com.android.billingclient.api.ProductDetails;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ItemProduct implements Serializable {
    private static final long serialVersionUID = -3332933697509891639L;
    public String assetCount;
    public String assetId;
    public String extraCount;
    public String id;
    public String name;
    public String price;
    public String priceDesc;
    public String multiplyPrice;
    public String url;
    public String giftUrl;
    public String additionalCount;
    public long remainingSeconds;
    public String currency;
    public String hideForCurrency;
    public boolean isFirstGift;

    /**
     * This field is not transient, so Java serialization of ItemProduct also writes it and fails
     * if the object it holds is not serializable.
     */
    public ProductDetails skuDetails;

    /**
     * Lists most fields but leaves out currency and hideForCurrency, and embeds skuDetails through
     * its own toString. For example, a product with id "p1" and no price prints id='p1' and
     * price='null'.
     */
    @Override
    public String toString() {
        return "ItemProduct{" +
                "assetCount='" + assetCount + '\'' +
                ", assetId='" + assetId + '\'' +
                ", extraCount='" + extraCount + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", priceDesc='" + priceDesc + '\'' +
                ", multiplyPrice='" + multiplyPrice + '\'' +
                ", url='" + url + '\'' +
                ", giftUrl='" + giftUrl + '\'' +
                ", additionalCount='" + additionalCount + '\'' +
                ", remainingSeconds=" + remainingSeconds +
                ", isFirstGift=" + isFirstGift +
                ", skuDetails=" + skuDetails +
                '}';
    }
}
