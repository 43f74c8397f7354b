package com.prilelor.livevoice.model.bean;

/**
 * A bought or renewed item, as it now stands in the user's bag.
 */
public class ResultStoreBuy {
    public ItemStoreGoods item;
}
