/*
 * Serializable list of ItemStatusTag entries, each a non-static inner class with a long tag id,
 * image url and tag name.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;
import java.util.List;

public class ResultGetStatusTagList implements Serializable {
    private static final long serialVersionUID = 5814342491763803132L;

    public List<ItemStatusTag> hotStatusList;

    public class ItemStatusTag implements Serializable {
        public long tagid;
        public String imageUrl;
        public String tagName;
    }

}
