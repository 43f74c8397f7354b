package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * One page of recharge orders, with the web record page and the contact number.
 */
public class ResultOrderList {
    public List<ItemBillingOrder> list;
    public boolean more;
    public String url;
    public String contact;
}
