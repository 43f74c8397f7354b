package com.prilelor.livevoice.model.cinema;

/** A tab of the room cinema's home (GameApiImpl.getCinemaHomeTab): its title and the page it opens. */
public class CinemaTab {
    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
