package com.prilelor.livevoice.model.bean;

/**
 * One noble tier's page.
 */
public class ResultNobleMessage {
    public ItemNobleItemMessage result;
}
