/*
 * Serializable search tag with a long id, a name and a long post count.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemSearchTags implements Serializable {
    private static final long serialVersionUID = 6814142491770406122L;

    public long id;

    public String name;

    public long postCount;
}
