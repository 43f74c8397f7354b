/*
 * Serializable wrapper holding a list of ItemPost entries under datalist, null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemPost;

import java.io.Serializable;
import java.util.List;

public class ResultGetMoreForYouList implements Serializable {
    private static final long serialVersionUID = 5341726218352744381L;

    public List<ItemPost> datalist;
}
