/*
 * Holds one pay option for a single product. The channel's id, type, name and icon are read-only
 * apart from the id, while the product id, price and product have setters, so one channel can be
 * pointed at a chosen product after it is built; discount is a public field with no accessor.
 */
package com.prilelor.livevoice.model.billing;

import com.prilelor.livevoice.model.bean.ItemProduct;

/**
 * A way to pay for one product: type 1 is Google Play, any other type a web pay channel.
 */
public class BillingChannel {
    private String id;
    private int type;
    private String name;
    private String iconUrl;
    public String discount;
    private String productId;
    private String price;
    private ItemProduct product;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ItemProduct getProduct() {
        return product;
    }

    public void setProduct(ItemProduct product) {
        this.product = product;
    }
}
