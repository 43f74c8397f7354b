package com.prilelor.livevoice.model.liveroom.dailybuy;

import java.util.List;

/**
 * The daily-buy offer DailyBuyWindowManager shows: its poster and colour, the product a tap
 * recharges (when the user may still buy it today) and the extra gifts that come with it.
 */
public class DailyBuyInfo {
    private String posterUrl;
    private String productId;
    private String rechargeMoney;
    private boolean canRecharge;
    private String buttonText;
    private String extraTitle;
    private String extraSubTitle;
    private List<DailyExtraGift> extraGifts;
    private int backColor;

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public boolean isCanRecharge() {
        return canRecharge;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getExtraTitle() {
        return extraTitle;
    }

    public String getExtraSubTitle() {
        return extraSubTitle;
    }

    public List<DailyExtraGift> getExtraGifts() {
        return extraGifts;
    }

    public int getBackColor() {
        return backColor;
    }
}
