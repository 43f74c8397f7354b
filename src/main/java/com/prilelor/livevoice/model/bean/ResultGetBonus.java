package com.prilelor.livevoice.model.bean;

/**
 * A claimed task reward: its message and the amount as shown.
 */
public class ResultGetBonus {
    public String message;
    public String count;
}
