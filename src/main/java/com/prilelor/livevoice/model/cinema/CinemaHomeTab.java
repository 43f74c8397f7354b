package com.prilelor.livevoice.model.cinema;

import java.util.List;

/** The room cinema's home: the tabs of the pages films are picked from. */
public class CinemaHomeTab {
    private List<CinemaTab> tabs;

    public List<CinemaTab> getTabs() {
        return tabs;
    }
}
