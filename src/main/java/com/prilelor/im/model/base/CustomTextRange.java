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

    /** Whether [from, to) lies within a text of this length; setSpan throws for a range that does not. */
    public boolean fitsIn(int length) {
        return from >= 0 && from <= to && to <= length;
    }
}
