/*
 * One ranking page whose fields can only be read from code: list and my stay null when absent,
 * more is false and totalCount is 0.
 */
package com.prilelor.livevoice.model.activerank;

import java.util.List;

/**
 * One page of an activity ranking with the user's own row.
 */
public class ActiveRankData {
    private int itemType;
    private List<ActiveRank> list;
    private boolean more;
    private int totalCount;
    private String desc;
    private ActiveRankMy my;

    public int getItemType() {
        return itemType;
    }

    public List<ActiveRank> getList() {
        return list;
    }

    public boolean isMore() {
        return more;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getDesc() {
        return desc;
    }

    public ActiveRankMy getMy() {
        return my;
    }
}
