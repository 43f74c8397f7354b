package com.prilelor.livevoice.model.bean;

/**
 * A gift kind a user received or sent: its name, icon, price and how many.
 */
public class ItemGiftReceived {
    public String name;
    public String url;
    public long price;
    public long count;
}
