package com.prilelor.livevoice.model.bean;

/**
 * A wallet record: what it was, the signed amount and when.
 */
public class ItemWalletHistory {
    public String desc;
    public long count;
    public long creatTime;
}
