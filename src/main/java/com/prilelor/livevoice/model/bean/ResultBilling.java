package com.prilelor.livevoice.model.bean;

/**
 * The server's answer to a posted purchase: the order, what it added, whether it was a repeat.
 */
public class ResultBilling {
    public String orderId;
    public String assetId;
    public long assetCount;
    public int repeatRequest;
    public ItemLiveNotice notice;
}
