package com.prilelor.livevoice.model.bean;

import java.util.List;

/** A page of a list the server hands out: its items (an empty page ends the paging). */
public class ResultList<T> {
    public List<T> list;
}
