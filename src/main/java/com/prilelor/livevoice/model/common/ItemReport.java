package com.prilelor.livevoice.model.common;

/**
 * One reason in a report list: the key sent back when it is picked and the text shown.
 */
public class ItemReport {

    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
