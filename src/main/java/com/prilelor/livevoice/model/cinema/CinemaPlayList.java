package com.prilelor.livevoice.model.cinema;

import java.util.List;

/** A room's film play list: the films, how many there are of at most maxSize, and a tip under them. */
public class CinemaPlayList {
    private int size;
    private int maxSize;
    private List<CinemaInfo> list;
    private String tips;

    public int getSize() {
        return size;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public List<CinemaInfo> getList() {
        return list;
    }

    public String getTips() {
        return tips;
    }
}
