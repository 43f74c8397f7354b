package com.prilelor.livevoice.model.bean;

import java.util.List;

/** A page of special attention rewards; args is the cursor of the next page. */
public class ResultSpecialReward {
    public String announce;
    public String args;
    public boolean more;
    public int canGetBonusCount;
    public int allBonusCount;
    public List<ItemSpecialReward> apiSpecialAttentionRewards;
}
