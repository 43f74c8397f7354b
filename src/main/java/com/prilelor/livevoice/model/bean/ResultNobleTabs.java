package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The noble tiers as tabs, and the page the question mark opens.
 */
public class ResultNobleTabs {
    public String action;
    public List<ItemNobleTabs> tabs;
}
