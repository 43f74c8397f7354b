package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The record types of an asset and the note under its records.
 */
public class ResultWalletHistoryMessage {
    public String bottom;
    public List<ItemWalletHistoryMessage> typeList;
}
