package com.prilelor.livevoice.model.privilege;

import java.util.List;

/**
 * The table of user levels.
 */
public class UserLevelData {
    private List<UserLevel> levels;

    public List<UserLevel> getLevels() {
        return levels;
    }
}
