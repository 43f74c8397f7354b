package com.prilelor.mamu.lite.model.chat.entity;

/**
 * One kind of feedback offered in the feedback chat (payment, bug report, suggestion, others):
 * the label's text and the type the chat sends with the message.
 */
public class FeedBackLabel {
    private final String name;
    private final int type;

    public FeedBackLabel(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
