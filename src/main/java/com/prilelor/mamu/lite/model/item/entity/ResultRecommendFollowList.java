/*
 * Serializable wrapper holding a list of ItemContacts, null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;
import java.util.List;

public class ResultRecommendFollowList implements Serializable {
    private static final long serialVersionUID = 8802807724171189795L;

    public List<ItemContacts> list;
}
