package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * One exchange option: "from" beans buy "to" diamonds (or money).
 */
public class ItemBean2Rupee implements Serializable {
    public int from;
    public int to;
}
