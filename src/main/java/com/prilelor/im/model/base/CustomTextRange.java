package com.prilelor.im.model.base;

/**
 * A span of a chat text, [from, to), drawn in color and opening action (or defaultAction).
 */
public class CustomTextRange {
    public int from;
    public int to;
    public int color;
    public String action;
    public String defaultAction;
}
