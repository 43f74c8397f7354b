package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The user's sign-in rewards and the note under them.
 */
public class ResultSignReward {
    public List<ItemSignRecord> recordList;
    public String footer;
}
