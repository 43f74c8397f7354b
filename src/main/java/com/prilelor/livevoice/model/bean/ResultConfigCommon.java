/*
 * Serializable common configuration for recharge banners, lucky recharge, exchange, withdrawal
 * display and a recharge product id.
 */
package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

public class ResultConfigCommon implements Serializable {
    private static final long serialVersionUID = -660423488398444577L;
    public String rechargeBannerUrl;
    public String dailyRechargeBannerUrl;
    public String rechargePosterUrl;
    public boolean autoPopRecharge;
    public String rechargeAction;
    public int chargeDiamonds;
    public int luckyBizType;
    public String luckyRecharge;
    public String luckyRechargeBannerUrl;
    public int firstRechargeDiscount;
    public boolean useTwelvePosition; // 是否使用12个位置
    public ResultExchange exchange;
    public ApiShowWithdraw apiShowWithdraw;
    public String rechargeProductId;


    /**
     * Nested settings for showing withdrawal. The class declares no serialVersionUID, so the JVM
     * computes one from the class shape, and any field change stops older serialized copies from
     * being read.
     */
    public static class ApiShowWithdraw implements Serializable {
        public int newShowWithdraw;
        public String toast;

        public String tips;
    }
}
