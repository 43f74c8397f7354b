package com.prilelor.livevoice.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The beans exchange rules: beans per diamond, the diamond and money options, and the rate shown
 * as "beans beans = money".
 */
public class ResultExchange implements Serializable {
    public int beansPerDiamond;
    public int minExchangeBeans;
    public String tips;
    public float beans2MoneyRate;
    public List<ItemBean2Rupee> bean2Diamond;
    public List<ItemBean2Rupee> bean2Money;
    private long beans;
    private String money;

    public long getBeans() {
        return beans;
    }

    public String getMoney() {
        return money;
    }
}
