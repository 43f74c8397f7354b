package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The user's daily tasks.
 */
public class ResultDailyTask {
    public List<ItemDailyTask> list;
}
