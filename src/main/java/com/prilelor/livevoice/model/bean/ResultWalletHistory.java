package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * One page of wallet records, the totals and the cursor for the next page.
 */
public class ResultWalletHistory {
    public List<ItemWalletHistory> list;
    public String income;
    public String expend;
    public long lastId;
    public boolean more;
}
