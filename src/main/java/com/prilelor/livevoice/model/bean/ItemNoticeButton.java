package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * A button of a notice: its text, the action it opens (type 0) or hands to the caller (type 2),
 * and whether a tap closes the notice.
 */
@SuppressWarnings("serial")
public class ItemNoticeButton implements Serializable {

    public int type;
    public String text;
    public String tips;
    public String action;
    public String defaultAction;
    public boolean cancelAble;
}
