package com.prilelor.livevoice.model.bean;

/**
 * An invitation card to a party: its title, text, picture (url), whether the room is live now, the
 * button's label and the room it opens.
 */
public class ItemInviteDialog {

    public String title;
    public String content;
    public String url;
    public boolean live;
    public String buttonMessage;
    public String roomId;
}
