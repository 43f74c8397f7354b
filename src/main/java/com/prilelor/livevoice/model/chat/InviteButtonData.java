package com.prilelor.livevoice.model.chat;

/** /bd/judge: whether the chat shows its invite item (the options menu's first item) for this user. */
public class InviteButtonData {
    private boolean showButton;

    public boolean isShowButton() {
        return showButton;
    }
}
