package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * A page of a profile's visitors: the visitors, their total, whether more pages follow, whether
 * the whole list may be seen (viewAll; else action opens the page that unlocks it) and the other
 * visitors whose avatars stand beside the locked list.
 */
public class ResultUserVisitor {

    public List<ItemUserVisitor> result;
    public int total;
    public boolean more;
    public boolean viewAll;
    public String action;
    public List<ItemUserVisitor> others;
}
