package com.prilelor.livevoice.model.bean;

/** What to share of a room or user (/share/whatsapp): the text, its link and picture; isShortLink when the link is already short. */
public class ResultShareWhatsapp {
    public String content;
    public String link;
    public String imgUrl;
    public boolean isShortLink;
}
