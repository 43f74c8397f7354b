package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The goods of one category, in the store or in the user's bag.
 */
public class ResultStoreList {
    public List<ItemStoreGoods> items;
}
