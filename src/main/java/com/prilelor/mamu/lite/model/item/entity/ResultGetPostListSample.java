/*
 * Serializable result with a list of ItemPost entries and a separate pic string.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemPost;

import java.io.Serializable;
import java.util.List;

public class ResultGetPostListSample implements Serializable {
    private static final long serialVersionUID = 6814342431743403132L;
    public List<ItemPost> postList;
    public String pic;
}
