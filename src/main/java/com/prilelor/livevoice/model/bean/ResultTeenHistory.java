package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The latest Teen Patti wins.
 */
public class ResultTeenHistory {
    public List<ItemTeenHistory> list;
}
