package com.prilelor.livevoice.model.bean;

/**
 * Whether the balance can be turned into diamonds (result), the balance shown (moneyShow) and the
 * page that does it (h5).
 */
public class ResultCovertDiamond {

    public boolean result;
    public String moneyShow;
    public String h5;
}
