package com.prilelor.livevoice.model.bean;

/**
 * The agency a user belongs to: the page its entry opens (defaultAction when that cannot be opened).
 */
public class ItemAgency {

    public String action;
    public String defaultAction;
}
