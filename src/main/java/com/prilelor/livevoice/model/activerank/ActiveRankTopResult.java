package com.prilelor.livevoice.model.activerank;

import java.util.List;

/**
 * The rewards of the top places of a ranking.
 */
public class ActiveRankTopResult {
    private List<ActiveRankTop> rewardList;

    public List<ActiveRankTop> getRewardList() {
        return rewardList;
    }
}
