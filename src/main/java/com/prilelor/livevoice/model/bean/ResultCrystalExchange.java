package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * Energy per diamond and the diamond amounts offered for exchange.
 */
public class ResultCrystalExchange {
    public int rate;
    public List<Long> list;
}
