package com.prilelor.livevoice.model.bean;

/**
 * A record type of the wallet history filter.
 */
public class ItemWalletHistoryMessage {
    public String name;
    public int type;
}
