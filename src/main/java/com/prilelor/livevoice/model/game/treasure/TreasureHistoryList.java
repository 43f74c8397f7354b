package com.prilelor.livevoice.model.game.treasure;

import java.util.List;

/**
 * The user's room treasure prizes and the gift tab its gifts go to.
 */
public class TreasureHistoryList {
    private List<TreasureHistory> list;
    private int tabId;

    public List<TreasureHistory> getList() {
        return list;
    }

    public int getTabId() {
        return tabId;
    }


}
