package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * A page of a user's visitors: the rows, their total, whether the viewer may see them all (else
 * only the first five, the others' avatars and the action that unlocks the rest) and whether more
 * pages follow.
 */
public class ResultUserVisitor {
    public List<ItemUserVisitor> result;
    public int total;
    public boolean viewAll;
    public boolean more;
    public String action;
    public List<ItemUserVisitor> others;
}
