package com.prilelor.livevoice.model.bean;

/**
 * A goods category of the store (frames, vehicles, themes ...), and whether its tab is selected.
 */
public class ItemStoreType {
    public int id;
    public String name;
    public String icon;
    public boolean checked;
}
