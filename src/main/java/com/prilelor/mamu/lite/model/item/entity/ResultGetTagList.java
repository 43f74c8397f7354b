/*
 * Serializable result with one ItemDubs record, a list of ItemTag entries and an int watermark
 * type.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;
import java.util.List;

public class ResultGetTagList implements Serializable{
    private static final long serialVersionUID = 2814342491743403132L;
    public ItemDubs dubs;
    public List<ItemTag> postTagList;
    public int watermarkType;

}
