package com.prilelor.livevoice.model.bean;

import java.util.List;

/** A page of a list answer (the admin report lists): its rows. */
public class ResultList<T> {
    public List<T> list;
}
