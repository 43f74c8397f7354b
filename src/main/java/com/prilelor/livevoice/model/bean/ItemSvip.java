package com.prilelor.livevoice.model.bean;

/**
 * The SVIP tip on the user's own page: its text (with a {$ic_diamond_s} icon mark) and the page it opens.
 */
public class ItemSvip {

    public String text;
    public String action;
}
