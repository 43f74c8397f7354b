/*
 * Serializable recommended tag: id, name, post count and an int specialType, plus a list of
 * ItemPostSimpleInfo previews that stays null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemPostSimpleInfo;

import java.io.Serializable;
import java.util.List;

public class ItemSearchRecommendTags implements Serializable {
    private static final long serialVersionUID = 6814142491770406122L;

    public long id;
    public String name;
    public long postCount;
    public int specialType;
    public List<ItemPostSimpleInfo> tagPostList;
}
