/*
 * Serializable reward-topic details: long start, end and postDay, string income, int userStatus,
 * banner and time texts, and winner and FAQ urls.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemRewardTagTopic implements Serializable {
    private static final long serialVersionUID = 5828465625125322391L;

    public long start;
    public long end;
    public String income;
    public long postDay;
    public int userStatus;
    public String timeDesc;
    public String bannerTitle;
    public String bannerDesc;
    public String winnerUrl;
    public String faqUrl;
}
