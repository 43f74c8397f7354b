/*
 * Holds a shared card's display strings and two action strings; title is the only field with a
 * setter.
 */
package com.prilelor.im.model.base;

/**
 * A shared card (room, post, agency): what it shows and the action it opens.
 */
public class CustomShare {

    private String title;
    private String desc;
    private String imgUrl;
    private String tip;
    private String buttonTxt;
    /**
     * action and defaultAction are kept as two separate strings; which one runs is decided by the
     * code that opens the card.
     */
    private String action;
    private String defaultAction;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTip() {
        return tip;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public String getAction() {
        return action;
    }

    public String getDefaultAction() {
        return defaultAction;
    }

}
