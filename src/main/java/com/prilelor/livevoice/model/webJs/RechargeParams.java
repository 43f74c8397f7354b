package com.prilelor.livevoice.model.webJs;

/** The recharge calls of a page: the product and price to buy, the diamonds the page shows and where the call comes from. */
public class RechargeParams {
    private String productId;
    private String price;
    private long totalDiamonds;
    private String from;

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

    public long getTotalDiamonds() {
        return totalDiamonds;
    }

    public void setTotalDiamonds(long totalDiamonds) {
        this.totalDiamonds = totalDiamonds;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
