package com.prilelor.livevoice.model.privilege;

import java.util.List;

/**
 * The user's way to the next level (diamonds still needed, percent done) and the privileges of
 * the levels.
 */
public class PrivilegeData {
    private long needDiamonds;
    private int percent;
    private List<Privilege> levels;

    public long getNeedDiamonds() {
        return needDiamonds;
    }

    public int getPercent() {
        return percent;
    }

    public List<Privilege> getLevels() {
        return levels;
    }
}
