package com.prilelor.im.model.base;

import java.util.List;

/**
 * A system notice in a chat; linkRanges mark the spans that open an action.
 */
public class CustomSystem {

    private String text;
    private List<CustomTextRange> linkRanges;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<CustomTextRange> getLinkRanges() {
        return linkRanges;
    }

}
