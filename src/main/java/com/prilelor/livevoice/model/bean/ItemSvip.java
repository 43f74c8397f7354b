package com.prilelor.livevoice.model.bean;

/** The SVIP tip on the me tab: its text ({$ic_diamond_s} marks a diamond icon) and the route a tap opens. */
public class ItemSvip {
    public String text;
    public String action;
}
