package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The goods categories of a store.
 */
public class ResultStoreType {
    public List<ItemStoreType> types;
}
