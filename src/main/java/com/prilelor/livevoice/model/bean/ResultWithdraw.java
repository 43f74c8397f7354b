package com.prilelor.livevoice.model.bean;

/**
 * The result of an exchange: the amount received.
 */
public class ResultWithdraw {
    public int money;
}
