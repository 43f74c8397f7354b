package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * One price option of a goods item: how many days for how many diamonds (with the price before a
 * discount, 0 for none), its label, and whether it is the chosen option.
 */
public class ItemStoreGoodsTimePrice implements Serializable {
    public int days;
    public int price;
    public int originalPrice;
    public String expire;
    public boolean checked;
}
