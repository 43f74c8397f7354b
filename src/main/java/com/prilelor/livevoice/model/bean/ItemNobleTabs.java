package com.prilelor.livevoice.model.bean;

/**
 * A noble tier tab: its key and name.
 */
public class ItemNobleTabs {
    public long key;
    public String v2Name;
}
