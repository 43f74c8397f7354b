package com.prilelor.livevoice.model.bean;

/**
 * A Teen Patti win as the news ticker tells it: who won how much, when, and the bonus to win.
 */
public class ItemTeenHistory {
    public String userName;
    public long winMoney;
    public String time;
    public String bonus;
}
