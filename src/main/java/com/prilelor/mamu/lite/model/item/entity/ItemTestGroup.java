/*
 * Serializable record of two strings, g and n, and a nested static Page holding one page string.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemTestGroup implements Serializable {

    private static final long serialVersionUID = -5887787852629459533L;

    public String g;

    public String n;

    public Page p;

    public static class Page {

        public String page;
    }
}
