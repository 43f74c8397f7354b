package com.prilelor.livevoice.model.bean;

import java.util.List;

/** One page of a family list (members, online members, applications): the entries and whether more pages follow. */
public class ResultFamilyList<T> {
    public List<T> result;
    public boolean more;
}
