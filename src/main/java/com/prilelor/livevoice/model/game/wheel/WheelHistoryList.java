package com.prilelor.livevoice.model.game.wheel;

import java.util.List;

/**
 * The user's lucky wheel history and the gift tab its gifts go to.
 */
public class WheelHistoryList {
    private List<WheelHistory> list;
    private int tabId;

    public List<WheelHistory> getList() {
        return list;
    }

    public int getTabId() {
        return tabId;
    }


}
