package com.prilelor.im.model.base;

import java.util.List;

/**
 * A text message; linkRanges mark the spans that open an action.
 */
public class CustomText {

    private String content;
    private List<CustomTextRange> linkRanges;

    public String getContent() {
        return content;
    }

    public List<CustomTextRange> getLinkRanges() {
        return linkRanges;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
