package com.prilelor.livevoice.model.bean;

/**
 * A privilege of a noble tier, and the live notice that shows it.
 */
public class ItemNobleIntroduce {
    public String icon;
    public String desc;
    public String content;
    public int from;
    public String args;
}
