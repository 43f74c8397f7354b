package com.prilelor.livevoice.model.webJs;

/** The toast call of a page: the text to show. */
public class ToastParams {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
