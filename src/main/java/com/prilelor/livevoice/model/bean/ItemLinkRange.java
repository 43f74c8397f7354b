package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * A link inside a notice's text: the characters from..to (end excluded) in color, opening action
 * (defaultAction when that cannot be opened).
 */
@SuppressWarnings("serial")
public class ItemLinkRange implements Serializable {

    public int from;
    public int to;
    public int color;
    public String action;
    public String defaultAction;
}
