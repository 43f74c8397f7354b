/*
 * Pairs a label with an int drawable value; the constructor sets both and checks neither.
 */
package com.prilelor.mamu.lite.model.item.entity;

public class ItemShareBottom {
    public String name;
    public int drawable;

    public ItemShareBottom(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }
}
