package com.prilelor.livevoice.model.game;

import java.util.List;

/** The record of Teen Patti rounds (GameApi /teen-patti/history), newest first. */
public class WinAreaList {
    private List<WinArea> list;

    public List<WinArea> getList() {
        return list;
    }
}
