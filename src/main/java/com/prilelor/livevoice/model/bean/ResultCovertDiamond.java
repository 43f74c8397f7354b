package com.prilelor.livevoice.model.bean;

/**
 * Whether the wallet offers turning the cash balance into diamonds: the flag, the balance it
 * shows and the page that does it.
 */
public class ResultCovertDiamond {
    public boolean result;
    public String moneyShow;
    public String h5;
}
